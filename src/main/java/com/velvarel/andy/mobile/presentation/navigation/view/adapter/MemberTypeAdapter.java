/*
 * Turns a list of membership-level models into RecyclerView rows. The item count comes from the
 * list, each row is inflated from one layout, and binding copies four model values into views the
 * holder found once. The adapter keeps the caller's list reference, so changes to that list appear
 * only after the caller notifies the adapter.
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
import com.velvarel.andy.mobile.presentation.navigation.model.MemberTypeModel;

import java.util.List;

/**
 * RecyclerView adapter for the membership levels: one card per level with its icon, name,
 * description and card picture.
 */
public class MemberTypeAdapter extends RecyclerView.Adapter<MemberTypeAdapter.ViewHolder> {

    Activity activity;
    List<MemberTypeModel> memberTypes;

    public MemberTypeAdapter(Activity activity, List<MemberTypeModel> memberTypes) {
        this.activity = activity;
        this.memberTypes = memberTypes;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the row takes its layout params from the RecyclerView, which
        // attaches the row itself.
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.layout_member_type_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position runs from 0 to getItemCount()-1, so a list that shrinks without a
        // notification can throw IndexOutOfBoundsException here.
        MemberTypeModel memberType = memberTypes.get(position);
        // The model supplies drawable resource ids for the icon and the card, not loaded images.
        holder.levelIcon.setImageResource(memberType.getLevelIconRes());
        holder.name.setText(memberType.getName());
        holder.description.setText(memberType.getDescription());
        holder.card.setImageResource(memberType.getCardRes());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is not reached with it.
        return memberTypes != null ? memberTypes.size() : 0;
    }

    /**
     * Looks each view up once per inflated row, so recycled rows are rebound without any
     * findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView levelIcon;
        TextView name;
        TextView description;
        ImageView card;

        ViewHolder(View itemView) {
            super(itemView);
            levelIcon = (ImageView) itemView.findViewById(R.id.iv_member_level);
            name = (TextView) itemView.findViewById(R.id.tv_member_type);
            description = (TextView) itemView.findViewById(R.id.tv_member_type_description);
            card = (ImageView) itemView.findViewById(R.id.iv_member_card);
        }
    }
}
