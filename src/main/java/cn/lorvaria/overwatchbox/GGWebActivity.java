/*
 * Shows one web page inside the app. onCreate puts the "webtitle" extra in the header, loads the
 * "weburl" extra in a WebView with JavaScript on, and makes the back image finish the activity.
 * onPause and onResume pass each lifecycle change to both the Umeng and the Baidu statistics
 * agents.
 */
package cn.lorvaria.overwatchbox;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.umeng.analytics.MobclickAgent;

/**
 * 网页：标题取extra "webtitle"，地址取extra "weburl"
 */
public class GGWebActivity extends BaseActivity {

	private ImageView ivBack;
	private TextView tvTitle;
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gg_web);
		ivBack = (ImageView) findViewById(R.id.btn_back);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		webView = (WebView) findViewById(R.id.webview);
		// A missing "webtitle" extra gives null, which a TextView shows as empty text.
		tvTitle.setText(getIntent().getStringExtra("webtitle"));
		webView.getSettings().setJavaScriptEnabled(true);
		// 链接在本页内打开
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getIntent().getStringExtra("weburl"));
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		StatService.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		StatService.onResume(this);
	}
}
