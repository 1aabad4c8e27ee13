/*
 * Reports screen views to an analytics Logger by observing a LifecycleOwner. On each ON_RESUME,
 * while tracking is on, it trims the owner's toString() to a class name, maps that name to a fixed
 * screen name, and logs the pair. Unmapped owners produce an empty name and are not logged.
 * Callers can also log a screen by class name through the same mapping, or log an explicit name
 * and class directly. setTracking pauses only the lifecycle-driven logging.
 */
package com.evrimex.threecommas.events;

import app.analytics.Logger;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionFragment;
import com.evrimex.threecommas.presentation.accounts.connectable_accounts.ConnectableAccountsFragment;
import com.evrimex.threecommas.presentation.accounts.details.views.AccountViewFragment;
import com.evrimex.threecommas.presentation.accounts.list.AccountsListFragment;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.LooseAccountAmountSheetFragment;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.create.LooseAccountPortfolioFragment;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.search.LooseAccountSearchFragment;
import com.evrimex.threecommas.presentation.accounts.settings.AccountSettingsFragment;
import com.evrimex.threecommas.presentation.priratro.bots.BotsFragment;
import com.evrimex.threecommas.presentation.priratro.dcabots.details.DcaBotDetailsSheetFragment;
import com.evrimex.threecommas.presentation.priratro.dcabots.stats.DcaBotsStatsFragment;
import com.evrimex.threecommas.presentation.priratro.deals.details.DealDetailsSheetFragment;
import com.evrimex.threecommas.presentation.priratro.deals.list.DealsFragment;
import com.evrimex.threecommas.presentation.priratro.zendelor.details.GridBotDetailsSheetFragment;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.DcaBotTerminalFragment;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalFragment;
import com.evrimex.threecommas.presentation.brabelio.currencies.actions_selector.CurrencyActionsSelectorSheetFragment;
import com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector.TickerActionsSelectorSheetFragment;
import com.evrimex.threecommas.presentation.brabelio.currencies.details.views.CurrencyViewFragment;
import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFragment;
import com.evrimex.threecommas.presentation.dashboard.DashboardFragment;
import com.evrimex.threecommas.presentation.knowledge_base.KnowledgeBaseFragment;
import com.evrimex.threecommas.presentation.obviren.details.TradeDetailsSheetFragment;
import com.evrimex.threecommas.presentation.obviren.list.TradesFragment;
import com.evrimex.threecommas.presentation.obviren.terminal.SmartTradeFragment;
import com.evrimex.threecommas.presentation.news.NewsFragment;
import com.evrimex.threecommas.presentation.news.sources.NewsSourcesFragment;
import com.evrimex.threecommas.presentation.settings.notifications.NotificationsSettingsFragment;
import com.evrimex.threecommas.presentation.settings.preferences.PreferencesFragment;
import com.evrimex.threecommas.presentation.settings.profile.ProfileFragment;
import com.evrimex.threecommas.presentation.startup.auth.AuthFragment;
import com.evrimex.threecommas.presentation.startup.passcode.PasscodeFragment;
import com.evrimex.threecommas.presentation.subscriptions.history.SubscriptionHistoryFragment;
import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFragment;
import com.evrimex.threecommas.presentation.brisalio.feature.SwapFragment;
import com.evrimex.threecommas.presentation.transactions.currencies_networks_selector.CurrenciesWithNetworksInfoSelectorFragment;
import com.evrimex.threecommas.presentation.transactions.deposit.DepositFragment;
import com.evrimex.threecommas.presentation.transactions.deposit.options.DepositOptionsContentFragment;
import com.evrimex.threecommas.presentation.transactions.deposit.options.DepositOptionsSheetFragment;
import com.evrimex.threecommas.presentation.twofactorauth.submit.TwoFASubmitFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class ScreenAnalyticsHandler implements LifecycleEventObserver {
	/**
	 * Receives every logged pair as (screen name, screen class); all logging in this class goes
	 * through its logError method.
	 */
	public final Logger eventTracker;
	/**
	 * Gates only the ON_RESUME path in onStateChanged; trackNamedScreen and trackScreenClass log
	 * regardless of it. Starts true and can be changed through setTracking or by writing the
	 * public field.
	 */
	public boolean tracking;
	public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
	public static final int $stable = 8;

	/**
	 * Registers itself on the owner's lifecycle as its last step; from then on that lifecycle
	 * drives onStateChanged.
	 */
	public ScreenAnalyticsHandler(final LifecycleOwner owner, final Logger eventTracker) {
		super();
		Intrinsics.checkNotNullParameter(owner, "owner");
		Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
		this.eventTracker = eventTracker;
		this.tracking = true;
		// The fields are set before addObserver because the lifecycle delivers catch-up events to
		// a new observer at once: if the owner is already resumed, ON_RESUME can reach
		// onStateChanged during this constructor, and it needs eventTracker and tracking in place.
		owner.getLifecycle().addObserver(this);
	}

	/**
	 * Derives the lookup key from the owner's toString(). The text is cut at the first "{" only
	 * when it also contains "Fragment" (case-sensitive); otherwise it is returned whole. Example:
	 * "DealsFragment{a1b2c3d}" has its brace at index 13, so substring(0, 13) gives
	 * "DealsFragment".
	 */
	public final String ownerScreenName(final LifecycleOwner owner) {
		String name = owner.toString();
		// A fragment's toString() appends "{...}" after its class name
		int brace = StringsKt.indexOf((CharSequence) name, "{", 0, false);
		// Both conditions must hold: a string containing "Fragment" but no "{" keeps its full
		// text, and a string without "Fragment" is never cut, even if it has a brace.
		if (StringsKt.contains((CharSequence) name, (CharSequence) "Fragment", false) && brace >= 0) {
			// Dropping the brace and everything after it leaves just the text that screenNameFor
			// compares against simple class names.
			name = name.substring(0, brace);
		}
		return name;
	}

	/**
	 * Maps a class name to its analytics screen name by exact, case-sensitive comparison with each
	 * listed fragment class's simple name, checked top to bottom; the first match wins, and
	 * anything unlisted, including null, yields the empty string. For example
	 * "NewsSourcesFragment" fails every earlier branch and matches the NewsSourcesFragment branch,
	 * giving "NewsSources".
	 */
	public final String screenNameFor(final String screenClass) {
		String screenName;
		// Keys come from the classes' simple names at call time, so renaming a fragment class
		// keeps its mapping, while the string on the right is exactly what analytics receives.
		if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(TwoFASubmitFragment.class).getSimpleName())) {
			screenName = "TwoFactorAuth";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(PasscodeFragment.class)
			.getSimpleName())
		) {
			screenName = "Passcode";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(DepositOptionsSheetFragment.class)
			.getSimpleName())
		) {
			screenName = "DepositOptions";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(CurrenciesWithNetworksInfoSelectorFragment.class)
			.getSimpleName())
		) {
			screenName = "ChooseCoinDeposit";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(DepositFragment.class)
			.getSimpleName())
		) {
			screenName = "DepositCoin";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(DepositOptionsContentFragment.class)
			.getSimpleName())
		) {
			screenName = "ChooseCurrencyDeposit";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(AccountsListFragment.class)
			.getSimpleName())
		) {
			screenName = "ConnectedAccounts";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(AccountViewFragment.class)
			.getSimpleName())
		) {
			screenName = "AccountDetails";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(CurrencyActionsSelectorSheetFragment.class)
			.getSimpleName())
		) {
			screenName = "AccountCoinAvailableActions";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(AccountSettingsFragment.class)
			.getSimpleName())
		) {
			screenName = "AccountSettings";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(AccountConnectionFragment.class)
			.getSimpleName())
		) {
			screenName = "AccountConnection";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(LooseAccountSearchFragment.class)
			.getSimpleName())
		) {
			screenName = "LooseAccountAddCoin";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(LooseAccountAmountSheetFragment.class)
			.getSimpleName())
		) {
			screenName = "LooseAccountAmountCoins";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(LooseAccountPortfolioFragment.class)
			.getSimpleName())
		) {
			screenName = "LooseAccountPortfolio";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(NewsSourcesFragment.class)
			.getSimpleName())
		) {
			screenName = "NewsSources";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(CurrencyViewFragment.class)
			.getSimpleName())
		) {
			screenName = "CurrencyDetails";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(TickerActionsSelectorSheetFragment.class)
			.getSimpleName())
		) {
			screenName = "CurrencyRelatedPairsActionsSelector";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(DealsFragment.class)
			.getSimpleName())
		) {
			screenName = "Deals";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(DealDetailsSheetFragment.class)
			.getSimpleName())
		) {
			screenName = "DealDetails";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(DcaBotsStatsFragment.class)
			.getSimpleName())
		) {
			screenName = "DcaBotsStats";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(TradeDetailsSheetFragment.class)
			.getSimpleName())
		) {
			screenName = "TradeDetails";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(DcaBotDetailsSheetFragment.class)
			.getSimpleName())
		) {
			screenName = "PritaBex";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(GridBotDetailsSheetFragment.class)
			.getSimpleName())
		) {
			screenName = "GridBotDetails";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(SwapFragment.class)
			.getSimpleName())
		) {
			screenName = "SwapCoin";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(SmartTradeFragment.class)
			.getSimpleName())
		) {
			screenName = "TradeTerminal";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(DcaBotTerminalFragment.class)
			.getSimpleName())
		) {
			screenName = "DcaBotTerminal";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(GridTerminalFragment.class)
			.getSimpleName())
		) {
			screenName = "GridBotTerminal";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(ProfileFragment.class)
			.getSimpleName())
		) {
			screenName = "UserProfile";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(PreferencesFragment.class)
			.getSimpleName())
		) {
			screenName = "UserPreferences";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(NotificationsSettingsFragment.class)
			.getSimpleName())
		) {
			screenName = "NotificationsSettings";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(KnowledgeBaseFragment.class)
			.getSimpleName())
		) {
			screenName = "KnowledgeBase";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(SubscriptionPlansFragment.class)
			.getSimpleName())
		) {
			screenName = "SubscriptionPlans";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(SubscriptionHistoryFragment.class)
			.getSimpleName())
		) {
			screenName = "SubscriptionHistory";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(DashboardFragment.class)
			.getSimpleName())
		) {
			screenName = "Dashboard";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(NewsFragment.class)
			.getSimpleName())
		) {
			screenName = "News";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(CurrenciesFragment.class)
			.getSimpleName())
		) {
			screenName = "Currencies";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(TradesFragment.class)
			.getSimpleName())
		) {
			screenName = "Trades";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(BotsFragment.class)
			.getSimpleName())
		) {
			screenName = "Bots";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(AuthFragment.class)
			.getSimpleName())
		) {
			screenName = "SignIn";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(AuthFragment.class)
			.getSimpleName())
		) {
			screenName = "SignUp";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(ConnectableAccountsFragment.class)
			.getSimpleName())
		) {
			screenName = "AddAccount";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(ConnectableAccountsFragment.class)
			.getSimpleName())
		) {
			screenName = "AddExchange";
		} else if (Intrinsics.areEqual(screenClass, Reflection.getOrCreateKotlinClass(ConnectableAccountsFragment.class)
			.getSimpleName())
		) {
			screenName = "AddWallet";
		} else {
			// The empty result for unmapped classes is what trackScreen uses to skip logging.
			screenName = "";
		}

		return screenName;
	}

	/**
	 * Looks up the screen name and logs it with the raw class string only when the lookup found
	 * one.
	 */
	public final void trackScreen(final String screenClass) {
		String screenName = this.screenNameFor(screenClass);
		if (screenName.length() > 0) {
			// The screen name goes first and the class string second, the same order
			// trackNamedScreen uses.
			this.eventTracker.logError(screenName, screenClass);
		}
	}

	/**
	 * Acts only on ON_RESUME, so a screen is logged each time its owner resumes, not just on first
	 * display; every other event falls through to the default branch.
	 */
	@Override
	public void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
		Intrinsics.checkNotNullParameter(source, "source");
		Intrinsics.checkNotNullParameter(event, "event");
		switch (event) {
			case ON_RESUME:
				if (this.tracking) {
					// Uses source, the owner that emitted the event, so the logged key follows
					// whichever lifecycle fired.
					this.trackScreen(this.ownerScreenName(source));
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Takes effect from the next ON_RESUME; turning tracking back on does not replay a resume that
	 * was skipped while it was off.
	 */
	public final void setTracking(final boolean tracking) {
		this.tracking = tracking;
	}

	/**
	 * Skips the mapping entirely: both strings go to the logger as given, so a name that
	 * screenNameFor would never produce, or an empty one, is still logged.
	 */
	public final void trackNamedScreen(final String screenName, final String screenClass) {
		Intrinsics.checkNotNullParameter(screenName, "screenName");
		Intrinsics.checkNotNullParameter(screenClass, "screenClass");
		this.eventTracker.logError(screenName, screenClass);
	}

	/**
	 * Not-null-checked entry into the mapped path. For example, trackScreenClass("NewsFragment")
	 * logs ("News", "NewsFragment"), while an unlisted name logs nothing.
	 */
	public final void trackScreenClass(final String screenClass) {
		Intrinsics.checkNotNullParameter(screenClass, "screenClass");
		this.trackScreen(screenClass);
	}

	public static final class Companion {
		public Companion() {
		}

		public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}
}
