/*
 * Plain request body of six public strings, one of them the licence image URL.
 */
package com.dorvirio.fabriexpert.model.login;

/**
 * Body of POST Enterprise: a new enterprise with its business licence.
 */
public class EnterpriseRequest {
    public String Name;
    public String Corporation;
    public String Phone;
    public String Email;
    public String BusinessLicenseNo;
    public String BusinessLicenseUrl;
}
