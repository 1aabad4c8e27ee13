package com.evrimex.threecommas.presentation.subscriptions;

import static com.evrimex.threecommas.presentation.ScreenDriver.tap;
import static com.evrimex.threecommas.presentation.ScreenDriver.until;
import static com.evrimex.threecommas.presentation.ScreenDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.controls.edittext.CustomInputLayout;
import com.evrimex.threecommas.presentation.dashboard.DashboardFragment;
import com.evrimex.threecommas.presentation.events.EventsDialogFragment;
import com.evrimex.threecommas.presentation.priratro.bots.BotsFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature.Action;
import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFragment;
import com.evrimex.threecommas.presentation.subscriptions.plans.UnacknowledgedPurchaseMapper;

import java.math.BigDecimal;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import org.json.JSONException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;
import standin.Store;

/**
 * The subscription plans screen with Play Billing answering unpaid: the platform's plans are listed, the
 * promo code entry is offered, and the offered promo code brings the discounted prices; a wrong one is
 * told. A free paper user reaches the plans from the popup that refuses them a grid bot. A card's price is a
 * month's, whatever the period: a year's checkout asks twelve of them. An upgrade's checkout opens the payment
 * page once the consent is ticked, which leaves the plan unpaid. Of the Play purchases, the first one not yet
 * acknowledged is the one sent to the platform to confirm.
 */
@RunWith(AppTestRunner.class)
public class SubscriptionPlansTest {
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

    @Test
    public void listsThePlatformsPlansAndAppliesTheOfferedPromoCode() throws InterruptedException {
        SingleFragmentActivity activity = plans("plans@example.org");

        RecyclerView plans = activity.findViewById(R.id.rvPlansList);
        until("the plans are not listed", () -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == server.store.plans.size());
        // Billing is unavailable, so the promo code entry is in the toolbar.
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_promocode));

        View offered = activity.findViewById(R.id.llAvailablePromocode);
        until("no promo code offered", offered::isShown);
        Finger.tap(offered);
        until("no discounted price", () -> {
            View price = plans.getLayoutManager().getChildCount() > 1 ? plans.getLayoutManager().getChildAt(1).findViewById(R.id.tvPlanOriginalPrice) : null;
            return price != null && price.isShown();
        });
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void anUpgradeStartsThePaymentOnceTheConsentIsTickedAndThePlanStaysUnpaid() throws InterruptedException {
        // A free paper user asks for a grid bot; the popup that tells them it isn't offered leads to the plans.
        SingleFragmentActivity activity = SignedInMain.open(server.store, "upgrade@example.org");
        Store.User user = server.store.userByEmail("upgrade@example.org");
        Finger.tap(activity.findViewById(R.id.action_bots));
        SignedInMain.until("no bots tab", () -> SignedInMain.find(activity, BotsFragment.class) != null);
        Finger.tap(SignedInMain.find(activity, BotsFragment.class).requireView().findViewById(R.id.selectorGrid));
        Finger.tap(SignedInMain.find(activity, BotsFragment.class).requireView().findViewById(R.id.fabCreate));
        SignedInMain.until("no popup", () -> SignedInMain.find(activity, EventsDialogFragment.class) != null
                && SignedInMain.find(activity, EventsDialogFragment.class).requireView().findViewById(R.id.action_primary).hasOnClickListeners());
        Finger.tap(SignedInMain.find(activity, EventsDialogFragment.class).requireView().findViewById(R.id.action_primary));
        until("no plans", () -> activity.findViewById(R.id.rvPlansList) != null && withText(activity.findViewById(R.id.rvPlansList), "Pro") != null);
        RecyclerView plans = activity.findViewById(R.id.rvPlansList);
        View pro = withText(plans, "Pro");
        while (pro.getParent() != plans) {
            pro = (View) pro.getParent();
        }
        View upgrade = ((ViewGroup) pro.findViewById(R.id.flButtonHolder)).getChildAt(0);
        until("the card is still loading", () -> upgrade.getHeight() > 0);
        Finger.tap(upgrade);

        // The checkout: Pay waits for the user's consent; then the payment page opens, and nothing is paid there.
        TextView cost = activity.findViewById(R.id.cost_value);
        until("no checkout", () -> cost.getText().length() > 0 && activity.findViewById(R.id.pay_button).isShown());
        assertFalse(activity.findViewById(R.id.pay_button).isEnabled());
        Finger.tap(activity.findViewById(R.id.checkbox_consent));
        until("pay stays off", () -> activity.findViewById(R.id.pay_button).isEnabled());
        Finger.tap(activity.findViewById(R.id.pay_button));
        // The dashboard's notification permission request may stand among the started activities too.
        String[] page = {""};
        until("no payment page", () -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            page[0] = next != null && !page[0].startsWith("about:blank#unpaid-") ? String.valueOf(next.getDataString()) : page[0];
            return page[0].startsWith("about:blank#unpaid-");
        });
        assertEquals("free", user.planCode);
    }

    @Test
    public void theAnnualCardsPricePerMonthMakesTheYearsCheckout() throws InterruptedException {
        SingleFragmentActivity main = plans("annual@example.org");
        Finger.tap(main.findViewById(R.id.scbAnnualPeriod));

        // Pro by the year: its card's price, per month, twelve times is what the checkout asks.
        until("no annual price", () -> "$80".contentEquals(((TextView) card(main, "Pro").findViewById(R.id.tvPlanPrice)).getText()));
        assertEquals(main.getString(R.string.sub_plans_per_month), ((TextView) card(main, "Pro").findViewById(R.id.tvPlanPricePerLabel)).getText().toString());
        Finger.tap(((ViewGroup) card(main, "Pro").findViewById(R.id.flButtonHolder)).getChildAt(0));
        TextView cost = main.findViewById(R.id.cost_value);
        until("no checkout", () -> cost.isShown() && cost.getText().length() > 0);
        assertEquals(0, new BigDecimal("960").compareTo(new BigDecimal(cost.getText().toString().replaceAll("[^0-9.]", ""))));
    }

    @Test
    public void aWrongPromoCodeIsToldToTheUser() throws InterruptedException {
        // The user reads the plans first.
        SingleFragmentActivity activity = plans("wrongpromo@example.org");
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        until("no promo code entry", () -> toolbar.findViewById(R.id.action_promocode) != null);
        Finger.tap(toolbar.findViewById(R.id.action_promocode));

        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CustomInputLayout) dialog.findViewById(R.id.input_layout)).getEditText().setText("AUTUMN25");
        Finger.tap(dialog.findViewById(R.id.dlg_positive));

        TextView error = activity.findViewById(R.id.tvError);
        // The plans give way to the platform's message.
        until("no message", () -> error.isShown() && error.getText().length() > 0);
    }

    @Test
    public void theFirstUnacknowledgedPurchaseIsTheOneConfirmed() throws JSONException {
        Purchase done = purchase("old", true);
        Purchase open = purchase("new", false);

        Action.ConfirmPurchase confirm = (Action.ConfirmPurchase) UnacknowledgedPurchaseMapper.INSTANCE.invoke(List.of(done, open, purchase("later", false)));
        assertEquals("token-new", confirm.getPurchaseToken());
        assertEquals("GPA.new", confirm.getOrderId());
        assertEquals(3, confirm.getPurchases().size());

        assertTrue(UnacknowledgedPurchaseMapper.INSTANCE.invoke(List.of(done)) instanceof Action.PurchasesUpdated);
    }

    /** The plans, opened from the profile of a new user's main screen. */
    private SingleFragmentActivity plans(String email) throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, email);
        Finger.tap(SignedInMain.find(main, DashboardFragment.class).requireView().findViewById(R.id.action_settings));
        Finger.tap(main, compose, main.getString(R.string.settings_available_plans));
        until("no plans", () -> SignedInMain.find(main, SubscriptionPlansFragment.class) != null
                && withText(main.findViewById(R.id.rvPlansList), "Pro") != null);
        return main;
    }

    /** The plans list's card of the plan with this name. */
    private static View card(SingleFragmentActivity main, String name) {
        View card = withText(main.findViewById(R.id.rvPlansList), name);
        while (card.getParent() != main.findViewById(R.id.rvPlansList)) {
            card = (View) card.getParent();
        }
        return card;
    }

    private static Purchase purchase(String id, boolean acknowledged) throws JSONException {
        return new Purchase("{\"orderId\":\"GPA." + id + "\",\"purchaseToken\":\"token-" + id + "\",\"acknowledged\":" + acknowledged + "}", "");
    }
}
