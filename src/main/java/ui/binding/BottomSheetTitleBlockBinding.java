/*
 * Binds the bottom_sheet_title_block_default layout. inflate builds it, and bind finds a title
 * TextView, an action ImageView and a FrameLayout below a RelativeLayout root. The constructor
 * stores each of the three views under two field names, so both names always refer to the same
 * objects. A missing id ends bind with a NullPointerException naming it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class BottomSheetTitleBlockBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleAction;

  @NonNull
  public final FrameLayout titleActionLayout;

  /**
   * Same RelativeLayout as rootView, supplied by bind from the one cast root.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  /** The same views under the names the sheets read. */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView bottomSheetTitleAction;

  @NonNull
  public final FrameLayout bottomSheetTitleActionLayout;

  public BottomSheetTitleBlockBinding(@NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull ImageView titleAction, @NonNull FrameLayout titleActionLayout,
      @NonNull RelativeLayout contentRoot) {
    this.rootView = rootView;
    this.title = title;
    this.titleAction = titleAction;
    this.titleActionLayout = titleActionLayout;
    this.contentRoot = contentRoot;
    // The aliases are assigned from the same parameters rather than created, so a change made
    // through titleText shows on title and the other way round.
    this.titleText = title;
    this.bottomSheetTitleAction = titleAction;
    this.bottomSheetTitleActionLayout = titleActionLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTitleBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent supply layout params; the manual addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_title_block_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTitleBlockBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the first missing one. For example, it
    // ends at R.id.bottom_sheet_title_action when the title exists but the action image does not.
    missingId: {
      id = R.id.bottom_sheet_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title_action;
      ImageView titleAction = ViewBindings.findChildViewById(rootView, id);
      if (titleAction == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title_action_layout;
      FrameLayout titleActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleActionLayout == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so missing ids are reported before a wrong root
      // type throws ClassCastException.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      return new BottomSheetTitleBlockBinding((RelativeLayout) rootView, title, titleAction,
          titleActionLayout, contentRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
