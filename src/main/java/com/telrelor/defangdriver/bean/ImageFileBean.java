/*
 * Holds the images the server returns after an upload, each as a name and an imgStr text; the list
 * stays null unless the reply sets it.
 */
package com.telrelor.defangdriver.bean;

import java.util.List;

/**
 * 上传图片后返回的图片列表
 */
public class ImageFileBean {

    private List<ImgList> imgList;

    public List<ImgList> getImgList() {
        return imgList;
    }

    public static class ImgList {
        private String imgName;
        private String imgStr;

        public String getImgName() {
            return imgName;
        }

        public String getImgStr() {
            return imgStr;
        }
    }
}
