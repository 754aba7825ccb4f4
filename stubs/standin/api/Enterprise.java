package standin.api;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the API stand-in (see ApiServer): enterprises and the applications to create or join
 * one (Enterprise, Apply), colleagues and their remark names (GetUserByEnterprise), the monthly
 * report summary (Reading) and customers (DyeingFactory), as ui/personal, ui/personal/enterprise,
 * ui/home/EnterpriseFragment and the dye factory lists use them.
 *
 * "Apply" rows are model/login/ApplyModel plus the applicant's UserId: Type "1" creates the
 * enterprise EnterpriseId, Type "2" joins it; Status 0 pending, 1 approved, 2 refused. An
 * enterprise is joinable by its 6-digit Code unless its creation is pending or refused. A decision
 * moves the applicant: approved, the User row gets EnterpriseId, EnterpriseName and IsAdmin (true
 * for the creator); leaving, removal and dissolving clear them. Joins are decided by the
 * enterprise's admin through PUT Apply (the app's ApplyListActivity). Creations are decided by an
 * operator outside the app: a test or tool calls review(server, enterpriseName, status, remark).
 * Seeds write both sides themselves (an approved Apply and the User's EnterpriseId and IsAdmin).
 *
 * "Reading" rows are the enterprise's report entries the summary counts: {EnterpriseId, Name (the
 * report list), CreateDate, IsRead}; seeds only. "Remark" rows keep one user's remark name for a
 * colleague. "DyeingFactory" rows are RadioButtonModel plus EnterpriseId; Creater is the user Id.
 */
public final class Enterprise {
    static final String ENTERPRISES = "Enterprise", APPLICATIONS = "Apply", REMARKS = "Remark",
            READINGS = "Reading", FACTORIES = "DyeingFactory";
    private static final String CREATE = "1", JOIN = "2";
    private static final int PENDING = 0, APPROVED = 1, REFUSED = 2;
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(ApiServer server) {
        server.main("GET", "Apply", Enterprise::applications);
        server.main("POST", "Apply", Enterprise::join);
        server.main("PUT", "Apply", Enterprise::decideJoin);
        server.main("DELETE", "Apply", Enterprise::leave);
        server.main("GET", "Enterprise", Enterprise::enterprise);
        server.main("POST", "Enterprise", Enterprise::create);
        server.main("PUT", "Enterprise", Enterprise::resubmit);
        server.main("DELETE", "Enterprise", Enterprise::dissolve);
        server.main("GET", "GetUserByEnterprise", Enterprise::colleagues);
        server.main("POST", "GetUserByEnterprise", Enterprise::remark);
        server.main("GET", "Reading", Enterprise::reading);
        server.main("GET", "DyeingFactory", Enterprise::factories);
        server.main("POST", "DyeingFactory", call -> saveFactory(call, new JsonObject()));
        server.main("PUT", "DyeingFactory", call -> saveFactory(call, factory(call, call.required("Id"))));
        server.main("DELETE", "DyeingFactory", call -> call.table(FACTORIES).delete(Table.text(factory(call, call.query("Id")), "Id")));
    }

    /**
     * The operator's decision on the pending creation of the enterprise named so: status 1
     * approves it (its creator becomes its admin), 2 refuses it with the remark as the reason.
     */
    public static JsonObject review(ApiServer server, String enterpriseName, int status, String remark) {
        synchronized (server) {
            JsonObject application = server.table(APPLICATIONS).last(row -> Table.is(row, "Type", CREATE)
                    && Table.is(row, "Status", PENDING) && Table.is(row, "EnterpriseName", enterpriseName));
            if (application == null) throw new IllegalArgumentException("no pending creation of " + enterpriseName);
            return decide(server, application, status, remark);
        }
    }

    private static JsonObject decide(ApiServer server, JsonObject application, int status, String remark) {
        application.addProperty("Status", status);
        if (remark != null) application.addProperty("Remark", remark);
        JsonObject user = server.table(Accounts.USERS).get(Table.text(application, "UserId"));
        if (status == APPROVED && user != null) {
            user.addProperty("EnterpriseId", Integer.parseInt(Table.text(application, "EnterpriseId")));
            user.addProperty("EnterpriseName", Table.text(application, "EnterpriseName"));
            user.addProperty("IsAdmin", Table.is(application, "Type", CREATE));
        }
        return application;
    }

    /**
     * GET Apply: the signed-in user's last application, 404 while there is none ("not applied").
     * GET Apply?EnterpriseId=&PageIndex=&PageSize=: the join requests to the user's enterprise,
     * newest first, with each applicant's name and avatar.
     */
    private static Object applications(Call call) {
        String userId = Table.text(call.user(), "Id");
        if (call.query("EnterpriseId") == null) {
            JsonObject application = call.table(APPLICATIONS).last(row -> Table.is(row, "UserId", userId));
            if (application == null) throw Call.refuse(404, "暂无申请");
            return application;
        }
        String enterpriseId = member(call, call.query("EnterpriseId"));
        List<JsonObject> requests = call.table(APPLICATIONS).find(row -> Table.is(row, "Type", JOIN) && Table.is(row, "EnterpriseId", enterpriseId));
        Collections.reverse(requests);
        return call.page(requests);
    }

    /**
     * POST Apply {EnterpriseId, Remark}: the signed-in user asks to join the enterprise.
     */
    private static Object join(Call call) {
        JsonObject user = call.user();
        if (enterpriseOf(user) > 0) throw Call.refuse(400, "您已加入企业");
        JsonObject enterprise = joinable(call, call.table(ENTERPRISES).get(call.required("EnterpriseId")));
        JsonObject application = new JsonObject();
        application.addProperty("Type", JOIN);
        application.addProperty("Status", PENDING);
        application.addProperty("EnterpriseId", Integer.parseInt(Table.text(enterprise, "Id")));
        application.addProperty("EnterpriseName", Table.text(enterprise, "Name"));
        application.addProperty("Remark", call.text("Remark"));
        application.addProperty("UserId", Table.text(user, "Id"));
        application.addProperty("UserName", Table.text(user, "Name"));
        application.addProperty("Phone", Table.text(user, "Phone"));
        application.addProperty("Email", Table.text(user, "Email"));
        application.addProperty("Url", Table.text(user, "Url"));
        call.table(APPLICATIONS).insert(application);
        return true;
    }

    /**
     * PUT Apply {Id, Status}: the enterprise's admin passes (1) or ignores (2) a pending join request.
     */
    private static Object decideJoin(Call call) {
        JsonObject application = call.table(APPLICATIONS).get(call.required("Id"));
        if (application == null || !Table.is(application, "Type", JOIN)) throw Call.refuse(404, "申请不存在");
        admin(call, Table.text(application, "EnterpriseId"));
        if (!Table.is(application, "Status", PENDING)) throw Call.refuse(400, "该申请已处理");
        int status = Integer.parseInt(call.required("Status"));
        if (status != APPROVED && status != REFUSED) throw Call.refuse(400, "参数错误: Status");
        decide(call.server, application, status, null);
        return true;
    }

    /**
     * DELETE Apply?UserId=: the user leaves their enterprise, or its admin removes a colleague;
     * their applications to it go too.
     */
    private static Object leave(Call call) {
        JsonObject user = call.user();
        JsonObject colleague = call.table(Accounts.USERS).get(call.query("UserId"));
        if (colleague == null || enterpriseOf(colleague) <= 0) throw Call.refuse(404, "该用户未加入企业");
        String enterpriseId = Table.text(colleague, "EnterpriseId");
        if (colleague != user) admin(call, enterpriseId);
        for (JsonObject application : call.table(APPLICATIONS).find(row -> Table.is(row, "UserId", Table.text(colleague, "Id"))
                && Table.is(row, "EnterpriseId", enterpriseId))) {
            call.table(APPLICATIONS).delete(Table.text(application, "Id"));
        }
        outOfEnterprise(colleague);
        return true;
    }

    /**
     * GET Enterprise?Id= or ?Code=: an enterprise; by code only one that can be joined.
     */
    private static Object enterprise(Call call) {
        call.user();
        if (call.query("Code") == null) {
            JsonObject enterprise = call.table(ENTERPRISES).get(call.query("Id"));
            if (enterprise == null) throw Call.refuse(404, "企业不存在");
            return enterprise;
        }
        return joinable(call, call.table(ENTERPRISES).last(row -> Table.is(row, "Code", call.query("Code").trim())));
    }

    /**
     * POST Enterprise: the signed-in user applies to create an enterprise; an operator decides.
     */
    private static Object create(Call call) {
        JsonObject user = call.user();
        if (enterpriseOf(user) > 0) throw Call.refuse(400, "您已加入企业");
        JsonObject enterprise = new JsonObject();
        do {
            enterprise.addProperty("Code", String.format("%06d", RANDOM.nextInt(1000000)));
        } while (call.table(ENTERPRISES).last(row -> Table.is(row, "Code", Table.text(enterprise, "Code"))) != null);
        enterprise.addProperty("Creater", Table.text(user, "Id"));
        call.table(ENTERPRISES).insert(enterprise);
        JsonObject application = new JsonObject();
        application.addProperty("Type", CREATE);
        application.addProperty("EnterpriseId", Integer.parseInt(Table.text(enterprise, "Id")));
        application.addProperty("UserId", Table.text(user, "Id"));
        application.addProperty("UserName", Table.text(user, "Name"));
        call.table(APPLICATIONS).insert(application);
        fill(call, enterprise, application);
        return true;
    }

    /**
     * PUT Enterprise: the creator resubmits a refused creation; it is pending again.
     */
    private static Object resubmit(Call call) {
        String userId = Table.text(call.user(), "Id");
        JsonObject enterprise = call.table(ENTERPRISES).get(call.required("Id"));
        JsonObject application = enterprise == null ? null : creation(call, Table.text(enterprise, "Id"));
        if (application == null) throw Call.refuse(404, "企业不存在");
        if (!Table.is(application, "UserId", userId)) throw Call.refuse(403, "您没有权限");
        if (!Table.is(application, "Status", REFUSED)) throw Call.refuse(400, "该申请不能重新提交");
        fill(call, enterprise, application);
        return true;
    }

    private static void fill(Call call, JsonObject enterprise, JsonObject application) {
        enterprise.addProperty("Name", call.required("Name"));
        enterprise.addProperty("Corporation", call.required("Corporation"));
        enterprise.addProperty("Phone", call.required("Phone"));
        enterprise.addProperty("Email", call.text("Email"));
        enterprise.addProperty("BusinessLicenseNo", call.required("BusinessLicenseNo"));
        enterprise.addProperty("BusinessLicenseUrl", call.text("BusinessLicenseUrl"));
        application.addProperty("Status", PENDING);
        application.addProperty("Remark", (String) null);
        application.addProperty("EnterpriseName", call.text("Name"));
        for (String field : new String[]{"Corporation", "Phone", "Email", "BusinessLicenseNo"}) {
            application.addProperty(field, call.text(field));
        }
        application.addProperty("Url", call.text("BusinessLicenseUrl"));
    }

    /**
     * DELETE Enterprise?Id=: its admin dissolves it; every member is out, its requests go.
     */
    private static Object dissolve(Call call) {
        String enterpriseId = call.query("Id");
        admin(call, enterpriseId);
        for (JsonObject member : call.table(Accounts.USERS).find(row -> Table.is(row, "EnterpriseId", enterpriseId))) {
            outOfEnterprise(member);
        }
        for (JsonObject application : call.table(APPLICATIONS).find(row -> Table.is(row, "EnterpriseId", enterpriseId))) {
            call.table(APPLICATIONS).delete(Table.text(application, "Id"));
        }
        return call.table(ENTERPRISES).delete(enterpriseId);
    }

    /**
     * GET GetUserByEnterprise?Id=&PageIndex=&PageSize=: the members of the user's enterprise, each
     * under the remark name the user gave them, else their own name.
     */
    private static Object colleagues(Call call) {
        String viewer = Table.text(call.user(), "Id");
        String enterpriseId = member(call, call.query("Id"));
        List<JsonObject> colleagues = new ArrayList<>();
        for (JsonObject user : call.table(Accounts.USERS).find(row -> Table.is(row, "EnterpriseId", enterpriseId))) {
            JsonObject remark = call.table(REMARKS).last(row -> Table.is(row, "UserId", viewer) && Table.is(row, "Updater", Table.text(user, "Id")));
            JsonObject colleague = new JsonObject();
            colleague.addProperty("Id", Table.text(user, "Id"));
            colleague.addProperty("Name", Table.text(remark != null ? remark : user, "Name"));
            colleague.addProperty("Url", Table.text(user, "Url"));
            colleagues.add(colleague);
        }
        return call.page(colleagues);
    }

    /**
     * POST GetUserByEnterprise {Name, Updater}: the user's remark name for the colleague Updater.
     */
    private static Object remark(Call call) {
        JsonObject user = call.user();
        JsonObject colleague = call.table(Accounts.USERS).get(call.required("Updater"));
        if (colleague == null || enterpriseOf(user) <= 0 || !Table.is(colleague, "EnterpriseId", enterpriseOf(user))) {
            throw Call.refuse(404, "同事不存在");
        }
        JsonObject remark = call.table(REMARKS).last(row -> Table.is(row, "UserId", Table.text(user, "Id")) && Table.is(row, "Updater", Table.text(colleague, "Id")));
        if (remark == null) {
            remark = new JsonObject();
            remark.addProperty("UserId", Table.text(user, "Id"));
            remark.addProperty("Updater", Table.text(colleague, "Id"));
            call.table(REMARKS).insert(remark);
        }
        remark.addProperty("Name", call.required("Name"));
        return Integer.parseInt(Table.text(remark, "Id"));
    }

    /**
     * GET Reading?BeginDate=yyyy-MM&EndDate=yyyy-MM: one row per report list of the user's
     * enterprise, in the order its entries were first kept: the entries created in those months
     * (Count), the latest one's date, and IsRead when any of them is marked so.
     */
    private static Object reading(Call call) {
        int enterpriseId = enterpriseOf(call.user());
        if (enterpriseId <= 0) throw Call.refuse(400, "暂未加入企业");
        String from = call.query("BeginDate"), to = call.query("EndDate");
        Map<String, JsonObject> lists = new LinkedHashMap<>();
        for (JsonObject entry : call.table(READINGS).find(row -> Table.is(row, "EnterpriseId", enterpriseId))) {
            String name = Table.text(entry, "Name");
            JsonObject list = lists.computeIfAbsent(name, key -> {
                JsonObject row = new JsonObject();
                row.addProperty("Id", lists.size() + 1);
                row.addProperty("Name", key);
                row.addProperty("IsRead", false);
                row.addProperty("Count", 0);
                row.addProperty("CreateDate", Table.text(entry, "CreateDate"));
                return row;
            });
            String date = Table.text(entry, "CreateDate");
            if (date.compareTo(Table.text(list, "CreateDate")) > 0) list.addProperty("CreateDate", date);
            String month = date.substring(0, 7);
            if ((from == null || month.compareTo(from) >= 0) && (to == null || month.compareTo(to) <= 0)) {
                list.addProperty("Count", list.get("Count").getAsInt() + 1);
                if (Boolean.parseBoolean(Table.text(entry, "IsRead"))) list.addProperty("IsRead", true);
            }
        }
        return new ArrayList<>(lists.values());
    }

    /**
     * GET DyeingFactory?Name=&PageIndex=&PageSize=: the customers of the user's enterprise (the
     * user's own without one) whose name or contact holds the keyword.
     */
    private static Object factories(Call call) {
        JsonObject user = call.user();
        String keyword = call.query("Name") == null ? "" : call.query("Name").trim();
        List<JsonObject> found = call.table(FACTORIES).find(row -> owned(row, user)
                && (contains(row, "Name", keyword) || contains(row, "Contact", keyword)));
        return call.page(found);
    }

    /**
     * POST or PUT DyeingFactory {Id, Name, Contact, Phone}: keeps a customer; answers its Id.
     */
    private static Object saveFactory(Call call, JsonObject factory) {
        JsonObject user = call.user();
        factory.addProperty("Name", call.required("Name"));
        factory.addProperty("Contact", call.text("Contact"));
        factory.addProperty("Phone", call.text("Phone"));
        if (!factory.has("Id")) {
            factory.addProperty("Creater", Table.text(user, "Id"));
            factory.addProperty("EnterpriseId", enterpriseOf(user));
            call.table(FACTORIES).insert(factory);
        }
        return Integer.parseInt(Table.text(factory, "Id"));
    }

    /**
     * A customer the user may change or delete: their own, or any of their enterprise as admin.
     */
    private static JsonObject factory(Call call, String id) {
        JsonObject user = call.user();
        JsonObject factory = call.table(FACTORIES).get(id);
        if (factory == null || !owned(factory, user)) throw Call.refuse(404, "染厂不存在");
        if (!Table.is(factory, "Creater", Table.text(user, "Id")) && !Boolean.parseBoolean(Table.text(user, "IsAdmin"))) {
            throw Call.refuse(403, "您没有权限");
        }
        return factory;
    }

    private static boolean owned(JsonObject factory, JsonObject user) {
        int enterpriseId = enterpriseOf(user);
        return enterpriseId > 0 ? Table.is(factory, "EnterpriseId", enterpriseId) : Table.is(factory, "Creater", Table.text(user, "Id"));
    }

    private static boolean contains(JsonObject row, String field, String keyword) {
        String value = Table.text(row, field);
        return keyword.isEmpty() || value != null && value.contains(keyword);
    }

    private static int enterpriseOf(JsonObject user) {
        String id = Table.text(user, "EnterpriseId");
        return id == null ? 0 : Integer.parseInt(id);
    }

    /** The enterprise id asked for, which must be the signed-in user's own; else 403. */
    private static String member(Call call, String enterpriseId) {
        if (enterpriseOf(call.user()) <= 0 || !Table.is(call.user(), "EnterpriseId", enterpriseId)) {
            throw Call.refuse(403, "您没有权限");
        }
        return enterpriseId;
    }

    private static void admin(Call call, String enterpriseId) {
        member(call, enterpriseId);
        if (!Boolean.parseBoolean(Table.text(call.user(), "IsAdmin"))) throw Call.refuse(403, "您没有权限,请联系管理员");
    }

    private static JsonObject creation(Call call, String enterpriseId) {
        return call.table(APPLICATIONS).last(row -> Table.is(row, "Type", CREATE) && Table.is(row, "EnterpriseId", enterpriseId));
    }

    private static JsonObject joinable(Call call, JsonObject enterprise) {
        JsonObject creation = enterprise == null ? null : creation(call, Table.text(enterprise, "Id"));
        if (enterprise == null || creation != null && !Table.is(creation, "Status", APPROVED)) {
            throw Call.refuse(404, "企业不存在,请核对企业码");
        }
        return enterprise;
    }

    private static void outOfEnterprise(JsonObject user) {
        user.addProperty("EnterpriseId", 0);
        user.addProperty("EnterpriseName", (String) null);
        user.addProperty("IsAdmin", false);
    }
}
