/*
 * Two image helpers: downscaling a picture file to a JPEG at a given quality, and reading a file
 * as single-line Base64 text.
 */
package com.telrelor.defangdriver.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩与转码
 */
public class ImageUtil {

    /**
     * 图片长边不超过这个像素
     */
    private static final int MAX_SIDE = 1280;

    /**
     * 缩小后按 quality 存为 jpg 到 desPath，返回 desPath；图片读不出时返回原路径
     */
    public static String compressImage(String srcPath, String desPath, int quality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sampleSize = 1;
        // Doubles the sample size until the long side fits. For a 4000 by 3000 image the steps are
        // 4000, 2000, then 1000, which is at most 1280, so sampleSize is 4 and the decoded bitmap
        // is 1000 by 750.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            // Returned when decoding fails, so callers fall back to the original file.
            return srcPath;
        }
        File desFile = new File(desPath);
        desFile.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(desFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return srcPath;
        } finally {
            // Recycled whether or not the write succeeded.
            bitmap.recycle();
        }
        return desPath;
    }

    /**
     * 图片文件转为 Base64 文本
     */
    public static String imgPathToBase64(String path) {
        // NO_WRAP keeps the Base64 text on one line with no line breaks.
        return Base64.encodeToString(FileIOUtils.readFile2BytesByStream(path), Base64.NO_WRAP);
    }
}
