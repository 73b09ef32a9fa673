/*
 * Presenter contract a screen uses to send tagged requests, optionally with a status option, and
 * to detach on destroy; uploadPresenter separately declares a picture upload.
 */
package com.telrelor.defangdriver.base.http;

import android.content.Context;

import java.util.Map;

public interface BasePresenter<T> {
    //参数分别是：
    // 1、context
    // 2、返回请求数据的类型
    // 3、请求地址的url
    // 4、tag，用于区分同一个页面的多个请求
    // 5、请求参数
    void toRequest(Context context, Class<T> classes, String url, String tag, Map<String, String> maps);


    //带选项的查询
    void toRequest(Context context, Class<T> classes, String url, String tag, Map<String, String> maps, int status);

    void onDestroy();


    interface uploadPresenter<T> {
        void upLoadPic(Class<T> classes, String url, String tag, Map<String, String> maps);
    }

}
