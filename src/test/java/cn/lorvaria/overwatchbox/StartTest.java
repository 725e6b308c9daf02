/*
 * Launches MainPage with a chosen UMENG_CHANNEL, prints its view tree to standard output and
 * checks where each menu tile leads. Each tap clicks a tile, idles the main looper for a second
 * and takes the intent that the click started. The test then compares that intent's class and its
 * typeid, type and title extras.
 */
package cn.lorvaria.overwatchbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app at its launcher, prints what the screen shows, and follows each menu tile.
 * The README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private MainPage start(String channel) {
		// Writes the channel into the app's manifest meta-data through the shadow package manager
		// before the activity is built, so the page sees the new value when it starts.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo("cn.lorvaria.overwatchbox").applicationInfo.metaData
				.putString("UMENG_CHANNEL", channel);
		MainPage page = Robolectric.buildActivity(MainPage.class).setup().get();
		// Two seconds of looper time let delayed main-thread startup work run before the page is
		// used.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		return page;
	}

	private static void print(View view, String indent) {
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		// Only ids above 0 are named, because views without an id hold View.NO_ID, which is -1.
		String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
		System.out.println(indent + view.getClass().getSimpleName() + id + text);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}

	private Intent tap(MainPage page, int tileId) {
		page.findViewById(tileId).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// getNextStartedActivity removes the intent it returns, so each tap returns only what its
		// own click started, or null if nothing started.
		return shadowOf(page).getNextStartedActivity();
	}

	@Test
	public void startShowsBothMenuPages() {
		MainPage page = start("official");
		print(page.getWindow().getDecorView(), "");
		for (int id : new int[] { R.id.layout_1, R.id.layout_5, R.id.layout_9, R.id.layout_10 }) {
			assertNotNull(page.findViewById(id));
		}
	}

	@Test
	public void tilesOpenTheirPages() {
		MainPage page = start("official");
		// Each row holds the tile id, the expected class, the typeid (0 when absent, the
		// getIntExtra default), the type, which is null when there is no type extra, and an
		// optional title.
		Object[][] tiles = { { R.id.layout_1, NewsListPage.class, 36757, "typeid", "每日更新" },
				{ R.id.layout_2, PKJPage.class, 0, null }, { R.id.layout_3, GameLivePage.class, 0, null },
				{ R.id.layout_4, JCSPACtivity.class, 0, null }, { R.id.layout_5, NewsListPage.class, 36784, "typeid" },
				{ R.id.layout_6, YXTJACtivity.class, 0, null }, { R.id.layout_7, NewsListPage.class, 6607, "arcenumid" },
				{ R.id.layout_8, HeroPage.class, 0, "typeid" }, { R.id.layout_9, NewsListPage.class, 36763, "typeid" },
				{ R.id.layout_10, NewsListPage.class, 36761, "typeid" } };
		for (Object[] tile : tiles) {
			Intent intent = tap(page, (Integer) tile[0]);
			assertEquals(((Class<?>) tile[1]).getName(), intent.getComponent().getClassName());
			assertEquals(tile[2], intent.getIntExtra("typeid", 0));
			assertEquals(tile[3], intent.getStringExtra("type"));
			// Rows with four entries expect no title extra.
			assertEquals(tile.length > 4 ? tile[4] : null, intent.getStringExtra("title"));
		}
	}

	@Test
	public void tileNineFollowsTheChannel() {
		// Tile 9 follows the channel: lenovo opens the app collection, and jifeng opens a web page
		// with a fixed title and URL. The official channel sends it to a news list, as the table
		// above checks.
		Intent lenovo = tap(start("lenovo"), R.id.layout_9);
		assertEquals(PhoneassistCollection.class.getName(), lenovo.getComponent().getClassName());
		Intent jifeng = tap(start("jifeng"), R.id.layout_9);
		assertEquals(GGWebActivity.class.getName(), jifeng.getComponent().getClassName());
		assertEquals("游戏推荐", jifeng.getStringExtra("webtitle"));
		assertEquals("http://h5game.gfan.com/html.php?gid=7", jifeng.getStringExtra("weburl"));
	}
}
