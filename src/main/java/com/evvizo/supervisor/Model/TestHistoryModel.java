/*
 * Has the same six String fields and the same constructor order as MaintenanceRequestedModel: a
 * date, time, cylinder type, tester, status and subtype. The two classes are separate types, so
 * one cannot be passed where the other is expected.
 */
package com.evvizo.supervisor.Model;

public class TestHistoryModel {
    String requsted_date, cylinder_type, tested_by, status,time,subtype;

    /**
     * Time is the second argument although it is declared fifth among the fields, and subtype
     * comes last. All arguments are stored without checks, so nulls pass through unchanged.
     */
    public TestHistoryModel(String requsted_date, String time, String cylinder_type, String tested_by, String status, String subtype) {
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
