/*
 * View binding for item_account_linechart_asset. inflate builds the row from the layout, and bind
 * finds its checkbox, progress bar and text under a LinearLayout root. If any of the three is
 * absent, bind throws one message that names the layout and not the missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

/**
 * A line chart asset of the account view: its checkbox, a progress while its chart loads, and its
 * code (item_account_linechart_asset).
 */
public final class ItemAccountLinechartAssetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView text;

  public ItemAccountLinechartAssetBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ProgressBar progressbar, @NonNull TextView text) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.progressbar = progressbar;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountLinechartAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout parameters are not
    // applied from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountLinechartAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated unattached; with attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.item_account_linechart_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountLinechartAssetBinding bind(@NonNull View rootView) {
    // All three lookups run before the check, so one absent child does not skip the others, and
    // the message cannot say which one was missing.
    CheckBox checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
    ProgressBar progressbar = ViewBindings.findChildViewById(rootView, R.id.progressbar);
    TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
    if (checkbox == null || progressbar == null || text == null) {
      throw new NullPointerException("Missing required view in item_account_linechart_asset");
    }
    // The root is cast after the child check, so a root that is not a LinearLayout throws
    // ClassCastException even when all three children are present.
    return new ItemAccountLinechartAssetBinding((LinearLayout) rootView, checkbox, progressbar, text);
  }
}
