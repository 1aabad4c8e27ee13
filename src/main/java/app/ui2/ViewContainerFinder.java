package app.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ViewContainerFinder {

    /**
     * Locates a suitable container ViewGroup by walking up the view hierarchy
     * starting from the given view.
     * Prefers a {@code CoordinatorLayout}, then a {@code FrameLayout} with id {@code android.R.id.content},
     * and otherwise falls back to the outermost {@code FrameLayout} encountered.
     *
     * @param view the starting view used to search the parent hierarchy
     * @return the most appropriate container {@code ViewGroup}, or {@code null} if none found
     */
    public static final ViewGroup findContainer(View view) {
        return findContentContainer(view);
    }

    /**
     * Returns the first CoordinatorLayout or content FrameLayout found going up. Each other
     * FrameLayout overwrites fallbackRoot, so the one nearest the root is returned. With no
     * FrameLayout at all the result is null.
     */
    public static final ViewGroup findContentContainer(View view) {
        ViewGroup fallbackRoot = null;

        // A null view runs the body once, matches nothing and returns null.
        do {
            if (view instanceof CoordinatorLayout) {
                // found a proper root
                return (ViewGroup) view;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    // found the content root we wanted
                    return (ViewGroup) view;
                } else {
                    // might be the root we want; save it as a fallback
                    fallbackRoot = (ViewGroup) view;
                }
            }

            // climb the hierarchy
            view = (view != null && view.getParent() instanceof View) ? (View) view.getParent() : null;
        } while (view != null);

        // nothing more to search, return
        return fallbackRoot;
    }
}
