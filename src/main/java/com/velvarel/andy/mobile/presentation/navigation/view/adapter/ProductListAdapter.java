/*
 * Lists products in a RecyclerView and adds one footer row after the last product. Every row uses
 * the same layout: onBindViewHolder fills product rows from the list and hides the footer text,
 * and on the footer row it shows a load-more or a no-more-data message depending on whether the
 * size is a multiple of 7. Each holder keeps its bound position, and its click handler uses it to
 * call onItemClick for a product or onLoadMore for the footer.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.ProductModel;
import com.velvarel.andy.mobile.presentation.navigation.model.HotelModel;

import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {

    /**
     * onClick calls this without a null check, so it must be set before any row can be tapped.
     */
    OnItemClickListener listener;

    LayoutInflater mInflater;
    Context mContext;

    List<? extends ProductModel> list;


    public ProductListAdapter(Context context, List<? extends ProductModel> list) {
        this.mContext = context;
        this.list = list;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setOnRecyclerViewItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only swaps the list reference; no change notification is sent from here.
     */
    public void setList(List<? extends ProductModel> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_product_list_item_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.setPosition(position);
        // Index list.size() is the footer row that getItemCount adds.
        if (position == list.size()) {
            // With 14 products the footer offers more; with 10 it reports no more data.
            if (list.size() % 7 == 0) {
            holder.loadMore.setText(mContext.getString(R.string.load_more));
            }
            else {
                holder.loadMore.setText(mContext.getString(R.string.no_more_data));
            }
            holder.loadMore.setVisibility(View.VISIBLE);
        }
        else {
            // Product rows hide the footer text because holders are reused between both kinds of
            // row.
            holder.loadMore.setVisibility(View.GONE);
            final ProductModel model = list.get(position);
            if (model.getBannerPic() != null && model.getBannerPic().size() > 0) {
                holder.imgContent.setImageURI(model.getBannerPic().get(0).getDisplayUri());
            } else {
                // Clears the image so a reused holder does not keep the previous product's
                // picture.
                holder.imgContent.setImageURI((Uri) null);
            }

            final String tag = model.getLabel();
            if (tag != null) {
                holder.textRecommend.setText(tag);
                holder.textRecommend.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the label's space so the row layout does not shift.
                holder.textRecommend.setVisibility(View.INVISIBLE);
            }

            holder.textName.setText(model.getName());

            holder.textLocation.setText(model.getAddress());
            // The minimum price string is followed by the label_mini text inside small tags, which
            // Html.fromHtml renders smaller.
            holder.textPrice.setText(Html.fromHtml(
                    mContext.getString(R.string.product_mini_price, model.getValuation())
                            + "<small>" + mContext.getString(R.string.label_mini) + "</small>"));
            holder.textIntroduce.setText(model.getSalesPromotion());

            // Only hotel models set the star count.
            if (model instanceof HotelModel) {
                holder.ratingBar.setNumStars(((HotelModel) model).getRatedStar());
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return list.get(position - 1).getId();
    }

    // One extra trailing row serves as the load-more footer.
    @Override
    public int getItemCount() {
        return list.size() == 0 ? 0 : (list.size() + 1);
    }


    /**
     * position holds the value from the last bind, so a tap acts on the row currently shown.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public int position;

        @Bind(R.id.img_content)
        SimpleDraweeView imgContent;

        @Bind(R.id.text_recommend)
        TextView textRecommend;

        @Bind(R.id.text_name)
        TextView textName;

        @Bind(R.id.text_location)
        TextView textLocation;

        @Bind(R.id.text_valuation)
        TextView textPrice;

        @Bind(R.id.ratingBar)
        RatingBar ratingBar;

        @Bind(R.id.tv_introduce)
        TextView textIntroduce;

        @Bind(R.id.tv_load_more) TextView loadMore;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // A footer tap calls onLoadMore only when the size is a multiple of 7, such as 14.
            // This check matches the multiple-of-7 rule used for the footer text.
            if (position == list.size()) {
                if (list.size() % 7 == 0) {
                    loadMore.setText(mContext.getText(R.string.loading_more));
                    listener.onLoadMore();
                }
            }
            else {
                listener.onItemClick(v, position, list.get(position));
            }
        }

    }

    /**
     * onLoadMore is called only from the footer row, and only when the list size is a multiple of
     * 7.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ProductModel model);
        void onLoadMore();
    }
}
