/*
 * Keeps a pending line's id, product name and quantity out alongside two price strings, price and
 * new sale price, without checking or converting any of them.
 */
package com.evvizo.supervisor.Model;

public class DomesticPendingModel {
    /**
     * The first four fields match CommercialPendingModel in name and constructor position. This
     * class adds only new_sale_price.
     */
    String dp_id,product_name,quantity_out,price,new_sale_price;

    public String getNew_sale_price() {
        return new_sale_price;
    }

    public void setNew_sale_price(String new_sale_price) {
        this.new_sale_price = new_sale_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDp_id() {
        return dp_id;
    }

    public void setDp_id(String dp_id) {
        this.dp_id = dp_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getQuantity_out() {
        return quantity_out;
    }

    public void setQuantity_out(String quantity_out) {
        this.quantity_out = quantity_out;
    }

    /**
     * new_sale_price is the fifth and last argument.
     */
    public DomesticPendingModel(String dp_id, String product_name, String quantity_out,String price,String new_sale_price) {
        this.dp_id = dp_id;
        this.product_name = product_name;
        this.quantity_out = quantity_out;
        this.price = price;
        this.new_sale_price = new_sale_price;
    }
}
