// Stands in for com.zhy:okhttputils (LoggerInterceptor): logs each request and, if asked, each
// response to android.util.Log under the given tag.
package com.zhy.http.okhttp.log;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

public class LoggerInterceptor implements Interceptor {
    private final String tag;
    private final boolean showResponse;

    public LoggerInterceptor(String tag, boolean showResponse) {
        this.tag = tag;
        this.showResponse = showResponse;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // This stub logs at debug level and leaves out the headers. The okhttputils interceptor
        // writes with Log.e and includes the request headers.
        Log.d(tag, "request: " + request.method() + " " + request.url());
        RequestBody body = request.body();
        if (body != null) {
            if (isText(body.contentType())) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                Log.d(tag, "request body: " + buffer.readUtf8());
            } else {
                Log.d(tag, "request body: " + body.contentType() + ", " + body.contentLength() + " bytes");
            }
        }
        Response response = chain.proceed(request);
        if (showResponse) {
            Log.d(tag, "response: " + response.code() + " " + response.request().url());
            if (response.body() != null && isText(response.body().contentType())) {
                Log.d(tag, "response body: " + response.peekBody(1024 * 1024).string());
            }
        }
        return response;
    }

    private static boolean isText(MediaType type) {
        return type != null && ("text".equals(type.type()) || type.subtype().contains("json")
                || type.subtype().contains("xml") || type.subtype().contains("x-www-form-urlencoded"));
    }
}
