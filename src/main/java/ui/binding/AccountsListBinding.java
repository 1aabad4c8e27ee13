/*
 * Gives typed access to the fragment_accounts_list layout. inflate builds the view tree from that
 * layout and hands it to bind. bind looks up five child views by id and returns a binding that
 * holds them along with the CoordinatorLayout root, or throws naming the first id it could not
 * find. All fields are final and set once by the constructor, so a binding always reflects the
 * tree it was built from.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.ferfalk.simplesearchview.SimpleSearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class AccountsListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton createButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SimpleSearchView search;

  @NonNull
  public final Toolbar toolbar;

  public AccountsListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FloatingActionButton createButton, @NonNull RecyclerView recycler,
      @NonNull SimpleSearchView search, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.createButton = createButton;
    this.recycler = recycler;
    this.search = search;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the root take layout params from parent
    // without being added yet. The add below happens only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_accounts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountsListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id. Reaching the return means all five views were found. The lookups run in a fixed order,
    // so only the first missing view is ever reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The field is called createButton but the layout id is fabCreate, so renaming either one
      // will not update the other.
      id = R.id.fabCreate;
      FloatingActionButton createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search;
      SimpleSearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // This id is read from com.evrimex.threecommas.R, not from the app's own R class. Whatever
      // integer it holds must match the toolbar's id in this layout, or bind throws.
      id = com.evrimex.threecommas.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout. Any other root type makes
      // bind throw ClassCastException instead of the missing-view error.
      return new AccountsListBinding((CoordinatorLayout) rootView, appBar, createButton, recycler,
          search, toolbar);
    }
    // getResourceName turns the int id back into a package:type/entry name. For example, when
    // fabCreate is absent the message ends in id/fabCreate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
