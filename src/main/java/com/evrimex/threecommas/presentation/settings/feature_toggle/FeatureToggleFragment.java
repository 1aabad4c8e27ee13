/*
 * Hosts the feature toggle screen: it inflates the binding, sets up a recycler whose delegates
 * draw headers, toggle rows, spacers and a button, and wires itself to the injected
 * FeatureToggleFeature. States flow from the feature through ToggleListPresenter into accept,
 * which renders the items. Events from the rows and the button go into the UI event relay and
 * become wishes through ViewEventMapper. onViewCreated runs setupViews before bindIntents, so the
 * recycler has its adapter when bindings start delivering states, and then sends ViewCreated with
 * the saved state.
 */
package com.evrimex.threecommas.presentation.settings.feature_toggle;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.screens.FeatureToggleFeatureScope;
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import delegation.DelegationAdapter;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import feature.toggle.FeatureToggleViewModel;

import featuretoggle.ui.FeatureToggleAdapterKt;

import ui.binding.FeatureToggleBinding;

import app.listitems.SpaceDelegates;

import binder.ComposeFactory;

import delegates.RoundedButtonDelegate;

import adapter.DiffCallback;
import adapter.Identifiable;

@StabilityInferred(parameters = 0)
public final class FeatureToggleFragment extends MviCoreBindingFragment<FeatureToggleEvent, FeatureToggleViewModel, FeatureToggleBinding> {
    public int themeAttr;

    /**
     * Set by injection; it must be in place before getFeatureDisposable is called in bindIntents.
     */
    @Inject
    public FeatureToggleFeature feature;

    public FeatureToggleFragment() {
        // The base class uses InflaterFunction to create the view binding.
        super(InflaterFunction.instance);
        this.themeAttr = R.attr.background_secondary;
    }

    /**
     * Exposes the injected feature to the base class and the bindings.
     */
    @Override
    public FeatureToggleFeature getFeatureDisposable() {
        FeatureToggleFeature featureToggleFeature = this.feature;
        if (featureToggleFeature != null) {
            return featureToggleFeature;
        }
        // This call throws, so the null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("feature");
        return null;
    }

    /**
     * The scope annotation class itself serves as the name of the feature's scope.
     */
    @Override
    public Object getFeatureScopeName() {
        return FeatureToggleFeatureScope.class;
    }

    @Override
    public int getLayoutRes() {
        return this.themeAttr;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off screen analytics tracking for this screen.
        getScreenAnalyticsHandler().setTracking(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        bindIntents();
        // Becomes a RestoreStateWish, so a recreated screen can get its state back from the
        // bundle.
        getUiEventRelay().accept(new FeatureToggleEvent.ViewCreated(savedInstanceState));
    }

    @Override
    public void accept(FeatureToggleViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        renderToggles(viewModel.getItems());
    }

    /**
     * Creates both bindings and adds them to getDisposables.
     */
    public void bindIntents() {
        // Formats string resources with arguments for the presenter
        final class StringResolver extends Lambda implements Function2 {
            public StringResolver() {
                super(2);
            }

            /**
             * Formats a string resource; for example, resolve(id, new Object[]{"x"}) returns
             * getString(id, "x").
             */
            public final String resolve(int id, Object[] args) {
                Intrinsics.checkNotNullParameter(args, "args");
                String string = FeatureToggleFragment.this.getString(id, Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(string, "getString(id, *args)");
                return string;
            }

            @Override
            public Object invoke(Object id, Object args) {
                return resolve(((Number) id).intValue(), (Object[]) args);
            }
        }
        // Feature to view: each state is mapped by ToggleListPresenter and delivered to this
        // fragment's accept.
        getDisposables().add(ComposeFactory.create(TuplesKt.to(getFeatureDisposable(), this), new ToggleListPresenter(new StringResolver())));
        // View to feature: events emitted by this fragment are turned into wishes by
        // ViewEventMapper.
        getDisposables().add(ComposeFactory.create(TuplesKt.to(this, getFeatureDisposable()), new ViewEventMapper()));
    }

    public void setupViews() {
        setupRecycler();
    }

    /**
     * Hands the new item list to the recycler through setAdapterItems.
     */
    public final void renderToggles(List<? extends Identifiable> items) {
        RecyclerView rvFeatureToggle = ((FeatureToggleBinding) getBinding()).featureToggleList;
        Intrinsics.checkNotNullExpressionValue(rvFeatureToggle, "binding.rvFeatureToggle");
        ExtensionsKt.setAdapterItems(rvFeatureToggle, items);
    }

    public final void setupRecycler() {
        RecyclerView recyclerView = ((FeatureToggleBinding) getBinding()).featureToggleList;
        // The item list changes, but the recycler's own size is set as fixed.
        recyclerView.setHasFixedSize(true);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "setupRecycler$lambda$0");
        // Change animations are off, so rows updated after each state are not animated.
        ExtensionsKt.setChangeAnimationsEnabled(recyclerView, false);
        // Forwards events of the toggle rows to the intent relay
        final class ToggleEventForwarder extends Lambda implements Function1 {
            public ToggleEventForwarder() {
                super(1);
            }

            public final void forward(FeatureToggleEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                FeatureToggleFragment.this.getUiEventRelay().accept(it);
            }

            @Override
            public Object invoke(Object o) {
                forward((FeatureToggleEvent) o);
                return Unit.INSTANCE;
            }
        }
        // Forwards the button's event to the intent relay
        final class ButtonEventForwarder extends Lambda implements Function1 {
            public ButtonEventForwarder() {
                super(1);
            }

            public final void forward(FeatureToggleEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                FeatureToggleFragment.this.getUiEventRelay().accept(it);
            }

            @Override
            public Object invoke(Object o) {
                forward((FeatureToggleEvent) o);
                return Unit.INSTANCE;
            }
        }
        // Delegates cover the four item kinds ToggleListPresenter produces: spaces, headers,
        // toggle rows and the rounded button. The row delegate gets getDisposables so its
        // subscriptions are tied to the fragment.
        recyclerView.setAdapter(new DelegationAdapter<>(new DiffCallback<>(), SpaceDelegates.createSpaceDelegate(0, 1, null), FeatureToggleAdapterKt.createHeaderDelegate(), FeatureToggleAdapterKt.createDelegateWithDefaults(getDisposables(), 0, 0, new ToggleEventForwarder(), 6, null), RoundedButtonDelegate.createRoundedButtonDelegate(new ButtonEventForwarder())));
    }
}
