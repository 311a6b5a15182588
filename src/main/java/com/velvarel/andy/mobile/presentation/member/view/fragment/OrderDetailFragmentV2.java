/*
 * Shows one order's detail screen: a recycler list with a header for contact and order progress,
 * and a footer card that offers payment or a payment breakdown depending on order and payment
 * state. onCreate reads the order id, onCreateView builds the list, adapter and header, and
 * onActivityCreated injects the presenter, registers this view and requests the order. The
 * presenter answers through renderDetailView, which stores the model in data and pushes it to the
 * header, footer and adapter. The click handlers and the header's price line read that stored
 * model. Loading is shown with a progress dialog, and the retry and error callbacks do nothing.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alexvasilkov.android.commons.utils.Views;
import com.marshalchen.ultimaterecyclerview.CustomUltimateRecyclerview;
import com.marshalchen.ultimaterecyclerview.uiUtils.ScrollSmoothLineaerLayoutManager;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;
import com.velvarel.andy.mobile.presentation.common.util.AndroidUtils;
import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.member.model.OrderDetailModel;
import com.velvarel.andy.mobile.presentation.member.model.OrderStateModel;
import com.velvarel.andy.mobile.presentation.member.presenter.OrderDetailPresenterV2;
import com.velvarel.andy.mobile.presentation.member.view.OrderDetailFragmentViewV2;
import com.velvarel.andy.mobile.presentation.member.view.activity.OrderActivity;
import com.velvarel.andy.mobile.presentation.member.view.adapter.OrderDetailListAdapter;

import javax.inject.Inject;

public class OrderDetailFragmentV2 extends BaseFragment implements OrderDetailFragmentViewV2, OrderDetailListAdapter.OnItemClickListener {
    private static final String TAG = OrderDetailFragmentV2.class.getSimpleName();
    @Inject OrderDetailPresenterV2 presenter;
    @Bind(R.id.ultimate_recycler_view) CustomUltimateRecyclerview ultimateRecyclerView;
    LinearLayoutManager linearLayoutManager;
    /**
     * Last model passed to renderDetailView; it is null until the first render, and payBill,
     * showPayment and the header's total price read it.
     */
    OrderDetailModel data;

    @Bind(R.id.cv_order_footer) CardView cvOrderFooter;
    @Bind(R.id.ll_before_pay) LinearLayout llBeforePay;
    @Bind(R.id.tv_total_fee) TextView tvTotalFee;
    @Bind(R.id.cpb_pay) Button btnPay;

    @Bind(R.id.rl_after_pay) RelativeLayout rlAfterPay;
    @Bind(R.id.tv_total_fee_paied) TextView tvTotalFeePaied;
    @Bind(R.id.tv_used_total_fee) TextView tvTotalFeeUsed;
    @Bind(R.id.btn_show_payment) Button btnShowPayment;


    private MaterialDialog loadingDialog;
    OrderDetailListAdapter orderDetailListAdapter;
    HeaderViewHolder headerViewHolder;

    /**
     * Taken from the "order_id" argument; it stays null when no arguments were set and is passed
     * to the presenter as is.
     */
    String orderId;
    int orderType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderId = getArguments().getString("order_id");
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_detail_parent,container,false);
        ButterKnife.bind(this,view);

        // On first creation data is still null here; the adapter receives the model later through
        // setOrderDetailModel in renderDetailView.
        orderDetailListAdapter = new OrderDetailListAdapter(getContext(),data);
        orderDetailListAdapter.setListener(this);
        linearLayoutManager = new ScrollSmoothLineaerLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false, 300);
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        ultimateRecyclerView.setAdapter(orderDetailListAdapter);

        // Inflating against the inner recycler view with attachToRoot false gives the header
        // layout params for that parent, while setNormalHeader does the actual attaching.
        View headerView= inflater.inflate(R.layout.layout_order_detail_header_v3, ultimateRecyclerView.mRecyclerView, false);
        // The holder must exist before renderDetailView runs, which holds because
        // onActivityCreated, where the request starts, comes after onCreateView.
        headerViewHolder = new HeaderViewHolder(getContext(), headerView);
        ultimateRecyclerView.setNormalHeader(headerView);

        ultimateRecyclerView.setRecylerViewBackgroundColor(AndroidUtils.getColor(getActivity(), R.color.transparent));
        ultimateRecyclerView.setCustomSwipeToRefresh();
        ultimateRecyclerView.mPtrFrameLayout.setBackgroundColor(AndroidUtils.getColor(getActivity(), R.color.transparent));
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection has to come first: presenter is null until this line, and setView must precede
        // refreshOrder so the result has a view to render into.
        getComponent(UserComponent.class).inject(this);
        presenter.setView(this);
        refreshOrder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is the activity's: a newer order detail that has taken it over keeps its request.
        if (presenter.getView() == this) {
            presenter.destroy();
        }
    }

    public void refreshOrder(){
        presenter.getOrderDetail(orderId);
    }

    @Override
    public void renderDetailView(OrderDetailModel data) {
        // data is assigned before bindHeader because bindOrderState reads the total amount from
        // this field rather than from its argument.
        this.data = data;
        headerViewHolder.bindHeader(data);
        updateOrderFooter(data);
        orderDetailListAdapter.setOrderDetailModel(data);
        orderDetailListAdapter.notifyDataSetChanged();
    }

    private void updateOrderFooter(OrderDetailModel data){
        // Only two state pairs show the footer: order state 18 with payment state 9 shows the
        // amount to pay with the pay button, and 19 with 10 shows the paid breakdown; any other
        // combination hides the whole card.
        if (data.getOrderState() == 18 && data.getPaymentState() == 9) {
            cvOrderFooter.setVisibility(View.VISIBLE);
            llBeforePay.setVisibility(View.VISIBLE);
            rlAfterPay.setVisibility(View.GONE);
            // A total of zero or below shows the order_price_null text instead of a number, e.g. 0
            // gives that text while 350 gives "350".
            if (data.getTotalAmount() > 0) {
                tvTotalFee.setText(String.valueOf(data.getTotalAmount()));
            } else {
                tvTotalFee.setText(getContext().getString(R.string.order_price_null));
            }
        } else if (data.getOrderState() == 19 && data.getPaymentState() == 10) {
            cvOrderFooter.setVisibility(View.VISIBLE);
            llBeforePay.setVisibility(View.GONE);
            rlAfterPay.setVisibility(View.VISIBLE);

            tvTotalFeePaied.setText(String.valueOf(data.getPayment().getPayment()));
            // The used amount is the sum of ticket, integral and back brokerage, e.g. 20 + 5 + 3
            // shows "28"; the paid amount above is the payment figure alone.
            tvTotalFeeUsed.setText(String.valueOf(data.getPayment().getYoyoTicket() + data.getPayment().getIntegral() + data.getPayment().getBackBrokerage()));
        } else {
            cvOrderFooter.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.cpb_pay) void payBill() {
        Bundle bundle = new Bundle();
        // The order number is passed under the same "order_id" key that onCreate reads, and the
        // cast requires the host activity to be an OrderActivity.
        bundle.putString("order_id", data.getOrderNo());
        ((OrderActivity)getActivity()).launchFragment(10007, bundle);
    }
    @OnClick(R.id.btn_show_payment) void showPayment(){
        // One line per payment component, each with its figure highlighted by
        // getPaymentFormatString, shown as the item list of a dialog with a single OK button.
        SpannableString[] detailFee = {
                getPaymentFormatString(getContext(),R.string.format_payment_amount, data.getPayment().getAmount()),
                getPaymentFormatString(getContext(),R.string.format_payment_ticket,data.getPayment().getYoyoTicket()),
                getPaymentFormatString(getContext(),R.string.format_payment_integer,data.getPayment().getIntegral()),
                getPaymentFormatString(getContext(),R.string.format_payment_return_fee,data.getPayment().getBackBrokerage()),
                getPaymentFormatString(getContext(),R.string.format_payment_paied,data.getPayment().getPayment()),
        };
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.format_payment_detail))
                .items(detailFee)
                .positiveText(R.string.text_ok)
                .show();
    }
    /**
     * Colours the formatted text before the first occurrence of the price digits with drawer_item
     * and the digits themselves with amber_900; text after the digits keeps the default colour.
     * E.g. if the formatted text were "Paid 120 HKD", priceIndex is 5 and the amber_900 span
     * covers 5 to 8. Because indexOf finds the first match, that span lands on the earliest place
     * those digits appear.
     */
    private SpannableString getPaymentFormatString(Context context, int resId, int price){
        String string = context.getString(resId, price);
        int priceLen = String.valueOf(price).length();
        int priceIndex = string.indexOf(String.valueOf(price));
        SpannableString spannableString = new SpannableString(string);
        int textRed = AndroidUtils.getColor(context,R.color.amber_900);
        int textGray = AndroidUtils.getColor(context,R.color.drawer_item);

        spannableString.setSpan(new ForegroundColorSpan(textGray),0,priceIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(textRed),priceIndex,priceIndex+priceLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Takes the price digits to be the last characters of the formatted string: the final priceLen
     * characters get amber_900 and everything before them drawer_item. E.g. price 350 in a
     * 9-character string colours characters 6 to 9, and a negative price counts its minus sign in
     * priceLen.
     */
    private SpannableString getFormatPrice(Context context, int price){
        String string = context.getString(R.string.format_hkd_price_int,price);
        int priceLen = String.valueOf(price).length();
        SpannableString spannableString = new SpannableString(string);

        int textRed = AndroidUtils.getColor(context,R.color.amber_900);
        int textGray = AndroidUtils.getColor(context,R.color.drawer_item);
        spannableString.setSpan(new ForegroundColorSpan(textGray),0,string.length()-priceLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(textRed),string.length()-priceLen,string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * Inner rather than static so bindOrderState can read the fragment's data and getContext.
     */
    public class HeaderViewHolder {
        @Bind(R.id.tv_contact_name) TextView tvContactName;
        @Bind(R.id.tv_contact_phone) TextView tvContactPhone;
        @Bind(R.id.tv_contact_email) TextView tvContactEmail;

        @Bind(R.id.rg_steps) RadioGroup rgSteps;

        @Bind(R.id.tv_order_id) TextView tvOrderNo;
        @Bind(R.id.tv_order_create_time) TextView tvOrderCreateTime;
        @Bind(R.id.tv_order_price) TextView tvOrderTotalFee;

        Context context;
        View view;

        public HeaderViewHolder(Context context, View view){
            ButterKnife.bind(this,view);
            this.context = context;
            this.view = view;
        }
        public void bindHeader(OrderDetailModel data) {
            bindContact(data.getContact());
            bindOrderState(data);
        }
        public void bindContact(ContactModel data) {
            // A null contact leaves the three fields showing whatever they held before.
            if (data != null) {
                tvContactName.setText(data.getName());
                // Prefix and number are joined with one space, e.g. prefix 852 and tel 1234 give
                // "852 1234".
                tvContactPhone.setText(data.getTelPrefix() + " " + data.getTel());
                tvContactEmail.setText(data.getMail());
            }
        }
        /**
         * bindHeader calls this with the OrderDetailModel, which is therefore an OrderStateModel;
         * the total price comes from the fragment's data field instead.
         */
        public void bindOrderState(OrderStateModel data) {
            setOrderStep(data.getOrderState());
            tvOrderNo.setText(data.getOrderNo());
            tvOrderCreateTime.setText(data.getCreateTime());
            tvOrderTotalFee.setText(getFormatPrice(getContext(),OrderDetailFragmentV2.this.data.getTotalAmount()));
        }
        void setOrderStep(int orderStep) {
            // Each order state checks one radio button; 19 and 21 reuse the buttons of 18 and 20
            // but relabel their step text, and any state outside 16 to 21 leaves the group as it
            // was.
            switch (orderStep) {
                case 16:
                    rgSteps.check(R.id.order_step_1);
                    break;
                case 17:
                    rgSteps.check(R.id.order_step_2);
                    break;
                case 18:
                    rgSteps.check(R.id.order_step_3);
                    break;
                case 19:
                    rgSteps.check(R.id.order_step_3);
                    TextView textView = Views.find(view, R.id.tv_step_3);
                    textView.setText(context.getText(R.string.order_step_4));
                    break;

                case 20:
                    rgSteps.check(R.id.order_step_5);
                    break;
                case 21:
                    rgSteps.check(R.id.order_step_5);
                    TextView textView5 = Views.find(view,R.id.tv_step_5);
                    textView5.setText(context.getText(R.string.order_step_6));
                    break;
            }
        }
    }

    @Override
    public void showLoading() {
        // A new indeterminate dialog is created on every call and the field keeps only the latest
        // one, which hideLoading dismisses if it is still showing.
        loadingDialog = new MaterialDialog.Builder(getActivity())
                .title(R.string.message_progress_loading_data)
                .content(R.string.message_wait_for_loading_data)
                .progress(true, 0)
                .show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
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
    public Context getContext() {
        return getActivity();
    }

    @Override
    protected String getPageName() {
        return "OrderDetailPage";
    }

    @Override
    public void onItemClick(View v, int position) {

    }

    @Override
    public void onItemLayoutChanged() {
    }
}
