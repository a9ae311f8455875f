/*
 * Opens the download database at DaoMaster's schema version. It creates the table on first open,
 * and when the stored version is lower it drops and recreates the table, deleting all saved rows.
 */
package com.lansarix.netlibrary.greendao;

import android.content.Context;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

/**
 * Open helper for the download database: creates the tables, and on a schema change drops and
 * creates them again.
 */
public class GreenDaoOpenHelper extends DatabaseOpenHelper {

    public GreenDaoOpenHelper(Context context, String name, Class<?>[] daoClasses) {
        super(context, name, DaoMaster.SCHEMA_VERSION);
    }

    @Override
    public void onCreate(Database db) {
        DaoMaster.createAllTables(db, false);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
