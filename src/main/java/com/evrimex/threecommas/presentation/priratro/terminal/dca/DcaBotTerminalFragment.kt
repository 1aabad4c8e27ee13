/*
 * Hosts the multi-page DCA bot or deal editing terminal. setupUi picks the page list from the
 * navigation data's trading object and complexity level, builds a ViewPager with one child
 * fragment per page and linked tabs, and wires the toolbar and the prev, next and done buttons;
 * bindEvents then connects the feature's output to accept and the fragment's events to the
 * feature. onViewCreated runs these in that order, sends ViewCreated and TutorialRequested, and
 * subscribes to the feature's news, which triggers toasts, error dialogs and the discard prompt.
 * On every state, accept rebuilds the toolbar menu and recomputes the name text, error block,
 * enabled tabs and visible page.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca

import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope
import com.evrimex.threecommas.presentation.priratro.terminal.dca.DcaBotTerminalFeature.Event
import com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced.AdvancedSettingsFragment
import com.evrimex.threecommas.presentation.priratro.terminal.dca.base.DcaBotTerminalNavData
import com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersFragment
import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.PairsFragment
import com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.SafetyOrdersFragment
import com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss.StopLossFragment
import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFragment
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.getColorStateListSafe
import com.evrimex.threecommas.presentation.utils.hideKeyboard
import com.evrimex.threecommas.presentation.utils.resolveColor
import com.evrimex.threecommas.presentation.utils.setCurrentPageIfChanged
import com.evrimex.threecommas.presentation.utils.setTextIfChanged
import com.evrimex.threecommas.presentation.utils.toStyledSpannable
import com.google.android.material.tabs.TabLayout
import ui.binding.DcaBotTerminalBinding
import app.dca.terminal.DcaBotTerminalPage
import app.dca.terminal.DcaBotTerminalViewState
import form.fragment.FormFragment as GordonFormFragment
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlin.math.min
import app.modes.BotOrDeal
import app.modes.DifficultyLevel
import app.modes.EditMode
import app.nav.ScreenRouter
import app.format.applyTabTextColors
import app.format.setTabsEnabledThrough

class DcaBotTerminalFragment :
    MviCoreBindingFragment<DcaBotTerminalEvent, DcaBotTerminalViewState, DcaBotTerminalBinding>({ inflater, container, attachToRoot ->
        DcaBotTerminalBinding.inflate(
            inflater,
            container,
            attachToRoot
        )
    }) {

    @Inject
    lateinit var feature: DcaBotTerminalFeature
    override val featureDisposable get() = feature
    // Assigned in setupUi and read by the pager, tabs, listeners and accept, so any use before
    // setupUi throws UninitializedPropertyAccessException.
    private lateinit var terminalPages: Array<DcaBotTerminalPage>
    private lateinit var nextPage: DcaBotTerminalPage
    // Holds the current page from the latest state and is read by onBackPressed; it stays
    // uninitialized until accept first runs.
    private lateinit var currPage: DcaBotTerminalPage

    // A getter, not lazy, so each read looks up the navigation data again and casts it.
    private val nData: DcaBotTerminalNavData
        get() = AppNavigator.helpers.getNavigationData(this) as DcaBotTerminalNavData

    // Wraps the feature's news afresh on each read; onViewCreated subscribes to it once.
    private val newsStream: Observable<Event>
        get() = Observable.wrap(feature.news)

    @Inject
    lateinit var router: ScreenRouter

    override var layoutRes = R.attr.background_primary

    override val featureScopeName: Any get() = DcaBotTerminalFeatureScope::class.java

    // The feature owns all of the saved state.
    override fun saveState(bundle: Bundle) = feature.saveState(bundle)

    fun bindEvents() {
        // StateToUiMapper turns feature output into the DcaBotTerminalViewState handled by accept,
        // and EventToActionMapper turns this fragment's events into feature input.
        binder.bind(feature to this using StateToUiMapper())
        binder.bind(this to feature using EventToActionMapper())
    }

    private fun setupToolbar() {
        binding.terminalToolbar.apply {
            setNavigationIcon(R.drawable.ic_close_cross)
            setNavigationOnClickListener(::onCloseClick)
            inflateMenu(R.menu.bot_terminal)
            setOnMenuItemClickListener(::onMenuItemClick)
            // Renaming is offered only for bots in advanced mode; in every other case the name has
            // no touch or click handling.
            if (nData.tradingObject == BotOrDeal.BOT && nData.complexityMode == DifficultyLevel.ADVANCED) {
                binding.botName.setOnTouchListener(::onBotNameTouch)
                binding.botName.setOnClickListener {
                    // A null text falls back to an empty string as the dialog's starting value.
                    val name = binding.botName.text?.toString().orEmpty()
                    showRenameDialog(name)
                }
            }
        }
    }

    fun setupUi() {
        terminalPages = pagesFor(nData.tradingObject, nData.complexityMode)
        nextPage = terminalPages.first()
        binding.doneButton.setText(getSaveButtonText())

        // These calls must come after terminalPages is assigned above, because the pager, tabs and
        // listeners all read it.
        setupToolbar()
        initTabsAndViewPager()
        setupNavigationButtons()

        binding.botTerminalErrorButton.bindClickEvent(DcaBotTerminalEvent.RetryClicked.INSTANCE)
    }

    private fun setupNavigationButtons() {
        val isNextButtonVisible =
            binding.botTerminalViewPager.currentItem < terminalPages.size - 1
        val isPreviousButtonVisible =
            binding.botTerminalViewPager.currentItem != 1

        binding.prevButton.setOnClickListener {
            if (isPreviousButtonVisible) {
                binding.botTerminalViewPager.currentItem = binding.botTerminalViewPager.currentItem - 1
            }
        }
        binding.nextButton.setOnClickListener {
            if (isNextButtonVisible) {
                binding.botTerminalViewPager.currentItem = binding.botTerminalViewPager.currentItem + 1
            }
        }
        // Done submits the whole form; its visibility is set by the page listener, which shows it
        // only on the last page.
        binding.doneButton.setOnClickListener { uiEvents.accept(DcaBotTerminalEvent.SubmitClicked.INSTANCE) }
    }

    // Uses the create label for EditMode.CREATE and the save label for any other launch mode.
    private fun getSaveButtonText() = ctx.getString(
        if (nData.launchMode == EditMode.CREATE) R.string.trading_terminal_create_button
        else R.string.trading_terminal_save_button
    )

    private fun initTabsAndViewPager() {
        binding.botTerminalViewPager.run {
            // The limit equals the page count, so every page fragment stays created while swiping;
            // for example, all six advanced bot pages stay alive at once.
            offscreenPageLimit = terminalPages.size
            adapter = createPagerAdapter()
            val pageChangeListener = createPageChangeListener()
            addOnPageChangeListener(pageChangeListener)
            // Called by hand because adding a listener does not report the page already shown;
            // this sets the first page's button visibility and sends PageSelected for it.
            pageChangeListener.onPageSelected(0)
        }
        binding.botTerminalTabs.run {
            // Bots, which can have six pages, get scrollable tabs, while deals, with three pages,
            // get fixed tabs.
            tabMode = if (nData.tradingObject == BotOrDeal.BOT) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
            applyTabTextColors()
            // setupWithViewPager takes the tab titles from the adapter's getPageTitle.
            setupWithViewPager(binding.botTerminalViewPager)
            setTabTextColors(
                ctx.getColorStateListSafe(
                    R.color.button_color_label_primary
                )
            )
        }
    }

    private fun createPageChangeListener() =
        object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                activity?.hideKeyboard()
                // In a one-page list, such as an easy bot, position 0 is both first and last, so
                // only the done button is shown.
                val isLastPage = position == terminalPages.size - 1
                val isFirstPage = position == 0

                binding.prevButton.isVisible = !isFirstPage
                binding.nextButton.isVisible = !isLastPage
                binding.doneButton.isVisible = isLastPage

                // Sends the page constant rather than the index, since lists differ by mode: index
                // 0 is PAIRS for an advanced bot but SAFETY_ORDERS for a deal.
                uiEvents.accept(DcaBotTerminalEvent.PageSelected(terminalPages[position]))
            }
        }

    private fun createPagerAdapter() =
        object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount() = terminalPages.size
            override fun getItem(position: Int) = createPage(terminalPages[position])
            override fun getPageTitle(position: Int) = getTitleFor(terminalPages[position])
        }

    private fun createPage(page: DcaBotTerminalPage): Fragment {
        val fragment = when (page) {
            DcaBotTerminalPage.GORDON_TERMINAL -> GordonFormFragment()
            DcaBotTerminalPage.PAIRS -> PairsFragment()
            DcaBotTerminalPage.BASE_ORDERS -> BaseOrdersFragment()
            DcaBotTerminalPage.SAFETY_ORDERS -> SafetyOrdersFragment()
            DcaBotTerminalPage.STOP_LOSS -> StopLossFragment()
            DcaBotTerminalPage.TAKE_PROFIT -> TakeProfitFragment()
            DcaBotTerminalPage.ADVANCED -> AdvancedSettingsFragment()
        }
        // Every page receives this terminal's navigation data, so child pages see the same trading
        // object and complexity mode.
        AppNavigator.helpers.setNavigationData(fragment, nData)
        return fragment
    }

    private fun getTitleFor(page: DcaBotTerminalPage) = ctx.getString(
        when (page) {
            DcaBotTerminalPage.GORDON_TERMINAL -> R.string.empty
            DcaBotTerminalPage.PAIRS -> R.string.pairs
            DcaBotTerminalPage.BASE_ORDERS -> R.string.bot_title_base_orders
            DcaBotTerminalPage.SAFETY_ORDERS -> R.string.bot_title_safety_orders
            DcaBotTerminalPage.STOP_LOSS -> R.string.bot_title_stop_loss
            DcaBotTerminalPage.TAKE_PROFIT -> R.string.bot_title_take_profit
            DcaBotTerminalPage.ADVANCED -> R.string.bot_title_orders_constraints
        }
    )

    // An easy bot gets only the form page, a bot at any other level gets six pages from pairs to
    // advanced, and a deal gets only safety orders, stop loss and take profit.
    private fun pagesFor(
        tradingObject: BotOrDeal,
        complexityMode: DifficultyLevel
    ) = when (tradingObject) {
        BotOrDeal.BOT ->
            if (complexityMode == DifficultyLevel.EASY) {
                arrayOf(DcaBotTerminalPage.GORDON_TERMINAL)
            } else {
                arrayOf(
                    DcaBotTerminalPage.PAIRS,
                    DcaBotTerminalPage.BASE_ORDERS,
                    DcaBotTerminalPage.SAFETY_ORDERS,
                    DcaBotTerminalPage.STOP_LOSS,
                    DcaBotTerminalPage.TAKE_PROFIT,
                    DcaBotTerminalPage.ADVANCED
                )
            }

        BotOrDeal.DEAL -> arrayOf(
            DcaBotTerminalPage.SAFETY_ORDERS,
            DcaBotTerminalPage.STOP_LOSS,
            DcaBotTerminalPage.TAKE_PROFIT
        )
    }

    override fun accept(currentViewState: DcaBotTerminalViewState) {
        val selColor = ctx.resolveColor(R.color.button_color_label_primary)
        // In advanced mode the name is shown as a spannable styled in the primary button label
        // colour; at other levels it is shown as the raw string.
        val sortedName = if (nData.complexityMode == DifficultyLevel.ADVANCED) {
            currentViewState.botName.toStyledSpannable(
                binding.botName,
                selColor
            )
        } else {
            currentViewState.botName
        }

        currPage = currentViewState.currentPage
        // The page after the last valid one becomes reachable, capped at the last page
        currentViewState.lastValidPage?.let {
            val item = terminalPages.indexOf(it)
            val index =
                if (item != terminalPages.lastIndex) {
                    item + 1
                } else {
                    item
                }
            nextPage = terminalPages[index]
        }
        val lastValidPage =
            terminalPages.indexOf(currentViewState.lastValidPage)
        // Index just past the last valid page. When lastValidPage is null or not in the list,
        // indexOf gives -1, so this is 0. For example, with the last valid page at index 2 this is
        // 3, and a state asking for page 4 shows page 3.
        val nextPage = lastValidPage + 1
        val currentPage =
            terminalPages.indexOf(currentViewState.currentPage)
        val tradingObject = nData.tradingObject
        val nameTxt = when (tradingObject) {
            BotOrDeal.BOT -> sortedName
            // A deal shows its id in the title when one is known, for example 42 formatted into
            // deal_edit_with_id, and the plain deal_edit text otherwise.
            BotOrDeal.DEAL -> currentViewState.dealId?.let {
                getString(R.string.deal_edit_with_id, "$it")
            } ?: getString(R.string.deal_edit)
        }
        binding.botName.setTextIfChanged(nameTxt)
        binding.botTerminalTabs.setTabsEnabledThrough(nextPage)
        // Either loading error shows the block; when both are present, the message comes from the
        // bot error.
        binding.botTerminalErrorBlock.isVisible =
            currentViewState.botLoadingError != null
                    || currentViewState.dealLoadingError != null
        binding.errorText.text =
            (currentViewState.botLoadingError ?: currentViewState.dealLoadingError)
                ?.let { errorParser.getErrorMessage(it) }
        binding.botTerminalErrorButton.bindClickEvent(DcaBotTerminalEvent.RetryClicked.INSTANCE)
        binding.botTerminalTabs.isVisible = currentViewState.isTabsVisible
        // The pager never moves past the page after the last valid one, so a state asking for a
        // later page shows the furthest reachable page instead.
        binding.botTerminalViewPager.setCurrentPageIfChanged(
            min(currentPage, nextPage)
        )
        binding.nextButton.isEnabled = currentViewState.isNextButtonEnabled
        binding.doneButton.isEnabled = currentViewState.isDoneButtonEnabled

        showProgressVisible(currentViewState.isProgressBar)

        // Runs on every state, and updateMenu clears and re-inflates the toolbar menu each time.
        updateMenu(
            assistantVisible = currentViewState.isAssistantVisible,
            assistantValid = currentViewState.isAssistantValid,
            reloadVisible = currentViewState.isReloadButtonVisible
        )

        // Looked up after updateMenu because the re-inflated menu holds new item objects; the item
        // must exist in bot_terminal, since the result is used without a null check.
        binding.terminalToolbar.menu.findItem(R.id.action_change_complexity)
            .isVisible = currentViewState.isChangeComplexityAvailable
        binding.terminalToolbar.menu.findItem(R.id.action_change_complexity)
            .title = getString(
            if (currentViewState.complexityMode == DifficultyLevel.EASY) R.string.bot_terminal_advanced_form
            else R.string.bot_terminal_easy_form
        )
    }

    // Handles one-off effects from the feature's news, separately from the state rendered in
    // accept.
    private fun handleEffect(effect: Event) {
        when (effect) {
            is Event.ToastEffect -> {
                Toast.makeText(
                    ctx,
                    effect.messageRes,
                    Toast.LENGTH_SHORT
                ).show()
            }

            is Event.DialogEffect -> {
                showError(effect.throwable)
            }

            is Event.DiscardEffect -> showDiscardDialog()
        }
    }

    // Steps back to the previous page instead of leaving the screen
    override fun onBackPressed(): Boolean {
        // On the first page, getOrNull(-1) gives null, so PageSelected carries null; from index 3
        // it carries the page at index 2. A currPage missing from the list also yields null.
        val index = terminalPages.indexOf(currPage)
        val prevPage = terminalPages.getOrNull(index - 1)
        uiEvents.accept(DcaBotTerminalEvent.PageSelected(prevPage))
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        bindEvents()
        uiEvents.accept(
            DcaBotTerminalEvent.ViewCreated(
                nData,
                savedState
            )
        )
        // Sent right after ViewCreated, using the bot type and strategy from the navigation data.
        uiEvents.accept(DcaBotTerminalEvent.TutorialRequested(nData.botType, nData.strategy))
        // Each effect goes to handleEffect, and the subscription is added to subscriptions.
        newsStream
            .subscribe(this::handleEffect)
            .addTo(subscriptions)
    }

    override fun onDestroy() {
        showProgressVisible(false)
        super.onDestroy()
    }

    private fun showDiscardDialog() {
        dialogs.showEventDialog(
            context = ctx,
            container = view as ViewGroup,
            imageRes = R.drawable.ic_warning,
            title = getString(R.string.trading_terminal_close),
            description = getString(R.string.trading_terminal_discard_changes),
            onPrimary = { uiEvents.accept(DcaBotTerminalEvent.ResetClicked.INSTANCE) }
        )
    }

    private fun showRenameDialog(currentName: String) {
        dialogs.showValidatedInputDialog(
            context = ctx,
            container = view as ViewGroup,
            ok = { uiEvents.accept(DcaBotTerminalEvent.NameChanged(it)) },
            title = getString(R.string.enter_new_name),
            hint = getString(R.string.name),
            defaultValue = currentName,
            validationMsg = {
                when {
                    it.isNullOrBlank() -> getString(R.string.enter_name)
                    else -> null
                }
            }
        )
    }

    private fun updateMenu(
        assistantVisible: Boolean,
        assistantValid: Boolean,
        reloadVisible: Boolean,
    ) {
        // Clearing first stops items from piling up, because each inflateMenu call adds items to
        // the existing menu.
        binding.terminalToolbar.menu.clear()
        binding.terminalToolbar.inflateMenu(R.menu.bot_terminal)
        if (assistantVisible.not()) {
            binding.terminalToolbar.menu.findItem(R.id.action_assistant).isVisible = false
            // The reload menu is added only when the assistant is hidden, so it is never shown
            // alongside the assistant.
            if (reloadVisible) binding.terminalToolbar.inflateMenu(R.menu.bot_terminal_reload)
        } else {
            // The accent tint marks a valid assistant state, and red marks an invalid one.
            val tint = if (assistantValid) R.attr.colorAccent else R.attr.red
            val assistantColor = ctx.resolveColor(tint)
            // The ?. calls skip tinting when the item or its icon is missing.
            binding.terminalToolbar.menu.findItem(R.id.action_assistant)?.icon?.let {
                DrawableCompat.setTint(it, assistantColor)
                binding.terminalToolbar.menu.findItem(R.id.action_assistant)?.icon = it
            }
        }
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        // Returns true for every item, including ids not listed, so all menu clicks count as
        // handled.
        when (item.itemId) {
            R.id.action_assistant -> {
                activity?.hideKeyboard()
                uiEvents.accept(DcaBotTerminalEvent.SaveClicked.INSTANCE)
            }

            R.id.action_change_complexity -> {
                uiEvents.accept(DcaBotTerminalEvent.CancelClicked.INSTANCE)
            }

            R.id.action_reload -> {
                uiEvents.accept(DcaBotTerminalEvent.RetryClicked.INSTANCE)
            }
        }

        return true
    }

    private fun onCloseClick(view: View) {
        activity?.hideKeyboard()
        uiEvents.accept(DcaBotTerminalEvent.DeleteClicked.INSTANCE)
    }

    // Highlights the bot name while it is pressed and forwards the release as a click
    private fun onBotNameTouch(view: View, event: MotionEvent): Boolean {
        // Both colour variants are rebuilt from the current text on every touch event.
        val tv = view as TextView
        val selColor = ctx.resolveColor(R.attr.label_secondary)
        val nrmColor = ctx.resolveColor(R.attr.label_primary)
        val selected = tv.text.toString().toStyledSpannable(tv, selColor)
        val normal = tv.text.toString().toStyledSpannable(tv, nrmColor)
        // Events other than down, up and cancel, such as moves, leave the text unchanged.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                tv.text = selected
            }

            MotionEvent.ACTION_CANCEL -> {
                tv.text = normal
            }

            MotionEvent.ACTION_UP -> {
                tv.text = normal
                // Returning true consumes the whole gesture, so performClick is what runs the
                // click listener from setupToolbar and opens the rename dialog.
                tv.performClick()
            }
        }
        return true
    }
}
