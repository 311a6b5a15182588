package com.velvarel.andy.mobile.presentation.common.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.DrawerListItemModel;

import java.util.List;

/**
 * Grid of text cells, one per drawer entry, each showing the entry's text resource. Used for the
 * child rows of the drawer's expandable list.
 */
public class GridTextAdapter extends BaseAdapter {

    private final LayoutInflater layoutInflater;
    private final List<DrawerListItemModel> items;

    public GridTextAdapter(Context context, List<DrawerListItemModel> items) {
        this.layoutInflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public DrawerListItemModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            textView = (TextView) layoutInflater.inflate(R.layout.layout_grid_text_item, parent, false);
        } else {
            textView = (TextView) convertView;
        }
        // getText returns the string resource id of the entry.
        textView.setText(items.get(position).getText());
        return textView;
    }
}
