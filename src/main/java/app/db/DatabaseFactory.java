/*
 * Builds a greenDAO DaoMaster by reflection, so one method serves any open helper and master
 * class, each created through its public constructor.
 */
package app.db;

import android.app.Application;
import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

public class DatabaseFactory {

    /**
     * Opens database {@code name} through the given open helper (constructor (Context, String,
     * Class[]) with the DAO classes it manages) and returns the DaoMaster built on it.
     */
    @SuppressWarnings("unchecked")
    public static <M extends AbstractDaoMaster> M createDaoMaster(Application application, String name, Class<?>[] daoClasses,
                                                                  Class<? extends DatabaseOpenHelper> helperClass, Class<M> masterClass) {
        try {
            DatabaseOpenHelper helper = helperClass.getConstructor(Context.class, String.class, Class[].class)
                    .newInstance(application, name, daoClasses);
            // getWritableDb opens the database on the calling thread.
            return masterClass.getConstructor(Database.class).newInstance(helper.getWritableDb());
        } catch (ReflectiveOperationException e) {
            // A missing constructor or one that throws comes out as an unchecked
            // IllegalStateException with the cause attached.
            throw new IllegalStateException(e);
        }
    }
}
