/*
 * Shows a member's profile and switches it between a read-only display and an edit form. The
 * constructor binds the views and fills the sex and phone-prefix spinners. bindMemberProfileModel
 * stores the model and shows it read-only, and setEditable(true) turns the fields into inputs with
 * the spinners shown. getDisplayProfileInfo writes what is on screen back into the stored model.
 * setEditable(true), getDisplayProfileInfo and jump2ChangePassword read userProfileModel, so
 * bindMemberProfileModel must run first.
 */
package com.velvarel.andy.mobile.presentation.member.view.holder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DateKeyListener;
import android.text.method.DialerKeyListener;
import android.text.method.QwertyKeyListener;
import android.text.method.TextKeyListener;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.common.view.adapter.SpinnerArrayAdapter;
import com.velvarel.andy.mobile.presentation.member.model.UserProfileModel;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.MainActivity;
import com.velvarel.andy.mobile.presentation.utils.DialogUtils;

import java.util.Calendar;

public class ViewHolder4MyProfile {
    private static final String TAG = ViewHolder4MyProfile.class.getSimpleName();
    @Bind(R.id.tv_name)
    EditText tvName;

    @Bind(R.id.tv_sex)
    TextView tvSex;

    @Bind(R.id.sp_sex)
    Spinner spSex;

    @Bind(R.id.tv_birthday)
    EditText tvBirthday;

    @Bind(R.id.sp_tel_prefix)
    Spinner spPhonePrefix;

    @Bind(R.id.tv_phone)
    EditText tvPhone;

    @Bind(R.id.tv_email)
    EditText tvEmail;

    @Bind(R.id.tv_address)
    EditText tvAddress;

    Activity activity;

    UserProfileModel userProfileModel;

    public ViewHolder4MyProfile(Activity activity, View view) {
        this.activity = activity;
        ButterKnife.bind(this, view);
        // initSpinner needs the bound spinner fields, so it must follow ButterKnife.bind.
        initSpinner();
    }

    /**
     * Selects the first item whose text contains value rather than equals it, so a short value can
     * match a longer item listed earlier. An empty or null value, or no match, leaves the current
     * selection as it is.
     */
    public static void setSpinnerItemSelectedByValue(Spinner spinner, String value) {
        if (TextUtils.isEmpty(value)) return;
        SpinnerAdapter apsAdapter = spinner.getAdapter();
        int count = apsAdapter.getCount();

        for (int i = 0; i < count; i++) {
            if (apsAdapter.getItem(i).toString().contains(value)) {
                spinner.setSelection(i, true);
                return;
            }
        }
    }

    private void initSpinner() {
        final String[] sex = activity.getResources().getStringArray(R.array.array_sex);
        SpinnerArrayAdapter sexAdapter = new SpinnerArrayAdapter(activity, sex);
        spSex.setAdapter(sexAdapter);
        // The chosen sex is mirrored into tvSex, which getDisplayProfileInfo reads. Positions line
        // up because the adapter was built from the same array.
        spSex.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                tvSex.setText(sex[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The phone prefix spinner has no listener; its selection is read directly when the phone
        // text is rebuilt or the model is filled.
        final String[] telPrefix = activity.getResources().getStringArray(R.array.array_tel_prefix);
        SpinnerArrayAdapter telPrefixAdapter = new SpinnerArrayAdapter(activity, telPrefix);
        spPhonePrefix.setAdapter(telPrefixAdapter);
    }

    public void bindMemberProfileModel(UserProfileModel userProfileModel) {
        this.userProfileModel = userProfileModel;

        // Leaving edit mode prepends the spinner's prefix to tvPhone, so this call runs before the
        // phone text is set below, which then replaces that text.
        setEditable(false);

        tvName.setText(userProfileModel.getName());
        String[] sexArray = activity.getResources().getStringArray(R.array.array_sex);
        String sex;
        // Sex 0 shows the first array entry, and any other value shows the second.
        if (userProfileModel.getSex() == 0) {
            sex = sexArray[0];
        } else {
            sex = sexArray[1];
        }
        tvSex.setText(sex);
        tvBirthday.setText(userProfileModel.getBirthday());

        // A prefix that is empty or the literal text "null" is left out, giving the bare number.
        // Otherwise the text is the prefix, a space, then the number.
        if (TextUtils.isEmpty(userProfileModel.getTelPrefix()) || TextUtils.equals(userProfileModel.getTelPrefix(), "null")) {
            tvPhone.setText(userProfileModel.getTel());
        } else {
            tvPhone.setText(userProfileModel.getTelPrefix() + " " + userProfileModel.getTel());
        }
        tvEmail.setText(userProfileModel.getMail());
        tvAddress.setText(userProfileModel.getAddress());
    }

    @OnClick(R.id.tv_birthday)
    void showDatePicker() {
        // Offers years from 1990 to the current year and hands tvBirthday to the picker. Unlike
        // showAddressPicker, it does not check clickability itself.
        DialogUtils.pickDate(activity, 1990, Calendar.getInstance().get(Calendar.YEAR), activity.getString(R.string.choose_birthday), tvBirthday);
    }

    @OnClick(R.id.tv_address)
    void showAddressPicker() {
        // A read-only address (setEditable(false)) opens nothing.
        if (!tvAddress.isClickable()) {
            return;
        }
        // An empty address opens the picker. A filled one becomes typable as a postal address,
        // with the cursor at its end and the keyboard shown, which replaces the TYPE_NULL set in
        // edit mode.
        if (TextUtils.isEmpty(tvAddress.getText().toString())) {
            DialogUtils.pickAddress(activity, tvAddress);
        } else {
            tvAddress.setSelection(tvAddress.getText().toString().length());
            tvAddress.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
            DialogUtils.showIME(tvAddress);
        }
    }

    @OnClick(R.id.tv_change_password)
    void jump2ChangePassword() {
        Bundle bundle = new Bundle();
        // The activity must be a BaseActivity or the casts throw. The member id is passed along
        // with request code 10013, and this screen then finishes.
        bundle.putString("member_id", userProfileModel.getMemberId());
        ((BaseActivity) activity).getNavigator().jumpToActivity((BaseActivity) activity, "com.velvarel.andy.mobile.ACTION_BOOK", 10013, bundle);
        activity.finish();
    }

    @OnClick(R.id.btn_logout)
    void logout() {
        Intent intent = new Intent(activity, MainActivity.class);
        // MainActivity receives the logout flag as an extra, and this screen is finished so it
        // does not stay on the back stack.
        intent.putExtra("logout", true);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * true installs key listeners and hints, swaps tvSex for the sex spinner, selects the stored
     * prefix and resets tvPhone to the bare number. It also sets birthday and address to TYPE_NULL
     * and clickable. false removes the key listeners so nothing can be typed, clears hints, hides
     * both spinners and prepends the selected prefix to tvPhone. With prefix "+X" and text "123"
     * that gives "+X 123", and each further false call prepends again.
     */
    public void setEditable(boolean editable) {
        if (editable) {
            tvName.setKeyListener(new TextKeyListener(TextKeyListener.Capitalize.WORDS, false));

            tvBirthday.setKeyListener(new DateKeyListener());

            tvPhone.setKeyListener(new DialerKeyListener());

            tvEmail.setKeyListener(new QwertyKeyListener(TextKeyListener.Capitalize.NONE, false));

            tvAddress.setKeyListener(new TextKeyListener(TextKeyListener.Capitalize.WORDS, false));

            tvName.setHint(activity.getString(R.string.hint_name));
            tvBirthday.setHint(activity.getString(R.string.hint_birthday));
            tvPhone.setHint(activity.getString(R.string.hint_phone));
            tvEmail.setHint(activity.getString(R.string.hint_email));
            tvAddress.setHint(activity.getString(R.string.hint_address));

            tvSex.setVisibility(View.GONE);
            // Setting the selection fires the listener above, which keeps tvSex in step with the
            // spinner while tvSex is hidden.
            spSex.setSelection(userProfileModel.getSex() == 0 ? 0 : 1);
            spSex.setVisibility(View.VISIBLE);

            setSpinnerItemSelectedByValue(spPhonePrefix, userProfileModel.getTelPrefix());
            spPhonePrefix.setVisibility(View.VISIBLE);
            tvPhone.setText(userProfileModel.getTel());

            // Birthday and address are filled in through pickers, not typed
            tvBirthday.setInputType(InputType.TYPE_NULL);
            tvBirthday.setClickable(true);

            tvAddress.setInputType(InputType.TYPE_NULL);
            tvAddress.setClickable(true);
        } else {
            tvName.setKeyListener(null);
            tvSex.setKeyListener(null);
            tvBirthday.setKeyListener(null);
            tvPhone.setKeyListener(null);
            tvEmail.setKeyListener(null);
            tvAddress.setKeyListener(null);

            tvName.setHint("");
            tvBirthday.setHint("");
            tvPhone.setHint("");
            tvEmail.setHint("");
            tvAddress.setHint("");

            spSex.setVisibility(View.GONE);
            tvSex.setVisibility(View.VISIBLE);

            tvBirthday.setClickable(false);
            tvAddress.setClickable(false);

            spPhonePrefix.setVisibility(View.GONE);
            tvPhone.setText(spPhonePrefix.getSelectedItem() + " " + tvPhone.getText().toString());
        }
    }

    /**
     * Updates and returns the same model instance that bindMemberProfileModel stored, not a copy.
     */
    public UserProfileModel getDisplayProfileInfo() {
        userProfileModel.setName(tvName.getText().toString());
        String[] sexArray = activity.getResources().getStringArray(R.array.array_sex);
        // The first sex entry maps to 0 (male), as the display above reads it; anything else to 1.
        int sex = TextUtils.equals(sexArray[0], tvSex.getText().toString()) ? 0 : 1;
        userProfileModel.setSex(sex);
        userProfileModel.setBirthday(tvBirthday.getText().toString());
        userProfileModel.setTelPrefix(spPhonePrefix.getSelectedItem().toString());
        // "<prefix> 12345678" splits into two tokens, and token 1 is kept. Text with no space is
        // kept whole, a prefix with no number gives an empty number, and anything after a second
        // space is dropped.
        String[] phoneArray = tvPhone.getText().toString().split(" ", -1);
        // In edit mode tvPhone holds the bare number, so a number typed as "123 456" keeps only
        // "456".
        userProfileModel.setTel(phoneArray.length > 1 ? phoneArray[1] : phoneArray[0]);
        userProfileModel.setMail(tvEmail.getText().toString());
        userProfileModel.setAddress(tvAddress.getText().toString());
        return userProfileModel;
    }
}
