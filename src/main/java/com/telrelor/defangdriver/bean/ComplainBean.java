/*
 * Holds the choices for a complaint form: whom the complaint is about and what kind it is, each as
 * a code and a display name. The Gson @SerializedName annotations map the reply's snake_case keys
 * kind_code and kind_name onto camelCase fields, and the subclass inherits that mapping.
 */
package com.telrelor.defangdriver.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 投诉对象与投诉类型
 */
public class ComplainBean {

    private List<ComplaintObj> complaintObj;
    private List<ComplaintType> complaintType;

    public List<ComplaintObj> getComplaintObj() {
        return complaintObj;
    }

    public List<ComplaintType> getComplaintType() {
        return complaintType;
    }

    public static class ComplaintObj {
        @SerializedName("kind_code")
        private String kindCode;
        @SerializedName("kind_name")
        private String kindName;

        public String getKindCode() {
            return kindCode;
        }

        public String getKindName() {
            return kindName;
        }
    }

    /** 投诉类型：与投诉对象同样的 kind_code、kind_name */
    public static class ComplaintType extends ComplaintObj {
    }
}
