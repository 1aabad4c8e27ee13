/*
 * Declares a javax.inject scope: injectors keep one instance of each type marked with it per
 * scope.
 */
package com.evrimex.threecommas.di.scopes.screens;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface QRCodeSourceFeatureScope {
}
