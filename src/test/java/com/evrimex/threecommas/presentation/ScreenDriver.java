package com.evrimex.threecommas.presentation;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import auth.AuthInteractor;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.github.terrakok.cicerone.Screen;

import commas.api.monolith.presentation.single_fragment.SingleFragmentNavData;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;
import standin.Store;
import toothpick.Toothpick;

/** Drives the app's screens as a user: signs in, opens a screen as a push or deep link does, waits, finds text. */
public final class ScreenDriver {
    private ScreenDriver() {
    }

    public static Store.User signIn(StandInServer server, String email) {
        Store.User account = server.store.newUser(email, "longenough1");
        AuthInteractor auth = Toothpick.openScope(RootScope.class).getInstance(AuthInteractor.class);
        assertTrue(auth.signIn(account.email, account.password).subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS));
        return account;
    }

    /** SingleFragmentActivity opened for the screen, as the app opens SingleFragmentScreen. */
    public static SingleFragmentActivity open(Screen screen) {
        return Robolectric.buildActivity(SingleFragmentActivity.class, new Screens.SingleFragmentScreen(new SingleFragmentNavData(screen, null))
                .createIntent(ApplicationProvider.<Application>getApplicationContext())).setup().get();
    }

    /** Runs the main looper 100 ms on at a time, with the io work in between, until the condition holds. */
    public static void until(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** The shown view whose text is the given text, or null. */
    public static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view with the given id in the row that shows the text (a list row's switch). */
    public static void tapInRow(View root, String text, int id) {
        View row = withText(root, text);
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        Finger.tap(row.findViewById(id));
    }

    /** Taps the text where it shows: the touch reaches the row, its nearest clickable view. */
    public static void tap(View root, String text) {
        Finger.tap(withText(root, text));
    }
}
