// Stand-in for the app's event tracking server (its hosts are fixed addresses in the code, not reachable here):
// POST /flow-tracking/insert keeps each report (device fields and insertDetailDTOS, the events) in the order received.
// While the system property stubserver.trackingDown is true it answers HTTP 503, as a server that is down.
package stubserver;

import static stubserver.StubServer.*;
import com.google.gson.JsonObject;
import java.util.*;

final class TrackingApi {
    private TrackingApi() {}

    static final List<JsonObject> reports = Collections.synchronizedList(new ArrayList<>());
    static volatile int refused;

    static void register(StubServer s, Store st) {
        s.post("/flow-tracking/insert", OPEN, r -> {
            if (Boolean.getBoolean("stubserver.trackingDown")) {
                refused++;
                throw new ApiError(UNAVAILABLE, "tracking server down");
            }
            reports.add(r.body.deepCopy());
            return r.body.has("insertDetailDTOS") ? r.body.getAsJsonArray("insertDetailDTOS").size() : 0;
        });
    }
}
