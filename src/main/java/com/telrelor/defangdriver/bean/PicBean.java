/*
 * Models one entry among the picked pictures: either the placeholder for adding a picture or a
 * chosen image holding its Uri, with type deciding which.
 */
package com.telrelor.defangdriver.bean;

import android.net.Uri;

/**
 * 选择的图片：type 1 为添加图片的占位，2 为已选图片
 */
public class PicBean {

    private Uri uri;
    private int type;
    private String string;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setString(String string) {
        this.string = string;
    }
}
