// Stand-in for the bank's HTTP API: the endpoints of the recent transactions in the payment screens and of saved payments (favourite accounts are kept on the device and need none).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RecentRoutes {

    /** How many of the latest payments of a service the recent list gets. */
    static final int RECENT_ROWS = 10;

    private RecentRoutes() {
    }

    static void register(BankServer server, Bank bank) {
        // The customer's latest payments of one service (serviceOf SERVICE or WALLET with the
        // associatedId, SERVICE with a serviceCategoryId), or of interbank/co-operative transfers
        // (CONNECT_IPS, COOP_TRANSFER), read from the recorded debits, newest first.
        server.on("GET", "api/recentTransaction", r -> {
            Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
            String kind = r.param("serviceOf");
            List<JsonObject> services = new ArrayList<>();
            List<String> names = new ArrayList<>();
            boolean transfer = "CONNECT_IPS".equals(kind) || "COOP_TRANSFER".equals(kind);
            if (transfer) {
                names.add("CONNECT_IPS".equals(kind) ? "Interbank Transfer" : "Coop Transfer");
            } else if ("WALLET".equals(kind) && r.param("associatedId") != null) {
                for (JsonElement w : bank.data.wallets) {
                    if (w.getAsJsonObject().get("id").getAsString().equals(r.param("associatedId"))) {
                        names.add("Load " + w.getAsJsonObject().get("name").getAsString());
                    }
                }
            } else if ("SERVICE".equals(kind)) {
                for (JsonElement c : bank.data.categories) {
                    JsonObject category = c.getAsJsonObject();
                    boolean inCategory = category.get("id").getAsString().equals(r.param("serviceCategoryId"));
                    for (JsonElement s : category.getAsJsonArray("services")) {
                        if (inCategory || s.getAsJsonObject().get("id").getAsString().equals(r.param("associatedId"))) {
                            services.add(s.getAsJsonObject());
                            names.add(s.getAsJsonObject().get("service").getAsString());
                        }
                    }
                }
            } else {
                throw new IllegalArgumentException("Unknown serviceOf");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Bank.Transaction t : AccountRoutes.customerHistory(bank, customer)) {
                if (rows.size() == RECENT_ROWS) {
                    break;
                }
                if (t.credit || !names.contains(t.service)) {
                    continue;
                }
                Map<String, String> request = new LinkedHashMap<>();
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", Integer.parseInt(t.id.replaceAll("\\D", "")));
                row.put("destination", t.serviceTo);
                row.put("amount", t.amount);
                if (transfer) {
                    interbank(bank, t, row, request);
                }
                for (JsonObject s : services) {
                    if (s.get("service").getAsString().equals(t.service)) {
                        row.put("iconUrl", s.get("icon").getAsString());
                        request.put("serviceId", s.get("uniqueIdentifier").getAsString());
                    }
                }
                request.put("serviceTo", (String) row.get("destination"));
                request.put("amount", AccountRoutes.money((Double) row.get("amount")));
                request.put("account_number", t.account);
                row.put("status", t.status);
                row.put("createdDate", t.date);
                row.put("requestDetail", request);
                rows.add(row);
            }
            return Bank.ok("Recent transactions", rows);
        });
        // The customer's saved payments of that kind (and service or category), with the service's
        // name and icon.
        server.on("GET", "api/userSavedPayment", r -> {
            Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject saved : bank.data.savedPayments) {
                if (!saved.get("mobile").getAsString().equals(customer.mobile)
                        || !saved.get("serviceInfoType").getAsString().equals(r.param("serviceInfoType"))) {
                    continue;
                }
                JsonObject service = null;
                for (JsonElement c : bank.data.categories) {
                    for (JsonElement s : c.getAsJsonObject().getAsJsonArray("services")) {
                        if (s.getAsJsonObject().get("id").getAsString().equals(saved.get("associatedId").getAsString())
                                && s.getAsJsonObject().get("uniqueIdentifier").getAsString().equals(saved.get("serviceIdentifier").getAsString())
                                && (r.param("serviceCategoryId") == null || c.getAsJsonObject().get("id").getAsString().equals(r.param("serviceCategoryId")))) {
                            service = s.getAsJsonObject();
                        }
                    }
                }
                if (service == null || (r.param("associatedId") != null && !r.param("associatedId").equals(saved.get("associatedId").getAsString()))) {
                    continue;
                }
                JsonObject row = saved.deepCopy();
                row.remove("mobile");
                row.remove("serviceIdentifier");
                row.getAsJsonObject("data").addProperty("serviceName", service.get("service").getAsString());
                row.getAsJsonObject("data").addProperty("serviceIcon", service.get("icon").getAsString());
                rows.add(row);
            }
            return Bank.ok("Saved payments", rows);
        });
    }

    /**
     * An interbank debit (amount and charge in one, to "bank number"): the destination account, its
     * holder and the amount sent, the debit less the charge of the band that amount falls in.
     */
    private static void interbank(Bank bank, Bank.Transaction t, Map<String, Object> row, Map<String, String> request) {
        for (JsonElement element : bank.data.ipsBanks) {
            JsonObject ips = element.getAsJsonObject();
            String prefix = ips.get("bankName").getAsString() + " ";
            if (!t.serviceTo.startsWith(prefix)) {
                continue;
            }
            String number = t.serviceTo.substring(prefix.length());
            row.put("destination", number);
            request.put("destinationAccountNumber", number);
            request.put("destinationBankName", ips.get("bankName").getAsString());
            for (JsonElement holder : ips.getAsJsonArray("accounts")) {
                if (holder.getAsJsonObject().get("number").getAsString().equals(number)) {
                    request.put("destinationAccountName", holder.getAsJsonObject().get("name").getAsString());
                }
            }
            boolean coop = ips.get("coop").getAsBoolean();
            for (JsonElement band : bank.data.ipsCharges) {
                double sent = t.amount - band.getAsJsonObject().get("charge").getAsDouble();
                if (band.getAsJsonObject().get("coop").getAsBoolean() == coop && sent > 0
                        && InterbankRoutes.charge(bank, sent, coop) == band.getAsJsonObject().get("charge").getAsDouble()) {
                    row.put("amount", sent);
                    break;
                }
            }
        }
    }
}
