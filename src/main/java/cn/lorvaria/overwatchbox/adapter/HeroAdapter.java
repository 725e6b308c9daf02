/*
 * Grid adapter for heroes. Each cell inflates hero_grid_item once and finds its icon and name
 * views through ViewHolder's cached lookup. It loads the icon through the shared
 * MainApplication.IMAGE_CACHE and shows the hero's name.
 */
package cn.lorvaria.overwatchbox.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lorvaria.overwatchbox.MainApplication;
import cn.lorvaria.overwatchbox.R;
import cn.lorvaria.overwatchbox.data.HeroData;

import java.util.List;

/**
 *
 * 英雄列表
 */

public class HeroAdapter extends BaseAdapter {
    private Context context;
    private List<HeroData> list;

    public HeroAdapter(Context context, List<HeroData> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid asks for no cells and getView is never reached
        // with a null list.
        return list != null ? list.size() :0;
    }

    @Override
    public Object getItem(int i) {
        return list != null ?list.get(i)  :null;
    }

    @Override
    public long getItemId(int i) {
        return  i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View rooview = convertView;
        if (rooview == null) {
            rooview = View.inflate(context, R.layout.hero_grid_item, null);
        }
        ImageView iv_icon = ViewHolder.get(rooview, R.id.iv_hero_icon);
        TextView tv_name = ViewHolder.get(rooview, R.id.tv_hero_name);
        // icon is a path under the same host as in HeroDetailActivity
        MainApplication.IMAGE_CACHE.get("http://db.herobox.example/" + list.get(position).getIcon(), iv_icon);
        tv_name.setText(list.get(position).getName());
        return rooview;
    }
}
