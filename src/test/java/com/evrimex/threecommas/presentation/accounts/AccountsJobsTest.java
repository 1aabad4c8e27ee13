package com.evrimex.threecommas.presentation.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.ScreenDriver;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.UserScreen;
import com.evrimex.threecommas.presentation.accounts.details.views.AccountViewFragment;
import com.evrimex.threecommas.presentation.accounts.list.AccountsListFragment;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.create.NorlaToPortfolioFragment;
import com.evrimex.threecommas.presentation.accounts.settings.AccountSettingsNavData;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.presentation.startup.StartupActivity;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import standin.StandInServer;
import standin.Store;

/** The accounts jobs as a signed-in user does them, from the screens the program opens, against the stand-in. */
// A tall screen, so that the forms' lists lay out all their rows.
@Config(qualifiers = "w360dp-h2400dp")
@RunWith(AppTestRunner.class)
public class AccountsJobsTest {
    private static StandInServer server;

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

    /** A user in real mode, whose lists show the real accounts and leave the paper one out. */
    private static Store.User realUser(String email) {
        Store.User user = server.store.newUser(email, "longenough1");
        user.mode = "real";
        return user;
    }

    @Test
    public void theAccountsListShowsTheUsersAccounts() throws InterruptedException {
        Store.User user = realUser("list@example.org");
        server.store.newAccount(user, "kraken", "Kraken savings");
        UserScreen.signIn(user);

        UserScreen list = UserScreen.open(Screens.AccountsListScreen.INSTANCE);

        assertTrue(list.texts(R.id.account_name).toString(), UserScreen.until(() -> list.texts(R.id.account_name).contains("Kraken savings")));
    }

    @Test
    public void choosingAnExchangeAndGivingItsKeysConnectsTheAccount() throws InterruptedException {
        Store.User user = realUser("connect@example.org");
        UserScreen.signIn(user);
        UserScreen screen = UserScreen.open(Screens.AccountsListScreen.INSTANCE);

        screen.activity.findViewById(R.id.fabCreate).performClick();
        View binance = screen.waitFor("Binance");
        assertNotNull("no Binance among the exchanges", binance);
        UserScreen.tap(binance);
        assertNotNull("no connection form", screen.waitFor("Connect Binance"));

        // The form's fields in order: the account name, then the market's API key and secret.
        List<EditText> fields = screen.fields();
        assertEquals(fields.toString(), 3, fields.size());
        fields.get(0).setText("Trading keys");
        fields.get(1).setText("key-from-the-form");
        fields.get(2).setText("secret-from-the-form");
        UserScreen.settle();
        screen.activity.findViewById(R.id.bDone).performClick();

        assertTrue("nothing was connected", UserScreen.until(() -> server.store.accounts(user).size() == 2));
        Store.Account connected = server.store.accounts(user).get(1);
        // The stand-in refuses a secret that does not decrypt with the key it handed out: this one came RSA-encrypted.
        assertEquals("binance", connected.type);
        assertEquals("Trading keys", connected.name);
        assertEquals("key-from-the-form", connected.apiKey);
    }

    @Test
    public void theFormsFastConnectSegmentOffersTheExchangesSignInInPlaceOfTheKeys() throws InterruptedException {
        UserScreen.signIn(realUser("segments@example.org"));
        UserScreen screen = UserScreen.open(Screens.AccountsListScreen.INSTANCE);
        screen.activity.findViewById(R.id.fabCreate).performClick();
        UserScreen.tap(screen.waitFor("Binance"));
        assertNotNull("no connection form", screen.waitFor("Connect Binance"));

        Finger.tap(screen.activity.findViewById(R.id.selectorFastConnect));
        assertTrue("no sign-in card", UserScreen.until(() -> screen.activity.findViewById(R.id.bConnect) != null
                && screen.activity.findViewById(R.id.bConnect).isShown() && screen.fields().isEmpty()));
        assertFalse("the keys' Connect still shows", screen.activity.findViewById(R.id.bDone).isShown());

        Finger.tap(screen.activity.findViewById(R.id.selectorApiKeys));
        assertTrue("no key fields", UserScreen.until(() -> screen.fields().size() == 3 && screen.activity.findViewById(R.id.bDone).isShown()));
    }

    @Test
    public void aFastConnectLinkThroughTheLauncherConnectsTheExchangeAndListsIt() throws InterruptedException {
        Store.User user = realUser("fast@example.org");
        UserScreen.signIn(user);
        // The exchange's sign-in sends the user back to the app with its code and the state the platform gave.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cryptotrader://app/fast-connect/kraken?exchange=kraken&code=kraken-grant&state=" + user.id));
        StartupActivity start = Robolectric.buildActivity(StartupActivity.class, link).setup().get();
        Intent[] next = new Intent[1];
        assertTrue("the splash opened nothing", UserScreen.until(() -> (next[0] = shadowOf(start).getNextStartedActivity()) != null));
        SingleFragmentActivity main = SignedInMain.greeted(Robolectric.buildActivity(SingleFragmentActivity.class, next[0]).setup().get());

        SignedInMain.until("no accounts list with the account", () -> SignedInMain.find(main, AccountsListFragment.class) != null
                && ScreenDriver.withText(SignedInMain.find(main, AccountsListFragment.class).requireView(), "Kraken") != null);
        Store.Account connected = server.store.accounts(user).stream().filter(a -> a.type.equals("kraken")).findFirst().orElseThrow();
        assertEquals("kraken-grant", connected.apiKey);
    }

    @Test
    public void theAccountSettingsRenameTheAccount() throws InterruptedException {
        Store.User user = realUser("rename@example.org");
        Store.Account account = server.store.newAccount(user, "kraken", "Old name");
        UserScreen.signIn(user);
        UserScreen settings = UserScreen.open(new Screens.AccountSettingsScreen(new AccountSettingsNavData(account.id)));
        assertTrue("the name is not shown", UserScreen.until(() -> settings.fields().size() == 1
                && "Old name".equals(settings.fields().get(0).getText().toString())));

        settings.fields().get(0).setText("New name");
        UserScreen.settle();
        Toolbar toolbar = settings.activity.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_save, 0));

        assertTrue(account.name, UserScreen.until(() -> "New name".equals(account.name)));
    }

    @Test
    public void removingAnAccountAsksFirstThenRemovesIt() throws InterruptedException {
        Store.User user = realUser("remove@example.org");
        Store.Account account = server.store.newAccount(user, "kraken", "Going away");
        UserScreen.signIn(user);
        UserScreen settings = UserScreen.open(new Screens.AccountSettingsScreen(new AccountSettingsNavData(account.id)));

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
    public void aManualPortfolioIsCreatedWithTheCoinsAndAmountsChosen() throws InterruptedException {
        Store.User user = realUser("manual@example.org");
        UserScreen.signIn(user);
        UserScreen screen = UserScreen.open(Screens.AccountsListScreen.INSTANCE);
        screen.activity.findViewById(R.id.fabCreate).performClick();
        // The choice of what to connect offers a manual portfolio.
        assertTrue("no manual portfolio card", UserScreen.until(() -> screen.activity.findViewById(R.id.button) != null
                && screen.activity.findViewById(R.id.button).isShown()));
        screen.activity.findViewById(R.id.button).performClick();

        // Its coin search lists what the back end offers; a coin asks for its amount in a sheet.
        View solana = screen.waitFor("Solana");
        assertNotNull("no Solana among the coins", solana);
        UserScreen.tap(solana);
        View save = screen.waitFor("Done");
        assertNotNull("no amount sheet", save);
        assertTrue("no amount field", UserScreen.until(() -> screen.fields().size() == 1));
        screen.fields().get(0).setText("3");
        UserScreen.settle();
        save.performClick();

        // On to the portfolio: its name, then save.
        assertTrue("no way on", UserScreen.until(() -> screen.activity.findViewById(R.id.portfolio_container) != null
                && screen.activity.findViewById(R.id.portfolio_container).isShown()));
        screen.activity.findViewById(R.id.portfolio_container).performClick();
        assertTrue("no portfolio form", UserScreen.until(() -> screen.activity.findViewById(R.id.next_button_container) != null
                && !screen.fields().isEmpty()));
        screen.fields().get(0).setText("Cold storage");
        UserScreen.settle();
        screen.activity.findViewById(R.id.next_button_container).performClick();

        assertTrue("nothing was created", UserScreen.until(() -> server.store.accounts(user).stream().anyMatch(a -> a.loose)));
        Store.Account portfolio = server.store.accounts(user).stream().filter(a -> a.loose).findFirst().orElseThrow();
        assertEquals("Cold storage", portfolio.name);
        assertEquals(portfolio.balances.toString(), Set.of("SOL"), portfolio.balances.keySet());
        assertEquals(0, new BigDecimal("3").compareTo(portfolio.balance("SOL")));

        // Back on the accounts list, the portfolio is listed as one; its details' edit opens the portfolio editor.
        View listed = screen.waitFor("Cold storage");
        assertNotNull(screen.texts(R.id.account_name).toString(), listed);
        assertTrue(screen.texts(R.id.exchange_name).toString(), screen.texts(R.id.exchange_name).contains("Manual portfolio"));
        UserScreen.tap(listed);
        assertTrue("no details", UserScreen.until(() -> screen.shown() instanceof AccountViewFragment));
        Toolbar toolbar = screen.activity.findViewById(R.id.toolbar);
        assertTrue("no edit action", UserScreen.until(() -> toolbar.getMenu().findItem(R.id.action_edit) != null));
        toolbar.getMenu().performIdentifierAction(R.id.action_edit, 0);
        assertTrue(String.valueOf(screen.shown()), UserScreen.until(() -> screen.shown() instanceof NorlaToPortfolioFragment));
    }

    @Test
    public void sortingTheAccountsByBalanceReordersTheList() throws InterruptedException {
        Store.User user = realUser("sort@example.org");
        Store.Account small = server.store.newAccount(user, "kraken", "Alpha");
        small.balances.clear();
        server.store.newAccount(user, "binance", "Zulu");
        UserScreen.signIn(user);
        UserScreen list = UserScreen.open(Screens.AccountsListScreen.INSTANCE);
        // By name at first; the empty account comes last once sorted by balance.
        assertTrue(list.texts(R.id.account_name).toString(), UserScreen.until(() -> list.texts(R.id.account_name).equals(List.of("Alpha", "Zulu"))));

        Toolbar toolbar = list.activity.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_sort, 0));
        View byBalance = list.waitFor("Balance");
        assertNotNull("no sort sheet", byBalance);
        UserScreen.tap(byBalance);
        UserScreen.tap(list.waitFor("Apply"));

        assertTrue(list.texts(R.id.account_name).toString(), UserScreen.until(() -> list.texts(R.id.account_name).equals(List.of("Zulu", "Alpha"))));
    }
}
