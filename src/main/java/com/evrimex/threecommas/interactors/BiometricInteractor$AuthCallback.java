/*
 * Adapts BiometricPrompt's authentication callback to three Kotlin function values, so callers
 * pass plain functions instead of subclassing. Each override first runs the superclass method and
 * then forwards its arguments unchanged to the matching function. The three functions are fixed at
 * construction and are never replaced.
 */
package com.evrimex.threecommas.interactors;

import androidx.biometric.BiometricPrompt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BiometricInteractor$AuthCallback extends BiometricPrompt.AuthenticationCallback {
   public final Function2<Integer, CharSequence, Unit> onError;
   public final Function0<Unit> onFailed;
   public final Function1<BiometricPrompt.AuthenticationResult, Unit> onSucceeded;

   @Override
   public void onAuthenticationError(int errorCode, CharSequence errString) {
      super.onAuthenticationError(errorCode, errString);
      // errString is passed on as received, so a receiving function that calls toString on it
      // needs it to be non-null.
      this.onError.invoke(errorCode, errString);
   }

   @Override
   public void onAuthenticationFailed() {
      super.onAuthenticationFailed();
      this.onFailed.invoke();
   }

   @Override
   public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
      super.onAuthenticationSucceeded(result);
      this.onSucceeded.invoke(result);
   }

   public BiometricInteractor$AuthCallback(Function2<? super Integer, ? super CharSequence, Unit> onError, Function0<Unit> onFailed, Function1<? super BiometricPrompt.AuthenticationResult, Unit> onSucceeded) {
      // The casts narrow the wildcard parameter types to the exact field types. They are unchecked
      // but sound, because the functions only consume these arguments.
      this.onError = (Function2<Integer, CharSequence, Unit>)onError;
      this.onFailed = onFailed;
      this.onSucceeded = (Function1<BiometricPrompt.AuthenticationResult, Unit>)onSucceeded;
   }
}
