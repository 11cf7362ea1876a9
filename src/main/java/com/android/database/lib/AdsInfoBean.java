/*
 * Holds one ads record as plain fields, with a no-argument constructor and an all-field
 * constructor whose parameters follow the field order. Only resId is a nullable Long; every other
 * number is primitive and defaults to 0.
 */
package com.android.database.lib;

public class AdsInfoBean {
     /**
      * A nullable wrapper, unlike id below, so it can be absent before a value is assigned.
      */
     private Long resId;
     private long adId;
     private long adResourceId;
     private long adSize;
     private String adType;
     private String adUri;
     private long adVersion;
     private long appSize;
     private String appUrl;
     private long appVersion;
     /**
      * Stored as int although getId returns long, and setId accepts only int.
      */
     private int id;
     private String info;
     private int state;

     public AdsInfoBean(){}

     /**
      * Copies all thirteen arguments in declaration order with no validation, so null Strings stay
      * null.
      */
     public AdsInfoBean(Long resId, long adId, long adResourceId, long adSize,
            String adType, String adUri, long adVersion, long appSize, String appUrl,
            long appVersion, int id, String info, int state) {

        this.resId = resId;
        this.adId = adId;
        this.adResourceId = adResourceId;
        this.adSize = adSize;
        this.adType = adType;
        this.adUri = adUri;
        this.adVersion = adVersion;
        this.appSize = appSize;
        this.appUrl = appUrl;
        this.appVersion = appVersion;
        this.id = id;
        this.info = info;
        this.state = state;
    }

    public long getAdId() {
        return adId;
    }

    public long getAdResourceId() {
        return adResourceId;
    }

    public long getAdSize() {
        return adSize;
    }

    public String getAdType() {
        return adType;
    }

    public String getAdUri() {
        return adUri;
    }

    public long getAdVersion() {
        return adVersion;
    }

    public long getAppSize() {
        return appSize;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public long getAppVersion() {
        return appVersion;
    }

    /**
     * Widens the int field, so after setId(7) this returns 7L; a value outside the int range
     * cannot round-trip through setId.
     */
    public long getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    /**
     * May return null, since resId is the only nullable field.
     */
    public Long getResId() {
        return this.resId;
    }

    public int getState() {
        return state;
    }

    public void setAdId(long adId) {
        this.adId = adId;
    }

    public void setAdResourceId(long adResourceId) {
        this.adResourceId = adResourceId;
    }

    public void setAdSize(long adSize) {
        this.adSize = adSize;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setAdUri(String adUri) {
        this.adUri = adUri;
    }

    public void setAdVersion(long adVersion) {
        this.adVersion = adVersion;
    }

    public void setAppSize(long appSize) {
        this.appSize = appSize;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setAppVersion(long appVersion) {
        this.appVersion = appVersion;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Accepts null, which getResId then returns unchanged.
     */
    public void setResId(Long resId) {
        this.resId = resId;
    }

    public void setState(int state) {
        this.state = state;
    }
}
