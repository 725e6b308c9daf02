/*
 * Checks three app pieces under Robolectric. Update.parse reads the version XML. Each dialog
 * entrance effect must leave its view untransformed once its animation ends. MyGiftAdapter must
 * bind a gift's title and card number into a row and reuse a row that is passed back to it.
 */
package cn.lorvaria.overwatchbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.lorvaria.overwatchbox.adapter.MyGiftAdapter;
import cn.lorvaria.overwatchbox.data.GiftData;
import cn.lorvaria.overwatchbox.data.Update;
import cn.lorvaria.overwatchbox.dialog.util.BaseEffects;
import cn.lorvaria.overwatchbox.dialog.util.Fall;
import cn.lorvaria.overwatchbox.dialog.util.NewsPaper;
import cn.lorvaria.overwatchbox.dialog.util.RotateBottom;
import cn.lorvaria.overwatchbox.dialog.util.RotateLeft;
import cn.lorvaria.overwatchbox.dialog.util.Shake;
import cn.lorvaria.overwatchbox.dialog.util.SideFall;
import cn.lorvaria.overwatchbox.dialog.util.Slit;

import com.nineoldandroids.view.ViewHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.Arrays;

/**
 * The public library calls: Update.parse, the dialog effects and MyGiftAdapter.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

	/**
	 * Encodes the XML as UTF-8 bytes, because Update.parse takes a stream and the Chinese log
	 * texts must survive the trip.
	 */
	private static Update parse(String xml) throws Exception {
		return Update.parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
	}

	@Test
	public void updateParseReadsTheVersionXml() throws Exception {
		// The outer versionCode 9 sits outside the android element while the assertions expect 12,
		// so only the values inside android may be read.
		Update update = parse("<dotaartifact><versionCode>9</versionCode><android>"
				+ "<versionCode>12</versionCode><versionName>1.2</versionName><downloadUrl>http://u/a.apk</downloadUrl>"
				+ "<updateLog>修复</updateLog><DBVersionCode>3</DBVersionCode><dbversionName>d3</dbversionName>"
				+ "<dbdownloadUrl>http://u/d.db</dbdownloadUrl><dbupdateLog>新数据</dbupdateLog></android></dotaartifact>");
		assertEquals(12, update.getVersionCode());
		assertEquals("1.2", update.getVersionName());
		assertEquals("http://u/a.apk", update.getDownloadUrl());
		assertEquals("修复", update.getUpdateLog());
		assertEquals(3, update.getDbVersionCode());
		assertEquals("d3", update.getDbVersionName());
		assertEquals("http://u/d.db", update.getDbDownloadUrl());
		assertEquals("新数据", update.getDbUpdateLog());

		// Without an android element the result is null. A versionCode that is not a number, x1,
		// leaves the code at 0 instead of failing. The <r> root still parses, so the root
		// element's name is not checked.
		assertNull(parse("<dotaartifact><versionCode>12</versionCode></dotaartifact>"));
		assertEquals(0, parse("<r><android><versionCode>x1</versionCode></android></r>").getVersionCode());
	}

	@Test
	public void effectsEndWithTheViewAtRest() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		for (BaseEffects effect : Arrays.asList(new Fall(), new NewsPaper(), new RotateBottom(), new RotateLeft(),
				new Shake(), new SideFall(), new Slit())) {
			// Each effect gets a fresh View, so transforms left by one effect cannot affect the
			// checks on the next.
			View view = new View(activity);
			effect.start(view);
			// Two seconds of main-looper time let each animation finish before its end state is
			// read; an effect that runs longer would be checked mid-way.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
			// The simple class name is the assertion message, so a failure names the effect.
			String name = effect.getClass().getSimpleName();
			assertEquals(name, 1f, ViewHelper.getAlpha(view), 0.001f);
			assertEquals(name, 1f, ViewHelper.getScaleX(view), 0.001f);
			assertEquals(name, 1f, ViewHelper.getScaleY(view), 0.001f);
			// The three rotations are summed and checked against 0 within 0.001 in one assertion,
			// and so are the two translations below.
			assertEquals(name, 0f, ViewHelper.getRotation(view) + ViewHelper.getRotationX(view)
					+ ViewHelper.getRotationY(view), 0.001f);
			assertEquals(name, 0f, ViewHelper.getTranslationX(view) + ViewHelper.getTranslationY(view), 0.001f);
		}
	}

	@Test
	public void giftAdapterShowsEachGiftAndReusesRows() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		GiftData first = new GiftData();
		first.setTitle("新手礼包");
		first.setCardNo("A1B2");
		GiftData second = new GiftData();
		second.setTitle("周年礼包");
		second.setCardNo("C3D4");
		ListView listView = new ListView(activity);
		MyGiftAdapter adapter = new MyGiftAdapter(activity, Arrays.asList(first, second), listView);
		// A null convertView makes the adapter build a new row.
		View row = adapter.getView(0, null, listView);
		assertEquals("新手礼包", ((TextView) row.findViewById(R.id.my_gift_item_name_tv)).getText().toString());
		assertEquals("A1B2", ((TextView) row.findViewById(R.id.my_gift_item_validity_tv)).getText().toString());
		// Passing the first row back as convertView for position 1 must return that same object,
		// rebound to the second gift; its card number shows in the validity TextView.
		assertSame(row, adapter.getView(1, row, listView));
		assertEquals("周年礼包", ((TextView) row.findViewById(R.id.my_gift_item_name_tv)).getText().toString());
		assertEquals("C3D4", ((TextView) row.findViewById(R.id.my_gift_item_validity_tv)).getText().toString());
	}
}
