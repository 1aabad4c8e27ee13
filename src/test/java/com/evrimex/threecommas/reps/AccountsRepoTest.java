package com.evrimex.threecommas.reps;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.StandIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.models.accounts.ConnectableAccount;

import commas.api.network.exceptions.net.ServerException;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Connecting an exchange account: the markets on offer, then the connected account is listed. */
@RunWith(AppTestRunner.class)
public class AccountsRepoTest {
    /**
     * Shared by both tests. Each test takes its own repo from it after signing in.
     */
    private static StandIn root;
    private AccountsRepo repo;

    @BeforeClass
    public static void startStandIn() throws Exception {
        root = StandIn.start();
    }

    @AfterClass
    public static void stopStandIn() {
        root.stop();
    }

    @Before
    public void signIn() {
        // A user in real mode: the profile a new account comes back with sets the app's mode.
        root.signIn().mode = "real";
        // Taken after the sign-in, once per test.
        repo = root.get(AccountsRepo.class);
    }

    @Test
    public void connectsAnExchangeAccountWhichIsThenListed() {
        List<ConnectableAccount> markets = repo.connectableAccounts2().blockingGet();
        assertTrue(markets.stream().anyMatch(m -> "binance".equals(m.getCode())));

        // With a timeout, blockingAwait returns false instead of throwing when time runs out. The
        // count assertion below is what catches an account that never arrived.
        repo.createAccount("binance", "Main", "key-1", "secret-1", null, null, null, null)
                .blockingAwait(10, TimeUnit.SECONDS);

        // The paper account the user starts with is left out in real mode.
        List<Account> accounts = repo.accountsCache2().blockingGet();
        assertEquals(1, accounts.size());
        assertEquals("Main", accounts.get(0).getName());
        assertEquals("binance", accounts.get(0).getMarketCode());
    }

    @Test
    public void aMissingKeyComesBackAsTheFieldsServerError() {
        // test() with awaitDone collects the error instead of throwing it. errors().get(0) throws
        // if the call completed without one.
        Throwable error = repo.createAccount("binance", "Main", null, "secret-1", null, null, null, null)
                .test().awaitDone(10, TimeUnit.SECONDS).errors().get(0);
        // The message shows the actual error when it is of another type.
        assertTrue(String.valueOf(error), error instanceof ServerException);
        assertEquals("record_invalid", ((ServerException) error).getCode());
        // The attrs map is keyed by field name, and api_key is the field passed as null.
        assertTrue(((ServerException) error).getAttrs().containsKey("api_key"));
    }
}
