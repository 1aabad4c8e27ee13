/*
 * Each test starts from a StandIn shared by the whole class, signs a user in through it, and then
 * gets UserRepoImpl from it. The first test checks that plans come grouped by month and then by
 * year, takes the free plan, and reads that choice back from the subscription history. The second
 * test checks that an unknown promo code makes the plan request fail with ServerException.
 */
package com.evrimex.threecommas.reps;

import com.evrimex.threecommas.AppTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import billing.SubRecordsSortBy;

import com.evrimex.threecommas.StandIn;
import com.evrimex.threecommas.models.subscriptions.SubscriptionPeriod;
import com.evrimex.threecommas.models.subscriptions.SubscriptionPlan;

import commas.api.monolith.models.user.SubRecord;
import commas.api.network.exceptions.net.ServerException;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Plans by period, and the free plan taken through the user repo showing in the subscriptions history. */
@RunWith(AppTestRunner.class)
public class SubscriptionsTest {
    /**
     * Started once for the class and stopped after it, so both tests read and write the same
     * store.
     */
    private static StandIn root;

    @BeforeClass
    public static void startStandIn() throws Exception {
        root = StandIn.start();
    }

    @AfterClass
    public static void stopStandIn() {
        root.stop();
    }

    @Test
    public void takingTheFreePlanIsRecordedInTheHistory() {
        root.signIn();
        UserRepoImpl repo = root.get(UserRepoImpl.class);

        Map<SubscriptionPeriod, List<SubscriptionPlan>> plans = repo.getSubscriptionPlans(null).blockingGet();
        // Comparing the keys as a list also checks their order, so the map must list Month before
        // Annual.
        assertEquals(List.of(SubscriptionPeriod.Month.INSTANCE, SubscriptionPeriod.Annual.INSTANCE), List.copyOf(plans.keySet()));
        // Every plan the store holds must also appear under the annual period.
        assertEquals(root.server.store.plans.size(), plans.get(SubscriptionPeriod.Annual.INSTANCE).size());

        // Taking the free plan needs no payment, so the session comes back with the type OK.
        assertEquals("OK", repo.createPaymentSession("free", "month", null).blockingGet().getType());

        List<SubRecord> history = repo.getSubscriptionsHistory(1, 20, SubRecordsSortBy.DATE_START, false, null).blockingGet();
        // Exactly one record means the free plan was recorded once, with nothing else in this
        // user's history.
        assertEquals(1, history.size());
        assertEquals("Free", history.get(0).getSubscriptionPlanCode());
    }

    @Test
    public void anUnknownPromoCodeIsAServerError() {
        root.signIn();

        // The test waits up to ten seconds for the request to finish. If it succeeds instead,
        // errors() is empty and get(0) throws, which also fails the test.
        Throwable error = root.get(UserRepoImpl.class).getSubscriptionPlans("NOPE").test()
                .awaitDone(10, TimeUnit.SECONDS).errors().get(0);
        assertTrue(error.toString(), error instanceof ServerException);
    }
}
