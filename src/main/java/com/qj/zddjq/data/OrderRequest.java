/*
 * Holds the channel and shopping id strings for an order request; both stay null until set, and
 * neither setter checks its value.
 */
package com.qj.zddjq.data;

public class OrderRequest {
    private String channel;
    private String shoppingId;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getShoppingId() {
        return shoppingId;
    }

    public void setShoppingId(String shoppingId) {
        this.shoppingId = shoppingId;
    }
}
