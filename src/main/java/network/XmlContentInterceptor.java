/*
 * Lets a given function rewrite each response body as text before later parsing sees it. The whole
 * body is read into a string, passed through the function, and put back with the original content
 * type.
 */
package network;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

@StabilityInferred(parameters = 0)
public final class XmlContentInterceptor implements Interceptor {
    public final Function1<String, String> modifyXmlContent;

    public XmlContentInterceptor(Function1<? super String, String> function1) {
        Intrinsics.checkNotNullParameter(function1, "modifyXmlContent");
        this.modifyXmlContent = (Function1<String, String>) function1;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body != null) {
            // body.string() reads the whole body into memory and consumes it, so the rebuilt body
            // is the only readable one afterward; a body that is not text is also decoded as a
            // string here.
            Response modified = response.newBuilder().body(ResponseBody.Companion.create(this.modifyXmlContent.invoke(body.string()), body.contentType())).build();
            if (modified != null) {
                response = modified;
            }
        }
        return response;
    }
}
