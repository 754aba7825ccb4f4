/*
 * Plain request body with two public string fields and no behaviour.
 */
package com.dorvirio.fabriexpert.model.login;

/**
 * Body of POST GetUserByEnterprise: the new display name of the colleague whose Id is Updater.
 */
public class AddNameRequest {
    public String Name;
    public String Updater;
}
