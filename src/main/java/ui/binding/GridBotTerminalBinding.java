/*
 * Binds the fragment_grid_bot_terminal layout with a CoordinatorLayout root. inflate builds it,
 * and bind finds an app bar, a done button, a FrameLayout, a RecyclerView list, a toolbar and a
 * title TextView. Lookups run in a fixed order, and the first one that returns null stops bind
 * with a NullPointerException naming that id. On success the root is stored twice, as rootView and
 * as contentRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.google.android.material.appbar.AppBarLayout;

public final class GridBotTerminalBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton doneButton;

  @NonNull
  public final CoordinatorLayout contentRoot;

  @NonNull
  public final FrameLayout doneContainer;

  @NonNull
  public final RecyclerView gridTerminalList;

  /**
   * This is the AppCompat Toolbar, not android.widget.Toolbar, so the view under the toolbar id
   * must be of that class or the lookup's cast fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  public GridBotTerminalBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatButton doneButton, @NonNull CoordinatorLayout contentRoot,
      @NonNull FrameLayout doneContainer, @NonNull RecyclerView gridTerminalList,
      @NonNull Toolbar toolbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.doneButton = doneButton;
    this.contentRoot = contentRoot;
    this.doneContainer = doneContainer;
    this.gridTerminalList = gridTerminalList;
    this.toolbar = toolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridBotTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent supply layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_grid_bot_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridBotTerminalBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it at the first missing view. For example,
    // with appBar and bDone present but flDone absent, the message names flDone and the later ids
    // go unchecked.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bDone;
      AppCompatButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // The cast sits between the bDone and flDone lookups. A missing appBar or bDone is reported
      // before a wrong root type throws ClassCastException, and the later ids are checked only
      // after the cast passes.
      CoordinatorLayout contentRoot = (CoordinatorLayout) rootView;

      id = R.id.flDone;
      FrameLayout doneContainer = ViewBindings.findChildViewById(rootView, id);
      if (doneContainer == null) {
        break missingId;
      }

      id = R.id.rvPrisaRix;
      RecyclerView gridTerminalList = ViewBindings.findChildViewById(rootView, id);
      if (gridTerminalList == null) {
        break missingId;
      }

      // The fully qualified R here is the same class as the imported R.
      id = com.evrimex.threecommas.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // contentRoot fills both the rootView and the contentRoot parameters.
      return new GridBotTerminalBinding(contentRoot, appBar, doneButton,
          contentRoot, doneContainer, gridTerminalList, toolbar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
