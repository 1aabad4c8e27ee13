/*
 * Binds a selector list row: a LinearLayout root holding a logo, a chevron, a bottom stroke, and a
 * content area with key and value blocks, their texts and a description text. inflate builds the
 * row and passes it to bind. bind finds each of the nine children in a fixed order and returns a
 * binding only when all of them exist; otherwise it throws, naming the first missing ID. Each
 * field therefore points at a found view for the binding's lifetime.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class ListItemSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class can carry this ID without breaking the lookup.
   */
  @NonNull
  public final View bottomStroke;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView descText;

  @NonNull
  public final LinearLayout keyBlock;

  @NonNull
  public final TextView keyText;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout valueBlock;

  @NonNull
  public final TextView valueText;

  /**
   * Parameter order differs from field order (logo before chevron, root fifth). rootView, root,
   * content, keyBlock and valueBlock are all LinearLayout, so a swapped argument compiles; follow
   * the call in bind.
   */
  public ListItemSelectorBinding(@NonNull LinearLayout rootView, @NonNull View bottomStroke,
      @NonNull ImageView logo, @NonNull ImageView chevron, @NonNull LinearLayout root,
      @NonNull LinearLayout content, @NonNull TextView descText, @NonNull LinearLayout keyBlock,
      @NonNull TextView keyText, @NonNull LinearLayout valueBlock, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.bottomStroke = bottomStroke;
    this.logo = logo;
    this.chevron = chevron;
    this.root = root;
    this.content = content;
    this.descText = descText;
    this.keyBlock = keyBlock;
    this.keyText = keyText;
    this.valueBlock = valueBlock;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the row root rather than parent, while parent still
    // supplies layout params; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectorBinding bind(@NonNull View rootView) {
    int id;
    // A break exits with id holding the lookup in progress; if descText and valueText are both
    // absent, the message names list_item_selector_desc_text, since it is checked first.
    missingId: {
      id = R.id.bottom_stroke;
      View bottomStroke = ViewBindings.findChildViewById(rootView, R.id.bottom_stroke);
      if (bottomStroke == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView logo = ViewBindings.findChildViewById(rootView, R.id.ivLogo);
      if (logo == null) {
        break missingId;
      }

      id = R.id.list_item_selector_chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, R.id.list_item_selector_chevron);
      if (chevron == null) {
        break missingId;
      }

      // Cast after the first three lookups; a non-LinearLayout root throws a ClassCastException
      // here instead of the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.list_item_selector_content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, R.id.list_item_selector_content);
      if (content == null) {
        break missingId;
      }

      id = R.id.list_item_selector_desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, R.id.list_item_selector_desc_text);
      if (descText == null) {
        break missingId;
      }

      id = R.id.list_item_selector_key_block;
      LinearLayout keyBlock = ViewBindings.findChildViewById(rootView, R.id.list_item_selector_key_block);
      if (keyBlock == null) {
        break missingId;
      }

      id = R.id.list_item_selector_key_text;
      TextView keyText = ViewBindings.findChildViewById(rootView, R.id.list_item_selector_key_text);
      if (keyText == null) {
        break missingId;
      }

      id = R.id.list_item_selector_value_block;
      LinearLayout valueBlock = ViewBindings.findChildViewById(rootView, R.id.list_item_selector_value_block);
      if (valueBlock == null) {
        break missingId;
      }

      id = R.id.list_item_selector_value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, R.id.list_item_selector_value_text);
      if (valueText == null) {
        break missingId;
      }

      // root is passed twice, as rootView and as root, so both fields hold the same LinearLayout.
      return new ListItemSelectorBinding(root, bottomStroke, logo, chevron, root, content,
          descText, keyBlock, keyText, valueBlock, valueText);
    }
    // Reached only through a break; getResourceName expands id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
