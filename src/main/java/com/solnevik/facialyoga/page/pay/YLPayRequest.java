/*
 * Collects payment parameters in a string map under fixed keys through chainable setters, and
 * launches SDKPayActivity with itself as a Serializable extra. Getters read the same keys back,
 * and SDKPayActivity turns them into the signed order query. Values are kept only as strings;
 * numeric and JSON getters parse on every call and return 0 or null when parsing fails.
 */
package com.solnevik.facialyoga.page.pay;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.HashMap;

public class YLPayRequest implements Serializable {
    /**
     * 支付方式
     */
    public static String ALIPAY = "1";
    /**
     * 支付方式
     */
    public static String WECHAT = "0";
    /**
     * 支付地址
     */
    static String PAY_URL = "https://order.example/payweb/?goodsid=[PAY_GID]&parterid=[PAY_PID]&parteruserid=[PAY_PUID]&posId=[POS_ID]&mhtOrderNo=[PAY_DATA]&returnUrl=[PAY_RURL]&data=[PAY_DATA]";


    /**
     * Created lazily on the first addParam and serialized with the request; keys are the literal
     * names the setters use, such as PAY_GID for the goods id.
     */
    private HashMap<String, String> mValueMap = null;

    /**
     * A later call with the same key replaces the earlier value; returns this so setters can be
     * chained.
     */
    public synchronized YLPayRequest addParam(String key, String value) {
        if (mValueMap == null) {
            mValueMap = new HashMap<>();
        }
        mValueMap.put(key, value);
        return this;
    }

    public void request(Context context) {
        // The request code is read from the map, 0 when unset, and sent as its own extra;
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen.
        final int requestCode = getRequestCode();
        Intent intent = new Intent(context, SDKPayActivity.class);
        intent.putExtra("pay_request", this);
        intent.putExtra("pay_requestCode", requestCode);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 获取商品Id
     */
    public String getGoodsId() {
        return mValueMap.get("PAY_GID");
    }

    /**
     * 设置支付的GoodId
     */
    public YLPayRequest setPayGoodsId(String productId) {
        return this.addParam("PAY_GID", productId);
    }

    public YLPayRequest setPayParterUserid(String orderId) {
        return this.addParam("PAY_PUID", orderId);
    }

    /**
     * 返回地址
     */
    public YLPayRequest setPayReturnUrl(String returnURL) {

        return this.addParam("PAY_RURL", returnURL);
    }

    /**
     * 返回地址
     */
    public String getReturnUrl() {
        // Null and empty both come back as "", so the query always carries a non-null Return_Url.
        String result = mValueMap.get("PAY_RURL");
        if (TextUtils.isEmpty(result)) {
            result = "";
        }
        return result;
    }

    /**
     * 失败地址
     */
    public YLPayRequest setPayFailUrl(String failURL) {

        return this.addParam("PAY_FURL", failURL);
    }

    public YLPayRequest setDisplayMoney(String money) {
        return this.addParam("PAY_MONEY", money);
    }

    /**
     * 设置支付时的扩展数据
     */
    public YLPayRequest setPayExtraData(String data) {
        return this.addParam("PAY_DATA", data);
    }

    /**
     * 来源
     */
    public YLPayRequest setPaySource(String data) {
        return this.addParam("PAY_SOURCE", data);
    }

    /**
     * 设置请求参数
     *
     */
    public YLPayRequest setRequestCode(final int code) {
        // Stored as text, e.g. 7 becomes "7", and parsed back by getRequestCode.
        return this.addParam("REQUEST_CODE", code + "");
    }

    /**
     * 获取请求的Code
     */
    public int getRequestCode() {
        try {
            // Unset or non-numeric values give 0, e.g. "7" gives 7 and "abc" gives 0.
            return Integer.parseInt(mValueMap.get("REQUEST_CODE"));
        } catch (Exception e) {
            return 0;
        }
    }

    /***
     ***
     * 设置商戶号
     */
    public YLPayRequest setMchCode(String MchCode) {
        return this.addParam("MCH_CODE", MchCode);
    }

    /***
     * 设置合作方Id
     */
    public YLPayRequest setPayPartnerId(String partnerId) {
        return this.addParam("PAY_PID", partnerId);
    }

    //支付方式 0 微信 1 支付宝
    public String getPayWay() {
        return mValueMap.get("PAY_WAY");
    }

    ///支付方式 0 微信 1 支付宝
    public YLPayRequest setPayMethod(String payWay) {
        // Expected values are WECHAT "0" or ALIPAY "1"; SDKPayActivity compares against WECHAT to
        // choose the WeChat checks and payType.
        this.addParam("PAY_WAY", payWay);
        return this;
    }

    //商品信息
    public YLPayRequest setProductJson(String productJson) {
        return this.addParam("PRODUCT_JSON", productJson);
    }

    //订单信息
    public YLPayRequest setOrderJson(String orderJson) {
        return this.addParam("ORDER_JSON", orderJson);
    }

    //订单信息
    public JSONObject getOrderJson() {
        try {
            // Parsed again on each call; invalid JSON yields null instead of throwing.
            return JSON.parseObject(mValueMap.get("ORDER_JSON"));
        } catch (Exception e) {
            return null;
        }
    }

    //商品信息
    public JSONObject getProductJson() {
        try {
            return JSON.parseObject(mValueMap.get("PRODUCT_JSON"));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * app版本号
     */
    public YLPayRequest setAppVersion(String appVersion) {
        // An empty version is ignored, so any earlier value is kept rather than cleared; setUserId
        // and setPosId follow the same rule.
        if (TextUtils.isEmpty(appVersion)) return this;
        return this.addParam("APP_VERSION", appVersion);
    }

    /**
     * app版本号
     */
    public String getAppVersion() {
        return mValueMap.get("APP_VERSION");
    }

    public String getExtraData() {
        return mValueMap.get("PAY_DATA");
    }

    public String getPayParterUserid() {
        return mValueMap.get("PAY_PUID");
    }

    public String getPayParterId() {
        return mValueMap.get("PAY_PID");
    }

    public String getMchCode() {
        return mValueMap.get("MCH_CODE");
    }

    public double getDisplayMoney() {
        try {
            // Unset or unparseable text gives 0.0, e.g. "9.9" gives 9.9.
            return Double.parseDouble(mValueMap.get("PAY_MONEY"));
        } catch (Exception e) {
            return 0;
        }
    }


    public boolean isOk() {
        return true;
    }


    public static YLPayRequest newRequest() {
        return new YLPayRequest();
    }

    public YLPayRequest setUserId(String userId) {
        if (TextUtils.isEmpty(userId)) return this;
        return addParam("USER_ID", userId);
    }

    public String getUserId() {
        return mValueMap.get("USER_ID");
    }

    public YLPayRequest setPosId(String posId) {
        if (TextUtils.isEmpty(posId)) return this;
        return addParam("POS_ID", posId);
    }

    public String getPosId() {
        String  posId =mValueMap.get("POS_ID");
        // Null or empty both come back as "", which SDKPayActivity tests with isEmpty before
        // adding PosId.
        if (TextUtils.isEmpty(posId)) return "";
        return posId;
    }

    public String getRealPayParterId() {
        String pid = getPayParterId();
        if (TextUtils.isEmpty(pid)) return "";
        // Removes every occurrence of the literal text wnl_mall_, e.g. "wnl_mall_12" gives "12";
        // SDKPayActivity sends the raw partner id instead.
        return pid.replace("wnl_mall_","");
    }
}
