/*
 * Feeds driver models to the vehicle-number spinner adapter by wrapping each driver's
 * getAgency_staff() text in a VehicleNumberModel. List order is kept, so a spinner position is
 * also the driver's index.
 */
package com.evvizo.supervisor.Adapter;

import android.content.Context;

import com.evvizo.supervisor.Model.DriverModel;
import com.evvizo.supervisor.Model.VehicleNumberModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner rows for vans, showing getAgency_staff(). Positions follow the given list.
 */
public class DriverAdapter extends VehicleNumberAdapter {

    public DriverAdapter(Context context, List<DriverModel> driverList) {
        super(context, names(driverList));
    }

    /**
     * Builds a new list and only reads the given one; an empty input gives an empty spinner.
     */
    private static List<VehicleNumberModel> names(List<DriverModel> driverList) {
        List<VehicleNumberModel> names = new ArrayList<>();
        for (DriverModel driverModel : driverList) {
            names.add(new VehicleNumberModel(driverModel.getAgency_staff()));
        }
        return names;
    }
}
