/*
 * Fetches one app's details from the network by its aid, fills the screen with them, and lets the
 * user hand the app to DownloadServices for download. onCreate reads the extras and screen width,
 * binds the views in intView, then runs intData. intData queues a Volley JSON request and sets the
 * image-list and back listeners straight away. The response callback parses the JSON with Gson
 * into appdata, fills the views, and only then wires the download button, so appdata and that
 * button depend on the reply having arrived.
 */
package cn.lorvaria.overwatchbox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lorvaria.overwatchbox.adapter.GGImageAdapter;
import cn.lorvaria.overwatchbox.data.AppDetailData;
import cn.lorvaria.overwatchbox.data.GGData;
import cn.lorvaria.overwatchbox.util.DownloadServices;
import cn.lorvaria.overwatchbox.util.NetAddress;
import cn.lorvaria.overwatchbox.util.StringUtils;
import cn.lorvaria.overwatchbox.view.HorizontalListView2;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

/**
 * Shows one downloadable app, loaded from the network by its "aid". "isWelcomeadv" decides whether
 * the back button and the back key also open MainPage.
 */
public class GGDetailsPage extends Activity{
	private HorizontalListView2 imageListView;
	private Button btn_download;
	private ImageView iv_icon;
	private ImageView iv_back;
	private ImageView iv_ad_level;
	private TextView tv_title;
	private TextView tv_name;
	private TextView tv_sizeandvision;
	private TextView tv_desc;
	private int aid;
	private AppDetailData appdata;
	/**
	 * Passed to GGImageAdapter when the screenshot list is built.
	 */
	private int width;//屏幕宽度
	private RequestQueue mQueue;
	private boolean isWelcomeadv;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.appdetail_ad_view);
		// Uses the application-wide Volley queue rather than creating one per screen.
		mQueue=MainApplication.queue;
		WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);  
		width = wm.getDefaultDisplay().getWidth();
		// A missing "aid" extra yields 0, which is still sent as the request id.
		this.aid = getIntent().getExtras().getInt("aid",0);
		this.isWelcomeadv = getIntent().getExtras().getBoolean("isWelcomeadv",false);
		intView();
		intData();
	}
	private void intView() {
		tv_desc=(TextView) findViewById(R.id.tv_ad_desc);
		tv_title=(TextView) findViewById(R.id.tv_title);
		tv_name=(TextView) findViewById(R.id.tv_ad_name);
		iv_icon=(ImageView) findViewById(R.id.iv_ad_icon);
		iv_back=(ImageView) findViewById(R.id.btn_back);
		iv_ad_level=(ImageView) findViewById(R.id.iv_ad_level);
		tv_sizeandvision=(TextView)findViewById(R.id.tv_ad_sizeandvision);
		imageListView = (HorizontalListView2) findViewById(R.id.listview_ad_appicon);
		btn_download=(Button)findViewById(R.id.btn_ad_download_submit);
	}
	private void intData() {
		// NetAddress builds the detail URL from name/value pairs; here the only pair is aid.
		String urlPath = NetAddress.getAppdetail(new String[][] { { "aid", String.valueOf(aid) } });		
		JsonObjectRequest jq = new JsonObjectRequest(urlPath, null,  
                new Response.Listener<JSONObject>() {  
					@Override
					public void onResponse(JSONObject response) {
						Gson gson = new Gson();
						// Gson maps the whole response onto AppDetailData by field name; missing
						// fields stay at their defaults.
						appdata = gson.fromJson(response.toString(), AppDetailData.class);
						StringUtils.loadImageView(iv_icon, appdata.getIcon());
						// Ranks 1 to 5 pick the matching grade drawable; any other rank leaves the
						// level image's background as the layout set it.
						switch (appdata.getRank()) {
						case 1:
							iv_ad_level.setBackgroundResource(R.drawable.app_grade_1);
							break;
						case 2:
							iv_ad_level.setBackgroundResource(R.drawable.app_grade_2);
							break;
						case 3:
							iv_ad_level.setBackgroundResource(R.drawable.app_grade_3);
							break;
						case 4:
							iv_ad_level.setBackgroundResource(R.drawable.app_grade_4);
							break;
						case 5:
							iv_ad_level.setBackgroundResource(R.drawable.app_grade_5);
							break;
						}
						tv_title.setText(appdata.getName());
						tv_name.setText(appdata.getName());
						// For example, size 12 and version 1.0 show as "大小：12MB | 版本：1.0".
						tv_sizeandvision.setText("大小："+ appdata.getSize()+"MB"+" | 版本："+appdata.getVersions());
						tv_desc.setText(appdata.getDescription());
						// The adapter is set only when the reply has image URLs; otherwise the
						// list stays without an adapter.
						if(appdata.getImgurls()!=null)
						imageListView.setAdapter(new GGImageAdapter(GGDetailsPage.this,appdata.getImgurls(),width));
						imageListView.setFadingEdgeLength(0);
						imageListView.setSelection(0);
						// Attached only inside the response callback, so the button has no click
						// action until the details load.
						btn_download.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								btn_download.setText("正在下载中...");
								GGData adddata = new GGData();
								// The aid arrives as a string and is parsed here; a non-numeric
								// value throws NumberFormatException.
								adddata.setAid(Integer.parseInt(appdata.getAid()));
								adddata.setName(appdata.getName());
								adddata.setUrl( appdata.getWlink());
								Intent regIntent = new Intent(GGDetailsPage.this,DownloadServices.class);
								// DownloadServices receives the app id, name and link under the
								// "addata" key.
								regIntent.putExtra("addata", adddata);
								startService(regIntent);
							}
						});
					}},  
                new Response.ErrorListener() {  
                    // Failures are ignored, so the screen keeps its layout defaults and the
                    // download button stays unwired.
                    @Override  
                    public void onErrorResponse(VolleyError error) {  
                    }  
                    });  
			// Allows Volley to answer a repeat request from its cache under its normal cache
			// rules.
			jq.setShouldCache(true);
			mQueue.add(jq);
			imageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					ImagePreviewActivity.showImagePrivew(GGDetailsPage.this, position, appdata.getImgurls());
				}
			});
			iv_back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(isWelcomeadv){
						startActivity(new Intent(GGDetailsPage.this,MainPage.class));
					}
					GGDetailsPage.this.finish();
				}			
			});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Stays true for the back key, so the event counts as handled; other keys use the
		// superclass result.
		boolean flag = true;
		// The hardware back key, like the back button, opens MainPage only when isWelcomeadv is
		// set. It consumes the event by returning true.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			if(isWelcomeadv){
				startActivity(new Intent(this, MainPage.class));
			}
			finish();
		}else{
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	
	@Override
	protected void onResume() {
		super.onResume();
		// Page start and onResume pair with onPageEnd and onPause below, so the analytics services
		// time this screen.
		MobclickAgent.onPageStart("GGDetailsPage");
		MobclickAgent.onResume(this);  
		StatService.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("GGDetailsPage");
		MobclickAgent.onPause(this);  
		StatService.onPause(this);
	}
}
