package com.vt.vtpaylib.model;

/**
 * Merchant order handed to the payment request builders in OrderUtil: order number, amount and
 * currency, the merchant id, its return URL and signing key, and the payer's name and id number
 * (both optional).
 */
public class PayOrder {
    // 商户订单号
    public String orderNum;
    // 商户订单金额
    public String orderAmount;
    // 商户订单币种
    public String orderCurrency;
    // 后台返回商户URL
    public String backUrl;
    // 商家代码
    public String merID;
    // 签名密钥
    public String secretKey;
    // 持卡人姓名（选）
    public String name;
    // 证件号码（选）
    public String ID;
}
