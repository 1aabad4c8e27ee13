/*
 * Wraps the views of a pair list row: base and quote text, a checkbox in its own frame, and a logo
 * frame holding an image plus an empty-state image and text. inflate creates the row and bind
 * walks the tree, looking up each child by id in a fixed order. It throws with the resource name
 * of the first child that is absent. The row root is stored twice, as rootView and as
 * listItemPairContainer, both from one cast.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class ListItemPairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView listItemPairBase;

  /**
   * Same object as rootView rather than a separate child view.
   */
  @NonNull
  public final LinearLayout listItemPairContainer;

  @NonNull
  public final CheckBox listItemPairCheckBox;

  @NonNull
  public final FrameLayout listItemPairCheckBoxLayout;

  @NonNull
  public final ImageView listItemPairLogo;

  @NonNull
  public final ImageView listItemPairLogoEmpty;

  @NonNull
  public final TextView listItemPairLogoEmptyText;

  @NonNull
  public final FrameLayout listItemPairLogoFrame;

  @NonNull
  public final TextView listItemPairQuote;

  /**
   * Argument order differs from bind's lookup order: the container comes second here but is taken
   * from the root rather than searched.
   */
  public ListItemPairBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listItemPairBase, @NonNull LinearLayout listItemPairContainer,
      @NonNull CheckBox listItemPairCheckBox, @NonNull FrameLayout listItemPairCheckBoxLayout,
      @NonNull ImageView listItemPairLogo, @NonNull ImageView listItemPairLogoEmpty,
      @NonNull TextView listItemPairLogoEmptyText, @NonNull FrameLayout listItemPairLogoFrame,
      @NonNull TextView listItemPairQuote) {
    this.rootView = rootView;
    this.listItemPairBase = listItemPairBase;
    this.listItemPairContainer = listItemPairContainer;
    this.listItemPairCheckBox = listItemPairCheckBox;
    this.listItemPairCheckBoxLayout = listItemPairCheckBoxLayout;
    this.listItemPairLogo = listItemPairLogo;
    this.listItemPairLogoEmpty = listItemPairLogoEmpty;
    this.listItemPairLogoEmptyText = listItemPairLogoEmptyText;
    this.listItemPairLogoFrame = listItemPairLogoFrame;
    this.listItemPairQuote = listItemPairQuote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the row root; attaching by hand afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_item_pair_base;
      TextView listItemPairBase = ViewBindings.findChildViewById(rootView, id);
      if (listItemPairBase == null) {
        break missingId;
      }

      // The cast comes after the base lookup. A missing list_item_pair_base is therefore reported
      // first; otherwise a root that is not a LinearLayout fails here with a ClassCastException
      // before any further lookup.
      LinearLayout listItemPairContainer = (LinearLayout) rootView;

      id = R.id.list_item_pair_check_box;
      CheckBox listItemPairCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (listItemPairCheckBox == null) {
        break missingId;
      }

      id = R.id.list_item_pair_check_box_layout;
      FrameLayout listItemPairCheckBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (listItemPairCheckBoxLayout == null) {
        break missingId;
      }

      id = R.id.list_item_pair_logo;
      ImageView listItemPairLogo = ViewBindings.findChildViewById(rootView, id);
      if (listItemPairLogo == null) {
        break missingId;
      }

      id = R.id.list_item_pair_logo_empty;
      ImageView listItemPairLogoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listItemPairLogoEmpty == null) {
        break missingId;
      }

      id = R.id.list_item_pair_logo_empty_text;
      TextView listItemPairLogoEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (listItemPairLogoEmptyText == null) {
        break missingId;
      }

      id = R.id.list_item_pair_logo_frame;
      FrameLayout listItemPairLogoFrame = ViewBindings.findChildViewById(rootView, id);
      if (listItemPairLogoFrame == null) {
        break missingId;
      }

      // This is the last of eight lookups. If only the quote text is missing, the error names
      // list_item_pair_quote after the seven earlier views were found.
      id = R.id.list_item_pair_quote;
      TextView listItemPairQuote = ViewBindings.findChildViewById(rootView, id);
      if (listItemPairQuote == null) {
        break missingId;
      }

      // The first and third arguments are the same reference, so rootView and
      // listItemPairContainer point at one view.
      return new ListItemPairBinding(listItemPairContainer, listItemPairBase,
          listItemPairContainer, listItemPairCheckBox, listItemPairCheckBoxLayout, listItemPairLogo,
          listItemPairLogoEmpty, listItemPairLogoEmptyText, listItemPairLogoFrame, listItemPairQuote);
    }
    // Reached only by a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
