package feature.toggle;

import java.util.List;

import adapter.Identifiable;

/**
 * What the feature-toggle screen renders: the rows built by ToggleListPresenter from the state.
 */
public final class FeatureToggleViewModel {
    public final List<Identifiable> items;

    public FeatureToggleViewModel(List<Identifiable> items) {
        this.items = items;
    }

    public final List<Identifiable> getItems() {
        return this.items;
    }
}
