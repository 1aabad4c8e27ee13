/*
 * Renders a UnitsViewModel into the terminal units layout and turns chip taps, button taps, switch
 * toggles and decimal edits into TerminalChange events. onViewCreated wires every listener, then
 * binds two directions: feature state goes through UnitsStateMapper into accept, and this
 * fragment's events go through UnitsActionMapper into the feature. The decimal input subscriptions
 * are added to disposables, which the base class holds. Each call to accept rewrites every view,
 * so a field's visibility, error, value and enabled state come only from the latest model.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.units

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.SmartTradeFeatureScope
import com.evrimex.threecommas.models.trades.OrderType
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import decimals.DecimalConstants
import app.obviren.units.UnitsViewModel
import app.preview.UiField
import input.setCheckedSilently
import input.setDecimalText
import input.setErrorText
import input.userDecimalChanges
import io.reactivex.rxkotlin.addTo
import java.math.BigDecimal
import javax.inject.Inject
import ui.binding.TerminalUnitsBinding

/**
 * The units page of the smart trade terminal, also shown alone when funds are added to or taken
 * from a trade: the position's order type and price, its units and total (each with a preset
 * share of the balance), trailing and leverage. It renders UnitsViewModel and sends
 * TerminalChange events.
 */
class UnitsFragment : MviCoreBindingFragment<TerminalChange, UnitsViewModel, TerminalUnitsBinding>(
    TerminalUnitsBinding::inflate
) {
    /**
     * Injected before use. featureDisposable returns it, and reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var feature: UnitsFeature

    override val layoutRes: Int
        get() = R.attr.background_secondary
    override val featureScopeName: Any
        get() = SmartTradeFeatureScope::class.java
    override val featureDisposable: UnitsFeature
        get() = feature

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focus moves to the placeholder view, so none of the decimal inputs holds focus when the
        // page opens.
        binding.dummyForFocus.requestFocus()
        setupViews()
        binder.bind(feature to this using UnitsStateMapper())
        binder.bind(this to feature using UnitsActionMapper())
    }

    private fun setupViews() {
        // The position chips offer three order types, while the conditional-order chips offer only
        // LIMIT and MARKET.
        binding.chipPositionLimit.setOnClickListener { send(TerminalChange.PositionOrderTypeChanged(OrderType.LIMIT)) }
        binding.chipPositionMarket.setOnClickListener { send(TerminalChange.PositionOrderTypeChanged(OrderType.MARKET)) }
        binding.chipPositionConditional.setOnClickListener { send(TerminalChange.PositionOrderTypeChanged(OrderType.CONDITIONAL)) }
        binding.chipCondLimitOrder.setOnClickListener { send(TerminalChange.CondOrderTypeChanged(OrderType.LIMIT)) }
        binding.chipCondMarketOrder.setOnClickListener { send(TerminalChange.CondOrderTypeChanged(OrderType.MARKET)) }
        // These three buttons send CancelChange, ClosePositionChange and ResetChange. Go by these
        // pairs when changing either side.
        binding.positionPresetPriceButton.setOnClickListener { send(TerminalChange.CancelChange.INSTANCE) }
        binding.amountPercentButton.setOnClickListener { send(TerminalChange.ClosePositionChange.INSTANCE) }
        binding.totalPercentButton.setOnClickListener { send(TerminalChange.ResetChange.INSTANCE) }
        // Sends on any checked change. accept sets the switch through setCheckedSilently rather
        // than isChecked.
        binding.trailingSwitch.setOnCheckedChangeListener { _, checked -> send(TerminalChange.TrailingEnabledChange(checked)) }
        // Each input stream sends its decimal wrapped in its own change type. Adding the
        // subscription to disposables ties its lifetime to the fragment's disposables.
        binding.positionPriceInput.userDecimalChanges()
            .subscribe { send(TerminalChange.PositionPriceChanged(it)) }.addTo(disposables)
        binding.condOrderPriceInput.userDecimalChanges()
            .subscribe { send(TerminalChange.CondOrderPriceChanged(it)) }.addTo(disposables)
        binding.unitsInput.userDecimalChanges()
            .subscribe { send(TerminalChange.AmountChanged(it)) }.addTo(disposables)
        binding.totalInput.userDecimalChanges()
            .subscribe { send(TerminalChange.TotalChanged(it)) }.addTo(disposables)
        binding.trailingPercentInput.userDecimalChanges()
            .subscribe { send(TerminalChange.TrailingPercentChanged(it)) }.addTo(disposables)
        binding.leverageValueInput.userDecimalChanges()
            .subscribe { send(TerminalChange.LeverageValueChanged(it)) }.addTo(disposables)
    }

    /**
     * The binding from this fragment to the feature carries everything put on uiEventRelay through
     * UnitsActionMapper.
     */
    private fun send(change: TerminalChange) = uiEventRelay.accept(change)

    override fun accept(viewModel: UnitsViewModel) {
        // The balance stays blank until it is known: UNSET (-1) is no figure to show.
        val balanceKnown = viewModel.balance.value.compareTo(DecimalConstants.UNSET) != 0
        with(binding) {
            balanceText.text = if (balanceKnown) viewModel.balance.value.toPlainString() else ""
            balanceCoinCode.text = viewModel.balanceCoinCode
            balanceBlock.visibility = visibleIf(viewModel.balance.isVisible)
            balanceWithLeverageBlock.visibility = visibleIf(viewModel.leverage.balance.isVisible)
            // This line tests the plain balance, not the leverage balance. With a balance of UNSET
            // (-1), both texts stay blank even when the leverage balance holds a figure.
            balanceWithLeverageText.text = if (balanceKnown) viewModel.leverage.balance.value.toPlainString() else ""
            balanceWithLeverageCoinCode.text = viewModel.balanceCoinCode

            positionOrderTypes.visibility = visibleIf(viewModel.positionOrderType.isVisible)
            // A chip is shown only when its type is in availableOrderTypes. Selection follows
            // positionOrderType alone, so a hidden chip can still be marked selected.
            chipPositionLimit.visibility = visibleIf(OrderType.LIMIT in viewModel.availableOrderTypes)
            chipPositionMarket.visibility = visibleIf(OrderType.MARKET in viewModel.availableOrderTypes)
            chipPositionConditional.visibility = visibleIf(OrderType.CONDITIONAL in viewModel.availableOrderTypes)
            chipPositionLimit.isSelected = viewModel.positionOrderType.value == OrderType.LIMIT
            chipPositionMarket.isSelected = viewModel.positionOrderType.value == OrderType.MARKET
            chipPositionConditional.isSelected = viewModel.positionOrderType.value == OrderType.CONDITIONAL

            condOrderBlock.visibility = visibleIf(viewModel.condOrderBlockVisible)
            chipCondLimitOrder.isSelected = viewModel.condOrderType.value == OrderType.LIMIT
            chipCondMarketOrder.isSelected = viewModel.condOrderType.value == OrderType.MARKET
            render(condOrderPriceBlock, condOrderPriceInput, condOrderPriceLayout, viewModel.condOrderPrice)
            condOrderPriceCoinCode.text = viewModel.priceCoinCode

            render(priceBlock, positionPriceInput, positionPriceLayout, viewModel.positionOrderPrice)
            positionPriceCoinCode.text = viewModel.priceCoinCode
            // The button shows priceType's text and is tappable only while that field is editable.
            positionPresetPriceButton.text = viewModel.priceType.value
            positionPresetPriceButton.isEnabled = viewModel.priceType.isEditable
            positionPresetPriceButton.visibility = visibleIf(viewModel.priceType.isVisible)

            render(unitsBlock, unitsInput, unitsLayout, viewModel.amount)
            unitsBlock.visibility = visibleIf(viewModel.amount.isVisible || viewModel.amount.isEditable)
            unitsCoinCode.text = viewModel.amountCoinCode
            // Unlike render, isEditable plays no part here: an editable but invisible percent
            // field stays GONE.
            percentButton(amountPercentButton, viewModel.amountPercent)

            render(totalBlock, totalInput, totalLayout, viewModel.total)
            totalBlock.visibility = visibleIf(viewModel.total.isVisible || viewModel.total.isEditable)
            totalCoinCode.text = viewModel.totalCoinCode
            percentButton(totalPercentButton, viewModel.totalPercent)

            trailingBlock.visibility = visibleIf(viewModel.trailing.isVisible)
            trailingSwitch.setCheckedSilently(viewModel.trailing.value)
            trailingSwitch.isEnabled = viewModel.trailing.isEditable
            render(trailingContainer, trailingPercentInput, trailingPercentLayout, viewModel.trailingPercent)

            leverageBlock.visibility = visibleIf(viewModel.leverage.isVisible)
            // Leverage does not go through render, so its value block shows on isVisible alone.
            // With isVisible false and isEditable true, the block is GONE while the input stays
            // enabled.
            leverageValueBlock.visibility = visibleIf(viewModel.leverage.input.isVisible)
            leverageValueLayout.setErrorText(viewModel.leverage.input.error)
            leverageValueInput.setDecimalText(viewModel.leverage.input.value)
            leverageValueInput.isEnabled = viewModel.leverage.input.isEditable
        }
    }

    /**
     * A block shows when its field is visible or editable. For example, isVisible false and
     * isEditable true gives VISIBLE with an enabled input. Error, value and enabled state are
     * written every time, even while the block is GONE.
     */
    private fun render(block: View, input: android.widget.EditText, layout: com.google.android.material.textfield.TextInputLayout, field: UiField<BigDecimal>) {
        block.visibility = visibleIf(field.isVisible || field.isEditable)
        layout.setErrorText(field.error)
        input.setDecimalText(field.value)
        input.isEnabled = field.isEditable
    }

    private fun percentButton(button: TextView, field: UiField<String>) {
        button.text = field.value
        button.visibility = visibleIf(field.isVisible)
    }

    /**
     * GONE rather than INVISIBLE, so hidden blocks take no space in the layout.
     */
    private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE
}
