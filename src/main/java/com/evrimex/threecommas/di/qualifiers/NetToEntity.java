/*
 * Runtime-kept injection qualifier that ConvertersModule uses to name its NetToEntityConverter
 * binding.
 */
package com.evrimex.threecommas.di.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface NetToEntity {
}
