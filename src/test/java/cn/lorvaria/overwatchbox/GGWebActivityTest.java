/*
 * Checks that GGWebActivity shows the "webtitle" extra as its title, loads the "weburl" extra into
 * its WebView and closes on the back button.
 */
package cn.lorvaria.overwatchbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GGWebActivityTest {

	@Test
	public void showsTitleAndLoadsUrl() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GGWebActivity.class)
				.putExtra("webtitle", "游戏推荐").putExtra("weburl", "http://h5game.gfan.com/html.php?gid=7");
		GGWebActivity page = Robolectric.buildActivity(GGWebActivity.class, intent).setup().get();
		assertEquals("游戏推荐", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
		// Robolectric's WebView shadow records the loaded url without fetching it, so no network
		// is involved.
		assertEquals("http://h5game.gfan.com/html.php?gid=7",
				shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
		page.findViewById(R.id.btn_back).performClick();
		assertTrue(page.isFinishing());
	}
}
