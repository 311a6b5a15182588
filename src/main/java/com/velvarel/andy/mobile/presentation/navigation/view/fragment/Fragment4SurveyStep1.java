/*
 * Shows five route choices with exactly one checked, and a guest-count row placed inside the
 * checked choice's container. onCreateView binds views, ties each label to its container and
 * registers clicks, then reads the route index from the activity's SurveyDataModel and selects the
 * matching label. Switching routes removes the row from the old container, copies its count into
 * the model and adds a new row under the new route. The rows' up/down buttons change the count and
 * write it to the same model, so the model holds the chosen route index and guest count.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.navigation.model.SurveyDataModel;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.SurveyActivity;

public class Fragment4SurveyStep1 extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.ll_route_1)
    LinearLayout llRoute1;
    @Bind(R.id.ll_route_2)
    LinearLayout llRoute2;
    @Bind(R.id.ll_route_3)
    LinearLayout llRoute3;
    @Bind(R.id.ll_route_4)
    LinearLayout llRoute4;
    @Bind(R.id.ll_route_5)
    LinearLayout llRoute5;

    @Bind(R.id.ctv_route_1)
    CheckedTextView ctvRoute1;
    @Bind(R.id.ctv_route_2)
    CheckedTextView ctvRoute2;
    @Bind(R.id.ctv_route_3)
    CheckedTextView ctvRoute3;
    @Bind(R.id.ctv_route_4)
    CheckedTextView ctvRoute4;
    @Bind(R.id.ctv_route_5)
    CheckedTextView ctvRoute5;


    /**
     * The label that is currently checked. Only selectView sets it, and onClick dereferences it,
     * so bindData must have run first.
     */
    private CheckedTextView checkedCTV;

    /**
     * Shared with SurveyActivity and read in onCreateView. Route and guest count are written here,
     * not kept in this fragment.
     */
    SurveyDataModel surveyDataModel;

    @Override
    protected String getPageName() {
        return "Survey1Page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_survey_step_1, container, false);
        ButterKnife.bind(this, fragmentView);
        initViews();
        // Must precede bindData, because selectView reads the guest count from the model and
        // writes the route index to it.
        surveyDataModel = ((SurveyActivity) getActivity()).getSurveyDataModel();
        bindData();
        return fragmentView;
    }

    public void bindData() {
        // An index outside 0 to 4 falls back to the first route. For example, -1 selects
        // ctvRoute1, and selectView then stores 0 back in the model.
        switch (surveyDataModel.getRouteIndex()) {
            case 0:
                selectView(ctvRoute1);
                break;
            case 1:
                selectView(ctvRoute2);
                break;
            case 2:
                selectView(ctvRoute3);
                break;
            case 3:
                selectView(ctvRoute4);
                break;
            case 4:
                selectView(ctvRoute5);
                break;
            default:
                selectView(ctvRoute1);
                break;
        }
    }

    public void initViews() {
        // The tag links each label to its container. addView and removeView read it to know where
        // the guest row goes.
        ctvRoute1.setTag(llRoute1);
        ctvRoute2.setTag(llRoute2);
        ctvRoute3.setTag(llRoute3);
        ctvRoute4.setTag(llRoute4);
        ctvRoute5.setTag(llRoute5);

        ctvRoute1.setOnClickListener(this);
        ctvRoute2.setOnClickListener(this);
        ctvRoute3.setOnClickListener(this);
        ctvRoute4.setOnClickListener(this);
        ctvRoute5.setOnClickListener(this);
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

    @Override
    public void onClick(View view) {
        // Clicking the label that is already checked does nothing, so a second guest row is never
        // added to the same container.
        if (checkedCTV.getId() != view.getId()) {
            checkedCTV.setChecked(false);
            // The count comes from the removed row's holder, which the up/down buttons keep equal
            // to what they stored in the model.
            int numGuest = removeView(checkedCTV);
            surveyDataModel.setGuestNum(numGuest);
            selectView((CheckedTextView) view);
        }
    }

    public void selectView(CheckedTextView view) {
        checkedCTV = view;
        checkedCTV.setChecked(true);
        // The new row starts with the model's count. For example, a count of 3 carried over from
        // the previous route shows 3 here.
        addView(checkedCTV, surveyDataModel.getGuestNum());
        // Matches by reference to map the label back to its index, so bindData can restore the
        // same choice next time.
        if (checkedCTV == ctvRoute1)
            surveyDataModel.setRouteIndex(0);
        else if (checkedCTV == ctvRoute2)
            surveyDataModel.setRouteIndex(1);
        else if (checkedCTV == ctvRoute3)
            surveyDataModel.setRouteIndex(2);
        else if (checkedCTV == ctvRoute4)
            surveyDataModel.setRouteIndex(3);
        else if (checkedCTV == ctvRoute5)
            surveyDataModel.setRouteIndex(4);
    }

    View addView(CheckedTextView ctv, int numGuest) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing the container supplies layout params while attachToRoot false leaves the adding
        // to the explicit call below.
        View root = layoutInflater.inflate(R.layout.layout_form_guest_num, (LinearLayout) ctv.getTag(), false);
        ViewHolder viewHolder = new ViewHolder(root);
        viewHolder.etGuestNum.setText(numGuest + "");
        viewHolder.numGuest = numGuest;
        root.setTag(viewHolder);
        LinearLayout ll = (LinearLayout) ctv.getTag();
        // Adding at index getChildCount appends the row as the last child, which is where
        // removeView looks for it.
        ll.addView(root, ll.getChildCount());
        return root;
    }

    int removeView(CheckedTextView ctv) {
        LinearLayout ll = (LinearLayout) ctv.getTag();
        // Expects the last child to be a row from addView, because only those rows carry a
        // ViewHolder tag.
        View v = ll.getChildAt(ll.getChildCount() - 1);
        ViewHolder viewHolder = (ViewHolder) v.getTag();
        int i = viewHolder.numGuest;
        ll.removeView(v);
        return i;
    }

    /**
     * One holder per guest row. As an inner class it writes count changes straight to the
     * fragment's model.
     */
    class ViewHolder {
        int numGuest;

        @Bind(R.id.et_guest_num)
        TextView etGuestNum;

        public ViewHolder(View root) {
            ButterKnife.bind(this, root);
        }

        @OnClick(R.id.btn_guest_num_up)
        void onGuestsNumUp() {
            numGuest++;
            etGuestNum.setText(numGuest + "");
            surveyDataModel.setGuestNum(numGuest);
        }

        @OnClick(R.id.btn_guest_num_down)
        void onGuestsNumDown() {
            // The count cannot go below 1. For example, at 1 a down click leaves both text and
            // model unchanged, while up has no upper bound.
            if (numGuest > 1) {
                numGuest--;
                etGuestNum.setText(numGuest + "");
                surveyDataModel.setGuestNum(numGuest);
            }
        }
    }
}
