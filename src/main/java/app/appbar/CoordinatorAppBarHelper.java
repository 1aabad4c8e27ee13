/*
 * Listens to the app bar inside a CoordinatorLayout so the caller learns when it is fully expanded
 * or fully collapsed. If the view is a CoordinatorLayout, nested scrolling is turned off on the
 * kernel's refresh layout. Then each direct AppBarLayout child gets an offset listener that passes
 * two flags to the given CoordinatorLayoutListener. Any throwable is printed and swallowed.
 */
package app.appbar;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import com.scwang.smart.refresh.layout.api.RefreshKernel;

import com.scwang.smart.refresh.layout.listener.CoordinatorLayoutListener;

public class CoordinatorAppBarHelper {

    public static void attachOffsetListeners(View view, RefreshKernel listItem, CoordinatorLayoutListener listAndroidUi) {
        try {
            if (view instanceof CoordinatorLayout) {
                // Nested scrolling is switched off whenever the view is a CoordinatorLayout, even
                // if no AppBarLayout child is found afterwards.
                listItem.getRefreshLayout().setEnableNestedScroll(false);
                ViewGroup coordinatorLayout = (ViewGroup) view;
                // Only direct children are checked, last to first, and every AppBarLayout found
                // gets its own listener; calling this again on the same view adds a second set of
                // listeners.
                for (int i = coordinatorLayout.getChildCount() - 1; i>= 0;i--) {
                    View child = coordinatorLayout.getChildAt(i);
                    if (child instanceof AppBarLayout) {
                        AppBarLayout appBarLayout = (AppBarLayout) child;
                        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                                // Reports whether the app bar is fully expanded and whether it is fully collapsed.
                                boolean atTop   = offset >= 0;
                                // Example with a total scroll range of 200: offset 0 gives atTop
                                // true, atBottom false; offset -50 gives both false; offset -200
                                // gives atBottom true. With a range of 0, offset 0 makes both
                                // flags true.
                                boolean atBottom= offset + appBarLayout.getTotalScrollRange() <= 0;
                                listAndroidUi.onCoordinatorUpdate(atTop, atBottom);
                            }
                        });
                    }
                }
            }
        } catch (Throwable e) {
            // A failure part way through, such as a null kernel or refresh layout, is only
            // printed, and any listeners already added stay registered.
            e.printStackTrace();
        }
    }

}
