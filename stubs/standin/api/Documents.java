package standin.api;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the API stand-in (see ApiServer): what the main API serves only to read, kept in tables
 * that a run seeds (ApiServer.seed or a seed file): "Document" rows as model/DocumentModel (its
 * DocumentTypeId 176 is the home feed of trend articles, 177 the nine-domain articles) and
 * "Versions" rows as model/VersionsModel plus the platform Type the app asks for (2).
 */
final class Documents {
    static final String DOCUMENTS = "Document", VERSIONS = "Versions";

    static void register(ApiServer server) {
        server.mainOpen("GET", "Versions", Documents::version);
        server.mainOpen("GET", "FashionableColour", Documents::fashionableColour);
    }

    /**
     * GET Versions?Type=: the version last kept for that type, or none.
     */
    private static Object version(Call call) {
        return call.table(VERSIONS).last(version -> Table.is(version, "Type", call.query("Type")));
    }

    /**
     * GET FashionableColour?DocumentType=&SearchKey=&PageIndex=&PageSize=: the documents of that
     * type whose Title holds the key (any case), pinned (IsTop) first, then the newest first.
     */
    private static Object fashionableColour(Call call) {
        String key = call.query("SearchKey") == null ? "" : call.query("SearchKey").toLowerCase();
        List<JsonObject> rows = call.table(DOCUMENTS).find(document -> Table.is(document, "DocumentTypeId", call.query("DocumentType"))
                && String.valueOf(Table.text(document, "Title")).toLowerCase().contains(key));
        Collections.reverse(rows);
        rows.sort(Comparator.comparing(document -> !Table.is(document, "IsTop", true)));
        return call.page(rows);
    }
}
