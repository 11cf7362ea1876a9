/*
 * Maps ShortcutInfoBean objects to rows of the SHORTCUT_INFO_BEAN table through greenDAO. Each
 * Property's ordinal fixes a column's place. Reads use the cursor offset plus the ordinal, and
 * writes bind at the ordinal plus one. So Properties, both bindValues overloads and both
 * readEntity overloads must list the columns in the same order. The id is the key and stays null
 * on a new entity until updateKeyAfterInsert stores the row id.
 */
package com.android.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.database.lib.ShortcutInfoBean;

import app.database.DbSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ShortcutInfoBeanDao extends AbstractDao<ShortcutInfoBean, Long> {
    public static final String TABLENAME = "SHORTCUT_INFO_BEAN";

    /**
     * Only Id is marked as primary key and lives in the _id column; the other column names are the
     * field names in upper snake case.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PackageName = new Property(1, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property ClassName = new Property(2, String.class, "className", false, "CLASS_NAME");
        public final static Property ItemType = new Property(3, int.class, "itemType", false, "ITEM_TYPE");
        public final static Property Index = new Property(4, int.class, "index", false, "INDEX");
    }

    public ShortcutInfoBeanDao(DaoConfig config, DbSession session) {
        super(config, session);
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public void bindValues(DatabaseStatement stmt, ShortcutInfoBean entity) {
        // Clearing matters because a statement can be reused: a null field below is left unbound,
        // and that means NULL only if earlier values were cleared.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A new entity has no id yet, so parameter 1 stays NULL.
            stmt.bindLong(1, id);
        }

        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(2, packageName);
        }

        String className = entity.getClassName();
        if (className != null) {
            stmt.bindString(3, className);
        }
        // Primitive fields are always bound: itemType at ordinal 3 goes to parameter 4, and index
        // at ordinal 4 goes to parameter 5.
        stmt.bindLong(4, entity.getItemType());
        stmt.bindLong(5, entity.getIndex());
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ShortcutInfoBean entity) {
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ShortcutInfoBean entity) {
        return entity.getId() != null;
    }

    @Override
    public void bindValues(SQLiteStatement stmt, ShortcutInfoBean entity) {
        // Mirrors the DatabaseStatement overload for a plain Android statement, so a column change
        // must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(2, packageName);
        }
 
        String className = entity.getClassName();
        if (className != null) {
            stmt.bindString(3, className);
        }
        stmt.bindLong(4, entity.getItemType());
        stmt.bindLong(5, entity.getIndex());
    }

    @Override
    public ShortcutInfoBean readEntity(Cursor cursor, int offset) {
        // Argument order matches the ShortcutInfoBean constructor and the ordinals; with offset 0,
        // index is read from cursor column 4.
        ShortcutInfoBean entity = new ShortcutInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // packageName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // className
            cursor.getInt(offset + 3), // itemType
            cursor.getInt(offset + 4) // index
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ShortcutInfoBean entity, int offset) {
        // Refills an existing instance at the same positions the constructing overload uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPackageName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClassName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setItemType(cursor.getInt(offset + 3));
        entity.setIndex(cursor.getInt(offset + 4));
     }
    
    @Override
    public Long updateKeyAfterInsert(ShortcutInfoBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
}
