/*
 * Holds one message record, both as a Gson target for the JSON keys in the annotations and as a
 * Realm object keyed by id. Every public getter and setter goes through the matching
 * realmGet$/realmSet$ method instead of the field. On a plain instance those methods read or write
 * the fields below. On a managed proxy that Realm returns, they are overridden to use the stored
 * row instead. Gson skips all of these methods and fills the fields by reflection.
 */
package com.telrelor.defangdriver.bean;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_telrelor_defangdriver_bean_MsgBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * id is the Realm primary key, so each stored message has a distinct id, and a second message with
 * the same id refers to the same row.
 */
public class MsgBean extends RealmObject implements Serializable,
        com_telrelor_defangdriver_bean_MsgBeanRealmProxyInterface {

    /**
     * id (integer, optional): 消息序列 ,
     * type (integer, optional): 类型 ,
     * status (integer, optional): 状态 ,
     * data_source (string, optional): 数据来源 ,
     * title (string, optional): 标题 ,
     * content (string, optional): 正文 ,
     * audit_memo (string, optional): 审核备注 ,
     * opt_date_long (integer, optional): 操作时间 ,
     * opt_date (string, optional),
     * notice_flag (integer, optional): 消息状态标识
     */
    @PrimaryKey
    @SerializedName("id")
    private int id;
    @SerializedName("type")
    private int type;
    /**
     * The JSON key is status but the field is statusX. Renaming the field needs the Realm schema
     * kept in step as well as the annotation.
     */
    @SerializedName("status")
    private int statusX;
    @SerializedName("data_source")
    private String dataSource;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("audit_memo")
    private String auditMemo;
    /**
     * Milliseconds since the epoch, so it is a long: an int could not hold such a value and Gson
     * would fail on it.
     */
    @SerializedName("opt_date_long")
    private long optDateLong;
    @SerializedName("opt_date")
    private String optDate;
    @SerializedName("notice_flag")
    private int noticeFlag;

    /**
     * For a managed proxy subclass, the constructor first binds the object to its Realm context so
     * the overridden accessors can reach the row. A plain new MsgBean(), or one Gson builds, skips
     * this and stays unmanaged.
     */
    public MsgBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$id so that managed and plain instances both work. Returns 0 when the
     * JSON had no id, because the field is an int.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public int getStatusX() {
        return realmGet$statusX();
    }

    public void setStatusX(int statusX) {
        realmSet$statusX(statusX);
    }

    public String getDataSource() {
        return realmGet$dataSource();
    }

    public void setDataSource(String dataSource) {
        realmSet$dataSource(dataSource);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public String getAuditMemo() {
        return realmGet$auditMemo();
    }

    public void setAuditMemo(String auditMemo) {
        realmSet$auditMemo(auditMemo);
    }

    public long getOptDateLong() {
        return realmGet$optDateLong();
    }

    public void setOptDateLong(long optDateLong) {
        realmSet$optDateLong(optDateLong);
    }

    public String getOptDate() {
        return realmGet$optDate();
    }

    public void setOptDate(String optDate) {
        realmSet$optDate(optDate);
    }

    public int getNoticeFlag() {
        return realmGet$noticeFlag();
    }

    public void setNoticeFlag(int noticeFlag) {
        realmSet$noticeFlag(noticeFlag);
    }

    /**
     * These bodies serve only unmanaged instances. On a managed object the proxy's overrides run
     * instead, so editing them here does not change what is read from the database.
     */
    @Override
    public String realmGet$auditMemo() {
        return auditMemo;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$dataSource() {
        return dataSource;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$noticeFlag() {
        return noticeFlag;
    }

    @Override
    public String realmGet$optDate() {
        return optDate;
    }

    @Override
    public long realmGet$optDateLong() {
        return optDateLong;
    }

    @Override
    public int realmGet$statusX() {
        return statusX;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    /**
     * On a plain instance this only stores the value. On a managed proxy, Realm's override writes
     * to the database and needs an open write transaction.
     */
    @Override
    public void realmSet$auditMemo(String auditMemo) {
        this.auditMemo = auditMemo;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$dataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$noticeFlag(int noticeFlag) {
        this.noticeFlag = noticeFlag;
    }

    @Override
    public void realmSet$optDate(String optDate) {
        this.optDate = optDate;
    }

    @Override
    public void realmSet$optDateLong(long optDateLong) {
        this.optDateLong = optDateLong;
    }

    @Override
    public void realmSet$statusX(int statusX) {
        this.statusX = statusX;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }
}
