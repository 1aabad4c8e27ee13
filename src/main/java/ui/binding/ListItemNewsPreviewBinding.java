/*
 * Binds the news preview list row, a FrameLayout root holding a card, an image, a title and an
 * included loader layout. inflate creates the row and passes its root to bind, which looks up the
 * four children in order and throws naming the first id not found. The included loader is not kept
 * as a raw view: its root is wrapped by FrameItemBinding.bind, so callers reach its children
 * through that nested binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class ListItemNewsPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameItemBinding loader;

  @NonNull
  public final TextView title;

  /**
   * Parameter order (loader, image, card, title) differs from the field declaration order, and
   * bind's call follows this parameter order. Because ImageView, CardView and TextView are
   * distinct types, swapping two of those arguments would not compile.
   */
  public ListItemNewsPreviewBinding(@NonNull FrameLayout rootView, @NonNull FrameItemBinding loader,
      @NonNull ImageView image, @NonNull CardView card, @NonNull TextView title) {
    this.rootView = rootView;
    this.loader = loader;
    this.image = image;
    this.card = card;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the row root itself comes back; with attachToParent true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_news_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include_loader_latest_news_preview;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The nested binding is created from the included layout's root before image, card and title
      // are looked up, so it exists only when that include is present in the row.
      FrameItemBinding binding_loader = FrameItemBinding.bind(loader);

      id = R.id.list_item_news_preview_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list_item_news_preview_layout;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.list_item_news_preview_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root class fails this cast with ClassCastException
      // after all four child lookups have already succeeded.
      return new ListItemNewsPreviewBinding((FrameLayout) rootView, binding_loader, image, card,
          title);
    }
    // Reached only after a break; the message names the first id in lookup order that was not
    // found, starting with the loader include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
