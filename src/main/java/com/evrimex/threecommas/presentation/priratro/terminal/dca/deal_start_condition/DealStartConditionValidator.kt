package com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition

import app.preview.FieldValidator
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionFeature.State
import javax.inject.Inject

/**
 * A deal start condition needs a condition picked from the loaded templates ("condition"), and
 * each of its parameters a value: one of the template's options where the template lists them, a
 * number otherwise. The errors are keyed as DealStartConditionViewMapper looks them up.
 */
@DcaBotTerminalFeatureScope
class DealStartConditionValidator @Inject constructor(resources: ResourcesProvider) : FieldValidator(resources) {

    fun validate(state: State): State {
        val errors = LinkedHashMap<String, List<String>>()
        val strategyType = state.conditionScratch.strategyType
        val template = strategyType?.let { state.availableConditionTemplates[it] }
        addResourceError(errors, template != null, CONDITION, R.string.trading_terminal_validation_no_value)
        if (template != null) {
            state.conditionScratch.values.orEmpty().forEach { (key, value) ->
                val options = template.options?.get(key).orEmpty()
                val valid = if (options.isNotEmpty()) value in options else value.toBigDecimalOrNull() != null
                addResourceError(errors, valid, key, R.string.trading_terminal_validation_no_value)
            }
        }
        return state.copy(errors = errors)
    }

    companion object {
        private const val CONDITION = "condition"
    }
}
