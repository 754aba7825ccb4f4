/*
 * Login payload returned by postUserToken. TokenInterceptor reads only accessToken, which it
 * prefixes with Bearer before storing.
 */
package com.dorvirio.fabriexpert.net.core.model;

public class AuthorityBean {
    public String id;
    public String account;
    public String accessToken;
    public Role role;

    @Override
    public String toString() {
        return "AuthorityBean{" +
                "id='" + id + '\'' +
                ", account='" + account + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", role=" + role +
                '}';
    }
}
