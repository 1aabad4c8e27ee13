/*
 * Builds a Retrofit API proxy on first use, wiring an OkHttp client with header and device-info
 * interceptors, subclass-supplied headers and interceptors, and a fixed timeout. Subclasses give
 * the API interface and base URL and may override the header, interceptor, error-type and
 * HTTP-error hooks. createApi runs through the lazy holder, building httpClient first and then
 * retrofit, which reads that client, and optionally derives an error body converter. convertError
 * and the two map methods turn low-level network failures into NoConnectException or
 * MaintenanceException inside Rx streams.
 */
package app.network;

import android.os.Build;

import androidx.compose.runtime.internal.StabilityInferred;

import app.environment.Environment2;

import com.evrimex.threecommas.api.NetApiDeps;

import commas.api.network.exceptions.net.MaintenanceException;
import commas.api.network.exceptions.net.NoConnectException;

import kotlin.jvm.internal.SpreadBuilder;

import io.reactivex.Completable;
import io.reactivex.Single;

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

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.HttpException;

import retrofit2.Converter;
import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public abstract class BaseApiClient<Api, Error> {

    public final NetApiDeps deps;
    public final Converter.Factory converterFactory;

    /**
     * Holds the lazily created API proxy; its initializer calls createApi on the first getValue,
     * so client construction and the overridable hooks run only when getApi is first called.
     */
    public final Lazy api;
    public Retrofit retrofit;
    public OkHttpClient httpClient;
    /**
     * Stays null until createApi runs, and is set then only when getErrorType returns a class, so
     * callers of getErrorConverter must handle null.
     */
    public Converter<ResponseBody, Error> errorConverter;

    public final void setErrorConverter(Converter<ResponseBody, Error> errorConverter) {
        this.errorConverter = errorConverter;
    }

    /**
     * Create api client that can be used to execute api calls
     * @param deps dependencies for api client configuration
     * @param converterFactory used for parsing api responses
     */
    public BaseApiClient(NetApiDeps deps, Converter.Factory converterFactory) {
        this.deps = deps;
        this.converterFactory = converterFactory;

        api = LazyKt.lazy(new kotlin.jvm.functions.Function0<Api>() {
            @Override
            public final Api invoke() {
                return BaseApiClient.this.createApi();
            }
        });
        // Read by getTimeout and applied as both connect and read timeout in seconds, so 120
        // seconds unless a subclass overrides getTimeout.
        timeout = 120L;
    }

    public final Api createApi() {
        // httpClient must be assigned before configureRetrofit runs, because that method passes
        // this field to the Retrofit builder; swapping these two lines would hand the builder
        // null.
        httpClient = configureClient(new OkHttpClient.Builder()).build();
        retrofit = configureRetrofit(new Retrofit.Builder()).build();

        Class<Error> errType = getErrorType();
        if (errType != null) {
            // Asks Retrofit's registered converters, including converterFactory, for a converter
            // from a response body to the error type, with no annotations.
            Converter tyErrConv = this.retrofit.responseBodyConverter(errType, new Annotation[0]);
            setErrorConverter(tyErrConv);
        }

        Object retrofitApi = retrofit.create(getApiClass());
        return (Api) retrofitApi;
    }

    public abstract Class<Api> getApiClass();

    public Api getApi() {
        return (Api) api.getValue();
    }

    public final Converter<ResponseBody, Error> getErrorConverter() {
        return errorConverter;
    }

    /**
     * Null unless assigned, in which case createApi installs no error converter.
     */
    public Class<Error> errorType;

    public Class<Error> getErrorType() {
        return errorType;
    }

    public List<Interceptor> getNetworkInterceptors() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    public abstract String getBaseUrl();

    public List<Pair<String, String>> getHeaders() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    public List<Interceptor> getInterceptors() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    public long getTimeout() {
        return timeout;
    }

    public final Interceptor createHeadersInterceptor() {
        return new Interceptor() {

            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                // Rebuilds the request with the same method and body so headers from getHeaders
                // can be appended; getHeaders is called on every request, so its values may differ
                // between calls.
                Request.Builder builder = request.newBuilder().method(request.method(), request.body());

                Pair[] its = getHeaders().toArray(new Pair[0]);
                addHeaders(builder, Arrays.copyOf(its, its.length));
                return chain.proceed(builder.build());
            }
        };
    }

    public final OkHttpClient.Builder configureClient(OkHttpClient.Builder builder) {
        // The headers interceptor goes first, followed by the network interceptors
        SpreadBuilder itemsToAdd = new SpreadBuilder(2);
        itemsToAdd.add(createHeadersInterceptor());
        itemsToAdd.addSpread(getNetworkInterceptors().toArray(new Interceptor[0]));
        OkHttpClient.Builder clientBuilder = addNetworkInterceptors(builder, (Interceptor[]) itemsToAdd.toArray(new Interceptor[itemsToAdd.size()]));
        Interceptor[] nit = getInterceptors().toArray(new Interceptor[0]);
        clientBuilder = applyClientConfig(addInterceptors(clientBuilder, Arrays.copyOf(nit, nit.length)));
        // Both timeouts take the same getTimeout value in seconds; the write timeout keeps
        // OkHttp's default.
        return clientBuilder.connectTimeout(getTimeout(), TimeUnit.SECONDS).readTimeout(getTimeout(), TimeUnit.SECONDS);
    }

    public final Retrofit.Builder configureRetrofit(Retrofit.Builder builder) {
        Retrofit.Builder b2Builder;
        // Environment2.route transforms the value from getBaseUrl before it becomes the base URL,
        // and the RxJava2 adapter lets API methods return Single and Completable.
        b2Builder = builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(this.converterFactory).baseUrl(Environment2.route(getBaseUrl()));
        b2Builder = b2Builder.client(httpClient);
        return b2Builder;
    }

    public final OkHttpClient.Builder addInterceptors(OkHttpClient.Builder client, Interceptor... interceptors) {
        OkHttpClient.Builder clientBuilder = client;
        // DeviceInfoInterceptor is added ahead of the subclass application interceptors, so they
        // see the Device-Info header already set.
        clientBuilder.addInterceptor(new DeviceInfoInterceptor());
        for (Interceptor interceptor : interceptors) {
            clientBuilder.addInterceptor(interceptor);
        }
        return clientBuilder;
    }

    public final OkHttpClient.Builder applyClientConfig(OkHttpClient.Builder clientBuilder) {
        return clientBuilder;
    }

    public final OkHttpClient.Builder addNetworkInterceptors(OkHttpClient.Builder clientBuilder, Interceptor... interceptors) {
        for (Interceptor interceptor : interceptors) {
            clientBuilder.addNetworkInterceptor(interceptor);
        }
        return clientBuilder;
    }

    public final Request.Builder addHeaders(Request.Builder requestBuilder, Pair<String, String>... headers) {
        for (Pair<String, String> header : headers) {
            // Values are trimmed of surrounding whitespace and added with addHeader, which appends
            // rather than replaces, so a name already on the request or repeated in the list
            // yields several headers.
            requestBuilder.addHeader(header.getFirst(), kotlin.text.StringsKt.trim(header.getSecond()).toString());
        }
        return requestBuilder;
    }

    public static final class DeviceInfoInterceptor implements Interceptor {
        public final String getDeviceInfo() {
            Locale locale = Locale.getDefault();
            String manufacturer = Build.MANUFACTURER;
            String manufacturerL = manufacturer.toLowerCase(locale);

            String model = Build.MODEL;
            String modelL = model.toLowerCase(locale);

            String deviceInfo;
            // Both strings are lowercased in the default locale; for example maker "Maker" with
            // model "Maker Z5" gives "Maker Z5", while model "Z5" gives "Maker Z5" too.
            if (StringsKt.startsWith(modelL, manufacturerL, false)) {
                deviceInfo = model;
            } else {
                deviceInfo = manufacturer + " " + model;
            }

            return deviceInfo;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // header() replaces any Device-Info value already on the request.
            Request request = chain.request().newBuilder().header("Device-Info", this.getDeviceInfo()).build();
            return chain.proceed(request);
        }
    }

    public final boolean isNetworkAvailable() {
        // Lets convertError tell an unknown host apart: with a connection it is treated as
        // maintenance, without one as no connection.
        return deps.getConnectivityManager().isConnected();
    }

    public Throwable mapHttpException(HttpException e) {
        return e;
    }

    public final Throwable convertError(Throwable throwable) {
        Throwable it = throwable;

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
                if (isNetworkAvailable()) {
                    it = new MaintenanceException(it);
                } else {
                    it = new NoConnectException(it);
                }
            } else if (it instanceof HttpException) {
                // Subclasses can override mapHttpException to turn HTTP error responses into their
                // own errors; by default the exception passes through, as do all throwables not
                // matched above.
                it = mapHttpException((HttpException) it);
            }
        }
        return it;
    }

    /**
     * Replaces errors of the single with the ones produced by {@link #convertError(Throwable)}.
     */
    public final <T> Single<T> mapSingleErrors(Single<T> single) {
        // Only errors are rewritten; success values pass through, and convertError runs when the
        // error arrives, so isNetworkAvailable reflects the connection at that moment.
        Single<T> mapped = single.onErrorResumeNext(throwable -> Single.error(convertError(throwable)));
        return mapped;
    }

    /**
     * Replaces errors of the completable with the ones produced by {@link #convertError(Throwable)}.
     */
    public final Completable mapCompletableErrors(Completable completable) {
        Completable mapped = completable.onErrorResumeNext(throwable -> Completable.error(convertError(throwable)));
        return mapped;
    }

    public final long timeout;
}
