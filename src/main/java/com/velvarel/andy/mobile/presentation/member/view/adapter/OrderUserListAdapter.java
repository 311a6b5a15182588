/*
 * Shows one row per contact for a ListView, reading straight from the list it was given, so
 * changes to that list appear after notifyDataSetChanged. Rows are recycled: each inflated view
 * carries a ViewHolder in its tag, and getView refills the three text fields for the contact at
 * that position.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;

import java.util.List;

/**
 * ListView adapter for the contact person of an order: name, phone and e-mail. An order without a
 * contact shows an empty row.
 */
public class OrderUserListAdapter extends BaseAdapter {

    List<ContactModel> contactModelList;
    LayoutInflater mInflater;

    public OrderUserListAdapter(Activity activity, ListView listView,
                                List<ContactModel> contactModelList, boolean iseditable) {
        this.contactModelList = contactModelList;
        mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // The id is just the position, so it does not follow a contact if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already has its holder in the tag, so the view lookups run only once per
        // inflated row.
        if (convertView == null) {
            // Passing parent with attachToRoot false gives the row its layout params while leaving
            // the adding to the ListView.
            convertView = mInflater.inflate(R.layout.layout_order_user_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ContactModel contact = getItem(position);
        // A null entry must clear every field, otherwise a recycled row would still show the
        // previous contact's text.
        if (contact != null) {
            holder.name.setText(contact.getName());
            // Shown as "prefix number" when the prefix is known, e.g. "852 91234567".
            if (TextUtils.isEmpty(contact.getTelPrefix())) {
                holder.tel.setText(contact.getTel());
            } else {
                holder.tel.setText(contact.getTelPrefix() + " " + contact.getTel());
            }
            holder.mail.setText(contact.getMail());
        } else {
            holder.name.setText("");
            holder.tel.setText("");
            holder.mail.setText("");
        }
        return convertView;
    }

    static class ViewHolder {
        TextView name;
        TextView tel;
        TextView mail;

        ViewHolder(View rootView) {
            name = (TextView) rootView.findViewById(R.id.tv_contact_name);
            tel = (TextView) rootView.findViewById(R.id.tv_contact_tel);
            mail = (TextView) rootView.findViewById(R.id.tv_contact_mail);
        }
    }
}
