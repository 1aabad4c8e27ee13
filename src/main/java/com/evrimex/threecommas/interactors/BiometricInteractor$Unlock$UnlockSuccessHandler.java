/*
 * Completes an unlock after a successful biometric prompt. It decodes the encrypted secret key
 * stored in prefs and decrypts it with the cipher the prompt authorized. It then asks prefs to
 * decrypt the token with that key. A non-empty token is set on the network API, the lock is
 * cleared and onComplete runs. Every failure, including a missing token, is reported through
 * onError instead of being thrown.
 */
package com.evrimex.threecommas.interactors;

import androidx.biometric.BiometricPrompt;

import javax.crypto.Cipher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import utils.ByteUtils;

public final class BiometricInteractor$Unlock$UnlockSuccessHandler extends Lambda implements Function1 {
   public final BiometricInteractor interactor;
   public final Function1<Throwable, Unit> onError;
   public final Function0<Unit> onComplete;

   public BiometricInteractor$Unlock$UnlockSuccessHandler(BiometricInteractor interactor, Function1<? super Throwable, Unit> onError, Function0<Unit> onComplete) {
      super(1);
      this.interactor = interactor;
      this.onError = (Function1<Throwable, Unit>)onError;
      this.onComplete = onComplete;
   }

   public final void onUnlocked(BiometricPrompt.AuthenticationResult result) {
      try {
         String encodedSecretKey = this.interactor.userPrefsRepo.getEncryptedPinSecretKey();
         // A null stored key is replaced by an empty string before decoding.
         byte[] encryptedSecretKey = ByteUtils.decode(encodedSecretKey == null ? "" : encodedSecretKey);
         BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
         String decryptedToken = null;
         Cipher cipher;
         byte[] secretKey;
         // With no crypto object or cipher in the result, secretKey stays null and no token is
         // looked up.
         if (cryptoObject != null && (cipher = cryptoObject.getCipher()) != null) {
            secretKey = cipher.doFinal(encryptedSecretKey);
         } else {
            secretKey = null;
         }

         if (secretKey != null) {
            decryptedToken = this.interactor.userPrefsRepo.decryptToken(secretKey);
         }

         // A null or empty token ends the attempt with a bare Throwable. onComplete is skipped and
         // the lock state is left as it was.
         if (decryptedToken == null || decryptedToken.length() == 0) {
            this.onError.invoke(new Throwable());
         } else {
            // The token is set first, the lock is cleared next, and onComplete fires only after
            // both.
            this.interactor.netApi.setAuthToken(decryptedToken);
            this.interactor.lockInteractor.setLocked(false);
            this.onComplete.invoke();
         }
      } catch (Throwable throwable) {
         // Exceptions such as a failing doFinal go to onError instead of propagating out of the
         // callback.
         this.onError.invoke(throwable);
      }
   }

   @Override
   public Object invoke(Object result) {
      this.onUnlocked((BiometricPrompt.AuthenticationResult)result);
      return Unit.INSTANCE;
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
