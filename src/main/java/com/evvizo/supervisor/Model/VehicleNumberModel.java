package com.evvizo.supervisor.Model;

/**
 * The text one spinner row shows.
 */
public class VehicleNumberModel {
    String number;

    public String getNumber() {
        return number;
    }

    public VehicleNumberModel(String number) {
        this.number = number;
    }
}
