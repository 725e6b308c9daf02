/*
 * Supplies four GameLiveFragment tabs, each created once, cached in a field and given a "url"
 * string argument holding a fixed web address, one per title.
 */
package cn.lorvaria.overwatchbox.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.lorvaria.overwatchbox.fragment.GameLiveFragment;

public class SlidingTabGameLiveAdapter extends FragmentPagerAdapter {
	private final String[] titles = { "斗鱼", "虎牙", "龙珠", "战旗" };
	/**
	 * Held so the adapter returns the same fragment each time a position is requested.
	 */
	private GameLiveFragment frament0;
	private GameLiveFragment frament1;
	private GameLiveFragment frament2;
	private GameLiveFragment frament3;

	public SlidingTabGameLiveAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}

	@Override
	public int getCount() {
		// Count follows titles; a title without a matching case in getItem yields null.
		return titles.length;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		Bundle bundle = null;
		// Only the url differs between cases; positions other than 0 to 3 return null.
		switch (position) {
		case 0:
			if (frament0 == null) {
				frament0 = new GameLiveFragment();
				bundle = new Bundle();
				// The address is stored as is; changing the page for position 0 means editing only
				// this string.
				bundle.putString("url", "http://www.douyu.com/directory/game/Overwatch");
				frament0.setArguments(bundle);
			}
			fragment = frament0;
			break;
		case 1:
			if (frament1 == null) {
				frament1 = new GameLiveFragment();
				bundle = new Bundle();
				bundle.putString("url", "http://www.huya.com/g/2174");
				frament1.setArguments(bundle);
			}
			fragment = frament1;
			break;
		case 2:
			if (frament2 == null) {
				frament2 = new GameLiveFragment();
				bundle = new Bundle();
				bundle.putString("url", "http://longzhu.com/channels/ow");
				frament2.setArguments(bundle);
			}
			fragment = frament2;
			break;
		case 3:
			if (frament3 == null) {
				frament3 = new GameLiveFragment();
				bundle = new Bundle();
				bundle.putString("url", "http://www.zhanqi.tv/chns/blizzard/watch");
				frament3.setArguments(bundle);
			}
			fragment = frament3;
			break;
		}
		return fragment;
	}
}
