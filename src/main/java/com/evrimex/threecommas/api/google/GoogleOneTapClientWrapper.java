package com.evrimex.threecommas.api.google;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.api.google.models.GoogleAuthSuccess;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInCredential;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Google One Tap sign-in client of the screens. Each MviCoreActivity attaches itself on create and
 * detaches on destroy, so the client always works with the activity on screen: attaching registers
 * the activity's result launcher for the One Tap sheet.
 */
public final class GoogleOneTapClientWrapper {
    private Activity activity;
    private ActivityResultLauncher<IntentSenderRequest> launcher;
    private MaybeEmitter<GoogleAuthSuccess> pending;
    private final List<Activity> attached = new ArrayList<>();
    private final Map<Activity, ActivityResultLauncher<IntentSenderRequest>> launchers = new HashMap<>();

    public final void attach(Activity activity) {
        this.activity = activity;
        attached.remove(activity);
        attached.add(activity);
        if (activity instanceof ComponentActivity) {
            launcher = ((ComponentActivity) activity).registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), this::onResult);
            launchers.put(activity, launcher);
        }
    }

    /**
     * A later activity that attached first keeps its place; when the current one detaches, the
     * last one still attached (the screen below) takes its place again.
     */
    public final void detach(Activity activity) {
        attached.remove(activity);
        launchers.remove(activity);
        if (this.activity == activity) {
            this.activity = attached.isEmpty() ? null : attached.get(attached.size() - 1);
            this.launcher = this.activity == null ? null : launchers.get(this.activity);
        }
    }

    /**
     * Shows the One Tap sheet with the device's Google accounts. A picked account gives its
     * credential; closing the sheet gives nothing.
     */
    public final Maybe<GoogleAuthSuccess> signIn() {
        return Maybe.create(emitter -> {
            Activity current = activity;
            ActivityResultLauncher<IntentSenderRequest> resultLauncher = launcher;
            if (current == null || resultLauncher == null) {
                emitter.onComplete();
                return;
            }
            pending = emitter;
            BeginSignInRequest request = BeginSignInRequest.builder()
                    .setGoogleIdTokenRequestOptions(BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                            .setSupported(true)
                            .setServerClientId(current.getString(R.string.google_server_client_id))
                            .setFilterByAuthorizedAccounts(false)
                            .build())
                    .build();
            Identity.getSignInClient(current).beginSignIn(request)
                    .addOnSuccessListener(result -> resultLauncher.launch(new IntentSenderRequest.Builder(result.getPendingIntent().getIntentSender()).build()))
                    .addOnFailureListener(emitter::onError);
        });
    }

    public final void signOut() {
        if (activity != null) {
            Identity.getSignInClient(activity).signOut();
        }
    }

    private void onResult(ActivityResult result) {
        MaybeEmitter<GoogleAuthSuccess> emitter = pending;
        pending = null;
        if (emitter == null) {
            return;
        }
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || activity == null) {
            emitter.onComplete();
            return;
        }
        try {
            SignInCredential credential = Identity.getSignInClient(activity).getSignInCredentialFromIntent(result.getData());
            emitter.onSuccess(new GoogleAuthSuccess(credential.getGoogleIdToken(), credential.getId(), credential.getId(), credential.getDisplayName()));
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
