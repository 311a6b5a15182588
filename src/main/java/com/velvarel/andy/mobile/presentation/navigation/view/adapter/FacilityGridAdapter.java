/*
 * Adapts a list of hotel facilities to a GridView. getCount and getItem bound the grid, and
 * getView inflates a cell or reuses one, then fills its icon and name from the facility at that
 * position. The list is stored as given, without copying.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.navigation.model.items.HotelFacility;

import java.util.List;

/**
 * GridView adapter for a hotel's facilities. Each cell shows the facility icon above its name.
 */
public class FacilityGridAdapter extends BaseAdapter {

    LayoutInflater inflater;
    List<HotelFacility> facilities;

    public FacilityGridAdapter(BaseActivity activity, List<HotelFacility> facilities) {
        this.facilities = facilities;
        // The inflater is fetched from the activity once and reused for every new cell.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells instead of failing.
        return facilities != null ? facilities.size() : 0;
    }

    @Override
    public HotelFacility getItem(int position) {
        return facilities != null ? facilities.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they change whenever the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled cell already carries its ViewHolder in its tag, so the child views are looked
        // up only when a cell is first inflated.
        if (convertView == null) {
            // Passing parent with attachToRoot false keeps the layout's own parameters and leaves
            // attaching to the grid.
            convertView = inflater.inflate(R.layout.layout_facility_grid_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The list is read directly here. The grid only asks for positions below getCount, so a
        // null list never reaches this line.
        HotelFacility facility = facilities.get(position);
        // The icon was chosen from the facility id when the model was built.
        holder.icon.setImageResource(facility.getIcon());
        holder.name.setText(facility.getName());
        return convertView;
    }

    static class ViewHolder {
        ImageView icon;
        TextView name;

        ViewHolder(View view) {
            icon = (ImageView) view.findViewById(R.id.iv_facility_icon);
            name = (TextView) view.findViewById(R.id.tv_facility_name);
        }
    }
}
