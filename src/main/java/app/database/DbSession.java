/*
 * Builds a session's five Daos from the master's per-Dao configuration and registers each one
 * under its entity class. Every Dao gets a cloned DaoConfig with its own identity scope of the
 * requested type, so caches belong to one session while the Database is shared. The getters return
 * those same Dao instances for the whole life of the session.
 */
package app.database;

import com.android.database.AdsInfoBeanDao;
import com.android.database.AppConfigBeanDao;
import com.android.database.AppMonitorBeanDao;
import com.android.database.ShortcutInfoBeanDao;
import com.android.database.TaskInfoBeanDao;
import com.android.database.lib.AdsInfoBean;
import com.android.database.lib.AppConfigBean;
import com.android.database.lib.AppMonitorBean;
import com.android.database.lib.ShortcutInfoBean;
import com.android.database.lib.TaskInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * One Dao per bean, each built from its own copy of the master's DaoConfig.
 */
public class DbSession extends AbstractDaoSession {

    /**
     * Assigned once in the constructor and final, so a session never swaps a Dao for another.
     */
    private final AdsInfoBeanDao adsInfoBeanDao;
    private final AppConfigBeanDao appConfigBeanDao;
    private final AppMonitorBeanDao appMonitorBeanDao;
    private final ShortcutInfoBeanDao shortcutInfoBeanDao;
    private final TaskInfoBeanDao taskInfoBeanDao;

    /**
     * Each Dao is built before registerDao, which stores that instance. The bean-class keys let
     * the base session's generic calls on an entity find the matching Dao.
     */
    public DbSession(Database db, IdentityScopeType type,
                     Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        adsInfoBeanDao = new AdsInfoBeanDao(config(daoConfigMap, AdsInfoBeanDao.class, type), this);
        appConfigBeanDao = new AppConfigBeanDao(config(daoConfigMap, AppConfigBeanDao.class, type), this);
        appMonitorBeanDao = new AppMonitorBeanDao(config(daoConfigMap, AppMonitorBeanDao.class, type), this);
        shortcutInfoBeanDao = new ShortcutInfoBeanDao(config(daoConfigMap, ShortcutInfoBeanDao.class, type), this);
        taskInfoBeanDao = new TaskInfoBeanDao(config(daoConfigMap, TaskInfoBeanDao.class, type), this);

        registerDao(AdsInfoBean.class, adsInfoBeanDao);
        registerDao(AppConfigBean.class, appConfigBeanDao);
        registerDao(AppMonitorBean.class, appMonitorBeanDao);
        registerDao(ShortcutInfoBean.class, shortcutInfoBeanDao);
        registerDao(TaskInfoBean.class, taskInfoBeanDao);
    }

    /**
     * Cloning before initIdentityScope sets the scope on this session's copy only, leaving the
     * master's entry unchanged for later sessions. A class missing from the map makes get return
     * null, and clone then throws.
     */
    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
                                    Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        DaoConfig config = daoConfigMap.get(daoClass).clone();
        config.initIdentityScope(type);
        return config;
    }

    public AdsInfoBeanDao getAdsInfoBeanDao() {
        return adsInfoBeanDao;
    }

    public AppConfigBeanDao getAppConfigBeanDao() {
        return appConfigBeanDao;
    }

    public AppMonitorBeanDao getAppMonitorBeanDao() {
        return appMonitorBeanDao;
    }

    public ShortcutInfoBeanDao getShortcutInfoBeanDao() {
        return shortcutInfoBeanDao;
    }

    public TaskInfoBeanDao getTaskInfoBeanDao() {
        return taskInfoBeanDao;
    }
}
