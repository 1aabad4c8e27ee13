/*
 * Drives the transaction screens end to end under Robolectric against a StandInServer that every
 * test in the class shares. Each test makes a user in the server's Store, signs in and gives the
 * user an exchange account. It then opens a screen either through the app's own navigation or
 * through host(), which swaps a fragment into the app's host activity together with its navigation
 * data. Taps and waits go through Finger and UserScreen, and results are checked both on screen
 * and in the Store's records, such as an account's withdrawals or balances. Each test uses its own
 * e-mail, so users never collide on the shared server.
 */
package com.evrimex.threecommas.presentation.transactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.fragment.app.Fragment;

import app.accounts.common.TransactionKind;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.UserScreen;
import com.evrimex.threecommas.presentation.base.nav.AppNavigator;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.presentation.transactions.deposit.DepositFragment;
import com.evrimex.threecommas.presentation.transactions.history.TransactionsHistoryFragment;
import com.evrimex.threecommas.presentation.transactions.history.TransactionsHistoryNavData;
import com.evrimex.threecommas.presentation.transactions.transfer.TransferFragment;
import com.evrimex.threecommas.presentation.transactions.withdraw.WithdrawFragment;
import com.evrimex.threecommas.presentation.utils.TransactionsExtensionsKt;
import com.evrimex.threecommas.reps.AccountsRepo;

import com.google.gson.JsonObject;

import commas.api.monolith.presentation.base.nav.NavigationData;

import io.fotoapparat.Fotoapparat;

import java.math.BigDecimal;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;
import standin.Store;
import toothpick.Toothpick;

/** Deposit, withdraw and their history as a signed-in user does them, against the stand-in. */
// A tall screen, so that the lists lay out all their rows.
@Config(qualifiers = "w360dp-h2400dp")
@RunWith(AppTestRunner.class)
public class TransactionsJobsTest {
    /** An address of the stand-in's networks' pattern: 20 to 64 letters and digits. */
    private static final String ADDRESS = "5aAeb6053F3E94C9b9A09f33669435E7Ef1BeAed";
    /**
     * Shared by every test in the class; the helpers reach the users, accounts and records it
     * keeps through its store.
     */
    private static StandInServer server;

    /**
     * The empty rule launches no activity of its own; the tests open their screens themselves, and
     * the deposit test hands the rule to UserScreen.accountsList.
     */
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule(EmptyCoroutineContext.INSTANCE);

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = StandInServer.start(0);
        // The app's API client takes the server address from this property, so it is set once
        // before any test starts the app.
        System.setProperty("standin.url", server.url());
    }

    @AfterClass
    public static void stopStandIn() {
        // The property is cleared before the server stops, so nothing later in the run is pointed
        // at a closed server.
        System.clearProperty("standin.url");
        server.stop();
    }

    /** A signed-in user in real mode with an exchange account. */
    private static Store.Account exchangeAccount(String email) {
        Store.User user = server.store.newUser(email, "longenough1");
        user.mode = "real";
        Store.Account account = server.store.newAccount(user, "binance", "Binance main");
        // Signing in comes after the account is made, so the account is already in the Store when
        // the signed-in app first asks for accounts.
        UserScreen.signIn(user);
        return account;
    }

    private static AccountsRepo repo() {
        // The app's own AccountsRepo from the root scope, which the tests use to ask the server
        // for values a screen should show, or to place requests directly.
        return Toothpick.openScope(RootScope.class).getInstance(AccountsRepo.class);
    }

    /** Hosts a screen that nothing in the program opens yet in the app's screen host, with its navigation data. */
    private static UserScreen host(Fragment fragment, NavigationData data) throws InterruptedException {
        // The accounts list is opened only to get the app's host activity with its fragment
        // container; its content is replaced below.
        UserScreen screen = UserScreen.open(Screens.AccountsListScreen.INSTANCE);
        // The navigation data is attached before the fragment is committed, so it is in place when
        // the fragment starts.
        AppNavigator.helpers.setNavigationData(fragment, data);
        // commitNow runs the replacement at once, so the returned screen already holds the
        // fragment.
        screen.activity.getSupportFragmentManager().beginTransaction().replace(R.id.single_fragment_container, fragment).commitNow();
        return screen;
    }

    @Test
    public void choosingACurrencyShowsTheDepositAddressTheBackEndGivesForCopyingAndSharingItsQrCode() throws InterruptedException {
        // From the main screen: the profile's accounts list, the account's details, their deposit, a crypto deposit.
        SingleFragmentActivity main = SignedInMain.open(server.store, "deposit@example.org");
        // SignedInMain made this user; real mode and the account are set on the Store's record
        // afterwards, not before sign-in as in exchangeAccount.
        Store.User user = server.store.userByEmail("deposit@example.org");
        user.mode = "real";
        Store.Account account = server.store.newAccount(user, "binance", "Binance main");
        UserScreen screen = UserScreen.accountsList(main, compose);
        UserScreen.tap(screen.waitFor("Binance main"));
        // The deposit button appears only once the account's details have loaded, so the wait
        // needs it both present and shown.
        assertTrue("no deposit action", UserScreen.until(() -> main.findViewById(R.id.deposit_small_button) != null
                && main.findViewById(R.id.deposit_small_button).isShown()));
        Finger.tap(main.findViewById(R.id.deposit_small_button));
        UserScreen.tap(screen.waitFor(main.getString(R.string.deposit_options_crypto)));

        // waitFor's result may be null, which the next line reports as a named failure.
        View ethereum = screen.waitFor("Ethereum");
        assertNotNull("no Ethereum among the currencies", ethereum);
        UserScreen.tap(ethereum);

        // The expected address is asked of the server through the repo, for ETH on the ETH
        // network, so the test follows whatever address the back end hands out.
        String expected = repo().depositData(account.id, "ETH", "ETH").blockingGet().getAddress();
        // The message is the list of address texts now shown, so a failure prints them;
        // DepositFragment must also be on top, so an address elsewhere does not count.
        assertTrue(screen.texts(R.id.address_value).toString(), UserScreen.until(() ->
                screen.shown() instanceof DepositFragment && screen.texts(R.id.address_value).contains(expected)));

        // A tap on the address copies it.
        Finger.tap(screen.activity.findViewById(R.id.address_value));
        ClipboardManager clipboard = (ClipboardManager) screen.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(expected, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The address's QR code comes from the back end; Share hands it on with the address.
        ImageView qr = screen.activity.findViewById(R.id.qr_address);
        // The QR image arrives from the back end after the address; Share is tapped only once the
        // image view holds a bitmap.
        assertTrue("no QR code", UserScreen.until(() -> TransactionsExtensionsKt.getBitmap(qr) != null));
        // Done right before the tap, so that the next started activity read back is the one Share
        // opens.
        UserScreen.passStartedActivities(screen.activity);
        Finger.tap(screen.activity.findViewById(R.id.share_button));
        // Share starts a chooser that wraps the real share intent under EXTRA_INTENT; that
        // intent's text must end with the address, and it must carry a stream.
        Intent chooser = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith(expected));
        assertNotNull(shared.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aWithdrawalIsSentThenConfirmedWithTheTwoFactorCode() throws InterruptedException {
        Store.Account account = exchangeAccount("withdraw@example.org");
        Store.User user = server.store.users.get(account.userId);
        // With a secret and two-factor on, the server holds the withdrawal at waiting_otp until a
        // code comes, which the steps below rely on.
        user.otpSecret = server.store.newOtpSecret();
        user.otpEnabled = true;
        // The form opens on the first currency by code, BNB; the account holds some.
        account.balances.put("BNB", new BigDecimal("2"));
        UserScreen screen = host(new WithdrawFragment(), new TransactionsNavData(account.id));
        // Once the balance is in, the form proposes a share of it as the amount.
        EditText amount = screen.activity.findViewById(R.id.amount_input);
        // The pattern accepts any non-zero number: 0*[1-9].* covers 1 or 2, and 0\.0*[1-9].*
        // covers 0.5 or 0.001; 0 and 0.00 match neither, so the wait lasts until a real amount is
        // proposed.
        assertTrue("the form did not load", UserScreen.until(() -> amount.getText().toString().matches("0*[1-9].*|0\\.0*[1-9].*")));

        ((EditText) screen.activity.findViewById(R.id.address_input)).setText(ADDRESS);
        // The whole balance leaves nothing for the fee: the back end refuses it, and the form is free again.
        amount.setText("2");
        // settle lets the form take in the typed amount before the tap reads it.
        UserScreen.settle();
        Finger.tap(screen.activity.findViewById(R.id.confirm_withdraw));
        // Passes once the latest dialog shows an event description and no progress dialog is still
        // showing, that is once the form is free again after the refusal.
        assertTrue("the form stays busy after the refusal", UserScreen.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.event_description) != null
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.progress_text) != null)));
        // The refusal dialog is answered with its secondary action before the retry.
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.action_secondary));
        // One of the two BNB leaves room for the fee.
        amount.setText("1");
        UserScreen.settle();
        Finger.tap(screen.activity.findViewById(R.id.confirm_withdraw));

        // The server records each accepted request on the account; index 0 proves below to be the
        // one-unit request, so the refused attempt left no entry before it.
        assertTrue("no withdrawal reached the back end", UserScreen.until(() -> !account.withdrawals.isEmpty()));
        JsonObject request = account.withdrawals.get(0);
        assertEquals("BNB", request.get("currency").getAsString());
        // compareTo ignores scale, so 1 and 1.00 both pass where BigDecimal.equals would not; the
        // request's text is the failure message.
        assertEquals(request.toString(), 0, new BigDecimal("1").compareTo(request.get("amount").getAsBigDecimal()));
        assertEquals(ADDRESS, request.get("address").getAsString());
        assertEquals("waiting_otp", request.get("state").getAsString());

        // The two-factor dialog asks for the code; the confirmed request then waits for the e-mail link.
        assertTrue("no two-factor dialog", UserScreen.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.otp_input) != null));
        // Kept so that the later wait can tell the next dialog from this one.
        Dialog otp = ShadowDialog.getLatestDialog();
        ((EditText) otp.findViewById(R.id.otp_input)).setText(Store.totp(user.otpSecret, System.currentTimeMillis() / 1000));
        // settle lets the dialog take in the code, computed from the user's secret at the current
        // second, before the confirm tap.
        UserScreen.settle();
        Finger.tap(otp.findViewById(R.id.confirm_otp));
        // The same JsonObject is polled, so the wait sees the server move its state on to
        // waiting_email_confirmation.
        assertTrue(request.toString(), UserScreen.until(() -> "waiting_email_confirmation".equals(request.get("state").getAsString())));
        // The user is told to confirm by the e-mailed link.
        String message = screen.activity.getString(R.string.withdraw_email_confirmation_ok_msg);
        // Excludes the two-factor dialog so that its text cannot pass; contentEquals is used
        // because the dialog's text is a CharSequence.
        assertTrue("no e-mail confirmation message", UserScreen.until(() -> ShadowDialog.getLatestDialog() != otp
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && message.contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText())));
    }

    @Test
    public void theCameraReadsTheWithdrawalAddressFromAQrCode() throws InterruptedException {
        Store.Account account = exchangeAccount("scan@example.org");
        // Granted up front, so opening the camera raises no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The phone has a back camera, its sensor turned a quarter as phones' sensors are.
        CameraCharacteristics backCamera = ShadowCameraCharacteristics.newCameraCharacteristics();
        // The characteristics get a back-facing lens and a 90-degree sensor before the camera is
        // registered under id 0 in the platform's CameraManager.
        shadowOf(backCamera).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(backCamera).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera("0", backCamera);
        // The form is kept so its own view can be read after the QR reader has left.
        WithdrawFragment form = new WithdrawFragment();
        UserScreen screen = host(form, new TransactionsNavData(account.id));
        assertTrue("the form did not load", UserScreen.until(() -> screen.activity.findViewById(R.id.confirm_withdraw).isShown()));

        // The camera stand-in films a QR code of the address; the choice of source offers the camera.
        Fotoapparat.setScene(ADDRESS);
        // The finally block clears the scene even when an assertion fails, so no later test films
        // the address.
        try {
            Finger.tap(screen.activity.findViewById(R.id.address_scan_qr_button));
            View camera = screen.waitFor("Scan with the camera");
            assertNotNull("no choice of QR source", camera);
            UserScreen.tap(camera);

            // The reader finds the code, hands it to the form's address and leaves.
            assertTrue(UserScreen.until(() -> !(screen.shown() instanceof QRCodeReaderFragment)
                    && ADDRESS.equals(((EditText) form.requireView().findViewById(R.id.address_input)).getText().toString())));
        } finally {
            Fotoapparat.setScene(null);
        }
    }

    @Test
    public void theWithdrawHistoryListsTheRequestsTheBackEndHolds() throws InterruptedException {
        Store.Account account = exchangeAccount("history@example.org");
        // The withdrawal is placed through the repo and waited for, so the server holds it before
        // the history screen asks for it.
        repo().withdraw2(account.id, "ETH", new BigDecimal("1.5"), ADDRESS, "ETH", null).blockingGet();

        UserScreen screen = host(new TransactionsHistoryFragment(), new TransactionsHistoryNavData(account.id, TransactionKind.WITHDRAWAL));

        // The wait ends once a status row reads Awaiting confirmation; the status texts are the
        // failure message.
        assertTrue(screen.texts(R.id.status).toString(), UserScreen.until(() -> screen.texts(R.id.status).contains("Awaiting confirmation")));
        // Exactly one row: the single request placed above.
        assertEquals(1, screen.texts(R.id.amount).size());
        // startsWith leaves room for further digits or a unit after 1.5.
        assertTrue(screen.texts(R.id.amount).toString(), screen.texts(R.id.amount).get(0).startsWith("1.5"));
    }

    @Test
    public void aTransferMovesTheAmountBetweenTheChosenAccounts() throws InterruptedException {
        Store.Account from = exchangeAccount("transfer@example.org");
        // A second account of the same user serves as the destination.
        Store.Account to = server.store.newAccount(server.store.users.get(from.userId), "kraken", "Kraken savings");
        UserScreen screen = host(new TransferFragment(), new TransactionsNavData(from.id));
        Spinner fromSelector = screen.activity.findViewById(R.id.from_selector);
        // The wait is for the from selector's full three entries, so the choices below find their
        // items loaded.
        assertTrue("the accounts did not load", UserScreen.until(() -> fromSelector.getCount() == 3));

        choose(fromSelector, "Binance main");
        choose(screen.activity.findViewById(R.id.to_selector), "Kraken savings");
        choose(screen.activity.findViewById(R.id.currency_selector), "USDT");
        ((EditText) screen.activity.findViewById(R.id.amount_input)).setText("250");
        UserScreen.settle();
        Finger.tap(screen.activity.findViewById(R.id.confirm_transfer));

        // Both accounts start from a USDT balance of 10000 in the Store: the destination's 10250
        // is 10000 plus 250, and the source's 9750 is 10000 minus 250.
        assertTrue("not transferred", UserScreen.until(() -> new BigDecimal("10250").compareTo(to.balance("USDT")) == 0));
        assertEquals(0, new BigDecimal("9750").compareTo(from.balance("USDT")));
    }

    /** Picks the spinner's entry with this text, as a user does from its drop-down. */
    private static void choose(Spinner spinner, String text) throws InterruptedException {
        // Compares each item's string form with the text, so items must print as their shown name;
        // the first match wins.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (text.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                spinner.setSelection(i);
                // settle lets the selection reach the screen before the next step.
                UserScreen.settle();
                return;
            }
        }
        // Reached only when no item matched.
        throw new AssertionError(text + " is not offered");
    }
}
