/*
 * Runtime-kept injection qualifier for telling apart bindings that share one type.
 */
package com.evrimex.threecommas.di.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForApp {
}
