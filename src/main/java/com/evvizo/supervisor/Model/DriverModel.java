/*
 * Pairs an agency id with an agency staff value, both Strings, set through the constructor or the
 * setters.
 */
package com.evvizo.supervisor.Model;

public class DriverModel {
    String agency_id,agency_staff;

    public String getAgency_id() {
        return agency_id;
    }

    public void setAgency_id(String agency_id) {
        this.agency_id = agency_id;
    }

    public String getAgency_staff() {
        return agency_staff;
    }

    public void setAgency_staff(String agency_staff) {
        this.agency_staff = agency_staff;
    }

    /**
     * The id comes first, then the staff value. Both are stored as given, including null.
     */
    public DriverModel(String agency_id, String agency_staff) {
        this.agency_id = agency_id;
        this.agency_staff = agency_staff;
    }
}
