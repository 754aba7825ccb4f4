/*
 * Plain registration body with four public string fields and no behaviour of its own.
 */
package com.dorvirio.fabriexpert.model.login;

/**
 * Body of POST User (registration). Phone or Email holds the account, depending on its format.
 */
public class AddUserRequest {
    public String Name;
    public String Phone;
    public String Email;
    public String Password;
}
