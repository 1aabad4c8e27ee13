/*
 * Reads notification settings as a list and enables a chosen subset of them.
 */
package api;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import app.api.models.NotificationNet;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PUT;

public interface NotificationSettingsApi {

    @GET("v5/notification_settings")
    Single<List<NotificationNet>> getNotificationSettings();

    /**
     * Each array element is sent as its own settings[] form field, so two names produce two
     * repeated keys.
     */
    @PUT("v5/notification_settings/enable")
    @FormUrlEncoded
    Completable enableNotificationSettings(@Field("settings[]") String[] settings);
}
