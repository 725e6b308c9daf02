/*
 * Lists NewsRaiders items with a title, a formatted publish date and an optional image, and wires
 * the host ListView so a tap opens NewsDetailActivity for the tapped item. The click listener is
 * installed by the constructor, not by getView, and type chooses between full and short titles.
 */
package cn.lorvaria.overwatchbox.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.lorvaria.overwatchbox.MainApplication;
import cn.lorvaria.overwatchbox.NewsDetailActivity;
import cn.lorvaria.overwatchbox.R;
import cn.lorvaria.overwatchbox.data.NewsRaiders;
import cn.lorvaria.overwatchbox.util.StringUtils;

import java.util.List;

/**
 *
 * 新闻攻略
 */

public class NewsRaidersAdapter extends BaseAdapter {
    private Context context;
    private List<NewsRaiders> list;
    /**
     * 1 shows the full title; any other value shows the short title.
     */
    private int type;

    public NewsRaidersAdapter(Activity activity, final List<NewsRaiders> list, final ListView listView, int type) {
        this.context = activity;
        this.list = list;
        this.type = type;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // When the ListView has headers or footers it wraps the adapter in
                // HeaderViewListAdapter, which reports id -1 for those rows, so taps on them are
                // ignored.
                if (id != -1) {
                    NewsRaiders newsRaiders;
                    // Click positions count header rows, so with headers the index is shifted by
                    // one: with one header, a tap at position 3 reads list index 2. The shift is
                    // always one, whatever the header count.
                    if (listView.getHeaderViewsCount() == 0) {
                        newsRaiders = list.get(position);
                    } else {
                        newsRaiders = list.get(position - 1);
                    }
                    Intent intent = new Intent(context, NewsDetailActivity.class);
                    // The detail screen receives the item's aid, title and litpic under these
                    // keys.
                    Bundle bundle = new Bundle();
                    bundle.putString("aid", newsRaiders.getAid());
                    bundle.putString("title", newsRaiders.getTitle());
                    bundle.putString("litpic", newsRaiders.getLitpic());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }

            }
        });
    }

    @Override
    public int getCount() {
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
        NewsRaiders news = list.get(position);
        // Each call inflates a fresh row and ignores convertView.
        View rooview = View.inflate(context, R.layout.news_list_item, null);
        TextView tvtitle = ViewHolder.get(rooview, R.id.tv_newsraiders_title);
        TextView tvdate = ViewHolder.get(rooview, R.id.tv_newsraiders_date);
        ImageView iv_icon = ViewHolder.get(rooview, R.id.iv_icon);
        if(type == 1){
            tvtitle.setText(news.getTitle());
        }else{
            tvtitle.setText(news.getShortTitle());
        }
        tvdate.setText(StringUtils.friendly_time2(news.getPubdate()));
        // Unlike KaPaiListAdapter, litpic is passed to the cache as is, with no host prefix.
        if (news.getLitpic() != null) {
            MainApplication.IMAGE_CACHE.get(news.getLitpic(), iv_icon);
        }
        return rooview;
    }
}
