/*
 * App collection screen. onCreate sends one Volley JSON request for the app list to the shared
 * MainApplication.queue. When the answer arrives, Gson turns the response's "data" array into
 * AppListItemData objects, which a PhoneassistAdatper shows. The back image finishes the activity.
 */
package cn.lorvaria.overwatchbox;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import cn.lorvaria.overwatchbox.adapter.PhoneassistAdatper;
import cn.lorvaria.overwatchbox.data.AppListItemData;
import cn.lorvaria.overwatchbox.util.NetAddress;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.List;

/**
 * 应用合集：从网络取应用列表，每行可下载
 */
public class PhoneassistCollection extends Activity {
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.phoneassist_collection);
		listView = (ListView) findViewById(R.id.lv_app);
		((ImageView) findViewById(R.id.btn_back)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// An empty parameter array asks NetAddress for the list address with no query pairs.
		// Passing a null body makes Volley send the request as a GET.
		JsonObjectRequest jq = new JsonObjectRequest(NetAddress.getAppList(new String[][] {}), null,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						// If "data" is missing, String.valueOf gives "null" and Gson returns a
						// null list.
						List<AppListItemData> list = new Gson().fromJson(String.valueOf(response.optJSONArray("data")),
								new TypeToken<List<AppListItemData>>() {}.getType());
						listView.setAdapter(new PhoneassistAdatper(PhoneassistCollection.this, list));
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
					}
				});
		MainApplication.queue.add(jq);
	}
}
