/*
 * Hosts the multi-step trade terminal: a pager of child step pages chosen by the trade strategy in
 * the navigation data, plus a toolbar and next and done buttons. User actions and page switches go
 * to the injected feature as TerminalEvent values on uiEventRelay. The feature's states come back
 * through accept as a TerminalViewModel, which gates the tabs, clamps the current page and enables
 * the buttons. Its one-off News become toasts, errors or a discard dialog. Views are set up before
 * the stores are bound, and the first event sent carries the navigation data and saved state.
 */
package com.evrimex.threecommas.presentation.obviren.terminal

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.format.applyTabTextColors
import app.format.setTabsEnabledThrough
import app.preview.EditAction
import app.trade.TradeStrategy
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.SmartTradeFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.obviren.terminal.SmartTradeFeature.News
import com.evrimex.threecommas.presentation.obviren.terminal.base.SmartTradeNavData
import com.evrimex.threecommas.presentation.obviren.terminal.stoploss.StopLossFragment
import com.evrimex.threecommas.presentation.obviren.terminal.takeprofit.TakeProfitFragment
import com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairFragment
import com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsFragment
import com.evrimex.threecommas.presentation.utils.getColorStateListSafe
import com.evrimex.threecommas.presentation.utils.hideKeyboard
import com.evrimex.threecommas.presentation.utils.setCurrentPageIfChanged
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlin.math.min
import obviren.inject.TerminalTab
import obviren.inject.TerminalViewModel
import ui.binding.TerminalFragmentBinding
class SmartTradeFragment :
    MviCoreBindingFragment<TerminalEvent, TerminalViewModel, TerminalFragmentBinding>(
        TerminalFragmentBinding::inflate
    ) {

    @Inject
    lateinit var feature: SmartTradeFeature
    override val featureDisposable get() = feature
    /**
     * Read again on every access from the navigator's stored arguments. The cast throws
     * ClassCastException if this fragment was opened with any other navigation data type.
     */
    private val navData: SmartTradeNavData
        get() = AppNavigator.helpers.getNavigationData(this) as SmartTradeNavData
    /**
     * Filled by initPages and read by the adapter and the page listener, so it must be set before
     * setupViewPager runs.
     */
    private lateinit var terminalPages: Array<TerminalTab>

    override val featureScopeName: Any get() {
        return SmartTradeFeatureScope::class.java
    }

    override val layoutRes: Int
        get() = statusBarColorAttr

    private var statusBarColorAttr: Int = R.attr.background_secondary

    private fun setStatusBarColorAttr(@AttrRes colorRes: Int) {
        statusBarColorAttr = colorRes
    }

    private lateinit var pageList: TerminalTab

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are built before the stores are bound, so the pager, tabs and buttons exist when
        // the first view model reaches accept.
        setupViews()
        bindStores()
        // ViewCreated is sent before the tutorial request, so the feature gets its navigation data
        // and saved state first.
        uiEventRelay.accept(TerminalEvent.ViewCreated(navData, savedState))
        uiEventRelay.accept(TerminalEvent.TutorialRequested(navData.tradeType))

        // The News subscription is added to subscriptions along with the fragment's other
        // disposables.
        getNewsObservable()
            .subscribe { handleEffect(it) }
            .addTo(subscriptions)
    }

    private fun setupViews() {
        updateDoneButton()
        applyDefaultStatusBarColor()
        // Order matters here. initPages fills terminalPages before setupViewPager uses it, and
        // setupButtons reads the pager adapter that setupViewPager installs.
        initPages()
        setupToolbar()
        setupViewPager()
        setupButtons()
    }

    private fun applyDefaultStatusBarColor() {
        setStatusBarColorAttr(R.attr.background_secondary)
    }

    private fun initPages() {
        terminalPages = resolvePages(navData.tradeType)
        // For a strategy that is neither simple nor composite the array is empty, and pageList is
        // left unset.
        terminalPages.firstOrNull()?.let { pageList = it }
    }

    private fun setupToolbar() {
        with(binding.terminalToolbar) {
            // titleFor throws IllegalArgumentException for any strategy outside the six it
            // handles, so an unsupported trade type fails here during view setup.
            title = titleFor(navData)
            setNavigationIcon(R.drawable.ic_close_cross)
            setNavigationOnClickListener(::onCloseClick)
            inflateMenu(R.menu.create_trade)
            setOnMenuItemClickListener(::onMenuItemClick)
        }
    }

    private fun setupViewPager() {
        with(binding.terminalViewPager) {
            // A limit equal to the page count keeps every step page alive, so input on one step
            // survives a switch to another.
            offscreenPageLimit = terminalPages.size
            adapter = createPagerAdapter()
            createPageChangeListener().also {
                addOnPageChangeListener(it)
                // ViewPager does not report the page already showing when a listener is added. The
                // first call is made by hand to set button visibility and send PageSelected(0).
                it.onPageSelected(0)
            }
        }

        with(binding.terminalTabs) {
            applyTabTextColors()
            // Linking the tabs to the pager makes them take their labels from the adapter's
            // getPageTitle.
            setupWithViewPager(binding.terminalViewPager)
            setTabTextColors(context?.getColorStateListSafe(R.color.button_color_label_primary))
        }
    }

    override fun accept(viewModel: TerminalViewModel) {
        binding.terminalTabs.setTabsEnabledThrough(viewModel.lastAvailablePagePos)
        // The requested page is capped at the last available one. With currentPagePos 3 and
        // lastAvailablePagePos 1, the pager is given page 1.
        binding.terminalViewPager.setCurrentPageIfChanged(
            min(viewModel.currentPagePos, viewModel.lastAvailablePagePos)
        )
        binding.nextButton.isEnabled = viewModel.nextButtonEnabled
        binding.doneButton.isEnabled = viewModel.doneButtonEnabled
        setProgressVisible(viewModel.progressBar)
    }

    private fun getNewsObservable(): Observable<News> {
        return Observable.wrap(feature.news)
    }

    private fun handleEffect(effect: News) {
        // Each News is a one-off effect: a toast from a string resource, an error passed to
        // showError, or a discard-changes dialog whose confirming button sends ConfirmRequested.
        when (effect) {
            is News.MessageNews -> {
                Toast.makeText(
                    requireNonNullContext(),
                    effect.messageRes,
                    Toast.LENGTH_SHORT
                ).show()
            }
            is News.ErrorNews -> {
                showError(effect.error)
            }
            is News.IdleNews -> {
                dialogs.showDialogWithResources(
                    context = requireNonNullContext(),
                    messageResId = R.string.trading_terminal_discard_changes,
                    positiveBtnStringRes = R.string.trading_terminal_close,
                    ok = { uiEventRelay.accept(TerminalEvent.ConfirmRequested.INSTANCE) }
                )
            }
        }
    }

    private fun bindStores() {
        // States flow from the feature into accept through StateMapper, and this fragment's events
        // flow into the feature through EventToActionMapper.
        binder.bind(feature to this using StateMapper())
        binder.bind(this to feature using EventToActionMapper())
    }

    private fun createPagerAdapter(): FragmentPagerAdapter {
        // The child fragment manager nests the step pages inside this fragment.
        // FragmentPagerAdapter calls getItem only when it holds no fragment yet for that position.
        return object : FragmentPagerAdapter(childFragmentManager) {
            override fun getPageTitle(position: Int): String {
                return titleOf(terminalPages[position])
            }

            override fun getCount(): Int = terminalPages.size

            override fun getItem(position: Int): Fragment {
                return createPage(terminalPages[position])
            }
        }
    }

    /**
     * Simple trades get the pair and units steps. Composite trades add stop loss and take profit,
     * four steps in all. Any other strategy gets no pages.
     */
    private fun resolvePages(type: TradeStrategy): Array<TerminalTab> = when {
        type.isSimpleTrade() -> arrayOf(
            TerminalTab.PAIR,
            TerminalTab.UNITS,
        )
        type.isCompositeTrade() -> arrayOf(
            TerminalTab.PAIR,
            TerminalTab.UNITS,
            TerminalTab.STOP_LOSS,
            TerminalTab.TAKE_PROFIT,
        )
        else -> emptyArray()
    }

    private fun titleOf(page: TerminalTab): String {
        val resId = when (page) {
            TerminalTab.PAIR -> R.string.trading_terminal_create_ticker_title
            TerminalTab.UNITS -> R.string.trading_terminal_units_title
            TerminalTab.STOP_LOSS -> R.string.trading_terminal_stop_loss_short
            TerminalTab.TAKE_PROFIT -> R.string.trading_terminal_take_profit_short
        }
        return requireNonNullContext().getString(resId)
    }

    private fun titleFor(navData: SmartTradeNavData): String {
        val isCreate = navData.launchMode == EditAction.CREATE
        // Only the CREATE launch mode picks a create title; any other mode picks the edit title
        // for the same strategy.
        val resId = when (this.navData.tradeType) {
            TradeStrategy.SMART_TRADE -> if (isCreate) {
                R.string.trading_terminal_create_trade_title
            } else {
                R.string.trading_terminal_edit_trade_title
            }
            TradeStrategy.SMART_SELL -> if (isCreate) {
                R.string.trading_terminal_create_sell_title
            } else {
                R.string.trading_terminal_edit_sell_title
            }
            TradeStrategy.SMART_BUY -> if (isCreate) {
                R.string.trading_terminal_create_buy_title
            } else {
                R.string.trading_terminal_edit_buy_title
            }
            TradeStrategy.SMART_COVER -> if (isCreate) {
                R.string.trading_terminal_create_smart_cover_title
            } else {
                R.string.trading_terminal_edit_smart_cover_title
            }
            TradeStrategy.SIMPLE_BUY -> if (isCreate) {
                R.string.trading_terminal_create_simple_buy_title
            } else {
                R.string.trading_terminal_edit_simple_buy_title
            }
            TradeStrategy.SIMPLE_SELL -> if (isCreate) {
                R.string.trading_terminal_create_simple_sell_title
            } else {
                R.string.trading_terminal_edit_simple_sell_title
            }
            else -> throw IllegalArgumentException("${navData.tradeType} not supported yet")
        }

        return getString(resId)
    }

    private fun createPage(page: TerminalTab): Fragment {
        val fragment = when (page) {
            TerminalTab.PAIR -> TradingPairFragment()
            TerminalTab.UNITS -> UnitsFragment()
            TerminalTab.STOP_LOSS -> StopLossFragment()
            TerminalTab.TAKE_PROFIT -> TakeProfitFragment()
        }
        // Each page gets the same navigation data as this fragment, so every step works on the
        // same trade.
        return fragment.also { AppNavigator.helpers.setNavigationData(it, navData) }
    }

    private fun setupButtons() {
        // hasNext is computed once, while the pager is on its first item. With four pages it is 0
        // < 3, true, so every later click advances; with one page it is false and the button does
        // nothing. The adapter must already be set.
        val hasNext = binding.terminalViewPager.currentItem < binding.terminalViewPager.adapter!!.count - 1
        binding.nextButton.setOnClickListener { onNextClick(hasNext) }
        binding.doneButton.setOnClickListener { onDoneClick() }
    }

    private fun updateDoneButton() {
        val isCreate = navData.launchMode == EditAction.CREATE
        binding.doneButton.text = requireNonNullContext().getText(
            if (isCreate) {
                R.string.trading_terminal_create_button
            } else {
                R.string.trading_terminal_save_button
            }
        )
    }

    private fun createPageChangeListener(): ViewPager.OnPageChangeListener {
        return object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The keyboard is hidden on each page switch so it does not stay over the new
                // step.
                activity?.hideKeyboard()
                // With an empty page list the last index is -1, so no position counts as last and
                // the next button stays visible.
                val isLastPage = position == terminalPages.size - 1
                binding.nextButton.visibility = if (isLastPage) View.GONE else View.VISIBLE
                binding.doneButton.visibility = if (isLastPage) View.VISIBLE else View.GONE
                uiEventRelay.accept(TerminalEvent.PageSelected(position))
            }
        }
    }

    override fun saveState(outState: Bundle) {
        feature.saveState(outState)
    }

    override fun onDestroy() {
        // The progress indicator is hidden before teardown so it does not stay shown after the
        // screen is destroyed.
        setProgressVisible(false)
        super.onDestroy()
    }

    override fun onBackPressed(): Boolean {
        uiEventRelay.accept(TerminalEvent.BackRequested.INSTANCE)
        // Returning true consumes the back press. The feature handles BackRequested, the same
        // event the close icon sends.
        return true
    }

    private fun onNextClick(hasNextTab: Boolean) {
        if (hasNextTab) {
            binding.terminalViewPager.currentItem = binding.terminalViewPager.currentItem + 1
        }
    }

    private fun onDoneClick() {
        activity?.hideKeyboard()
        uiEventRelay.accept(TerminalEvent.SubmitRequested.INSTANCE)
    }

    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        activity?.hideKeyboard()
        uiEventRelay.accept(TerminalEvent.BackRequested.INSTANCE)
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_help -> uiEventRelay.accept(TerminalEvent.KnowledgeBaseRequested.INSTANCE)
        }
        // Every menu click is reported as handled, though only the help item sends an event.
        return true
    }
}
