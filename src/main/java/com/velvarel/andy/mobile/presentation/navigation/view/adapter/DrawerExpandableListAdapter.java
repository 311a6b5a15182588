/*
 * Drives an expandable navigation drawer. Each group row shows an icon, a label and an expand
 * arrow, and all of a group's children are shown together in one grid row rather than as separate
 * rows. getChildrenCount reports at most one child, so the list asks getChildView for a single
 * view per group, and that view fills its MyGridView through a GridTextAdapter over the whole
 * child list. A grid tap sends the tapped item's intent id to the DrawerFragment listener, which
 * setListener must supply before any grid cell is tapped.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.DrawerListItemModel;
import com.velvarel.andy.mobile.presentation.common.view.adapter.GridTextAdapter;
import com.velvarel.andy.mobile.presentation.common.view.custom.MyGridView;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.DrawerFragment;

import java.util.List;

public class DrawerExpandableListAdapter extends BaseExpandableListAdapter {

    Context mContext;
    private final LayoutInflater layoutInflater;

    private List<DrawerListItemModel> group;
    /**
     * Parallel to group: index i holds the children of group i, and a null or empty entry means
     * that group has no grid.
     */
    private List<List<DrawerListItemModel>> childrenList;

    DrawerFragment.DrawerItemListener listener;

    public DrawerExpandableListAdapter(Context context, List<DrawerListItemModel> groupList, List<List<DrawerListItemModel>> childrenList) {
        this.mContext = context;
        this.group = groupList;
        this.childrenList = childrenList;
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        return group != null ? group.size() :0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Collapses any non-empty child list to one grid row: 5 children give 1, while an empty or
        // null list gives 0.
        return childrenList.get(groupPosition) != null ? childrenList.get(groupPosition).size() == 0 ? 0 : 1 : 0;
    }

    @Override
    public DrawerListItemModel getGroup(int groupPosition) {
        return group != null? group.get(groupPosition) : null;
    }

    @Override
    public DrawerListItemModel getChild(int groupPosition, int childPosition) {
        // Indexes the real child list, even though getChildrenCount reports at most one child.
        return childrenList.get(groupPosition) != null? childrenList.get(groupPosition).get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are just their positions, which matches hasStableIds returning
        // false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) { return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup viewGroup) {
        GroupViewHolder viewHolder;

        // The holder is kept in the view's tag so recycled rows skip inflating and binding again.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.nav_drawer_item, viewGroup, false);
            viewHolder = new GroupViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = ((GroupViewHolder) convertView.getTag());
        }

        DrawerListItemModel item = getGroup(groupPosition);
        // Populate the views
        viewHolder.icon.setImageResource(item.getIconRes());
        viewHolder.text.setText(item.getText());

        // The arrow appears only for groups with a grid: down when expanded, up when collapsed.
        // INVISIBLE keeps its space in the layout.
        if(getChildrenCount(groupPosition) != 0) {
            viewHolder.arrow.setVisibility(View.VISIBLE);
            if (isExpanded) {
                viewHolder.arrow.setImageResource(R.mipmap.img_arrow_down);
            } else {
                viewHolder.arrow.setImageResource(R.mipmap.img_arrow_up);
            }
        }else{
            viewHolder.arrow.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup viewGroup) {
        // For a group without children no view is built, and convertView is returned exactly as
        // received.
        if (getChildrenCount(groupPosition) != 0) {
            ChildViewHolder viewHolder;
            if (convertView == null) {
                // Inflate new layout and setup view-holder
                convertView = layoutInflater.inflate(R.layout.nav_drawer_item_child_grid, viewGroup, false);
                viewHolder = new ChildViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                // Read existing view-holder
                viewHolder = (ChildViewHolder) convertView.getTag();
            }

            final List<DrawerListItemModel> items = childrenList.get(groupPosition);
            // A new GridTextAdapter and click listener are set on every bind, so a recycled grid
            // always shows and reports this group's items.
            viewHolder.gridView.setAdapter(new GridTextAdapter(mContext, items));
            viewHolder.gridView.setOnItemClickListener((adapterView, view, position, id) ->
                    listener.onDrawerItemClick(items.get(position).getIntentId()));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    class GroupViewHolder {

        @Bind(R.id.iv_icon)
        ImageView icon;

        @Bind(R.id.tv_text)
        TextView text;

        @Bind(R.id.iv_arrow)
        ImageView arrow;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holds the grid that shows a group's children, bound through ButterKnife.
     */
    class ChildViewHolder {
        @Bind(R.id.gridview)
        MyGridView gridView;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setListener(DrawerFragment.DrawerItemListener l) {
        this.listener = l;
    }
}
