/*
 * Shows a grid bot's details in a bottom sheet wired in MVI style. Navigation data goes to the
 * feature in a ViewCreated event. View models mapped by GridBotDetailsStateMapper come back
 * through accept, which updates the title, the reload action, the list and the progress state.
 * User events from the title action and the list delegates go through uiEventRelay and
 * GridBotDetailsEventMapper to the feature, while one-off signals from feature.news open error
 * prompts or the comment dialog.
 */
package com.evrimex.threecommas.presentation.priratro.zendelor.details

import adapter.DiffCallback
import adapter.Identifiable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import binding.ViewBindingsKt.createHeaderItemDelegate
import app.cells.CellDelegates
import app.ticker.TickerAdapterDelegateFactory
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.GridBotDetailsFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreOuterBottomSheetFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ui.binding.BottomSheetTitleBlockBinding
import delegates.NavigationalMenuDelegate
import delegation.DelegationAdapter
import app.ui.fullscreen.FullScreenErrorDelegates
import app.ui.fullscreen.LoaderDelegate
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import app.listitems.InfoHeaderAdapters
import app.listitems.ListItemDelegates
import app.listitems.SpaceDelegates
import app.orders.ui.NoteAdapterDelegates
import app.zendelor.details.GridBotDetailsViewModel

class GridBotDetailsSheetFragment :
    MviCoreOuterBottomSheetFragment<GridBotDetailsEvent, GridBotDetailsViewModel>() {

    override val featureScopeName: Any = GridBotDetailsFeatureScope::class.java

    @Inject
    lateinit var feature: GridBotDetailsFeature

    /**
     * Returns the injected feature, so it can only be read after injection has run.
     */
    override val featureDisposable get() = feature

    @Inject
    lateinit var userPrefsRepo: UserPrefsRepoImpl

    private var progressBar: ProgressBar? = null

    private var titleActionBinding: BottomSheetTitleBlockBinding? = null

    /**
     * Once true, later insertions no longer force the sheet open; onDestroyView does not reset it.
     */
    private var scrolledToTop = false

    /**
     * Lazy, so navigation data is read on first use in onViewCreated; the unchecked cast throws if
     * the data is missing or of another type.
     */
    private val navData: GridBotDetailsNavData by lazy {
        AppNavigator.helpers.getNavigationData(this) as GridBotDetailsNavData
    }

    /**
     * Lazy because feature is injected after construction; Observable.wrap turns the feature's
     * news source into an Observable that can be subscribed to directly.
     */
    private val news: Observable<GridBotDetailsFeature.Signal> by lazy {
        Observable.wrap(
            feature.news,
        )
    }

    // Expands the sheet when items arrive, until it has reached the top of the coordinator.
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            if (!scrolledToTop) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                // Exact float comparison: if the sheet is still animating, for example y is 120f,
                // the flag stays false and the next insertion expands it again.
                scrolledToTop = coordinatorLayout?.y == 0f
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views come first because binding the feature can deliver its current state at once, and
        // accept needs the adapter and the title binding already in place.
        setupViews()
        registerCommandHandlers()

        // Sent after the binders are registered, so the event mapper is already connected to carry
        // it to the feature.
        uiEventRelay.accept(GridBotDetailsEvent.ViewCreated(navData, savedInstanceState))

        // Added to disposables, so signal handling is cleared together with the fragment's other
        // subscriptions.
        news.subscribe { handleFeatureEffect(it) }
            .addTo(disposables)
    }

    private fun registerCommandHandlers() {
        binder.bind(
            feature to this using GridBotDetailsStateMapper(
                userPrefsRepo = userPrefsRepo,
                stringResolver = { id, args -> getString(id, *args) },
            ),
        )

        binder.bind(
            this to feature using GridBotDetailsEventMapper(),
        )
    }

    override fun saveState(bundle: Bundle) {
        feature.saveState(bundle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToParent true into the title container; setupTitleAction in
        // onViewCreated relies on this binding being non-null.
        titleActionBinding =
            BottomSheetTitleBlockBinding.inflate(layoutInflater, binding.includeFragmentBottomSheet.titleContainer, true)
        return view
    }

    override fun onDestroyView() {
        // Runs before super so the binding and adapter are still reachable, and the observer is
        // unregistered before the view is torn down.
        binding.includeFragmentBottomSheet.bottomSheetRecycler.adapter?.unregisterAdapterDataObserver(adapterObserver)
        titleActionBinding = null
        // The spinner belongs to the destroyed view hierarchy; a fresh one is created the next
        // time reloading starts.
        progressBar = null
        super.onDestroyView()
    }

    override fun accept(viewModel: GridBotDetailsViewModel) {
        setTitleText(viewModel.title)
        updateTitleAction(viewModel.isReloading, viewModel.isReloadingAllowed)
        showItems(viewModel.items)
        showProgressVisible(viewModel.isProgress)
    }

    private fun handleFeatureEffect(signal: GridBotDetailsFeature.Signal) {
        // A reload error offers a retry that sends Shown again, an edit error's action closes the
        // sheet, and a failed note save reopens the dialog with the rejected text; other signals
        // are ignored.
        when (signal) {
            is GridBotDetailsFeature.Signal.ReloadingError -> showActionError(signal.ex)

            is GridBotDetailsFeature.Signal.EditError -> showLoadError(signal.ex)

            is GridBotDetailsFeature.Signal.NoteSaveError ->
                showCommentDialog(signal.note, signal.ex)
            else -> Unit
        }
    }

    private fun setupViews() {
        setupTitleAction()
        setupRecycler()
    }

    private fun setupTitleAction() =
        titleActionBinding?.apply {
            // The title action sends Shown, the same event the reload-error retry sends.
            bottomSheetTitleActionLayout.bindClickEvent(GridBotDetailsEvent.Shown.INSTANCE)
            bottomSheetTitleAction.setImageResource(R.drawable.ic_reload)
            bottomSheetTitleAction.contentDescription = getString(R.string.reload)
        }

    private fun setupRecycler() {
        binding.includeFragmentBottomSheet.bottomSheetRecycler.run {
            setChangeAnimationsEnabled(false)

            // Events from the header, cell, header-item, note, menu and error delegates all go
            // into uiEventRelay.
            val diff = DiffCallback<Identifiable>()
            adapter = DelegationAdapter<Identifiable>(
                diff,
                InfoHeaderAdapters.createAdapterDelegate<GridBotDetailsEvent>(dpToPx(7)) {
                    uiEventRelay.accept(it)
                },
                TickerAdapterDelegateFactory.createDelegate(dpToPx(7)),
                CellDelegates.createCellDelegate<GridBotDetailsEvent>(0, 0) {
                    uiEventRelay.accept(it)
                },
                ListItemDelegates.listItemDelegate(dpToPx(7), dpToPx(16)),
                createHeaderItemDelegate<GridBotDetailsEvent>(viewLifecycleOwner, uiEventRelay::accept, dpToPx(16), R.color.transparent, {}),
                NoteAdapterDelegates.noteAdapterDelegate<GridBotDetailsEvent> { uiEventRelay.accept(it) },
                NavigationalMenuDelegate.createMenuDelegate<GridBotDetailsEvent>(
                    dpToPx(14), dpToPx(7), viewLifecycleOwner, dpToPx(30), uiEventRelay::accept,
                ),
                SpaceDelegates.createSpaceDelegate(),
                LoaderDelegate.createLoaderDelegate(),
                FullScreenErrorDelegates.createFullScreenErrorDelegate<GridBotDetailsEvent>(
                    { uiEventRelay.accept(it) },
                    { errorParser.getErrorMessage(it) },
                ),
            ).apply {
                // Paired with the unregister call in onDestroyView.
                registerAdapterDataObserver(adapterObserver)
            }
        }
    }

    private fun showItems(items: List<Identifiable>) {
        binding.includeFragmentBottomSheet.bottomSheetRecycler.setAdapterItems(items)
    }

    private fun setTitleText(text: String) {
        titleActionBinding?.title?.text = text
    }

    /**
     * The dialog starts with the rejected note and shows the save error. It limits input to 300
     * characters with a counter, and confirming sends NoteChanged with the entered text.
     */
    private fun showCommentDialog(note: String, throwable: Throwable) =
        dialogs.showValidatedInputDialog(
            context = requireNonNullContext(),
            container = view as ViewGroup,
            ok = { uiEventRelay.accept(GridBotDetailsEvent.NoteChanged(it)) },
            title = getString(R.string.comment),
            hint = getString(R.string.smart_trade_comment_hint),
            defaultValue = note,
            maxLength = 300,
            isCounter = true,
            defaultException = throwable,
        )

    private fun showLoadError(throwable: Throwable) =
        showErrorWithRetry(throwable) {
            uiEventRelay.accept(GridBotDetailsEvent.Close.INSTANCE)
        }

    private fun showActionError(throwable: Throwable) =
        showErrorWithRetry(throwable) {
            uiEventRelay.accept(GridBotDetailsEvent.Shown.INSTANCE)
        }

    private fun updateTitleAction(isReloading: Boolean, isReloadingAllowed: Boolean) {
        titleActionBinding?.apply {
            // Allowed and reloading hides the icon and adds the spinner. Allowed and idle shows
            // the icon and removes the spinner. Not allowed hides the icon and removes any
            // spinner.
            val isVisible = isReloadingAllowed && !isReloading
            bottomSheetTitleAction.isVisible = isVisible

            if (isReloadingAllowed && isReloading) {
                addProgressBar(this)
            } else {
                removeProgressBar(this)
            }
        }
    }

    private fun addProgressBar(binding: BottomSheetTitleBlockBinding) {
        // Reuses one spinner across reload cycles instead of creating one per state update.
        if (progressBar == null) {
            progressBar = createProgressBar()
        }

        progressBar?.let {
            // Android throws if a view that already has a parent is added again, so repeated
            // reloading states add the spinner only once.
            if (it.parent == null) binding.bottomSheetTitleActionLayout.addView(it)
        }
    }

    private fun createProgressBar() =
        ProgressBar(requireNonNullContext()).apply {
            // The dimension resource is converted to pixels and truncated to Int, giving a square
            // spinner the size of the action icon.
            val size = resources.getDimension(R.dimen.bottom_sheet_title_action_size).toInt()
            layoutParams = ViewGroup.LayoutParams(size, size)
        }

    private fun removeProgressBar(binding: BottomSheetTitleBlockBinding) {
        binding.bottomSheetTitleActionLayout
            .run {
                // Removes only the child at index 1, so this relies on the spinner being the
                // second child of the action layout; with a single child nothing is removed.
                if (childCount > 1) removeViews(1, 1)
            }
    }

    companion object
}
