/*
 * Runs the grid bot terminal screen as an MVI view. Each state from the injected feature is turned
 * into a GridTerminalState by GridTerminalItemFactory: a title, a list of adapter items and the
 * done-button flags, which accept then renders. Clicks, dialog results and item callbacks go into
 * uiEventRelay and reach the feature through GridTerminalEventMapper. One-off news from the
 * feature is handled apart from state in handleEffect. onViewCreated sets up views, both bindings
 * and the news subscription before it sends ViewCreated last, and saveState lets the feature write
 * the bundle that comes back inside ViewCreated.
 */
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
import app.inputs.edittext.InputBindingsKt
import app.keyitems.BalanceItemAdapterDelegate
import app.keyitems.KeyValueDottedWithLogoDelegate
import app.keyitems.KeyChevronWithIconBindingsKt
import app.listitems.SpaceDelegates
import app.seekbar.SegmentedSelectorDelegates
import app.seekbar.SelectorViaDialogDelegates
import app.seekbar.SelectorViaSearchDialogBinder
import app.seekbar.seekbarDelegate
import app.ui.fullscreen.FullScreenErrorDelegates
import app.ui.fullscreen.LoaderDelegate
import app.ui.fullscreen.WarningDelegate
import binding.ViewBindingsKt.createHeaderItemDelegate
import com.badoo.mvicore.binder.using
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
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalState

class GridTerminalFragment :
    MviCoreBindingFragment<GridTerminalEvent, GridTerminalState, GridBotTerminalBinding>(
        GridBotTerminalBinding::inflate
    ) {

    /**
     * Single owner of the screen state: the binder reads its states, feeds it mapped UI events,
     * and its news stream drives the failure and close-dialog effects.
     */
    @Inject lateinit var feature: GridTerminalFeature

    /**
     * The feature itself is handed to the base class as this screen's disposable.
     */
    override val featureDisposable get() = feature
    @Inject lateinit var userPrefsRepo: UserPrefsRepoImpl

    override val featureScopeName: Any
        get() = GridBotFeatureScope::class.java

    /**
     * Read again on each access; the safe cast gives null when the navigation data is missing or
     * of another type, and that null is passed on inside ViewCreated.
     */
    private val navData: GridTerminalNavData? get() = AppNavigator.helpers.getNavigationData(this) as? GridTerminalNavData
    /**
     * Observable.wrap adapts the feature's news source to an RxJava Observable without adding
     * operators; it is subscribed once per view in onViewCreated.
     */
    private val newsStream get() = Observable.wrap(feature.news)

    /**
     * Starts as background_primary, and setupViews puts it back to that value through resetColor
     * on every view creation, so a value set earlier with setColorAttr does not survive into a new
     * view.
     */
    @AttrRes
    private var colorAttr = R.attr.background_primary

    override val layoutRes: Int get() = colorAttr

    fun setColorAttr(@AttrRes colorAttr: Int) {
        this.colorAttr = colorAttr
    }

    /**
     * Called by the binder with each new view model. Every render hides the progress indicator, so
     * the progress shown by onSubmitClick lasts until the next state arrives after Submitted.
     */
    override fun accept(viewModel: GridTerminalState) {
        updateTitle(viewModel.title, viewModel.titleEditable)
        submitItems(viewModel.items)
        updateDoneButton(viewModel.doneButtonEnabled, viewModel.doneButtonVisible)
        showProgressVisible(false)
    }

    /**
     * Failed news shows the error through the base class; Dismissed news opens the close
     * confirmation, whose primary button sends Reset.
     */
    private fun handleEffect(effect: GridTerminalFeature.Effect2) {
        when (effect) {
            is GridTerminalFeature.Effect2.Failed -> {
                showError(effect.ex)
            }
            is GridTerminalFeature.Effect2.Dismissed -> {
                showCloseDialog()
            }
        }
    }

    /**
     * Seeds the rename dialog with the text the title view shows now.
     */
    private fun onNameClick(view: View) {
        showRenameDialog(binding.title.text.toString())
    }

    /**
     * The validation lambda returns the enter_name message for empty or whitespace-only text and
     * null otherwise; the accepted text is sent as NameChanged. The cast needs the fragment's root
     * view to be a ViewGroup.
     */
    private fun showRenameDialog(name: String?) {
        dialogs.showValidatedInputDialog(
            context = requireNonNullContext(),
            container = view as ViewGroup,
            ok = { uiEventRelay.accept(GridTerminalEvent.NameChanged(it)) },
            title = getString(R.string.enter_new_name),
            hint = getString(R.string.name),
            defaultValue = name,
            validationMsg = { if (it.isBlank()) getString(R.string.enter_name) else null },
        )
    }

    /**
     * Visibility and enablement are separate flags: the factory makes the container visible only
     * on the general tab, and the button is enabled only when the form passes its checks.
     */
    private fun updateDoneButton(buttonEnabled: Boolean, buttonVisible: Boolean) {
        binding.doneContainer.isVisible = buttonVisible
        binding.doneButton.isEnabled = buttonEnabled
    }

    /**
     * An editable title is recoloured to label_primary and enabled, so the click listener from
     * setupToolbar can open the rename dialog. A non-editable title keeps whatever colour it had
     * and is disabled, and a disabled view does not run its click listener.
     */
    private fun updateTitle(title: String, titleEditable: Boolean) {
        binding.title.text =
            if (titleEditable) {
                val color = requireNonNullContext().resolveColor(R.attr.label_primary)
                title.also { binding.title.setTextColor(color) }
            } else {
                title
            }
        binding.title.isEnabled = titleEditable
    }

    private fun bindSubmitButton() {
        binding.doneButton.setOnClickListener { onSubmitClick(it) }
    }

    /**
     * Hides the keyboard first, then sends the same Dismissed event that the back button sends.
     */
    private fun onNavigationClick(view: View) {
        activity?.hideKeyboard()
        uiEventRelay.accept(GridTerminalEvent.Dismissed.INSTANCE)
    }

    /**
     * Progress is shown before Submitted goes out, and the next accept call hides it again.
     */
    private fun onSubmitClick(view: View) {
        showProgressVisible(true)
        uiEventRelay.accept(GridTerminalEvent.Submitted.INSTANCE)
    }

    /**
     * Returning true consumes the back press, so leaving the screen is handled only through the
     * Dismissed event and not by the default back behaviour.
     */
    override fun onBackPressed(): Boolean {
        uiEventRelay.accept(GridTerminalEvent.Dismissed.INSTANCE)
        return true
    }

    private fun resetColor() {
        setColorAttr(R.attr.background_primary)
    }

    /**
     * Views and bindings are set up before any event is sent, and ViewCreated is sent last, after
     * the news subscription exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        bindMessages()
        newsStream.subscribe { handleEffect(it) }.addTo(disposables)
        // The saved instance state carries what saveState wrote, so the feature can rebuild after
        // recreation.
        uiEventRelay.accept(GridTerminalEvent.ViewCreated(navData, savedInstanceState))
    }

    /**
     * The colour reset runs before the toolbar and list are built, so each new view starts from
     * background_primary.
     */
    fun setupViews() {
        resetColor()
        setupToolbar()
        setupRecycler()
        bindSubmitButton()
    }

    /**
     * The close icon ends the screen through onNavigationClick. Tapping the title opens rename,
     * which works only while updateTitle keeps the title enabled.
     */
    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_close_cross)
            setNavigationOnClickListener { onNavigationClick(it) }
        }

        binding.title.setOnClickListener {
            onNameClick(it)
        }
    }

    /**
     * Every item kind that GridTerminalItemFactory emits needs a matching delegate in this
     * adapter, and an item with no delegate cannot be bound. Change animations are off, so items
     * updated in place on every state render are redrawn without the default cross-fade.
     */
    private fun setupRecycler() {
        binding.gridTerminalList.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            setChangeAnimationsEnabled(false)
            // The delegates that raise GridTerminalEvent values push them straight into
            // uiEventRelay. The chevron delegate passes on only non-null events, and clicking the
            // input-selector container hides the keyboard.
            adapter = AsyncListDifferDelegationAdapter(
                DiffCallback(),
                LoaderDelegate.createLoaderDelegate(),
                FullScreenErrorDelegates.createFullScreenErrorDelegate<GridTerminalEvent>(
                    { uiEvent -> uiEventRelay.accept(uiEvent) },
                    { error -> errorParser.getErrorMessage(error) },
                    dpToPx(16),
                ),
                SpaceDelegates.createSpaceDelegate(),
                createHeaderItemDelegate<GridTerminalEvent>(
                    viewLifecycleOwner, uiEventRelay::accept, dpToPx(16), R.color.background_primary, {},
                ),
                SelectorViaSearchDialogBinder.createAdapterDelegate<GridTerminalEvent, Any>(
                    childFragmentManager, { uiEventRelay.accept(it) }, emptyList(), dpToPx(16), R.color.background_primary,
                ),
                SelectorViaDialogDelegates.createSelectorViaDialogDelegate<GridTerminalEvent, Any>(
                    viewLifecycleOwner, { uiEventRelay.accept(it) }, dpToPx(16), R.color.background_primary,
                ),
                BalanceItemAdapterDelegate.createAdapterDelegate(
                    viewLifecycleOwner, dpToPx(16), dpToPx(8), R.color.background_primary,
                ),
                KeyValueDottedWithLogoDelegate.createAdapterDelegate(
                    viewLifecycleOwner, dpToPx(16), R.color.background_primary,
                ),
                SegmentedSelectorDelegates.createSegmentedDelegate<Any, GridTerminalEvent>(
                    dpToPx(16), 0, dpToPxFloat(3), R.color.background_secondary, R.color.segmented_button_color,
                    { uiEventRelay.accept(it) },
                ),
                seekbarDelegate<GridTerminalEvent>(dpToPx(16)) { uiEventRelay.accept(it) },
                InputBindingsKt.createInputAdapterDelegate<GridTerminalEvent>(disposables, dpToPx(16), R.color.background_primary) { uiEventRelay.accept(it) },
                InputSelectorBindings.createDelegate<GridTerminalEvent>(
                    compositeDisposable = disposables,
                    eventSink = { uiEvent -> uiEventRelay.accept(uiEvent) },
                    viewLifecycleOwner = viewLifecycleOwner,
                    containerClicked = {
                        activity?.hideKeyboard()
                    },
                ),
                WarningDelegate.createWarningDelegate<GridTerminalEvent>(dpToPx(16)) { uiEventRelay.accept(it) },
                KeyChevronWithIconBindingsKt.createDelegate<GridTerminalEvent>(dpToPx(14), R.color.background_secondary) { view ->
                    view?.let(uiEventRelay::accept)
                },
            )
        }
    }

    private fun submitItems(items: List<Identifiable>) {
        with(binding.gridTerminalList) {
            setAdapterItems(items)
        }
    }

    /**
     * Only the primary button has a callback here, and it sends Reset.
     */
    private fun showCloseDialog() {
        dialogs.showEventDialog(
            context = requireNonNullContext(),
            container = view as ViewGroup,
            imageRes = R.drawable.ic_warning,
            title = getString(R.string.trading_terminal_close),
            description = getString(R.string.trading_terminal_discard_changes),
            primaryText = getString(R.string.trading_terminal_close),
            onPrimary = { uiEventRelay.accept(GridTerminalEvent.Reset.INSTANCE) },
        )
    }

    /**
     * The first binding maps each feature state through GridTerminalItemFactory into the view
     * model that accept receives. The factory reads strings and error text only through the two
     * lambdas given here, using the fragment's resources and error parser.
     */
    fun bindMessages() {
        binder.bind(
            feature to this@GridTerminalFragment using GridTerminalItemFactory(
                { id, args -> getString(id, *args) },
                { error -> errorParser.getErrorMessage(error) },
            )
        )
        // The fragment's UI events reach the feature through GridTerminalEventMapper.
        binder.bind(
            this@GridTerminalFragment to feature using GridTerminalEventMapper()
        )
    }

    /**
     * The feature writes all saved state, and the same bundle comes back as savedInstanceState
     * inside ViewCreated.
     */
    override fun saveState(bundle: Bundle) {
        feature.saveState(bundle)
    }
}
