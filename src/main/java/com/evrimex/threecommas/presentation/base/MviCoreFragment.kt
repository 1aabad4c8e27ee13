/*
 * Base fragment for MVICore screens. It emits UI events as an ObservableSource backed by a
 * PublishRelay and receives view models as a Consumer. In onCreate it opens Toothpick scopes and
 * injects itself; in onViewCreated it swaps in a Binder on a manual lifecycle that ends in
 * onDestroyView. It registers with a hosting BackClickHost while attached and not hidden, and
 * applies the status bar color only when it is the visible top screen. Subclasses supply
 * layoutRes, featureScopeName and featureDisposable, which onDestroy closes and disposes unless
 * isScopeEnabled is false.
 */
package com.evrimex.threecommas.presentation.base

import app.analytics.Logger
import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.evrimex.threecommas.R
import com.evrimex.threecommas.config.AppConfig
import com.evrimex.threecommas.di.CommonDiKt
import com.evrimex.threecommas.di.ToothpickExtKt
import com.evrimex.threecommas.di.scopes.RootScope
import com.evrimex.threecommas.di.scopes.UIScope
import com.evrimex.threecommas.events.ScreenAnalyticsHandler
import com.evrimex.threecommas.helpers.ErrorParser
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.getFragmentDepth
import com.evrimex.threecommas.presentation.utils.hideKeyboard
import com.evrimex.threecommas.presentation.utils.resolveColor
import com.google.android.material.snackbar.Snackbar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.ObservableSource
import io.reactivex.Observer
import javax.inject.Inject
import backclick.BackClickHost
import refresh.Refreshable
import app.ui2.CustomSnackbar
import utils.StatefulComponent
import screenstate.ScreenStateHelper
import toothpick.Toothpick

/**
 * Each instance gets its own fresh PublishRelay unless one is passed in. A PublishRelay keeps no
 * history, so subscribers only see events accepted after they subscribe.
 */
abstract class MviCoreFragment<UiEvents : Any, ViewModel>(
    uiEvents: com.jakewharton.rxrelay2.PublishRelay<UiEvents> = com.jakewharton.rxrelay2.PublishRelay.create()
) : Fragment(), io.reactivex.functions.Consumer<ViewModel>, BackClickHost.BackClickListener, StatefulComponent, Refreshable, ObservableSource<UiEvents> {

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    protected lateinit var dialogs: DialogUtils

    @Inject
    lateinit var errorParser: ErrorParser

    @Inject
    internal lateinit var eventTracker: Logger

    @Inject
    lateinit var screenAnalyticsHandler: ScreenAnalyticsHandler

    /**
     * Non-null only while attached to a BackClickHost activity and not hidden; onAttach and
     * onHiddenChanged(false) set it.
     */
    private var navigationHost: BackClickHost? = null
    /**
     * Holds at most one snackbar; each show method dismisses a shown or queued one before
     * replacing it.
     */
    var snackBar: CustomSnackbar? = null
    /**
     * Non-null only while the loading dialog from showProgressVisible(true) is up; onDestroyView
     * dismisses it.
     */
    private var progressDialog: Dialog? = null
    val uiEventRelay = uiEvents
    /** The relay and the context under the short names some screens use (DcaBotTerminalFragment). */
    protected val uiEvents get() = uiEventRelay
    protected val ctx: Context get() = requireContext()
    /**
     * The lifecycle of the binder made for the current view; setupBinder begins it and
     * onDestroyView ends it.
     */
    private var viewLifecycleBinder: com.badoo.mvicore.binder.lifecycle.ManualLifecycle? = null
    /**
     * A value of -1 means no layout, which makes isActiveScreen false so the status bar color is
     * never applied.
     */
    protected abstract val layoutRes: Int
    /**
     * When false, onDestroy leaves the feature scope open and featureDisposable undisposed.
     */
    protected open val isScopeEnabled = true
    protected abstract val featureDisposable: io.reactivex.disposables.Disposable
    protected abstract val featureScopeName: Any
    private val binderLifecycle = CreateDestroyBinderLifecycle(lifecycle)
    /**
     * onDestroyView clears it rather than disposing it, so the same CompositeDisposable still
     * accepts subscriptions when the view is created again.
     */
    protected val disposables = io.reactivex.disposables.CompositeDisposable()
    /** The same disposables under the name the screens use. */
    protected val subscriptions get() = disposables
    /**
     * Starts on the fragment's create/destroy lifecycle. setupBinder replaces it on every
     * onViewCreated, so bindings made after that follow the view's lifetime instead.
     */
    open var binder = com.badoo.mvicore.binder.Binder(binderLifecycle)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Configures the feature-level scope, which Toothpick shares among fragments opening the
        // same featureScopeName.
        val ss = CommonDiKt.applyTestModules(
            Toothpick.openScopes(RootScope::class.java, UIScope::class.java, featureScopeName), this)
        CommonDiKt.configPresenterScope(ss, this)

        // A child scope keyed by this instance holds per-screen bindings and needs the activity;
        // onDestroy closes it with Toothpick.closeScope(this).
        val ss2 = Toothpick.openScopes(RootScope::class.java, UIScope::class.java, featureScopeName, this)
        CommonDiKt.configScreenScope(ss2, this, requireActivity())

        // Injection has to come before the lines below, which use eventTracker and
        // screenAnalyticsHandler.
        ToothpickExtKt.injectTo(CommonDiKt.applyTestModules(ss2, this), this)

        // A failure creating screen state is only logged, so it does not stop the screen from
        // being created.
        try {
            ScreenStateHelper.create(this, savedInstanceState)
        } catch (ex: Exception) {
            eventTracker.logThrowable(ex)
        }
        // Tracking is switched on only when the navigator returns a non-empty screen key for this
        // fragment.
        screenAnalyticsHandler.setTracking(AppNavigator.helpers.getScreenKey(this).isNotEmpty())
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every new view, so a re-created view never reuses a binder whose lifecycle has
        // already ended.
        setupBinder()
    }

    /**
     * Replaces binder with one driven by a new ManualLifecycle that begins at once; its bindings
     * stay active until onDestroyView calls end().
     */
    private fun setupBinder() {
        val lifecycle = com.badoo.mvicore.binder.lifecycle.ManualLifecycle()
        viewLifecycleBinder = lifecycle
        binder = com.badoo.mvicore.binder.Binder(lifecycle)
        viewLifecycleBinder?.begin()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An activity that is not a BackClickHost leaves navigationHost null, so no back clicks
        // reach this fragment.
        navigationHost = activity as? BackClickHost
        navigationHost?.addBackClickListener(this)
    }

    override fun onDestroy() {
        navigationHost?.removeBackClickListener(this)
        navigationHost = null
        // The per-screen scope is always closed; the shared feature scope is closed only when
        // isScopeEnabled is true.
        Toothpick.closeScope(this)
        if (isScopeEnabled) {
            Toothpick.closeScope(featureScopeName)
            featureDisposable.dispose()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        progressDialog?.dismiss()
        progressDialog = null
        disposables.clear()
        viewLifecycleBinder?.end()
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean = false

    /**
     * Hidden fragments unregister so they stop getting back clicks; showing the fragment again
     * registers it with the current activity.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            navigationHost?.removeBackClickListener(this)
            navigationHost = null
        } else {
            navigationHost = activity as? BackClickHost
            navigationHost?.addBackClickListener(this)
        }
    }

    /**
     * Calling it with true while a dialog exists creates no second one. Calling it with false
     * while none is shown does nothing.
     */
    fun showProgressVisible(visible: Boolean) {
        if (visible) {
            if (progressDialog == null)
                progressDialog = dialogs.showLoadingDialogById(requireNonNullContext(), R.string.in_progress, false)
        } else {
            progressDialog?.setCancelable(true)
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    /** showProgressVisible under the name the screens call. */
    fun setProgressVisible(visible: Boolean) = showProgressVisible(visible)

    /**
     * Casts view to ViewGroup, so it needs a created view whose root is a ViewGroup;
     * maxLineListener is passed on as onLink.
     */
    protected open fun showError(ex: Throwable, maxLineListener: ((String) -> Unit)? = null) {
        dialogs.showError(requireNonNullContext(), view as ViewGroup, ex, onLink = maxLineListener)
    }

    // Called when the first requested permission has been granted.
    protected open fun onPermissionGranted(permission: String) {
    }

    // Called when the first requested permission has been denied.
    protected open fun onPermissionDenied(permission: String) {
    }

    /**
     * Only the first permission is checked, and an empty permissions array is ignored. A missing
     * grant result counts as a denial: permissions [CAMERA] with grantResults [] gives null, which
     * is not PERMISSION_GRANTED, so onPermissionDenied(CAMERA) runs.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (permissions.isEmpty()) {
            return
        }
        val result = grantResults.getOrNull(0)
        if (result != PackageManager.PERMISSION_GRANTED) {
            onPermissionDenied(permissions[0])
            // When the system would not show a rationale, camera and storage denials get an
            // explanatory message; other permissions get only the callback.
            if (!shouldShowRequestPermissionRationale(permissions[0])) {
                when (permissions[0]) {
                    Manifest.permission.CAMERA ->
                        dialogs.showMessageWithTitle(requireNonNullContext(), getString(R.string.permission_camera_message))
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES ->
                        dialogs.showMessageWithTitle(requireNonNullContext(), getString(R.string.permission_storage_message))
                }
            }
        } else {
            onPermissionGranted(permissions[0])
        }
    }

    protected fun showErrorWithRetry(ex: Throwable, action: () -> Unit) {
        showErrorSnackBar(ex, R.string.retry, action)
    }

    /**
     * Retry puts the given event back on the relay, so the feature handles it the same way as a
     * user action.
     */
    protected fun showErrorWithRetry(ex: Throwable, retryEvent: UiEvents) =
        showErrorWithRetry(ex) { uiEventRelay.accept(retryEvent) }

    protected open fun applyStatusBarColor() {
        activity?.window?.statusBarColor = requireNonNullContext().resolveColor(layoutRes)
    }

    internal fun updateStatusBarIfActive() {
        if (isActiveScreen) {
            applyStatusBarColor()
        }
    }

    /**
     * All three must hold: a real layout, not hidden, and this fragment or one of its parents is
     * the last visible fragment.
     */
    private val isActiveScreen: Boolean
        get() = hasLayout && !isHidden && isTopFragment

    private val hasLayout: Boolean
        get() = layoutRes != -1

    // True when this fragment or one of its parents is the last fragment of the activity's stack.
    private val isTopFragment: Boolean
        get() {
            // If there is no activity, or no visible fragments, topFragment is null and the result
            // is false.
            val topFragment = activity?.supportFragmentManager?.let { fragmentManager ->
                AppNavigator.helpers.getVisibleFragments(fragmentManager)
            }?.lastOrNull()
            var isTop = topFragment?.equals(this) ?: false
            var parent = parentFragment
            // Walks up the parent chain. Example: if this fragment's parent P is the last visible
            // fragment, the first step finds P and returns true.
            while (parent != null && !isTop) {
                isTop = topFragment?.equals(parent) ?: false
                parent = parent.parentFragment
            }
            return isTop
        }

    /**
     * Shows the parsed error with the R.string.empty label and an action that does nothing.
     */
    protected fun showGenericError(ex: Throwable) =
        showErrorSnackBar(ex, R.string.empty) {}

    /**
     * If there is no view, snackBar stays null and nothing is shown.
     */
    protected fun showErrorSnackBar(ex: Throwable, messageRes: Int, action: () -> Unit) {
        activity?.hideKeyboard()
        if (snackBar?.isShownOrQueued() == true) {
            snackBar?.dismiss()
        }
        snackBar = null
        view?.let {
            snackBar = CustomSnackbar.show(
                it,
                errorParser.getErrorMessage(ex),
                Snackbar.LENGTH_LONG,
                action,
                getString(messageRes),
                R.drawable.ic_warning_circle_outlined,
                R.color.button_color_red
            )
            snackBar?.show()
        }
    }

    protected fun showSnackBarProgress(
        showProgress: Boolean,
        msg: String = getString(R.string.in_progress)
    ) {
        activity?.hideKeyboard()
        if (snackBar?.isShownOrQueued() == true) {
            snackBar?.dismiss()
        }
        snackBar = null
        // Because the old snackbar was already cleared, passing false just hides the progress
        // message.
        if (!showProgress) return
        view?.let {
            // LENGTH_INDEFINITE keeps it up until a later snackbar call replaces it or
            // showProgress is false.
            snackBar = CustomSnackbar.show(
                it,
                msg,
                Snackbar.LENGTH_INDEFINITE,
                iconRes = R.drawable.ic_clock_time_two
            )
            snackBar?.show()
        }
    }

    override fun subscribe(eventConsumer: Observer<in UiEvents>) {
        uiEventRelay.subscribe(eventConsumer)
    }

    protected fun dispatchUiEvent(event: UiEvents) = uiEventRelay.accept(event)

    protected fun View.bindClickEvent(event: UiEvents) =
        setOnClickListener { uiEventRelay.accept(event) }

    fun SmartRefreshLayout.bindRefreshEvent(event: UiEvents) {
        setOnRefreshListener {
            uiEventRelay.accept(event)
        }
    }

    protected fun showSnackBar(
        message: String,
        @DrawableRes drawableRes: Int?,
        action: () -> Unit = {},
        @StringRes actionRes: Int? = null
    ) {
        snackBar?.let { if (it.isShownOrQueued()) it.dismiss() }
        snackBar = null
        view?.let {
            // A null actionRes gives a null action label.
            snackBar = CustomSnackbar.show(it, message, Snackbar.LENGTH_LONG, action, actionRes?.let { getString(it) }, drawableRes)
            snackBar?.show()
        }
    }

    /**
     * The StatefulComponent priority is this fragment's nesting depth from getFragmentDepth.
     */
    override fun getPriority() = getFragmentDepth()

    override fun saveState(bundle: Bundle) {}

    override fun restoreState(savedInstanceState: Bundle?) {
        // A null bundle keeps the previous savedState before ScreenStateHelper restores.
        if (savedInstanceState != null) {
            savedState = savedInstanceState
        }
        ScreenStateHelper.restore(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        ScreenStateHelper.saveState(this, outState)
    }

    protected fun requireNonNullContext(): Context {
        return requireContext()
    }

    override fun onVisibilityRefresh() = updateStatusBarIfActive()

    /**
     * Stays Bundle.EMPTY until restoreState gets a non-null bundle.
     */
    protected var savedState: Bundle = Bundle.EMPTY

}
