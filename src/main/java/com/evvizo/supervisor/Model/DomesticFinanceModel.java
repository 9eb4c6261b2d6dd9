/*
 * Combines the quantity fields of a domestic line with two price fields, price and new sale price,
 * in eight String fields. No totals or amounts are derived here. A caller that multiplies quantity
 * by price must parse both strings itself, and an empty string would make that numeric parse
 * throw.
 */
package com.evvizo.supervisor.Model;

public class DomesticFinanceModel {
    /**
     * new_sale and new_sale_price are set independently, and neither is derived from the other.
     */
    String dp_id,product_name,quantity_out,price,new_sale_price,fullback,new_sale,quantity_returned;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNew_sale_price() {
        return new_sale_price;
    }

    public void setNew_sale_price(String new_sale_price) {
        this.new_sale_price = new_sale_price;
    }

    public String getFullback() {
        return fullback;
    }

    public void setFullback(String fullback) {
        this.fullback = fullback;
    }

    public String getNew_sale() {
        return new_sale;
    }

    public void setNew_sale(String new_sale) {
        this.new_sale = new_sale;
    }

    public String getQuantity_returned() {
        return quantity_returned;
    }

    public void setQuantity_returned(String quantity_returned) {
        this.quantity_returned = quantity_returned;
    }

    /**
     * Eight String parameters in the order id, name, out, price, new sale price, fullback, new
     * sale, returned. Because the prices sit between the quantities, a misplaced argument still
     * compiles.
     */
    public DomesticFinanceModel(String dp_id, String product_name, String quantity_out, String price,
                                String new_sale_price, String fullback, String new_sale, String quantity_returned) {
        this.dp_id = dp_id;
        this.product_name = product_name;
        this.quantity_out = quantity_out;
        this.price = price;
        this.new_sale_price = new_sale_price;
        this.fullback = fullback;
        this.new_sale = new_sale;
        this.quantity_returned = quantity_returned;
    }
}
