package app.network;

import android.os.Build;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.api.NetApiDeps;

import commas.api.network.exceptions.net.MaintenanceException;
import commas.api.network.exceptions.net.NoConnectException;

import cu.r0_2;

import is.b_2;
import is.x_2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import pt.j_2;
import pt.k_2;
import pt.o_2;

import px.b0_2;
import px.d0_2;
import px.e0_2;
import px.w_2;
import px.z_2;

import retrofit2.HttpException;

import ty.f_2;
import ty.u_2;

import uy.g_2;

import vw.s_2;

/**
 * Builds httpClient, retrofit and the Api implementation from the hooks below. Subclasses supply
 * getApiClass and getBaseUrl and may override headers, interceptors, timeout and HTTP error
 * mapping.
 */
@StabilityInferred(parameters = 0)
public abstract class BaseApiClient<Api, Error> {

    public final NetApiDeps deps;
    public final f_2.a_2 converterFactory;

    public final j_2 api;
    public u_2 retrofit;
    public z_2 httpClient;
    /**
     * Stays null when getErrorType returns null.
     */
    public f_2<e0_2, Error> errorConverter;

    public final void setErrorConverter(f_2<e0_2, Error> errorConverter) {
        this.errorConverter = errorConverter;
    }

    /**
     * Create api client that can be used to execute api calls
     * @param deps dependencies for api client configuration
     * @param converterFactory used for parsing api responses
     */
    public BaseApiClient(NetApiDeps deps, f_2.a_2 converterFactory) {
        this.deps = deps;
        this.converterFactory = converterFactory;

        // getApi returns the value held here, which createApi produces.
        api = k_2.a(new bu.a_2<Api>() {
            @Override
            public final Api invoke() {
                return BaseApiClient.this.createApi();
            }
        });
        // Read through getTimeout and applied in seconds, so 120 gives two minutes for both
        // timeouts set in configureClient.
        timeout = 120L;
    }

    public final Api createApi() {
        // httpClient must be built before configureRetrofit, which passes it to the retrofit
        // builder. Swapping these lines would pass null.
        httpClient = configureClient(new z_2.a_2()).c();
        retrofit = configureRetrofit(new u_2.b_2()).e();

        Class<Error> errType = getErrorType();
        // Without an error type no error converter is created and getErrorConverter returns null.
        if (errType != null) {
            f_2 tyErrConv = this.retrofit.h(errType, new Annotation[0]);
            setErrorConverter(tyErrConv);
        }

        Object retrofitApi = retrofit.b(getApiClass());
        return (Api) retrofitApi;
    }

    public abstract Class<Api> getApiClass();

    public Api getApi() {
        return (Api) api.getValue();
    }

    public final f_2<e0_2, Error> getErrorConverter() {
        return errorConverter;
    }

    /**
     * Null unless assigned, which leaves the error converter unset.
     */
    public Class<Error> errorType;

    public Class<Error> getErrorType() {
        return errorType;
    }

    public List<w_2> getNetworkInterceptors() {
        return qt.t_2.l();
    }

    public abstract String getBaseUrl();

    public List<o_2<String, String>> getHeaders() {
        return qt.t_2.l();
    }

    public List<w_2> getInterceptors() {
        return qt.t_2.l();
    }

    public long getTimeout() {
        return timeout;
    }

    /**
     * Copies the incoming request and adds every pair from getHeaders before passing it on.
     */
    public final w_2 createHeadersInterceptor() {
        return new w_2() {

            @Override
            public d0_2 intercept(w_2.a_2 chain) throws IOException {
                b0_2 request = chain.request();
                b0_2.a_2 builder = request.i().h(request.h(), request.a());

                o_2[] its = getHeaders().toArray(new o_2[0]);
                addHeaders(builder, Arrays.copyOf(its, its.length));
                return chain.b(builder.b());
            }
        };
    }

    public final z_2.a_2 configureClient(z_2.a_2 builder) {
        // The headers interceptor goes first, followed by the network interceptors
        r0_2 itemsToAdd = new r0_2(2);
        itemsToAdd.a(createHeadersInterceptor());
        itemsToAdd.b(getNetworkInterceptors().toArray(new w_2[0]));
        z_2.a_2 clientBuilder = addNetworkInterceptors(builder, (w_2[]) itemsToAdd.d(new w_2[itemsToAdd.c()]));
        w_2[] nit = getInterceptors().toArray(new w_2[0]);
        // addInterceptors always adds DeviceInfoInterceptor before the entries of getInterceptors.
        // applyClientConfig returns the builder unchanged.
        clientBuilder = applyClientConfig(addInterceptors(clientBuilder, Arrays.copyOf(nit, nit.length)));
        return clientBuilder.e(getTimeout(), TimeUnit.SECONDS).M(getTimeout(), TimeUnit.SECONDS);
    }

    public final u_2.b_2 configureRetrofit(u_2.b_2 builder) {
        u_2.b_2 b2Builder;
        b2Builder = builder.a(g_2.a()).b(this.converterFactory).c(getBaseUrl());
        b2Builder = b2Builder.g(httpClient);
        return b2Builder;
    }

    public final z_2.a_2 addInterceptors(z_2.a_2 client, w_2... interceptors) {
        z_2.a_2 clientBuilder = client;
        clientBuilder.a(new DeviceInfoInterceptor());
        for (w_2 interceptor : interceptors) {
            clientBuilder.a(interceptor);
        }
        return clientBuilder;
    }

    public final z_2.a_2 applyClientConfig(z_2.a_2 clientBuilder) {
        return clientBuilder;
    }

    public final z_2.a_2 addNetworkInterceptors(z_2.a_2 clientBuilder, w_2... interceptors) {
        for (w_2 interceptor : interceptors) {
            clientBuilder.b(interceptor);
        }
        return clientBuilder;
    }

    public final b0_2.a_2 addHeaders(b0_2.a_2 requestBuilder, o_2<String, String>... headers) {
        for (o_2<String, String> header : headers) {
            requestBuilder.a(header.c(), vw.t_2.W0(header.d()).toString());
        }
        return requestBuilder;
    }

    public static final class DeviceInfoInterceptor implements w_2 {
        public final String getDeviceInfo() {
            Locale locale = Locale.getDefault();
            String manufacturer = Build.MANUFACTURER;
            String manufacturerL = manufacturer.toLowerCase(locale);

            String model = Build.MODEL;
            String modelL = model.toLowerCase(locale);

            String deviceInfo;
            // Both names are lowercased with the default locale before the check. When it passes
            // only the model is sent, otherwise the manufacturer, a space and the model.
            if (s_2.H(manufacturerL, modelL, false, 2, null)) {
                deviceInfo = model;
            } else {
                deviceInfo = manufacturer + " " + model;
            }

            return deviceInfo;
        }

        @Override
        public d0_2 intercept(w_2.a_2 chain) throws IOException {
            // Every request passing this interceptor gets the Device-Info header.
            b0_2 request = chain.request().i().f("Device-Info", this.getDeviceInfo()).b();
            return chain.b(request);
        }
    }

    public final boolean isNetworkAvailable() {
        return deps.getConnectivityManager().isConnected();
    }

    /**
     * Hook for subclasses. By default the HttpException passes through unchanged.
     */
    public Throwable mapHttpException(HttpException e) {
        return e;
    }

    /**
     * Exceptions that match none of the cases below are returned as they are.
     */
    public final Throwable convertError(Throwable th) {
        Throwable it = th;

        // Connection failures become NoConnectException; an unknown host while
        // the network is available is reported as maintenance
        boolean noConnection = ((it instanceof SocketException) ? true : it instanceof SocketTimeoutException) ? true : it instanceof SSLException;
        if (noConnection) {
            it = new NoConnectException(it);
        } else {
            noConnection = it instanceof ConnectException;
            if (noConnection) {
                it = new NoConnectException(it);
            } else if (it instanceof UnknownHostException) {
                // The result depends on connectivity at the moment of the error, queried through
                // deps.
                if (isNetworkAvailable()) {
                    it = new MaintenanceException(it);
                } else {
                    it = new NoConnectException(it);
                }
            } else if (it instanceof HttpException) {
                it = mapHttpException((HttpException) it);
            }
        }
        return it;
    }

    /**
     * Replaces errors of the single with the ones produced by {@link #convertError(Throwable)}.
     */
    public final <T> x_2<T> mapSingleErrors(x_2<T> single) {
        x_2<T> bC = single.F(throwable -> x_2.t(convertError(throwable)));
        return bC;
    }

    /**
     * Replaces errors of the completable with the ones produced by {@link #convertError(Throwable)}.
     */
    public final b_2 mapCompletableErrors(b_2 completable) {
        b_2 jD = completable.w(throwable -> b_2.o(convertError(throwable)));
        return jD;
    }

    public final long timeout;
}
