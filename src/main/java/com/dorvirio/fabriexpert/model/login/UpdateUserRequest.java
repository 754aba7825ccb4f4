/*
 * Plain request body of seven public strings, with Id naming the user to change.
 */
package com.dorvirio.fabriexpert.model.login;

/**
 * Body of PUT User. Password is set only when the password changes.
 */
public class UpdateUserRequest {
    public String Id;
    public String Name;
    public String Phone;
    public String Email;
    public String Password;
    public String Signature;
    public String Url;
}
