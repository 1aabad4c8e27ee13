/*
 * Groups the account and session calls: current user and profile data, device push token, locale
 * and settings updates, two-factor setup, agreements, email/password and social sign-up or
 * sign-in, verification codes, mode changes and the app deprecation check. Sign-up and login
 * variants return a SessionUserNet, and most mutations are Completables that report only success
 * or failure.
 */
package api;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.api.models.CurrencyCodesNet;
import app.api.models.CurrentUserResponseNet;
import app.api.models.IntercomHash;
import app.api.models.PublicKeyDataNet;
import app.api.models.SessionUserNet;
import app.api.models.SettingsWrapperNet;
import app.api.models.TwoFAKeyNet;
import app.api.models.UserProfileNet;
import app.version2.AppVersionDeprecationInfo;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UserApi {

    @GET("v7/users/current_user")
    Single<CurrentUserResponseNet> getCurrentUser();

    /**
     * The configured converter serializes the PublicKeyDataNet as the request body rather than as
     * form fields.
     */
    @POST("v6/decryption/bindings")
    Completable createDecryptionBinding(@Body PublicKeyDataNet payload);

    @POST("v2/users/save_android_token")
    @FormUrlEncoded
    Completable saveAndroidToken(@Field("token") String token);

    /**
     * This read call goes out as a POST with no parameters and returns the profile model.
     */
    @POST("v2/users/user_info")
    Single<UserProfileNet> getUserInfo();

    @GET("v2/users/intercom_android")
    Single<IntercomHash> getIntercomAndroidInfo();

    @FormUrlEncoded
    @PUT("v2/users/locale")
    Completable updateLocale(@Field("locale") String locale);

    /**
     * Sends the wrapper object as the whole request body and parses the reply as a UserProfileNet.
     */
    @PATCH("v2/users/settings")
    Single<UserProfileNet> updateUserSettings(@Body SettingsWrapperNet settingsWrapperNet);

    /**
     * Returns the two-factor key material as a TwoFAKeyNet. confirmOtp, disableOtp and submitOtp
     * each take a single code form field.
     */
    @POST("v2/users/otp_enable")
    Single<TwoFAKeyNet> enableOtp();

    @FormUrlEncoded
    @POST("v2/users/otp_confirm")
    Completable confirmOtp(@Field("code") String code);

    @FormUrlEncoded
    @POST("v2/users/otp_disable")
    Completable disableOtp(@Field("code") String code);

    @FormUrlEncoded
    @POST("v2/users/otp_submit")
    Completable submitOtp(@Field("code") String code);

    @POST("v2/users/logout")
    Completable logout();

    @FormUrlEncoded
    @POST("v6/profile/agreements")
    Completable acceptAgreements(@Field("code") String code);

    @GET("v5/primary_display_currencies")
    Single<CurrencyCodesNet> getPrimaryDisplayCurrencies();

    /**
     * marketingEmailsAgree is a primitive and is always sent, while any null String, such as an
     * unset UTM value, drops its field.
     */
    @FormUrlEncoded
    @POST("v8/users/signup")
    Single<SessionUserNet> signUp(
            @Field("email") String email,
            @Field("password") String password,
            @Field("appsflyer_id") String appfsflyerId,
            @Field("os") String os,
            @Field("bundle_identifier") String bundleIdentifier,
            @Field("utm_source") String utmSource,
            @Field("utm_medium") String utmMedium,
            @Field("utm_campaign") String utmCampaign,
            @Field("utm_content") String utmContent,
            @Field("utm_term") String utmTerm,
            @Field("marketing_emails_agree") boolean marketingEmailsAgree);

    @FormUrlEncoded
    @POST("v7/users/signin")
    Single<SessionUserNet> signIn(
            @Field("email") String email,
            @Field("password") String password);

    /**
     * Retrofit URL-encodes the target string into a path segment, and confirmVerification posts
     * the code for the same target.
     */
    @POST("v7/users/verifications/{target}/requests")
    Completable requestVerification(@Path("target") String target);

    @FormUrlEncoded
    @POST("v7/users/verifications/{target}/confirmations")
    Completable confirmVerification(@Path("target") String target, @Field("code") String code);

    @FormUrlEncoded
    @POST("v7/users/merge_omniauth_providers")
    Completable mergeOmniauthProviders(@Field("merge_token") String mergeToken);

    /**
     * Takes the same fields as facebookLogin and differs only in endpoint. Null fields are left
     * out of the form.
     */
    @FormUrlEncoded
    @POST("v7/users/google_login")
    Single<SessionUserNet> googleLogin(
            @Field("provider_token") String providerToken,
            @Field("provider_id") String providerId,
            @Field("email") String email,
            @Field("name") String name,
            @Field("appsflyer_id") String appfsflyerId,
            @Field("os") String os,
            @Field("bundle_identifier") String bundleIdentifier,
            @Field("utm_source") String utmSource,
            @Field("utm_medium") String utmMedium,
            @Field("utm_campaign") String utmCampaign,
            @Field("utm_content") String utmContent,
            @Field("utm_term") String utmTerm);

    /**
     * The mode string is sent as a form field, and the reply is parsed as a UserProfileNet.
     */
    @FormUrlEncoded
    @POST("v2/users/change_mode")
    Single<UserProfileNet> changeUserMode(@Field("mode") String mode);

    @FormUrlEncoded
    @POST("v7/users/facebook_login")
    Single<SessionUserNet> facebookLogin(
            @Field("provider_token") String providerToken,
            @Field("provider_id") String providerId,
            @Field("email") String email,
            @Field("name") String name,
            @Field("appsflyer_id") String appfsflyerId,
            @Field("os") String os,
            @Field("bundle_identifier") String bundleIdentifier,
            @Field("utm_source") String utmSource,
            @Field("utm_medium") String utmMedium,
            @Field("utm_campaign") String utmCampaign,
            @Field("utm_content") String utmContent,
            @Field("utm_term") String utmTerm);

    /**
     * As with the Google Play call, the leading slash resolves this path from the host root, not
     * beneath the base URL's path.
     */
    @GET("/api/v6/settings/deprecations")
    Single<AppVersionDeprecationInfo> getDeprecations();
}
