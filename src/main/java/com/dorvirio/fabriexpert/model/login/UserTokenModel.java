/*
 * Carries a single public token field that the reply is read into, with no logic.
 */
package com.dorvirio.fabriexpert.model.login;

/**
 * Reply of POST UserToken.
 */
public class UserTokenModel {
    public String token;
}
