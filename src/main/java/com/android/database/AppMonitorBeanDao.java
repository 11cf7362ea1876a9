/*
 * Maps AppMonitorBean objects to the APP_MONITOR_BEAN table for greenDAO. bindValues writes seven
 * values into a statement, and readKey and readEntity read them from a cursor starting at a given
 * offset. updateKeyAfterInsert records the new row id. Statement index, cursor offset and
 * Properties ordinal follow one column order, with _id first.
 */
package com.android.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.database.lib.AppMonitorBean;

import app.database.DbSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AppMonitorBeanDao
		extends AbstractDao<AppMonitorBean, Long>
{
	public static final String TABLENAME = "APP_MONITOR_BEAN";


	public AppMonitorBeanDao(DaoConfig config, DbSession session) {
		super(config, session);
	}

	/**
	 * Index n takes the column with ordinal n - 1, so createTime (ordinal 6) binds at 7. Calling
	 * clearBindings first makes the skipped null values (id, pname, date) bind as NULL.
	 */
	@Override
	public void bindValues(DatabaseStatement stmt, AppMonitorBean entity) {
		stmt.clearBindings();

		Long __id = entity.getId();
		if ( __id != null ) stmt.bindLong(1, __id);

		String pname = entity.getPname();
		if ( pname != null ) stmt.bindString(2, pname);
		stmt.bindLong(3, entity.getVcode());
		stmt.bindLong(4, entity.getDuration());
		stmt.bindLong(5, entity.getOpenTime());

		String date = entity.getDate();
		if ( date != null ) stmt.bindString(6, date);
		// createTime is a long; the other numeric properties are ints, widened for binding.
		stmt.bindLong(7, entity.getCreateTime());
	}

	/**
	 * Lets greenDAO treat the entity as modifiable, as updateKeyAfterInsert requires.
	 */
	@Override
	public final boolean isEntityUpdateable() {
		return true;
	}

	@Override
	public Long updateKeyAfterInsert(AppMonitorBean entity,
	                                 long rowId)
	{
		entity.setId(rowId);
		return rowId;
	}

	/**
	 * offset + 0 is _id; a NULL there yields null.
	 */
	@Override
	public Long readKey(Cursor cursor, int offset) {
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}
	/**
	 * Only _id, pname and date are NULL-checked; the rest are read directly. With offset 4, date
	 * is read from column 9.
	 */
	@Override
	public AppMonitorBean readEntity(Cursor cursor, int offset) {
		return new AppMonitorBean(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),// _id
		                          cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),// pname
		                          cursor.getInt(offset + 2),                                // vcode
		                          cursor.getInt(offset + 3),                                // duration
		                          cursor.getInt(offset + 4),                                // openTime
		                          cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),// date
		                          cursor.getLong(offset + 6)                                // createTime
		);
	}

	/**
	 * Fills an existing entity through setters, using the same offsets as the constructing
	 * readEntity.
	 */
	@Override
	public void readEntity(Cursor cursor, AppMonitorBean entity, int offset) {
		entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0)); // _id
		entity.setPname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)); // pname
		entity.setVcode(cursor.getInt(offset + 2));                                           // vcode
		entity.setDuration(cursor.getInt(offset + 3));                                        // duration
		entity.setOpenTime(cursor.getInt(offset + 4));                                        // openTime
		entity.setDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5)); // date
		entity.setCreateTime(cursor.getLong(offset + 6));                                     // createTime
	}

	@Override
	public Long getKey(AppMonitorBean entity) {
		return entity != null ? entity.getId() : null;
	}

	/**
	 * A null entity throws NullPointerException here, unlike getKey; false means no id yet.
	 */
	@Override
	public boolean hasKey( AppMonitorBean entity ) {
		return entity.getId() != null;
	}

	/**
	 * Same bindings as the DatabaseStatement overload, for SQLiteStatement; both must change
	 * together.
	 */
	@Override
	public void bindValues(SQLiteStatement stmt, AppMonitorBean entity) {
		stmt.clearBindings();

		Long __id = entity.getId();
		if ( __id != null ) stmt.bindLong(1, __id);

		String pname = entity.getPname();
		if ( pname != null ) stmt.bindString(2, pname);
		stmt.bindLong(3, entity.getVcode());
		stmt.bindLong(4, entity.getDuration());
		stmt.bindLong(5, entity.getOpenTime());

		String date = entity.getDate();
		if ( date != null ) stmt.bindString(6, date);
		stmt.bindLong(7, entity.getCreateTime());
	}


	/**
	 * Column metadata in bind order; Id is the only primary key and maps to _id.
	 */
	public static class Properties
	{
		public static final Property
				Id          = new Property(0, Long.class, "id", true, "_id"),
				Pname       = new Property(1, String.class, "pname", false, "PNAME"),
				Vcode       = new Property(2, int.class, "vcode", false, "VCODE"),
				Duration    = new Property(3, int.class, "duration", false, "DURATION"),
				OpenTime    = new Property(4, int.class, "openTime", false, "OPEN_TIME"),
				Date        = new Property(5, String.class, "date", false, "DATE"),
				CreateTime  = new Property(6, long.class, "createTime", false, "CREATE_TIME");
	}

}
