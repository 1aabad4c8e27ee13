package com.evrimex.threecommas.presentation.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * A text that shimmers in place of its value while the value loads (layouts
 * fragment_currency_details_view and list_item_global_market_info).
 */
public class TextViewShimmer extends ShimmerFrameLayout {
    private final TextView textView;

    public TextViewShimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context, attrs);
        textView.setId(NO_ID);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        hideShimmer();
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    /**
     * While loading the text is hidden and the shimmer runs over its place.
     */
    public void setLoading(boolean loading) {
        textView.setVisibility(loading ? INVISIBLE : VISIBLE);
        if (loading) {
            showShimmer(true);
        } else {
            hideShimmer();
        }
    }
}
