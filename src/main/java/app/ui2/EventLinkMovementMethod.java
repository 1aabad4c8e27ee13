/*
 * A TextView link movement method that turns a tap on a URL span into an app event instead of
 * following the link. On finger-up it maps the touch point to a character offset and reads the URL
 * of the first URLSpan there. It then looks that URL up in an ordered list of (url, event) pairs,
 * and the first pair with an equal URL supplies the event passed to onLinkClick. Touches that land
 * on no span go to LinkMovementMethod as usual.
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

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.Pair;

@StabilityInferred(parameters = 0)
public final class EventLinkMovementMethod<UiEvent> extends LinkMovementMethod {

    public final Function1<UiEvent, Unit> onLinkClick;
    public final List<Pair<String, UiEvent>> linkToEventPairs;

    public EventLinkMovementMethod(Function1<? super UiEvent, Unit> onLinkClick, List<? extends Pair<String, ? extends UiEvent>> linkToEventPairs) {
        Intrinsics.checkNotNullParameter(onLinkClick, "onLinkClick");
        Intrinsics.checkNotNullParameter(linkToEventPairs, "linkToEventPairs");
        this.onLinkClick = (Function1<UiEvent, Unit>) onLinkClick;
        this.linkToEventPairs = (List<Pair<String, UiEvent>>) linkToEventPairs;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Action code 1 is ACTION_UP, so a link is only checked when the finger lifts; down and
        // move events go straight to the superclass.
        boolean isActionUp = event != null && event.getAction() == 1;
        boolean isLinkHit = isActionUp;
        URLSpan[] urlSpans = null;
        if (isLinkHit && widget != null) {
            int touchX = (int) event.getX();
            int touchY = (int) event.getY();
            // Padding is subtracted and scroll added to move from view coordinates to layout
            // coordinates. For example, touch x 50, total left padding 10 and scrollX 0 give x 40.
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
            boolean hasSpans = urlSpans != null && urlSpans.length != 0;
            boolean hasLink = hasSpans;
            if (hasLink) {
                // first pair whose link matches the touched span's URL
                Iterator<Pair<String, UiEvent>> iterator = this.linkToEventPairs.iterator();
                Pair<String, UiEvent> pair;
                do {
                    if (!iterator.hasNext()) {
                        pair = null;
                        break;
                    }
                    pair = iterator.next();
                } while (!Intrinsics.areEqual(pair.getFirst(), urlSpans[0].getURL()));
                Object linkEvent = pair != null ? pair.getSecond() : null;
                if (linkEvent != null) {
                    this.onLinkClick.invoke((UiEvent) linkEvent);
                }
                // Any hit on a URL span consumes the event, even when no pair matches or the
                // matched event is null, so the superclass never acts on that tap.
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
