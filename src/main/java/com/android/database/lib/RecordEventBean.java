/*
 * Holds one recorded event: a nullable id, an int event code, two device identifier Strings,
 * content text and a long createTime. It is filled either through the six-argument constructor in
 * field order or through the setters.
 */
package com.android.database.lib;

public class RecordEventBean {
	/**
	 * Nullable, unlike the primitive eventCode and createTime, which default to 0.
	 */
	private Long id;
	private int eventCode; //事件编码
	private String mac;//设备mac地址
	private String cpuid;//Android设备唯一标识
	private String content;//事件内容；
	private long createTime;//保存事件的时间


	public RecordEventBean(){}

	/**
	 * Assigns each argument directly without checks; null Strings and a null id are kept.
	 */
	public RecordEventBean(Long id, int eventCode, String mac, String cpuid, String content,
			long createTime) {

		this.id = id;
		this.eventCode = eventCode;
		this.mac = mac;
		this.cpuid = cpuid;
		this.content = content;
		this.createTime = createTime;
	}

	public String getContent() {
		return content;
	}

	public String getCpuid() {
		return cpuid;
	}

	public long getCreateTime() {
		return createTime;
	}

	public int getEventCode() {
		return eventCode;
	}

	public Long getId() {
		return id;
	}

	public String getMac() {
		return mac;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCpuid(String cpuid) {
		this.cpuid = cpuid;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setEventCode(int eventCode) {
		this.eventCode = eventCode;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}
}
