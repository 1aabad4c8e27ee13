/*
 * Shows a searchable list of connectable accounts and connects it to an MVICore feature. Row
 * clicks, toolbar actions and debounced search text all go into uiEventRelay, and
 * ConnectableAccountsEventMapper turns them into feature input. Feature state passes through
 * ConnectableAccountsViewStateMapper and comes back as a ViewState, which accept draws as the
 * title, search hint and list. One-off feature news only shows or hides progress and shows errors.
 * The views are built before ViewCreated is sent, so the adapter already exists when the first
 * state arrives.
 */
package com.evrimex.threecommas.presentation.accounts.connectable_accounts

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrimex.threecommas.R
import ui.binding.FragmentConnectableAccountsBinding
import com.evrimex.threecommas.di.scopes.screens.ConnectableAccountsFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.getDimensionPixels
import com.evrimex.threecommas.presentation.utils.hideKeyboard
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import com.evrimex.threecommas.presentation.utils.setSearchQueryListener
import com.evrimex.threecommas.presentation.utils.setSearchViewListener
import com.badoo.mvicore.binder.using
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.jakewharton.rxrelay2.PublishRelay
import commas.api.monolith.presentation.accounts.connectable_accounts.ConnectableAccountsNavData
import adapter.DiffCallback
import adapter.Identifiable
import binding.BlockHeaderDelegates
import binding.ViewBindingsKt
import delegates.NavigationalMenuDelegate
import portfolio.creation.PortfolioCoinAdapters
import app.ui.fullscreen.FullScreenErrorDelegates.createFullScreenErrorDelegate
import app.ui.fullscreen.LoaderDelegate.createLoaderDelegate
import app.ui.fullscreen.MessageDelegate.createMessageDelegate
import app.ui.fullscreen.WarningDelegate
import app.keyitems.KeyChevronWithIconBindingsKt
import app.keyitems.KeyItemAdaptersKt
import app.listitems.SpaceDelegates.createSpaceDelegate
import rx.ext.observeObservableOnMain
import app.accounts.ViewState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Each binding and subscription made here is tied to the base class's binder or disposables, so
 * the fragment itself needs no manual unsubscribe.
 */
class ConnectableAccountsFragment : MviCoreBindingFragment<
    ConnectableAccountsEvent, ViewState, FragmentConnectableAccountsBinding>(FragmentConnectableAccountsBinding::inflate) {

    /**
     * Injected before use, since onViewCreated, saveState and onDestroy all reach it without a
     * null check.
     */
    @Inject
    lateinit var feature: ConnectableAccountsFeature
    /**
     * Hands the feature to the base class as its featureDisposable.
     */
    override val featureDisposable get() = feature
    override val featureScopeName: Any = ConnectableAccountsFeatureScope::class.java

    /**
     * Read lazily on its first use, which is the ViewCreated event; the cast throws if the
     * navigator stored data of another type.
     */
    private val navData by lazy {
        AppNavigator.helpers.getNavigationData(this) as ConnectableAccountsNavData
    }

    override val layoutRes = R.attr.background_primary

    /**
     * Carries raw query text from the search view; setupSearch debounces it before the feature
     * sees it.
     */
    private val searchRelay = PublishRelay.create<String>()

    /**
     * Each read wraps feature.news in a new Observable, so it should be subscribed once, as
     * onViewCreated does.
     */
    private val news: Observable<ConnectableAccountsFeature.Event>
        get() = Observable.wrap(feature.news)

    /**
     * Clear is queued before super.onResume on every resume, including the first one right after
     * ViewCreated.
     */
    override fun onResume() {
        uiEventRelay.accept(ConnectableAccountsEvent.Clear.INSTANCE)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupUi runs before ViewCreated is sent, so the recycler has its adapter and the toolbar
        // has its menu before any state or event comes back.
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupErrors()
        uiEventRelay.accept(ConnectableAccountsEvent.ViewCreated(navData, savedInstanceState))

        // Held in disposables, so news stops reaching handleEvent when the base class clears them.
        news
            .subscribe(::handleEvent)
            .addTo(disposables)
    }

    /**
     * Every branch hides the keyboard first. Both error kinds show the same generic error, and a
     * retry is offered only through the list's full-screen error item.
     */
    private fun handleEvent(event: ConnectableAccountsFeature.Event) {
        when (event) {
            is ConnectableAccountsFeature.Event.Loaded -> {
                activity?.hideKeyboard()
                showProgressVisible(false)
            }

            is ConnectableAccountsFeature.Event.Loading -> {
                activity?.hideKeyboard()
                showProgressVisible(true)
            }

            is ConnectableAccountsFeature.Event.GenericError -> {
                activity?.hideKeyboard()
                showGenericError(event.error)
            }

            is ConnectableAccountsFeature.Event.ErrorWithRetry -> {
                activity?.hideKeyboard()
                showGenericError(event.error)
            }
        }
    }

    private fun setupToolbar() {
        // Disabling the app bar keeps it from reacting while the toolbar still works.
        binding.appBar.isEnabled = false

        binding.toolbar.apply {
            inflateMenu(R.menu.connectable_accounts)
            setNavigationIcon(R.drawable.ic_close_cross)
            setNavigationOnClickListener {
                activity?.hideKeyboard()
                // Sends the same Back event that onBackPressed sends when search is closed.
                uiEventRelay.accept(ConnectableAccountsEvent.Back.INSTANCE)
            }
        }

        // Must run after inflateMenu, because the search view attaches to the menu's search_action
        // item.
        setupSearch()
    }

    private fun setupErrors() {
        // Feature state goes through the view state mapper to accept; string lookups and error
        // messages are resolved in the fragment's context.
        binder.bind(
            feature to this using ConnectableAccountsViewStateMapper(
                { id, formatArgs -> getString(id, *formatArgs) },
                { errorParser.getErrorMessage(it) }
            )
        )
        // The reverse direction: the fragment's event stream becomes feature input through the
        // event mapper.
        binder.bind(
            this to feature using ConnectableAccountsEventMapper()
        )
    }

    override fun saveState(bundle: Bundle) {
        // Saving state is left entirely to the feature; ViewCreated hands it the saved bundle
        // back.
        feature.saveState(bundle)
    }

    private fun setTitle(title: String?) {
        binding.toolbar.title = title
    }

    private fun setSearchHint(hint: String?) {
        binding.search.setHint(hint)
    }

    private fun setItems(items: List<Identifiable>) {
        binding.recycler.setAdapterItems(items)
    }

    // Keeps newly inserted items in view
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        // Inserting 3 rows at position 5 scrolls to 5, so the first new row is visible.
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            binding.recycler.scrollToPosition(positionStart)
        }
    }

    private fun setupRecycler() {
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(requireNonNullContext())
            // Fixed size lets RecyclerView skip relayout of itself when items change.
            setHasFixedSize(true)
            // Without change animations, rows updated by the differ don't flicker on each new
            // state.
            setChangeAnimationsEnabled(false)
            // The differ diffs Identifiable items, and each delegate draws one item type. Every
            // interactive delegate pushes its event into uiEventRelay; the chevron delegate drops
            // null events.
            this.adapter = AsyncListDifferDelegationAdapter(
                DiffCallback<Identifiable>(),
                createFullScreenErrorDelegate<ConnectableAccountsEvent>(
                    { uiEventRelay.accept(it) },
                    { errorParser.getErrorMessage(it) }
                ),
                createLoaderDelegate(),
                createSpaceDelegate(),
                ViewBindingsKt.createHeaderItemDelegate<ConnectableAccountsEvent>(
                    viewLifecycleOwner, { uiEventRelay.accept(it) }, dpToPx(16), R.color.transparent, {}
                ),
                BlockHeaderDelegates.blockHeaderDelegate<ConnectableAccountsEvent>(0) { uiEventRelay.accept(it) },
                NavigationalMenuDelegate.createMenuDelegate<ConnectableAccountsEvent>(
                    dpToPx(14), 0, viewLifecycleOwner, dpToPx(30)
                ) { uiEventRelay.accept(it) },
                KeyChevronWithIconBindingsKt.createDelegate<ConnectableAccountsEvent>(
                    dpToPx(14), R.color.background_secondary
                ) { event -> if (event != null) uiEventRelay.accept(event) },
                KeyItemAdaptersKt.createKeyRadioDelegate<ConnectableAccountsEvent>(
                    requireNonNullContext().getDimensionPixels(R.dimen.activity_horizontal_margin), dpToPx(10), 0,
                    R.color.background_secondary
                ) { uiEventRelay.accept(it) },
                PortfolioCoinAdapters.portfolioCreationDelegate<ConnectableAccountsEvent>(disposables, dpToPx(16)) {
                    // This delegate gets the fragment's disposables, so its subscriptions end with
                    // the fragment's own.
                    uiEventRelay.accept(it)
                },
                createMessageDelegate(),
                WarningDelegate.createWarningDelegate<ConnectableAccountsEvent>(dpToPx(16)) { uiEventRelay.accept(it) }
            ).also { it.registerAdapterDataObserver(adapterDataObserver) }
        }
    }

    /**
     * Typing "a", "ab", "abc" within 200 ms sends a single SearchInput("abc"); the debounce timer
     * runs on the main thread.
     */
    private fun setupSearch() {
        searchRelay
            .observeObservableOnMain()
            .debounce(200L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe { uiEventRelay.accept(ConnectableAccountsEvent.SearchInput(it)) }
            .addTo(disposables)

        binding.search.apply {
            setMenuItem(binding.toolbar.menu.findItem(R.id.search_action))
            // Opening or closing search sends an empty query, which clears any earlier filter
            // text.
            setSearchViewListener(
                onSearchShown = { uiEventRelay.accept(ConnectableAccountsEvent.SearchInput("")) },
                onSearchClosed = { uiEventRelay.accept(ConnectableAccountsEvent.SearchInput("")) }
            )

            // Submit only hides the keyboard, because filtering already follows each text change.
            setSearchQueryListener(
                onQueryTextSubmit = { activity?.hideKeyboard() },
                onQueryTextChange = { searchString -> searchRelay.accept(searchString) }
            )
        }
    }

    private fun setupUi() {
        setupToolbar()
        setupRecycler()
    }

    /**
     * Draws the whole state every time; setAdapterItems hands the list to the adapter.
     */
    override fun accept(viewState: ViewState) = with(viewState) {
        setTitle(title)
        setSearchHint(searchHint)
        setItems(items)
    }

    /**
     * Always consumes back: it closes an open search first, and otherwise leaves navigation to the
     * feature through Back.
     */
    override fun onBackPressed(): Boolean {
        if (binding.search.isSearchOpen) {
            binding.search.closeSearch()
        } else {
            uiEventRelay.accept(ConnectableAccountsEvent.Back.INSTANCE)
        }
        return true
    }

    override fun onDestroyView() {
        // The observer reads binding, so it is removed before the view and binding are destroyed.
        binding.recycler.adapter?.unregisterAdapterDataObserver(adapterDataObserver)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Sends Back straight to the feature, bypassing the event mapper, because the view
        // bindings may already be gone here.
        feature.accept(ConnectableAccountsFeature.Wish.Back)
        super.onDestroy()
    }
}
