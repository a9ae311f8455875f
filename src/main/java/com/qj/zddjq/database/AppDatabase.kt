/*
 * Builds and hands out one shared Room database file named "db_click" that holds the task, click,
 * timing and preview tables, each reached through its own DAO accessor. getDatabase creates the
 * database on its first call under a lock and stores it in a volatile field, so later callers get
 * the same object. Registered migrations bring older files up to version 3: a version 2 file takes
 * the single 2-to-3 step, while a version 1 file can go straight to 3 or pass through 2, and both
 * paths end with the same schema.
 */
package com.qj.zddjq.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.qj.zddjq.database.entity.DBClick
import com.qj.zddjq.database.entity.DBTask
import com.qj.zddjq.database.entity.DBTiming
import com.qj.zddjq.database.entity.PreviewBean
import app.dao.ClickDao
import app.dao.PreviewDao
import app.dao.TaskDao
import app.dao.TimingDao

@Database(entities = [DBTask::class, DBClick::class, DBTiming::class, PreviewBean::class], version = 3, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun clickDao(): ClickDao
    abstract fun taskDao(): TaskDao
    abstract fun timingDao(): TimingDao
    abstract fun previewDao(): PreviewDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null
        /**
         * Adds the type and packageName columns that DBTask declares; SQLite requires a default
         * when adding a NOT NULL column, so existing rows get type 0 and a null packageName.
         */
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE tb_task ADD COLUMN `type` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE tb_task ADD COLUMN `packageName` TEXT")
            }
        }

        /**
         * Creates tb_timing to match DBTiming; Room checks the table against the entity after
         * migrating, so column names, types and nullability must agree.
         */
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE tb_timing(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, taskId INTEGER NOT NULL DEFAULT 0, time INTEGER NOT NULL DEFAULT 0, status INTEGER NOT NULL DEFAULT 0, ext TEXT)")
            }
        }
        /**
         * Repeats the SQL of MIGRATION_1_2 and MIGRATION_2_3 in one step, so any change to either
         * of those must be copied here.
         */
        val MIGRATION_1_3: Migration = object : Migration(1, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE tb_task ADD COLUMN `type` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE tb_task ADD COLUMN `packageName` TEXT")
                database.execSQL("CREATE TABLE tb_timing(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, taskId INTEGER NOT NULL DEFAULT 0, time INTEGER NOT NULL DEFAULT 0, status INTEGER NOT NULL DEFAULT 0, ext TEXT)")
            }
        }

        /**
         * The lock keeps two threads from both seeing null and each building a database; the local
         * copy reads the volatile field once.
         */
        @Synchronized
        fun getDatabase(context: Context): AppDatabase? {
            var instance = Companion.instance
            if (instance == null) {
                instance = Room
                    .databaseBuilder(context, AppDatabase::class.java, "db_click")
                    .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_1_3)
                    .build()
                Companion.instance = instance
            }
            return instance
        }
    }
}
