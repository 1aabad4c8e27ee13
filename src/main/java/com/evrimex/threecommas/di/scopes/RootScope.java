/*
 * Declares RootScope, a JSR-330 scope annotation that is kept at runtime and may be placed only on
 * types.
 */
package com.evrimex.threecommas.di.scopes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface RootScope {
}
