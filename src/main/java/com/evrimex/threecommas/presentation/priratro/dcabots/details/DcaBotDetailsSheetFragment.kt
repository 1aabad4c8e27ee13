/*
 * Shows a bot's details in a bottom sheet whose content is driven by an MVICore feature. On view
 * creation the fragment builds one delegate adapter and a title row with a reload action. It then
 * binds feature state through DcaBotDetailsMapper into accept, binds its own UI events back to the
 * feature through EventToActionMapper, and finally sends the view-created event with the
 * navigation data and any saved bundle. Each view state redraws the back button, title, reload
 * icon or progress bar, shadow and list, and records whether back should collapse rather than
 * close.
 */
package com.evrimex.threecommas.presentation.priratro.dcabots.details

import adapter.DiffCallback
import adapter.Identifiable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.cells.CellDelegates.createCellDelegate
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.DcaBotDetailsFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreOuterBottomSheetFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ui.binding.BottomSheetTitleBlockBinding
import app.pritabex.DcaBotDetailsViewState
import delegation.DelegationAdapter
import adapters.items.ExpandItemDelegates.createExpandItemDelegate
import app.ui.fullscreen.FullScreenErrorDelegates.createFullScreenErrorDelegate
import app.ui.fullscreen.LoaderDelegate.createLoaderDelegate
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import app.listitems.SpaceDelegates.createSpaceDelegate
import app.listitems.InfoHeaderAdapters.createAdapterDelegate as infoHeaderAdapterDelegateFactory
import app.listitems.ListItemDelegates.listItemDelegate
import app.listitems.PagerTabs.pagerDelegate
import delegates.NavigationalMenuDelegate.createMenuDelegate
import app.ticker.TickerAdapterDelegateFactory.createDelegate as tickerAdapterDelegateFactory

class DcaBotDetailsSheetFragment :
  MviCoreOuterBottomSheetFragment<DcaBotDetailsEvent, DcaBotDetailsViewState>() {

  @Inject
  lateinit var feature: DcaBotDetailsFeature

  override val featureDisposable get() = feature

  @Inject
  lateinit var userPrefsRepo: UserPrefsRepoImpl

  override val featureScopeName: Any = DcaBotDetailsFeatureScope::class.java

  /**
   * The cast throws ClassCastException unless the screen was opened with DcaBotDetailsNavData.
   * Being lazy, the lookup first happens when onViewCreated sends the view-created event.
   */
  private val navData by lazy { AppNavigator.helpers.getNavigationData(this) as DcaBotDetailsNavData }

  private var titleActionBinding: BottomSheetTitleBlockBinding? = null

  private var progressBar: ProgressBar? = null

  private var isSheetAtTop = false
  private var closeOnBack = false

  private val news by lazy { Observable.wrap(feature.news) }

  // Expands the sheet once items arrive, until it has reached the top of the coordinator.
  private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
      super.onItemRangeInserted(positionStart, itemCount)
      if (!isSheetAtTop) {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // The y check runs right after the expanded state is requested. If the sheet has not
        // reached the top yet, the next insertion tries again; once y is 0 this observer stops
        // changing the sheet.
        isSheetAtTop = coordinatorLayout?.y == 0f
      }
    }
  }

  override fun onBackPressed(): Boolean {
    // While the sheet is expanded, back sends a collapse event and consumes the press; otherwise
    // the base class handles it.
    return if (closeOnBack) {
      uiEventRelay.accept(DcaBotDetailsEvent.CollapseClicked.INSTANCE)
      true
    } else {
      super.onBackPressed()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The shared binding exists only after super.onCreateView, so the title block is inflated
    // afterwards and attached directly into its container.
    val parentView = super.onCreateView(inflater, container, savedInstanceState)
    titleActionBinding = BottomSheetTitleBlockBinding.inflate(
      layoutInflater,
      binding.includeFragmentBottomSheet.titleContainer,
      true
    )
    return parentView
  }

  override fun onDestroyView() {
    // The observer is removed from whatever adapter is set, and view references are dropped so
    // they do not outlive the view. A fresh progress bar is built on the next show.
    binding.includeFragmentBottomSheet.bottomSheetRecycler.adapter?.unregisterAdapterDataObserver(adapterObserver)
    titleActionBinding = null
    progressBar = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The adapter and title action are set up before the bindings, so the first rendered state
    // finds them in place. The view-created event goes out only after both, so the feature's reply
    // reaches a bound view.
    setupViews()
    bindSubscriptions()
    uiEventRelay.accept(
      DcaBotDetailsEvent.DcaBotDetailsViewCreated(
        navData,
        savedInstanceState
      )
    )

    // News is a separate stream from rendered state; only its error case is handled, by showing a
    // retry.
    news
      .subscribe { news ->
        handleNews(news)
      }
      .addTo(disposables)
  }

  override fun saveState(bundle: Bundle) {
    feature.saveState(bundle)
  }

  private fun handleNews(news: DcaBotDetailsFeature.News) {
    when (news) {
      is DcaBotDetailsFeature.News.ErrorOccurred -> showError(news.error)
    }
  }

  private fun bindSubscriptions() {
    // The mapper turns feature state into a DcaBotDetailsViewState, resolving string resources
    // with format arguments through getString. The second binding sends this fragment's UI events
    // into the feature through EventToActionMapper.
    binder.bind(
      feature to this using DcaBotDetailsMapper(userPrefsRepo) { id, args -> getString(id, *args) }
    )
    binder.bind(
      this to feature using EventToActionMapper()
    )
  }

  private fun setupViews() {
    showReloadAction()
    setupRecycler()
  }

  override fun accept(viewModel: DcaBotDetailsViewState) {
    renderBackButton(viewModel.isExpanded)
    renderTitle(viewModel.title)
    renderTitleAction(viewModel.isReloading, viewModel.isReloadingAllowed, viewModel.isExpanded)
    renderToolbarState(viewModel.isExpanded)
    renderItems(viewModel.items)
    // Stored last, so onBackPressed follows the state that was just rendered.
    closeOnBack = viewModel.isExpanded
  }

  private fun setupRecycler() {
    binding.includeFragmentBottomSheet.bottomSheetRecycler.itemAnimator = null
    // Every delegate that emits events forwards them to uiEventRelay, so list taps reach the
    // feature by the same path as header buttons. The full-screen error delegate also uses
    // errorParser to turn a throwable into text.
    val assetsAdapter = DelegationAdapter<Identifiable>(
      DiffCallback(), *arrayOf(
        infoHeaderAdapterDelegateFactory<DcaBotDetailsEvent>(
          dpToPx(7)
        ) { uiEventRelay.accept(it) },
        tickerAdapterDelegateFactory(
          dpToPx(7)
        ),
        createCellDelegate<DcaBotDetailsEvent>(0, 0) { uiEventRelay.accept(it) },
        listItemDelegate(
          dpToPx(7), dpToPx(16)
        ),
        createMenuDelegate<DcaBotDetailsEvent>(dpToPx(14), dpToPx(7), viewLifecycleOwner, dpToPx(30)) { uiEventRelay.accept(it) },
        pagerDelegate(this),
        createExpandItemDelegate<DcaBotDetailsEvent> { uiEventRelay.accept(it) },
        createSpaceDelegate(),
        createLoaderDelegate(),
        createFullScreenErrorDelegate<DcaBotDetailsEvent>(
          { uiEventRelay.accept(it) },
          { errorParser.getErrorMessage(it) }
        )
      )
    )
    // Registered before the adapter is attached, so the very first insertion already triggers the
    // expand step.
    assetsAdapter.registerAdapterDataObserver(adapterObserver)
    binding.includeFragmentBottomSheet.bottomSheetRecycler.adapter = assetsAdapter
  }

  private fun renderBackButton(isExpanded: Boolean) {
    if (isExpanded) {
      binding.includeFragmentBottomSheet.backButton.bindClickEvent(DcaBotDetailsEvent.CollapseClicked.INSTANCE)
    } else {
      binding.includeFragmentBottomSheet.backButton.bindClickEvent(DcaBotDetailsEvent.CloseClicked.INSTANCE)
    }
  }

  private fun renderToolbarState(isExpanded: Boolean) {
    setShadowHidden(isExpanded)
  }

  private fun renderTitle(title: String) {
    titleActionBinding?.title?.text = title
  }

  private fun showReloadAction() {
    titleActionBinding?.apply {
      bottomSheetTitleActionLayout.bindClickEvent(DcaBotDetailsEvent.RefreshRequested.INSTANCE)
      bottomSheetTitleAction.setImageResource(R.drawable.ic_reload)
      bottomSheetTitleAction.contentDescription = getString(R.string.reload)
    }
  }

  private fun renderTitleAction(
    isReloading: Boolean,
    isReloadingAllowed: Boolean,
    isFullMode: Boolean
  ) = titleActionBinding?.run {
    // Example: with reloading allowed, reloading under way and the sheet collapsed, the icon is
    // hidden and the progress bar shown. When reloading is not allowed, both are hidden.
    if (isReloadingAllowed && !isReloading && !isFullMode) {
      bottomSheetTitleAction.visibility = View.VISIBLE
    } else {
      bottomSheetTitleAction.visibility = View.GONE
    }

    if (isReloadingAllowed && isReloading) showProgressBar(this) else hideProgressBar(this)
  }

  private fun renderItems(items: List<Identifiable>) {
    binding.includeFragmentBottomSheet.bottomSheetRecycler.setAdapterItems(items)
  }

  private fun showProgressBar(titleBinding: BottomSheetTitleBlockBinding) {
    if (progressBar == null) {
      progressBar = createProgressBar()
    }

    // Adding a view that already has a parent throws, so the bar is added only when detached and
    // repeated calls during a reload add nothing.
    progressBar?.let { if (it.parent == null) titleBinding.bottomSheetTitleActionLayout.addView(it) }
  }

  // The action icon is the first child; the progress bar, when shown, is the second.
  private fun hideProgressBar(titleBinding: BottomSheetTitleBlockBinding) {
    if (titleBinding.bottomSheetTitleActionLayout.childCount > 1) {
      titleBinding.bottomSheetTitleActionLayout.removeViews(1, 1)
    }
  }

  private fun createProgressBar(): ProgressBar {
    val context = requireNonNullContext()
    return ProgressBar(context).apply {
      // The bar is square, with its side taken from the title action size dimension; getDimension
      // returns pixels as a float, truncated to int.
      val size =
        this.resources.getDimension(R.dimen.bottom_sheet_title_action_size).toInt()
      layoutParams = ViewGroup.LayoutParams(size, size)
    }
  }

  private fun showError(error: Throwable) = showErrorWithRetry(error) {
    // The retry asks the feature to refresh, the same event the reload icon sends.
    uiEventRelay.accept(DcaBotDetailsEvent.RefreshRequested.INSTANCE)
  }
}
