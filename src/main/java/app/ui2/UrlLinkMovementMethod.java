/*
 * A link movement method that hands the URL of a tapped URLSpan to a callback instead of using the
 * default link handling. On finger-up the touch point is turned into a character offset through
 * the TextView's layout. The first URLSpan at that offset supplies the URL, and everything else
 * goes to LinkMovementMethod.
 */
package app.ui2;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

@StabilityInferred(parameters = 0)
public final class UrlLinkMovementMethod extends LinkMovementMethod {

    public final Function1<String, Unit> onUrlClick;

    public UrlLinkMovementMethod(Function1<? super String, Unit> onUrlClick) {
        Intrinsics.checkNotNullParameter(onUrlClick, "onUrlClick");
        this.onUrlClick = (Function1<String, Unit>) onUrlClick;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Action 1 is ACTION_UP; every other action goes to the superclass untouched.
        boolean isActionUp = event != null && event.getAction() == 1;
        boolean isLinkHit = isActionUp;
        URLSpan[] urlSpans = null;
        if (isLinkHit && widget != null) {
            int touchX = (int) event.getX();
            int touchY = (int) event.getY();
            // Converts view coordinates to layout coordinates, as EventLinkMovementMethod does:
            // subtract total padding, then add scroll.
            int contentX = touchX - widget.getTotalPaddingLeft();
            int contentY = touchY - widget.getTotalPaddingTop();
            int x = contentX + widget.getScrollX();
            int y = contentY + widget.getScrollY();
            Layout layout = widget.getLayout();
            Intrinsics.checkNotNullExpressionValue(layout, "widget.layout");
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, (float) x);
            if (buffer != null) {
                urlSpans = buffer.getSpans(off, off, URLSpan.class);
            }
            if (urlSpans != null) {
                URLSpan link = (URLSpan) ArraysKt.firstOrNull(urlSpans);
                if (link != null) {
                    String url = link.getURL();
                    // Only a span with a non-null URL is consumed here. A tap on no span, or on a
                    // span whose URL is null, falls through to the superclass.
                    if (url != null) {
                        onUrlClick.invoke(url);
                        return true;
                    }
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
