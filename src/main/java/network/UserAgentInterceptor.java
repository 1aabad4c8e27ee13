/*
 * Adds a fixed User-Agent header to every request that passes through this OkHttp interceptor. The
 * value is built once in the constructor and includes the device's Android SDK level.
 */
package network;

import android.os.Build;

import androidx.compose.runtime.internal.StabilityInferred;

import okhttp3.Interceptor;
import okhttp3.Response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

@StabilityInferred(parameters = 0)
public final class UserAgentInterceptor implements Interceptor {
    public static final Companion Companion = new Companion(null);
    public final String userAgent;

    public UserAgentInterceptor() {
        // The SDK level is read once when the interceptor is built and is then reused for every
        // request.
        this.userAgent = "2.7.3 build:272132 Android SDK " + Build.VERSION.SDK_INT + ")";
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // header() replaces any User-Agent already set on the request instead of adding a second
        // one.
        return chain.proceed(chain.request().newBuilder().header("User-Agent", this.userAgent).build());
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
