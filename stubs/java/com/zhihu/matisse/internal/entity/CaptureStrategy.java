// Stands in for Matisse (CaptureStrategy): the FileProvider authority that hands the camera the file
// for a photo taken during a pick; isPublic is kept (the photo goes to the app's own folder).
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
