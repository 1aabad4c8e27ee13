/*
 * Hosts the preferences screen as a Compose view wired to an MVICore feature. Feature state passes
 * through ViewStateMapper into a PreferencesViewModel, and accept pushes that model into
 * viewModelRelay for PreferencesScreen to render. Events the screen reports go onto the UI event
 * relay and become feature wishes through EventToActionMapper. Error news from the feature becomes
 * snackbar data offered to the messages channel, which the screen also reads. onViewCreated binds
 * both mappers before it emits the ViewCreated event that carries the saved Bundle.
 */
package com.evrimex.threecommas.presentation.settings.preferences;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function2;

import com.evrimex.threecommas.di.scopes.screens.PreferencesFeatureScope;
import com.evrimex.threecommas.presentation.base.MviCoreFragment;

import io.reactivex.Observable;

import java.util.Arrays;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

import kotlin.TuplesKt;
import kotlin.Unit;

import snackbar.SnackbarData2;

import wa.PreferencesViewModel;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

@StabilityInferred(parameters = 0)
public final class PreferencesFragment extends MviCoreFragment<PreferencesEvent, PreferencesViewModel> {
    @Inject
    public PreferencesFeature feature;
    public int backgroundAttr = com.evrimex.threecommas.R.attr.background_secondary;
    /**
     * A PublishSubject replays nothing, so the screen only receives view models emitted after it
     * subscribes.
     */
    public final io.reactivex.subjects.PublishSubject<PreferencesViewModel> viewModelRelay;
    public final Channel<SnackbarData2> messages;

    public PreferencesFragment() {
        super();
        viewModelRelay = io.reactivex.subjects.PublishSubject.create();
        // capacity -1 is a conflated channel: only the latest message is kept
        messages = ChannelKt.Channel(-1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }

    /**
     * Only ShowFatalError and ShowError produce a snackbar, and any other news is ignored. A fatal
     * error gets the retry label as its action, a plain error the R.string.empty label. Because
     * messages is conflated, a new snackbar replaces an earlier one that has not been read yet.
     */
    public final void showMessage(PreferencesFeature.SettingsNews news) {
        if (news instanceof PreferencesFeature.SettingsNews.ShowFatalError) {
            String message = getErrorParser().getErrorMessage(((PreferencesFeature.SettingsNews.ShowFatalError) news).getEx());
            String action = getString(com.evrimex.threecommas.R.string.retry);
            SnackbarData2 snackbar = new SnackbarData2(message, action);
            messages.offer(snackbar);
        } else if (news instanceof PreferencesFeature.SettingsNews.ShowError) {
            String message = getErrorParser().getErrorMessage(((PreferencesFeature.SettingsNews.ShowError) news).getEx());
            String action = getString(com.evrimex.threecommas.R.string.empty);
            SnackbarData2 snackbar = new SnackbarData2(message, action);
            messages.offer(snackbar);
        }
    }

    public void setupMappers() {
        // The first binding sends feature state to this fragment through ViewStateMapper; the
        // second runs the other way, from this fragment's events to the feature through
        // EventToActionMapper.
        getBinder().bind(com.badoo.mvicore.binder.ConnectionKt.using(TuplesKt.to(getFeatureDisposable(), this),
                new ViewStateMapper((id, args) -> getString(id, Arrays.copyOf(args, args.length)))));
        getBinder().bind(com.badoo.mvicore.binder.ConnectionKt.using(TuplesKt.to(this, getFeatureDisposable()), new EventToActionMapper()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Context context = requireContext();
        ComposeView view = new ComposeView(context);
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            // Skips this group when the changed flags and the composer show the inputs are
            // unchanged and skipping is allowed; otherwise it renders PreferencesScreen with both
            // streams and an event callback.
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1880725338, changed, -1,
                            "com.evrimex.threecommas.presentation.settings.preferences.PreferencesFragment.onCreateView.<anonymous>.<anonymous> (PreferencesFragment.kt:36)");
                }
                PreferencesScreenKt.PreferencesScreen(viewModelRelay, messages, event -> {
                    // Each event from the screen goes onto the UI event relay, which the second
                    // binding in setupMappers feeds to the feature.
                    getUiEventRelay().accept(event);
                    return Unit.INSTANCE;
                }, composer, 72, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return Unit.INSTANCE;
        };
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1880725338, true, content));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupMappers();
        Observable<PreferencesFeature.SettingsNews> newsStream = getNewsStream();
        // The subscription is added to the fragment's disposables, so it is disposed along with
        // them.
        Disposable subscription = newsStream.subscribe(news -> showMessage(news));
        io.reactivex.rxkotlin.DisposableKt.addTo(subscription, getDisposables());
        getUiEventRelay().accept(new PreferencesEvent.ViewCreated(bundle));
    }

    @Override
    public int getLayoutRes() {
        return backgroundAttr;
    }

    @Override
    public void accept(PreferencesViewModel viewModel) {
        // Called with each mapped view model; onNext hands it only to current subscribers.
        viewModelRelay.onNext(viewModel);
    }

    @Override
    public PreferencesFeature getFeatureDisposable() {
        return this.feature;
    }

    public final Observable<PreferencesFeature.SettingsNews> getNewsStream() {
        Observable<PreferencesFeature.SettingsNews> newsStream = Observable.wrap(getFeatureDisposable().getNews());
        return newsStream;
    }

    @Override
    public Object getFeatureScopeName() {
        return PreferencesFeatureScope.class;
    }
}
