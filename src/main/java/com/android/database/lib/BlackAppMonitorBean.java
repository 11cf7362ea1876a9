/*
 * Holds one record with a package name, a frequency count, a blackListId, a date and a createTime.
 * It has two full constructors: one sets every field, and the other takes the same parameter list
 * as the AppMonitorBean constructor.
 */
package com.android.database.lib;

public class BlackAppMonitorBean {
     /**
      * Nullable key, unlike blackListId, which defaults to 0.
      */
     private Long id;
     private long blackListId;
     private int frequency;//这个packName的开启次数
     private String packageName;
     private String date;
     private long createTime;

     public BlackAppMonitorBean(){}


    /**
     * Assigns each argument directly in field order; a null id, packageName or date is kept as
     * given.
     */
    public BlackAppMonitorBean(Long id, long blackListId, int frequency, String packageName,
            String date, long createTime) {

        this.id = id;
        this.blackListId = blackListId;
        this.frequency = frequency;
        this.packageName = packageName;
        this.date = date;
        this.createTime = createTime;
    }

    // Only id, date and createTime are stored; the other arguments are ignored.
    public BlackAppMonitorBean(Long id, String pname, int vcode, int duration, int openTime,
            String date, long createTime) {

        // With this constructor, blackListId and frequency stay 0 and packageName stays null until
        // their setters are called.
        this.id = id;
        this.date = date;
        this.createTime = createTime;
    }

    public long getBlackListId() {
        return blackListId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDate() {
        return date;
    }

    public int getFrequency() {
        return frequency;
    }

    public Long getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setBlackListId(long blackListId) {
        this.blackListId = blackListId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
