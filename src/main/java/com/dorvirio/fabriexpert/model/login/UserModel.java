/*
 * Holds one user's profile: id, name, phone, email, signature, url, enterprise id and name, an
 * admin flag, a creation Date and a token. Each value is a public field and also has a getter and
 * setter that read and write that same field with no checks, so a change through either route
 * shows in the other. toString prints every field in declaration order.
 */
package com.dorvirio.fabriexpert.model.login;

import java.util.Date;

@SuppressWarnings("unused")
public class UserModel {
    public String Id;
    public String Name;
    public String Phone;
    public String Email;
    public String Signature;
    public String Url;
    /**
     * Primitive int, so it reads 0 until something sets it, and that 0 looks the same as an
     * explicit zero.
     */
    public int EnterpriseId;
    public String EnterpriseName;
    public boolean IsAdmin;
    /**
     * The setter stores the caller's Date reference, so later changes to that Date object also
     * show through this model.
     */
    public Date CreateDate;
    public String Token;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public int getEnterpriseId() {
        return EnterpriseId;
    }

    public void setEnterpriseId(int enterpriseId) {
        EnterpriseId = enterpriseId;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        EnterpriseName = enterpriseName;
    }

    /**
     * The accessors are named isAdmin and setAdmin rather than getIsAdmin, which is the JavaBeans
     * pattern for a boolean property called admin.
     */
    public boolean isAdmin() {
        return IsAdmin;
    }

    public void setAdmin(boolean admin) {
        IsAdmin = admin;
    }

    public Date getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(Date createDate) {
        CreateDate = createDate;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, while the numbers, the flag and the Date are
        // not; a null String prints as 'null' inside its quotes.
        return "UserModel{" +
                "Id='" + Id + '\'' +
                ", Name='" + Name + '\'' +
                ", Phone='" + Phone + '\'' +
                ", Email='" + Email + '\'' +
                ", Signature='" + Signature + '\'' +
                ", Url='" + Url + '\'' +
                ", EnterpriseId=" + EnterpriseId +
                ", EnterpriseName='" + EnterpriseName + '\'' +
                ", IsAdmin=" + IsAdmin +
                ", CreateDate=" + CreateDate +
                ", Token='" + Token + '\'' +
                '}';
    }
}
