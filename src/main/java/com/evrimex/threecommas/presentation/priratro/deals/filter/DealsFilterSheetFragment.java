/*
 * Hosts the deals filter as a bottom sheet. It places a content child fragment in the sheet, wires
 * the title and back controls to DealsFilterEvent values, and connects to the injected
 * DealsFilterFeature in both directions. State flows from the feature through DealsFilterUiMapper
 * into a FilterViewModel, which accept uses to set the title and button visibility. UI events flow
 * back through FilterEventMapper. onViewCreated fixes the order: content and title setup, then
 * binding, then the ViewCreated event, then the news subscription, in which only NoNews acts, by
 * swapping in a fresh content fragment.
 */
package com.evrimex.threecommas.presentation.priratro.deals.filter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.screens.DealsFilterFeatureScope;
import com.evrimex.threecommas.presentation.base.MviCoreOuterBottomSheetFragment;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import app.jalreren.FilterViewModel;
import app.jalreren.SelectionMode;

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

import ui.binding.BottomSheetTitleBinding;

import com.badoo.mvicore.binder.ConnectionKt;

@StabilityInferred(parameters = 0)
public final class DealsFilterSheetFragment extends MviCoreOuterBottomSheetFragment<DealsFilterEvent, FilterViewModel> {
    /**
     * Set by injection; until then getFeatureDisposable throws instead of returning null.
     */
    @Inject
    public DealsFilterFeature feature;
    /**
     * The scope is named by the DealsFilterFeatureScope class object itself, and
     * getFeatureScopeName returns it.
     */
    public final Object featureScopeName = DealsFilterFeatureScope.class;
    /**
     * Created on first use, so the feature's news is wrapped once and only after injection has set
     * feature.
     */
    public final Lazy newsLazy;
    /**
     * Inflated on first read, which in setupTitleBlock happens during onViewCreated, once the
     * sheet binding it attaches into is available.
     */
    public final Lazy bindingLazy;

    @Override
    public Object getFeatureScopeName() {
        return this.featureScopeName;
    }

    public DealsFilterSheetFragment() {
        this.newsLazy = LazyKt.lazy((Function0)(new Function0<Observable<DealsFilterFeature.News>>() {
            @Override
            public final Observable<DealsFilterFeature.News> invoke() {
                // Observable.wrap adapts the feature's news source to an RxJava Observable without
                // adding operators.
                return Observable.wrap(DealsFilterSheetFragment.this.getFeatureDisposable().getNews());
            }
        }));
        this.bindingLazy = LazyKt.lazy((Function0)(new Function0<BottomSheetTitleBinding>() {
            @Override
            public final BottomSheetTitleBinding invoke() {
                // Passing true attaches the inflated title to the container, so the returned
                // binding is already part of the sheet layout.
                BottomSheetTitleBinding titleBinding = BottomSheetTitleBinding.inflate(DealsFilterSheetFragment.this.getLayoutInflater(), DealsFilterSheetFragment.this.getBinding().includeFragmentBottomSheet.bottomSheetTitleContainer, true);
                Intrinsics.checkNotNullExpressionValue(titleBinding, "inflate(\n            lay\u2026           true\n        )");
                return titleBinding;
            }
        }));
    }

    private void setupBackButton() {
        ImageView backButton = this.getBinding().includeFragmentBottomSheet.bottomSheetBack;
        Intrinsics.checkNotNullExpressionValue(backButton, "binding.includeFragmentBottomSheet.bottomSheetBack");
        // The back arrow emits the same ApplyFilters event that onBackPressed sends.
        this.bindClickEvent(backButton, DealsFilterEvent.ApplyFilters.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.setupContent();
        this.bindFeature();
        // Sent after bindFeature, so the fragment is already connected to the feature when the
        // saved state is delivered.
        this.getUiEventRelay().accept(new DealsFilterEvent.ViewCreated(savedInstanceState));
        Observable<DealsFilterFeature.News> newsObservable = this.getResultRelay();
        // Adapter that routes each news item through the static bridge to handleNavigation.
        Function1 onNews = new Function1() {
            public final void forward(DealsFilterFeature.News it) {
                DealsFilterSheetFragment fragment = DealsFilterSheetFragment.this;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                DealsFilterSheetFragment.dispatchNavigation(fragment, it);
            }

            @Override
            public Object invoke(Object p1) {
                this.forward((DealsFilterFeature.News)p1);
                return Unit.INSTANCE;
            }
        };
        io.reactivex.disposables.Disposable subscription = newsObservable.subscribe(value -> invokeOnEmit(onNews, value));
        Intrinsics.checkNotNullExpressionValue(subscription, "override fun onViewCreat\u2026ddTo(subscriptions)\n    }");
        // The subscription is kept in the fragment's disposables so it can be disposed with the
        // others instead of being dropped.
        io.reactivex.rxkotlin.DisposableKt.addTo(subscription, this.getDisposables());
    }

    /**
     * Static bridge used by the news callback; it only forwards to handleNavigation.
     */
    public static final void dispatchNavigation(DealsFilterSheetFragment fragment, DealsFilterFeature.News news) {
        fragment.handleNavigation(news);
    }

    /**
     * Lets a Kotlin Function1 serve as the RxJava onNext consumer; the Unit that invoke returns is
     * discarded.
     */
    public static final void invokeOnEmit(Function1 onEmit, Object value) {
        Intrinsics.checkNotNullParameter(onEmit, "$tmp0");
        onEmit.invoke(value);
    }

    public void setupContent() {
        this.getBinding().includeFragmentBottomSheet.bottomSheetScroll.setNestedScrollingEnabled(false);
        // The content fragment is placed into the sheet container here, and handleNavigation
        // replaces it again on NoNews.
        ExtensionsKt.replaceChildFragment(this, new DealsFilterContentFragment(), R.id.bottom_sheet_fragment_container, null);
        this.setupBackButton();
        this.setupTitleBlock();
    }

    /**
     * Labels and click events are fixed once here; which of these buttons are visible is decided
     * later, in updateTitle, on every render.
     */
    public final void setupTitleBlock() {
        TextView negativeButton = this.getTitleBlockBinding().negativeButton;
        negativeButton.setText(this.getString(R.string.smart_trades_filters_set_defaults));
        Intrinsics.checkNotNullExpressionValue(negativeButton, "setupTitleBlock$lambda$2");
        // No visibility is set here; updateTitle shows this button only when the view model's
        // defaultVisible is true.
        this.bindClickEvent(negativeButton, DealsFilterEvent.DismissRequested.INSTANCE);
        TextView positiveButton = this.getTitleBlockBinding().positiveButton;
        positiveButton.setText(this.getString(R.string.smart_trades_filters_apply_button));
        Intrinsics.checkNotNullExpressionValue(positiveButton, "setupTitleBlock$lambda$3");
        this.bindClickEvent(positiveButton, DealsFilterEvent.ResetFilters.INSTANCE);
    }

    @Override
    public void accept(FilterViewModel model) {
        Intrinsics.checkNotNullParameter(model, "viewModel");
        this.updateTitle(model.getSelectionMode(), model.getDefaultVisible());
    }

    public void bindFeature() {
        // Feature to fragment: each State becomes a FilterViewModel through DealsFilterUiMapper,
        // which resolves its text with the formatter below.
        this.getBinder().bind(ConnectionKt.using(TuplesKt.to(this.getFeatureDisposable(), this), new DealsFilterUiMapper((Function2)(new Function2() {
            public final String format(int id, Object[] args) {
                Intrinsics.checkNotNullParameter(args, "args");
                // args is copied and then spread into getString; the mapper's calls pass an empty
                // array, which gives plain resource lookups.
                String string = DealsFilterSheetFragment.this.getString(id, Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(string, "getString(id, *args)");
                return string;
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                return this.format(((Number)p1).intValue(), (Object[])p2);
            }
        }))));
        // Fragment to feature: UI events pass through FilterEventMapper before they reach the
        // feature.
        this.getBinder().bind(ConnectionKt.using(TuplesKt.to(this, this.getFeatureDisposable()), new FilterEventMapper()));
    }

    public final void handleNavigation(DealsFilterFeature.News news) {
        // Every other news type is ignored; NoNews rebuilds the content child from scratch.
        if(news instanceof DealsFilterFeature.News.NoNews) {
            this.replaceChildFragment(new DealsFilterContentFragment());
        }
    }

    @Override
    public DealsFilterFeature getFeatureDisposable() {
        DealsFilterFeature dealsFilterFeature = this.feature;
        if(dealsFilterFeature != null) {
            return dealsFilterFeature;
        }
        // This helper throws, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("feature");
        return null;
    }

    /**
     * The first call triggers the lazy wrap; later calls return the same Observable.
     */
    public final Observable<DealsFilterFeature.News> getResultRelay() {
        Object value = this.newsLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-news>(...)");
        return (Observable)value;
    }

    public final BottomSheetTitleBinding getTitleBlockBinding() {
        return (BottomSheetTitleBinding)this.bindingLazy.getValue();
    }

    public final void updateTitle(SelectionMode mode, boolean defaultsVisible) {
        int titleString;
        // Each mode picks its own title; an unexpected enum constant throws, and a null mode fails
        // in the switch itself.
        switch(mode) {
            case NOTHING: {
                titleString = R.string.deals_filter_title;
                break;
            }
            case ACCOUNT: {
                titleString = R.string.search_select_account;
                break;
            }
            case BOT: {
                titleString = R.string.search_select_bot;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        this.getTitleBlockBinding().bottomSheetTitle.setText(this.getString(titleString));
        View positiveButton = this.getTitleBlockBinding().positiveButton;
        Intrinsics.checkNotNullExpressionValue(positiveButton, "titleBlockBinding.bottomSheetTitlePositiveButton");
        // The positive button shows only in NOTHING mode,
        // not while choosing an account or bot.
        positiveButton.setVisibility(mode == SelectionMode.NOTHING ? View.VISIBLE : View.GONE);
        View negativeButton = this.getTitleBlockBinding().negativeButton;
        Intrinsics.checkNotNullExpressionValue(negativeButton, "titleBlockBinding.bottomSheetTitleNegativeButton");
        // The mapper sets defaultsVisible only in NOTHING mode with a non-default filter, so the
        // same non-default filter hides this button while in ACCOUNT or BOT mode.
        negativeButton.setVisibility((defaultsVisible ? View.VISIBLE : View.GONE));
    }

    @Override
    public void saveState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The feature writes its own state into the bundle; this fragment holds no filter data of
        // its own.
        this.getFeatureDisposable().saveState(bundle);
    }

    @Override
    public boolean onBackPressed() {
        // Back becomes ApplyFilters, and returning true reports the press as consumed.
        this.getUiEventRelay().accept(DealsFilterEvent.ApplyFilters.INSTANCE);
        return true;
    }
}
