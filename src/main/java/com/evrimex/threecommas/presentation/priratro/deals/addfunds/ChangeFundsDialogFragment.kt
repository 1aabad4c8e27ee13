/*
 * Shows a full-screen dialog for changing a deal's funds and wires it to an injected
 * SmartTradeFeature through an MVICore binder. Feature state passes through StateMapper into
 * accept, which updates the buttons, progress and error views. UI events pass through
 * EventToActionMapper back to the feature. Feature news is subscribed to separately and shown as
 * toasts. On view creation, views and listeners are set up first, then the bindings, then
 * ViewCreated carries the navigation data and saved instance state to the feature.
 */
package com.evrimex.threecommas.presentation.priratro.deals.addfunds

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.view.isVisible
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.SmartTradeFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreDialogBindingFragment
import com.evrimex.threecommas.presentation.obviren.terminal.EventToActionMapper
import com.evrimex.threecommas.presentation.obviren.terminal.SmartTradeFeature
import com.evrimex.threecommas.presentation.obviren.terminal.StateMapper
import com.evrimex.threecommas.presentation.obviren.terminal.TerminalEvent
import com.evrimex.threecommas.presentation.obviren.terminal.base.SmartTradeNavData
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.hideKeyboard
import obviren.inject.TerminalViewModel
import app.preview.EditAction
import ui.binding.DealsListAddFundsBinding
import io.reactivex.rxkotlin.addTo
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Dialog for adding or reducing a deal's funds. It drives the SmartTradeFeature held in
 * SmartTradeFeatureScope and maps its state and events with the terminal's mappers.
 */
public class ChangeFundsDialogFragment :
    MviCoreDialogBindingFragment<TerminalEvent, TerminalViewModel, DealsListAddFundsBinding>(
        ChangeFundsBindingInflater
    ) {

    private var savedState: Bundle? = null

    @Inject
    lateinit var feature: SmartTradeFeature
    override fun getDisposable() = feature

    override fun getScopeName(): Any = SmartTradeFeatureScope::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        bindFeatureEvents()
        // ViewCreated is sent only after bindFeatureEvents has run, so the EventToActionMapper
        // binding is already in place to forward it to the feature.
        uiEvents.accept(
            TerminalEvent.ViewCreated(
                navData,
                savedInstanceState
            )
        )
        // The news subscription is added to subscriptions, so it shares that container's lifetime
        // rather than the binder's.
        newsStream().subscribe(::dispatchFeatureEvent).addTo(subscriptions)
    }

    override fun accept(viewModel: TerminalViewModel) {
        // While progressBar is true, both buttons are disabled, the content holder is hidden and
        // the progress view is shown, whatever doneButtonEnabled says.
        binding.submitAddFunds.isEnabled =
            viewModel.doneButtonEnabled && !viewModel.progressBar
        binding.cancelAddFunds.isEnabled = !viewModel.progressBar
        binding.addFundsFragmentHolder.isVisible =
            !viewModel.progressBar && viewModel.tradingPairFeatureError == null
        binding.addFundsProgress.isVisible = viewModel.progressBar
        val progressText = viewModel.progressText
        // A null progressText leaves the previously shown text in place instead of clearing it.
        if (progressText != null) {
            binding.addFundsProgressText.text = progressText
        }
        binding.addFundsError.isVisible = viewModel.tradingPairFeatureError != null
        // With no error, the error text is set to null and the error view is hidden by the line
        // above.
        binding.addFundsErrorText.text = viewModel.tradingPairFeatureError?.let {
            errorParser.getErrorMessage(it)
        }
    }

    private fun dispatchFeatureEvent(news: SmartTradeFeature.News) {
        // Only error and message news produce a toast; every other news type is ignored.
        when (news) {
            is SmartTradeFeature.News.ErrorNews -> {
                showError(news.error)
            }
            is SmartTradeFeature.News.MessageNews -> {
                Toast.makeText(requiredContext, news.messageRes, Toast.LENGTH_SHORT).show()
            }
            else -> Unit
        }
    }

    override fun onDestroyView() {
        // If the child fragment is absent, nothing is removed; commit throws IllegalStateException
        // once state is saved, and that is swallowed so super.onDestroyView still runs.
        try {
            childFragmentManager.findFragmentById(R.id.add_funds_fragment)?.let {
                childFragmentManager.beginTransaction()
                    .remove(it)
                    .commit()
            }
        } catch (e: IllegalStateException) {
            // ignore
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Layout size is applied in onStart, once the dialog's window exists.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val divider = ColorDrawable(Color.TRANSPARENT)
        // The 20dp inset is converted to pixels; at density 2.0 it gives 40px, so the transparent
        // background is inset 20px on the left and right and 40px on the top and bottom.
        val inset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt()
        val dividerInset = InsetDrawable(divider, inset / 2, inset, inset / 2, inset)
        dialog?.window?.setBackgroundDrawable(dividerInset)
        // With SOFT_INPUT_ADJUST_NOTHING, the keyboard neither resizes nor pans the dialog window.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    private fun bindFeatureEvents() {
        // State flows from the feature to accept, and this fragment's UI events flow back to the
        // feature as actions.
        binder.bind(feature to this using StateMapper())
        binder.bind(this to feature using EventToActionMapper())
    }

    private fun setupViews() {
        setupToolbar()
        setupButtons()
    }

    private fun setupButtons() {
        // The cancel button sends BackRequested, the same event as the toolbar close but without
        // hiding the keyboard.
        binding.cancelAddFunds.setOnClickListener(::onAddClicked)
        binding.submitAddFunds.apply {
            text = getString(R.string.submit)
            setOnClickListener(::onSubmitClicked)
        }
        // The retry button sends ResetPairRequested to the feature.
        binding.retryButton.setOnClickListener(::onReduceClicked)
    }

    private fun newsStream() = Observable.wrap(feature.news)

    private fun showError(error: Throwable) {
        Toast.makeText(requiredContext, errorParser.getErrorMessage(error), Toast.LENGTH_SHORT).show()
    }

    /**
     * Saving is delegated entirely to the feature.
     */
    override fun saveState(bundle: Bundle) = feature.saveState(bundle)

    override fun restoreState(bundle: Bundle?) {
        savedState = bundle
    }

    private fun setupToolbar() {
        binding.changeFundsToolbar.apply {
            // Only ADD_FUNDS gets the add title; any other launch mode gets the reduce title.
            title = if (navData.launchMode == EditAction.ADD_FUNDS) {
                getString(R.string.deals_add_funds_id_template)
            } else {
                getString(R.string.deals_reduce_funds_id_template)
            }
            setNavigationIcon(R.drawable.ic_close_cross)
            setNavigationOnClickListener(::onCloseClicked)
        }
    }

    private fun onAddClicked(view: View) {
        uiEvents.accept(TerminalEvent.BackRequested.INSTANCE)
    }

    private fun onSubmitClicked(view: View) {
        uiEvents.accept(TerminalEvent.SubmitRequested.INSTANCE)
    }

    private fun onReduceClicked(view: View) {
        uiEvents.accept(TerminalEvent.ResetPairRequested.INSTANCE)
    }

    private fun onCloseClicked(view: View) {
        // The keyboard is hidden before BackRequested is sent.
        activity?.hideKeyboard()
        uiEvents.accept(TerminalEvent.BackRequested.INSTANCE)
    }

    /**
     * Read on each access; the cast throws if the navigation data is not a SmartTradeNavData.
     */
    private val navData: SmartTradeNavData
        get() = AppNavigator.helpers.getNavigationData(this) as SmartTradeNavData

    /**
     * Passed to the base class constructor to create the DealsListAddFundsBinding for this dialog.
     */
    private object ChangeFundsBindingInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> DealsListAddFundsBinding {
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
        ) = DealsListAddFundsBinding.inflate(inflater, container, attachToParent)
    }
}
