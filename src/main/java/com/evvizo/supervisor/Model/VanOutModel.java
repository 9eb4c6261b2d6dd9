/*
 * Holds seven Strings for one entry: a request id, an agency name, a date, a time, an agency staff
 * value, a vehicle number and a registration number. It has plain getters and setters and no
 * validation.
 */
package com.evvizo.supervisor.Model;

public class VanOutModel {

    /**
     * Unlike VanInPendingModel, this class has no agency_id, so only the agency name is carried.
     */
    String srequest_id,agency_name,date,time,agency_staff,
            vehicle_number,reg_no;

    public String getSrequest_id() {
        return srequest_id;
    }

    public void setSrequest_id(String srequest_id) {
        this.srequest_id = srequest_id;
    }

    public String getAgency_name() {
        return agency_name;
    }

    public void setAgency_name(String agency_name) {
        this.agency_name = agency_name;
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

    public String getAgency_staff() {
        return agency_staff;
    }

    public void setAgency_staff(String agency_staff) {
        this.agency_staff = agency_staff;
    }

    public String getVehicle_number() {
        return vehicle_number;
    }

    public void setVehicle_number(String vehicle_number) {
        this.vehicle_number = vehicle_number;
    }

    public String getReg_no() {
        return reg_no;
    }

    public void setReg_no(String reg_no) {
        this.reg_no = reg_no;
    }

    /**
     * Seven String parameters in field order. Swapping the vehicle number and the reg number, both
     * plain text, gives no compile error.
     */
    public VanOutModel(String srequest_id, String agency_name, String date,
                       String time, String agency_staff, String vehicle_number, String reg_no) {
        this.srequest_id = srequest_id;
        this.agency_name = agency_name;
        this.date = date;
        this.time = time;
        this.agency_staff = agency_staff;
        this.vehicle_number = vehicle_number;
        this.reg_no = reg_no;
    }
}
