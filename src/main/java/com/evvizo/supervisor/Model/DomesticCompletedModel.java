/*
 * Holds six text values for one line: an id, a product name and four counts named out, returned,
 * fullback and new sale. Nothing here computes or checks any relation among the counts, so a
 * returned value larger than the out value is stored as given.
 */
package com.evvizo.supervisor.Model;

public class DomesticCompletedModel {
    String dp_id,product_name,quantity_out,quantity_returned,fullback,quantity_new_sale;

    public String getFullback() {
        return fullback;
    }

    public void setFullback(String fullback) {
        this.fullback = fullback;
    }

    public String getQuantity_new_sale() {
        return quantity_new_sale;
    }

    public void setQuantity_new_sale(String quantity_new_sale) {
        this.quantity_new_sale = quantity_new_sale;
    }

    public String getQuantity_returned() {
        return quantity_returned;
    }

    public void setQuantity_returned(String quantity_returned) {
        this.quantity_returned = quantity_returned;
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
     * The order is id, name, out, returned, fullback, new sale. DomesticFinanceModel takes
     * returned as its last argument instead, so copying a call between the two classes shifts the
     * values.
     */
    public DomesticCompletedModel(String dp_id, String product_name, String quantity_out, String quantity_returned, String fullback, String quantity_new_sale) {
        this.dp_id = dp_id;
        this.product_name = product_name;
        this.quantity_out = quantity_out;
        this.quantity_returned = quantity_returned;
        this.fullback = fullback;
        this.quantity_new_sale = quantity_new_sale;
    }
}
