/*
 * Holds one app configuration record as plain fields, built either empty or through an
 * eleven-argument constructor in field order. The id is a nullable Long; disable, autoStart and
 * openTimes are ints; and systemPermissions is a boolean exposed by two getters.
 */
package com.android.database.lib;

public class AppConfigBean {
     /**
      * Nullable, while taskId below is a primitive that defaults to 0.
      */
     private Long id;
     private long taskId;
     private String packageName;
     private String classPath;
     private String versionName;
     private int versionCode;
     /**
      * Kept as an int rather than a boolean, so it can hold any int value; the no-argument
      * constructor leaves it 0, as it does autoStart and openTimes.
      */
     private int disable;
     private int autoStart;
     private int openTimes;
     /**
      * Defaults to false when the no-argument constructor is used.
      */
     private boolean systemPermissions;
     private String installFilePath;

     public AppConfigBean(){}


     /**
      * Copies each argument directly with no checks; null Strings and a null id are kept as given.
      */
     public AppConfigBean(Long id, long taskId, String packageName, String classPath, String versionName,
            int versionCode, int disable, int autoStart, int openTimes, boolean systemPermissions,
            String installFilePath) {

        this.id = id;
        this.taskId = taskId;
        this.packageName = packageName;
        this.classPath = classPath;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.disable = disable;
        this.autoStart = autoStart;
        this.openTimes = openTimes;
        this.systemPermissions = systemPermissions;
        this.installFilePath = installFilePath;
    }

    public int getAutoStart() {
        return autoStart;
    }

    public String getClassPath() {
        return classPath;
    }

    public int getDisable() {
        return disable;
    }

    public Long getId() {
        return id;
    }

    public String getInstallFilePath() {
        return installFilePath;
    }

    public int getOpenTimes() {
        return openTimes;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Reads the same field as isSystemPermissions below, so both always agree with the last
     * setSystemPermissions call.
     */
    public boolean getSystemPermissions() {
        return systemPermissions;
    }

    public long getTaskId() {
        return taskId;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Boolean-style accessor for systemPermissions, identical in result to getSystemPermissions.
     */
    public boolean isSystemPermissions() {
        return systemPermissions;
    }

    public void setAutoStart(int autoStart) {
        this.autoStart = autoStart;
    }

    public void setClassPath(String classPath) {
        this.classPath = classPath;
    }

    public void setDisable(int disable) {
        this.disable = disable;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInstallFilePath(String installFilePath) {
        this.installFilePath = installFilePath;
    }

    public void setOpenTimes(int openTimes) {
        this.openTimes = openTimes;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSystemPermissions(boolean systemPermissions) {
        this.systemPermissions = systemPermissions;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
