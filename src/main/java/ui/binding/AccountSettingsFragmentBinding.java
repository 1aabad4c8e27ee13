/*
 * Holds final, typed references to the views of the account settings layout so callers skip
 * repeated id lookups. inflate builds the tree from the layout resource and passes its root to
 * bind. bind resolves the app bar, list and toolbar by id in that order and returns the holder, or
 * throws a NullPointerException naming the first id it cannot find. The root must be a
 * CoordinatorLayout and is stored as both root and rootLayout.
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
import com.google.android.material.appbar.AppBarLayout;

public final class AccountSettingsFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView accountSettingsList;

  @NonNull
  public final Toolbar toolbar;

  public AccountSettingsFragmentBinding(@NonNull CoordinatorLayout root,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout rootLayout,
      @NonNull RecyclerView accountSettingsList, @NonNull Toolbar toolbar) {
    this.root = root;
    this.appBar = appBar;
    this.rootLayout = rootLayout;
    this.accountSettingsList = accountSettingsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, and the
    // adding happens below; so attachToParent set to true needs a non-null parent, because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so when a lookup returns null and breaks out of
    // this block, id still holds the view that was missing and the code after the block can report
    // it by name.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.recyclerAccountSettings;
      RecyclerView accountSettingsList = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsList == null) {
        break missingId;
      }

      // This id constant comes from com.evrimex.threecommas.R, not the app's R. The toolbar in the
      // layout must carry that id, or bind fails here.
      id = com.evrimex.threecommas.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AccountSettingsFragmentBinding((CoordinatorLayout) rootView, appBar, rootLayout,
          accountSettingsList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
