/*
 * Binds the list_item_block_header layout to typed fields. inflate builds the view tree and passes
 * its top view to bind, which finds the action text, description and title children by id and
 * wraps them together with the root. The root itself fills both rootView and
 * listItemBlockHeaderContainer, so those two fields hold one object. A child that cannot be found
 * makes bind throw a NullPointerException that names that child's resource.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class BlockHeaderItemBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView actionText;

  @NonNull public final TextView description;

  @NonNull public final ConstraintLayout listItemBlockHeaderContainer;

  @NonNull public final TextView title;

  public BlockHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionText,
      @NonNull TextView description,
      @NonNull ConstraintLayout listItemBlockHeaderContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.description = description;
    this.listItemBlockHeaderContainer = listItemBlockHeaderContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params and the call returns the layout's own top
    // view. True would return parent instead, and bind must receive the top view.
    View root = inflater.inflate(R.layout.list_item_block_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockHeaderItemBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; `id` holds the one reported if a lookup fails.
    int id;
    missingId: {
      id = R.id.list_item_block_header_action_for_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.list_item_block_header_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The container is the root cast, not a looked-up child. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the first two lookups have already
      // passed.
      ConstraintLayout listItemBlockHeaderContainer = (ConstraintLayout) rootView;

      id = R.id.list_item_block_header_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BlockHeaderItemBinding((ConstraintLayout) rootView, actionText, description,
          listItemBlockHeaderContainer, title);
    }
    // Reached only through a break, because success returns inside the block. For example, a
    // missing title leaves id at list_item_block_header_title, and the message ends with that
    // resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
