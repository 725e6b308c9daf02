/*
 * Drives the news pages under Robolectric, with ApiTestSupport.startApi called before each test.
 * One test opens an article from a tile list, and another taps a tab grid that starts the detail
 * screen. A third searches with an empty word, a matching word and a missing word, and a fourth
 * checks how StringUtils.friendly_time2 words a time. Before reading a list, a test calls
 * ApiTestSupport.waitFor with a condition such as a non-null adapter. It then taps rows through
 * performItemClick and reads the next started activity from the Robolectric shadow.
 */
package cn.lorvaria.overwatchbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.lorvaria.overwatchbox.util.StringUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class NewsListsTest {

	@Before
	public void api() {
		ApiTestSupport.startApi();
	}

	/**
	 * Reads a TextView's text by id. A missing id gives a null view and a NullPointerException,
	 * and a view that is not a TextView gives a ClassCastException.
	 */
	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	// A row of the list/grid as its adapter makes it, tapped.
	private static View tap(AdapterView<ListAdapter> list, int position) {
		// Builds the row straight from the adapter with a null convertView, so the list need not
		// have laid out any children. The same row goes to performItemClick, with the position
		// also used as the item id.
		View row = list.getAdapter().getView(position, null, list);
		list.performItemClick(row, position, position);
		return row;
	}

	@Test
	public void tileListOpensArticle() {
		// 第 7 个 tile: arcenumid, no title
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsListPage.class)
				.putExtra("typeid", 6607).putExtra("type", "arcenumid");
		NewsListPage page = Robolectric.buildActivity(NewsListPage.class, intent).setup().get();
		ListView list = page.findViewById(R.id.lv_news);
		ApiTestSupport.waitFor(() -> list.getAdapter() != null);
		// No title extra is sent, so the header is expected to fall back to 资讯.
		assertEquals("资讯", text(page.getWindow().getDecorView(), R.id.tv_title));
		assertEquals(2, list.getAdapter().getCount());
		View row = tap(list, 1);
		assertEquals("专题：高手的站位习惯", text(row, R.id.tv_newsraiders_title));
		assertEquals("2016-05-15", text(row, R.id.tv_newsraiders_date));

		// Replays the intent that the list tap started, so the detail page gets exactly the extras
		// the list put there.
		NewsDetailActivity article = Robolectric
				.buildActivity(NewsDetailActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
		TextView body = article.findViewById(R.id.tv_detail_body);
		// The body fills in only after its own fetch, so the test waits for non-empty text before
		// comparing.
		ApiTestSupport.waitFor(() -> body.length() > 0);
		assertEquals("专题：高手的站位习惯", text(article.getWindow().getDecorView(), R.id.tv_detail_title));
		assertEquals("好的站位让你少死多输出，本文总结几条习惯。", body.getText().toString());
	}

	@Test
	public void tabGridListsItsTypeid() {
		JCSPACtivity page = Robolectric.buildActivity(JCSPACtivity.class).setup().get();
		ViewPager pager = page.findViewById(R.id.pager);
		// Relies on getItem(0) returning the fragment already on screen; a newly made fragment
		// would have no view, and this line would throw.
		GridView grid = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.grid_video);
		ApiTestSupport.waitFor(() -> grid.getAdapter() != null);
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals("决赛第一局复盘", text(tap(grid, 0), R.id.tv_tongyong_title));
		Intent detail = shadowOf(page).getNextStartedActivity();
		assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
		// The aid arrives as a String extra, and the title arrives prefixed as 解说视频：决赛第一局复盘.
		assertEquals("1016", detail.getStringExtra("aid"));
		assertEquals("解说视频：决赛第一局复盘", detail.getStringExtra("title"));
	}

	@Test
	public void searchHitMissAndEmpty() throws InterruptedException {
		HeroPage hero = Robolectric.buildActivity(HeroPage.class).setup().get();
		// The search page is reached through HeroPage's button, so it starts with whatever extras
		// HeroPage puts in its intent.
		hero.findViewById(R.id.btn_search).performClick();
		SearchPage page = Robolectric.buildActivity(SearchPage.class, shadowOf(hero).getNextStartedActivity())
				.setup().get();
		EditText keyword = page.findViewById(R.id.et_keyword);
		View go = page.findViewById(R.id.btn_search);
		ListView list = page.findViewById(R.id.lv_news);

		// 空关键字: a Toast, nothing fetched
		go.performClick();
		// No adapter is expected here, so there is nothing for waitFor to wait on. Instead the
		// looper is idled ten times with 20 ms sleeps, about 200 ms in all, to give any background
		// fetch time to post a result.
		for (int i = 0; i < 10; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertNull(list.getAdapter());
		assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());

		// 36768 only: another category's article also holds 半藏
		keyword.setText("半藏");
		go.performClick();
		ApiTestSupport.waitFor(() -> list.getAdapter() != null);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("半藏技能视频：音波箭", text(tap(list, 0), R.id.tv_newsraiders_title));

		// Keeps the previous adapter so the wait below can notice its replacement, even an empty
		// one. Waiting for a non-null adapter would return at once.
		ListAdapter hit = list.getAdapter();
		keyword.setText("无此词");
		go.performClick();
		ApiTestSupport.waitFor(() -> list.getAdapter() != hit);
		// A miss is expected to install an adapter with zero rows, not to leave the old results in
		// place.
		assertEquals(0, list.getAdapter().getCount());
	}

	@Test
	public void friendlyTimeRanges() {
		// friendly_time2 takes whole seconds since the epoch as a string, hence the division by
		// 1000 here and the multiplication by 1000 when building the Date below.
		long now = System.currentTimeMillis() / 1000;
		// Each pair is seconds ago and the expected wording, set 5 s either side of the 60 s, 3600
		// s, 86400 s and 604800 s boundaries. For example, 3595 s is 59 whole minutes, while 3605
		// s reads as 1 hour.
		String[][] cases = { { "55", "刚刚" }, { "65", "1分钟前" }, { "3595", "59分钟前" }, { "3605", "1小时前" },
				{ "86395", "23小时前" }, { "86405", "1天前" }, { "604795", "6天前" } };
		for (String[] c : cases) {
			assertEquals(c[1], StringUtils.friendly_time2(String.valueOf(now - Long.parseLong(c[0]))));
		}
		// Past 604800 s, which is 7 days, the result is expected to be the yyyy-MM-dd date in the
		// default time zone.
		long old = now - 604805;
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(old * 1000)),
				StringUtils.friendly_time2(String.valueOf(old)));
		// Text that is not a number comes back unchanged instead of throwing.
		assertEquals("abc", StringUtils.friendly_time2("abc"));
	}
}
