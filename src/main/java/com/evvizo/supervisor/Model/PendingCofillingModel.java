package com.evvizo.supervisor.Model;

/**
 * One pending co-filling request kept as text, as the server sends it.
 */
public class PendingCofillingModel {
    String id,customer_name,date,time,productType,qty,customer_phone;

    public String getCustomer_name() {
        return customer_name;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getProductType() {
        return productType;
    }

    public String getQty() {
        return qty;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    /**
     * Order is id, customer_name, date, time, productType, qty, then customer_phone last.
     */
    public PendingCofillingModel(String id, String customer_name, String date, String time, String productType, String qty, String customer_phone) {
        this.id = id;
        this.customer_name = customer_name;
        this.date = date;
        this.time = time;
        this.productType = productType;
        this.qty = qty;
        this.customer_phone = customer_phone;
    }
}
