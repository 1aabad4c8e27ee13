package bootstrap;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

/**
 * First step of the start, before anything else runs. Firebase (push, analytics) normally starts
 * from its own content provider, which a library manifest declares; aapt merges no library
 * manifests here, so the app starts the default Firebase app itself. The ids are placeholders:
 * this build has no Firebase project.
 */
public final class Bootstrap {
    private Bootstrap() {
    }

    public static void init(Application app) {
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, new FirebaseOptions.Builder()
                    .setApplicationId("1:000000000000:android:0000000000000000")
                    .setApiKey("firebase-api-key")
                    .setProjectId("stand-in")
                    .setGcmSenderId("000000000000")
                    .build());
        }
    }
}
