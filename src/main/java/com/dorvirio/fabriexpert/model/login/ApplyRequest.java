/*
 * Plain request body: an int enterprise id and a free-text remark.
 */
package com.dorvirio.fabriexpert.model.login;

/**
 * Body of POST Apply: a request to join the enterprise EnterpriseId.
 */
public class ApplyRequest {
    public int EnterpriseId;
    public String Remark;
}
