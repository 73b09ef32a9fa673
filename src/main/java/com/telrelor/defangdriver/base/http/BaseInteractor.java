/*
 * Contract for sending a form request or a file upload and reporting back through Result with
 * either a decoded object or an error message.
 */
package com.telrelor.defangdriver.base.http;

import android.content.Context;

import java.util.Map;

public interface BaseInteractor<T> {
    void toRequest(Context context, Class<T> classes, String url, String tag, Map<String, String> maps, Result result);


    interface Result<T> {
        void onSuccess(T t);

        void onFailed(String msg);
    }

    void toUpLoadPic(Class<T> classes, String url, String tag, Map<String, String> maps, Result result);
}
