/*
 * Declares an empty singleton-scoped component that adds nothing to AppComponent.
 */
package com.evrimex.threecommas.mediator.di

import component.AppComponent
import javax.inject.Singleton

@Singleton
interface MonolithComponent : AppComponent {

}
