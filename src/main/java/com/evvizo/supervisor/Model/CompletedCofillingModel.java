/*
 * Carries nine text values for one record: an id, a customer name and phone, a product name, a
 * quantity, and separate date and time strings for when it was requested and when it was
 * completed. Every field is a String, so quantities and dates stay unparsed here. Any null or
 * malformed value is stored as given because neither the constructor nor the setters check their
 * input.
 */
package com.evvizo.supervisor.Model;

public class CompletedCofillingModel {
    /**
     * These fields have no access modifier, so other classes in this package can read or write
     * them directly without going through the setters.
     */
    String id,customer_name,quantity,requested_date,requested_time,completed_date,completed_time,product_name,customer_phone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getRequested_date() {
        return requested_date;
    }

    public void setRequested_date(String requested_date) {
        this.requested_date = requested_date;
    }

    public String getRequested_time() {
        return requested_time;
    }

    public void setRequested_time(String requested_time) {
        this.requested_time = requested_time;
    }

    public String getCompleted_date() {
        return completed_date;
    }

    public void setCompleted_date(String completed_date) {
        this.completed_date = completed_date;
    }

    public String getCompleted_time() {
        return completed_time;
    }

    public void setCompleted_time(String completed_time) {
        this.completed_time = completed_time;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    /**
     * Nine String parameters in a row give no compile error when misordered, for example when the
     * completed date is passed where the requested date belongs. The customer phone comes last,
     * after the product name.
     */
    public CompletedCofillingModel(String id, String customer_name, String quantity, String requested_date, String requested_time,
                                   String completed_date, String completed_time, String product_name, String customer_phone) {
        this.id = id;
        this.customer_name = customer_name;
        this.quantity = quantity;
        this.requested_date = requested_date;
        this.requested_time = requested_time;
        this.completed_date = completed_date;
        this.completed_time = completed_time;
        this.product_name = product_name;
        this.customer_phone = customer_phone;
    }
}
