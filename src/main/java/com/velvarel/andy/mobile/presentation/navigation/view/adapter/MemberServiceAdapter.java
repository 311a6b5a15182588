/*
 * Binds member service models to RecyclerView rows. onCreateViewHolder inflates a row and caches
 * its three child views, and onBindViewHolder copies the service at the given position into them.
 * The list is kept as given.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.navigation.model.MemberServiceModel;

import java.util.List;

/**
 * RecyclerView adapter for the member services list: one row per service with its icon, name and
 * description.
 */
public class MemberServiceAdapter extends RecyclerView.Adapter<MemberServiceAdapter.ViewHolder> {

    Activity activity;
    List<MemberServiceModel> services;

    public MemberServiceAdapter(Activity activity, List<MemberServiceModel> services) {
        this.activity = activity;
        this.services = services;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves adding the row to the RecyclerView.
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.layout_member_service_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // All three fields are set on every bind, so a recycled row never keeps values from the
        // service it showed before.
        MemberServiceModel service = services.get(position);
        holder.icon.setImageResource(service.getIconRes());
        holder.name.setText(service.getName());
        holder.description.setText(service.getDescription());
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never asked for a position.
        return services != null ? services.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        TextView description;

        /**
         * The child views are looked up once per row, not on every bind.
         */
        ViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv_service_icon);
            name = (TextView) itemView.findViewById(R.id.tv_service_name);
            description = (TextView) itemView.findViewById(R.id.tv_service_description);
        }
    }
}
