/*
 * Plain request body: two ints and a string field named mark.
 */
package com.dorvirio.fabriexpert.model.login;

/**
 * Body of PUT Apply: Status 1 accepts the request Id, 2 ignores it.
 */
public class UpdateApplyRequest {
    public int Id;
    public int Status;
    public String mark;
}
