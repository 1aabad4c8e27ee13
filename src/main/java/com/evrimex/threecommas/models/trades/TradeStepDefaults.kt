/*
 * Gives Kotlin callers two entry points for TradeStep that take named, defaulted arguments: a
 * factory whose defaults build a new step, and a copy whose defaults come from an existing step.
 * Both forward their twenty values positionally, in the declared order from stepId to cancellable,
 * so that order must match the parameters of the TradeStep method each one calls. Adding, removing
 * or reordering a field means changing the parameter list and the forwarded argument list together
 * in both functions.
 */
package com.evrimex.threecommas.models.trades

import app.trade.OrderSide
import java.math.BigDecimal
import java.util.UUID
import priratro.deals.ordertype.OrderType2

/**
 * Lets Kotlin callers build and copy a TradeStep with named arguments, with the defaults of its
 * Java constructor: a fresh stepId, editable, no errors and actualId -1.
 */
fun TradeStep(
    stepId: UUID = UUID.randomUUID(),
    type: OrderSide? = null,
    status: String? = null,
    editable: Boolean = true,
    committed: Boolean = false,
    errors: Map<String, List<String>> = emptyMap(),
    averageResultPrice: BigDecimal? = null,
    tradePurpose: OrderType2? = null,
    position: Int? = null,
    condPrice: BigDecimal? = null,
    condPricePercentage: BigDecimal? = null,
    amount: BigDecimal? = null,
    amountPercent: BigDecimal? = null,
    priceType: PriceType? = null,
    orderType: OrderType? = null,
    orderPrice: BigDecimal? = null,
    conditionalOrderType: OrderType? = null,
    actualId: Int = -1,
    forceProcessable: Boolean = false,
    cancellable: Boolean = false,
    @Suppress("UNUSED_PARAMETER") named: Unit = Unit
): TradeStep = TradeStep(
    stepId, type, status, editable, committed, errors, averageResultPrice, tradePurpose, position, condPrice,
    condPricePercentage, amount, amountPercent, priceType, orderType, orderPrice, conditionalOrderType, actualId,
    forceProcessable, cancellable
)

/**
 * Each parameter defaults to the receiver's current value, so only the arguments that are named
 * change. For example, step.copy(amount = BigDecimal.TEN) gives the same values as step except
 * amount, including the same stepId. The factory above instead draws a fresh random stepId on each
 * call. The result is built by passing all twenty values to TradeStep's own copy method.
 */
fun TradeStep.copy(
    stepId: UUID = this.stepId,
    type: OrderSide? = this.type,
    status: String? = this.status,
    editable: Boolean = this.editable,
    committed: Boolean = this.committed,
    errors: Map<String, List<String>> = this.errors,
    averageResultPrice: BigDecimal? = this.averageResultPrice,
    tradePurpose: OrderType2? = this.tradePurpose,
    position: Int? = this.position,
    condPrice: BigDecimal? = this.condPrice,
    condPricePercentage: BigDecimal? = this.condPricePercentage,
    amount: BigDecimal? = this.amount,
    amountPercent: BigDecimal? = this.amountPercent,
    priceType: PriceType? = this.priceType,
    orderType: OrderType? = this.orderType,
    orderPrice: BigDecimal? = this.orderPrice,
    conditionalOrderType: OrderType? = this.conditionalOrderType,
    actualId: Int = this.actualId,
    forceProcessable: Boolean = this.forceProcessable,
    cancellable: Boolean = this.cancellable,
    @Suppress("UNUSED_PARAMETER") named: Unit = Unit
): TradeStep = copy(
    stepId, type, status, editable, committed, errors, averageResultPrice, tradePurpose, position, condPrice,
    condPricePercentage, amount, amountPercent, priceType, orderType, orderPrice, conditionalOrderType, actualId,
    forceProcessable, cancellable
)
