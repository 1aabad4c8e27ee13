/*
 * Binds the view pager list item, whose root is a DisallowInterceptView holding a required
 * TabLayout and ViewPager2. inflate creates the tree and hands it to bind. bind finds both views
 * below the root and returns a new holder. Nothing in this class connects the tabs to the pager.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.DisallowInterceptView;
import com.google.android.material.tabs.TabLayout;

public final class ListItemViewPagerBinding implements ViewBinding {
  @NonNull
  public final DisallowInterceptView rootView;

  @NonNull
  public final TabLayout tabLayoutCommon;

  @NonNull
  public final ViewPager2 viewPagerCommon;

  /**
   * Stores the root and both children as given, with no checks. The non-null contract is kept by
   * bind, which only constructs after both lookups succeed.
   */
  public ListItemViewPagerBinding(@NonNull DisallowInterceptView rootView,
      @NonNull TabLayout tabLayoutCommon, @NonNull ViewPager2 viewPagerCommon) {
    this.rootView = rootView;
    this.tabLayoutCommon = tabLayoutCommon;
    this.viewPagerCommon = viewPagerCommon;
  }

  @Override
  @NonNull
  public DisallowInterceptView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout params without being attached. The manual addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemViewPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The TabLayout is looked up first. If both views are missing, the message names
      // tabLayoutCommon only.
      id = R.id.tabLayoutCommon;
      TabLayout tabLayoutCommon = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCommon == null) {
        break missingId;
      }

      id = R.id.viewPagerCommon;
      ViewPager2 viewPagerCommon = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCommon == null) {
        break missingId;
      }

      // The cast requires the root to be a DisallowInterceptView. Any other type throws
      // ClassCastException after both lookups have succeeded.
      return new ListItemViewPagerBinding((DisallowInterceptView) rootView, tabLayoutCommon,
          viewPagerCommon);
    }
    // With only viewPagerCommon absent, id holds R.id.viewPagerCommon, and the message ends with
    // "<package>:id/viewPagerCommon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
