/*
 * Maps TaskInfoBean objects to rows of the TASK_INFO_BEAN table through greenDAO. The nine
 * Property ordinals set the column order that every read and write here follows: cursor columns
 * are the offset plus the ordinal, and statement parameters are the ordinal plus one. Writes bind
 * each primitive field every time and each String only when it is non-null, so a null String is
 * stored as NULL. The id is the key and is filled in after insert by updateKeyAfterInsert.
 */
package com.android.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.database.lib.TaskInfoBean;

import app.database.DbSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TaskInfoBeanDao extends AbstractDao<TaskInfoBean, Long> {
    public static final String TABLENAME = "TASK_INFO_BEAN";

    /**
     * Ordinals 0 to 8 give the positions. taskId, taskVersionCode and filesize are long columns
     * and taskType and status are int columns, while Id is the only nullable number.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TaskType = new Property(1, int.class, "taskType", false, "TASK_TYPE");
        public final static Property TaskId = new Property(2, long.class, "taskId", false, "TASK_ID");
        public final static Property TaskVersionCode = new Property(3, long.class, "taskVersionCode", false, "TASK_VERSION_CODE");
        public final static Property File_url = new Property(4, String.class, "file_url", false, "FILE_URL");
        public final static Property MimeType = new Property(5, String.class, "mimeType", false, "MIME_TYPE");
        public final static Property Status = new Property(6, int.class, "status", false, "STATUS");
        public final static Property FileName = new Property(7, String.class, "fileName", false, "FILE_NAME");
        public final static Property Filesize = new Property(8, long.class, "filesize", false, "FILESIZE");
    }

    public TaskInfoBeanDao(DaoConfig config, DbSession session) {
        super(config, session);
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL in the first column yields a null key, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public void bindValues(DatabaseStatement stmt, TaskInfoBean entity) {
        // Clears old bindings first, so a skipped null field ends up NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int taskType is widened to long for binding; parameter 2 matches ordinal 1.
        stmt.bindLong(2, entity.getTaskType());
        stmt.bindLong(3, entity.getTaskId());
        stmt.bindLong(4, entity.getTaskVersionCode());

        String file_url = entity.getFile_url();
        if (file_url != null) {
            stmt.bindString(5, file_url);
        }

        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(6, mimeType);
        }
        stmt.bindLong(7, entity.getStatus());

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(8, fileName);
        }
        // Filesize has ordinal 8, so it is parameter 9, the last one.
        stmt.bindLong(9, entity.getFilesize());
    }

    /** @inheritdoc */
    @Override
    public Long getKey(TaskInfoBean entity) {
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TaskInfoBean entity) {
        // Unlike getKey, this reads the id without a null check, so it needs a non-null entity.
        return entity.getId() != null;
    }

    @Override
    public void bindValues(SQLiteStatement stmt, TaskInfoBean entity) {
        // Mirrors the DatabaseStatement overload for a plain Android statement; both must change
        // together.
        stmt.clearBindings();
         
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTaskType());
        stmt.bindLong(3, entity.getTaskId());
        stmt.bindLong(4, entity.getTaskVersionCode());
 
        String file_url = entity.getFile_url();
        if (file_url != null) {
            stmt.bindString(5, file_url);
        }
 
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(6, mimeType);
        }
        stmt.bindLong(7, entity.getStatus());
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(8, fileName);
        }
        stmt.bindLong(9, entity.getFilesize());
    }

    @Override
    public TaskInfoBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the TaskInfoBean constructor order; with offset 0, file_url comes from
        // cursor column 4 and filesize from column 8. Only the id and the three String columns are
        // null-checked, since the other fields are primitives.
        TaskInfoBean entity = new TaskInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // taskType
            cursor.getLong(offset + 2), // taskId
            cursor.getLong(offset + 3), // taskVersionCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // file_url
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mimeType
            cursor.getInt(offset + 6), // status
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fileName
            cursor.getLong(offset + 8) // filesize
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TaskInfoBean entity, int offset) {
        // Updates an existing instance at the same column positions instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTaskType(cursor.getInt(offset + 1));
        entity.setTaskId(cursor.getLong(offset + 2));
        entity.setTaskVersionCode(cursor.getLong(offset + 3));
        entity.setFile_url(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMimeType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStatus(cursor.getInt(offset + 6));
        entity.setFileName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFilesize(cursor.getLong(offset + 8));
     }
    
    @Override
    public Long updateKeyAfterInsert(TaskInfoBean entity, long rowId) {
        // Stores the row id in the entity, so hasKey becomes true and getKey returns that id.
        entity.setId(rowId);
        return rowId;
    }
    
}
