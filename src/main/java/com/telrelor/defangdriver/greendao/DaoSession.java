/*
 * Builds the DAOs for one session: it clones the shared GpsBeanDao config, gives the clone an
 * identity scope of the requested type, and registers the resulting DAO as the one for GpsBean.
 */
package com.telrelor.defangdriver.greendao;

import com.telrelor.defangdriver.bean.green.GpsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig gpsBeanDaoConfig;

    private final GpsBeanDao gpsBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope per session, so sessions made from the same DaoMaster
        // do not share cached entities; get returns null if DaoMaster never registered GpsBeanDao.
        gpsBeanDaoConfig = daoConfigMap.get(GpsBeanDao.class).clone();
        gpsBeanDaoConfig.initIdentityScope(type);

        gpsBeanDao = new GpsBeanDao(gpsBeanDaoConfig, this);

        registerDao(GpsBean.class, gpsBeanDao);
    }

    public GpsBeanDao getGpsBeanDao() {
        return gpsBeanDao;
    }

}
