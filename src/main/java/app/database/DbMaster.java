/*
 * Describes a five-table greenDAO schema and opens sessions over one Database. OpenHelper opens
 * the database file and runs every CREATE TABLE statement through createAllTables, but only when
 * the file is new. The DbMaster constructor then registers each Dao class, so daoConfigMap holds
 * one DaoConfig per table. newSession hands that map to a DbSession, which builds the Daos. The
 * registrations and the CREATE_TABLES strings must name the same tables and columns, because each
 * Dao binds and reads columns by position.
 */
package app.database;

import android.content.Context;

import com.android.database.AdsInfoBeanDao;
import com.android.database.AppConfigBeanDao;
import com.android.database.AppMonitorBeanDao;
import com.android.database.ShortcutInfoBeanDao;
import com.android.database.TaskInfoBeanDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Holds the schema of the five tables and hands out sessions on one database.
 */
public class DbMaster extends AbstractDaoMaster {
    /**
     * Passed to both the master and OpenHelper. onCreate runs only for a file that has no stored
     * version yet, so editing CREATE_TABLES does not change the tables in a file created earlier.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * One table per Dao, columns in the order of its Properties ordinals.
     */
    private static final String[] CREATE_TABLES = {
            "CREATE TABLE \"" + AdsInfoBeanDao.TABLENAME + "\" (" +
                    "\"_id\" INTEGER PRIMARY KEY ,\"AD_ID\" INTEGER NOT NULL ,\"AD_RESOURCE_ID\" INTEGER NOT NULL ," +
                    "\"AD_SIZE\" INTEGER NOT NULL ,\"AD_TYPE\" TEXT,\"AD_URI\" TEXT,\"AD_VERSION\" INTEGER NOT NULL ," +
                    "\"APP_SIZE\" INTEGER NOT NULL ,\"APP_URL\" TEXT,\"APP_VERSION\" INTEGER NOT NULL ," +
                    "\"ID\" INTEGER NOT NULL ,\"INFO\" TEXT,\"STATE\" INTEGER NOT NULL );",
            "CREATE TABLE \"" + AppConfigBeanDao.TABLENAME + "\" (" +
                    "\"_id\" INTEGER PRIMARY KEY ,\"TASK_ID\" INTEGER NOT NULL ,\"PACKAGE_NAME\" TEXT," +
                    "\"CLASS_PATH\" TEXT,\"VERSION_NAME\" TEXT,\"VERSION_CODE\" INTEGER NOT NULL ," +
                    "\"DISABLE\" INTEGER NOT NULL ,\"AUTO_START\" INTEGER NOT NULL ,\"OPEN_TIMES\" INTEGER NOT NULL ," +
                    "\"SYSTEM_PERMISSIONS\" INTEGER NOT NULL ,\"INSTALL_FILE_PATH\" TEXT);",
            "CREATE TABLE \"" + AppMonitorBeanDao.TABLENAME + "\" (" +
                    "\"_id\" INTEGER PRIMARY KEY ,\"PNAME\" TEXT,\"VCODE\" INTEGER NOT NULL ," +
                    "\"DURATION\" INTEGER NOT NULL ,\"OPEN_TIME\" INTEGER NOT NULL ,\"DATE\" TEXT," +
                    "\"CREATE_TIME\" INTEGER NOT NULL );",
            "CREATE TABLE \"" + ShortcutInfoBeanDao.TABLENAME + "\" (" +
                    "\"_id\" INTEGER PRIMARY KEY ,\"PACKAGE_NAME\" TEXT,\"CLASS_NAME\" TEXT," +
                    "\"ITEM_TYPE\" INTEGER NOT NULL ,\"INDEX\" INTEGER NOT NULL );",
            "CREATE TABLE \"" + TaskInfoBeanDao.TABLENAME + "\" (" +
                    "\"_id\" INTEGER PRIMARY KEY ,\"TASK_TYPE\" INTEGER NOT NULL ,\"TASK_ID\" INTEGER NOT NULL ," +
                    "\"TASK_VERSION_CODE\" INTEGER NOT NULL ,\"FILE_URL\" TEXT,\"MIME_TYPE\" TEXT," +
                    "\"STATUS\" INTEGER NOT NULL ,\"FILE_NAME\" TEXT,\"FILESIZE\" INTEGER NOT NULL );",
    };

    /**
     * Runs the statements in array order. None uses IF NOT EXISTS, so the precondition is that
     * none of the five tables exists yet; otherwise execSQL fails at the first table already
     * present.
     */
    public static void createAllTables(Database db) {
        for (String sql : CREATE_TABLES) {
            db.execSQL(sql);
        }
    }

    /**
     * registerDaoClass builds a DaoConfig from each Dao's table name and properties and stores it
     * in daoConfigMap. A Dao left out here has no entry, and DbSession's lookup for it then gets
     * null.
     */
    public DbMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AdsInfoBeanDao.class);
        registerDaoClass(AppConfigBeanDao.class);
        registerDaoClass(AppMonitorBeanDao.class);
        registerDaoClass(ShortcutInfoBeanDao.class);
        registerDaoClass(TaskInfoBeanDao.class);
    }

    @Override
    public DbSession newSession() {
        // The default Session scope makes a loaded key map to one cached object within the session
        // until that object is detached.
        return newSession(IdentityScopeType.Session);
    }

    @Override
    public DbSession newSession(IdentityScopeType type) {
        // Every call builds a new DbSession with fresh Dao instances over the same db, so sessions
        // share the database but not their identity caches.
        return new DbSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables when the database file is new.
     */
    public static class OpenHelper extends DatabaseOpenHelper {
        /**
         * name is the database file name handed to the Android open helper; the version argument
         * decides whether onCreate runs.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db);
        }
    }
}
