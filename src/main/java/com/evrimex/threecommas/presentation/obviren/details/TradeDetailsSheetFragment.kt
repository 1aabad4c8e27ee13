/*
 * Hosts trade details as a bottom sheet whose body is a child TradeDetailsContentFragment, while
 * the sheet itself owns the title block. View models from the feature drive the title text, a
 * single title action (reload or share) with an optional progress spinner, and a note-progress
 * flag. Feature outcomes drive error dialogs, retries and replacing the content fragment. UI
 * events go through uiEventRelay to the feature via TradeDetailsEventMapper, and view models come
 * back through TradeDetailsMapper. The title binding is recreated in onViewCreated before anything
 * reads it, so each new view inflates its own title block.
 */
package com.evrimex.threecommas.presentation.obviren.details

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import ui.binding.BottomSheetTitleBlockBinding
import com.evrimex.threecommas.di.scopes.screens.TradeDetailsFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreOuterBottomSheetFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.replaceChildFragment
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import app.tradedetails.di.TradeDetailsViewModel
import javax.inject.Inject

class TradeDetailsSheetFragment : MviCoreOuterBottomSheetFragment<TradeDetailsEvent, TradeDetailsViewModel>() {

    @Inject
    lateinit var feature: TradeDetailsFeature
    override val featureDisposable get() = feature
    override val featureScopeName: Any = TradeDetailsFeatureScope::class.java

    private val navDataLazy = lazy { AppNavigator.helpers.getNavigationData(this) as TradeDetailsNavData }
    private val navData by navDataLazy

    private val newsLazy = lazy { Observable.wrap(feature.news) }
    private val news by newsLazy

    /**
     * One spinner per fragment instance, sized square from the title action dimension;
     * getDimension's float is truncated by toInt.
     */
    private val progressBarLazy = lazy {
        ProgressBar(requireNonNullContext()).apply {
            val dimension = resources.getDimension(R.dimen.bottom_sheet_title_action_size).toInt()
            layoutParams = ViewGroup.LayoutParams(dimension, dimension)
        }
    }
    private val progressBar by progressBarLazy

    /**
     * The title block is inflated into titleContainer and attached on first access only, once per
     * view. Later reads reuse the same binding.
     */
    private var bindingLazy = newTitleBindingLazy()

    private fun newTitleBindingLazy() = lazy {
        binding {
            BottomSheetTitleBlockBinding.inflate(layoutInflater, bottomSheet.titleContainer, true)
        }
    }
    private val titleBlockBinding get() = bindingLazy.value

    /**
     * isSharingAllowed is passed as isDismissAllowed, so the share path in updateTitleActions is
     * keyed on it.
     */
    override fun accept(viewModel: TradeDetailsViewModel) {
        setTitleText(viewModel.title)
        updateTitleActions(
            isLoading = viewModel.isReloading,
            isRefreshAllowed = viewModel.isReloadingAllowed,
            isDismissAllowed = viewModel.isSharingAllowed,
        )
        setProgressVisible(viewModel.isSetNoteProgress)
    }

    /**
     * Each retry re-sends one specific event: ErrorOutcome sends RefreshClicked, ReloadErrorOutcome sends
     * LoadingStarted, and LoadOutcome sends DismissClicked.
     */
    private fun handleFeatureEvent(event: TradeDetailsFeature.Outcome) {
        // MessageOutcome opens the note input dialog, FundsOutcome shows a plain error, and
        // DoneOutcome swaps in a fresh content fragment.
        when (event) {
            is TradeDetailsFeature.Outcome.MessageOutcome ->
                showErrorDialog(event.message, event.error)
            is TradeDetailsFeature.Outcome.ErrorOutcome ->
                showErrorWithRetry(event.error) {
                    uiEventRelay.accept(TradeDetailsEvent.RefreshClicked.INSTANCE)
                }
            is TradeDetailsFeature.Outcome.FundsOutcome ->
                showGenericError(event.error)
            is TradeDetailsFeature.Outcome.ReloadErrorOutcome ->
                showErrorWithRetry(event.error) {
                    uiEventRelay.accept(TradeDetailsEvent.LoadingStarted.INSTANCE)
                }
            is TradeDetailsFeature.Outcome.LoadOutcome ->
                showErrorWithRetry(event.error) {
                    uiEventRelay.accept(TradeDetailsEvent.DismissClicked.INSTANCE)
                }
            is TradeDetailsFeature.Outcome.DoneOutcome ->
                replaceChildFragment(TradeDetailsContentFragment())
            else -> {
                // no-op
            }
        }
    }

    private fun updateTitleActions(
        isLoading: Boolean,
        isRefreshAllowed: Boolean,
        isDismissAllowed: Boolean,
    ) {
        // Refresh takes precedence: with both flags true the reload icon and LoadingStarted are
        // used, and share is ignored.
        val res = when {
            isRefreshAllowed -> R.drawable.ic_reload
            isDismissAllowed -> R.drawable.ic_share
            else -> null
        }
        val action = when {
            isRefreshAllowed -> TradeDetailsEvent.LoadingStarted.INSTANCE
            isDismissAllowed -> TradeDetailsEvent.DismissClicked.INSTANCE
            else -> null
        }
        // The layout is shown only when both icon and action exist; both derive from the same
        // flags, so they are either both null or both set.
        if (res != null && action != null) {
            titleBlockBinding.bottomSheetTitleActionLayout.bindClickEvent(action)
            titleBlockBinding.bottomSheetTitleAction.setImageResource(res)
            // The content description is picked by comparing against the reload drawable, so any
            // other icon is described as share.
            titleBlockBinding.bottomSheetTitleAction.contentDescription =
                getString(if (res == R.drawable.ic_reload) R.string.reload else R.string.share)
            titleBlockBinding.bottomSheetTitleActionLayout.visibility = View.VISIBLE
        } else {
            // Resource 0 clears the image so a hidden layout keeps no stale icon.
            titleBlockBinding.bottomSheetTitleAction.setImageResource(0)
            titleBlockBinding.bottomSheetTitleActionLayout.visibility = View.GONE
        }
        // While reloading the action icon gives way to the progress bar
        titleBlockBinding.bottomSheetTitleAction.visibility = if (isLoading) View.GONE else View.VISIBLE
        // Example: refresh allowed and loading hides the icon and adds the spinner as the layout's
        // second child. When loading then ends, childCount is 2, and removeViews(1, 1) drops the
        // spinner. The parent check keeps the spinner from being added twice.
        if (isRefreshAllowed && isLoading) {
            if (progressBar.parent == null) titleBlockBinding.bottomSheetTitleActionLayout.addView(progressBar)
        } else if (titleBlockBinding.bottomSheetTitleActionLayout.childCount > 1) {
            titleBlockBinding.bottomSheetTitleActionLayout.removeViews(1, 1)
        }
    }

    private fun setTitleText(title: String) {
        titleBlockBinding.title.text = title
    }

    override fun bindResources() {
        binder.bind(
            feature to this using TradeDetailsMapper { id, args -> getString(id, *args) },
        )

        binder.bind(
            this to feature using TradeDetailsEventMapper(),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new lazy is needed because the old one would still hold the binding inflated into the
        // previous view's container.
        bindingLazy = newTitleBindingLazy()
        setupContent()
        bindResources()

        uiEventRelay.accept(TradeDetailsEvent.ViewCreated(navData, savedInstanceState))

        news.subscribe {
            handleFeatureEvent(it)
        }.addTo(subscriptions)
    }

    override fun setupContent() {
        binding {
            bottomSheet.contentContainer.isNestedScrollingEnabled = false
        }
        // The content fragment is placed in its container at setup; DoneOutcome later replaces it.
        replaceChildFragment(TradeDetailsContentFragment(), R.id.bottom_sheet_fragment_container)
    }

    /**
     * Despite its name, this opens an input dialog prefilled with the message, limited to 200
     * characters, and OK sends the entered text as NoteEntered. Tapping outside cancels it without
     * an event.
     */
    private fun showErrorDialog(message: String?, error: Throwable?): Dialog {
        return dialogs.showValidatedInputDialog(
            context = requireNonNullContext(),
            container = view as ViewGroup,
            ok = { note -> uiEventRelay.accept(TradeDetailsEvent.NoteEntered(note)) },
            hint = getString(R.string.smart_trade_comment_hint),
            title = getString(R.string.comment),
            defaultValue = message,
            maxLength = 200,
            defaultException = error,
        ).apply { setCanceledOnTouchOutside(true) }
    }

    /**
     * State saving is delegated entirely to the feature.
     */
    override fun saveState(outState: Bundle) {
        feature.saveState(outState)
    }
}
