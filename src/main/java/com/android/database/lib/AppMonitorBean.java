/*
 * Holds one app monitoring record: a nullable id plus the pname, vcode, duration, openTime, date
 * and createTime fields. It is filled either through the seven-argument constructor in field order
 * or through the setters.
 */
package com.android.database.lib;

public class AppMonitorBean {
     /**
      * Nullable, so a record can exist before it has an id; the primitive fields default to 0.
      */
     private Long id;
     private String pname;
     private int vcode;
     private int duration;
     private int openTime;
     /**
      * Kept as a String, separate from the long createTime; nothing here ties the two together.
      */
     private String date;
     private long createTime;

     public AppMonitorBean(){}


     /**
      * Assigns the arguments without checks or conversion.
      */
     public AppMonitorBean(Long id, String pname, int vcode, int duration, int openTime,
            String date, long createTime) {

        this.id = id;
        this.pname = pname;
        this.vcode = vcode;
        this.duration = duration;
        this.openTime = openTime;
        this.date = date;
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDate() {
        return date;
    }

    public int getDuration() {
        return duration;
    }

    public Long getId() {
        return id;
    }

    public int getOpenTime() {
        return openTime;
    }

    public String getPname() {
        return pname;
    }

    public int getVcode() {
        return vcode;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOpenTime(int openTime) {
        this.openTime = openTime;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setVcode(int vcode) {
        this.vcode = vcode;
    }
}
