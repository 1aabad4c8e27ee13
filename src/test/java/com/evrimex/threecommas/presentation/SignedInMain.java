package com.evrimex.threecommas.presentation;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchDialog;

import auth.AuthInteractor;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.events.EventsDialogFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;

import commas.api.monolith.presentation.single_fragment.SingleFragmentNavData;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.Store;
import toothpick.Toothpick;

/** A user signed in against the stand-in, and the main screen the splash opens for them, its welcome popup closed. */
public final class SignedInMain {
    private SignedInMain() {
    }

    public static SingleFragmentActivity open(Store store, String email) throws InterruptedException {
        return open(store, email, "free");
    }

    /** The same for a user subscribed to the plan of this code. */
    public static SingleFragmentActivity open(Store store, String email, String plan) throws InterruptedException {
        Store.User user = store.newUser(email, "longenough1");
        user.planCode = plan;
        return open(user);
    }

    /** The same for this user of the stand-in. */
    public static SingleFragmentActivity open(Store.User user) throws InterruptedException {
        AuthInteractor auth = Toothpick.openScope(RootScope.class).getInstance(AuthInteractor.class);
        assertTrue(auth.signIn(user.email, user.password).subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS));
        Intent intent = new Screens.SingleFragmentScreen(new SingleFragmentNavData(new Screens.MainScreen(null, 1, null), null, null, 6, null))
                .createIntent(RuntimeEnvironment.getApplication());
        return greeted(Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get());
    }

    /** The main screen once its first start's welcome popup, if any, is closed. */
    public static SingleFragmentActivity greeted(SingleFragmentActivity main) throws InterruptedException {
        // A first start greets the user with a popup; they close it before anything else.
        String welcome = main.getString(R.string.event_welcome_title);
        for (int i = 0; i < 30 && !welcome.contentEquals(popupTitle(main)); i++) {
            settle();
        }
        if (welcome.contentEquals(popupTitle(main))) {
            Finger.tap(find(main, EventsDialogFragment.class).requireView().findViewById(R.id.action_primary));
            settle();
        }
        return main;
    }

    /** The title of the popup shown, or "". */
    public static CharSequence popupTitle(Activity activity) {
        EventsDialogFragment popup = find(activity, EventsDialogFragment.class);
        return popup == null || popup.getView() == null ? "" : ((TextView) popup.requireView().findViewById(R.id.event_title)).getText();
    }

    /** Lets io work finish and the main looper's clock move on, so delayed and debounced work runs. */
    public static void settle() throws InterruptedException {
        Thread.sleep(100);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Settles until the condition holds, for at most about ten seconds. */
    public static void until(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            settle();
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** The added fragment of this type, at any depth of the activity's fragments. */
    public static <T extends Fragment> T find(Activity activity, Class<T> type) {
        return find(((FragmentActivity) activity).getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
            T inner = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Taps this selector row, then the option of this name in the search dialog it opens in the host. */
    public static void chooseInSearchDialog(Fragment host, View selector, String option) throws InterruptedException {
        Finger.tap(selector);
        until("no search dialog", () -> searchDialog(host) != null);
        RecyclerView options = searchDialog(host).requireView().findViewById(R.id.search_recycler);
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            options.scrollToPosition(i);
            settle();
            RecyclerView.ViewHolder row = options.findViewHolderForAdapterPosition(i);
            if (row != null && option.contentEquals(((TextView) row.itemView.findViewById(R.id.search_item_txt)).getText())) {
                Finger.tap(row.itemView);
                until("dialog still open", () -> searchDialog(host) == null);
                settle();
                return;
            }
        }
        throw new AssertionError("no option " + option);
    }

    private static SearchDialog<?> searchDialog(Fragment host) {
        return (SearchDialog<?>) host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchDialog<?> && f.isAdded()).findFirst().orElse(null);
    }
}
