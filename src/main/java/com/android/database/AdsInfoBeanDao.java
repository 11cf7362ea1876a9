/*
 * Maps AdsInfoBean objects to rows of the ADS_INFO_BEAN table for greenDAO. bindValues writes an
 * entity's thirteen values into an insert or update statement. readEntity and readKey read them
 * back from a cursor, and updateKeyAfterInsert copies the generated row id into the entity. The
 * bind order, the cursor offsets and the ordinals in Properties all follow one column order, so
 * adding or moving a column means changing all of them together.
 */
package com.android.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.database.lib.AdsInfoBean;

import app.database.DbSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AdsInfoBeanDao
		extends AbstractDao<AdsInfoBean, Long>
{
	public static final String TABLENAME = "ADS_INFO_BEAN";


	public AdsInfoBeanDao(DaoConfig config, DbSession daoSession) {
		super(config, daoSession);
	}

	/**
	 * Bind index is the Properties ordinal plus one: AdType, ordinal 4, goes to parameter 5.
	 * clearBindings comes first so a column skipped because its value is null binds as SQL NULL
	 * rather than keeping a value from the previous entity.
	 */
	@Override
	public void bindValues(DatabaseStatement stmt, AdsInfoBean entity) {
		stmt.clearBindings();

		Long resId = entity.getResId();
		// A null key leaves _id NULL for the insert; the id the database assigns comes back
		// through updateKeyAfterInsert.
		if ( resId != null ) stmt.bindLong(1, resId);
		stmt.bindLong(2, entity.getAdId());
		stmt.bindLong(3, entity.getAdResourceId());
		stmt.bindLong(4, entity.getAdSize());

		String adType = entity.getAdType();
		if ( adType != null ) stmt.bindString(5, adType);

		String adUri = entity.getAdUri();
		if ( adUri != null ) stmt.bindString(6, adUri);
		stmt.bindLong(7, entity.getAdVersion());
		stmt.bindLong(8, entity.getAppSize());

		String appUrl = entity.getAppUrl();
		if ( appUrl != null ) stmt.bindString(9, appUrl);
		stmt.bindLong(10, entity.getAppVersion());
		stmt.bindLong(11, entity.getId());

		String info = entity.getInfo();
		if ( info != null ) stmt.bindString(12, info);
		stmt.bindLong(13, entity.getState());
	}
	/**
	 * Same bindings as the DatabaseStatement overload, for the framework's SQLiteStatement; the
	 * two must stay identical.
	 */
	@Override
	public void bindValues(SQLiteStatement stmt, AdsInfoBean entity) {
		stmt.clearBindings();

		Long resId = entity.getResId();
		if ( resId != null ) stmt.bindLong(1, resId);
		stmt.bindLong(2, entity.getAdId());
		stmt.bindLong(3, entity.getAdResourceId());
		stmt.bindLong(4, entity.getAdSize());

		String adType = entity.getAdType();
		if ( adType != null ) stmt.bindString(5, adType);

		String adUri = entity.getAdUri();
		if ( adUri != null ) stmt.bindString(6, adUri);
		stmt.bindLong(7, entity.getAdVersion());
		stmt.bindLong(8, entity.getAppSize());

		String appUrl = entity.getAppUrl();
		if ( appUrl != null ) stmt.bindString(9, appUrl);
		stmt.bindLong(10, entity.getAppVersion());
		stmt.bindLong(11, entity.getId());

		String info = entity.getInfo();
		if ( info != null ) stmt.bindString(12, info);
		stmt.bindLong(13, entity.getState());
	}

	/**
	 * Tells greenDAO the entity can be changed, which updateKeyAfterInsert needs to store the new
	 * key.
	 */
	@Override
	public final boolean isEntityUpdateable() {
		return true;
	}

	/**
	 * Writes the row id returned by the insert into resId and returns it as the key.
	 */
	@Override
	public Long updateKeyAfterInsert(AdsInfoBean entity,
	                                 long rowId)
	{
		entity.setResId(rowId);
		return rowId;
	}

	/**
	 * offset is the index of this entity's first column in the cursor, which can be non-zero when
	 * other columns come before it; column offset + 0 is _id.
	 */
	@Override
	public Long readKey(Cursor cursor, int offset) {
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}
	/**
	 * Only the key and the four string columns are checked for NULL, so they come back as null;
	 * the long and int columns are read directly. With offset 3, for example, adType is read from
	 * cursor column 7.
	 */
	@Override
	public AdsInfoBean readEntity(Cursor cursor, int offset) {
		return new AdsInfoBean(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),    // _id
		                       cursor.getLong(offset + 1),                                       // adId
		                       cursor.getLong(offset + 2),                                       // adResourceId
		                       cursor.getLong(offset + 3),                                       // adSize
		                       cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),  // adType
		                       cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),  // adUri
		                       cursor.getLong(offset + 6),                                       // adVersion
		                       cursor.getLong(offset + 7),                                       // appSize
		                       cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),  // appUrl
		                       cursor.getLong(offset + 9),                                       // appVersion
		                       cursor.getInt(offset + 10),                                       // id
		                       cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),// info
		                       cursor.getInt(offset + 12)                                        // state
		);
	}

	/**
	 * Refills an existing entity from the same columns as the constructing readEntity, so both
	 * must follow the same order.
	 */
	@Override
	public void readEntity(Cursor cursor, AdsInfoBean entity, int offset) {
		entity.setResId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));        // _id
		entity.setAdId(cursor.getLong(offset + 1));                                           // adId
		entity.setAdResourceId(cursor.getLong(offset + 2));                                   // adResourceId
		entity.setAdSize(cursor.getLong(offset + 3));                                         // adSize
		entity.setAdType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));    // adType
		entity.setAdUri(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));     // adUri
		entity.setAdVersion(cursor.getLong(offset + 6));                                      // adVersion
		entity.setAppSize(cursor.getLong(offset + 7));                                        // appSize
		entity.setAppUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));    // appUrl
		entity.setAppVersion(cursor.getLong(offset + 9));                                     // appVersion
		entity.setId(cursor.getInt(offset + 10));                                             // id
		entity.setInfo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));    // info
		entity.setState(cursor.getInt(offset + 12));                                          // state
	}

	/**
	 * A null entity gives a null key.
	 */
	@Override
	public Long getKey(AdsInfoBean entity) {
		return entity != null ? entity.getResId() : null;
	}

    /**
     * Unlike getKey, this dereferences entity, so null throws NullPointerException; false means
     * resId is unset and an insert will assign one.
     */
    @Override
	public boolean hasKey( AdsInfoBean entity ) {
		return entity.getResId() != null;
	}


	/**
	 * Column metadata per field: ordinal, Java type, property name, primary-key flag and column
	 * name. Ordinals match the bind index minus one and the readEntity offsets; only ResId is the
	 * primary key, and it maps to _id.
	 */
	public static class Properties
	{
		public static final Property
				ResId           = new Property(0, Long.class, "resId",           true, "_id"),
				AdId            = new Property(1, long.class, "adId",            false, "AD_ID"),
				AdResourceId    = new Property(2, long.class, "adResourceId",    false,
				                               "AD_RESOURCE_ID"),
				AdSize          = new Property(3, long.class, "adSize",          false, "AD_SIZE"),
				AdType          = new Property(4, String.class, "adType",        false, "AD_TYPE"),
				AdUri           = new Property(5, String.class, "adUri",         false, "AD_URI"),
				AdVersion       = new Property(6, long.class, "adVersion",       false, "AD_VERSION"),
				AppSize         = new Property(7, long.class, "appSize",         false, "APP_SIZE"),
				AppUrl          = new Property(8, String.class, "appUrl",        false, "APP_URL"),
				AppVersion      = new Property(9, long.class, "appVersion",      false,
				                               "APP_VERSION"),
				Id              = new Property(10, int.class, "id",              false, "ID"),
				Info            = new Property(11, String.class, "info",         false, "INFO"),
				State           = new Property(12, int.class, "state",           false, "STATE");
	}

}
