/*
 * Builds enterprise test state by writing rows straight into the API tables: an Enterprise row,
 * Apply rows, and User rows whose EnterpriseId and IsAdmin follow the approved applications.
 * enterprise and founded are built on apply. apply finds its user by phone, so that user must
 * already exist, either seeded with user or the signed-in account.
 */
package com.dorvirio.fabriexpert.ui.personal.enterprise;

import com.dorvirio.fabriexpert.Host;
import com.google.gson.JsonObject;

import standin.api.Enterprise;
import standin.api.Table;

/**
 * What the enterprise tests start from, kept in the API stand-in as its own calls keep it: the
 * enterprise NAME (code CODE), the applications to it, and the users in it.
 */
public final class EnterpriseSeeds {
    /**
     * Every user seeded here shares PASSWORD, so a test can sign in as any of them.
     */
    public static final String NAME = "蓝海印染", CODE = "135790", PASSWORD = "secret123";

    private EnterpriseSeeds() {
    }

    /** The enterprise, founded by the user with that phone; its creation waits for the operator. */
    public static JsonObject enterprise(Host host, String founderPhone) {
        // The row that seed returns carries the Id that apply and the tests later use to link
        // applications and users to this enterprise.
        JsonObject enterprise = host.api.seed("Enterprise", record("Name", NAME, "Code", CODE, "Corporation", "王五",
                "Phone", "13912345678", "Email", "lan@example.com", "BusinessLicenseNo", "91330000MA27U8XX"));
        // This is a type "1" creation with status 0. It waits, and the founder's User row is left
        // unchanged.
        apply(host, enterprise, founderPhone, "1", 0);
        return enterprise;
    }

    /** The signed-in user founded the enterprise and the operator approved it; the Mine tab reads the user again. */
    public static JsonObject founded(Host host, String phone) {
        JsonObject enterprise = enterprise(host, phone);
        Enterprise.review(host.api, NAME, 1, null);
        host.click("我的");
        return enterprise;
    }

    /** A user who is not signed in here. */
    public static JsonObject user(Host host, String phone, String name) {
        // EnterpriseId 0 and IsAdmin false mark a user with no enterprise. record stores the 0 as
        // a JSON number and false as a JSON boolean.
        return host.api.seed("User", record("Phone", phone, "Password", PASSWORD, "Name", name, "EnterpriseId", 0, "IsAdmin", false));
    }

    /**
     * The application of the user with that phone (type "1" creates, "2" joins) with that status;
     * once approved, the user is in the enterprise.
     */
    public static JsonObject apply(Host host, JsonObject enterprise, String phone, String type, int status) {
        // Of the User rows with that phone, the newest is taken, so a phone seeded twice resolves
        // to the later row.
        JsonObject user = host.api.table("User").last(row -> Table.is(row, "Phone", phone));
        int id = enterprise.get("Id").getAsInt();
        // Only an approved application changes the user. It sets the enterprise Id and name, and
        // sets IsAdmin only for type "1". An approved join therefore gives a plain member, and any
        // other status leaves the user as it was.
        if (status == 1) {
            host.api.table("User").update(Table.text(user, "Id"), record("EnterpriseId", id, "EnterpriseName", NAME, "IsAdmin", type.equals("1")));
        }
        // The Remark is 我是 followed by the user's name, which is the text the join-request list
        // test looks for.
        return host.api.seed("Apply", record("Type", type, "Status", status, "EnterpriseId", id, "EnterpriseName", NAME,
                "Corporation", "王五", "Phone", phone, "Email", "lan@example.com", "BusinessLicenseNo", "91330000MA27U8XX",
                "UserId", Table.text(user, "Id"), "UserName", Table.text(user, "Name"), "Remark", "我是" + Table.text(user, "Name")));
    }

    /**
     * Turns alternating key, value arguments into a JsonObject. Numbers and Booleans keep their
     * JSON types, and every other value is cast to String. For example, record("Status", 0,
     * "IsAdmin", true) gives {"Status":0,"IsAdmin":true}. Keys must be Strings and the argument
     * count must be even; an odd count throws ArrayIndexOutOfBoundsException at fields[i + 1].
     */
    public static JsonObject record(Object... fields) {
        JsonObject record = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            Object value = fields[i + 1];
            if (value instanceof Number) record.addProperty((String) fields[i], (Number) value);
            else if (value instanceof Boolean) record.addProperty((String) fields[i], (Boolean) value);
            else record.addProperty((String) fields[i], (String) value);
        }
        return record;
    }
}
