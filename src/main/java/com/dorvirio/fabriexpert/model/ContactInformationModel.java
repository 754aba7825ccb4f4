/*
 * Contact record with an id, name, phone, address, service type and city. The only constructor
 * sets Name, leaving the other fields null or 0 until they are assigned, and toString prints all
 * of them.
 */
package com.dorvirio.fabriexpert.model;

public class ContactInformationModel {

    public int Id;
    public String Name;
    public String Phone;
    public String Address;
    public String ServiceType;
    public String City;

    public ContactInformationModel(String name) {
        Name = name;
    }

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
