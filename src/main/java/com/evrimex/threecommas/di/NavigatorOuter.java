/*
 * Runtime-retained qualifier naming the Navigator that CommonDiKt binds to
 * SingleFragmentNavProvider in fragment screen scopes.
 */
package com.evrimex.threecommas.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface NavigatorOuter {
}
