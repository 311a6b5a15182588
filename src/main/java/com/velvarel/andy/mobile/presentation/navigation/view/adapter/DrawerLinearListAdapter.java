/*
 * Shows a flat list of drawer entries, each as an icon and a label from a DrawerListItemModel,
 * reusing the same row layout as the expandable drawer's group rows. Rows are recycled through a
 * ViewHolder kept in the view tag.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.DrawerListItemModel;

import java.util.List;

public class DrawerLinearListAdapter extends BaseAdapter {

    private List<DrawerListItemModel> listItemModels;
    private Context mContext;
    private final LayoutInflater layoutInflater;

    public DrawerLinearListAdapter(Context context, List<DrawerListItemModel> listItemModels){
        this.mContext = context;
        this.listItemModels = listItemModels;
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the list shows no rows instead of failing.
        return listItemModels != null ? listItemModels.size() : 0;
    }

    @Override
    public DrawerListItemModel getItem(int position) {
        return listItemModels != null? listItemModels.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // Inflates and binds only for new rows; a recycled row reuses the ViewHolder stored in its
        // tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.nav_drawer_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = ((ViewHolder) convertView.getTag());
        }

        DrawerListItemModel item = getItem(position);
        // Populate the views
        viewHolder.icon.setImageResource(item.getIconRes());
        viewHolder.text.setText(item.getText());

        return convertView;
    }

    class ViewHolder {

        @Bind(R.id.iv_icon)
        ImageView icon;

        @Bind(R.id.tv_text)
        TextView text;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
