/*
 * Lays out tourist spots two per row in a recycler view. getAdapterItemCount reports half the
 * list, rounded up. onBindViewHolder fills the left and right halves of row i from spots (i-1)*2
 * and (i-1)*2+1, and hides a half that has no spot. The row ViewHolder keeps its bound position so
 * the click handlers can look up the spot again and pass it, with the tapped half, to the
 * OnItemClickListener set through setListener. onCreateHeaderViewHolder returns no holder, and
 * plain holders from getViewHolder are only logged when bound.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.ProductModel;
import com.velvarel.andy.mobile.presentation.navigation.model.TouristSpotModel;

import java.util.List;

public class TouristListAdapter extends UltimateViewAdapter<RecyclerView.ViewHolder>{

    private static final String TAG = TouristListAdapter.class.getSimpleName();
    /**
     * The caller's list is kept, not copied, so the row count and the click lookups read it as it
     * stands at that moment.
     */
    List<TouristSpotModel> list;
    Context context;
    OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public TouristListAdapter(Context context, List<TouristSpotModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        Log.i(TAG, "[getViewHolder] new UltimateRecyclerviewViewHolder()");
        // Holders made here are plain UltimateRecyclerviewViewHolder instances, which
        // onBindViewHolder only logs and leaves unfilled.
        return new UltimateRecyclerviewViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parant) {
        View view = LayoutInflater.from(parant.getContext()).inflate(R.layout.layout_list_item_tourist,parant,false);
        Log.i(TAG, "[onCreateViewHolder] new GroupViewHolder()");
        return new ViewHolder(view);
    }

    @Override
    public int getAdapterItemCount() {
        Log.i(TAG, "[getAdapterItemCount] size = " + (list.size()+1)/2);
        // Rounds up so an odd last spot still gets a row: 5 spots give (5+1)/2 = 3 rows, and 4
        // spots give 2.
        return (list.size()+1)/2;
    }

    @Override
    public long generateHeaderId(int position) {
        Log.i(TAG, "[generateHeaderId] id = " +position );
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Log.i(TAG, "[onBindViewHolder] position = " +i);

        if (viewHolder instanceof ViewHolder) {
            Log.i(TAG, "[onBindViewHolder] viewHolder instanceof GroupViewHolder");
            ((ViewHolder)viewHolder).setPosition(i);
            // Row i holds spots (i-1)*2 and (i-1)*2+1. With 3 spots, row 1 shows spots 0 and 1.
            // Row 2 shows spot 2 on the left, and because 3 < 3 fails, its right half is hidden.
            if((i-1)*2<list.size()){
                TouristSpotModel touristSpotModelleft = list.get((i - 1) * 2);
                // A new ItemViewHolder is bound over the left layout on every bind to reach its
                // location text. Only the name is set, and the image view is not touched.
                ItemViewHolder viewHolderLeft = new ItemViewHolder(((ViewHolder) viewHolder).left);
                viewHolderLeft.location.setText(touristSpotModelleft.getName());
                ((ViewHolder) viewHolder).setVisibility(true, true);
            }else {
                ((ViewHolder) viewHolder).setVisibility(true,false);
            }
            if ((i - 1) * 2 + 1 < list.size()) {
                TouristSpotModel touristSpotModelright = list.get((i - 1) * 2+1);
                ItemViewHolder viewHolderRight = new ItemViewHolder(((ViewHolder) viewHolder).right);
                viewHolderRight.location.setText(touristSpotModelright.getName());
                ((ViewHolder) viewHolder).setVisibility(false, true);
            }else {
                ((ViewHolder) viewHolder).setVisibility(false, false);
            }
        }else{
            Log.i(TAG, "[onBindViewHolder] viewHolder instanceof UltimateRecyclerviewViewHolder");
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        Log.i(TAG, "[onCreateHeaderViewHolder] id = " );
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Log.i(TAG, "[onBindHeaderViewHolder] position = " +i);
    }

    /**
     * Wraps one half of a row so its location and image views can be reached. It is built over the
     * left or right layout rather than over a whole row.
     */
    public class ItemViewHolder extends UltimateRecyclerviewViewHolder{

        @Bind(R.id.tv_location)
        TextView location;
        @Bind(R.id.sdv_image)
        SimpleDraweeView image;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
    /**
     * Holds the two halves of a row plus the row position set at bind time.
     */
    public class ViewHolder extends UltimateRecyclerviewViewHolder{

        @Bind(R.id.item_left)
        LinearLayout left;
        @Bind(R.id.item_right)
        LinearLayout right;
        int position;

        public void setPosition(int position) {
            this.position = position;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
        @OnClick(R.id.item_left)
        void onLeftClick(){
            // A toast with the row position appears on every tap, whether or not a listener is
            // set.
            Toast.makeText(context, "You click on position = "+position+" on the left", Toast.LENGTH_SHORT).show();
            if(listener!=null){

                // Reads spot (position-1)*2. For example, row 2 gives spot 2.
                listener.onItemClick(left,position,list.get((position-1)*2));
            }
        }
        @OnClick(R.id.item_right)
        void onRightClick(){
            Toast.makeText(context, "You click on position = "+position+" on the right", Toast.LENGTH_SHORT).show();
            if(listener!=null){

                // Reads spot (position-1)*2+1. For example, row 2 gives spot 3.
                listener.onItemClick(right,position,list.get((position-1)*2+1));
            }
        }

        /**
         * The first argument picks the half and the second sets its visibility. A hidden half
         * becomes INVISIBLE rather than GONE, so it keeps its space and the other half stays in
         * its column.
         */
        public void setVisibility(boolean  left, boolean  isVisible) {

            if(left){
                if(isVisible){
                    this.left.setVisibility(View.VISIBLE);
                }else {
                    this.left.setVisibility(View.INVISIBLE);
                }

            }else {
                if(isVisible){
                    this.right.setVisibility(View.VISIBLE);
                }else {
                    this.right.setVisibility(View.INVISIBLE);
                }

            }

        }
    }

    /**
     * Receives the tapped half, the row position and the spot. Passing a TouristSpotModel here
     * compiles only because that type is assignable to ProductModel.
     */
    public interface OnItemClickListener{
        void onItemClick(View view,int position, ProductModel productModel);
    }
}
