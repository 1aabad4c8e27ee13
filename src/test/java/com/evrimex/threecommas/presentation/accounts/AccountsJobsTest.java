package com.evrimex.threecommas.presentation.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import auth.AuthInteractor;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.ScreenDriver;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.UserScreen;
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionFragment;
import com.evrimex.threecommas.presentation.accounts.details.views.AccountViewFragment;
import com.evrimex.threecommas.presentation.accounts.list.AccountsListFragment;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.create.LooseAccountPortfolioFragment;
import com.evrimex.threecommas.presentation.accounts.settings.AccountSettingsFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.presentation.startup.StartupActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInServer;
import standin.Store;
import toothpick.Toothpick;

/** The accounts jobs as a signed-in user does them, from the screens the program opens, against the stand-in. */
// A tall screen, so that the forms' lists lay out all their rows.
@Config(qualifiers = "w360dp-h2400dp")
@RunWith(AppTestRunner.class)
public class AccountsJobsTest {
    private static StandInServer server;

    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule(EmptyCoroutineContext.INSTANCE);

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("standin.url", server.url());
    }

    @AfterClass
    public static void stopStandIn() {
        System.clearProperty("standin.url");
        server.stop();
    }

    /** The user of this main screen's e-mail, set to real mode. */
    private static Store.User real(String email) {
        Store.User user = server.store.userByEmail(email);
        user.mode = "real";
        return user;
    }

    @Test
    public void theAccountsListShowsTheUsersAccounts() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "list@example.org");
        server.store.newAccount(real("list@example.org"), "kraken", "Kraken savings");

        UserScreen list = UserScreen.accountsList(main, compose);

        assertTrue(list.texts(R.id.account_name).toString(), UserScreen.until(() -> list.texts(R.id.account_name).contains("Kraken savings")));
    }

    @Test
    public void anExchangeConnectedWithItsKeysIsListedAndTheUserStaysSignedIn() throws InterruptedException {
        SingleFragmentActivity main = accountsFromTheProfile("otter@example.org");
        Store.User user = server.store.userByEmail("otter@example.org");
        openConnectionForm(main, "Kraken");

        // The form's fields in order: the account name, then the market's API key and secret.
        List<EditText> fields = fields();
        assertEquals(fields.toString(), 3, fields.size());
        fields.get(0).setText("Otter kraken");
        fields.get(1).setText("kr-9f31-public");
        fields.get(2).setText("kr-9f31-secret-77");
        SignedInMain.settle();
        Finger.tap(main.findViewById(R.id.bDone));

        SignedInMain.until("not back on the list with the account", () -> listed(main, "Otter kraken"));
        Store.Account connected = server.store.accounts(user).stream().filter(a -> a.type.equals("kraken")).findFirst().orElseThrow();
        // The stand-in refuses a secret that does not decrypt with the key it handed out: this one came RSA-encrypted.
        assertEquals("Otter kraken", connected.name);
        assertEquals("kr-9f31-public", connected.apiKey);
        // The session is kept: a new start finds the user signed in.
        assertTrue(Toothpick.openScope(RootScope.class).getInstance(AuthInteractor.class).isLoggedIn().blockingGet());
    }

    @Test
    public void aPictureWithNoQrCodeUploadedToTheConnectionFormIsReportedAsSuch() throws Exception {
        SingleFragmentActivity main = accountsFromTheProfile("wren@example.org");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        openConnectionForm(main, "Kraken");
        // The API key's scan control offers the camera or a picture from the device.
        Finger.tap(SignedInMain.find(main, AccountConnectionFragment.class).requireView().findViewById(R.id.increment_button));
        SignedInMain.until("no choice of QR source", () -> shownText(main.getString(R.string.qr_code_selector_upload)) != null);
        Finger.tap(shownText(main.getString(R.string.qr_code_selector_upload)));
        // The dashboard's notification permission request may stand among the started activities too.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        while (pick != null && !Intent.ACTION_GET_CONTENT.equals(pick.intent.getAction())) {
            pick = shadowOf(main).getNextStartedActivityForResult();
        }
        assertNotNull("no picture asked for", pick);

        File picture = new File(main.getCacheDir(), "meadow.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        SignedInMain.until("not told that no QR code was found", () -> shownText(main.getString(R.string.qr_code_not_found)) != null);
        // The key and the secret stay empty.
        assertEquals("", fields().get(1).getText().toString() + fields().get(2).getText().toString());
    }

    @Test
    public void theFormsFastConnectSegmentOffersTheExchangesSignInInPlaceOfTheKeys() throws InterruptedException {
        SingleFragmentActivity main = accountsFromTheProfile("segments@example.org");
        openConnectionForm(main, "Binance");
        assertNotNull("no connection form", shownText("Connect Binance"));

        Finger.tap(main.findViewById(R.id.selectorFastConnect));
        assertTrue("no sign-in card", UserScreen.until(() -> main.findViewById(R.id.bConnect) != null
                && main.findViewById(R.id.bConnect).isShown() && fields().isEmpty()));
        assertFalse("the keys' Connect still shows", main.findViewById(R.id.bDone).isShown());

        Finger.tap(main.findViewById(R.id.selectorApiKeys));
        assertTrue("no key fields", UserScreen.until(() -> fields().size() == 3 && main.findViewById(R.id.bDone).isShown()));
    }

    @Test
    public void aFastConnectsReturnAddressThroughTheLauncherConnectsTheExchangeAndListsIt() throws InterruptedException {
        SingleFragmentActivity form = accountsFromTheProfile("fast@example.org");
        Store.User user = server.store.userByEmail("fast@example.org");
        openConnectionForm(form, "Kraken");
        Finger.tap(form.findViewById(R.id.selectorFastConnect));
        SignedInMain.until("no sign-in card", () -> form.findViewById(R.id.bConnect) != null && form.findViewById(R.id.bConnect).isShown());
        UserScreen.passStartedActivities(form);
        Finger.tap(form.findViewById(R.id.bConnect));
        // The exchange's sign-in page sends the user back to its return address with its code and the state the platform gave.
        Intent[] signIn = new Intent[1];
        assertTrue("no sign-in page opened", UserScreen.until(() -> (signIn[0] = shadowOf(form).getNextStartedActivity()) != null));
        Intent link = new Intent(Intent.ACTION_VIEW, signIn[0].getData());
        StartupActivity start = Robolectric.buildActivity(StartupActivity.class, link).setup().get();
        Intent[] next = new Intent[1];
        assertTrue("the splash opened nothing", UserScreen.until(() -> (next[0] = shadowOf(start).getNextStartedActivity()) != null));
        SingleFragmentActivity main = SignedInMain.greeted(Robolectric.buildActivity(SingleFragmentActivity.class, next[0]).setup().get());

        SignedInMain.until("no accounts list with the account", () -> SignedInMain.find(main, AccountsListFragment.class) != null
                && ScreenDriver.withText(SignedInMain.find(main, AccountsListFragment.class).requireView(), "Kraken") != null);
        Store.Account connected = server.store.accounts(user).stream().filter(a -> a.type.equals("kraken")).findFirst().orElseThrow();
        assertEquals(signIn[0].getData().getQueryParameter("code"), connected.apiKey);
    }

    @Test
    public void theAccountSettingsRenameTheAccount() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "rename@example.org");
        Store.Account account = server.store.newAccount(real("rename@example.org"), "kraken", "Old name");
        UserScreen settings = settings(main, "Old name");
        assertTrue("the name is not shown", UserScreen.until(() -> settings.fields().size() == 1
                && "Old name".equals(settings.fields().get(0).getText().toString())));

        settings.fields().get(0).setText("New name");
        UserScreen.settle();
        Finger.tap(settings.shown().requireView().findViewById(R.id.action_save));

        assertTrue(account.name, UserScreen.until(() -> "New name".equals(account.name)));
    }

    @Test
    public void removingAnAccountAsksFirstThenRemovesIt() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "remove@example.org");
        Store.Account account = server.store.newAccount(real("remove@example.org"), "kraken", "Going away");
        UserScreen settings = settings(main, "Going away");

        View remove = settings.waitFor("Remove account");
        assertNotNull("no remove action", remove);
        UserScreen.tap(remove);
        View confirm = settings.waitFor("Remove");
        assertNotNull("no confirmation", confirm);
        assertTrue(server.store.accounts.containsKey(account.id));
        UserScreen.tap(confirm);

        assertTrue(UserScreen.until(() -> !server.store.accounts.containsKey(account.id)));
    }

    @Test
    public void aManualPortfolioSavedFromTheListHoldsTheCoinsAndAmountsChosenAndLeadsBackToTheList() throws InterruptedException {
        SingleFragmentActivity main = accountsFromTheProfile("larch@example.org");
        Store.User user = server.store.userByEmail("larch@example.org");
        Finger.tap(main.findViewById(R.id.fabCreate));
        // The choice of what to connect offers a manual portfolio.
        SignedInMain.until("no manual portfolio card", () -> main.findViewById(R.id.button) != null && main.findViewById(R.id.button).isShown());
        Finger.tap(main.findViewById(R.id.button));

        // Its coin search lists what the back end offers; a coin asks for its amount in a sheet.
        addCoin("BNB", "6.25");
        addCoin("Ethereum", "0.4");

        // On to the portfolio: its name, then save.
        SignedInMain.until("no way on", () -> main.findViewById(R.id.portfolio_container) != null && main.findViewById(R.id.portfolio_container).isShown());
        Finger.tap(main.findViewById(R.id.portfolio_container));
        SignedInMain.until("no portfolio form", () -> main.findViewById(R.id.next_button_container) != null && !fields().isEmpty());
        fields().get(0).setText("Larch reserve");
        SignedInMain.settle();
        Finger.tap(main.findViewById(R.id.next_button_container));

        // The stand-in adds the account on its own thread, holding its store.
        SignedInMain.until("nothing was created", () -> {
            synchronized (server.store) {
                return server.store.accounts(user).stream().anyMatch(a -> a.loose && a.balances.keySet().equals(Set.of("BNB", "ETH")));
            }
        });
        Store.Account portfolio = server.store.accounts(user).stream().filter(a -> a.loose).findFirst().orElseThrow();
        assertEquals("Larch reserve", portfolio.name);
        assertEquals(0, new BigDecimal("6.25").compareTo(portfolio.balance("BNB")));
        assertEquals(0, new BigDecimal("0.4").compareTo(portfolio.balance("ETH")));

        // Back on the accounts list it was added from, the portfolio is listed as one; its details' edit opens the portfolio editor.
        SignedInMain.until("not back on the list", () -> listed(main, "Larch reserve"));
        assertNotNull(ScreenDriver.withText(SignedInMain.find(main, AccountsListFragment.class).requireView(), "Manual portfolio"));
        Finger.tap(ScreenDriver.withText(SignedInMain.find(main, AccountsListFragment.class).requireView(), "Larch reserve"));
        SignedInMain.until("no details", () -> SignedInMain.find(main, AccountViewFragment.class) != null);
        Toolbar toolbar = SignedInMain.find(main, AccountViewFragment.class).requireView().findViewById(R.id.toolbar);
        SignedInMain.until("no edit action", () -> toolbar.findViewById(R.id.action_edit) != null);
        Finger.tap(toolbar.findViewById(R.id.action_edit));
        SignedInMain.until("no portfolio editor", () -> SignedInMain.find(main, LooseAccountPortfolioFragment.class) != null);
    }

    @Test
    public void sortingTheAccountsByBalanceReordersTheList() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "sort@example.org");
        Store.User user = real("sort@example.org");
        Store.Account small = server.store.newAccount(user, "kraken", "Alpha");
        small.balances.clear();
        server.store.newAccount(user, "binance", "Zulu");
        UserScreen list = UserScreen.accountsList(main, compose);
        // By name at first; the empty account comes last once sorted by balance.
        assertTrue(list.texts(R.id.account_name).toString(), UserScreen.until(() -> list.texts(R.id.account_name).equals(List.of("Alpha", "Zulu"))));

        Finger.tap(list.shown().requireView().findViewById(R.id.action_sort));
        View byBalance = list.waitFor("Balance");
        assertNotNull("no sort sheet", byBalance);
        UserScreen.tap(byBalance);
        UserScreen.tap(list.waitFor("Apply"));

        assertTrue(list.texts(R.id.account_name).toString(), UserScreen.until(() -> list.texts(R.id.account_name).equals(List.of("Zulu", "Alpha"))));
    }

    /** The main screen of a real-mode user, its dashboard's profile, then the profile's connected exchanges: the accounts list. */
    private SingleFragmentActivity accountsFromTheProfile(String email) throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, email);
        real(email);
        return UserScreen.accountsList(main, compose).activity;
    }

    /** The profile's accounts list, the account's row, then its details' edit: the account's settings. */
    private UserScreen settings(SingleFragmentActivity main, String account) throws InterruptedException {
        UserScreen screen = UserScreen.accountsList(main, compose);
        UserScreen.tap(screen.waitFor(account));
        assertTrue("no edit action", UserScreen.until(() -> screen.shown() instanceof AccountViewFragment
                && screen.shown().requireView().findViewById(R.id.action_edit) != null));
        Finger.tap(screen.shown().requireView().findViewById(R.id.action_edit));
        assertTrue("no settings", UserScreen.until(() -> screen.shown() instanceof AccountSettingsFragment));
        return screen;
    }

    /** The list's add button, then the market of this name among all those to connect: its connection form. */
    private static void openConnectionForm(SingleFragmentActivity main, String market) throws InterruptedException {
        Finger.tap(main.findViewById(R.id.fabCreate));
        // The popular exchanges come first; More lists them all.
        SignedInMain.until("no more exchanges", () -> shownText("More") != null);
        Finger.tap(shownText("More"));
        // The popular row with its More card goes first, so that the tap reaches the list's row, not one leaving.
        SignedInMain.until("no " + market + " among the exchanges", () -> shownText("More") == null && shownText(market) != null);
        Finger.tap(shownText(market));
        SignedInMain.until("no connection form", () -> SignedInMain.find(main, AccountConnectionFragment.class) != null && !fields().isEmpty());
    }

    /** Taps the coin in the portfolio's coin search and gives its amount in the sheet that opens. */
    private static void addCoin(String coin, String amount) throws InterruptedException {
        SignedInMain.until("no " + coin + " among the coins", () -> shownText(coin) != null);
        Finger.tap(shownText(coin));
        SignedInMain.until("no amount sheet", () -> shownText("Done") != null && fields().size() == 1);
        fields().get(0).setText(amount);
        SignedInMain.settle();
        Finger.tap(shownText("Done"));
        SignedInMain.until("the amount sheet stays", () -> shownText("Done") == null);
    }

    /** Whether the accounts list is the screen shown and lists this account. */
    private static boolean listed(SingleFragmentActivity main, String name) {
        AccountsListFragment list = SignedInMain.find(main, AccountsListFragment.class);
        return list != null && list.isVisible() && ScreenDriver.withText(list.requireView(), name) != null;
    }

    /** The shown view with this text in the topmost window that shows it (the activity's, a dialog's, a sheet's), or null. */
    private static View shownText(String text) {
        View found = null;
        for (View root : UserScreen.windows()) {
            View view = ScreenDriver.withText(root, text);
            found = view != null && view.isShown() ? view : found;
        }
        return found;
    }

    /** The shown text fields of the topmost window that has any, in layout order. */
    private static List<EditText> fields() {
        List<EditText> fields = new ArrayList<>();
        for (View root : UserScreen.windows()) {
            List<EditText> shown = new ArrayList<>();
            collectFields(root, shown);
            fields = shown.isEmpty() ? fields : shown;
        }
        return fields;
    }

    private static void collectFields(View view, List<EditText> out) {
        if (view instanceof EditText && view.isShown()) {
            out.add((EditText) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectFields(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
