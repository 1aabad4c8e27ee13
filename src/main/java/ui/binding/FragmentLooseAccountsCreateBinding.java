/*
 * Binds the fragment_loose_accounts_create layout, a ConstraintLayout root holding an app bar, a
 * CoordinatorLayout, a Button, a list and a toolbar. inflate creates the view tree and hands its
 * root to bind. bind resolves the five children in a fixed order, so when several are absent the
 * error names the earliest one in that order, with appBar checked first.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentLooseAccountsCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * The view with id next_button_container must be a Button, because the lookup result is stored
   * as this type and any other class throws ClassCastException.
   */
  @NonNull
  public final Button nextButtonContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  public FragmentLooseAccountsCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinator,
      @NonNull Button nextButtonContainer, @NonNull RecyclerView recycler,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.nextButtonContainer = nextButtonContainer;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLooseAccountsCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent resolves the root's layout parameters, but attachToRoot false keeps the view
    // unattached until the optional add below.
    View root = inflater.inflate(R.layout.fragment_loose_accounts_create, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLooseAccountsCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing child leaves the block to report that id.
    int id;
    // A failed lookup breaks out of this block, so the return inside runs only when all five
    // children exist.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = com.evrimex.threecommas.R.id.coordinator;
      // Lookups search the whole subtree below the root, so each child may sit at any depth,
      // including inside this coordinator.
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.next_button_container;
      Button nextButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonContainer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = com.evrimex.threecommas.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs after every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new FragmentLooseAccountsCreateBinding((ConstraintLayout) rootView, appBar,
          coordinator, nextButtonContainer, recycler, toolbar);
    }
    // If coordinator is absent but appBar is present, for example, id holds the coordinator id and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
