/*
 * List adapter that shows contacts as editable rows (name, mail, country code spinner, phone) and
 * writes every edit straight back into the backing `ContactModel` list. Each row's holder keeps
 * the position it currently shows. The holder's text watchers and spinner listener use that
 * position to pick which contact to update. Recycled rows reuse their holder with an updated
 * position. Removing a row deletes the contact from the shared list, refreshes the adapter and
 * recomputes the list view's height.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;
import com.velvarel.andy.mobile.presentation.common.util.AndroidUtils;
import com.velvarel.andy.mobile.presentation.member.view.fragment.IContactEditorListener;
import com.velvarel.andy.mobile.presentation.utils.ListUtil;

import java.util.List;

/**
 * @Description: 联系人列表适配器
 **/
public class BookUserListAdapterV2 extends BaseAdapter {

    Context               mContext;
    LayoutInflater        mInflater;

    /**
     * Kept only so its height can be recomputed after a row is removed.
     */
    ListView listView;

    /**
     * Shared with the caller and changed in place: edits update its contacts, and removal deletes
     * entries.
     */
    List<ContactModel> user;

    IContactEditorListener listener;

    /**
     * When false, the remove button is hidden on every row; the fields themselves stay editable.
     */
    boolean iseditable;

    public BookUserListAdapterV2(Context mContex, ListView  listView, List< ContactModel> user, boolean iseditable) {

        this.mContext = mContex;
        this.user = user;
        this.listView=listView;
        this.iseditable=iseditable;
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Defaults to editable rows.
     */
    public BookUserListAdapterV2(Context mContex, ListView  listView, List<ContactModel> user) {
      this(mContex, listView, user, true);
    }

    /**
     * Only swaps the reference; rows change once the adapter is notified.
     */
    public void setUser(List<ContactModel> user) {
        this.user = user;
    }

    public IContactEditorListener getListener() {
        return listener;
    }

    public void setListener(IContactEditorListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return this.user.size();
    }

    @Override
    public ContactModel getItem(int position) {
        return this.user.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids cannot tell contacts apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // A new holder, and with it a new set of listeners, is built only for a fresh row. A
        // recycled row keeps its holder, and its position is updated before any text is set.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_book_contact_item_v2,
                    parent, false);

            viewHolder = new ViewHolder(convertView, position);
            convertView.setTag(viewHolder);
        }

        else {
            viewHolder = (ViewHolder) convertView.getTag();
            viewHolder.position = position;
        }

        ContactModel contact = getItem(position);
        // Renumbers the contact to its current index on every bind. For example, after removing
        // index 0 of three contacts, the former index 1 gets id 0 when next drawn.
        contact.setId(position);

        // `setText` fires the holder's text watchers, which write the same value back into the
        // contact at the holder's position. Because the position was updated above, those writes
        // land on this contact and not the row's previous one.
        viewHolder.name.setText(contact.getName());
        // Selecting the matching spinner entry can fire the item selected listener, which stores
        // the selected item's text back as this contact's prefix.
        AndroidUtils.setSpinnerItemSelectedByValue(viewHolder.telPrefix, contact.getTelPrefix());

        viewHolder.tel.setText(contact.getTel());
        viewHolder.mail.setText(contact.getMail());


        // The button is hidden and made non-clickable, or shown and made clickable, on every bind,
        // because recycled rows carry the previous state.
        if(!iseditable) {
            viewHolder.ibRemove.setVisibility(View.GONE);
            viewHolder.ibRemove.setClickable(false);
        }
        else{
            viewHolder.ibRemove.setVisibility(View.VISIBLE);
            viewHolder.ibRemove.setClickable(true);
        }

        return convertView;
    }

    /**
     * Maps 0 to the male label and 1 to the female label; any other value returns null.
     */
    private String getSex(int sexId) {
        String sex = null;

        switch (sexId) {
            case 0:
                sex = mContext.getResources()
                        .getText(R.string.text_contact_male).toString();
                break;
            case 1:
                sex = mContext.getResources()
                        .getText(R.string.text_contact_female).toString();
                break;
        }

        return sex;
    }

    /**
     * Holds one row's views and the list index it currently shows. The listeners added in the
     * constructor read `position` at event time, not at creation.
     */
    class ViewHolder  {

        @Bind(R.id.et_book_contact_name) EditText name;
        @Bind(R.id.et_book_contact_mail) EditText mail;

        @Bind(R.id.sp_country_code) Spinner telPrefix;
        @Bind(R.id.et_book_contact_phone) EditText tel;

        @Bind(R.id.ib_contact_remove) ImageButton ibRemove;

        int position;
        public ViewHolder(View view, int position) {

            ButterKnife.bind(this, view);
            this.position=position;

            name.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // `ViewHolder.this.position` is read when the text changes, so a recycled row
                    // updates whichever contact it currently shows.
                    user.get(ViewHolder.this.position).setName(s.toString());
                }
            });

            telPrefix.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Stores the selected entry's text, not its index, as the prefix.
                    user.get(ViewHolder.this.position).setTelPrefix( telPrefix.getSelectedItem().toString());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            tel.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    user.get(ViewHolder.this.position).setTel(s.toString());
                }
            });

            mail.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    user.get(ViewHolder.this.position).setMail(s.toString());
                }
            });

        }

        @OnClick(R.id.ib_contact_remove)
        void removeContact() {
            // Deletes by the holder's current index, redraws the rows (renumbering ids through
            // `getView`), and resizes the list view to its remaining children. The listener is not
            // told about the removal.
            user.remove(position);
            notifyDataSetChanged();

            ListUtil.setListViewHeightBasedOnChildren(listView);
        }
    }

}
