/*
 * Supplies five SPFragment tabs, each created once, cached in a field and given a distinct integer
 * "typeid" argument through setArguments.
 */
package cn.lorvaria.overwatchbox.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.lorvaria.overwatchbox.fragment.SPFragment;

public class PagerSlidingTabJJAdapter extends FragmentPagerAdapter {
	private final String[] titles = { "全部", "突击", "防御", "重装", "支援" };
	/**
	 * Cached so a second getItem for the same position returns the existing fragment rather than a
	 * new one with the same arguments.
	 */
	private SPFragment sp0;
	private SPFragment sp1;
	private SPFragment sp2;
	private SPFragment sp3;
	private SPFragment sp4;

	public PagerSlidingTabJJAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}

	@Override
	public int getCount() {
		// The count comes from titles; each title needs a case below or getItem returns null for
		// it.
		return titles.length;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		Bundle bundle = null;
		switch (position) {
		case 0:
			if (sp0 == null) {
				sp0 = new SPFragment();
				bundle = new Bundle();
				// Fixed typeid per tab: positions 0 to 4 map to 36768, 36770, 36772, 36774 and
				// 36776.
				bundle.putInt("typeid", 36768);
				sp0.setArguments(bundle);
			}
			fragment = sp0;
			break;
		case 1:
			if (sp1 == null) {
				sp1 = new SPFragment();
				bundle = new Bundle();
				bundle.putInt("typeid", 36770);
				sp1.setArguments(bundle);
			}
			fragment = sp1;
			break;
		case 2:
			if (sp2 == null) {
				sp2 = new SPFragment();
				bundle = new Bundle();
				bundle.putInt("typeid", 36772);
				sp2.setArguments(bundle);
			}
			fragment = sp2;
			break;
		case 3:
			if (sp3 == null) {
				sp3 = new SPFragment();
				bundle = new Bundle();
				bundle.putInt("typeid", 36774);
				sp3.setArguments(bundle);
			}
			fragment = sp3;
			break;
		case 4:
			if (sp4 == null) {
				sp4 = new SPFragment();
				bundle = new Bundle();
				bundle.putInt("typeid", 36776);
				sp4.setArguments(bundle);
			}
			fragment = sp4;
			break;
		}
		return fragment;
	}
}
