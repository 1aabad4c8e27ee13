/*
 * Defines the navigation destinations used with the Cicerone router. Each nested class stands for
 * one destination and, when asked, builds either a new Fragment or an Intent that starts an
 * activity. Fragment screens first put their NavigationData into the fragment's arguments through
 * attachNavData, then add the screen key through attachScreenKey, and both helpers write into one
 * shared arguments Bundle. Activity screens carry data as an Intent extra under the same INPUT_ND
 * key, through putNavDataExtra. Every screen type is Parcelable: screens that carry data write
 * their NavigationData, while stateless screens write a one-int marker and unparcel to a shared
 * INSTANCE.
 */
package com.evrimex.threecommas.presentation.base.nav;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionFragment;
import com.evrimex.threecommas.presentation.accounts.connectable_accounts.ConnectableAccountsFragment;
import com.evrimex.threecommas.presentation.accounts.details.views.AccountViewFragment;
import com.evrimex.threecommas.presentation.accounts.filter.AccountsFilterSheetFragment;
import com.evrimex.threecommas.presentation.accounts.list.AccountsListFragment;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.LooseAccountAmountSheetFragment;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.create.LooseAccountPortfolioFragment;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.search.LooseAccountSearchFragment;
import com.evrimex.threecommas.presentation.accounts.settings.AccountSettingsFragment;
import com.evrimex.threecommas.presentation.accounts.sort.AccountsSortSheetFragment;
import com.evrimex.threecommas.presentation.priratro.bots.BotsFragment;
import com.evrimex.threecommas.presentation.priratro.bots.filter.BotsFilterSheetFragment;
import com.evrimex.threecommas.presentation.priratro.bots.sort.BotsSortSheetFragment;
import com.evrimex.threecommas.presentation.priratro.dcabots.details.DcaBotDetailsSheetFragment;
import com.evrimex.threecommas.presentation.priratro.dcabots.stats.DcaBotsStatsFragment;
import com.evrimex.threecommas.presentation.priratro.deals.addfunds.ChangeFundsDialogFragment;
import com.evrimex.threecommas.presentation.priratro.deals.details.DealDetailsSheetFragment;
import com.evrimex.threecommas.presentation.priratro.deals.filter.DealsFilterSheetFragment;
import com.evrimex.threecommas.presentation.priratro.deals.list.DealsFragment;
import com.evrimex.threecommas.presentation.priratro.deals.sort.DealsSortSheetFragment;
import com.evrimex.threecommas.presentation.priratro.zendelor.details.GridBotDetailsSheetFragment;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.DcaBotTerminalFragment;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantSheetFragment;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionSheetFragment;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.selector.PairsSelectorFragment;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalFragment;
import com.evrimex.threecommas.presentation.priratro.typeselector.DcaBotTypeSelectorSheetFragment;
import com.evrimex.threecommas.presentation.brabelio.currencies.actions_selector.CurrencyActionsSelectorSheetFragment;
import com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector.TickerActionsSelectorSheetFragment;
import com.evrimex.threecommas.presentation.brabelio.currencies.details.views.CurrencyViewFragment;
import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFragment;
import com.evrimex.threecommas.presentation.brabelio.currencies.market_tickers.MarketTickersFragment;
import com.evrimex.threecommas.presentation.dashboard.DashboardFragment;
import com.evrimex.threecommas.presentation.knowledge_base.KnowledgeBaseFragment;
import com.evrimex.threecommas.presentation.main.MainFragment;
import com.evrimex.threecommas.presentation.obviren.details.TradeDetailsSheetFragment;
import com.evrimex.threecommas.presentation.obviren.filter.SmartTradesFilterSheetFragment;
import com.evrimex.threecommas.presentation.obviren.list.TradesFragment;
import com.evrimex.threecommas.presentation.obviren.sort.TradesSortSheetFragment;
import com.evrimex.threecommas.presentation.obviren.terminal.SmartTradeFragment;
import com.evrimex.threecommas.presentation.obviren.typeselector.TradeTypeSelectorSheetFragment;
import com.evrimex.threecommas.presentation.news.NewsFragment;
import com.evrimex.threecommas.presentation.news.sources.NewsSourcesFragment;
import com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderFragment;
import com.evrimex.threecommas.presentation.qrcodereader.quatetor.QRCodeSourceSheetFragment;
import com.evrimex.threecommas.presentation.settings.notifications.NotificationsSettingsFragment;
import com.evrimex.threecommas.presentation.settings.preferences.PreferencesFragment;
import com.evrimex.threecommas.presentation.settings.profile.ProfileFragment;
import com.evrimex.threecommas.presentation.sharing.SharingDialogFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.presentation.startup.StartupActivity;
import com.evrimex.threecommas.presentation.startup.allowed.AllowedAuthorizationFragment;
import com.evrimex.threecommas.presentation.startup.auth.AuthFragment;
import com.evrimex.threecommas.presentation.startup.email_code.EmailCodeFragment;
import com.evrimex.threecommas.presentation.startup.merge_users.MergeUsersFragment;
import com.evrimex.threecommas.presentation.startup.passcode.PasscodeFragment;
import com.evrimex.threecommas.presentation.startup.splash.SplashFragment;
import com.evrimex.threecommas.presentation.startup.welcome.WelcomeFragment;
import com.evrimex.threecommas.presentation.subscriptions.history.SubscriptionHistoryFragment;
import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFragment;
import com.evrimex.threecommas.presentation.brisalio.coinselection.SwapSelectionFragment;
import com.evrimex.threecommas.presentation.brisalio.feature.SwapFragment;
import com.evrimex.threecommas.presentation.transactions.currencies_networks_selector.CurrenciesWithNetworksInfoSelectorFragment;
import com.evrimex.threecommas.presentation.transactions.deposit.DepositFragment;
import com.evrimex.threecommas.presentation.transactions.deposit.options.DepositOptionsSheetFragment;
import com.evrimex.threecommas.presentation.tutorials.TutorialsDialogFragment;
import com.evrimex.threecommas.presentation.twofactorauth.manage.TwoFAManageDialogFragment;
import com.evrimex.threecommas.presentation.twofactorauth.submit.TwoFASubmitFragment;
import com.evrimex.threecommas.presentation.update_required.ForceUpdateFragment;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.Screen;

/**
 * Base type of the screens in this file. It holds the argument-packing helpers that subclasses
 * call from createFragment and createIntent, and a fallback parcel format made of a single int
 * marker. Subclasses that do not override writeToParcel keep that marker format.
 */
@StabilityInferred(parameters = 0)
public class Screens implements Screen, Parcelable {
    /**
     * Empty companion object with no state. It is created once, when the class loads.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Parcel factory for the plain base type, found through this public static field. Most nested
     * screens declare a CREATOR field of their own for their own class.
     */
    public static final Parcelable.Creator<Screens> CREATOR = new Creator();

    /**
     * Empty companion holder. Its second constructor accepts a marker argument and ignores it, so
     * the null-marker call in the Companion field above reaches the plain constructor.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker value is never read; the call goes straight on to the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Puts data into the fragment's arguments under INPUT_ND and returns the same fragment, so
     * calls can be chained. An existing arguments Bundle is reused, so keys already present are
     * kept. When data is null, the bundle is still set, possibly empty, and no entry is added.
     */
    public final Fragment attachNavData(Fragment fragment, NavigationData data) {
        // Rejects a null fragment before any bundle work is done. The message names the parameter
        // <this>.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The current bundle is reused rather than replaced, so an entry such as SCREEN_KEY would
        // survive even if the helpers were called in the other order.
        Bundle arguments = fragment.getArguments();
        // A fragment created with new has no arguments yet, so this branch runs for every fragment
        // that createFragment builds here.
        if (arguments == null) {
            arguments = new Bundle();
        }
        // With null data, no INPUT_ND entry is written. A fragment reading its arguments then
        // finds the key absent, not present with a null value.
        if (data != null) {
            // putParcelable replaces any earlier INPUT_ND value, so calling this twice keeps only
            // the last data.
            arguments.putParcelable("INPUT_ND", data);
        }
        // Setting the bundle again is harmless when it is already the fragment's own, and it
        // covers the case where the bundle was just created.
        fragment.setArguments(arguments);
        // The same instance is returned, so the nested createFragment(attachNavData(...)) calls
        // all work on one fragment.
        return fragment;
    }

    /**
     * Stores the screen key in the fragment's arguments and returns the fragment. The
     * createFragment methods call this after attachNavData; because each helper keeps the other's
     * entry, the arguments end up holding both INPUT_ND and SCREEN_KEY.
     */
    public final Fragment attachScreenKey(Fragment fragment, String screenKey) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // A null key throws NullPointerException, so every createFragment() in this file relies on getScreenKey()
        // returning a non-null value.
        Intrinsics.checkNotNullParameter(screenKey, "screenKey");
        // This uses the same reuse rule as attachNavData, so the INPUT_ND entry written just
        // before stays in this bundle.
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        // The key is stored with putCharSequence. A reader has to fetch it as a CharSequence or
        // with a getter that accepts one. A second call overwrites the previous key.
        arguments.putCharSequence("SCREEN_KEY", screenKey);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Shared by every subclass. Each createFragment() below passes this value to attachScreenKey, which rejects
     * null.
     */
    @Override
    public String getScreenKey() {
        return Screen.DefaultImpls.getScreenKey(this);
    }

    /**
     * Adds data to the Intent as the INPUT_ND extra, the same key that fragment arguments use, and
     * returns the intent to start. With null data the intent is returned untouched, and the
     * started activity finds no such extra.
     */
    public final Intent putNavDataExtra(Intent intent, NavigationData data) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        // Skipping null keeps the extras free of an INPUT_ND entry, which matches how
        // attachNavData treats missing data.
        if (data != null) {
            // Intent.putExtra returns the intent it was called on. The null fallback on the next
            // line keeps the original reference in any case.
            Intent putExtra = intent.putExtra("INPUT_ND", data);
            intent = putExtra != null ? putExtra : intent;
        }
        return intent;
    }

    /**
     * This class writes no file descriptors into its parcel, so the contents flag is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes a single int as the whole body. The matching Creator reads exactly one int back, and
     * keeping that pair in step keeps the parcel position right for whatever is read next.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The value 1 is only a marker; every reader in this file discards it.
        out.writeInt(1);
    }

    /**
     * Activity-level screen. createIntent() builds an Intent for StartupActivity rather than a fragment.
     * navData may be null. Equality here is by identity.
     */
    @StabilityInferred(parameters = 0)
    public static final class StartupScreen extends Screens implements com.github.terrakok.cicerone.androidx.ActivityScreen {
        /**
         * Data for the startup flow, passed on as the INPUT_ND extra. It may be null, in which
         * case no extra is added.
         */
        public final NavigationData navData;

        /**
         * There is no null check here, unlike the required-data fragment screens, so a null
         * navData is a valid way to start without data.
         */
        public StartupScreen(NavigationData navData) {
            this.navData = navData;
        }

        /**
         * The start begins anew on a cleared task, so no screen of the app stays beneath it (after log
         * out, neither the signed-in screens nor a sign-in form already filled in). Navigation data is
         * attached only when present.
         */
        @Override
        public Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, StartupActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            return putNavDataExtra(intent, this.navData);
        }

        /**
         * Takes the library's default start options without adding any of its own.
         */
        @Override
        public Bundle getStartActivityOptions() {
            return com.github.terrakok.cicerone.androidx.ActivityScreen.DefaultImpls.getStartActivityOptions(this);
        }
    }

    /**
     * Activity screen that opens SingleFragmentActivity and passes navData to it as the INPUT_ND
     * extra. navData is required, and equals and hashCode both depend on navData alone, so equal
     * screens always hash the same.
     */
    @StabilityInferred(parameters = 0)
    public static final class SingleFragmentScreen extends Screens implements com.github.terrakok.cicerone.androidx.ActivityScreen {
        /**
         * Required data forwarded to the activity. The constructor rejects null, so hashCode and
         * createIntent can use the field without a check.
         */
        public final NavigationData navData;

        /**
         * Prints navData through its own toString inside the class label.
         */
        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "SingleFragmentScreen(navData=" + navigationData + ")";
        }

        /**
         * No null branch is needed here, because the constructor refuses a null navData.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        /**
         * Throws on a null navData; later hashing and intent building rely on that check.
         */
        public SingleFragmentScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * Builds an Intent for SingleFragmentActivity with SINGLE_TOP and CLEAR_TOP. If that
         * activity is already in the task, the activities above it are finished and the existing
         * instance receives the new intent, instead of a second copy being stacked on top.
         */
        @Override
        public Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, SingleFragmentActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Checks the platform-typed result of the addFlags chain before it is used. The string
            // is only the text of the failure message.
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, SingleFr\u2026.FLAG_ACTIVITY_CLEAR_TOP)");
            // navData is never null at this point, so the INPUT_ND extra is always added.
            return putNavDataExtra(intent, this.navData);
        }

        @Override
        public Bundle getStartActivityOptions() {
            return com.github.terrakok.cicerone.androidx.ActivityScreen.DefaultImpls.getStartActivityOptions(this);
        }

        /**
         * Two screens are equal when their navData objects are equal under NavigationData's own
         * equals. This matches hashCode, which hashes the same field.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SingleFragmentScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((SingleFragmentScreen) obj).navData);
        }
    }

    /**
     * Opens AccountSettingsFragment. navData is required and getClearContainer() takes FragmentScreen's shared default.
     * Equality, hashing and the parcel format are all based on navData alone.
     */
    @StabilityInferred(parameters = 0)
    public static final class AccountSettingsScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for this subclass. Its read step mirrors writeToParcel, one nested
         * Parcelable.
         */
        public static final Parcelable.Creator<AccountSettingsScreen> CREATOR = new Creator();
        /**
         * Data for the account settings fragment. The constructor makes sure it is non-null.
         */
        public final NavigationData navData;

        /**
         * Throws on a null navData, so every later use of the field may dereference it directly.
         */
        public AccountSettingsScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * Builds a new AccountSettingsFragment on each call. attachNavData stores navData under
         * INPUT_ND, then attachScreenKey adds SCREEN_KEY to that same arguments bundle.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new AccountSettingsFragment(), this.navData), getScreenKey());
        }

        /**
         * Delegating to the library's default, instead of fixing a value, means this screen
         * follows whatever FragmentScreen supplies.
         */
        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * navData cannot be null here, so its own hash is returned unchanged.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        /**
         * Prints navData through its own toString.
         */
        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "AccountSettingsScreen(navData=" + navigationData + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AccountSettingsScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((AccountSettingsScreen) obj).navData);
        }

        /**
         * Writes navData as a nested Parcelable with the caller's flags. writeParcelable records
         * the class name ahead of the content, and createFromParcel reads both back.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<AccountSettingsScreen> {
            /**
             * Reads back the one nested Parcelable written by writeToParcel and passes it to the
             * constructor, which throws if the value read is null.
             */
            @Override
            public final AccountSettingsScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // This class's loader is passed so the NavigationData class named in the parcel
                // can be found while reading.
                return new AccountSettingsScreen((NavigationData) parcel.readParcelable(AccountSettingsScreen.class.getClassLoader()));
            }

            /**
             * Array factory required by Parcelable.Creator; its entries start as null.
             */
            @Override
            public final AccountSettingsScreen[] newArray(int size) {
                return new AccountSettingsScreen[size];
            }
        }
    }

    /**
     * Opens TradesFragment. navData is optional, so the no-argument constructor gives a screen
     * without data. getClearContainer() is fixed to false.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradesScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for TradesScreen. Its read step matches the single nested-Parcelable
         * write.
         */
        public static final Parcelable.Creator<TradesScreen> CREATOR = new Creator();
        /**
         * Optional data for the trades list. It is null when the screen was built with the
         * no-argument constructor.
         */
        public final NavigationData navData;

        /**
         * Default-argument bridge: when bit 0 of i is set, navData was left out and null is used
         * instead. For example, the no-argument constructor passes i = 1; since 1 & 1 = 1, navData
         * becomes null. With i = 0 the given navData is kept.
         */
        public TradesScreen(NavigationData navData, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : navData);
        }

        /**
         * Accepts null without a check, unlike the required-data screens.
         */
        public TradesScreen(NavigationData navData) {
            this.navData = navData;
        }

        /**
         * Builds a new TradesFragment and fills its arguments step by step. With a null navData,
         * attachNavData adds no INPUT_ND entry, so the bundle then holds only SCREEN_KEY.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            TradesFragment tradesFragment = new TradesFragment();
            attachNavData(tradesFragment, this.navData);
            // The key is added after the data, into the bundle that attachNavData already created.
            attachScreenKey(tradesFragment, getScreenKey());
            return tradesFragment;
        }

        /**
         * This fixed false does not change if the library's default changes.
         */
        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * A null navData hashes to 0. Two screens without data therefore share the hash 0, and
         * equals treats them as equal.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData == null ? 0 : navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "TradesScreen(navData=" + navigationData + ")";
        }

        /**
         * Passes mask 1 so the bridge constructor above replaces navData with null.
         */
        public TradesScreen() {
            this(null, 1, null);
        }

        /**
         * Intrinsics.areEqual counts two nulls as equal, so TradesScreen() equals every other
         * TradesScreen without data.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TradesScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((TradesScreen) o).navData);
        }

        /**
         * writeParcelable also accepts null and records it, so reading back gives null, which this
         * constructor allows.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<TradesScreen> {
            /**
             * Reads the optional navData with this class's loader. A null read back produces a
             * screen without data.
             */
            @Override
            public final TradesScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TradesScreen((NavigationData) parcel.readParcelable(TradesScreen.class.getClassLoader()));
            }

            @Override
            public final TradesScreen[] newArray(int size) {
                return new TradesScreen[size];
            }
        }
    }

    /**
     * Stateless screen for SmartTradesFilterSheetFragment, shared as one INSTANCE. There is no equals
     * override, so equality is by identity. The Creator keeps that true after unparceling by
     * returning INSTANCE instead of a new object.
     */
    @StabilityInferred(parameters = 0)
    public static final class SmartTradesFilterScreen extends Screens implements FragmentScreen {
        /**
         * The shared instance. It is created when the class loads, before CREATOR, so the Creator
         * can hand it out.
         */
        public static final SmartTradesFilterScreen INSTANCE = new SmartTradesFilterScreen();
        public static final Parcelable.Creator<SmartTradesFilterScreen> CREATOR = new Creator();

        /**
         * Creates a new filter fragment on each call, so the shared INSTANCE never holds on to a
         * fragment. Only SCREEN_KEY is written into the arguments.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            SmartTradesFilterSheetFragment smartTradesFilterSheetFragment = new SmartTradesFilterSheetFragment();
            attachScreenKey(smartTradesFilterSheetFragment, getScreenKey());
            return smartTradesFilterSheetFragment;
        }

        /**
         * The value is fixed here rather than taken from the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * Writes a one-int marker so the parcel has a body. createFromParcel has to read it back
         * to keep the parcel position in step.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<SmartTradesFilterScreen> {
            /**
             * Consumes the marker and returns the shared instance, so identity comparison still
             * finds this screen after a save and restore.
             */
            @Override
            public final SmartTradesFilterScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The marker's value is not checked; only the read itself matters.
                parcel.readInt();
                return SmartTradesFilterScreen.INSTANCE;
            }

            @Override
            public final SmartTradesFilterScreen[] newArray(int size) {
                return new SmartTradesFilterScreen[size];
            }
        }
    }

    /**
     * Opens TradesSortSheetFragment. navData is required and getClearContainer() is fixed to false. Equality and
     * hash depend only on navData.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradesSortScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for TradesSortScreen. It reads back the one nested Parcelable that
         * writeToParcel writes.
         */
        public static final Parcelable.Creator<TradesSortScreen> CREATOR = new Creator();
        /**
         * Data handed to the sort sheet under INPUT_ND. The constructor rejects null.
         */
        public final NavigationData navData;

        /**
         * The null check here is what lets hashCode call navData.hashCode() directly.
         */
        public TradesSortScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * A new sort sheet is built per call, with INPUT_ND set first and SCREEN_KEY added to the
         * same bundle.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new TradesSortSheetFragment(), this.navData), getScreenKey());
        }

        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * There is no null branch; a screen of this type cannot hold a null navData.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "TradesSortScreen(navData=" + navigationData + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TradesSortScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((TradesSortScreen) obj).navData);
        }

        /**
         * One nested Parcelable is the whole parcel body for this screen.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<TradesSortScreen> {
            /**
             * Uses this class's loader to resolve the NavigationData class recorded in the parcel,
             * then builds a new screen from it.
             */
            @Override
            public final TradesSortScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TradesSortScreen((NavigationData) parcel.readParcelable(TradesSortScreen.class.getClassLoader()));
            }

            @Override
            public final TradesSortScreen[] newArray(int size) {
                return new TradesSortScreen[size];
            }
        }
    }

    /**
     * Opens TradeDetailsSheetFragment. navData is required and getClearContainer() is fixed to false. A parcel
     * holding a null navData cannot be read back, because the constructor rejects it.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradeDetailsScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for TradeDetailsScreen.
         */
        public static final Parcelable.Creator<TradeDetailsScreen> CREATOR = new Creator();
        /**
         * Data describing which trade the details sheet shows. It is passed as INPUT_ND and is
         * never null.
         */
        public final NavigationData navData;

        /**
         * Rejects a null navData up front; hashCode and the parcel path depend on that.
         */
        public TradeDetailsScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * Returns a new TradeDetailsSheetFragment whose arguments hold INPUT_ND and SCREEN_KEY in
         * one bundle.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new TradeDetailsSheetFragment(), this.navData), getScreenKey());
        }

        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * The field is non-null by construction, so its hash is used as is.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "TradeDetailsScreen(navData=" + navigationData + ")";
        }

        /**
         * Screens whose navData values are equal compare equal, whichever instances they are.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TradeDetailsScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((TradeDetailsScreen) obj).navData);
        }

        /**
         * Writes navData as a nested Parcelable with the caller's flags.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<TradeDetailsScreen> {
            /**
             * The value read back is passed to the constructor as is.
             */
            @Override
            public final TradeDetailsScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // This class's loader resolves the NavigationData class stored in the parcel.
                return new TradeDetailsScreen((NavigationData) parcel.readParcelable(TradeDetailsScreen.class.getClassLoader()));
            }

            @Override
            public final TradeDetailsScreen[] newArray(int size) {
                return new TradeDetailsScreen[size];
            }
        }
    }

    /**
     * Opens TradeTypeSelectorSheetFragment. navData is required and getClearContainer() is fixed to false.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradeTypeSelectorSheetScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for TradeTypeSelectorSheetScreen.
         */
        public static final Parcelable.Creator<TradeTypeSelectorSheetScreen> CREATOR = new Creator();
        /**
         * Data for the type selector sheet, stored under INPUT_ND. The constructor rejects null.
         */
        public final NavigationData navData;

        /**
         * The null check keeps hashCode and createFragment free of null handling.
         */
        public TradeTypeSelectorSheetScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * Builds a new selector sheet with navData and then the screen key in one arguments
         * bundle.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new TradeTypeSelectorSheetFragment(), this.navData), getScreenKey());
        }

        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * The hash comes from navData alone, in line with equals.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "TradeTypeSelectorSheetScreen(navData=" + navigationData + ")";
        }

        /**
         * Compares by navData, so two selector screens built from equal data count as one screen
         * in a set or map.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TradeTypeSelectorSheetScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((TradeTypeSelectorSheetScreen) obj).navData);
        }

        /**
         * The parcel body is navData alone.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<TradeTypeSelectorSheetScreen> {
            /**
             * Reads navData with this class's loader; a null value makes the constructor throw.
             */
            @Override
            public final TradeTypeSelectorSheetScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TradeTypeSelectorSheetScreen((NavigationData) parcel.readParcelable(TradeTypeSelectorSheetScreen.class.getClassLoader()));
            }

            @Override
            public final TradeTypeSelectorSheetScreen[] newArray(int size) {
                return new TradeTypeSelectorSheetScreen[size];
            }
        }
    }

    /**
     * Opens BotsFragment. navData is optional, and the no-argument constructor yields a data-less
     * screen. getClearContainer() is fixed to false.
     */
    @StabilityInferred(parameters = 0)
    public static final class BotsScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for BotsScreen.
         */
        public static final Parcelable.Creator<BotsScreen> CREATOR = new Creator();
        /**
         * Optional data for the bots list. It is null for a screen created with BotsScreen().
         */
        public final NavigationData navData;

        /**
         * Bit 0 of i picks the default: with i = 1, navData becomes null; with i = 0, the passed
         * value is kept.
         */
        public BotsScreen(NavigationData navData, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : navData);
        }

        /**
         * No null check, so null is a legal value here.
         */
        public BotsScreen(NavigationData navData) {
            this.navData = navData;
        }

        /**
         * Builds a new BotsFragment. When navData is null, attachNavData leaves INPUT_ND out and
         * only SCREEN_KEY is added.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            BotsFragment botsFragment = new BotsFragment();
            attachNavData(botsFragment, this.navData);
            attachScreenKey(botsFragment, getScreenKey());
            return botsFragment;
        }

        /**
         * This fixed value does not follow the library's clearContainer default.
         */
        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * Returns 0 for a null navData, which keeps equal, data-less screens on the same hash.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData == null ? 0 : navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "BotsScreen(navData=" + navigationData + ")";
        }

        /**
         * Mask 1 makes the bridge constructor swap in null for navData.
         */
        public BotsScreen() {
            this(null, 1, null);
        }

        /**
         * Two null navData values compare equal, so BotsScreen() equals any other BotsScreen
         * without data.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BotsScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((BotsScreen) o).navData);
        }

        /**
         * A null navData is recorded as null and reads back as null.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<BotsScreen> {
            /**
             * Reads the optional navData with this class's loader and accepts a null result.
             */
            @Override
            public final BotsScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new BotsScreen((NavigationData) parcel.readParcelable(BotsScreen.class.getClassLoader()));
            }

            @Override
            public final BotsScreen[] newArray(int size) {
                return new BotsScreen[size];
            }
        }
    }

    /**
     * Opens BotsSortSheetFragment. navData is required and getClearContainer() is fixed to false.
     */
    @StabilityInferred(parameters = 0)
    public static final class BotsSortScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for BotsSortScreen.
         */
        public static final Parcelable.Creator<BotsSortScreen> CREATOR = new Creator();
        /**
         * Data for the bots sort sheet, passed under INPUT_ND. It is never null.
         */
        public final NavigationData navData;

        /**
         * Rejects null so that later hashing needs no guard.
         */
        public BotsSortScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * Creates a new BotsSortSheetFragment with both INPUT_ND and SCREEN_KEY in its arguments.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new BotsSortSheetFragment(), this.navData), getScreenKey());
        }

        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * The hash comes straight from navData, which the constructor proved non-null.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "BotsSortScreen(navData=" + navigationData + ")";
        }

        /**
         * Equality is decided by navData alone, the same field hashCode uses.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BotsSortScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((BotsSortScreen) obj).navData);
        }

        /**
         * Writes navData as the single nested Parcelable.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<BotsSortScreen> {
            /**
             * Reads navData back with this class's loader and rebuilds the screen.
             */
            @Override
            public final BotsSortScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new BotsSortScreen((NavigationData) parcel.readParcelable(BotsSortScreen.class.getClassLoader()));
            }

            @Override
            public final BotsSortScreen[] newArray(int size) {
                return new BotsSortScreen[size];
            }
        }
    }

    /**
     * Opens BotsFilterSheetFragment. navData is required, unlike the trades and deals filter
     * screens, which carry no data. getClearContainer() is fixed to false.
     */
    @StabilityInferred(parameters = 0)
    public static final class BotsFilterScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for BotsFilterScreen.
         */
        public static final Parcelable.Creator<BotsFilterScreen> CREATOR = new Creator();
        /**
         * Data for the bots filter sheet. The constructor refuses null.
         */
        public final NavigationData navData;

        /**
         * This check is why hashCode can call navData.hashCode() without a guard.
         */
        public BotsFilterScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * A new filter sheet per call, with navData under INPUT_ND and the key under SCREEN_KEY.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new BotsFilterSheetFragment(), this.navData), getScreenKey());
        }

        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * Uses navData's hash unchanged, consistent with equals.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "BotsFilterScreen(navData=" + navigationData + ")";
        }

        /**
         * Equal navData means equal screens, so two separately built filter screens can compare
         * equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BotsFilterScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((BotsFilterScreen) obj).navData);
        }

        /**
         * Writes navData with the caller's flags, including its class name.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<BotsFilterScreen> {
            /**
             * Reads navData back; a null value makes the constructor throw instead of producing a
             * screen.
             */
            @Override
            public final BotsFilterScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new BotsFilterScreen((NavigationData) parcel.readParcelable(BotsFilterScreen.class.getClassLoader()));
            }

            @Override
            public final BotsFilterScreen[] newArray(int size) {
                return new BotsFilterScreen[size];
            }
        }
    }

    /**
     * Opens DcaBotTerminalFragment. navData is optional. Unlike most optional-data screens, getClearContainer() takes
     * FragmentScreen's shared default here.
     */
    @StabilityInferred(parameters = 0)
    public static final class DcaBotTerminalScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for DcaBotTerminalScreen.
         */
        public static final Parcelable.Creator<DcaBotTerminalScreen> CREATOR = new Creator();
        /**
         * Optional data for the DCA bot terminal. It is null when the screen was built with no
         * arguments.
         */
        public final NavigationData navData;

        /**
         * Default-argument bridge: i & 1 != 0 replaces navData with null. The no-argument
         * constructor passes 1, so its navData is null.
         */
        public DcaBotTerminalScreen(NavigationData navData, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : navData);
        }

        /**
         * null is accepted here without a check.
         */
        public DcaBotTerminalScreen(NavigationData navData) {
            this.navData = navData;
        }

        /**
         * Builds a new DcaBotTerminalFragment. INPUT_ND is added only when navData is present;
         * SCREEN_KEY is always added.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            DcaBotTerminalFragment dcaBotTerminalFragment = new DcaBotTerminalFragment();
            attachNavData(dcaBotTerminalFragment, this.navData);
            attachScreenKey(dcaBotTerminalFragment, getScreenKey());
            return dcaBotTerminalFragment;
        }

        /**
         * Follows the library's default instead of fixing a value.
         */
        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * A null navData gives hash 0, so every DcaBotTerminalScreen without data hashes alike.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData == null ? 0 : navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "DcaBotTerminalScreen(navData=" + navigationData + ")";
        }

        /**
         * Passes mask 1 to get the null default for navData.
         */
        public DcaBotTerminalScreen() {
            this(null, 1, null);
        }

        /**
         * areEqual treats null and null as equal, so two terminal screens without data are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DcaBotTerminalScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((DcaBotTerminalScreen) o).navData);
        }

        /**
         * A null navData is written as null and read back as null.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<DcaBotTerminalScreen> {
            /**
             * Reads navData with this class's loader; null is a valid result for this screen.
             */
            @Override
            public final DcaBotTerminalScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DcaBotTerminalScreen((NavigationData) parcel.readParcelable(DcaBotTerminalScreen.class.getClassLoader()));
            }

            @Override
            public final DcaBotTerminalScreen[] newArray(int size) {
                return new DcaBotTerminalScreen[size];
            }
        }
    }

    /**
     * Opens PairsSelectorFragment. navData is optional and getClearContainer() is fixed to false.
     */
    @StabilityInferred(parameters = 0)
    public static final class DcaBotTerminalPairSelectorScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for DcaBotTerminalPairSelectorScreen.
         */
        public static final Parcelable.Creator<DcaBotTerminalPairSelectorScreen> CREATOR = new Creator();
        /**
         * Optional data for the pair selector. It is null when no data was given.
         */
        public final NavigationData navData;

        /**
         * Bit 0 of i set means navData was omitted, so null is used in its place.
         */
        public DcaBotTerminalPairSelectorScreen(NavigationData navData, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : navData);
        }

        /**
         * No null check, so the field may be null.
         */
        public DcaBotTerminalPairSelectorScreen(NavigationData navData) {
            this.navData = navData;
        }

        /**
         * Builds a new PairsSelectorFragment. INPUT_ND is skipped when navData is null; SCREEN_KEY
         * is always set.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            PairsSelectorFragment pairsSelectorFragment = new PairsSelectorFragment();
            attachNavData(pairsSelectorFragment, this.navData);
            attachScreenKey(pairsSelectorFragment, getScreenKey());
            return pairsSelectorFragment;
        }

        /**
         * This fixed false keeps the value independent of the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * A missing navData prints as navData=null.
         */
        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "DcaBotTerminalPairSelectorScreen(navData=" + navigationData + ")";
        }

        /**
         * A null navData hashes to 0; otherwise navData's own hash is used.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData == null ? 0 : navigationData.hashCode();
        }

        /**
         * Mask 1 makes the bridge constructor use null.
         */
        public DcaBotTerminalPairSelectorScreen() {
            this(null, 1, null);
        }

        /**
         * Two selector screens without data compare equal, because areEqual treats two nulls as
         * equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DcaBotTerminalPairSelectorScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((DcaBotTerminalPairSelectorScreen) obj).navData);
        }

        /**
         * Writes navData, possibly null, as the only nested Parcelable.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<DcaBotTerminalPairSelectorScreen> {
            /**
             * Reads navData back; a null value rebuilds a selector screen without data.
             */
            @Override
            public final DcaBotTerminalPairSelectorScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DcaBotTerminalPairSelectorScreen((NavigationData) parcel.readParcelable(DcaBotTerminalPairSelectorScreen.class.getClassLoader()));
            }

            @Override
            public final DcaBotTerminalPairSelectorScreen[] newArray(int size) {
                return new DcaBotTerminalPairSelectorScreen[size];
            }
        }
    }

    /**
     * Stateless screen for AssistantSheetFragment, kept as one INSTANCE with identity equality.
     * The Creator returns that same INSTANCE. getClearContainer() is fixed to false.
     */
    @StabilityInferred(parameters = 0)
    public static final class DcaBotTerminalAssistantScreen extends Screens implements FragmentScreen {
        /**
         * The one shared screen for the assistant sheet. It is ready before CREATOR, which returns
         * it.
         */
        public static final DcaBotTerminalAssistantScreen INSTANCE = new DcaBotTerminalAssistantScreen();
        public static final Parcelable.Creator<DcaBotTerminalAssistantScreen> CREATOR = new Creator();

        /**
         * Creates a new AssistantSheetFragment on each call and attaches only the screen key.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            AssistantSheetFragment assistantSheetFragment = new AssistantSheetFragment();
            attachScreenKey(assistantSheetFragment, getScreenKey());
            return assistantSheetFragment;
        }

        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * Writes the one-int marker that the Creator reads and discards.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<DcaBotTerminalAssistantScreen> {
            /**
             * Reads the marker, then returns the shared instance rather than building a new one.
             */
            @Override
            public final DcaBotTerminalAssistantScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The read advances past the 4-byte marker, keeping the parcel position in step
                // with writeToParcel.
                parcel.readInt();
                return DcaBotTerminalAssistantScreen.INSTANCE;
            }

            @Override
            public final DcaBotTerminalAssistantScreen[] newArray(int size) {
                return new DcaBotTerminalAssistantScreen[size];
            }
        }
    }

    /**
     * Opens ChangeFundsDialogFragment. navData is required and getClearContainer() is fixed to false.
     */
    @StabilityInferred(parameters = 0)
    public static final class ChangeFundsScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for ChangeFundsScreen.
         */
        public static final Parcelable.Creator<ChangeFundsScreen> CREATOR = new Creator();
        /**
         * Data for the change-funds dialog, stored under INPUT_ND. It is never null.
         */
        public final NavigationData navData;

        /**
         * Throws on a null navData, which keeps hashCode safe.
         */
        public ChangeFundsScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * Creates a new ChangeFundsDialogFragment and fills one arguments bundle with the data and
         * the key.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new ChangeFundsDialogFragment(), this.navData), getScreenKey());
        }

        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * The hash is taken from navData alone, matching equals.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "ChangeFundsScreen(navData=" + navigationData + ")";
        }

        /**
         * Equality follows navData, so equal data means equal screens.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChangeFundsScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((ChangeFundsScreen) obj).navData);
        }

        /**
         * The whole parcel body is navData.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<ChangeFundsScreen> {
            /**
             * Resolves the stored NavigationData class with this class's loader before building
             * the screen.
             */
            @Override
            public final ChangeFundsScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ChangeFundsScreen((NavigationData) parcel.readParcelable(ChangeFundsScreen.class.getClassLoader()));
            }

            @Override
            public final ChangeFundsScreen[] newArray(int size) {
                return new ChangeFundsScreen[size];
            }
        }
    }

    /**
     * Opens DealStartConditionSheetFragment. navData is required and getClearContainer() is fixed to false.
     */
    @StabilityInferred(parameters = 0)
    public static final class DcaBotDealStartConditionScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for DcaBotDealStartConditionScreen.
         */
        public static final Parcelable.Creator<DcaBotDealStartConditionScreen> CREATOR = new Creator();
        /**
         * Data for the deal start condition sheet. The constructor rejects null.
         */
        public final NavigationData navData;

        /**
         * Null is refused here, so later code never handles a missing navData.
         */
        public DcaBotDealStartConditionScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * Builds a new DealStartConditionSheetFragment with INPUT_ND and SCREEN_KEY in the same
         * arguments.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new DealStartConditionSheetFragment(), this.navData), getScreenKey());
        }

        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * Returns navData's hash directly; the field cannot be null.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "DcaBotDealStartConditionScreen(navData=" + navigationData + ")";
        }

        /**
         * Compares navData only, the same field that hashCode depends on.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DcaBotDealStartConditionScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((DcaBotDealStartConditionScreen) obj).navData);
        }

        /**
         * Writes navData as one nested Parcelable.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<DcaBotDealStartConditionScreen> {
            /**
             * Reads navData with this class's loader and passes it to the constructor.
             */
            @Override
            public final DcaBotDealStartConditionScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DcaBotDealStartConditionScreen((NavigationData) parcel.readParcelable(DcaBotDealStartConditionScreen.class.getClassLoader()));
            }

            @Override
            public final DcaBotDealStartConditionScreen[] newArray(int size) {
                return new DcaBotDealStartConditionScreen[size];
            }
        }
    }

    /**
     * Stateless screen for DashboardFragment, kept as one INSTANCE with identity equality
     * preserved through parcelling. getClearContainer() is fixed to false.
     */
    @StabilityInferred(parameters = 0)
    public static final class DashboardScreen extends Screens implements FragmentScreen {
        /**
         * The shared dashboard screen. It is created before CREATOR so the Creator can return it.
         */
        public static final DashboardScreen INSTANCE = new DashboardScreen();
        public static final Parcelable.Creator<DashboardScreen> CREATOR = new Creator();

        /**
         * A new DashboardFragment per call, carrying only SCREEN_KEY, since this screen has no
         * data.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            DashboardFragment dashboardFragment = new DashboardFragment();
            attachScreenKey(dashboardFragment, getScreenKey());
            return dashboardFragment;
        }

        /**
         * The value is fixed rather than taken from the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * Marker-only body. Reading it back must consume exactly this one int.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<DashboardScreen> {
            @Override
            public final DashboardScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the marker; the shared INSTANCE is returned next, so no new dashboard
                // screen is created while unparceling.
                parcel.readInt();
                return DashboardScreen.INSTANCE;
            }

            @Override
            public final DashboardScreen[] newArray(int size) {
                return new DashboardScreen[size];
            }
        }
    }

    /**
     * Opens PasscodeFragment. navData is required and getClearContainer() takes FragmentScreen's shared default.
     */
    @StabilityInferred(parameters = 0)
    public static final class PassCodeScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for PassCodeScreen.
         */
        public static final Parcelable.Creator<PassCodeScreen> CREATOR = new Creator();
        /**
         * Data for the passcode fragment, stored under INPUT_ND. It is never null.
         */
        public final NavigationData navData;

        /**
         * Rejects a null navData, so the hashing and parcel code needs no null branch.
         */
        public PassCodeScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * Creates a new PasscodeFragment, with data and key in one arguments bundle.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new PasscodeFragment(), this.navData), getScreenKey());
        }

        /**
         * Follows whatever FragmentScreen supplies for clearContainer.
         */
        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * The hash comes from navData alone.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "PassCodeScreen(navData=" + navigationData + ")";
        }

        /**
         * Two passcode screens are equal when their navData values are equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PassCodeScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((PassCodeScreen) obj).navData);
        }

        /**
         * Writes navData with the caller's flags.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<PassCodeScreen> {
            /**
             * Reads navData with this class's loader; the constructor throws if nothing non-null
             * is found.
             */
            @Override
            public final PassCodeScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new PassCodeScreen((NavigationData) parcel.readParcelable(PassCodeScreen.class.getClassLoader()));
            }

            @Override
            public final PassCodeScreen[] newArray(int size) {
                return new PassCodeScreen[size];
            }
        }
    }

    /**
     * Opens EmailCodeFragment. navData is required and getClearContainer() takes FragmentScreen's shared default. This class
     * overrides neither equals nor hashCode, so two instances with equal navData are different
     * objects to a collection or comparison.
     */
    @StabilityInferred(parameters = 0)
    public static final class EmailCodeScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for EmailCodeScreen.
         */
        public static final Parcelable.Creator<EmailCodeScreen> CREATOR = new Creator();
        /**
         * Data for the email code fragment. The constructor rejects null.
         */
        public final NavigationData navData;

        /**
         * Throws on a null navData before the field is set.
         */
        public EmailCodeScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * Builds a new EmailCodeFragment with INPUT_ND followed by SCREEN_KEY in the same bundle.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new EmailCodeFragment(), this.navData), getScreenKey());
        }

        /**
         * Takes the value from the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * The parcel body is navData, which the Creator reads back in one step.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<EmailCodeScreen> {
            /**
             * Every read produces a new instance, and equality is by identity, so it is never
             * equal to the screen that was written.
             */
            @Override
            public final EmailCodeScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new EmailCodeScreen((NavigationData) parcel.readParcelable(EmailCodeScreen.class.getClassLoader()));
            }

            @Override
            public final EmailCodeScreen[] newArray(int size) {
                return new EmailCodeScreen[size];
            }
        }
    }

    /**
     * Stateless screen for WelcomeFragment, kept as one INSTANCE. getClearContainer() takes FragmentScreen's shared default.
     * The Creator returns INSTANCE so that identity equality holds after unparceling.
     */
    @StabilityInferred(parameters = 0)
    public static final class OnboardingCommasScreen extends Screens implements FragmentScreen {
        /**
         * The shared onboarding screen, created before CREATOR so the Creator can return it.
         */
        public static final OnboardingCommasScreen INSTANCE = new OnboardingCommasScreen();
        public static final Parcelable.Creator<OnboardingCommasScreen> CREATOR = new Creator();

        /**
         * Creates a new WelcomeFragment and attaches only the screen key; there is no data to
         * pass.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            WelcomeFragment welcomeFragment = new WelcomeFragment();
            attachScreenKey(welcomeFragment, getScreenKey());
            return welcomeFragment;
        }

        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * Writes the one-int marker that the Creator must consume.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<OnboardingCommasScreen> {
            @Override
            public final OnboardingCommasScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Skips past the 4-byte marker so the parcel position matches what writeToParcel
                // wrote.
                parcel.readInt();
                return OnboardingCommasScreen.INSTANCE;
            }

            @Override
            public final OnboardingCommasScreen[] newArray(int size) {
                return new OnboardingCommasScreen[size];
            }
        }
    }

    /**
     * Opens AllowedAuthorizationFragment. navData is required and getClearContainer() takes FragmentScreen's shared default.
     */
    @StabilityInferred(parameters = 0)
    public static final class AllowedAuthorizationScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for AllowedAuthorizationScreen.
         */
        public static final Parcelable.Creator<AllowedAuthorizationScreen> CREATOR = new Creator();
        /**
         * Data for the allowed-authorization fragment. It is never null.
         */
        public final NavigationData navData;

        /**
         * Throws on a null navData, so later code can dereference it freely.
         */
        public AllowedAuthorizationScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * A new AllowedAuthorizationFragment per call, with navData under INPUT_ND and then the
         * screen key.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new AllowedAuthorizationFragment(), this.navData), getScreenKey());
        }

        /**
         * Defers to the library's default for this flag.
         */
        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * navData is non-null, so its hash is returned unchanged.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "AllowedAuthorizationScreen(navData=" + navigationData + ")";
        }

        /**
         * Equal navData values make the screens equal, matching hashCode.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AllowedAuthorizationScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((AllowedAuthorizationScreen) obj).navData);
        }

        /**
         * Writes navData as the single nested Parcelable.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<AllowedAuthorizationScreen> {
            /**
             * Reads navData back with this class's loader and builds a new screen.
             */
            @Override
            public final AllowedAuthorizationScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AllowedAuthorizationScreen((NavigationData) parcel.readParcelable(AllowedAuthorizationScreen.class.getClassLoader()));
            }

            @Override
            public final AllowedAuthorizationScreen[] newArray(int size) {
                return new AllowedAuthorizationScreen[size];
            }
        }
    }

    /**
     * Stateless screen for AuthFragment, kept as one INSTANCE with identity equality. getClearContainer() takes
     * FragmentScreen's shared default.
     */
    @StabilityInferred(parameters = 0)
    public static final class AuthScreen extends Screens implements FragmentScreen {
        /**
         * The shared sign-in screen. It exists before CREATOR, which returns it.
         */
        public static final AuthScreen INSTANCE = new AuthScreen();
        public static final Parcelable.Creator<AuthScreen> CREATOR = new Creator();

        /**
         * Creates a new AuthFragment on each call, with only SCREEN_KEY in its arguments.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            AuthFragment authFragment = new AuthFragment();
            attachScreenKey(authFragment, getScreenKey());
            return authFragment;
        }

        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * Marker-only body for a screen with no state.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<AuthScreen> {
            @Override
            public final AuthScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Discards the marker value; only the read matters, because it advances the parcel
                // past the int.
                parcel.readInt();
                return AuthScreen.INSTANCE;
            }

            @Override
            public final AuthScreen[] newArray(int size) {
                return new AuthScreen[size];
            }
        }
    }

    /**
     * Stateless screen for CurrenciesFragment, kept as one INSTANCE. getClearContainer() is fixed to false.
     */
    @StabilityInferred(parameters = 0)
    public static final class CurrenciesScreen extends Screens implements FragmentScreen {
        /**
         * The shared currencies list screen, returned by the Creator when unparceling.
         */
        public static final CurrenciesScreen INSTANCE = new CurrenciesScreen();
        public static final Parcelable.Creator<CurrenciesScreen> CREATOR = new Creator();

        /**
         * Builds a new CurrenciesFragment carrying only the screen key.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            CurrenciesFragment currenciesFragment = new CurrenciesFragment();
            attachScreenKey(currenciesFragment, getScreenKey());
            return currenciesFragment;
        }

        /**
         * This fixed value does not change with the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * Writes the one-int marker and nothing else.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<CurrenciesScreen> {
            @Override
            public final CurrenciesScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the marker so the parcel stays in step; the shared instance follows.
                parcel.readInt();
                return CurrenciesScreen.INSTANCE;
            }

            @Override
            public final CurrenciesScreen[] newArray(int size) {
                return new CurrenciesScreen[size];
            }
        }
    }

    /**
     * Opens CurrencyViewFragment. navData is optional and getClearContainer() takes FragmentScreen's shared default.
     */
    @StabilityInferred(parameters = 0)
    public static final class CurrencyDetailsScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for CurrencyDetailsScreen.
         */
        public static final Parcelable.Creator<CurrencyDetailsScreen> CREATOR = new Creator();
        /**
         * Optional data for the currency view. It is null when the screen was built with no
         * arguments.
         */
        public final NavigationData navData;

        /**
         * Mask bit 0 set means navData was omitted: i = 1 gives null, i = 0 keeps the argument.
         */
        public CurrencyDetailsScreen(NavigationData navData, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : navData);
        }

        /**
         * null is accepted here without a check.
         */
        public CurrencyDetailsScreen(NavigationData navData) {
            this.navData = navData;
        }

        /**
         * Builds a new CurrencyViewFragment. INPUT_ND is written only when navData is present;
         * SCREEN_KEY is always written.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            CurrencyViewFragment currencyViewFragment = new CurrencyViewFragment();
            attachNavData(currencyViewFragment, this.navData);
            attachScreenKey(currencyViewFragment, getScreenKey());
            return currencyViewFragment;
        }

        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * Hash 0 stands for a missing navData; otherwise navData's own hash is used.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData == null ? 0 : navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "CurrencyDetailsScreen(navData=" + navigationData + ")";
        }

        /**
         * Passes mask 1 so navData defaults to null.
         */
        public CurrencyDetailsScreen() {
            this(null, 1, null);
        }

        /**
         * Two details screens without data are equal, since areEqual treats two nulls as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CurrencyDetailsScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((CurrencyDetailsScreen) o).navData);
        }

        /**
         * Records navData, or a null, as the nested Parcelable.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<CurrencyDetailsScreen> {
            /**
             * Reads the optional navData with this class's loader; a null read back gives a screen
             * without data.
             */
            @Override
            public final CurrencyDetailsScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CurrencyDetailsScreen((NavigationData) parcel.readParcelable(CurrencyDetailsScreen.class.getClassLoader()));
            }

            @Override
            public final CurrencyDetailsScreen[] newArray(int size) {
                return new CurrencyDetailsScreen[size];
            }
        }
    }

    /**
     * Opens TickerActionsSelectorSheetFragment. navData is required and getClearContainer() is fixed to false.
     */
    @StabilityInferred(parameters = 0)
    public static final class TickerActionsScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for TickerActionsScreen.
         */
        public static final Parcelable.Creator<TickerActionsScreen> CREATOR = new Creator();
        /**
         * Data for the ticker actions sheet, stored under INPUT_ND. It is never null.
         */
        public final NavigationData navData;

        /**
         * Throws on a null navData, which keeps hashCode free of guards.
         */
        public TickerActionsScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * A new TickerActionsSelectorSheetFragment per call, with data and key in one bundle.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new TickerActionsSelectorSheetFragment(), this.navData), getScreenKey());
        }

        /**
         * This fixed value does not follow the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * The hash comes straight from navData.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "TickerActionsScreen(navData=" + navigationData + ")";
        }

        /**
         * Equality by navData alone, matching hashCode.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TickerActionsScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((TickerActionsScreen) obj).navData);
        }

        /**
         * The parcel body is the nested navData.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<TickerActionsScreen> {
            /**
             * Reads navData with this class's loader; the constructor rejects a null result.
             */
            @Override
            public final TickerActionsScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TickerActionsScreen((NavigationData) parcel.readParcelable(TickerActionsScreen.class.getClassLoader()));
            }

            @Override
            public final TickerActionsScreen[] newArray(int size) {
                return new TickerActionsScreen[size];
            }
        }
    }

    /**
     * Opens CurrencyActionsSelectorSheetFragment. navData is required and getClearContainer() is fixed to false.
     */
    @StabilityInferred(parameters = 0)
    public static final class CurrencyActionsScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for CurrencyActionsScreen.
         */
        public static final Parcelable.Creator<CurrencyActionsScreen> CREATOR = new Creator();
        /**
         * Data for the currency actions sheet. It is never null.
         */
        public final NavigationData navData;

        /**
         * Null is rejected here, so later code always has data to attach.
         */
        public CurrencyActionsScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * Creates a new CurrencyActionsSelectorSheetFragment with INPUT_ND and SCREEN_KEY set.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new CurrencyActionsSelectorSheetFragment(), this.navData), getScreenKey());
        }

        /**
         * The value is fixed here, not taken from the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * navData's own hash, with no null branch needed.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "CurrencyActionsScreen(navData=" + navigationData + ")";
        }

        /**
         * Screens built from equal navData compare equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CurrencyActionsScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((CurrencyActionsScreen) obj).navData);
        }

        /**
         * Writes navData with the caller's flags.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<CurrencyActionsScreen> {
            /**
             * Reads navData back and builds a new screen; this class's loader resolves the stored
             * class.
             */
            @Override
            public final CurrencyActionsScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CurrencyActionsScreen((NavigationData) parcel.readParcelable(CurrencyActionsScreen.class.getClassLoader()));
            }

            @Override
            public final CurrencyActionsScreen[] newArray(int size) {
                return new CurrencyActionsScreen[size];
            }
        }
    }

    /**
     * Opens MarketTickersFragment. navData is optional and getClearContainer() takes FragmentScreen's shared default.
     */
    @StabilityInferred(parameters = 0)
    public static final class MarketTickersScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for MarketTickersScreen.
         */
        public static final Parcelable.Creator<MarketTickersScreen> CREATOR = new Creator();
        /**
         * Optional data for the market tickers list. It is null for MarketTickersScreen().
         */
        public final NavigationData navData;

        /**
         * Default-argument bridge: 1 & 1 = 1 picks null, while i = 0 keeps the given navData.
         */
        public MarketTickersScreen(NavigationData navData, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : navData);
        }

        /**
         * No null check; the field may be null.
         */
        public MarketTickersScreen(NavigationData navData) {
            this.navData = navData;
        }

        /**
         * Builds a new MarketTickersFragment. It skips INPUT_ND for a null navData and always sets
         * SCREEN_KEY.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            MarketTickersFragment marketTickersFragment = new MarketTickersFragment();
            attachNavData(marketTickersFragment, this.navData);
            attachScreenKey(marketTickersFragment, getScreenKey());
            return marketTickersFragment;
        }

        /**
         * Follows the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * Returns 0 when navData is null, so all screens without data share one hash.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData == null ? 0 : navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "MarketTickersScreen(navData=" + navigationData + ")";
        }

        /**
         * Mask 1 makes navData null through the bridge constructor.
         */
        public MarketTickersScreen() {
            this(null, 1, null);
        }

        /**
         * Two null navData values compare equal under areEqual.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MarketTickersScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((MarketTickersScreen) obj).navData);
        }

        /**
         * A null navData is written as null.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<MarketTickersScreen> {
            /**
             * Reads navData back; null is a valid result here and yields a screen without data.
             */
            @Override
            public final MarketTickersScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new MarketTickersScreen((NavigationData) parcel.readParcelable(MarketTickersScreen.class.getClassLoader()));
            }

            @Override
            public final MarketTickersScreen[] newArray(int size) {
                return new MarketTickersScreen[size];
            }
        }
    }

    /**
     * Opens AccountConnectionFragment. navData is required and getClearContainer() takes FragmentScreen's shared default.
     */
    @StabilityInferred(parameters = 0)
    public static final class AccountConnectionScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for AccountConnectionScreen.
         */
        public static final Parcelable.Creator<AccountConnectionScreen> CREATOR = new Creator();
        /**
         * Data for the account connection fragment. The constructor makes sure it is non-null.
         */
        public final NavigationData navData;

        /**
         * Throws on null, so hashCode can use navData directly.
         */
        public AccountConnectionScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * A new AccountConnectionFragment per call, with navData and then the key in one arguments
         * bundle.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new AccountConnectionFragment(), this.navData), getScreenKey());
        }

        /**
         * Takes the library's default for clearing the container.
         */
        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * The hash is navData's, unchanged.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "AccountConnectionScreen(navData=" + navigationData + ")";
        }

        /**
         * Compares navData only, consistent with hashCode.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AccountConnectionScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((AccountConnectionScreen) obj).navData);
        }

        /**
         * The parcel body is navData alone.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<AccountConnectionScreen> {
            /**
             * This class's loader resolves the stored NavigationData class; a null result makes
             * the constructor throw.
             */
            @Override
            public final AccountConnectionScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AccountConnectionScreen((NavigationData) parcel.readParcelable(AccountConnectionScreen.class.getClassLoader()));
            }

            @Override
            public final AccountConnectionScreen[] newArray(int size) {
                return new AccountConnectionScreen[size];
            }
        }
    }

    /**
     * Stateless screen for AccountsListFragment, kept as one INSTANCE with identity equality. getClearContainer()
     * takes FragmentScreen's shared default.
     */
    @StabilityInferred(parameters = 0)
    public static final class AccountsListScreen extends Screens implements FragmentScreen {
        /**
         * The shared accounts list screen, created before CREATOR so the Creator can return it.
         */
        public static final AccountsListScreen INSTANCE = new AccountsListScreen();
        public static final Parcelable.Creator<AccountsListScreen> CREATOR = new Creator();

        /**
         * Creates a new AccountsListFragment with only SCREEN_KEY in its arguments.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            AccountsListFragment accountsListFragment = new AccountsListFragment();
            attachScreenKey(accountsListFragment, getScreenKey());
            return accountsListFragment;
        }

        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * Writes the marker int that the Creator reads and discards.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<AccountsListScreen> {
            @Override
            public final AccountsListScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Advances past the marker so the parcel position matches the write.
                parcel.readInt();
                return AccountsListScreen.INSTANCE;
            }

            @Override
            public final AccountsListScreen[] newArray(int size) {
                return new AccountsListScreen[size];
            }
        }
    }

    /**
     * Opens AccountsSortSheetFragment. navData is optional, unlike the trades, bots and deals sort
     * screens, which require it. getClearContainer() takes FragmentScreen's shared default.
     */
    @StabilityInferred(parameters = 0)
    public static final class AccountsSortScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for AccountsSortScreen.
         */
        public static final Parcelable.Creator<AccountsSortScreen> CREATOR = new Creator();
        /**
         * Optional data for the accounts sort sheet. It is null when none is given.
         */
        public final NavigationData navData;

        /**
         * Bit 0 of i chooses the default: with i = 1, navData becomes null.
         */
        public AccountsSortScreen(NavigationData navData, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : navData);
        }

        /**
         * Accepts null without a check.
         */
        public AccountsSortScreen(NavigationData navData) {
            this.navData = navData;
        }

        /**
         * Builds a new AccountsSortSheetFragment. With a null navData, its arguments hold only
         * SCREEN_KEY.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new AccountsSortSheetFragment(), this.navData), getScreenKey());
        }

        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * A null navData hashes to 0.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData == null ? 0 : navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "AccountsSortScreen(navData=" + navigationData + ")";
        }

        /**
         * Passes mask 1 so the bridge constructor supplies null.
         */
        public AccountsSortScreen() {
            this(null, 1, null);
        }

        /**
         * Screens without data compare equal, because areEqual matches null with null.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AccountsSortScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((AccountsSortScreen) o).navData);
        }

        /**
         * Writes navData, which may be null, as a nested Parcelable.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<AccountsSortScreen> {
            /**
             * Reads the optional navData back with this class's loader.
             */
            @Override
            public final AccountsSortScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AccountsSortScreen((NavigationData) parcel.readParcelable(AccountsSortScreen.class.getClassLoader()));
            }

            @Override
            public final AccountsSortScreen[] newArray(int size) {
                return new AccountsSortScreen[size];
            }
        }
    }

    /**
     * Opens AccountsFilterSheetFragment. navData is optional and getClearContainer() takes FragmentScreen's shared default.
     */
    @StabilityInferred(parameters = 0)
    public static final class AccountsFilterScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for AccountsFilterScreen.
         */
        public static final Parcelable.Creator<AccountsFilterScreen> CREATOR = new Creator();
        /**
         * Optional data for the accounts filter sheet. It may be null.
         */
        public final NavigationData navData;

        /**
         * With bit 0 of i set, the navData argument is ignored and null is used.
         */
        public AccountsFilterScreen(NavigationData navData, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : navData);
        }

        /**
         * No null check, so a missing filter context is allowed.
         */
        public AccountsFilterScreen(NavigationData navData) {
            this.navData = navData;
        }

        /**
         * Builds a new AccountsFilterSheetFragment. INPUT_ND is added only for a non-null navData.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new AccountsFilterSheetFragment(), this.navData), getScreenKey());
        }

        /**
         * Follows the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * Returns 0 when navData is absent.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData == null ? 0 : navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "AccountsFilterScreen(navData=" + navigationData + ")";
        }

        /**
         * Mask 1 means navData takes its null default.
         */
        public AccountsFilterScreen() {
            this(null, 1, null);
        }

        /**
         * Two filter screens without data are equal under areEqual.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AccountsFilterScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((AccountsFilterScreen) o).navData);
        }

        /**
         * Writes navData or a null as the nested Parcelable.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<AccountsFilterScreen> {
            /**
             * Reads navData back; a null result rebuilds a filter screen without data.
             */
            @Override
            public final AccountsFilterScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AccountsFilterScreen((NavigationData) parcel.readParcelable(AccountsFilterScreen.class.getClassLoader()));
            }

            @Override
            public final AccountsFilterScreen[] newArray(int size) {
                return new AccountsFilterScreen[size];
            }
        }
    }

    /**
     * Opens AccountViewFragment. navData is optional and getClearContainer() takes FragmentScreen's shared default.
     */
    @StabilityInferred(parameters = 0)
    public static final class AccountDetailsScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for AccountDetailsScreen.
         */
        public static final Parcelable.Creator<AccountDetailsScreen> CREATOR = new Creator();
        /**
         * Optional data for the account view. It is null when the screen was built without
         * arguments.
         */
        public final NavigationData navData;

        /**
         * Default-argument bridge: i = 1 replaces navData with null, while i = 0 keeps it.
         */
        public AccountDetailsScreen(NavigationData navData, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : navData);
        }

        /**
         * Accepts null; the field is not checked.
         */
        public AccountDetailsScreen(NavigationData navData) {
            this.navData = navData;
        }

        /**
         * Builds a new AccountViewFragment. INPUT_ND is skipped when navData is null, and
         * SCREEN_KEY is always set.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            AccountViewFragment accountViewFragment = new AccountViewFragment();
            attachNavData(accountViewFragment, this.navData);
            attachScreenKey(accountViewFragment, getScreenKey());
            return accountViewFragment;
        }

        /**
         * Takes the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * Hash 0 stands for a missing navData.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData == null ? 0 : navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "AccountDetailsScreen(navData=" + navigationData + ")";
        }

        /**
         * Mask 1 means navData defaults to null.
         */
        public AccountDetailsScreen() {
            this(null, 1, null);
        }

        /**
         * Two account details screens without data compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AccountDetailsScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((AccountDetailsScreen) o).navData);
        }

        /**
         * Writes navData, which may be null.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<AccountDetailsScreen> {
            /**
             * Reads navData with this class's loader; null is accepted by this constructor.
             */
            @Override
            public final AccountDetailsScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AccountDetailsScreen((NavigationData) parcel.readParcelable(AccountDetailsScreen.class.getClassLoader()));
            }

            @Override
            public final AccountDetailsScreen[] newArray(int size) {
                return new AccountDetailsScreen[size];
            }
        }
    }

    /**
     * Opens ConnectableAccountsFragment. navData is required and getClearContainer() takes FragmentScreen's shared default.
     */
    @StabilityInferred(parameters = 0)
    public static final class ConnectableAccountsScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for ConnectableAccountsScreen.
         */
        public static final Parcelable.Creator<ConnectableAccountsScreen> CREATOR = new Creator();
        /**
         * Data for the connectable accounts list, stored under INPUT_ND. It is never null.
         */
        public final NavigationData navData;

        /**
         * Rejects null, so hashCode and createFragment always have data.
         */
        public ConnectableAccountsScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * Creates a new ConnectableAccountsFragment with the data and the key in one bundle.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new ConnectableAccountsFragment(), this.navData), getScreenKey());
        }

        /**
         * Defers to the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * navData's hash, unchanged.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "ConnectableAccountsScreen(navData=" + navigationData + ")";
        }

        /**
         * Equality follows navData, the field that hashCode uses.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConnectableAccountsScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((ConnectableAccountsScreen) obj).navData);
        }

        /**
         * The nested navData is the whole parcel body.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<ConnectableAccountsScreen> {
            /**
             * Reads navData with this class's loader; the constructor throws if the value read is
             * null.
             */
            @Override
            public final ConnectableAccountsScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ConnectableAccountsScreen((NavigationData) parcel.readParcelable(ConnectableAccountsScreen.class.getClassLoader()));
            }

            @Override
            public final ConnectableAccountsScreen[] newArray(int size) {
                return new ConnectableAccountsScreen[size];
            }
        }
    }

    /**
     * Opens QRCodeReaderFragment. The constructor accepts a null navData and there is no
     * no-argument form, so callers pass null explicitly. A null hashes to 0, and a null written to
     * the parcel reads back as null. getClearContainer() is fixed to false.
     */
    @StabilityInferred(parameters = 0)
    public static final class QRCodeReaderScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for QRCodeReaderScreen.
         */
        public static final Parcelable.Creator<QRCodeReaderScreen> CREATOR = new Creator();
        /**
         * Data for the QR code reader, which may be null.
         */
        public final NavigationData navData;

        /**
         * There is no null check and no default-argument bridge here.
         */
        public QRCodeReaderScreen(NavigationData navData) {
            this.navData = navData;
        }

        /**
         * Builds a new QRCodeReaderFragment. With a null navData, attachNavData adds no INPUT_ND
         * entry.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new QRCodeReaderFragment(), this.navData), getScreenKey());
        }

        /**
         * This fixed value does not change with the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return false;
        }

        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData == null ? 0 : navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "QRCodeReaderScreen(navData=" + navigationData + ")";
        }

        /**
         * A null navData on both sides counts as equal under areEqual.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QRCodeReaderScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((QRCodeReaderScreen) obj).navData);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<QRCodeReaderScreen> {
            /**
             * The nullable constructor accepts whatever readParcelable returns, including null.
             */
            @Override
            public final QRCodeReaderScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new QRCodeReaderScreen((NavigationData) parcel.readParcelable(QRCodeReaderScreen.class.getClassLoader()));
            }

            @Override
            public final QRCodeReaderScreen[] newArray(int size) {
                return new QRCodeReaderScreen[size];
            }
        }
    }

    /**
     * Opens QRCodeSourceSheetFragment. navData is required and getClearContainer() is fixed to false.
     */
    @StabilityInferred(parameters = 0)
    public static final class QRCodeSourceScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for QRCodeSourceScreen.
         */
        public static final Parcelable.Creator<QRCodeSourceScreen> CREATOR = new Creator();
        /**
         * Data for the QR code source sheet. The constructor rejects null.
         */
        public final NavigationData navData;

        /**
         * Throws on a null navData before storing it.
         */
        public QRCodeSourceScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * A new QRCodeSourceSheetFragment per call, with INPUT_ND and SCREEN_KEY in one bundle.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new QRCodeSourceSheetFragment(), this.navData), getScreenKey());
        }

        /**
         * The value is fixed here rather than taken from the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * The hash comes from navData alone.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "QRCodeSourceScreen(navData=" + navigationData + ")";
        }

        /**
         * Two source screens are equal when their navData values are equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QRCodeSourceScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((QRCodeSourceScreen) obj).navData);
        }

        /**
         * Writes navData with the caller's flags.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<QRCodeSourceScreen> {
            /**
             * Reads navData back with this class's loader; a null value makes the constructor
             * throw.
             */
            @Override
            public final QRCodeSourceScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new QRCodeSourceScreen((NavigationData) parcel.readParcelable(QRCodeSourceScreen.class.getClassLoader()));
            }

            @Override
            public final QRCodeSourceScreen[] newArray(int size) {
                return new QRCodeSourceScreen[size];
            }
        }
    }

    /**
     * Activity screen that opens a chooser for sending an email with a preset recipient and
     * subject. Unlike the other screens, it does not extend Screens, so none of the navData
     * helpers apply. equals, hashCode and the parcel format all use the two strings, in the order
     * subject then address.
     */
    @StabilityInferred(parameters = 0)
    public static final class EmailExternalAppScreen implements com.github.terrakok.cicerone.androidx.ActivityScreen, Parcelable {
        /**
         * Parcel factory that reads the two strings in the same order writeToParcel writes them.
         */
        public static final Parcelable.Creator<EmailExternalAppScreen> CREATOR = new Creator();
        /**
         * Single recipient, placed into the EXTRA_EMAIL array.
         */
        public final String emailAddress;
        /**
         * Subject line, passed as EXTRA_SUBJECT.
         */
        public final String emailSubject;

        /**
         * Parameters are ordered subject first, then address, and the Creator follows that order
         * when reading. Swapping them in one place and not the other would silently swap the
         * fields.
         */
        public EmailExternalAppScreen(String emailSubject, String emailAddress) {
            // Both strings must be non-null; a null throws before any field is set.
            Intrinsics.checkNotNullParameter(emailSubject, "emailSubject");
            Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
            this.emailSubject = emailSubject;
            this.emailAddress = emailAddress;
        }

        /**
         * Builds a SENDTO intent, attaches the recipient and subject, and wraps it in a chooser
         * whose title comes from a string resource, so the user picks the mail app. The context is
         * used only to read that title.
         */
        @Override
        public Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The SENDTO action paired with mailto: data asks only apps that handle mailto links
            // to respond.
            Intent intent = new Intent("android.intent.action.SENDTO");
            // The URI carries no address; the recipient is supplied through EXTRA_EMAIL instead.
            intent.setData(Uri.parse("mailto:"));
            // EXTRA_EMAIL expects a String array, so the single address is wrapped in a
            // one-element array.
            intent.putExtra("android.intent.extra.EMAIL", new String[]{this.emailAddress});
            intent.putExtra("android.intent.extra.SUBJECT", this.emailSubject);
            // The chooser wraps the intent, so the system shows its app picker instead of the
            // user's default mail app taking it directly.
            Intent createChooser = Intent.createChooser(intent, context.getString(R.string.navigation_send_email_with));
            // Checks the platform-typed chooser result; the string is only the text of the failure
            // message.
            Intrinsics.checkNotNullExpressionValue(createChooser, "createChooser(\n         \u2026email_with)\n            )");
            return createChooser;
        }

        /**
         * Takes the library's default start options unchanged.
         */
        @Override
        public Bundle getStartActivityOptions() {
            return com.github.terrakok.cicerone.androidx.ActivityScreen.DefaultImpls.getStartActivityOptions(this);
        }

        /**
         * Unlike Screens subclasses, this type provides getScreenKey() itself through ActivityScreen's shared
         * default.
         */
        @Override
        public String getScreenKey() {
            return com.github.terrakok.cicerone.androidx.ActivityScreen.DefaultImpls.getScreenKey(this);
        }

        /**
         * Combines the two string hashes as subject * 31 + address. For example, hashes 2 and 5
         * give 2 * 31 + 5 = 67. Swapping the two strings changes the result.
         */
        @Override
        public int hashCode() {
            return (this.emailSubject.hashCode() * 31) + this.emailAddress.hashCode();
        }

        /**
         * Prints both strings, subject first.
         */
        @Override
        public String toString() {
            String subject = this.emailSubject;
            String address = this.emailAddress;
            return "EmailExternalAppScreen(emailSubject=" + subject + ", emailAddress=" + address + ")";
        }

        /**
         * Equal only when both subject and address match, the same two fields that hashCode
         * combines.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EmailExternalAppScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.emailSubject, ((EmailExternalAppScreen) obj).emailSubject) && Intrinsics.areEqual(this.emailAddress, ((EmailExternalAppScreen) obj).emailAddress);
        }

        /**
         * Only strings are written, so no file descriptor flag is set.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the subject and then the address; the Creator reads them back in that order.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The address comes second, matching the second constructor parameter on read.
            out.writeString(this.emailSubject);
            out.writeString(this.emailAddress);
        }

        public static final class Creator implements Parcelable.Creator<EmailExternalAppScreen> {
            /**
             * Reads two strings in write order and passes them straight to the constructor, which
             * throws if either comes back null.
             */
            @Override
            public final EmailExternalAppScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The first readString is the subject and the second is the address, matching the
                // constructor's parameter order.
                return new EmailExternalAppScreen(parcel.readString(), parcel.readString());
            }

            /**
             * Array factory for this type; its entries start as null.
             */
            @Override
            public final EmailExternalAppScreen[] newArray(int size) {
                return new EmailExternalAppScreen[size];
            }
        }
    }

    /**
     * Opens SharingDialogFragment. navData is required and getClearContainer() is fixed to false.
     */
    @StabilityInferred(parameters = 0)
    public static final class SharingScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for SharingScreen.
         */
        public static final Parcelable.Creator<SharingScreen> CREATOR = new Creator();
        /**
         * Data for the sharing dialog, stored under INPUT_ND. It is never null.
         */
        public final NavigationData navData;

        /**
         * Throws on null, which keeps hashCode guard-free.
         */
        public SharingScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * Creates a new SharingDialogFragment and fills one arguments bundle with the data and the
         * key.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new SharingDialogFragment(), this.navData), getScreenKey());
        }

        /**
         * This fixed value does not follow the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * navData's hash, with no null branch.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "SharingScreen(navData=" + navigationData + ")";
        }

        /**
         * Two sharing screens are equal when their navData values are equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SharingScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((SharingScreen) obj).navData);
        }

        /**
         * Writes navData as the single nested Parcelable.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<SharingScreen> {
            /**
             * Reads navData with this class's loader and builds a new screen.
             */
            @Override
            public final SharingScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SharingScreen((NavigationData) parcel.readParcelable(SharingScreen.class.getClassLoader()));
            }

            @Override
            public final SharingScreen[] newArray(int size) {
                return new SharingScreen[size];
            }
        }
    }

    /**
     * Opens LooseAccountPortfolioFragment. navData is required and getClearContainer() takes FragmentScreen's shared
     * default.
     */
    @StabilityInferred(parameters = 0)
    public static final class LooseAccountPortfolioScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for LooseAccountPortfolioScreen.
         */
        public static final Parcelable.Creator<LooseAccountPortfolioScreen> CREATOR = new Creator();
        /**
         * Data for the loose-account portfolio fragment. The constructor rejects null.
         */
        public final NavigationData navData;

        /**
         * Throws on null so later code always has data to pass.
         */
        public LooseAccountPortfolioScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * A new LooseAccountPortfolioFragment per call, with INPUT_ND and then SCREEN_KEY.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new LooseAccountPortfolioFragment(), this.navData), getScreenKey());
        }

        /**
         * Follows the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * The hash comes from navData, which cannot be null.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "LooseAccountPortfolioScreen(navData=" + navigationData + ")";
        }

        /**
         * Equality depends on navData alone, matching hashCode.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LooseAccountPortfolioScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((LooseAccountPortfolioScreen) obj).navData);
        }

        /**
         * The parcel body is navData.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<LooseAccountPortfolioScreen> {
            /**
             * Reads navData back; the constructor throws on a null result.
             */
            @Override
            public final LooseAccountPortfolioScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new LooseAccountPortfolioScreen((NavigationData) parcel.readParcelable(LooseAccountPortfolioScreen.class.getClassLoader()));
            }

            @Override
            public final LooseAccountPortfolioScreen[] newArray(int size) {
                return new LooseAccountPortfolioScreen[size];
            }
        }
    }

    /**
     * Opens LooseAccountSearchFragment. navData is required and getClearContainer() takes FragmentScreen's shared default.
     */
    @StabilityInferred(parameters = 0)
    public static final class LooseAccountSearchCurrenciesScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for LooseAccountSearchCurrenciesScreen.
         */
        public static final Parcelable.Creator<LooseAccountSearchCurrenciesScreen> CREATOR = new Creator();
        /**
         * Data for the loose-account search fragment. It is never null.
         */
        public final NavigationData navData;

        /**
         * Throws on a null navData.
         */
        public LooseAccountSearchCurrenciesScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * Builds a new LooseAccountSearchFragment with data and key in one bundle.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new LooseAccountSearchFragment(), this.navData), getScreenKey());
        }

        /**
         * Takes the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * Uses navData's hash unchanged.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "LooseAccountSearchCurrenciesScreen(navData=" + navigationData + ")";
        }

        /**
         * Compares navData only.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LooseAccountSearchCurrenciesScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((LooseAccountSearchCurrenciesScreen) obj).navData);
        }

        /**
         * Writes navData with the caller's flags.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<LooseAccountSearchCurrenciesScreen> {
            /**
             * This class's loader resolves the NavigationData class stored in the parcel.
             */
            @Override
            public final LooseAccountSearchCurrenciesScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new LooseAccountSearchCurrenciesScreen((NavigationData) parcel.readParcelable(LooseAccountSearchCurrenciesScreen.class.getClassLoader()));
            }

            @Override
            public final LooseAccountSearchCurrenciesScreen[] newArray(int size) {
                return new LooseAccountSearchCurrenciesScreen[size];
            }
        }
    }

    /**
     * Despite the class name, this builds LooseAccountAmountSheetFragment. navData is required
     * and getClearContainer() is fixed to false.
     */
    @StabilityInferred(parameters = 0)
    public static final class LooseAccountSearchBottomSheetScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for LooseAccountSearchBottomSheetScreen.
         */
        public static final Parcelable.Creator<LooseAccountSearchBottomSheetScreen> CREATOR = new Creator();
        /**
         * Data passed to the amount sheet under INPUT_ND. It is never null.
         */
        public final NavigationData navData;

        /**
         * Rejects null before storing it.
         */
        public LooseAccountSearchBottomSheetScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * Builds a LooseAccountAmountSheetFragment, not a search fragment, and fills its arguments
         * with INPUT_ND and SCREEN_KEY.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new LooseAccountAmountSheetFragment(), this.navData), getScreenKey());
        }

        /**
         * This fixed value does not change with the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * The hash comes from navData alone.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "LooseAccountSearchBottomSheetScreen(navData=" + navigationData + ")";
        }

        /**
         * Equal navData values make the screens equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LooseAccountSearchBottomSheetScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((LooseAccountSearchBottomSheetScreen) obj).navData);
        }

        /**
         * The parcel body is the nested navData.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<LooseAccountSearchBottomSheetScreen> {
            /**
             * Reads navData back with this class's loader; a null result makes the constructor
             * throw.
             */
            @Override
            public final LooseAccountSearchBottomSheetScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new LooseAccountSearchBottomSheetScreen((NavigationData) parcel.readParcelable(LooseAccountSearchBottomSheetScreen.class.getClassLoader()));
            }

            @Override
            public final LooseAccountSearchBottomSheetScreen[] newArray(int size) {
                return new LooseAccountSearchBottomSheetScreen[size];
            }
        }
    }

    /**
     * Opens DealsFragment. navData is optional and getClearContainer() takes FragmentScreen's shared default, unlike the
     * trades and bots lists, whose getClearContainer() is fixed to false.
     */
    @StabilityInferred(parameters = 0)
    public static final class DealsScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for DealsScreen.
         */
        public static final Parcelable.Creator<DealsScreen> CREATOR = new Creator();
        /**
         * Optional data for the deals list. It is null for DealsScreen().
         */
        public final NavigationData navData;

        /**
         * Default-argument bridge: i = 1 gives null for navData, while i = 0 keeps the given
         * value.
         */
        public DealsScreen(NavigationData navData, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : navData);
        }

        /**
         * Accepts null without a check.
         */
        public DealsScreen(NavigationData navData) {
            this.navData = navData;
        }

        /**
         * Builds a new DealsFragment. INPUT_ND is skipped for a null navData, and SCREEN_KEY is
         * always added.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            DealsFragment dealsFragment = new DealsFragment();
            attachNavData(dealsFragment, this.navData);
            attachScreenKey(dealsFragment, getScreenKey());
            return dealsFragment;
        }

        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * Returns 0 when navData is absent.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData == null ? 0 : navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "DealsScreen(navData=" + navigationData + ")";
        }

        /**
         * Mask 1 makes navData null.
         */
        public DealsScreen() {
            this(null, 1, null);
        }

        /**
         * Two deals screens without data are equal, since areEqual matches null with null.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DealsScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((DealsScreen) o).navData);
        }

        /**
         * Writes navData, which may be null.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<DealsScreen> {
            /**
             * Reads the optional navData; null gives a deals screen without data.
             */
            @Override
            public final DealsScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DealsScreen((NavigationData) parcel.readParcelable(DealsScreen.class.getClassLoader()));
            }

            @Override
            public final DealsScreen[] newArray(int size) {
                return new DealsScreen[size];
            }
        }
    }

    /**
     * Opens DealsSortSheetFragment. navData is required and getClearContainer() is fixed to false.
     */
    @StabilityInferred(parameters = 0)
    public static final class DealsSortScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for DealsSortScreen.
         */
        public static final Parcelable.Creator<DealsSortScreen> CREATOR = new Creator();
        /**
         * Data for the deals sort sheet. It is never null.
         */
        public final NavigationData navData;

        /**
         * Throws on null before storing it.
         */
        public DealsSortScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * Creates a new DealsSortSheetFragment with INPUT_ND and SCREEN_KEY in the same bundle.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new DealsSortSheetFragment(), this.navData), getScreenKey());
        }

        /**
         * The value is fixed here, not taken from the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * navData's hash, unguarded because it cannot be null.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "DealsSortScreen(navData=" + navigationData + ")";
        }

        /**
         * Equality by navData, matching hashCode.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DealsSortScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((DealsSortScreen) obj).navData);
        }

        /**
         * Writes navData as one nested Parcelable.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<DealsSortScreen> {
            /**
             * Reads navData back with this class's loader.
             */
            @Override
            public final DealsSortScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DealsSortScreen((NavigationData) parcel.readParcelable(DealsSortScreen.class.getClassLoader()));
            }

            @Override
            public final DealsSortScreen[] newArray(int size) {
                return new DealsSortScreen[size];
            }
        }
    }

    /**
     * Stateless screen for DealsFilterSheetFragment, kept as one INSTANCE with identity equality.
     * getClearContainer() is fixed to false.
     */
    @StabilityInferred(parameters = 0)
    public static final class DealsFilterScreen extends Screens implements FragmentScreen {
        /**
         * The shared deals filter screen, returned by the Creator.
         */
        public static final DealsFilterScreen INSTANCE = new DealsFilterScreen();
        public static final Parcelable.Creator<DealsFilterScreen> CREATOR = new Creator();

        /**
         * A new DealsFilterSheetFragment per call, carrying only the screen key.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            DealsFilterSheetFragment dealsFilterSheetFragment = new DealsFilterSheetFragment();
            attachScreenKey(dealsFilterSheetFragment, getScreenKey());
            return dealsFilterSheetFragment;
        }

        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * Marker-only body; the Creator must consume this int.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<DealsFilterScreen> {
            @Override
            public final DealsFilterScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads past the 4-byte marker so the parcel stays in step.
                parcel.readInt();
                return DealsFilterScreen.INSTANCE;
            }

            @Override
            public final DealsFilterScreen[] newArray(int size) {
                return new DealsFilterScreen[size];
            }
        }
    }

    /**
     * Opens DealDetailsSheetFragment. navData is required and getClearContainer() is fixed to false.
     */
    @StabilityInferred(parameters = 0)
    public static final class DealDetailsScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for DealDetailsScreen.
         */
        public static final Parcelable.Creator<DealDetailsScreen> CREATOR = new Creator();
        /**
         * Data identifying what the deal details sheet shows. It is never null.
         */
        public final NavigationData navData;

        /**
         * Throws on a null navData.
         */
        public DealDetailsScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * Builds a new DealDetailsSheetFragment with the data and the key in one arguments bundle.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new DealDetailsSheetFragment(), this.navData), getScreenKey());
        }

        /**
         * This fixed value does not follow the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * Returns navData's own hash.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "DealDetailsScreen(navData=" + navigationData + ")";
        }

        /**
         * Two details screens are equal when their navData values are equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DealDetailsScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((DealDetailsScreen) obj).navData);
        }

        /**
         * The parcel body is navData.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<DealDetailsScreen> {
            /**
             * Reads navData with this class's loader; the constructor rejects a null result.
             */
            @Override
            public final DealDetailsScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DealDetailsScreen((NavigationData) parcel.readParcelable(DealDetailsScreen.class.getClassLoader()));
            }

            @Override
            public final DealDetailsScreen[] newArray(int size) {
                return new DealDetailsScreen[size];
            }
        }
    }

    /**
     * Stateless screen for TwoFASubmitFragment, kept as one INSTANCE. getClearContainer() takes FragmentScreen's shared
     * default. Only the screen key is attached.
     */
    @StabilityInferred(parameters = 0)
    public static final class SubmitTwoFAScreen extends Screens implements FragmentScreen {
        /**
         * The shared two-factor submit screen, handed back by the Creator.
         */
        public static final SubmitTwoFAScreen INSTANCE = new SubmitTwoFAScreen();
        public static final Parcelable.Creator<SubmitTwoFAScreen> CREATOR = new Creator();

        /**
         * Returns what attachScreenKey returns, which is the same new fragment after its key is
         * set.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(new TwoFASubmitFragment(), getScreenKey());
        }

        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * Writes the marker int that createFromParcel consumes.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<SubmitTwoFAScreen> {
            @Override
            public final SubmitTwoFAScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the marker; its value is ignored.
                parcel.readInt();
                return SubmitTwoFAScreen.INSTANCE;
            }

            @Override
            public final SubmitTwoFAScreen[] newArray(int size) {
                return new SubmitTwoFAScreen[size];
            }
        }
    }

    /**
     * Stateless screen for TwoFAManageDialogFragment, kept as one INSTANCE. getClearContainer() is fixed to false,
     * unlike the submit screen.
     */
    @StabilityInferred(parameters = 0)
    public static final class ManageTwoFAScreen extends Screens implements FragmentScreen {
        /**
         * The shared two-factor manage screen, created before CREATOR.
         */
        public static final ManageTwoFAScreen INSTANCE = new ManageTwoFAScreen();
        public static final Parcelable.Creator<ManageTwoFAScreen> CREATOR = new Creator();

        /**
         * Creates a new TwoFAManageDialogFragment per call and returns it once the screen key is
         * set.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(new TwoFAManageDialogFragment(), getScreenKey());
        }

        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * Marker-only body, read back as a single int.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<ManageTwoFAScreen> {
            @Override
            public final ManageTwoFAScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads past the marker so the parcel position matches the write.
                parcel.readInt();
                return ManageTwoFAScreen.INSTANCE;
            }

            @Override
            public final ManageTwoFAScreen[] newArray(int size) {
                return new ManageTwoFAScreen[size];
            }
        }
    }

    /**
     * Opens TutorialsDialogFragment. navData is required and getClearContainer() is fixed to false.
     */
    @StabilityInferred(parameters = 0)
    public static final class TutorialsScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for TutorialsScreen.
         */
        public static final Parcelable.Creator<TutorialsScreen> CREATOR = new Creator();
        /**
         * Data for the tutorials dialog, stored under INPUT_ND. It is never null.
         */
        public final NavigationData navData;

        /**
         * Throws on null, keeping hashCode guard-free.
         */
        public TutorialsScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * Builds a new TutorialsDialogFragment with INPUT_ND and then SCREEN_KEY.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new TutorialsDialogFragment(), this.navData), getScreenKey());
        }

        /**
         * The value is fixed here rather than taken from the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * The hash comes from navData alone.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "TutorialsScreen(navData=" + navigationData + ")";
        }

        /**
         * Compares navData only, consistent with hashCode.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TutorialsScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((TutorialsScreen) obj).navData);
        }

        /**
         * Writes navData as the single nested Parcelable.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<TutorialsScreen> {
            /**
             * Reads navData with this class's loader and passes it to the constructor.
             */
            @Override
            public final TutorialsScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TutorialsScreen((NavigationData) parcel.readParcelable(TutorialsScreen.class.getClassLoader()));
            }

            @Override
            public final TutorialsScreen[] newArray(int size) {
                return new TutorialsScreen[size];
            }
        }
    }

    /**
     * Opens GridTerminalFragment. navData is optional and getClearContainer() takes FragmentScreen's shared default.
     */
    @StabilityInferred(parameters = 0)
    public static final class GridBotTerminalScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for GridBotTerminalScreen.
         */
        public static final Parcelable.Creator<GridBotTerminalScreen> CREATOR = new Creator();
        /**
         * Optional data for the grid terminal. It is null for GridBotTerminalScreen().
         */
        public final NavigationData navData;

        /**
         * With bit 0 of i set, null replaces the navData argument.
         */
        public GridBotTerminalScreen(NavigationData navData, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : navData);
        }

        /**
         * null is accepted without a check.
         */
        public GridBotTerminalScreen(NavigationData navData) {
            this.navData = navData;
        }

        /**
         * Builds a new GridTerminalFragment. INPUT_ND is added only when navData is present, and
         * SCREEN_KEY always.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            GridTerminalFragment gridTerminalFragment = new GridTerminalFragment();
            attachNavData(gridTerminalFragment, this.navData);
            attachScreenKey(gridTerminalFragment, getScreenKey());
            return gridTerminalFragment;
        }

        /**
         * Follows the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * A missing navData hashes to 0.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData == null ? 0 : navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "GridBotTerminalScreen(navData=" + navigationData + ")";
        }

        /**
         * Mask 1 selects the null default.
         */
        public GridBotTerminalScreen() {
            this(null, 1, null);
        }

        /**
         * Two grid terminal screens without data compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GridBotTerminalScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((GridBotTerminalScreen) o).navData);
        }

        /**
         * A null navData is written as null and read back as null.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<GridBotTerminalScreen> {
            /**
             * Reads the optional navData; a null result yields a screen without data.
             */
            @Override
            public final GridBotTerminalScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new GridBotTerminalScreen((NavigationData) parcel.readParcelable(GridBotTerminalScreen.class.getClassLoader()));
            }

            @Override
            public final GridBotTerminalScreen[] newArray(int size) {
                return new GridBotTerminalScreen[size];
            }
        }
    }

    /**
     * Stateless screen for DcaBotsStatsFragment, kept as one INSTANCE with identity equality. getClearContainer()
     * takes FragmentScreen's shared default.
     */
    @StabilityInferred(parameters = 0)
    public static final class DcaBotsStatsScreen extends Screens implements FragmentScreen {
        /**
         * The shared DCA bot stats screen, returned by the Creator.
         */
        public static final DcaBotsStatsScreen INSTANCE = new DcaBotsStatsScreen();
        public static final Parcelable.Creator<DcaBotsStatsScreen> CREATOR = new Creator();

        /**
         * Creates a new DcaBotsStatsFragment with only the screen key attached.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            DcaBotsStatsFragment dcaBotsStatsFragment = new DcaBotsStatsFragment();
            attachScreenKey(dcaBotsStatsFragment, getScreenKey());
            return dcaBotsStatsFragment;
        }

        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * Writes the one-int marker.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<DcaBotsStatsScreen> {
            @Override
            public final DcaBotsStatsScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Discards the marker after reading it, keeping the parcel position in step.
                parcel.readInt();
                return DcaBotsStatsScreen.INSTANCE;
            }

            @Override
            public final DcaBotsStatsScreen[] newArray(int size) {
                return new DcaBotsStatsScreen[size];
            }
        }
    }

    /**
     * Stateless screen for ProfileFragment, kept as one INSTANCE. getClearContainer() takes FragmentScreen's shared default.
     */
    @StabilityInferred(parameters = 0)
    public static final class ProfileScreen extends Screens implements FragmentScreen {
        /**
         * The shared profile screen, created when the class loads.
         */
        public static final ProfileScreen INSTANCE = new ProfileScreen();
        public static final Parcelable.Creator<ProfileScreen> CREATOR = new Creator();

        /**
         * A new ProfileFragment per call, carrying only SCREEN_KEY.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            ProfileFragment profileFragment = new ProfileFragment();
            attachScreenKey(profileFragment, getScreenKey());
            return profileFragment;
        }

        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * Marker-only body for a screen with no state.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<ProfileScreen> {
            @Override
            public final ProfileScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the marker so the next read from this parcel starts after it.
                parcel.readInt();
                return ProfileScreen.INSTANCE;
            }

            @Override
            public final ProfileScreen[] newArray(int size) {
                return new ProfileScreen[size];
            }
        }
    }

    /**
     * Opens MergeUsersFragment. navData is required and getClearContainer() takes FragmentScreen's shared default.
     */
    @StabilityInferred(parameters = 0)
    public static final class MergeUsersScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for MergeUsersScreen.
         */
        public static final Parcelable.Creator<MergeUsersScreen> CREATOR = new Creator();
        /**
         * Data for the merge-users fragment. It is never null.
         */
        public final NavigationData navData;

        /**
         * Throws on a null navData.
         */
        public MergeUsersScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * Creates a new MergeUsersFragment with the data and the key in one bundle.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new MergeUsersFragment(), this.navData), getScreenKey());
        }

        /**
         * Takes the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * navData's own hash.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "MergeUsersScreen(navData=" + navigationData + ")";
        }

        /**
         * Equality depends on navData alone.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MergeUsersScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((MergeUsersScreen) obj).navData);
        }

        /**
         * Writes navData with the caller's flags.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<MergeUsersScreen> {
            /**
             * Reads navData back with this class's loader; the constructor throws on a null
             * result.
             */
            @Override
            public final MergeUsersScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new MergeUsersScreen((NavigationData) parcel.readParcelable(MergeUsersScreen.class.getClassLoader()));
            }

            @Override
            public final MergeUsersScreen[] newArray(int size) {
                return new MergeUsersScreen[size];
            }
        }
    }

    /**
     * Stateless screen for NewsFragment, kept as one INSTANCE. getClearContainer() is fixed to false.
     */
    @StabilityInferred(parameters = 0)
    public static final class NewsScreen extends Screens implements FragmentScreen {
        /**
         * The shared news screen, returned by the Creator.
         */
        public static final NewsScreen INSTANCE = new NewsScreen();
        public static final Parcelable.Creator<NewsScreen> CREATOR = new Creator();

        /**
         * Builds a new NewsFragment with only SCREEN_KEY in its arguments.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            NewsFragment newsFragment = new NewsFragment();
            attachScreenKey(newsFragment, getScreenKey());
            return newsFragment;
        }

        /**
         * The value is fixed rather than taken from the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * Writes the marker that createFromParcel reads back.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<NewsScreen> {
            @Override
            public final NewsScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the marker; only the read position matters.
                parcel.readInt();
                return NewsScreen.INSTANCE;
            }

            @Override
            public final NewsScreen[] newArray(int size) {
                return new NewsScreen[size];
            }
        }
    }

    /**
     * Stateless screen for NewsSourcesFragment, kept as one INSTANCE. getClearContainer() takes FragmentScreen's shared
     * default, unlike NewsScreen.
     */
    @StabilityInferred(parameters = 0)
    public static final class NewsSourcesScreen extends Screens implements FragmentScreen {
        /**
         * The shared news sources screen, created before CREATOR.
         */
        public static final NewsSourcesScreen INSTANCE = new NewsSourcesScreen();
        public static final Parcelable.Creator<NewsSourcesScreen> CREATOR = new Creator();

        /**
         * Creates a new NewsSourcesFragment and returns it once the key is attached.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(new NewsSourcesFragment(), getScreenKey());
        }

        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * Marker-only body.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<NewsSourcesScreen> {
            @Override
            public final NewsSourcesScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Advances past the marker before returning the shared instance.
                parcel.readInt();
                return NewsSourcesScreen.INSTANCE;
            }

            @Override
            public final NewsSourcesScreen[] newArray(int size) {
                return new NewsSourcesScreen[size];
            }
        }
    }

    /**
     * Opens DcaBotTypeSelectorSheetFragment. navData is required and getClearContainer() is fixed to false.
     */
    @StabilityInferred(parameters = 0)
    public static final class DcaBotTypeSelectorSheetScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for DcaBotTypeSelectorSheetScreen.
         */
        public static final Parcelable.Creator<DcaBotTypeSelectorSheetScreen> CREATOR = new Creator();
        /**
         * Data for the bot type selector sheet. It is never null.
         */
        public final NavigationData navData;

        /**
         * Throws on null before storing it.
         */
        public DcaBotTypeSelectorSheetScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * A new DcaBotTypeSelectorSheetFragment per call, with INPUT_ND and SCREEN_KEY set.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new DcaBotTypeSelectorSheetFragment(), this.navData), getScreenKey());
        }

        /**
         * This fixed value does not follow the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * Returns navData's hash unchanged.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "DcaBotTypeSelectorSheetScreen(navData=" + navigationData + ")";
        }

        /**
         * Two selector screens are equal when their navData values are equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DcaBotTypeSelectorSheetScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((DcaBotTypeSelectorSheetScreen) obj).navData);
        }

        /**
         * Writes navData as the nested Parcelable.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<DcaBotTypeSelectorSheetScreen> {
            /**
             * Reads navData with this class's loader; the constructor rejects a null result.
             */
            @Override
            public final DcaBotTypeSelectorSheetScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DcaBotTypeSelectorSheetScreen((NavigationData) parcel.readParcelable(DcaBotTypeSelectorSheetScreen.class.getClassLoader()));
            }

            @Override
            public final DcaBotTypeSelectorSheetScreen[] newArray(int size) {
                return new DcaBotTypeSelectorSheetScreen[size];
            }
        }
    }

    /**
     * Stateless screen for NotificationsSettingsFragment, kept as one INSTANCE. getClearContainer() takes FragmentScreen's
     * shared default.
     */
    @StabilityInferred(parameters = 0)
    public static final class NotificationsSettingsScreen extends Screens implements FragmentScreen {
        /**
         * The shared notification settings screen, handed back by the Creator.
         */
        public static final NotificationsSettingsScreen INSTANCE = new NotificationsSettingsScreen();
        public static final Parcelable.Creator<NotificationsSettingsScreen> CREATOR = new Creator();

        /**
         * Creates a new NotificationsSettingsFragment with only the screen key.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(new NotificationsSettingsFragment(), getScreenKey());
        }

        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * Writes the marker int.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<NotificationsSettingsScreen> {
            @Override
            public final NotificationsSettingsScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the marker so the parcel position matches the write.
                parcel.readInt();
                return NotificationsSettingsScreen.INSTANCE;
            }

            @Override
            public final NotificationsSettingsScreen[] newArray(int size) {
                return new NotificationsSettingsScreen[size];
            }
        }
    }

    /**
     * Opens DcaBotDetailsSheetFragment. navData is required and getClearContainer() is fixed to false.
     */
    @StabilityInferred(parameters = 0)
    public static final class DcaBotDetailsScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for DcaBotDetailsScreen.
         */
        public static final Parcelable.Creator<DcaBotDetailsScreen> CREATOR = new Creator();
        /**
         * Data identifying which bot the details sheet shows. It is never null.
         */
        public final NavigationData navData;

        /**
         * Throws on a null navData.
         */
        public DcaBotDetailsScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * Builds a new DcaBotDetailsSheetFragment with the data and the key in one bundle.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new DcaBotDetailsSheetFragment(), this.navData), getScreenKey());
        }

        /**
         * The value is fixed here, not taken from the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * The hash comes from navData alone.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "DcaBotDetailsScreen(navData=" + navigationData + ")";
        }

        /**
         * Equality by navData, matching hashCode.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DcaBotDetailsScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((DcaBotDetailsScreen) obj).navData);
        }

        /**
         * The parcel body is navData.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<DcaBotDetailsScreen> {
            /**
             * Reads navData back with this class's loader.
             */
            @Override
            public final DcaBotDetailsScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DcaBotDetailsScreen((NavigationData) parcel.readParcelable(DcaBotDetailsScreen.class.getClassLoader()));
            }

            @Override
            public final DcaBotDetailsScreen[] newArray(int size) {
                return new DcaBotDetailsScreen[size];
            }
        }
    }

    /**
     * Opens GridBotDetailsSheetFragment. navData is required and getClearContainer() is fixed to false.
     */
    @StabilityInferred(parameters = 0)
    public static final class GridBotDetailsScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for GridBotDetailsScreen.
         */
        public static final Parcelable.Creator<GridBotDetailsScreen> CREATOR = new Creator();
        /**
         * Data for the grid bot details sheet. It is never null.
         */
        public final NavigationData navData;

        /**
         * Throws on null before storing it.
         */
        public GridBotDetailsScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * A new GridBotDetailsSheetFragment per call, with INPUT_ND and then SCREEN_KEY.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new GridBotDetailsSheetFragment(), this.navData), getScreenKey());
        }

        /**
         * This fixed value does not follow the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * Returns navData's hash.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "GridBotDetailsScreen(navData=" + navigationData + ")";
        }

        /**
         * Two details screens are equal when their navData values are equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GridBotDetailsScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((GridBotDetailsScreen) obj).navData);
        }

        /**
         * Writes navData with the caller's flags.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<GridBotDetailsScreen> {
            /**
             * Reads navData back; a null result makes the constructor throw.
             */
            @Override
            public final GridBotDetailsScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new GridBotDetailsScreen((NavigationData) parcel.readParcelable(GridBotDetailsScreen.class.getClassLoader()));
            }

            @Override
            public final GridBotDetailsScreen[] newArray(int size) {
                return new GridBotDetailsScreen[size];
            }
        }
    }

    /**
     * Opens SplashFragment. navData is optional and getClearContainer() takes FragmentScreen's shared default.
     */
    @StabilityInferred(parameters = 0)
    public static final class SplashScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for SplashScreen.
         */
        public static final Parcelable.Creator<SplashScreen> CREATOR = new Creator();
        /**
         * Optional data for the splash fragment. It is null for SplashScreen().
         */
        public final NavigationData navData;

        /**
         * Default-argument bridge: i & 1 = 1 picks null, while i = 0 keeps the argument.
         */
        public SplashScreen(NavigationData navData, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : navData);
        }

        /**
         * Accepts null without a check.
         */
        public SplashScreen(NavigationData navData) {
            this.navData = navData;
        }

        /**
         * Builds a new SplashFragment. INPUT_ND is skipped when navData is null; SCREEN_KEY is
         * always set.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            SplashFragment splashFragment = new SplashFragment();
            attachNavData(splashFragment, this.navData);
            attachScreenKey(splashFragment, getScreenKey());
            return splashFragment;
        }

        /**
         * Takes the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * A missing navData hashes to 0.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData == null ? 0 : navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "SplashScreen(navData=" + navigationData + ")";
        }

        /**
         * Mask 1 gives navData its null default.
         */
        public SplashScreen() {
            this(null, 1, null);
        }

        /**
         * Two splash screens without data are equal under areEqual.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SplashScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((SplashScreen) o).navData);
        }

        /**
         * Writes navData, which may be null.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<SplashScreen> {
            /**
             * Reads the optional navData; a null result rebuilds a splash screen without data.
             */
            @Override
            public final SplashScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SplashScreen((NavigationData) parcel.readParcelable(SplashScreen.class.getClassLoader()));
            }

            @Override
            public final SplashScreen[] newArray(int size) {
                return new SplashScreen[size];
            }
        }
    }

    /**
     * Opens KnowledgeBaseFragment. navData is required and getClearContainer() takes FragmentScreen's shared default.
     */
    @StabilityInferred(parameters = 0)
    public static final class KnowledgeBaseScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for KnowledgeBaseScreen.
         */
        public static final Parcelable.Creator<KnowledgeBaseScreen> CREATOR = new Creator();
        /**
         * Data for the knowledge base fragment. It is never null.
         */
        public final NavigationData navData;

        /**
         * Throws on null, keeping later code guard-free.
         */
        public KnowledgeBaseScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * Creates a new KnowledgeBaseFragment with the data and the key in one arguments bundle.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new KnowledgeBaseFragment(), this.navData), getScreenKey());
        }

        /**
         * Follows the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * navData's hash, with no null branch.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "KnowledgeBaseScreen(navData=" + navigationData + ")";
        }

        /**
         * Compares navData only, consistent with hashCode.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof KnowledgeBaseScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((KnowledgeBaseScreen) obj).navData);
        }

        /**
         * The parcel body is navData.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<KnowledgeBaseScreen> {
            /**
             * Reads navData with this class's loader; the constructor throws if the value read is
             * null.
             */
            @Override
            public final KnowledgeBaseScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new KnowledgeBaseScreen((NavigationData) parcel.readParcelable(KnowledgeBaseScreen.class.getClassLoader()));
            }

            @Override
            public final KnowledgeBaseScreen[] newArray(int size) {
                return new KnowledgeBaseScreen[size];
            }
        }
    }

    /**
     * Stateless screen for ForceUpdateFragment, kept as one shared INSTANCE and compared by
     * identity. The Creator returns that same INSTANCE after unparceling.
     */
    @StabilityInferred(parameters = 0)
    public static final class ForceUpdateScreen extends Screens implements FragmentScreen {
        /**
         * The shared force-update screen, created before CREATOR so the Creator can return it.
         */
        public static final ForceUpdateScreen INSTANCE = new ForceUpdateScreen();
        public static final Parcelable.Creator<ForceUpdateScreen> CREATOR = new Creator();

        /**
         * Creates a new ForceUpdateFragment and attaches only the screen key.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(new ForceUpdateFragment(), getScreenKey());
        }

        /**
         * This is the only screen in this file whose getClearContainer() is fixed to true. Every other screen
         * returns false or takes FragmentScreen's shared default.
         */
        @Override
        public boolean getClearContainer() {
            return true;
        }

        /**
         * Writes the marker int read back by the Creator.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<ForceUpdateScreen> {
            @Override
            public final ForceUpdateScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the marker so the parcel position stays in step.
                parcel.readInt();
                return ForceUpdateScreen.INSTANCE;
            }

            @Override
            public final ForceUpdateScreen[] newArray(int size) {
                return new ForceUpdateScreen[size];
            }
        }
    }

    /**
     * Opens MainFragment. navData is optional and getClearContainer() takes FragmentScreen's shared default.
     */
    @StabilityInferred(parameters = 0)
    public static final class MainScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for MainScreen.
         */
        public static final Parcelable.Creator<MainScreen> CREATOR = new Creator();
        /**
         * Optional data for the main fragment. It is null when the screen was made with no
         * arguments.
         */
        public final NavigationData navData;

        /**
         * Bit 0 of i set means navData was left out, so null is used.
         */
        public MainScreen(NavigationData navData, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : navData);
        }

        /**
         * No null check; the field may be null.
         */
        public MainScreen(NavigationData navData) {
            this.navData = navData;
        }

        /**
         * Builds a new MainFragment. With a null navData, its arguments hold only SCREEN_KEY.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new MainFragment(), this.navData), getScreenKey());
        }

        /**
         * Takes the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * Returns 0 for a null navData.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData == null ? 0 : navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "MainScreen(navData=" + navigationData + ")";
        }

        /**
         * Mask 1 supplies null through the bridge constructor.
         */
        public MainScreen() {
            this(null, 1, null);
        }

        /**
         * Two main screens without data compare equal, since areEqual matches null with null.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MainScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((MainScreen) o).navData);
        }

        /**
         * Writes navData, which may be null, as the nested Parcelable.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<MainScreen> {
            /**
             * Reads the optional navData back with this class's loader.
             */
            @Override
            public final MainScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new MainScreen((NavigationData) parcel.readParcelable(MainScreen.class.getClassLoader()));
            }

            @Override
            public final MainScreen[] newArray(int size) {
                return new MainScreen[size];
            }
        }
    }

    /**
     * Opens SmartTradeFragment. navData is required and getClearContainer() takes FragmentScreen's shared default.
     */
    @StabilityInferred(parameters = 0)
    public static final class SmartTradeScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for SmartTradeScreen.
         */
        public static final Parcelable.Creator<SmartTradeScreen> CREATOR = new Creator();
        /**
         * Data for the smart trade terminal, stored under INPUT_ND. It is never null.
         */
        public final NavigationData navData;

        /**
         * Throws on a null navData.
         */
        public SmartTradeScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * A new SmartTradeFragment per call, with INPUT_ND and then SCREEN_KEY in one bundle.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new SmartTradeFragment(), this.navData), getScreenKey());
        }

        /**
         * Follows the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * The hash comes from navData alone.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "SmartTradeScreen(navData=" + navigationData + ")";
        }

        /**
         * Equality depends on navData, matching hashCode.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SmartTradeScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((SmartTradeScreen) obj).navData);
        }

        /**
         * Writes navData as the single nested Parcelable.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<SmartTradeScreen> {
            /**
             * Reads navData with this class's loader; the constructor rejects a null result.
             */
            @Override
            public final SmartTradeScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SmartTradeScreen((NavigationData) parcel.readParcelable(SmartTradeScreen.class.getClassLoader()));
            }

            @Override
            public final SmartTradeScreen[] newArray(int size) {
                return new SmartTradeScreen[size];
            }
        }
    }

    /**
     * Stateless screen for PreferencesFragment, kept as one INSTANCE. getClearContainer() takes FragmentScreen's shared
     * default.
     */
    @StabilityInferred(parameters = 0)
    public static final class PreferencesScreen extends Screens implements FragmentScreen {
        /**
         * The shared preferences screen, returned by the Creator.
         */
        public static final PreferencesScreen INSTANCE = new PreferencesScreen();
        public static final Parcelable.Creator<PreferencesScreen> CREATOR = new Creator();

        /**
         * Creates a new PreferencesFragment carrying only the screen key.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(new PreferencesFragment(), getScreenKey());
        }

        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * Marker-only body.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<PreferencesScreen> {
            @Override
            public final PreferencesScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads past the marker before the shared instance is returned.
                parcel.readInt();
                return PreferencesScreen.INSTANCE;
            }

            @Override
            public final PreferencesScreen[] newArray(int size) {
                return new PreferencesScreen[size];
            }
        }
    }

    /**
     * Stateless screen for SubscriptionHistoryFragment, kept as one INSTANCE. getClearContainer() takes FragmentScreen's
     * shared default.
     */
    @StabilityInferred(parameters = 0)
    public static final class SubscriptionHistoryScreen extends Screens implements FragmentScreen {
        /**
         * The shared subscription history screen, created before CREATOR.
         */
        public static final SubscriptionHistoryScreen INSTANCE = new SubscriptionHistoryScreen();
        public static final Parcelable.Creator<SubscriptionHistoryScreen> CREATOR = new Creator();

        /**
         * A new SubscriptionHistoryFragment per call, with only SCREEN_KEY set.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(new SubscriptionHistoryFragment(), getScreenKey());
        }

        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * Writes the marker int.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<SubscriptionHistoryScreen> {
            @Override
            public final SubscriptionHistoryScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the marker; its value is ignored.
                parcel.readInt();
                return SubscriptionHistoryScreen.INSTANCE;
            }

            @Override
            public final SubscriptionHistoryScreen[] newArray(int size) {
                return new SubscriptionHistoryScreen[size];
            }
        }
    }

    /**
     * Stateless screen for SubscriptionPlansFragment, kept as one INSTANCE. getClearContainer() takes FragmentScreen's shared
     * default.
     */
    @StabilityInferred(parameters = 0)
    public static final class SubscriptionPlansScreen extends Screens implements FragmentScreen {
        /**
         * The shared subscription plans screen, handed back by the Creator.
         */
        public static final SubscriptionPlansScreen INSTANCE = new SubscriptionPlansScreen();
        public static final Parcelable.Creator<SubscriptionPlansScreen> CREATOR = new Creator();

        /**
         * Creates a new SubscriptionPlansFragment and attaches the key.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(new SubscriptionPlansFragment(), getScreenKey());
        }

        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * Marker-only body, read back as one int.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<SubscriptionPlansScreen> {
            @Override
            public final SubscriptionPlansScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Advances past the marker so the parcel position matches the write.
                parcel.readInt();
                return SubscriptionPlansScreen.INSTANCE;
            }

            @Override
            public final SubscriptionPlansScreen[] newArray(int size) {
                return new SubscriptionPlansScreen[size];
            }
        }
    }

    /**
     * Opens SwapSelectionFragment. navData is optional and getClearContainer() takes FragmentScreen's shared default.
     */
    @StabilityInferred(parameters = 0)
    public static final class SwapCoinSelectionScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for SwapCoinSelectionScreen.
         */
        public static final Parcelable.Creator<SwapCoinSelectionScreen> CREATOR = new Creator();
        /**
         * Optional data for the coin selection fragment. It may be null.
         */
        public final NavigationData navData;

        /**
         * Default-argument bridge: i = 1 replaces navData with null.
         */
        public SwapCoinSelectionScreen(NavigationData navData, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : navData);
        }

        /**
         * Accepts null without a check.
         */
        public SwapCoinSelectionScreen(NavigationData navData) {
            this.navData = navData;
        }

        /**
         * Builds a new SwapSelectionFragment. INPUT_ND is added only for a non-null navData.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new SwapSelectionFragment(), this.navData), getScreenKey());
        }

        /**
         * Takes the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * A missing navData hashes to 0.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData == null ? 0 : navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "SwapCoinSelectionScreen(navData=" + navigationData + ")";
        }

        /**
         * Mask 1 selects the null default.
         */
        public SwapCoinSelectionScreen() {
            this(null, 1, null);
        }

        /**
         * Two selection screens without data compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SwapCoinSelectionScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((SwapCoinSelectionScreen) o).navData);
        }

        /**
         * Writes navData, or a null, as the nested Parcelable.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<SwapCoinSelectionScreen> {
            /**
             * Reads the optional navData; null is accepted.
             */
            @Override
            public final SwapCoinSelectionScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SwapCoinSelectionScreen((NavigationData) parcel.readParcelable(SwapCoinSelectionScreen.class.getClassLoader()));
            }

            @Override
            public final SwapCoinSelectionScreen[] newArray(int size) {
                return new SwapCoinSelectionScreen[size];
            }
        }
    }

    /**
     * Opens SwapFragment. navData is optional and getClearContainer() takes FragmentScreen's shared default.
     */
    @StabilityInferred(parameters = 0)
    public static final class SwapScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for SwapScreen.
         */
        public static final Parcelable.Creator<SwapScreen> CREATOR = new Creator();
        /**
         * Optional data for the swap fragment. It is null for SwapScreen().
         */
        public final NavigationData navData;

        /**
         * With bit 0 of i set, null replaces the navData argument.
         */
        public SwapScreen(NavigationData navData, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : navData);
        }

        /**
         * null is accepted here.
         */
        public SwapScreen(NavigationData navData) {
            this.navData = navData;
        }

        /**
         * Creates a new SwapFragment. Its arguments hold INPUT_ND only when navData is present,
         * and SCREEN_KEY always.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new SwapFragment(), this.navData), getScreenKey());
        }

        /**
         * Follows the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * Returns 0 when navData is null.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData == null ? 0 : navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "SwapScreen(navData=" + navigationData + ")";
        }

        /**
         * Mask 1 makes navData null.
         */
        public SwapScreen() {
            this(null, 1, null);
        }

        /**
         * Two swap screens without data are equal under areEqual.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SwapScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((SwapScreen) o).navData);
        }

        /**
         * Writes navData, which may be null.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<SwapScreen> {
            /**
             * Reads the optional navData back with this class's loader.
             */
            @Override
            public final SwapScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SwapScreen((NavigationData) parcel.readParcelable(SwapScreen.class.getClassLoader()));
            }

            @Override
            public final SwapScreen[] newArray(int size) {
                return new SwapScreen[size];
            }
        }
    }

    /**
     * Opens CurrenciesWithNetworksInfoSelectorFragment. navData is required and getClearContainer() takes FragmentScreen's
     * shared default.
     */
    @StabilityInferred(parameters = 0)
    public static final class CurrenciesWithNetworksInfoScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for CurrenciesWithNetworksInfoScreen.
         */
        public static final Parcelable.Creator<CurrenciesWithNetworksInfoScreen> CREATOR = new Creator();
        /**
         * Data for the currency-and-network selector. It is never null.
         */
        public final NavigationData navData;

        /**
         * Throws on null before storing it.
         */
        public CurrenciesWithNetworksInfoScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * Builds a new CurrenciesWithNetworksInfoSelectorFragment with the data and the key in one
         * bundle.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new CurrenciesWithNetworksInfoSelectorFragment(), this.navData), getScreenKey());
        }

        /**
         * Takes the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * navData's own hash.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "CurrenciesWithNetworksInfoScreen(navData=" + navigationData + ")";
        }

        /**
         * Equality by navData alone.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CurrenciesWithNetworksInfoScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((CurrenciesWithNetworksInfoScreen) obj).navData);
        }

        /**
         * The parcel body is navData.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<CurrenciesWithNetworksInfoScreen> {
            /**
             * Reads navData with this class's loader; the constructor throws on a null result.
             */
            @Override
            public final CurrenciesWithNetworksInfoScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CurrenciesWithNetworksInfoScreen((NavigationData) parcel.readParcelable(CurrenciesWithNetworksInfoScreen.class.getClassLoader()));
            }

            @Override
            public final CurrenciesWithNetworksInfoScreen[] newArray(int size) {
                return new CurrenciesWithNetworksInfoScreen[size];
            }
        }
    }

    /**
     * Opens DepositFragment. navData is optional and getClearContainer() takes FragmentScreen's shared default.
     */
    @StabilityInferred(parameters = 0)
    public static final class DepositScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for DepositScreen.
         */
        public static final Parcelable.Creator<DepositScreen> CREATOR = new Creator();
        /**
         * Optional data for the deposit fragment. It is null when none is given.
         */
        public final NavigationData navData;

        /**
         * Default-argument bridge: 1 & 1 = 1 picks null, while i = 0 keeps the given navData.
         */
        public DepositScreen(NavigationData navData, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : navData);
        }

        /**
         * Accepts null without a check.
         */
        public DepositScreen(NavigationData navData) {
            this.navData = navData;
        }

        /**
         * Builds a new DepositFragment. INPUT_ND is skipped for a null navData.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new DepositFragment(), this.navData), getScreenKey());
        }

        /**
         * Follows the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return FragmentScreen.DefaultImpls.getClearContainer(this);
        }

        /**
         * A null navData hashes to 0.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData == null ? 0 : navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "DepositScreen(navData=" + navigationData + ")";
        }

        /**
         * Mask 1 means navData defaults to null.
         */
        public DepositScreen() {
            this(null, 1, null);
        }

        /**
         * Two deposit screens without data compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DepositScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((DepositScreen) o).navData);
        }

        /**
         * Writes navData, which may be null.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<DepositScreen> {
            /**
             * Reads the optional navData; a null result gives a deposit screen without data.
             */
            @Override
            public final DepositScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DepositScreen((NavigationData) parcel.readParcelable(DepositScreen.class.getClassLoader()));
            }

            @Override
            public final DepositScreen[] newArray(int size) {
                return new DepositScreen[size];
            }
        }
    }

    /**
     * Opens DepositOptionsSheetFragment. navData is required and getClearContainer() is fixed to false.
     */
    @StabilityInferred(parameters = 0)
    public static final class DepositOptionsScreen extends Screens implements FragmentScreen {
        /**
         * Parcel factory for DepositOptionsScreen.
         */
        public static final Parcelable.Creator<DepositOptionsScreen> CREATOR = new Creator();
        /**
         * Data for the deposit options sheet. It is never null.
         */
        public final NavigationData navData;

        /**
         * Throws on a null navData.
         */
        public DepositOptionsScreen(NavigationData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
        }

        /**
         * A new DepositOptionsSheetFragment per call, with INPUT_ND and SCREEN_KEY in one bundle.
         */
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return attachScreenKey(attachNavData(new DepositOptionsSheetFragment(), this.navData), getScreenKey());
        }

        /**
         * This fixed value does not follow the library's default.
         */
        @Override
        public boolean getClearContainer() {
            return false;
        }

        /**
         * Returns navData's hash unchanged.
         */
        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            return navigationData.hashCode();
        }

        @Override
        public String toString() {
            NavigationData navigationData = this.navData;
            return "DepositOptionsScreen(navData=" + navigationData + ")";
        }

        /**
         * Two option screens are equal when their navData values are equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DepositOptionsScreen)) {
                return false;
            }
            return Intrinsics.areEqual(this.navData, ((DepositOptionsScreen) obj).navData);
        }

        /**
         * Writes navData with the caller's flags.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.navData, flags);
        }

        public static final class Creator implements Parcelable.Creator<DepositOptionsScreen> {
            /**
             * Reads navData back with this class's loader and builds a new screen.
             */
            @Override
            public final DepositOptionsScreen createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DepositOptionsScreen((NavigationData) parcel.readParcelable(DepositOptionsScreen.class.getClassLoader()));
            }

            @Override
            public final DepositOptionsScreen[] newArray(int size) {
                return new DepositOptionsScreen[size];
            }
        }
    }

    /**
     * Parcel factory for the plain base type. It mirrors the base writeToParcel, which writes one
     * marker int.
     */
    public static final class Creator implements Parcelable.Creator<Screens> {
        /**
         * Each call builds a new base instance, so two results are never the same object.
         */
        @Override
        public final Screens createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the marker int that the base writeToParcel wrote; its value is not checked.
            parcel.readInt();
            return new Screens();
        }

        /**
         * Array factory for the base type; its entries start as null.
         */
        @Override
        public final Screens[] newArray(int size) {
            return new Screens[size];
        }
    }
}
