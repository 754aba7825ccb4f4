/*
 * Serves the nine-domain routes from three tables. ColorTag rows answer a drill-down: seasons,
 * then one season's years, then the palettes of a season and year. Color_ColorTag rows are
 * filtered by ColorTagId. NineBydomain keeps posted reports: a post copies the body, builds
 * ColorItems and Number from DetailsAs, and stamps IsRead true, the UserId and a CreateDate to the
 * second. A get by Id checks the owner and sets IsRead false. A list filters by owner, Name
 * substring and yyyy-MM-dd day compared as text, then reverses the rows and pages them.
 */
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Part of the API stand-in (see ApiServer): the nine-domain analysis (ui/home/menu9). The trend
 * palettes are read only and come from seeds: "ColorTag" rows {Id, Name, Season, Year} and
 * "Color_ColorTag" rows {ColorTagId, No, R, G, B} (model/qc/ColorModel). The reports are what the
 * app posts (model/NineBydomainResponseModel), kept per user; the app draws the analysis itself.
 */
final class NineDomain {
    static final String TAGS = "ColorTag", TAG_COLORS = "Color_ColorTag", REPORTS = "NineBydomain";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    static void register(ApiServer server) {
        server.main("GET", "ColorTag", NineDomain::colorTags);
        server.main("GET", "Color_ColorTag", call -> call.table(TAG_COLORS).find(color -> Table.is(color, "ColorTagId", call.query("ColorTagId"))));
        server.main("POST", "NineBydomain", NineDomain::postReport);
        server.main("GET", "NineBydomain", NineDomain::reports);
    }

    /**
     * GET ColorTag: the seasons. GET ColorTag?Season= : that season's years. GET
     * ColorTag?Season=&Year= : the palettes of that season and year {Id, Name}.
     */
    private static Object colorTags(Call call) {
        String season = call.query("Season"), year = call.query("Year");
        List<Object> found = new ArrayList<>();
        for (JsonObject tag : call.table(TAGS).find(tag -> season == null || Table.is(tag, "Season", season))) {
            if (year != null) {
                if (!Table.is(tag, "Year", year)) continue;
                JsonObject item = new JsonObject();
                item.add("Id", tag.get("Id"));
                item.addProperty("Name", Table.text(tag, "Name"));
                found.add(item);
            } else {
                String value = Table.text(tag, season == null ? "Season" : "Year");
                if (!found.contains(value)) found.add(value);
            }
        }
        return found;
    }

    /**
     * POST NineBydomain: keeps the report with its author and date, and the colours it lists
     * (DetailsAs) as ColorItems for the list. A name is needed. It stays marked (IsRead, as the
     * list shows it) until it is opened.
     */
    private static Object postReport(Call call) {
        JsonObject report = call.body().deepCopy();
        call.required("Name");
        JsonArray items = new JsonArray();
        JsonElement colors = Table.field(report, "DetailsAs");
        if (colors != null && colors.isJsonArray()) {
            for (JsonElement color : colors.getAsJsonArray()) {
                JsonObject item = new JsonObject();
                for (String field : new String[]{"Source", "R", "G", "B"}) item.add(field, Table.field(color.getAsJsonObject(), field));
                items.add(item);
            }
        }
        report.remove("Id");
        report.add("ColorItems", items);
        report.addProperty("Number", items.size());
        report.addProperty("IsRead", true);
        report.addProperty("UserId", Table.text(call.user(), "Id"));
        report.addProperty("CreateDate", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DATE));
        call.table(REPORTS).insert(report);
        return true;
    }

    /**
     * GET NineBydomain?Id= : the user's report, now opened. GET NineBydomain?Title=&BeginDate=&EndDate=
     * &PageIndex=&PageSize= : the user's reports whose Name holds the title, made within the dates
     * (the days of both included, either may be empty), newest first.
     */
    private static Object reports(Call call) {
        String user = Table.text(call.user(), "Id");
        if (call.query("Id") != null) {
            JsonObject report = call.table(REPORTS).get(call.query("Id"));
            if (report == null || !Table.is(report, "UserId", user)) throw Call.refuse(404, "报告不存在");
            report.addProperty("IsRead", false);
            return report;
        }
        String title = call.query("Title") == null ? "" : call.query("Title");
        String begin = day(call.query("BeginDate")), end = day(call.query("EndDate"));
        List<JsonObject> rows = call.table(REPORTS).find(report -> {
            String day = day(Table.text(report, "CreateDate"));
            return Table.is(report, "UserId", user) && String.valueOf(Table.text(report, "Name")).contains(title)
                    && (begin.isEmpty() || day.compareTo(begin) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0);
        });
        Collections.reverse(rows);
        return call.page(rows);
    }

    /**
     * The day of a date as the app sends it (yyyy-MM-dd or yyyy/MM/dd, maybe with a time), or "".
     */
    private static String day(String date) {
        return date == null || date.length() < 10 ? "" : date.substring(0, 10).replace('/', '-');
    }
}
