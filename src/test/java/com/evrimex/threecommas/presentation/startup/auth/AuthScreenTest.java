/*
 * Drives the sign-in screen hosted by StartupActivity in Robolectric against a local server,
 * checking both the screen and the accounts in the server's Store: their tokens, confirmation
 * flags, verification codes and 2FA settings. Each test builds the launcher, waits for
 * AuthFragment in the startup container, fills the form's fields and taps, then follows what the
 * submit opens. await polls a condition for up to 50 settle rounds and fails with "not reached".
 * awaitMainScreen counts the launcher's recorded intent for SingleFragmentActivity as reaching the
 * main screen. The resend test replaces RxJava's computation scheduler with a TestScheduler and
 * restores the default in a finally block.
 */
package com.evrimex.threecommas.presentation.startup.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.interactors.PrefStringStore;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.ScreenDriver;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.presentation.startup.auth.email_taken.EmailTakenSheetFragment;
import com.evrimex.threecommas.presentation.startup.StartupActivity;
import com.evrimex.threecommas.presentation.startup.email_code.EmailCodeFragment;
import com.evrimex.threecommas.presentation.twofactorauth.submit.TwoFASubmitFragment;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.facebook.login.LoginClient;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;
import standin.Store;
import toothpick.Toothpick;

/**
 * The sign-in screen as a user meets it on a fresh install: the form, its tabs and what follows a submit
 * (the main screen, the e-mailed code, the 2FA code, or the sheet for an e-mail another provider holds),
 * and its error popups.
 */
@RunWith(AppTestRunner.class)
public class AuthScreenTest {
    /**
     * Shared by every test, so each test creates its own e-mail in the one store.
     */
    private static StandInServer server;

    // App.onCreate builds the API client, which reads standin.url, before each test: set it first.
    @BeforeClass
    public static void startStandIn() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("standin.url", server.url());
    }

    @AfterClass
    public static void stopStandIn() {
        // Cleared before the server stops, so nothing run later reads a stopped server's URL.
        System.clearProperty("standin.url");
        server.stop();
    }

    @Test
    public void signingInWithTheFormOpensTheMainScreen() throws InterruptedException {
        Store.User account = server.store.newUser("form@example.org", "longenough1");
        // Kept so the test can show that the server issued a new session on this sign-in.
        String oldToken = account.token;
        StartupActivity start = Robolectric.buildActivity(StartupActivity.class).setup().get();
        await(() -> shown(start) instanceof AuthFragment);

        ((EditText) start.findViewById(R.id.etEmail2)).setText(account.email);
        ((EditText) start.findViewById(R.id.password_input)).setText(account.password);
        // Lets the form take in the typed text before submit is tapped.
        settle();
        Finger.tap(start.findViewById(R.id.submit_button));

        awaitMainScreen(start);
        assertNotEquals("the server opened no session", oldToken, account.token);
        // The token the app stored must be the one the server now holds.
        assertEquals(account.token, Toothpick.openScope(RootScope.class).getInstance(PrefStringStore.class).observeValue().blockingGet());
    }

    @Test
    public void signingUpAsksForTheEmailedCodeAndTheCodeOpensTheMainScreen() throws InterruptedException {
        StartupActivity start = Robolectric.buildActivity(StartupActivity.class).setup().get();
        await(() -> shown(start) instanceof AuthFragment);
        // Switches to the second tab, whose form has the password confirmation field.
        Finger.tap(((TabLayout) start.findViewById(R.id.tabsIsLogin)).getTabAt(1).view);
        settle();
        ((EditText) start.findViewById(R.id.etEmail2)).setText("new@example.org");
        ((EditText) start.findViewById(R.id.password_input)).setText("longenough1");
        ((EditText) start.findViewById(R.id.password_confirmation_input)).setText("longenough1");
        settle();
        Finger.tap(start.findViewById(R.id.submit_button));

        await(() -> shown(start) instanceof EmailCodeFragment);
        Store.User created = server.store.userByEmail("new@example.org");
        // The account exists unconfirmed until its e-mailed code comes back. The code is read
        // straight from the store.
        assertFalse(created.emailConfirmed);
        ((EditText) start.findViewById(R.id.etCode)).setText(created.verificationCode);
        settle();
        Finger.tap(start.findViewById(R.id.bVerify));

        awaitMainScreen(start);
        assertTrue(created.emailConfirmed);
    }

    @Test
    public void anAccountWithTwoFactorAuthAsksForTheCodeAfterThePassword() throws InterruptedException {
        Store.User account = server.store.newUser("otp@example.org", "longenough1");
        // The secret and the enabled flag are set straight in the store, so this account signs in
        // with 2FA from the start.
        account.otpSecret = server.store.newOtpSecret();
        account.otpEnabled = true;
        StartupActivity start = Robolectric.buildActivity(StartupActivity.class).setup().get();
        await(() -> shown(start) instanceof AuthFragment);
        ((EditText) start.findViewById(R.id.etEmail2)).setText(account.email);
        ((EditText) start.findViewById(R.id.password_input)).setText(account.password);
        settle();
        Finger.tap(start.findViewById(R.id.submit_button));

        await(() -> shown(start) instanceof TwoFASubmitFragment);
        ((EditText) start.findViewById(R.id.etCode)).setText(Store.totp(account.otpSecret, System.currentTimeMillis() / 1000));
        settle();
        Finger.tap(start.findViewById(R.id.bVerify));

        awaitMainScreen(start);
        // A correct code clears the app's flag that a 2FA code is still owed.
        assertFalse(Toothpick.openScope(RootScope.class).getInstance(UserPrefsRepoImpl.class).is2faSubmitRequired());
    }

    @Test
    public void anEmailOfAnAppleOnlyAccountOpensTheEmailTakenSheetWhichClearsTheForm() throws InterruptedException {
        Store.User apple = server.store.newUser("apple@example.org", "longenough1");
        // The account has no password and is linked only to another provider, so a password
        // sign-in with its e-mail should open the sheet.
        apple.password = null;
        apple.providers.add("apple");
        StartupActivity start = Robolectric.buildActivity(StartupActivity.class).setup().get();
        await(() -> shown(start) instanceof AuthFragment);
        ((EditText) start.findViewById(R.id.etEmail2)).setText(apple.email);
        ((EditText) start.findViewById(R.id.password_input)).setText("longenough1");
        settle();
        Finger.tap(start.findViewById(R.id.submit_button));

        EmailTakenSheetFragment[] sheet = new EmailTakenSheetFragment[1];
        await(() -> (sheet[0] = SignedInMain.find(start, EmailTakenSheetFragment.class)) != null
                && sheet[0].getView() != null);
        // The sheet's description names the provider that holds the e-mail.
        assertEquals(start.getString(R.string.login_email_taken_description, "Apple"),
                ((TextView) sheet[0].requireView().findViewById(R.id.tvDescription)).getText().toString());
        Finger.tap(sheet[0].requireView().findViewById(R.id.bUseAnotherEmail));

        // Using another e-mail empties both fields. The e-mail field is polled, then the password
        // field is checked.
        await(() -> ((EditText) start.findViewById(R.id.etEmail2)).getText().length() == 0);
        assertEquals("", ((EditText) start.findViewById(R.id.password_input)).getText().toString());
    }

    @Test
    public void wrongPasswordsEachShowAWorkingErrorPopupThenTheCaptchaLetsTheRightOneIn() throws InterruptedException {
        Store.User account = server.store.newUser("marta.kowal@example.net", "Sunflower#42");
        StartupActivity start = Robolectric.buildActivity(StartupActivity.class).setup().get();
        await(() -> shown(start) instanceof AuthFragment);
        ((EditText) start.findViewById(R.id.etEmail2)).setText(account.email);
        // Three wrong passwords. Each shows the same popup with both buttons; the first is closed
        // with its primary button and the later ones with the secondary, so both buttons are shown
        // to close it.
        for (int i = 0; i < 3; i++) {
            ((EditText) start.findViewById(R.id.password_input)).setText("Sunflower#24");
            settle();
            Finger.tap(start.findViewById(R.id.submit_button));
            await(() -> popup() != null);
            AlertDialog popup = popup();
            assertEquals("Invalid email or password", ((TextView) popup.findViewById(R.id.event_description)).getText().toString());
            assertEquals(start.getString(R.string.ok), ((TextView) popup.findViewById(R.id.action_primary)).getText().toString());
            assertEquals(start.getString(R.string.event_close), ((TextView) popup.findViewById(R.id.action_secondary)).getText().toString());
            Finger.tap(popup.findViewById(i == 0 ? R.id.action_primary : R.id.action_secondary));
            // Waiting for the popup to close keeps the next round's popup() from finding the old
            // one.
            await(() -> !popup.isShowing());
        }

        // The server asks for a captcha after three wrong passwords; solved, the right password signs in.
        ((EditText) start.findViewById(R.id.password_input)).setText(account.password);
        settle();
        Finger.tap(start.findViewById(R.id.submit_button));
        // The captcha comes in a platform AlertDialog, a different class from the app's appcompat
        // popup, so popup() would not find it.
        await(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Finger.tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        awaitMainScreen(start);
    }

    @Test
    public void theFormReadsTabsFieldsSubmitThenGoogleAndFacebookWhichStartTheirSignIn() throws InterruptedException {
        StartupActivity start = Robolectric.buildActivity(StartupActivity.class).setup().get();
        await(() -> shown(start) instanceof AuthFragment);
        // The hints are read from the TextInputLayouts that hold the fields.
        assertEquals(start.getString(R.string.login_email_hint), ((TextInputLayout) start.findViewById(R.id.textInputLayoutEmail)).getHint().toString());
        assertEquals(start.getString(R.string.login_password_hint), ((TextInputLayout) start.findViewById(R.id.password_layout)).getHint().toString());
        View root = shown(start).requireView();
        View google = ScreenDriver.withText(root, start.getString(R.string.login_with_google));
        View facebook = ScreenDriver.withText(root, start.getString(R.string.login_with_facebook));
        int[] order = {R.id.tabsIsLogin, R.id.etEmail2, R.id.password_input, R.id.submit_button, R.id.llLoginGoogle, R.id.llLoginFacebook};
        // Each view must sit strictly lower in the window than the one before it, in the order
        // tabs, e-mail, password, submit, Google, Facebook.
        for (int i = 1; i < order.length; i++) {
            assertTrue("out of order: " + i, top(start.findViewById(order[i - 1])) < top(start.findViewById(order[i])));
        }
        // A height above zero shows that both provider buttons were laid out.
        assertTrue(google.getHeight() > 0 && facebook.getHeight() > 0);

        // Signing up offers the e-mails the account may receive (the sign-up's marketing agreement).
        Finger.tap(((TabLayout) start.findViewById(R.id.tabsIsLogin)).getTabAt(1).view);
        settle();
        assertNotNull(ScreenDriver.withText(root, start.getString(R.string.login_marketing_emails_agree)));

        ScreenDriver.tap(root, start.getString(R.string.login_with_facebook));
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(start).getNextStartedActivity()) != null);
        // The Facebook SDK starts one of its own activities, recognised by its package prefix.
        assertTrue(next[0].getComponent().getClassName(), next[0].getComponent().getClassName().startsWith("com.facebook."));
        // Facebook's sign-in fails and says why, in a popup whose title shows in the app's accent colour.
        LoginClient.Request request = next[0].getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        shadowOf(start).receiveResult(next[0], Activity.RESULT_OK, new Intent().putExtra("com.facebook.LoginFragment:Result",
                LoginClient.Result.Companion.createErrorResult(request, "Network error", "facebook.com could not be reached", null)));
        await(() -> popup() != null);
        AlertDialog failed = popup();
        // The popup joins the error's title and detail with ": ".
        assertEquals("Network error: facebook.com could not be reached", ((TextView) failed.findViewById(android.R.id.message)).getText().toString());
        TextView title = (TextView) ScreenDriver.withText(failed.getWindow().getDecorView(), start.getString(R.string.error));
        // The accent colour is resolved from the activity's theme and compared with the title's
        // current text colour.
        assertEquals(ExtensionsKt.resolveColor(start, R.attr.colorAccent), title.getCurrentTextColor());
        Finger.tap(failed.getButton(DialogInterface.BUTTON_POSITIVE));
        // Google's sheet needs Play services, which this machine lacks: the user is told.
        ScreenDriver.tap(root, start.getString(R.string.login_with_google));
        await(() -> popup() != null);
    }

    @Test
    public void aFailedResendOfTheCodeLeavesTheScreenWorkingAndTheNextResendSendsANewCode() throws InterruptedException {
        StartupActivity start = Robolectric.buildActivity(StartupActivity.class).setup().get();
        await(() -> shown(start) instanceof AuthFragment);
        Finger.tap(((TabLayout) start.findViewById(R.id.tabsIsLogin)).getTabAt(1).view);
        settle();
        ((EditText) start.findViewById(R.id.etEmail2)).setText("resend@example.org");
        ((EditText) start.findViewById(R.id.password_input)).setText("longenough1");
        ((EditText) start.findViewById(R.id.password_confirmation_input)).setText("longenough1");
        settle();
        // The resend waits a minute after a code is sent: the computation scheduler's clock stands for it.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            Finger.tap(start.findViewById(R.id.submit_button));
            await(() -> shown(start) instanceof EmailCodeFragment);
            Store.User created = server.store.userByEmail("resend@example.org");
            // 61 seconds on the test clock is just past the minute, so the resend link turns on
            // without waiting in real time.
            clock.advanceTimeBy(61, TimeUnit.SECONDS);
            View resend = start.findViewById(R.id.tvCodeSupport);
            await(resend::isEnabled);

            // The server refuses the first resend.
            String session = created.token;
            // Removing the account's session token from the store fails only the next request, and
            // it is put back once the popup is closed.
            created.token = null;
            Finger.tap(resend);
            await(() -> popup() != null);
            AlertDialog popup = popup();
            Finger.tap(popup.findViewById(R.id.action_secondary));
            created.token = session;
            String firstCode = created.verificationCode;
            Finger.tap(resend);
            // A successful resend replaces the account's verification code, so the test waits for
            // the code to change.
            await(() -> !firstCode.equals(created.verificationCode));

            ((EditText) start.findViewById(R.id.etCode)).setText(created.verificationCode);
            settle();
            Finger.tap(start.findViewById(R.id.bVerify));
            awaitMainScreen(start);
            assertTrue(created.emailConfirmed);
        } finally {
            // Restoring the default handler makes later tests use the real computation scheduler
            // again.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    /** The error popup shown (DialogUtils' AlertDialog), or null. */
    private static AlertDialog popup() {
        // Only the latest dialog is checked: it must be an appcompat AlertDialog and still
        // showing.
        return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
    }

    private static int top(View view) {
        int[] at = new int[2];
        // getLocationInWindow fills the array with x then y, so the second value is the view's top
        // in the window.
        view.getLocationInWindow(at);
        return at[1];
    }

    /** The launcher goes on to the main screen's activity. */
    private static void awaitMainScreen(StartupActivity start) throws InterruptedException {
        Intent[] next = new Intent[1];
        // Robolectric records the started activity instead of launching it, so its intent stands
        // for reaching the main screen.
        await(() -> (next[0] = shadowOf(start).getNextStartedActivity()) != null);
        assertEquals(SingleFragmentActivity.class.getName(), next[0].getComponent().getClassName());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // The condition is checked once before any settling, so a condition that already holds
        // returns at once. Otherwise it is checked up to 50 more times, once after each settle.
        boolean reached = done.getAsBoolean();
        for (int i = 0; i < 50 && !reached; i++) {
            settle();
            reached = done.getAsBoolean();
        }
        assertTrue("not reached", reached);
    }

    private static void settle() throws InterruptedException {
        // Runs the main looper's queued work, then sleeps 100 ms so background threads can post
        // their results back.
        ShadowLooper.idleMainLooper();
        Thread.sleep(100);
    }

    private static Fragment shown(StartupActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.startup_fragment_container);
    }
}
