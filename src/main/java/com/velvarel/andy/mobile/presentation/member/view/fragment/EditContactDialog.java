/*
 * Shows one contact in a dialog for creating, viewing or editing it, and hands the result to an
 * IContactEditorListener. newInstance stores the mode and optional contact as arguments.
 * onCreateDialog reads them back, binds the views, fills them from the contact and applies the
 * mode, which sets the title, the action label and which controls accept input. The fragment's tag
 * decides which fields are marked and checked as required. The listener must be set through
 * setListener before the action button is pressed, since it is called without a null check.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.velvarel.andy.mobile.presentation.utils.DialogUtils;
import com.velvarel.andy.mobile.presentation.utils.FormatPattern;

public class EditContactDialog extends DialogFragment {

    public static final String TAG = EditContactDialog.class.getSimpleName();

    /**
     * Argument keys written by newInstance and read back in onCreateDialog.
     */
    public static final String LAUNCH_MODE = "mode";
    public static final String LAUNCH_DATA = "data";

    /**
     * Expected fragment tags: DIALOG_USER marks tel and mail with (*) and requires name, tel and
     * mail; DIALOG_CONTACT requires name, first name and last name. Any other tag skips both
     * checks.
     */
    public static final String DIALOG_USER = "dialog_user";
    public static final String DIALOG_CONTACT = "dialog_contact";
    /**
     * setMode does not handle MODE_IMPORT; it serves as the request code when importContact
     * launches the contact picker.
     */
    public static final int MODE_NEW = 0;
    public static final int MODE_EDIT = 1;
    public static final int MODE_VIEW = 2;
    public static final int MODE_IMPORT = 3;

    @Bind(R.id.ll_import_contacts)
    LinearLayout llImportContacts;

    @Bind(R.id.tv_contact_title)
    TextView tvTitle;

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

    @Bind(R.id.rb_sex_secret)
    RadioButton rbSecret;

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

    @Bind(R.id.tv_card_type)
    TextView tvCardType;

    @Bind(R.id.sp_card_type)
    Spinner spCardType;

    @Bind(R.id.et_card_no)
    EditText etCardNo;

    @Bind(R.id.et_card_expire)
    EditText etCardExpire;

    @Bind(R.id.cb_is_child)
    CheckBox dbChild;

    @Bind(R.id.cb_is_default)
    CheckBox dbIsDefault;

    @Bind(R.id.btn_edit)
    ImageButton btnEdit;

    @Bind(R.id.btn_action)
    Button btnAction;

    /**
     * Starts as the argument value; editContact switches it to MODE_EDIT, and onActionDone
     * branches on it.
     */
    int mode;
    /**
     * Null when launched without data, in which case onActionDone creates a new ContactModel.
     * Otherwise onActionDone updates this same instance through its setters.
     */
    ContactModel contact;

    IContactEditorListener listener;

    Window window;
    /**
     * Text color for read-only fields in view mode. It is read in onAttach, which runs before
     * onCreateDialog.
     */
    int colorAccent;

    /**
     * The contact is stored only when non-null, so getParcelable later returns null and the form
     * starts empty. A dialog built with the bare constructor has null arguments, and
     * onCreateDialog then fails.
     */
    public static EditContactDialog newInstance(int mode, ContactModel contact) {
        EditContactDialog fragment = new EditContactDialog();

        Bundle args = new Bundle();
        args.putInt(LAUNCH_MODE, mode);
        if (contact != null)
            args.putParcelable(LAUNCH_DATA, contact);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Selects the first adapter item whose toString contains value and stops there; if nothing
     * matches, the selection is left as it was. Because the match is partial, value "86" also
     * picks an earlier "+886" item. value must be non-null, so callers check it with
     * TextUtils.isEmpty first.
     */
    public static void setSpinnerItemSelectedByValue(Spinner spinner, String value){
        SpinnerAdapter apsAdapter = spinner.getAdapter();
        int k = apsAdapter.getCount();
        for(int i=0;i<k;i++){
            if(apsAdapter.getItem(i).toString().contains(value)){
                spinner.setSelection(i,true);
                break;
            }
        }
    }

    public void setListener(IContactEditorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        colorAccent = AndroidUtils.getColor(activity, R.color.gray_800);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        mode = getArguments().getInt(LAUNCH_MODE);
        contact = getArguments().getParcelable(LAUNCH_DATA);

        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_edit_contact, null);
        ButterKnife.bind(this, view);
        // bindData must run before setMode. View mode copies the contact's tel prefix and card
        // type into labels, and new or edit mode preselects the spinners from the contact. View
        // mode dereferences contact, so it needs one.
        if (contact != null)
            bindData(contact);

        setMode(mode);
        if (DIALOG_USER.equals(getTag()))
            addMustAddItem();
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);

        final AlertDialog dialog = builder.create();
        window = dialog.getWindow();
        window.setContentView(view);

        return dialog;
    }

    private void addMustAddItem() {
        tvTel.setText("(*)" + tvTel.getText().toString());
        tvMail.setText("(*)" + tvMail.getText().toString());
    }

    /**
     * Only MODE_NEW, MODE_EDIT and MODE_VIEW change anything. Any other value leaves the title and
     * action label null and the controls as they were. MODE_NEW leaves btnEdit's visibility to the
     * layout.
     */
    private void setMode(int mode) {

        String title = null;
        String action = null;

        //编辑
        if (mode == MODE_EDIT) {
            title = getString(R.string.text_contact_eidt);
            action = getString(R.string.text_contact_update);
            setEditEnable(true);
            llImportContacts.setVisibility(View.GONE);
            btnEdit.setVisibility(View.INVISIBLE);
        }
        //预览
        if (mode == MODE_VIEW) {
            title = getString(R.string.text_contact_view);
            action = getString(R.string.text_contact_delete);
            setEditEnable(false);
            llImportContacts.setVisibility(View.GONE);
            btnEdit.setVisibility(View.VISIBLE);
        }
        //新建
        if (mode == MODE_NEW) {
            title = getString(R.string.text_contact_new);
            action = getString(R.string.text_contact_save);
            setEditEnable(true);
            llImportContacts.setVisibility(View.VISIBLE);
        }

        setTitle(title);
        setAction(action);
    }

    private void setTitle(String title) {
        tvTitle.setText(title);
    }

    private void setAction(String action) {
        btnAction.setText(action);
    }

    /**
     * getSex is used as a child index of rgSex, so it must lie within the group's child count; for
     * example, 0 checks the first button. A null isChild or isDefault leaves its box unchecked.
     */
    private void bindData(ContactModel contact) {
        etName.setText(contact.getName());
        etFirstName.setText(contact.getFirstName());
        etLastName.setText(contact.getLastName());
        ((RadioButton) rgSex.getChildAt(contact.getSex())).setChecked(true);
        etTel.setText(contact.getTel());
        etMail.setText(contact.getMail());
        etCardNo.setText(contact.getCardNo());
        etCardExpire.setText(contact.getCardExpire());
        dbChild.setChecked(contact.isChild() == null ? false : contact.isChild());
        dbIsDefault.setChecked(contact.isDefault() == null ? false : contact.isDefault());
    }

    /**
     * Enabling empties the tel prefix and card type labels and shows their spinners, which is what
     * makes onActionDone read the spinners. Disabling hides the spinners, writes the contact's
     * stored values into the labels and recolors the text, so it requires a non-null contact.
     */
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
            rbSecret.setClickable(true);
            dbChild.setClickable(true);
            dbIsDefault.setClickable(true);

            tvTelPrefix.setText("");
            tvTelPrefix.setBackgroundColor(Color.LTGRAY);
            spCountryCode.setVisibility(View.VISIBLE);
            if(contact != null && !TextUtils.isEmpty(contact.getTelPrefix()))
            setSpinnerItemSelectedByValue(spCountryCode, contact.getTelPrefix());

            tvCardType.setText("");
            spCardType.setVisibility(View.VISIBLE);
            if(contact != null && !TextUtils.isEmpty(contact.getCardType()))
                setSpinnerItemSelectedByValue(spCardType, contact.getCardType());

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
            rbSecret.setClickable(false);
            dbChild.setClickable(false);
            dbIsDefault.setClickable(false);

            spCountryCode.setVisibility(View.GONE);

            spCardType.setVisibility(View.GONE);
            tvTelPrefix.setText(contact.getTelPrefix());
            tvTelPrefix.setTextColor(colorAccent);
            tvTelPrefix.setBackgroundColor(Color.WHITE);

            tvCardType.setText(contact.getCardType());
            tvCardType.setTextColor(colorAccent);
            tvCardType.setBackgroundColor(Color.WHITE);

        }
    }


    /**
     * Starts the system contact picker through the activity with request code MODE_IMPORT, so the
     * result reaches the activity's onActivityResult. This dialog is dismissed at once and takes
     * no part in handling the pick.
     */
    @OnClick(R.id.ll_import_contacts)
    void importContact() {

        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        //启动一个带返回消息的意图
        getActivity().startActivityForResult(intent, MODE_IMPORT);

        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    void dismissDialog() {
        dismiss();
    }


    /**
     * Turns view mode into edit mode in place. setMode swaps the title and action to update and
     * enables the inputs, while the bound contact stays in the fields.
     */
    @OnClick(R.id.btn_edit)
    void editContact() {

        mode = MODE_EDIT;
        setMode(mode);
        setEditEnable(true);
    }

    /**
     * In view mode the action means delete and skips validation. Otherwise the checks run in
     * order: required fields by tag, then tel format, then mail format. The first failure shows a
     * toast and keeps the dialog open.
     */
    @OnClick(R.id.btn_action)
    void onActionDone() {


        if (mode == MODE_VIEW) {
            listener.onContactDeleted(getTag(), contact);
            dismiss();
        } else {

            DialogUtils.hideIME(etName);
            DialogUtils.hideIME(etTel);
            DialogUtils.hideIME(etMail);

            String name = etName.getText().toString();
            String firstName = etFirstName.getText().toString();
            String lastName = etLastName.getText().toString();
            // Male is stored as 0, secret as 2 and female as 1, the buttons' places that bindData
            // checks.
            int sex = rgSex.getCheckedRadioButtonId() == R.id.rb_sex_male ? 0
                    : rgSex.getCheckedRadioButtonId() == R.id.rb_sex_secret ? 2 : 1;
            String telPrefix = tvTelPrefix.getText().toString();
            // setEditEnable(true) empties both labels, so the spinners' choices are saved.
            if(TextUtils.isEmpty(telPrefix))
                telPrefix = spCountryCode.getSelectedItem().toString();

            // Follows the same label-or-spinner rule as the tel prefix. getSelectedItem needs a
            // non-empty spinner adapter.
            String carType = tvCardType.getText().toString();
            if(TextUtils.isEmpty(carType))
                carType = spCardType.getSelectedItem().toString();
            String tel = etTel.getText().toString();
            String mail = etMail.getText().toString();
            String cardNo = etCardNo.getText().toString();
            String cardExpire = etCardExpire.getText().toString();
            boolean isChild = dbChild.isChecked();
            boolean isDefault = dbIsDefault.isChecked();

            // The user check runs here, and the contact check runs in the next branch. A tag of
            // neither kind goes straight to the format checks.
            if (DIALOG_USER.equals(getTag()) && (TextUtils.isEmpty(name) || TextUtils.isEmpty(tel) || TextUtils.isEmpty(mail))){

                // isAdded guards getActivity and getResources, which need the fragment to be
                // attached.
                if(isAdded())
            Toast.makeText(getActivity(), getResources().getText(R.string.message_contact_must_not_null_name_tel), Toast.LENGTH_SHORT).show();

            }else if(DIALOG_CONTACT.equals(getTag()) && (TextUtils.isEmpty(name) || TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName))){

                if(isAdded())
                    Toast.makeText(getActivity(), getResources().getText(R.string.message_contact_name_null), Toast.LENGTH_SHORT).show();

            }
            else if (!TextUtils.isEmpty(tel) && !FormatPattern.checkExpression(tel, "1([\\d]{10})|((\\+[0-9]{2,4})?\\(?[0-9]+\\)?-?)?[0-9]{7,8}")){
                // Reached when a non-empty tel fails the pattern. The pattern allows 1 plus ten
                // digits, such as 13812345678. It also allows an optional + with 2-4 digits,
                // optional digits in optional parentheses, an optional hyphen, then 7 or 8 digits,
                // such as +86(010)-12345678.
                if(isAdded())
            Toast.makeText(getActivity(), getResources().getText(R.string.message_wrong_number), Toast.LENGTH_SHORT).show();

            } else if (!TextUtils.isEmpty(mail) && !FormatPattern.checkExpression(mail, "^([a-z0-9A-Z]+[-|_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$")) {
            if(isAdded())
        Toast.makeText(getActivity(), getResources().getText(R.string.message_wrong_mail), Toast.LENGTH_SHORT).show();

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
                contact.setChild(isChild);
                contact.setIsDefault(isDefault);
                contact.setCardType(carType);
                contact.setCardNo(cardNo);
                contact.setCardExpire(cardExpire);

                // The tag goes to the listener so it can tell a user dialog from a contact dialog.
                if (mode == MODE_NEW)
                    listener.onContactCreated(getTag(), contact);
                if (mode == MODE_EDIT)
                    listener.onContactUpdated(getTag(), contact);
                if (mode == MODE_VIEW)
                    listener.onContactDeleted(getTag(), contact);

                // Reached only when every check passed; a failed check leaves the dialog open for
                // correction.
                dismiss();
            }
        }

    }
}
