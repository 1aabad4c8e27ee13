/*
 * Binds one row of a search dialog list from fragment_search_dialog_list_item, exposing its
 * LinearLayout root, a content container, a logo frame, two icons, an empty-icon text and two text
 * lines. inflate builds the row and passes its root to bind, which resolves the seven children by
 * id in order and constructs the binding only if all are found. Both the imported R class and
 * com.evrimex.threecommas.R are in use, so each id reference must name the class it is taken from.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.R;

public final class SearchDialogListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout listItemPairLogoFrame;

  @NonNull
  public final ImageView searchItemIcon;

  @NonNull
  public final ImageView searchItemIconEmpty;

  @NonNull
  public final TextView searchItemIconEmptyText;

  @NonNull
  public final TextView searchItemTxt;

  @NonNull
  public final TextView searchItemTxtSecondary;

  /**
   * Assigns each view unchanged with no checks; bind is the only place that confirms each field
   * came from this layout.
   */
  public SearchDialogListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull FrameLayout listItemPairLogoFrame,
      @NonNull ImageView searchItemIcon, @NonNull ImageView searchItemIconEmpty,
      @NonNull TextView searchItemIconEmptyText, @NonNull TextView searchItemTxt,
      @NonNull TextView searchItemTxtSecondary) {
    this.rootView = rootView;
    this.content = content;
    this.listItemPairLogoFrame = listItemPairLogoFrame;
    this.searchItemIcon = searchItemIcon;
    this.searchItemIconEmpty = searchItemIconEmpty;
    this.searchItemIconEmptyText = searchItemIconEmptyText;
    this.searchItemTxt = searchItemTxt;
    this.searchItemTxtSecondary = searchItemTxtSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static SearchDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.evrimex.threecommas.R in full because the imported R class is
    // a different one.
    View root = inflater.inflate(com.evrimex.threecommas.R.layout.fragment_search_dialog_list_item,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDialogListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      // This id is read from the imported R class, while the layout and every other id here come
      // from com.evrimex.threecommas.R. The lookup succeeds only if the inflated layout has a view
      // with this exact integer id.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Each later lookup runs only after all earlier ones succeed, so if content is absent the
      // error names it and none of the remaining ids is checked.
      id = com.evrimex.threecommas.R.id.list_item_pair_logo_frame;
      FrameLayout listItemPairLogoFrame = ViewBindings.findChildViewById(rootView, id);
      if (listItemPairLogoFrame == null) {
        break missingId;
      }

      id = com.evrimex.threecommas.R.id.search_item_icon;
      ImageView searchItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchItemIcon == null) {
        break missingId;
      }

      id = com.evrimex.threecommas.R.id.search_item_icon_empty;
      ImageView searchItemIconEmpty = ViewBindings.findChildViewById(rootView, id);
      if (searchItemIconEmpty == null) {
        break missingId;
      }

      id = com.evrimex.threecommas.R.id.search_item_icon_empty_text;
      TextView searchItemIconEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (searchItemIconEmptyText == null) {
        break missingId;
      }

      id = com.evrimex.threecommas.R.id.search_item_txt;
      TextView searchItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchItemTxt == null) {
        break missingId;
      }

      id = com.evrimex.threecommas.R.id.search_item_txt_secondary;
      TextView searchItemTxtSecondary = ViewBindings.findChildViewById(rootView, id);
      if (searchItemTxtSecondary == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout outer view; the content field is a separate child
      // found by id beneath the root, not the root itself.
      return new SearchDialogListItemBinding((LinearLayout) rootView, content, listItemPairLogoFrame,
          searchItemIcon, searchItemIconEmpty, searchItemIconEmptyText, searchItemTxt,
          searchItemTxtSecondary);
    }
    // id still holds the value of the failed lookup, so getResourceName reports that entry's full
    // name; for the first lookup this is an id read through the imported R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
