/*
 * Binds a custom snackbar layout that is inflated straight into a caller's parent instead of into
 * a new root of its own. inflate adds the layout's views under parent and then binds against
 * parent itself, so getRoot returns that parent. bind can also be called directly on any view that
 * already contains the four required children. It throws on the first one it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class SnackbarCustomBinding implements ViewBinding {
  /**
   * Typed as a plain View, because the root is whatever container the caller passes, not a view
   * from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView imActionLeft;

  @NonNull
  public final ConstraintLayout snackConstraint;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvMessage;

  public SnackbarCustomBinding(@NonNull View rootView, @NonNull AppCompatImageView imActionLeft,
      @NonNull ConstraintLayout snackConstraint, @NonNull AppCompatTextView tvAction,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.imActionLeft = imActionLeft;
    this.snackConstraint = snackConstraint;
    this.tvAction = tvAction;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflating is done.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so no separate addView is needed
    // and the returned view is not kept.
    inflater.inflate(R.layout.snackbar_custom, parent);
    // Binding against parent means lookups search all of its descendants. If parent already holds
    // views with these ids, the first match found may not be from this layout.
    return bind(parent);
  }

  @NonNull
  public static SnackbarCustomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups stop at the first miss. With both tv_action and tv_message missing, the message
    // names tv_action, because it is checked first.
    missingId: {
      id = R.id.im_action_left;
      AppCompatImageView imActionLeft = ViewBindings.findChildViewById(rootView, id);
      if (imActionLeft == null) {
        break missingId;
      }

      id = R.id.snack_constraint;
      ConstraintLayout snackConstraint = ViewBindings.findChildViewById(rootView, id);
      if (snackConstraint == null) {
        break missingId;
      }

      id = R.id.tv_action;
      AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any view type is accepted as the root.
      return new SnackbarCustomBinding(rootView, imActionLeft, snackConstraint, tvAction, tvMessage);
    }
    // id still holds the failed lookup, which getResourceName makes readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
