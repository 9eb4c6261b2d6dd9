/*
 * Holds an id, a name and a middle name, each as a String.
 */
package com.evvizo.supervisor.Model;

public class SearchModel {
    String driver_id,Driver_name,middle_name;

    public String getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    public String getDriver_name() {
        return Driver_name;
    }

    public void setDriver_name(String driver_name) {
        // No this. prefix is needed because the field Driver_name and the parameter driver_name
        // differ in case, so the parameter does not shadow the field.
        Driver_name = driver_name;
    }

    public String getMiddle_name() {
        return middle_name;
    }

    public void setMiddle_name(String middle_name) {
        this.middle_name = middle_name;
    }

    public SearchModel(String driver_id, String driver_name, String middle_name) {
        this.driver_id = driver_id;
        Driver_name = driver_name;
        this.middle_name = middle_name;
    }
}
