/*
 * Static helpers shared across the app: blank checks, phone and plate validation, password
 * hashing, network error text, coloured spans, rounding, image saving, file deletion, keyboard
 * hiding, and device and version info from utilcode. There is no shared state beyond the two
 * compiled patterns.
 */
package com.telrelor.defangdriver.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

/**
 * 常用工具：字符串、校验、图片、设备信息
 */
public class AppUtil {

    /**
     * 手机号：1 开头的 11 位数字
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * 车牌号：省份简称 + 字母 + 5 位（新能源 6 位）字母或数字，不含 I、O
     */
    private static final Pattern CAR_CODE = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-HJ-NP-Z][A-HJ-NP-Z0-9]{5,6}$");

    public static boolean isEmpty(String str) {
        // Whitespace-only text counts as empty because of trim.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static String convertNullToStr(Object obj) {
        return convertNullToStr(obj, "");
    }

    /**
     * 为 null 或空串时返回 defaultStr
     */
    public static String convertNullToStr(Object obj, String defaultStr) {
        // Unlike isEmpty this does not trim, so "  " is returned as is, while null and "" give
        // defaultStr.
        if (obj == null || obj.toString().length() == 0) {
            return defaultStr;
        }
        return obj.toString();
    }

    /**
     * 选择器的编码为空即未选择
     */
    public static boolean isSelect(String code) {
        // Returns true when nothing is selected, that is, when code is null or blank.
        return isEmpty(code);
    }

    public static boolean isMobileNO(String mobile) {
        // Null gives false. The pattern needs 11 digits starting with 1, with a second digit from
        // 3 to 9, so a number whose second digit is 2 fails.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isCarCode(String carCode) {
        // The pattern fixes the total length at 7 or 8 characters: one province character, one
        // letter, then 5 or 6 letters or digits.
        return carCode != null && CAR_CODE.matcher(carCode).matches();
    }

    /**
     * 密码加密：UTF-8 字节的 MD5，小写十六进制
     */
    public static String getRandPwd(String pwd) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(pwd.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns the signed byte into 0 to 255, so %02x always gives two
                // digits; for example, byte -1 becomes 255 and prints as ff. The 16 digest bytes
                // give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 网络异常转为提示文字
     */
    public static String getException(String e) {
        // Matches substrings of the exception's toString, checked in order. Anything unmatched,
        // including other IO errors, gets the server error text.
        if (e.contains("SocketTimeoutException")) {
            return "网络连接超时，请稍后重试";
        } else if (e.contains("ConnectException") || e.contains("UnknownHostException")) {
            return "网络连接失败，请检查网络";
        }
        return "服务器异常，请稍后重试";
    }

    /**
     * 运单号以强调色显示
     */
    public static CharSequence ConvertColor(String sendId) {
        // A null sendId becomes an empty span.
        SpannableString span = new SpannableString(convertNullToStr(sendId));
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8F00")), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 必填项：标题中的 * 显示为红色
     */
    public static CharSequence redMastInput(String text) {
        SpannableString span = new SpannableString(text);
        // Only the first * is coloured; text without one is returned uncoloured.
        int index = text.indexOf("*");
        if (index >= 0) {
            span.setSpan(new ForegroundColorSpan(Color.RED), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * 重量保留两位小数，如 30.199999999999996 → 30.20
     */
    public static String conv(String num) {
        // Rounds half up to two places and prints without an exponent; for example, "12.345" gives
        // "12.35" and "5" gives "5.00". Null or non-numeric input throws.
        return new BigDecimal(num).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String compressImage(String srcPath, String desPath, int quality) {
        return ImageUtil.compressImage(srcPath, desPath, quality);
    }

    /**
     * 拍照的图片以 80 的质量存为 jpg，返回该文件
     */
    public static File compressImage(Bitmap bitmap) {
        // The file is named by the current time in milliseconds with a .jpg suffix, under
        // defangdriver/image on external storage.
        File file = new File(Environment.getExternalStorageDirectory() + "/defangdriver/image/"
                + System.currentTimeMillis() + ".jpg");
        // Creates the folder on first use; FileOutputStream cannot create a file in a missing
        // folder.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            // The file object is still returned after a write failure.
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 删除文件，或目录及其中所有文件
     */
    public static void recursionDeleteFile(File file) {
        // listFiles returns null for a plain file or an unreadable directory, which ends the
        // recursion.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                recursionDeleteFile(child);
            }
        }
        // Children are deleted first because a directory must be empty before it can be deleted.
        file.delete();
    }

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard even if it was shown explicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 相册返回的 Uri 转为文件路径
     */
    public static String getFromMediaUri(Context context, Uri uri) {
        File file = UriUtils.uri2File(uri);
        // Null when the Uri can't be resolved to a file.
        return file == null ? null : file.getAbsolutePath();
    }

    public static String getVersionString(Context context) {
        return AppUtils.getAppVersionName();
    }

    public static int getVersionInt(Context context) {
        return AppUtils.getAppVersionCode();
    }

    public static String getUniqueDeviceId(Context context) {
        return DeviceUtils.getUniqueDeviceId();
    }
}
