/*
 * Keeps GPS records on the device until they are uploaded: the constructor opens the database and
 * gets the DAO, the insert methods add rows, listAllGpsBean reads them, and deleteFirstGpsBeans
 * removes the oldest batch.
 */
package com.telrelor.defangdriver.greendao;

import android.content.Context;

import com.telrelor.defangdriver.bean.green.GpsBean;

import java.util.List;

/**
 * 本地保存待上传的定位记录
 */
public class GreenDaoUtil {

    private static final String DB_NAME = "defangdriver_gps.db";

    private final GpsBeanDao gpsBeanDao;

    public GreenDaoUtil(Context context) {
        // DevOpenHelper drops the table on any schema version change, so records still waiting for
        // upload are lost after such an upgrade.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        DaoSession daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        gpsBeanDao = daoSession.getGpsBeanDao();
    }

    /**
     * @return 是否保存成功
     */
    public boolean insertGps(GpsBean gpsBean) {
        try {
            return gpsBeanDao.insert(gpsBean) != -1;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 在一个事务中保存多条，全部成功返回 true
     */
    public boolean inserMultGps(List<GpsBean> gpsBeans) {
        try {
            gpsBeanDao.insertInTx(gpsBeans);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public List<GpsBean> listAllGpsBean() {
        return gpsBeanDao.loadAll();
    }

    /**
     * 删除最早保存的 count 条（已上传的一批）；之后保存的 rowid 更大，不受影响
     */
    public void deleteFirstGpsBeans(int count) {
        // The count is bound as the LIMIT parameter, so a count of 0 deletes nothing, and in
        // SQLite a negative count means no limit and deletes every row. Example: with rowids 1 to
        // 5 stored and a count of 3, rows 1, 2 and 3 are removed.
        gpsBeanDao.getDatabase().execSQL("DELETE FROM " + GpsBeanDao.TABLENAME + " WHERE rowid IN (SELECT rowid FROM "
                + GpsBeanDao.TABLENAME + " ORDER BY rowid LIMIT ?)", new Object[]{count});
    }
}
