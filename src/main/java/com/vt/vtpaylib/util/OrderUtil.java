/*
 * Builds the signed name/value parameter lists sent for payment requests: one builder per payment
 * schema, an identity-check list, and a bare tn wrapper. Each order builder stamps the current
 * time, adds fixed fields and fields taken from the PayOrder, and adds name and ID only when they
 * are set. It then passes the list built so far to getSign and appends the result as the signature
 * pair. getSign sorts the list it is given in place, so each returned order list holds its fields
 * in comparator order with signature last. The builders share no state, and every call creates its
 * own formatter and list.
 */
package com.vt.vtpaylib.util;

import android.annotation.SuppressLint;
import android.util.Log;

import com.vt.vtpaylib.model.PayOrder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class OrderUtil {
	/**
	 * Builds the UPACP order request; OrderDesc here is the fixed text vtpayment, unlike
	 * getOrderYLParams, which encodes text supplied by the caller.
	 */
	@SuppressLint("SimpleDateFormat")
	public static LinkedList<BasicNameValuePair> getOrderInUPParams(PayOrder orderData) {
        // 操作时间
        Date date = new Date();
        // The pattern gives a 14-digit timestamp with no separators, from year down to seconds, in
        // the device's default time zone. A new formatter is created on each call because
        // SimpleDateFormat is not thread-safe and must not be shared across threads.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String transTime = formatter.format(date);
        
        LinkedList<BasicNameValuePair> params = new LinkedList<BasicNameValuePair>();
        // 版本标识
        params.add(new BasicNameValuePair("version", "VER000000002"));
        // http请求编码标识
        params.add(new BasicNameValuePair("charSet", "UTF-8"));
        // 交易类型标识
        params.add(new BasicNameValuePair("transType", "PURC"));
        // 商户订单号
        params.add(new BasicNameValuePair("orderNum", orderData.orderNum));
        // 商户订单金额
        params.add(new BasicNameValuePair("orderAmount", orderData.orderAmount));
        // .商户订单币种标识
        params.add(new BasicNameValuePair("orderCurrency", orderData.orderCurrency));
        // 交易保留标识
        params.add(new BasicNameValuePair("merReserve", "nil"));
        // 前台返回商户URL 前台返回URL。
        params.add(new BasicNameValuePair("frontURL", "http://www.baidu.com"));
        // 收单行标识
        params.add(new BasicNameValuePair("acqID", "99020344"));
        // 后台返回商户URL需设定
        params.add(new BasicNameValuePair("backURL", orderData.backUrl));
        // 商家代码
        params.add(new BasicNameValuePair("merID", orderData.merID));
        // 支付方式标识
        params.add(new BasicNameValuePair("paymentSchema", "UPACP"));
        // 操作时间
        params.add(new BasicNameValuePair("transTime", transTime));
        // 签名类型标识
        params.add(new BasicNameValuePair("signType", "MD5"));
        // 商品描述
        params.add(new BasicNameValuePair("OrderDesc", "vtpayment"));
        // name and ID are optional: a null one is left out of both the sent list and the signed
        // string, so the signature covers only the fields actually present.
        if (orderData.name != null) {
            params.add(new BasicNameValuePair("name", orderData.name));
        }
        if (orderData.ID != null) {
            params.add(new BasicNameValuePair("ID", orderData.ID));
        }
        // 签名串，需要将以上所有参数进行签名，获取签名串的过程，请查看OrderUtil类中的getSign()方法
        params.add(new BasicNameValuePair("signature", getSign(params, orderData.secretKey, "MD5")));
        // By this point getSign has reordered the list, and signature is the final entry;
        // signature was added after signing, so it is not part of the signed data.
        return params;
	}
    /**
     * Same fields as getOrderInUPParams, except that paymentSchema is UP and an extra type=1 field
     * is sent, so type also enters the signature.
     */
    @SuppressLint("SimpleDateFormat")
    public static LinkedList<BasicNameValuePair> getOrderOutUPParams(PayOrder orderData) {
        // 操作时间
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String transTime = formatter.format(date);

        LinkedList<BasicNameValuePair> params = new LinkedList<BasicNameValuePair>();
        // 版本标识
        params.add(new BasicNameValuePair("version", "VER000000002"));
        // http请求编码标识
        params.add(new BasicNameValuePair("charSet", "UTF-8"));
        // 交易类型标识
        params.add(new BasicNameValuePair("transType", "PURC"));
        // 商户订单号
        params.add(new BasicNameValuePair("orderNum", orderData.orderNum));
        // 商户订单金额
        params.add(new BasicNameValuePair("orderAmount", orderData.orderAmount));
        // .商户订单币种标识
        params.add(new BasicNameValuePair("orderCurrency", orderData.orderCurrency));
        // 交易保留标识
        params.add(new BasicNameValuePair("merReserve", "nil"));
        // 前台返回商户URL 前台返回URL。
        params.add(new BasicNameValuePair("frontURL", "http://www.baidu.com"));
        // 收单行标识
        params.add(new BasicNameValuePair("acqID", "99020344"));
        // 后台返回商户URL需设定
        params.add(new BasicNameValuePair("backURL", orderData.backUrl));
        // 商家代码
        params.add(new BasicNameValuePair("merID", orderData.merID));
        // 支付方式标识
        params.add(new BasicNameValuePair("paymentSchema", "UP"));
        // 操作时间
        params.add(new BasicNameValuePair("transTime", transTime));
        // 签名类型标识
        params.add(new BasicNameValuePair("signType", "MD5"));
        // 类型标识
        params.add(new BasicNameValuePair("type", "1"));
        // 商品描述
        params.add(new BasicNameValuePair("OrderDesc", "vtpayment"));
        if (orderData.name != null) {
            params.add(new BasicNameValuePair("name", orderData.name));
        }
        if (orderData.ID != null) {
            params.add(new BasicNameValuePair("ID", orderData.ID));
        }
        // 签名串，需要将以上所有参数进行签名，获取签名串的过程，请查看OrderUtil类中的getSign()方法
        params.add(new BasicNameValuePair("signature", getSign(params, orderData.secretKey, "MD5")));
        return params;
    }

	/**
	 * Same as the UP builders, but paymentSchema is APMP and no OrderDesc field is sent.
	 */
	@SuppressLint("SimpleDateFormat")
	public static LinkedList<BasicNameValuePair> getOrderAPParams(PayOrder orderData) {
        // 操作时间
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String transTime = formatter.format(date);

        LinkedList<BasicNameValuePair> params = new LinkedList<BasicNameValuePair>();
        // 版本标识
        params.add(new BasicNameValuePair("version", "VER000000002"));
        // http请求编码标识
        params.add(new BasicNameValuePair("charSet", "UTF-8"));
        // 交易类型标识
        params.add(new BasicNameValuePair("transType", "PURC"));
        // 商户订单号
        params.add(new BasicNameValuePair("orderNum", orderData.orderNum));
        // 商户订单金额
        params.add(new BasicNameValuePair("orderAmount", orderData.orderAmount));
        // .商户订单币种标识
        params.add(new BasicNameValuePair("orderCurrency", orderData.orderCurrency));
        // 交易保留标识
        params.add(new BasicNameValuePair("merReserve", "nil"));
        // 前台返回商户URL 前台返回URL。
        params.add(new BasicNameValuePair("frontURL", "http://www.baidu.com"));
        // 收单行标识
        params.add(new BasicNameValuePair("acqID", "99020344"));
        // 后台返回商户URL需设定
        params.add(new BasicNameValuePair("backURL", orderData.backUrl));
        // 商家代码
        params.add(new BasicNameValuePair("merID", orderData.merID));
        // 支付方式标识
        params.add(new BasicNameValuePair("paymentSchema", "APMP"));
        // 操作时间
        params.add(new BasicNameValuePair("transTime", transTime));
        // 签名类型标识
        params.add(new BasicNameValuePair("signType", "MD5"));
        if (orderData.name != null) {
            params.add(new BasicNameValuePair("name", orderData.name));
        }
        if (orderData.ID != null) {
            params.add(new BasicNameValuePair("ID", orderData.ID));
        }
        // 签名串，需要将以上所有参数进行签名，获取签名串的过程，请查看OrderUtil类中的getSign()方法
        params.add(new BasicNameValuePair("signature", getSign(params, orderData.secretKey, "MD5")));
        return params;
	}
    /**
     * Matches getOrderAPParams in every field except paymentSchema, which is WX.
     */
    @SuppressLint("SimpleDateFormat")
    public static LinkedList<BasicNameValuePair> getOrderWPParams(PayOrder orderData) {
        // 操作时间
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String transTime = formatter.format(date);

        LinkedList<BasicNameValuePair> params = new LinkedList<BasicNameValuePair>();
        // 版本标识
        params.add(new BasicNameValuePair("version", "VER000000002"));
        // http请求编码标识
        params.add(new BasicNameValuePair("charSet", "UTF-8"));
        // 交易类型标识
        params.add(new BasicNameValuePair("transType", "PURC"));
        // 商户订单号
        params.add(new BasicNameValuePair("orderNum", orderData.orderNum));
        // 商户订单金额
        params.add(new BasicNameValuePair("orderAmount", orderData.orderAmount));
        // .商户订单币种标识
        params.add(new BasicNameValuePair("orderCurrency", orderData.orderCurrency));
        // 交易保留标识
        params.add(new BasicNameValuePair("merReserve", "nil"));
        // 前台返回商户URL 前台返回URL。
        params.add(new BasicNameValuePair("frontURL", "http://www.baidu.com"));
        // 收单行标识
        params.add(new BasicNameValuePair("acqID", "99020344"));
        // 后台返回商户URL需设定
        params.add(new BasicNameValuePair("backURL", orderData.backUrl));
        // 商家代码
        params.add(new BasicNameValuePair("merID", orderData.merID));
        // 支付方式标识
        params.add(new BasicNameValuePair("paymentSchema", "WX"));
        // 操作时间
        params.add(new BasicNameValuePair("transTime", transTime));
        // 签名类型标识
        params.add(new BasicNameValuePair("signType", "MD5"));
        if (orderData.name != null) {
            params.add(new BasicNameValuePair("name", orderData.name));
        }
        if (orderData.ID != null) {
            params.add(new BasicNameValuePair("ID", orderData.ID));
        }
        // 签名串，需要将以上所有参数进行签名，获取签名串的过程，请查看OrderUtil类中的getSign()方法
        params.add(new BasicNameValuePair("signature", getSign(params, orderData.secretKey, "MD5")));
        return params;
    }
    /**
     * Builds a signed identity-check list of name, ID and a fixed merchantId, signed with a fixed
     * key rather than with a PayOrder secret.
     */
    @SuppressLint("SimpleDateFormat")
    public static LinkedList<BasicNameValuePair> getVerifyParams(String name, String ID) {
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        formatter.format(date);

        // name is URL-encoded by the single-argument URLEncoder.encode, which uses the platform
        // default charset, before it is added, so the signature is computed over the encoded form
        // and not the raw name.
        LinkedList<BasicNameValuePair> params = new LinkedList<BasicNameValuePair>();
        // 姓名
        params.add(new BasicNameValuePair("name", URLEncoder.encode(name)));
        // 身份证号
        params.add(new BasicNameValuePair("ID", ID));
        // 商家代码
        params.add(new BasicNameValuePair("merchantId", "00001"));
        // 签名串，需要将以上所有参数进行签名，获取签名串的过程，请查看OrderUtil类中的getSign()方法
        params.add(new BasicNameValuePair("signature", getSign(params, "YOUR_MERCHANT_KEY", "MD5")));
        return params;
    }

    /**
     * Fields are added in a different order from the other builders (type, name and ID come before
     * signType), but the signed string is unchanged by this because getSign sorts before
     * concatenating.
     */
    public static LinkedList<BasicNameValuePair> getOrderYLParams(PayOrder orderData, String goodsinfo) {
        // 操作时间
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String transTime = formatter.format(date);

        LinkedList<BasicNameValuePair> params = new LinkedList<BasicNameValuePair>();
        // 版本标识
        params.add(new BasicNameValuePair("version", "VER000000002"));
        // http请求编码标识
        params.add(new BasicNameValuePair("charSet", "UTF-8"));
        // 交易类型标识
        params.add(new BasicNameValuePair("transType", "PURC"));
        // 商户订单号
        params.add(new BasicNameValuePair("orderNum", orderData.orderNum));
        // 商户订单金额
        params.add(new BasicNameValuePair("orderAmount", orderData.orderAmount));
        // .商户订单币种标识
        params.add(new BasicNameValuePair("orderCurrency", orderData.orderCurrency));
        // 交易保留标识
        params.add(new BasicNameValuePair("merReserve", "nil"));
        // 前台返回商户URL 前台返回URL。
        params.add(new BasicNameValuePair("frontURL", "http://www.baidu.com"));
        // 收单行标识
        params.add(new BasicNameValuePair("acqID", "99020344"));
        // 后台返回商户URL需设定
        params.add(new BasicNameValuePair("backURL", orderData.backUrl));
        // 商家代码
        params.add(new BasicNameValuePair("merID", orderData.merID));
        // 支付方式标识
        params.add(new BasicNameValuePair("paymentSchema", "YL"));
        // 操作时间
        params.add(new BasicNameValuePair("transTime", transTime));
        params.add(new BasicNameValuePair("type", "1"));
        if (orderData.name != null) {
            params.add(new BasicNameValuePair("name", orderData.name));
        }
        if (orderData.ID != null) {
            params.add(new BasicNameValuePair("ID", orderData.ID));
        }
        // 签名类型标识
        params.add(new BasicNameValuePair("signType", "MD5"));
        // 商品描述
        try {
            // A null or empty goodsinfo becomes a single space, so OrderDesc always carries a
            // non-empty Base64 value.
            if (goodsinfo == null || goodsinfo.length() == 0) {
                goodsinfo = " ";
            }
            // The description is converted to UTF-8 bytes and then Base64-encoded, so non-ASCII
            // text reaches the signed string and the request as plain ASCII.
            params.add(new BasicNameValuePair("OrderDesc", Base64.encodeBytes(goodsinfo.getBytes("UTF-8"))));
        } catch (UnsupportedEncodingException e) {
            // If the encoding fails, the error is only printed, OrderDesc is left out, and the
            // signature is still computed over the remaining fields.
            e.printStackTrace();
        }
        // 签名串，需要将以上所有参数进行签名，获取签名串的过程，请查看OrderUtil类中的getSign()方法
        params.add(new BasicNameValuePair("signature", getSign(params, orderData.secretKey, "MD5")));
        return params;
    }

    /**
     * Wraps a transaction number as the only parameter, with no timestamp and no signature.
     */
    public static LinkedList<BasicNameValuePair> getOrderFromTn(String tn) {
		LinkedList<BasicNameValuePair> params = new LinkedList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("tn", tn));
		return params;
	}

	/**
	 * 对商户订单数据进行签名，并且返回签名后的数据
	 * @param params 商户用户的传递的待签名的订单参数
	 * @param key 密钥
	 * @param signType 签名方式
	 * @return 已经签名并且加密了的签名串
	 */
	public static String getSign(List<BasicNameValuePair> params, String key, String signType) {
		// The sort below changes the caller's own list, which is why every builder's returned list
		// comes back reordered; the order is whatever ComparatorNameValuePair defines.
		ComparatorNameValuePair comparator = new ComparatorNameValuePair();
		// 将urlParams按照key值进行排序
		Collections.sort(params, comparator);

		// Worked example: pairs b=2 and a=1 with key K are sorted to a, then b, giving a=1&b=2K.
		// The key is appended directly after the last value, with no separator.
		StringBuilder sb = new StringBuilder();
		// 按 name=value& 拼接参数
		for (int i = 0; i < params.size() - 1; i++) {
			sb.append(params.get(i).getName());
			sb.append('=');
			// StringBuilder writes a null value as the text null, so a PayOrder field left null
			// still enters the signed string in that form.
			sb.append(params.get(i).getValue());
			sb.append('&');
		}
		// 最后一个参数后面不需要加“&”，否则生成的签名串将会出现问题
		sb.append(params.get(params.size() - 1).getName());
		sb.append('=');
		sb.append(params.get(params.size() - 1).getValue());

		// Only the parameter count is logged; the values and the key are not.
		Log.i("opp", "sign params: " + params.size());
		sb.append(key);
		// 得到签名过后的签名串
		String sign = EncoderUtil.Encrypt(sb.toString(), signType);
		return sign;
	}
}
