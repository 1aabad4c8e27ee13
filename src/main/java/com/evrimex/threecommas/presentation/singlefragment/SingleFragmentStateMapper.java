/*
 * Maps every single-fragment feature state to an empty DataViewModel.
 */
package com.evrimex.threecommas.presentation.singlefragment;

import androidx.compose.runtime.internal.StabilityInferred;

import injection.DataViewModel;

import kotlin.jvm.functions.Function1;

@StabilityInferred(parameters = 0)
public final class SingleFragmentStateMapper implements Function1<SingleFragmentFeature.FeatureState, DataViewModel> {
    @Override
    public DataViewModel invoke(SingleFragmentFeature.FeatureState featureState) {
        // The argument is never read, so the result is the same for any state, null included.
        return new DataViewModel(null);
    }
}
