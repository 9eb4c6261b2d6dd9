/*
 * Holds one row of four text values: an id, a product name, a quantity and a price. They are set
 * once through the constructor and read or replaced through plain getters and setters, none of
 * which checks its input.
 */
package com.evvizo.supervisor.Model;

public class CommercialPendingModel {
    String dp_id,product_name,quantity_out,price;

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
     * Arguments are positional in the order id, name, quantity, price, and swapping any two of
     * these Strings still compiles.
     */
    public CommercialPendingModel(String dp_id, String product_name, String quantity_out, String price) {
        this.dp_id = dp_id;
        this.product_name = product_name;
        this.quantity_out = quantity_out;
        this.price = price;
    }
}
