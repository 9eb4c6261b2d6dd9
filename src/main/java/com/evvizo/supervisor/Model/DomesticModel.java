/*
 * Stores seven String attributes for one item: an id, a type_latin value, a subtype, a price, a
 * weight, a new_sale value and a type. All are mutable through the setters, and none is validated
 * or converted.
 */
package com.evvizo.supervisor.Model;

public class DomesticModel
{
    /**
     * type and type_latin are separate fields filled from separate arguments, and neither is
     * derived from the other.
     */
    String id,type_latin,subtype,price,weight,new_sale,type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNew_sale() {
        return new_sale;
    }

    public void setNew_sale(String new_sale) {
        this.new_sale = new_sale;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType_latin() {
        return type_latin;
    }

    public void setType_latin(String type_latin) {
        this.type_latin = type_latin;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * type is the last argument while type_latin is the second, so the two are easy to swap by
     * mistake.
     */
    public DomesticModel(String id, String type_latin, String subtype, String price, String weight, String new_sale, String type) {
        this.id = id;
        this.type_latin = type_latin;
        this.subtype = subtype;
        this.price = price;
        this.weight = weight;
        this.new_sale = new_sale;
        this.type = type;
    }
}
