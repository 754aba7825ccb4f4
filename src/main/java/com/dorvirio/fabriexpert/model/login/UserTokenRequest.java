/*
 * Holds two public fields, Account and Password, both set by the only constructor and sent as the
 * request body.
 */
package com.dorvirio.fabriexpert.model.login;

/**
 * Body of POST UserToken: the app account and its secret.
 */
public class UserTokenRequest {
    public String Account;
    public String Password;

    public UserTokenRequest(String account, String password) {
        Account = account;
        Password = password;
    }
}
