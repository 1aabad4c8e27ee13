package api;

import is.b_2;
import is.x_2;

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

/**
 * Only getDeprecations uses an absolute path and resolves from the host root; every other path
 * sits under the base URL.
 */
public interface UserApi {

    @GET("v7/users/current_user")
    x_2<CurrentUserResponseNet> getCurrentUser();

    @POST("v6/decryption/bindings")
    b_2 createDecryptionBinding(@Body PublicKeyDataNet payload);

    @POST("v2/users/save_android_token")
    @FormUrlEncoded
    b_2 saveAndroidToken(@Field("token") String token);

    /**
     * This is a POST with no body, despite the get-style name.
     */
    @POST("v2/users/user_info")
    x_2<UserProfileNet> getUserInfo();

    @GET("v2/users/intercom_android")
    x_2<IntercomHash> getIntercomAndroidInfo();

    @FormUrlEncoded
    @PUT("v2/users/locale")
    b_2 updateLocale(@Field("locale") String locale);

    @PATCH("v2/users/settings")
    x_2<UserProfileNet> updateUserSettings(@Body SettingsWrapperNet settingsWrapperNet);

    @POST("v2/users/otp_enable")
    x_2<TwoFAKeyNet> enableOtp();

    @FormUrlEncoded
    @POST("v2/users/otp_confirm")
    b_2 confirmOtp(@Field("code") String code);

    @FormUrlEncoded
    @POST("v2/users/otp_disable")
    b_2 disableOtp(@Field("code") String code);

    @FormUrlEncoded
    @POST("v2/users/otp_submit")
    b_2 submitOtp(@Field("code") String code);

    @POST("v2/users/logout")
    b_2 logout();

    @FormUrlEncoded
    @POST("v6/profile/agreements")
    b_2 acceptAgreements(@Field("code") String code);

    @GET("v5/primary_display_currencies")
    x_2<CurrencyCodesNet> getPrimaryDisplayCurrencies();

    /**
     * marketing_emails_agree is primitive and always sent, while null string fields are dropped
     * from the form.
     */
    @FormUrlEncoded
    @POST("v8/users/signup")
    x_2<SessionUserNet> signUp(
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
    x_2<SessionUserNet> signIn(
            @Field("email") String email,
            @Field("password") String password);

    @FormUrlEncoded
    @POST("v7/users/verifications/{target}/requests")
    b_2 requestVerification(@Path("target") String target);

    /**
     * target is path-encoded, so a value containing "/" is escaped and stays a single segment.
     */
    @FormUrlEncoded
    @POST("v7/users/verifications/{target}/confirmations")
    b_2 confirmVerification(@Path("target") String target, @Field("code") String code);

    @FormUrlEncoded
    @POST("v7/users/merge_omniauth_providers")
    b_2 mergeOmniauthProviders(@Field("merge_token") String mergeToken);

    /**
     * Google and Facebook logins send the same field set, and only the path differs.
     */
    @FormUrlEncoded
    @POST("v7/users/google_login")
    x_2<SessionUserNet> googleLogin(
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

    @FormUrlEncoded
    @POST("v2/users/change_mode")
    x_2<UserProfileNet> changeUserMode(@Field("mode") String mode);

    @FormUrlEncoded
    @POST("v7/users/facebook_login")
    x_2<SessionUserNet> facebookLogin(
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
     * The leading "/" makes this resolve from the host root instead of under the base URL path.
     */
    @GET("/api/v6/settings/deprecations")
    x_2<AppVersionDeprecationInfo> getDeprecations();
}
