/*
 * Feeds an UltimateRecyclerView list of hotel packages, where each row shows the package's first
 * banner picture through a Fresco controller and its unit price as styled text built by
 * getOldCashPrice. onCreateViewHolder builds item holders that look up their views and install a
 * click listener, while getViewHolder builds bare holders that do neither. Binding stores the row
 * position in the holder, and the click listener reads it when tapped to fetch the list entry for
 * BusinessListAdapter.OnItemClickListener. Recycling detaches the row's Fresco controller, and
 * insert and removeAll change the shared list through the base adapter's helpers.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alexvasilkov.android.commons.utils.Views;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.ProductModel;
import com.velvarel.andy.mobile.presentation.common.util.AndroidUtils;
import com.velvarel.andy.mobile.presentation.navigation.model.HotelPackageModel;

import java.util.List;

public class PackageListAdapter extends UltimateViewAdapter {

    @SuppressWarnings("unused")
    private static final String TAG = PackageListAdapter.class.getSimpleName();

    Context context;

    /**
     * Optional; a tap with no listener set does nothing.
     */
    BusinessListAdapter.OnItemClickListener listener;

    /**
     * Shared by binding, insert, removeAll and the click handler; onBindViewHolder expects every
     * entry to be a HotelPackageModel.
     */
    List<? extends ProductModel> list;

    public PackageListAdapter(Context context, List<? extends ProductModel> list) {
        this.list = list;
        this.context = context;
    }

    public void setListener(BusinessListAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * Builds a two-line price label from text_package_price2, split at the first newline and at
     * the last colon. The first line, newline included, is 12sp gray and struck through; the text
     * up to and including the last colon is 12sp black; the rest is 16sp red. For a 10-character
     * text with the newline at index 4 and the last colon at index 7, end is 5 and nStart2 is 8,
     * so characters 0 to 4 are struck gray, 5 to 7 black and 8 to 9 red.
     */
    public static SpannableString getCashPrice(Context context, int vipCutPirce, int cutPrice) {

        StringBuilder sText = new StringBuilder();
        sText.append(context.getString(R.string.text_package_price2, vipCutPirce, cutPrice));

        int start = 0;
        // Without a newline indexOf gives -1, so end is 0 and the struck gray span is empty.
        int end = sText.indexOf("\n") + 1;
        int nStart2 = sText.lastIndexOf(":") + 1;
        int nStart3 = sText.length();
        SpannableString spannableString = new SpannableString(sText);

        spannableString.setSpan(new AbsoluteSizeSpan(AndroidUtils.sp2px(context, 12)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new AbsoluteSizeSpan(AndroidUtils.sp2px(context, 12)), end, nStart2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new AbsoluteSizeSpan(AndroidUtils.sp2px(context, 16)), nStart2,
                nStart3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new StrikethroughSpan(),0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int colorBlack = AndroidUtils.getColor(context, android.R.color.black);
        int colorOrange = AndroidUtils.getColor(context, android.R.color.holo_red_light);
        int colorGray = AndroidUtils.getColor(context, android.R.color.darker_gray);

        spannableString.setSpan(new ForegroundColorSpan(colorGray), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(colorBlack), end, nStart2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(colorOrange), nStart2, nStart3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }


    /**
     * Single-part variant: everything up to and including the last colon is 12sp black and the
     * rest is 16sp red; with no colon nStart2 is 0 and the whole text is 16sp red.
     */
    public static SpannableString getOldCashPrice(Context context, int cutPrice) {

        StringBuilder sText = new StringBuilder();
        sText.append(context.getString(R.string.text_package_price3, cutPrice));

        int start = 0;
        int nStart2 = sText.lastIndexOf(":") + 1;
        int nStart3 = sText.length();
        SpannableString spannableString = new SpannableString(sText);

        spannableString.setSpan(new AbsoluteSizeSpan(AndroidUtils.sp2px(context, 12)), start, nStart2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new AbsoluteSizeSpan(AndroidUtils.sp2px(context, 16)), nStart2,
                nStart3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int colorBlack = AndroidUtils.getColor(context, android.R.color.black);
        int colorOrange = AndroidUtils.getColor(context, android.R.color.holo_red_light);

        spannableString.setSpan(new ForegroundColorSpan(colorBlack), start, nStart2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(colorOrange), nStart2, nStart3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }


    @Override
    public ItemViewHolder getViewHolder(View view) {
        return new ItemViewHolder(view, false);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_package_list_item, parent, false);
        return new ItemViewHolder(view, true);

    }

    @Override
    public UltimateRecyclerviewViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public int getAdapterItemCount() {
        return list.size();
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ItemViewHolder vItem = (ItemViewHolder) holder;
        // Set on every bind, before the isItem check, so a reused holder's tap reports its current
        // position.
        vItem.setPosition(position);

        if (vItem.isItem()) {

            // The cast requires every list entry to be a HotelPackageModel; any other ProductModel
            // subtype throws ClassCastException here.
            final HotelPackageModel model = (HotelPackageModel) list.get(position);

            if (model != null) {

                // Only the first banner picture is shown, and only when the picture list is
                // non-null and non-empty.
                if (model.getBannerPic() != null && model.getBannerPic().size() > 0) {

                    final DraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setUri(model.getBannerPic().get(0).getDisplayUri())
                            .build();
                    vItem.imgContent.setController(controller);
                }

                vItem.textPrice.setVisibility(View.VISIBLE);
                // The unit price is narrowed to int before it is formatted.
                vItem.textPrice.setText(getOldCashPrice(context, (int) model.getUnitPrice()));
            }
        }
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

        final ItemViewHolder vItem = (ItemViewHolder) holder;
        // The controller check covers item rows that never received a banner picture; detaching
        // lets Fresco release the image held by the row being reused.
        if (vItem.isItem() && vItem.imgContent.getController() != null) {
            vItem.imgContent.getController().onDetach();
        }
    }

    public void insert(ProductModel item) {
        insert(list, item, list.size());
    }

    public void removeAll() {
        clear(list);
    }

    public class ItemViewHolder extends UltimateRecyclerviewViewHolder {
        SimpleDraweeView imgContent;
        TextView textPrice;
        boolean isItem;
        /**
         * Copied from onBindViewHolder; the click lambda reads it at tap time, not when the
         * listener is created.
         */
        int position;

        public ItemViewHolder(View itemView, boolean isItem) {
            super(itemView);
            this.isItem = isItem;
            if (isItem) {
                imgContent = (SimpleDraweeView) Views.find(itemView, R.id.img_content);
                textPrice = (TextView) Views.find(itemView, R.id.tv_package_price);
                itemView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick(v, position, list.get(position));
                    }
                });
            }
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public boolean isItem() {
            return isItem;
        }
    }
}
