/*
 * Binds the main screen layout: a CoordinatorLayout root holding a bottom navigation view and a
 * FrameLayout container. inflate builds the tree and passes it to bind. bind checks that both
 * children exist before constructing the object, so every field of a returned instance refers to a
 * found view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  /**
   * bind passes the same view as rootView and root; keep the argument order, since both are
   * CoordinatorLayout and a swap would compile.
   */
  public FragmentMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull CoordinatorLayout root,
      @NonNull FrameLayout mainFragmentContainer) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.root = root;
    this.mainFragmentContainer = mainFragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root itself, which bind needs; the view is
    // added to parent by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If bottom_navigation is absent, the break leaves id at this value and the exception names
      // it without searching for the container.
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, R.id.bottom_navigation);
      if (bottomNavigation == null) {
        break missingId;
      }

      // A root of any other type fails here with a ClassCastException instead of the missing-view
      // exception.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.main_fragment_container;
      FrameLayout mainFragmentContainer = ViewBindings.findChildViewById(rootView, R.id.main_fragment_container);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      return new FragmentMainBinding((CoordinatorLayout) rootView, bottomNavigation, root,
          mainFragmentContainer);
    }
    // getResourceName turns the numeric id into its full resource name so the message shows which
    // layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
