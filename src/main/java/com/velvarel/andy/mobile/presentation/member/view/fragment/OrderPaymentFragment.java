/*
 * Shows the payment page for one order: the total, three deductions (coupons, points and return
 * fee), a choice between the credit and Alipay buttons, and the start of payment. The detail
 * presenter fills data through renderDetailView. bindPaymentInfo then either takes the deductions
 * already locked in a trade with status "1", or asks the payment presenter for the member's
 * benefit, which renderBenefitView stores on data. couponValue, integerValue and returnFeeValue
 * are shared by the three editors and by pay(), and each editor recomputes the amount to pay as
 * the total minus all three. Injection and setView in onActivityCreated must run before any
 * refresh, because refreshPayment calls a presenter.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dd.CircularProgressButton;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.member.model.BenefitModel;
import com.velvarel.andy.mobile.presentation.member.model.CarOrderDetail;
import com.velvarel.andy.mobile.presentation.member.model.HotelOrderDetail;
import com.velvarel.andy.mobile.presentation.member.model.OrderDetailModel;
import com.velvarel.andy.mobile.presentation.member.model.PaymentModel;
import com.velvarel.andy.mobile.presentation.member.presenter.OrderDetailPresenterV2;
import com.velvarel.andy.mobile.presentation.member.presenter.OrderPaymentPresenterV2;
import com.velvarel.andy.mobile.presentation.member.view.OrderDetailFragmentViewV2;
import com.velvarel.andy.mobile.presentation.member.view.OrderPaymentFragmentView;
import com.velvarel.andy.mobile.presentation.member.view.activity.OrderActivity;

import javax.inject.Inject;

public class OrderPaymentFragment extends BaseFragment implements
        OrderDetailFragmentViewV2, OrderPaymentFragmentView, CouponListFragmentV2.CouponSelectListener {
    private static final String TAG = OrderPaymentFragment.class.getSimpleName();

    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @Bind(R.id.tv_total_fee)
    TextView tvTotalFee;
    @Bind(R.id.tv_coupon_value)
    TextView tvValueCoupon;
    @Bind(R.id.tv_used_yoyo_integer)
    TextView tvValueYoyoInteger;
    @Bind(R.id.tv_used_return_fee)
    TextView tvValueReturnFee;

    @Bind(R.id.cb_credit)
    RadioButton cbCredit;
    @Bind(R.id.cb_alipay)
    RadioButton cbAlipay;

    @Bind(R.id.tv_total_to_pay)
    TextView tvTotalPay;
    @Bind(R.id.tv_used_total_fee)
    TextView tvUsedFee;
    @Bind(R.id.cpb_pay)
    CircularProgressButton cpbPay;


    @Inject
    OrderDetailPresenterV2 orderDetailPresenter;
    @Inject
    OrderPaymentPresenterV2 orderPaymentPresenter;

    /**
     * Kept so that hideLoading can dismiss it; it is null whenever no loading dialog is open.
     */
    MaterialDialog loadingDialog;
    /**
     * The progress dialog shown while a release is running. releaseBenefitDone dismisses and nulls
     * it.
     */
    private MaterialDialog releaseDialog;
    String orderId;
    /**
     * Null until the first renderDetailView. pay and the three item handlers check for null before
     * using it.
     */
    OrderDetailModel data;

    /**
     * Ids of the chosen coupons, or null when none are chosen or after resetBenefit. It is passed
     * to the coupon list and joined into a comma list by pay.
     */
    int[] selectedCouponsIds;
    /**
     * The editors keep the sum of these three at or below the total. Values copied from a locked
     * trade are taken as they come.
     */
    int couponValue;
    int integerValue;
    int returnFeeValue;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments orderId stays null, and refreshPayment passes that null on to the
            // presenter.
            orderId = getArguments().getString("order_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment, container, false);
        ButterKnife.bind(this, view);
        // Pull to refresh reloads the detail. renderDetailView turns the spinner off again.
        refreshLayout.setOnRefreshListener(this::refreshPayment);
        return view;
    }

    private void refreshPayment() {
        orderDetailPresenter.getOrderDetail(orderId);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenters are null until this injection, so it has to come before setView and the
        // first load.
        getComponent(UserComponent.class).inject(this);
        orderPaymentPresenter.setView(this);
        orderDetailPresenter.setView(this);
        refreshPayment();
    }

    /**
     * Payment info is bound only when the order carries a payment record.
     */
    private void bindData(OrderDetailModel data) {
        tvTotalFee.setText(String.valueOf(data.getTotalAmount()));
        if (data.getPayment() != null) {
            bindPaymentInfo(data.getPayment());
        }
    }

    private void bindPaymentInfo(PaymentModel paymentModel) {
        // Status "1" marks deductions locked in a trade, and the fields are copied from the
        // record. Otherwise the member's benefit is requested and the current field values are
        // shown as they are.
        if (TextUtils.equals(paymentModel.getCrmTradeStatus(), "1")) {
            couponValue = paymentModel.getYoyoTicket();
            integerValue = paymentModel.getIntegral();
            returnFeeValue = paymentModel.getBackBrokerage();
            if (paymentModel.getYoyoTickets() != null) {
                // The ids are copied element by element. A null ticket array leaves the previous
                // selection in place.
                selectedCouponsIds = new int[paymentModel.getYoyoTickets().length];
                for (int i = 0; i < selectedCouponsIds.length; i++) {
                    selectedCouponsIds[i] = paymentModel.getYoyoTickets()[i];
                }
            }
        } else {
            // This reads the field data, not a parameter, so data must already be set, as
            // renderDetailView does. The benefit arrives later through renderBenefitView.
            orderPaymentPresenter.getMemberBenefit(data.getOwner().getMemberId());
        }
        updatePaymentUI();
    }

    private void updatePaymentUI() {
        tvValueCoupon.setText(String.valueOf(couponValue));
        tvValueYoyoInteger.setText(String.valueOf(integerValue));
        tvValueReturnFee.setText(String.valueOf(returnFeeValue));
        // With a total of 500, coupons 100, points 50 and return fee 30, the amount to pay shows
        // 320 and the used total shows 180.
        tvTotalPay.setText(String.valueOf(data.getTotalAmount() - couponValue - integerValue - returnFeeValue));
        tvUsedFee.setText(getActivity().getString(R.string.format_used_total_fee, String.valueOf(couponValue + integerValue + returnFeeValue)));
    }

    public CouponListFragmentV2.CouponSelectListener getCouponSelectListener() {
        return this;
    }

    /**
     * Both the row and the button set the pair directly rather than relying on a radio group, so
     * after either click credit is checked and Alipay is not.
     */
    @OnClick(R.id.ll_credit)
    void checkCredit() {
        cbCredit.setChecked(true);
        cbAlipay.setChecked(false);
    }

    @OnClick(R.id.cb_credit)
    void clickCredit() {
        cbCredit.setChecked(true);
        cbAlipay.setChecked(false);
    }

    /**
     * Clears both buttons, so pay() starts neither payment method.
     */
    void checkWechat() {
        cbCredit.setChecked(false);
        cbAlipay.setChecked(false);
    }

    void clickWechat() {
        cbCredit.setChecked(false);
        cbAlipay.setChecked(false);
    }

    @OnClick(R.id.ll_alipay)
    void checkAlipay() {
        cbCredit.setChecked(false);
        cbAlipay.setChecked(true);
    }

    @OnClick(R.id.cb_alipay)
    void clickAlipay() {
        cbCredit.setChecked(false);
        cbAlipay.setChecked(true);
    }

    @OnClick(R.id.cpb_pay)
    void pay() {
        // Without loaded data, a tap on pay reloads the order instead of paying.
        if (data == null) {
            refreshPayment();
        } else {
            // Every id gets a trailing comma: ids {3, 7} become "3,7,", and no selection gives an
            // empty string.
            StringBuilder sbCouponIds = new StringBuilder();
            if (selectedCouponsIds != null && selectedCouponsIds.length > 0) {
                for (int id : selectedCouponsIds) {
                    sbCouponIds.append(id).append(",");
                }
            }
            if (cbCredit.isChecked()) {
                orderPaymentPresenter.payByUnionpay(getActivity(), data, sbCouponIds.toString(), couponValue, integerValue, returnFeeValue);
            } else if (cbAlipay.isChecked()) {
                orderPaymentPresenter.payByAlipay(getActivity(), data, sbCouponIds.toString(), couponValue, integerValue, returnFeeValue);
            }
            // The button stays disabled and spinning until a presenter callback arrives. onFailed
            // and onCanceled enable it again; onSuccess leaves it disabled.
            cpbPay.setClickable(false);
            cpbPay.setIndeterminateProgressMode(true);
            cpbPay.setProgress(50);
        }
    }

    @OnClick(R.id.ll_item_coupon)
    void onItemCouponClicked() {
        if (data == null) {
            return;
        }
        // A locked trade has to be released before any deduction can be edited. The points and
        // return-fee handlers make the same check.
        if (data.getPayment() != null && TextUtils.equals(data.getPayment().getCrmTradeStatus(), "1")) {
            showDialogIfRelease();
        } else {
            showCoupons();
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must choose. Only agreeing starts the release.
     */
    private void showDialogIfRelease() {
        new AlertDialogWrapper.Builder(getActivity())
                .setTitle(R.string.warring_notice_reset_crm_trade)
                .setMessage(R.string.warring_notice_reset_crm_trade_content)
                .setPositiveButton(R.string.warring_notice_reset_crm_trade_agree, (dialog, which) -> {
                    dialog.dismiss();
                    releaseMemberBenefit();
                })
                .setNegativeButton(R.string.warring_notice_reset_crm_trade_disagree, (dialog, which) -> {
                    dialog.dismiss();
                })
                .setCancelable(false)
                .show();
    }

    private void releaseMemberBenefit() {
        // Sends the order number and the locked trade number. The result comes back through
        // releaseBenefitDone, which closes the progress dialog shown next.
        orderPaymentPresenter.releaseMemberBenefit(data.getOrderNo(), data.getPayment().getCrmTradeNo());
        releaseDialog = new MaterialDialog.Builder(getActivity())
                .title(R.string.progress_dialog_crm_trade_release)
                .content(R.string.please_wait_crm_trade_release)
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    /**
     * Builds two parallel arrays for the coupon list. Slot 0 is type 0 with the full total, then
     * type 1 with the sum of the hotel details and type 2 with the sum of the car details, each
     * only when present. Slots left unfilled stay 0. For example, a total of 350, one hotel detail
     * of 200 and car details of 100 and 50 give types {0,1,2} and amounts {350,200,150}.
     */
    void showCoupons() {
        if (data.getBenefit() != null) {
            int[] orderTypes = new int[data.getOrderType().length() + 1];
            int[] orderAmounts = new int[data.getOrderType().length() + 1];
            int index = 0;
            orderTypes[index] = 0;
            orderAmounts[index++] = data.getTotalAmount();
            if (data.getHotelOrderDetails() != null && data.getHotelOrderDetails().size() > 0) {
                int orderAmount = 0;
                for (HotelOrderDetail hotelOrderDetail : data.getHotelOrderDetails()) {
                    orderAmount += hotelOrderDetail.getAmount();
                }
                orderTypes[index] = 1;
                orderAmounts[index++] = orderAmount;
            }
            if (data.getCarOrderDetails() != null && data.getCarOrderDetails().size() > 0) {
                int orderAmount = 0;
                for (CarOrderDetail carOrderDetail : data.getCarOrderDetails()) {
                    orderAmount += carOrderDetail.getAmount();
                }
                orderTypes[index] = 2;
                orderAmounts[index] = orderAmount;
            }
            Bundle bundle = new Bundle();
            bundle.putIntArray("orderTypes", orderTypes);
            bundle.putIntArray("orderAmounts", orderAmounts);
            bundle.putParcelableArrayList("coupons", data.getBenefit().getCoupons());
            bundle.putIntArray("selectedIds", selectedCouponsIds);
            bundle.putInt("couponValue", couponValue);
            ((OrderActivity) getActivity()).launchFragment(10009, bundle);
        }
    }

    /**
     * Called by the coupon list with the chosen ids and their summed value. A value above the
     * total is refused with a toast, and the earlier selection is kept.
     */
    @Override
    public void onSelected(int[] selectedIds, int selectedValue) {
        if (data.getTotalAmount() - selectedValue < 0) {
            if (!getActivity().isFinishing() && isAdded())
                Toast.makeText(getActivity(), getActivity().getString(R.string.message_coupon_value_larger_than_this, data.getTotalAmount()), Toast.LENGTH_LONG).show();
        } else {
            // Points and then return fee are cut so the sum does not pass the total. With a total
            // of 300, points 100, return fee 50 and coupons 250, points become 50, the return fee
            // becomes 0 and the amount to pay is 0.
            if (data.getTotalAmount() - selectedValue - integerValue < 0) {
                integerValue = data.getTotalAmount() - selectedValue;
            }
            if (data.getTotalAmount() - selectedValue - integerValue - returnFeeValue < 0) {
                returnFeeValue = data.getTotalAmount() - selectedValue - integerValue;
            }
            selectedCouponsIds = selectedIds;
            couponValue = selectedValue;
            tvValueCoupon.setText(String.valueOf(couponValue));
            tvValueYoyoInteger.setText(String.valueOf(integerValue));
            tvValueReturnFee.setText(String.valueOf(returnFeeValue));
            tvTotalPay.setText(String.valueOf(data.getTotalAmount() - couponValue - integerValue - returnFeeValue));
            tvUsedFee.setText(getString(R.string.format_used_total_fee, String.valueOf(couponValue + integerValue + returnFeeValue)));
            // A back press is posted on the main looper 300 ms after the new values are shown.
            new Handler(getActivity().getMainLooper())
                    .postDelayed(() -> getActivity().onBackPressed(), 300);
        }
    }

    @OnClick(R.id.ll_item_integer)
    void onItemIntegerClicked() {
        if (data == null) {
            return;
        }
        if (data.getPayment() != null && TextUtils.equals(data.getPayment().getCrmTradeStatus(), "1")) {
            showDialogIfRelease();
        } else {
            showYoyoInteger();
        }
    }

    void showYoyoInteger() {
        if (data.getBenefit() != null) {
            int inputIntegerMaxValue;
            // The points cap is the smaller of what coupons leave and the current score, whose
            // decimal string is truncated to an int. With a total of 500, coupons 100 and a score
            // of "250.7", the cap is 250 and the dialog is prefilled with it.
            if (data.getTotalAmount() - couponValue <= (int) Double.parseDouble(data.getBenefit().getCurScore())) {
                inputIntegerMaxValue = data.getTotalAmount() - couponValue;
            } else {
                inputIntegerMaxValue = (int) Double.parseDouble(data.getBenefit().getCurScore());
            }
            new MaterialDialog.Builder(getActivity())
                    .title(R.string.input_yoyo_integer)
                    .content(getString(R.string.input_yoyo_integer_info, (int) Double.parseDouble(data.getBenefit().getUsedScore()), (int) Double.parseDouble(data.getBenefit().getOccupyScore()), (int) Double.parseDouble(data.getBenefit().getCurScore())))
                    .inputType(InputType.TYPE_CLASS_NUMBER)
                    .inputMaxLength(10, R.color.red_500)
                    .positiveText(R.string.text_ok)
                    .input(getString(R.string.input_yoyo_integer_hint), String.valueOf(inputIntegerMaxValue), false, (dialog, input) -> {
                        // The input is digits only and at most 10 long, and the dialog refuses
                        // empty input. A value past int range, such as 9999999999, is held at the
                        // int maximum and then capped.
                        long inputValue = Long.parseLong(input.toString());
                        integerValue = (int) Math.min(inputValue, Integer.MAX_VALUE);
                        // An entry above the cap is shown in a toast and then replaced by the cap.
                        if (integerValue > inputIntegerMaxValue) {
                            if (!getActivity().isFinishing() && isAdded())
                                Toast.makeText(getActivity(), getString(R.string.message_integer_value_larger_than_this, inputIntegerMaxValue), Toast.LENGTH_LONG).show();
                            integerValue = inputIntegerMaxValue;
                        }
                        tvValueYoyoInteger.setText(String.valueOf(integerValue));
                        // The return fee is cut to what the points leave, so it is cleared once the
                        // points cover everything left.
                        if (data.getTotalAmount() - couponValue - integerValue - returnFeeValue < 0) {
                            returnFeeValue = data.getTotalAmount() - couponValue - integerValue;
                            tvValueReturnFee.setText(String.valueOf(returnFeeValue));
                        }
                        tvTotalPay.setText(String.valueOf(data.getTotalAmount() - couponValue - integerValue - returnFeeValue));
                        tvUsedFee.setText(getString(R.string.format_used_total_fee, String.valueOf(couponValue + integerValue + returnFeeValue)));
                    })
                    .show();
        }
    }

    @OnClick(R.id.ll_item_return_fee)
    void onItemReturnFeeClicked() {
        if (data == null) {
            return;
        }
        if (data.getPayment() != null && TextUtils.equals(data.getPayment().getCrmTradeStatus(), "1")) {
            showDialogIfRelease();
        } else {
            showReturnFee();
        }
    }

    void showReturnFee() {
        if (data.getBenefit() != null) {
            int inputReturnFeeMaxValue;
            // The cap subtracts points as well as coupons and compares the remainder with the
            // current money balance, truncated the same way. With a total of 500, coupons 100,
            // points 250 and money "80", the cap is 80.
            if ((data.getTotalAmount() - couponValue - integerValue) <= (int) Double.parseDouble(data.getBenefit().getCurMoney())) {
                inputReturnFeeMaxValue = data.getTotalAmount() - couponValue - integerValue;
            } else {
                inputReturnFeeMaxValue = (int) Double.parseDouble(data.getBenefit().getCurMoney());
            }
            new MaterialDialog.Builder(getActivity())
                    .title(R.string.input_yoyo_return_fee)
                    .content(getString(R.string.input_yoyo_return_fee_info, (int) Double.parseDouble(data.getBenefit().getUsedMoney()), (int) Double.parseDouble(data.getBenefit().getOccupyMoney()), (int) Double.parseDouble(data.getBenefit().getCurMoney())))
                    .inputType(InputType.TYPE_CLASS_NUMBER)
                    .inputMaxLength(10, R.color.red_500)
                    .positiveText(R.string.text_ok)
                    .input(getString(R.string.input_yoyo_return_fee_hint), String.valueOf(inputReturnFeeMaxValue), false, (dialog, input) -> {
                        // Parsed and held within int range the same way as the points entry. No
                        // other value is adjusted afterwards, because the return fee is the last
                        // deduction in the chain.
                        long inputValue = Long.parseLong(input.toString());
                        returnFeeValue = (int) Math.min(inputValue, Integer.MAX_VALUE);
                        if (returnFeeValue > inputReturnFeeMaxValue) {
                            if (!getActivity().isFinishing() && isAdded())
                                Toast.makeText(getActivity(), getString(R.string.message_return_fee_value_larger_than_this, inputReturnFeeMaxValue), Toast.LENGTH_LONG).show();
                            returnFeeValue = inputReturnFeeMaxValue;
                        }
                        tvValueReturnFee.setText(String.valueOf(returnFeeValue));
                        tvTotalPay.setText(String.valueOf(data.getTotalAmount() - couponValue - integerValue - returnFeeValue));
                        tvUsedFee.setText(getString(R.string.format_used_total_fee, String.valueOf(couponValue + integerValue + returnFeeValue)));
                    })
                    .show();
        }
    }


    @Override
    protected String getPageName() {
        return "OrderPaymentPage";
    }

    @Override
    public void showLoading() {
        loadingDialog = new MaterialDialog.Builder(getActivity())
                .title(getActivity().getString(R.string.message_progress_loading_data))
                .content(getActivity().getString(R.string.message_wait_for_loading_data))
                .progress(true, 0)
                .show();
    }

    @Override
    public void hideLoading() {
        // A second call finds null and does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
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
    public void renderBenefitView(BenefitModel benefitModel) {
        // The editors read the benefit from data, so they do nothing until this has run.
        data.setBenefit(benefitModel);
    }

    @Override
    public void releaseBenefitDone(Boolean result) {
        // The dialog is closed before the result is checked, so it also closes when the release
        // fails.
        if (releaseDialog != null) {
            releaseDialog.dismiss();
            releaseDialog = null;
        }
        // Only an explicit false stops here; a null result goes on like true.
        if (Boolean.FALSE.equals(result)) {
            return;
        }
        // After the reset the status is "0", so bindData takes the editable path and shows zeros
        // for all three deductions.
        resetBenefit();
        bindData(data);
        orderPaymentPresenter.getMemberBenefit(data.getOwner().getMemberId());
    }

    /**
     * Assumes data and its payment record exist. It is only reached after a release, and a release
     * is only offered when a payment record exists.
     */
    void resetBenefit() {
        data.getPayment().setCrmTradeStatus("0");
        data.getPayment().setCrmTradeNo(null);
        data.getPayment().setBackBrokerage(0);
        data.getPayment().setIntegral(0);
        data.getPayment().setYoyoTicket(0);
        data.getPayment().setYoyoTickets(null);
        couponValue = 0;
        integerValue = 0;
        returnFeeValue = 0;
        selectedCouponsIds = null;
    }

    @Override
    public void onSuccess(String tradeNo, String message) {
        // A progress of 100 shows the button as done, and it stays unclickable. The trade number
        // is passed on under "order_id" to the next page.
        cpbPay.setProgress(100);
        if (isAdded())
            Toast.makeText(getContext(), getString(R.string.message_order_pay_done, TextUtils.isEmpty(tradeNo) ? "" : tradeNo), Toast.LENGTH_LONG)
                    .show();
        Bundle bundle = new Bundle();
        bundle.putString("order_id", tradeNo);
        ((OrderActivity) getActivity()).launchFragment(10006, bundle);
    }

    @Override
    public void onFailed(String tradeNo, String message) {
        // A progress of -1 shows the error state, and the button is enabled again so the user can
        // retry.
        cpbPay.setProgress(-1);
        cpbPay.setClickable(true);
        if (isAdded())
            Toast.makeText(getContext(), getString(R.string.message_order_pay_failed, TextUtils.isEmpty(tradeNo) ? "" : tradeNo, message), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCanceled(String tradeNo, String message) {
        // A progress of 0 returns the button to its idle state.
        cpbPay.setProgress(0);
        cpbPay.setClickable(true);
        if (isAdded())
            Toast.makeText(getContext(), getString(R.string.message_order_pay_canceled, TextUtils.isEmpty(tradeNo) ? "" : tradeNo), Toast.LENGTH_LONG).show();
    }

    @Override
    public void renderDetailView(OrderDetailModel orderDetailModel) {
        // Replaces data. The deduction fields are not cleared, so for an unlocked order the
        // earlier choices remain after a refresh.
        data = orderDetailModel;
        refreshLayout.setRefreshing(false);
        bindData(data);
    }
}
