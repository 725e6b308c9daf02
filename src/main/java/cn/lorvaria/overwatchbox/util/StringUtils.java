package cn.lorvaria.overwatchbox.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import cn.lorvaria.overwatchbox.MainApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StringUtils {

	/**
	 * The number in the text, or defValue for text that is not one.
	 */
	public static int toInt(String str, int defValue) {
		try {
			return Integer.parseInt(str.trim());
		} catch (Exception e) {
			return defValue;
		}
	}

	/**
	 * The application meta-data value under key, or null when there is none.
	 */
	public static String getMetaValue(Context context, String key) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			return info.metaData == null ? null : info.metaData.getString(key);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public static void loadImageView(ImageView imageView, String url) {
		if (url != null) {
			MainApplication.IMAGE_CACHE.get(url, imageView);
		}
	}

	/**
	 * A pubdate in seconds since 1970 as a friendly time: 刚刚 under a minute, then minutes, hours
	 * and days ago up to a week, then the date. Text that is not a number is returned as it is.
	 */
	public static String friendly_time2(String pubdate) {
		long seconds;
		try {
			seconds = Long.parseLong(pubdate.trim());
		} catch (Exception e) {
			return pubdate;
		}
		long ago = System.currentTimeMillis() / 1000 - seconds;
		if (ago < 60) {
			return "刚刚";
		} else if (ago < 3600) {
			return ago / 60 + "分钟前";
		} else if (ago < 86400) {
			return ago / 3600 + "小时前";
		} else if (ago < 7 * 86400) {
			return ago / 86400 + "天前";
		}
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(seconds * 1000));
	}
}
