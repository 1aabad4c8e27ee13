/*
 * Defines three outcomes for the plans screen: dismissed, open a URL, or refresh. Dismissed and
 * Refresh carry no data and expose a shared INSTANCE, while OpenUrl carries the url.
 */
package com.evrimex.threecommas.presentation.subscriptions.plans;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class PlanSubscriptionState {

    @StabilityInferred(parameters = 0)
    public static final class Dismissed extends PlanSubscriptionState {

        /**
         * Dismissed and Refresh do not override equals, so two separately constructed objects are
         * unequal; compare against INSTANCE or test with instanceof.
         */
        public static final PlanSubscriptionState.Dismissed INSTANCE = new PlanSubscriptionState.Dismissed();

        public Dismissed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OpenUrl extends PlanSubscriptionState {
        public final String url;

        public OpenUrl(String url) {
            super(null);
            // A null url throws NullPointerException here, so an OpenUrl always holds a url.
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Refresh extends PlanSubscriptionState {

        public static final PlanSubscriptionState.Refresh INSTANCE = new PlanSubscriptionState.Refresh();

        public Refresh() {
            super(null);
        }
    }

    public PlanSubscriptionState() {
    }

    /**
     * Subclasses call super(null), which can only bind to this one-argument constructor; the
     * argument is ignored and the no-argument constructor runs.
     */
    public /* synthetic */ PlanSubscriptionState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
