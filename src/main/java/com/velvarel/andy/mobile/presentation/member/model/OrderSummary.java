package com.velvarel.andy.mobile.presentation.member.model;

import android.content.Context;

import com.velvarel.andy.mobile.presentation.common.model.PictureModel;

import java.util.List;

/**
 * Summary row of one sub-order in the order detail: a name, three "label：value" info lines, the
 * fee and the pictures. Each kind of sub-order fills it from its own data in getOrderSummary.
 */
public abstract class OrderSummary {

    private String name;
    private String info1;
    private String info2;
    private String info3;
    private String totalFee;
    private List<PictureModel> pics;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo1() {
        return info1;
    }

    public void setInfo1(String info1) {
        this.info1 = info1;
    }

    public String getInfo2() {
        return info2;
    }

    public void setInfo2(String info2) {
        this.info2 = info2;
    }

    public String getInfo3() {
        return info3;
    }

    public void setInfo3(String info3) {
        this.info3 = info3;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public List<PictureModel> getPics() {
        return pics;
    }

    public void setPics(List<PictureModel> pics) {
        this.pics = pics;
    }

    /**
     * Fills the summary fields from the sub-order's own data; a Context is needed for the format
     * strings.
     */
    public abstract OrderSummary getOrderSummary(Context context);
}
