/*
 * Shows an editable list of account settings driven by an MVICore feature. In onViewCreated the
 * toolbar and list are built first. Next, the feature's state is bound to this fragment through a
 * state mapper, and UI events are bound to the feature through an action mapper. Only then is
 * ViewCreated sent with the navigation data and saved state, and the feature's news stream is
 * subscribed to. Rendering sets the save item's visibility and swaps the list items. News shows
 * errors and loading, and NoResult opens an exit dialog whose primary action sends SaveClicked.
 */
package com.evrimex.threecommas.presentation.accounts.settings

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import ui.binding.AccountSettingsFragmentBinding
import com.evrimex.threecommas.di.scopes.screens.AccountSettingsFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.hideKeyboard
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import app.ui.fullscreen.LoaderDelegate
import app.inputs.edittext.InputBindingsKt.createInputAdapterDelegate
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import adapter.DiffCallback
import adapter.Identifiable
import javax.inject.Inject
import app.keyitems.KeyChevronWithIconBindingsKt
import app.keyitems.KeySwitchDelegatesKt
import app.listitems.SpaceDelegates
import binding.ViewBindingsKt.createHeaderItemDelegate
import com.evrimex.threecommas.presentation.utils.dpToPx
import accountsettings.AccountSettingsViewModel

class AccountSettingsFragment :
    MviCoreBindingFragment<AccountsSettingsEvent, AccountSettingsViewModel, AccountSettingsFragmentBinding>(
        AccountSettingsFragmentBinding::inflate
    ) {
    override val layoutRes: Int = R.attr.background_primary

    override val featureScopeName: Any = AccountSettingsFeatureScope::class.java

    @Inject
    lateinit var feature: AccountSettingsFeature

    /**
     * Read lazily, on first use in onViewCreated; the cast throws if the navigator holds data of
     * another type.
     */
    private val navData: AccountSettingsNavData by lazy { AppNavigator.helpers.getNavigationData(this) as AccountSettingsNavData }

    fun onNavigationClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // The keyboard is hidden before the back event, so an open input field does not leave it
        // showing during navigation.
        activity?.hideKeyboard()
        uiEventRelay.accept(AccountsSettingsEvent.BackClicked.INSTANCE)
    }

    /**
     * Returns true for every item, so any menu click counts as handled, whether or not its id
     * matches.
     */
    fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                uiEventRelay.accept(AccountsSettingsEvent.ToggleClicked.INSTANCE)
            }
        }
        return true
    }

    /**
     * The binder calls this with each view model produced by AccountSettingsStateMapper.
     */
    override fun accept(viewModel: AccountSettingsViewModel) {
        setSaveVisible(viewModel.saveButtonVisible)
        updateItems(viewModel.items)
    }

    /**
     * News carries one-off effects, unlike accept, which redraws the whole screen.
     */
    private fun handleEffect(effect: AccountSettingsFeature.Result) {
        when (effect) {
            is AccountSettingsFeature.Result.ErrorResult -> {
                showGenericError(effect.error)
            }
            is AccountSettingsFeature.Result.LoadingResult -> {
                showProgressVisible(effect.loading)
            }
            is AccountSettingsFeature.Result.NoResult -> {
                showExitConfirmation()
            }
        }
    }

    /**
     * The menu is inflated here, and this must happen before setSaveVisible looks up action_save.
     */
    fun setupToolbar() = with(binding) {
        appBar.isEnabled = false

        toolbar.run {
            setNavigationIcon(R.drawable.ic_chevron_rounded_left)
            setNavigationOnClickListener { onNavigationClick(it) }
            inflateMenu(R.menu.account_settings)
            setOnMenuItemClickListener { onMenuItemClick(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        setupMessageHandlers()

        // Sent after setupMessageHandlers so the action mapper passes it on to the feature;
        // savedInstanceState is null on a first creation.
        uiEventRelay.accept(AccountsSettingsEvent.ViewCreated(navData, savedInstanceState))

        val disposable = getNewsObservable().subscribe { handleEffect(it) }
        // Kept in disposables along with this fragment's other subscriptions.
        disposable.addTo(disposables)
    }

    /**
     * The state mapper gets a formatter that resolves a string id with its arguments, plus the
     * error parser for error text.
     */
    private fun setupMessageHandlers() {
        // Feature state is mapped to the view model rendered by this screen
        binder.bind(
            feature to this using AccountSettingsStateMapper(
                { id, args -> getString(id, *args) },
                errorParser::getErrorMessage
            )
        )

        // UI events are mapped to feature wishes
        binder.bind(
            this to feature using AccountSettingsActionMapper()
        )
    }

    override fun saveState(bundle: Bundle) {
        // The feature writes its own state into the bundle, and it gets that bundle back through
        // ViewCreated on recreation.
        feature.saveState(bundle)
    }

    override val featureDisposable: AccountSettingsFeature get() = feature

    fun getNewsObservable(): Observable<AccountSettingsFeature.Result> = Observable.wrap(feature.news)

    fun setupRecycler() = with(binding) {
        accountSettingsList.run {
            layoutManager = LinearLayoutManager(requireNonNullContext())
            setHasFixedSize(true)
            // The list offers a loader, headers, inputs, chevron keys, switches and spacers, and
            // each item is drawn by the delegate that accepts its type. Every click or input
            // callback feeds the same uiEventRelay.
            adapter = AsyncListDifferDelegationAdapter(
                DiffCallback<Identifiable>(),
                LoaderDelegate.createLoaderDelegate(),
                createHeaderItemDelegate<AccountsSettingsEvent>(viewLifecycleOwner, uiEventRelay::accept, dpToPx(14), R.color.background_primary) {},
                createInputAdapterDelegate<AccountsSettingsEvent>(disposables, dpToPx(14), R.color.background_secondary) { uiEventRelay.accept(it) },
                KeyChevronWithIconBindingsKt.createDelegate<AccountsSettingsEvent?>(dpToPx(14), R.color.background_secondary) {
                    // The chevron item may carry no event; a null is dropped rather than sent.
                    it?.run(uiEventRelay::accept)
                },
                KeySwitchDelegatesKt.createKeySwitchDelegate<AccountsSettingsEvent>(dpToPx(14), uiEventRelay::accept),
                SpaceDelegates.createSpaceDelegate()
            )
        }
        // Turned off so that updates from setAdapterItems redraw items without change animations.
        accountSettingsList.setChangeAnimationsEnabled(false)
    }

    fun updateItems(items: List<Identifiable>) {
        binding.accountSettingsList.setAdapterItems(items)
    }

    fun setSaveVisible(show: Boolean) {
        // findItem works here because setupToolbar has already inflated the menu.
        binding.toolbar.menu.findItem(R.id.action_save).setVisible(show)
    }

    fun showExitConfirmation() {
        // The dialog is attached to this fragment's root view, which is cast to ViewGroup. Only
        // the primary action sends an event.
        dialogs.showEventDialog(
            context = requireNonNullContext(),
            container = view as ViewGroup,
            imageRes = R.drawable.ic_warning,
            title = getString(R.string.account_settings_exit_from_settings_title),
            description = getString(R.string.account_settings_exit_from_settings_desc),
            primaryText = getString(R.string.account_settings_exit_from_settings_pos_action),
            secondaryText = getString(R.string.account_settings_exit_from_settings_neg_action),
            onPrimary = { uiEventRelay.accept(AccountsSettingsEvent.SaveClicked.INSTANCE) }
        )
    }

    override fun onBackPressed(): Boolean {
        // Consumes the system back press and leaves the navigation decision to the feature, the
        // same path as the toolbar arrow.
        uiEventRelay.accept(AccountsSettingsEvent.BackClicked.INSTANCE)
        return true
    }

    private fun setupViews() {
        setupToolbar()
        setupRecycler()
    }

}
