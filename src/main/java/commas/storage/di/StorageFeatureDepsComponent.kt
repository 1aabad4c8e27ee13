/*
 * Declares a Singleton-scoped interface whose members are all inherited from StorageFeatureDeps.
 */
package commas.storage.di

import javax.inject.Singleton

import rk.StorageFeatureDeps

@Singleton
interface StorageFeatureDepsComponent : StorageFeatureDeps
