/*
 * Registers the single DownloadInfo DAO with greenDAO and builds sessions from the shared config
 * map. The static helpers create or drop its table, and the open helper calls them.
 */
package com.lansarix.netlibrary.greendao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs, written as greenDAO generates it.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the base class and to the open helper as the database version. Raising it makes
     * the open helper drop and recreate the table, which loses stored rows.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        DownloadInfoDaoDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        DownloadInfoDaoDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(DownloadInfoDaoDao.class);
    }

    /**
     * Without an identity scope: DownloadManager updates rows with plain SQL, so every query must
     * read the row again rather than return an entity cached by an earlier query.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.None, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
