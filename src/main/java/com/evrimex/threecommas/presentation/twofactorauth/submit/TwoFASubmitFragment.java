/*
 * Hosts the two-factor code entry screen. It turns taps, text edits and back presses into Event
 * objects on a relay, and it renders the feature state after ViewStateMapper maps it.
 * onViewCreated sets up the views first and then binds state to accept and events through
 * ActionMapper to the feature. Next it subscribes to one-off news, and only after that does it
 * emit ViewCreated with the saved state. The injected feature must be present before any of this
 * runs, and a ForceLogout news item ends in a dialog that sends a back event.
 */
package com.evrimex.threecommas.presentation.twofactorauth.submit;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ui.binding.TwoFaSubmitBinding;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.screens.TwoFASubmitFeatureScope;
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.ui.input.InputViewsKt;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;


import com.badoo.mvicore.binder.ConnectionKt;

@StabilityInferred(parameters = 0)
public final class TwoFASubmitFragment extends MviCoreBindingFragment<Event, ViewState, TwoFaSubmitBinding> {

    @Inject
    public TwoFASubmitFeature feature;
    public int statusBarColor = R.color.transparent;
    /**
     * Lazy, so the feature is read on first use after injection rather than during construction,
     * when the field is still unset.
     */
    public final Lazy<Observable<TwoFASubmitFeature.News>> featureStates;

    public TwoFASubmitFragment() {
        super(BindingInflater.INSTANCE);
        featureStates = LazyKt.lazy(() -> Observable.wrap(getFeatureDisposable().getNews()));
    }

    @Override
    public Object getFeatureScopeName() {
        return TwoFASubmitFeatureScope.class;
    }

    @Override
    public int getLayoutRes() {
        return this.statusBarColor;
    }

    @Override
    public TwoFASubmitFeature getFeatureDisposable() {
        // Until injection sets the field, this reaches Intrinsics.throwUninitializedPropertyAccessException instead of returning a feature.
        TwoFASubmitFeature twoFASubmitFeature = this.feature;
        if (twoFASubmitFeature != null) {
            return twoFASubmitFeature;
        }
        Intrinsics.throwUninitializedPropertyAccessException("feature");
        return null;
    }

    public final Observable<TwoFASubmitFeature.News> getFeatureStates() {
        return featureStates.getValue();
    }

    // Connects the feature state to this view and the view events to the feature.
    public void setupBindings() {
        // ViewStateMapper also works out whether the code is valid, and accept uses that to enable
        // or disable the verify button.
        getBinder().bind(ConnectionKt.using(TuplesKt.to(getFeatureDisposable(), this), new ViewStateMapper()));
        getBinder().bind(ConnectionKt.using(TuplesKt.to(this, getFeatureDisposable()), new ActionMapper()));
    }

    /**
     * Only ForceLogout is handled here; any other news is ignored.
     */
    public final void handleEffect(TwoFASubmitFeature.News effect) {
        if (effect instanceof TwoFASubmitFeature.News.ForceLogout) {
            // The session can't go on: once the user has read why, the screen goes back to
            // sign-in.
            getDialogs().showDialogWithResources(requireContext(), R.string.two_fa_session_expired, null,
                    () -> { getUiEventRelay().accept(Event.BackPressed.INSTANCE); return Unit.INSTANCE; }, null, false, null, null);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back goes through the feature instead of leaving the screen directly, and returning true
        // marks the press as consumed.
        getUiEventRelay().accept(Event.BackPressed.INSTANCE);
        return true;
    }

    public void setupViews() {
        bindBackButtons();
        setupCodeInput();
        bindVerifyButton();
        setupHelpLink();
    }

    public final void bindBackButtons() {
        ImageView ivBack = getBinding().ivBack;
        bindClickEvent(ivBack, Event.BackPressed.INSTANCE);
        TextView tvBack = getBinding().tvBack;
        bindClickEvent(tvBack, Event.BackPressed.INSTANCE);
    }

    public final void setupCodeInput() {
        AppCompatEditText etCode = getBinding().etCode;
        Observable<CharSequence> observableR = InputViewsKt.userChanges(etCode);
        // Each user edit sends the entire field text, and adding the subscription to the
        // disposables ties its lifetime to theirs.
        io.reactivex.disposables.Disposable disposableR0 = observableR.subscribe(it -> getUiEventRelay().accept(new Event.CodeInput(it.toString())));
        io.reactivex.rxkotlin.DisposableKt.addTo(disposableR0, getDisposables());
    }

    public final void bindVerifyButton() {
        Button bVerify = getBinding().bVerify;
        bindClickEvent(bVerify, Event.VerifyClicked.INSTANCE);
    }

    public final void setupHelpLink() {
        TextView tvUseAnotherUserSuggestion = getBinding().tvUseAnotherUserSuggestion;
        // Only the help-link text inside this view is made clickable, and tapping it sends
        // HelpClicked.
        ExtensionsKt.setClickableLinks(tvUseAnotherUserSuggestion,
                TuplesKt.to(getString(R.string.two_fa_help_link),
                        (View.OnClickListener) view -> getUiEventRelay().accept(Event.HelpClicked.INSTANCE)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupViews();
        setupBindings();
        // Subscribing before ViewCreated is emitted lets this handler receive news the feature
        // produces in response to that event.
        io.reactivex.disposables.Disposable disposableR0 = getFeatureStates().subscribe(this::handleEffect);
        io.reactivex.rxkotlin.DisposableKt.addTo(disposableR0, getDisposables());
        getUiEventRelay().accept(new Event.ViewCreated(bundle));
        FragmentActivity activity = getActivity();
        // getActivity returns null when the fragment is not attached, so the keyboard is hidden
        // only when an activity exists.
        if (activity != null) {
            ExtensionsKt.hideKeyboard(activity);
        }
    }

    @Override
    public void accept(ViewState viewModel) {
        showProgressVisible(viewModel.isLoading());
        AppCompatEditText etCode = getBinding().etCode;
        // The field shows the feature's stored code, so a code set by the feature rather than
        // typed also appears here.
        InputViewsKt.updateText(etCode, viewModel.getCode());
        TextInputLayout textInputLayout = getBinding().textInputLayoutCode;
        Throwable thA = viewModel.getError();
        // A null error clears the field's error text, and otherwise the error parser turns the
        // Throwable into a message.
        textInputLayout.setError(thA != null ? getErrorParser().getErrorMessage(thA) : null);
        // Verify is enabled only for a code that ViewStateMapper judged valid: not blank and
        // exactly six characters long.
        getBinding().bVerify.setEnabled(viewModel.isCodeValid());
    }
}
