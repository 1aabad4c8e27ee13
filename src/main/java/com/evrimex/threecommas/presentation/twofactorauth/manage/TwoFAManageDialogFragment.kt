/*
 * Binds TwoFAManageFeature to the dialog's views. Each state is turned into a TwoFAManageState by
 * toViewState and drawn by accept, and wishes from the view go to the feature unchanged. Typed
 * code, the confirm button and the back key send wishes. The copy icon reads the key straight from
 * the feature's current state.
 */
package com.evrimex.threecommas.presentation.twofactorauth.manage

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.input.InputViewsKt
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import com.evrimex.threecommas.config.AppConfig
import com.evrimex.threecommas.di.scopes.screens.TwoFAManageFeatureScope
import com.evrimex.threecommas.helpers.ClipboardHelper
import com.evrimex.threecommas.presentation.base.MviCoreDialogBindingFragment
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import twofa.TwoFAManageState
import ui.binding.TwoFaManageBinding

/**
 * The 2FA dialog: shows the new key to add to an authenticator app (with a copy button) and takes
 * the code that turns 2FA on, or the code that turns it off.
 */
class TwoFAManageDialogFragment : MviCoreDialogBindingFragment<TwoFAManageFeature.Wish, TwoFAManageState, TwoFaManageBinding>(
    TwoFaManageBinding::inflate
) {
    @Inject
    lateinit var feature: TwoFAManageFeature

    @Inject
    lateinit var clipboardHelper: ClipboardHelper

    @Inject
    lateinit var appConfig: AppConfig

    override fun getScopeName(): Any = TwoFAManageFeatureScope::class.java

    override fun getDisposable() = feature

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The feature's companion does the state-to-view mapping, so the dialog only draws.
        binder.bind(feature to this using { state: TwoFAManageFeature.State -> TwoFAManageFeature.toViewState(state) })
        // The view already emits feature wishes, so no mapping is needed.
        binder.bind(this to feature using { wish: TwoFAManageFeature.Wish -> wish })
        // Each edit goes to the feature as CodeChanged. The cleaned code then returns through
        // accept.
        InputViewsKt.userChanges(binding.otpInput)
            .subscribe { uiEvents.accept(TwoFAManageFeature.Wish.CodeChanged(it.toString())) }
            .addTo(disposables)
        bindClickEvent(binding.confirmButton, TwoFAManageFeature.Wish.Confirm)
        binding.copyIcon.setOnClickListener {
            // Nothing is copied while no key is loaded, which includes the whole time 2FA is
            // already on.
            feature.state.key?.let { key -> clipboardHelper.copy(key.secret, R.string.two_fa_secret_copied) }
        }
    }

    /** The dialog takes the screen's width, which its blocks fill. */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun accept(state: TwoFAManageState) {
        binding.title.setText(state.title)
        // The key block, the key text and the copy icon show only when a key is present, which
        // happens only while turning 2FA on.
        binding.secretBlock.isVisible = state.key != null
        binding.secret.isVisible = state.key != null
        binding.copyIcon.isVisible = state.key != null
        // The QR view is hidden on every state.
        binding.secretQr.isVisible = false
        binding.secret.text = state.key?.secret
        // The feature keeps only digits, up to six, and that cleaned code is written back into the
        // input here.
        InputViewsKt.updateText(binding.otpInput, state.otp)
        binding.confirmButton.isEnabled = state.isConfirmEnabled
        binding.loader.isVisible = state.isLoading
        binding.errorBlock.isVisible = state.error != null
        binding.errorText.isVisible = state.error != null
        // The error text goes through errorParser. It is cleared once the feature drops its error.
        binding.errorText.text = state.error?.let { errorParser.getErrorMessage(it) }
    }

    /**
     * Back is consumed, and the Close wish makes the actor leave the screen through the router.
     */
    override fun onBackPressed(): Boolean {
        uiEvents.accept(TwoFAManageFeature.Wish.Close)
        return true
    }
}
