/*
 * Declares a Singleton-scoped interface that adds no members beyond those of StorageFeatureApi.
 */
package commas.storage.di

import javax.inject.Singleton

import rk.StorageFeatureApi

@Singleton
interface StorageFeatureComponent : StorageFeatureApi
