/*
 * Binds ProductModel entries into UltimateRecyclerView rows showing a picture, label, price or
 * discount line, name, star rating, address and promotion text. The library gets plain holders
 * built with isItem false from getViewHolder, and inflated rows built with isItem true from
 * onCreateViewHolder. Only item holders are filled in onBindViewHolder or detached in
 * onViewRecycled. Each holder records its bound position so its click handler can pass the
 * matching product to the OnItemClickListener. The adapter works on the caller's list itself:
 * insert appends to it and removeAll empties it in place.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alexvasilkov.android.commons.utils.Views;
import com.facebook.drawee.view.SimpleDraweeView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.ProductModel;
import com.velvarel.andy.mobile.presentation.navigation.model.BusinessModel;
import com.velvarel.andy.mobile.presentation.navigation.model.HotelModel;

import java.util.List;

public class BusinessListAdapter extends UltimateViewAdapter {

    private static final String TAG = BusinessListAdapter.class.getSimpleName();
    Context context;
    List<? extends ProductModel> list;

    /**
     * The holder's click handler reads this field at click time, so a listener set after rows are
     * bound still receives clicks.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    OnItemClickListener listener;

    /**
     * The list is kept by reference, so insert and removeAll change the caller's list too.
     */
    public BusinessListAdapter(Context context, List<? extends ProductModel> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ItemViewHolder getViewHolder(View view) {
        ItemViewHolder holder = new ItemViewHolder(view, false);
        return holder;
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_product_list_item_new, parent, false);
        ItemViewHolder vh = new ItemViewHolder(v, true);
        return vh;
    }

    @Override
    public UltimateRecyclerviewViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public int getAdapterItemCount() {
        return list.size();
    }

    public void insert(ProductModel productModel) {
        // list.size() as the index places the product after every existing row.
        insert(list, productModel, list.size());
    }

    /**
     * Removes from the tail one at a time, then a single notifyDataSetChanged refreshes all rows;
     * on an empty list only the refresh runs.
     */
    public void removeAll() {
        while (list.size() > 0) {
            list.remove(list.size() - 1);
        }
        notifyDataSetChanged();
    }

    @Override
    public long generateHeaderId(int i) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // Stored before the isItem check so the click handler reports whatever row the holder now
        // shows.
        viewHolder.setPosition(position);
        if (viewHolder.isItem()) {
            ProductModel productModel = list.get(position);
            if (productModel != null) {
                // Only the first banner picture is shown; a null or empty list sets a null URI so
                // a reused row drops its previous image.
                if (productModel.getBannerPic() != null
                        && productModel.getBannerPic().size() > 0) {
                    viewHolder.imgContent.setImageURI(productModel.getBannerPic().get(0).getDisplayUri());
                } else {
                    viewHolder.imgContent.setImageURI((Uri) null);
                }

                if (!TextUtils.isEmpty(productModel.getLabel())) {
                    viewHolder.textRecommend.setText(productModel.getLabel());
                    viewHolder.textRecommend.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the label's space in the layout, unlike GONE.
                    viewHolder.textRecommend.setVisibility(View.INVISIBLE);
                }

                // Hotels show the valuation in the minimum-price format followed by the mini label
                // in small HTML text.
                if (productModel instanceof HotelModel) {
                    if (!TextUtils.isEmpty(productModel.getValuation())) {
                        viewHolder.textPrice.setVisibility(View.VISIBLE);
                        viewHolder.textPrice.setText(Html.fromHtml(context.getString(R.string.product_mini_price, productModel.getValuation()) + "<small>" + context.getString(R.string.label_mini) + "</small>"));
                    } else {
                        viewHolder.textPrice.setVisibility(View.INVISIBLE);
                    }
                } else if (productModel instanceof BusinessModel) {
                    if (!TextUtils.isEmpty(productModel.getDiscount())) {
                        viewHolder.textPrice.setVisibility(View.VISIBLE);
                        // A discount of up to three characters, such as "8.5", goes into the
                        // product_mini_off format with the small label; longer text is shown as
                        // given. Products that are neither hotels nor businesses leave textPrice
                        // as the reused row had it.
                        if (productModel.getDiscount().length() <= 3) {
                            viewHolder.textPrice.setText(Html.fromHtml(context.getString(R.string.product_mini_off, productModel.getDiscount()) + "<small>" + context.getString(R.string.label_mini) + "</small>"));
                        } else {
                            viewHolder.textPrice.setText(productModel.getDiscount());
                        }
                    } else if (!TextUtils.isEmpty(productModel.getDiscountInfo())) {
                        viewHolder.textPrice.setVisibility(View.VISIBLE);
                        viewHolder.textPrice.setText(productModel.getDiscountInfo());
                    } else {
                        viewHolder.textPrice.setVisibility(View.INVISIBLE);
                    }
                }

                viewHolder.textName.setText(productModel.getName());
                // Only hotels show stars, using their rated count; others hide the bar with GONE
                // so it takes no space.
                if (productModel instanceof HotelModel) {
                    viewHolder.ratingBar.setNumStars(((HotelModel) productModel).getRatedStar());
                    viewHolder.ratingBar.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ratingBar.setVisibility(View.GONE);
                }
                viewHolder.textLocation.setText(productModel.getAddress());
                viewHolder.textIntroduce.setText(productModel.getSalesPromotion());
            }
        }
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // Only item holders have imgContent set, so the check keeps non-item holders from being
        // touched.
        if (viewHolder.isItem()) {
            if (viewHolder.imgContent.getController() != null) {
                viewHolder.imgContent.getController().onDetach();
            }
        }
    }

    public class ItemViewHolder extends UltimateRecyclerviewViewHolder {
        int position;
        boolean isItem;
        SimpleDraweeView imgContent;
        TextView textRecommend;
        TextView textPrice;
        TextView textName;
        RatingBar ratingBar;
        TextView textLocation;
        TextView textIntroduce;

        /**
         * With isItem false no child views are looked up and no click listener is set, so those
         * fields stay null.
         */
        public ItemViewHolder(final View itemView, boolean isItem) {
            super(itemView);
            this.isItem = isItem;
            if (isItem) {
                imgContent = Views.find(itemView, R.id.img_content);
                textRecommend = Views.find(itemView, R.id.text_recommend);
                textPrice = Views.find(itemView, R.id.text_valuation);
                textName = Views.find(itemView, R.id.text_name);
                ratingBar = Views.find(itemView, R.id.ratingBar);
                textLocation = Views.find(itemView, R.id.text_location);
                textIntroduce = Views.find(itemView, R.id.tv_introduce);

                // position and list are read at click time, so the product passed is the one for
                // the last bound position.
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

    public interface OnItemClickListener {
        void onItemClick(View view, int childAdapterPosition, ProductModel item);
    }
}
