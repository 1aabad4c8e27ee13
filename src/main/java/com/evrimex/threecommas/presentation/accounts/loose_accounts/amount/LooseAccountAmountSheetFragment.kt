/*
 * A bottom sheet for entering an amount, wired to LooseAccountAmountSheetFeature in the MVI style.
 * onViewCreated builds the title block and the list, binds UI events to the feature through
 * EventMapper and feature state back to this fragment through StateToViewMapper, and only then
 * sends ViewCreated with the navigation data and saved state. Each view model pushed to accept
 * sets the title, enables or disables the positive button, and replaces the list items, which a
 * DelegationAdapter draws as spacers, inputs and rounded buttons. Saving state is handed to the
 * feature, which writes into the bundle itself.
 */
package com.evrimex.threecommas.presentation.accounts.loose_accounts.amount

import app.norlato.amount.AmountSheetViewModel
import android.os.Bundle
import android.view.View
import delegates.RoundedButtonDelegate.createRoundedButtonDelegate
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.AmountFeatureScope
import com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.dto.AmountSheetDto
import com.evrimex.threecommas.presentation.base.MviCoreOuterBottomSheetFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.hideKeyboard
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import app.inputs.edittext.InputBindingsKt.createInputAdapterDelegate
import javax.inject.Inject
import app.listitems.SpaceDelegates.createSpaceDelegate
import adapter.DiffCallback
import adapter.Identifiable
import delegation.DelegationAdapter
import ui.binding.BottomSheetTitleBinding

class LooseAccountAmountSheetFragment : MviCoreOuterBottomSheetFragment<AmountEvent, AmountSheetViewModel>() {

    @Inject
    lateinit var feature: LooseAccountAmountSheetFeature
    override val featureDisposable get() = feature
    override val featureScopeName: Any = AmountFeatureScope::class.java

    /**
     * Resolved on first access and cast to AmountSheetDto; navigation data of any other type fails
     * that cast.
     */
    private val navData: AmountSheetDto by lazy { AppNavigator.helpers.getNavigationData(this) as AmountSheetDto }

    // Back closes the sheet, as MviCoreOuterBottomSheetFragment does.
    override fun onBackPressed(): Boolean = super.onBackPressed()

    override fun saveState(bundle: Bundle) {
        feature.saveState(bundle)
    }

    override fun accept(viewModel: AmountSheetViewModel) {
        updateTitle(
            title = viewModel.getTitle(),
            saveEnabled = viewModel.getSaveEnabled()
        )
        updateList(
            items = viewModel.getItems()
        )
    }

    fun updateList(items: List<Identifiable>) {
        binding.bottomSheet.recyclerView.setAdapterItems(items)
    }

    fun updateTitle(title: String, saveEnabled: Boolean) {
        titleBlockBinding.bottomSheetTitle.text = title
        titleBlockBinding.positiveButton.isEnabled = saveEnabled
    }

    fun bindMessages() {
        // Events from this fragment flow into the feature; in the reverse binding, string resource
        // ids in state are resolved with the context and passed args as format arguments.
        binder.bind(this to feature using EventMapper())
        binder.bind(
            feature to this using StateToViewMapper { id, args ->
                requireNonNullContext().getString(id, *args)
            }
        )
    }

    private fun setupRecycler() {
        with(binding.bottomSheet.recyclerView) {
            // Change animations are off so that replacing the items on each state update does not
            // cross-fade the rows.
            setChangeAnimationsEnabled(false)

            this.adapter = DelegationAdapter(
                DiffCallback<Identifiable>(),
                createSpaceDelegate(),
                createInputAdapterDelegate<AmountEvent>(disposables, dpToPx(16), R.color.background_primary, uiEventRelay::accept),
                createRoundedButtonDelegate<AmountEvent>(uiEventRelay::accept),
            )
        }
    }

    fun setupTitle() {
        // Only the positive button is shown, and a tap on it emits AmountEvent.Cancel.
        titleBlockBinding.negativeButton.visibility = View.GONE
        with(titleBlockBinding.positiveButton) {
            text = getString(R.string.loose_accounts_amount_button_title)
            bindClickEvent(AmountEvent.Cancel.INSTANCE)
        }
    }

    fun setupViews() {
        setupTitle()
        setupRecycler()
    }

    override fun onDestroy() {
        // Hides the keyboard while the activity is still reachable, so it does not stay open over
        // the screen beneath.
        activity?.hideKeyboard()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        bindMessages()

        // Sent last, after bindMessages, so the feature receives it through the binding just set
        // up.
        uiEventRelay.accept(AmountEvent.ViewCreated(navData, savedInstanceState))
    }

    private val titleBlockBinding: BottomSheetTitleBinding by lazy {
        // Inflated into the header container on first use; setupTitle and accept both go through
        // this property.
        BottomSheetTitleBinding.inflate(layoutInflater, binding.bottomSheet.headerContainer, true)
    }
}
