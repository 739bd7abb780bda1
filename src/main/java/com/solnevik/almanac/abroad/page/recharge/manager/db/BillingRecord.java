/*
 * Serializable holder for one billing entry, with order, product and user ids, a numeric id, a
 * free-form extra string and an int status. The four STATE_ constants number the status values 0
 * to 3. String fields start as empty strings rather than null, though the setters accept any
 * value.
 */
package com.solnevik.almanac.abroad.page.recharge.manager.db;

import java.io.Serializable;

public final class BillingRecord implements Serializable {
    private String orderId = "";
    private String productId = "";
    /**
     * Defaults to 0, which equals STATE_UN_BILLING. setStatus does no range check, so values
     * outside 0 to 3 are stored as given.
     */
    private int status;
    private String userId = "";
    public static final int STATE_UN_BILLING = 0;
    public static final int STATE_UN_CONSUME = 1;
    public static final int STATE_UN_NOTIFY = 2;
    public static final int STATE_FINISHED = 3;

    /**
     * Starts at 0 until setId assigns a value.
     */
    private int id = 0;
    private String extra = "";

    public final String getExtra() {
        return this.extra;
    }

    public final int getId() {
        return this.id;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setExtra(String str) {
        this.extra = str;
    }

    public final void setId(int i) {
        this.id = i;
    }

    public final void setOrderId(String str) {
        this.orderId = str;
    }

    public final void setProductId(String str) {
        this.productId = str;
    }

    public final void setStatus(int i) {
        this.status = i;
    }

    public final void setUserId(String str) {
        this.userId = str;
    }
}
