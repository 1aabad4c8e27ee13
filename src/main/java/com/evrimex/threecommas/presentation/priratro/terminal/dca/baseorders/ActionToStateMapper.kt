package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders

/**
 * Every action becomes a WishAction state, with nothing filtered out.
 */
object ActionToStateMapper :
    (BaseOrdersFeature.BaseOrdersAction) -> BaseOrdersFeature.BaseOrdersState {
    override fun invoke(
        action: BaseOrdersFeature.BaseOrdersAction,
    ): BaseOrdersFeature.BaseOrdersState = BaseOrdersFeature.BaseOrdersState.WishAction(action)
}
