/*
 * Feeds guest contacts to a ListView, one row per ContactModel, showing a one-based number, the
 * name and the card details. getView reuses row views through a ViewHolder stored as the view's
 * tag, whose fields ButterKnife fills from the layout. Every text is set again on each call, so a
 * recycled row shows only the current contact.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;

import java.util.List;

public class OrderGuestListAdapter extends BaseAdapter {

    Context mContext;
    List<ContactModel> contactModelList;
    ListView listView;
    boolean iseditable;
    LayoutInflater mInflater;

    public OrderGuestListAdapter(Context context, ListView listView,
                                 List<ContactModel> contactModelList, boolean iseditable) {
        mContext = context;
        this.contactModelList = contactModelList;
        this.listView = listView;
        this.iseditable = iseditable;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public OrderGuestListAdapter(Context context, ListView listView,
                                 List<ContactModel> contactModelList) {
        this(context, listView, contactModelList, true);
    }

    /**
     * Replaces only the list reference and sends no change notification, so the caller must
     * trigger the refresh.
     */
    public void setContactModelList(List<ContactModel> list) {
        this.contactModelList = list;
    }

    @Override
    public int getCount() {
        return contactModelList.size();
    }

    @Override
    public ContactModel getItem(int position) {
        return contactModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when the ListView offers none to recycle; keeping the holder
        // as the tag lets a reused row skip the id lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_order_guest_item, null);
            holder = new ViewHolder(convertView, position);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ContactModel contactModel = getItem(position);
        // Writes the row position into the model as its id, so each shown contact's id matches its
        // current place in the list.
        contactModel.setId(position);

        // The label is one-based: position 0 is formatted with 1.
        holder.index.setText(mContext.getString(R.string.format_text_contact_index, position + 1));
        holder.name.setText(contactModel.getName());
        holder.cardType.setText(contactModel.getCardType());
        holder.cardNo.setText(contactModel.getCardNo());
        holder.cardExpire.setText(contactModel.getCardExpire());

        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.tv_contact_index) TextView index;
        @Bind(R.id.tv_contact_name) TextView name;
        @Bind(R.id.tv_card_type) TextView cardType;
        @Bind(R.id.tv_card_no) TextView cardNo;
        @Bind(R.id.tv_card_expire) TextView cardExpire;
        /**
         * Set once, to the position the holder was created for; getView does not change it when
         * the row is reused.
         */
        int position;

        public ViewHolder(View rootView, int position) {
            ButterKnife.bind(this, rootView);
            this.position = position;
        }
    }
}
