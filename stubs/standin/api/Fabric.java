package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the API stand-in (see ApiServer): the fabric cards (ui/home/menu6, menu7, menu8) and
 * their documents, contacts and demands. What the app only reads comes from seeds:
 * "DocumentType" rows {Id, Name, ParentId} (the cards ask for the children of 159, 2 and 1, and
 * those of a picked type are its sub-types: fibres, hand-feel kinds), "Document" rows as
 * model/DocumentInfoModel plus DocumentSubTypeId, the TypeName of the craft they describe and, for
 * the document that introduces a type on a card, that card's MenuId, and "ContactInformation" rows
 * as model/ContactInformationModel plus MenuId. Demands are what the app posts. Fabric functions
 * are worked out from the documents, grouped per type and craft.
 */
final class Fabric {
    static final String TYPES = "DocumentType", CONTACTS = "ContactInformation", DEMANDS = "Demand";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    static void register(ApiServer server) {
        server.main("GET", "DocumentType", Fabric::documentTypes);
        server.main("GET", "Document", Fabric::document);
        server.main("POST", "Document", call -> call.page(documents(call, call.body().get("DocumentTypeIds"), call.text("DocumentSubTypeId"))));
        server.main("GET", "DevelopmentAndTechnology", call -> call.page(call.table(Documents.DOCUMENTS).find(document ->
                Table.is(document, "DocumentTypeId", call.query("DocumentTypeId")) && Table.text(document, "MenuId") == null)));
        server.main("POST", "FabricHandle", call -> children(call, Collections.singletonList(call.required("DocumentSubTypeId"))));
        server.main("POST", "FabricFunction", call -> functions(call, call.body().get("DocumentTypeIds"), call.required("DocumentSubTypeId")));
        server.main("GET", "FabricFunction", call -> {
            JsonArray type = new JsonArray();
            type.add(call.query("DocumentTypeId"));
            return functions(call, type, call.query("DocumentSubTypeId"));
        });
        server.main("GET", "ContactInformation", call -> call.table(CONTACTS).find(contact -> Table.is(contact, "MenuId", call.query("MenuId"))));
        server.main("POST", "Demand", Fabric::postDemand);
        server.main("GET", "Demand", Fabric::demands);
    }

    /**
     * GET DocumentType?Id= : the types under that one. GET DocumentType?Ids=&Ids= : the sub-types
     * under any of those.
     */
    private static Object documentTypes(Call call) {
        List<String> parents = call.queries("Ids");
        if (parents.isEmpty()) parents = Collections.singletonList(call.query("Id"));
        return children(call, parents);
    }

    private static List<JsonObject> children(Call call, List<String> parents) {
        return call.table(TYPES).find(type -> parents.contains(Table.text(type, "ParentId")));
    }

    /**
     * GET Document?Id= : that document, read once more (HitCount). GET Document?DocumentType=&MenuId= :
     * the document that introduces the type on that card, or none.
     */
    private static Object document(Call call) {
        if (call.query("Id") == null) {
            return call.table(Documents.DOCUMENTS).last(document -> Table.is(document, "DocumentTypeId", call.query("DocumentType"))
                    && Table.is(document, "MenuId", call.query("MenuId")));
        }
        JsonObject document = call.table(Documents.DOCUMENTS).get(call.query("Id"));
        if (document == null) throw Call.refuse(404, "文档不存在");
        String hits = Table.text(document, "HitCount");
        document.addProperty("HitCount", (hits == null ? 0 : Integer.parseInt(hits)) + 1);
        return document;
    }

    /**
     * The documents of any of the types (a JSON array of ids) under the sub-type.
     */
    private static List<JsonObject> documents(Call call, JsonElement typeIds, String subTypeId) {
        Set<String> types = new HashSet<>();
        if (typeIds != null && typeIds.isJsonArray()) {
            for (JsonElement id : typeIds.getAsJsonArray()) types.add(id.getAsString());
        }
        return call.table(Documents.DOCUMENTS).find(document -> types.contains(Table.text(document, "DocumentTypeId"))
                && Table.is(document, "DocumentSubTypeId", subTypeId));
    }

    /**
     * model/FabricFunctionModel per type that has documents under the sub-type: its documents
     * grouped by the craft they describe (TypeList of TypeName and DocumentList {Id, Name, Content}).
     */
    private static Object functions(Call call, JsonElement typeIds, String subTypeId) {
        Map<String, JsonObject> functions = new LinkedHashMap<>();
        for (JsonObject document : documents(call, typeIds, subTypeId)) {
            String typeId = Table.text(document, "DocumentTypeId");
            JsonObject function = functions.get(typeId);
            if (function == null) {
                JsonObject type = call.table(TYPES).get(typeId);
                function = new JsonObject();
                function.addProperty("Id", Integer.parseInt(typeId));
                function.addProperty("Name", type == null ? null : Table.text(type, "Name"));
                function.add("TypeList", new JsonArray());
                functions.put(typeId, function);
            }
            String craft = Table.text(document, "TypeName");
            JsonObject group = null;
            for (JsonElement kept : function.getAsJsonArray("TypeList")) {
                if (String.valueOf(craft).equals(String.valueOf(Table.text(kept.getAsJsonObject(), "TypeName")))) group = kept.getAsJsonObject();
            }
            if (group == null) {
                group = new JsonObject();
                group.addProperty("TypeName", craft);
                group.add("DocumentList", new JsonArray());
                function.getAsJsonArray("TypeList").add(group);
            }
            JsonObject entry = new JsonObject();
            entry.add("Id", document.get("Id"));
            entry.addProperty("Name", Table.text(document, "Title"));
            entry.add("Content", Table.field(document, "Content"));
            group.getAsJsonArray("DocumentList").add(entry);
        }
        return new ArrayList<>(functions.values());
    }

    /**
     * POST Demand (model/DemandRequest): kept with its author and date. The three fields the form
     * asks for are needed, and so is an enterprise.
     */
    private static Object postDemand(Call call) {
        JsonObject user = call.user();
        JsonObject demand = new JsonObject();
        for (String field : new String[]{"FunctionOrHandle", "Fabric", "TechnologyOrStructure"}) {
            demand.addProperty(field, call.required(field));
        }
        if (Integer.parseInt(call.required("EnterpriseId")) <= 0) throw Call.refuse(400, "暂未加入企业");
        demand.addProperty("Remark", call.text("Remark"));
        demand.addProperty("MenuId", call.text("MenuId"));
        demand.addProperty("EnterpriseId", call.text("EnterpriseId"));
        demand.addProperty("UserId", Table.text(user, "Id"));
        demand.addProperty("CreaterName", Table.text(user, "Name"));
        demand.addProperty("CreateDate", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DATE));
        call.table(DEMANDS).insert(demand);
        return true;
    }

    /**
     * GET Demand?MenuId=&PageIndex=&PageSize= : the demands of the user's enterprise from that
     * card, newest first.
     */
    private static Object demands(Call call) {
        String enterprise = Table.text(call.user(), "EnterpriseId");
        List<JsonObject> rows = call.table(DEMANDS).find(demand -> Table.is(demand, "MenuId", call.query("MenuId"))
                && Table.is(demand, "EnterpriseId", enterprise));
        Collections.reverse(rows);
        return call.page(rows);
    }
}
