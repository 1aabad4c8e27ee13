package com.evrimex.threecommas.presentation.subscriptions;

import static com.evrimex.threecommas.presentation.ScreenDriver.open;
import static com.evrimex.threecommas.presentation.ScreenDriver.signIn;
import static com.evrimex.threecommas.presentation.ScreenDriver.tap;
import static com.evrimex.threecommas.presentation.ScreenDriver.until;
import static com.evrimex.threecommas.presentation.ScreenDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.controls.edittext.CustomInputLayout;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature.Action;
import com.evrimex.threecommas.presentation.subscriptions.plans.UnacknowledgedPurchaseMapper;

import java.util.List;

import org.json.JSONException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;
import standin.Store;

/**
 * The subscription plans screen with Play Billing answering unpaid: the platform's plans are listed, the
 * promo code entry is offered, and the offered promo code brings the discounted prices; a wrong one is
 * told. An upgrade's checkout opens the payment page, which leaves the plan unpaid. Of the Play
 * purchases, the first one not yet acknowledged is the one sent to the platform to confirm.
 */
@RunWith(AppTestRunner.class)
public class SubscriptionPlansTest {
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

    @Test
    public void listsThePlatformsPlansAndAppliesTheOfferedPromoCode() throws InterruptedException {
        signIn(server, "plans@example.org");
        SingleFragmentActivity activity = open(Screens.SubscriptionPlansScreen.INSTANCE);

        RecyclerView plans = activity.findViewById(R.id.rvPlansList);
        until("the plans are not listed", () -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == server.store.plans.size());
        // Billing is unavailable, so the promo code entry is in the toolbar.
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_promocode));

        View offered = activity.findViewById(R.id.llAvailablePromocode);
        until("no promo code offered", offered::isShown);
        offered.performClick();
        until("no discounted price", () -> {
            View price = plans.getLayoutManager().getChildCount() > 1 ? plans.getLayoutManager().getChildAt(1).findViewById(R.id.tvPlanOriginalPrice) : null;
            return price != null && price.isShown();
        });
    }

    @Test
    public void anUpgradeStartsThePaymentAndThePlanStaysUnpaid() throws InterruptedException {
        Store.User user = signIn(server, "upgrade@example.org");
        SingleFragmentActivity activity = open(Screens.SubscriptionPlansScreen.INSTANCE);
        RecyclerView plans = activity.findViewById(R.id.rvPlansList);
        until("no plans", () -> withText(plans, "Pro") != null);
        View pro = withText(plans, "Pro");
        while (pro.getParent() != plans) {
            pro = (View) pro.getParent();
        }
        ((ViewGroup) pro.findViewById(R.id.flButtonHolder)).getChildAt(0).performClick();

        // The checkout: the user agrees and pays; the payment page opens, and nothing is paid there.
        TextView cost = activity.findViewById(R.id.cost_value);
        until("no checkout", () -> cost.getText().length() > 0);
        activity.findViewById(R.id.checkbox_consent).performClick();
        until("pay stays off", () -> activity.findViewById(R.id.pay_button).isEnabled());
        activity.findViewById(R.id.pay_button).performClick();
        until("no payment page", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("about:blank#unpaid-"));
        assertEquals("free", user.planCode);
    }

    @Test
    public void aWrongPromoCodeIsToldToTheUser() throws InterruptedException {
        signIn(server, "wrongpromo@example.org");
        SingleFragmentActivity activity = open(Screens.SubscriptionPlansScreen.INSTANCE);
        // The user reads the plans first.
        RecyclerView plans = activity.findViewById(R.id.rvPlansList);
        until("no plans", () -> withText(plans, "Pro") != null);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        until("no promo code entry", () -> toolbar.getMenu().findItem(R.id.action_promocode) != null);
        toolbar.getMenu().performIdentifierAction(R.id.action_promocode, 0);

        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CustomInputLayout) dialog.findViewById(R.id.input_layout)).getEditText().setText("AUTUMN25");
        dialog.findViewById(R.id.dlg_positive).performClick();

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

    private static Purchase purchase(String id, boolean acknowledged) throws JSONException {
        return new Purchase("{\"orderId\":\"GPA." + id + "\",\"purchaseToken\":\"token-" + id + "\",\"acknowledged\":" + acknowledged + "}", "");
    }
}
