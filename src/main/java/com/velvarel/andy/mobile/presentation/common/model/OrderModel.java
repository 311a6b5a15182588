package com.velvarel.andy.mobile.presentation.common.model;

import android.content.Context;

import com.velvarel.andy.mobile.presentation.member.model.OrderStateModel;

import java.util.List;

/**
 * Fields shared by every kind of order (hotel, car, tourist route): ids, title, price, order and
 * payment status codes, dates, the contact person, the guests and the booking member. Subtypes add
 * the details of their kind. Status codes are kept as the numeric text the server sends.
 */
public class OrderModel {

    String orderId;             // 订单号
    String orderTitle;          // 订单标题
    /**
     * 1 hotel, 2 car, 3 tourist route, -1 when the order number cannot be classified.
     */
    int orderType;              // 订单类型
    String orderPrice;          // 订单金额
    String orderStatus;         // 订单状态: 16-21
    String paymentState;        // 付款状态: 09 待付款, 10 已付款
    String orderSource;         // 订单来源
    String createDate;          // 下单时间
    String lastUpdateDate;      // 最后更新时间
    String note;                // 备注
    ContactModel contact;       // 联系人
    List<ContactModel> guests;  // 入住旅客
    /**
     * Boxed, so a count never set stays null rather than 0.
     */
    Integer adultNum;           // 成人数
    Integer childrenNum;        // 儿童数
    String userId;              // 下单会员
    String userName;

    /**
     * Turns an order status (16 to 21) or a payment status (9, 10) into its localized label. Any
     * other value gives null, so callers that show it must accept a null text.
     */
    public static String getOrderStatusString(Context context, int status) {
        OrderStateModel state = new OrderStateModel();
        state.setOrderState(status);
        return state.getOrderStatus(context);
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPaymentState() {
        return paymentState;
    }

    public void setPaymentState(String paymentState) {
        this.paymentState = paymentState;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public ContactModel getContact() {
        return contact;
    }

    public void setContact(ContactModel contact) {
        this.contact = contact;
    }

    public List<ContactModel> getGuests() {
        return guests;
    }

    public void setGuests(List<ContactModel> guests) {
        this.guests = guests;
    }

    public Integer getAdultNum() {
        return adultNum;
    }

    public void setAdultNum(Integer adultNum) {
        this.adultNum = adultNum;
    }

    public Integer getChildrenNum() {
        return childrenNum;
    }

    public void setChildrenNum(Integer childrenNum) {
        this.childrenNum = childrenNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Subtypes append this after their own fields.
     */
    @Override
    public String toString() {
        return "OrderModel{" +
                "orderId='" + orderId + '\'' +
                ", orderTitle='" + orderTitle + '\'' +
                ", orderType=" + orderType +
                ", orderPrice='" + orderPrice + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", paymentState='" + paymentState + '\'' +
                ", orderSource='" + orderSource + '\'' +
                ", createDate='" + createDate + '\'' +
                ", lastUpdateDate='" + lastUpdateDate + '\'' +
                ", note='" + note + '\'' +
                ", contact=" + contact +
                ", guests=" + guests +
                ", adultNum=" + adultNum +
                ", childrenNum=" + childrenNum +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }
}
