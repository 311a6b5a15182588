/*
 * Feeds a ListView with one row per contact, showing the name, localized sex, adult-or-child
 * label, phone and mail. When the list is empty it shows a single add-new prompt row instead. The
 * adapter holds the contact list by reference and setUser can swap it. Each row's holder removes
 * its contact from that same list and refreshes the adapter.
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
import butterknife.OnClick;

import com.alexvasilkov.android.commons.utils.Views;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;

import java.util.List;

public class UserListAdapter extends BaseAdapter {

    Context mContext;
    ListView listView;
    LayoutInflater mInflater;
    List<ContactModel> user;

    public UserListAdapter(Context context, ListView listView, List<ContactModel> contacts) {
        mContext = context;
        user = contacts;
        this.listView = listView;

        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Replaces only the list reference; the caller must call notifyDataSetChanged for the ListView
     * to show the new list.
     */
    public void setUser(List<ContactModel> user) {
        this.user = user;
    }

    @Override
    public int getCount() {
        // One row per contact, or a single row for the add-new prompt when the list is empty.
        if (this.user == null || this.user.size() == 0) {
            return 1;
        }
        return this.user.size();
    }

    @Override
    public ContactModel getItem(int position) {
        // Returns null for the single prompt row, so callers must check for an empty list before
        // using the result.
        if (this.user == null || this.user.size() == 0) {
            return null;
        }
        return this.user.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view;

        // A new view is inflated on every call and convertView is ignored, so each holder's
        // position always matches the row it is drawn for.
        if (this.user.size() == 0) {
            view = mInflater.inflate(R.layout.layout_simple_textview, null);

        } else {
            view = mInflater.inflate(R.layout.layout_user_item, null);
            viewHolder = new ViewHolder(view, position);
            view.setTag(viewHolder);
        }

        if (this.user.size() == 0) {
            TextView newContact = Views.find(view, R.id.text);
            newContact.setText(mContext.getText(R.string.contact_add_new));
        } else {
            ContactModel contact = this.getItem(position);
            // Stamps the contact with its current row index, so ids follow list order and shift
            // after a removal.
            contact.setId(position);
            viewHolder.name.setText(contact.getName());
            viewHolder.sex.setText(this.getSex(contact.getSex()));
            viewHolder.adult.setText(contact.isChild() ? mContext.getResources().getText(R.string.text_contact_child)
                    : mContext.getResources().getText(R.string.text_contact_adult));
            viewHolder.tel.setText(contact.getTel());
            viewHolder.mail.setText(contact.getMail());
        }
        return view;
    }

    /**
     * Maps 0 to the male label and 1 to the female label; any other value leaves the sex text
     * null.
     */
    private String getSex(int sexId) {
        String sex = null;
        switch (sexId) {
            case 0:
                sex = mContext.getResources().getText(R.string.text_contact_male).toString();
                break;
            case 1:
                sex = mContext.getResources().getText(R.string.text_contact_female).toString();
                break;
        }
        return sex;
    }

    class ViewHolder {

        int position;

        @Bind(R.id.tv_contact_name)
        TextView name;
        @Bind(R.id.tv_contact_sex)
        TextView sex;
        @Bind(R.id.tv_contact_adult)
        TextView adult;
        @Bind(R.id.tv_contact_tel)
        TextView tel;
        @Bind(R.id.tv_contact_mail)
        TextView mail;

        public ViewHolder(View view, int position) {
            ButterKnife.bind(this, view);
            this.position = position;
        }

        /**
         * Removes by the index captured when the row was built, so tapping remove on row 2 deletes
         * user.get(2). notifyDataSetChanged then redraws the list, and removing the last contact
         * drops the count to the single prompt row.
         */
        @OnClick(R.id.ib_contact_remove)
        void removeContact() {
            user.remove(this.position);
            notifyDataSetChanged();
        }
    }
}
