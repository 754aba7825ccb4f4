/*
 * Holds a role's id, name and all-authority flag, and toString prints all three fields.
 */
package com.dorvirio.fabriexpert.net.core.model;

public class Role {
    public int Id;
    public String Name;
    public boolean IsAllAuthority;

    @Override
    public String toString() {
        return "Role{" +
                "Id=" + Id +
                ", Name='" + Name + '\'' +
                ", IsAllAuthority=" + IsAllAuthority +
                '}';
    }
}
