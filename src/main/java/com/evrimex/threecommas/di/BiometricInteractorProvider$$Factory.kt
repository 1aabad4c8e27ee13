/*
 * Creates BiometricInteractorProvider instances for Toothpick, resolving six constructor
 * dependencies from the requesting scope.
 */
package com.evrimex.threecommas.di

import androidx.fragment.app.FragmentActivity

import com.evrimex.threecommas.api.commas.net.CommasNetApi
import com.evrimex.threecommas.interactors.LockInteractor
import com.evrimex.threecommas.interactors.PasscodeInteractor
import com.evrimex.threecommas.reps.EventsInteractor
import com.evrimex.threecommas.reps.UserPrefsRepoImpl

import toothpick.Factory
import toothpick.Scope

class `BiometricInteractorProvider$$Factory` : Factory<BiometricInteractorProvider> {

    /**
     * Returning false here and in the next method means this factory is not tied to a scope
     * annotation and does not ask for singleton caching.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): BiometricInteractorProvider {
        val targetScope = getTargetScope(scope)
        // Arguments are fetched in constructor order: activity, prefs repository, CommasNetApi,
        // then the passcode, lock and events interactors, so this list must change in step with
        // the constructor.
        return BiometricInteractorProvider(
            targetScope.getInstance(FragmentActivity::class.java),
            targetScope.getInstance(UserPrefsRepoImpl::class.java),
            targetScope.getInstance(CommasNetApi::class.java),
            targetScope.getInstance(PasscodeInteractor::class.java),
            targetScope.getInstance(LockInteractor::class.java),
            targetScope.getInstance(EventsInteractor::class.java),
        )
    }
}
