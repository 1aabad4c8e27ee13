/*
 * Two-step challenge flow: registerGeetest fetches a CaptchaResponse, then validateGeetest posts
 * the challenge, validate code and seccode back and completes with no value.
 */
package api;

import io.reactivex.Completable;
import io.reactivex.Single;

import captcha.CaptchaResponse;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.POST;

public interface GeetestApi {

    @POST("v5/geetest/register")
    Single<CaptchaResponse> registerGeetest();

    @FormUrlEncoded
    @POST("v5/geetest/validate")
    Completable validateGeetest(
        @Field("challenge") String challenge,
        @Field("validate_code") String validateCode,
        @Field("seccode") String secCode
    );
}
