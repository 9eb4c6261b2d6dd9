/*
 * Holds six Strings for one requested entry: a requested date and time, a cylinder type, a
 * subtype, who tested it and a status. Values are stored exactly as passed.
 */
package com.evvizo.supervisor.Model;

public class MaintenanceRequestedModel {
    /**
     * These fields have no access modifier, so code in this package can reach them without the
     * getters.
     */
    String requsted_date, cylinder_type, tested_by, status,time,subtype;

    /**
     * Parameter order differs from field order: time comes second, right after the date, and
     * subtype comes last. Callers must follow this signature rather than the field list.
     */
    public MaintenanceRequestedModel(String requsted_date, String time, String cylinder_type, String tested_by, String status, String subtype) {
        this.requsted_date = requsted_date;
        this.cylinder_type = cylinder_type;
        this.tested_by = tested_by;
        this.status = status;
        this.time = time;
        this.subtype = subtype;
    }

    public String getRequsted_date() {
        return requsted_date;
    }

    public void setRequsted_date(String requsted_date) {
        this.requsted_date = requsted_date;
    }

    public String getCylinder_type() {
        return cylinder_type;
    }

    public void setCylinder_type(String cylinder_type) {
        this.cylinder_type = cylinder_type;
    }

    public String getTested_by() {
        return tested_by;
    }

    public void setTested_by(String tested_by) {
        this.tested_by = tested_by;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
