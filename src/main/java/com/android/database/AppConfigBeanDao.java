/*
 * Maps AppConfigBean objects to rows of the APP_CONFIG_BEAN table for greenDAO. The two bindValues
 * overloads put the eleven values into a prepared statement in column order. The two readEntity
 * methods and readKey read them back starting at a cursor offset, and updateKeyAfterInsert stores
 * the generated row id in the entity's id. Properties records the same order, so statement
 * indexes, cursor offsets and ordinals must change together.
 */
package com.android.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.database.lib.AppConfigBean;

import app.database.DbSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AppConfigBeanDao
		extends AbstractDao<AppConfigBean, Long>
{
	public static final String TABLENAME = "APP_CONFIG_BEAN";


	public AppConfigBeanDao(DaoConfig config, DbSession session) {
		super(config, session);
	}

	/**
	 * Parameter n holds the column with ordinal n - 1, e.g. VersionCode (ordinal 5) binds at 6.
	 * clearBindings runs first so the skipped key and string columns become NULL instead of
	 * keeping the previous entity's values.
	 */
	@Override
	public void bindValues(DatabaseStatement stmt, AppConfigBean entity) {
		stmt.clearBindings();

		Long id = entity.getId();
		// With no id, _id is left NULL for the insert, and the database's row id is later copied
		// in by updateKeyAfterInsert.
		if ( id != null ) stmt.bindLong(1, id);
		stmt.bindLong(2, entity.getTaskId());

		String packageName = entity.getPackageName();
		if ( packageName != null ) stmt.bindString(3, packageName);

		String classPath = entity.getClassPath();
		if ( classPath != null ) stmt.bindString(4, classPath);

		String versionName = entity.getVersionName();
		if ( versionName != null ) stmt.bindString(5, versionName);
		stmt.bindLong(6, entity.getVersionCode());
		stmt.bindLong(7, entity.getDisable());
		stmt.bindLong(8, entity.getAutoStart());
		stmt.bindLong(9, entity.getOpenTimes());
		// The boolean is stored as 1 or 0; readEntity treats any non-zero value as true.
		stmt.bindLong(10, entity.getSystemPermissions() ? 1L : 0L);

		String installFilePath = entity.getInstallFilePath();
		if ( installFilePath != null ) stmt.bindString(11, installFilePath);
	}
	/**
	 * Mirror of the DatabaseStatement overload for SQLiteStatement; keep both in step when columns
	 * change.
	 */
	@Override
	public void bindValues(SQLiteStatement stmt, AppConfigBean entity) {
		stmt.clearBindings();

		Long id = entity.getId();
		if ( id != null ) stmt.bindLong(1, id);
		stmt.bindLong(2, entity.getTaskId());

		String packageName = entity.getPackageName();
		if ( packageName != null ) stmt.bindString(3, packageName);

		String classPath = entity.getClassPath();
		if ( classPath != null ) stmt.bindString(4, classPath);

		String versionName = entity.getVersionName();
		if ( versionName != null ) stmt.bindString(5, versionName);
		stmt.bindLong(6, entity.getVersionCode());
		stmt.bindLong(7, entity.getDisable());
		stmt.bindLong(8, entity.getAutoStart());
		stmt.bindLong(9, entity.getOpenTimes());
		stmt.bindLong(10, entity.getSystemPermissions() ? 1L : 0L);

		String installFilePath = entity.getInstallFilePath();
		if ( installFilePath != null ) stmt.bindString(11, installFilePath);
	}

	/**
	 * Tells greenDAO the entity may be modified, which lets updateKeyAfterInsert set the id.
	 */
	@Override
	public final boolean isEntityUpdateable() {
		return true;
	}

	/**
	 * The key is the first of this entity's columns, at offset + 0; a NULL there gives null.
	 */
	@Override
	public Long readKey(Cursor cursor, int offset) {
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}
	/**
	 * Only _id and the four string columns are checked for NULL; the int, long and short columns
	 * are read directly. With offset 2, for instance, systemPermissions comes from column 11.
	 */
	@Override
	public AppConfigBean readEntity(Cursor cursor, int offset) {
		return new AppConfigBean(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),    // _id
		                         cursor.getLong(offset + 1),                                       // taskId
		                         cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),  // packageName
		                         cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),  // classPath
		                         cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),  // versionName
		                         cursor.getInt(offset + 5),                                        // versionCode
		                         cursor.getInt(offset + 6),                                        // disable
		                         cursor.getInt(offset + 7),                                        // autoStart
		                         cursor.getInt(offset + 8),                                        // openTimes
		                         cursor.getShort(offset + 9) != 0,                                 // systemPermissions
		                         cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10)// installFilePath
		);
	}

	/**
	 * Same columns and offsets as the constructing readEntity, written through setters onto an
	 * existing entity.
	 */
	@Override
	public void readEntity(Cursor cursor, AppConfigBean entity, int offset) {
		entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));          // _id
		entity.setTaskId(cursor.getLong(offset + 1));                                         // taskId
		entity.setPackageName(
				cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));     // packageName
		entity.setClassPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3)); // classPath
		entity.setVersionName(
				cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));     // versionName
		entity.setVersionCode(cursor.getInt(offset + 5));                                     // versionCode
		entity.setDisable(cursor.getInt(offset + 6));                                         // disable
		entity.setAutoStart(cursor.getInt(offset + 7));                                       // autoStart
		entity.setOpenTimes(cursor.getInt(offset + 8));                                       // openTimes
		entity.setSystemPermissions(cursor.getShort(offset + 9) != 0);                       // systemPermissions
		entity.setInstallFilePath(
				cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10)); // installFilePath
	}

	/**
	 * Returns null for a null entity instead of throwing.
	 */
	@Override
	public Long getKey(AppConfigBean entity) {
		return entity != null ? entity.getId() : null;
	}

    /**
     * Dereferences entity, so a null argument throws NullPointerException; false means id has not
     * been set yet.
     */
    @Override
	public boolean hasKey( AppConfigBean entity ) {
		return entity.getId() != null;
	}

	/**
	 * Stores the row id returned by the insert in id and hands it back as the key.
	 */
	@Override
	public Long updateKeyAfterInsert(AppConfigBean entity,
	                                 long rowId)
	{
		entity.setId(rowId);
		return rowId;
	}


	/**
	 * Per-column metadata: ordinal, Java type, property name, primary-key flag, column name. Id is
	 * the single primary key, mapped to _id; SystemPermissions is a boolean column bound and read
	 * as 1 or 0.
	 */
	public static class Properties
	{
		public static final Property
				Id                 = new Property(0, Long.class, "id", true, "_id"),
				TaskId             = new Property(1, long.class, "taskId",
				                                  false, "TASK_ID"),
				PackageName        = new Property(2, String.class, "packageName", false,
				                                  "PACKAGE_NAME"),
				ClassPath          = new Property(3, String.class, "classPath", false,
				                                  "CLASS_PATH"),
				VersionName        = new Property(4, String.class, "versionName", false,
				                                  "VERSION_NAME"),
				VersionCode        = new Property(5, int.class, "versionCode", false,
				                                  "VERSION_CODE"),
				Disable            = new Property(6, int.class, "disable", false, "DISABLE"),
				AutoStart          = new Property(7, int.class, "autoStart", false, "AUTO_START"),
				OpenTimes          = new Property(8, int.class, "openTimes", false, "OPEN_TIMES"),
				SystemPermissions  = new Property(9, boolean.class, "systemPermissions", false,
				                                  "SYSTEM_PERMISSIONS"),
				InstallFilePath    = new Property(10, String.class, "installFilePath", false,
				                                  "INSTALL_FILE_PATH");
	}

}
