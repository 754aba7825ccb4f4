/*
 * Plain request body of three public strings with no behaviour.
 */
package com.dorvirio.fabriexpert.model.login;

/**
 * Body of POST Login: Account with either Password or a verification Code.
 */
public class LoginRequest {
    public String Account;
    public String Password;
    public String Code;
}
