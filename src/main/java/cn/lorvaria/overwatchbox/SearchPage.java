/*
 * Keyword search within one article category. The search button calls search, which trims the
 * typed keyword and sends nothing but a toast when it is empty. Otherwise it calls
 * DataGeterAsyImpl.getListData with the category pair built as in NewsListPage, plus a "keyword"
 * pair. The answer fills the ListView through a NewsRaidersAdapter, or a toast reports failure.
 */
package cn.lorvaria.overwatchbox;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import cn.lorvaria.overwatchbox.adapter.NewsRaidersAdapter;
import cn.lorvaria.overwatchbox.data.NewsRaiders;
import cn.lorvaria.overwatchbox.webinterface.DataGeterAsyImpl;
import cn.lorvaria.overwatchbox.webinterface.GetDataBackcall;

import java.util.List;

/**
 * 搜索: the articles of one category (extras typeid, type) that hold the keyword.
 */
public class SearchPage extends BaseActivity {

	private ListView listView;
	private EditText etKeyword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_page);
		listView = (ListView) findViewById(R.id.lv_news);
		etKeyword = (EditText) findViewById(R.id.et_keyword);
		findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				search();
			}
		});
	}

	/**
	 * Each tap sends a new request, and whichever answer arrives last sets the list's adapter.
	 */
	private void search() {
		// Because the keyword is trimmed first, input of only spaces counts as empty.
		String keyword = etKeyword.getText().toString().trim();
		// 关键字为空时不请求
		if (keyword.length() == 0) {
			Toast.makeText(this, "请输入关键字", Toast.LENGTH_SHORT).show();
			return;
		}
		String typeid = String.valueOf(getIntent().getIntExtra("typeid", 0));
		// For example, typeid 5, type "typeid" and input "  abc " send {"typeid", "5"} and
		// {"keyword", "abc"}.
		new DataGeterAsyImpl().getListData(
				new String[][] { { getIntent().getStringExtra("type"), typeid }, { "keyword", keyword } },
				new GetDataBackcall() {
					@SuppressWarnings("unchecked")
					@Override
					public void backcall(Object getData) {
						listView.setAdapter(new NewsRaidersAdapter(SearchPage.this, (List<NewsRaiders>) getData, listView, 1));
					}

					@Override
					public void errorBackcall(Object errorData) {
						Toast.makeText(SearchPage.this, "加载失败", Toast.LENGTH_SHORT).show();
					}
				}, this);
	}
}
