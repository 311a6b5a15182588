/*
 * Shows ProductModel items as image-and-name cells in an UltimateViewAdapter-based grid. Adapter
 * positions are offset by one from list indices, so both binding and click handling read
 * list.get(position - 1). Each item holder stores its bound position and reports image taps with
 * the matching model to the OnItemClickListener. onViewRecycled detaches the Fresco image
 * controller of item holders that scroll out of view.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alexvasilkov.android.commons.utils.Views;
import com.facebook.drawee.view.SimpleDraweeView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.ProductModel;

import java.util.List;

public class GridAdapter extends UltimateViewAdapter{

    private static final String TAG = GridAdapter.class.getSimpleName();

    /**
     * The wildcard lets callers pass a list of any ProductModel subtype; the adapter only reads
     * from it.
     */
    List<? extends ProductModel> list;

    Context context;

    OnItemClickListener listener;

    public GridAdapter(Context context,List<? extends ProductModel> list){
        this.list = list;
        this.context = context;
    }

    public void setListener(OnItemClickListener listener){
        this.listener = listener;
    }


    @Override
    public ItemViewHolder getViewHolder(View view) {
        // Holders from this path have isItem false, so they find no views and are skipped by
        // binding and recycling.
        ItemViewHolder g= new ItemViewHolder(view, false);
        return g;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_tourist, parent, false);
        // isItem true makes the holder find its image and name views and attach the image click
        // listener.
        return new ItemViewHolder(v, true);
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

        ItemViewHolder h = (ItemViewHolder)holder;
        h.setPosition(position);

        if(h.isItem()) {
            //holder will be item viewholder.
            ProductModel touristSpotModel = list.get(position - 1);

            // Only the first banner picture is shown, and only when the list of banner pictures is
            // non-null and non-empty.
            if(touristSpotModel.getBannerPic() != null && touristSpotModel.getBannerPic().size() > 0)
                h.image.setImageURI(touristSpotModel.getBannerPic().get(0).getDisplayUri());

            h.location.setText(touristSpotModel.getName());
        }
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

        ItemViewHolder viewHolder = (ItemViewHolder)holder;

        if(viewHolder.isItem()){
            // Detaches the image's controller when the cell is recycled; the null check covers
            // images that never had a controller.
            if(viewHolder.image.getController() != null) {
                viewHolder.image.getController().onDetach();
            }
        }
    }

    public class ItemViewHolder extends UltimateRecyclerviewViewHolder{

        int position;

        boolean isItem;

        SimpleDraweeView image;
        TextView location;

        public ItemViewHolder(View itemView,boolean isItem) {
            super(itemView);

            this.isItem = isItem;

            if(isItem) {
                image = Views.find(itemView, R.id.img_content);
                location = Views.find(itemView, R.id.tv_location);

                // Reads the holder's position at tap time, as last set in onBindViewHolder, and
                // applies the same minus-one offset as binding.
                image.setOnClickListener(v -> {
                    if(listener != null){
                        listener.onItemClick(v,position,list.get(position -1));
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

    /**
     * Receives the tapped view, its adapter position and the model shown at that position.
     */
    public interface OnItemClickListener{
        void onItemClick(View view, int pos, ProductModel touristSpotModel);
    }
}
