package com.evrimex.threecommas.presentation.priratro.terminal.grid

import adapter.DiffCallback
import adapter.Identifiable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.inputs.edittext.InputSelectorBindings
import app.inputs.edittext.createInputAdapterDelegate
import app.keyitems.BalanceItemAdapterDelegate
import app.keyitems.KeyValueDottedWithLogoDelegate
import app.keyitems.createDelegate
import app.listitems.SpaceDelegates
import app.seekbar.SegmentedSelectorDelegates
import app.seekbar.SelectorViaDialogDelegates
import app.seekbar.SelectorViaSearchDialogBinder
import app.seekbar.seekbarDelegate
import app.ui.fullscreen.FullScreenErrorDelegates
import app.ui.fullscreen.LoaderDelegate
import app.ui.fullscreen.WarningDelegate
import binding.createObviRenDelegate
import com.badoo.binder.using
import com.evrimex.threecommas.R
import ui.binding.GridBotTerminalBinding
import com.evrimex.threecommas.di.scopes.screens.GridBotFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.dpToPxFloat
import com.evrimex.threecommas.presentation.utils.hideKeyboard
import com.evrimex.threecommas.presentation.utils.resolveColor
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import com.evrimex.threecommas.presentation.utils.setTextWithColor
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import com.evrimex.threecommas.presentation.priratro.terminal.grid.PrisaRixState

class PrisaRixFragment :
    MviCoreBindingFragment<PrisaRixEvent, PrisaRixState, GridBotTerminalBinding>(
        GridBotTerminalBinding::inflate
    ) {

    @Inject lateinit var feature: PrisaRixFeature

    override val featureDisposable get() = feature
    @Inject lateinit var userPrefsRepo: UserPrefsRepoImpl

    override val featureScopeName: Any
        get() = GridBotFeatureScope::class.java

    /**
     * Null when no nav data is attached or it is not a PrisaRixNavData; that null is passed on
     * with ViewCreated.
     */
    private val navData: PrisaRixNavData? get() = AppNavigator.helpers.getNavigationData(this) as? PrisaRixNavData
    private val newsStream get() = Observable.wrap(feature.news)

    @AttrRes
    private var colorAttr = R.attr.background_primary

    override fun getLayoutRes() = colorAttr

    fun setColorAttr(@AttrRes colorAttr: Int) {
        this.colorAttr = colorAttr
    }

    override fun accept(viewModel: PrisaRixState) {
        updateTitle(viewModel.title, viewModel.titleEditable)
        submitItems(viewModel.items)
        updateDoneButton(viewModel.doneButtonEnabled, viewModel.doneButtonVisible)
        // Every new state hides the progress shown by onSubmitClick, so the spinner lasts until
        // the feature emits its next state.
        showProgressVisible(false)
    }

    private fun handleEffect(effect: PrisaRixFeature.Effect2) {
        when (effect) {
            is PrisaRixFeature.Effect2.Failed -> {
                showErrorMessage(effect.ex)
            }
            is PrisaRixFeature.Effect2.Dismissed -> {
                showCloseDialog()
            }
        }
    }

    private fun onNameClick(view: View) {
        showRenameDialog(binding.tvTitle.text.toString())
    }

    private fun showRenameDialog(name: String?) {
        // Needs the fragment view to exist: the cast throws if view is null.
        dialogs.showInputDialog(
            ctx = requireNonNullContext(),
            parent = view as ViewGroup,
            listener = { eventSink.accept(PrisaRixEvent.NameChanged(it)) },
            title = getString(R.string.enter_new_name),
            label = getString(R.string.name),
            inputTextValue = name,
            validationError = { if (it.isNullOrBlank()) getString(R.string.enter_name) else null },
        )
    }

    private fun updateDoneButton(buttonEnabled: Boolean, buttonVisible: Boolean) {
        binding.flDone.isVisible = buttonVisible
        binding.doneButton.isEnabled = buttonEnabled
    }

    private fun updateTitle(title: String, titleEditable: Boolean) {
        binding.tvTitle.text =
            if (titleEditable) {
                val color = requireNonNullContext().resolveColor(R.attr.label_primary)
                // Editable titles take the label_primary color.
                title.setTextWithColor(binding.tvTitle, color)
            } else {
                title
            }
        // A disabled view does not fire its click listener, so the rename dialog opens only for
        // editable titles.
        binding.tvTitle.isEnabled = titleEditable
    }

    private fun bindSubmitButton() {
        binding.doneButton.setOnClickListener { onSubmitClick(it) }
    }

    private fun onNavigationClick(view: View) {
        // The keyboard is hidden before dismissing, so it does not stay open over the close
        // dialog.
        activity?.hideKeyboard()
        eventSink.accept(PrisaRixEvent.Dismissed)
    }

    private fun onSubmitClick(view: View) {
        // Progress is shown before Submitted is sent; accept() hides it when the next state
        // arrives.
        showProgressVisible(true)
        eventSink.accept(PrisaRixEvent.Submitted)
    }

    override fun onBackPressed(): Boolean {
        eventSink.accept(PrisaRixEvent.Dismissed)
        // Returning true consumes back, so default navigation does not run and closing goes
        // through the Dismissed event.
        return true
    }

    private fun resetColor() {
        setColorAttr(R.attr.background_primary)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        bindMessages()
        // The subscription is made before ViewCreated is sent, so effects emitted while that event
        // is handled reach handleEffect.
        newsStream.subscribe { handleEffect(it) }.addTo(disposables)
        // restoredState carries what saveState wrote, so the feature can rebuild after recreation.
        eventSink.accept(PrisaRixEvent.ViewCreated(navData, restoredState))
    }

    fun setupViews() {
        // Runs on every view creation, so a color set through setColorAttr before this point is
        // replaced by background_primary.
        resetColor()
        setupToolbar()
        setupRecycler()
        bindSubmitButton()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_close_cross)
            setNavigationOnClickListener { onNavigationClick(it) }
        }

        binding.tvTitle.setOnClickListener {
            onNameClick(it)
        }
    }

    private fun setupRecycler() {
        binding.rvPrisaRix.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            setChangeAnimationsEnabled(false)
            // Every item type that PrisaRixItemFactory puts in the list needs a matching
            // delegate here.
            adapter = AsyncListDifferDelegationAdapter(
                DiffCallback(),
                LoaderDelegate.createLoaderDelegate(),
                FullScreenErrorDelegates.createFullScreenErrorDelegate(
                    eventSink = { uiEvent -> eventSink.accept(uiEvent) },
                    errorMapping = { error ->
                        errorParser.getErrorMessage(error)
                    },
                    verticalPadding = dpToPx(16),
                ),
                SpaceDelegates.createSpaceDelegate(),
                createObviRenDelegate(
                    viewLifecycleOwner = viewLifecycleOwner,
                    eventSink = eventSink::accept,
                    bgColorRes = R.color.background_primary,
                ),
                SelectorViaSearchDialogBinder.createAdapterDelegate(
                    fm = childFragmentManager,
                    eventSink = { eventSink.accept(it) },
                ),
                SelectorViaDialogDelegates.createSelectorViaDialogDelegate(
                    lifecycleOwner = viewLifecycleOwner,
                    eventSink = { eventSink.accept(it) },
                ),
                BalanceItemAdapterDelegate.createAdapterDelegate(
                    lifecycleOwner = viewLifecycleOwner,
                    backgroundAttr = R.attr.background_primary,
                ),
                KeyValueDottedWithLogoDelegate.createAdapterDelegate(
                    lifecycleOwner = viewLifecycleOwner,
                    backgroundAttr = R.attr.background_primary,
                ),
                SegmentedSelectorDelegates.createSegmentedDelegate(
                    horizontalPadding = dpToPx(16),
                    bgColorRes = R.color.segmented_button_color,
                    bgSelectedRes = R.color.background_secondary,
                    radius = dpToPxFloat(3),
                    optionSelected = { eventSink.accept(it) },
                ),
                seekbarDelegate(dpToPx(16)) { eventSink.accept(it) },
                createInputAdapterDelegate(disposables, eventSink = { eventSink.accept(it) }),
                InputSelectorBindings.createDelegate(
                    compositeDisposable = disposables,
                    eventSink = { uiEvent -> eventSink.accept(uiEvent) },
                    viewLifecycleOwner = viewLifecycleOwner,
                    containerClicked = {
                        activity?.hideKeyboard()
                    },
                ),
                WarningDelegate.createWarningDelegate(),
                createDelegate(bgColorRes = R.color.background_secondary) { view ->
                    view?.let(eventSink::accept)
                },
            )
        }
    }

    /**
     * Items go to the AsyncListDiffer through DiffCallback, so only changed rows are rebound.
     */
    private fun submitItems(items: List<Identifiable>) {
        with(binding.rvPrisaRix) {
            setAdapterItems(items)
        }
    }

    private fun showCloseDialog() {
        dialogs.showEventDialog(
            ctx = requireNonNullContext(),
            parent = view as ViewGroup,
            icon = R.drawable.ic_warning,
            title = getString(R.string.trading_terminal_close),
            messageText = getString(R.string.trading_terminal_discard_changes),
            positiveClick = { eventSink.accept(PrisaRixEvent.Reset) },
        )
    }

    fun bindMessages() {
        binder.apply {
            add(
                feature to this@PrisaRixFragment using PrisaRixItemFactory(
                    localize = { id, args -> getString(id, *args) },
                    parseErrorMessage = { error -> error?.let { errorParser.getErrorMessage(it) } },
                )
            )
            // The fragment's UI events reach the feature through PrisaRixEventMapper.
            add(
                this@PrisaRixFragment to feature using PrisaRixEventMapper()
            )
        }
    }

    override fun saveState(bundle: Bundle) {
        // Saving is delegated to the feature; the result returns as restoredState in
        // onViewCreated.
        feature.saveState(bundle)
    }
}
