/*
 * Opens the app collection page against the API and checks the name on its second row. It then
 * taps that row's download button and expects a VIEW intent carrying the URL that
 * PhoneassistAdatper.getDowmloadUrl builds from id 15 and token demo15. Finally, the back button
 * must finish the page.
 */
package cn.lorvaria.overwatchbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.lorvaria.overwatchbox.adapter.PhoneassistAdatper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The app collection lists the apps of the stand-in web API and opens a row's download link.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneassistCollectionTest {

	@Test
	public void listsAppsAndOpensRowDownload() {
		ApiTestSupport.startApi();
		PhoneassistCollection page = Robolectric.buildActivity(PhoneassistCollection.class).setup().get();
		ListView list = page.findViewById(R.id.lv_app);
		ApiTestSupport.waitFor(() -> list.getAdapter() != null);
		// After the adapter appears, 100 ms of looper time let the ListView lay out its rows,
		// because getChildCount counts only attached views.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(2, list.getChildCount());
		View row = list.getChildAt(1);
		assertEquals("语音开黑", ((TextView) row.findViewById(R.id.app_list_item_name_text1)).getText().toString());

		row.findViewById(R.id.download_btn_xiazai).performClick();
		Intent view = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(PhoneassistAdatper.getDowmloadUrl(15, "demo15"), view.getDataString());
		page.findViewById(R.id.btn_back).performClick();
		assertTrue(page.isFinishing());
	}
}
