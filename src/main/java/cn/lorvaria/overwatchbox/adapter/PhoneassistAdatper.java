/*
 * Shows AppListItemData rows with an icon, a name and a download button; tapping the button opens
 * an address built from the item's id and token through an ACTION_VIEW intent.
 */
package cn.lorvaria.overwatchbox.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lorvaria.overwatchbox.MainApplication;
import cn.lorvaria.overwatchbox.R;
import cn.lorvaria.overwatchbox.data.AppListItemData;

import java.util.List;

/**
 *
 * 助手列表适配器
 */

public class PhoneassistAdatper extends BaseAdapter {
    private Context context;
    private List<AppListItemData> list;

    public PhoneassistAdatper(Context context, List<AppListItemData> list) {
        this.list = list;
        this.context = context;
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
        View holder = convertView;
        final AppListItemData data = list.get(position);
        // A recycled row is reused; the name, the icon and the click listener are all reset below,
        // so nothing from the previous item carries over.
        if (holder == null) {
            holder = View.inflate(context, R.layout.app_list_item_view, null);
        }
        ImageView icon = ViewHolder.get(holder, R.id.app_list_item_ico_img);
        TextView txtAppNAme = ViewHolder.get(holder, R.id.app_list_item_name_text1);
        txtAppNAme.setText(data.getName());
        Button xiazai = ViewHolder.get(holder, R.id.download_btn_xiazai);
        if (data.getImageUrl() != null) {
            MainApplication.IMAGE_CACHE.get(data.getImageUrl(), icon);
        } else {
            // Clearing the icon keeps a recycled row from showing the prior item's image when this
            // item has none.
            icon.setImageDrawable(null);
        }
        // A new listener per bind captures this position's data, replacing the listener left on a
        // recycled button.
        xiazai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri
                        .parse(getDowmloadUrl(data.getId(),data.getToken()));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            }
        });
        return holder;
    }
    /**
     * Id and token are appended to the query as given; id 42 and token abc give a query ending in
     * aid=42&token=abc.
     */
    public static String getDowmloadUrl(int id, String token) {
        return "http://market.example/index.php?m=android&a=download&aid="+ id +"&token=" + token;
    }
}
