/*
 * Drives the security block of the preferences for a signed-in user in Robolectric, checking the
 * app's screens and state against the accounts held in the server's Store. Each test opens the
 * main screen for its own e-mail through SignedInMain, reaches the preferences with preferences(),
 * and taps a security switch with tapSwitch, which touches the switch by coordinates because the
 * switch has no semantics. The 2FA tests read the key from the dialog, compute the current code
 * from the account's secret with Store.totp, and send it through confirm. The passcode and
 * biometric tests first enable a passcode through PasscodeInteractor from the root Toothpick
 * scope, then type its digits on the keypad with type().
 */
package com.evrimex.threecommas.presentation.settings.preferences;

import static com.evrimex.threecommas.presentation.ScreenDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.interactors.PasscodeInteractor;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.presentation.twofactorauth.manage.TwoFAManageDialogFragment;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.interactors.PrefStringStore;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;
import standin.Store;
import toothpick.Toothpick;

/**
 * The preferences' security switches as a signed-in user uses them. 2FA, from the profile of the main screen: the
 * dialog over the preferences shows the new key, its first code turns 2FA on at the platform and the switch on, a
 * later code turns both off, and a wrong code is refused. The
 * passcode: its digits turn it off, a wrong passcode does not. The fingerprint: the passcode and a
 * recognised finger turn the biometric lock on; a device with none enrolled says so.
 */
@RunWith(AppTestRunner.class)
public class SecurityPreferencesTest {
    /**
     * Shared by every test of the class: started once before them and stopped after them, so each
     * test uses its own e-mail to keep its account apart in the one store.
     */
    private static StandInServer server;

    /**
     * An empty rule, because SignedInMain builds the activities; the rule is only used to find
     * Compose nodes and to wait for Compose to go idle.
     */
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule(EmptyCoroutineContext.INSTANCE);

    @BeforeClass
    public static void startStandIn() throws Exception {
        // The URL must be in the system property before any test builds the app, because the app's
        // API client reads standin.url.
        server = StandInServer.start(0);
        System.setProperty("standin.url", server.url());
    }

    @AfterClass
    public static void stopStandIn() {
        // The property is cleared before the server stops, so nothing run later in the same JVM
        // reads the URL of a stopped server.
        System.clearProperty("standin.url");
        server.stop();
    }

    @Test
    public void theKeysCodeTurnsTwoFactorAuthOnAndALaterCodeTurnsItOffAndTheSwitchFollows() throws InterruptedException {
        // preferences() hands back the same activity, because the preferences open inside the main
        // screen.
        SingleFragmentActivity main = preferences(SignedInMain.open(server.store, "heron-2fa@example.org"));
        Store.User account = server.store.userByEmail("heron-2fa@example.org");

        // The set-up shows as a dialog over the preferences, which stay beneath it.
        TwoFAManageDialogFragment dialog = openDialog(main);
        assertTrue(dialog.getDialog() != null && dialog.getDialog().isShowing());
        assertTrue(SignedInMain.find(main, PreferencesFragment.class).isVisible());
        // Waits until the server has generated a secret and the dialog shows exactly that secret
        // as the key.
        until("no key shown", () -> account.otpSecret != null && account.otpSecret.contentEquals(text(dialog, R.id.secret)));
        assertEquals(main.getString(R.string.two_fa_enable_title), text(dialog, R.id.two_fa_title));
        // The first valid code sent while 2FA is off is what turns it on at the server.
        confirm(dialog, code(account));
        // Both conditions are needed: the server flag shows the code was accepted, and the dialog
        // leaving its activity shows the screen acted on that answer.
        until("2FA was not turned on", () -> account.otpEnabled && !dialog.isAdded());
        // The switch is read from the feature state rather than from the drawing, and that state
        // updates only after the server's answer comes back, so this has to be polled.
        until("the switch stays off", () -> switchedOn(main));

        // With 2FA on, the same switch opens the dialog in its turning-off mode: the disable title
        // and no key.
        TwoFAManageDialogFragment again = openDialog(main);
        until("not asked to turn it off", () -> main.getString(R.string.two_fa_disable_title).contentEquals(text(again, R.id.two_fa_title)));
        assertFalse("a key is shown to turn it off", again.requireView().findViewById(R.id.secret).isShown());
        confirm(again, code(account));
        until("2FA was not turned off", () -> !account.otpEnabled && !again.isAdded());
        // Turning 2FA off also removes the secret at the server.
        assertNull(account.otpSecret);
        until("the switch stays on", () -> !switchedOn(main));
    }

    /** Whether the preferences' 2FA switch is on. */
    private static boolean switchedOn(SingleFragmentActivity activity) {
        // A missing user counts as off, so the check is false until the state has loaded the user.
        PreferencesFeature.State state = SignedInMain.find(activity, PreferencesFragment.class).feature.getState();
        return state.getUser() != null && state.getUser().getRequired2FA();
    }

    @Test
    public void aWrongCodeIsRefusedAndShown() throws InterruptedException {
        SingleFragmentActivity preferences = preferences(SignedInMain.open(server.store, "wrongcode@example.org"));
        Store.User account = server.store.userByEmail("wrongcode@example.org");
        TwoFAManageDialogFragment dialog = openDialog(preferences);
        until("no key shown", () -> account.otpSecret != null && account.otpSecret.contentEquals(text(dialog, R.id.secret)));

        String right = code(account);
        // Keeps the first five digits and shifts the sixth by 5 modulo 10, so the code always
        // differs from the right one. For example, 123456 has a sixth digit of 6, and (6 + 5) % 10
        // = 1 gives 123451. It assumes a code of at least six decimal digits.
        confirm(dialog, right.substring(0, 5) + (char) ('0' + (right.charAt(5) - '0' + 5) % 10));

        View error = dialog.requireView().findViewById(R.id.error_text);
        // The error view must be shown and hold some text, because a visible but empty error would
        // not tell the user anything.
        until("no error shown", () -> error.isShown() && text(dialog, R.id.error_text).length() > 0);
        // A refused code leaves the dialog open and 2FA off at the server.
        assertTrue(dialog.isAdded());
        assertFalse(account.otpEnabled);
    }

    @Test
    public void thePasscodeIsTurnedOffByItsDigitsAndNotByOthers() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "nopin@example.org");
        Store.User account = server.store.userByEmail("nopin@example.org");
        UserPrefsRepoImpl prefs = Toothpick.openScope(RootScope.class).getInstance(UserPrefsRepoImpl.class);
        // Enables the passcode directly, before the preferences open, so the passcode switch
        // starts on. The call blocks for at most 10 seconds.
        Toothpick.openScope(RootScope.class).getInstance(PasscodeInteractor.class).enablePasscode("2580").blockingAwait(10, TimeUnit.SECONDS);
        assertTrue(prefs.isPinEnabled());
        SingleFragmentActivity preferences = preferences(main);

        tapSwitch(preferences, preferences.getString(R.string.settings_passcode));
        // The passcode screen is recognised by its keypad's 1 key being present.
        until("no passcode screen", () -> preferences.findViewById(R.id.button_1) != null);
        // 1111 differs from the passcode 2580, so the passcode must stay on.
        type(preferences, "1111");
        assertTrue("a wrong passcode turned it off", prefs.isPinEnabled());
        type(preferences, "2580");

        until("the passcode stayed on", () -> !prefs.isPinEnabled());
        // The sign-in token is kept in plain form again.
        assertEquals(account.token, Toothpick.openScope(RootScope.class).getInstance(PrefStringStore.class).observeValue().blockingGet());
    }

    @Test
    public void thePasscodeAndARecognisedFingerTurnTheBiometricLockOn() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "finger@example.org");
        UserPrefsRepoImpl prefs = Toothpick.openScope(RootScope.class).getInstance(UserPrefsRepoImpl.class);
        Toothpick.openScope(RootScope.class).getInstance(PasscodeInteractor.class).enablePasscode("2580").blockingAwait(10, TimeUnit.SECONDS);
        // A device with a strong biometric enrolled.
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        // Reports a device that can authenticate, with a strong biometric as its authenticator
        // type.
        biometrics.setCanAuthenticate(true);
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        SingleFragmentActivity preferences = preferences(main);

        // Turning the lock on first asks for the passcode, then opens the platform's biometric
        // prompt.
        tapSwitch(preferences, preferences.getString(R.string.settings_biometric_credentials));
        until("no passcode screen", () -> preferences.findViewById(R.id.button_1) != null);
        type(preferences, "2580");
        until("no fingerprint prompt", () -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        // The shadow reports the prompt's current session as a recognised finger.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();

        until("the biometric lock stayed off", prefs::isBiometricEnabled);
        // The biometric lock comes on beside the passcode and does not replace it.
        assertTrue(prefs.isPinEnabled());
    }

    @Test
    public void aDeviceWithNoBiometricEnrolledSaysSoWhenTheLockIsTurnedOn() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "nofinger@example.org");
        Toothpick.openScope(RootScope.class).getInstance(PasscodeInteractor.class).enablePasscode("2580").blockingAwait(10, TimeUnit.SECONDS);
        // The shadow answers a type that names no authenticator with that type as the status.
        Shadow.<ShadowBiometricManager>extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))
                .setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED);
        SingleFragmentActivity preferences = preferences(main);

        tapSwitch(preferences, preferences.getString(R.string.settings_biometric_credentials));

        // Waits up to 10 000 ms for a Compose node whose text exactly and case-sensitively matches
        // the not-configured message, searched in the merged tree. A non-empty list of nodes means
        // the message is shown.
        compose.waitUntil(10_000, () -> !FindersKt.onAllNodesWithText(compose,
                preferences.getString(R.string.passcode_biometric_not_configured), false, false, false).fetchSemanticsNodes(false, "").isEmpty());
    }

    /**
     * Indexed by digit, so KEYS[digit - '0'] maps '0' to button_0 and '9' to button_9. Any other
     * character falls outside the array and throws.
     */
    private static final int[] KEYS = {R.id.button_0, R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4,
            R.id.button_5, R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_9};

    // The dots' animations run on the main looper's clock.
    private static void type(SingleFragmentActivity screen, String digits) throws InterruptedException {
        for (char digit : digits.toCharArray()) {
            // After each tap, 400 ms of main-looper time lets the dot animation run, and a real 50
            // ms pause lets background work post back.
            Finger.tap(screen.findViewById(KEYS[digit - '0']));
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // Ten more rounds, which is 4 s of looper time and 500 ms of real time, give the screen
        // time to act on the complete passcode before the caller checks the result.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    /** The preferences, opened from the main screen's profile. */
    private SingleFragmentActivity preferences(SingleFragmentActivity main) {
        // Taps the settings tab, then the Compose row titled with the preferences label.
        Finger.tap(main.findViewById(R.id.action_settings));
        Finger.tap(main, compose, main.getString(R.string.settings_preferences));
        return main;
    }

    /** Taps the 2FA switch of the preferences' security block and waits for the dialog it opens. */
    private TwoFAManageDialogFragment openDialog(SingleFragmentActivity preferences) throws InterruptedException {
        tapSwitch(preferences, preferences.getString(R.string.settings_2fa_auth));
        // A one-element array, because the lambda cannot assign a local variable.
        TwoFAManageDialogFragment[] shown = new TwoFAManageDialogFragment[1];
        // Waits until the fragment is both found and has a view, so callers can use requireView at
        // once.
        until("no 2FA dialog", () -> (shown[0] = SignedInMain.find(preferences, TwoFAManageDialogFragment.class)) != null
                && shown[0].getView() != null);
        return shown[0];
    }

    /**
     * The switch of a preferences row is drawn on a canvas that takes taps and has no semantics: the
     * user taps it at the row's end (16dp card margin, 16dp row padding, 48dp wide), level with the key.
     */
    private void tapSwitch(SingleFragmentActivity activity, String key) {
        SemanticsNode line = Finger.node(activity, compose, key);
        View view = (View) line.getRoot();
        float dp = activity.getResources().getDisplayMetrics().density;
        // 56dp from the right edge is the switch's centre: the 16dp margin plus the 16dp padding
        // plus half of the 48dp width, 24dp. On a 1080 px wide view at density 2, x = 1080 - 112 =
        // 968.
        float x = view.getWidth() - 56 * dp;
        // 14dp below the top of the key's node, for example 28 px lower at density 2.
        float y = line.getBoundsInRoot().getTop() + 14 * dp;
        Finger.touch(view, x, y);
        // Lets Compose handle the touch before the caller looks for what it opened.
        compose.waitForIdle();
    }

    private static void confirm(TwoFAManageDialogFragment dialog, String code) throws InterruptedException {
        ((EditText) dialog.requireView().findViewById(R.id.otp_input)).setText(code);
        View button = dialog.requireView().findViewById(R.id.confirm_otp);
        // The button may turn on only after the typed code is accepted as input, so the tap waits
        // for it.
        until("the code can't be sent", button::isEnabled);
        Finger.tap(button);
    }

    private static String code(Store.User account) {
        // The code is computed from the current Unix seconds at the moment of the call, just
        // before confirm sends it.
        return Store.totp(account.otpSecret, System.currentTimeMillis() / 1000);
    }

    private static String text(TwoFAManageDialogFragment dialog, int id) {
        // Returns empty text instead of throwing once the dialog has lost its view, for example
        // after it was dismissed, so conditions polled with until can keep reading it.
        return dialog.getView() == null ? "" : ((TextView) dialog.requireView().findViewById(id)).getText().toString();
    }
}
