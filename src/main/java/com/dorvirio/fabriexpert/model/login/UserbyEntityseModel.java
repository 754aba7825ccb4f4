/*
 * Plain holder of three public strings, Id, Name and Url, with no behaviour.
 */
package com.dorvirio.fabriexpert.model.login;

/**
 * One colleague in the reply of GET GetUserByEnterprise.
 */
public class UserbyEntityseModel {
    public String Id;
    public String Name;
    public String Url;
}
