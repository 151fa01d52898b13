/*
 * Serializable record of one click: page, element, a timestamp, app version and IMEI, plus string
 * key constants and the platform value "a", none of which the class itself reads.
 */
package com.telnoren.statistics.click;

import java.io.Serializable;

public class ClickLog implements Serializable {

	public static final String KEY_NAME = "LCN";
	public static final String KEY_VERSION = "LCV";
	public static final String KEY_TIME = "LTS";
	public static final String KEY_PLATFORM = "LCP";
	public static final String platform = "a";
	public static final String KEY_IMEI = "IMEI";
	/**
	 * A fixed serialVersionUID keeps stored instances deserializable across compatible changes to
	 * the fields.
	 */
	private static final long serialVersionUID = 5042244779959880342L;
	private ZbjClickPage clickPage;
	private ZbjClickElement clickElement;
	private long time;

	/**
	 * These key constants, like those above, are not tied to any field here.
	 */
	public static final String CITY = "LCL";
	public static final String PK = "PK";
	public static final String MM = "MM";
	public static final String SELECT_CITY = "SCL";

	private String version;
	private String imei;

	public ZbjClickPage getClickPage() {
		return clickPage;
	}

	public void setClickPage(ZbjClickPage clickPage) {
		this.clickPage = clickPage;
	}

	public ZbjClickElement getClickElement() {
		return clickElement;
	}

	public void setClickElement(ZbjClickElement clickElement) {
		this.clickElement = clickElement;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

}
