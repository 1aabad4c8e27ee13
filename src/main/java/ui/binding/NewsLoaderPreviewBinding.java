/*
 * Binds the news loader preview layout, a FrameLayout holding two preview content blocks and two
 * shimmer image views. Only bind is offered here, so the caller must already hold the root view.
 * bind casts the root first, then resolves four children in order and throws, naming the first id
 * that is absent. rootView and rootAlias refer to the same FrameLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class NewsLoaderPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootAlias;

  @NonNull
  public final RelativeLayout loaderThreadPreviewContent;

  @NonNull
  public final RelativeLayout loaderThreadPreviewContent2;

  /**
   * Typed as a plain View, so any view class with this id is accepted; newsShimmerImg2 is typed
   * the same way.
   */
  @NonNull
  public final View newsShimmerImg;

  @NonNull
  public final View newsShimmerImg2;

  public NewsLoaderPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootAlias,
      @NonNull RelativeLayout loaderThreadPreviewContent,
      @NonNull RelativeLayout loaderThreadPreviewContent2, @NonNull View newsShimmerImg,
      @NonNull View newsShimmerImg2) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.loaderThreadPreviewContent = loaderThreadPreviewContent;
    this.loaderThreadPreviewContent2 = loaderThreadPreviewContent2;
    this.newsShimmerImg = newsShimmerImg;
    this.newsShimmerImg2 = newsShimmerImg2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLoaderPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing child leaves the block to report that id.
    int id;
    missingId: {
      // The cast comes before every lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any id is checked.
      FrameLayout rootAlias = (FrameLayout) rootView;

      // Lookups search all descendants of the root, so both content blocks may be nested at any
      // depth.
      id = R.id.loader_thread_preview_content;
      RelativeLayout loaderThreadPreviewContent = ViewBindings.findChildViewById(rootView, id);
      if (loaderThreadPreviewContent == null) {
        break missingId;
      }

      id = R.id.loader_thread_preview_content2;
      RelativeLayout loaderThreadPreviewContent2 = ViewBindings.findChildViewById(rootView, id);
      if (loaderThreadPreviewContent2 == null) {
        break missingId;
      }

      id = R.id.news_shimmer_img;
      View newsShimmerImg = ViewBindings.findChildViewById(rootView, id);
      if (newsShimmerImg == null) {
        break missingId;
      }

      id = R.id.news_shimmer_img2;
      View newsShimmerImg2 = ViewBindings.findChildViewById(rootView, id);
      if (newsShimmerImg2 == null) {
        break missingId;
      }

      return new NewsLoaderPreviewBinding((FrameLayout) rootView, rootAlias,
          loaderThreadPreviewContent, loaderThreadPreviewContent2, newsShimmerImg,
          newsShimmerImg2);
    }
    // If only news_shimmer_img2 is absent, the first three lookups pass and id here is
    // R.id.news_shimmer_img2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
