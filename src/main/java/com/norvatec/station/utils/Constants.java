package com.norvatec.station.utils;

public class Constants {
	/**
	 * The standard URI scheme prefix for a path on the local file system.
	 */
	public static final String LOCAL_FILE_PREFIX = "file://";
	public static final int SUCCESS_CODE = 0;
	public static final int MAX_IMG_COUNT = 9;
}
