/*
 * Gives code outside the DI graph a holder whose lateinit fields are filled by Toothpick field
 * injection while the object is being constructed. After the constructor returns, every field is
 * set from whatever the opened scopes bind, so callers can read them straight away.
 */
package com.evrimex.threecommas.mediator.proxy

import com.evrimex.threecommas.api.commas.net.CommasNetApi
import com.evrimex.threecommas.config.AppConfig
import com.evrimex.threecommas.di.CommonDiKt
import com.evrimex.threecommas.di.ToothpickExtKt
import com.evrimex.threecommas.di.scopes.RootScope
import com.evrimex.threecommas.di.scopes.UIScope
import com.evrimex.threecommas.interactors.AuthInteractorImpl
import com.evrimex.threecommas.reps.CaptchaRepoImpl
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import javax.inject.Inject
import com.github.terrakok.cicerone.Router
import toothpick.Toothpick

class AuthRepoDeps {

    @Inject
    lateinit var api: CommasNetApi

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var authInteractor: AuthInteractorImpl

    @Inject
    lateinit var userPrefsRepo: UserPrefsRepoImpl

    @Inject
    lateinit var captchaRepo: CaptchaRepoImpl

    @Inject
    lateinit var appRouter: Router

    init {
        // Opening RootScope then UIScope makes UIScope a child of RootScope, so bindings from both
        // scopes are visible. Injection has to happen in init, because reading any lateinit field
        // before it throws UninitializedPropertyAccessException.
        val scope = CommonDiKt.appNavigation(Toothpick.openScopes(RootScope::class.java, UIScope::class.java))
        ToothpickExtKt.injectTo(scope, this@AuthRepoDeps)

    }

}
