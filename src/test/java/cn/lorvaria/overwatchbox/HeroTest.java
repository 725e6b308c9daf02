/*
 * Checks the hero screens and KPHeroDao against the hero database shipped in the app's assets. The
 * first test walks HeroPage's five tabs and compares the hero names each grid shows. It then opens
 * a hero's detail and checks the stats and each ability row's button, values and tip count. The
 * second test queries the DAO directly and fails if any SQLite object is reported leaked.
 */
package cn.lorvaria.overwatchbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.StrictMode;
import android.os.strictmode.SqliteObjectLeakedViolation;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.lorvaria.overwatchbox.adapter.PagerSlidingTabHeroAdapter;
import cn.lorvaria.overwatchbox.dao.KPHeroDao;
import cn.lorvaria.overwatchbox.data.AbilityData;
import cn.lorvaria.overwatchbox.data.AvalueData;
import cn.lorvaria.overwatchbox.data.ChangeData;
import cn.lorvaria.overwatchbox.data.HeroData;
import cn.lorvaria.overwatchbox.data.TipData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hero tabs, hero detail and the hero database shipped in assets.
 */
@RunWith(RobolectricTestRunner.class)
public class HeroTest {

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void tabsListHeroesByCroleAndOpenDetail() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeroPage.class).putExtra("type", "typeid");
		// visible() attaches the window so the grids lay out and create the rows that the name
		// checks read.
		HeroPage page = Robolectric.buildActivity(HeroPage.class, intent).setup().visible().get();
		ViewGroup strip = (ViewGroup) ((ViewGroup) page.findViewById(R.id.tabs)).getChildAt(0);
		PagerSlidingTabHeroAdapter adapter = (PagerSlidingTabHeroAdapter) ((ViewPager) page.findViewById(R.id.pager)).getAdapter();
		// Tab 0 lists every hero, and each later tab lists the heroes of one crole. Each tab's
		// names are joined and must match exactly.
		String[] expected = { "源氏猎空半藏美狂鼠莱因哈特查莉娅卢西奥天使", "源氏猎空", "半藏美狂鼠", "莱因哈特查莉娅", "卢西奥天使" };
		assertEquals(5, strip.getChildCount());
		for (int i = 0; i < 5; i++) {
			strip.getChildAt(i).performClick();
			// This lets the pager switch and the grid layout run before the grid's children are
			// read.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			// Only rows the grid has laid out are counted, so each grid must show all of its
			// heroes.
			GridView grid = (GridView) adapter.getItem(i).getView().findViewById(R.id.grid_tongyong);
			StringBuilder names = new StringBuilder();
			for (int k = 0; k < grid.getChildCount(); k++) {
				names.append(text(grid.getChildAt(k), R.id.tv_hero_name));
			}
			assertEquals(expected[i], names.toString());
		}
		// 突击 tab: tap 源氏
		strip.getChildAt(1).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		GridView grid = (GridView) adapter.getItem(1).getView().findViewById(R.id.grid_tongyong);
		// Clicking row 0 of the second tab opens that group's first hero, 源氏.
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		Intent next = shadowOf(page).getNextStartedActivity();
		assertEquals(HeroDetailActivity.class.getName(), next.getComponent().getClassName());

		HeroDetailActivity detail = Robolectric.buildActivity(HeroDetailActivity.class, next).setup().visible().get();
		View d = detail.getWindow().getDecorView();
		// These are name, life, armour and shield: 源氏 has 200 life and no armour or shield.
		assertEquals("源氏 200 0 0", text(d, R.id.tv_name) + " " + text(d, R.id.tv_lift) + " " + text(d, R.id.tv_armor) + " " + text(d, R.id.tv_shield));
		ListView abilities = (ListView) detail.findViewById(R.id.lv_ability);
		StringBuilder shown = new StringBuilder();
		for (int k = 0; k < abilities.getCount(); k++) {
			// Rows are built straight from the adapter, so rows off screen are checked too.
			View row = abilities.getAdapter().getView(k, null, abilities);
			ViewGroup values = (ViewGroup) row.findViewById(R.id.lin_avalue);
			TextView button = (TextView) row.findViewById(R.id.tv_button);
			// HeroDetailAdapter: "" hides the button, "rmb"/"lmb" get the rmb background, others show as text
			shown.append(text(row, R.id.tv_ability_name)).append(button.getVisibility() == View.GONE ? "-"
					: button.getBackground() != null ? "#" + button.getText() : button.getText()).append(':');
			for (int v = 0; v < values.getChildCount(); v++) {
				shown.append(text(values.getChildAt(v), R.id.tv_avalue_key)).append('=').append(text(values.getChildAt(v), R.id.tv_avalue_value)).append(',');
			}
			shown.append(((ViewGroup) row.findViewById(R.id.lin_tips)).getChildCount()).append(' ');
		}
		// 闪's empty-key value and empty tip are left out
		assertEquals("手里剑#:伤害=28,0 影Shift:伤害=50,冷却时间=8秒,1 闪E:持续时间=2秒,冷却时间=8秒,1 灵活-:0 ", shown.toString());
		detail.findViewById(R.id.btn_back).performClick();
		assertTrue(detail.isFinishing());
	}

	@Test
	public void daoQueriesAnswerFromShippedDatabase() {
		// every query closes its cursor: none is reported leaked when collected
		List<String> leaks = new CopyOnWriteArrayList<>();
		// Only SQLite leak violations are collected, and the listener runs on the reporting
		// thread.
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects()
				.penaltyListener(Runnable::run, violation -> {
					if (violation instanceof SqliteObjectLeakedViolation) leaks.add(violation.getMessage());
				}).build());
		KPHeroDao dao = KPHeroDao.getInstance(RuntimeEnvironment.getApplication());
		List<HeroData> all = dao.getHeroList();
		assertEquals(9, all.size());
		// Heroes come back in database order, genji first and zarya ninth.
		assertEquals("genji 源氏 hero/genji.png", all.get(0).getAbbr() + " " + all.get(0).getName() + " " + all.get(0).getIcon());
		assertEquals("zarya", all.get(8).getAbbr());
		List<HeroData> tanks = dao.getHeroListByCrole("重装");
		assertEquals("reinhardt zarya", tanks.get(0).getAbbr() + " " + tanks.get(1).getAbbr());
		assertEquals(2, tanks.size());
		HeroData zarya = dao.getHeroDetailByName("zarya");
		assertEquals("查莉娅 重装 Tank 200 0 200", zarya.getName() + " " + zarya.getCrole() + " " + zarya.getRole() + " "
				+ zarya.getHp() + " " + zarya.getArmor() + " " + zarya.getShield());
		// An unknown abbr gives an empty HeroData, not null.
		assertNull(dao.getHeroDetailByName("nobody").getName());
		List<AbilityData> abilities = dao.getHeroAbilityList("genji");
		assertEquals(4, abilities.size());
		assertEquals("源氏 闪 E ability/genji_3.png", abilities.get(2).getChero() + " " + abilities.get(2).getCability() + " "
				+ abilities.get(2).getButton() + " " + abilities.get(2).getImg());
		assertNotNull(abilities.get(2).getDescription());
		List<AvalueData> values = dao.getAvalueList("源氏", "闪");
		assertEquals(3, values.size());
		// The DAO does return the empty-key value and the empty tip that the detail screen hides.
		assertEquals("", values.get(2).getKey());
		assertEquals("2秒", values.get(0).getValue());
		List<TipData> tips = dao.getTipList("源氏", "闪");
		assertEquals(2, tips.size());
		assertEquals("", tips.get(1).getTip());
		ChangeData change = dao.getHeroChange("mercy");
		assertEquals("天使 2017-09-19", change.getChero() + " " + change.getDate());
		assertNotNull(change.getChange());
		// A hero without a change entry still yields an object, with null fields.
		assertNull(dao.getHeroChange("genji").getDate());
		// This collects and finalizes up to five times and stops as soon as a leak is reported, so
		// leaked cursors are found without a fixed wait.
		for (int i = 0; i < 5 && leaks.isEmpty(); i++) {
			System.gc();
			System.runFinalization();
		}
		// Comparing strings prints the leak messages if the test fails.
		assertEquals("[]", leaks.toString());
	}
}
