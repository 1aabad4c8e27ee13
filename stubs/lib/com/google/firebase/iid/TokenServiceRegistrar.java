/*
 * Stand-in for FCM's token service (Google Play services hands a device its push token), which can't be
 * had here. firebase-messaging takes its token from a FirebaseInstanceIdInternal component where one is
 * registered; this registrar, named in the manifest's ComponentDiscoveryService, gives it one: an id
 * made once per install and kept in the app's preferences, and a token made from that id. Deleting the
 * token drops the id, so the next token is a new one. No token is ever refreshed, so no listener is told.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.util.List;
import java.util.UUID;

public final class TokenServiceRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return List.of(Component.builder(FirebaseInstanceIdInternal.class)
                .add(Dependency.required(FirebaseApp.class))
                .factory(container -> new TokenService(container.get(FirebaseApp.class).getApplicationContext()))
                .build());
    }

    static final class TokenService implements FirebaseInstanceIdInternal {
        private final SharedPreferences prefs;

        TokenService(Context context) {
            prefs = context.getSharedPreferences("fcm_token_service", Context.MODE_PRIVATE);
        }

        @Override
        public synchronized String getId() {
            String id = prefs.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("id", id).apply();
            }
            return id;
        }

        @Override
        public String getToken() {
            return "fcm-" + getId();
        }

        @Override
        public Task<String> getTokenTask() {
            return Tasks.forResult(getToken());
        }

        @Override
        public synchronized void deleteToken(String senderId, String scope) {
            prefs.edit().remove("id").apply();
        }

        @Override
        public void addNewTokenListener(NewTokenListener listener) {
        }
    }
}
