package com.evrimex.threecommas.presentation.priratro.bots.sort

/** The set-defaults button sends Closed and the apply button Opened, as in the trades sort sheet. */
class EventToWishMapper : (SortEvent) -> BotsSortFeature.Wish? {
    override fun invoke(event: SortEvent): BotsSortFeature.Wish? = when (event) {
        is SortEvent.ViewCreated -> BotsSortFeature.Wish.InitFeature(event.navData, event.savedState)
        is SortEvent.SortChanged -> BotsSortFeature.Wish.ChangeSort(event.sort)
        is SortEvent.Closed -> BotsSortFeature.Wish.Reset
        is SortEvent.Opened -> BotsSortFeature.Wish.Apply
        else -> null
    }
}
