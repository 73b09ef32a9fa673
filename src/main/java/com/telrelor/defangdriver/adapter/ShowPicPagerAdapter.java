/*
 * Backs a ViewPager of zoomable PhotoView pages, one per string in the list. instantiateItem
 * chooses what to show from the string. The marker "local" gives the bundled sample image, any
 * other non-empty string is loaded as a URL with loading and error images, and an empty one gives
 * the no-picture image. Each page returns its own view as the page key, so isViewFromObject
 * compares by identity and destroyItem removes that same view. Taps on a page go to the optional
 * OnClickListener.
 */
package com.telrelor.defangdriver.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.util.Util;
import com.github.chrisbanes.photoview.PhotoView;
import com.telrelor.defangdriver.R;
import com.telrelor.defangdriver.util.AppUtil;

import java.util.List;

public class ShowPicPagerAdapter extends PagerAdapter{

    private Context context;
    private List<String> list;
    /**
     * Read at tap time, so a listener set after pages exist still receives their taps.
     */
    OnClickListener listener;
    public ShowPicPagerAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnClickListener{
        void onClick();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view==object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView iv = new PhotoView(context);
        iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        String img = list.get(position);
        // Checked before the emptiness test so the "local" marker is never loaded as a URL.
        if ("local".equals(img)) {
            if (Util.isOnMainThread()) {
                Glide.with(context).load(R.mipmap.shili)
                        .fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(iv);
            }
        }else if (AppUtil.isNotEmpty(img)) {
            ShowPicGlideImageLoader.displayURLImage(context, img, iv);
        }else {
            ShowPicGlideImageLoader.displayLocalImage(context, R.mipmap.no_picture, iv);
        }
        iv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick();
            }
        });
        // The page must be added to the container here, because ViewPager only keeps the returned
        // object.
        container.addView(iv,ViewPager.LayoutParams.WRAP_CONTENT,ViewPager.LayoutParams.WRAP_CONTENT);
        return iv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    public void setOnClicklistener(OnClickListener listener) {
        this.listener = listener;
    }
}
