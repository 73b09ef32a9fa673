/*
 * Turns an OkHttp response into the type argument that the subclass of this callback declares.
 */
package com.telrelor.defangdriver.base;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class BeanCallBack<T> extends Callback<T> {
    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        // Without a generic type argument the raw response is handed back
        T finalBean = (T) response;
        // Reads the type from the declaring subclass, so it needs a concrete subclass such as new
        // BeanCallBack<QueueListBean>(){}. String yields the body text, and any other type is
        // parsed from the JSON body with Gson.
        Type superClass = getClass().getGenericSuperclass();
        if (superClass instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) superClass;
            Type type = parameterized.getActualTypeArguments()[0];
            // A response body can be read only once, so each branch reads it a single time.
            if (type ==String.class){
                finalBean= (T) response.body().string();
            }else {
                finalBean = new Gson().fromJson(response.body().string(), type);
            }
        }
        return finalBean;
    }
}
