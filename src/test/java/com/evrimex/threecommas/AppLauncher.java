/*
 * Drives one start of the app under Robolectric and writes a picture of each screen it reaches:
 * the launcher activity, the sign-in form when credentials are given, the main screen and each
 * bottom tab. Each step is followed by settle, so pending main-thread work lands before save draws
 * the window; save writes a PNG, or a text dump of visible views when drawing fails, and prints a
 * START line naming the file.
 */
package com.evrimex.threecommas;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.evrimex.threecommas.presentation.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * The host's part of the start command (StartApp): Robolectric creates the Application the
 * manifest names, then this starts the launcher activity, lets the start settle and writes the
 * screen to a file; then it opens the main screen (the activity the start leads to, or
 * SingleFragmentActivity, which opens the main screen by default) and taps each bottom tab,
 * writing each screen. Not a test: surefire's patterns skip the name.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    static final String MAIN_ACTIVITY = "com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity";
    /**
     * Ids of the bottom navigation items, tapped in this order; each shot is named by the id
     * without its action_ prefix, so action_dashboard gives dashboard.
     */
    static final String[] TABS = {"action_dashboard", "action_news", "action_currencies", "action_trades", "action_bots"};

    @Test
    public void launch() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        System.out.println("START application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // window has been laid out and can be drawn.
        Activity start = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        settle();
        save(start, "start");
        signIn(start);

        Intent next = shadowOf(app).getNextStartedActivity();
        // The activity that the start or the sign-in launched is used only when it is
        // SingleFragmentActivity; if nothing was started, or another screen was, an explicit
        // intent for SingleFragmentActivity is used instead.
        if (next == null || next.getComponent() == null || !MAIN_ACTIVITY.equals(next.getComponent().getClassName())) {
            next = new Intent().setClassName(app, MAIN_ACTIVITY);
        }
        Activity main = Robolectric.buildActivity(activityClass(next), next).setup().get();
        settle();
        save(main, "main");
        for (String tab : TABS) {
            View item = main.findViewById(app.getResources().getIdentifier(tab, "id", app.getPackageName()));
            // A tab whose item is missing is reported and skipped, so the other tabs are still
            // shot.
            if (item == null) {
                System.out.println("START no bottom navigation item " + tab);
                continue;
            }
            Finger.tap(item);
            settle();
            save(main, tab.substring("action_".length()));
        }
    }

    /** Where the start shows the sign-in form, types the start user's e-mail and password into it and submits it. */
    static void signIn(Activity start) throws IOException, InterruptedException {
        View email = start.findViewById(start.getResources().getIdentifier("etEmail2", "id", start.getPackageName()));
        String user = System.getProperty("start.email");
        // Without a visible e-mail field or a start.email property there is nothing to fill, and
        // the start shot stays the only one before the main screen.
        if (email == null || !email.isShown() || user == null) {
            return;
        }
        ((TextView) email).setText(user);
        ((TextView) start.findViewById(start.getResources().getIdentifier("password_input", "id", start.getPackageName())))
                .setText(System.getProperty("start.password"));
        // Settling before the signin shot lets the typed text reach the screen; the submit tap
        // comes after it, so the shot shows the filled form.
        settle();
        save(start, "signin");
        Finger.tap(start.findViewById(start.getResources().getIdentifier("submit_button", "id", start.getPackageName())));
        settle();
        System.out.println("START signed in as " + user);
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Lets the start's background work (database, stand-in calls, the splash's delay) come back to the main thread. */
    static void settle() throws InterruptedException {
        // Thirty rounds of idling the main looper and sleeping 100 ms give work on other threads
        // about three seconds to post back; the last idle runs whatever the final sleep let in.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
    }

    /** name.png beside the shot path; the view tree as text (name.txt) where drawing fails. */
    public static void save(Activity activity, String name) throws IOException {
        String shot = System.getProperty("shot", "target/start.png");
        File dir = new File(shot).getAbsoluteFile().getParentFile();
        // With the default shot path target/start.png and the name main, dir is target and base is
        // start, so the file becomes target/start-main.png.
        String base = new File(shot).getName().replaceFirst("\\.png$", "");
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        File file = new File(dir, base + "-" + name + ".png");
        try {
            // A window that was never laid out has zero width or height, which makes createBitmap
            // throw, and that also ends in the text dump.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Throwable drawingFailed) {
            file = new File(dir, base + "-" + name + ".txt");
            try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
                dump(root, "", out);
            }
        }
        System.out.println("START " + activity.getClass().getSimpleName() + " " + name + ": " + file);
    }

    static void dump(View view, String indent, PrintWriter out) {
        // Views that are gone or invisible are skipped together with all their children, so the
        // dump lists only what can be shown.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() != View.NO_ID && view.getResources() != null ? idName(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    static String idName(View view) {
        try {
            // Ids that have no resource entry, such as ones made in code, make the lookup throw,
            // so those views get no id in the dump.
            return " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            return "";
        }
    }
}
