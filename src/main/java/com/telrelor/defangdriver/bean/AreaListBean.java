/*
 * Holds one level of the region list as ID and TEXT pairs; without @SerializedName, the upper-case
 * field names themselves are the JSON keys.
 */
package com.telrelor.defangdriver.bean;

import java.util.List;

/**
 * 省、市、县列表
 */
public class AreaListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String ID;
        private String TEXT;

        public String getID() {
            return ID;
        }

        public String getTEXT() {
            return TEXT;
        }
    }
}
