/*
 * Request body carrying the id, name, contact and phone of a dyeing factory to update; the fields
 * are public and set directly, and toString prints all four for logging.
 */
package com.dorvirio.fabriexpert.model.home.menu3;

public class UpdateDyeingFactoryRequest {

    /**
     * Id : 0
     * Name : string
     * Contact : string
     * Phone : string
     */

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
