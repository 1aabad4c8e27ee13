/*
 * Declares a Singleton-scoped interface whose members are all inherited from NetworkFeatureDeps.
 */
package commas.network.di

import javax.inject.Singleton

import qk.NetworkFeatureDeps

@Singleton
interface NetworkFeatureDepsComponent : NetworkFeatureDeps
