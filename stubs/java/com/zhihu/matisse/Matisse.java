// Stands in for Matisse (Matisse): opens the system image picker, with the camera offered beside it
// when capture is on, and reads the picked images back from the result Intent.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.Toast;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    // the settings of the last selection started, read back when its result arrives
    static Context sContext;
    static int sMaxSelectable = 1;
    static List<Filter> sFilters = new ArrayList<>();
    static File sCaptureFile;
    static Uri sCaptureUri;

    final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    /**
     * The picked images (ClipData for several, the data Uri for one) or, when the camera was used,
     * the photo it wrote, as a file: Uri; at most maxSelectable, less those a filter turned away.
     */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> picked = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount(); i++) {
                picked.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            picked.add(data.getData());
        } else if (sCaptureFile != null && sCaptureFile.length() > 0) {
            picked.add(sCaptureUri);
        }
        List<Uri> result = new ArrayList<>();
        for (Uri uri : picked) {
            if (result.size() == sMaxSelectable) {
                break;
            }
            if (uri.equals(sCaptureUri)) {
                uri = Uri.fromFile(sCaptureFile);
            }
            IncapableCause cause = check(uri);
            if (cause == null) {
                result.add(uri);
            } else {
                Toast.makeText(sContext, cause.message, Toast.LENGTH_SHORT).show();
            }
        }
        return result;
    }

    /** The same images as file paths; one a content provider serves is first copied to the cache. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        List<Uri> uris = obtainResult(data);
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                paths.add(uri.getPath());
                continue;
            }
            File copy = new File(sContext.getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + i);
            try (InputStream in = sContext.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                paths.add(copy.getPath());
            } catch (IOException e) {
                Toast.makeText(sContext, "图片读取失败", Toast.LENGTH_SHORT).show();
            }
        }
        return paths;
    }

    private static IncapableCause check(Uri uri) {
        if (sFilters.isEmpty()) {
            return null;
        }
        String mimeType;
        long size = 0;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            mimeType = URLConnection.guessContentTypeFromName(uri.getPath());
            size = new File(uri.getPath()).length();
        } else {
            mimeType = sContext.getContentResolver().getType(uri);
            try (Cursor cursor = sContext.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    size = cursor.getLong(0);
                }
            }
        }
        Item item = new Item(mimeType, uri, size);
        for (Filter filter : sFilters) {
            IncapableCause cause = filter.filter(sContext, item);
            if (cause != null) {
                return cause;
            }
        }
        return null;
    }
}
