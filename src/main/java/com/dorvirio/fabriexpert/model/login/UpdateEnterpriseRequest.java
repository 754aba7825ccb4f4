/*
 * Plain request body: the enterprise's int Id, followed by the same six string fields as a new
 * enterprise request.
 */
package com.dorvirio.fabriexpert.model.login;

/**
 * Body of PUT Enterprise: the resubmitted details of the enterprise Id.
 */
public class UpdateEnterpriseRequest {
    public int Id;
    public String Name;
    public String Corporation;
    public String Phone;
    public String Email;
    public String BusinessLicenseNo;
    public String BusinessLicenseUrl;
}
