// Stands in for the plan's own server call: GetSettings (R.string.GET_SETTINGS) asks which version
// each calorie-diary table has on the server; the rows themselves go through Sit30Server's synch route.
package stubs.server;

import java.util.ArrayList;
import java.util.List;

public class PlanRoutes {

    /** The diary tables in the order Synch loads them (meals first: dnevnik rows point at meals). */
    static final String[] DIARY_TABLES = {"meals", "dnevnik"};

    public static void register() {
        // {"code":0,"data":[{"name":"meals","version":N,"sort":1},{"name":"dnevnik","version":M,"sort":2}]}
        Sit30Server.route("/api_sit30/get_settings.php", r -> {
            Sit30Server.User u = r.auth();
            if (u == null) return;
            List<Object> data = new ArrayList<>();
            for (int i = 0; i < DIARY_TABLES.length; i++) {
                data.add(Sit30Server.map("name", DIARY_TABLES[i],
                        "version", u.tableVersion.getOrDefault(DIARY_TABLES[i], 0), "sort", i + 1));
            }
            r.json(Sit30Server.map("code", 0, "data", data));
        });
    }
}
