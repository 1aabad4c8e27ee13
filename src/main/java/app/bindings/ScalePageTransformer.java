/*
 * Shrinks each ViewPager2 page by how far its centre lies from the pager's centre, then shifts it
 * so its edge nearest that centre stays put; the pager is found from the page's grandparent and
 * cached in viewPager.
 */
package app.bindings;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.viewpager2.widget.ViewPager2;

import numbers.NumberFormatter;

@StabilityInferred(parameters = 0)
public final class ScalePageTransformer implements ViewPager2.PageTransformer {
    public ViewPager2 viewPager;

    @Override
    public void transformPage(View view, float position) {
        if (viewPager == null) {
            ViewParent parent = view.getParent().getParent();
            viewPager = parent instanceof ViewPager2 ? (ViewPager2) parent : null;
        }
        final int offset = view.getLeft() - NumberFormatter.orZero(viewPager != null ? Integer.valueOf(viewPager.getScrollX()) : null) + (view.getMeasuredWidth() / 2);
        final float relativeScroll = (offset - (NumberFormatter.orZero(viewPager != null ? Integer.valueOf(viewPager.getMeasuredWidth()) : null) / 2)) * 0.2f;
        float normalizedPosition = relativeScroll / (viewPager != null ? viewPager.getMeasuredWidth() : 1);
        // Example: pager width 1000, scrollX 0, page left 1100 and width 800 give centre 1500,
        // (1500 - 500) * 0.2 = 200, 200 / 1000 = 0.2, scale 0.8, translation -80.
        final float scaleFactor = 1 - Math.abs(normalizedPosition);
        try {
            int prevWidth = view.getWidth();
            float newWidth = view.getWidth() * scaleFactor;
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            view.setTranslationX(normalizedPosition > 0 ? -(prevWidth - newWidth) / 2f : (prevWidth - newWidth) / 2);
        } catch (IllegalArgumentException ignored) {
            // Invalid scale values are ignored.
        }
    }
}
