/*
 * Supplies ListView rows for a list of car charging rates, each showing a time range, a normal
 * price and a VIP price. getView reuses convertView by keeping a ButterKnife-bound ViewHolder in
 * its tag, picks per-hour or per-time price formats depending on whether the rate has a start and
 * an end, and passes each price through getFormatPrice to color the amount and the currency unit.
 * The divider under the last row is hidden.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.util.AndroidUtils;
import com.velvarel.andy.mobile.presentation.navigation.model.items.CarCharging;

import java.util.List;

public class PriceChargingAdapter extends BaseAdapter {

    @SuppressWarnings("unused")
    private static final String TAG = PriceChargingAdapter.class.getSimpleName();

    LayoutInflater inflater;
    Context context;
    List<CarCharging> carChargings;

    public PriceChargingAdapter(Context context, List<CarCharging> carChargings) {
        this.context = context;
        this.carChargings = carChargings;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return carChargings != null ? carChargings.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return carChargings != null ? carChargings.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when there is no recycled view; the holder stored as the tag saves
        // repeating the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_car_price_charging, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final CarCharging itemObject = carChargings.get(position);
        // Both start and end must be non-empty for the per-hour formats and the range label;
        // otherwise the per-time formats are used.
        if (!TextUtils.isEmpty(itemObject.getStart()) && !TextUtils.isEmpty(itemObject.getEnd())) {
            holder.tvChargeRange.setText(context.getString(R.string.format_car_charge_range, itemObject.getStart(), itemObject.getEnd()));
            holder.tvUnitPriceNormal.setText(getFormatPrice(context, R.string.format_car_charge_price_per_hour_normal, itemObject.getUnitprice(), false));
            // The unit price feeds the normal label and the base price feeds the VIP label.
            holder.tvUnitPriceVip.setText(getFormatPrice(context, R.string.format_car_charge_price_per_hour_vip, itemObject.getBaseprice(), true));
        } else {
            // The range is cleared because a recycled row may still show a previous rate's range.
            holder.tvChargeRange.setText("");
            holder.tvUnitPriceNormal.setText(getFormatPrice(context, R.string.format_car_charge_price_per_time_normal, itemObject.getUnitprice(), false));
            holder.tvUnitPriceVip.setText(getFormatPrice(context, R.string.format_car_charge_price_per_time_vip, itemObject.getBaseprice(), true));
        }

        // INVISIBLE hides the last divider while keeping its space; other rows set VISIBLE again
        // because views are reused.
        if (position == carChargings.size() - 1) {
            holder.vLine.setVisibility(View.INVISIBLE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Colors everything before and after the first occurrence of the currency unit with the price
     * color (orange for VIP, red otherwise) and the unit itself gray. For a 10-character text with
     * a 3-character unit at index 4, characters 0 to 3 and 7 to 9 take the price color and 4 to 6
     * are gray. The formatted text must contain the unit, since indexOf would give -1 and setSpan
     * does not accept a negative end.
     */
    private SpannableString getFormatPrice(Context context, int formatPrice, String price, boolean isVip) {
        final String format = context.getString(formatPrice, price);
        final String unit = context.getString(R.string.hkd_price_unit);
        final int strLenghtUnit = unit.length();
        final int positionStart = format.indexOf(unit);

        SpannableString sb = new SpannableString(format);
        int colorNumberNormal = AndroidUtils.getColor(context, android.R.color.holo_red_light);
        int colorNumberVip = AndroidUtils.getColor(context, android.R.color.holo_orange_dark);
        int colorUnit = AndroidUtils.getColor(context, android.R.color.darker_gray);

        sb.setSpan(new ForegroundColorSpan(isVip ? colorNumberVip : colorNumberNormal), 0, positionStart,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        sb.setSpan(new ForegroundColorSpan(colorUnit), positionStart,
                positionStart + strLenghtUnit,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        sb.setSpan(new ForegroundColorSpan(isVip ? colorNumberVip : colorNumberNormal), positionStart + strLenghtUnit,
                format.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sb;
    }

    /**
     * Its fields are filled by PriceChargingAdapter$ViewHolder$$ViewBinder when the constructor
     * calls ButterKnife.bind.
     */
    class ViewHolder {
        @Bind(R.id.tv_label) TextView tvChargeRange;
        @Bind(R.id.tv_car_price_normal) TextView tvUnitPriceNormal;
        @Bind(R.id.tv_car_price_vip) TextView tvUnitPriceVip;
        @Bind(R.id.v_line) View vLine;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
