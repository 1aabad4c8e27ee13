/*
 * Keeps the current toggle list in a BehaviorRelay and recomputes it from local preferences and
 * remote config. refresh walks the relay's list, or the static FeatureToggles list when the
 * relay's list is null or empty. For each toggle it reads the local and remote values, resolves
 * the final value and its source, and pushes the rebuilt list into the relay. The constructor and
 * both setters call refresh immediately, and the first reset registers a remote config listener so
 * that remote updates refresh the list too. Resolution order: an unavailable dependency gives the
 * default, then an enabled local override, then DEVELOP scope gives the default, then a non-null
 * remote value, otherwise the default.
 */
package commas.feature_toggle.impl;

import commas.feature_toggle.api.FeatureScope;
import commas.feature_toggle.api.FeatureToggle;
import commas.feature_toggle.api.FeatureValueSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kotlin.jvm.functions.Function0;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import app.features.FeatureDefaults;
import app.features.FeatureOverrides;
import app.features.FeatureToggles;

import prefs.LocalFeaturePrefs;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigSource;

import com.jakewharton.rxrelay2.BehaviorRelay;

import kotlin.collections.CollectionsKt;

public final class FeatureToggleRepositoryImpl implements FeatureOverrides {
    public final LocalFeaturePrefs localPrefs;
    public final RemoteConfig remoteConfig;
    /**
     * Starts as an empty list, which getFeatureToggles treats the same as having no list and so
     * falls back to the static toggles.
     */
    public final BehaviorRelay<List<FeatureToggle>> featureToggles;
    // Set by the first reset, so that later calls register no second listener.
    private boolean listening;

    @Inject
    public FeatureToggleRepositoryImpl(LocalFeaturePrefs localPrefs, RemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(localPrefs, "localPrefs");
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.localPrefs = localPrefs;
        this.remoteConfig = remoteConfig;
        BehaviorRelay relay = BehaviorRelay.createDefault(CollectionsKt.emptyList());
        Intrinsics.checkNotNullExpressionValue(relay, "createDefault(emptyList<FeatureToggle>())");
        this.featureToggles = relay;
        // Fills the relay during construction, so subscribers see resolved toggles before any
        // setter runs or any remote update arrives.
        refresh();
    }

    @Override
    public void setEnabled(String key, boolean enabled) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Writes to prefs first so that the refresh that follows sees the new state.
        localPrefs.setEnabled(key, enabled);
        refresh();
    }

    @Override
    public void setValue(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        localPrefs.setValue(key, value);
        refresh();
    }

    public final Pair<Object, FeatureValueSource> resolveValue(FeatureToggle toggle, boolean isOverridden, Object localValue, Object remoteValue) {
        // Checks are applied in order. For example, a DEVELOP toggle with remote value true and no
        // override resolves to its default with source DEFAULT. Given an override that localPrefs
        // reports as enabled, the same toggle instead gets localValue with source LOCAL. An
        // override takes effect only when isOverridden is true and localPrefs.isEnabled is true
        // for the key.
        return hasUnavailableDependency(toggle) ? TuplesKt.to(toggle.getDefaultValue(), FeatureValueSource.DEFAULT) : isOverridden && localPrefs.isEnabled(toggle.getKey()) ? TuplesKt.to(localValue, FeatureValueSource.LOCAL) : toggle.getScope() == FeatureScope.DEVELOP ? TuplesKt.to(toggle.getDefaultValue(), FeatureValueSource.DEFAULT) : remoteValue != null ? TuplesKt.to(remoteValue, FeatureValueSource.REMOTE) : TuplesKt.to(toggle.getDefaultValue(), FeatureValueSource.DEFAULT);
    }

    public final boolean hasUnavailableDependency(FeatureToggle toggle) {
        Set dependencies = toggle.getDependencies();
        boolean isCollection = dependencies instanceof Collection;
        boolean result = true;
        // An empty dependency set skips the loop and gives false.
        if (!isCollection || !dependencies.isEmpty()) {
            Iterator iterator = dependencies.iterator();

            // Stops at the first dependency that isUnavailable reports true for, leaving result
            // true; running out of dependencies sets it to false.
            do {
                if (!iterator.hasNext()) {
                    result = false;
                    break;
                }
            } while (isUnavailable((FeatureToggle) iterator.next()));

        } else {
            result = false;
        }

        return result;
    }

    public Object getValue(FeatureToggle feature) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        // Resolves on demand from the toggle's own fields and the current prefs and remote config,
        // without reading or updating the relay.
        return resolveValue(feature, isLocallyOverridden(feature), getLocalValue(feature), getRemoteValue(feature)).getFirst();
    }

    public final void refresh() {
        // Reads the key set once for the whole pass, instead of once per toggle as
        // isLocallyOverridden would.
        Set selfPrefKeys = localPrefs.keys();
        Iterable iterable = getFeatureToggles();
        Collection newList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (Object item : iterable) {
            FeatureToggle toggle = (FeatureToggle) item;
            // A toggle counts as overridden when prefs hold any entry for its key; resolveValue
            // additionally requires isEnabled for that key before using the local value.
            boolean isLocallyOverridden = selfPrefKeys.contains(toggle.getKey());
            Object currentLocalValue = getLocalValue(toggle);
            Object currentRemoteValue = getRemoteValue(toggle);
            Pair resolveValueResult = resolveValue(toggle, isLocallyOverridden, currentLocalValue, currentRemoteValue);
            // Mask 1087 keeps key, name, description, type, scope, defaultValue and dependencies.
            newList.add(FeatureToggle.copyWith$default(toggle, null, null, null, null, null, null, currentLocalValue, currentRemoteValue, resolveValueResult.getFirst(), (FeatureValueSource) resolveValueResult.getSecond(), null, isLocallyOverridden, 1087, null));
        }

        // Replaces the relay's value and notifies subscribers. The next refresh reads this list
        // back as its input, so the kept fields, such as dependencies, carry over from pass to
        // pass.
        this.getToggles().accept((List<FeatureToggle>) newList);
    }

    /**
     * Static bridge that lets the reset listener call refresh on the outer instance.
     */
    public static final void refreshImpl(FeatureToggleRepositoryImpl self) {
        self.refresh();
    }

    @Override
    public BehaviorRelay<List<FeatureToggle>> getToggles() {
        return featureToggles;
    }

    @Override
    public void reset() {
        // Function0 adapter so that remoteConfig can call back into this repository; invoke
        // returns Unit, as a Kotlin lambda must.
        final class RefreshAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                invokeRefresh();
                return Unit.INSTANCE;
            }

            public final void invokeRefresh() {
                FeatureToggleRepositoryImpl.refreshImpl(FeatureToggleRepositoryImpl.this);
            }

            public RefreshAction() {
                super(0);
            }
        }

        // Only the first call registers the listener, which re-runs refresh whenever remoteConfig
        // invokes it.
        if (!listening) {
            listening = true;
            remoteConfig.addListener(new RefreshAction());
        }
    }

    public final List<FeatureToggle> getFeatureToggles() {
        List list = (List) getToggles().getValue();
        // Treats an empty list like null and falls back to the static FeatureToggles list, which
        // is what happens on the first refresh run by the constructor.
        list = list != null ? (list.isEmpty() ? null : list) : null;
        if (list == null) {
            list = FeatureToggles.getToggles();
        }

        Intrinsics.checkNotNullExpressionValue(list, "featureToggles.value?.if\u2026: availableFeatureToggles");
        return (List<FeatureToggle>) list;
    }

    public Object getLocalValue(FeatureToggle feature) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        return readLocalValue(localPrefs, feature);
    }

    public Object getRemoteValue(FeatureToggle feature) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        // Asks remote config for the REMOTE source value for the key, passing the toggle's default
        // as the fallback.
        return remoteConfig.getValue(feature.getKey(), feature.getDefaultValue(), RemoteConfigSource.REMOTE);
    }

    public final Object readLocalValue(LocalFeaturePrefs $this$readLocalValue, FeatureToggle toggle) {
        // Returns the stored local value for the key, with the toggle's default as the fallback.
        return $this$readLocalValue.getValue(toggle.getKey(), toggle.getDefaultValue());
    }

    public boolean isUnavailable(FeatureToggle feature) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        // A toggle counts as unavailable when its resolved value is not in
        // FeatureDefaults.getDefaults(). Because getValue checks that toggle's own dependencies
        // first, the check follows the dependency chain recursively.
        return !FeatureDefaults.getDefaults().contains(getValue(feature));
    }

    public final boolean isLocallyOverridden(FeatureToggle feature) {
        // Reads the prefs keys afresh on every call, unlike refresh, which reads them once per
        // pass.
        return localPrefs.keys().contains(feature.getKey());
    }
}
