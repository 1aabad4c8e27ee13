package com.evrimex.threecommas.models.accounts

/**
 * Lets Kotlin callers copy an Account with named arguments; every property not named keeps this
 * account's value.
 */
fun Account.copy(
    name: String? = this.name,
    includedInSummary: Boolean = this.isIncludedInSummary,
    isShownOnDashboard: Boolean = this.isShownOnDashboard,
): Account = copy(
    id, nomicsId, name, marketName, marketCode, apiKey, isApiKeyInvalid, apiKeyState, includedInSummary,
    isIncludedInSummarySwitchable, profit, amountPrimaryCoin, amountUsd, amountBtc, isFastConvertAvailable,
    isDepositAvailable, isSmartTradingSupported, isStatsSupported, isMarketBuySupported, isMarketSellSupported,
    isConditionalBuySupported, isGordonBotsSupported, isSimpleBotsSupported, isCompositeBotsSupported,
    isGridBotsSupported, isBotsTTPSupported, isBotsTSLSupported, supportedMarketType, logo, isShownOnDashboard,
)
