/*
 * A full-screen form for a manually kept portfolio, driven by LooseAccountPortfolioFeature.
 * onViewCreated binds UI events to the feature and feature state back to accept, builds the
 * toolbar, next button and list, subscribes to one-off effects, and finally sends ViewCreated with
 * the PortfolioDto from navigation and the saved state. Each view model toggles the menu save item
 * and the next button by the same flag and replaces the list items, which an
 * AsyncListDifferDelegationAdapter draws through delegates for errors, spacers, loaders, headers,
 * inputs, values, empty state, switches and chevron rows. Effects lead to an exit dialog, a plain
 * error, or an error whose retry resends SubmitClicked.
 */
package com.evrimex.threecommas.presentation.accounts.loose_accounts.create

import adapter.DiffCallback
import adapter.Identifiable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrimex.threecommas.R
import ui.binding.FragmentLooseAccountsCreateBinding
import com.evrimex.threecommas.di.scopes.screens.LooseAccountPortfolioFeatureScope
import com.evrimex.threecommas.presentation.accounts.loose_accounts.common.dto.PortfolioDto
import com.evrimex.threecommas.presentation.accounts.loose_accounts.create.LooseAccountPortfolioFeature.Effect
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.hideKeyboard
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import app.ui.fullscreen.EmptyStateDelegate.createDelegate as createEmptyStateDelegate
import app.ui.fullscreen.FullScreenErrorDelegates.createFullScreenErrorDelegate
import app.ui.fullscreen.LoaderDelegate.createLoaderDelegate
import io.reactivex.rxkotlin.addTo
import app.inputs.edittext.InputBindingsKt.createInputAdapterDelegate
import io.reactivex.Observable
import app.keyitems.KeyChevronWithIconBindingsKt.createDelegate as createKeyValueDelegate
import app.keyitems.KeySwitchDelegatesKt.createKeySwitchDelegate
import app.keyitems.ValueItemBindingsKt.createValueDelegate
import com.evrimex.threecommas.presentation.utils.dpToPx
import app.listitems.SpaceDelegates.createSpaceDelegate
import binding.ViewBindingsKt.createHeaderItemDelegate
import app.norlato.LooseAccountPortfolioViewModel as CreateViewModel
import com.evrimex.threecommas.presentation.accounts.loose_accounts.create.CreateEvent as CreateUiEvent
import javax.inject.Inject
import com.badoo.mvicore.binder.using

class LooseAccountPortfolioFragment :
    MviCoreBindingFragment<CreateUiEvent, CreateViewModel, FragmentLooseAccountsCreateBinding>(
        FragmentLooseAccountsCreateBinding::inflate
    ) {

    @Inject
    lateinit var feature: LooseAccountPortfolioFeature
    override val featureDisposable get() = feature
    override val featureScopeName = LooseAccountPortfolioFeatureScope::class.java
    override val layoutRes: Int = com.evrimex.threecommas.R.attr.background_primary

    /**
     * Observable.wrap adapts the feature's effects source to an Observable; lazy makes each access
     * reuse one wrapper.
     */
    private val effectsObservable by lazy { Observable.wrap(feature.effects) }
    private val portfolioArgs: PortfolioDto
        get() = AppNavigator.helpers.getNavigationData(this) as PortfolioDto

    override fun accept(viewModel: CreateViewModel) {
        // Both the save menu item and the next button follow portfolioButton.isVisible, so they
        // always show and hide together.
        updateMenuSaveVisibility(viewModel.portfolioButton.isVisible)
        updateRecycler(viewModel.items)
        setNextButtonVisible(viewModel.portfolioButton.isVisible)
    }

    private fun handleEffect(effect: Effect) {
        when (effect) {
            is Effect.SuccessResult -> showExitDialog()

            is Effect.ErrorResult -> showGenericError(effect.error)

            is Effect.FailureResult -> {
                // Retry resends SubmitClicked through the UI relay, the same path a user event
                // takes.
                showErrorWithRetry(effect.error, CreateUiEvent.SubmitClicked.INSTANCE)
            }
        }
    }

    private fun setNextButtonVisible(visible: Boolean) {
        binding.nextButtonContainer.isVisible = visible
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bindings, views and the effect subscription are all set up before ViewCreated is sent,
        // so the feature receives that event and any effect it triggers is handled; the
        // subscription is disposed with disposables.
        setupFeatureBindings()
        setupViews()
        effectsObservable.subscribe { handleEffect(it) }.addTo(disposables)
        uiEventRelay.accept(CreateUiEvent.ViewCreated(portfolioArgs, savedInstanceState))
    }

    private fun setupToolbar() {
        // The app bar is disabled, so it takes no interaction; only the toolbar's icon and menu
        // handle input.
        binding.appBar.isEnabled = false
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_chevron_left)
            // The back arrow sends the same CancelClicked event as the system back in
            // onBackPressed.
            setNavigationOnClickListener {
                uiEventRelay.accept(
                    CreateUiEvent.CancelClicked.INSTANCE
                )
            }

            inflateMenu(R.menu.portfolio)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    // Save in the menu sends NameInputClicked, the same event as the next button
                    // below.
                    com.evrimex.threecommas.R.id.action_save -> {
                        uiEventRelay.accept(CreateUiEvent.NameInputClicked.INSTANCE)
                    }
                }
                // Returning true reports every menu click as handled, including ids that are not
                // matched above.
                true
            }
        }
    }

    // UI events are mapped to the feature; the feature's state is mapped back to the view model
    private fun setupFeatureBindings() {
        binder.bind(this to feature using EventToActionMapper())
        // String resource ids in state are resolved with getString and the given args as format
        // arguments.
        binder.bind(feature to this using ScreenStateMapper { id, args -> getString(id, *args) })
    }

    private fun setupNextButton() {
        binding.nextButtonContainer.text =
            getString(R.string.loose_accounts_portfolio_next_button_title)
        binding.nextButtonContainer.setOnClickListener {
            uiEventRelay.accept(CreateUiEvent.NameInputClicked.INSTANCE)
        }
    }

    private fun setupRecyclerView() {
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(requireNonNullContext())
            // Fixed size lets item changes skip re-measuring the recycler itself; its size does
            // not depend on the items.
            setHasFixedSize(true)
            setChangeAnimationsEnabled(false)
            // AsyncListDiffer computes item diffs off the main thread, and each delegate draws the
            // item types it recognises.
            adapter = AsyncListDifferDelegationAdapter(
                DiffCallback<Identifiable>(),
                createFullScreenErrorDelegate<CreateUiEvent>(
                    uiEventRelay::accept,
                    errorParser::getErrorMessage
                ),
                createSpaceDelegate(),
                createLoaderDelegate(),
                createHeaderItemDelegate<CreateUiEvent>(viewLifecycleOwner, uiEventRelay::accept, dpToPx(16), R.color.background_primary) {},
                createInputAdapterDelegate<CreateUiEvent>(disposables, dpToPx(16), R.color.background_secondary) { event ->
                    uiEventRelay.accept(event)
                },
                createValueDelegate<CreateUiEvent>(dpToPx(16), dpToPx(16), R.color.background_secondary, { event ->
                    activity?.hideKeyboard()
                    // Value and empty-state taps hide the keyboard first, so an open input loses
                    // focus before the event is handled.
                    uiEventRelay.accept(event)
                }, { event ->
                    uiEventRelay.accept(event)
                }),
                createEmptyStateDelegate<CreateUiEvent> { event ->
                    activity?.hideKeyboard()
                    uiEventRelay.accept(event)
                },
                createKeySwitchDelegate<CreateUiEvent>(dpToPx(16), uiEventRelay::accept),
                createKeyValueDelegate<CreateUiEvent?>(dpToPx(16), R.color.background_secondary) { event ->
                    event?.let { uiEventRelay.accept(it) }
                }
            )
        }
    }

    private fun setupViews() {
        setupToolbar()
        setupNextButton()
        setupRecyclerView()
    }

    private fun showExitDialog() {
        // Shown for SuccessResult; only the primary action sends Dismissed, and no handler is
        // passed for the secondary one.
        dialogs.showEventDialog(
            context = requireNonNullContext(),
            container = view as ViewGroup,
            imageRes = R.drawable.ic_warning,
            title = getString(R.string.loose_accounts_portfolio_exit_from_settings_title),
            description = getString(R.string.loose_accounts_portfolio_exit_from_settings_desc),
            primaryText = getString(R.string.loose_accounts_portfolio_exit_from_settings_pos_action),
            secondaryText = getString(R.string.loose_accounts_portfolio_exit_from_settings_neg_action),
            onPrimary = { uiEventRelay.accept(CreateUiEvent.Dismissed.INSTANCE) }
        )
    }

    override fun saveState(bundle: Bundle) {
        feature.saveState(bundle)
    }

    private fun updateMenuSaveVisibility(visible: Boolean) {
        // The safe call leaves the menu untouched if action_save is not found.
        binding.toolbar
            .menu.findItem(com.evrimex.threecommas.R.id.action_save)?.isVisible = visible
    }

    private fun updateRecycler(items: List<Identifiable>) {
        binding.recycler.setAdapterItems(items)
    }

    /**
     * Back is always consumed and turned into CancelClicked, so what happens next is up to the
     * feature's handling of that event.
     */
    override fun onBackPressed(): Boolean {
        uiEventRelay.accept(CreateUiEvent.CancelClicked.INSTANCE)

        return true
    }
}
