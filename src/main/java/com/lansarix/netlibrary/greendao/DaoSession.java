/*
 * Gives each session its own DownloadInfo DAO, built from a copy of the config that DaoMaster
 * registered, with an identity scope of the chosen type. clear empties that scope.
 */
package com.lansarix.netlibrary.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.download.entity.DownloadInfo;

/**
 * Holds the DAO of each entity for one session, written as greenDAO generates it.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig downloadInfoDaoDaoConfig;

    private final DownloadInfoDaoDao downloadInfoDaoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up on the next line private to this session. The
        // map's entry comes from DaoMaster's constructor, so it is present for this DAO.
        downloadInfoDaoDaoConfig = daoConfigMap.get(DownloadInfoDaoDao.class).clone();
        downloadInfoDaoDaoConfig.initIdentityScope(type);

        downloadInfoDaoDao = new DownloadInfoDaoDao(downloadInfoDaoDaoConfig, this);

        // Maps the entity class to its DAO so that session-level calls given a DownloadInfo reach
        // this DAO.
        registerDao(DownloadInfo.class, downloadInfoDaoDao);
    }

    public void clear() {
        downloadInfoDaoDaoConfig.clearIdentityScope();
    }

    public DownloadInfoDaoDao getDownloadInfoDaoDao() {
        return downloadInfoDaoDao;
    }
}
