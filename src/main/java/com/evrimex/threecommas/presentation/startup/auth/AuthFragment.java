/*
 * Drives the sign-in and sign-up screen as a view over AuthFeature. Each view state arrives in
 * accept() and is drawn field by field. Tab choices, text edits, clicks, Facebook login results
 * and Geetest dialog results are all pushed as AuthEvent values into one UI event relay. One-off
 * news from the feature flows back through handleEffect, which shows errors, runs the Geetest
 * captcha, refreshes app widgets or opens the email-taken sheet. onViewCreated wires everything,
 * and setupViews must have run before onActivityResult, onConfigurationChanged or onDestroy, since
 * those read the callback manager and Geetest helper it creates and throw while they are unset.
 */
package com.evrimex.threecommas.presentation.startup.auth;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentManager;

import auth.AuthMode;
import auth.AuthScope;
import auth.AuthViewState;
import auth.LegalPage;
import auth.UiField;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.base.DialogUtils;
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment;
import com.evrimex.threecommas.presentation.base.MviCoreFragment;
import com.evrimex.threecommas.presentation.startup.auth.email_taken.EmailTakenSheetFragment;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.facebook.AccessToken;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import commas.api.monolith.models.captcha.Captcha;
import commas.api.network.exceptions.AuthProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.AuthFragmentBinding;

import app.environment.Environment2;

import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.rxkotlin.DisposableKt;

import app.ui.input.InputViewsKt;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.GraphResponse;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

@StabilityInferred(parameters = 0)
public final class AuthFragment extends MviCoreBindingFragment<AuthEvent, AuthViewState, AuthFragmentBinding> {

    public static final Companion companion = new Companion(null);
    public static final int FRAGMENT_BOTTOM_PADDING;

    /**
     * Injected before use. getFeatureDisposable throws an uninitialized-property error while this
     * is null, and both the state bindings and the news stream read it through that getter.
     */
    @Inject public AuthFeature feature;

    /**
     * Created in setupFacebookLogin. onActivityResult hands every activity result to it so the
     * Facebook callback registered there can run.
     */
    public CallbackManager callbackManager;
    /**
     * Built anew by each initGeetest call, which first destroys the previous instance; onDestroy
     * destroys the last one.
     */
    public GT3GeetestUtils gt3Utils;
    /**
     * Holds the configuration given to the Geetest helper at init. startCaptcha later writes the
     * server's challenge data into this same object before asking for the captcha.
     */
    public GT3ConfigBean gt3ConfigBean;
    public int layoutRes = R.color.transparent;
    /**
     * The editor-action subscription from the latest renderSubmit call, kept so the next call can
     * remove it from getDisposables() before subscribing again.
     */
    private Disposable submitDisposable;

    static {
        FRAGMENT_BOTTOM_PADDING = 8;
    }

    public AuthFragment() {
        // The base class receives the binding inflater as a shared three-argument function object.
        super(InflateBinding.INSTANCE);
    }

    /**
     * Called from onViewCreated after the feature bindings. initGeetest here must run before any
     * captcha news reaches handleEffect, since startCaptcha reads the helper and config it
     * creates.
     */
    public void setupViews() {
        setupTabs();
        setupFacebookLogin();
        setupGoogleLogin();
        setupInputs();
        initGeetest();
        setupSubmitButton();
        setupServerSelector();
        ((AuthFragmentBinding) getBinding()).submitButton.setOnClickListener((view) -> {
            onSubmitClick(this, view);
        });
    }

    public void setupAuthListeners() {
        // Connects the feature as source and this fragment as consumer, with AuthStateMapper
        // converting between them, so view states reach accept().
        getBinder().bind(com.badoo.mvicore.binder.ConnectionKt.using(TuplesKt.to(getFeatureDisposable(), this), new AuthStateMapper()));
        // The reverse link: this fragment as source and the feature as consumer, converted by
        // AuthEventMapper.
        getBinder().bind(com.badoo.mvicore.binder.ConnectionKt.using(TuplesKt.to(this, getFeatureDisposable()), new AuthEventMapper()));
    }

    public final void setupTabs() {
        ((AuthFragmentBinding) getBinding()).tabsIsLogin.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                // Position 0 maps to SIGN_IN and 1 to SIGN_UP; any other position sends nothing.
                // Tabs selected by renderTab also land here, so a mode set from state is echoed
                // back once as ModeSelected.
                switch (tab.getPosition()) {
                    case 0:
                        getEventConsumer(AuthFragment.this).accept(new AuthEvent.ModeSelected(AuthMode.SIGN_IN));
                        break;
                    case 1:
                        getEventConsumer(AuthFragment.this).accept(new AuthEvent.ModeSelected(AuthMode.SIGN_UP));
                }

            }
        });
    }

    /**
     * Can be called again: an existing helper is destroyed before a new one is bound to the
     * current context.
     */
    public final void initGeetest() {
        if (this.gt3Utils != null) {
            this.gt3Utils.destory();
        }
        this.setGt3Utils(new GT3GeetestUtils(requireNonNullContext()));
        GT3ConfigBean gt3ConfigBean = new GT3ConfigBean();
        gt3ConfigBean.setPattern(1);
        gt3ConfigBean.setLang(null);
        gt3ConfigBean.setTimeout(10000);
        gt3ConfigBean.setWebviewTimeout(10000);
        // Only two callbacks reach the feature: a non-null dialog result becomes
        // JsonResultReceived, and any close becomes Cancelled. The success, failure, button,
        // statistics and code callbacks do nothing here.
        gt3ConfigBean.setListener(new GT3Listener() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFailed(GT3ErrorBean gt3ErrorBean) {
            }

            @Override
            public void onButtonClick() {
            }

            @Override
            public void onDialogResult(String result) {
                super.onDialogResult(result);
                if (result != null) {
                    getEventConsumer(AuthFragment.this).accept(new AuthEvent.JsonResultReceived(result));
                }

            }

            @Override
            public void onDialogReady(String result) {
                super.onDialogReady(result);
            }

            @Override
            public void onClosed(int num) {
                // The close code is ignored, so every way of closing the dialog reports the same
                // Cancelled event.
                getEventConsumer(AuthFragment.this).accept(AuthEvent.Cancelled.INSTANCE);
            }

            @Override
            public void onStatistics(String result) {
            }

            @Override
            public void onReceiveCaptchaCode(int code) {
            }
        });
        this.setGt3ConfigBean(gt3ConfigBean);
        // The helper is initialised with the bean stored just above. startCaptcha later changes
        // that stored bean rather than building a new one.
        this.getGt3Utils().init(this.getGt3ConfigBean());
    }

    public final void setupInputs() {
        setupEmailInput();
        setupPasswordInput();
        setupPasswordConfirmationInput();
    }

    /**
     * Rebuilds the link text and its click targets on every render. In SIGN_IN the text is the
     * forgot-password label, wired to a PASSWORD_RECOVERY link event. In SIGN_UP the legal text is
     * set, and the terms and privacy-policy labels are each paired with their own handler. Any
     * other mode leaves the view unchanged.
     */
    public final void renderLinks(AuthMode tab) {
        TextView linkView = ((AuthFragmentBinding) getBinding()).link;
        switch (tab) {
            case SIGN_IN:
                linkView.setText(getText(R.string.signInForgotPasswordLabel));
                Intrinsics.checkNotNullExpressionValue(linkView, "renderLinks$lambda$19");
                ExtensionsKt.setClickableLinks(linkView,
                        TuplesKt.to(getString(R.string.signInForgotPasswordLabel),
                                (View.OnClickListener) view -> onPasswordRecoveryClick(this, view)));
                break;
            case SIGN_UP:
                linkView.setText(getText(R.string.login_legacy_links));
                Intrinsics.checkNotNullExpressionValue(linkView, "renderLinks$lambda$19");
                ExtensionsKt.setClickableLinks(linkView,
                        TuplesKt.to(getString(R.string.login_terms),
                                (View.OnClickListener) view -> onTermsClick(this, view)),
                        TuplesKt.to(getString(R.string.login_privacy_policy),
                                (View.OnClickListener) view -> onPrivacyClick(this, view)));
                break;
            default:
                break;
        }
    }

    /**
     * This runs on every state render. Each call subscribes a new editor-action stream and adds it
     * to getDisposables() in place of the previous render's stream. The predicate captures the
     * enabled value of that render.
     */
    public final void renderSubmit(boolean enabled) {
        View submitButton = ((AuthFragmentBinding) getBinding()).submitButton;
        submitButton.setEnabled(enabled);
        // A disabled button is dimmed to half opacity, and an enabled one returns to full opacity.
        submitButton.setAlpha(enabled ? 1.0F : 0.5F);
        SixDigitCheck sixDigitCheck = SixDigitCheck.INSTANCE;
        AppCompatEditText passwordConfirmationInput = ((AuthFragmentBinding) getBinding()).passwordConfirmationInput;
        Intrinsics.checkNotNullExpressionValue(passwordConfirmationInput, "binding.passwordConfirmationInput");
        // SixDigitCheck is the handled test here, so only the done and unspecified actions from
        // the confirmation field are consumed and emitted.
        Observable textObs = RxTextView.editorActions(passwordConfirmationInput, sixDigitCheck);

        // Editor actions only submit while the form is enabled
        Function1<Integer, Boolean> predicate = new Function1<Integer, Boolean>() {
            @Override
            public Boolean invoke(Integer it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return (Boolean) sixDigitCheck.invoke((Object) it) && enabled;
            }
        };

        // testEnabled adapts the Kotlin predicate to Rx's filter by unboxing its Boolean result.
        Observable filtered = textObs.filter((item) -> testEnabled(predicate, item));
        Function1 submitAction = new Function1() {
            @Override
            public Object invoke(Object p1) {
                this.emit((Integer) p1);
                return Unit.INSTANCE;
            }

            public final void emit(Integer x) {
                getEventConsumer(AuthFragment.this).accept(AuthEvent.Submitted.INSTANCE);
            }
        };
        // CompositeDisposable.remove also disposes the old subscription, so getDisposables() keeps
        // one keyboard subscription instead of gaining one per render.
        if (this.submitDisposable != null) {
            getDisposables().remove(this.submitDisposable);
        }
        Disposable disposable = filtered.subscribe((item) -> forwardSubmitEvent(submitAction, item));
        Intrinsics.checkNotNullExpressionValue(disposable, "private fun renderSubmit\u2026ddTo(subscriptions)\n    }");
        DisposableKt.addTo(disposable, getDisposables());
        this.submitDisposable = disposable;
    }

    public final void setupFacebookLogin() {
        // Created before the callback is registered, because the registration below and
        // onActivityResult both use this same manager.
        this.callbackManager = CallbackManager.Factory.create();
        ((AuthFragmentBinding) getBinding()).llLoginFacebook.setOnClickListener((view) -> {
            onFacebookClick(this, view);
        });
        LoginManager loginManager = LoginManager.Companion.getInstance();
        CallbackManager manager = this.callbackManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callbackManager");
        }
        // On success the token is not sent straight away. A Graph "me" request asking only for the
        // email field runs first, and LoginSucceeded is sent from its completion callback with the
        // user id, the token string and that email.
        loginManager.registerCallback(manager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Intrinsics.checkNotNullParameter(loginResult, "result");
                AccessToken token = loginResult.getAccessToken();
                GraphRequest userRequest = GraphRequest.Companion.newMeRequest(token, new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public final void onCompleted(JSONObject object, GraphResponse response) {
                        // email stays null when the response carries no JSON object, or when the
                        // object has no "email" key because getString throws JSONException.
                        // LoginSucceeded is sent either way.
                        String email = null;
                        if (object != null) {
                            try {
                                email = object.getString("email");
                            } catch (JSONException e) { email=null;}
                        }

                        getEventConsumer(AuthFragment.this).accept(new AuthEvent.LoginSucceeded(token.getUserId(), token.getToken(), email));
                    }
                });

                Bundle parameters = new Bundle();
                parameters.putString("fields", "email");
                userRequest.setParameters(parameters);
                // Runs asynchronously, so onSuccess returns before any event is sent.
                userRequest.executeAsync();
            }

            // A cancelled Facebook login sends no event and shows nothing.
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                Intrinsics.checkNotNullParameter(error, "error");
                // An authorization error while a Facebook token is still current logs that session
                // out before the error dialog is shown.
                if (error instanceof FacebookAuthorizationException && AccessToken.Companion.getCurrentAccessToken() != null) {
                    LoginManager.Companion.getInstance().logOut();
                }
                DialogUtils dialogs = getDialogs();
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                String message = error.getLocalizedMessage();
                Intrinsics.checkNotNullExpressionValue(message, "it.localizedMessage");
                // Shows the SDK's localized message under the generic error title.
                dialogs.showMessageWithTitle(context, message, getString(R.string.error), null, R.attr.colorAccent);
            }
        });
    }

    public final void setupGoogleLogin() {

        LinearLayout googleLogin =  ((AuthFragmentBinding) getBinding()).llLoginGoogle;
        Intrinsics.checkNotNullExpressionValue(googleLogin, "binding.llLoginGoogle");

        bindClickEvent(googleLogin, AuthEvent.GoogleLoginClicked.INSTANCE);
    }

    public final void setupPasswordConfirmationInput() {
        AppCompatEditText passwordConfirmationInput = ((AuthFragmentBinding) getBinding()).passwordConfirmationInput;
        Intrinsics.checkNotNullExpressionValue(passwordConfirmationInput, "binding.passwordConfirmationInput");
        // skipInitialValue drops the text present at subscription time, so only later changes
        // become ConfirmPasswordChanged events. The email and password inputs below follow the
        // same pattern with their own event types.
        Observable textObs = RxTextView.textChanges(passwordConfirmationInput).skipInitialValue();
        Function1 confirmAction = new Function1() {
            @Override
            public Object invoke(Object p1) {
                this.emit((CharSequence) p1);
                return Unit.INSTANCE;
            }

            public final void emit(CharSequence it) {
                getEventConsumer(AuthFragment.this).accept(new AuthEvent.ConfirmPasswordChanged(it));
            }
        };
        Disposable disposable = textObs.subscribe((item) -> forwardPasswordConfirmEvent(confirmAction, item));
        Intrinsics.checkNotNullExpressionValue(disposable, "private fun setupPasswor\u2026ddTo(subscriptions)\n    }");
        // Kept in getDisposables() for that container's lifetime. Unlike renderSubmit, this
        // subscribes only once per setupViews call.
        DisposableKt.addTo(disposable, getDisposables());
    }

    public final void setupPasswordInput() {
        AppCompatEditText passwordInput = ((AuthFragmentBinding) getBinding()).passwordInput;
        Intrinsics.checkNotNullExpressionValue(passwordInput, "binding.passwordInput");
        Observable textObs = RxTextView.textChanges(passwordInput).skipInitialValue();
        Function1 passwordAction = new Function1() {
            @Override
            public Object invoke(Object p1) {
                this.emit((CharSequence) p1);
                return Unit.INSTANCE;
            }

            public final void emit(CharSequence it) {
                getEventConsumer(AuthFragment.this).accept(new AuthEvent.PasswordChanged(it));
            }
        };
        Disposable disposable = textObs.subscribe((item) -> forwardPasswordEvent(passwordAction, item));
        Intrinsics.checkNotNullExpressionValue(disposable, "private fun setupPasswor\u2026ddTo(subscriptions)\n    }");
        DisposableKt.addTo(disposable, getDisposables());
    }

    public final void setupEmailInput() {
        AppCompatEditText emailInput = ((AuthFragmentBinding) getBinding()).etEmail2;
        Intrinsics.checkNotNullExpressionValue(emailInput, "binding.etEmail2");
        Observable textObs = RxTextView.textChanges(emailInput).skipInitialValue();
        Function1 emailAction = new Function1() {
            @Override
            public Object invoke(Object p1) {
                this.emit((CharSequence) p1);
                return Unit.INSTANCE;
            }

            public final void emit(CharSequence it) {
                getEventConsumer(AuthFragment.this).accept(new AuthEvent.EmailChanged(it));
            }
        };
        Disposable disposable = textObs.subscribe((item) -> forwardEmailEvent(emailAction, item));
        Intrinsics.checkNotNullExpressionValue(disposable, "private fun setupEmailIn\u2026ddTo(subscriptions)\n    }");
        DisposableKt.addTo(disposable, getDisposables());
    }

    public final void setupServerSelector() {
        Environment2[] environment2s = Environment2.values();
        Collection titles = new ArrayList(environment2s.length);
        int index = 0;
        for (int length = environment2s.length; index < length; ++index) {
            Environment2 item = environment2s[index];
            // Labels follow Environment2.values() order, so option index i stands for values()[i],
            // and onServerClick relies on that. Example: picking the third label sends
            // ServerSelected(values()[2]).
            titles.add(getString(item.getCode()));
        }

        String[] options = (String[]) titles.toArray(new String[0]);
        ((AuthFragmentBinding) getBinding()).serverData.setOnClickListener((view) -> { onServerClick(this, options, view); });
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Wiring order: the email-taken result listener, then the two feature bindings, then the
        // views, then the news stream.
        super.onViewCreated(view, savedState);
        this.registerResultListener();
        this.setupAuthListeners();
        this.setupViews();

        Observable<AuthFeature.AuthState> states = getNewsObservable();
        Function1 effectAction = new Function1() {
            @Override
            public Object invoke(Object p1) {
                this.emit((AuthFeature.AuthState) p1);
                return Unit.INSTANCE;
            }

            public final void emit(AuthFeature.AuthState it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                dispatchEffect(AuthFragment.this, it);
            }
        };
        // Each news item passes through forwardFeatureEvent and dispatchEffect to handleEffect;
        // the subscription is kept in getDisposables().
        Disposable disposable = states.subscribe(s -> forwardFeatureEvent(effectAction, s));
        Intrinsics.checkNotNullExpressionValue(disposable, "override fun onViewCreat\u2026ddTo(subscriptions)\n    }");
        DisposableKt.addTo(disposable, getDisposables());
    }

    public final void setupSubmitButton() {
        ((AuthFragmentBinding) getBinding()).checkboxEmailSuggestion.setOnClickListener((view) -> {
                    onRefreshClick(this, view);
                });
    }

    public final void renderTab(AuthMode tab) {
        int buttonText = tab == AuthMode.SIGN_IN ? R.string.signInBtnLabel : R.string.signUpBtnLabel;
        TextView submitButton = ((AuthFragmentBinding)getBinding()).submitButton;
        Context context = getContext();
        // When the fragment has no context, the button text is set to null.
        String string = context != null ? context.getString(buttonText) : null;
        submitButton.setText(string);
        int targetPosition = tab == AuthMode.SIGN_IN ? 0 : 1;
        // Selecting a tab fires onTabSelected, which sends ModeSelected again. Comparing with the
        // current position first means a render whose mode already matches the tabs selects
        // nothing and sends no event.
        if (targetPosition != ((AuthFragmentBinding)getBinding()).tabsIsLogin.getSelectedTabPosition()) {
            TabLayout.Tab tabLayoutTab = ((AuthFragmentBinding)getBinding()).tabsIsLogin.getTabAt(targetPosition);
            if (tabLayoutTab != null) {
                tabLayoutTab.select();
            }
        }

    }

    public final void renderEmail(UiField<String> emailField) {
        TextInputLayout emailInputLayout = ((AuthFragmentBinding)this.getBinding()).textInputLayoutEmail;
        Intrinsics.checkNotNullExpressionValue(emailInputLayout, "binding.textInputLayoutEmail");
        InputViewsKt.updateError(emailInputLayout, emailField.getError());
        AppCompatEditText emailInput = ((AuthFragmentBinding)this.getBinding()).etEmail2;
        Intrinsics.checkNotNullExpressionValue(emailInput, "binding.etEmail2");
        InputViewsKt.updateText(emailInput, emailField.getValue());
    }

    public final void renderEmailSuggestion(boolean show) {
        View emailSuggestion = ((AuthFragmentBinding)this.getBinding()).llEmailSuggestion;
        Intrinsics.checkNotNullExpressionValue(emailSuggestion, "binding.llEmailSuggestion");
        emailSuggestion.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public final void renderPassword(UiField<String> passwordField) {
        TextInputLayout passwordLayout = ((AuthFragmentBinding)this.getBinding()).passwordLayout;
        Intrinsics.checkNotNullExpressionValue(passwordLayout, "binding.passwordLayout");
        InputViewsKt.updateError(passwordLayout, passwordField.getError());
        AppCompatEditText passwordInput = ((AuthFragmentBinding)this.getBinding()).passwordInput;
        Intrinsics.checkNotNullExpressionValue(passwordInput, "binding.passwordInput");
        InputViewsKt.updateText(passwordInput, passwordField.getValue());
    }

    public final void renderPasswordConfirmation(UiField<String> confirmationField) {
        TextInputLayout binding = ((AuthFragmentBinding)this.getBinding()).passwordConfirmationLayout;
        Intrinsics.checkNotNullExpressionValue(binding, "renderPasswordConfirmation$lambda$12");
        InputViewsKt.updateError(binding, confirmationField.getError());
        // Unlike the email and password layouts, the confirmation layout is also shown or hidden
        // from the field's visibility flag.
        binding.setVisibility(confirmationField.isVisible() ? View.VISIBLE : View.GONE);
        AppCompatEditText passwordConfirmationInput = ((AuthFragmentBinding)this.getBinding()).passwordConfirmationInput;
        Intrinsics.checkNotNullExpressionValue(passwordConfirmationInput, "binding.passwordConfirmationInput");
        InputViewsKt.updateText(passwordConfirmationInput, confirmationField.getValue());
    }

    public final void renderServerData(UiField<Integer> serverNameField) {
        View serverData = ((AuthFragmentBinding)this.getBinding()).serverData;
        Intrinsics.checkNotNullExpressionValue(serverData, "binding.serverData");
        serverData.setVisibility(serverNameField.isVisible() ? View.VISIBLE : View.GONE);
        ((AuthFragmentBinding)this.getBinding()).serverName.setText(this.getString(((Number)serverNameField.getValue()).intValue()));
    }

    @Override
    public void accept(AuthViewState viewModel) {
        // Draws a whole view state each time one arrives. Each call also resubscribes the keyboard
        // submit stream in renderSubmit and rebuilds the link spans in renderLinks.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.renderTab(viewModel.getAuthMode());
        this.renderEmail(viewModel.getEmail());
        this.renderPassword(viewModel.getPassword());
        this.renderPasswordConfirmation(viewModel.getPasswordConfirmation());
        this.renderSubmit(viewModel.isSubmitEnabled());
        this.renderEmailSuggestion(viewModel.isEmailingConsentVisible());
        this.renderLinks(viewModel.getAuthMode());
        this.showProgressVisible(viewModel.isLoading());
        this.renderServerData(viewModel.getServer());
    }

    public final void registerResultListener() {
        // Tied to the view lifecycle owner, so the listener lasts only while the view exists. It
        // listens on the child fragment manager, the same one handleEffect shows the sheet on,
        // under the same key.
        this.getChildFragmentManager().setFragmentResultListener("email_taken_sheet_result", this.getViewLifecycleOwner(),
                (key, bundle) -> onEmailTakenResult(this, key, bundle));
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    /**
     * Called for CaptchaViewState news. First the custom flow is started, then the server's
     * captcha data is written as the API1 JSON into the stored config, and then getGeetest is
     * asked for the captcha.
     */
    public final void startCaptcha(Captcha captcha) {
        try {
            this.getGt3Utils().startCustomFlow();
            GT3ConfigBean configBean = this.getGt3ConfigBean();
            JSONObject apiJson = new JSONObject();
            apiJson.put("success", captcha.getSuccess());
            apiJson.put("challenge", captcha.getChallengeId());
            apiJson.put("gt", captcha.getGeetestKey());
            apiJson.put("new_captcha", captcha.getNewCaptcha());
            configBean.setApi1Json(apiJson);
            this.getGt3Utils().getGeetest();
        } catch (Throwable thrown) {
            // Any failure, including the checked JSONException from put, is rethrown unchanged and
            // unwrapped. rethrow never returns; the throw keyword only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    public final void handleGeetestDialog(boolean show) {
        // CaptchaLoadingState passes true, which only dismisses the Geetest dialog.
        // CaptchaInvalidState passes false, which dismisses it and then shows the failure dialog.
        GT3GeetestUtils util = this.getGt3Utils();
        util.dismissGeetestDialog();
        if (!show) {
            util.showFailedDialog();
        }
    }

    public final void showError(Throwable throwable) {
        // Forwards to the base showError with a null second argument, the same call handleEffect
        // makes for ErrorViewState.
        showError(throwable, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so returning to the screen reports Opened again, not only the
        // first time.
        getUiEventRelay().accept(AuthEvent.Opened.INSTANCE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CallbackManager manager = this.callbackManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callbackManager");
        }

        // Lets the Facebook SDK match the login activity result to the callback registered in
        // setupFacebookLogin; throws if that setup has not run.
        manager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen analytics tracking is switched off for this fragment before its view is created.
        this.getScreenAnalyticsHandler().setTracking(false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        // Requires initGeetest to have run. The helper's dialog layout is updated before the base
        // class handles the change.
        this.getGt3Utils().changeDialogLayout();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        // Destroys the Geetest helper before the base cleanup, and throws through getGt3Utils if
        // setupViews never created it.
        this.getGt3Utils().destory();
        super.onDestroy();
    }

    public final void handleEffect(AuthFeature.AuthState effect) {
        // Maps each news type to one UI action; any type not listed is ignored.
        if (effect instanceof AuthFeature.AuthState.ErrorViewState) {
            showError(((AuthFeature.AuthState.ErrorViewState)effect).getThrowable(), null);
        } else if (effect instanceof AuthFeature.AuthState.NoneState) {
            // NoneState triggers an app-widget update broadcast limited to this app's own package.
            Intent broadcastIntent = (new Intent()).setAction("android.appwidget.action.APPWIDGET_UPDATE").setPackage(requireContext().getPackageName());
            Intrinsics.checkNotNullExpressionValue(broadcastIntent, "Intent().setAction(AppWi\u2026.ACTION_APPWIDGET_UPDATE)");
            this.requireActivity().sendBroadcast(broadcastIntent);
        } else if (effect instanceof AuthFeature.AuthState.CaptchaViewState) {
            this.startCaptcha(((AuthFeature.AuthState.CaptchaViewState)effect).getCaptcha());
        } else if (effect instanceof AuthFeature.AuthState.CaptchaErrorViewState) {
            this.showError(((AuthFeature.AuthState.CaptchaErrorViewState)effect).getEx());
        } else if (effect instanceof AuthFeature.AuthState.CaptchaLoadingState) {
            this.handleGeetestDialog(true);
        } else if (effect instanceof AuthFeature.AuthState.CaptchaInvalidState) {
            this.handleGeetestDialog(false);
        } else if (effect instanceof AuthFeature.AuthState.AppleOnlyState) {
            EmailTakenSheetFragment.Companion sheetCompanion = EmailTakenSheetFragment.Companion;
            FragmentManager fragmentManager = this.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
            // AppleOnlyState opens the email-taken sheet for the Apple provider. Its result comes
            // back through registerResultListener under the same key.
            sheetCompanion.show(fragmentManager, AuthProvider.Apple, "email_taken_sheet_result");
        }

    }

    @Override
    public Object getFeatureScopeName() {
        // The scope is identified by the AuthScope class object itself.
        return AuthScope.class;
    }

    @Override
    public AuthFeature getFeatureDisposable() {
        AuthFeature authFeature = this.feature;
        if (authFeature == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feature");
        }

        return authFeature;
    }

    public final Observable<AuthFeature.AuthState> getNewsObservable() {
        // Adapts the feature's news source to an Observable so it can be subscribed with Rx
        // operators.
        Observable observable = Observable.wrap(this.getFeatureDisposable().getNews());
        Intrinsics.checkNotNullExpressionValue(observable, "wrap(feature.news)");
        return observable;
    }

    public final GT3GeetestUtils getGt3Utils() {
        GT3GeetestUtils geetestUtils = this.gt3Utils;
        if (geetestUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gt3Utils");
        }

        return geetestUtils;
    }

    public final void setGt3Utils(GT3GeetestUtils utils) {
        Intrinsics.checkNotNullParameter(utils, "<set-?>");
        this.gt3Utils = utils;
    }

    public final GT3ConfigBean getGt3ConfigBean() {
        GT3ConfigBean config = this.gt3ConfigBean;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gt3ConfigBean");
        }

        return config;
    }

    public final void setGt3ConfigBean(GT3ConfigBean configBean) {
        Intrinsics.checkNotNullParameter(configBean, "<set-?>");
        this.gt3ConfigBean = configBean;
    }

    public static final void onSubmitClick(AuthFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((AuthFragmentBinding) fragment.getBinding()).submitButton.setEnabled(false);
        fragment.getUiEventRelay().accept(AuthEvent.Submitted.INSTANCE);
    }

    public static final void onRefreshClick(AuthFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getUiEventRelay().accept(AuthEvent.Refreshed.INSTANCE);
    }

    public static final void onPrivacyClick(AuthFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getUiEventRelay().accept(new AuthEvent.LinkClicked(LegalPage.PRIVACY_POLICY));
    }

    public static final void onPasswordRecoveryClick(AuthFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getUiEventRelay().accept(new AuthEvent.LinkClicked(LegalPage.PASSWORD_RECOVERY));
    }

    public static final void onTermsClick(AuthFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getUiEventRelay().accept(new AuthEvent.LinkClicked(LegalPage.TERMS));
    }

    public static final void onEmailTakenResult(AuthFragment this$0, String key, Bundle bundle) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
        // The hash comparison is a quick pre-test and equals decides. Only the email-taken key
        // acts, and the bundle is ignored. The three empty-string events reset email, password and
        // confirmation in the feature.
        if (key.hashCode() == 1829139704 && key.equals("email_taken_sheet_result")) {
            this$0.getUiEventRelay().accept(new AuthEvent.EmailChanged(""));
            this$0.getUiEventRelay().accept(new AuthEvent.PasswordChanged(""));
            this$0.getUiEventRelay().accept(new AuthEvent.ConfirmPasswordChanged(""));
        }

    }

    public static final void onFacebookClick(AuthFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        LoginManager manager = LoginManager.Companion.getInstance();
        // Asks only for the email read permission. The result arrives through onActivityResult and
        // the callback manager.
        manager.logInWithReadPermissions(fragment, CollectionsKt.arrayListOf(new String[]{"email"}));
    }

    public static final void onServerClick(AuthFragment fragment, String[] options, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(options, "$options");
        DialogUtils dialogs = fragment.getDialogs();
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        String title = fragment.getString(R.string.change_server);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.change_server)");
        Function1 onSelected = new Function1() {
            @Override
            public Object invoke(Object p1) {
                this.invoke(((Number)p1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int it) {
                // Turns the dialog's chosen index back into an Environment2 by position, which
                // depends on the ordering set up in setupServerSelector.
                getEventConsumer(fragment).accept(new AuthEvent.ServerSelected(Environment2.values()[it]));
            }
        };
        dialogs.showListDialog(context, title, options, onSelected);
    }

    /**
     * Adapts a Kotlin Boolean function to Rx's filter predicate by unboxing its result.
     */
    public static final boolean testEnabled(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (Boolean) tmp0.invoke(p0);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * These static forwarders invoke the stored Kotlin function with each emitted item, so Rx
     * lambdas can call Function1 objects.
     */
    public static final void forwardSubmitEvent(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    public static final void forwardEmailEvent(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    public static final void forwardPasswordEvent(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    public static final void forwardPasswordConfirmEvent(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    public static final void forwardFeatureEvent(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    public static final void dispatchEffect(AuthFragment fragment, AuthFeature.AuthState state) {
        fragment.handleEffect(state);
    }

    public static final com.jakewharton.rxrelay2.PublishRelay getEventConsumer(AuthFragment fragment) {
        // Every event path in this class, whether through this helper or through getUiEventRelay
        // directly, ends in the same relay.
        return fragment.getUiEventRelay();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable is thrown as is. The
        // declared RuntimeException return type exists only so callers can write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
