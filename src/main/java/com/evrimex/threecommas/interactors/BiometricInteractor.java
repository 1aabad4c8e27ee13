/*
 * Runs biometric enrollment and unlock on top of an AES key kept in the Android keystore under one
 * alias. Enrollment verifies the passcode, checks that biometrics are usable, creates the key,
 * stores the encrypt cipher's IV and shows a prompt. On success it encrypts a PIN-derived secret
 * key with the authorized cipher and saves it. Unlock rebuilds a decrypt cipher from the same key
 * and stored IV, prompts again, decrypts the saved secret key and gets the token that key opens
 * from prefs. Both flows are exposed as RxJava Completables driven by callback functions, and they
 * share the prefs entries for the IV, the encrypted key and the enable flag, which
 * disableBiometric clears.
 */
package com.evrimex.threecommas.interactors;

import android.security.keystore.KeyGenParameterSpec;

import androidx.annotation.RequiresApi;
import androidx.biometric.BiometricPrompt;
import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.wrappers.BiometricManagerWrapper;

import commas.api.network.exceptions.AppException;
import commas.api.network.exceptions.MessageException;
import commas.api.network.exceptions.biometric.BiometricLockDisabledException;
import commas.api.network.exceptions.biometric.BiometricNoneEnrolledException;
import commas.api.network.exceptions.biometric.BiometricRequestRejectedException;
import commas.api.network.exceptions.biometric.BiometricUpdatedException;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import utils.CryptoUtils;

import kotlin.jvm.internal.FunctionReference;
@StabilityInferred(
   parameters = 0
)
public final class BiometricInteractor {
   /**
    * Every collaborator is injected and kept for the interactor's lifetime. The inner Enrollment
    * and Unlock objects reach these fields through the outer instance.
    */
   public final BiometricManagerWrapper biometricManager;
   public final UserPrefsRepoImpl userPrefsRepo;
   public final CommasNetApi netApi;
   public final PasscodeInteractor passcodeInteractor;
   public final LockInteractor lockInteractor;
   public final EventsInteractor eventsInteractor;
   public final ResourcesProvider resProvider;
   /**
    * Created once here, but loaded again before each use in createKey, createEncryptCipher and
    * createDecryptCipher.
    */
   public final KeyStore keyStore;
   /**
    * Inner instances, so enrollment and unlock share this object's keystore, prefs and biometric
    * manager.
    */
   @RequiresApi(23)
   public final BiometricInteractor.Enrollment enrollment;
   @RequiresApi(23)
   public final BiometricInteractor.Unlock unlock;
   public static final int $stable = 8;
   /**
    * One keystore alias serves both encryption at enrollment and decryption at unlock. Each
    * enrollment generates a key under this same alias.
    */
   private static final String BIOMETRIC_KEY = "biometric_key";
   /**
    * Without padding, every doFinal input must be whole 16-byte AES blocks. The IV chosen when
    * encrypting must be supplied again when decrypting.
    */
   private static final String CIPHER_TRANSFORMATION = "AES/CBC/NoPadding";
   public static final BiometricInteractor.Companion COMPANION = new BiometricInteractor.Companion((DefaultConstructorMarker)null);

   @Inject
   public BiometricInteractor(BiometricManagerWrapper biometricManager, UserPrefsRepoImpl userPrefsRepo, CommasNetApi netApi, PasscodeInteractor passcodeInteractor, LockInteractor lockInteractor, EventsInteractor eventsInteractor, ResourcesProvider resProvider) {
      // KeyStore.getInstance can throw a checked exception. The catch rethrows it unchanged
      // through sneakyThrow, so the constructor does not have to declare it.
      try {
         this.biometricManager = biometricManager;
         this.userPrefsRepo = userPrefsRepo;
         this.netApi = netApi;
         this.passcodeInteractor = passcodeInteractor;
         this.lockInteractor = lockInteractor;
         this.eventsInteractor = eventsInteractor;
         this.resProvider = resProvider;
         this.keyStore = KeyStore.getInstance("AndroidKeyStore");
         this.enrollment = new BiometricInteractor.Enrollment();
         this.unlock = new BiometricInteractor.Unlock();
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Verifies the passcode first, with a no-op callback. andThen subscribes to the enrollment
    * Completable only after the passcode step completes. If that step errors, its error ends the
    * chain and no key or prompt is created. Enrollment starts at subscription, not when this
    * method is called.
    */
   @RequiresApi(23)
   public final Completable enrollWithPasscode(String passcode) {
      BiometricInteractor interactor = this;
      return this.passcodeInteractor.runWithPasscodeCallback(passcode, () -> Unit.INSTANCE).andThen(Completable.create(emitter -> startEnrollment(interactor, passcode, emitter)));
   }

   /**
    * Nothing runs until subscription. Each subscriber starts its own unlock attempt, whose
    * callbacks complete or fail that subscriber's emitter.
    */
   @RequiresApi(23)
   public final Completable unlockWithBiometric() {
      BiometricInteractor interactor = this;
      return Completable.create(emitter -> startUnlock(interactor, emitter));
   }

   /**
    * Calls exactly one of the two callbacks, synchronously, based on the integer result of
    * canAuthenticate. For example, a result of 0 runs onPresence, while 11 wraps the
    * not-configured string in BiometricNoneEnrolledException and passes it to onError.
    */
   @RequiresApi(23)
   public final void checkAvailability(Function0<Unit> onPresence, Function1<? super Throwable, Unit> onError) {
      switch(this.biometricManager.canAuthenticate(15)) {
      case 0:
         onPresence.invoke();
         break;
      case 1:
         String unavailableMessage = this.resProvider.getFormattedString(R.string.passcode_biometric_currently_unavailable);
         onError.invoke(new MessageException(unavailableMessage));
         break;
      // Results 2 through 10, and any value not listed, fall through to a RuntimeException with no
      // message.
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      default:
         onError.invoke(new RuntimeException());
         break;
      case 11:
         String notConfiguredMessage = this.resProvider.getFormattedString(R.string.passcode_biometric_not_configured);
         onError.invoke(new BiometricNoneEnrolledException(notConfiguredMessage));
         break;
      case 12:
         String noIdentifiersMessage = this.resProvider.getFormattedString(R.string.passcode_biometric_no_biometric_identifiers);
         onError.invoke(new MessageException(noIdentifiersMessage));
      }

   }

   /**
    * Clears the stored IV and the encrypted secret key before turning the flag off, then announces
    * BiometricLockDisabled.
    */
   @RequiresApi(23)
   public final void disableBiometric() {
      this.userPrefsRepo.setBiometricCipherIv("");
      this.userPrefsRepo.setEncryptedPinSecretKey("");
      this.userPrefsRepo.setBiometricEnabled(false);
      this.eventsInteractor.dispatchEvent(AppEvent.BiometricLockDisabled.instance);
   }

   /**
    * Maps prompt error codes to app exceptions. Codes 5, 10 and 13 become
    * BiometricRequestRejectedException, so callers can tell them apart. Any other code, for
    * example 7, keeps its message in a plain MessageException.
    */
   public final AppException createException(int code, String message) {
      AppException exception;
      switch(code) {
      case 5:
      case 10:
      case 13:
         exception = new BiometricRequestRejectedException(message);
         break;
      default:
         exception = new MessageException(message);
      }

      return exception;
   }

   /**
    * None of the three functions may be null, because AuthCallback invokes them without checks.
    */
   public final BiometricPrompt.AuthenticationCallback createAuthCallback(Function2<? super Integer, ? super CharSequence, Unit> onError, Function0<Unit> onFailed, Function1<? super BiometricPrompt.AuthenticationResult, Unit> onSucceeded) {
      return new AuthCallback(onError, onFailed, onSucceeded);
   }

   // Bit 2 of the mask selects the no-op default for onFailed
   public static BiometricPrompt.AuthenticationCallback createAuthCallback$default(BiometricInteractor interactor, Function2 onError, Function0 onFailed, Function1 onSucceeded, int mask, Object marker) {
      // Example: both call sites pass mask 2 with a null onFailed. Since 2 & 2 is nonzero,
      // NoOpAction takes its place. With mask 0 the given onFailed would be kept as passed.
      if ((mask & 2) != 0) {
         onFailed = NoOpAction.INSTANCE;
      }

      return interactor.createAuthCallback(onError, onFailed, onSucceeded);
   }

   /**
    * Runs inside Completable.create. The emitter is adapted into the completion and error
    * functions that enroll expects, so the emitter ends when enrollment succeeds or fails.
    */
   public static final void startEnrollment(BiometricInteractor this$0, String passcode, CompletableEmitter emitter) {
      this$0.enrollment.enroll(passcode, new EnrollEmitterComplete(emitter), new EnrollEmitterError(emitter));
   }

   /**
    * Adapts the emitter into the two functions that authenticate takes, so the unlock result ends
    * the Completable.
    */
   public static final void startUnlock(BiometricInteractor this$0, CompletableEmitter emitter) {
      this$0.unlock.authenticate(new UnlockEmitterComplete(emitter), new UnlockEmitterError(emitter));
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Holds the enrollment steps. enroll gates them behind checkAvailability, and EnrollAction then
    * runs them in order.
    */
   @RequiresApi(23)
   public final class Enrollment {
      /**
       * Availability failures go straight to onError. Only a usable result leads to EnrollAction,
       * which does the keystore work and shows the prompt.
       */
      public final void enroll(String pin, Function0<Unit> onComplete, Function1<? super Throwable, Unit> onError) {
         BiometricInteractor.this.checkAvailability(new BiometricInteractor.Enrollment.EnrollAction(Enrollment.this, pin, onComplete, onError), onError);
      }

      /**
       * Loads the keystore, then generates an AES key under the shared alias. Purposes value 3
       * combines encrypt (1) and decrypt (2). CBC with no padding matches the cipher
       * transformation. The key requires user authentication, so its cipher is usable only after a
       * biometric prompt authorizes it.
       */
      public final void createKey() {
         try {
            try {
               BiometricInteractor.this.keyStore.load((KeyStore.LoadStoreParameter)null);
               KeyGenParameterSpec.Builder builder = (new KeyGenParameterSpec.Builder(BIOMETRIC_KEY, 3)).setBlockModes("CBC").setUserAuthenticationRequired(true).setEncryptionPaddings("NoPadding");
               KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
               generator.init(builder.build());
               generator.generateKey();
            } catch (Exception exception) {
               String localizedMessage = exception.getLocalizedMessage();
               // A failure that has a localized message is rethrown as MessageException carrying
               // that text. One without a message is rethrown as it is.
               throw localizedMessage != null ? new MessageException(localizedMessage) : exception;
            }
         } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
         }
      }

      /**
       * Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so init picks one, which EnrollAction
       * reads back through getIV and stores. This must run after createKey, because the key is
       * looked up by alias.
       */
      public final Cipher createEncryptCipher() {
         try {
            KeyStore store = BiometricInteractor.this.keyStore;
            store.load((KeyStore.LoadStoreParameter)null);
            Key key = store.getKey(BIOMETRIC_KEY, (char[])null);
            Cipher instance = Cipher.getInstance(CIPHER_TRANSFORMATION);
            instance.init(1, key);
            return instance;
         } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
         }
      }

      /**
       * Builds the enrollment prompt with the biometric-lock title, no confirmation step and a
       * cancel button text.
       */
      public final BiometricPrompt.PromptInfo buildPromptInfo() {
         return (new BiometricPrompt.PromptInfo.Builder()).setTitle(BiometricInteractor.this.resProvider.getFormattedString(R.string.passcode_biometric_lock)).setConfirmationRequired(false).setNegativeButtonText(BiometricInteractor.this.resProvider.getFormattedString(R.string.cancel)).build();
      }

      /**
       * Mask 2 swaps the null onFailed for NoOpAction, so failed attempts are ignored and only an
       * error or a success reaches the caller's functions.
       */
      public final BiometricPrompt.AuthenticationCallback buildAuthCallback(String pin, Function0<Unit> onComplete, Function1<? super Throwable, Unit> onError) {
         BiometricInteractor interactor = BiometricInteractor.this;
         return BiometricInteractor.createAuthCallback$default(interactor, new Enrollment.EnrollErrorHandler(onError, interactor), null, new Enrollment.EnrollSuccessHandler(BiometricInteractor.this, pin, onComplete), 2, null);
      }

      /**
       * The deferred enrollment work, passed to checkAvailability as onPresence. It captures the
       * PIN and both result functions.
       */
      final class EnrollAction extends Lambda implements Function0 {
         final BiometricInteractor.Enrollment this$0;
         final String $pin;
         final Function0<Unit> $onComplete;
         final Function1<? super Throwable, Unit> $onError;

         EnrollAction(BiometricInteractor.Enrollment $outer, String $pin, Function0<Unit> $onComplete, Function1<? super Throwable, Unit> $onError) {
            super(0);
            this.this$0 = $outer;
            this.$pin = $pin;
            this.$onComplete = $onComplete;
            this.$onError = $onError;
         }

         @Override
         public Object invoke() {
            this.run();
            return Unit.INSTANCE;
         }

         /**
          * Order matters here. The key must exist before the cipher looks it up, and the IV is
          * saved before the prompt so a later unlock can rebuild the decrypt cipher with it.
          * Exceptions thrown here leave through checkAvailability and enroll instead of reaching
          * onError.
          */
         public final void run() {
            this.this$0.createKey();
            Cipher cipher = this.this$0.createEncryptCipher();
            UserPrefsRepoImpl prefs = BiometricInteractor.this.userPrefsRepo;
            // The IV is stored Base64-encoded, and createDecryptCipher decodes it again.
            prefs.setBiometricCipherIv(CryptoUtils.encodeBase64(cipher.getIV()));
            BiometricPrompt.PromptInfo promptInfo = this.this$0.buildPromptInfo();
            // Wrapping this exact cipher lets the prompt authorize it. It comes back in the
            // success handler's result.
            BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(cipher);
            BiometricManagerWrapper manager = BiometricInteractor.this.biometricManager;
            manager.authenticate(promptInfo, cryptoObject, this.this$0.buildAuthCallback(this.$pin, this.$onComplete, this.$onError));
         }
      }

      /**
       * Converts the prompt's error code and message into an AppException with createException and
       * passes it to the enrollment onError.
       */
      public static final class EnrollErrorHandler extends Lambda implements Function2 {
         public final Function1<Throwable, Unit> onError;
         public final BiometricInteractor interactor;

         public EnrollErrorHandler(Function1<? super Throwable, Unit> onError, BiometricInteractor interactor) {
            super(2);
            this.onError = (Function1<Throwable, Unit>)onError;
            this.interactor = interactor;
         }

         public final void onAuthError(int errorCode, CharSequence errString) {
            // errString must be non-null, because toString is called on it directly.
            this.onError.invoke(this.interactor.createException(errorCode, errString.toString()));
         }

         @Override
         public Object invoke(Object errorCode, Object errString) {
            this.onAuthError(((Number)errorCode).intValue(), (CharSequence)errString);
            return Unit.INSTANCE;
         }
      }

      /**
       * Handles a successful enrollment prompt. It runs the crypto and prefs steps and then
       * signals completion.
       */
      public static final class EnrollSuccessHandler extends Lambda implements Function1 {
         public final BiometricInteractor interactor;
         public final String $pin;
         public final Function0<Unit> onComplete;

         public EnrollSuccessHandler(BiometricInteractor interactor, String $pin, Function0<Unit> onComplete) {
            super(1);
            this.interactor = interactor;
            this.$pin = $pin;
            this.onComplete = onComplete;
         }

         /**
          * Derives a secret key from the PIN and salt and encrypts its bytes with the authorized
          * cipher, then saves them Base64-encoded. It then enables biometrics, dispatches
          * BiometricLockEnabled and calls onComplete. Because the cipher has no padding, the
          * encoded key length must be a multiple of 16 bytes.
          */
         public final void onEnrolled(BiometricPrompt.AuthenticationResult result) {
            try {
               String encodedSalt = this.interactor.userPrefsRepo.getEncryptedSalt();
               // A null salt becomes an empty string before decoding.
               byte[] salt = CryptoUtils.decodeBase64(encodedSalt == null ? "" : encodedSalt);
               char[] pinChars = this.$pin.toCharArray();
               Key key = CryptoUtils.deriveSecretKey(pinChars, salt);
               BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
               Cipher cipher;
               byte[] encryptedKey;
               // With no crypto object or cipher in the result, encryptedKey stays null. Nothing
               // is saved, but the flag, event and onComplete still run.
               if (cryptoObject != null && (cipher = cryptoObject.getCipher()) != null) {
                  encryptedKey = cipher.doFinal(key.getEncoded());
               } else {
                  encryptedKey = null;
               }

               if (encryptedKey != null) {
                  this.interactor.userPrefsRepo.setEncryptedPinSecretKey(CryptoUtils.encodeBase64(encryptedKey));
               }

               this.interactor.userPrefsRepo.setBiometricEnabled(true);
               this.interactor.eventsInteractor.dispatchEvent(AppEvent.BiometricLockEnabled.instance);
               this.onComplete.invoke();
            } catch (Throwable throwable) {
               // Failures are rethrown unchanged. The remaining steps are skipped and onError is
               // not called.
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
   }

   /**
    * Holds the unlock steps, which start only while the enable flag is set.
    */
   @RequiresApi(23)
   public final class Unlock {
      /**
       * When the flag is off, onError gets BiometricLockDisabledException immediately and
       * availability is never checked.
       */
      public final void authenticate(Function0<Unit> onComplete, Function1<? super Throwable, Unit> onError) {
         if (BiometricInteractor.this.userPrefsRepo.isBiometricEnabled()) {
            BiometricInteractor.this.checkAvailability(new BiometricInteractor.Unlock.UnlockAction(Unlock.this, onComplete, onError), onError);
         } else {
            onError.invoke(new BiometricLockDisabledException());
         }
      }

      /**
       * Rebuilds the decrypt side with the same alias and transformation, mode 2
       * (Cipher.DECRYPT_MODE) and the IV saved at enrollment.
       */
      public final Cipher createDecryptCipher() {
         try {
            KeyStore store = BiometricInteractor.this.keyStore;
            store.load((KeyStore.LoadStoreParameter)null);
            Key key = store.getKey(BIOMETRIC_KEY, (char[])null);
            Cipher instance = Cipher.getInstance(CIPHER_TRANSFORMATION);
            BiometricInteractor interactor = BiometricInteractor.this;
            String iv = interactor.userPrefsRepo.getBiometricCipherIv();
            // A null stored IV is replaced by an empty string before decoding.
            byte[] ivBytes = CryptoUtils.decodeBase64(iv == null ? "" : iv);

            try {
               instance.init(2, key, new IvParameterSpec(ivBytes));
            } catch (Exception exception) {
               // The stored key can no longer be used, so the biometric lock is switched off
               interactor.userPrefsRepo.setBiometricEnabled(false);
               // The flag was cleared just before this throw, so the next authenticate call
               // reports BiometricLockDisabledException instead of trying this key again.
               throw new BiometricUpdatedException();
            }

            return instance;
         } catch (Throwable throwable) {
            // Checked keystore and cipher exceptions, as well as BiometricUpdatedException, leave
            // this method unchanged.
            throw sneakyThrow(throwable);
         }
      }

      /**
       * Builds the unlock prompt with the unlock title, no confirmation step and a cancel button
       * text.
       */
      public final BiometricPrompt.PromptInfo buildUnlockPromptInfo() {
         return (new BiometricPrompt.PromptInfo.Builder()).setTitle(BiometricInteractor.this.resProvider.getFormattedString(R.string.passcode_biometric_unlock)).setConfirmationRequired(false).setNegativeButtonText(BiometricInteractor.this.resProvider.getFormattedString(R.string.cancel)).build();
      }

      /**
       * The success handler also receives onError, because it reports decryption and token
       * failures itself instead of throwing them.
       */
      public final BiometricPrompt.AuthenticationCallback buildAuthCallback(Function0<Unit> onComplete, Function1<? super Throwable, Unit> onError) {
         BiometricInteractor interactor = BiometricInteractor.this;
         return BiometricInteractor.createAuthCallback$default(interactor, new Unlock.UnlockErrorHandler(onError, interactor), null, new Unlock.UnlockSuccessHandler(BiometricInteractor.this, onError, onComplete), 2, null);
      }

      /**
       * Passed to checkAvailability as onPresence. It builds the decrypt cipher first, which can
       * throw BiometricUpdatedException before any prompt is shown.
       */
      final class UnlockAction extends Lambda implements Function0 {
         final BiometricInteractor.Unlock this$0;
         final Function0<Unit> $onComplete;
         final Function1<? super Throwable, Unit> $onError;

         UnlockAction(BiometricInteractor.Unlock $outer, Function0<Unit> $onComplete, Function1<? super Throwable, Unit> $onError) {
            super(0);
            this.this$0 = $outer;
            this.$onComplete = $onComplete;
            this.$onError = $onError;
         }

         @Override
         public Object invoke() {
            this.run();
            return Unit.INSTANCE;
         }

         /**
          * Exceptions from createDecryptCipher escape through checkAvailability and authenticate
          * instead of reaching onError.
          */
         public final void run() {
            BiometricPrompt.PromptInfo promptInfo = this.this$0.buildUnlockPromptInfo();
            BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(this.this$0.createDecryptCipher());
            BiometricManagerWrapper manager = BiometricInteractor.this.biometricManager;
            manager.authenticate(promptInfo, cryptoObject, this.this$0.buildAuthCallback(this.$onComplete, this.$onError));
         }
      }

      /**
       * Maps the prompt's error code and message through createException and passes the result to
       * the unlock onError.
       */
      public static final class UnlockErrorHandler extends Lambda implements Function2 {
         public final Function1<Throwable, Unit> onError;
         public final BiometricInteractor interactor;

         public UnlockErrorHandler(Function1<? super Throwable, Unit> onError, BiometricInteractor interactor) {
            super(2);
            this.onError = (Function1<Throwable, Unit>)onError;
            this.interactor = interactor;
         }

         public final void onAuthError(int errorCode, CharSequence errString) {
            // errString must be non-null, because toString is called on it directly.
            this.onError.invoke(this.interactor.createException(errorCode, errString.toString()));
         }

         @Override
         public Object invoke(Object errorCode, Object errString) {
            this.onAuthError(((Number)errorCode).intValue(), (CharSequence)errString);
            return Unit.INSTANCE;
         }
      }

      /**
       * Handles a successful unlock prompt. Every failure goes to onError instead of being thrown.
       */
      public static final class UnlockSuccessHandler extends Lambda implements Function1 {
         public final BiometricInteractor interactor;
         public final Function1<Throwable, Unit> onError;
         public final Function0<Unit> onComplete;

         public UnlockSuccessHandler(BiometricInteractor interactor, Function1<? super Throwable, Unit> onError, Function0<Unit> onComplete) {
            super(1);
            this.interactor = interactor;
            this.onError = (Function1<Throwable, Unit>)onError;
            this.onComplete = onComplete;
         }

         /**
          * Decrypts the stored secret key with the authorized cipher and asks prefs for the token
          * that key opens. A non-empty token is set on the network API, the lock is cleared, and
          * then onComplete runs.
          */
         public final void onUnlocked(BiometricPrompt.AuthenticationResult result) {
            try {
               String encodedSecretKey = this.interactor.userPrefsRepo.getEncryptedPinSecretKey();
               // A null stored key becomes an empty string before decoding.
               byte[] encryptedSecretKey = CryptoUtils.decodeBase64(encodedSecretKey == null ? "" : encodedSecretKey);
               BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
               String decryptedToken = null;
               Cipher cipher;
               byte[] secretKey;
               if (cryptoObject != null && (cipher = cryptoObject.getCipher()) != null) {
                  secretKey = cipher.doFinal(encryptedSecretKey);
               } else {
                  secretKey = null;
               }

               // getTokenBySecretKey is called only when the cipher produced bytes; otherwise the
               // token stays null.
               if (secretKey != null) {
                  decryptedToken = this.interactor.userPrefsRepo.getTokenBySecretKey(secretKey);
               }

               // A null or empty token is reported as a bare Throwable. onComplete never runs and
               // the lock state is unchanged.
               if (decryptedToken == null || decryptedToken.length() == 0) {
                  this.onError.invoke(new Throwable());
               } else {
                  this.interactor.netApi.setAuthToken(decryptedToken);
                  this.interactor.lockInteractor.setLocked(false);
                  this.onComplete.invoke();
               }
            } catch (Throwable throwable) {
               // Any exception, for example one from doFinal, goes to onError and is not
               // propagated.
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
   }

   /**
    * Has no members. The marker constructor only delegates to the empty one.
    */
   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }

   /**
    * Forwards each prompt event to its function after the superclass call. Both flows here pass
    * NoOpAction as onFailed.
    */
   public static final class AuthCallback extends BiometricPrompt.AuthenticationCallback {
      public final Function2<Integer, CharSequence, Unit> onError;
      public final Function0<Unit> onFailed;
      public final Function1<BiometricPrompt.AuthenticationResult, Unit> onSucceeded;

      @Override
      public void onAuthenticationError(int errorCode, CharSequence errString) {
         super.onAuthenticationError(errorCode, errString);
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

      public AuthCallback(Function2<? super Integer, ? super CharSequence, Unit> onError, Function0<Unit> onFailed, Function1<? super BiometricPrompt.AuthenticationResult, Unit> onSucceeded) {
         this.onError = (Function2<Integer, CharSequence, Unit>)onError;
         this.onFailed = onFailed;
         this.onSucceeded = (Function1<BiometricPrompt.AuthenticationResult, Unit>)onSucceeded;
      }
   }

   /**
    * A function form of the emitter's onComplete, used for enrollment. The receiver holds the
    * emitter.
    */
   public static final class EnrollEmitterComplete extends FunctionReference implements Function0 {
      public EnrollEmitterComplete(Object emitter) {
         super(0, emitter, CompletableEmitter.class, "onComplete", "onComplete()V", 0);
      }

      public final void run() {
         ((CompletableEmitter)this.receiver).onComplete();
      }

      @Override
      public Object invoke() {
         this.run();
         return Unit.INSTANCE;
      }
   }

   /**
    * A function form of the emitter's onError for enrollment. The untyped invoke casts its
    * argument to Throwable.
    */
   public static final class EnrollEmitterError extends FunctionReference implements Function1 {
      public EnrollEmitterError(Object emitter) {
         super(1, emitter, CompletableEmitter.class, "onError", "onError(Ljava/lang/Throwable;)V", 0);
      }

      public final void invoke(Throwable p0) {
         ((CompletableEmitter)this.receiver).onError(p0);
      }

      @Override
      public Object invoke(Object error) {
         this.invoke((Throwable)error);
         return Unit.INSTANCE;
      }
   }

   /**
    * A shared, stateless no-op that fills onFailed when mask bit 2 is set.
    */
   public static final class NoOpAction extends Lambda implements Function0 {
      public static final NoOpAction INSTANCE = new NoOpAction();

      public NoOpAction() {
         super(0);
      }

      @Override
      public Object invoke() {
         this.run();
         return Unit.INSTANCE;
      }

      public final void run() {
      }
   }

   /**
    * A function form of the emitter's onComplete, used when unlock succeeds.
    */
   public static final class UnlockEmitterComplete extends FunctionReference implements Function0 {
      public UnlockEmitterComplete(Object emitter) {
         super(0, emitter, CompletableEmitter.class, "onComplete", "onComplete()V", 0);
      }

      public final void run() {
         ((CompletableEmitter)this.receiver).onComplete();
      }

      @Override
      public Object invoke() {
         this.run();
         return Unit.INSTANCE;
      }
   }

   /**
    * A function form of the emitter's onError for unlock. The untyped invoke casts its argument to
    * Throwable.
    */
   public static final class UnlockEmitterError extends FunctionReference implements Function1 {
      public UnlockEmitterError(Object emitter) {
         super(1, emitter, CompletableEmitter.class, "onError", "onError(Ljava/lang/Throwable;)V", 0);
      }

      public final void invoke(Throwable p0) {
         ((CompletableEmitter)this.receiver).onError(p0);
      }

      @Override
      public Object invoke(Object error) {
         this.invoke((Throwable)error);
         return Unit.INSTANCE;
      }
   }
}
