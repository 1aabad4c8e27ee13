/*
 * Binds a record row to typed fields: an image button, a ConstraintLayout content area, start and
 * end date texts, primary and secondary key texts, a barrier, a dotted background layout and a
 * logo image, all under a LinearLayout root. inflate creates the row and hands it to bind. bind
 * finds all nine children by id before constructing the binding. The first child not found makes
 * bind throw, naming that child's id.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class ListItemSubRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView dateEnd;

  @NonNull
  public final TextView dateStart;

  @NonNull
  public final TextView keyPrimary;

  @NonNull
  public final TextView keySecondary;

  /**
   * Bound like any other child, so the layout must give the barrier this id or bind fails, even
   * though a Barrier draws nothing itself.
   */
  @NonNull
  public final Barrier keysBarrier;

  @NonNull
  public final LinearLayout listItemValueDottedBkg;

  @NonNull
  public final ImageView logoImageView;

  /**
   * Assigns the views unchecked; only bind verifies that each was found.
   */
  public ListItemSubRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView button,
      @NonNull ConstraintLayout content, @NonNull TextView dateEnd, @NonNull TextView dateStart,
      @NonNull TextView keyPrimary, @NonNull TextView keySecondary, @NonNull Barrier keysBarrier,
      @NonNull LinearLayout listItemValueDottedBkg, @NonNull ImageView logoImageView) {
    this.rootView = rootView;
    this.button = button;
    this.content = content;
    this.dateEnd = dateEnd;
    this.dateStart = dateStart;
    this.keyPrimary = keyPrimary;
    this.keySecondary = keySecondary;
    this.keysBarrier = keysBarrier;
    this.listItemValueDottedBkg = listItemValueDottedBkg;
    this.logoImageView = logoImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters, but attaching is left to the branch below.
    View root = inflater.inflate(R.layout.list_item_sub_record, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The search order decides which id is reported. If button and logo_image_view are both
    // missing, the block exits at button and names it alone.
    missingId: {
      id = R.id.button;
      ImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // This id is taken from another package's R class rather than the app's. The lookup still
      // searches this row for whatever view carries that id.
      id = com.appsflyer.R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date_end;
      TextView dateEnd = ViewBindings.findChildViewById(rootView, id);
      if (dateEnd == null) {
        break missingId;
      }

      id = R.id.date_start;
      TextView dateStart = ViewBindings.findChildViewById(rootView, id);
      if (dateStart == null) {
        break missingId;
      }

      id = R.id.key_primary;
      TextView keyPrimary = ViewBindings.findChildViewById(rootView, id);
      if (keyPrimary == null) {
        break missingId;
      }

      id = R.id.key_secondary;
      TextView keySecondary = ViewBindings.findChildViewById(rootView, id);
      if (keySecondary == null) {
        break missingId;
      }

      id = R.id.keys_barrier;
      Barrier keysBarrier = ViewBindings.findChildViewById(rootView, id);
      if (keysBarrier == null) {
        break missingId;
      }

      id = R.id.list_item_value_dotted_bkg;
      LinearLayout listItemValueDottedBkg = ViewBindings.findChildViewById(rootView, id);
      if (listItemValueDottedBkg == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Another root type throws ClassCastException here,
      // after all nine lookups have passed.
      return new ListItemSubRecordBinding((LinearLayout) rootView, button, content, dateEnd,
          dateStart, keyPrimary, keySecondary, keysBarrier, listItemValueDottedBkg, logoImageView);
    }
    // Reached only through a break; id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
