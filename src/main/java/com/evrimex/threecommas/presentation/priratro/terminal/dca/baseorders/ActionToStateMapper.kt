package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders

/**
 * Every wish becomes a WishAction, with nothing filtered out.
 */
object ActionToStateMapper :
    (BaseOrdersFeature.Wish) -> BaseOrdersFeature.Action {
    override fun invoke(
        action: BaseOrdersFeature.Wish,
    ): BaseOrdersFeature.Action = BaseOrdersFeature.Action.WishAction(action)
}
