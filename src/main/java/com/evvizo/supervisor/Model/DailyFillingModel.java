/*
 * Describes one filling entry with ten String fields: an id, a date and time, a type and subtype,
 * an operator name, a gas quantity, a scale number, a cylinders-filled count and a residual value.
 * Numeric-looking values stay as text, so any arithmetic on them requires the caller to parse them
 * first. An empty or non-numeric string would fail at that parse, not here.
 */
package com.evvizo.supervisor.Model;

public class DailyFillingModel {
    /**
     * The field list continues on the next line. Residual is declared last and is also the last
     * constructor argument, although its accessors appear first in the class.
     */
    String df_id,date,time,type_name,subtype,operator_name,gas_quantity,scale_number,
            cylinders_filled,residual;

    public String getResidual() {
        return residual;
    }

    public void setResidual(String residual) {
        this.residual = residual;
    }

    public String getDf_id() {
        return df_id;
    }

    public void setDf_id(String df_id) {
        this.df_id = df_id;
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

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getOperator_name() {
        return operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public String getGas_quantity() {
        return gas_quantity;
    }

    public void setGas_quantity(String gas_quantity) {
        this.gas_quantity = gas_quantity;
    }

    public String getScale_number() {
        return scale_number;
    }

    public void setScale_number(String scale_number) {
        this.scale_number = scale_number;
    }

    public String getCylinders_filled() {
        return cylinders_filled;
    }

    public void setCylinders_filled(String cylinders_filled) {
        this.cylinders_filled = cylinders_filled;
    }

    /**
     * Ten consecutive String parameters make misordering easy. The order is id, date, time, type,
     * subtype, operator, gas quantity, scale number, cylinders filled, residual.
     */
    public DailyFillingModel(String df_id, String date, String time, String type_name, String subtype, String operator_name, String gas_quantity, String scale_number, String cylinders_filled, String residual) {
        this.df_id = df_id;
        this.date = date;
        this.time = time;
        this.type_name = type_name;
        this.subtype = subtype;
        this.operator_name = operator_name;
        this.gas_quantity = gas_quantity;
        this.scale_number = scale_number;
        this.cylinders_filled = cylinders_filled;
        this.residual = residual;
    }
}
