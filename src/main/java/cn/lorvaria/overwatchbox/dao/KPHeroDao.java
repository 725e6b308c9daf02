/*
 * Reads hero, ability, ability-value, change and tip rows from a local SQLite database and maps
 * each row onto a data object. A single instance is created lazily through getInstance. On that
 * first call the shared helper is initialised, asked to create the database, and a first readable
 * handle is taken. Each query method fetches a readable handle from the helper and wraps a
 * rawQuery in a transaction. It copies columns by name into new objects, then marks the
 * transaction successful, ends it and closes the handle. Any exception goes to LogUtil.error, and
 * the method returns whatever was collected so far: an empty or partial list, or an object with
 * unset fields.
 */
package cn.lorvaria.overwatchbox.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.lorvaria.overwatchbox.data.AbilityData;
import cn.lorvaria.overwatchbox.data.AvalueData;
import cn.lorvaria.overwatchbox.data.ChangeData;
import cn.lorvaria.overwatchbox.data.HeroData;
import cn.lorvaria.overwatchbox.data.TipData;
import cn.lorvaria.overwatchbox.util.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KPHeroDao {

    /**
     * Shared by every KPHeroDao construction and set once, from KPDBHelper.getInstance after
     * KPDBHelper.init. Every query method asks it for a fresh readable handle.
     */
    private static KPDBHelper openHelper = null;
    /**
     * Lazily created single instance returned by getInstance.
     */
    private static KPHeroDao sqliteDao = null;
    /**
     * Reassigned at the start of each query and closed at its end, so the handle opened by the
     * constructor is replaced before the first query reads anything.
     */
    private SQLiteDatabase db = null;

    private final Context mContext;

    /**
     * Private, so instances come only from getInstance. The helper is initialised with this
     * context only while openHelper is still null. A failure in createDataBase is printed and
     * ignored, and a readable handle is still requested afterwards.
     */
    private KPHeroDao(Context context) {

        this.mContext = context;
        if (openHelper == null) {
            KPDBHelper.init(mContext);
            openHelper = KPDBHelper.getInstance();
        }
        try {
            openHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        db = openHelper.getReadableDatabase();
    }

    /**
     * Builds the instance on the first call only; the context passed on any later call is ignored
     * and the first one stays in use.
     */
    public static KPHeroDao getInstance(Context context) {
        if (sqliteDao == null) {
            sqliteDao = new KPHeroDao(context);
        }
        return sqliteDao;
    }

    /**
     * 获取英雄列表
     *
     * @return
     */

    public List<HeroData> getHeroList() {
        // Lists every hero row sorted by abbr, filling only abbr, name and icon; the other
        // HeroData fields stay unset.
        db = openHelper.getReadableDatabase();
        // Shutdown runs in the order cursor, transaction, database. Closing the handle here is
        // possible because the next query fetches a new one from openHelper.
        db.beginTransaction();
        List<HeroData> dataList = new ArrayList<HeroData>();
        try {
            Cursor cursor = db.rawQuery("select abbr, name, icon from tp_swxf_hero order by abbr", new String[]{});
            while (cursor.moveToNext()) {
                HeroData data = new HeroData();
                data.setAbbr(cursor.getString(cursor.getColumnIndex("abbr")));
                data.setName(cursor.getString(cursor.getColumnIndex("name")));
                data.setIcon(cursor.getString(cursor.getColumnIndex("icon")));
                dataList.add(data);
            }
            cursor.close();

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch (Exception e) {
            // A failure is logged and the rows read before it are returned, so callers get an
            // empty or partial list instead of an exception.
            LogUtil.error(e);
        }
        return dataList;

    }

    /**
     * 通过sql语句获取英雄列表
     *
     * @return
     */

    public List<HeroData> getHeroListBySql(String sql) {
        // Runs caller-supplied SQL with no bind arguments. The result must carry all eight columns
        // read below. If one is missing, getColumnIndex returns -1, reading that index fails on
        // the first row, and the catch returns an empty list.
        db = openHelper.getReadableDatabase();
        db.beginTransaction();
        List<HeroData> dataList = new ArrayList<HeroData>();
        try {
            Cursor cursor = db.rawQuery(sql, new String[]{});

            while (cursor.moveToNext()) {
                HeroData data = new HeroData();
                data.setAbbr(cursor.getString(cursor.getColumnIndex("abbr")));
                data.setName(cursor.getString(cursor.getColumnIndex("name")));
                data.setCrole(cursor.getString(cursor.getColumnIndex("crole")));
                data.setRole(cursor.getString(cursor.getColumnIndex("role")));
                data.setHp(cursor.getString(cursor.getColumnIndex("hp")));
                data.setArmor(cursor.getString(cursor.getColumnIndex("armor")));
                data.setShield(cursor.getString(cursor.getColumnIndex("shield")));
                data.setIcon(cursor.getString(cursor.getColumnIndex("icon")));
                dataList.add(data);
            }
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch (Exception e) {
            LogUtil.error(e);
        }
        return dataList;

    }

    /**
     * 根据职务获取英雄列表
     *
     * @param crole
     * @return
     */

    public List<HeroData> getHeroListByCrole(String crole) {
        // Fills only abbr, name and icon, and the query has no ORDER BY, so row order is whatever
        // SQLite returns.
        db = openHelper.getReadableDatabase();
        db.beginTransaction();
        List<HeroData> dataList = new ArrayList<HeroData>();
        try {
            // String.valueOf turns a null crole into the text "null", so a null argument matches
            // only rows whose crole holds that text, not rows where it is SQL NULL.
            Cursor cursor = db.rawQuery("select abbr, name, icon from tp_swxf_hero where crole = ?",
                    new String[]{String.valueOf(crole)});
            while (cursor.moveToNext()) {
                HeroData data = new HeroData();
                data.setAbbr(cursor.getString(cursor.getColumnIndex("abbr")));
                data.setName(cursor.getString(cursor.getColumnIndex("name")));
                data.setIcon(cursor.getString(cursor.getColumnIndex("icon")));
                dataList.add(data);
            }
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch (Exception e) {
            LogUtil.error(e);
        }
        return dataList;

    }

    /**
     * 根据英雄简称获取英雄详细信息
     *
     * @param abbr
     * @return
     */

    public HeroData getHeroDetailByName(String abbr) {
        db = openHelper.getReadableDatabase();
        db.beginTransaction();
        HeroData data = new HeroData();
        try {
            Cursor cursor = db.rawQuery(
                    "select abbr, name, crole, role, hp, armor, shield, icon from tp_swxf_hero where abbr = ?",
                    new String[]{String.valueOf(abbr)});
            // One object is reused for every row, so if two rows share an abbr the second row's
            // values win. With no match the HeroData is returned with no setter called.
            while (cursor.moveToNext()) {

                data.setAbbr(cursor.getString(cursor.getColumnIndex("abbr")));
                data.setName(cursor.getString(cursor.getColumnIndex("name")));
                data.setCrole(cursor.getString(cursor.getColumnIndex("crole")));
                data.setRole(cursor.getString(cursor.getColumnIndex("role")));
                data.setHp(cursor.getString(cursor.getColumnIndex("hp")));
                data.setArmor(cursor.getString(cursor.getColumnIndex("armor")));
                data.setShield(cursor.getString(cursor.getColumnIndex("shield")));
                data.setIcon(cursor.getString(cursor.getColumnIndex("icon")));
            }
            cursor.close();

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch (Exception e) {
            LogUtil.error(e);
        }
        return data;

    }

    /**
     * 根据英雄简称获取技能列表
     *
     * @param hero
     * @return
     */

    public List<AbilityData> getHeroAbilityList(String hero) {
        db = openHelper.getReadableDatabase();
        db.beginTransaction();
        List<AbilityData> dataList = new ArrayList<AbilityData>();
        try {
            // Returns one AbilityData per row of tp_swxf_ability whose hero equals the argument;
            // avalueList and tipList are not set here.
            Cursor cursor = db.rawQuery(
                    "select hero, chero, cability, button, img, description from tp_swxf_ability where hero = ?",
                    new String[]{String.valueOf(hero)});
            while (cursor.moveToNext()) {
                AbilityData data = new AbilityData();

                data.setHero(cursor.getString(cursor.getColumnIndex("hero")));
                data.setChero(cursor.getString(cursor.getColumnIndex("chero")));
                data.setCability(cursor.getString(cursor.getColumnIndex("cability")));
                data.setButton(cursor.getString(cursor.getColumnIndex("button")));
                data.setImg(cursor.getString(cursor.getColumnIndex("img")));
                data.setDescription(cursor.getString(cursor.getColumnIndex("description")));

                dataList.add(data);
            }
            cursor.close();

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch (Exception e) {
            LogUtil.error(e);
        }
        return dataList;

    }

    /**
     * 获取技能数值列表
     *
     * @param chero
     * @param cability
     * @return
     */

    public List<AvalueData> getAvalueList(String chero, String cability) {
        db = openHelper.getReadableDatabase();
        db.beginTransaction();
        List<AvalueData> dataList = new ArrayList<AvalueData>();
        try {
            // Both chero and cability must match. Each row gives one key/value pair, so an ability
            // with three matching rows yields a list of three AvalueData.
            Cursor cursor = db.rawQuery("select chero, cability, key, value from tp_swxf_avalue where chero = ?"
                    + " and cability = ?", new String[]{String.valueOf(chero), String.valueOf(cability)});
            while (cursor.moveToNext()) {
                AvalueData data = new AvalueData();

                data.setChero(cursor.getString(cursor.getColumnIndex("chero")));
                data.setCability(cursor.getString(cursor.getColumnIndex("cability")));
                data.setKey(cursor.getString(cursor.getColumnIndex("key")));
                data.setValue(cursor.getString(cursor.getColumnIndex("value")));

                dataList.add(data);
            }
            cursor.close();

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch (Exception e) {
            LogUtil.error(e);
        }
        return dataList;

    }

    /**
     * 获取英雄改动信息
     *
     * @param hero
     * @return
     */
    public ChangeData getHeroChange(String hero) {
        db = openHelper.getReadableDatabase();
        db.beginTransaction();
        ChangeData data = new ChangeData();
        try {
            Cursor cursor = db.rawQuery(
                    "select hero, chero, date, change from tp_swxf_change where hero = ?",
                    new String[]{String.valueOf(hero)});
            // As in getHeroDetailByName, the single ChangeData is overwritten per row, so only the
            // last matching row survives. With no rows it comes back with no setter called.
            while (cursor.moveToNext()) {

                data.setHero(cursor.getString(cursor.getColumnIndex("hero")));
                data.setChero(cursor.getString(cursor.getColumnIndex("chero")));
                data.setDate(cursor.getString(cursor.getColumnIndex("date")));
                data.setChange(cursor.getString(cursor.getColumnIndex("change")));
            }
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch (Exception e) {
            LogUtil.error(e);
        }
        return data;

    }

    /**
     * 根据英雄和技能简称获取技能小贴士
     *
     * @param chero
     * @param cability
     * @return
     */
    public List<TipData> getTipList(String chero, String cability) {
        db = openHelper.getReadableDatabase();
        db.beginTransaction();
        List<TipData> dataList = new ArrayList<TipData>();
        try {
            // Same two-key filter as getAvalueList, returning one TipData per matching row of
            // tp_swxf_tip.
            Cursor cursor = db.rawQuery("select chero, cability, tip from tp_swxf_tip where chero = ?"
                    + " and cability = ?", new String[]{String.valueOf(chero), String.valueOf(cability)});
            while (cursor.moveToNext()) {
                TipData data = new TipData();
                data.setChero(cursor.getString(cursor.getColumnIndex("chero")));
                data.setCability(cursor.getString(cursor.getColumnIndex("cability")));
                data.setTip(cursor.getString(cursor.getColumnIndex("tip")));

                dataList.add(data);
            }
            cursor.close();

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch (Exception e) {
            LogUtil.error(e);
        }
        return dataList;

    }

}
