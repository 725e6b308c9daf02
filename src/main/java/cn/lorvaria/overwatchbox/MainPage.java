/*
 * Launcher activity that pages sideways between two menu fragments, GudegFragmentone first and
 * then GudgeFragmentwo.
 */
package cn.lorvaria.overwatchbox;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import cn.lorvaria.overwatchbox.fragment.GudegFragmentone;
import cn.lorvaria.overwatchbox.fragment.GudgeFragmentwo;

/**
 * The launcher: the two menu pages side by side in a pager.
 */
public class MainPage extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_page);
		// Both fragments are created on each onCreate and kept in this array. getItem returns the
		// same instance for a position, and FragmentPagerAdapter calls getItem only when the
		// fragment manager has no fragment for that slot.
		final Fragment[] pages = { new GudegFragmentone(), new GudgeFragmentwo() };
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return pages[position];
			}

			@Override
			public int getCount() {
				return pages.length;
			}
		});
	}
}
