// Stand-in for the bank's HTTP API: the endpoints of one group of the app's jobs — the login screen's
// information tiles (forex rates, contact details of the bank and of the platform).
package standin;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class InfoRoutes {

    private InfoRoutes() {
    }

    static void register(BankServer server, Bank bank) {
        server.on("GET", "get/forex", r -> bank.data.clientId.equals(r.header("client"))
                ? Bank.ok("Forex rates", bank.data.forex)
                : Bank.failure(404, "Unknown client"));
        server.on("GET", "appcontactdetail/get/{clientId}", r -> contactDetail(bank, r.param("clientId")));
    }

    /** The contact details kept for a client id (a bank's, or "mbank" for the platform), as BankDetailsAll. */
    private static BankServer.Reply contactDetail(Bank bank, String clientId) {
        JsonObject detail = bank.data.contacts.get(clientId);
        if (detail == null) {
            return Bank.failure(404, "No contact details for " + clientId);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", "M0000");
        body.put("status", "success");
        body.put("message", "Contact details");
        body.put("detail", detail);
        return new BankServer.Reply(200, body);
    }
}
