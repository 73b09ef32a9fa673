/*
 * Maps a JSON object with the uppercase keys CODE, VAL and APP_TYPE to three strings through Gson.
 * It does not implement Serializable, and a missing key leaves its field null.
 */
package com.telrelor.defangdriver.bean;

import com.google.gson.annotations.SerializedName;

public class PushBean {

    @SerializedName("CODE")
    private String CODE;
    @SerializedName("VAL")
    private String VAL;
    /**
     * The key APP_TYPE differs from the field name, so only this annotation maps it.
     */
    @SerializedName("APP_TYPE")
    private String APPTYPE;

    public String getAPPTYPE() {
        return APPTYPE;
    }

    public void setAPPTYPE(String APPTYPE) {
        this.APPTYPE = APPTYPE;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getVAL() {
        return VAL;
    }

    public void setVAL(String VAL) {
        this.VAL = VAL;
    }
}
