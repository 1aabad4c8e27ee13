/*
 * Hosts the smart trades filter as a bottom sheet whose title block follows the feature's view
 * state. In onViewCreated, setupContent places the content fragment and wires the back button and
 * title buttons. bindMessages then links feature state to accept through
 * SmartTradesFilterItemsMapper, and this fragment's UI events to the feature through
 * EventToActionMapper. Next the fragment sends ViewCreated with the saved Bundle and subscribes to
 * the feature's news, where only Selected has an effect. The injected feature must be set before
 * any of this runs, because getFeatureDisposable throws while it is null.
 */
package com.evrimex.threecommas.presentation.obviren.filter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.screens.SmartTradesFilterFeatureScope;
import com.evrimex.threecommas.presentation.base.MviCoreOuterBottomSheetFragment;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import ui.binding.BottomSheetTitleBinding;
import binding.FragmentForBottomSheetBinding;

import io.reactivex.Observable;

import java.util.Arrays;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import pribetia.injection.SelectionMode;
import pribetia.injection.SmartTradesFilterViewState;

/**
 * Outer bottom sheet. It owns the back button and title block, and hosts
 * SmartTradesFilterContentFragment in bottom_sheet_fragment_container.
 */
@StabilityInferred(parameters = 0)
public final class SmartTradesFilterSheetFragment extends MviCoreOuterBottomSheetFragment<SmartTradesFilterAction, SmartTradesFilterViewState> {
    /**
     * Reached through getFeatureDisposable. Both bindMessages and the lazy filterStates read it
     * that way.
     */
    @Inject
    public SmartTradesFilterFeature feature;
    /**
     * Created on first access and reused after. First access needs feature injected, or
     * getFeatureDisposable throws.
     */
    public final Lazy filterStates = LazyKt.lazy(new Function0<Observable<SmartTradesFilterFeature.Event>>() {
        @Override
        public Observable<SmartTradesFilterFeature.Event> invoke() {
            // Observable.wrap turns the feature's news source into an Observable without adding
            // operators, so subscribers see each news event as it is emitted.
            return Observable.wrap(getFeatureDisposable().getNews());
        }
    });
    /**
     * Inflated into bottomSheetTitleContainer and attached to it on first use, then reused. First
     * access needs getBinding to be available.
     */
    public final Lazy titleBinding = LazyKt.lazy(new Function0<BottomSheetTitleBinding>() {
        @Override
        public BottomSheetTitleBinding invoke() {
            BottomSheetTitleBinding binding = BottomSheetTitleBinding.inflate(getLayoutInflater(),
                    ((FragmentForBottomSheetBinding) getBinding()).includeFragmentBottomSheet.bottomSheetTitleContainer, true);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            lay\u2026           true\n        )");
            return binding;
        }
    });
    /**
     * Returned by getFeatureScopeName. This class object is the scope key handed to the base
     * fragment.
     */
    public final Object scopeClass = SmartTradesFilterFeatureScope.class;

    public void bindMessages() {
        // The first connection runs feature to mapper to this fragment. Each state is turned into
        // a SmartTradesFilterViewState, which then reaches accept.
        getBinder().bind(com.badoo.mvicore.binder.ConnectionKt.using(TuplesKt.to(getFeatureDisposable(), this), new SmartTradesFilterItemsMapper(new Function2<Integer, Object[], String>() {
            @Override
            public String invoke(Integer id, Object[] args) {
                Intrinsics.checkNotNullParameter(args, "args");
                // Arrays.copyOf passes a copy of the args to getString's varargs, so getString
                // receives the same format arguments. An empty array formats the string with no
                // arguments.
                String string = getString(id, Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(string, "getString(id, *args)");
                return string;
            }
        })));
        // This is the reverse direction. UI events this fragment emits become feature actions
        // through EventToActionMapper.
        getBinder().bind(com.badoo.mvicore.binder.ConnectionKt.using(TuplesKt.to(this, getFeatureDisposable()), new EventToActionMapper()));
    }

    @Override
    public void accept(SmartTradesFilterViewState viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        SelectionMode selectionMode = viewModel.getSelectionMode();
        boolean isDefaultVisible = viewModel.isDefaultVisible();
        // Only the selection mode and the default-button flag are used here. The item list in the
        // view state is not read by this method.
        updateTitle(selectionMode, isDefaultVisible);
    }

    /**
     * The negative button sends Retry, which EventToActionMapper turns into ResetFilter. The
     * positive button sends FilterCleared, which becomes ApplyCurrentFilter.
     */
    public final void setupTitleBlock() {
        BottomSheetTitleBinding titleBinding = getTitleBinding();
        TextView negativeButton = titleBinding.bottomSheetTitleNegativeButton;
        negativeButton.setText(getString(R.string.smart_trades_filters_set_defaults));
        Intrinsics.checkNotNullExpressionValue(negativeButton, "setupTitleBlock$lambda$2");
        // Retry goes to the feature through the UI event connection that bindMessages sets up.
        bindClickEvent(negativeButton, SmartTradesFilterAction.Retry.INSTANCE);
        TextView positiveButton = titleBinding.bottomSheetTitlePositiveButton;
        positiveButton.setText(getString(R.string.smart_trades_filters_apply_button));
        Intrinsics.checkNotNullExpressionValue(positiveButton, "setupTitleBlock$lambda$3");
        bindClickEvent(positiveButton, SmartTradesFilterAction.FilterCleared.INSTANCE);
    }

    /**
     * The child fragment is placed first. setupTitleBlock's first getTitleBinding call then
     * inflates the title into its container, so later updateTitle calls reuse that same binding.
     */
    public void setupContent() {
        ((FragmentForBottomSheetBinding) getBinding()).includeFragmentBottomSheet.bottomSheetScroll.setNestedScrollingEnabled(false);
        ExtensionsKt.replaceChildFragment(this, new SmartTradesFilterContentFragment(), R.id.bottom_sheet_fragment_container, null);
        setupBackButton();
        setupTitleBlock();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setupContent();
        // The bindings are made before ViewCreated is emitted, so the connection from this
        // fragment to the feature already exists when that action goes out.
        bindMessages();
        getUiEventRelay().accept(new SmartTradesFilterAction.ViewCreated(bundle));
        Observable<SmartTradesFilterFeature.Event> filterStates = getFilterStates();
        final Function1<SmartTradesFilterFeature.Event, Unit> onEvent = new Function1<SmartTradesFilterFeature.Event, Unit>() {
            @Override
            public Unit invoke(SmartTradesFilterFeature.Event it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                handleStateAction(it);
                return Unit.INSTANCE;
            }
        };
        // Each news event goes through onFilterEvent to handleStateAction.
        io.reactivex.disposables.Disposable disposable = filterStates.subscribe(event -> onFilterEvent(onEvent, event));
        Intrinsics.checkNotNullExpressionValue(disposable, "override fun onViewCreat…ddTo(subscriptions)\n    }");
        // The subscription is added to getDisposables instead of being kept in a field.
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getDisposables());
    }

    /**
     * A static bridge that forwards the event unchanged to the given function. The function must
     * be non-null, while the event is not checked.
     */
    public static final void onFilterEvent(Function1 tmp0, Object event) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(event);
    }

    private final void setupBackButton() {
        ImageView bottomSheetBack = ((FragmentForBottomSheetBinding) getBinding()).includeFragmentBottomSheet.bottomSheetBack;
        Intrinsics.checkNotNullExpressionValue(bottomSheetBack, "binding.includeFragmentBottomSheet.bottomSheetBack");
        // The back arrow sends Dismissed rather than closing the sheet directly.
        bindClickEvent(bottomSheetBack, SmartTradesFilterAction.Dismissed.INSTANCE);
    }

    /**
     * Selected swaps in a fresh content fragment rather than closing the sheet; all other
     * events are ignored.
     */
    public final void handleStateAction(SmartTradesFilterFeature.Event action) {
        if (action instanceof SmartTradesFilterFeature.Event.Selected) {
            replaceChildFragment(new SmartTradesFilterContentFragment());
        }
    }

    @Override
    public SmartTradesFilterFeature getFeatureDisposable() {
        SmartTradesFilterFeature smartTradesFilterFeature = this.feature;
        if (smartTradesFilterFeature != null) {
            return smartTradesFilterFeature;
        }
        // throwUninitializedPropertyAccessException always throws, so the return after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("feature");
        return null;
    }

    public final Observable<SmartTradesFilterFeature.Event> getFilterStates() {
        Object value = this.filterStates.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-news>(...)");
        return (Observable) value;
    }

    public final BottomSheetTitleBinding getTitleBinding() {
        return (BottomSheetTitleBinding) this.titleBinding.getValue();
    }

    @Override
    public void saveState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The feature writes its own state into the Bundle. This fragment adds nothing of its own.
        getFeatureDisposable().saveState(bundle);
    }

    @Override
    public Object getFeatureScopeName() {
        return this.scopeClass;
    }

    /**
     * A SelectionMode value without a case here throws NoWhenBranchMatchedException.
     */
    public final void updateTitle(SelectionMode selectionMode, boolean isDefaultVisible) {
        int titleRes;
        BottomSheetTitleBinding titleBinding = getTitleBinding();
        // Example: NOTHING shows the filter title with Apply visible. ACCOUNT shows the
        // select-account title with Apply hidden, while the negative button still follows
        // isDefaultVisible in both modes.
        switch (selectionMode) {
            case NOTHING:
                titleRes = R.string.deals_filter_title;
                break;
            case ACCOUNT:
                titleRes = R.string.search_select_account;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        titleBinding.title.setText(getString(titleRes));
        TextView positiveButton = titleBinding.bottomSheetTitlePositiveButton;
        Intrinsics.checkNotNullExpressionValue(positiveButton, "titleBlockBinding.bottomSheetTitlePositiveButton");
        // Apply is only offered while no selection is in progress
        positiveButton.setVisibility(selectionMode == SelectionMode.NOTHING ? View.VISIBLE : View.GONE);
        TextView negativeButton = titleBinding.bottomSheetTitleNegativeButton;
        Intrinsics.checkNotNullExpressionValue(negativeButton, "titleBlockBinding.bottomSheetTitleNegativeButton");
        // The set-defaults button shows only while isDefaultVisible is true.
        negativeButton.setVisibility(isDefaultVisible ? View.VISIBLE : View.GONE);
    }
}
