/*
 * Supplies ListView rows that show each guest's first and last name as plain text, with a numbered
 * title and a remove button. getView reuses rows through a ViewHolder kept in the row's tag. On
 * every call it refreshes the holder's position, the contact id, the texts and the button
 * visibility. Removal is handled here: the holder deletes its contact from the shared list,
 * redraws the rows and then passes the ListView to ListUtil.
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
import com.velvarel.andy.mobile.presentation.utils.ListUtil;

import java.util.List;

public class GuestListAdapterV3 extends BaseAdapter {
    Context mContext;
    List<ContactModel> contactModelList;
    LayoutInflater mInflater;
    IContactEditorListener listener;
    ListView listView;
    boolean iseditable;



    public GuestListAdapterV3(Context context, ListView listView, List<ContactModel> contactModelList, boolean iseditable) {
        this.mContext = context;
        this.contactModelList = contactModelList;
        this.listView = listView;
        this.iseditable = iseditable;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    /**
     * Defaults to editable, so the remove button shows.
     */
    public GuestListAdapterV3(Context context, ListView listView, List<ContactModel> contactModelList) {
        this(context,listView,contactModelList,true);
    }
    /**
     * Only swaps the reference; rows change only after notifyDataSetChanged.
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
                    .inflate(R.layout.layout_guest_item_v3, null);
            viewHolder = new ViewHolder(convertView, position);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A recycled holder still has the position of its previous row, and removeContact deletes
        // by this field, so it is reset on every draw.
        viewHolder.position = position;
        ContactModel contact = getItem(position);
        // Ids are list indexes reassigned on each draw, e.g. the first contact gets id 0 and the
        // title below shows 1.
        contact.setId(position);
        viewHolder.nameTitle.setText(mContext.getString(R.string.text_guest,position+1));

        viewHolder.nameFirst.setText(contact.getFirstName());
        viewHolder.nameLast.setText(contact.getLastName());

        // Both branches are set because recycled rows keep their last visibility.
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
        TextView nameFirst;
        @Bind(R.id.tv_contact_name_last)
        TextView nameLast;
        @Bind(R.id.ib_contact_remove)
        ImageButton ibRemove;

        int position;

        public ViewHolder(View view, int position) {
            ButterKnife.bind(this, view);
            this.position = position;
        }


        @OnClick(R.id.ib_contact_remove)
        void removeContact() {
            // Deletes by index, so later contacts shift down one and the redraw renumbers their
            // titles and ids. For example, removing position 0 of two guests leaves the remaining
            // one as guest 1 with id 0.
            contactModelList.remove(position);
            notifyDataSetChanged();
            ListUtil.setListViewHeightBasedOnChildren(listView);
        }
    }
}
