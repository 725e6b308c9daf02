/*
 * Article list screen for one category. The header shows the "title" extra, or the default 资讯 when
 * there is none. onCreate then calls DataGeterAsyImpl.getListData with a single parameter, named
 * by the "type" extra and valued by the "typeid" extra as text. On success the ListView gets a
 * NewsRaidersAdapter; on failure a toast appears.
 */
package cn.lorvaria.overwatchbox;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.lorvaria.overwatchbox.adapter.NewsRaidersAdapter;
import cn.lorvaria.overwatchbox.data.NewsRaiders;
import cn.lorvaria.overwatchbox.webinterface.DataGeterAsyImpl;
import cn.lorvaria.overwatchbox.webinterface.GetDataBackcall;

import java.util.List;

/**
 * 文章列表: extras typeid (int), type ("typeid" or "arcenumid", the name it is sent under) and an
 * optional title.
 */
public class NewsListPage extends BaseActivity {

	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_list_page);
		String title = getIntent().getStringExtra("title");
		((TextView) findViewById(R.id.tv_title)).setText(title != null ? title : "资讯");
		listView = (ListView) findViewById(R.id.lv_news);
		findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// A missing typeid extra becomes "0". For example, typeid 12 with type "arcenumid" sends
		// the pair {"arcenumid", "12"}.
		String typeid = String.valueOf(getIntent().getIntExtra("typeid", 0));
		new DataGeterAsyImpl().getListData(new String[][] { { getIntent().getStringExtra("type"), typeid } },
				new GetDataBackcall() {
					@SuppressWarnings("unchecked")
					@Override
					public void backcall(Object getData) {
						listView.setAdapter(new NewsRaidersAdapter(NewsListPage.this, (List<NewsRaiders>) getData, listView, 1));
					}

					@Override
					public void errorBackcall(Object errorData) {
						Toast.makeText(NewsListPage.this, "加载失败", Toast.LENGTH_SHORT).show();
					}
				}, this);
	}
}
