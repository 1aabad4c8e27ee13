/*
 * Declares a Singleton-scoped interface that adds no members beyond those of UtilsFeatureApi.
 */
package commas.utils.di

import javax.inject.Singleton

import tk.UtilsFeatureApi

@Singleton
interface UtilsFeatureComponent : UtilsFeatureApi
