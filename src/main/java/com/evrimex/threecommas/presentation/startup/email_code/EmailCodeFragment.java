/*
 * Hosts the e-mail code screen on an MVICore feature. State flows from the feature through
 * EmailCodeStateMapper into accept, which fills the views. Clicks, typed text and lifecycle calls
 * go as EmailCodeEvent through the UI relay and EmailCodeEventMapper to the feature, and error
 * news is shown by handleNews. The feature's state is written into the saved bundle, and that
 * bundle goes back to the feature with ViewCreated.
 */
package com.evrimex.threecommas.presentation.startup.email_code;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import app.ui.input.InputViewsKt;

import com.badoo.mvicore.binder.ConnectionKt;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment;
import com.evrimex.threecommas.presentation.base.nav.AppNavigator;
import com.evrimex.threecommas.presentation.startup.email_code.not_get.DidNotGetEmailCodeSheetFragment;

import emailcode.EmailCodeViewState;

import io.reactivex.Observable;
import io.reactivex.rxkotlin.DisposableKt;

import javax.inject.Inject;

import kotlin.TuplesKt;

import ui.binding.FragmentEmailCodeBinding;

/**
 * The screen that takes the code e-mailed to confirm the address or the device. The feature counts
 * down until a new code may be asked for; "didn't get the code" offers another e-mail or support.
 */
@StabilityInferred(parameters = 0)
public final class EmailCodeFragment extends MviCoreBindingFragment<EmailCodeEvent, EmailCodeViewState, FragmentEmailCodeBinding> {
    public static final String DID_NOT_GET_CODE_RESULT = "did_not_get_email_code_result";

    @Inject
    public EmailCodeFeature feature;

    public EmailCodeFragment() {
        super((inflater, parent, attach) -> FragmentEmailCodeBinding.inflate(inflater, parent, attach));
    }

    @Override
    public int getLayoutRes() {
        return R.color.transparent;
    }

    @Override
    public EmailCodeFeature getFeatureDisposable() {
        return feature;
    }

    @Override
    public Object getFeatureScopeName() {
        return EmailCodeFeature.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The mapper is given getString with format arguments, so its strings can embed values
        // from the state.
        getBinder().bind(ConnectionKt.using(TuplesKt.to(feature, this), new EmailCodeStateMapper((id, args) -> getString(id, args))));
        getBinder().bind(ConnectionKt.using(TuplesKt.to(this, feature), new EmailCodeEventMapper()));
        DisposableKt.addTo(Observable.wrap(feature.getNews()).subscribe(this::handleNews), getDisposables());
        FragmentEmailCodeBinding binding = getBinding();
        bindClickEvent(binding.ivBack, EmailCodeEvent.Closed.INSTANCE);
        bindClickEvent(binding.tvBack, EmailCodeEvent.Closed.INSTANCE);
        bindClickEvent(binding.bVerify, EmailCodeEvent.Confirmed.INSTANCE);
        bindClickEvent(binding.tvCodeSupport, EmailCodeEvent.Resent.INSTANCE);
        // Each edit of the code field becomes a CodeEntered event carrying the whole current text.
        DisposableKt.addTo(InputViewsKt.userChanges(binding.etCode).subscribe(text -> getUiEventRelay().accept(new EmailCodeEvent.CodeEntered(text.toString()))), getDisposables());
        binding.tvDidNotGetCodeLink.setText(R.string.email_code_not_received);
        // The sheet reports back under DID_NOT_GET_CODE_RESULT through the child fragment manager,
        // where the listener below waits, and any result closes this screen.
        binding.tvDidNotGetCodeLink.setOnClickListener(v -> DidNotGetEmailCodeSheetFragment.open(getChildFragmentManager(), DID_NOT_GET_CODE_RESULT));
        // Another e-mail means signing in again.
        getChildFragmentManager().setFragmentResultListener(DID_NOT_GET_CODE_RESULT, getViewLifecycleOwner(),
                (key, result) -> getUiEventRelay().accept(EmailCodeEvent.Closed.INSTANCE));
        // Posted after the bindings and listeners above exist. It carries the nav data and the
        // saved bundle, which holds the feature state when saveState ran before.
        getUiEventRelay().accept(new EmailCodeEvent.ViewCreated((EmailCodeNavData) AppNavigator.helpers.getNavigationData(this), savedInstanceState));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, not only the first.
        getUiEventRelay().accept(EmailCodeEvent.Resumed.INSTANCE);
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press; the screen leaves only if the feature acts on
        // Closed, as with the back buttons.
        getUiEventRelay().accept(EmailCodeEvent.Closed.INSTANCE);
        return true;
    }

    @Override
    public void saveState(Bundle bundle) {
        bundle.putParcelable(EmailCodeFeature.class.getCanonicalName(), feature.getState());
    }

    @Override
    public void accept(EmailCodeViewState viewState) {
        FragmentEmailCodeBinding binding = getBinding();
        binding.tvTitle.setText(viewState.getTitle());
        binding.tvDescription.setText(viewState.getDescription());
        InputViewsKt.updateText(binding.etCode, viewState.getCode());
        // Verify is enabled only for a complete code while no request is loading.
        binding.bVerify.setEnabled(viewState.isCodeComplete() && !viewState.isLoading());
        int cooldown = viewState.getResendCooldown();
        // Example: a cooldown of 30 shows the resend-in text with 30 and disables the link. A
        // cooldown of 0 shows the plain resend text and enables it. A negative value shows the
        // plain text but leaves the link disabled.
        binding.tvCodeSupport.setEnabled(cooldown == 0);
        String support = cooldown > 0 ? getString(R.string.email_code_resend_in, cooldown) : getString(R.string.email_code_resend);
        binding.tvCodeSupport.setText(support);
        showProgressVisible(viewState.isLoading());
    }

    public final void handleNews(EmailCodeFeature.News news) {
        // Only ShowError is handled; other news is ignored.
        if (news instanceof EmailCodeFeature.News.ShowError) {
            showError(((EmailCodeFeature.News.ShowError) news).getError(), null);
        }
    }
}
