/*
 * Shows a contact list in a RecyclerView and, depending on a mode fixed at construction, either
 * reports row taps or lets the user pick one or several rows. The selection is kept as a set of
 * list positions. During binding, a position-to-holder map is filled so that a tap can refresh the
 * checkbox of every row currently bound. Each selection change is sent to the select listener with
 * the live set, and getSelectContacts turns the stored positions back into contacts.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alexvasilkov.android.commons.utils.Views;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MyContactsListAdapter extends UltimateViewAdapter {

    /**
     * Held by reference, so changes the caller makes to the list show after the next bind; a null
     * list gives a count of zero.
     */
    List<ContactModel> contacts;
    Context context;
    /**
     * Compared by equality against the MODE_ constants; the two-argument constructor passes 0,
     * which is MODE_VIEW.
     */
    int mode;

    /**
     * Maps an adapter position to the holder last bound there; onBindViewHolder keeps each holder
     * under at most one position, so updateCheckState can reach the visible rows without a rebind.
     */
    SparseArray<RecyclerView.ViewHolder> spArray;
    /**
     * Holds positions of selected rows, not contact objects; this same instance goes to the select
     * listener on every change, so the listener also sees later edits.
     */
    Set<Integer> selectSet;

    public static final int MODE_VIEW = 0;

    public static final int MODE_SINGLE_CHOICE = 1;

    public static final int MODE_MULTI_CHOICE = 2;

    public interface OnItemClickListener {
        void onItemClick(View view, int pos, ContactModel mContact);
    }

    public interface OnContactSelectListener {
        /**
         * Receives the adapter's own selection set after it has been changed and the checkboxes
         * have been refreshed.
         */
        void onItemSelected(Set<Integer> selectSet);
    }

    OnItemClickListener listener;
    OnContactSelectListener checkListener;

    public OnItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnContactSelectListener getCheckListener() {
        return checkListener;
    }

    public void setCheckListener(OnContactSelectListener checkListener) {
        this.checkListener = checkListener;
    }

    public MyContactsListAdapter(Context context, List<ContactModel> list) {
        this(context, list, 0);
    }

    public MyContactsListAdapter(Context context, List<ContactModel> list, int mode) {
        spArray = new SparseArray<>();
        selectSet = new HashSet<>();
        this.context = context;
        this.contacts = list;
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_contact_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getAdapterItemCount() {
        return contacts != null ? contacts.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public long generateHeaderId(int position) {
        return 0L;
    }

    /**
     * Empties the selection and reports the empty set first, then hands the list to the base
     * class's clear, so the listener hears of it before the rows go.
     */
    public void clear() {
        selectSet.clear();
        if (checkListener != null) {
            checkListener.onItemSelected(selectSet);
        }
        this.clear(contacts);
    }

    /**
     * Appends at the end by passing the current size as the index to the base insert; contacts
     * must not be null here.
     */
    public void insert(ContactModel object) {
        this.insert(contacts, object, contacts.size());
    }

    public class ItemViewHolder extends UltimateRecyclerviewViewHolder {

        TextView tvName;
        TextView tvPhone;
        TextView tvDefault;

        CheckBox cbCheck;

        CardView rlPanel;

        /**
         * Adapter position of the row this holder shows; it is set on each bind and read by the
         * click handler.
         */
        int pos;

        public ItemViewHolder(View view) {
            super(view);
            tvName = Views.find(view, R.id.tv_name);
            tvPhone = Views.find(view, R.id.tv_phone);
            tvDefault = Views.find(view, R.id.tv_contact_default);
            cbCheck = Views.find(view, R.id.cb_check);
            rlPanel = Views.find(view, R.id.cv_panel);

            rlPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In view mode only the item listener is told, with the contact at the bound
                    // position, and the selection stays untouched.
                    if (mode == MODE_VIEW) {
                        if (listener != null) {
                            listener.onItemClick(v, pos, contacts.get(pos));
                        }
                    } else {

                        // Single choice: tapping the selected row clears it, and tapping any other
                        // row replaces it; with {2}, tapping 5 gives {5}, and tapping 5 again
                        // gives {}.
                        if (mode == MODE_SINGLE_CHOICE) {
                            if (selectSet.contains(pos)) {
                                selectSet.clear();
                            } else {
                                selectSet.clear();
                                selectSet.add(pos);
                            }
                        } else if (mode == MODE_MULTI_CHOICE) {
                            // Multi choice toggles one position: {1, 3} with a tap on 3 becomes
                            // {1}.
                            if (selectSet.contains(pos)) {
                                selectSet.remove(pos);
                            } else {
                                selectSet.add(pos);
                            }
                        }

                        // Checkboxes of all bound rows are redrawn before the listener runs; in
                        // the choice modes checkListener must be set, since it is called without a
                        // null check.
                        updateCheckState();
                        checkListener.onItemSelected(selectSet);
                    }
                }
            });

        }

        /**
         * Walks positions 0 to size-1 and sets each mapped holder's checkbox from selectSet;
         * positions with no bound holder are skipped and get their state at their next bind.
         */
        private void updateCheckState() {
            for (int i = 0; i < contacts.size(); i ++) {
                ItemViewHolder viewHolder = (ItemViewHolder) spArray.get(i);
                if (viewHolder != null) {
                    if (selectSet.contains(i)) {
                        viewHolder.cbCheck.setChecked(true);
                    } else {
                        viewHolder.cbCheck.setChecked(false);
                    }
                }
            }
        }

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Nothing is bound when the list is null or empty.
        if (contacts == null || contacts.size() == 0) return;

        ContactModel contactModel = contacts.get(position);

        ((ItemViewHolder)viewHolder).setPos(position);
        ((ItemViewHolder) viewHolder).tvName.setText(contactModel.getName());
        ((ItemViewHolder) viewHolder).tvPhone.setText(contactModel.getTelPrefix() + " " + contactModel.getTel());
        ((ItemViewHolder) viewHolder).tvName.setText(contactModel.getName());

        // The default flag wins over the current-user flag; with neither, the label is hidden but
        // keeps its layout space.
        if (contactModel.isDefault() != null && contactModel.isDefault().equals(true)) {
            ((ItemViewHolder) viewHolder).tvDefault.setText(R.string.contact_default);
            ((ItemViewHolder) viewHolder).tvDefault.setVisibility(View.VISIBLE);
        } else if (contactModel.getIsUser()) {
            ((ItemViewHolder) viewHolder).tvDefault.setText(R.string.text_current_user);
            ((ItemViewHolder) viewHolder).tvDefault.setVisibility(View.VISIBLE);
        } else {
            ((ItemViewHolder) viewHolder).tvDefault.setVisibility(View.INVISIBLE);
        }

        // Checkboxes show only in the two choice modes.
        if (mode == MODE_VIEW) {
            ((ItemViewHolder) viewHolder).cbCheck.setVisibility(View.INVISIBLE);
        } else {
            ((ItemViewHolder) viewHolder).cbCheck.setVisibility(View.VISIBLE);
        }

        ((ItemViewHolder) viewHolder).cbCheck.setChecked(selectSet.contains(position));

        // SparseArray.indexOfValue compares by identity, so this finds only this holder's old
        // entry; removing it before storing the holder under its new position keeps one entry per
        // holder.
        int oldIndex = spArray.indexOfValue(viewHolder);
        if (oldIndex >= 0) {
            spArray.removeAt(oldIndex);
        }
        spArray.append(position, viewHolder);
    }


    /**
     * Maps selected positions back to contacts in HashSet iteration order, which need not match
     * list order; an empty selection gives an empty list.
     */
    public ArrayList<ContactModel> getSelectContacts() {

        ArrayList<ContactModel> contactModelList = new ArrayList<ContactModel>();

        for (int id: selectSet) {
            contactModelList.add(contacts.get(id));
        }

        return contactModelList;
    }
}
