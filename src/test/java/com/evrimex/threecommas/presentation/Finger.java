package com.evrimex.threecommas.presentation;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import java.util.function.Supplier;

import org.robolectric.shadows.ShadowLooper;

/**
 * A finger on the screen: a view is brought into sight as a user scrolls to it, then a touch goes down and up at its
 * place in the window it stands in (the activity's, a dialog's or a sheet's), and whatever stands there takes it.
 */
public final class Finger {
    private Finger() {
    }

    public static void tap(View view) {
        assertTrue("not shown: " + view, view.isShown());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        assertTrue("no place on screen to touch: " + view + " at " + x + "," + y + " in " + window.getWidth() + "x" + window.getHeight(),
                view.getWidth() > 0 && view.getHeight() > 0 && x < window.getWidth() && y < window.getHeight());
        touch(window, x, y);
    }

    /** The same on a Compose screen of the activity: the node that shows the text, scrolled into sight, is touched at its place. */
    public static void tap(Activity activity, ComposeTestRule compose, String text) {
        long id = node(activity, compose, text).getId();
        try {
            ActionsKt.performScrollTo(compose.onNode(new SemanticsMatcher("node " + id, n -> n.getId() == id), false));
        } catch (AssertionError inNoScrollingList) {
            // Already in sight.
        }
        androidx.compose.ui.geometry.Rect bounds = node(activity, compose, text).getBoundsInWindow();
        touch(activity.getWindow().getDecorView(), (bounds.getLeft() + bounds.getRight()) / 2, (bounds.getTop() + bounds.getBottom()) / 2);
        compose.waitForIdle();
    }

    /** The first Compose node in the activity's window that shows the text, once one does (screens of earlier tests may hold others). */
    public static SemanticsNode node(Activity activity, ComposeTestRule compose, String text) {
        Supplier<SemanticsNode> shown = () -> FindersKt.onAllNodesWithText(compose, text, false, false, false).fetchSemanticsNodes(false, "").stream()
                .filter(n -> n.getRoot() instanceof View root && root.isShown() && root.getRootView() == activity.getWindow().getDecorView())
                .findFirst().orElse(null);
        compose.waitUntil(10_000, () -> shown.get() != null);
        return shown.get();
    }

    /** A touch down and up at this place in the window's root view. */
    public static void touch(View window, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        ShadowLooper.idleMainLooper();
    }
}
