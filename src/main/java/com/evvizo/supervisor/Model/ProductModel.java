package com.evvizo.supervisor.Model;

/**
 * One product as text; stock is parsed by whoever compares it.
 */
public class ProductModel {
    String product_id,product_name,stock,price;

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getStock() {
        return stock;
    }

    /**
     * Order is product_id, product_name, stock, then price.
     */
    public ProductModel(String product_id, String product_name, String stock, String price) {
        this.product_id = product_id;
        this.product_name = product_name;
        this.stock = stock;
        this.price = price;
    }
}
