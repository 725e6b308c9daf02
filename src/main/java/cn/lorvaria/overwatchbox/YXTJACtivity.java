/*
 * Hero-recommendation tab page. It supplies PagerSlidingTabYXTJAdapter and inherits the tab strip,
 * pager and back button from SlidingTabPage.
 */
package cn.lorvaria.overwatchbox;

import android.support.v4.app.FragmentPagerAdapter;

import cn.lorvaria.overwatchbox.adapter.PagerSlidingTabYXTJAdapter;

/**
 * 英雄推荐，五个NewsListPageFragment页签
 */
public class YXTJACtivity extends SlidingTabPage {

	@Override
	protected FragmentPagerAdapter getPagerAdapter() {
		return new PagerSlidingTabYXTJAdapter(getSupportFragmentManager());
	}
}
