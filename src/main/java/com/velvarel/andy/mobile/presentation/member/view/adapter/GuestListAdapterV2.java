/*
 * Supplies ListView rows in which each guest's first and last name can be edited in place and
 * written straight back into the shared contact list. getView reuses rows through a ViewHolder
 * kept in the row's tag. Each holder adds two TextWatchers once, and they write to the contact at
 * the holder's current position. Removal is handled here: the holder deletes its contact from the
 * list, redraws the rows and then passes the ListView to ListUtil.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;
import com.velvarel.andy.mobile.presentation.member.view.fragment.IContactEditorListener;
import com.velvarel.andy.mobile.presentation.utils.ListUtil;

import java.util.List;

public class GuestListAdapterV2 extends BaseAdapter {
    Context mContext;
    List<ContactModel> contactModelList;
    LayoutInflater mInflater;
    IContactEditorListener listener;
    ListView listView;
    boolean iseditable;



    public GuestListAdapterV2(Context context, ListView listView, List<ContactModel> contactModelList, boolean iseditable) {
        this.mContext = context;
        this.contactModelList = contactModelList;
        this.listView = listView;
        this.iseditable = iseditable;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    public GuestListAdapterV2(Context context, ListView listView, List<ContactModel> contactModelList) {
        this(context,listView,contactModelList,true);
    }
    /**
     * Only swaps the reference; the watchers write into whichever list this field holds when they
     * fire.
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = mInflater
                    .inflate(R.layout.layout_guest_item_v2, null);
            viewHolder = new ViewHolder(convertView, position);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ContactModel contact = getItem(position);
        // The position must be updated before the setText calls below, because their watchers
        // write to contactModelList.get(position). With a stale position from a recycled row, the
        // new contact's names would be copied into the old contact.
        viewHolder.position = position;
        // The id becomes the list index on every draw, so ids follow removals: after the row at 1
        // is deleted, the old row 2 is redrawn with id 1.
        contact.setId(position);
        viewHolder.nameTitle.setText(mContext.getString(R.string.text_guest,position+1));

        // setText also fires the TextWatchers added in ViewHolder, which write the value back
        // into this row's contact.
        viewHolder.nameFirst.setText(contact.getFirstName());
        viewHolder.nameLast.setText(contact.getLastName());

        // A recycled row keeps its last visibility, so both branches set it.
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
        @Bind(R.id.tv_contact_name_first)
        EditText nameFirst;
        @Bind(R.id.tv_contact_name_last)
        EditText nameLast;
        @Bind(R.id.ib_contact_remove)
        ImageButton ibRemove;

        int position;

        public ViewHolder(View view, int position) {
            ButterKnife.bind(this, view);
            this.position = position;

            // The watchers read ViewHolder.this.position when each edit ends, not the constructor
            // argument, so they follow the holder as its row is reused; each change stores the
            // field's full text.
            nameFirst.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    contactModelList.get(ViewHolder.this.position).setFirstName(s.toString());
                }
            });

            nameLast.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    contactModelList.get(ViewHolder.this.position).setLastName(s.toString());
                }
            });

        }


        @OnClick(R.id.ib_contact_remove)
        void removeContact() {
            // position is an int, so List.remove(int) deletes by index. With three guests,
            // removing position 1 shifts the third contact to index 1, and notifyDataSetChanged
            // redraws it as guest 2.
            contactModelList.remove(position);
            notifyDataSetChanged();
            // Runs after the data change so ListUtil sees the shorter list.
            ListUtil.setListViewHeightBasedOnChildren(listView);
        }
    }
}
