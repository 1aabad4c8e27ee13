/*
 * Shows and edits a trade's take-profit setup: switches, order type chips, a condition price or
 * percent, an amount percent, trailing settings and a list of committed steps. State comes from
 * TakeProfitFeature through TakeProfitStateMapper into accept, which caches a few fields and then
 * calls the render methods. User input flows the other way, as TakeProfitAction values pushed to
 * uiEventRelay and mapped by TakeProfitEventMapper. An inner adapter draws the steps, sorted by
 * condition price in a direction set by the cached order side. The held plus and minus buttons
 * share one Handler and the incrementing and decrementing flags, and each press starts a repeater
 * that reposts itself faster while the finger stays down.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.takeprofit

import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import ui.binding.TerminalTakeprofitBinding
import com.evrimex.threecommas.di.scopes.screens.SmartTradeFeatureScope
import com.evrimex.threecommas.models.trades.OrderType
import com.evrimex.threecommas.models.trades.TradeStep
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.utils.hideKeyboard
import com.evrimex.threecommas.presentation.utils.resolveColor
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import com.jakewharton.rxbinding3.widget.checkedChanges
import filters.DecimalInputFilter
import formatting.formatPercent
import app.format.PriceFormatter
import input.setCheckedSilently
import input.userChecks
import input.setDecimalText
import input.setErrorText
import input.userDecimalChanges
import io.reactivex.rxkotlin.addTo
import numbers.toScale
import app.preview.UiField
import app.trade.OrderSide
import numbers.orZero
import app.obviren.takeprofit.TakeProfitViewModel
import java.math.BigDecimal
import javax.inject.Inject

class TakeProfitFragment : MviCoreBindingFragment<TakeProfitAction, TakeProfitViewModel, TerminalTakeprofitBinding>(
    TerminalTakeprofitBinding::inflate
) {
    /**
     * Injected before use; it is both the state source and the event sink bound in setupBinders,
     * and it is also returned as featureDisposable.
     */
    @Inject
    lateinit var feature: TakeProfitFeature

    override val layoutRes: Int
        get() = layoutResId
    /**
     * The scope key is the class object of SmartTradeFeatureScope, not an instance.
     */
    override val featureScopeName: Any
        get() = SmartTradeFeatureScope::class.java
    override val featureDisposable: TakeProfitFeature
        get() = feature

    /**
     * Flags shared by all three repeaters and set by the touch listeners; a runner checks them on
     * every run and stops reposting once ACTION_UP or ACTION_CANCEL clears them.
     */
    private var incrementing = false
    private var decrementing = false
    private var layoutResId = -1
    /**
     * One handler serves every repeater, so removeCallbacksAndMessages(null) on a new press drops
     * any runner still queued from an earlier press, whichever field it stepped.
     */
    private val handler = Handler()
    /**
     * Upper bound for AmountPercentRepeater; it is replaced by availableAmount on each state and
     * stays 100 until the first state arrives.
     */
    private var maxAmountPercent = BigDecimal(100)
    private var orderSide = OrderSide.UNKNOWN
    /**
     * Compared with "bought" in CondPercentRepeater, where a match lifts both bounds.
     */
    private var tradeStatus = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives initial focus to a placeholder view so that no input field is focused when the
        // screen opens.
        binding.dummyForFocus.requestFocus()
        setupViews()
        // Views are set up before binding, so the adapter already exists when the first state
        // reaches renderSteps, which casts it with a non-null cast.
        setupBinders()
    }

    private fun setupBinders() {
        binder.bind(feature to this using TakeProfitStateMapper())
        binder.bind(this to feature using TakeProfitEventMapper())
    }

    override fun accept(state: TakeProfitViewModel) {
        // These three fields are cached before any rendering because the repeaters and setSteps
        // read them later; orderSide in particular must be set before renderSteps sorts the list.
        maxAmountPercent = state.availableAmount
        orderSide = state.stepsType
        tradeStatus = state.tradeStatus
        renderGeneral(state.takeProfitEnabled, state.stepsEnabled, state.editBlockVisible)
        renderSteps(state.committedSteps, state.baseTrailingEnabled)
        renderOrderType(state.orderType)
        renderCondPrice(state.condPrice, state.priceType, state.priceScale, state.priceCoinCode)
        renderCondPercent(state.condPercent)
        renderAmountPercent(state.amountPercent)
        renderAddStepButton(state.addStepButton)
        renderTrailing(state.trailing, state.trailingPercent)
    }

    private fun renderAddStepButton(takeProfitEnabled: UiField<Boolean>) {
        binding.addStepButton.isEnabled = takeProfitEnabled.value
        binding.addStepButton.visibility = if (takeProfitEnabled.isVisible) View.VISIBLE else View.GONE
    }

    private fun renderTrailing(trailing: UiField<Boolean>, trailingPercent: UiField<BigDecimal>) {
        binding.tpTrailingBlock.visibility = if (trailing.isVisible) View.VISIBLE else View.GONE
        binding.tpTrailingSwitch.setCheckedSilently(trailing.value)
        binding.tpTrailingSwitch.isEnabled = trailing.isEditable
        // The step input row follows the switch's value, while the whole block follows its
        // visibility.
        binding.trailingStepContainer.visibility = if (trailing.value) View.VISIBLE else View.GONE
        binding.trailingStepLayout.setErrorText(trailingPercent.error)
        binding.trailingStepInput.setDecimalText(trailingPercent.value)
        binding.trailingStepInput.isEnabled = trailingPercent.isEditable
        binding.trailingPercentButton.isEnabled = trailing.isEditable
        // Each child of the button group is enabled or disabled along with the group itself.
        binding.trailingPercentButton.children.forEach {
            it.isEnabled = trailing.isEditable
        }
    }

    private fun renderGeneral(takeProfitSwitch: UiField<Boolean>, stepsSwitch: UiField<Boolean>, editBlockVisible: Boolean) {
        binding.tpEnabledSwitch.setCheckedSilently(takeProfitSwitch.value)
        binding.tpEnabledSwitch.isEnabled = takeProfitSwitch.isEditable
        // A step switch that cannot be edited is dimmed to 0.7 alpha but stays shown; the line is
        // hidden only when the field is not visible.
        binding.splitTargetsLine.alpha = if (stepsSwitch.isEditable) 1f else 0.7f
        binding.splitTargetsLine.visibility = if (stepsSwitch.isVisible) View.VISIBLE else View.GONE
        binding.splitTargetsSwitch.setCheckedSilently(stepsSwitch.value)
        binding.splitTargetsSwitch.isEnabled = stepsSwitch.isEditable
        // The details area is dimmed whenever take-profit is off, whatever the editability.
        binding.tpDetails.alpha = if (takeProfitSwitch.value) 1f else 0.7f
        binding.tpEditBlock.visibility = if (editBlockVisible) View.VISIBLE else View.GONE
    }

    private fun renderAmountPercent(state: UiField<BigDecimal>) {
        binding.amountPercentBlock.visibility = if (state.isVisible) View.VISIBLE else View.GONE
        binding.amountPercentLayout.setErrorText(state.error)
        // The filter is rebuilt on every render, with the argument 2 here and priceScale for the
        // price input.
        binding.amountPercentInput.filters = arrayOf<InputFilter>(DecimalInputFilter(2))
        binding.amountPercentInput.setDecimalText(state.value)
        binding.amountPercentInput.isEnabled = state.isEditable
        binding.amountPercentInput.alpha = if (state.isEditable) 1f else 0.7f
        binding.amountPercentButton.isEnabled = state.isEditable
        binding.amountPercentButton.children.forEach {
            it.isEnabled = state.isEditable
        }
    }

    private fun renderCondPercent(state: UiField<BigDecimal>) {
        binding.condPercentLayout.setErrorText(state.error)
        binding.condPercentInput.filters = arrayOf<InputFilter>(DecimalInputFilter(2))
        binding.condPercentInput.setDecimalText(state.value)
        binding.condPercentInput.isEnabled = state.isEditable
        binding.condPercentButton.isEnabled = state.isEditable
        binding.condPercentButton.children.forEach {
            it.isEnabled = state.isEditable
        }
    }

    private fun renderCondPrice(
        priceState: UiField<BigDecimal>,
        priceTypeState: UiField<String>,
        priceScale: Int,
        priceCoinCode: String
    ) {
        binding.condCurrencyCode.text = priceCoinCode
        binding.condCurrencyCode.visibility = if (priceState.isVisible) View.VISIBLE else View.GONE
        binding.condPriceLayout.setErrorText(priceState.error)
        binding.condPriceLayout.visibility = if (priceState.isVisible) View.VISIBLE else View.GONE
        // followPrice is shown exactly when the price input is hidden, so one of the two always
        // shows.
        binding.followPrice.visibility = if (priceState.isVisible) View.GONE else View.VISIBLE
        // The filter and the displayed value both use priceScale from the current state, so they
        // change together when the scale changes.
        binding.condPriceInput.filters = arrayOf<InputFilter>(DecimalInputFilter(priceScale))
        binding.condPriceInput.setDecimalText(priceState.value.toScale(priceScale))
        binding.condPriceInput.isEnabled = priceState.isEditable
        binding.priceTypeButton.text = priceTypeState.value
        binding.priceTypeButton.isEnabled = priceTypeState.isEditable
    }

    private fun renderOrderType(state: UiField<OrderType>) {
        binding.orderTypes.visibility = if (state.isVisible) View.VISIBLE else View.GONE
        binding.orderTypes.children.forEach {
            it.isEnabled = state.isEditable
        }
        // Each chip is compared with the state value on its own; neither chip is active for any
        // OrderType other than LIMIT or MARKET.
        binding.chipLimitOrder.setActive(state.value == OrderType.LIMIT)
        binding.chipMarketOrder.setActive(state.value == OrderType.MARKET)
    }

    private fun renderSteps(state: UiField<List<TradeStep>>, baseTrailingEnabled: Boolean) {
        binding.stepsBlock.visibility = if (state.isVisible) View.VISIBLE else View.GONE
        // The cast relies on setupCommittedSteps having installed this adapter before the first
        // state.
        val adapter = binding.stepsList.adapter as StepsListAdapter
        adapter.setSteps(state.value)
        // The flag is only read inside bind, so each row uses whatever value it holds when that
        // row is bound.
        adapter.baseTrailingEnabled = baseTrailingEnabled
    }

    private fun setupViews() {
        setupTakeProfit()
        setupCommittedSteps()
        setupInputs()
        setupTrailing()
    }

    private fun setupTrailing() {
        // checkedChanges emits the current state on subscribe, so TrailingEnabled is sent once at
        // setup as well as on every later change.
        binding.tpTrailingSwitch.checkedChanges().subscribe { checked ->
            uiEventRelay.accept(TakeProfitAction.TrailingEnabled(checked))
        }.addTo(disposables)
        binding.trailingStepInput.userDecimalChanges().subscribe {
            uiEventRelay.accept(TakeProfitAction.TrailingPercentChanged(it))
        }.addTo(disposables)
        // Returning true consumes every touch, so press state and stepping are driven only here.
        // The keyboard is hidden and focus cleared on each event, before the action is checked.
        binding.trailingPercentInc.setOnTouchListener { _, event ->
            activity?.hideKeyboard()
            view?.clearFocus()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.trailingPercentButton.isPressed = true
                    incrementing = true
                    // Any queued runner is cleared first so that two repeaters never step at once;
                    // post runs the first step with no delay.
                    handler.removeCallbacksAndMessages(null)
                    handler.post(TrailingStepRepeater())
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.trailingPercentButton.isPressed = false
                    incrementing = false
                }
            }
            true
        }
        binding.trailingPercentDec.setOnTouchListener { _, event ->
            activity?.hideKeyboard()
            view?.clearFocus()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.trailingPercentButton.isPressed = true
                    decrementing = true
                    handler.removeCallbacksAndMessages(null)
                    handler.post(TrailingStepRepeater())
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.trailingPercentButton.isPressed = false
                    decrementing = false
                }
            }
            true
        }
    }

    private fun setupInputs() {
        setupOrderTypes()
        setupCondPrice()
        setupCondPercent()
        setupAmount()
        // A plain click listener, unlike the held step buttons, so one tap sends exactly one
        // action.
        binding.addStepButton.setOnClickListener {
            uiEventRelay.accept(TakeProfitAction.CloseClicked.INSTANCE)
        }
    }

    private fun setupAmount() {
        binding.amountPercentInput.userDecimalChanges().subscribe {
            uiEventRelay.accept(TakeProfitAction.AmountPercentChanged(it))
        }.addTo(disposables)
        binding.amountPercentInc.setOnTouchListener { _, event ->
            activity?.hideKeyboard()
            view?.clearFocus()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.amountPercentButton.isPressed = true
                    incrementing = true
                    handler.removeCallbacksAndMessages(null)
                    handler.post(AmountPercentRepeater())
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.amountPercentButton.isPressed = false
                    incrementing = false
                }
            }
            true
        }
        binding.amountPercentDec.setOnTouchListener { _, event ->
            activity?.hideKeyboard()
            view?.clearFocus()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.amountPercentButton.isPressed = true
                    decrementing = true
                    handler.removeCallbacksAndMessages(null)
                    handler.post(AmountPercentRepeater())
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.amountPercentButton.isPressed = false
                    decrementing = false
                }
            }
            true
        }
    }

    private fun setupCondPrice() {
        binding.condPriceInput.userDecimalChanges().subscribe {
            uiEventRelay.accept(TakeProfitAction.CondPriceChanged(it))
        }.addTo(disposables)
        binding.priceTypeButton.setOnClickListener {
            // Focus is cleared before BackClicked is sent, which ends any edit still in progress
            // in an input.
            view?.clearFocus()
            uiEventRelay.accept(TakeProfitAction.BackClicked.INSTANCE)
        }
    }

    private fun setupCondPercent() {
        // Only this input drops repeated equal values, so a value that matches the last one sent
        // is not sent again.
        binding.condPercentInput.userDecimalChanges().distinctUntilChanged().subscribe {
            uiEventRelay.accept(TakeProfitAction.CondPercentChanged(it))
        }.addTo(disposables)
        binding.condPercentInc.setOnTouchListener { _, event ->
            view?.clearFocus()
            activity?.hideKeyboard()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.condPercentButton.isPressed = true
                    incrementing = true
                    handler.removeCallbacksAndMessages(null)
                    handler.post(CondPercentRepeater())
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.condPercentButton.isPressed = false
                    incrementing = false
                }
            }
            true
        }
        binding.condPercentDec.setOnTouchListener { _, event ->
            activity?.hideKeyboard()
            view?.clearFocus()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.condPercentButton.isPressed = true
                    decrementing = true
                    handler.removeCallbacksAndMessages(null)
                    handler.post(CondPercentRepeater())
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.condPercentButton.isPressed = false
                    decrementing = false
                }
            }
            true
        }
    }

    private fun setupOrderTypes() {
        // Each chip is tied to a fixed OrderTypeChanged action that is built once here.
        binding.chipLimitOrder.bindClickEvent(TakeProfitAction.OrderTypeChanged(OrderType.LIMIT))
        binding.chipMarketOrder.bindClickEvent(TakeProfitAction.OrderTypeChanged(OrderType.MARKET))
    }

    private fun setupCommittedSteps() {
        binding.stepsList.apply {
            // Change animations are turned off for this list, which is refreshed in full on every
            // state.
            setChangeAnimationsEnabled(false)
            layoutManager = LinearLayoutManager(context)
            adapter = StepsListAdapter()
        }
    }

    private fun setupTakeProfit() {
        // skipInitialValue drops the value rxbinding emits on subscribe, so only later changes
        // send TakeProfitEnabled.
        binding.tpEnabledSwitch.checkedChanges().skipInitialValue().subscribe {
            uiEventRelay.accept(TakeProfitAction.TakeProfitEnabled(it))
        }.addTo(disposables)
        // userChecks passes no check made by setCheckedSilently; skip(1) drops the initial value.
        binding.splitTargetsSwitch.userChecks().skip(1).subscribe {
            uiEventRelay.accept(TakeProfitAction.SplitTargetsEnabled(it))
        }.addTo(disposables)
    }

    private inner class StepsListAdapter : RecyclerView.Adapter<StepsListAdapter.StepViewHolder>() {
        private var steps: List<TradeStep> = emptyList()
        var baseTrailingEnabled = false

        fun setSteps(steps: List<TradeStep>) {
            // SELL sorts by ascending condPrice, and BUY or UNKNOWN sort descending; prices 10, 12
            // and 11 become 10, 11, 12 for SELL and 12, 11, 10 otherwise.
            this.steps = if (orderSide == OrderSide.SELL) {
                steps.sortedWith(AscendingStepComparator())
            } else {
                steps.sortedWith(DescendingStepComparator())
            }
            // The whole list is redrawn, because no per-item diff is computed.
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
            holder.bind(steps[position], position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
            // Rows are inflated with the fragment's own layoutInflater instead of one taken from
            // the parent.
            return StepViewHolder(this@TakeProfitFragment.layoutInflater, parent)
        }

        override fun getItemCount(): Int = steps.size

        inner class StepViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
            RecyclerView.ViewHolder(inflater.inflate(R.layout.fragment_terminal_takeprofit_step_item, parent, false)) {

            fun bind(step: TradeStep, position: Int) {
                itemView.alpha = if (step.editable) 1f else 0.7f
                // The divider is hidden on the first row only, so the dividers only separate rows.
                itemView.findViewById<View>(R.id.step_divider).visibility =
                    if (position == 0) View.GONE else View.VISIBLE

                // With base trailing on, the condition shows the step's percentage, otherwise its
                // price formatted with 8 passed as the scale argument; a null field leaves the
                // text empty.
                val condition = if (baseTrailingEnabled) {
                    step.condPricePercentage?.formatPercent(true)
                } else {
                    step.condPrice?.let { PriceFormatter.formatValue(it, false, true, 8, null) }
                }
                itemView.findViewById<TextView>(R.id.step_condition).text = condition

                itemView.findViewById<TextView>(R.id.step_amount).text =
                    step.amountPercent?.formatPercent(percentScale = 2)
                val deleteStep = itemView.findViewById<ImageView>(R.id.delete_step)
                deleteStep.isEnabled = step.editable
                deleteStep.setOnClickListener {
                    // Non-editable steps ignore the click here as well as having the view
                    // disabled.
                    if (step.editable) uiEventRelay.accept(TakeProfitAction.DeleteStepClicked(step))
                }

                // Colours are resolved from theme attributes on each bind, so rows follow the
                // current theme.
                val red = itemView.context.resolveColor(R.attr.red)
                val labelPrimary = itemView.context.resolveColor(R.attr.label_primary)
                itemView.findViewById<TextView>(R.id.step_condition).setTextColor(
                    when {
                        // Either condition error key turns the condition text red, while the
                        // amount text checks only its own key.
                        step.errors.containsKey("take_profit_price_condition") -> red
                        step.errors.containsKey("take_profit_percentage_condition") -> red
                        else -> labelPrimary
                    }
                )
                itemView.findViewById<TextView>(R.id.step_amount).setTextColor(
                    if (step.errors.containsKey("take_profit_step_amount")) red else labelPrimary
                )
            }
        }
    }

    /**
     * Each argument is cast to TradeStep, and compareValues ranks a null condPrice below any
     * price, so steps without a price come first.
     */
    private class AscendingStepComparator<T> : Comparator<T> {
        override fun compare(stepA: T, stepB: T): Int {
            return compareValues(
                (stepA as TradeStep).condPrice,
                (stepB as TradeStep).condPrice
            )
        }
    }

    /**
     * The arguments are swapped to reverse the order, which also moves steps with a null condPrice
     * to the end.
     */
    private class DescendingStepComparator<T> : Comparator<T> {
        override fun compare(stepA: T, stepB: T): Int {
            return compareValues(
                (stepB as TradeStep).condPrice,
                (stepA as TradeStep).condPrice
            )
        }
    }

    // Steps the value once per run while a button is held, reposting itself with a shorter delay.
    private inner class AmountPercentRepeater(val delay: Int = 100) : Runnable {
        /**
         * The start value is read from the input's text when each runner is built; the next runner
         * reads the field again instead of carrying this percent forward.
         */
        private var percent = binding.amountPercentInput.editableText.toString().toBigDecimalOrNull().orZero()
        /**
         * The delay drops by 10 ms per step until it is 15 or less: 100, 90 and on down to 20 and
         * 10, then it stays at 10. The second step comes 100 ms after the first.
         */
        private val nextDelay = if (delay > 15) delay - 10 else delay
        override fun run() {
            when {
                // With a maximum of 100, the value 99.5 becomes 100.5 and is clamped to 100; the
                // condition then fails and reposting stops.
                incrementing && percent < maxAmountPercent -> {
                    percent++
                    percent = percent.coerceAtMost(maxAmountPercent)
                    uiEventRelay.accept(TakeProfitAction.AmountPercentChanged(percent))
                    handler.postDelayed(AmountPercentRepeater(nextDelay), delay.toLong())
                }
                // Decrementing goes on while the value is above 1, so 1.5 steps to 0.5 and stops
                // there.
                decrementing && percent > BigDecimal(1) -> {
                    percent--
                    uiEventRelay.accept(TakeProfitAction.AmountPercentChanged(percent))
                    handler.postDelayed(AmountPercentRepeater(nextDelay), delay.toLong())
                }
            }
        }
    }

    private inner class CondPercentRepeater(val delay: Int = 100) : Runnable {
        private var percent = binding.condPercentInput.editableText.toString().toBigDecimalOrNull().orZero()
        private val nextDelay = if (delay > 15) delay - 10 else delay
        override fun run() {
            // Bounds depend on the order side; a bought trade is not bounded.
            val isBought = tradeStatus == "bought"
            // For BUY, increments run while the value is below -1 and decrements while it is above
            // -99; for any other side the limits are 300 and 1. For example, BUY at -1.5 steps to
            // -0.5 and then stops.
            val condPercentCanIncrement =
                isBought || if (orderSide == OrderSide.BUY) percent < BigDecimal(-1) else percent < BigDecimal(300)
            val condPercentCanDecrement =
                isBought || if (orderSide == OrderSide.BUY) percent > BigDecimal(-99) else percent > BigDecimal(1)

            when {
                incrementing && condPercentCanIncrement -> {
                    percent++
                    uiEventRelay.accept(TakeProfitAction.CondPercentChanged(percent))
                    handler.postDelayed(CondPercentRepeater(nextDelay), delay.toLong())
                }
                decrementing && condPercentCanDecrement -> {
                    percent--
                    uiEventRelay.accept(TakeProfitAction.CondPercentChanged(percent))
                    handler.postDelayed(CondPercentRepeater(nextDelay), delay.toLong())
                }
            }
        }
    }

    private inner class TrailingStepRepeater(val delay: Int = 100) : Runnable {
        private var percent = binding.trailingStepInput.editableText.toString().toBigDecimalOrNull().orZero()
        /**
         * The trailing step is capped at 50 going up; values above 50 are brought down to it by
         * the clamp after an increment.
         */
        private val maxStep = BigDecimal(50)
        private val nextDelay = if (delay > 15) delay - 10 else delay
        override fun run() {
            when {
                incrementing && percent < maxStep -> {
                    percent++
                    percent = percent.coerceAtMost(maxStep)
                    uiEventRelay.accept(TakeProfitAction.TrailingPercentChanged(percent))
                    handler.postDelayed(TrailingStepRepeater(nextDelay), delay.toLong())
                }
                // The same lower rule as the amount applies: decrementing runs while the value is
                // above 1.
                decrementing && percent > BigDecimal(1) -> {
                    percent--
                    uiEventRelay.accept(TakeProfitAction.TrailingPercentChanged(percent))
                    handler.postDelayed(TrailingStepRepeater(nextDelay), delay.toLong())
                }
            }
        }
    }
}
