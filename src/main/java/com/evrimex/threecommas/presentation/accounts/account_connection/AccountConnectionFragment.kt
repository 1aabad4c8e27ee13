/*
 * Runs the account connection screen as an MVICore view. ViewModelMapper turns the injected
 * AccountConnectionFeature's state into a ViewModel, and accept() spreads it over the toolbar,
 * segmented selector, RecyclerView items and Done button. Input from the toolbar, selector, list
 * delegates and Done button goes into uiEventRelay and reaches the feature through EventMapper.
 * The feature's one-off news is subscribed separately and turned into toasts, snackbars, error
 * displays or clipboard copies. onViewCreated wires bindings, views and news before it sends
 * ViewCreated with the navigation data and saved state.
 */
package com.evrimex.threecommas.presentation.accounts.account_connection

import com.badoo.mvicore.binder.using
import adapter.DiffCallback
import adapter.Identifiable
import app.adapters.CopyIpAdapterDelegate.createCopyIpDelegate
import app.adapters.FastConnectCardAdapterDelegate.createFastConnectCardDelegate
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrimex.threecommas.R
import ui.binding.FragmentAccountConnectionBinding
import com.evrimex.threecommas.di.scopes.screens.AccountTerminalFeatureScope
import com.evrimex.threecommas.helpers.ClipboardHelper
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionUi.AutoMigration23To24Spec as UiEvent
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionUi.AutoMigration23To24Spec.BackClicked
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionUi.AutoMigration23To24Spec.ConnectionTypeSelected
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionUi.AutoMigration23To24Spec.ScanDismissed
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionUi.AutoMigration23To24Spec.Submit
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionUi.AutoMigration23To24Spec.UrlClicked
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionUi.AutoMigration23To24Spec.ViewCreated
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionUi.ViewModel
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionUi.ViewModel.ActionButtonSettings
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.controls.segmented.SegmentedControlButton
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.getColorStateListSafe
import com.evrimex.threecommas.presentation.utils.hideKeyboard
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import com.google.android.material.snackbar.BaseTransientBottomBar
import app.accounts.common.DisplayMode
import app.inputs.edittext.InputBindingsKt.createInputAdapterDelegate
import app.ui.fullscreen.LoaderDelegate.createLoaderDelegate
import app.ui.fullscreen.WarningDelegate.createWarningDelegate
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import app.listitems.SpaceDelegates.createSpaceDelegate
import binding.ViewBindingsKt.createHeaderItemDelegate
import app.options.SetupOption
import app.ui2.CustomSnackbar

/**
 * The base class gets the binding's inflate function to build the view binding; UiEvent is what
 * flows out of the view and ViewModel is what flows in.
 */
class AccountConnectionFragment :
    MviCoreBindingFragment<UiEvent, ViewModel, FragmentAccountConnectionBinding>(
        FragmentAccountConnectionBinding::inflate
    ) {
    /**
     * Used both for the IpsCopy news event and for the Copy action in the raw-value snackbar.
     */
    @Inject
    lateinit var clipboardHelper: ClipboardHelper

    @Inject
    lateinit var feature: AccountConnectionFeature

    /**
     * Names the DI scope class this screen's feature is looked up under.
     */
    override val featureScopeName: Class<AccountTerminalFeatureScope>
        get() = AccountTerminalFeatureScope::class.java

    override val featureDisposable: AccountConnectionFeature
        get() = feature

    /**
     * Starts as the primary background attribute; bindHeader switches it to the secondary one
     * whenever the segmented selector is shown, and layoutRes reports its current value.
     */
    var themeAttr: Int = R.attr.background_primary

    override val layoutRes: Int
        get() = themeAttr

    /**
     * Read on each access; the cast throws if the navigation data is missing or of another type.
     */
    private val navData: AccountConnectionNavData
        get() = AppNavigator.helpers.getNavigationData(this) as AccountConnectionNavData

    /**
     * Wraps the feature's news source as an Observable so it can be subscribed and added to the
     * fragment's disposables.
     */
    private val newsStream: io.reactivex.Observable<AccountConnectionFeature.Event>
        get() = io.reactivex.Observable.wrap(feature.news)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bindings and views are set up before news is subscribed and ViewCreated is sent, so
        // anything the feature answers to that first event lands on wired views and subscribers.
        setupBindings()
        setupViews()

        newsStream.subscribe(::handleEffect).addTo(disposables)
        uiEventRelay.accept(ViewCreated(navData, savedInstanceState))
    }

    /**
     * Called for each ViewModel the binder maps from feature state; each call rebinds header,
     * list, footer and progress as a whole.
     */
    override fun accept(viewModel: ViewModel) {
        bindHeader(viewModel.title, viewModel.areSegmentedButtonsVisible)
        bindItems(viewModel.items)
        bindFooter(viewModel.actionSettings)
        // Progress follows isFinishing, so a spinner that the Done click turned on stays on only
        // while the state says so.
        showProgressVisible(viewModel.isFinishing)
    }

    /**
     * News events are one-off effects and are not part of the ViewModel, so a re-emitted state
     * does not repeat them.
     */
    private fun handleEffect(effect: AccountConnectionFeature.Event) {
        when (effect) {
            is AccountConnectionFeature.Event.Dismiss -> showCreateSuccessToast()
            is AccountConnectionFeature.Event.Clear -> showSnackbar(getString(R.string.qr_code_not_found))
            is AccountConnectionFeature.Event.ShowRawValue -> showCopySnackbar(effect.value)
            is AccountConnectionFeature.Event.ShowError -> showError(effect.error, ::onUrlClick)
            is AccountConnectionFeature.Event.IpsCopy -> {
                clipboardHelper.copyToClipboard(text = effect.text, label = "")
                // The copy confirmation snackbar is shown only below API 33
                if (Build.VERSION.SDK_INT < 33) {
                    // The quantity only picks the plural form: INLINE passes 1, which gives the
                    // singular text in English, and ONE_BY_ONE passes Int.MAX_VALUE, which gives
                    // the plural text.
                    val quantity = when (effect.displayMode) {
                        DisplayMode.INLINE -> 1
                        DisplayMode.ONE_BY_ONE -> Int.MAX_VALUE
                    }
                    showSnackbar(
                        resources.getQuantityString(R.plurals.account_ip_copied, quantity),
                        R.drawable.ic_accepted
                    )
                }
            }
        }
    }

    /**
     * Passed as the link handler for shown errors, so a tapped URL goes back to the feature as
     * UrlClicked.
     */
    private fun onUrlClick(url: String) {
        uiEventRelay.accept(UrlClicked(url))
    }

    private fun bindItems(items: List<Identifiable>) {
        // List diffing is left to the adapter's AsyncListDiffer and DiffCallback.
        binding.recycler.setAdapterItems(items)
    }

    private fun bindHeader(title: String, isSelectorVisible: Boolean) {
        with(binding) {
            toolbar.title = title
            toolbar.setNavigationIcon(R.drawable.ic_chevron_left)
            selector.isVisible = isSelectorVisible
            abStroke.isVisible = isSelectorVisible.not()
            binding.appBar.backgroundTintList =
                requireNonNullContext().getColorStateListSafe(
                    if (isSelectorVisible) R.color.background_secondary else R.color.background_primary
                )
        }

        // Kept in step with the app bar tint set just above: a visible selector pairs with the
        // secondary background.
        themeAttr = if (isSelectorVisible) {
            R.attr.background_secondary
        } else {
            R.attr.background_primary
        }

        // Runs after themeAttr has changed, so the status bar matches the header that was just
        // bound.
        applyStatusBarColor()
    }

    private fun bindFooter(actionButton: ActionButtonSettings) {
        with(binding) {
            // The keys' Connect shows only with the API keys form, so it tells which segment is shown.
            selector.setSelectedOption(if (actionButton.isVisible) 1 else 0, false)
            bDoneBlock.isVisible = actionButton.isVisible
            bDone.isEnabled = actionButton.isEnabled
            bDone.text = actionButton.actionLabel
        }
    }

    private fun initViews() {
        // The app bar is disabled here and is only re-tinted by bindHeader later.
        binding.appBar.isEnabled = false
        setupToolbar()
        setupSelector()
    }

    private fun setupToolbar() {
        with(binding) {
            toolbar.setNavigationIcon(R.drawable.ic_chevron_rounded_left)
            toolbar.setNavigationOnClickListener {
                activity?.hideKeyboard()
                uiEventRelay.accept(BackClicked.INSTANCE)
            }
        }
    }

    private fun setupSelector() {
        with(binding.selector) {
            children.forEach { segmentText ->
                segmentText as SegmentedControlButton
                // Each segment child is cast to SegmentedControlButton, so any other child type in
                // the selector throws here.
                segmentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
                // Segment 0 maps to FAST_CONNECTION and any other index to API_KEYS, which is the
                // inverse of the index bindFooter selects.
                setOnSelectedOptionChangeCallback { selectedOption ->
                    val settings = when (selectedOption) {
                        0 -> SetupOption.FAST_CONNECTION
                        else -> SetupOption.API_KEYS
                    }

                    uiEventRelay.accept(ConnectionTypeSelected(settings))
                }
            }
        }
    }

    private fun setupViews() {
        initViews()
        setupRecycler()
        setupDoneButton()
    }

    /**
     * The first binding carries state from feature to view through ViewModelMapper, which gets
     * getString to resolve texts; the second carries UI events from view to feature through
     * EventMapper.
     */
    private fun setupBindings() {
        binder.bind(
            (feature to this) using AccountConnectionUi.ViewModelMapper(::getString)
        )
        binder.bind(
            (this to feature) using AccountConnectionUi.EventMapper()
        )
    }

    private fun setupRecycler() {
        with(binding.recycler) {
            layoutManager = LinearLayoutManager(context)
            // Fixed size is declared and change animations are off, so rebinding the same items on
            // each state does not animate them.
            setHasFixedSize(true)
            setChangeAnimationsEnabled(false)

            // Each interactive delegate forwards its UiEvent to uiEventRelay, so list input takes
            // the same path as toolbar and button input; the input delegates get the fragment's
            // disposables for their subscriptions.
            this.adapter = com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter(
                DiffCallback(),
                createSpaceDelegate(),
                createLoaderDelegate(),
                createHeaderItemDelegate<UiEvent>(
                    viewLifecycleOwner,
                    { uiEventRelay.accept(it) },
                    dpToPx(16),
                    R.color.background_primary,
                    {}
                ),
                createInputAdapterDelegate<UiEvent>(disposables, dpToPx(16), R.color.background_secondary) {
                    uiEventRelay.accept(it)
                },
                createInputImageButtonDelegate<UiEvent>(disposables, dpToPx(16)) {
                    uiEventRelay.accept(it)
                },
                createFastConnectCardDelegate<UiEvent>(dpToPx(16)) {
                    uiEventRelay.accept(it)
                },
                createWarningDelegate<UiEvent>(dpToPx(16)) {
                    uiEventRelay.accept(it)
                },
                createCopyIpDelegate<UiEvent>(dpToPx(16)) {
                    uiEventRelay.accept(it)
                },
            )
        }
    }

    private fun setupDoneButton() {
        binding.bDone.setOnClickListener {
            // Progress is shown at once on click, before the feature answers Submit; the next
            // ViewModel then sets it from isFinishing.
            showProgressVisible(true)
            uiEventRelay.accept(Submit.INSTANCE)
        }
    }

    /**
     * The created bar is kept in snackBar so a later copy action can dismiss it.
     */
    private fun showSnackbar(text: String, @DrawableRes icon: Int? = null) {
        snackBar = CustomSnackbar.show(
            binding.coordinator,
            text,
            BaseTransientBottomBar.LENGTH_SHORT,
            iconRes = icon
        )
        snackBar?.show()
    }

    /**
     * LENGTH_LONG gives time to tap Copy, which copies the raw text and dismisses the bar stored
     * in snackBar.
     */
    private fun showCopySnackbar(raw: String) {
        snackBar = CustomSnackbar.show(
            binding.coordinator,
            raw,
            BaseTransientBottomBar.LENGTH_LONG,
            onActionClick = {
                clipboardHelper.copy(raw, R.string.copy)
                snackBar?.dismiss()
            },
            actionText = getString(R.string.copy)
        )
        snackBar?.show()
    }

    private fun showCreateSuccessToast() {
        Toast.makeText(
            requireNonNullContext(),
            R.string.account_create_success,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Saved state is owned by the feature; the fragment only hands it the bundle.
     */
    override fun saveState(outState: Bundle) {
        feature.saveState(outState)
    }

    /**
     * A denial of any permission is reported as ScanDismissed; the permission name is not checked.
     */
    override fun onPermissionDenied(permission: String) {
        uiEventRelay.accept(ScanDismissed.INSTANCE)
    }
}
