/*
 * Immutable analytics event made of an event type, a category and an optional map of parameters.
 * withPairs turns its pairs into a map and passes it to withParams, which returns a new event with
 * the parameters merged in and leaves the original untouched. Equality and hashing use only the
 * type and category, so two events that differ only in parameters are equal. toString prints the
 * type, category and parameter keys through their string values.
 */
package app.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@StabilityInferred(parameters = 0)
public final class AnalyticsEvent {
    public final AnalyticsEventType eventType;
    public final AnalyticsCategory category;
    /**
     * May be null when the event is built without parameters; toString and withParams both handle
     * that case.
     */
    public final Map<AnalyticsParamKey, Object> params;

    public AnalyticsEvent(AnalyticsEventType analyticEvent, AnalyticsCategory category, Map<AnalyticsParamKey, ?> params) {
        Intrinsics.checkNotNullParameter(analyticEvent, "analyticEvent");
        Intrinsics.checkNotNullParameter(category, "category");
        this.eventType = analyticEvent;
        this.category = category;
        // The cast copies nothing: the event holds the caller's map reference.
        this.params = (Map<AnalyticsParamKey, Object>) params;
    }

    // Default-arguments constructor: bit 4 of the mask leaves params null.
    public AnalyticsEvent(AnalyticsEventType eventType, AnalyticsCategory category, Map map, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(eventType, category, (mask & 4) != 0 ? null : map);
    }

    public final AnalyticsEventType getEventType() {
        return this.eventType;
    }

    public final AnalyticsCategory getCategory() {
        return this.category;
    }

    public final Map<AnalyticsParamKey, Object> getParams() {
        return this.params;
    }

    @Override
    public int hashCode() {
        // Parameters are left out of the hash so it stays consistent with equals.
        return (this.eventType.hashCode() * 31) + this.category.hashCode();
    }

    @Override
    public String toString() {
        String name;
        Map namedParams = null;
        String simpleName = Reflection.getOrCreateKotlinClass(AnalyticsEvent.class).getSimpleName();
        if (simpleName == null) {
            name = "";
        } else {
            name = simpleName;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append("(analyticEvent = ");
        sb.append(this.eventType.getValue());
        sb.append(", category = ");
        sb.append(this.category.getValue());
        sb.append(", params = ");
        Map<AnalyticsParamKey, Object> map = this.params;
        // With null params, namedParams stays null and the builder prints the text null.
        if (map != null) {
            // Params are printed keyed by their string values.
            Map mutableMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
            Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                // If two keys share a string value, the later entry overwrites the earlier one in
                // the printed map.
                mutableMap.put(((AnalyticsParamKey) entry.getKey()).getValue(), entry.getValue());
            }
            namedParams = mutableMap;
        }
        sb.append(namedParams);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || !(other instanceof AnalyticsEvent)) {
            return false;
        }
        // Parameters are ignored, so {A:1} and {A:2} on the same type and category compare equal.
        return Intrinsics.areEqual(this.eventType, ((AnalyticsEvent) other).eventType) && Intrinsics.areEqual(this.category, ((AnalyticsEvent) other).category);
    }

    /**
     * On a key clash the new map wins: an event holding {A:1} given {A:2, B:3} becomes {A:2, B:3};
     * with no existing params the given map is used as is.
     */
    public final AnalyticsEvent withParams(Map<AnalyticsParamKey, ?> params) {
        Intrinsics.checkNotNullParameter(params, "pars");
        AnalyticsEventType eventType = this.eventType;
        AnalyticsCategory category = this.category;
        Map<AnalyticsParamKey, Object> map = this.params;
        if (map != null) {
            Map mutableMap = MapsKt.plus(map, (Map) params);
            if (mutableMap == null) {
                mutableMap = params;
            }
            return new AnalyticsEvent(eventType, category, mutableMap);
        }
        return new AnalyticsEvent(eventType, category, params);
    }

    public final AnalyticsEvent withPairs(Pair<? extends AnalyticsParamKey, ?>... pairs) {
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        // When pairs repeat a key, the later pair's value is kept.
        return withParams(MapsKt.toMap(pairs));
    }
}
