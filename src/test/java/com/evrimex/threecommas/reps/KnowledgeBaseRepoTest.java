package com.evrimex.threecommas.reps;

import com.evrimex.threecommas.AppTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.evrimex.threecommas.helpers.converters.IntercomModelToModelConverter;

import commas.api.network.exceptions.net.InvalidAuthTokenException;
import commas.api.network.exceptions.net.MaintenanceException;
import commas.api.network.exceptions.net.NotFoundException;
import commas.api.network.exceptions.net.PaymentRequiredException;
import commas.api.network.exceptions.net.TooManyRequestsException;

import io.intercom.android.sdk.Intercom;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Help-center failures reach the app as its own network exceptions. */
@RunWith(AppTestRunner.class)
public class KnowledgeBaseRepoTest {
    private StandInServer server;
    /**
     * Built directly with its converter rather than taken from injection.
     */
    private final KnowledgeBaseRepo repo = new KnowledgeBaseRepo(new IntercomModelToModelConverter());

    @Before
    public void start() throws IOException {
        server = StandInServer.start(0);
        System.setProperty("standin.url", server.url());
        Intercom.initialize(ApplicationProvider.<Application>getApplicationContext(), "key", "app");
    }

    @After
    public void stop() {
        server.stop();
        // Clearing here also undoes the unreachable URL set mid-test below.
        System.clearProperty("standin.url");
    }

    @Test
    public void aMissingCollectionIsNotFoundAndNoAnswerIsAPlainFailure() {
        repo.getCollectionContent("9").test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS).assertError(NotFoundException.class);

        // Nothing listens on loopback port 1, so the request gets no answer. The test relies on
        // the property being read again for this request, after the repo was built.
        System.setProperty("standin.url", "http://127.0.0.1:1/");
        Throwable error = repo.getCollections().test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS).errors().get(0);
        // The class is compared exactly, so an error that is one of the mapped exception types
        // fails this check.
        assertEquals(RuntimeException.class, error.getClass());
    }

    @Test
    public void mapsTheHelpCenterStatusCodes() {
        // Each mapped status code yields its own exception type.
        assertTrue(repo.errorFromCode(401) instanceof InvalidAuthTokenException);
        assertTrue(repo.errorFromCode(402) instanceof PaymentRequiredException);
        assertTrue(repo.errorFromCode(429) instanceof TooManyRequestsException);
        assertTrue(repo.errorFromCode(503) instanceof MaintenanceException);
        // 500 is not read as maintenance.
        assertEquals(RuntimeException.class, repo.errorFromCode(500).getClass());
    }
}
