package com.evrimex.threecommas.di.scopes.screens;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;

/**
 * Scope of the news sources screen and its feature.
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface NewsSourcesFeatureScope {
}
