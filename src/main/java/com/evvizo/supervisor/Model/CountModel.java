/*
 * Pairs a product id and name with an empty-cans count, all three held as unchecked Strings.
 */
package com.evvizo.supervisor.Model;

public class CountModel {
    String empty_cans,product_name,product_id;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getEmpty_cans() {
        return empty_cans;
    }

    public void setEmpty_cans(String empty_cans) {
        this.empty_cans = empty_cans;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    /**
     * Argument order is count, then name, then id, so the id comes last even though its getter is
     * listed first in the class.
     */
    public CountModel(String empty_cans, String product_name, String product_id) {
        this.empty_cans = empty_cans;
        this.product_name = product_name;
        this.product_id = product_id;
    }
}
