package com.evrimex.threecommas.wrappers;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * The activity's biometric prompt: whether the device can authenticate with the given
 * authenticators (BiometricManager's codes, 0 when it can), and the prompt itself.
 */
public final class BiometricManagerWrapper {
    public final FragmentActivity activity;

    public BiometricManagerWrapper(FragmentActivity activity) {
        this.activity = activity;
    }

    public final int canAuthenticate(int authenticators) {
        return BiometricManager.from(activity).canAuthenticate(authenticators);
    }

    public final void authenticate(BiometricPrompt.PromptInfo promptInfo, BiometricPrompt.CryptoObject cryptoObject, BiometricPrompt.AuthenticationCallback callback) {
        new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback).authenticate(promptInfo, cryptoObject);
    }
}
