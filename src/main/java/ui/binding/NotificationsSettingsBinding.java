/*
 * Binds the fragment_notifications_settings layout. inflate builds it and passes its root to bind,
 * which finds the app bar, the RecyclerView, the refresh layout and the toolbar by id and wraps
 * them together with the root. The first child that is not found ends bind with a
 * NullPointerException whose message names that id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NotificationsSettingsBinding implements ViewBinding {
  /**
   * The root is taken by casting rootView in bind, so any other root type throws a
   * ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final Toolbar toolbar;

  public NotificationsSettingsBinding(@NonNull CoordinatorLayout root,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh, @NonNull Toolbar toolbar) {
    this.root = root;
    this.appBar = appBar;
    this.recycler = recycler;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent create layout params for the root without
    // adding it. Adding is done explicitly below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id for the error message.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // This toolbar id comes from com.evrimex.threecommas.R rather than the app's R.
      id = com.evrimex.threecommas.R.id.toolbar;
      // The fully qualified name refers to the same R class as the import, so this id equals
      // R.id.toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new NotificationsSettingsBinding((CoordinatorLayout) rootView, appBar, recycler,
          refresh, toolbar);
    }
    // Example: with no refresh view, id still holds R.id.refresh and the message ends with
    // id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
