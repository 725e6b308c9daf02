/*
 * Supplies four KZFragment tabs, each built once and cached in its own field; the number passed to
 * each constructor differs per tab.
 */
package cn.lorvaria.overwatchbox.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.lorvaria.overwatchbox.fragment.KZFragment;

/**
 * 
 * 解说视频
 */

public class PagerSlidingTabJCSPAdapter extends FragmentPagerAdapter {
	private final String[] titles = { "解说视频", "综合视频", "英雄视频", "赛事视频" };
	private KZFragment kz0;
	private KZFragment kz1;
	private KZFragment kz2;
	private KZFragment kz3;

	public PagerSlidingTabJCSPAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}

	@Override
	public int getCount() {
		// Tab count follows titles, so adding a title needs a matching case in getItem, otherwise
		// that position returns null.
		return titles.length;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		switch (position) {
		case 0:
			if (kz0 == null) {
				// The id goes in through the constructor, not through setArguments as in the
				// sibling adapters.
				kz0 = new KZFragment(36778);
			}
			fragment = kz0;
			break;
		case 1:
			if (kz1 == null) {
				kz1 = new KZFragment(36780);
			}
			fragment = kz1;
			break;
		case 2:
			if (kz2 == null) {
				kz2 = new KZFragment(36782);
			}
			fragment = kz2;
			break;
		case 3:
			if (kz3 == null) {
				kz3 = new KZFragment(37186);
			}
			fragment = kz3;
			break;
		}
		return fragment;
	}
}
