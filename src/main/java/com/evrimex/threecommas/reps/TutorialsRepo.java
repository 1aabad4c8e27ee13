/*
 * Maps fixed string ids to Android string and drawable resources for in-app feature tutorials and
 * onboarding pages, and turns them into display-ready models on request. The constructor builds
 * two lookup tables that hold only resource ids, so no text is read at construction time.
 * findFeatureDescription and findOnboardingPage scan a table for the requested id and resolve each
 * text resource through resolveString, which hands off to the injected ResourcesProvider. Because
 * resolution happens on every lookup, the returned text is whatever the provider gives at call
 * time, not a cached copy.
 */
package com.evrimex.threecommas.reps;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.models.tutorials.FeatureDescription;
import com.evrimex.threecommas.models.tutorials.FeatureDescriptionWithResources;
import com.evrimex.threecommas.models.tutorials.OnboardingPage;
import com.evrimex.threecommas.models.tutorials.OnboardingPageWithResources;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

@RootScope
@StabilityInferred(parameters = 0)
public final class TutorialsRepo {
    /**
     * Empty companion holder; it declares no fields or methods beyond its constructors.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Source of all text: every lookup goes through it via resolveString, so this repo stores no
     * strings itself.
     */
    public final ResourcesProvider resourcesProvider;
    /**
     * Feature tutorial table: each entry pairs a lookup id with a title and a description string
     * resource. The id text does not have to match the resource names, e.g. "smart_trade_pair"
     * uses the composite_trade_pair strings and "composite_bot_pairs" takes the generic
     * trading_pairs string as its title.
     */
    public final List<FeatureDescriptionWithResources> featureDescriptions;
    /**
     * Onboarding table: each entry pairs an id with an accent string, a colorized accent string, a
     * description string and a drawable.
     */
    public final List<OnboardingPageWithResources> onboardingPages;

    public static final int version = 8;

    /**
     * Both tables are built eagerly here, so they are ready before the first lookup.
     */
    @Inject
    public TutorialsRepo(ResourcesProvider resProvider) {
        // Fails at once on a null provider, before any field is assigned.
        Intrinsics.checkNotNullParameter(resProvider, "resProvider");
        this.resourcesProvider = resProvider;
        // Every id in this list is distinct, so each lookup maps to exactly one entry; if an id
        // were repeated, the first entry would win. Adding an entry needs a new unique id plus
        // both string resources, and that id is what callers of findFeatureDescription must pass.
        this.featureDescriptions = CollectionsKt.listOf(
                new FeatureDescriptionWithResources("dashboard_general", R.string.tutorial_dashboard_general_title, R.string.tutorial_dashboard_general_description),
                new FeatureDescriptionWithResources("dashboard_accounts", R.string.tutorial_accounts_title, R.string.tutorial_accounts_description),
                new FeatureDescriptionWithResources("dashboard_statistics", R.string.tutorial_statistics_title, R.string.tutorial_statistics_description),
                new FeatureDescriptionWithResources("account_general", R.string.tutorial_account_general_title, R.string.tutorial_account_general_description),
                new FeatureDescriptionWithResources("account_summary", R.string.tutorial_account_summary_title, R.string.tutorial_account_summary_description),
                new FeatureDescriptionWithResources("account_assets", R.string.tutorial_account_assets_title, R.string.tutorial_account_assets_description),
                new FeatureDescriptionWithResources("simple_buy_general", R.string.tutorial_simple_buy_general_title, R.string.tutorial_simple_buy_general_description),
                new FeatureDescriptionWithResources("simple_buy_pair", R.string.tutorial_simple_buy_pair_title, R.string.tutorial_simple_buy_pair_description),
                new FeatureDescriptionWithResources("simple_buy_units", R.string.tutorial_simple_buy_units_title, R.string.tutorial_simple_buy_units_description),
                new FeatureDescriptionWithResources("simple_sell_general", R.string.tutorial_simple_sell_general_title, R.string.tutorial_simple_sell_general_description),
                new FeatureDescriptionWithResources("simple_sell_pair", R.string.tutorial_simple_sell_pair_title, R.string.tutorial_simple_sell_pair_description),
                new FeatureDescriptionWithResources("simple_sell_units", R.string.tutorial_simple_sell_units_title, R.string.tutorial_simple_sell_units_description),
                new FeatureDescriptionWithResources("smart_trade_general", R.string.tutorial_smart_trade_general_title, R.string.tutorial_smart_trade_general_description),
                new FeatureDescriptionWithResources("smart_trade_pair", R.string.tutorial_composite_trade_pair_title, R.string.tutorial_composite_trade_pair_description),
                new FeatureDescriptionWithResources("smart_trade_units", R.string.tutorial_composite_trade_units_title, R.string.tutorial_composite_trade_units_description),
                new FeatureDescriptionWithResources("smart_trade_stop_loss", R.string.tutorial_composite_trade_stop_loss_title, R.string.tutorial_composite_trade_stop_loss_description),
                new FeatureDescriptionWithResources("smart_trade_take_profit", R.string.tutorial_composite_trade_take_profit_title, R.string.tutorial_composite_trade_take_profit_description),
                new FeatureDescriptionWithResources("smart_sell_general", R.string.tutorial_smart_sell_general_title, R.string.tutorial_smart_sell_general_description),
                new FeatureDescriptionWithResources("smart_cover_general", R.string.tutorial_smart_cover_general_title, R.string.tutorial_smart_cover_general_description),
                new FeatureDescriptionWithResources("trades_general", R.string.tutorial_trades_general_title, R.string.tutorial_trades_general_description),
                new FeatureDescriptionWithResources("trades_actions", R.string.tutorial_trades_items_title, R.string.tutorial_trades_items_description),
                new FeatureDescriptionWithResources("bots_general", R.string.tutorial_bots_general_title, R.string.tutorial_bots_general_description),
                new FeatureDescriptionWithResources("bots_list", R.string.tutorial_bots_items_title, R.string.tutorial_bots_items_description),
                new FeatureDescriptionWithResources("deals_list", R.string.tutorial_deals_items_title, R.string.tutorial_deals_items_description),

                new FeatureDescriptionWithResources("currencies_general", R.string.tutorial_currencies_general_title, R.string.tutorial_currencies_general_description),
                new FeatureDescriptionWithResources("currencies_items", R.string.tutorial_currencies_items_title, R.string.tutorial_currencies_items_description),

                new FeatureDescriptionWithResources("simple_long_bot_general", R.string.tutorial_simple_long_bot_general_title, R.string.tutorial_simple_long_bot_general_description),
                new FeatureDescriptionWithResources("simple_short_bot_general", R.string.tutorial_simple_short_bot_general_title, R.string.tutorial_simple_short_bot_general_description),
                new FeatureDescriptionWithResources("composite_long_bot_general", R.string.tutorial_composite_long_bot_general_title, R.string.tutorial_composite_long_bot_general_description),
                new FeatureDescriptionWithResources("composite_short_bot_general", R.string.tutorial_composite_short_bot_general_title, R.string.tutorial_composite_short_bot_general_description),
                new FeatureDescriptionWithResources("composite_bot_pairs", R.string.trading_pairs, R.string.tutorial_bots_pairs_description),
                new FeatureDescriptionWithResources("bot_base_orders", R.string.tutorial_bots_base_orders_title, R.string.tutorial_bots_base_orders_description),
                new FeatureDescriptionWithResources("bot_safety_orders", R.string.tutorial_bots_safety_orders_title, R.string.tutorial_bots_safety_orders_description),
                new FeatureDescriptionWithResources("bot_stop_loss", R.string.tutorial_bots_stop_loss_title, R.string.tutorial_bots_stop_loss_description),
                new FeatureDescriptionWithResources("bot_take_profit", R.string.tutorial_bots_take_profit_title, R.string.tutorial_bots_take_profit_description),
                new FeatureDescriptionWithResources("bot_advanced", R.string.tutorial_bots_advanced_title, R.string.tutorial_bots_advanced_description)
        );

        // Four pages; findOnboardingPage selects by id, so a page's position in this list does not
        // change what it returns.
        this.onboardingPages = CollectionsKt.listOf(
                new OnboardingPageWithResources("onboarding_commas_any_level",
                        R.string.onboarding_3commas_any_level_accent,
                        R.string.onboarding_3commas_any_level_accent_colorized,
                        R.string.onboarding_3commas_any_level_description,
                        R.drawable.ic_trader_new_old
                ),
                new OnboardingPageWithResources("onboarding_commas_trades",
                        R.string.onboarding_3commas_smart_trade_accent,
                        R.string.onboarding_3commas_smart_trade_accent_colorized,
                        R.string.onboarding_3commas_smart_trade_description,
                        R.drawable.ic_trader
                ),
                new OnboardingPageWithResources("onboarding_commas_bots",
                        R.string.onboarding_3commas_bot_accent,
                        R.string.onboarding_3commas_bot_accent_colorized,
                        R.string.onboarding_3commas_bot_description,
                        R.drawable.ic_bot
                ),
                new OnboardingPageWithResources("onboarding_commas_join",
                        R.string.onboarding_3commas_conclusion_accent,
                        R.string.onboarding_3commas_conclusion_accent_colorized,
                        R.string.onboarding_3commas_conclusion_description,
                        R.drawable.ic_trader_money
                )
        );
    }

    /**
     * Picks a plain or a formatted lookup by argument count: with no formatArgs it calls
     * getString, otherwise getFormattedString with a copy of the array, so the provider gets a
     * separate array from the caller's. Both find methods pass no arguments, so they always take
     * the getString path.
     */
    public final String resolveString(int resId, Object... formatArgs) {
        return formatArgs.length == 0
                ? resourcesProvider.getString(resId)
                : resourcesProvider.getFormattedString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    /**
     * Linear scan returning the first entry whose id equals the argument, with title and
     * description resolved to text at call time. An unknown id throws NoSuchElementException
     * instead of returning null, and a null id fails the parameter check before the scan starts.
     */
    public final FeatureDescription findFeatureDescription(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        for (FeatureDescriptionWithResources desc : featureDescriptions) {
            // Plain equals on the ids, so matching is exact and case-sensitive:
            // "Dashboard_general" would not match "dashboard_general".
            if (Intrinsics.areEqual(desc.getId(), id)) {
                return new FeatureDescription(desc.getId(),
                        resolveString(desc.getTitleRes()), resolveString(desc.getDescriptionRes()));
            }
        }
        // Reached only when no entry matched, including when the table is empty.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Same scan as findFeatureDescription, over onboardingPages.
     */
    public final OnboardingPage findOnboardingPage(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        for (OnboardingPageWithResources page : onboardingPages) {
            if (Intrinsics.areEqual(page.getId(), id)) {
                // Arguments follow the table's order: accent, colorized accent, description, then
                // image; the image stays a resource id, so the caller loads the drawable itself.
                return new OnboardingPage(page.getId(),
                        resolveString(page.getAccentRes()), resolveString(page.getAccentColorizedRes()),
                        resolveString(page.getDescriptionRes()), page.getImageRes());
            }
        }
        // For example "onboarding_commas_bots" returns the third page, while any id outside the
        // four listed ends here.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }


    public static final class Companion {
        public Companion() {
        }

        /**
         * Used by the companion field above, which passes null; it just delegates to the
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
