package standin.api;

import com.google.gson.JsonObject;

/**
 * Part of the API stand-in (see ApiServer): enterprises and the applications to create or join
 * one (Enterprise, Apply), as ui/personal, ui/personal/enterprise and ui/home/EnterpriseFragment
 * use them. "Apply" rows are model/login/ApplyModel plus the applicant's UserId.
 */
final class Enterprise {
    static final String APPLICATIONS = "Apply";

    static void register(ApiServer server) {
        server.main("GET", "Apply", Enterprise::application);
    }

    /**
     * GET Apply: the signed-in user's last application; 404 while there is none, which the app
     * reads as "not applied yet".
     */
    private static Object application(Call call) {
        String userId = Table.text(call.user(), "Id");
        JsonObject application = call.table(APPLICATIONS).last(row -> Table.is(row, "UserId", userId));
        if (application == null) throw Call.refuse(404, "暂无申请");
        return application;
    }
}
