/*
 * Javax.inject scope annotation, retained at runtime and allowed only on classes.
 */
package com.evrimex.threecommas.di.scopes.screens

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class StatisticsFeatureScope
