/*
 * Plain holder for a dyeing factory's name, contact and phone as public strings with matching
 * getters and setters; it is not Parcelable and does no validation.
 */
package com.dorvirio.fabriexpert.model.home.menu3;

public class DyeingFactoryRequest {
    public String Name;
    public String Contact;
    public String Phone;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }
}
