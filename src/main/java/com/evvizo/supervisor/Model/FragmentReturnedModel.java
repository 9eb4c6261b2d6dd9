/*
 * Holds one record made of seven Strings (an id, date, time, vehicle number, register number,
 * driver name and serial number) plus a list of strings named labourlist. The list is held by
 * reference. Additions to the list a caller passed in, or to the one returned by getLabourlist,
 * change what this object exposes.
 */
package com.evvizo.supervisor.Model;

import java.util.ArrayList;

public class FragmentReturnedModel {
    String del_id,date,time,vehicle_number,register_number,driver_name,serial_no;
    ArrayList<String>labourlist;

    public String getSerial_no() {
        return serial_no;
    }

    public void setSerial_no(String serial_no) {
        this.serial_no = serial_no;
    }

    public ArrayList<String> getLabourlist() {
        return labourlist;
    }

    /**
     * Replaces the stored reference. Passing null here makes getLabourlist return null.
     */
    public void setLabourlist(ArrayList<String> labourlist) {
        this.labourlist = labourlist;
    }

    public String getDel_id() {
        return del_id;
    }

    public void setDel_id(String del_id) {
        this.del_id = del_id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVehicle_number() {
        return vehicle_number;
    }

    public void setVehicle_number(String vehicle_number) {
        this.vehicle_number = vehicle_number;
    }

    public String getRegister_number() {
        return register_number;
    }

    public void setRegister_number(String register_number) {
        this.register_number = register_number;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    /**
     * labourlist is a raw ArrayList, so element types are not checked on entry. A non-String
     * element would only fail with ClassCastException when it is later read as a String.
     */
    public FragmentReturnedModel(String del_id, String date, String time, String vehicle_number,
                                 String register_number, String driver_name, String serial_no, ArrayList labourlist) {
        this.del_id = del_id;
        this.date = date;
        this.time = time;
        this.vehicle_number = vehicle_number;
        this.register_number = register_number;
        this.driver_name = driver_name;
        this.serial_no = serial_no;
        this.labourlist = labourlist;
    }
}
