/*
 * Wraps the event dialog layout: a RelativeLayout root holding event content, a consent check box
 * with its text, a loader and two action buttons. inflate builds the hierarchy and hands its root
 * to bind. bind resolves thirteen child views by id in a fixed order and casts the root only after
 * they are all found. It returns a binding whose public final fields reference those views.
 * Otherwise it throws a NullPointerException that names the first id that was not found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class FragmentEventDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button actionPrimary;

  @NonNull
  public final Button actionSecondary;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final Space actionsSpace;

  @NonNull
  public final LinearLayout consent;

  @NonNull
  public final NestedScrollView contentBlock;

  @NonNull
  public final CheckBox consentCheck;

  @NonNull
  public final TextView consentText;

  @NonNull
  public final TextView eventDescription;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView eventNote;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final LinearLayout loader;

  /**
   * Second reference to the root view. popup and rootView are always the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout popup;

  /**
   * Stores the given references as they are and checks none of them. bind is the path that
   * verifies each required view was found before calling this.
   */
  public FragmentEventDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button actionPrimary, @NonNull Button actionSecondary, @NonNull LinearLayout actions,
      @NonNull Space actionsSpace, @NonNull LinearLayout consent,
      @NonNull NestedScrollView contentBlock, @NonNull CheckBox consentCheck,
      @NonNull TextView consentText, @NonNull TextView eventDescription,
      @NonNull ImageView eventImage, @NonNull TextView eventNote, @NonNull TextView eventTitle,
      @NonNull LinearLayout loader, @NonNull RelativeLayout popup) {
    this.rootView = rootView;
    this.actionPrimary = actionPrimary;
    this.actionSecondary = actionSecondary;
    this.actions = actions;
    this.actionsSpace = actionsSpace;
    this.consent = consent;
    this.contentBlock = contentBlock;
    this.consentCheck = consentCheck;
    this.consentText = consentText;
    this.eventDescription = eventDescription;
    this.eventImage = eventImage;
    this.eventNote = eventNote;
    this.eventTitle = eventTitle;
    this.loader = loader;
    this.popup = popup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the dialog's RelativeLayout root rather
    // than parent; parent only contributes layout params here.
    View root = inflater.inflate(R.layout.fragment_event_dialog, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDialogBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to report the missing id.
    int id;
    missingId: {
      id = R.id.action_primary;
      // The generic result is cast to Button on assignment, so a view with this id but another
      // class throws ClassCastException rather than reaching the missing-id message.
      Button actionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (actionPrimary == null) {
        break missingId;
      }

      id = R.id.action_secondary;
      Button actionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (actionSecondary == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.actions;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.actions_space;
      Space actionsSpace = ViewBindings.findChildViewById(rootView, id);
      if (actionsSpace == null) {
        break missingId;
      }

      // Each lookup reassigns id before it runs, so after any break, id identifies exactly the
      // view whose lookup returned null.
      id = R.id.consent;
      LinearLayout consent = ViewBindings.findChildViewById(rootView, id);
      if (consent == null) {
        break missingId;
      }

      id = R.id.content_block;
      NestedScrollView contentBlock = ViewBindings.findChildViewById(rootView, id);
      if (contentBlock == null) {
        break missingId;
      }

      id = R.id.event_consent_check;
      CheckBox consentCheck = ViewBindings.findChildViewById(rootView, id);
      if (consentCheck == null) {
        break missingId;
      }

      id = R.id.event_consent_text;
      TextView consentText = ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      id = R.id.event_description;
      TextView eventDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventDescription == null) {
        break missingId;
      }

      id = R.id.event_image;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.event_note;
      TextView eventNote = ViewBindings.findChildViewById(rootView, id);
      if (eventNote == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.loader;
      LinearLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a RelativeLayout
      // therefore fails with ClassCastException, and only once all children exist. The same object
      // is then passed twice, as rootView and as popup.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new FragmentEventDialogBinding((RelativeLayout) rootView, actionPrimary,
          actionSecondary, actions, actionsSpace, consent, contentBlock, consentCheck, consentText,
          eventDescription, eventImage, eventNote, eventTitle, loader, rootView_);
    }
    // For example, if every view up to event_image is found but event_note is not, id is
    // R.id.event_note and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
