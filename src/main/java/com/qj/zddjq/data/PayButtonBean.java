/*
 * Holds two booleans, one per payment option named alipay and wechat; the no-argument constructor
 * leaves both false.
 */
package com.qj.zddjq.data;

public class PayButtonBean {
    private boolean alipay;
    private boolean wechat;

    public PayButtonBean() {
    }

    /**
     * Sets both flags in one call, alipay first.
     */
    public PayButtonBean(boolean alipay, boolean wechat) {
        this.alipay = alipay;
        this.wechat = wechat;
    }

    public boolean isAlipay() {
        return alipay;
    }

    public void setAlipay(boolean alipay) {
        this.alipay = alipay;
    }

    public boolean isWechat() {
        return wechat;
    }

    public void setWechat(boolean wechat) {
        this.wechat = wechat;
    }
}
