/*
 * Wraps every wish unchanged in Execute, so the actor handles all user intents.
 */
package com.evrimex.threecommas.presentation.twofactorauth.submit

object WishToAction : (TwoFASubmitFeature.Wish) -> TwoFASubmitFeature.Action {
    override fun invoke(it: TwoFASubmitFeature.Wish) = TwoFASubmitFeature.Action.Execute(it)
}
