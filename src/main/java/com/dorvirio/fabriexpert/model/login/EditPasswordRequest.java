/*
 * Plain request body of four public strings with no behaviour.
 */
package com.dorvirio.fabriexpert.model.login;

/**
 * Body of PUT Login: sets a new password for the account, proven by the verification code.
 */
public class EditPasswordRequest {
    public String Id;
    public String Account;
    public String Password;
    public String Code;
}
