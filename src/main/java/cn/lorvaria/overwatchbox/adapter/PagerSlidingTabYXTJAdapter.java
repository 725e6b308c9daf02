/*
 * Supplies five NewsListPageFragment tabs, each built on first request, cached in a field and
 * handed a fixed "typeid" integer argument.
 */
package cn.lorvaria.overwatchbox.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.lorvaria.overwatchbox.fragment.NewsListPageFragment;

public class PagerSlidingTabYXTJAdapter extends FragmentPagerAdapter {
	/**
	 * The titles carry spaces inside them; getPageTitle returns them as written, so the spaces
	 * reach the tab strip unchanged.
	 */
	private final String[] titles = { "半   藏", " 美  ", "源   氏", "卢西奥", "狂   鼠" };
	private NewsListPageFragment kz0;
	private NewsListPageFragment kz1;
	private NewsListPageFragment kz2;
	private NewsListPageFragment kz3;
	private NewsListPageFragment kz4;

	public PagerSlidingTabYXTJAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}

	@Override
	public int getCount() {
		// Count follows titles; each title needs a case in getItem or that tab gets null.
		return titles.length;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		Bundle bundle = null;
		// Any position beyond 4 leaves fragment null.
		switch (position) {
		case 0:
			if (kz0 == null) {
				kz0 = new NewsListPageFragment();
				bundle = new Bundle();
				// The typeids are not in ascending order: positions 0 to 4 get 37190, 37198,
				// 37180, 37182 and 37184, so reordering titles means moving these values with
				// them.
				bundle.putInt("typeid", 37190);
				kz0.setArguments(bundle);
			}
			fragment = kz0;
			break;
		case 1:
			if (kz1 == null) {
				kz1 = new NewsListPageFragment();
				bundle = new Bundle();
				bundle.putInt("typeid", 37198);
				kz1.setArguments(bundle);
			}
			fragment = kz1;
			break;
		case 2:
			if (kz2 == null) {
				kz2 = new NewsListPageFragment();
				bundle = new Bundle();
				bundle.putInt("typeid", 37180);
				kz2.setArguments(bundle);
			}
			fragment = kz2;
			break;
		case 3:
			if (kz3 == null) {
				kz3 = new NewsListPageFragment();
				bundle = new Bundle();
				bundle.putInt("typeid", 37182);
				kz3.setArguments(bundle);
			}
			fragment = kz3;
			break;
		case 4:
			if (kz4 == null) {
				kz4 = new NewsListPageFragment();
				bundle = new Bundle();
				bundle.putInt("typeid", 37184);
				kz4.setArguments(bundle);
			}
			fragment = kz4;
			break;
		}
		return fragment;
	}
}
