package com.evrimex.threecommas.presentation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.fragment.app.Fragment;

import auth.AuthInteractor;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.presentation.accounts.list.AccountsListFragment;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.main.MainFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;

import commas.api.monolith.presentation.single_fragment.SingleFragmentNavData;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.Store;
import toothpick.Toothpick;

/** A screen of SingleFragmentActivity driven as a user does: signed in, opened as the program opens it, tapped and typed into. */
public final class UserScreen {
    public final SingleFragmentActivity activity;

    private UserScreen(SingleFragmentActivity activity) {
        this.activity = activity;
    }

    public static void signIn(Store.User user) {
        AuthInteractor auth = Toothpick.openScope(RootScope.class).getInstance(AuthInteractor.class);
        assertTrue(auth.signIn(user.email, user.password).subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS));
    }

    /** Opens SingleFragmentActivity with the screen as its root, as Screens.SingleFragmentScreen does. */
    public static UserScreen open(Screens screen) throws InterruptedException {
        return new UserScreen(Robolectric.buildActivity(SingleFragmentActivity.class,
                new Screens.SingleFragmentScreen(new SingleFragmentNavData(screen)).createIntent(RuntimeEnvironment.getApplication()))
                .setup().get());
    }

    /** The accounts list of the main screen's user, as they reach it: the dashboard's profile, then its connected exchanges. */
    public static UserScreen accountsList(SingleFragmentActivity main, ComposeTestRule compose) throws InterruptedException {
        Finger.tap(main.findViewById(R.id.action_settings));
        Finger.tap(main, compose, main.getString(R.string.settings_connected_exchanges));
        UserScreen screen = new UserScreen(main);
        assertTrue("no accounts list", until(() -> screen.shown() instanceof AccountsListFragment));
        return screen;
    }

    /** The screen shown: the activity's, or on the main screen the one its own container shows on top. */
    public Fragment shown() {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.single_fragment_container);
        if (shown instanceof MainFragment) {
            for (Fragment inner : shown.getChildFragmentManager().getFragments()) {
                shown = inner.getId() == R.id.main_fragment_container && inner.isVisible() ? inner : shown;
            }
        }
        return shown;
    }

    /** Waits for a shown view whose text is this, in the topmost window that shows one (the screen's, a sheet's); null if none comes. */
    public View waitFor(String text) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            settle();
            List<View> found = new ArrayList<>();
            for (View root : windows()) {
                List<View> inWindow = new ArrayList<>();
                collect(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()), inWindow);
                found = inWindow.isEmpty() ? found : inWindow;
            }
            if (!found.isEmpty()) {
                return found.get(found.size() - 1);
            }
        }
        return null;
    }

    /** Taps the view where it shows: the touch reaches the view itself or its nearest clickable parent. */
    public static void tap(View view) {
        Finger.tap(view);
    }

    /** Passes the activities started so far by, as the user has (the dashboard's notification permission request among them). */
    public static void passStartedActivities(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // Passed by.
        }
    }

    /** The shown text fields of the topmost window that has any (the screen's, a sheet's), in layout order. */
    public List<EditText> fields() {
        List<EditText> out = new ArrayList<>();
        for (View root : windows()) {
            List<View> found = new ArrayList<>();
            collect(root, v -> v instanceof EditText, found);
            if (!found.isEmpty()) {
                out.clear();
                found.forEach(v -> out.add((EditText) v));
            }
        }
        return out;
    }

    /** The root views of the windows shown, the activity's first, then its dialogs' and sheets' in the order they opened. */
    public static List<View> windows() {
        List<View> roots = new ArrayList<>();
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            roots.add(WindowManagerGlobal.getInstance().getRootView(name));
        }
        return roots;
    }

    /** The texts of the shown views with this id in the shown screen. */
    public List<String> texts(int id) {
        List<String> out = new ArrayList<>();
        views(v -> v.getId() == id && v instanceof TextView).forEach(v -> out.add(((TextView) v).getText().toString()));
        return out;
    }

    private List<View> views(java.util.function.Predicate<View> match) {
        List<View> out = new ArrayList<>();
        Fragment fragment = shown();
        if (fragment != null && fragment.getView() != null) {
            collect(fragment.getView(), match, out);
        }
        return out;
    }

    private static void collect(View view, java.util.function.Predicate<View> match, List<View> out) {
        if (view.isShown() && match.test(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), match, out);
            }
        }
    }

    /** Runs the main looper and gives io work time, until the condition holds or about five seconds pass. */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            settle();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** Runs what the main looper holds, moving its clock on as the wait goes (the camera stand-in films at intervals). */
    public static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Thread.sleep(100);
    }
}
