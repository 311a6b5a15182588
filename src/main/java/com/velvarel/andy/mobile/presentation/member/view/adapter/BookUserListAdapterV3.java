/*
 * List adapter that shows contacts as read-only rows of name, combined phone and mail, with an
 * optional remove button. Rows are recycled through a holder that tracks the index it shows.
 * Unlike an editing adapter, removal does not change the list itself. The remove button passes the
 * contact to an `IContactEditorListener` tagged `dialog_user`, so the list changes only through
 * that listener.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;
import com.velvarel.andy.mobile.presentation.member.view.fragment.IContactEditorListener;

import java.util.List;

/**
 * @Description: 联系人列表适配器
 **/
public class BookUserListAdapterV3 extends BaseAdapter {

    Context               mContext;
    LayoutInflater        mInflater;

    /**
     * Stored but not used by this adapter's code.
     */
    ListView listView;

    List<ContactModel> user;

    IContactEditorListener listener;

    /**
     * When false, the remove button is hidden and non-clickable on every row.
     */
    boolean iseditable;

    public BookUserListAdapterV3(Context mContex, ListView  listView, List< ContactModel> user, boolean iseditable) {

        this.mContext = mContex;
        this.user = user;
        this.listView=listView;
        this.iseditable=iseditable;
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public BookUserListAdapterV3(Context mContex, ListView  listView, List<ContactModel> user) {
      this(mContex, listView, user, true);
    }

    /**
     * Selects the first adapter entry whose `toString` equals `value`. If nothing matches, the
     * selection is left unchanged. A null `value` throws `NullPointerException` through `equals`.
     */
    public static void setSpinnerItemSelectedByValue(Spinner spinner, String value){
        SpinnerAdapter apsAdapter = spinner.getAdapter(); //得到SpinnerAdapter对象
        int k = apsAdapter.getCount();
        for(int i=0;i<k;i++){
            if(value.equals(apsAdapter.getItem(i).toString())){
                spinner.setSelection(i,true);// 默认选中项
                break;
            }
        }
    }

    /**
     * Replaces the backing list only; the rows change once the adapter is notified.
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
        // All rows share id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // Recycled rows keep their holder and get the new position, so the remove button acts on
        // the contact now shown.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_book_contact_item_v3,
                    parent, false);

            viewHolder = new ViewHolder(convertView, position);
            convertView.setTag(viewHolder);
        }

        else {
            viewHolder = (ViewHolder) convertView.getTag();
            viewHolder.position = position;
        }

        ContactModel contact = getItem(position);
        // Renumbers the contact to its current index each time its row is bound.
        contact.setId(position);

        viewHolder.name.setText(contact.getName());
        // Prefix and number are joined with one space: prefix "44" and number "5550100" show as
        // "44 5550100". A null part is printed as the text "null".
        viewHolder.tel.setText(contact.getTelPrefix()+ " "+  contact.getTel());
        viewHolder.mail.setText(contact.getMail());

        // Visibility and clickability are set on every bind because recycled rows keep the
        // previous state.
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
     * Returns the male label for 0, the female label for 1, and null for anything else.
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

    class ViewHolder  {

        @Bind(R.id.et_book_contact_name) TextView name;
        @Bind(R.id.et_book_contact_mail) TextView mail;
        @Bind(R.id.et_book_contact_phone) TextView tel;

        @Bind(R.id.ib_contact_remove) ImageButton ibRemove;

        int position;
        /**
         * No listeners are added, so these text views only display values and nothing is written
         * back to the contacts.
         */
        public ViewHolder(View view, int position) {
            ButterKnife.bind(this, view);
            this.position=position;
        }

        @OnClick(R.id.ib_contact_remove)
        void removeContact() {

            // The contact is looked up by the holder's current index and passed to the listener.
            // The listener must be set through `setListener` first, or this call throws
            // `NullPointerException`.
            ContactModel contactModel= user.get(position);
            listener.onContactDeleted("dialog_user", contactModel);
        }
    }

}
