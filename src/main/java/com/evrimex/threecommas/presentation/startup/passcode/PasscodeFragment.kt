/*
 * Runs a four-dot passcode entry screen on top of an MVICore feature. Keypad taps become
 * PasscodeEvent values through bindClickEvent and uiEventRelay. bindStrings binds those events to
 * the feature through PasscodeEventMapper, and binds the feature's state back into accept through
 * PasscodeStateMapper. One-off news from the feature reaches handleFeatureEvent, which drives the
 * dots: a pulse as each one fills, a red flash on error, and a green flash on success. The success
 * path ends with the dots sliding together, progress bars showing, and a SuccessAnimationFinished
 * event.
 */
package com.evrimex.threecommas.presentation.startup.passcode

import com.badoo.mvicore.binder.using
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.view.animation.BounceInterpolator
import app.format.playPulseAnimation
import app.format.startTranslationX
import io.reactivex.rxkotlin.addTo
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.PasscodeFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.getDrawableCompat
import com.evrimex.threecommas.presentation.utils.resolveColor
import com.evrimex.threecommas.presentation.utils.setDrawableRes
import ui.binding.PasscodeBinding
import io.reactivex.Observable
import javax.inject.Inject
import java.util.concurrent.TimeUnit
import passcode.PasscodeMode
import passcodeui.PasscodeNumber
import passcodeui.PasscodeViewState
import rx.ext.observeObservableOnMain
import rx.ext.subscribeObservableOnComputation

class PasscodeFragment : MviCoreBindingFragment<
    PasscodeEvent,
    PasscodeViewState,
    PasscodeBinding
    >(PasscodeBinding::inflate) {

    // Injected before onViewCreated runs. The base class also uses it as the disposable for the
    // feature's lifetime and calls it to save state.
    @Inject
    lateinit var feature: PasscodeFeature

    override val featureDisposable get() = feature

    override val featureScopeName: Any = PasscodeFeatureScope::class.java

    // Holds the loading dialog while it is on screen and is null otherwise. showProgress uses it
    // to avoid opening a second dialog, and onDestroyView uses it to dismiss the dialog.
    private var progressDialog: Dialog? = null

    override val layoutRes: Int = R.color.transparent

    // Read again on each access. The `as` cast throws if the navigation data is missing or has
    // another type.
    private val navData: PasscodeNavData
        get() = AppNavigator.helpers.getNavigationData(this) as PasscodeNavData

    override fun saveState(bundle: Bundle) {
        feature.saveState(bundle)
    }

    // Returning true consumes the system back press, so whether the screen closes is left to the
    // feature's handling of BackPressed.
    override fun onBackPressed(): Boolean {
        uiEventRelay.accept(PasscodeEvent.BackPressed.INSTANCE)
        return true
    }

    // Observable.wrap adapts the feature's news source so that subscribe and addTo can be chained
    // on it in onViewCreated.
    private fun newsObservable(): Observable<PasscodeFeature.PasscodeNews> = Observable.wrap(feature.news)

    private fun getDrawable(fill: Boolean) = if (fill) R.drawable.tab_indicator_selected
    else R.drawable.tab_indicator_default

    // All four dots share one BounceInterpolator and the same 450 ms duration and 230 ms delay, so
    // they pulse together when the screen opens.
    private fun startDotsAnimation() {
        binding.apply {
            with(
                BounceInterpolator()
            ) {
                dotFirst.playPulseAnimation(
                    duration = 450,
                    interpolatorExpansion = this,
                    startDelay = 230
                )
                dotSecond.playPulseAnimation(
                    duration = 450,
                    interpolatorExpansion = this,
                    startDelay = 230
                )
                dotThird.playPulseAnimation(
                    duration = 450,
                    interpolatorExpansion = this,
                    startDelay = 230
                )
                dotFourth.playPulseAnimation(
                    duration = 450,
                    interpolatorExpansion = this,
                    startDelay = 230
                )
            }
        }
    }

    // Slides the dots toward the middle of the row with an anticipating motion. parentMargin is
    // half the row width less one end padding. Example: width 400, paddingEnd 20 and dot width 20
    // give parentMargin 180, so the first dot moves +170, the second +74.6, the third -74.6 and
    // the fourth -170.
    private fun startDotsExitAnimation() {
        binding.apply {
            val interpolator = AnticipateInterpolator()
            // Show the progress bars if the dots container is missing
            if (passcodeDots == null) {
                showProgressBars()
            }
            val parentMargin = (passcodeDots.width - passcodeDots.paddingEnd * 2F) / 2
            val hDotPadding = dotFirst.width / 2f
            val vDotPadding = dotFirst.width * 0.77f
            val firstDotTransX = parentMargin - hDotPadding
            dotFirst.startTranslationX(firstDotTransX, duration = 550, interpolator)
            dotSecond.startTranslationX(parentMargin / 2 - vDotPadding, duration = 550, interpolator)
            dotThird.startTranslationX(-(parentMargin / 2 - vDotPadding), duration = 550, interpolator)
            // Only the fourth dot's slide carries a completion callback: it pulses for 270 ms and
            // then hands off to showProgressBars.
            dotFourth.startTranslationX(
                -parentMargin + hDotPadding,
                duration = 550,
                interpolator,
                onEnd = {
                    dotFourth.playPulseAnimation(duration = 270, onEnd = {
                        showProgressBars()
                    })
                }
            )
        }
    }

    // Replaces the dot row with the progress bars. After a 150 ms delay on the computation
    // scheduler, it reports SuccessAnimationFinished on the main thread.
    private fun showProgressBars() {
        binding.passcodeDots.visibility = View.GONE
        binding.passcodeProgressBars.visibility = View.VISIBLE
        // Added to disposables, so the delayed event is dropped if those disposables are cleared
        // before it fires.
        Observable.just(true)
                .subscribeObservableOnComputation()
                .delay(150, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation())
                .observeObservableOnMain()
                .subscribe {
                    // Sends the hosting activity's simple class name, or an empty string when the
                    // fragment is no longer attached.
                    val fragmentName = activity?.javaClass?.simpleName ?: ""
                    uiEventRelay.accept(PasscodeEvent.SuccessAnimationFinished(fragmentName))
                }
            .addTo(disposables)
    }

    // The percentage is expected in steps of 25. The equality checks pulse only the dot that was
    // just reached, while the >= checks below fill every dot up to it. Example: 50 pulses the
    // second dot, fills the first two and resets the third and fourth. A drop from 75 to 50 clears
    // the third dot without any pulse.
    private fun updateProgress(progress: Int) {
        binding.apply {
            if (progress == 25) {
                dotFirst.playPulseAnimation(duration = 270)
            }
            if (progress == 50) {
                dotSecond.playPulseAnimation(duration = 270)
            }
            if (progress == 75) {
                dotThird.playPulseAnimation(duration = 270)
            }
            if (progress == 100) {
                // When the fourth dot fills, the Cancelled event is sent, but only after its 270
                // ms pulse ends.
                dotFourth.playPulseAnimation(duration = 270) {
                    uiEventRelay.accept(PasscodeEvent.Cancelled.INSTANCE)
                }
            }
            dotFirst.setBackgroundResource(getDrawable(progress >= 25))
            dotSecond.setBackgroundResource(getDrawable(progress >= 50))
            dotThird.setBackgroundResource(getDrawable(progress >= 75))
            dotFourth.setBackgroundResource(getDrawable(progress >= 100))
        }
    }

    // Sets the window background to the splash drawable (onDestroyView restores it), then wires
    // the back button, starts the opening pulse and binds the keypad.
    private fun initViews() {
        activity?.window?.apply {
            setBackgroundDrawable(this@PasscodeFragment.context?.getDrawableCompat(R.drawable.splash_bkg))
        }
        setupBackButton()
        startDotsAnimation()
        bindKeypad()
    }

    // Called by the binder with every new view state. Each call re-renders the title, the button
    // visibility and the loading dialog from scratch.
    override fun accept(state: PasscodeViewState) {
        setTitleText(state.title)
        renderButtons(state.isBackVisible, state.isLogOutVisible, state.isFingerprintEnabled)
        showProgress(state.isInProgress)
    }

    private fun setTitleText(title: String) {
        binding.passcodeMessage.text = title
    }

    // The third flag picks the bottom-right button's icon, its accessibility description and its
    // event: fingerprint with BiometricToggled, or clear with ForgotClicked. Because this runs on
    // every state, it can override the ForgotClicked binding that bindKeypad set.
    private fun renderButtons(back: Boolean, logOut: Boolean, bottomLeft: Boolean) {
        binding.buttonBack.visibility = if (back) View.VISIBLE else View.GONE
        binding.buttonLogOut.visibility = if (logOut) View.VISIBLE else View.GONE
        val fingerprintEnabled = bottomLeft
        with(binding.buttonBottomRight) {
            contentDescription = getString(if (fingerprintEnabled) R.string.passcode_biometric_unlock else R.string.passcode_clear)
            if (fingerprintEnabled) {
                setDrawableRes(R.drawable.ic_fingerprint)
                binding.buttonBottomRight.bindClickEvent(PasscodeEvent.BiometricToggled.INSTANCE)
            } else {
                setDrawableRes(R.drawable.ic_clear)
                binding.buttonBottomRight.bindClickEvent(PasscodeEvent.ForgotClicked.INSTANCE)
            }
        }
    }

    // A state that keeps isInProgress true does not open another dialog while one is already
    // showing. A false state dismisses the dialog and clears the reference.
    private fun showProgress(show: Boolean) {
        if (show) {
            if (progressDialog?.isShowing != true)
                progressDialog = dialogs.showLoadingDialogById(requireNonNullContext(), R.string.in_progress, false)
        } else {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    private fun setupBackButton() {
        val navigationArgs = navData
        // In VERIFY_PASSCODE mode the back arrow is made INVISIBLE rather than GONE, so it still
        // takes up layout space. Its click binding is set up in every mode.
        if (navigationArgs.launchMode == PasscodeMode.VERIFY_PASSCODE) {
            binding.passcodeBack.visibility = View.INVISIBLE
        }
        binding.passcodeBack.bindClickEvent(PasscodeEvent.BackPressed.INSTANCE)
    }

    // Maps each digit button to its PasscodeNumber. buttonLogOut emits DeleteClicked.
    private fun bindKeypad() {
        binding.apply {
            button0.bindClickEvent(PasscodeEvent.NumberClicked(PasscodeNumber.ZERO))
            button1.bindClickEvent(PasscodeEvent.NumberClicked(PasscodeNumber.ONE))
            button2.bindClickEvent(PasscodeEvent.NumberClicked(PasscodeNumber.TWO))
            button3.bindClickEvent(PasscodeEvent.NumberClicked(PasscodeNumber.THREE))
            button4.bindClickEvent(PasscodeEvent.NumberClicked(PasscodeNumber.FOUR))
            button5.bindClickEvent(PasscodeEvent.NumberClicked(PasscodeNumber.FIVE))
            button6.bindClickEvent(PasscodeEvent.NumberClicked(PasscodeNumber.SIX))
            button7.bindClickEvent(PasscodeEvent.NumberClicked(PasscodeNumber.SEVEN))
            button8.bindClickEvent(PasscodeEvent.NumberClicked(PasscodeNumber.EIGHT))
            button9.bindClickEvent(PasscodeEvent.NumberClicked(PasscodeNumber.NINE))
            buttonLogOut.bindClickEvent(PasscodeEvent.DeleteClicked.INSTANCE)
            buttonBack.bindClickEvent(PasscodeEvent.BackPressed.INSTANCE)
            buttonBottomRight.bindClickEvent(PasscodeEvent.ForgotClicked.INSTANCE)
        }
    }

    // Turns one-off feature news into UI effects. Wrong-code and mismatch news both use the red
    // flash, with different messages.
    private fun handleFeatureEvent(event: PasscodeFeature.PasscodeNews) {
        when (event) {
            is PasscodeFeature.PasscodeNews.LogoutNews -> {
                showError(getString(R.string.passcode_wrong_code))
            }
            is PasscodeFeature.PasscodeNews.ResetPasscodeNews -> {
                showError(getString(R.string.passcode_mismatch))
            }
            is PasscodeFeature.PasscodeNews.PasscodeMatchedNews,
            is PasscodeFeature.PasscodeNews.ValidPasscodeNews -> showSuccess()
            is PasscodeFeature.PasscodeNews.EmptyNews -> showLogoutDialog()
            is PasscodeFeature.PasscodeNews.LogoutErrorNews -> {
                // The retry action sends NextClicked, the same event that the logout dialog's
                // positive button sends.
                val action: () -> Unit = {
                    uiEventRelay.accept(PasscodeEvent.NextClicked.INSTANCE)
                }
                showErrorWithRetry(event.error, action)
            }
            is PasscodeFeature.PasscodeNews.ErrorNews -> showGenericError(event.error)
            is PasscodeFeature.PasscodeNews.PasscodeChangedNews -> updateProgress(event.percent)
        }
    }

    // Locks the keypad and never unlocks it, because the success path continues through the exit
    // animation to SuccessAnimationFinished. The fourth dot's 800 ms pulse is what starts
    // startDotsExitAnimation.
    private fun showSuccess() {
        setButtonsEnabled(false)
        with(BounceInterpolator()) {
            binding.apply {
                passcodePadlock.setColorFilter(requireNonNullContext().resolveColor(R.attr.dark_green))
                passcodeMessage.text = getText(R.string.success)
                passcodeMessage.setTextColor(requireNonNullContext().resolveColor(R.attr.dark_green))
                dotFirst.setBackgroundResource(R.drawable.tab_indicator_selected_green)
                dotSecond.setBackgroundResource(R.drawable.tab_indicator_selected_green)
                dotThird.setBackgroundResource(R.drawable.tab_indicator_selected_green)
                dotFourth.setBackgroundResource(R.drawable.tab_indicator_selected_green)
                dotFirst.playPulseAnimation(interpolatorExpansion = this@with, duration = 800)
                dotSecond.playPulseAnimation(interpolatorExpansion = this@with, duration = 800)
                dotThird.playPulseAnimation(interpolatorExpansion = this@with, duration = 800)
                dotFourth.playPulseAnimation(duration = 800, interpolatorExpansion = this@with) {
                    startDotsExitAnimation()
                }
            }
        }
    }

    // Locks the keypad, turns the padlock, message and dots red, and pulses the dots for 900 ms.
    // When the fourth pulse ends, everything is restored and the keypad is unlocked.
    private fun showError(msg: String) {
        setButtonsEnabled(false)
        with(BounceInterpolator()) {
            binding.apply {
                // Captures the message shown before the error so that it can be put back once the
                // flash ends.
                val resetMsg = passcodeMessage.text
                passcodePadlock.setColorFilter(requireNonNullContext().resolveColor(R.attr.red))
                passcodeMessage.text = msg
                passcodeMessage.setTextColor(requireNonNullContext().resolveColor(R.attr.red))
                dotFirst.setBackgroundResource(R.drawable.tab_indicator_selected_red)
                dotSecond.setBackgroundResource(R.drawable.tab_indicator_selected_red)
                dotThird.setBackgroundResource(R.drawable.tab_indicator_selected_red)
                dotFourth.setBackgroundResource(R.drawable.tab_indicator_selected_red)
                dotFirst.playPulseAnimation(interpolatorExpansion = this@with, duration = 900)
                dotSecond.playPulseAnimation(interpolatorExpansion = this@with, duration = 900)
                dotThird.playPulseAnimation(interpolatorExpansion = this@with, duration = 900)
                dotFourth.playPulseAnimation(duration = 900, interpolatorExpansion = this@with) {
                    passcodePadlock.setColorFilter(requireNonNullContext().resolveColor(R.attr.label_primary))
                    passcodeMessage.text = resetMsg
                    passcodeMessage.setTextColor(requireNonNullContext().resolveColor(R.attr.label_primary))
                    dotFirst.setBackgroundResource(R.drawable.tab_indicator_default)
                    dotSecond.setBackgroundResource(R.drawable.tab_indicator_default)
                    dotThird.setBackgroundResource(R.drawable.tab_indicator_default)
                    dotFourth.setBackgroundResource(R.drawable.tab_indicator_default)
                    setButtonsEnabled(true)
                }
            }
        }
    }

    // Only the positive "log out" button has a callback here, and it sends NextClicked to the
    // feature.
    private fun showLogoutDialog() {
        dialogs.showDialogWithResources(requireNonNullContext(), R.string.passcode_logout_desc, R.string.passcode_logout_title, {
            uiEventRelay.accept(PasscodeEvent.NextClicked.INSTANCE)
        }, positiveBtnStringRes = R.string.log_out)
    }

    // Covers the ten digits, back, log-out and bottom-right buttons. passcodeBack is not included.
    private fun setButtonsEnabled(value: Boolean) {
        binding.apply {
            button0.isEnabled = value
            button1.isEnabled = value
            button2.isEnabled = value
            button3.isEnabled = value
            button4.isEnabled = value
            button5.isEnabled = value
            button6.isEnabled = value
            button7.isEnabled = value
            button8.isEnabled = value
            button9.isEnabled = value
            buttonBack.isEnabled = value
            buttonLogOut.isEnabled = value
            buttonBottomRight.isEnabled = value
        }
    }

    // Runs before super.onDestroyView(). It dismisses any open loading dialog, stops the fourth
    // dot's animation and resets the window background to the theme's background_primary colour.
    override fun onDestroyView() {
        progressDialog?.dismiss()
        progressDialog = null
        binding.dotFourth.clearAnimation()
        activity?.window?.apply {
            setBackgroundDrawable(ColorDrawable(requireNonNullContext().resolveColor(R.attr.background_primary)))
        }
        super.onDestroyView()
    }

    // The order matters here. The views are wired first, then bindStrings sets up the binder
    // links, so they exist before ViewCreated carries the navigation data and saved state to the
    // feature. News is subscribed last.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindStrings()
        uiEventRelay.accept(PasscodeEvent.ViewCreated(navData, savedInstanceState))
        newsObservable().subscribe(::handleFeatureEvent).addTo(disposables)
    }

    // The state mapper receives a lambda that resolves string resource ids through the fragment,
    // so it can produce display text. The second binding sends this fragment's UI events to the
    // feature through PasscodeEventMapper.
    private fun bindStrings() {
        binder.bind(
            (feature to this) using PasscodeStateMapper { id ->
                    getString(id)
                }
        )
        binder.bind(
            (this to feature) using PasscodeEventMapper()
        )
    }
}
