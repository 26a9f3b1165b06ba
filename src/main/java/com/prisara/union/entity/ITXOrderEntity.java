/*
 * Plain bean for one purchase; ITXChannel.pay sends orderId, productName and price as text, price
 * unchanged, e.g. 600 gives price=600.
 */
package com.prisara.union.entity;

public class ITXOrderEntity {
    private String orderId;
    private String productName;
    // 单位：分
    private int price;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
