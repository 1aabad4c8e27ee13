/*
 * Binds fragment_terminal. inflate builds the tree under a RelativeLayout root, and bind resolves
 * seven required views by id and stores them with the root: done and next buttons, an app bar, a
 * FrameLayout, tabs, a toolbar and a NonSwipeableViewPager. No field aliases the root. Lookups
 * follow the order written, which is alphabetical by id name, so a layout missing several views
 * reports the first of them in that order. bind does no wiring between the views, such as linking
 * the tabs to the pager.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.NonSwipeableViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class TerminalFragmentBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootView;

  @NonNull public final Button doneButton;

  @NonNull public final Button nextButton;

  @NonNull public final AppBarLayout terminalAppBar;

  @NonNull public final FrameLayout terminalButtons;

  @NonNull public final TabLayout terminalTabs;

  @NonNull public final Toolbar terminalToolbar;

  @NonNull public final NonSwipeableViewPager terminalViewPager;

  public TerminalFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button doneButton,
      @NonNull Button nextButton, @NonNull AppBarLayout terminalAppBar,
      @NonNull FrameLayout terminalButtons, @NonNull TabLayout terminalTabs,
      @NonNull Toolbar terminalToolbar, @NonNull NonSwipeableViewPager terminalViewPager) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.nextButton = nextButton;
    this.terminalAppBar = terminalAppBar;
    this.terminalButtons = terminalButtons;
    this.terminalTabs = terminalTabs;
    this.terminalToolbar = terminalToolbar;
    this.terminalViewPager = terminalViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerminalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params and the layout's own top view comes back.
    // bind needs that view to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerminalFragmentBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; `id` holds the one reported if a lookup fails.
    int id;
    missingId: {
      // Both buttons are required. findViewById also finds hidden views, so a layout showing only
      // one button still binds as long as both exist.
      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.terminal_app_bar;
      AppBarLayout terminalAppBar = ViewBindings.findChildViewById(rootView, id);
      if (terminalAppBar == null) {
        break missingId;
      }

      id = R.id.terminal_buttons;
      FrameLayout terminalButtons = ViewBindings.findChildViewById(rootView, id);
      if (terminalButtons == null) {
        break missingId;
      }

      id = R.id.terminal_tabs;
      TabLayout terminalTabs = ViewBindings.findChildViewById(rootView, id);
      if (terminalTabs == null) {
        break missingId;
      }

      id = R.id.terminal_toolbar;
      Toolbar terminalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (terminalToolbar == null) {
        break missingId;
      }

      // The generic lookup casts at this assignment. A view under this id that is not a
      // NonSwipeableViewPager or a subclass throws ClassCastException, not the missing-view error.
      id = R.id.terminal_view_pager;
      NonSwipeableViewPager terminalViewPager = ViewBindings.findChildViewById(rootView, id);
      if (terminalViewPager == null) {
        break missingId;
      }

      // The root cast comes last, after all seven lookups. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new TerminalFragmentBinding((RelativeLayout) rootView, doneButton, nextButton,
          terminalAppBar, terminalButtons, terminalTabs, terminalToolbar, terminalViewPager);
    }
    // For example, if terminal_tabs and terminal_toolbar are both absent, the break happens at the
    // tabs lookup, so the message names only terminal_tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
