/*
 * Binds the views of the fragment_dca_terminal layout: bind looks up twelve required views by id
 * beneath a RelativeLayout root and fails on the first one absent, while inflate creates the
 * layout and hands its root to bind. The constructor stores each view under a short name, and four
 * of them a second time under bot_terminal_* names that point to the same objects.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.NonSwipeableViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class DcaBotTerminalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView botName;

  @NonNull
  public final AppBarLayout terminalAppBar;

  @NonNull
  public final LinearLayout terminalButtons;

  @NonNull
  public final FrameLayout errorBlock;

  @NonNull
  public final TextView errorButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TabLayout terminalTabs;

  @NonNull
  public final Toolbar terminalToolbar;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button prevButton;

  /** The same views under the names of their ids (bot_terminal_*), as DcaBotTerminalFragment reads them. */
  @NonNull
  public final FrameLayout botTerminalErrorBlock;

  @NonNull
  public final TextView botTerminalErrorButton;

  @NonNull
  public final TabLayout botTerminalTabs;

  @NonNull
  public final NonSwipeableViewPager botTerminalViewPager;

  /**
   * Takes views already resolved; nothing here checks them, so a caller other than bind must pass
   * non-null views itself.
   */
  public DcaBotTerminalBinding(@NonNull RelativeLayout rootView, @NonNull TextView botName,
      @NonNull AppBarLayout terminalAppBar, @NonNull LinearLayout terminalButtons,
      @NonNull FrameLayout errorBlock, @NonNull TextView errorButton, @NonNull TextView errorText,
      @NonNull TabLayout terminalTabs, @NonNull Toolbar terminalToolbar,
      @NonNull NonSwipeableViewPager viewPager, @NonNull Button doneButton,
      @NonNull Button nextButton, @NonNull Button prevButton) {
    this.rootView = rootView;
    this.botName = botName;
    this.terminalAppBar = terminalAppBar;
    this.terminalButtons = terminalButtons;
    this.errorBlock = errorBlock;
    this.errorButton = errorButton;
    this.errorText = errorText;
    this.terminalTabs = terminalTabs;
    this.terminalToolbar = terminalToolbar;
    this.viewPager = viewPager;
    this.doneButton = doneButton;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    // These aliases hold the same instances as errorBlock, errorButton, terminalTabs and
    // viewPager, so a change made through either name reaches one view.
    this.botTerminalErrorBlock = errorBlock;
    this.botTerminalErrorButton = errorButton;
    this.botTerminalTabs = terminalTabs;
    this.botTerminalViewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DcaBotTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets its layout params from parent without being attached; it is added to parent
    // here only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dca_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcaBotTerminalBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Every lookup breaks out of this labelled block on null; only a run that finds all twelve
    // views reaches the return, and any break falls through to the throw below.
    missingId: {
      // Lookups run in this order, starting with bot_name, so when several views are absent only
      // the first of them in this order is reported.
      id = R.id.bot_name;
      // The search covers the views below the root, so a view with this id anywhere inside the
      // inflated tree counts as found.
      TextView botName = ViewBindings.findChildViewById(rootView, id);
      if (botName == null) {
        break missingId;
      }

      id = R.id.bot_terminal_app_bar;
      AppBarLayout terminalAppBar = ViewBindings.findChildViewById(rootView, id);
      if (terminalAppBar == null) {
        break missingId;
      }

      id = R.id.bot_terminal_buttons;
      LinearLayout terminalButtons = ViewBindings.findChildViewById(rootView, id);
      if (terminalButtons == null) {
        break missingId;
      }

      id = R.id.bot_terminal_error_block;
      FrameLayout errorBlock = ViewBindings.findChildViewById(rootView, id);
      if (errorBlock == null) {
        break missingId;
      }

      id = R.id.bot_terminal_error_button;
      TextView errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.bot_terminal_error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.bot_terminal_tabs;
      TabLayout terminalTabs = ViewBindings.findChildViewById(rootView, id);
      if (terminalTabs == null) {
        break missingId;
      }

      id = R.id.bot_terminal_toolbar;
      Toolbar terminalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (terminalToolbar == null) {
        break missingId;
      }

      id = R.id.bot_terminal_view_pager;
      // The found view is cast to NonSwipeableViewPager at this assignment, so an element with
      // this id of another class throws ClassCastException.
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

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

      id = R.id.prev_button;
      Button prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new DcaBotTerminalBinding((RelativeLayout) rootView, botName, terminalAppBar,
          terminalButtons, errorBlock, errorButton, errorText, terminalTabs, terminalToolbar,
          viewPager, doneButton, nextButton, prevButton);
    }
    // getResourceName turns the integer id into its full package:type/entry name; a missing
    // toolbar, for example, yields a name ending in id/bot_terminal_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
