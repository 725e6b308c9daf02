/*
 * Abstract base for the tabbed video and article pages. onCreate inflates the shared
 * game_live_page layout and asks the subclass for its adapter through getPagerAdapter. initView
 * then attaches that adapter to the JazzyViewPager and the pager to the tab strip, initClick wires
 * the back image, and setTabsValue styles the strip. onPause and onResume report to both
 * statistics agents.
 */
package cn.lorvaria.overwatchbox;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import cn.lorvaria.overwatchbox.view.JazzyViewPager;
import cn.lorvaria.overwatchbox.view.PagerSlidingTabStrip;

import com.baidu.mobstat.StatService;
import com.umeng.analytics.MobclickAgent;

/**
 * 页签页：getPagerAdapter 给出的页签与页面，页签同GameLivePage
 */
public abstract class SlidingTabPage extends BaseActivity {

	private FragmentPagerAdapter adapter;
	private PagerSlidingTabStrip tabs;
	private DisplayMetrics dm;
	private JazzyViewPager viewPaper;
	private ImageView ivBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_live_page);
		// The adapter is fetched before initView because initView hands it to the pager.
		// Subclasses build it from getSupportFragmentManager, which is usable at this point.
		adapter = getPagerAdapter();
		initView();
		initClick();
		setTabsValue();
	}

	protected abstract FragmentPagerAdapter getPagerAdapter();

	private void initView() {
		dm = getResources().getDisplayMetrics();
		viewPaper = (JazzyViewPager) findViewById(R.id.pager);
		tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		ivBack = (ImageView) findViewById(R.id.btn_back);
		viewPaper.setTransitionEffect(JazzyViewPager.TransitionEffect.Tablet);
		viewPaper.setAdapter(adapter);
		tabs.setViewPager(viewPaper);
		viewPaper.setCurrentItem(0);
	}

	private void initClick() {
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void setTabsValue() {
		tabs.setShouldExpand(true);
		// A fully transparent colour hides the dividers between tabs.
		tabs.setDividerColor(Color.parseColor("#00000000"));
		tabs.setTextColor(Color.BLACK);
		tabs.setUnderlineHeight(0);
		// The 16 sp text size is converted to pixels using the screen's scaled density. At a
		// scaled density of 2.0, for example, it becomes 32 px.
		tabs.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, dm));
		tabs.setIndicatorColor(Color.parseColor("#ff089AD7"));
		tabs.setSelectedTextColor(Color.parseColor("#ff089AD7"));
		tabs.setIndicatorHeight(5);
		tabs.setTabBackground(0);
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
