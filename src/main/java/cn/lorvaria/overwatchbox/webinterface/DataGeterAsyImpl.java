/*
 * Implements DataGeterAsy over Volley. Each call builds a url from the param pairs and adds a JSON
 * request to the app's queue, and the result or the error is handed to the GetDataBackcall when
 * Volley delivers it on the main thread.
 */
package cn.lorvaria.overwatchbox.webinterface;

import android.content.Context;

import cn.lorvaria.overwatchbox.MainApplication;
import cn.lorvaria.overwatchbox.data.NewsRaiders;
import cn.lorvaria.overwatchbox.util.NetAddress;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.List;

/**
 * 网络数据: the web API through MainApplication.queue. getListData gives a List&lt;NewsRaiders&gt;
 * (a search when the params hold "keyword"), getData one article as its JSONObject (aid, title,
 * body, litpic, pubdate).
 */
public class DataGeterAsyImpl implements DataGeterAsy {

	@Override
	public void getData(String[][] paramData, GetDataBackcall gdbc, Context context) {
		request(NetAddress.getNewsDetail(paramData), false, gdbc);
	}

	@Override
	public void getListData(String[][] paramData, GetDataBackcall gdbc, Context context) {
		boolean search = false;
		for (String[] param : paramData) {
			// Any pair named keyword makes this a search, wherever it sits, and the same pairs
			// become the query either way.
			search |= param[0].equals("keyword");
		}
		request(search ? NetAddress.getSearch(paramData) : NetAddress.getNewsList(paramData), true, gdbc);
	}

	@Override
	public void getCommentData(String[][] paramData, GetDataBackcall gdbc, Context context) {
		// 接口没有评论
		gdbc.errorBackcall("no comments");
	}

	private void request(String url, final boolean list, final GetDataBackcall gdbc) {
		MainApplication.queue.add(new JsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				// List requests map the response's "data" array to NewsRaiders with Gson, while
				// detail requests pass on the whole JSONObject.
				if (list) {
					List<NewsRaiders> data = new Gson().fromJson(response.optJSONArray("data").toString(),
							new TypeToken<List<NewsRaiders>>() {
							}.getType());
					gdbc.backcall(data);
				} else {
					gdbc.backcall(response);
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// Network and HTTP failures arrive here as the VolleyError.
				gdbc.errorBackcall(error);
			}
		}));
	}
}
