/*
 * Article detail screen. onCreate shows the "title" extra at once, then asks
 * DataGeterAsyImpl.getData for the article, sending the "aid" extra as the only parameter. On
 * success it replaces the title and fills the body from the returned JSON object; on failure a
 * toast says loading failed.
 */
package cn.lorvaria.overwatchbox;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.lorvaria.overwatchbox.webinterface.DataGeterAsyImpl;
import cn.lorvaria.overwatchbox.webinterface.GetDataBackcall;

import org.json.JSONObject;

/**
 * 文章详情: extras aid, title, litpic (Strings); shows the title and the article's text.
 */
public class NewsDetailActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_detail);
		final TextView tvTitle = (TextView) findViewById(R.id.tv_detail_title);
		final TextView tvBody = (TextView) findViewById(R.id.tv_detail_body);
		tvTitle.setText(getIntent().getStringExtra("title"));
		findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		new DataGeterAsyImpl().getData(new String[][] { { "aid", getIntent().getStringExtra("aid") } },
				new GetDataBackcall() {
					@Override
					public void backcall(Object getData) {
						// backcall's result is treated as a JSONObject. optString returns an empty
						// string for a missing key rather than throwing, so an absent title or
						// body shows blank.
						JSONObject article = (JSONObject) getData;
						tvTitle.setText(article.optString("title"));
						tvBody.setText(article.optString("body"));
					}

					@Override
					public void errorBackcall(Object errorData) {
						Toast.makeText(NewsDetailActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
					}
				}, this);
	}
}
