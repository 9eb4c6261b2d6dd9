/*
 * Feeds product models to the vehicle-number spinner adapter by wrapping each product's name in a
 * VehicleNumberModel. List order is kept, so the selected spinner position is also the product's
 * index.
 */
package com.evvizo.supervisor.Adapter;

import android.content.Context;

import com.evvizo.supervisor.Model.ProductModel;
import com.evvizo.supervisor.Model.VehicleNumberModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner rows for products, showing the product name. Positions follow the given list.
 */
public class ProductAdapter extends VehicleNumberAdapter {

    public ProductAdapter(Context context, List<ProductModel> productList) {
        super(context, names(productList));
    }

    /**
     * Builds a new list and only reads the given one; an empty input gives an empty spinner.
     */
    private static List<VehicleNumberModel> names(List<ProductModel> productList) {
        List<VehicleNumberModel> names = new ArrayList<>();
        for (ProductModel productModel : productList) {
            names.add(new VehicleNumberModel(productModel.getProduct_name()));
        }
        return names;
    }
}
