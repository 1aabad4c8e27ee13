/*
 * Binds a strategy and the account's accountKey to Position.tradingKey as a plain function. It
 * serves as the distinctBy selector in the use case.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.units.usecase

import d2.TradingStrategy
import com.evrimex.threecommas.models.accounts.Account
import s4.Position

class TradingKeyMapper(
    private val tradingStrategy: TradingStrategy,
    private val account: Account
) : (Position) -> String {
    override fun invoke(position: Position): String =
        position.tradingKey(tradingStrategy, account.accountKey())
}
