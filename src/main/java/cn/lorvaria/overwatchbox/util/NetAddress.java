package cn.lorvaria.overwatchbox.util;

import android.net.Uri;

/**
 * 接口地址。All are built from one API root, the "overwatchbox.api" setting (the app's own host
 * by default); params are {name, value} pairs appended as the query.
 */
public class NetAddress {

	private static String url(String path, String[][] paramData) {
		StringBuilder url = new StringBuilder(System.getProperty("overwatchbox.api", "http://db.example/") + path);
		for (int i = 0; i < paramData.length; i++) {
			url.append(i == 0 ? "?" : "&").append(Uri.encode(paramData[i][0])).append("=")
					.append(Uri.encode(paramData[i][1]));
		}
		return url.toString();
	}

	/**
	 * With the "overwatchbox.api" setting given, a url on any host goes to that root instead, so runs
	 * and tests reach only the replacement on this machine.
	 */
	public static String onApiHost(String url) {
		String root = System.getProperty("overwatchbox.api");
		return root == null ? url : url.replaceFirst("^\\w+://[^/]+/", root);
	}

	// 应用详情 (aid)
	public static String getAppdetail(String[][] paramData) {
		return url("app/detail", paramData);
	}

	// 应用列表
	public static String getAppList(String[][] paramData) {
		return url("app/list", paramData);
	}

	// 文章列表 (typeid 或 arcenumid)
	public static String getNewsList(String[][] paramData) {
		return url("news/list", paramData);
	}

	// 文章详情 (aid)
	public static String getNewsDetail(String[][] paramData) {
		return url("news/detail", paramData);
	}

	// 搜索 (typeid, keyword)
	public static String getSearch(String[][] paramData) {
		return url("news/search", paramData);
	}
}
