/*
 * Hosts the hero section as tabbed, swipeable pages from PagerSlidingTabHeroAdapter, with a tab
 * strip bound to the pager. The search text and the search button both open SearchPage with the
 * same three extras. The back button hides the soft keyboard before finishing. onCreate creates
 * the adapter before initView, which sets it on the pager, and runs setTabsValue last because it
 * needs the metrics and tab strip that initView loads.
 */
package cn.lorvaria.overwatchbox;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lorvaria.overwatchbox.adapter.PagerSlidingTabHeroAdapter;
import cn.lorvaria.overwatchbox.view.JazzyViewPager;
import cn.lorvaria.overwatchbox.view.PagerSlidingTabStrip;

import com.baidu.mobstat.StatService;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class HeroPage extends BaseActivity {

	private DisplayMetrics dm;
	private JazzyViewPager viewPaper;
	private PagerSlidingTabStrip tabs;
	private PagerSlidingTabHeroAdapter adapter;
	private ImageView ivBack;
	/**
	 * Opens the search screen when tapped; its window token is also used to hide the keyboard on
	 * back.
	 */
	private TextView searched;
	private Button btn_search;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hero);		
		adapter = new PagerSlidingTabHeroAdapter(getSupportFragmentManager());
		initView();
		initClick();
		setTabsValue();
	}

	private void initView() {
		
		dm = getResources().getDisplayMetrics();
		viewPaper = (JazzyViewPager) findViewById(R.id.pager);
		tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		ivBack = (ImageView) findViewById(R.id.btn_back);
		viewPaper.setTransitionEffect(JazzyViewPager.TransitionEffect.Tablet);
		searched = (TextView)findViewById(R.id.searched);
		btn_search = (Button)findViewById(R.id.btn_search);
		viewPaper.setAdapter(adapter);
		tabs.setViewPager(viewPaper);
		viewPaper.setCurrentItem(0);	
	}

	private void initClick() {
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Uses the search field's window token to close the soft keyboard, with no flags,
				// so it does not stay open after this screen finishes.
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

				imm.hideSoftInputFromWindow(searched.getWindowToken(), 0);
				finish();
			}
		});
		btn_search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HeroPage.this, SearchPage.class);

				// The "type" extra names the key ("typeid") that holds this id; SearchPage
				// receives these three values.
				intent.putExtra("typeid", 36768);
				intent.putExtra("type", "typeid");
				intent.putExtra("intenttype", 0);
				startActivity(intent);
			}
		});
		// Starts SearchPage with the same extras as the search button, so both controls behave
		// alike.
		searched.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HeroPage.this, SearchPage.class);

				intent.putExtra("typeid", 36768);
				intent.putExtra("type", "typeid");
				intent.putExtra("intenttype", 0);
				startActivity(intent);
			}
		});
	}

	/**
	 * URL-encodes a keyword as UTF-8, e.g. "a b&c" becomes "a+b%26c"; if encoding throws, the
	 * empty string is returned.
	 */
	private String initEncode(String keyword) {
		String keywordEncode = "";
		try {
			// URL编码utf-8转换
			keywordEncode = URLEncoder.encode(keyword, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			Log.e("", "");
		}
		return keywordEncode;
	}

	private void setTabsValue() {

		tabs.setShouldExpand(true);
		tabs.setDividerColor(Color.parseColor("#00000000"));
		tabs.setTextColor(Color.WHITE);
		tabs.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, dm));
		// The 3 dp indicator scales with screen density, e.g. 6 pixels at density 2.
		tabs.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, dm));
		// 14 sp is converted using the font scale and truncated to whole pixels.
		tabs.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, dm));
		tabs.setIndicatorColor(Color.parseColor("#ff089AD7"));
		tabs.setSelectedTextColor(Color.parseColor("#ff089AD7"));
		// 0 is passed as the tab background resource.
		tabs.setTabBackground(0);
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
	}

	@Override
	protected void onPause() {

		super.onPause();
		// Pairs with the resume calls below so the analytics services track this screen's
		// sessions.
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
