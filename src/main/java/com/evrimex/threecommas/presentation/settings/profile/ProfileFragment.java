/*
 * Hosts the profile screen as a Compose view in an MVICore fragment and connects it to an injected
 * ProfileFeature in both directions. Feature states pass through ProfileStateMapper into accept,
 * which pushes them to viewModelRelay for ProfileScreen to render. User actions from ProfileScreen
 * go into the UI event relay and reach the feature through EventToEffectMapper. One-off UI events
 * from the feature's news stream go to handleEffect, which puts error snackbars on alertChannel,
 * shows a dialog or recreates the activity.
 */
package com.evrimex.threecommas.presentation.settings.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

import com.evrimex.threecommas.di.scopes.screens.ProfileFeatureScope;
import com.evrimex.threecommas.presentation.base.DialogUtils;
import com.evrimex.threecommas.presentation.base.MviCoreFragment;
import com.crowdin.crowdin_controls.CrowdinControlUtilKt;

import java.util.Arrays;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import snackbar.SnackbarData2;

import profile.injection.ProfileViewState;

@StabilityInferred(parameters = 0)
public final class ProfileFragment extends MviCoreFragment<ProfileEvent, ProfileViewState> {

    /**
     * PublishSubject keeps no last value, so ProfileScreen sees only the states emitted after it
     * subscribes.
     */
    public final io.reactivex.subjects.PublishSubject<ProfileViewState> viewModelRelay;
    /**
     * Capacity -1 is the kotlinx CONFLATED constant: only the latest unread snackbar is kept, and
     * a newer one replaces it instead of waiting for room.
     */
    public final kotlinx.coroutines.channels.Channel<SnackbarData2> alertChannel;

    /**
     * Set by injection; getFeatureDisposable throws UninitializedPropertyAccessException if this
     * is read while still null.
     */
    @Inject
    public ProfileFeature feature;

    public int backgroundAttr = com.evrimex.threecommas.R.attr.background_secondary;

    public ProfileFragment() {
        super();
        io.reactivex.subjects.PublishSubject<ProfileViewState> relay = io.reactivex.subjects.PublishSubject.create();
        this.viewModelRelay = relay;
        this.alertChannel = kotlinx.coroutines.channels.ChannelKt.Channel(-1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }

    public final void handleEffect(ProfileFeature.UiEvent uiEvent) {
        if (uiEvent instanceof ProfileFeature.UiEvent.ErrorShown) {
            // The error is turned into user-facing text by the base class's error parser and
            // paired with the retry label as the snackbar action text.
            String message = getErrorParser().getErrorMessage(((ProfileFeature.UiEvent.ErrorShown) uiEvent).getError());
            String actionText = getString(com.evrimex.threecommas.R.string.retry);
            // offer does not suspend, and with the conflated channel it replaces any unread alert
            // instead of dropping the new one.
            this.alertChannel.offer(new SnackbarData2(message, actionText));
        } else if (uiEvent instanceof ProfileFeature.UiEvent.ShowCrowdinControls) {
            // Recreating the activity brings the Crowdin controls up; otherwise they are torn down.
            if (((ProfileFeature.UiEvent.ShowCrowdinControls) uiEvent).getEnabled()) {
                requireActivity().recreate();
                return;
            }
            FragmentActivity activity = requireActivity();
            CrowdinControlUtilKt.destroyCrowdinControl(activity);
        } else if (Intrinsics.areEqual(uiEvent, ProfileFeature.UiEvent.CloseDialog.INSTANCE)) {
            // CloseDialog shows the update-required dialog. Its action callback sends
            // RateAppClicked.INSTANCE into the UI event relay, and EventToEffectMapper turns that
            // into an OpenUrl wish.
            DialogUtils dialogs = getDialogs();
            Context context = requireContext();
            dialogs.showDialogWithResources(
                    context,
                    com.evrimex.threecommas.R.string.update_required_dialog_message,
                    com.evrimex.threecommas.R.string.update_required_dialog_title,
                    (Function0<Unit>) () -> {
                        getUiEventRelay().accept(ProfileEvent.RateAppClicked.INSTANCE);
                        return Unit.INSTANCE;
                    },
                    null,
                    true,
                    com.evrimex.threecommas.R.string.update_required_dialog_action,
                    null);
        }
    }

    /**
     * Wraps the feature's news stream of one-off UiEvents, not its states; states reach the
     * fragment through the binder instead.
     */
    public final io.reactivex.Observable<ProfileFeature.UiEvent> createFeatureStates() {
        io.reactivex.Observable wrap = io.reactivex.Observable.wrap(getFeatureDisposable().getNews());
        return wrap;
    }

    @Override
    public Object getFeatureScopeName() {
        return ProfileFeatureScope.class;
    }

    @Override
    public ProfileFeature getFeatureDisposable() {
        ProfileFeature feature = this.feature;
        if (feature != null) {
            return feature;
        }
        // This call throws, so the return null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("feature");
        return null;
    }

    public void setUpBindings() {
        // Feature states are mapped to the view state, UI events to feature wishes.
        getBinder().bind(com.badoo.mvicore.binder.ConnectionKt.using(TuplesKt.to(getFeatureDisposable(), this), new ProfileStateMapper((id, args) -> {
            // The varargs array is copied before getString formats the resource with it.
            String string = getString(id, Arrays.copyOf(args, args.length));
            return string;
        })));
        // The reverse direction: events accepted by the fragment's UI event relay become wishes
        // for the feature.
        getBinder().bind(com.badoo.mvicore.binder.ConnectionKt.using(TuplesKt.to(this, getFeatureDisposable()), new EventToEffectMapper()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView composeView = new ComposeView(requireNonNullContext());
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1409916759, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer $composer, Integer $changed) {
                invoke($composer, $changed.intValue());
                return Unit.INSTANCE;
            }

            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            public final void invoke(Composer $composer, int $changed) {
                // When no input has changed and the composer allows skipping, this group is
                // skipped instead of being composed again.
                if (($changed & 11) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return;
                }

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1409916759, $changed, -1, "com.evrimex.threecommas.presentation.settings.profile.ProfileFragment.onCreateView.<anonymous>.<anonymous> (ProfileFragment.kt:37)");
                }

                io.reactivex.subjects.PublishSubject<ProfileViewState> vmRelay = ProfileFragment.this.viewModelRelay;
                kotlinx.coroutines.channels.Channel<SnackbarData2> ac = ProfileFragment.this.alertChannel;
                // Each action ProfileScreen reports goes straight into the UI event relay, the
                // same source the second binding reads from.
                ProfileScreenKt.ProfileScreen(vmRelay, ac, (Function1<ProfileEvent, Unit>) it -> {
                    getUiEventRelay().accept(it);
                    return Unit.INSTANCE;
                }, $composer, 72, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }));
        return composeView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bindings are set up first so that the ViewCreated event sent last can pass through
        // EventToEffectMapper and reach the feature as an Initialize wish.
        setUpBindings();
        io.reactivex.Observable<ProfileFeature.UiEvent> newFeatureState = createFeatureStates();
        final Function1<ProfileFeature.UiEvent, Unit> effectHandler = it -> {
            handleEffect(it);
            return Unit.INSTANCE;
        };
        io.reactivex.disposables.Disposable subscription = newFeatureState.subscribe(event -> effectHandler.invoke(event));
        // Added to the base class's disposables, so the news subscription is released together
        // with them.
        io.reactivex.rxkotlin.DisposableKt.addTo(subscription, getDisposables());
        getUiEventRelay().accept(new ProfileEvent.ViewCreated(savedInstanceState));
    }

    @Override
    public void accept(ProfileViewState viewModel) {
        // The binder calls this with each view state mapped from a feature state.
        this.viewModelRelay.onNext(viewModel);
    }

    @Override
    public int getLayoutRes() {
        return backgroundAttr;
    }
}
