/*
 * Wraps two captcha calls on the net API as Rx types. fetchCaptcha turns the API's success value
 * into a Captcha through the injected converter. validateCaptcha sends the three challenge strings
 * and completes or fails with that call. Both chains pass through subscribeOnIo before they are
 * returned, and the conversion step runs only when the request emits a value.
 */
package com.evrimex.threecommas.reps;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;

import commas.api.monolith.models.captcha.Captcha;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

import app.converters.Converter;

import captcha.CaptchaResponse;

import org.jetbrains.annotations.NotNull;

import rx.ext.RxExtensionsKt;

@RootScope
@StabilityInferred(parameters = 0)
public final class CaptchaRepoImpl {

  public final Converter dtoConverter;
  public final CommasNetApi commasApi;

  @Inject
  public CaptchaRepoImpl(@NotNull Converter dtoConverter,
      @NotNull CommasNetApi net) {
    Intrinsics.checkNotNullParameter(dtoConverter, "dtoConverter");
    Intrinsics.checkNotNullParameter(net, "net");
    this.dtoConverter = dtoConverter;
    this.commasApi = net;
  }

  @NotNull
  public final Single<Captcha> fetchCaptcha() {
    // The request comes from getUserProfileInfo, and its success value is handed to the mapper
    // below as a CaptchaResponse.
    Single request = commasApi.getUserProfileInfo();
    final class FetchCaptchaMapper extends Lambda<Captcha> implements Function1<CaptchaResponse, Captcha> {

      @Override
      public final Captcha invoke(@NotNull CaptchaResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return dtoConverterOf(CaptchaRepoImpl.this).convert(it, Captcha.class);
      }

      public FetchCaptchaMapper() {
        super(1);
      }
    }
    Function1 mapper = new FetchCaptchaMapper();
    // The mapper runs once per successful emission. An exception thrown by the converter becomes
    // an error of the returned Single, and an API error skips the mapper entirely.
    Single mapped = request.map((value) -> mapCaptcha(mapper, value));
    Intrinsics.checkNotNullExpressionValue(mapped, "fun registerCaptcha(): S\u2026   .subscribeOnIo()\n    }");
    return RxExtensionsKt.subscribeOnIo(mapped);
  }

  public final @NotNull Completable validateCaptcha(@NotNull String challenge,
      @NotNull String validateCode, @NotNull String seccode) {
    Intrinsics.checkNotNullParameter(challenge, "challenge");
    Intrinsics.checkNotNullParameter(validateCode, "validateCode");
    Intrinsics.checkNotNullParameter(seccode, "seccode");

    // The arguments are checked non-null above and forwarded unchanged, in challenge,
    // validateCode, seccode order.
    return RxExtensionsKt.subscribeOnIo(commasApi.verifyChallenge(challenge, validateCode, seccode));
  }

  /**
   * Static accessor that lets the local mapper class reach the converter of the enclosing
   * instance.
   */
  public static final Converter dtoConverterOf(CaptchaRepoImpl impl) {
    return impl.dtoConverter;
  }

  /**
   * Adapter that lets the Rx map lambda call the Kotlin function object. The cast assumes the
   * mapper returns a Captcha, and a null mapper throws first.
   */
  public static final Captcha mapCaptcha(Function1 mapper, Object value) {
    Intrinsics.checkNotNullParameter(mapper, "$tmp0");
    return (Captcha) mapper.invoke(value);
  }
}
