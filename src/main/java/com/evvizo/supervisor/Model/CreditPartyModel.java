/*
 * Stores one party's id, name, mobile number and address as four unchecked Strings that callers
 * read back through the getters or overwrite through the setters.
 */
package com.evvizo.supervisor.Model;

public class CreditPartyModel {
    String cp_id,party_name,party_mobile,party_address;

    public String getCp_id() {
        return cp_id;
    }

    public void setCp_id(String cp_id) {
        this.cp_id = cp_id;
    }

    public String getParty_name() {
        return party_name;
    }

    public void setParty_name(String party_name) {
        this.party_name = party_name;
    }

    public String getParty_mobile() {
        return party_mobile;
    }

    public void setParty_mobile(String party_mobile) {
        this.party_mobile = party_mobile;
    }

    public String getParty_address() {
        return party_address;
    }

    public void setParty_address(String party_address) {
        this.party_address = party_address;
    }

    /**
     * Parameters follow the field order: id, name, mobile, address. The mobile number is kept as
     * text, so leading zeros or symbols in it are stored unchanged.
     */
    public CreditPartyModel(String cp_id, String party_name, String party_mobile, String party_address) {
        this.cp_id = cp_id;
        this.party_name = party_name;
        this.party_mobile = party_mobile;
        this.party_address = party_address;
    }
}
