/*
 * Carries an id and the name, contact and phone strings in public fields; toString quotes each
 * string and prints an unset one as null.
 */
package com.dorvirio.fabriexpert.model.qc;

public class UpdateDyeingFactoryRequest {
    public int Id;
    public String Name;
    public String Contact;
    public String Phone;

    @Override
    public String toString() {
        return "UpdateDyeingFactoryRequest{" +
                "Id=" + Id +
                ", Name='" + Name + '\'' +
                ", Contact='" + Contact + '\'' +
                ", Phone='" + Phone + '\'' +
                '}';
    }
}
