/*
 * Shows one exchange account's detail screen: a balance and change header, a pie chart of
 * holdings, a balance-history line chart with optional per-asset lines, a sortable asset list and
 * a status message block. It follows an MVI loop. User actions go into uiEventRelay as
 * AccountViewEvent values, the binder turns them into feature wishes, and each new ViewModel from
 * the feature arrives in accept, which re-renders every section in one pass. One-off outputs from
 * feature.news go to handleEffect, which handles dialogs, progress and retryable errors. Views are
 * configured by setupViews before setupBindings runs, and the ViewCreated event, carrying the
 * navigation data and saved state, is sent last. The app bar's scroll position decides which
 * header titles show and which background color the toolbar, header blocks and status bar take.
 */
package com.evrimex.threecommas.presentation.accounts.details.views

import com.badoo.mvicore.binder.using
import delegation.DelegationAdapter
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.accounts.common.CoinSelection as StatsCoin
import com.evrimex.threecommas.R
import ui.binding.AccountViewBinding as FragmentAccountViewBinding
import ui.binding.ItemAccountLinechartAssetBinding
import ui.binding.ItemAccountPiechartAssetBinding
import com.evrimex.threecommas.di.scopes.screens.AccountViewFeatureScope
import com.evrimex.threecommas.presentation.accounts.details.AccountViewFeature
import com.evrimex.threecommas.presentation.accounts.details.AccountViewModels
import com.evrimex.threecommas.presentation.accounts.details.AccountViewNavData
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.controls.CustomPopupMenu
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt
import com.evrimex.threecommas.presentation.utils.TimeFrameAxisFormatter
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.getDrawableCompat
import com.evrimex.threecommas.presentation.utils.getVisibleFrameTop
import com.evrimex.threecommas.presentation.utils.loadImage
import com.evrimex.threecommas.presentation.utils.resolveColor
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setAmountTextColor
import com.evrimex.threecommas.presentation.utils.setPaddingEnd
import app.format.startHeightAnimation
import com.evrimex.threecommas.presentation.utils.styleChartNoLabels
import com.evrimex.threecommas.presentation.utils.styleGradientDataSet
import com.evrimex.threecommas.presentation.utils.styleLineChart
import com.evrimex.threecommas.presentation.utils.styleLineSet
import numbers.toDecimal
import app.format.PriceFormatter
import formatting.formatPercent
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ColorTemplate
import com.google.android.material.appbar.AppBarLayout
import trading.types.Currency2
import numbers.isNonZero
import decimals.safeScale
import app.ui.fullscreen.FullScreenErrorDelegates
import app.ui.fullscreen.LoaderDelegate
import adapter.DiffCallback
import formatting.AmountFormatter
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import app.portfolio2.PortfolioDelegatesKt.portfolioItemDelegate
import adapter.Identifiable
import io.reactivex.rxkotlin.addTo
import rx.ext.observeOnMain
import rx.ext.subscribeOnBackground
import ui.form.SelectorOption
import ui.form.StatusStyles
import java.math.BigDecimal
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The generic arguments tie the screen to AccountViewEvent as its output, ViewModel as its input
 * and the account view binding, which the base class inflates through the passed inflate
 * reference.
 */
class AccountViewFragment : MviCoreBindingFragment<
    AccountViewModels.AccountViewEvent,
    AccountViewModels.ViewModel,
    FragmentAccountViewBinding
>(FragmentAccountViewBinding::inflate) {

    // lateinit, so reading it before injection throws. onViewCreated reads it through
    // setupBindings and getNewsStream.
    @Inject
    lateinit var feature: AccountViewFeature
    override val featureDisposable get() = feature
    // Holds the selector menu that is currently open. bindSelector opens a new menu only while
    // this is null, and the dismiss callback in createPopupMenu sets it back to null, so repeated
    // taps don't stack menus.
    private var popupMenu: CustomPopupMenu? = null

    override val featureScopeName: Any get() = AccountViewFeatureScope::class.java

    // Casts the navigation data stored for this fragment; data of any other type throws
    // ClassCastException. onViewCreated sends the result with ViewCreated.
    fun getNavData(): AccountViewNavData = AppNavigator.helpers.getNavigationData(this) as AccountViewNavData

    // Theme color attribute for the screen background. updateStatusBar overwrites it with
    // whichever background attribute it picks.
    override var layoutRes = R.attr.background_primary

    // lazy computes the value once, on first access, so it keeps the toolbar height from that
    // moment. It is 2 dp plus the visible frame top plus the toolbar height: the screen y line
    // that the scroll checks compare view bottoms against.
    private val heightOffset by lazy {
        dpToPx(2) + getVisibleFrameTop(activity) + binding.toolbar.height
    }

    private fun getHeaderOffset(): Int {
        return heightOffset
    }

    // When the list's diff reports moved rows, for example after a new sort order, the list jumps
    // back to the first row so the top of the new order is shown.
    private val itemObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            binding.assetsList.scrollToPosition(0)
        }
    }

    // Carries the message block's requested visibility from renderMessage to the debounced stream
    // in setupMessage, so frequent renders don't restart the height animation each time.
    private val messageRelay = PublishRelay.create<Boolean>()

    // Runs on every app bar offset change and re-evaluates titles and colors from the views'
    // current screen positions.
    private val offsetListener = AppBarLayout.OnOffsetChangedListener { _, _ ->
        updateTitleVisibility()
        updateStatusBar()
    }

    // True while the name container's bottom edge is at or below the header offset line. Example:
    // with an offset of 300 px, a bottom of 420 gives true; after scrolling to a bottom of 250 it
    // gives false.
    private fun isTitleNameScrolledOut(): Boolean {
        val rect = Rect()
        binding.containerName.getGlobalVisibleRect(rect)
        return rect.bottom >= getHeaderOffset()
    }

    // Same test as isTitleNameScrolledOut, applied to the balance container.
    private fun isBalanceTitleScrolledOut(): Boolean {
        val rect = Rect()
        binding.containerPrice.getGlobalVisibleRect(rect)
        return rect.bottom >= getHeaderOffset()
    }

    private fun setupToolbar() {
        binding.collapsingViewContainer.isEnabled = false
        with (binding.toolbar) {
            setNavigationIcon(R.drawable.ic_close_cross)
            setNavigationOnClickListener {
                uiEventRelay.accept(AccountViewModels.AccountViewEvent.BackClicked.INSTANCE)
            }
            // Every menu click is reported as handled by returning true, including items other
            // than action_edit.
            setOnMenuItemClickListener {
                if (it.itemId == R.id.action_edit) {
                    uiEventRelay.accept(AccountViewModels.AccountViewEvent.EditNameClicked.INSTANCE)
                }
                true
            }
        }
    }

    private fun setupSellAllButtons() {
        // Both buttons send SellAllToClicked; only the target currency differs.
        binding.sellAllToBtc.bindClickEvent(AccountViewModels.AccountViewEvent.SellAllToClicked(AccountViewModels.SellAllCurrency.BTC))
        binding.sellAllToUsdt.bindClickEvent(AccountViewModels.AccountViewEvent.SellAllToClicked(AccountViewModels.SellAllCurrency.USD))
    }

    private fun setupDepositButtons() {
        // The buy crypto button has no action attached
        binding.buyCryptoButton.setOnClickListener { }
        // The large deposit button sends the same DepositClicked event as the small one in
        // setupDepositSmall.
        binding.depositBigButton.bindClickEvent(AccountViewModels.AccountViewEvent.DepositClicked.INSTANCE)
    }

    private fun setupDepositSmall() {
        binding.depositSmallButton.bindClickEvent(AccountViewModels.AccountViewEvent.DepositClicked.INSTANCE)
    }

    private fun setupSmallBalances() {
        with (binding) {
            // A tap on either the row or its switch sends the same toggle event.
            // renderSmallBalances then sets the switch's checked state from the model.
            containerSmallBalances.bindClickEvent(AccountViewModels.AccountViewEvent.HideSmallBalancesClicked.INSTANCE)
            switchSmallBalances.bindClickEvent(AccountViewModels.AccountViewEvent.HideSmallBalancesClicked.INSTANCE)
        }
    }

    private fun setupPeriodSwitch() {
        // Maps selector positions to tabs: 0 to the pie chart and 1 to the line chart. Any other
        // position falls back to the pie chart.
        binding.selector.setOnSelectedOptionChangeCallback { pos ->
            val tab = when (pos) {
                0 -> AccountViewModels.StatsTab.PIE_CHART
                1 -> AccountViewModels.StatsTab.LINE_CHART
                else -> AccountViewModels.StatsTab.PIE_CHART
            }

            uiEventRelay.accept(AccountViewModels.AccountViewEvent.StatsTabSelected(tab))
        }

    }

    private fun setupHeaders() {
        // Each column header sends its own sorting parameter. renderSorting later shows the arrow
        // only on the header whose parameter is active.
        binding.headerAssetName.bindClickEvent(AccountViewModels.AccountViewEvent.SortingParamClicked(AccountViewModels.SortingParam.NAME))
        binding.headerAssetPrice.bindClickEvent(AccountViewModels.AccountViewEvent.SortingParamClicked(AccountViewModels.SortingParam.PRICE))
        binding.headerAssetAmount.bindClickEvent(AccountViewModels.AccountViewEvent.SortingParamClicked(AccountViewModels.SortingParam.AMOUNT))
    }

    private fun setupRefresh() {
        // A pull sends ScreenRefreshed. renderRefreshing ends the indicator once the balance is no
        // longer loading.
        binding.refresh.bindRefreshEvent(AccountViewModels.AccountViewEvent.ScreenRefreshed.INSTANCE)
    }

    private fun setupBalancesChart() {
        binding.balancesChart.styleLineChart(requireNonNullContext())
    }

    private fun setupAssetList() {
        with (binding.assetsList) {
            layoutManager = LinearLayoutManager(requireNonNullContext())

            // One adapter renders portfolio rows, a loader row and a full-screen error row from a
            // single list. Row events and error retries go straight into uiEventRelay, and the
            // error text comes from errorParser.
            val adapter = DelegationAdapter(
                DiffCallback<Identifiable>(),
                portfolioItemDelegate<AccountViewModels.AccountViewEvent> { uiEventRelay.accept(it) },
                LoaderDelegate.createLoaderDelegate(),
                FullScreenErrorDelegates.createFullScreenErrorDelegate<AccountViewModels.AccountViewEvent>(
                    { uiEventRelay.accept(it) },
                    { errorParser.getErrorMessage(it) },
                )
            )

            // Registered here and unregistered in onDestroyView, because the observer reaches the
            // list through binding.
            adapter.registerAdapterDataObserver(itemObserver)
            setAdapter(adapter)
        }
    }

    private fun setupBindings() {
        // State direction: the mapper turns each feature state into a ViewModel, resolving string
        // resources through getString and errors through errorParser. The result is delivered to
        // accept.
        binder.bind(
            (feature to this) using AccountViewModels.AccountViewModelMapper(
                    { id: Int, args: Array<out Any> -> getString(id, *args) },
                    errorParser::getErrorMessage
                )
        )
        // Event direction: EventToWish turns each AccountViewEvent this fragment emits into a
        // feature wish.
        binder.bind((this to feature) using AccountViewModels.EventToWish())
    }

    private fun getNewsStream(): Observable<AccountViewFeature.Output> {
        // Observable.wrap adapts the feature's news source to an Observable without adding
        // operators.
        return Observable.wrap(feature.news)
    }

    override fun onDestroyView() {
        // The observer and the offset listener are removed before super, while binding is still
        // reachable. The adapter reference uses a safe call because it is nullable.
        binding.assetsList.adapter?.unregisterAdapterDataObserver(itemObserver)
        binding.collapsingViewContainer.removeOnOffsetChangedListener(offsetListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        // Order: views get their listeners first, then bindings start delivering ViewModels, then
        // effects are subscribed. ViewCreated goes out last, carrying the navigation data and any
        // saved state.
        setupViews()
        setupBindings()
        val disposable = getNewsStream().subscribe { handleEffect(it) }
        disposable.addTo(disposables)
        uiEventRelay.accept(AccountViewModels.AccountViewEvent.ViewCreated(getNavData(), savedState))
    }

    private fun handleEffect(effect: AccountViewFeature.Output) {
        // Rename flow: saving shows progress, a save error hides it and shows a generic error, a
        // rename error reopens the dialog with the typed name and the error, and ShowNameSaved
        // opens the dialog with the current name. Both chart errors offer a retry that sends
        // ScreenRefreshed, which reloads the whole screen.
        when (effect) {
            is AccountViewFeature.Output.ShowNameSavingError -> {
                showProgressVisible(false)
                showGenericError(effect.error)
            }
            is AccountViewFeature.Output.ShowNameSaved -> showRenameDialog(effect.currentName)
            is AccountViewFeature.Output.ShowRenameError -> showRenameDialog(effect.name, effect.error)
            is AccountViewFeature.Output.ShowApiKeyUpdate -> showProgressVisible(true)
            is AccountViewFeature.Output.ShowNameSaving -> showProgressVisible(true)
            is AccountViewFeature.Output.ShowChartError -> showErrorWithRetry(effect.error, AccountViewModels.AccountViewEvent.ScreenRefreshed.INSTANCE)
            is AccountViewFeature.Output.ShowBalanceChartError -> showErrorWithRetry(effect.error, AccountViewModels.AccountViewEvent.ScreenRefreshed.INSTANCE)
        }
    }

    private fun setupMessage() {
        // A burst of visibility values within 500 ms collapses to the last one, which then waits
        // another 1700 ms. The block therefore animates about 2.2 s after the last change. Both
        // timers run on the computation scheduler, and the result is observed on main before any
        // view is touched.
        val disposable = messageRelay.subscribeOnBackground()
            .debounce(500L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation())
            .delay(1700L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation())
            .observeOnMain()
            .subscribe {
                showInvalidAccountMessage(it)
            }
        disposable.addTo(disposables)
        binding.messageBlock.bindClickEvent(AccountViewModels.AccountViewEvent.MessageClicked.INSTANCE)
    }

    private fun setupScrollListener() {
        // Added once per view creation and removed again in onDestroyView.
        binding.collapsingViewContainer.addOnOffsetChangedListener(offsetListener)
    }

    private fun updateTitleVisibility() = with (binding) {
        // Each small title shows only while its large counterpart still reaches the header offset
        // line, and goes GONE once that counterpart has moved above it.
        titleName.visibility = if (!isTitleNameScrolledOut()) View.VISIBLE else View.GONE
        titleBalance.visibility = if (isBalanceTitleScrolledOut()) View.GONE else View.VISIBLE
    }

    private fun updateStatusBar() {
        val rect = Rect()
        // A block counts as showing only if its view is VISIBLE and its bottom edge lies at or
        // below the header offset. A GONE or INVISIBLE block gives false. The same Rect is reused,
        // and each getGlobalVisibleRect call overwrites it.
        val isActionBtnVisible = binding.portfolioActionsBlock.takeIf { it.visibility == View.VISIBLE }?.let {
            it.getGlobalVisibleRect(rect)
            rect.bottom >= getHeaderOffset()
        } ?: false
        val isStatsVisible = binding.containerAssetsCharts.takeIf { it.visibility == View.VISIBLE }?.let {
            it.getGlobalVisibleRect(rect)
            rect.bottom >= getHeaderOffset()
        } ?: false

        // If either block is still showing, the header keeps the primary background. Once both
        // have scrolled above the offset, every header part and the status bar switch to the
        // secondary background.
        val isFullHeaderVisible = isActionBtnVisible || isStatsVisible

        with (binding) {
            val colorAttr = if (isFullHeaderVisible) R.attr.background_primary else R.attr.background_secondary
            collapsingViewContainer.setBackgroundColor(requireNonNullContext().resolveColor(colorAttr))
            toolbar.setBackgroundColor(requireNonNullContext().resolveColor(colorAttr))
            supportedMarketsContainer.setBackgroundColor(requireNonNullContext().resolveColor(colorAttr))
            portfolioActionsBlock.setBackgroundColor(requireNonNullContext().resolveColor(colorAttr))
            // The chosen attribute is also stored in layoutRes, so it always matches the header
            // color last applied.
            layoutRes = colorAttr
            activity?.window?.statusBarColor = requireNonNullContext().resolveColor(colorAttr)
        }
    }

    private fun setupViews() {
        // Runs once per view creation, before any ViewModel is rendered, so every view has its
        // listener before accept first fills it.
        setupToolbar()
        setupScrollListener()
        setupDepositSmall()
        setupMessage()
        setupRefresh()
        setupDepositButtons()
        setupPeriodSwitch()
        setupPieChart()
        setupBalancesChart()
        setupSellAllButtons()
        setupAssetList()
        setupHeaders()
        setupSmallBalances()
    }

    private fun setupPieChart() {
        // Turns off rotation, the legend, the description, entry labels and the translucent ring,
        // so only the colored slices show. The hole radius comes from an integer resource and is
        // used as a percentage of the pie radius.
        with (binding.piechart) {
            isRotationEnabled = false
            description = null
            legend.isEnabled = false
            setHoleColor(Color.TRANSPARENT)
            setTransparentCircleAlpha(0)
            setDrawEntryLabels(false)

            holeRadius = resources.getInteger(R.integer.portfolio_pie_chart_hole_percent).toFloat()
        }
    }

    override fun accept(viewModel: AccountViewModels.ViewModel) {
        // Called with each new ViewModel, and every section is rendered again each time. The
        // render methods therefore reset visibility, text and listeners instead of adding to them.
        renderRefreshing(viewModel.balance.balanceLoading)
        renderLogo(viewModel.logo)
        renderTitles(viewModel.accountName, viewModel.exchangeName)
        renderDepositSmallVisible(viewModel.smallDepositButtonVisible)
        showProgressVisible(viewModel.nameSavingInProgress)
        renderMessage(viewModel.message)
        renderPrice(viewModel.balance)
        renderEmptyBalance(viewModel.emptyBalance)
        bindSelector(viewModel.selectorQuote, binding.bSelectorQuote) {
            // Option text that, lowercased, equals the BTC code selects BTC; every other option
            // selects PRIMARY_COIN.
            val value = if (it.lowercase() == StatsCoin.BTC.code) {
                StatsCoin.BTC
            } else {
                StatsCoin.PRIMARY_COIN
            }
            uiEventRelay.accept(AccountViewModels.AccountViewEvent.StatsCurrencyCoin(value))
        }
        bindSelector(viewModel.selectorInterval, binding.selectorInterval) {
            // Interval options are sent as their raw text.
            uiEventRelay.accept(AccountViewModels.AccountViewEvent.IntervalChanged(it))
        }
        renderPieChart(viewModel.pieChart)
        renderHoldings(viewModel.lineChart)

        renderSellAll(viewModel.fastConvertAvailable)
        renderAssets(viewModel.assets)
        renderToolbarMode(viewModel.toolbarConfig)
    }

    private fun renderRefreshing(loading: Boolean) {
        // This method only stops the pull indicator, once loading ends; it never starts it.
        if (!loading) {
            binding.refresh.finishRefresh()
        }
    }

    private fun renderLogo(logo: Logo?) {
        // The container shows when hasLogo is true. A drawable logo is bound directly and a URL
        // logo is loaded into the image view. Any other value, including null, leaves the image as
        // it was.
        binding.logoContainer.visibility = if (LogosKt.hasLogo(logo)) View.VISIBLE else View.GONE
        if (logo is Logo.LogoDrawable) {
            LogosKt.bindLogoDrawable(logo, binding.ivLogo)
        } else if (logo is Logo.LogoUrl) {
            binding.ivLogo.loadImage(logo.url, true)
        }
    }

    private fun bindSelector(
        selector: AccountViewModels.SelectorViewModel,
        view: Button,
        onSelect: (String) -> Unit
    ) {
        // The enabled state and the label are refreshed on every render. The click listener
        // captures this render's options and onSelect, and the next render replaces it. A tap
        // opens a menu only when none is open.
        view.isEnabled = selector.isEnabled
        view.text = selector.selected
        view.setOnClickListener {
            if (popupMenu == null) {
                popupMenu = createPopupMenu(view, selector.available, onSelect)
            }
        }
    }

    private fun renderMessage(messageVm: AccountViewModels.MessageViewModel) = with (binding) {
        // Progress swaps the content for the loader, and clickable both enables the block and
        // shows the chevron. The block's own visibility is not set here; it goes through
        // messageRelay to the debounced animation.
        messageBlock.isEnabled = messageVm.clickable
        messageLayout.visibility = if (!messageVm.progress) View.VISIBLE else View.GONE
        messageLoader.visibility = if (messageVm.progress) View.VISIBLE else View.GONE

        messageChevron.visibility = if (messageVm.clickable) View.VISIBLE else View.GONE
        messageText.text = messageVm.message.text
        messageIcon.imageTintList = StatusStyles.statusTintList(requireNonNullContext(), messageVm.message.type)
        messageRelay.accept(messageVm.visible)
    }

    private fun showInvalidAccountMessage(show: Boolean) {
        val layout = binding.messageBlock
        val isState = layout.visibility == View.VISIBLE
        // Animates only when the current visibility differs from the request. A VISIBLE block with
        // show false collapses from 46 dp to 0 and ends GONE. A hidden block with show true
        // expands from 0 to 46 dp, then takes WRAP_CONTENT so its final height follows its
        // content. A request that matches the current state does nothing.
        val needPerformAnimation = if (isState && show.not() || !isState && show) {
            true
        } else {
            false
        }

        if (needPerformAnimation) {
            // onStart sets VISIBLE in both directions, so the collapse is seen before onEnd hides
            // the block.
            layout.startHeightAnimation(
                duration = 450L,
                oldHeight = if (show) 0 else dpToPx(46),
                newHeight = if (show) dpToPx(46) else 0,
                onStart = { layout.visibility = View.VISIBLE },
                onEnd = {
                    val params = layout.layoutParams
                    params.height = if (show) ViewGroup.LayoutParams.WRAP_CONTENT else 0
                    layout.layoutParams = params
                    layout.visibility = if (!show) View.GONE else View.VISIBLE
                }
            )
        }
    }

    private fun renderToolbarMode(toolbarConfig: AccountViewModels.ToolbarConfig) {
        // Group and Default both inflate the account_view menu with icons tinted label_primary.
        // Summary clears the menu and adds end padding in its place.
        when (toolbarConfig) {
            is AccountViewModels.ToolbarConfig.Group -> applyToolbarMenuTint()
            is AccountViewModels.ToolbarConfig.Default -> applyToolbarMenu()
            is AccountViewModels.ToolbarConfig.Summary -> clearToolbar()
        }
    }

    private fun clearToolbar() {
        // With no menu items, a 14 dp end padding is applied to the toolbar.
        binding.toolbar.setPaddingEnd(dpToPx(14))
        binding.toolbar.menu.clear()
    }

    private fun applyToolbarMenuTint() = with (binding) {
        // The menu is cleared before inflating because inflateMenu adds to the existing items, and
        // repeated renders would otherwise duplicate them.
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.account_view)
        with (toolbar.menu) {
            (0 until size()).forEach { index ->
                getItem(index).icon?.setTint(requireNonNullContext().resolveColor(R.attr.label_primary))
            }
        }
    }

    private fun applyToolbarMenu() = with (binding) {
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.account_view)
        with (toolbar.menu) {
            (0 until size()).forEach { index ->
                getItem(index).icon?.setTint(requireNonNullContext().resolveColor(R.attr.label_primary))
            }
        }
    }

    private fun renderEmptyBalance(emptyBalance: AccountViewModels.EmptyBalanceViewModel) {
        // The message, the block and each button are toggled separately from the model.
        binding.emptyBalanceMsgDesc.text = emptyBalance.message
        binding.emptyBalanceMsgBlock.visibility = if (emptyBalance.visible) View.VISIBLE else View.GONE
        binding.buyCryptoButton.visibility = if (emptyBalance.buyCryptoVisible) View.VISIBLE else View.GONE
        binding.depositBigButton.visibility = if (emptyBalance.depositVisible) View.VISIBLE else View.GONE
    }

    private fun renderDepositSmallVisible(smallDepositButtonVisible: Boolean) {
        binding.depositSmallButton.visibility = if (smallDepositButtonVisible) View.VISIBLE else View.GONE
    }

    private fun renderSmallBalances(hidden: Boolean, visible: Boolean) {
        // visible decides whether the row shows at all; hidden is only the switch state.
        binding.containerSmallBalances.visibility = if (visible) View.VISIBLE else View.GONE
        binding.switchSmallBalances.isChecked = hidden
    }

    private fun renderTitles(name: String, exchange: String) = with (binding) {
        // The name and the exchange each fill two text views, the large header copy and the title
        // copy. The exchange code is passed through mapKrakenCodeAmount for display.
        textName.text = name
        tvNameTitle.text = name
        exchangeText.text = AmountFormatter.mapKrakenCodeAmount(exchange)
        textExchangeTitle.text = AmountFormatter.mapKrakenCodeAmount(exchange)
    }

    private fun renderSellAll(visible: Boolean) {
        binding.portfolioActionsBlock.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun renderAssets(assets: AccountViewModels.AssetsViewModel) {
        // Items go to the adapter, whose DiffCallback works out inserts, removals and moves. Moves
        // trigger the scroll to the top in itemObserver.
        binding.assetsList.setAdapterItems(assets.items)
        renderSorting(assets.sorting, assets.sortingDesc)
        renderSmallBalances(
            hidden = assets.smallBalancesHidden,
            visible = assets.hideSmallBalancesVisible
        )
    }

    private fun renderSorting(sorting: AccountViewModels.SortingParam, desc: Boolean) = with (binding) {
        // Only the header that matches sorting shows its arrow. Rotation 0 means descending and
        // 180 ascending, and it is applied to all three arrows, so whichever arrow shows has the
        // right direction.
        headerAssetNameArrow.visibility = if (sorting == AccountViewModels.SortingParam.NAME) View.VISIBLE else View.GONE
        headerAssetNameArrow.rotation = if (desc) 0f else 180f
        headerAssetPriceArrow.visibility = if (sorting == AccountViewModels.SortingParam.PRICE) View.VISIBLE else View.GONE
        headerAssetPriceArrow.rotation = if (desc) 0f else 180f
        headerAssetAmountArrow.visibility = if (sorting == AccountViewModels.SortingParam.AMOUNT) View.VISIBLE else View.GONE
        headerAssetAmountArrow.rotation = if (desc) 0f else 180f
    }

    private fun renderPrice(priceChange: AccountViewModels.BalanceViewModel) {
        // An error hides the header and markets containers and shows the error block with a retry
        // that sends ScreenRefreshed. Otherwise the header is shown and filled from the balance.
        val error = priceChange.error

        binding.apply {
            if (error != null) {
                collapsingViewContainer.visibility = View.GONE
                supportedMarketsContainer.visibility = View.GONE
                errorBlock.visibility = View.VISIBLE
                textError.text = errorParser.getErrorMessage(priceChange.error)
                errorButton.bindClickEvent(AccountViewModels.AccountViewEvent.ScreenRefreshed.INSTANCE)
            } else {
                collapsingViewContainer.visibility = View.VISIBLE
                supportedMarketsContainer.visibility = View.VISIBLE
                errorBlock.visibility = View.GONE
                priceChange.let { balance ->
                    val minFraction = if (balance.vsCurrency == Currency2.EUR.code || balance.vsCurrency == Currency2.USD.code) {
                        2
                    } else {
                        8
                    }

                    // A null balance leaves the text null, so the view shows nothing. The same
                    // applies to a null change below.
                    val formattedBalance = balance.balance?.let { PriceFormatter.formatValue(it, false, true, minFraction, balance.vsCurrency) }
                    textBalance.text = formattedBalance
                    textBalanceTitle.text = formattedBalance

                    val formattedValue = balance.change?.let { PriceFormatter.formatValue(it, true, true, minFraction, balance.vsCurrency) }
                    textBalanceChange.text = formattedValue
                    // The text color follows the change after safeScale, and the same value colors
                    // both the header copy and the title copy.
                    textBalanceChange.setAmountTextColor(balance.change.safeScale())
                    textBalanceChangeTitle.text = formattedValue
                    textBalanceChangeTitle.setAmountTextColor(balance.change.safeScale())
                    tvsPriceChangePercent.text = balance.changePercent?.formatPercent(withSign = true)
                    tvsPriceChangePercent.setAmountTextColor(balance.changePercent.safeScale())
                    // The percent pill is shown only when the scaled percent is non-zero. Its
                    // background is green when the percent is positive and red otherwise.
                    val percent = balance.changePercent.safeScale()
                    flContainerPriceChangePercent.visibility = if (percent.isNonZero()) View.VISIBLE else View.GONE
                    flContainerPriceChangePercent.background = requireNonNullContext().getDrawableCompat(
                        if (percent.signum() > 0) R.drawable.bkg_rounded_rectangle_green else R.drawable.bkg_rounded_rectangle_red
                    )
                    // Balance loading and change loading are independent; each swaps only its own
                    // loader for its own text.
                    priceLoader.visibility = if (balance.balanceLoading) View.VISIBLE else View.GONE
                    textBalance.visibility = if (!balance.balanceLoading) View.VISIBLE else View.GONE
                    textBalanceTitle.visibility = if (!balance.balanceLoading) View.VISIBLE else View.GONE
                    balanceChangeBlock.visibility = if (!balance.changeLoading) View.VISIBLE else View.GONE
                    textBalanceChangeTitle.visibility = if (!balance.changeLoading) View.VISIBLE else View.GONE
                    priceChangePercentLoader.visibility = if (balance.changeLoading) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun renderPieChart(pieChart: AccountViewModels.PieChartViewModel) {
        with (binding.containerPiechart) {
            // INVISIBLE rather than GONE keeps the container's space in the layout while the other
            // tab shows.
            visibility = if (pieChart.isVisible) View.VISIBLE else View.INVISIBLE
        }
        val pieDataSet = createPieDataSet(pieChart.entries)
        applyPieStyle(pieDataSet, pieChart.entries.map { it.color })

        // The listener is set again on each render. A tapped slice sends its code, read back from
        // the entry data set in toPieEntry, and tapping empty space sends null.
        binding.piechart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
                val code3 = entry?.data as? String
                uiEventRelay.accept(AccountViewModels.AccountViewEvent.PieChartValueHighlighted(code3))
            }

            override fun onNothingSelected() {
                uiEventRelay.accept(AccountViewModels.AccountViewEvent.PieChartValueHighlighted(null))
            }
        })

        // Entries keep the model's order, so an entry's index equals its list index; the highlight
        // below relies on that.
        binding.piechart.data = PieData(pieDataSet)

        val highlighted = pieChart.highlighted
        if (highlighted != null) {
            // The highlight is found by a case-insensitive code match and passed as the x index in
            // data set 0. The false flag stops the chart from calling the selection listener, so
            // restoring the highlight sends no event back.
            binding.piechart.highlightValue(pieChart.entries.indexOfFirst {
                it.code.equals(highlighted.code, ignoreCase = true)
            }.toFloat(), 0, false)
        } else {
            // null clears any existing highlight.
            binding.piechart.highlightValues(null)
        }

        binding.piechart.invalidate()

        // Same fraction rule as in renderPrice: 2 digits for EUR or USD, 8 otherwise.
        val fraction = if (pieChart.vsCurrency == Currency2.EUR.code || pieChart.vsCurrency == Currency2.USD.code) {
            2
        } else {
            8
        }

        // With no highlight, the value, share and name texts are all empty strings.
        binding.highlightedPieValue.text = pieChart.highlighted?.value?.let {
            PriceFormatter.formatValue(it, false, true, fraction, pieChart.vsCurrency)
        } ?: ""

        binding.highlightedPieShare.text = pieChart.highlighted?.share?.formatPercent() ?: ""
        binding.highlightedPieName.text =
            pieChart.highlighted?.code?.let { AmountFormatter.mapKrakenCodeAmount(it) } ?: ""

        // Rows are rebuilt from scratch on each render. A row is marked selected when its code
        // matches the highlighted code, ignoring case.
        binding.piechartAssetsButtons.removeAllViews()
        pieChart.entries.map { entry ->
            val assetRow = createAssetRow(entry.code, entry.color, entry.code.equals(pieChart.highlighted?.code, ignoreCase = true))
            binding.piechartAssetsButtons.addView(assetRow)
        }
    }

    private fun renderLineChart(chart: AccountViewModels.LineChartViewModel) {
        with (binding.containerLinechart) {
            visibility = if (chart.isVisible) View.VISIBLE else View.INVISIBLE
        }
        // The switch marks the tab whose chart shows, from the screen's opening on.
        binding.selector.setSelectedOption(if (chart.isVisible) 1 else 0, false)
        with (binding.balancesChart) {
            // The chart is cleared before any early return, so no stale line stays on screen while
            // loading.
            clear()
            invalidate()
        }

        // Only loading with no data yet shows the shimmer in place of the chart. Once balances
        // exist, they stay drawn while loading continues.
        if (chart.isLoading && chart.balances.isEmpty()) {
            binding.balancesChart.visibility = View.GONE
            binding.chartsLoader.visibility = View.VISIBLE
            binding.chartsLoader.showShimmer(true)
            return
        }

        binding.balancesChart.visibility = View.VISIBLE
        binding.chartsLoader.visibility = View.GONE
        binding.chartsLoader.showShimmer(false)

        renderBalanceChart(chart)

    }

    private fun renderBalanceChart(chart: AccountViewModels.LineChartViewModel) {
        // The cast requires the chart's x-axis formatter to be a TimeFrameAxisFormatter, or it
        // throws ClassCastException. clear runs even for an empty series, before the early return.
        val axisFormatter = binding.balancesChart.xAxis.valueFormatter as TimeFrameAxisFormatter
        axisFormatter.clear()
        if (chart.balances.isEmpty()) return


        axisFormatter.setInterval(chart.chartDataInterval)
        // Each timestamp is passed to setupPosition in the map's key order. The entries use the
        // index in that same order as x, so entry i matches the i-th timestamp; for example, three
        // points give x values 0, 1 and 2.
        val pos = chart.balances.keys.map { time -> axisFormatter.setupPosition(time) }
        val values = arrayListOf<Entry>().apply {
            chart.balances.values.forEachIndexed { index, balance -> add(Entry(index.toFloat(), balance.toFloat())) }
        }
        val dataSet = LineDataSet(values, "")
        val data = LineData(dataSet)
        // balanceUp selects the gradient style passed to styleGradientDataSet.
        dataSet.styleGradientDataSet(requireNonNullContext(), chart.balanceUp)
        binding.balancesChart.data = data
        binding.balancesChart.invalidate()
        return
    }

    private fun renderHoldings(chart: AccountViewModels.LineChartViewModel) {
        // Draws the main balance chart first, then rebuilds the per-asset checkboxes and lines
        // from the same model.
        renderLineChart(chart)
        renderBalanceCharts(chart)
    }

    private fun renderBalanceCharts(chart: AccountViewModels.LineChartViewModel) {
        // Colors are assigned by each code's position in comparableAssets, so an asset's checkbox
        // and its line share one color within a render.
        val colors = chart.comparableAssets.keys.mapIndexed { index, code3 ->
            code3 to ColorTemplate.COLORFUL_COLORS[index]
        }

        binding.linechartAssetsButtons.removeAllViews()
        binding.chartsContainer.removeAllViews()

        colors.forEach { (code3, color) ->
            val isComparable = chart.comparableAssets[code3] == true
            binding.linechartAssetsButtons.addView(createCheckboxRow(code3, color, isComparable, chart.assetsChartsProgress[code3] ?: false))

            // A line is added only for a comparable asset whose series exists and is not empty.
            val chartSeries = chart.assetsCharts[code3].takeIf { !it.isNullOrEmpty() && isComparable }
            chartSeries?.let {
                binding.chartsContainer.addView(createLineChart(it, color))
            }
        }
    }

    private fun createLineChart(
        chartSeries: Map<OffsetDateTime, BigDecimal>,
        color: Int
    ): View {
        // Builds a separate chart without labels. x values are point indices, so points are spaced
        // by position in the series, not by time.
        val chart = LineChart(requireNonNullContext())
        chart.styleChartNoLabels(requireNonNullContext())
        val dataSet = arrayListOf<Entry>().apply {
            chartSeries.values.forEachIndexed { index, balance -> add(Entry(index.toFloat(), balance.toFloat())) }
        }
        val dataSet1 = LineDataSet(dataSet, "")
        val data = LineData(dataSet1)
        dataSet1.styleLineSet(color)
        chart.data = data
        chart.invalidate()

        return chart

    }

    private fun createPieDataSet(pieEntries: List<AccountViewModels.PieChartEntryViewModel>): PieDataSet {
        val entries = pieEntries.map {
            toPieEntry(it)
        }
        return PieDataSet(entries, "")
    }

    private fun toPieEntry(entry: AccountViewModels.PieChartEntryViewModel): PieEntry {
        // Slice value is the converted amount as Float and the label is empty. The code is stored
        // as the entry data for the selection listener in renderPieChart.
        return PieEntry(entry.amountConverted.toFloat(), "", entry.code)
    }

    private fun createAssetRow(code3: String, color: Int, isSelected: Boolean): View {
        // Inflated without a parent; renderPieChart adds the row to piechartAssetsButtons.
        val binding = ItemAccountPiechartAssetBinding.inflate(LayoutInflater.from(context))

        with (binding) {
            colorView.backgroundTintList = ColorStateList.valueOf(color)
            codeText.text = AmountFormatter.mapKrakenCodeAmount(code3)

            if (isSelected) {
                // Only a selected row gets the button_thirdary background; other rows keep the
                // layout's default.
                container.background = requireNonNullContext().getDrawableCompat(R.drawable.button_thirdary)
            }
        }

        // A tap asks the feature to highlight this code. The highlight comes back through the next
        // ViewModel, not from this listener.
        binding.root.setOnClickListener {
            uiEventRelay.accept(AccountViewModels.AccountViewEvent.PieChartValueHighlighted(code3))
        }

        return binding.root
    }

    private fun createCheckboxRow(
        code: String,
        color: Int,
        checked: Boolean,
        loading: Boolean
    ): View {
        val binding = ItemAccountLinechartAssetBinding.inflate(LayoutInflater.from(context))

        // While loading, the checkbox is replaced by a progress bar tinted with the asset color.
        binding.progressbar.visibility = if (loading) View.VISIBLE else View.GONE
        binding.checkbox.visibility = if (loading) View.GONE else View.VISIBLE
        binding.progressbar.indeterminateTintList = ColorStateList.valueOf(color)
        binding.checkbox.buttonTintList = ColorStateList.valueOf(color)
        // checked is set before the listener is attached, so setting it sends no event.
        binding.checkbox.isChecked = checked
        // Both a checkbox change and a row tap send LineChartValueHighlighted with the code; the
        // next render sets the checked state from the model.
        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            uiEventRelay.accept(AccountViewModels.AccountViewEvent.LineChartValueHighlighted(code))
        }

        binding.text.text = AmountFormatter.mapKrakenCodeAmount(code)
        binding.root.setOnClickListener {
            uiEventRelay.accept(AccountViewModels.AccountViewEvent.LineChartValueHighlighted(code))
        }

        return binding.root
    }

    private fun createPopupMenu(
        anchorView: View,
        options: List<String>,
        selectedOption: (String) -> Unit
    ): CustomPopupMenu {
        // Each option calls selectedOption with its own text. The dismiss callback clears
        // popupMenu so the selector can open again, and the menu is shown below its anchor right
        // away.
        return CustomPopupMenu.create(
            anchorView,
            null,
            options.map { option ->
                SelectorOption<String>(option) {
                    selectedOption(option)
                }
            },
            viewLifecycleOwner,
            Float.MAX_VALUE,
            14,
            false,
        ) { popupMenu = null }.also { it.showAsDropDown(anchorView) }
    }

    private fun applyPieStyle(pieDataSet: PieDataSet, colors: List<Int>) {
        // The colors list is in entry order, so each slice takes its own entry's color. Slices get
        // a 1.5 gap and no value labels.
        pieDataSet.colors = colors
        pieDataSet.sliceSpace = 1.5f
        pieDataSet.setDrawValues(false)
    }

    private fun showRenameDialog(name: String, error: Throwable? = null) {
        // Opens an input dialog in the root view, which is cast to ViewGroup. Blank input shows
        // the enter_name message, and any other input makes validationMsg return null, so ok can
        // send ApplyNameClicked. A passed error is handed over as defaultException.
        dialogs.showValidatedInputDialog(
            context = requireNonNullContext(),
            container = view as ViewGroup,
            ok = { uiEventRelay.accept(AccountViewModels.AccountViewEvent.ApplyNameClicked(it)) },
            title = getString(R.string.enter_new_name),
            hint = name,
            validationMsg = { input ->
                if (input.isBlank()) {
                    getString(R.string.enter_name)
                } else null
            },
            defaultException = error
        )
    }
}
