// Stand-in for Realm, kept in a JSON file per configuration; see the README's stubs/ table.
package io.realm;

/**
 * Stand-in for the field accessor interface that Realm's annotation processor generates for the
 * model class com.telrelor.defangdriver.bean.MsgBean.
 */
public interface com_telrelor_defangdriver_bean_MsgBeanRealmProxyInterface {

    int realmGet$id();

    void realmSet$id(int id);

    int realmGet$type();

    void realmSet$type(int type);

    int realmGet$statusX();

    void realmSet$statusX(int statusX);

    String realmGet$dataSource();

    void realmSet$dataSource(String dataSource);

    String realmGet$title();

    void realmSet$title(String title);

    String realmGet$content();

    void realmSet$content(String content);

    String realmGet$auditMemo();

    void realmSet$auditMemo(String auditMemo);

    long realmGet$optDateLong();

    void realmSet$optDateLong(long optDateLong);

    String realmGet$optDate();

    void realmSet$optDate(String optDate);

    int realmGet$noticeFlag();

    void realmSet$noticeFlag(int noticeFlag);
}
