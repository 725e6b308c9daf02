/*
 * Shows NewsRaiders items as rows of an icon and a short title, reusing recycled row views; icons
 * go through MainApplication.IMAGE_CACHE.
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
import cn.lorvaria.overwatchbox.data.NewsRaiders;

import java.util.List;

/**
 *
 * 卡牌
 */

public class KaPaiListAdapter extends BaseAdapter {
    private Context context;
    private List<NewsRaiders> list;

    public KaPaiListAdapter(Context context, List<NewsRaiders> kapaiList) {
        this.context = context;
        this.list = kapaiList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return list != null ? list.size() :0;
    }

    @Override
    public Object getItem(int i) {
        return list != null ?list.get(i)  :null;
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids follow list order.
        return  i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // Reuses convertView when given. The title is reset on every call; the icon is loaded when
        // the item has a litpic and cleared when it has none.
        View rooview = convertView;
        if (rooview == null) {
            rooview = View.inflate(context, R.layout.kapai_list_frament_item, null);
        }
        ImageView iconview = ViewHolder.get(rooview, R.id.iv_tongyong_icon);
        TextView name = ViewHolder.get(rooview, R.id.tv_tongyong_title);
        // litpic holds a path relative to a fixed host, so it is prefixed before the cache lookup;
        // the null branch clears the icon so a recycled row does not keep the previous item's
        // picture.
        String iconUrl = list.get(position).getLitpic();
        if (iconUrl != null) {
            MainApplication.IMAGE_CACHE.get("http://db.example/"+iconUrl, iconview);
        } else {
            iconview.setImageDrawable(null);
        }
        // The short title is shown here, not the full title.
        name.setText(list.get(position).getShortTitle());
        return rooview;
    }
}
