/*
 * Maps app events to Firebase Analytics events and also forwards the user id, user properties and
 * screen views to Firebase Analytics. toAnalyticsEvent turns each known AppEvent subtype into an
 * AnalyticsEvent that carries an EventName, a Screen category and params keyed by ParamName.
 * logEvent(AnalyticsEvent) then copies those params into a Bundle of strings and sends them under
 * the unprefixed event name. The FirebaseAnalytics instance is created lazily on first use, and
 * nothing here reads an AppConfig flag. The nested enums hold the wire strings for events, params
 * and screens, plus labels for plan types and subscription durations.
 */
package com.evrimex.threecommas.events.impls;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.di.qualifiers.ForApp;
import com.evrimex.threecommas.models.AppEvent;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsCategory;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsEventType;
import app.analytics.AnalyticsExtensionsKt;
import app.analytics.AnalyticsParamKey;
import app.analytics.Logger;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;

import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class FirebaseTracker implements Logger {

    public final Context context;

    /**
     * Holds the lazily created FirebaseAnalytics. getInstance runs once, on the first getAnalytics
     * call, and reads context at that moment.
     */
    public final Lazy analytics$delegate;

    @Inject
    public FirebaseTracker(@ForApp Context context) {
        this.context = context;
        this.analytics$delegate = LazyKt.lazy(new Function0() {
            public final FirebaseAnalytics invoke() {
                return FirebaseAnalytics.getInstance(FirebaseTracker.this.context);
            }
        });
    }

    /**
     * Example: an id of "   " counts as blank, so setUserId(null) is sent, while "u42" is passed
     * through unchanged.
     */
    @Override
    public void logMessage(String id) {
        // A blank id clears the user id
        this.getAnalytics().setUserId(StringsKt.isBlank(id) ? null : id);
    }

    @Override
    public void logTagged(String name, String value) {
        // Name and value go to Firebase as given, with no check here.
        this.getAnalytics().setUserProperty(name, value);
    }

    @Override
    public void logEvent(AppEvent event) {
        AnalyticsEvent ev = toAnalyticsEvent(event);
        // AppEvent subtypes with no mapping yield null and are dropped without any log.
        if (ev != null) {
            logEvent(ev);
        }
    }

    @Override
    public void log(String message, String tag, int level) {
        // do nothing
    }

    @Override
    public void logThrowable(Throwable ex) {
        // do nothing
    }

    @Override
    public void logError(String screenName, String screenClass) {
        // Sent directly as a screen_view event with two string params, bypassing toAnalyticsEvent,
        // EventName and ParamName.
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_class", screenClass);
        getAnalytics().logEvent("screen_view", bundle);
    }

    /**
     * Picks the mapping with an instanceof chain, so the first matching subtype wins and any
     * AppEvent not listed returns null. Each branch builds an AnalyticsEvent from an EventName and
     * a Screen, and withPairs attaches (ParamName, value) pairs made with TuplesKt.to. The
     * trailing constructor arguments are identical in every branch, so a new branch should copy
     * them as they are.
     */
    public final AnalyticsEvent toAnalyticsEvent(AppEvent event) {
        AnalyticsEvent ev = null;
        if (event instanceof AppEvent.PairPresentationChosen) {
            // The presentation's label, not the enum itself, is sent as pair_presentation_type.
            ev = AnalyticsExtensionsKt.withPairs(
                    new AnalyticsEvent(
                            EventName.PAIR_PRESENTATION_CHOSEN,
                            Screen.SETTINGS,
                            null,
                            4,
                            null
                    ),
                    TuplesKt.to(ParamName.PAIR_PRESENTATION_TYPE, ((AppEvent.PairPresentationChosen) event).getPairPresentation().getLabel())
            );
        } else if (event instanceof AppEvent.TradingModeSelected) {
            // The mode's code is sent rather than a label, under trading_mode_type.
            ev = AnalyticsExtensionsKt.withPairs(
                    new AnalyticsEvent(EventName.TRADING_MODE_CHOSEN, Screen.SETTINGS, null, 4, null),
                    TuplesKt.to(ParamName.TRADING_MODE_TYPE, ((AppEvent.TradingModeSelected) event).getMode().getCode())
            );
        } else if (event instanceof AppEvent.NewsArticleChosen) {
            // Two params: the article title, and the source label under the NEWS_SOURCE key.
            ev = AnalyticsExtensionsKt.withPairs(
                    new AnalyticsEvent(EventName.NEWS_ARTICLE_CHOSEN, Screen.NEWS, null, 4, null),
                    TuplesKt.to(ParamName.NEWS_TITLE, ((AppEvent.NewsArticleChosen) event).getTitle()),
                    TuplesKt.to(ParamName.NEWS_SOURCE, ((AppEvent.NewsArticleChosen) event).getSource().getLabel())
            );
        } else if (event instanceof AppEvent.CreateFirstBotClicked) {
            // Sends the bot type's label, whereas the terminal bot branch below passes getBotType
            // as returned.
            ev = AnalyticsExtensionsKt.withPairs(
                    new AnalyticsEvent(EventName.CREATE_FIRST_BOT_CLICKED, Screen.BOTS, null, 4, null),
                    TuplesKt.to(ParamName.BOT_TYPE, ((AppEvent.CreateFirstBotClicked) event).getBotType().getLabel())
            );
        } else if (event instanceof AppEvent.CreateTradeOnTradesClicked) {
            // No params; only the event name and the trades category are set.
            ev = new AnalyticsEvent(EventName.CREATE_TRADE_CLICKED_ON_TRADES, Screen.TRADES, null, 4, null);
        } else if (event instanceof AppEvent.CreateTradeOnTerminalClicked) {
            // The trade type's code is sent under trade_type, on the trades category like the
            // branch above.
            ev = AnalyticsExtensionsKt.withPairs(
                    new AnalyticsEvent(EventName.CREATE_TRADE_CLICKED_ON_TERMINAL, Screen.TRADES, null, 4, null),
                    TuplesKt.to(ParamName.TRADE_TYPE, ((AppEvent.CreateTradeOnTerminalClicked) event).getTradeType().getCode())
            );
        } else if (event instanceof AppEvent.CreateBotOnTerminalClicked) {
            // Sent as click_complete_bot on the bots category. Amount and percentage go through
            // String.valueOf, so an amount of 150 becomes "150", and a null strategy type is
            // replaced by an empty string so the strategy_type pair still has a value.
            ev = AnalyticsExtensionsKt.withPairs(new AnalyticsEvent(EventName.FINISH_BOT_CREATION, Screen.BOTS, null, 4, null),
                    TuplesKt.to(ParamName.BOT_TYPE, ((AppEvent.CreateBotOnTerminalClicked) event).getBotType()),
                    TuplesKt.to(ParamName.ACCOUNT, ((AppEvent.CreateBotOnTerminalClicked) event).getAccountName()),
                    TuplesKt.to(ParamName.MARKET, ((AppEvent.CreateBotOnTerminalClicked) event).getMarketName()),
                    TuplesKt.to(ParamName.AMOUNT, String.valueOf(((AppEvent.CreateBotOnTerminalClicked) event).getAmount())),
                    TuplesKt.to(ParamName.PERCENTAGE, String.valueOf(((AppEvent.CreateBotOnTerminalClicked) event).getPercentage())),
                    TuplesKt.to(ParamName.STRATEGY_TYPE, ((AppEvent.CreateBotOnTerminalClicked) event).getStrategyType() != null ? ((AppEvent.CreateBotOnTerminalClicked) event).getStrategyType() : "")
            );
        } else if (event instanceof AppEvent.PlansClicked) {
            // Event name and category only, with no params.
            ev = new AnalyticsEvent(EventName.PLANS_CLICKED, Screen.SUBS, null, 4, null);
        } else if (event instanceof AppEvent.SettingsClicked) {
            ev = new AnalyticsEvent(EventName.SETTINGS_CLICKED, Screen.SETTINGS, null, 4, null);
        } else if (event instanceof AppEvent.SubscriptionGetClicked) {
            // A null duration or plan type is replaced by an empty string, so all three keys are
            // present; for example, a null plan type sends plan_type as "". The price is passed as
            // returned.
            ev = AnalyticsExtensionsKt.withPairs(
                    new AnalyticsEvent(EventName.CLICK_GET, Screen.SUBS, null, 4, null),
                    TuplesKt.to(ParamName.SUBSCRIBE_DURATION, ((AppEvent.SubscriptionGetClicked) event).getDuration() != null
                            ? ((AppEvent.SubscriptionGetClicked) event).getDuration().getLabel() : ""
                    ),
                    TuplesKt.to(ParamName.PRICE, ((AppEvent.SubscriptionGetClicked) event).getPrice()),
                    TuplesKt.to(ParamName.PLAN_TYPE, ((AppEvent.SubscriptionGetClicked) event).getPlanType() != null
                            ? ((AppEvent.SubscriptionGetClicked) event).getPlanType().getLabel() : "")
            );
        } else if (event instanceof AppEvent.InAppPurchase) {
            // Same null-to-empty handling as the get-click branch, extended to transaction_id. The
            // item id is sent under the key id, and the price is passed as returned.
            ev = AnalyticsExtensionsKt.withPairs(
                    new AnalyticsEvent(EventName.IN_APP_PURCHASE, Screen.SUBS, null, 4, null),
                    TuplesKt.to(ParamName.ID, ((AppEvent.InAppPurchase) event).getItemId()),
                    TuplesKt.to(ParamName.TRANSACTION_ID, ((AppEvent.InAppPurchase) event).getTransactionId() != null
                            ? ((AppEvent.InAppPurchase) event).getTransactionId() : ""
                    ),
                    TuplesKt.to(ParamName.SUBSCRIBE_DURATION, ((AppEvent.InAppPurchase) event).getDuration() != null
                            ? ((AppEvent.InAppPurchase) event).getDuration().getLabel() : ""
                    ),
                    TuplesKt.to(ParamName.PRICE, ((AppEvent.InAppPurchase) event).getPrice()),
                    TuplesKt.to(ParamName.PLAN_TYPE, ((AppEvent.InAppPurchase) event).getPlanType() != null
                                    ? ((AppEvent.InAppPurchase) event).getPlanType().getLabel() : ""
                    )
            );
        }
        return ev;
    }

    public final void logEvent(AnalyticsEvent ev) {
        FirebaseAnalytics analytics = getAnalytics();
        // The type value is sent unprefixed, so SETTINGS_CLICKED goes out as click_settings. The
        // Screen category is not added to the Bundle.
        String name = ev.getEventType().getValue();
        Bundle params = new Bundle();
        Map<AnalyticsParamKey, Object> evParams = ev.getParams();
        // A null params map leaves the Bundle empty, and the event is still sent.
        if (evParams != null) {
            Iterator iterator = evParams.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry item = (Map.Entry) iterator.next();
                AnalyticsParamKey key = (AnalyticsParamKey) item.getKey();
                Object value = item.getValue();
                // Each key is the ParamName wire string, such as bot_type, and each value is
                // stringified with toString, so every Bundle entry is a string.
                params.putString(key.getValue(), value.toString());
            }
        }
        analytics.logEvent(name, params);
    }

    public final FirebaseAnalytics getAnalytics() {
        // The first call triggers FirebaseAnalytics.getInstance, and later calls return the same
        // instance.
        return (FirebaseAnalytics) analytics$delegate.getValue();
    }

    /**
     * Wire names for Firebase events. getValue supplies the string that logEvent sends, so
     * renaming a constant changes nothing remotely, while editing its string does.
     */
    public enum EventName implements AnalyticsEventType {
        PAIR_PRESENTATION_CHOSEN("choose_pair_presentation"),
        TRADING_MODE_CHOSEN("choose_trade_mode"),
        FINISH_BOT_CREATION("click_complete_bot"),
        CREATE_FIRST_BOT_CLICKED("click_create_first_bot"),
        CREATE_TRADE_CLICKED_ON_TRADES("click_create_trade_start"),
        CREATE_TRADE_CLICKED_ON_TERMINAL("click_create_trade_terminal"),
        NEWS_ARTICLE_CHOSEN("click_news_choose"),
        PLANS_CLICKED("click_plans"),
        SETTINGS_CLICKED("click_settings"),
        CLICK_GET("click_get"),
        IN_APP_PURCHASE("app_purchase");

        public final String value;

        /**
         * Builds a fresh array in declaration order on each call, so a caller may change the
         * returned array without affecting the enum or other callers.
         */
        public static EventName[] getAll() {
            return new EventName[]{
                    PAIR_PRESENTATION_CHOSEN,
                    TRADING_MODE_CHOSEN,
                    FINISH_BOT_CREATION,
                    CREATE_FIRST_BOT_CLICKED,
                    CREATE_TRADE_CLICKED_ON_TRADES,
                    CREATE_TRADE_CLICKED_ON_TERMINAL,
                    NEWS_ARTICLE_CHOSEN,
                    PLANS_CLICKED,
                    SETTINGS_CLICKED,
                    CLICK_GET,
                    IN_APP_PURCHASE
            };
        }

        EventName(String value) {
            this.value = value;
        }

        @Override
        public String getValue() {
            return this.value;
        }
    }

    /**
     * Bundle keys for event params. Firebase receives the wire string, not the constant name, so
     * NEWS_SOURCE arrives as news_id and ID as id.
     */
    public enum ParamName implements AnalyticsParamKey {
        SOURCE("source"),
        ACCOUNT("account"),
        MARKET("market"),
        AMOUNT("amount"),
        PERCENTAGE("percentage"),
        STRATEGY_TYPE("strategy_type"),
        TYPE("type"),
        TITLE("title"),
        CURRENCY("currency"),
        ERROR("error"),

        PAIR_PRESENTATION_TYPE("pair_presentation_type"),
        TRADING_MODE_TYPE("trading_mode_type"),
        NEWS_TITLE("news_title"),
        NEWS_SOURCE("news_id"),
        BOT_TYPE("bot_type"),
        TRADE_TYPE("trade_type"),
        SUBSCRIBE_DURATION("subscribe_duration"),
        PRICE("price"),
        PLAN_TYPE("plan_type"),
        ID("id"),
        TRANSACTION_ID("transaction_id");

        public final String value;

        /**
         * Fresh array on each call, listing all constants in declaration order, as in
         * EventName.getAll.
         */
        public static ParamName[] getAll() {
            return new ParamName[]{
                    SOURCE,
                    ACCOUNT,
                    MARKET,
                    AMOUNT,
                    PERCENTAGE,
                    STRATEGY_TYPE,
                    TYPE,
                    TITLE,
                    CURRENCY,
                    ERROR,
                    PAIR_PRESENTATION_TYPE,
                    TRADING_MODE_TYPE,
                    NEWS_TITLE,
                    NEWS_SOURCE,
                    BOT_TYPE,
                    TRADE_TYPE,
                    SUBSCRIBE_DURATION,
                    PRICE,
                    PLAN_TYPE,
                    ID,
                    TRANSACTION_ID
            };
        }

        ParamName(String value) {
            this.value = value;
        }

        @Override
        public String getValue() {
            return this.value;
        }
    }

    /**
     * Categories that toAnalyticsEvent attaches to each event. logEvent in this class does not
     * send them, so they reach other code only through AnalyticsEvent.getCategory.
     */
    public enum Screen implements AnalyticsCategory {
        SETTINGS("settings"),
        TRADES("trades"),
        BOTS("bots"),
        NEWS("news"),
        SUBS("subscriptions");

        public final String value;

        /**
         * Fresh array of the five screens in declaration order.
         */
        public static Screen[] getAll() {
            return new Screen[]{SETTINGS, TRADES, BOTS, NEWS, SUBS};
        }

        Screen(String value) {
            this.value = value;
        }

        @Override
        public String getValue() {
            return value;
        }
    }

    /**
     * Label holders that implement no analytics interface and expose getLabel instead of getValue.
     * Each label is the lowercase plan name, for example PRO gives "pro".
     */
    public enum PlanType {
        FREE("free"),
        STARTER("starter"),
        LIGHT("light"),
        ADVANCED("advanced"),
        PRO("pro");

        public final String value;

        public static PlanType[] getAll() {
            return new PlanType[]{FREE, STARTER, LIGHT, ADVANCED, PRO};
        }

        PlanType(String value) {
            this.value = value;
        }

        public final String getLabel() {
            return this.value;
        }

    }

    /**
     * Duration labels are free text with spaces, not identifiers: QUARTER gives "3 month" and YEAR
     * gives "year".
     */
    public enum SubscriptionDuration {
        MONTH("1 month"),
        QUARTER("3 month"),
        SEMI_ANNUAL("6 month"),
        YEAR("year");

        public final String value;

        public static SubscriptionDuration[] getAll() {
            return new SubscriptionDuration[]{MONTH, QUARTER, SEMI_ANNUAL, YEAR};
        }

        SubscriptionDuration(String value) {
            this.value = value;
        }

        /**
         * Returns the label unchanged, so an edit to a constructor string changes the value
         * reported wherever the label is sent.
         */
        public final String getLabel() {
            return this.value;
        }
    }
}
