/*
 * Gives a thread preview list row typed, non-null handles to eleven child views: border, date,
 * source and title texts, an image with its block and card frame, a logo with its frame, and the
 * content and text containers. inflate builds the row from list_item_thread_preview and calls
 * bind, and bind also wraps rows inflated elsewhere. An instance is returned only when every child
 * is found and the root is a RelativeLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.EllipsizingTextView;

public final class ListItemThreadPreviewBinding implements ViewBinding {
  /**
   * The root type is RelativeLayout, matching the cast in bind. threadContentLayout and
   * threadImageBlock are separate RelativeLayouts found by ID, not the root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView threadBorder;

  @NonNull
  public final RelativeLayout threadContentLayout;

  @NonNull
  public final TextView threadDate;

  @NonNull
  public final ImageView threadImage;

  @NonNull
  public final RelativeLayout threadImageBlock;

  @NonNull
  public final CardView threadImageFrame;

  @NonNull
  public final ImageView threadLogo;

  @NonNull
  public final FrameLayout threadLogoFrame;

  @NonNull
  public final TextView threadSource;

  @NonNull
  public final LinearLayout threadTextBlock;

  /**
   * Declared with the custom EllipsizingTextView type, so a plain TextView under
   * list_item_thread_title would make bind throw ClassCastException.
   */
  @NonNull
  public final EllipsizingTextView threadTitle;

  /**
   * Stores the eleven views and the root as given; it does not check that they belong to one tree.
   */
  public ListItemThreadPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView threadBorder, @NonNull RelativeLayout threadContentLayout,
      @NonNull TextView threadDate, @NonNull ImageView threadImage,
      @NonNull RelativeLayout threadImageBlock, @NonNull CardView threadImageFrame,
      @NonNull ImageView threadLogo, @NonNull FrameLayout threadLogoFrame,
      @NonNull TextView threadSource, @NonNull LinearLayout threadTextBlock,
      @NonNull EllipsizingTextView threadTitle) {
    this.rootView = rootView;
    this.threadBorder = threadBorder;
    this.threadContentLayout = threadContentLayout;
    this.threadDate = threadDate;
    this.threadImage = threadImage;
    this.threadImageBlock = threadImageBlock;
    this.threadImageFrame = threadImageFrame;
    this.threadLogo = threadLogo;
    this.threadLogoFrame = threadLogoFrame;
    this.threadSource = threadSource;
    this.threadTextBlock = threadTextBlock;
    this.threadTitle = threadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * parent is used during inflation for layout parameters only. Attaching is a separate addView
   * call, made only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ListItemThreadPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_thread_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup overwrites id first, so whichever search returns null leaves its own ID for the
   * message. The order follows field order: a row lacking both list_item_thread_date and
   * list_item_thread_title reports list_item_thread_date, and the later views are never searched.
   */
  @NonNull
  public static ListItemThreadPreviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.list_item_thread_border;
      TextView threadBorder = ViewBindings.findChildViewById(rootView, id);
      if (threadBorder == null) {
        break missingId;
      }

      id = R.id.list_item_thread_content_layout;
      RelativeLayout threadContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (threadContentLayout == null) {
        break missingId;
      }

      id = R.id.list_item_thread_date;
      TextView threadDate = ViewBindings.findChildViewById(rootView, id);
      if (threadDate == null) {
        break missingId;
      }

      id = R.id.list_item_thread_image;
      ImageView threadImage = ViewBindings.findChildViewById(rootView, id);
      if (threadImage == null) {
        break missingId;
      }

      id = R.id.list_item_thread_image_block;
      RelativeLayout threadImageBlock = ViewBindings.findChildViewById(rootView, id);
      if (threadImageBlock == null) {
        break missingId;
      }

      id = R.id.list_item_thread_image_frame;
      // The assignment casts the found view to CardView, so a view with this ID but of another
      // class throws ClassCastException instead of reaching the null check.
      CardView threadImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (threadImageFrame == null) {
        break missingId;
      }

      id = R.id.list_item_thread_logo;
      ImageView threadLogo = ViewBindings.findChildViewById(rootView, id);
      if (threadLogo == null) {
        break missingId;
      }

      id = R.id.list_item_thread_logo_frame;
      FrameLayout threadLogoFrame = ViewBindings.findChildViewById(rootView, id);
      if (threadLogoFrame == null) {
        break missingId;
      }

      id = R.id.list_item_thread_source;
      TextView threadSource = ViewBindings.findChildViewById(rootView, id);
      if (threadSource == null) {
        break missingId;
      }

      id = R.id.list_item_thread_text_block;
      LinearLayout threadTextBlock = ViewBindings.findChildViewById(rootView, id);
      if (threadTextBlock == null) {
        break missingId;
      }

      id = R.id.list_item_thread_title;
      EllipsizingTextView threadTitle = ViewBindings.findChildViewById(rootView, id);
      if (threadTitle == null) {
        break missingId;
      }

      // All eleven children exist at this point; the root cast throws ClassCastException unless
      // the root is a RelativeLayout.
      return new ListItemThreadPreviewBinding((RelativeLayout) rootView, threadBorder,
          threadContentLayout, threadDate, threadImage, threadImageBlock, threadImageFrame,
          threadLogo, threadLogoFrame, threadSource, threadTextBlock, threadTitle);
    }
    // getResourceName gives the full resource name for the message and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
