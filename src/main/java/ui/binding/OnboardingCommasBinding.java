/*
 * Binds an onboarding screen under a RelativeLayout root: a page pager with tabs, four navigation
 * buttons, a logo and two title texts, plus the layouts that group them. inflate creates the
 * screen and passes it to bind. bind resolves eleven children by id in a fixed order and returns
 * the binding only if every one is present. Otherwise it throws, naming the first id missing. The
 * rootCopy field is the root itself, not a looked-up child.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evrimex.threecommas.R;
import com.google.android.material.tabs.TabLayout;

public final class OnboardingCommasBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout logoLayout;

  @NonNull
  public final TextView nameCompanyTitle;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button prevButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final ViewPager welcomePager;

  /**
   * This is the same object as rootView, filled by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootCopy;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView welcomeTitle;

  public OnboardingCommasBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull ImageView logo,
      @NonNull LinearLayout logoLayout, @NonNull TextView nameCompanyTitle,
      @NonNull Button joinButton, @NonNull Button nextButton, @NonNull Button prevButton,
      @NonNull Button skipButton, @NonNull ViewPager welcomePager,
      @NonNull RelativeLayout rootCopy, @NonNull TabLayout tabs, @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.logo = logo;
    this.logoLayout = logoLayout;
    this.nameCompanyTitle = nameCompanyTitle;
    this.joinButton = joinButton;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.skipButton = skipButton;
    this.welcomePager = welcomePager;
    this.rootCopy = rootCopy;
    this.tabs = tabs;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingCommasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent only contributes layout params. It is added
    // with addView afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding_3commas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingCommasBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so on a break id names the first view not found. For example, if
    // the layout, logo and titles are found but the next button is missing, the exception reports
    // the next button's id, and the pager, tabs and welcome title are never searched.
    missingId: {
      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      // Each result is cast to its declared field type on assignment. A view with a matching id
      // but an incompatible class throws ClassCastException instead of the missing-view error.
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_layout;
      LinearLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.name_company_title;
      TextView nameCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameCompanyTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_button_join;
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.onboarding_button_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.onboarding_button_prev;
      Button prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.onboarding_button_skip;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.onboarding_commas_welcome_pager;
      ViewPager welcomePager = ViewBindings.findChildViewById(rootView, id);
      if (welcomePager == null) {
        break missingId;
      }

      // The root cast sits after nine successful lookups. A root that is not a RelativeLayout
      // fails here with ClassCastException, with no missing-view message.
      RelativeLayout rootCopy = (RelativeLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.welcome_title;
      TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // rootView and rootCopy are passed the same object, so changes through either field affect
      // one view.
      return new OnboardingCommasBinding((RelativeLayout) rootView, buttonLayout, logo, logoLayout,
          nameCompanyTitle, joinButton, nextButton, prevButton, skipButton, welcomePager,
          rootCopy, tabs, welcomeTitle);
    }
    // Only the first missing id is reported; fixing it may reveal the next absent view on the
    // following bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
