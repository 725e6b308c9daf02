/*
 * Supplies five HeroFragment tabs; each gets a "sql" argument selecting rows of tp_swxf_hero, all
 * rows for the first tab and, for the others, rows whose crole equals that tab's title.
 */
package cn.lorvaria.overwatchbox.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.lorvaria.overwatchbox.fragment.HeroFragment;

public class PagerSlidingTabHeroAdapter extends FragmentPagerAdapter {
	private final String[] titles = { "全部", "突击", "防御", "重装", "支援" };
	/**
	 * Each fragment is created once and held here, so repeat getItem calls for a position return
	 * the same instance with its arguments already set.
	 */
	private HeroFragment sp0;
	private HeroFragment sp1;
	private HeroFragment sp2;
	private HeroFragment sp3;
	private HeroFragment sp4;

	public PagerSlidingTabHeroAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}

	@Override
	public int getCount() {
		// Tab count follows titles, so a new title needs a matching case in getItem, or that
		// position returns null.
		return titles.length;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		Bundle bundle = null;
		String sql = "";
		// Positions outside 0 to 4 fall through the switch and return null.
		switch (position) {
		case 0:
			if (sp0 == null) {
				sp0 = new HeroFragment();
				sql = "select * from tp_swxf_hero";
				bundle = new Bundle();
				bundle.putString("sql", sql);
				sp0.setArguments(bundle);
			}
			fragment = sp0;
			break;
		case 1:
			if (sp1 == null) {
				sp1 = new HeroFragment();
				// The filter value repeats titles[1], so position 1 yields only rows whose crole
				// is 突击; keep the two in step when renaming a tab.
				sql = "select * from tp_swxf_hero where crole ='突击'";
				bundle = new Bundle();
				bundle.putString("sql", sql);
				sp1.setArguments(bundle);
			}
			fragment = sp1;
			break;
		case 2:
			if (sp2 == null) {
				sp2 = new HeroFragment();
				sql = "select * from tp_swxf_hero where crole ='防御'";
				bundle = new Bundle();
				bundle.putString("sql", sql);
				sp2.setArguments(bundle);
			}
			fragment = sp2;
			break;
		case 3:
			if (sp3 == null) {
				sp3 = new HeroFragment();
				sql = "select * from tp_swxf_hero where crole ='重装'";
				bundle = new Bundle();
				bundle.putString("sql", sql);
				sp3.setArguments(bundle);
			}
			fragment = sp3;
			break;
		case 4:
			if (sp4 == null) {
				sp4 = new HeroFragment();
				sql = "select * from tp_swxf_hero where crole ='支援'";
				bundle = new Bundle();
				bundle.putString("sql", sql);
				sp4.setArguments(bundle);
			}
			fragment = sp4;
			break;
		}
		return fragment;
	}
}
