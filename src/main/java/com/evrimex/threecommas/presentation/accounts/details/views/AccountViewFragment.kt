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
import coins.StatsCoin
import com.evrimex.threecommas.R
import com.evrimex.threecommas.databinding.FragmentAccountViewBinding
import com.evrimex.threecommas.databinding.ItemAccountLinechartAssetBinding
import com.evrimex.threecommas.databinding.ItemAccountPiechartAssetBinding
import com.evrimex.threecommas.di.scopes.screens.AccountViewFeatureScope
import com.evrimex.threecommas.presentation.accounts.details.AccountViewFeature
import com.evrimex.threecommas.presentation.accounts.details.AccountViewModels
import com.evrimex.threecommas.presentation.accounts.details.AccountViewNavData
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.controls.CustomPopupMenu
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.bindLogoDrawable
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.hasLogo
import com.evrimex.threecommas.presentation.utils.TimeFrameAxisFormatter
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.getDrawableCompat
import com.evrimex.threecommas.presentation.utils.getVisibleFrameTop
import com.evrimex.threecommas.presentation.utils.loadImage
import com.evrimex.threecommas.presentation.utils.resolveColor
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setAmountTextColor
import com.evrimex.threecommas.presentation.utils.setPaddingEnd
import com.evrimex.threecommas.presentation.utils.startHeightAnimation
import com.evrimex.threecommas.presentation.utils.styleChartNoLabels
import com.evrimex.threecommas.presentation.utils.styleGradientDataSet
import com.evrimex.threecommas.presentation.utils.styleLineChart
import com.evrimex.threecommas.presentation.utils.styleLineSet
import numbers.toDecimal
import com.evrimex.threecommas.presentation.utils.toPercent
import com.evrimex.threecommas.presentation.utils.toPriceString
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
import portfolio.portfolioItemDelegate
import rx.ext.observeOnMain
import rx.ext.subscribeOnBackground
import ui.form.SelectorOption
import ui.form.StatusStyles
import java.math.BigDecimal
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AccountViewFragment : MviCoreBindingFragment<
    AccountViewModels.AccountViewEvent,
    AccountViewModels.AccountViewModel,
    FragmentAccountViewBinding
>(FragmentAccountViewBinding::inflate) {

    @Inject
    lateinit var feature: AccountViewFeature
    override val featureDisposable get() = feature
    private var popupMenu: CustomPopupMenu? = null

    override val featureScopeName: Any get() = AccountViewFeatureScope::class.java

    // The cast throws if the navigation data for this fragment is not an AccountViewNavData.
    fun getNavData(): AccountViewNavData = AppNavigator.helpers.getNavigationData(this) as AccountViewNavData

    override var backgroundAttr = R.attr.background_primary

    // Lazy caches the first value for the view's lifetime, so the first read must come after the
    // toolbar is laid out; otherwise its height counts as 0. Example: 2 dp in px + a 24 px frame
    // top + a 56 px toolbar gives the header line.
    private val heightOffset by lazy {
        dpToPx(2) + activity.getVisibleFrameTop() + binding.toolbar.height
    }

    private fun getHeaderOffset(): Int {
        return heightOffset
    }

    // Only moves are handled. When the diff reorders items, for example after a sorting change,
    // the list jumps back to the first row so the new order is seen from the top.
    private val itemObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            binding.listAssets.scrollToPosition(0)
        }
    }

    private val messageRelay = PublishRelay.create<Boolean>()

    private val offsetListener = AppBarLayout.OnOffsetChangedListener { _, _ ->
        updateTitleVisibility()
        updateStatusBar()
    }

    // This is true while the block's bottom is still at or below the header line, so it stays true
    // until the block slides under the toolbar.
    private fun isTitleNameScrolledOut(): Boolean {
        val rect = Rect()
        binding.blockName.getGlobalVisibleRect(rect)
        return rect.bottom >= getHeaderOffset()
    }

    private fun isBalanceTitleScrolledOut(): Boolean {
        val rect = Rect()
        binding.blockBalance.getGlobalVisibleRect(rect)
        return rect.bottom >= getHeaderOffset()
    }

    private fun setupToolbar() {
        binding.collapsingViewContainer.isEnabled = false
        with (binding.toolbar) {
            setNavigationIcon(R.drawable.ic_close_cross)
            setNavigationOnClickListener {
                viewEvents.accept(AccountViewModels.AccountViewEvent.CloseClicked)
            }
            setOnMenuItemClickListener {
                if (it.itemId == R.id.action_edit) {
                    viewEvents.accept(AccountViewModels.AccountViewEvent.EditNameClicked)
                }
                true
            }
        }
    }

    private fun setupSellAllButtons() {
        binding.sellAllToBtc.onClick(AccountViewModels.AccountViewEvent.SellAllToClicked(AccountViewModels.QuoteCurrency.BTC))
        binding.sellAllToUsdt.onClick(AccountViewModels.AccountViewEvent.SellAllToClicked(AccountViewModels.QuoteCurrency.USD))
    }

    private fun setupDepositButtons() {
        // The buy crypto button has no action attached
        binding.buyCryptoButton.setOnClickListener { }
        binding.depositBigButton.onClick(AccountViewModels.AccountViewEvent.DepositClicked)
    }

    private fun setupDepositSmall() {
        binding.depositSmallButton.onClick(AccountViewModels.AccountViewEvent.DepositClicked)
    }

    private fun setupSmallBalances() {
        with (binding) {
            containerSmallBalances.onClick(AccountViewModels.AccountViewEvent.ChartSettingsClicked)
            switchSmallBalances.onClick(AccountViewModels.AccountViewEvent.ChartSettingsClicked)
        }
    }

    private fun setupPeriodSwitch() {
        // Any position other than 0 or 1 falls back to the pie chart tab.
        binding.chartTypeSwitch.setOnSelectedOptionChangeCallback { pos ->
            val tab = when (pos) {
                0 -> AccountViewModels.ChartTab.PIE_CHART
                1 -> AccountViewModels.ChartTab.LINE_CHART
                else -> AccountViewModels.ChartTab.PIE_CHART
            }

            viewEvents.accept(AccountViewModels.AccountViewEvent.StatsTabSelected(tab))
        }

    }

    private fun setupHeaders() {
        binding.headerAssetName.onClick(AccountViewModels.AccountViewEvent.SortingParamClicked(AccountViewModels.AssetSorting.NAME))
        binding.headerAssetPrice.onClick(AccountViewModels.AccountViewEvent.SortingParamClicked(AccountViewModels.AssetSorting.PRICE))
        binding.headerAssetAmount.onClick(AccountViewModels.AccountViewEvent.SortingParamClicked(AccountViewModels.AssetSorting.AMOUNT))
    }

    private fun setupRefresh() {
        binding.refresh.onRefresh(AccountViewModels.AccountViewEvent.Refresh)
    }

    private fun setupBalancesChart() {
        binding.chartBalances.styleLineChart(viewContext)
    }

    private fun setupAssetList() {
        with (binding.listAssets) {
            layoutManager = LinearLayoutManager(viewContext)

            val adapter = DelegationAdapter(
                DiffCallback(),
                portfolioItemDelegate { viewEvents.accept(it) },
                LoaderDelegate.createLoaderDelegate(),
                FullScreenErrorDelegates.createFullScreenErrorDelegate(
                    onErrorViewClick = { viewEvents.accept(it) },
                    mapError = { errorParser.getErrorMessage(it) },
                )
            )

            // The observer is a fragment field and outlives the view, so it is unregistered in
            // onDestroyView.
            adapter.registerAdapterDataObserver(itemObserver)
            setAdapter(adapter)
        }
    }

    override fun setupBindings() {
        binder.bind(
            (feature to this) using AccountViewModels.AccountViewModelMapper(
                    { id: Int, args: Array<out Any> -> getString(id, *args) },
                    errorParser::getMessage
                )
        )
        binder.bind((this to feature) using AccountViewModels.AccountEventMapper())
    }

    private fun getNewsStream(): Observable<AccountViewFeature.Output> {
        return Observable.wrap(feature.news)
    }

    // The observer and the offset listener are added again by setupViews for each new view, so
    // removing them here keeps registrations from piling up across views.
    override fun onDestroyView() {
        binding.listAssets.adapter?.unregisterAdapterDataObserver(itemObserver)
        binding.collapsingViewContainer.removeOnOffsetChangedListener(offsetListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        setupViews()
        setupBindings()
        // The news subscription is made before ViewCreated is sent, so outputs produced while
        // handling that event can reach handleEffect.
        val disposable = getNewsStream().subscribe { handleEffect(it) }
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, disposables)
        // This is sent last, after views and bindings are set up, so the first model finds every
        // view ready.
        viewEvents.accept(AccountViewModels.AccountViewEvent.ViewCreated(getNavData(), restoredState))
    }

    private fun handleEffect(effect: AccountViewFeature.Output) {
        when (effect) {
            is AccountViewFeature.Output.ShowNameSavingError -> showLoading(false)
            is AccountViewFeature.Output.ShowNameSaved -> showRenameDialog(effect.currentName)
            is AccountViewFeature.Output.ShowRenameError -> showRenameDialog(effect.name, effect.error)
            is AccountViewFeature.Output.ShowApiKeyUpdate -> showLoading(true)
            is AccountViewFeature.Output.ShowNameSaving -> showErrorSnackBar(effect.error, AccountViewModels.AccountViewEvent.InfoClicked)
            is AccountViewFeature.Output.ShowChartError -> showError(effect.error) {
                viewEvents.accept(AccountViewModels.AccountViewEvent.RetryClicked)
            }
            is AccountViewFeature.Output.ShowBalanceChartError -> showError(effect.error) {
                viewEvents.accept(AccountViewModels.AccountViewEvent.SearchClicked)
            }
        }
    }

    private fun setupMessage() {
        // renderMessage pushes visibility on every model; this stream does the timed show and hide
        // apart from rendering, and switches to main before touching views.
        val disposable = messageRelay.subscribeOnBackground()
            .debounce(500L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation())
            .delay(1700L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation())
            .observeOnMain()
            .subscribe {
                showInvalidAccountMessage(it)
            }
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, disposables)
        binding.messageBlock.onClick(AccountViewModels.AccountViewEvent.ApiKeyErrorClicked)
    }

    private fun setupScrollListener() {
        binding.collapsingViewContainer.addOnOffsetChangedListener(offsetListener)
    }

    // The toolbar titles show only once the matching header block has moved above the header line,
    // so the name never appears twice on screen.
    private fun updateTitleVisibility() = with (binding) {
        titleName.visibility = if (!isTitleNameScrolledOut()) View.VISIBLE else View.GONE
        titleBalance.visibility = if (isBalanceTitleScrolledOut()) View.GONE else View.VISIBLE
    }

    private fun updateStatusBar() {
        val rect = Rect()
        // A block that is not VISIBLE counts as scrolled out. The same rect is reused, since each
        // check fills it before reading it.
        val isActionBtnVisible = binding.portfolioActionsBlock.takeIf { it.visibility == View.VISIBLE }?.let {
            it.getGlobalVisibleRect(rect)
            rect.bottom >= getHeaderOffset()
        } ?: false
        val isStatsVisible = binding.statsContainer.takeIf { it.visibility == View.VISIBLE }?.let {
            it.getGlobalVisibleRect(rect)
            rect.bottom >= getHeaderOffset()
        } ?: false

        // The header colour stays primary while either the actions block or the stats block still
        // reaches below the header line, and switches to secondary once both have scrolled under.
        val isFullHeaderVisible = isActionBtnVisible || isStatsVisible

        with (binding) {
            val colorAttr = if (isFullHeaderVisible) R.attr.background_primary else R.attr.background_secondary
            collapsingViewContainer.setBackgroundColor(viewContext.resolveColor(colorAttr))
            toolbar.setBackgroundColor(viewContext.resolveColor(colorAttr))
            headerContainer.setBackgroundColor(viewContext.resolveColor(colorAttr))
            portfolioActionsBlock.setBackgroundColor(viewContext.resolveColor(colorAttr))
            // backgroundAttr is kept equal to the colour just applied, so it matches the status
            // bar and header.
            backgroundAttr = colorAttr
            activity?.window?.statusBarColor = viewContext.resolveColor(colorAttr)
        }
    }

    override fun setupViews() {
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
        with (binding.assetsPieChart) {
            isRotationEnabled = false
            description = null
            legend.isEnabled = false
            setHoleColor(Color.TRANSPARENT)
            setTransparentCircleAlpha(0)
            setDrawEntryLabels(false)

            // The resource holds a percentage of the radius, which is what holeRadius takes.
            holeRadius = resources.getInteger(R.integer.portfolio_pie_chart_hole_percent).toFloat()
        }
    }

    // Every model re-renders the whole screen, and listeners set inside the render calls are
    // replaced on each pass.
    override fun accept(viewModel: AccountViewModels.AccountViewModel) {
        renderRefreshing(viewModel.balanceChange.balanceLoading)
        renderLogo(viewModel.logo)
        renderTitles(viewModel.accountName, viewModel.exchangeName)
        renderDepositSmallVisible(viewModel.smallDepositButtonVisible)
        renderProgress(viewModel.progress)
        renderMessage(viewModel.warningViewModel)
        hideProgress(null)
        renderPrice(viewModel.balanceChange)
        renderEmptyBalance(viewModel.emptyBalance)
        bindSelector(viewModel.selectorQuote, binding.bSelectorQuote) {
            // Only an option whose lowercase text equals the BTC code maps to BTC; every other
            // option maps to the primary coin.
            val value = if (it.lowercase() == StatsCoin.BTC.code) {
                StatsCoin.BTC
            } else {
                StatsCoin.PRIMARY_COIN
            }
            viewEvents.accept(AccountViewModels.AccountViewEvent.StatsCurrencyCoin(value))
        }
        bindSelector(viewModel.selectorInterval, binding.selectorInterval) {
            viewEvents.accept(AccountViewModels.AccountViewEvent.IntervalChanged(it))
        }
        renderPieChart(viewModel.pieChart)
        renderHoldings(viewModel.lineChart)

        renderSellAll(viewModel.portfolioActions)
        renderAssets(viewModel.assets)
        renderToolbarMode(viewModel.toolbarConfig)
    }

    // The refresh indicator is only ever stopped here, never started; it starts from the user's
    // pull gesture.
    private fun renderRefreshing(loading: Boolean) {
        if (!loading) {
            binding.refresh.m()
        }
    }

    private fun renderLogo(logo: Logo) {
        binding.logoContainer.visibility = if (logo.hasLogo()) View.VISIBLE else View.GONE
        if (logo is Logo.LogoDrawable) {
            logo.bindLogoDrawable(binding.ivLogo)
        } else if (logo is Logo.LogoUrl) {
            binding.ivLogo.loadImage(logo.url, true)
        }
    }

    // The click listener captures the selector of this render, so a menu always lists the options
    // of the latest model.
    private fun bindSelector(
        selector: AccountViewModels.SelectorViewModel,
        view: Button,
        onSelect: (String) -> Unit
    ) {
        view.isEnabled = selector.enabled
        view.text = selector.text
        view.setOnClickListener {
            // This guard stops a second menu from opening while one is shown; the dismiss callback
            // resets the field so the next click can open one.
            if (popupMenu == null) {
                popupMenu = createPopupMenu(view, selector.options, onSelect)
            }
        }
    }

    private fun renderMessage(messageVm: AccountViewModels.MessageViewModel) = with (binding) {
        messageBlock.isEnabled = messageVm.clickable
        message.visibility = if (!messageVm.progress) View.VISIBLE else View.GONE
        messageLoader.visibility = if (messageVm.progress) View.VISIBLE else View.GONE

        messageChevron.visibility = if (messageVm.clickable) View.VISIBLE else View.GONE
        messageText.text = messageVm.message.message
        messageIcon.imageTintList = StatusStyles.statusTintList(viewContext, messageVm.message.type)
        messageRelay.accept(messageVm.visible)
    }

    // The animation runs only when the requested state differs from the current one. INVISIBLE
    // counts as not shown, so a show request from INVISIBLE animates.
    private fun showInvalidAccountMessage(show: Boolean) {
        val layout = binding.messageBlock
        val isState = layout.visibility == View.VISIBLE
        val needPerformAnimation = if (isState && show.not() || !isState && show) {
            true
        } else {
            false
        }

        if (needPerformAnimation) {
            // Height animates between 0 and 46 dp over 450 ms. When shown, it ends at WRAP_CONTENT
            // so longer text is not cut at 46 dp; when hidden, it ends at height 0 and GONE.
            layout.startHeightAnimation(
                duration = 450L,
                fromValue = if (show) 0 else dpToPx(46),
                toValue = if (show) dpToPx(46) else 0,
                endAnyState = { layout.visibility = View.INVISIBLE },
                endTargetState = {
                    val params = layout.layoutParams
                    params.height = if (show) ViewGroup.LayoutParams.WRAP_CONTENT else 0
                    layout.layoutParams = params
                    layout.visibility = if (!show) View.GONE else View.VISIBLE
                }
            )
        }
    }

    private fun renderToolbarMode(toolbarConfig: AccountViewModels.ToolbarConfig) {
        when (toolbarConfig) {
            is AccountViewModels.ToolbarConfig.ToolbarConfigDisabled -> applyToolbarMenuTint()
            is AccountViewModels.ToolbarConfig.ToolbarConfigNormal -> applyToolbarMenu()
            is AccountViewModels.ToolbarConfig.ToolbarConfigRestricted -> clearToolbar()
        }
    }

    private fun clearToolbar() {
        binding.toolbar.setPaddingEnd(dpToPx(14))
        binding.toolbar.menu.clear()
    }

    private fun applyToolbarMenuTint() = with (binding) {
        // inflateMenu appends items, so the menu is cleared first to keep repeated renders from
        // adding duplicate actions.
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.account_view)
        with (toolbar.menu) {
            (0 until size()).forEach { index ->
                getItem(index).icon?.setTint(viewContext.resolveColor(R.attr.label_primary))
            }
        }
    }

    private fun applyToolbarMenu() = with (binding) {
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.account_view)
        with (toolbar.menu) {
            (0 until size()).forEach { index ->
                getItem(index).icon?.setTint(viewContext.resolveColor(R.attr.label_primary))
            }
        }
    }

    private fun hideProgress(warningViewModel: AccountViewModels.WarningViewModel?) {
        binding.layoutProgress.root.visibility = View.GONE
    }

    private fun renderEmptyBalance(emptyBalance: AccountViewModels.EmptyBalanceViewModel) {
        binding.emptyBalanceMessage.text = emptyBalance.message
        binding.emptyBalanceMsgBlock.visibility = if (emptyBalance.visible) View.VISIBLE else View.GONE
        binding.buyCryptoButton.visibility = if (emptyBalance.buyCryptoVisible) View.VISIBLE else View.GONE
        binding.depositBigButton.visibility = if (emptyBalance.depositVisible) View.VISIBLE else View.GONE
    }

    private fun renderDepositSmallVisible(smallDepositButtonVisible: Boolean) {
        binding.depositSmallButton.visibility = if (smallDepositButtonVisible) View.VISIBLE else View.GONE
    }

    private fun renderSmallBalances(hidden: Boolean, visible: Boolean) {
        binding.containerSmallBalances.visibility = if (visible) View.VISIBLE else View.GONE
        binding.switchSmallBalances.isChecked = hidden
    }

    private fun renderTitles(name: String, exchange: String) = with (binding) {
        nameText.text = name
        nameTitle.text = name
        exchangeText.text = AmountFormatter.mapKrakenCodeAmount(exchange)
        exchangeTitle.text = AmountFormatter.mapKrakenCodeAmount(exchange)
    }

    private fun renderSellAll(visible: Boolean) {
        binding.portfolioActionsBlock.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun renderAssets(assets: AccountViewModels.AssetsViewModel) {
        binding.listAssets.setAdapterItems(assets.items)
        renderSorting(assets.sorting, assets.sortingDesc)
        renderSmallBalances(
            hidden = assets.smallBalancesHidden,
            visible = assets.hideSmallBalancesVisible
        )
    }

    // Only the arrow of the active column is visible. Rotation 0 means descending and 180 means
    // ascending.
    private fun renderSorting(sorting: AccountViewModels.AssetSorting, desc: Boolean) = with (binding) {
        headerAssetNameArrow.visibility = if (sorting == AccountViewModels.AssetSorting.NAME) View.VISIBLE else View.GONE
        headerAssetNameArrow.rotation = if (desc) 0f else 180f
        headerAssetPriceArrow.visibility = if (sorting == AccountViewModels.AssetSorting.PRICE) View.VISIBLE else View.GONE
        headerAssetPriceArrow.rotation = if (desc) 0f else 180f
        headerAssetAmountArrow.visibility = if (sorting == AccountViewModels.AssetSorting.AMOUNT) View.VISIBLE else View.GONE
        headerAssetAmountArrow.rotation = if (desc) 0f else 180f
    }

    // An error replaces the header and supported markets with the error block, and its button
    // sends Refresh.
    private fun renderPrice(priceChange: AccountViewModels.BalanceViewModel) {
        val error = priceChange.error

        binding.apply {
            if (error != null) {
                collapsingViewContainer.visibility = View.GONE
                supportedMarketsContainer.visibility = View.GONE
                errorBlock.visibility = View.VISIBLE
                errorText.text = errorParser.getErrorMessage(priceChange.error)
                buttonError.onClick(AccountViewModels.AccountViewEvent.Refresh)
            } else {
                collapsingViewContainer.visibility = View.VISIBLE
                supportedMarketsContainer.visibility = View.VISIBLE
                errorBlock.visibility = View.GONE
                // EUR and USD balances show at least 2 decimals and any other unit at least 8. For
                // example, a USD balance reads 1,234.50 and a BTC balance reads 0.01230000.
                priceChange.let { balance ->
                    val minFraction = if (balance.vsCurrency == Currency2.EUR.code || balance.vsCurrency == Currency2.USD.code) {
                        2
                    } else {
                        8
                    }

                    val formattedBalance = balance.balance?.toPriceString(minFraction = minFraction, priceUnit = balance.vsCurrency)
                    textBalance.text = formattedBalance
                    textBalanceTitle.text = formattedBalance

                    val formattedValue = balance.change?.toPriceString(forceSign = true, minFraction = minFraction, priceUnit = balance.vsCurrency)
                    balanceChangeText.text = formattedValue
                    balanceChangeText.setAmountTextColor(balance.change.safeScale())
                    textBalanceChangeTitle.text = formattedValue
                    textBalanceChangeTitle.setAmountTextColor(balance.change.safeScale())
                    priceChangePercent.text = balance.changePercent?.toPercent(forceSign = true)
                    priceChangePercent.setAmountTextColor(balance.changePercent.safeScale())
                    val percent = balance.changePercent.safeScale()
                    // A zero percent hides the badge, so the red background shows only for
                    // negative changes and green only for positive ones.
                    priceChangePercentContainer.visibility = if (percent.isNonZero()) View.VISIBLE else View.GONE
                    priceChangePercentContainer.background = viewContext.getDrawableCompat(
                        if (percent > 0.toDecimal()) R.drawable.bkg_rounded_rectangle_green else R.drawable.bkg_rounded_rectangle_red
                    )
                    // While loading, the loader replaces both balance texts. The change values
                    // have their own loading flag and loader.
                    loaderPrice.visibility = if (balance.balanceLoading) View.VISIBLE else View.GONE
                    textBalance.visibility = if (!balance.balanceLoading) View.VISIBLE else View.GONE
                    textBalanceTitle.visibility = if (!balance.balanceLoading) View.VISIBLE else View.GONE
                    balanceChangeBlock.visibility = if (!balance.changeLoading) View.VISIBLE else View.GONE
                    textBalanceChangeTitle.visibility = if (!balance.changeLoading) View.VISIBLE else View.GONE
                    loaderPriceChange.visibility = if (balance.changeLoading) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun renderPieChart(pieChart: AccountViewModels.PieChartViewModel) {
        with (binding.containerPiechart) {
            // INVISIBLE rather than GONE keeps the chart's space in the layout when the other tab
            // is shown.
            visibility = if (pieChart.visible) View.VISIBLE else View.INVISIBLE
        }
        val pieDataSet = createPieDataSet(pieChart.entries)
        applyPieStyle(pieDataSet, pieChart.entries.map { it.color })

        // Entry data holds the asset code set in toPieEntry. Tapping empty space clears the
        // highlight by sending a null code.
        binding.assetsPieChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
                val code3 = entry?.data as? String
                viewEvents.accept(AccountViewModels.AccountViewEvent.PieChartValueHighlighted(code3))
            }

            override fun onNothingSelected() {
                viewEvents.accept(AccountViewModels.AccountViewEvent.PieChartValueHighlighted(null))
            }
        })

        // Data must be set before highlighting, because the highlight refers to an entry index in
        // this data.
        binding.assetsPieChart.data = PieData(pieDataSet)

        val highlighted = pieChart.highlighted
        if (highlighted != null) {
            // Pie entries use their list index as x, so the index of the matching code is the x to
            // highlight; it is -1 when no code matches. The listener is not called, so applying a
            // highlight from the model does not send PieChartValueHighlighted back.
            binding.assetsPieChart.highlightValue(pieChart.entries.indexOfFirst {
                it.code3.equals(highlighted.code, ignoreCase = true)
            }.toFloat(), 0, false)
        } else {
            binding.assetsPieChart.highlightValues(null)
        }

        binding.assetsPieChart.invalidate()

        // This uses the same decimals rule as the balance header: 2 for EUR and USD, 8 for other
        // units.
        val fraction = if (pieChart.vsCurrency == Currency2.EUR.code || pieChart.vsCurrency == Currency2.USD.code) {
            2
        } else {
            8
        }

        binding.highlightedPieValue.text = pieChart.highlighted?.value?.toPriceString(
            minFraction = fraction,
            priceUnit = pieChart.vsCurrency
        ) ?: ""

        binding.highlightedPieShare.text = pieChart.highlighted?.share?.toPercent() ?: ""
        binding.highlightedPieName.text =
            pieChart.highlighted?.code?.let { AmountFormatter.mapKrakenCodeAmount(it) } ?: ""

        // Rows are rebuilt on every render. A row is marked selected when its code equals the
        // highlighted code, ignoring case; with no highlight, none is selected.
        binding.piechartAssetsButtons.removeAllViews()
        pieChart.entries.map { entry ->
            val assetRow = createAssetRow(entry.code3, entry.color, entry.code3.equals(pieChart.highlighted?.code, ignoreCase = true))
            binding.piechartAssetsButtons.addView(assetRow)
        }
    }

    private fun renderLineChart(chart: AccountViewModels.LineChartViewModel) {
        with (binding.containerLinechart) {
            visibility = if (chart.visible) View.VISIBLE else View.INVISIBLE
        }
        with (binding.chartBalances) {
            clear()
            invalidate()
        }

        // The loader shows only when there is nothing to draw. During a reload with existing
        // balances, the chart stays visible.
        if (chart.loading && chart.balances.isEmpty()) {
            binding.chartBalances.visibility = View.GONE
            binding.loaderChart.visibility = View.VISIBLE
            binding.loaderChart.showShimmer(true)
            return
        }

        binding.chartBalances.visibility = View.VISIBLE
        binding.loaderChart.visibility = View.GONE
        binding.loaderChart.showShimmer(false)

        renderBalanceChart(chart)

    }

    private fun renderBalanceChart(chart: AccountViewModels.LineChartViewModel) {
        // The cast requires the x axis of chartBalances to carry a TimeFrameAxisFormatter, or it
        // throws ClassCastException.
        val axisFormatter = binding.chartBalances.xAxis.valueFormatter as TimeFrameAxisFormatter
        axisFormatter.clear()
        // The formatter is cleared before the empty check, so an empty series leaves no labels
        // from the previous data.
        if (chart.balances.isEmpty()) return


        axisFormatter.setInterval(chart.chartDataInterval)
        // Times and values are read from the same map in the same order, and the x of each value
        // is its index. For example, three points get x values 0, 1 and 2.
        val pos = chart.balances.keys.map { time -> axisFormatter.setupPosition(time) }
        val values = arrayListOf<Entry>().apply {
            chart.balances.values.forEachIndexed { index, balance -> add(Entry(index.toFloat(), balance.toFloat())) }
        }
        val dataSet = LineDataSet(values, "")
        val data = LineData(dataSet)
        dataSet.styleGradientDataSet(viewContext, chart.balanceUp)
        binding.chartBalances.data = data
        binding.chartBalances.invalidate()
        return
    }

    private fun renderHoldings(chart: AccountViewModels.LineChartViewModel) {
        renderLineChart(chart)
        renderBalanceCharts(chart)
    }

    private fun renderBalanceCharts(chart: AccountViewModels.LineChartViewModel) {
        // Colours are assigned by key position, so comparableAssets must not hold more keys than
        // COLORFUL_COLORS has colours.
        val colors = chart.comparableAssets.keys.mapIndexed { index, code3 ->
            code3 to ColorTemplate.COLORFUL_COLORS[index]
        }

        binding.linechartAssetsButtons.removeAllViews()
        binding.chartsContainer.removeAllViews()

        colors.forEach { (code3, color) ->
            val isComparable = chart.comparableAssets[code3] == true
            binding.linechartAssetsButtons.addView(createCheckboxRow(code3, color, isComparable, chart.assetsLoading[code3] ?: false))

            // Every asset gets a checkbox row, but a chart is added only for checked assets whose
            // series is non-empty.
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
        val chart = LineChart(viewContext)
        chart.styleChartNoLabels(viewContext)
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
        // The asset code is stored as the entry data; onValueSelected reads it back as a String.
        return PieEntry(entry.value.toFloat(), "", entry.code3)
    }

    private fun createAssetRow(code3: String, color: Int, isSelected: Boolean): View {
        val binding = ItemAccountPiechartAssetBinding.inflate(LayoutInflater.from(context))

        with (binding) {
            colorView.backgroundTintList = ColorStateList.valueOf(color)
            codeText.text = AmountFormatter.mapKrakenCodeAmount(code3)

            if (isSelected) {
                container.background = viewContext.getDrawableCompat(R.drawable.button_thirdary)
            }
        }

        binding.root.setOnClickListener {
            viewEvents.accept(AccountViewModels.AccountViewEvent.PieChartValueHighlighted(code3))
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

        binding.progressbar.visibility = if (loading) View.VISIBLE else View.GONE
        binding.checkbox.visibility = if (loading) View.GONE else View.VISIBLE
        binding.progressbar.indeterminateTintList = ColorStateList.valueOf(color)
        binding.checkbox.buttonTintList = ColorStateList.valueOf(color)
        // The checked state is set before the listener is attached, so filling in the model's
        // state does not send an event.
        binding.checkbox.isChecked = checked
        // Both the checkbox and a tap on the row send the same toggle event for this code.
        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            viewEvents.accept(AccountViewModels.AccountViewEvent.LineChartValueHighlighted(code))
        }

        binding.text.text = AmountFormatter.mapKrakenCodeAmount(code)
        binding.root.setOnClickListener {
            viewEvents.accept(AccountViewModels.AccountViewEvent.LineChartValueHighlighted(code))
        }

        return binding.root
    }

    private fun createPopupMenu(
        anchorView: View,
        options: List<String>,
        selectedOption: (String) -> Unit
    ): CustomPopupMenu {
        // The selected option's text is passed back unchanged to the bindSelector callback.
        return CustomPopupMenu.create(
            anchor = anchorView,
            entries = options.map { option ->
                SelectorOption(option) {
                    selectedOption(option)
                }
            },
            lifecycleOwner = viewLifecycleOwner,
            positionDelta = 12,
            withArrow = false,
            onDismissCallback = { popupMenu = null }
        )
    }

    private fun applyPieStyle(pieDataSet: PieDataSet, colors: List<Int>) {
        pieDataSet.colors = colors
        pieDataSet.sliceSpace = 1.5f
        pieDataSet.setDrawValues(false)
    }

    // A blank input is rejected with a message, and any other input is accepted. A preset error is
    // shown when the dialog reopens after a failed rename.
    private fun showRenameDialog(name: String, error: Throwable? = null) {
        dialogs.showInputDialog(
            context = viewContext,
            viewGroup = view as ViewGroup,
            onPositiveClick = { viewEvents.accept(AccountViewModels.AccountViewEvent.ApplyNameClicked(it)) },
            title = getString(R.string.enter_new_name),
            positiveText = getString(R.string.name),
            hint = name,
            errorFunction = { input ->
                if (input.isNullOrBlank()) {
                    getString(R.string.enter_name)
                } else null
            },
            presetError = error
        )
    }
}
