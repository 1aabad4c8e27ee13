/*
 * Shows the knowledge base screen and turns user actions into KnowledgeBaseEvent values pushed
 * into uiEventRelay. onViewCreated builds the views, binds the feature's state to the fragment
 * through KnowledgeBaseStateMapper and the fragment's events to the feature through
 * KnowledgeBaseEventMapper, then sends ViewCreated with the navigation data and saved state. Each
 * incoming state sets the navigation icon, ends pull-to-refresh when loading stops, replaces the
 * list items and expands the app bar. Search text is debounced for 200 ms before becoming
 * SearchInput, while clearing the query sends an empty SearchInput at once.
 */
package com.evrimex.threecommas.presentation.knowledge_base

import adapter.DiffCallback
import adapter.Identifiable
import binding.ViewBindingsKt.createHeaderItemDelegate as createAlertSpaceDelegate
import android.os.Bundle
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrimex.threecommas.R
import ui.binding.KnowledgeBaseFragmentBinding
import com.evrimex.threecommas.di.scopes.screens.KnowledgeBaseFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.hideKeyboard
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.setSearchQueryListener
import com.badoo.mvicore.binder.using
import delegation.DelegationAdapter
import app.keyitems.KeyChevronWithIconBindingsKt.createDelegate
import knowledgebase.KnowledgeBaseViewState
import app.ui.fullscreen.FullScreenErrorDelegates.createFullScreenErrorDelegate
import app.ui.fullscreen.LoaderDelegate.createLoaderDelegate
import app.ui.fullscreen.EmptyStateDelegate.createDelegate as createTitleDelegate
import com.jakewharton.rxrelay2.PublishRelay as EventConsumer
import io.reactivex.rxkotlin.addTo
import rx.ext.observeOnMain
import io.reactivex.android.schedulers.AndroidSchedulers
import app.listitems.SpaceDelegates.createSpaceDelegate
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class KnowledgeBaseFragment : MviCoreBindingFragment<
    KnowledgeBaseEvent,
    KnowledgeBaseViewState,
    KnowledgeBaseFragmentBinding
    >(KnowledgeBaseFragmentBinding::inflate) {

    @Inject
    lateinit var feature: KnowledgeBaseFeature

    override val featureScopeName = KnowledgeBaseFeatureScope::class.java

    // Holds a theme attribute id, not a layout; setThemeAttr writes it during setupViews.
    override var layoutRes: Int = R.attr.background_primary
    // Returns the injected lateinit feature, so reading it before injection throws
    // UninitializedPropertyAccessException.
    override val featureDisposable: KnowledgeBaseFeature
        get() = feature

    override fun accept(
        viewModel: KnowledgeBaseViewState
    ) = with(viewModel) {
        setNavigationIconRes(backIconId)
        onLoadingChanged(isLoading)
        showItems(items)
        // Runs on every state, so a collapsed app bar is expanded again whenever the state
        // changes.
        binding.appBar.setExpanded(true)
    }

    private fun setupToolbar() {
        binding.appBar.isEnabled = false
        binding.toolbar.apply {
            inflateMenu(R.menu.knowledge_base)
            // Returns true for every item, so each menu click is reported as handled.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_search -> {

                    }
                }
                true
            }
        }
        // Starting icon only; the first state passed to accept replaces it with backIconId.
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_cross)
        binding.toolbar.setNavigationOnClickListener {
            uiEventRelay.accept(KnowledgeBaseEvent.BackClicked.INSTANCE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        // Sent after observeViewModel so the event binding is already in place when this event is
        // emitted.
        uiEventRelay.accept(KnowledgeBaseEvent.ViewCreated(navData, savedInstanceState))
    }

    private fun observeViewModel() {
        // The mapper receives a formatter that resolves string ids with format arguments and a
        // lambda that turns errors into messages.
        binder.bind(featureDisposable to this using KnowledgeBaseStateMapper(
            { id, args -> getString(id, *args) },
            { errorParser.getErrorMessage(it) }
        ))
        binder.bind(this to featureDisposable using KnowledgeBaseEventMapper())
    }

    private fun setupRecycler() = with(binding.recycler) {
        layoutManager = LinearLayoutManager(requireNonNullContext())
        setChangeAnimationsEnabled(false)
        setHasFixedSize(true)
        // Items are routed to the delegates below by type, and DiffCallback compares old and new
        // lists by identity and content.
        adapter = DelegationAdapter(
            DiffCallback(),
            createFullScreenErrorDelegate<KnowledgeBaseEvent>({ uiEventRelay.accept(it) }, { errorParser.getErrorMessage(it) }),
            createLoaderDelegate(),
            createSpaceDelegate(),
            createTitleDelegate<KnowledgeBaseEvent> {
                uiEventRelay.accept(it)
            },
            createAlertSpaceDelegate<KnowledgeBaseEvent>(viewLifecycleOwner, uiEventRelay::accept, dpToPx(16), R.color.transparent) {},
            createDelegate<KnowledgeBaseEvent>(dpToPx(14), R.color.background_secondary) {
                // Null events from a row click are dropped rather than forwarded.
                it?.let { event -> uiEventRelay.accept(event) }
            }
        )
    }

    // A relay with no buffer, so text pushed before setupSearch subscribes is lost.
    private val searchSubject = EventConsumer.create<String>()

    private fun setupSearch() {
        // With debounce, typing "a", "ab", "abc" with gaps under 200 ms sends only
        // SearchInput("abc"), 200 ms after the last keystroke.
        searchSubject.observeOnMain()
            .debounce(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe { query ->
                uiEventRelay.accept(KnowledgeBaseEvent.SearchInput(query))
            }.addTo(disposables)
        with(binding.search) {
            // Needs the menu from setupToolbar; if that menu is not inflated first, findItem
            // returns null.
            setMenuItem(binding.toolbar.menu.findItem(R.id.action_search))
            setSearchQueryListener(
                onQueryTextSubmit = { activity?.hideKeyboard() },
                onQueryTextChange = { query ->
                    searchSubject.accept(query)
                    binding.recycler.scrollToPosition(0)
                },
                onQueryTextCleared = {
                    uiEventRelay.accept(KnowledgeBaseEvent.SearchInput(""))
                }
            )
        }
    }

    private fun setupViews() {
        // setupToolbar must run before setupSearch, which looks up the inflated search menu item.
        setupTheme()
        setupToolbar()
        setupSearch()
        setupRefresh()
        setupRecycler()
    }

    override fun saveState(bundle: Bundle) {
        // Saved state comes only from the feature and is passed back as savedInstanceState in
        // ViewCreated.
        featureDisposable.save(bundle)
    }

    private val navData
        get() = AppNavigator.helpers.getNavigationData(this) as KnowledgeBaseNavData

    private fun setNavigationIconRes(@DrawableRes resId: Int) {
        binding.toolbar.setNavigationIcon(resId)
        // Its word follows the icon: the chevron leads back to the collections, the cross closes.
        binding.toolbar.navigationContentDescription =
            getString(if (resId == R.drawable.ic_chevron_left) R.string.go_back else R.string.event_close)
    }

    private fun showItems(items: List<Identifiable>) {
        binding.recycler.setAdapterItems(items)
    }

    private fun onLoadingChanged(
        isLoading: Boolean
    ) {
        // Only stops the refresh indicator; a state with loading true leaves it as it is.
        if (!isLoading) binding.refresh.finishRefresh()
    }

    private fun setupTheme() {
        setThemeAttr(R.attr.background_primary)
    }

    private fun setThemeAttr(@AttrRes attr: Int) {
        layoutRes = attr
    }

    override fun onBackPressed(): Boolean {
        // An open search is closed first, and a second press then sends BackClicked; returning
        // true consumes the press either way.
        if (binding.search.isSearchOpen) {
            binding.search.closeSearch()
        } else {
            uiEventRelay.accept(KnowledgeBaseEvent.BackClicked.INSTANCE)
        }
        return true
    }

    private fun setupRefresh() {
        // A pull-to-refresh gesture emits CloseClicked through the refresh view.
        binding.refresh.bindRefreshEvent(KnowledgeBaseEvent.CloseClicked.INSTANCE)
    }
}
