/*
 * Static helpers for analytics: one prefixes a string with an Android marker, and the other
 * forwards to AnalyticsEvent.withPairs as a static call.
 */
package app.analytics;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsExtensionsKt {
    public static final String getPrefixAndroid(String $this$prefixAndroid) {
        Intrinsics.checkNotNullParameter($this$prefixAndroid, "<this>");
        // For example, "Login" becomes "[Android] Login".
        return "[Android] " + $this$prefixAndroid;
    }

    public static final AnalyticsEvent withPairs(AnalyticsEvent $this$withPairs, Pair<? extends AnalyticsParamKey, ?>... pairs) {
        Intrinsics.checkNotNullParameter($this$withPairs, "<this>");
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        // The pairs array is copied before it is passed to the member varargs method.
        return $this$withPairs.withPairs(Arrays.copyOf(pairs, pairs.length));
    }
}
