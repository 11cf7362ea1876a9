/*
 * Round-trips each of the five entities through one session on a file database. Every column is
 * checked on the way back, then an update is found again by querying the changed column. setUp
 * opens the helper, which creates the tables for a new file, and wraps its writable database in a
 * DbMaster. tearDown closes the helper.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
import org.greenrobot.greendao.Property;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbSessionTest {

    private DbMaster.OpenHelper helper;
    private DbSession session;

    @Before
    public void setUp() {
        helper = new DbMaster.OpenHelper(RuntimeEnvironment.getApplication(), "test.db");
        // newSession uses the Session identity scope, which is why the helpers below detach
        // everything before reading back.
        session = new DbMaster(helper.getWritableDb()).newSession();
    }

    @After
    public void tearDown() {
        helper.close();
    }

    /**
     * Inserts with a null key, which the row id fills, then loads the row back from the database,
     * not the session cache.
     */
    private <T> T roundTrip(AbstractDao<T, Long> dao, T bean) {
        // insert returns the new row id. The assertions on getId show it also writes that id into
        // the bean.
        long key = dao.insert(bean);
        // Empties the identity cache. Without this, load would return the very object that was
        // inserted and prove nothing about the stored columns.
        dao.detachAll();
        T loaded = dao.load(key);
        assertNotNull(loaded);
        return loaded;
    }

    /** Updates the bean, then queries it back by the changed column. */
    private <T> T updated(AbstractDao<T, Long> dao, T bean, Property column, Object value) {
        dao.update(bean);
        dao.detachAll();
        // unique returns null when no row matches. The caller's getter on that null then throws,
        // so an update that did not persist fails the test.
        return dao.queryBuilder().where(column.eq(value)).unique();
    }

    @Test
    public void adsInfoBean() {
        // Arguments follow column order, and each number equals its position counting _id as 1:
        // AD_ID is 2 and STATE is 13. A swapped column therefore shows up as a wrong number.
        AdsInfoBean bean = new AdsInfoBean(null, 2, 3, 4, "type", "uri", 7, 8, "url", 10, 11, "info", 13);
        AdsInfoBean got = roundTrip(session.getAdsInfoBeanDao(), bean);
        // In this bean the row key is held by resId, while getId returns the ID column, which is
        // 11 here.
        assertEquals(bean.getResId(), got.getResId());
        assertEquals(2, got.getAdId());
        assertEquals(3, got.getAdResourceId());
        assertEquals(4, got.getAdSize());
        assertEquals("type", got.getAdType());
        assertEquals("uri", got.getAdUri());
        assertEquals(7, got.getAdVersion());
        assertEquals(8, got.getAppSize());
        assertEquals("url", got.getAppUrl());
        assertEquals(10, got.getAppVersion());
        assertEquals(11, got.getId());
        assertEquals("info", got.getInfo());
        assertEquals(13, got.getState());
        got.setState(14);
        // Querying STATE = 14 finds the row only if update wrote the new value, and comparing
        // resId shows it is the same row.
        assertEquals(got.getResId(), updated(session.getAdsInfoBeanDao(), got, AdsInfoBeanDao.Properties.State, 14).getResId());
    }

    @Test
    public void appConfigBean() {
        // The tenth argument is a boolean stored in the INTEGER column SYSTEM_PERMISSIONS. The
        // update below then finds the row by querying false.
        AppConfigBean bean = new AppConfigBean(null, 2, "pkg", "cls", "1.0", 6, 7, 8, 9, true, "/path");
        AppConfigBean got = roundTrip(session.getAppConfigBeanDao(), bean);
        assertEquals(bean.getId(), got.getId());
        assertEquals(2, got.getTaskId());
        assertEquals("pkg", got.getPackageName());
        assertEquals("cls", got.getClassPath());
        assertEquals("1.0", got.getVersionName());
        assertEquals(6, got.getVersionCode());
        assertEquals(7, got.getDisable());
        assertEquals(8, got.getAutoStart());
        assertEquals(9, got.getOpenTimes());
        assertTrue(got.getSystemPermissions());
        assertEquals("/path", got.getInstallFilePath());
        got.setSystemPermissions(false);
        assertEquals(got.getId(), updated(session.getAppConfigBeanDao(), got, AppConfigBeanDao.Properties.SystemPermissions, false).getId());
    }

    @Test
    public void appMonitorBean() {
        // Numbers again match column positions, from VCODE at 3 to CREATE_TIME at 7.
        AppMonitorBean bean = new AppMonitorBean(null, "pkg", 3, 4, 5, "2026-12-14", 7L);
        AppMonitorBean got = roundTrip(session.getAppMonitorBeanDao(), bean);
        assertEquals(bean.getId(), got.getId());
        assertEquals("pkg", got.getPname());
        assertEquals(3, got.getVcode());
        assertEquals(4, got.getDuration());
        assertEquals(5, got.getOpenTime());
        assertEquals("2026-12-14", got.getDate());
        assertEquals(7L, got.getCreateTime());
        got.setDuration(40);
        assertEquals(got.getId(), updated(session.getAppMonitorBeanDao(), got, AppMonitorBeanDao.Properties.Duration, 40).getId());
    }

    @Test
    public void shortcutInfoBean() {
        // INDEX is quoted in the CREATE statement, and the update query below filters on that same
        // column.
        ShortcutInfoBean bean = new ShortcutInfoBean(null, "pkg", "cls", 4, 5);
        ShortcutInfoBean got = roundTrip(session.getShortcutInfoBeanDao(), bean);
        assertEquals(bean.getId(), got.getId());
        assertEquals("pkg", got.getPackageName());
        assertEquals("cls", got.getClassName());
        assertEquals(4, got.getItemType());
        assertEquals(5, got.getIndex());
        got.setIndex(50);
        assertEquals(got.getId(), updated(session.getShortcutInfoBeanDao(), got, ShortcutInfoBeanDao.Properties.Index, 50).getId());
    }

    @Test
    public void taskInfoBean() {
        // Numbers match column positions here too, from TASK_TYPE at 2 to FILESIZE at 9.
        TaskInfoBean bean = new TaskInfoBean(null, 2, 3, 4, "url", "mime", 7, "name", 9);
        TaskInfoBean got = roundTrip(session.getTaskInfoBeanDao(), bean);
        assertEquals(bean.getId(), got.getId());
        assertEquals(2, got.getTaskType());
        assertEquals(3, got.getTaskId());
        assertEquals(4, got.getTaskVersionCode());
        assertEquals("url", got.getFile_url());
        assertEquals("mime", got.getMimeType());
        assertEquals(7, got.getStatus());
        assertEquals("name", got.getFileName());
        assertEquals(9, got.getFilesize());
        got.setStatus(70);
        assertEquals(got.getId(), updated(session.getTaskInfoBeanDao(), got, TaskInfoBeanDao.Properties.Status, 70).getId());
    }

    @Test
    public void nullStringsReadBackAsNull() {
        // Beans from the no-argument constructors leave their strings null; these come back null
        // rather than empty, and the boolean comes back false.
        AdsInfoBean ads = roundTrip(session.getAdsInfoBeanDao(), new AdsInfoBean());
        assertNull(ads.getAdType());
        assertNull(ads.getAdUri());
        assertNull(ads.getAppUrl());
        assertNull(ads.getInfo());
        AppConfigBean config = roundTrip(session.getAppConfigBeanDao(), new AppConfigBean());
        assertNull(config.getPackageName());
        assertNull(config.getInstallFilePath());
        assertFalse(config.getSystemPermissions());
        assertNull(roundTrip(session.getAppMonitorBeanDao(), new AppMonitorBean()).getDate());
        assertNull(roundTrip(session.getShortcutInfoBeanDao(), new ShortcutInfoBean()).getClassName());
        assertNull(roundTrip(session.getTaskInfoBeanDao(), new TaskInfoBean()).getMimeType());
    }
}
