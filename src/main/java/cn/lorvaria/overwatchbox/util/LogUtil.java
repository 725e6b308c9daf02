/*
 * Logs exceptions under one app-wide tag, with message and stack trace.
 */
package cn.lorvaria.overwatchbox.util;

import android.util.Log;

public class LogUtil {

	private static final String TAG = "overwatchbox";

	public static void error(Exception e) {
		Log.e(TAG, String.valueOf(e.getMessage()), e);
	}
}
