/*
 * Turns the feature's State into the view model the fragment renders. For each toggle it adds a
 * header, an editable row and a spacer, then ends with a single fetch button. Each row carries the
 * events it emits: EnableEdited for the switch and, through ValueChangeMapper, ValueEdited for
 * input. The input kind and filters are chosen from the runtime class of the toggle's default
 * value.
 */
package com.evrimex.threecommas.presentation.settings.feature_toggle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import commas.feature_toggle.api.FeatureToggle;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.inputfields.InputKind;
import app.listitems.SpaceItem;
import app.ui.group.GroupPositions;
import adapter.Identifiable;
import delegates.RoundedButtonItem;
import featuretoggle.ui.FeatureToggleHeaderItem;
import featuretoggle.ui.FeatureToggleItem;
import feature.toggle.FeatureToggleViewModel;
import filters.DecimalInputFilter;

import java.util.ArrayList;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class ToggleListPresenter implements Function1<FeatureToggleFeature.State, FeatureToggleViewModel> {
    /**
     * Resolves string resources with format arguments; supplied by the fragment.
     */
    public final Function2<Integer, Object[], String> resourceFormatter;

    public ToggleListPresenter(Function2<? super Integer, ? super Object[], String> function2) {
        Intrinsics.checkNotNullParameter(function2, "resToStr");
        this.resourceFormatter = (Function2<Integer, Object[], String>) function2;
    }

    /**
     * Three items per toggle plus the closing button. For example, two toggles give 2 × 3 + 1 = 7
     * items, and an empty list gives only the button.
     */
    public final List<Identifiable> buildItems(List<FeatureToggle> list) {
        ArrayList arrayList = new ArrayList();
        for (FeatureToggle featureToggle : list) {
            arrayList.add(buildHeader(featureToggle));
            arrayList.add(buildToggleRow(featureToggle));
            // 8 dp gap after each toggle's group.
            arrayList.add(new SpaceItem(0, ExtensionsKt.dpToPx(8), 1, null));
        }
        arrayList.add(buildFetchRow());
        // Returns an immutable copy of the built list.
        return CollectionsKt.toList(arrayList);
    }

    public final FeatureToggleItem<FeatureToggleEvent> buildToggleRow(FeatureToggle featureToggle) {
        // The EnableEdited event carries the inverse of the current local flag, so tapping the
        // switch requests the opposite state. Value edits are mapped per toggle by
        // ValueChangeMapper.
        return new FeatureToggleItem<>(featureToggle, false, toggleType(featureToggle), allowedValues(featureToggle), 0, null, featureToggle.getKey(), null, false, new FeatureToggleEvent.EnableEdited(featureToggle.getKey(), !featureToggle.isLocalValueEnabled()), new ValueChangeMapper(featureToggle), GroupPositions.createConfig(1, 1), 434, null);
    }

    public final FeatureToggleHeaderItem buildHeader(FeatureToggle featureToggle) {
        // Header at the top of the toggle's group; the row below uses the matching group config.
        return new FeatureToggleHeaderItem(featureToggle, GroupPositions.createConfig(0, 1));
    }

    @Override
    public FeatureToggleViewModel invoke(FeatureToggleFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        return new FeatureToggleViewModel(buildItems(state.getToggles()));
    }

    public final RoundedButtonItem<FeatureToggleEvent.Opened> buildFetchRow() {
        // The button emits FeatureToggleEvent.Opened, which ViewEventMapper turns into
        // FetchRemoteConfigWish; the Actor answers that by resetting the repository.
        return new RoundedButtonItem<>("fetch_remote_config", R.string.fetch_remote_config, FeatureToggleEvent.Opened.INSTANCE);
    }

    public final List<DecimalInputFilter> allowedValues(FeatureToggle featureToggle) {
        // Integer defaults get a decimal input filter with 0 as its argument; all other types get
        // no filter.
        return Intrinsics.areEqual(featureToggle.getDefaultValue().getClass(), Integer.class) ? CollectionsKt.listOf(new DecimalInputFilter(0)) : CollectionsKt.emptyList();
    }

    public final InputKind toggleType(FeatureToggle featureToggle) {
        Object defaultValue = featureToggle.getDefaultValue();
        Class<?> cls = defaultValue.getClass();
        // Integer gives INTEGER, String gives STRING, and any other class, such as Boolean, gives
        // null. A null default value would throw when getClass is called.
        return Intrinsics.areEqual(cls, Integer.class) ? InputKind.INTEGER : Intrinsics.areEqual(cls, String.class) ? InputKind.STRING : null;
    }
}
