/*
 * Finishes enrollment after a successful biometric prompt. It derives a key from the PIN and the
 * stored salt, encrypts that key's encoded bytes with the cipher the prompt authorized, and saves
 * the encoded result in user prefs. It then marks biometrics enabled, dispatches
 * BiometricLockEnabled and calls onComplete. Any exception, including checked ones from doFinal,
 * is rethrown unchanged, so the steps after it are skipped.
 */
package com.evrimex.threecommas.interactors;

import androidx.biometric.BiometricPrompt;

import com.evrimex.threecommas.models.AppEvent;

import java.security.Key;

import javax.crypto.Cipher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import utils.ByteUtils;

public final class BiometricInteractor$Enrollment$EnrollSuccessHandler extends Lambda implements Function1 {
   public final BiometricInteractor interactor;
   public final String $pin;
   public final Function0<Unit> onComplete;

   public BiometricInteractor$Enrollment$EnrollSuccessHandler(BiometricInteractor interactor, String $pin, Function0<Unit> onComplete) {
      super(1);
      this.interactor = interactor;
      this.$pin = $pin;
      this.onComplete = onComplete;
   }

   public final void onEnrolled(BiometricPrompt.AuthenticationResult result) {
      try {
         String encodedSalt = this.interactor.userPrefsRepo.getEncryptedSalt();
         // A missing salt is replaced by an empty string, so decode is never handed null.
         byte[] salt = ByteUtils.decode(encodedSalt == null ? "" : encodedSalt);
         char[] pinChars = this.$pin.toCharArray();
         // Mask 12 keeps the default values of the last two parameters
         Key key = ByteUtils.deriveKey$default(pinChars, salt, 0, 0, 12, null);
         BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
         Cipher cipher;
         byte[] encryptedKey;
         // The result may carry no crypto object, or one without a cipher. In that case
         // encryptedKey stays null.
         if (cryptoObject != null && (cipher = cryptoObject.getCipher()) != null) {
            encryptedKey = cipher.doFinal(key.getEncoded());
         } else {
            encryptedKey = null;
         }

         // When no bytes were encrypted, the stored secret key is left untouched, but the flag,
         // event and onComplete below still run.
         if (encryptedKey != null) {
            this.interactor.userPrefsRepo.setEncryptedPinSecretKey(ByteUtils.encode(encryptedKey));
         }

         // These three steps run only after derivation and encryption have finished without
         // throwing.
         this.interactor.userPrefsRepo.setBiometricEnabled(true);
         this.interactor.eventsInteractor.dispatchEvent(AppEvent.BiometricLockEnabled.INSTANCE);
         this.onComplete.invoke();
      } catch (Throwable throwable) {
         // Failures leave through sneakyThrow as they are, and onComplete is not called.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public Object invoke(Object result) {
      this.onEnrolled((BiometricPrompt.AuthenticationResult)result);
      return Unit.INSTANCE;
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
