/*
 * Competitive-video tab page. It supplies only PagerSlidingTabJJAdapter, and SlidingTabPage builds
 * the tabs, the pager and the back button.
 */
package cn.lorvaria.overwatchbox;

import android.support.v4.app.FragmentPagerAdapter;

import cn.lorvaria.overwatchbox.adapter.PagerSlidingTabJJAdapter;

/**
 * 竞技视频，五个SPFragment页签
 */
public class PKJPage extends SlidingTabPage {

	@Override
	protected FragmentPagerAdapter getPagerAdapter() {
		return new PagerSlidingTabJJAdapter(getSupportFragmentManager());
	}
}
