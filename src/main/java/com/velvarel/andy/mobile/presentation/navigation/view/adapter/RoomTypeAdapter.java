/*
 * Builds one list row per RoomType. getView inflates the hotel room type layout only when no
 * recycled view is offered, then looks up the two text views on every call and fills in the layout
 * name and an HTML price line. The price line is the currency-unit string, the price inside an
 * orange bold font tag, and the per-night string. The room whose price matches the minimum price
 * given to the constructor also gets the mini label after its price.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alexvasilkov.android.commons.utils.Views;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.navigation.model.items.RoomType;

import java.util.List;

public class RoomTypeAdapter extends BaseAdapter {
    LayoutInflater mInflater;
    Context context;
    List<RoomType> roomTypes;
    String miniprice;

    public RoomTypeAdapter(Context ctx, List<RoomType> types, String price) {
        context = ctx;
        roomTypes = types;
        miniprice = price;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }


    @Override
    public int getCount() {

        // A null list counts as empty, so the list asks for no rows and getView never reads from
        // it.
        return roomTypes != null ? roomTypes.size() : 0;

    }

    @Override
    public Object getItem(int position) {
        return roomTypes != null ? roomTypes.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_hotel_room_type, parent, false);
        }
        // The views are looked up again on every call because this adapter keeps no holder in the
        // view's tag.
        TextView tv_room_type = Views.find(convertView, R.id.tv_room_type);
        TextView tv_room_price = Views.find(convertView, R.id.tv_room_price);

        RoomType loomModel = roomTypes.get(position);
        tv_room_type.setText(loomModel.getLayout());
        // TextUtils.equals compares by content and treats two nulls as equal. With miniprice
        // "199", a room priced "199" takes this branch and a room priced "259" takes the other.
        if (TextUtils.equals(miniprice, loomModel.getPrice())) {
            String s = context.getString(R.string.text_total_fee_unit) + "<font size=\"40\" color=\"#FF8A00\"><bold>" + miniprice + "</bold></font><small>" + context.getString(R.string.label_mini) + "</small>" + context.getString(R.string.hotel_price_per_night);

            tv_room_price.setText(Html.fromHtml(s));

        } else {
            String format = context.getString(R.string.text_total_fee_unit) + "<font size=\"40\" color=\"#FF8A00\"><bold>" + loomModel.getPrice() + "</bold></font>" + context.getString(R.string.hotel_price_per_night);
            tv_room_price.setText(Html.fromHtml(format));

        }

        return convertView;
    }
}
