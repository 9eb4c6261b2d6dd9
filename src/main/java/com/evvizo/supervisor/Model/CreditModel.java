/*
 * Holds two Strings, a name and its matching id, in a mutable holder with no checks.
 */
package com.evvizo.supervisor.Model;

public class CreditModel {
    String creditparties,creditpartiesid;

    public String getCreditparties() {
        return creditparties;
    }

    public void setCreditparties(String creditparties) {
        this.creditparties = creditparties;
    }

    public String getCreditpartiesid() {
        return creditpartiesid;
    }

    public void setCreditpartiesid(String creditpartiesid) {
        this.creditpartiesid = creditpartiesid;
    }

    /**
     * The name comes first and the id second, unlike DriverModel and CreditPartyModel, where the
     * id leads.
     */
    public CreditModel(String creditparties, String creditpartiesid) {
        this.creditparties = creditparties;
        this.creditpartiesid = creditpartiesid;
    }
}
