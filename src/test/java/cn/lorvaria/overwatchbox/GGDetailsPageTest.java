/*
 * Opens GGDetailsPage against the local test API, started before each test. The tests check what
 * is shown for app 12 and that tapping a screenshot opens the image preview on that picture. They
 * check that the download button starts DownloadServices, which writes the served file, and that
 * an unknown app shows nothing, starts no download and goes back according to the welcome-ad flag.
 */
package cn.lorvaria.overwatchbox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.lorvaria.overwatchbox.util.DownloadServices;
import cn.lorvaria.overwatchbox.view.HorizontalListView2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * The app page against the stand-in web API: the app shown, its screenshot preview, its download and
 * the way back.
 */
@RunWith(RobolectricTestRunner.class)
public class GGDetailsPageTest {

	@Before
	public void api() {
		ApiTestSupport.startApi();
	}

	private GGDetailsPage open(int aid, boolean isWelcomeadv) {
		// The page reads the app id and whether it came from the welcome ad from these extras.
		Intent intent = new Intent().putExtra("aid", aid).putExtra("isWelcomeadv", isWelcomeadv);
		return Robolectric.buildActivity(GGDetailsPage.class, intent).setup().get();
	}

	private static String text(GGDetailsPage page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	@Test
	public void showsAppAndPreviewsTappedScreenshot() throws Exception {
		GGDetailsPage page = open(12, false);
		// The title appears only once the detail response has been handled, so it marks the end of
		// loading.
		ApiTestSupport.waitFor(() -> text(page, R.id.tv_title).equals("游戏助手"));
		assertEquals("游戏助手", text(page, R.id.tv_ad_name));
		assertEquals("大小：12MB | 版本：1.2", text(page, R.id.tv_ad_sizeandvision));
		assertEquals("查攻略、看视频、找英雄，一个助手全搞定。", text(page, R.id.tv_ad_desc));
		assertEquals(R.drawable.app_grade_4,
				shadowOf(page.findViewById(R.id.iv_ad_level).getBackground()).getCreatedFromResId());

		HorizontalListView2 strip = page.findViewById(R.id.listview_ad_appicon);
		// Advancing the main looper 100 ms lets posted work, such as the strip's layout, run
		// before its children are counted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(3, strip.getChildCount());
		View second = strip.getChildAt(1);
		// The touch lands in the middle of the second child, and a down then an up at one point is
		// a single tap, which HorizontalListView2 turns into a click on position 1.
		float x = second.getLeft() + second.getWidth() / 2f;
		strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 50, 0));
		strip.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 50, 0));
		Intent preview = shadowOf(page).getNextStartedActivity();
		assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());

		ImagePreviewActivity previewPage = Robolectric.buildActivity(ImagePreviewActivity.class, preview).setup().get();
		ViewPager pager = previewPage.findViewById(R.id.pager_preview);
		assertEquals(3, pager.getAdapter().getCount());
		// The preview opens on the tapped picture, index 1 of 3.
		assertEquals(1, pager.getCurrentItem());
		assertTrue(pager.getChildCount() > 0);
	}

	@Test
	public void downloadWritesAppFile() throws Exception {
		GGDetailsPage page = open(12, false);
		ApiTestSupport.waitFor(() -> text(page, R.id.tv_title).equals("游戏助手"));
		Button download = page.findViewById(R.id.btn_ad_download_submit);
		download.performClick();
		assertEquals("正在下载中...", download.getText().toString());

		Intent start = shadowOf(page).getNextStartedService();
		assertEquals(DownloadServices.class.getName(), start.getComponent().getClassName());
		// onStartCommand is driven by hand with start id 1. The copy runs on the service's own
		// thread, so the test waits until it calls stopSelf.
		DownloadServices service = Robolectric.buildService(DownloadServices.class, start).create().startCommand(0, 1).get();
		ApiTestSupport.waitFor(() -> shadowOf(service).isStoppedBySelf());
		// The saved file, named after the app, must match the served file byte for byte.
		assertArrayEquals(Files.readAllBytes(Paths.get("stubs/apiserver/files/demo.apk")),
				Files.readAllBytes(new File(service.getFilesDir(), "游戏助手.apk").toPath()));
	}

	@Test
	public void unknownAppLeavesPageAndBackOpensMainPage() {
		boolean[] finished = { false };
		// An unknown app sets no title, so the end of its request is detected from the queue
		// instead.
		MainApplication.queue.addRequestFinishedListener(request -> finished[0] = true);
		GGDetailsPage page = open(999, false);
		ApiTestSupport.waitFor(() -> finished[0]);
		assertEquals("", text(page, R.id.tv_title));
		Button download = page.findViewById(R.id.btn_ad_download_submit);
		download.performClick();
		// With no app data, the button keeps its label and no service starts.
		assertEquals("下载", download.getText().toString());
		assertNull(shadowOf(page).getNextStartedService());

		// 返回按钮：非欢迎广告只关闭，欢迎广告先开主页
		page.findViewById(R.id.btn_back).performClick();
		assertTrue(page.isFinishing());
		assertNull(shadowOf(page).getNextStartedActivity());
		GGDetailsPage welcome = open(999, true);
		welcome.findViewById(R.id.btn_back).performClick();
		assertEquals(MainPage.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

		// 返回键同返回按钮：只有欢迎广告才开主页
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertNull(shadowOf(page).getNextStartedActivity());
		welcome.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(MainPage.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
	}
}
