/*
 * Binds the tutorials screen layout, R.layout.fragment_tutorials. Its ConstraintLayout root holds
 * a title, a logo, a page indicator text, previous and next buttons with a Space between them, a
 * Barrier and a NonSwipeableViewPager. inflate creates the tree unattached and passes it to bind.
 * bind checks eight ids in order and builds the binding only when every one resolves; a missing id
 * ends in an exception that names it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.presentation.controls.NonSwipeableViewPager;

import com.evrimex.threecommas.R;

public final class TutorialsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Space buttonGap;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonPrev;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView pagesIndicator;

  @NonNull
  public final TextView tutorialTitle;

  @NonNull
  public final NonSwipeableViewPager tutorialsPager;

  public TutorialsBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Space buttonGap, @NonNull Button buttonNext, @NonNull Button buttonPrev,
      @NonNull ImageView logo, @NonNull TextView pagesIndicator, @NonNull TextView tutorialTitle,
      @NonNull NonSwipeableViewPager tutorialsPager) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buttonGap = buttonGap;
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
    this.logo = logo;
    this.pagesIndicator = pagesIndicator;
    this.tutorialTitle = tutorialTitle;
    this.tutorialsPager = tutorialsPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified R is the same class as the imported R, so both forms name the same
    // resources. Passing false returns the layout's root for bind to cast, and attaching is left
    // to the branch below, which then needs a non-null parent.
    View root = inflater.inflate(com.evrimex.threecommas.R.layout.fragment_tutorials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialsBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    missingId: {
      // A Barrier and a Space are looked up like any other view, so removing either from the
      // layout makes bind fail just as a missing button would.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = com.evrimex.threecommas.R.id.button_gap;
      Space buttonGap = ViewBindings.findChildViewById(rootView, id);
      if (buttonGap == null) {
        break missingId;
      }

      id = com.evrimex.threecommas.R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = com.evrimex.threecommas.R.id.button_prev;
      Button buttonPrev = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrev == null) {
        break missingId;
      }

      // The field is named logo, but the id looked up is ivLogo; renaming the layout id means
      // changing this line, not the field.
      id = com.evrimex.threecommas.R.id.ivLogo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = com.evrimex.threecommas.R.id.pages_indicator;
      TextView pagesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagesIndicator == null) {
        break missingId;
      }

      id = com.evrimex.threecommas.R.id.tutorial_title;
      TextView tutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitle == null) {
        break missingId;
      }

      id = com.evrimex.threecommas.R.id.tutorials_pager;
      // The target type is the custom NonSwipeableViewPager, so the view with this id must be that
      // class or a subclass, or the assignment throws ClassCastException.
      NonSwipeableViewPager tutorialsPager = ViewBindings.findChildViewById(rootView, id);
      if (tutorialsPager == null) {
        break missingId;
      }

      // The root is cast only here, at the end, so a root that is not a ConstraintLayout fails
      // with ClassCastException only after all eight lookups have succeeded.
      return new TutorialsBinding((ConstraintLayout) rootView, barrier, buttonGap, buttonNext,
          buttonPrev, logo, pagesIndicator, tutorialTitle, tutorialsPager);
    }
    // Resolves the failing id to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
