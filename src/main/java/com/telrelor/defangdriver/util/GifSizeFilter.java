/*
 * Matisse filter that checks GIF items only. It reads the image bounds and file size and returns a
 * dialog cause when the image is too small or too large, or null so the item can be picked. The
 * limits are fixed at construction.
 */
package com.telrelor.defangdriver.util;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Set;

/**
 * 选图时过滤 GIF：宽高小于最小值或文件大于上限的不能选
 */
public class GifSizeFilter extends Filter {

    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        // Limits the check to GIFs; needFiltering returns false for any other type.
        return Collections.singleton(MimeType.GIF);
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        if (!needFiltering(context, item)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the width and height are read, so no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(item.getContentUri())) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // item.size is compared in bytes against mMaxSize.
        if (options.outWidth < mMinWidth || options.outHeight < mMinHeight || item.size > mMaxSize) {
            // The limit appears in the message as whole megabytes; for example, 5 * 1024 * 1024
            // bytes shows as 5M.
            return new IncapableCause(IncapableCause.DIALOG, "GIF 图片的宽高不能小于 " + mMinWidth + "x" + mMinHeight
                    + " 像素，大小不能超过 " + mMaxSize / (1024 * 1024) + "M");
        }
        // Null means the item can be selected.
        return null;
    }
}
