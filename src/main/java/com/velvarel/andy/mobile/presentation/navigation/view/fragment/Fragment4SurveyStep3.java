package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.navigation.model.SurveyDataModel;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.SurveyActivity;
import com.velvarel.andy.mobile.presentation.utils.FormatPattern;

/**
 * Last survey step: a summary of the route and services chosen in steps 1 and 2, and the contact
 * details, which are filled from the logged-in member when there is one. SurveyActivity submits the
 * survey once saveData accepts the contact details.
 */
public class Fragment4SurveyStep3 extends BaseFragment {

    TextView tvRoute;
    TextView tvGuestNum;
    TextView tvServices;
    EditText etContactName;
    EditText etContactTelPrefix;
    EditText etContactTel;
    EditText etContactEmail;
    EditText etNote;

    SurveyDataModel surveyDataModel;

    @Override
    protected String getPageName() {
        return "Survey3Page";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_step_3, container, false);
        tvRoute = (TextView) view.findViewById(R.id.tv_survey_route);
        tvGuestNum = (TextView) view.findViewById(R.id.tv_survey_guest_num);
        tvServices = (TextView) view.findViewById(R.id.tv_survey_services);
        etContactName = (EditText) view.findViewById(R.id.et_contact_name);
        etContactTelPrefix = (EditText) view.findViewById(R.id.et_contact_tel_prefix);
        etContactTel = (EditText) view.findViewById(R.id.et_contact_tel);
        etContactEmail = (EditText) view.findViewById(R.id.et_contact_email);
        etNote = (EditText) view.findViewById(R.id.et_note);
        // The shared model must be set before bindData reads it.
        surveyDataModel = ((SurveyActivity) getActivity()).getSurveyDataModel();
        bindData();
        return view;
    }

    /**
     * Shows the model. SurveyActivity calls this again when the member's details arrive, which may
     * be before this page has a view or after it was left; a page that is not shown does nothing,
     * and a new view reads the model when it is created.
     */
    public void bindData() {
        if (!isAdded() || tvRoute == null) {
            return;
        }
        tvRoute.setText(getRouteLine(surveyDataModel.getRouteIndex(),
                !TextUtils.isEmpty(surveyDataModel.getFlightCityFrom()) ? surveyDataModel.getFlightCityFrom()
                        : (surveyDataModel.getCurrentCity() != null ? surveyDataModel.getCurrentCity() : "")));
        tvGuestNum.setText(getString(R.string.format_survey_guest_num, surveyDataModel.getGuestNum()));
        tvServices.setText(getServicesSummary());

        etContactName.setText(surveyDataModel.getContactName());
        etContactTelPrefix.setText(surveyDataModel.getContactTelPrefix());
        etContactTel.setText(surveyDataModel.getContactTel());
        etContactEmail.setText(surveyDataModel.getContactEmail());
        etNote.setText(surveyDataModel.getNote());
    }

    /**
     * Returns false with a toast when the name or phone is missing, or the phone or mail is
     * malformed. Otherwise the contact details and note are written to the model.
     */
    public boolean saveData() {
        String name = etContactName.getText().toString().trim();
        String telPrefix = etContactTelPrefix.getText().toString().trim();
        String tel = etContactTel.getText().toString().trim();
        String mail = etContactEmail.getText().toString().trim();

        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(tel)) {
            showToastMessage(getString(R.string.message_contact_must_not_null_name_tel));
            return false;
        } else if (!FormatPattern.checkExpression(tel, "1([\\d]{10})|((\\+[0-9]{2,4})?\\(?[0-9]+\\)?-?)?[0-9]{7,8}")) {
            showToastMessage(getString(R.string.message_wrong_number));
            return false;
        } else if (!TextUtils.isEmpty(mail) && !FormatPattern.checkExpression(mail, "^([a-z0-9A-Z]+[-|_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$")) {
            showToastMessage(getString(R.string.message_wrong_mail));
            return false;
        }

        surveyDataModel.setContactName(name);
        surveyDataModel.setContactTelPrefix(telPrefix);
        surveyDataModel.setContactTel(tel);
        surveyDataModel.setContactEmail(mail);
        surveyDataModel.setNote(etNote.getText().toString());
        // Step 2 shows the guest count as the pass count until it is changed, but only a change is
        // saved. The shown number is what goes out.
        if (surveyDataModel.isBoolPassport() && surveyDataModel.getPassportNum() == -1) {
            surveyDataModel.setPassportNum(surveyDataModel.getGuestNum());
        }
        return true;
    }

    /**
     * One line per chosen service, e.g. "Car: Hong Kong Airport-Hotel".
     */
    private String getServicesSummary() {
        StringBuilder sb = new StringBuilder();
        if (surveyDataModel.isBoolFlight()) {
            sb.append(getString(R.string.format_survey_flight, surveyDataModel.getFlightCityFrom(),
                    surveyDataModel.getFlightCityTo(), surveyDataModel.getFlightDateIn(),
                    surveyDataModel.getFlightCabin()));
        }
        if (surveyDataModel.isBoolHotel()) {
            appendLine(sb, getString(R.string.format_survey_hotel, surveyDataModel.getHotelRoomType(),
                    surveyDataModel.getHotelDateIn(), surveyDataModel.getHotelDaysIn(),
                    surveyDataModel.getHotelIntent()));
        }
        if (surveyDataModel.isBoolCar()) {
            appendLine(sb, getString(R.string.format_survey_car, !TextUtils.isEmpty(surveyDataModel.getCarRoute())
                    ? surveyDataModel.getCarRoute() : getString(R.string.text_not_selected)));
        }
        if (surveyDataModel.isBoolPassport()) {
            appendLine(sb, getString(R.string.format_survey_passport, surveyDataModel.getPassportNum() != -1
                    ? surveyDataModel.getPassportNum() : surveyDataModel.getGuestNum()));
        }
        return sb.toString();
    }

    private void appendLine(StringBuilder sb, String line) {
        if (sb.length() > 0) {
            sb.append('\n');
        }
        sb.append(line);
    }

    /**
     * Same routes as the request SurveyActivity sends: indexes 0 to 4 pick route strings 1 to 5,
     * any other index route 3.
     */
    private String getRouteLine(int index, String city) {
        switch (index) {
            case 0:
                return getString(R.string.fromat_route_line_1, city);
            case 1:
                return getString(R.string.fromat_route_line_2, city);
            case 3:
                return getString(R.string.fromat_route_line_4, city);
            case 4:
                return getString(R.string.fromat_route_line_5, city);
            case 2:
            default:
                return getString(R.string.fromat_route_line_3, city);
        }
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
}
