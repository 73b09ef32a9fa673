/*
 * Static Glide helpers that load a path, resource id or Uri into an ImageView with fitCenter
 * scaling. Each helper starts a load only when called on the main thread and does nothing
 * otherwise. They differ in caching: displayImage, displayURLImage, displayLocalImage and
 * displayIDImage skip both disk and memory cache, so every call loads again. displayHttpImage,
 * displayUriImage and displayExceptIDImage keep Glide's default caching.
 */
package com.telrelor.defangdriver.adapter;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.util.Util;
import com.telrelor.defangdriver.R;

public class ShowPicGlideImageLoader {

    /**
     * Loads a path with no disk or memory caching, so a file that changed at the same path is read
     * again.
     */
    public static void displayImage(Context mContext, String path, ImageView imageView) {
        if (Util.isOnMainThread()) {
            Glide.with(mContext).load(path)
                    .fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true).
                    into(imageView);
        }
    }

    /**
     * 加载网络图片，不缓存，显示加载中图片和错误图片
     *
     */
    public static void displayURLImage(Context mContext, String path, ImageView imageView) {
        if (Util.isOnMainThread()) {
            Glide.with(mContext).load(path)
                    .fitCenter().placeholder(R.mipmap.loading).error(R.mipmap.not_found)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(imageView);
        }
    }

    /**
     * Loads a drawable or mipmap resource by id without caching; ShowPicPagerAdapter uses it for
     * its empty-path fallback.
     */
    public static void displayLocalImage(Context mContext, int imgResource, ImageView imageView) {
        if (Util.isOnMainThread()) {
            Glide.with(mContext).load(imgResource)
                    .fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(imageView);
        }
    }

    /**
     * 要加载的图片URI
     */
    public static void displayHttpImage(Context mContext, String uri, ImageView imageView) {
        // Uses Glide's default caching, so a repeated load of the same URI can be served from
        // cache.
        if (Util.isOnMainThread()) {
            Glide.with(mContext).load(uri)
                    .fitCenter()
                    .into(imageView);

        }
    }

    public static void displayUriImage(Context mContext, Uri uri, ImageView imageView) {
        if (Util.isOnMainThread()) {
            Glide.with(mContext).load(uri)
                    .fitCenter()
                    .into(imageView);
        }
    }

    /**
     * 加载本地图片
     */
    public static void displayIDImage(Context mContext, int imgResource, ImageView mImageView) {
        if (Util.isOnMainThread()) {
            Glide.with(mContext).load(imgResource)
                    .fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(mImageView);
        }
    }

    /**
     * Same resource load as displayIDImage, but with Glide's default disk and memory caching left
     * on.
     */
    public static void displayExceptIDImage(Context mContext, int imgResource, ImageView mImageView) {
        if (Util.isOnMainThread()) {
            Glide.with(mContext).load(imgResource)
                    .fitCenter().into(mImageView);
        }
    }
}
