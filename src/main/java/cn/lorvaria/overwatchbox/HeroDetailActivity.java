/*
 * Shows one hero passed as a serializable "heroData" extra: two images through the shared image
 * cache, the hero's name and stat texts, and a list of its abilities. Abilities come from
 * KPHeroDao by the hero's abbreviation. Each ability then gets its value list and tip list from
 * two more queries before the list is handed to HeroDetailAdapter. The activity registers with
 * AppManager in onCreate and calls AppManager's finishActivity for itself in onDestroy.
 */
package cn.lorvaria.overwatchbox;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.lorvaria.overwatchbox.adapter.HeroDetailAdapter;
import cn.lorvaria.overwatchbox.dao.KPHeroDao;
import cn.lorvaria.overwatchbox.data.AbilityData;
import cn.lorvaria.overwatchbox.data.AvalueData;
import cn.lorvaria.overwatchbox.data.HeroData;
import cn.lorvaria.overwatchbox.data.TipData;
import cn.lorvaria.overwatchbox.util.AppManager;

import com.baidu.mobstat.StatService;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class HeroDetailActivity extends Activity {
	/**
	 * Read from the intent before initView, which dereferences it for every image, text and query.
	 */
	private HeroData heroData;

	private ImageView btn_back;
	private ImageView iv_hero_big;
	private ImageView iv_hero_small;
	private TextView tv_name; // 名字
	private TextView tv_lift; // 生命值
	private TextView tv_armor; // 护甲值
	private TextView tv_shield; // 护盾值

	private ListView lv_ability; // 技能列表

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_herodetail);
		heroData = (HeroData) getIntent().getSerializableExtra("heroData");

		initView();
		AppManager.getAppManager().addActivity(this);
	}

	private void initView() {
		btn_back = (ImageView) findViewById(R.id.btn_back);
		iv_hero_small = (ImageView) findViewById(R.id.iv_hero_small);
		iv_hero_big = (ImageView) findViewById(R.id.iv_hero_big);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_lift = (TextView) findViewById(R.id.tv_lift);
		tv_armor = (TextView) findViewById(R.id.tv_armor);
		tv_shield = (TextView) findViewById(R.id.tv_shield);
		lv_ability = (ListView) findViewById(R.id.lv_ability);

		// The big image URL is a fixed host followed by the hero's relative icon path.
		String iconUrl = "http://db.herobox.example/" + heroData.getIcon();
		if (iconUrl != null) {
			MainApplication.IMAGE_CACHE.get(iconUrl, iv_hero_big);
		}
		// The small avatar comes from the abbreviation, e.g. abbr "abc" gives
		// ".../uploads/swxf/avatar/abc.png".
		String sIconUrl = "http://db.herobox.example/uploads/swxf/avatar/" + heroData.getAbbr() + ".png";
		MainApplication.IMAGE_CACHE.get(sIconUrl, iv_hero_small);

		tv_name.setText(heroData.getName());
		tv_lift.setText(heroData.getHp());
		tv_armor.setText(heroData.getArmor());
		tv_shield.setText(heroData.getShield());

		// 获取所有英雄技能
		List<AbilityData> list = KPHeroDao.getInstance(HeroDetailActivity.this)
				.getHeroAbilityList(heroData.getAbbr());
		// Every query here runs synchronously in onCreate, so n abilities mean 2n+1 database
		// lookups before the screen appears.
		for (AbilityData item : list) {// 轮询所有技能
			// 获取数字
			List<AvalueData> avalueList = KPHeroDao.getInstance(HeroDetailActivity.this)
					.getAvalueList(item.getChero(), item.getCability());
			item.setAvalueList(avalueList);
			// 获取技巧小贴士
			List<TipData> tipsList = KPHeroDao.getInstance(HeroDetailActivity.this)
					.getTipList(item.getChero(), item.getCability());
			item.setTipList(tipsList);
		}

		// The adapter gets abilities that already carry their value and tip lists.
		HeroDetailAdapter adapter = new HeroDetailAdapter(HeroDetailActivity.this, list);
		lv_ability.setAdapter(adapter);

		btn_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	@Override
	public void onResume() {
		super.onResume();
		// Analytics page start and resume, matched by the page end and pause calls in onPause.
		MobclickAgent.onPageStart("HeroDetailActivity");
		MobclickAgent.onResume(this);
		StatService.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("HeroDetailActivity");
		MobclickAgent.onPause(this);
		StatService.onPause(this);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the addActivity call in onCreate.
		AppManager.getAppManager().finishActivity(this);
	}
}
