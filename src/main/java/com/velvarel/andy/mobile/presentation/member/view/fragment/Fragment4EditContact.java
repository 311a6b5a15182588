/*
 * Shows a form for one contact: name, two romanised name fields, sex, phone with country code,
 * mail and a card with type, number and expiry. It runs in one of four modes. onCreateView reads
 * the mode and an optional ContactModel from the arguments, fills the fields, and then applies the
 * mode. setMode and setEditEnable switch between editable widgets with spinners and read-only text
 * with plain labels. The host drives the switch through switch2Edit and switch2View. saveContact
 * validates the form, writes it back into the shared contact, and reports through the
 * IContactsEditor set by setListener, which must be set before a save or a delete.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;
import com.velvarel.andy.mobile.presentation.common.util.AndroidUtils;
import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.member.view.activity.MemberProfileActivity;
import com.velvarel.andy.mobile.presentation.utils.DialogUtils;
import com.velvarel.andy.mobile.presentation.utils.FormatPattern;
import com.velvarel.andy.mobile.presentation.utils.PinyinUtil;

import java.util.Calendar;

/**
 * The fragment is its own IContactEditStateListener, so the host activity toggles it between
 * editing and viewing; mode and contact are the state those calls share with saveContact.
 */
public class Fragment4EditContact extends BaseFragment implements IContactEditStateListener {
    public static final String TAG = Fragment4EditContact.class.getSimpleName();
    public static final int MODE_NEW = 0; // 创建联系人
    public static final int MODE_EDIT = 1; // 编辑联系人
    public static final int MODE_VIEW = 2; // 查看联系人
    public static final int MODE_IMPORT = 3; // 导入联系人
    public static final String LAUNCH_MODE = "mode";
    public static final String LAUNCH_DATA = "data";
    /**
     * Holds one of the MODE_ constants. It is set from the arguments and changed by switch2Edit
     * and switch2View, and it decides which listener callback saveContact makes.
     */
    int mode;
    int colorAccent;
    /**
     * Null when no data argument was given; saveContact then creates it on the first successful
     * save and reuses that instance afterwards.
     */
    ContactModel contact;
    IContactsEditor listener;

    @Bind(R.id.ll_import_contacts)
    LinearLayout llImportContacts;

    @Bind(R.id.et_contact_name)
    EditText etName;
    @Bind(R.id.et_first_name)
    EditText etFirstName;
    @Bind(R.id.et_last_name)
    EditText etLastName;
    @Bind(R.id.rg_contact_sex)
    RadioGroup rgSex;
    @Bind(R.id.rb_sex_male)
    RadioButton rbMale;
    @Bind(R.id.rb_sex_female)
    RadioButton rbFemale;

    @Bind(R.id.tv_tel)
    TextView tvTel;
    @Bind(R.id.tv_tel_prefix)
    TextView tvTelPrefix;
    @Bind(R.id.sp_country_code)
    Spinner spCountryCode;
    @Bind(R.id.et_contact_tel)
    EditText etTel;
    @Bind(R.id.tv_mail)
    TextView tvMail;
    @Bind(R.id.et_contact_mail)
    EditText etMail;

    @Bind(R.id.et_card_type)
    TextView tvCardType;
    @Bind(R.id.sp_card_type)
    Spinner spCardType;
    @Bind(R.id.et_card_no)
    EditText etCardNo;
    @Bind(R.id.et_card_expire)
    EditText etCardExpire;

    @Bind(R.id.btn_action)
    Button btnAction;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolved here because onCreate runs before onCreateView, and the read-only branch of
        // setEditEnable paints text with this color.
        colorAccent = AndroidUtils.getColor(getActivity(), R.color.gray_800);
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_contact_v3, container, false);
        ButterKnife.bind(this, view);

        // The contact is read before setMode, which presets the spinners from its prefix and
        // card type.
        mode = getArguments().getInt(LAUNCH_MODE);
        contact = getArguments().getParcelable(LAUNCH_DATA);
        if (contact != null) bindData(contact);
        setMode(mode);
        // The watcher is attached after bindData, so filling etName from the contact does not
        // overwrite the stored first and last names; bindData does the conversion itself only when
        // the first name is empty.
        setNameTextChangedWatcher();

        return view;
    }

    /**
     * Prepends the "(*)" marker to the current label text, so each call adds one more marker.
     */
    private void addMustAddItem() {
        tvTel.setText("(*)" + tvTel.getText().toString());
        tvMail.setText("(*)" + tvMail.getText().toString());
    }

    /**
     * The three checks are independent. A mode outside the four constants leaves action null, sets
     * the button text to null, and leaves visibility and editability as they were.
     */
    private void setMode(int mode) {
        String action = null;

        if (mode == MODE_EDIT) {
            action = getString(R.string.text_contact_update);
            setEditEnable(true);
            llImportContacts.setVisibility(View.GONE);
            btnAction.setVisibility(View.GONE);
        }
        if (mode == MODE_VIEW) {
            action = getString(R.string.text_contact_delete);
            setEditEnable(false);
            llImportContacts.setVisibility(View.GONE);
            btnAction.setVisibility(View.VISIBLE);
        }
        if (mode == MODE_NEW || mode == MODE_IMPORT) {
            action = getString(R.string.text_contact_save);
            setEditEnable(true);
            llImportContacts.setVisibility(View.VISIBLE);
            btnAction.setVisibility(View.GONE);
        }

        setAction(action);
    }

    private void setAction(String action) {
        btnAction.setText(action);
    }

    private void bindData(ContactModel contact) {
        etName.setText(contact.getName());
        etFirstName.setText(contact.getFirstName());
        etLastName.setText(contact.getLastName());
        ((RadioButton) rgSex.getChildAt(contact.getSex())).setChecked(true);
        etTel.setText(contact.getTel());
        etMail.setText(contact.getMail());
        etCardNo.setText(contact.getCardNo());
        etCardExpire.setText(contact.getCardExpire());

        //如果未填写姓名 则根据名称自动转换为拼音
        if (TextUtils.isEmpty(contact.getFirstName()))
            PinyinUtil.showNamePinyin(contact.getName(), etFirstName, etLastName);
    }

    private void setEditEnable(boolean isEnable) {
        if (isEnable) {
            etName.setEnabled(true);
            etFirstName.setEnabled(true);
            etLastName.setEnabled(true);
            etTel.setEnabled(true);
            etMail.setEnabled(true);
            etCardNo.setEnabled(true);
            etCardExpire.setEnabled(true);

            rbMale.setClickable(true);
            rbFemale.setClickable(true);

            // Emptying the prefix label makes saveContact read the country code from the spinner
            // instead.
            tvTelPrefix.setText("");
            tvTelPrefix.setBackgroundColor(Color.LTGRAY);
            spCountryCode.setVisibility(View.VISIBLE);
            if (contact != null && !TextUtils.isEmpty(contact.getTelPrefix()))
                setSpinnerItemSelectedByValue(spCountryCode, contact.getTelPrefix());

            spCardType.setVisibility(View.VISIBLE);
            tvCardType.setVisibility(View.GONE);
            // An empty card type label makes saveContact take the card type from the spinner,
            // which is preset from the contact's card type when it has one.
            tvCardType.setText("");
            if (contact != null && !TextUtils.isEmpty(contact.getCardType()))
                setSpinnerItemSelectedByValue(spCardType, contact.getCardType());

            etCardExpire.setInputType(InputType.TYPE_NULL);
            etCardExpire.setClickable(true);
        } else {
            etName.setEnabled(false);
            etName.setTextColor(colorAccent);

            etFirstName.setEnabled(false);
            etFirstName.setTextColor(colorAccent);

            etLastName.setEnabled(false);
            etLastName.setTextColor(colorAccent);

            etTel.setEnabled(false);
            etTel.setTextColor(colorAccent);

            etMail.setEnabled(false);
            etMail.setTextColor(colorAccent);

            etCardNo.setEnabled(false);
            etCardNo.setTextColor(colorAccent);

            etCardExpire.setEnabled(false);
            etCardExpire.setTextColor(colorAccent);

            rbMale.setClickable(false);
            rbFemale.setClickable(false);

            spCountryCode.setVisibility(View.GONE);
            spCardType.setVisibility(View.GONE);

            // View mode requires a non-null contact. Its prefix and card type are shown as plain
            // labels; switching to edit empties them again.
            tvTelPrefix.setText(contact.getTelPrefix());
            tvTelPrefix.setTextColor(colorAccent);
            tvTelPrefix.setBackgroundColor(Color.WHITE);

            tvCardType.setVisibility(View.VISIBLE);
            tvCardType.setText(contact.getCardType());
            tvCardType.setTextColor(colorAccent);
            tvCardType.setBackgroundColor(Color.WHITE);

            etCardExpire.setClickable(false);
        }
    }

    /**
     * Selects the first adapter item whose text contains value and leaves the selection unchanged
     * when none does. For example, with items "+1" and "+81", the value "1" selects "+1" because
     * it comes first, even though "+81" also contains it.
     */
    public static void setSpinnerItemSelectedByValue(Spinner spinner, String value) {
        SpinnerAdapter apsAdapter = spinner.getAdapter();
        int count = apsAdapter.getCount();
        for (int i = 0; i < count; i++) {
            if (apsAdapter.getItem(i).toString().contains(value)) {
                spinner.setSelection(i, true);
                break;
            }
        }
    }

    private void setNameTextChangedWatcher() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including clearing the field, and passes the whole current
                // name to PinyinUtil to refill both romanised fields.
                PinyinUtil.showNamePinyin(s.toString(), etFirstName, etLastName);
            }
        });
    }

    @OnClick(R.id.et_card_expire)
    void pickDate() {
        // The picker covers the current year through twenty years later, so in year Y an expiry
        // from Y to Y+20 can be chosen; the result goes into etCardExpire.
        int curYear = Calendar.getInstance().get(Calendar.YEAR);
        DialogUtils.pickDate(getActivity(), curYear, curYear + 20, getActivity().getString(R.string.choose_card_expire), etCardExpire);
    }

    @OnClick(R.id.ll_import_contacts)
    void importContact() {
        // The fragment is popped first, and the picker is started from the activity, so the
        // request code 3 result comes back to the activity's onActivityResult, not to this
        // fragment.
        getActivity().onBackPressed();
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        getActivity().startActivityForResult(intent, 3);
    }

    @OnClick(R.id.btn_action)
    void onActionDone() {
        // In every other mode the button is hidden and this does nothing. Deletion reports the
        // current contact to the listener and then leaves the screen.
        if (mode == MODE_VIEW) {
            listener.onContactDeleted(getTag(), contact);
            getActivity().onBackPressed();
        }
    }

    /**
     * Returns true only when every check passes, the contact has been written and the listener has
     * been told; on the first failing check it shows one toast and changes nothing.
     */
    private boolean saveContact() {
        boolean result = false;
        DialogUtils.hideIME(etName);
        DialogUtils.hideIME(etTel);
        DialogUtils.hideIME(etMail);

        String name = etName.getText().toString();
        String firstName = etFirstName.getText().toString();
        String lastName = etLastName.getText().toString();
        int sex;
        String telPrefix;
        String carType;
        String tel;
        String mail;

        // When no button is checked, sex is also 1.
        if (rgSex.getCheckedRadioButtonId() == R.id.rb_sex_male)
            sex = 0;
        else
            sex = 1;


        // In view mode the labels hold the contact's values. In edit mode they are empty, so the
        // spinner selections are used.
        telPrefix = tvTelPrefix.getText().toString();
        if (TextUtils.isEmpty(telPrefix))
            telPrefix = spCountryCode.getSelectedItem().toString();
        carType = tvCardType.getText().toString();
        if (TextUtils.isEmpty(carType))
            carType = spCardType.getSelectedItem().toString();
        // Spaces are removed before validation, so "138 1234 5678" is checked and stored as
        // "13812345678".
        tel = etTel.getText().toString().replaceAll(" ", "");
        mail = etMail.getText().toString();
        String cardNo = etCardNo.getText().toString();
        String cardExpire = etCardExpire.getText().toString();

        // 必填项：中文姓名 和 手机号码
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(tel)) {
            // Toasts are shown only while the fragment is attached, because getResources needs a
            // host activity.
            if (isAdded())
                Toast.makeText(getActivity(), getResources().getText(R.string.message_contact_must_not_null_name_tel), Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(name) && (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName))) {
            if (isAdded())
                Toast.makeText(getActivity(), getResources().getText(R.string.message_contact_name_null), Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(tel) && !FormatPattern.checkExpression(tel, "1([\\d]{10})|((\\+[0-9]{2,4})?\\(?[0-9]+\\)?-?)?[0-9]{7,8}")) {
            if (isAdded())
                Toast.makeText(getActivity(), getResources().getText(R.string.message_wrong_number), Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(mail) && !FormatPattern.checkExpression(mail, "^([a-z0-9A-Z]+[-|_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$")) {
            if (isAdded())
                Toast.makeText(getActivity(), getResources().getText(R.string.message_wrong_mail), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(cardNo) || TextUtils.isEmpty(cardExpire)) {
            if (isAdded())
                Toast.makeText(getActivity(), getResources().getText(R.string.message_passport_null), Toast.LENGTH_SHORT).show();
        } else {
            if (contact == null)
                contact = new ContactModel();

            contact.setName(name);
            contact.setFirstName(firstName);
            contact.setLastName(lastName);
            contact.setSex(sex);
            contact.setTelPrefix(telPrefix);
            contact.setTel(tel);
            contact.setMail(mail);
            contact.setCardType(carType);
            contact.setCardNo(cardNo);
            contact.setCardExpire(cardExpire);

            // Only new, import and edit modes notify the listener; a save made while mode is
            // MODE_VIEW updates the contact object without any callback.
            if (mode == MODE_NEW || mode == MODE_IMPORT)
                listener.onContactCreated(getTag(), contact);

            if (mode == MODE_EDIT)
                listener.onContactUpdated(getTag(), contact);

            result = true;
        }

        return result;
    }

    public void setListener(IContactsEditor listener) {
        this.listener = listener;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void hideRetry() {
    }

    @Override
    public void showError(String message) {
    }


    /**
     * Gives the host this fragment as the controller for switching between editing and viewing.
     */
    public IContactEditStateListener getContactEditStateListener() {
        return this;
    }

    @Override
    public void switch2Edit() {
        // setMode already enables editing for MODE_EDIT, and the second setEditEnable call repeats
        // it. Unlike the view branch, it does not restore the text colors.
        mode = MODE_EDIT;
        setMode(mode);
        setEditEnable(true);
    }

    @Override
    public void switch2View() {
        // The switch to view happens only after a valid save. On failure the activity is told to
        // stay in edit mode. Both paths require the host to be a MemberProfileActivity.
        if (saveContact()) {
            mode = MODE_VIEW;
            setMode(mode);
            setEditEnable(false);
            ((MemberProfileActivity) getActivity()).setContactEditMode(false);
        } else {
            ((MemberProfileActivity) getActivity()).setContactEditMode(true);
        }
    }
}
