package com.evrimex.threecommas.presentation.priratro.terminal.grid

import android.os.Parcelable

import com.evrimex.threecommas.di.scopes.screens.GridBotFeatureScope

import app.enums.AssetRole
import kotlinx.parcelize.Parcelize
import mvi.Feature
import numbers.zero
import java.math.BigDecimal

/**
 * One instance is shared within GridBotFeatureScope.
 */
@GridBotFeatureScope
class PrisaRixFeature : Feature<PrisaRixFeature.Action, PrisaRixFeature.Event, PrisaRixFeature.Mutation, PrisaRixFeature.State, PrisaRixFeature.Effect>() {

    // region Effect
    sealed class Effect {

        /**
         * A singleton with no payload.
         */
        object Terminate : Effect()

        /**
         * A plain class, not a data class, so two Failed effects with the same exception still
         * compare unequal.
         */
        class Failed(val ex: Throwable) : Effect()
    }
    // endregion

    companion object {

        // region Constants
        @JvmField
        val amountPresets = listOf(
            BigDecimal(1), BigDecimal(2), BigDecimal(3), BigDecimal(5), BigDecimal(10),
            BigDecimal(25), BigDecimal(50), BigDecimal(100), BigDecimal(125)
        )
        // endregion
    }

    /**
     * Every field has a default, so SettingsState() is a valid empty state: zero prices and
     * counts, empty line lists, amountPercent of 10 and QUOTE for both currency types. Parcelable,
     * so it can be stored in a Bundle.
     */
    @Parcelize
    data class SettingsState(
        val upperLimitPrice: BigDecimal = zero(),
        val lowerLimitPrice: BigDecimal = zero(),
        val gridsQuantity: BigDecimal = zero(),
        val activeOrdersCount: BigDecimal = zero(),
        val activeSellLines: List<BigDecimal> = emptyList(),
        val allSellLines: List<BigDecimal> = emptyList(),
        val activeBuyLines: List<BigDecimal> = emptyList(),
        val allBuyLines: List<BigDecimal> = emptyList(),
        val quantityPerGrid: BigDecimal = zero(),
        val amount: BigDecimal = zero(),
        val amountPercent: BigDecimal = 10.toBigDecimal(),
        val closestToCurrentPriceSellLine: BigDecimal = zero(),
        val closestToCurrentPriceBuyLine: BigDecimal = zero(),
        val isSellLineCloserToCurrentPriceThanBuyLine: Boolean = false,
        val orderCurrencyType: AssetRole = AssetRole.QUOTE,
        val profitCurrencyType: AssetRole = AssetRole.QUOTE,
        val futuresActiveOrdersRequiredBalance: BigDecimal = zero(),
        val futuresAllOrdersRequiredBalance: BigDecimal = zero(),
        val buyActiveOrdersRequiredBalance: BigDecimal = zero(),
        val buyAllOrdersRequiredBalance: BigDecimal = zero(),
        val sellActiveOrdersRequiredBalance: BigDecimal = zero(),
        val sellAllOrdersRequiredBalance: BigDecimal = zero()
    ) : Parcelable
}
