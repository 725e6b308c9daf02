/*
 * Commentary-video tab page. It supplies only the PagerSlidingTabJCSPAdapter, and SlidingTabPage
 * does the rest.
 */
package cn.lorvaria.overwatchbox;

import android.support.v4.app.FragmentPagerAdapter;

import cn.lorvaria.overwatchbox.adapter.PagerSlidingTabJCSPAdapter;

/**
 * 解说视频，四个KZFragment页签
 */
public class JCSPACtivity extends SlidingTabPage {

	@Override
	protected FragmentPagerAdapter getPagerAdapter() {
		return new PagerSlidingTabJCSPAdapter(getSupportFragmentManager());
	}
}
