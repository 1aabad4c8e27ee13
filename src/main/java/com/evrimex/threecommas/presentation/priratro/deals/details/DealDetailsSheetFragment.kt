/*
 * Shows the details of one deal in a bottom sheet. It places DealDetailsContentFragment in the
 * sheet's container and binds in both directions: the feature's output goes through
 * DealDetailsMapper into accept, which redraws the title block, and UI actions go back through
 * DealDetailsEventMapper. One-off news from the feature is handled in handleEffect, which expands
 * the sheet, shows errors with a retry action, swaps in a fresh content fragment, or opens a
 * number input dialog for editing take profit or safety orders. onViewCreated has to bind
 * everything before it sends ViewCreated. The title block binding is rebuilt for each view, while
 * one progress bar instance is kept for the fragment's whole life.
 */
package com.evrimex.threecommas.presentation.priratro.deals.details

import com.badoo.mvicore.binder.using
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import ui.binding.BottomSheetTitleBlockBinding
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.DealDetailsFeatureScope
import com.evrimex.threecommas.models.deals.Deal
import com.evrimex.threecommas.presentation.base.MviCoreOuterBottomSheetFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.replaceChildFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import app.dealdetails.DealDetailsSection
import app.dealdetails.DealDetailsViewModel
import filters.DecimalInputFilter
import formatting.formatPercent
import java.math.BigDecimal
import javax.inject.Inject

class DealDetailsSheetFragment :
    MviCoreOuterBottomSheetFragment<EventsAction, DealDetailsViewModel>() {

    /**
     * The `as` cast throws ClassCastException if the navigation data is not DealDetailsNavData;
     * being lazy, it is first read when ViewCreated is sent.
     */
    private val navData by lazy {
        AppNavigator.helpers.getNavigationData(this) as DealDetailsNavData
    }

    @Inject
    lateinit var feature: DealDetailsFeature

    override val featureDisposable get() = feature

    override val featureScopeName: Any get() = DealDetailsFeatureScope::class.java

    /**
     * Runs for each mapped view model and redraws the title text, the single action icon and the
     * reload progress.
     */
    override fun accept(viewModel: DealDetailsViewModel) {
        setTitle(viewModel.title)
        updateTitleBlock(
            isProgress = viewModel.isUpdating,
            isFilterVisible = viewModel.isReloadingAllowed,
            isShareVisible = viewModel.isSharingAllowed
        )
        showProgressVisible(viewModel.isReloading)
    }

    /**
     * Returns true so the sheet does not handle back itself; it sends the same AccountSelected
     * action as the back button wired in bindBackButton.
     */
    override fun onBackPressed(): Boolean {
        uiEventRelay.accept(EventsAction.AccountSelected.INSTANCE)
        return true
    }

    override fun saveState(bundle: Bundle) {
        feature.saveState(bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new lazy is made here so a recreated view inflates a fresh title block into its own
        // container instead of reusing views from the destroyed one.
        titleBlockLazy = newTitleBlockLazy()
        setupContentFragment()
        setupSubscriptions()

        // Sent only after setupSubscriptions has bound this fragment to the feature;
        // savedInstanceState is passed on together with the navigation data.
        uiEventRelay.accept(EventsAction.ViewCreated(navData, savedInstanceState))

        news.subscribe { handleEffect(it) }.addTo(disposables)
    }

    private fun expandSheet() {
        // If there is no bottom sheet behavior, nothing happens.
        getBottomSheetBehavior()?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private val news by lazy {
        // Wraps the feature's news source as an Observable so subscribe and addTo can be used;
        // being lazy, it is only touched after injection.
        Observable.wrap(feature.news)
    }

    private fun handleEffect(effect: DealDetailsFeature.ViewEvent) {
        // The three error variants differ only in the action their retry button sends:
        // RetryClicked, EnableFilter or Opened.
        when (effect) {
            is DealDetailsFeature.ViewEvent.NoOp ->
                expandSheet()
            is DealDetailsFeature.ViewEvent.FieldErrorShown ->
                showInputDialog(effect.key, effect.error, effect.deal, effect.section)
            is DealDetailsFeature.ViewEvent.ErrorShown ->
                showErrorWithRetry(effect.error) { uiEventRelay.accept(EventsAction.RetryClicked.INSTANCE) }
            is DealDetailsFeature.ViewEvent.ErrorShownAlt ->
                showErrorWithRetry(effect.error) { uiEventRelay.accept(EventsAction.EnableFilter.INSTANCE) }
            is DealDetailsFeature.ViewEvent.ErrorShownOther ->
                showErrorWithRetry(effect.error) { uiEventRelay.accept(EventsAction.Opened.INSTANCE) }
            is DealDetailsFeature.ViewEvent.Dismissed ->
                replaceChildFragment(DealDetailsContentFragment())
        }
    }

    private fun setupContentFragment() {
        bindBackButton()
        binding.includeFragmentBottomSheet.contentView.isNestedScrollingEnabled = false
        replaceChildFragment(
            DealDetailsContentFragment(),
            R.id.bottom_sheet_fragment_container
        )
    }

    private fun setupSubscriptions() {
        // The mapper gets getString so it can resolve string resources with format arguments while
        // it builds the view model.
        binder.bind((feature to this) using DealDetailsMapper { id, args ->
                getString(id, *args)
            })

        binder.bind((this to feature) using DealDetailsEventMapper())
    }

    private val progressBar by lazy {
        // Square, with each side set to the title action dimension, so the spinner takes up the
        // same space as the icon it replaces.
        ProgressBar(requireNonNullContext()).apply {
            val size = resources.getDimension(R.dimen.bottom_sheet_title_action_size).toInt()
            layoutParams = ViewGroup.LayoutParams(size, size)
        }
    }

    /**
     * Inflated once per view and attached straight into the title container. Later calls reuse
     * the same views.
     */
    private var titleBlockLazy = newTitleBlockLazy()

    /**
     * attachToParent is true, so inflating already adds the block to the title container.
     */
    private fun newTitleBlockLazy() = lazy {
        BottomSheetTitleBlockBinding.inflate(
            layoutInflater,
            binding.includeFragmentBottomSheet.titleContainer,
            true
        )
    }
    private val titleBlockBinding get() = titleBlockLazy.value

    private fun setTitle(title: String) {
        titleBlockBinding.title.text = title
    }

    /**
     * Filter takes priority over share: if both flags are true, the reload icon is shown and sends
     * EnableFilter. If neither is true, the icon is cleared and the whole action layout is hidden.
     */
    private fun updateTitleBlock(isProgress: Boolean, isFilterVisible: Boolean, isShareVisible: Boolean) {
        val drawableRes: Int?
        val action: EventsAction?
        when {
            isFilterVisible -> {
                drawableRes = R.drawable.ic_reload
                action = EventsAction.EnableFilter.INSTANCE
            }
            isShareVisible -> {
                drawableRes = R.drawable.ic_share
                action = EventsAction.Opened.INSTANCE
            }
            else -> {
                drawableRes = null
                action = null
            }
        }
        if (drawableRes != null && action != null) {
            titleBlockBinding.titleActionLayout.bindClickEvent(action)
            titleBlockBinding.titleAction.setImageResource(drawableRes)
            // Picks the accessibility label from the chosen icon, so it stays in step with the
            // drawable.
            titleBlockBinding.titleAction.contentDescription =
                getString(if (drawableRes == R.drawable.ic_reload) R.string.reload else R.string.share)
            titleBlockBinding.titleActionLayout.visibility = View.VISIBLE
        } else {
            titleBlockBinding.titleAction.setImageResource(0)
            titleBlockBinding.titleActionLayout.visibility = View.GONE
        }

        // While isProgress is true the icon is hidden even when its layout is visible.
        titleBlockBinding.titleAction.visibility = if (!isProgress) View.VISIBLE else View.GONE

        // The progress bar is added after the action icon, as the layout's second child
        if (isFilterVisible && isProgress) {
            // Checking the parent stops a second add; addView throws if the view already has a
            // parent.
            if (progressBar.parent == null) {
                titleBlockBinding.titleActionLayout.addView(progressBar)
            }
        } else {
            if (titleBlockBinding.titleActionLayout.childCount > 1) {
                titleBlockBinding.titleActionLayout.removeViews(1, 1)
            }
        }
    }

    private fun bindBackButton() {
        binding.includeFragmentBottomSheet.bottomSheetBack.bindClickEvent(
            EventsAction.AccountSelected.INSTANCE
        )
    }

    /**
     * Every setting is chosen per section by `when` expressions over the enum, so adding a section
     * will not compile until each of them handles it.
     */
    private fun showInputDialog(key: String, error: Throwable?, deal: Deal, section: DealDetailsSection) {
        val titleId = when (section) {
            DealDetailsSection.TAKE_PROFIT -> R.string.deals_tp_edit_hint_enter
            DealDetailsSection.SAFETY_ORDERS -> R.string.deals_so_edit_hint_enter
        }
        val hintId = when (section) {
            DealDetailsSection.TAKE_PROFIT -> R.string.deals_tp_edit_hint
            DealDetailsSection.SAFETY_ORDERS -> R.string.deals_so_edit_hint
        }
        val errorSuffix = when (section) {
            DealDetailsSection.TAKE_PROFIT -> "%"
            DealDetailsSection.SAFETY_ORDERS -> ""
        }
        val errorInputType = when (section) {
            // Take profit accepts decimals, limited to two fractional digits by the filter below;
            // safety orders accept whole numbers only.
            DealDetailsSection.TAKE_PROFIT -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            DealDetailsSection.SAFETY_ORDERS -> InputType.TYPE_CLASS_NUMBER
        }
        val errorFilter = when (section) {
            DealDetailsSection.TAKE_PROFIT -> DecimalInputFilter(2)
            DealDetailsSection.SAFETY_ORDERS -> null
        }
        val errorValidator: ((String?) -> String?) = when (section) {
            DealDetailsSection.TAKE_PROFIT -> { input ->
                val value = if (input != null) {
                    try {
                        BigDecimal(input)
                    } catch (e: NumberFormatException) {
                        null
                    }
                } else {
                    null
                }
                val limit = "0.1".toBigDecimal()
                when {
                    value == null -> getString(R.string.trading_terminal_validation_no_value)
                    // BigDecimal `<` uses compareTo, so scale is ignored: "0.10" passes and "0.05"
                    // fails.
                    value < limit -> getString(R.string.deals_validation_greater_equals, limit.formatPercent())
                    else -> null
                }
            }
            DealDetailsSection.SAFETY_ORDERS -> { input ->
                val value = if (input != null) {
                    try {
                        input.toInt()
                    } catch (e: NumberFormatException) {
                        null
                    }
                } else {
                    null
                }
                // A new count may not drop below the orders already used; with 3 completed and 2
                // active the limit is 5, so "4" is rejected.
                val limit = deal.safetyOrders.completed + deal.safetyOrders.active
                when {
                    value == null -> getString(R.string.trading_terminal_validation_no_value)
                    // The upper bound is checked first, so "301" reports the 300 limit even when
                    // the lower limit is higher.
                    value > 300 -> getString(R.string.deals_validation_lower_equals, "300")
                    value < limit -> getString(R.string.deals_validation_greater_equals, limit.toString())
                    else -> null
                }
            }
        }
        // A confirmed value is sent back to the feature as FieldValueEntered together with its
        // section, and the error from the effect is passed into the dialog.
        dialogs.showNumberInputDialog(
            requireNonNullContext(),
            view as ViewGroup,
            { uiEventRelay.accept(EventsAction.FieldValueEntered(it, section)) },
            getString(titleId),
            getString(hintId),
            errorSuffix,
            errorInputType,
            { key },
            errorFilter,
            errorValidator,
            error
        )
    }
}
