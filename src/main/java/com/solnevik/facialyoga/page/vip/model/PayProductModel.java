/*
 * A serializable pay product record: its strings default to empty, isSubs to true and isDefault to
 * false. isDefault also serves as the selection mark that ProductAdapter sets and reads and
 * ProductViewHolder shows.
 */
package com.solnevik.facialyoga.page.vip.model;

import java.io.Serializable;

public final class PayProductModel implements Serializable {
    /**
     * selectProduct leaves this true only on the chosen instance; for non-members
     * getDefaultProduct returns the first item where it is true.
     */
    private boolean isDefault;
    private boolean isSubs = true;
    /**
     * For members, getDefaultProduct preselects the first product whose id equals "99".
     */
    private String goodsId = "";
    private String title = "";
    /**
     * Kept as text, but ProductViewHolder parses it with BigDecimal, so it must be a plain decimal
     * number by the time it is bound.
     */
    private String price = "";
    private String dayPrice = "";
    /**
     * Null or empty takes ProductViewHolder's no-subtitle branch.
     */
    private String subTxt = "";
    private String remark = "";
    private String oldPrice = "";

    public final boolean isSubs() {
        return this.isSubs;
    }

    public final void setSubs(boolean isSubs) {
        this.isSubs = isSubs;
    }

    public final String getGoodsId() {
        return this.goodsId;
    }

    public final void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getPrice() {
        return this.price;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final String getDayPrice() {
        return this.dayPrice;
    }

    public final void setDayPrice(String dayPrice) {
        this.dayPrice = dayPrice;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    public final void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public final String getSubTxt() {
        return this.subTxt;
    }

    public final void setSubTxt(String subTxt) {
        this.subTxt = subTxt;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    public final String getOldPrice() {
        return this.oldPrice;
    }

    public final void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }
}
