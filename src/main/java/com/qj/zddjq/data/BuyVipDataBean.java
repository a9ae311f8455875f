/*
 * Holds one buyable VIP option: its id, name, sale price, whole-number original price, display
 * texts, two flags and an int type. Two helpers turn the prices into display text. The select flag
 * lives in the field named check, read and written through isSelect and setSelect.
 */
package com.qj.zddjq.data;

import android.text.Html;
import android.text.Spanned;

public class BuyVipDataBean {
    private int id;
    private String name;
    private float price;
    private int originalPrice;
    private String showType;
    private String showMsg;
    private boolean state;
    private boolean check;
    private int type;

    /**
     * Formats price to two decimals inside small and big HTML tags and parses the result with
     * Html.fromHtml, so a price of 9.9 gives a small ￥ before a larger 9.90.
     */
    public Spanned getPriceStr() {
        return Html.fromHtml(String.format("<small>￥</small><big>%.2f</big>", price));
    }
    /**
     * Concatenates an int, so no decimals appear: an original price of 30 gives ￥30.
     */
    public String getOriginalPriceStr() {
        return "￥"+originalPrice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public boolean isSelect() {
        return check;
    }

    public void setSelect(boolean check) {
        this.check = check;
    }

    public String getShowMsg() {
        return showMsg;
    }

    public void setShowMsg(String showMsg) {
        this.showMsg = showMsg;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }
}
