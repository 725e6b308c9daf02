/*
 * Renders one row per AbilityData: icon, name, optional button label, description, plus two nested
 * lists built from the ability's key/value pairs and its tips. Icons load through the shared
 * MainApplication.IMAGE_CACHE.
 */
package cn.lorvaria.overwatchbox.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lorvaria.overwatchbox.MainApplication;
import cn.lorvaria.overwatchbox.R;
import cn.lorvaria.overwatchbox.data.AbilityData;
import cn.lorvaria.overwatchbox.data.AvalueData;
import cn.lorvaria.overwatchbox.data.TipData;

import java.util.List;

/**
 *
 * 英雄细节
 */

public class HeroDetailAdapter extends BaseAdapter {
    private Context context;
    private List<AbilityData> list;

    public HeroDetailAdapter(Context context, List<AbilityData> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are drawn.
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
        // A new row is inflated on each call; since lin_avalue and lin_tips are filled with
        // addView below, a fresh layout keeps them from holding children of an earlier binding.
        View rooview = View.inflate(context, R.layout.hero_detail_item, null);
        final AbilityData data = list.get(position);
        ImageView iv_ability = ViewHolder.get(rooview, R.id.iv_ability);
        TextView tv_ability_name = ViewHolder.get(rooview, R.id.tv_ability_name);
        TextView tv_button = ViewHolder.get(rooview, R.id.tv_button);
        TextView tv_ability_des = ViewHolder.get(rooview, R.id.tv_ability_des);
        LinearLayout lin_avalue = ViewHolder.get(rooview, R.id.lin_avalue);
        LinearLayout lin_tips = ViewHolder.get(rooview, R.id.lin_tips);
        // Each pair becomes its own inflated avalue_item row; pairs with an empty key are skipped,
        // so no blank row appears.
        for (AvalueData item: data.getAvalueList()){
            if (item.getKey().equals("")){
                continue;
            }
            View avalueView = View.inflate(context, R.layout.avalue_item, null);
            TextView tv_avalue_key = (TextView) avalueView.findViewById(R.id.tv_avalue_key);
            TextView tv_avalue_value = (TextView) avalueView.findViewById(R.id.tv_avalue_value);
            tv_avalue_key.setText(item.getKey());
            tv_avalue_value.setText(item.getValue());
            lin_avalue.addView(avalueView);
        }
        for (TipData item: data.getTipList()){
            // Empty tips are dropped and the rest are trimmed before display, so stray whitespace
            // adds no blank space.
            if (item.getTip().equals("")){
                continue;
            }
            View tipsView = View.inflate(context, R.layout.tip_item, null);
            TextView tv_tips = (TextView) tipsView.findViewById(R.id.tv_tips_item);
            tv_tips.setText(item.getTip().trim());
            lin_tips.addView(tipsView);
        }

        // The image name is appended to a fixed host prefix to build the icon address handed to
        // the cache.
        String iconUrl = "http://db.example/" + data.getImg();
        if (iconUrl != null) {
            MainApplication.IMAGE_CACHE.get(iconUrl, iv_ability);
        }
        tv_ability_name.setText(data.getCability());
        String button = data.getButton();
        // An empty code hides the label; "rmb" and "lmb" both show the rmb drawable as background
        // without text; any other code, such as "Q", is shown as text.
        if (button.equals("")){
            tv_button.setVisibility(View.GONE);
        }else if(button.equals("rmb") || button.equals("lmb")){
            tv_button.setVisibility(View.VISIBLE);
            tv_button.setBackgroundResource(R.drawable.rmb);
        }else{
            tv_button.setVisibility(View.VISIBLE);
            tv_button.setText(data.getButton());
        }

        tv_ability_des.setText(data.getDescription());
        return rooview;
    }
}
