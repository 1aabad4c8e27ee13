/*
 * Helpers over Toothpick modules and scopes: builders that start or finish a binding on a Module,
 * a module factory that runs a configuration block, and scope helpers for injection and module
 * installation. The scope helpers return the scope they were given, which is how CommonDiKt chains
 * and returns its installations.
 */
package com.evrimex.threecommas.di;

import java.lang.annotation.Annotation;
import java.util.Arrays;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.config.Binding;
import toothpick.config.Module;

// Object, Annotation and Provider stand in for the reified T, TName and TProv type parameters.
public final class ToothpickExtKt {
   public static final <T> Binding<T> bind(Module module) {
      Binding binding = module.bind(Object.class);
      return binding;
   }

   /**
    * Chains bind, withName and toProvider and returns the provider-class state, so the caller can
    * still mark the binding as a singleton in scope.
    */
   public static final <T, TProv extends Provider<? extends T>, TName extends Annotation> Binding<? super T>.BoundStateForProviderClassBinding bindToProvWithName(Module module) {
      Binding binding = module.bind(Object.class);
      Binding namedBinding = binding.withName(Annotation.class);
      Binding<? super T>.BoundStateForProviderClassBinding providerBinding = namedBinding.toProvider(Provider.class);
      return providerBinding;
   }

   /**
    * Same chain as the overload above, but it names the binding with a string instead of a
    * qualifier annotation.
    */
   public static final <T, TProv extends Provider<? extends T>> Binding<? super T>.BoundStateForProviderClassBinding bindToProvWithName(Module module, String name) {
      Binding binding = module.bind(Object.class);
      Binding namedBinding = binding.withName(name);
      Binding<? super T>.BoundStateForProviderClassBinding providerBinding = namedBinding.toProvider(Provider.class);
      return providerBinding;
   }

   public static final <T, TProv extends Provider<? extends T>> Binding<? super T>.BoundStateForProviderClassBinding bindToProvider(Module module) {
      Binding binding = module.bind(Object.class);
      Binding<? super T>.BoundStateForProviderClassBinding providerBinding = binding.toProvider(Provider.class);
      return providerBinding;
   }

   public static final <T> Binding<? super T>.BoundStateForClassBinding impl(Binding<? super T> binding) {
      Binding<? super T>.BoundStateForClassBinding toBinding = ((Binding) binding).to(Object.class);
      return toBinding;
   }

   /**
    * Toothpick.inject fills obj's injectable members from this scope; the scope is returned
    * unchanged for chaining.
    */
   public static final Scope injectTo(Scope scope, Object obj) {
      Toothpick.inject(obj, scope);
      return scope;
   }

   /**
    * Runs block on a fresh empty Module so bindings can be declared in a lambda. The filled module
    * is returned and is not installed anywhere.
    */
   public static final Module module(Function1<? super Module, Unit> block) {
      Module module = new Module();
      block.invoke(module);
      return module;
   }

   /**
    * Installs a copy of the varargs array into the scope and returns the same scope. Every
    * CommonDiKt method that installs normal modules goes through this helper.
    */
   public static final Scope modules(Scope scope, Module... modules) {
      scope.installModules(Arrays.copyOf(modules, modules.length));
      return scope;
   }
}
