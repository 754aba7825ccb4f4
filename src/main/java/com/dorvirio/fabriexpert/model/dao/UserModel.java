/*
 * Carries the logged-in user's profile and session token in public fields, which UserModelDao
 * reads and writes directly; the getters expose a subset of them to other code.
 */
package com.dorvirio.fabriexpert.model.dao;

/**
 * The logged-in user, as the server sends it and as greenDAO stores it (UserModelDao). id_ is the
 * local row key; the server's Id is kept in the column "uuid", which callers query by.
 */
public class UserModel {
    /**
     * null until UserModelDao inserts the row and sets the row id.
     */
    public Long id_;
    public String Id;
    public String Name;
    public String Phone;
    public String Email;
    public String Signature;
    public String Url;
    public int EnterpriseId;
    public String EnterpriseName;
    /**
     * Stored as 1 or 0 in the IS_ADMIN column.
     */
    public boolean IsAdmin;
    public String Token;

    public String getName() {
        return Name;
    }

    public String getPhone() {
        return Phone;
    }

    public String getEmail() {
        return Email;
    }

    public int getEnterpriseId() {
        return EnterpriseId;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public boolean isAdmin() {
        return IsAdmin;
    }
}
