/*
 * Binds a key-value table item layout that has no child views to look up. The holder keeps only
 * its LinearLayout root, and bind just checks that root and casts it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrimex.threecommas.R;

public final class KeyValueTableItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public KeyValueTableItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyValueTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_key_value_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyValueTableItemBinding bind(@NonNull View rootView) {
    // The explicit check gives the error a name, rootView, instead of failing later with no
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-LinearLayout root throws ClassCastException; no children are checked.
    return new KeyValueTableItemBinding((LinearLayout) rootView);
  }
}
