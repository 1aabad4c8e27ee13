/*
 * Runs the account-linking screen, which takes an email and password and confirms them through a
 * Geetest captcha, on top of an MVICore feature. Widget input and SDK callbacks become
 * MergeUsersEvent values pushed into uiEventRelay, which MergeUsersEventMapper turns into feature
 * wishes. Feature state returns through MergeUsersStateMapper into accept, and one-off news is
 * handled in handleFeatureEvent. onViewCreated sets up the bindings, the UI, Geetest and the news
 * subscription before it sends NavDataReceived. onConfigurationChanged and onDestroy rely on
 * gt3Utils having been set by initGeetest.
 */
package com.evrimex.threecommas.presentation.startup.merge_users

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import ui.binding.LinkUsersBinding
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.setClickableLinks
import com.evrimex.threecommas.presentation.utils.setDrawableRes
import commas.api.network.exceptions.MessageException
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3ErrorBean
import com.geetest.sdk.GT3GeetestUtils
import com.geetest.sdk.GT3Listener
import com.jakewharton.rxbinding3.widget.editorActions
import com.jakewharton.rxbinding3.widget.textChanges
import commas.api.monolith.models.captcha.Captcha
import app.ui.input.InputViewsKt
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import auth.AuthLink
import auth.FeatureScope
import mergeui.InputFieldState
import mergeui.MergeUsersViewState
import org.json.JSONObject
import com.facebook.CallbackManager
import javax.inject.Inject

/**
 * Typed on the screen's event, view state and view-binding classes, with the binding inflated
 * through LinkUsersBinding::inflate.
 */
class MergeUsersFragment :
    MviCoreBindingFragment<MergeUsersEvent, MergeUsersViewState, LinkUsersBinding>(LinkUsersBinding::inflate) {

    /**
     * The injected feature is also returned as featureDisposable, so the base class owns its
     * lifetime.
     */
    @Inject
    lateinit var feature: MergeUsersFeature

    override val featureDisposable get() = feature

    /**
     * Gets activity results forwarded from onActivityResult.
     */
    private val callbackManager = CallbackManager.Factory.create()
    lateinit var gt3Utils: GT3GeetestUtils
    lateinit var gt3ConfigBean: GT3ConfigBean
    /**
     * Holds the current keyboard-submit subscription so that each state render can dispose it and
     * put a new one in its place.
     */
    private var submitDisposable: Disposable? = null

    override val layoutRes: Int = R.color.transparent

    /**
     * Parsed again on every read; the cast in parseNavData throws if the navigation data is of
     * another type.
     */
    private val navData: MergeUsersNavData get() = parseNavData()

    /**
     * Wraps feature.news anew on each read, so each subscriber gets its own Observable.
     */
    val featureStream: Observable<MergeUsersFeature.News>
        get() = Observable.wrap(feature.news)

    override val featureScopeName: Any = FeatureScope::class.java

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        bindSubscriptions()
        setupUi()
        featureStream
            .subscribe { handleFeatureEvent(it) }
            .addTo(disposables)

        // Sent last, so that the state and news it causes reach bindings and subscribers that are
        // already set up; the bundle is the saved state, or null on first creation.
        uiEventRelay.accept(MergeUsersEvent.NavDataReceived(navData, bundle))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        callbackManager.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Lets the captcha dialog adjust its layout before the base class handles the
        // configuration change.
        gt3Utils.changeDialogLayout()
        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        // Releases the Geetest instance before the fragment goes through its own teardown.
        gt3Utils.destory()
        super.onDestroy()
    }

    private fun bindSubscriptions() {
        // The first binding carries feature state into accept, and the second carries this
        // fragment's events into the feature.
        binder.bind(feature to this using MergeUsersStateMapper())
        binder.bind(this to feature using MergeUsersEventMapper())
    }

    /**
     * Always consumes the back press and leaves the response to the feature.
     */
    override fun onBackPressed() = true.also {
        uiEventRelay.accept(MergeUsersEvent.BackPressed.INSTANCE)
    }

    /**
     * Every field is redrawn from each state, so the view always mirrors the feature's latest
     * state.
     */
    override fun accept(viewModel: MergeUsersViewState) {
        renderProviderLogo(viewModel.providerIcon)
        renderLinkDescription(viewModel.linkDescription)
        renderEmail(viewModel.email)
        renderPassword(viewModel.password)
        renderSubmitEnabled(viewModel.submitEnabled)
        showProgressVisible(viewModel.progressVisible)
    }

    private fun onSubmitClick(view: View) {
        // Disables the button right away so repeat taps do nothing until the next state render
        // sets isEnabled again.
        binding.submitButton.isEnabled = false
        uiEventRelay.accept(MergeUsersEvent.SubmitClicked.INSTANCE)
    }

    private fun onForgotPasswordClick(view: View) {
        uiEventRelay.accept(MergeUsersEvent.LinkClicked(AuthLink.PASSWORD_RECOVERY))
    }

    private fun onUseAnotherAccountClick(view: View) {
        uiEventRelay.accept(MergeUsersEvent.LinkClicked(AuthLink.SIGN_IN))
    }

    // -- Ui Setup

    private fun setupUi() {
        setupBackButtons()
        setupEmailInput()
        setupPasswordInput()
        setupForgotPassword()
        setupUseAnotherUserLink()

        // Geetest is created here, before the submit listener, so a submit already has a
        // configured captcha instance to start.
        initGeetest()
        setupSubmitButton()
    }

    private fun setupBackButtons() = binding.run {
        // The back text and the back icon send the same event.
        tvBack.bindClickEvent(MergeUsersEvent.BackPressed.INSTANCE)
        ivBack.bindClickEvent(MergeUsersEvent.BackPressed.INSTANCE)
    }

    private fun setupEmailInput() {
        // skipInitialValue keeps the text already in the field from being sent as an edit when the
        // subscription starts.
        binding.etEmail.textChanges()
            .skipInitialValue()
            .subscribe { uiEventRelay.accept(MergeUsersEvent.EmailChanged(it)) }
            .addTo(disposables)
    }

    private fun setupPasswordInput() {
        binding.passwordInput.textChanges()
            .skipInitialValue()
            .subscribe { uiEventRelay.accept(MergeUsersEvent.PasswordChanged(it)) }
            .addTo(disposables)
    }

    private fun setupForgotPassword() {
        // Only the span matching the string resource becomes clickable and calls
        // onForgotPasswordClick.
        binding.tvForgotPassword.setClickableLinks(
            getString(R.string.login_forgot_password) to View.OnClickListener(::onForgotPasswordClick)
        )
    }

    private fun setupUseAnotherUserLink() {
        binding.tvUseAnotherUserSuggestion.setClickableLinks(
            getString(R.string.login_use_another_account_link) to View.OnClickListener(::onUseAnotherAccountClick)
        )
    }

    private fun renderProviderLogo(providerIcon: Int) {
        binding.ivProviderLogo.setDrawableRes(providerIcon)
    }

    private fun renderLinkDescription(description: String) {
        // The description from the state is put into the string resource's format argument.
        binding.tvDescription.text = getString(R.string.login_link_accounts_desription, description)
    }

    private fun renderEmail(email: InputFieldState<String>) {
        InputViewsKt.updateError(binding.textInputLayoutEmail, email.error)
        InputViewsKt.updateText(binding.etEmail, email.value)
    }

    private fun renderPassword(password: InputFieldState<String>) {
        InputViewsKt.updateError(binding.passwordLayout, password.error)
        InputViewsKt.updateText(binding.passwordInput, password.value)
    }

    private fun renderSubmitEnabled(isEnabled: Boolean) {
        binding.submitButton.apply {
            this.isEnabled = isEnabled
            // A disabled button stays visible at half opacity, for example 0.5f when submitEnabled
            // is false.
            alpha = if (isEnabled) {
                1f
            } else {
                0.5f
            }
        }

        // Submits from the keyboard's "done" action while the form is enabled; each render's stream
        // replaces the previous one's
        val isActionKey: (Int) -> Boolean = { actionId: Int ->
            actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL
        }
        // CompositeDisposable.remove also disposes the previous subscription, so only one
        // keyboard-submit stream is ever live.
        submitDisposable?.let { disposables.remove(it) }
        submitDisposable = binding.passwordInput.editorActions(isActionKey)
            .filter { isActionKey(it) && isEnabled }
            .subscribe { uiEventRelay.accept(MergeUsersEvent.SubmitClicked.INSTANCE) }
            .addTo(disposables)
    }

    private fun setupSubmitButton() = binding.submitButton.setOnClickListener(::onSubmitClick)

    // -- Geetest

    private fun initGeetest() {
        // When the view is created again, the earlier Geetest instance is destroyed before a new
        // one replaces it.
        if (::gt3Utils.isInitialized) gt3Utils.destory()
        gt3Utils = GT3GeetestUtils(requireNonNullContext())
        gt3ConfigBean = GT3ConfigBean().also { bean ->
            bean.setPattern(1)
            bean.setLang(null)
            bean.setTimeout(10000)
            bean.setWebviewTimeout(10000)
            bean.setListener(object : GT3Listener() {
                override fun onReceiveCaptchaCode(code: Int) {
                }

                override fun onDialogReady(result: String?) {
                    super.onDialogReady(result)
                }

                // Only a non-null dialog result is passed to the feature, as CaptchaResolved.
                override fun onDialogResult(s: String?) {
                    super.onDialogResult(s)
                    s?.let { uiEventRelay.accept(MergeUsersEvent.CaptchaResolved(it)) }
                }

                override fun onStatistics(result: String?) {
                }

                override fun onSuccess(s: String?) {
                }

                override fun onFailed(bean: GT3ErrorBean?) {
                }

                override fun onButtonClick() {
                }

                // Closing the dialog sends CancelClicked whatever the value of num.
                override fun onClosed(num: Int) {
                    uiEventRelay.accept(MergeUsersEvent.CancelClicked.INSTANCE)
                }
            })
        }
        gt3Utils.init(gt3ConfigBean)
    }

    private fun startCaptchaVerification(captcha: Captcha) {
        // The custom flow is started and api1Json is filled with the server's captcha data before
        // getGeetest, which uses that configuration.
        gt3Utils.startCustomFlow()
        gt3ConfigBean.api1Json = JSONObject().apply {
            put("success", captcha.success)
            put("challenge", captcha.challengeId)
            put("gt", captcha.geetestKey)
            put("new_captcha", captcha.newCaptcha)
        }
        gt3Utils.getGeetest()
    }

    private fun onCaptchaFinished(success: Boolean) {
        // On success the dialog is only dismissed; on failure it is dismissed and the failed
        // dialog is shown.
        gt3Utils.dismissGeetestDialog()
        if (!success) {
            gt3Utils.showFailedDialog()
        }
    }

    // -- Events processing

    private fun handleFeatureEvent(event: MergeUsersFeature.News) {
        // Both captcha-loading errors and general failures go to showError, and an invalid merge
        // token is shown as a MessageException built from the merge_users_failed string.
        when (event) {
            is MergeUsersFeature.News.CaptchaLoadingError -> showError(event.ex)
            is MergeUsersFeature.News.Completed -> {
                // The broadcast carries only the widget-update action and this app's package, with no
                // target component or widget ids.
                requireActivity().sendBroadcast(Intent().apply {
                    // Asks this app's widgets to refresh after the accounts are linked.
                    action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                    setPackage(requireContext().packageName)
                })
            }
            is MergeUsersFeature.News.CaptchaLoaded -> startCaptchaVerification(event.captcha)
            is MergeUsersFeature.News.Failure -> showError(event.throwable)
            is MergeUsersFeature.News.CaptchaValidated -> onCaptchaFinished(true)
            is MergeUsersFeature.News.CaptchaInvalid -> onCaptchaFinished(false)
            is MergeUsersFeature.News.InvalidMergeToken -> showError(MessageException(getString(R.string.merge_users_failed)))
        }
    }

    // -- Nav Data Save State

    override fun saveState(bundle: Bundle) {
        // Saving is left to the feature; the same bundle returns later in NavDataReceived.
        feature.saveState(bundle)
    }

    // -- Nav Data Parsing

    private fun parseNavData() = AppNavigator.helpers.getNavigationData(this) as MergeUsersNavData

}
