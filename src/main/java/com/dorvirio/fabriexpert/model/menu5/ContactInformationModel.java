/*
 * Holds one contact entry: an integer Id with name, phone, address, service type and city text;
 * toString prints every field and quotes the strings.
 */
package com.dorvirio.fabriexpert.model.menu5;

public class ContactInformationModel {

    public int Id;
    public String Name;
    public String Phone;
    public String Address;
    public String ServiceType;
    public String City;

    @Override
    public String toString() {
        return "ContactInformationModel{" +
                "Id=" + Id +
                ", Name='" + Name + '\'' +
                ", Phone='" + Phone + '\'' +
                ", Address='" + Address + '\'' +
                ", ServiceType='" + ServiceType + '\'' +
                ", City='" + City + '\'' +
                '}';
    }
}
