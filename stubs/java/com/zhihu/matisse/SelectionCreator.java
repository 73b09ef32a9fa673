// Stands in for Matisse (SelectionCreator): the settings of one pick, and starting it.
package com.zhihu.matisse;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private final List<Filter> filters = new ArrayList<>();
    private int maxSelectable = 1;
    private boolean capture;
    private CaptureStrategy captureStrategy;
    // kept; the system picker has its own look, counting and thumbnails
    private int themeId;
    private boolean countable;
    private boolean originalEnable;
    private int orientation;
    private float thumbnailScale;
    private ImageEngine imageEngine;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator theme(int themeId) {
        this.themeId = themeId;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    /**
     * This stub stores any value. Matisse rejects a value below 1 with an
     * IllegalArgumentException. Here, 0 makes obtainResult return no image, and a negative value
     * means it never trims the list.
     */
    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        this.capture = enable;
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        this.originalEnable = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        this.captureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        this.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    /**
     * Opens the system picker for images (several when maxSelectable > 1); with capture on, a
     * chooser that also offers the camera, which writes its photo to a new file handed over
     * through the CaptureStrategy's FileProvider.
     */
    public void forResult(int requestCode) {
        Matisse.sContext = matisse.activity.getApplicationContext();
        Matisse.sMaxSelectable = maxSelectable;
        // Filters run only after the pick, in obtainResult, which drops each rejected file with a
        // toast. Matisse checks them as each item is tapped in its own gallery.
        Matisse.sFilters = filters;
        Matisse.sCaptureFile = null;
        Matisse.sCaptureUri = null;

        List<String> types = new ArrayList<>();
        for (MimeType type : mimeTypes) {
            types.add(type.toString());
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        // The system picker does not stop at maxSelectable, so obtainResult keeps only the first
        // maxSelectable images. Matisse's gallery refuses a selection beyond the limit.
        if (maxSelectable > 1) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Intent intent = pick;
        if (capture) {
            // the app's own pictures folder, whatever isPublic says: it needs no storage permission
            File dir = matisse.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file = new File(dir, "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg");
            Uri uri = FileProvider.getUriForFile(matisse.activity, captureStrategy.authority, file);
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            camera.setClipData(ClipData.newRawUri("", uri));
            intent = Intent.createChooser(pick, null)
                    .putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            Matisse.sCaptureFile = file;
            Matisse.sCaptureUri = uri;
        }
        matisse.activity.startActivityForResult(intent, requestCode);
    }
}
