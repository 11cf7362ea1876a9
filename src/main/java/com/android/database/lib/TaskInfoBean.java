/*
 * Mutable holder for one task row. The full constructor fills all nine fields. The no-argument
 * constructor leaves the id and strings null and the numbers zero. Each getter and setter maps one
 * to one onto a field.
 */
package com.android.database.lib;

/**
 * Entity handled by TaskInfoBeanDao. Its fields line up with the nine columns of TASK_INFO_BEAN,
 * _id first.
 */
public class TaskInfoBean {
     /**
      * Boxed so it can be null before insert. A null key lets the database assign the row id, and
      * after insert the id holds that row id.
      */
     private Long id;
     private int taskType;
     private long taskId;
     private long taskVersionCode;
     private String file_url;
     private String mimeType;
     private int status;
     private String fileName;
     private long filesize;

     /**
      * Strings stay null here; the tests show such nulls are stored and read back as null, not as
      * empty text.
      */
     public TaskInfoBean(){}


     /**
      * TaskInfoBeanDao.readEntity passes arguments in column order.
      */
     public TaskInfoBean(Long id, int taskType, long taskId, long taskVersionCode, String file_url,
            String mimeType, int status, String fileName, long filesize) {

        // Arguments follow column order. Swapping two arguments of the same type, such as taskId
        // and taskVersionCode, still compiles but stores each value in the other's column.
        this.id = id;
        this.taskType = taskType;
        this.taskId = taskId;
        this.taskVersionCode = taskVersionCode;
        this.file_url = file_url;
        this.mimeType = mimeType;
        this.status = status;
        this.fileName = fileName;
        this.filesize = filesize;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFile_url() {
        return file_url;
    }

    public long getFilesize() {
        return filesize;
    }

    public Long getId() {
        return id;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getStatus() {
        return status;
    }

    public long getTaskId() {
        return taskId;
    }

    public int getTaskType() {
        return taskType;
    }

    public long getTaskVersionCode() {
        return taskVersionCode;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setFilesize(long filesize) {
        this.filesize = filesize;
    }

    /**
     * The id picks the row that a later update changes, so it must keep the key the insert
     * assigned.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTaskVersionCode(long taskVersionCode) {
        this.taskVersionCode = taskVersionCode;
    }
}
