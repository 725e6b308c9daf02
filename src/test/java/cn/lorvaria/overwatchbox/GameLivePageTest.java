/*
 * Checks GameLivePage's tab strip and pager together. It expects four tabs, the selected one in
 * the highlight colour and the rest black, and a tab tap that moves the pager and recolours the
 * tabs. It then checks the page's web view address, recolouring after a pager move, and the back
 * button closing the page.
 */
package cn.lorvaria.overwatchbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameLivePageTest {

	@Test
	public void tabTapSelectsPageRecolorsTabsAndLoadsItsUrl() {
		GameLivePage page = Robolectric.buildActivity(GameLivePage.class).setup().get();
		// The first child of the tabs view holds the tab TextViews.
		ViewGroup strip = (ViewGroup) ((ViewGroup) page.findViewById(R.id.tabs)).getChildAt(0);
		ViewPager pager = (ViewPager) page.findViewById(R.id.pager);
		int blue = Color.parseColor("#ff089AD7");
		TextView douyu = (TextView) strip.getChildAt(0), huya = (TextView) strip.getChildAt(1);
		assertEquals(4, strip.getChildCount());
		assertEquals("虎牙", huya.getText().toString());
		assertEquals(blue, douyu.getCurrentTextColor());
		assertEquals(Color.BLACK, huya.getCurrentTextColor());

		huya.performClick();
		// This runs the main-looper work posted by the page switch before the fragment is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, pager.getCurrentItem());
		assertEquals(Color.BLACK, douyu.getCurrentTextColor());
		assertEquals(blue, huya.getCurrentTextColor());
		ViewGroup live = (ViewGroup) page.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":1").getView();
		WebView web = (WebView) live.getChildAt(0);
		assertEquals("http://www.huya.com/g/2174", shadowOf(web).getLastLoadedUrl());

		// 翻页（滑动）也移动选中页签
		pager.setCurrentItem(3);
		assertEquals(blue, ((TextView) strip.getChildAt(3)).getCurrentTextColor());
		assertEquals(Color.BLACK, huya.getCurrentTextColor());

		page.findViewById(R.id.btn_back).performClick();
		assertTrue(page.isFinishing());
	}
}
