/*
 * Plain request holder for Name, Contact and Phone strings, with public fields plus getters and
 * setters; it is not Parcelable and does no validation.
 */
package com.dorvirio.fabriexpert.model.qc;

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
