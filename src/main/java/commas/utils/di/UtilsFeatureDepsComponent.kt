/*
 * Declares a Singleton-scoped interface whose members are all inherited from UtilsFeatureDeps.
 */
package commas.utils.di

import javax.inject.Singleton

import tk.UtilsFeatureDeps

@Singleton
interface UtilsFeatureDepsComponent: UtilsFeatureDeps
