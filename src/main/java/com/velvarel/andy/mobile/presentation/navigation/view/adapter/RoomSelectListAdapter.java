/*
 * Adapts a list of RoomType entries for an AdapterView. The count and item lookups read straight
 * from the list passed to the constructor, which is kept rather than copied, so later changes to
 * that list show up in both. The nested ViewHolder binds a row's type and price text views through
 * ButterKnife.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.navigation.model.items.RoomType;

import java.util.List;

public class RoomSelectListAdapter extends BaseAdapter {

    LayoutInflater mInflater;
    Context mContext;
    List<RoomType> list;

    public RoomSelectListAdapter(Context mContext, List<RoomType> list) {
        this.mContext = mContext;
        this.list = list;
        this.mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public RoomType getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    /**
     * Holds one row's price and type text views. Building it with a row view runs ButterKnife
     * binding, which fills both fields and fails if either id is missing.
     */
    class ViewHolder{
        @Bind(R.id.tv_room_price)
        TextView roomPrice;
        @Bind(R.id.tv_room_type)
        TextView roomType;
        int num;
        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
