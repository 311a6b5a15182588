/*
 * Shows CarModel rows in an UltimateRecyclerView: each row gets the first banner picture, name,
 * service area, service time and a styled price, and a tap on its card reports the car to a
 * CarBookListener. The list is typed ProductModel, but every bound or booked entry is cast to
 * CarModel, so only car models may be added. Holders built with isItem true get their views
 * through ButterKnife; other holders have none and are skipped when binding. Each holder stores
 * its bound position so book() picks the matching entry.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.ProductModel;
import com.velvarel.andy.mobile.presentation.common.util.AndroidUtils;
import com.velvarel.andy.mobile.presentation.navigation.model.CarModel;

import java.util.List;

public class CarTypeAdapter extends UltimateViewAdapter {

    private static final String TAG = CarTypeAdapter.class.getSimpleName();

    Context context;
    List<ProductModel> carModels;
    LayoutInflater mInflater;

    public CarTypeAdapter(Context context, List<ProductModel> carModels) {
        this.context = context;
        // Kept by reference, so insert and removeAll change the caller's list.
        this.carModels = carModels;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setBookListener(CarBookListener bookListener) {
        this.bookListener = bookListener;
    }

    CarBookListener bookListener;


    public void insert(ProductModel productModel) {
        // carModels.size() as the index appends the car after every existing row.
        insert(carModels, productModel, carModels.size());
    }

    public void removeAll() {
        // Empties the same list the caller passed in, through the library's clear helper.
        clear(carModels);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.setPosition(position);
        if (viewHolder.isItem()) {
            // The cast fails for any entry that is not a CarModel.
            CarModel data = (CarModel) carModels.get(position);
            if (data.getBannerPic() != null && data.getBannerPic().size() > 0) {
                viewHolder.imageView.setImageURI(data.getBannerPic().get(0).getDisplayUri());
            } else {
                viewHolder.imageView.setImageURI((Uri) null);
            }
            viewHolder.tvCarName.setText(data.getName());
            viewHolder.tvServiceRange.setText(context.getString(R.string.format_service_range, data.getServiceArea()));
            viewHolder.tvServiceTime.setText(context.getString(R.string.format_service_time, data.getServiceTime()));
            // Car mode 1 uses the per-hour price format; every other mode uses the per-time
            // format, both with non-VIP styling.
            if (data.getCarMode()==1) {
                viewHolder.tvServicePrice.setText(getFormatPrice(context, R.string.format_car_price_per_hour, data.getServicePrice(), false));
            } else {
                viewHolder.tvServicePrice.setText(getFormatPrice(context, R.string.format_car_price_per_time, data.getServicePrice(), false));
            }
        }
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }



    /**
     * Splits the formatted text around the first occurrence of price into three spans: text before
     * it at 10sp in gray, the price at 16sp (24sp when isVip) in red (orange when isVip), and text
     * after it at 10sp in the price's color. For price "120" formatted as "¥120/h", indexPrice is
     * 1 and priceLen is 3, so 0–1 is small gray, 1–4 is large, and 4–6 is small.
     */
    private SpannableString getFormatPrice(Context context, int formatPrice, String price, boolean isVip) {
        String string = context.getString(formatPrice, price);
        int priceLen = String.valueOf(price).length();
        int indexPrice = string.indexOf(price);
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new AbsoluteSizeSpan(AndroidUtils.sp2px(context, 10)), 0,
                indexPrice, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(AndroidUtils.sp2px(context, isVip ? 24 : 16)), indexPrice,
                indexPrice + priceLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(AndroidUtils.sp2px(context, 10)), indexPrice + priceLen,
                string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colors come from the platform palette, so no app color resources are needed.
        int textRed = AndroidUtils.getColor(context, android.R.color.holo_red_light);
        int textOrange = AndroidUtils.getColor(context, android.R.color.holo_orange_dark);
        int textGray = AndroidUtils.getColor(context, android.R.color.darker_gray);
        spannableString.setSpan(new ForegroundColorSpan(textGray), 0, indexPrice, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(!isVip ? textRed : textOrange),
                indexPrice, indexPrice + priceLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(isVip ? textOrange : textRed), indexPrice + priceLen,
                string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public ItemViewHolder getViewHolder(View view) {
        // Holders built here have isItem false, so onBindViewHolder leaves them untouched.
        ItemViewHolder holder = new ItemViewHolder(view, false);
        return holder;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_car_list_item_v2, parent, false);
        ItemViewHolder vh = new ItemViewHolder(v, true);
        return vh;
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as zero rows.
        return carModels != null ? carModels.size() : 0;
    }

    @Override
    public long generateHeaderId(int i) {
        return 0;
    }

    @Override
    public ItemViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    public interface CarBookListener {
        void onBook(CarModel model);
    }


    class ItemViewHolder extends UltimateRecyclerviewViewHolder {
        @Bind(R.id.img_car)
        SimpleDraweeView imageView;
        @Bind(R.id.tv_car_name)
        TextView tvCarName;
        @Bind(R.id.tv_service_range)
        TextView tvServiceRange;
        @Bind(R.id.tv_service_time)
        TextView tvServiceTime;
        @Bind(R.id.tv_service_price)
        TextView tvServicePrice;
        boolean isItem;
        int position;

        /**
         * Without binding, a non-item holder keeps null view fields, which is why onBindViewHolder
         * checks isItem first.
         */
        public ItemViewHolder(final View view, boolean isItem) {
            super(view);
            this.isItem = isItem;
            if (isItem) {
                ButterKnife.bind(this, view);
            }
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public boolean isItem() {
            return isItem;
        }

        /**
         * Setting true on a holder built with false leaves its views unbound, since binding
         * happens only in the constructor.
         */
        public void setIsItem(boolean isItem) {
            this.isItem = isItem;
        }

        /**
         * Same lookup as book(): reports the entry at the stored position, and does nothing when
         * no listener is set.
         */
        void bookCar() {
            if (bookListener != null) {
                bookListener.onBook((CarModel) carModels.get(position));
            }
        }

        /**
         * Wired to the card view by the binder, and reads the position stored during the last
         * bind.
         */
        @OnClick(R.id.cardview)
        void book() {
            if (bookListener != null) {
                bookListener.onBook((CarModel) carModels.get(position));
            }
        }
    }
}
