/*
 * View binding for item_account_piechart_asset. inflate builds the row, and bind collects a colour
 * view and a code text under a LinearLayout root. The root is also exposed as container, so
 * rootView and container hold the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

/**
 * A pie chart asset of the account view: its colour and its code (item_account_piechart_asset).
 */
public final class ItemAccountPiechartAssetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View colorView;

  @NonNull
  public final TextView codeText;

  public ItemAccountPiechartAssetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull View colorView, @NonNull TextView codeText) {
    this.rootView = rootView;
    this.container = container;
    this.colorView = colorView;
    this.codeText = codeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountPiechartAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountPiechartAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_account_piechart_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountPiechartAssetBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when both children exist.
    LinearLayout container = (LinearLayout) rootView;
    View colorView = ViewBindings.findChildViewById(rootView, R.id.color_view);
    TextView codeText = ViewBindings.findChildViewById(rootView, R.id.code_text);
    // A missing colour view or code view gives one message naming the layout, not the id that was
    // absent.
    if (colorView == null || codeText == null) {
      throw new NullPointerException("Missing required view in item_account_piechart_asset");
    }
    return new ItemAccountPiechartAssetBinding(container, container, colorView, codeText);
  }
}
