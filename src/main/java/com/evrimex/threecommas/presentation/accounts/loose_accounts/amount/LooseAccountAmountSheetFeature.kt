/*
 * Holds the amount of one coin on a bottom sheet. Start fills State from the AmountSheetDto, each
 * change is validated at once, and Save sends a QuantityDto under the caller's result key before
 * leaving. The feature publishes no news, so the validation errors in State are its only feedback,
 * and Close leaves without a result.
 */
package com.evrimex.threecommas.presentation.accounts.loose_accounts.amount

import android.os.Bundle
import app.nav.ScreenRouter
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.di.scopes.screens.AmountFeatureScope
import com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.dto.AmountSheetDto
import com.evrimex.threecommas.presentation.accounts.loose_accounts.common.dto.QuantityDto
import com.evrimex.threecommas.reps.EventsInteractor
import commas.api.monolith.presentation.base.nav.NavigationData
import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The amount of one coin of a manual portfolio. Saving a valid amount hands it back to the screen
 * that asked, under the key it gave.
 */
@AmountFeatureScope
class LooseAccountAmountSheetFeature @Inject constructor(
    router: ScreenRouter,
    validator: LooseAccountAmountsValidator,
    eventsInteractor: EventsInteractor,
) : BaseFeature<LooseAccountAmountSheetFeature.Wish, LooseAccountAmountSheetFeature.Wish, LooseAccountAmountSheetFeature.Effect,
        LooseAccountAmountSheetFeature.State, Nothing>(
    initialState = State(),
    wishToAction = { it },
    actor = { state, wish ->
        when (wish) {
            is Wish.Start -> Observable.just(Effect.Started(wish.navData as AmountSheetDto, wish.savedState))
            is Wish.ChangeAmount -> Observable.just(Effect.AmountChanged(wish.amount, validator.validate(wish.amount)))
            is Wish.Save -> {
                // Save validates again rather than trusting the stored errors, so it works even
                // before any ChangeAmount.
                val errors = validator.validate(state.amount)
                if (errors.isEmpty()) {
                    // The !! relies on validate reporting an error for a null amount, so this
                    // branch is reached only with a value.
                    router.sendResult(state.resultKey, QuantityDto(state.code, state.amount!!))
                    router.exit()
                }
                // The Effect is emitted either way: on failure it puts the errors on screen, and
                // on success it updates State as the sheet closes.
                Observable.just(Effect.AmountChanged(state.amount, errors))
            }
            is Wish.Close -> {
                router.exit()
                Observable.empty()
            }
        }
    },
    reducer = { state, effect ->
        when (effect) {
            is Effect.Started -> State(
                code = effect.navData.quantityDto.code,
                amount = effect.savedState?.getSerializable(KEY_AMOUNT) as? BigDecimal ?: effect.navData.quantityDto.quantity,
                resultKey = effect.navData.returnResultKey,
            )
            is Effect.AmountChanged -> state.copy(amount = effect.amount, errors = effect.errors)
        }
    },
) {

    // Only the amount is kept. The code and result key come back from the nav data when Start
    // runs, and a saved amount there wins over the dto's quantity.
    fun saveState(bundle: Bundle) {
        bundle.putSerializable(KEY_AMOUNT, state.amount)
    }

    data class State(
        val code: String = "",
        val amount: BigDecimal? = null,
        val resultKey: String = "",
        val errors: Map<String, List<String>> = emptyMap(),
    ) {
        /**
         * An amount of 0 or -1 gives false, 0.5 gives true and null gives false; the flag ignores
         * the errors map.
         */
        val isSaveEnabled: Boolean get() = amount != null && amount.signum() > 0
    }

    sealed class Wish {
        class Start(val navData: NavigationData, val savedState: Bundle?) : Wish()
        class ChangeAmount(val amount: BigDecimal?) : Wish()
        object Save : Wish()
        object Close : Wish()
    }

    sealed class Effect {
        class Started(val navData: AmountSheetDto, val savedState: Bundle?) : Effect()
        class AmountChanged(val amount: BigDecimal?, val errors: Map<String, List<String>>) : Effect()
    }

    companion object {
        /**
         * Bundle key for the amount, written by saveState and read back when Started is reduced.
         */
        private const val KEY_AMOUNT = "norla_to_amount"
    }
}
