/*
 * Turns the notification settings feature state into a list of screen items, and turns screen
 * events into feature wishes. ViewModelMapper.invoke calls buildItems, which chooses between
 * content, loading placeholders or an error item. Content is built one section at a time: each
 * section filters the notifications by code and turns the matches into switch rows, and tapping a
 * row emits NotificationModeChanged. EventMapper maps each Event subclass to a Wish, so a toggle
 * travels from row to event to ChangeNotificationMode. Every title is a string resource resolved
 * through the injected resToStr function, which is the mapper's only state.
 */
package com.evrimex.threecommas.presentation.settings.notifications;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import app.banner.BannerOneActionItem;
import app.keyitems.KeySwitchItem;
import app.listitems.SpaceItem;
import app.ui.fullscreen.ErrorItem;
import app.ui.fullscreen.LoaderItem;
import app.ui.fullscreen.LoaderType;
import app.ui.group.GroupPositions;

import adapter.Identifiable;

import binding.HeaderItem;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import commas.api.monolith.models.user.Notification;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class NotificationsSettings {
    public static final Companion Companion = new Companion(null);
    /**
     * Codes that make up the DCA bots section, compared exactly and case-sensitively by
     * IsKnownNotificationCode. A code that is not in this list, does not start with a grid,
     * options or volatility prefix, and fails the step-or-digit rule appears in no section.
     */
    public static final List<String> knownCodes = CollectionsKt.listOf("deal_take_profit_errors", "deal_finisheds", "deal_safety_errors", "bot_messages", "take_profit_completed", "base_order_errors", "signal_processing_error");

    /**
     * Static accessor that IsKnownNotificationCode reads on every check.
     */
    public static final List getKnownCodes() {
        return knownCodes;
    }

    /**
     * Screen snapshot: the loading flag copied from state plus the ordered items. Equality
     * compares both fields, so snapshots built from equal inputs compare equal.
     */
    @StabilityInferred(parameters = 0)
    public static final class ViewModel {
        public final boolean isLoading;
        public final List<Identifiable> items;

        public ViewModel(boolean isLoading, List<? extends Identifiable> items) {
            Intrinsics.checkNotNullParameter(items, "items");
            this.isLoading = isLoading;
            this.items = (List<Identifiable>) items;
        }

        public final List<Identifiable> getItems() {
            return this.items;
        }

        public final boolean isLoading() {
            return this.isLoading;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewModel)) {
                return false;
            }
            ViewModel viewModel = (ViewModel) obj;
            if (this.isLoading != viewModel.isLoading) {
                return false;
            }
            // Item lists compare element by element in order, so the same rows in a different
            // order are not equal.
            return Intrinsics.areEqual(this.items, viewModel.items);
        }

        @Override
        public int hashCode() {
            // Uses the usual 31 multiplier: with isLoading true and items hashing to 5, the result
            // is 1*31 + 5 = 36.
            int loadingHash = this.isLoading ? 1 : 0;
            return (loadingHash * 31) + this.items.hashCode();
        }

        @Override
        public String toString() {
            return "ViewModel(isLoading=" + this.isLoading + ", items=" + this.items + ")";
        }
    }

    /**
     * Maps feature state to a ViewModel. Every header, banner text and row title goes through
     * getString, and therefore through resToStr.
     */
    @StabilityInferred(parameters = 0)
    public static final class ViewModelMapper implements Function1<NotificationsSettingsFeature.State, ViewModel> {
        /**
         * Resolves a string resource id plus format arguments to text.
         */
        public final Function2<Integer, Object[], String> resToStr;

        public ViewModelMapper(Function2<? super Integer, ? super Object[], String> resToStr) {
            Intrinsics.checkNotNullParameter(resToStr, "resToStr");
            this.resToStr = (Function2<Integer, Object[], String>) resToStr;
        }

        /**
         * Section order is fixed: banner, volatility alerts, smart trades, DCA bots, grid bots,
         * options bots. Every section except the banner always adds its header, even when no
         * notification matches, so an empty section still shows its title.
         */
        public final List<Identifiable> buildAllSections(NotificationsSettingsFeature.State state) {
            ArrayList<Identifiable> arrayList = new ArrayList<>();
            arrayList.addAll(buildBannerSection(state));
            arrayList.addAll(buildVolatilitySection(state));
            arrayList.addAll(buildSmartTradesSection(state));
            arrayList.addAll(buildDcaBotsSection(state));
            arrayList.addAll(buildGridBotsSection(state));
            arrayList.addAll(buildOptionsBotsSection(state));
            // The 36dp spacer comes after all sections, so it is the last item whenever content is
            // shown.
            arrayList.add(new SpaceItem(0, ExtensionsKt.dpToPx(36), 1, null));
            return arrayList;
        }

        public final List<Identifiable> buildBannerSection(NotificationsSettingsFeature.State state) {
            ArrayList<Identifiable> arrayList = new ArrayList<>();
            // The banner appears only when the state asks for it. Tapping it emits BannerClicked,
            // which EventMapper maps to BackClicked.
            if (state.getAreNotificationBannerRequired()) {
                arrayList.add(new BannerOneActionItem(getString(R.string.notifications_settings_banner_header), getString(R.string.notifications_settings_banner_message), getString(R.string.notifications_settings_banner_action), 0, Event.BannerClicked.INSTANCE, 8, null));
            }
            return arrayList;
        }

        public final List<Identifiable> buildDcaBotsSection(NotificationsSettingsFeature.State state) {
            ArrayList<Identifiable> arrayList = new ArrayList<>();
            arrayList.add(new HeaderItem(getString(R.string.dca_bots), null, false, null, null, null, null, null, 254, null));
            // Only codes that exactly match an entry in knownCodes land here.
            arrayList.addAll(buildFilteredSection(state, IsKnownNotificationCode.INSTANCE));
            return arrayList;
        }

        /**
         * Used by the smart trades and DCA sections. It reads the list chosen by
         * selectNotifications and keeps the codes the predicate accepts, in their original order.
         * It then numbers the kept codes from zero so toFeedItem can position each row. The last
         * index is the match count minus one: with three matches, the rows get 0, 1 and 2, each
         * with lastIndex 2.
         */
        public final List<Identifiable> buildFilteredSection(NotificationsSettingsFeature.State state, Function1<? super String, Boolean> predicate) {
            List<Notification> notifications = selectNotifications(state);
            ArrayList<Notification> matching = new ArrayList<>();
            for (Notification notification : notifications) {
                if (predicate.invoke(notification.getCode()).booleanValue()) {
                    matching.add(notification);
                }
            }
            // Initial capacity equals the match count, so the list does not need to grow while it
            // is filled.
            ArrayList<KeySwitchItem<Event>> feedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matching, 10));
            int index = 0;
            for (Notification notification : matching) {
                int nextIndex = index + 1;
                // index can only become negative after an int overflow past Integer.MAX_VALUE
                // items. In that case the check throws instead of passing a negative position.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                feedItems.add(toFeedItem(notification, index, CollectionsKt.getLastIndex(matching)));
                index = nextIndex;
            }
            // Items with a blank key are left out
            ArrayList<Identifiable> result = new ArrayList<>();
            for (KeySwitchItem<Event> item : feedItems) {
                if (!StringsKt.isBlank(item.getKey())) {
                    result.add(item);
                }
            }
            return result;
        }

        public final List<Identifiable> buildGridBotsSection(NotificationsSettingsFeature.State state) {
            ArrayList<Identifiable> arrayList = new ArrayList<>();
            arrayList.add(new HeaderItem(getString(R.string.grid_bots), null, false, null, null, null, null, null, 254, null));
            arrayList.addAll(buildSectionByPrefix(state, "grid_bot"));
            return arrayList;
        }

        public final List<Identifiable> buildItems(NotificationsSettingsFeature.State state) {
            ArrayList<Identifiable> arrayList = new ArrayList<>();
            // Content takes priority: if any notifications are present they are shown, even while
            // a reload runs. Only with an empty list are the loading and error cases checked, in
            // that order. If the list is empty with no loading and no error, the result stays
            // empty.
            if (!state.getNotifications().isEmpty()) {
                arrayList.addAll(buildAllSections(state));
            } else if (state.isLoading()) {
                arrayList.addAll(buildLoadingPlaceholders(state));
            } else if (state.getLoadingError() != null) {
                // The error item emits Event.Retry, which EventMapper maps to LoadNotifications.
                arrayList.add(new ErrorItem(state.getLoadingError(), Event.Retry.INSTANCE, null, 4, null));
            }
            return arrayList;
        }

        public final List<Identifiable> buildLoadingPlaceholders(NotificationsSettingsFeature.State state) {
            ArrayList<Identifiable> arrayList = new ArrayList<>();
            // Adds twelve general list loaders as placeholders; the count does not depend on
            // state.
            for (int count = 0; count < 12; count++) {
                arrayList.add(new LoaderItem(LoaderType.GENERAL_LIST_ITEM, null, 2, null));
            }
            return arrayList;
        }

        public final List<Identifiable> buildOptionsBotsSection(NotificationsSettingsFeature.State state) {
            ArrayList<Identifiable> arrayList = new ArrayList<>();
            arrayList.add(new HeaderItem(getString(R.string.options_bots), null, false, null, null, null, null, null, 254, null));
            arrayList.addAll(buildSectionByPrefix(state, "options_bot"));
            return arrayList;
        }

        /**
         * Follows the same steps as buildFilteredSection, but the filter is a case-sensitive
         * prefix test on the code. For prefix "grid_bot", "grid_bot_profit" and "grid_bot_error"
         * pass while "options_bot_failed" does not. Positions are counted among the matches only,
         * from zero to the match count minus one.
         */
        public final List<Identifiable> buildSectionByPrefix(NotificationsSettingsFeature.State state, String prefix) {
            List<Notification> notifications = selectNotifications(state);
            ArrayList<Notification> matching = new ArrayList<>();
            for (Notification notification : notifications) {
                if (StringsKt.startsWith(notification.getCode(), prefix, false)) {
                    matching.add(notification);
                }
            }
            ArrayList<KeySwitchItem<Event>> feedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matching, 10));
            int index = 0;
            for (Notification notification : matching) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                feedItems.add(toFeedItem(notification, index, CollectionsKt.getLastIndex(matching)));
                index = nextIndex;
            }
            // Items with a blank key are left out
            ArrayList<Identifiable> result = new ArrayList<>();
            for (KeySwitchItem<Event> item : feedItems) {
                if (!StringsKt.isBlank(item.getKey())) {
                    result.add(item);
                }
            }
            return result;
        }

        public final List<Identifiable> buildSmartTradesSection(NotificationsSettingsFeature.State state) {
            // IsStepOrNumericCode is wrapped in a FilterPredicate before being passed on. The
            // wrapper only forwards the call, so the section holds codes that start with "step" or
            // a digit.
            IsStepOrNumericCode isStepOrNumericCode = IsStepOrNumericCode.INSTANCE;
            ArrayList<Identifiable> arrayList = new ArrayList<>();
            arrayList.add(new HeaderItem(getString(R.string.smart_trades), null, false, null, null, null, null, null, 254, null));
            arrayList.addAll(buildFilteredSection(state, new FilterPredicate(isStepOrNumericCode)));
            return arrayList;
        }

        public final List<Identifiable> buildVolatilitySection(NotificationsSettingsFeature.State state) {
            ArrayList<Identifiable> arrayList = new ArrayList<>();
            arrayList.add(new HeaderItem(getString(R.string.notifications_settings_volatility_alerts), null, false, null, null, null, null, null, 254, null));
            // This is a prefix test, so any code beginning with price_significant_movement lands
            // here, including that exact code.
            arrayList.addAll(buildSectionByPrefix(state, "price_significant_movement"));
            return arrayList;
        }

        /**
         * Forwards the id and the varargs array to resToStr. A call without format arguments
         * passes an empty array, not null.
         */
        public final String getString(int resId, Object... args) {
            return this.resToStr.invoke(Integer.valueOf(resId), args);
        }

        /**
         * Builds one switch row for a notification. The row shows the current enabled flag and
         * carries a NotificationModeChanged with the opposite flag, so tapping a row that is on
         * asks to turn that code off. index and lastIndex are passed to
         * GroupPositions.createConfig.
         */
        public final KeySwitchItem<Event> toFeedItem(Notification notification, int index, int lastIndex) {
            return new KeySwitchItem<>(resolveTitle(notification.getCode()), null, false, false, notification.getEnabled(), new Event.NotificationModeChanged(!notification.getEnabled(), notification.getCode()), notification.getCode(), GroupPositions.createConfig(index, lastIndex), 14, null);
        }

        /**
         * Finds the title for a code by switching on String.hashCode and then confirming with
         * equals, because different strings can share a hash. A single-digit code hashes to its
         * character value, so "0" is 48 and "9" is 57. A two-digit code hashes to 31 times its
         * first character plus its second, so "10" is 49*31 + 48 = 1567. A code the first switch
         * does not match falls through to the named-code switch.
         */
        public final String resolveTitle(String code) {
            switch (code.hashCode()) {
                case 48:
                    if (code.equals("0")) {
                        return getString(R.string.notifications_settings_smart_trade_buy_order_placed);
                    }
                    break;
                case 49:
                    if (code.equals("1")) {
                        return getString(R.string.notifications_settings_smart_trade_bought);
                    }
                    break;
                case 50:
                    if (code.equals("2")) {
                        return getString(R.string.notifications_settings_smart_trade_stop_loss_placed);
                    }
                    break;
                case 51:
                    if (code.equals("3")) {
                        return getString(R.string.notifications_settings_smart_trade_take_profit_placed);
                    }
                    break;
                case 52:
                    if (code.equals("4")) {
                        return getString(R.string.notifications_settings_smart_trade_stop_loss_finished);
                    }
                    break;
                case 53:
                    if (code.equals("5")) {
                        return getString(R.string.notifications_settings_smart_trade_profit_taken);
                    }
                    break;
                case 54:
                    if (code.equals("6")) {
                        return getString(R.string.notifications_settings_smart_trade_cancelled);
                    }
                    break;
                case 55:
                    if (code.equals("7")) {
                        return getString(R.string.notifications_settings_smart_trade_failed);
                    }
                    break;
                case 56:
                    if (code.equals("8")) {
                        return getString(R.string.notifications_settings_smart_trade_sell_at_market);
                    }
                    break;
                case 57:
                    if (code.equals("9")) {
                        return getString(R.string.notifications_settings_smart_trade_closed_at_market);
                    }
                    break;
                // A hash outside 48..57 lands here and is tried against codes 10 to 13. If the
                // hash matches but equals fails, the break leads on to the named-code switch
                // below.
                default:
                    switch (code.hashCode()) {
                        case 1567:
                            if (code.equals("10")) {
                                return getString(R.string.notifications_settings_smart_trade_trailnig_take_profit);
                            }
                            break;
                        case 1568:
                            if (code.equals("11")) {
                                return getString(R.string.notifications_settings_smart_trade_awaiting_for_price);
                            }
                            break;
                        case 1569:
                            if (code.equals("12")) {
                                return getString(R.string.notifications_settings_smart_trade_activated_trailing_buy);
                            }
                            break;
                        case 1570:
                            if (code.equals("13")) {
                                return getString(R.string.notifications_settings_smart_trade_trade_finished);
                            }
                            break;
                    }
            }
            // Holds the named codes from every section in one switch. It is also reached when a
            // digit-code hash matched but equals failed.
            switch (code.hashCode()) {
                case -1972037944:
                    if (code.equals("take_profit_completed")) {
                        return getString(R.string.notifications_settings_dca_bot_take_profit_completed);
                    }
                    break;
                case -1431454986:
                    if (code.equals("options_bot_market_closed")) {
                        return getString(R.string.notifications_settings_options_bot_market_closed);
                    }
                    break;
                case -1233245872:
                    if (code.equals("grid_bot_enabled")) {
                        return getString(R.string.notifications_settings_grid_bot_enabled);
                    }
                    break;
                case -1121425497:
                    if (code.equals("grid_bot_stop_loss_triggered")) {
                        return getString(R.string.notifications_settings_grid_bot_stop_loss);
                    }
                    break;
                case -947167667:
                    if (code.equals("grid_bot_disabled")) {
                        return getString(R.string.notifications_settings_grid_bot_disabled);
                    }
                    break;
                case -939075835:
                    if (code.equals("grid_bot_range_close")) {
                        return getString(R.string.notifications_settings_grid_bot_range_close);
                    }
                    break;
                case -807624045:
                    if (code.equals("signal_processing_error")) {
                        return getString(R.string.notifications_settings_dca_bot_signal_processing_error);
                    }
                    break;
                case -643846610:
                    if (code.equals("deal_finisheds")) {
                        return getString(R.string.notifications_settings_dca_bot_deal_finished);
                    }
                    break;
                case -628257520:
                    if (code.equals("step_failed")) {
                        return getString(R.string.notifications_settings_smart_trade_step_failed);
                    }
                    break;
                case -324766218:
                    if (code.equals("options_bot_failed")) {
                        return getString(R.string.notifications_settings_options_bot_failed);
                    }
                    break;
                case -283073855:
                    if (code.equals("deal_take_profit_errors")) {
                        return getString(R.string.notifications_settings_dca_bot_deal_take_profit_errors);
                    }
                    break;
                case 83171307:
                    if (code.equals("options_bot_finished")) {
                        return getString(R.string.notifications_settings_options_bot_finished);
                    }
                    break;
                case 118692890:
                    if (code.equals("options_bot_waiting_expiration")) {
                        return getString(R.string.notifications_settings_options_bot_waiting_expiration);
                    }
                    break;
                case 417800789:
                    if (code.equals("grid_bot_profit")) {
                        return getString(R.string.notifications_settings_grid_bot_profit);
                    }
                    break;
                case 474760388:
                    if (code.equals("bot_messages")) {
                        return getString(R.string.notifications_settings_dca_bot_bot_messages);
                    }
                    break;
                case 488979867:
                    if (code.equals("step_processed")) {
                        return getString(R.string.notifications_settings_smart_trade_step_processed);
                    }
                    break;
                case 773783269:
                    if (code.equals("deal_safety_errors")) {
                        return getString(R.string.notifications_settings_dca_bot_deal_safety_errors);
                    }
                    break;
                case 1781103985:
                    if (code.equals("price_significant_movement")) {
                        return getString(R.string.bitcoin);
                    }
                    break;
                case 2081531863:
                    if (code.equals("grid_bot_error")) {
                        return getString(R.string.notifications_settings_grid_bot_error);
                    }
                    break;
                case 2081845290:
                    if (code.equals("base_order_errors")) {
                        return getString(R.string.notifications_settings_dca_bot_base_order_errors);
                    }
                    break;
                case 2146954479:
                    if (code.equals("step_panic_sold")) {
                        return getString(R.string.notifications_settings_smart_trade_step_panic_sold);
                    }
                    break;
            }
            // A code no case matched, such as a digit code above 13 or a step code other than the
            // three listed, gets the empty string resource as its title.
            return getString(R.string.empty);
        }

        /**
         * While an update is in progress, the sections read the scratch list instead of the
         * notifications list. buildItems still chooses between content, loader and error using
         * getNotifications alone.
         */
        public final List<Notification> selectNotifications(NotificationsSettingsFeature.State state) {
            return state.isUpdating() ? state.getNotificationsScratch() : state.getNotifications();
        }

        @Override
        public ViewModel invoke(NotificationsSettingsFeature.State state) {
            Intrinsics.checkNotNullParameter(state, "state");
            // The loading flag is copied as it is, so a ViewModel can report loading while it also
            // holds content rows.
            return new ViewModel(state.isLoading(), buildItems(state));
        }
    }

    /**
     * Stateless mapping from UI events to feature wishes. Retry and Refresh both request
     * LoadNotifications, and EnableAll and DisableAll share SetAllNotificationsEnabled with true
     * or false. A toggle's requested flag and code pass through unchanged.
     */
    @StabilityInferred(parameters = 0)
    public static final class EventMapper implements Function1<Event, NotificationsSettingsFeature.Wish> {
        @Override
        public NotificationsSettingsFeature.Wish invoke(Event event) {
            Intrinsics.checkNotNullParameter(event, "event");
            if (event instanceof Event.ViewCreated) {
                // The saved bundle may be null and is passed on as it is.
                return new NotificationsSettingsFeature.Wish.RestoreState(((Event.ViewCreated) event).getSavedState());
            }
            if (event instanceof Event.Retry) {
                return NotificationsSettingsFeature.Wish.LoadNotifications.INSTANCE;
            }
            if (event instanceof Event.Refresh) {
                return NotificationsSettingsFeature.Wish.LoadNotifications.INSTANCE;
            }
            if (event instanceof Event.NotificationModeChanged) {
                Event.NotificationModeChanged notificationModeChanged = (Event.NotificationModeChanged) event;
                return new NotificationsSettingsFeature.Wish.ChangeNotificationMode(notificationModeChanged.isEnabled(), notificationModeChanged.getCode());
            }
            if (event instanceof Event.Close) {
                return NotificationsSettingsFeature.Wish.CloseClicked.INSTANCE;
            }
            if (event instanceof Event.EnableAll) {
                return new NotificationsSettingsFeature.Wish.SetAllNotificationsEnabled(true);
            }
            if (event instanceof Event.DisableAll) {
                return new NotificationsSettingsFeature.Wish.SetAllNotificationsEnabled(false);
            }
            if (event instanceof Event.RetryNotificationsUpdating) {
                return new NotificationsSettingsFeature.Wish.UpdateNotifications(((Event.RetryNotificationsUpdating) event).getNotifications());
            }
            if (event instanceof Event.AreNotificationsEnabled) {
                return new NotificationsSettingsFeature.Wish.SetNotificationsEnabled(((Event.AreNotificationsEnabled) event).getEnabled());
            }
            if (event instanceof Event.BannerClicked) {
                return NotificationsSettingsFeature.Wish.BackClicked.INSTANCE;
            }
            // Every Event subclass declared here has a branch above, so this throws only for some
            // other subclass of Event.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Screen events. Events without data are singletons used through INSTANCE; events that carry
     * data compare by value.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class Event {
        public Event() {
        }

        /**
         * Every subclass calls super(null), which resolves to this marker overload; it just
         * delegates to the no-argument constructor.
         */
        public Event(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @StabilityInferred(parameters = 0)
        public static final class AreNotificationsEnabled extends Event {
            public final boolean enabled;

            public AreNotificationsEnabled(boolean enabled) {
                super(null);
                this.enabled = enabled;
            }

            public final boolean getEnabled() {
                return this.enabled;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof AreNotificationsEnabled)) {
                    return false;
                }
                return this.enabled == ((AreNotificationsEnabled) obj).enabled;
            }

            @Override
            public int hashCode() {
                // Returns 1 for true and 0 for false; the second test is reached only when the
                // flag is false.
                boolean enabled = this.enabled;
                if (enabled) {
                    return 1;
                }
                return enabled ? 1 : 0;
            }

            @Override
            public String toString() {
                return "AreNotificationsEnabled(areNotificationsEnabled=" + this.enabled + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class BannerClicked extends Event {
            public static final BannerClicked INSTANCE = new BannerClicked();

            public BannerClicked() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Close extends Event {
            public static final Close INSTANCE = new Close();

            public Close() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class DisableAll extends Event {
            public static final DisableAll INSTANCE = new DisableAll();

            public DisableAll() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class EnableAll extends Event {
            public static final EnableAll INSTANCE = new EnableAll();

            public EnableAll() {
                super(null);
            }
        }

        /**
         * Carries the flag being requested, which toFeedItem sets to the opposite of the current
         * flag, together with the code to change.
         */
        @StabilityInferred(parameters = 0)
        public static final class NotificationModeChanged extends Event {
            public final boolean enabled;
            public final String code;

            public NotificationModeChanged(boolean enabled, String code) {
                super(null);
                Intrinsics.checkNotNullParameter(code, "code");
                this.enabled = enabled;
                this.code = code;
            }

            public final String getCode() {
                return this.code;
            }

            public final boolean isEnabled() {
                return this.enabled;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NotificationModeChanged)) {
                    return false;
                }
                NotificationModeChanged notificationModeChanged = (NotificationModeChanged) obj;
                if (this.enabled != notificationModeChanged.enabled) {
                    return false;
                }
                return Intrinsics.areEqual(this.code, notificationModeChanged.code);
            }

            @Override
            public int hashCode() {
                int enabledHash = this.enabled ? 1 : 0;
                // With enabled true and code "7", which hashes to 55, the result is 1*31 + 55 =
                // 86.
                return (enabledHash * 31) + this.code.hashCode();
            }

            @Override
            public String toString() {
                return "NotificationModeChanged(enabled=" + this.enabled + ", code=" + this.code + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Refresh extends Event {
            public static final Refresh INSTANCE = new Refresh();

            public Refresh() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class Retry extends Event {
            public static final Retry INSTANCE = new Retry();

            public Retry() {
                super(null);
            }
        }

        /**
         * Carries the whole list to send again; EventMapper wraps it unchanged in
         * UpdateNotifications.
         */
        @StabilityInferred(parameters = 0)
        public static final class RetryNotificationsUpdating extends Event {
            public final List<Notification> notifications;

            public RetryNotificationsUpdating(List<Notification> notifications) {
                super(null);
                Intrinsics.checkNotNullParameter(notifications, "notifications");
                this.notifications = notifications;
            }

            public final List<Notification> getNotifications() {
                return this.notifications;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof RetryNotificationsUpdating)) {
                    return false;
                }
                return Intrinsics.areEqual(this.notifications, ((RetryNotificationsUpdating) obj).notifications);
            }

            @Override
            public int hashCode() {
                return this.notifications.hashCode();
            }

            @Override
            public String toString() {
                return "RetryNotificationsUpdating(notifications=" + this.notifications + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ViewCreated extends Event {
            public final Bundle savedState;

            /**
             * The bundle is not null-checked: a null savedState is stored and hashes to 0.
             */
            public ViewCreated(Bundle bundle) {
                super(null);
                this.savedState = bundle;
            }

            public final Bundle getSavedState() {
                return this.savedState;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ViewCreated)) {
                    return false;
                }
                return Intrinsics.areEqual(this.savedState, ((ViewCreated) obj).savedState);
            }

            @Override
            public int hashCode() {
                Bundle bundle = this.savedState;
                return bundle == null ? 0 : bundle.hashCode();
            }

            @Override
            public String toString() {
                return "ViewCreated(savedState=" + this.savedState + ")";
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
