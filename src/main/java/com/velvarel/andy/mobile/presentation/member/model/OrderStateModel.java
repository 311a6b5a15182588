/*
 * Common header data for an order: order number, type, creation time, order and payment state
 * codes, total amount and a nested PaymentModel. getOrderStatus turns the order state code into a
 * localized label from string resources. OrderDetailModel extends both the fields and the parcel
 * format of this class. The write order here and the read order in the Parcel constructor
 * therefore define the prefix that every subclass parcel starts with.
 */
package com.velvarel.andy.mobile.presentation.member.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.velvarel.andy.mobile.R;

/**
 * 付款状态 state说明:
 * 09：待付款,10：已付款.<br />
 * Features:
 * 1.预定详情中显示需要的信息.<br />
 */
public class OrderStateModel implements Parcelable {


    /**
     * ALL, PROCESSING and DONE (0, 1, 2) are not among the values getOrderStatus recognizes. The
     * numbered constants below name exactly the codes its switch matches.
     */
    public static final int ORDER_STATUS_ALL = 0;
    public static final int ORDER_STATUS_DONE = 2;
    public static final int ORDER_STATUS_PROCESSING = 1;
    public static final int ORDER_STATUE_16 = 16;
    public static final int ORDER_STATUE_19 = 19;
    public static final int ORDER_STATUE_17 = 17;
    public static final int ORDER_STATUE_18 = 18;
    public static final int ORDER_STATUE_20 = 20;
    public static final int ORDER_STATUE_21 = 21;
    public static final int PAYMENT_STATUE_09 = 9;
    public static final int PAYMENT_STATUE_10 = 10;

    PaymentModel payment;         // 支付信息
    String createTime;            // 生成时间
    String orderNo;               // 订单号
    String orderType;             // 订单类型
    /**
     * Read by getOrderStatus. As a plain int it is 0 on a fresh model, and 0 maps to a null label.
     */
    int orderState;               // 订单状态
    int paymentState;             // 付款状态
    /**
     * A primitive int, so an unset total reads as 0. The amounts in PaymentModel are nullable
     * Integers instead.
     */
    int totalAmount;              // 总金额


    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPaymentState() {
        return paymentState;
    }

    public void setPaymentState(int paymentState) {
        this.paymentState = paymentState;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public PaymentModel getPayment() {
        return payment;
    }

    public void setPayment(PaymentModel payment) {
        this.payment = payment;
    }

    /**
     * 获取该订单的状态.
     */
    public String getOrderStatus(final Context context) {
        // Switches on orderState, not paymentState. Values 16 to 21 pick the order-status strings
        // and 9 or 10 pick the payment-status strings. For example, orderState 18 gives
        // R.string.order_status_18_success in the context's locale. Any other value, including 0,
        // leaves the result null, so callers must handle a null label.
        String status = null;
        switch (orderState) {
            case 16:
                status = context.getString(R.string.order_status_16_posted);
                break;
            case 17:
                status = context.getString(R.string.order_status_17_processing);
                break;
            case 18:
                status = context.getString(R.string.order_status_18_success);
                break;
            case 19:
                status = context.getString(R.string.order_status_19_payed);
                break;

            case 20:
                status = context.getString(R.string.order_status_20_done);
                break;

            case 21:
                status = context.getString(R.string.order_status_21_cancel);
                break;
            case 9:
                status = context.getString(R.string.payment_status_09_sale);
                break;
            case 10:
                status = context.getString(R.string.payment_status_10_payed);
                break;
            default:
                status = null;

        }

        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This order is the wire format: three strings, then three ints, then the payment. The
        // Parcel constructor reads in the same sequence, and OrderDetailModel appends its own
        // fields after these.
        dest.writeString(this.createTime);
        dest.writeString(this.orderNo);
        dest.writeString(this.orderType);
        dest.writeInt(this.orderState);
        dest.writeInt(this.paymentState);
        dest.writeInt(this.totalAmount);
        // The payment may be null. writeParcelable records that, and readParcelable then returns
        // null for it.
        dest.writeParcelable(this.payment, 0);
    }

    public OrderStateModel() {
    }

    /**
     * Must match writeToParcel field by field. Subclass constructors run it first through
     * super(in).
     */
    protected OrderStateModel(Parcel in) {
        this.createTime = in.readString();
        this.orderNo = in.readString();
        this.orderType = in.readString();
        this.orderState = in.readInt();
        this.paymentState = in.readInt();
        this.totalAmount = in.readInt();
        this.payment = in.readParcelable(PaymentModel.class.getClassLoader());
    }
}
