/*
 * Turns a biometric prompt error, made of an integer code and a message, into an AppException
 * through the interactor's code mapping, and hands it to the enrollment error function.
 */
package com.evrimex.threecommas.interactors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BiometricInteractor$Enrollment$EnrollErrorHandler extends Lambda implements Function2 {
   public final Function1<Throwable, Unit> onError;
   public final BiometricInteractor interactor;

   public BiometricInteractor$Enrollment$EnrollErrorHandler(Function1<? super Throwable, Unit> onError, BiometricInteractor interactor) {
      super(2);
      this.onError = (Function1<Throwable, Unit>)onError;
      this.interactor = interactor;
   }

   public final void onAuthError(int errorCode, CharSequence errString) {
      // errString must be non-null, because toString is called on it directly.
      this.onError.invoke(BiometricInteractor.access$createException(this.interactor, errorCode, errString.toString()));
   }

   @Override
   public Object invoke(Object errorCode, Object errString) {
      // The code is unboxed through Number and the message is cast, matching the two arguments
      // that AuthCallback passes in.
      this.onAuthError(((Number)errorCode).intValue(), (CharSequence)errString);
      return Unit.INSTANCE;
   }
}
