/*
 * Connects the amount sheet's view to LooseAccountAmountSheetFeature in both directions.
 * EventMapper turns view events into wishes. StateToViewMapper builds the view model from State:
 * the coin code as title, the save flag, and a list holding the amount field between two spacers.
 */
package com.evrimex.threecommas.presentation.accounts.loose_accounts.amount

import adapter.Identifiable
import app.inputfields.InputKind
import app.inputs.edittext.InputItem
import app.listitems.SpaceItem
import app.norlato.amount.AmountSheetViewModel
import com.evrimex.threecommas.presentation.utils.dpToPx
import decimals.DecimalConstants
import java.math.BigDecimal
import ui.form.StatusStyles

/** The sheet's events as wishes: the title button saves. */
class EventMapper : (AmountEvent) -> LooseAccountAmountSheetFeature.Wish {
    /**
     * Any AmountEvent subtype not listed here throws NoWhenBranchMatchedException instead of being
     * ignored.
     */
    override fun invoke(event: AmountEvent): LooseAccountAmountSheetFeature.Wish = when (event) {
        is AmountEvent.ViewCreated -> LooseAccountAmountSheetFeature.Wish.Start(event.navData, event.savedState)
        is AmountEvent.AmountChanged -> LooseAccountAmountSheetFeature.Wish.ChangeAmount(event.amount)
        is AmountEvent.Cancel -> LooseAccountAmountSheetFeature.Wish.Save
        is AmountEvent.Confirm -> LooseAccountAmountSheetFeature.Wish.Close
        else -> throw NoWhenBranchMatchedException()
    }
}

/** The coin's code as title, and the amount field with its error. */
class StateToViewMapper(private val resToStr: (Int, Array<out Any>) -> String) :
        (LooseAccountAmountSheetFeature.State) -> AmountSheetViewModel {
    /**
     * Only the first message under the "amount" key is shown, and a field without errors passes
     * null to errorHelpMessage. Edits in the field come back as AmountChanged events.
     */
    override fun invoke(state: LooseAccountAmountSheetFeature.State): AmountSheetViewModel = AmountSheetViewModel(
        state.code,
        state.isSaveEnabled,
        listOf<Identifiable>(
            SpaceItem(1, dpToPx(16)),
            InputItem<BigDecimal?, AmountEvent>(
                // Before the sheet has its coin there is no amount: the field shows empty.
                "amount", true, state.amount ?: DecimalConstants.emptyValue(), InputKind.BIG_DECIMAL, emptyList(), 0, null, "", false, state.code,
                StatusStyles.errorHelpMessage(state.errors["amount"]?.firstOrNull()), true,
            ) { AmountEvent.AmountChanged(it) },
            SpaceItem(2, dpToPx(16)),
        ),
    )
}
