/*
 * Thin static front for ShowPicGlideImageLoader. The overload and method name choose between
 * remote URL, local resource and placeholder-backed loading.
 */
package com.telrelor.defangdriver.util;

import android.content.Context;
import android.widget.ImageView;

import com.telrelor.defangdriver.adapter.ShowPicGlideImageLoader;

/**
 * 图片加载
 */
public class GlideUtil {

    public static void displayImage(Context context, String url, ImageView imageView) {
        ShowPicGlideImageLoader.displayImage(context, url, imageView);
    }

    /**
     * The int overload takes a resource id and goes to the loader's local-image path.
     */
    public static void displayImage(Context context, int resId, ImageView imageView) {
        ShowPicGlideImageLoader.displayLocalImage(context, resId, imageView);
    }

    /**
     * 带加载中和加载失败图片
     */
    public static void displayImageWithPlaceholders(Context context, String url, ImageView imageView) {
        ShowPicGlideImageLoader.displayURLImage(context, url, imageView);
    }
}
