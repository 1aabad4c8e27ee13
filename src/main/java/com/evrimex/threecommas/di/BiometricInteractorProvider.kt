/*
 * Adapts BiometricInteractor construction to the javax.inject Provider interface, holding the six
 * collaborators the interactor needs and passing them on whenever one is requested.
 */
package com.evrimex.threecommas.di

import androidx.fragment.app.FragmentActivity

import com.evrimex.threecommas.api.commas.net.CommasNetApi
import com.evrimex.threecommas.interactors.BiometricInteractor
import com.evrimex.threecommas.interactors.LockInteractor
import com.evrimex.threecommas.interactors.PasscodeInteractor
import com.evrimex.threecommas.reps.EventsInteractor
import com.evrimex.threecommas.reps.UserPrefsRepoImpl

import javax.inject.Inject
import javax.inject.Provider

/**
 * The six fields are injected once per provider instance, so every interactor built from it shares
 * the same activity, repositories and interactors.
 */
class BiometricInteractorProvider @Inject constructor(
    private val act: FragmentActivity,
    private val userPrefsRepo: UserPrefsRepoImpl,
    private val commasNetApi: CommasNetApi,
    private val passcodeInteractor: PasscodeInteractor,
    private val lockInteractor: LockInteractor,
    private val eventsInteractor: EventsInteractor
) : Provider<BiometricInteractor> {
    /**
     * A new interactor is constructed on every call.
     */
    override fun get(): BiometricInteractor {
        return BiometricInteractor(
            act,
            userPrefsRepo,
            commasNetApi,
            passcodeInteractor,
            lockInteractor,
            eventsInteractor
        )
    }
}
