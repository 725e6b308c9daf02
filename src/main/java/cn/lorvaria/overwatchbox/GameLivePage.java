/*
 * Shows a tabbed, swipeable set of live-stream pages supplied by SlidingTabGameLiveAdapter, with a
 * tab strip bound to the pager and a back button that finishes the screen. The adapter must exist
 * before initView sets it on the pager. setTabsValue runs after initView because it needs the
 * display metrics and the tab strip that initView loads.
 */
package cn.lorvaria.overwatchbox;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import cn.lorvaria.overwatchbox.adapter.SlidingTabGameLiveAdapter;
import cn.lorvaria.overwatchbox.view.JazzyViewPager;
import cn.lorvaria.overwatchbox.view.PagerSlidingTabStrip;

import com.baidu.mobstat.StatService;
import com.umeng.analytics.MobclickAgent;

public class GameLivePage extends BaseActivity {

	private SlidingTabGameLiveAdapter adapter;
	private PagerSlidingTabStrip tabs;
	private DisplayMetrics dm;
	private JazzyViewPager viewPaper;
	private ImageView ivBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_live_page);		
		adapter= new SlidingTabGameLiveAdapter(getSupportFragmentManager());
		initView();
		initClick();		
		setTabsValue();
	}

	private void initView() {

		// Stored for setTabsValue, which converts dp and sp sizes with it.
		dm = getResources().getDisplayMetrics();
		viewPaper = (JazzyViewPager)findViewById(R.id.pager);
		tabs=(PagerSlidingTabStrip)findViewById(R.id.tabs);
		ivBack=(ImageView)findViewById(R.id.btn_back);
		viewPaper.setTransitionEffect(JazzyViewPager.TransitionEffect.Tablet);
		viewPaper.setAdapter(adapter);
		tabs.setViewPager(viewPaper);
		viewPaper.setCurrentItem(0);
		// Keeps up to three pages on each side of the current one alive instead of recreating them
		// on swipe.
		viewPaper.setOffscreenPageLimit(3);
	}
	
	private void initClick(){
		ivBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void setTabsValue() {

		tabs.setShouldExpand(true);
		tabs.setDividerColor(Color.parseColor("#00000000"));
		tabs.setTextColor(Color.BLACK);
		tabs.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f,
				dm));
		tabs.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, dm));
		// 16 sp becomes pixels using the font scale, and the int cast truncates, e.g. a scale of
		// 2.75 gives 44.
		tabs.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,16, dm));
		tabs.setIndicatorColor(Color.parseColor("#ff089AD7"));
		tabs.setSelectedTextColor(Color.parseColor("#ff089AD7"));
		// This later call replaces the 0 dp height set above with 5, which is not converted
		// through dm like the other sizes.
		tabs.setIndicatorHeight(5);
		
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
		// Pairs with the onResume calls below so the analytics services track this screen's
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
