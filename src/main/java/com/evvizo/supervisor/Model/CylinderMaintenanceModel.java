/*
 * Records an id, a date and a time kept as separate Strings, the name of who submitted the entry,
 * and a number. None of these values is parsed or validated.
 */
package com.evvizo.supervisor.Model;

public class CylinderMaintenanceModel {
    String cy_id,date,time,submitted_by,number;

    public String getCy_id() {
        return cy_id;
    }

    public void setCy_id(String cy_id) {
        this.cy_id = cy_id;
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

    public String getSubmitted_by() {
        return submitted_by;
    }

    public void setSubmitted_by(String submitted_by) {
        this.submitted_by = submitted_by;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * The date and time arrive as two arguments and are never combined here. Sorting or comparing
     * entries by moment therefore needs both strings, which the caller must parse.
     */
    public CylinderMaintenanceModel(String cy_id, String date, String time, String submitted_by, String number) {
        this.cy_id = cy_id;
        this.date = date;
        this.time = time;
        this.submitted_by = submitted_by;
        this.number = number;
    }
}
