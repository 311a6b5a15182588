/*
 * Supplies ListView rows that each show one guest contact: a numbered title, the contact's name
 * and a remove button. getView reuses recycled rows through a ViewHolder kept in the row's tag,
 * refreshes the holder's position, and hides or shows the remove button by the editable flag. A
 * remove tap does not change the list here; the holder passes the contact at its current position
 * to the IContactEditorListener, which must be set first.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;
import com.velvarel.andy.mobile.presentation.member.view.fragment.IContactEditorListener;

import java.util.List;

public class GuestListAdapterNew extends BaseAdapter {
    Context mContext;
    List<ContactModel> contactModelList;
    LayoutInflater mInflater;
    IContactEditorListener listener;
    ListView listView;
    boolean iseditable;



    public GuestListAdapterNew(Context context, ListView listView, List<ContactModel> contactModelList, boolean iseditable) {
        this.mContext = context;
        this.contactModelList = contactModelList;
        this.listView = listView;
        this.iseditable = iseditable;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    /**
     * Rows default to editable, so the remove button shows unless the four-argument constructor is
     * given false.
     */
    public GuestListAdapterNew(Context context, ListView listView, List<ContactModel> contactModelList) {
        this(context,listView,contactModelList,true);
    }
    /**
     * Only swaps the reference; rows are not redrawn until notifyDataSetChanged is called.
     */
    public void setContactModelList(List<ContactModel> contactModelList)
    {
        this.contactModelList = contactModelList;
    }

    public IContactEditorListener getListener() {
        return listener;
    }

    public void setListener(IContactEditorListener listener) {
        this.listener = listener;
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
        // Every row reports id 0; the holder identifies its row by position instead.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = mInflater
                    .inflate(R.layout.layout_guest_item, null);
            viewHolder = new ViewHolder(convertView, position);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A recycled holder still carries the position of the row it showed before, and
        // removeContact reads this field, so it is reset on every call.
        viewHolder.position = position;
        ContactModel contact = getItem(position);
        // The contact's id is overwritten with its list index each time the row is drawn, e.g. the
        // third contact gets id 2.
        contact.setId(position);

        viewHolder.name.setText(contact.getName());
        // The title number is one-based: position 0 is formatted into text_guest as 1.
        viewHolder.nameTitle.setText(mContext.getString(R.string.text_guest,position+1));

        // Both branches are needed because a recycled row keeps whatever visibility it had last.
        if (!iseditable)
        {
            viewHolder.ibRemove.setVisibility(View.GONE);
            viewHolder.ibRemove.setClickable(false);
        }
        else{
            viewHolder.ibRemove.setVisibility(View.VISIBLE);
            viewHolder.ibRemove.setClickable(true);
        }

        return convertView;
    }
    class ViewHolder {
        @Bind(R.id.tv_name_title)
        TextView nameTitle;
        @Bind(R.id.tv_contact_name)
        TextView name;
        @Bind(R.id.ib_contact_remove)
        ImageButton ibRemove;

        int position;

        public ViewHolder(View view, int position) {
            ButterKnife.bind(this, view);
            this.position = position;
        }

        @OnClick(R.id.ib_contact_remove)
        void removeContact() {
            // Fails if no listener has been set; changing the list is left to the listener.
            ContactModel contactModel = contactModelList.get(position);
            listener.onContactDeleted("dialog_contact", contactModel);
        }


    }
}
