/*
 * Binds GiftData items to my_gift_item rows showing the title and card number, caching the two
 * TextViews in a holder stored as the row's tag so recycled rows skip findViewById.
 */
package cn.lorvaria.overwatchbox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.lorvaria.overwatchbox.R;
import cn.lorvaria.overwatchbox.data.GiftData;

import java.util.List;

/**
 * 礼物列表适配器
 *
 */
public class MyGiftAdapter extends ArrayAdapter<GiftData> {

    private Activity act;

    public MyGiftAdapter(final Activity activity, List<GiftData> AppGiftNoDataList,
                           final ListView listView) {
        // Resource id 0 is passed because getView inflates its own layout rather than letting
        // ArrayAdapter do it.
        super(activity, 0, AppGiftNoDataList);
        act = activity;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final GiftData giftData = getItem(position);
        // The cast holds because the constructor passes an Activity as the context.
        Activity activity = (Activity) getContext();
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = activity.getLayoutInflater().inflate(R.layout.my_gift_item, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.my_gift_item_name_tv);
            holder.cardNoView = (TextView) convertView.findViewById(R.id.my_gift_item_validity_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.titleView.setText(giftData.getTitle());
        holder.cardNoView.setText(giftData.getCardNo());
        return convertView;
    }

    /**
     * Inside this class the name ViewHolder refers to this holder, not the ViewHolder helper used
     * by the other adapters in the package.
     */
    private class ViewHolder {
        private TextView titleView;
        private TextView cardNoView;
    }
}
