// Stand-in for the bank's HTTP API: the remittance endpoints (City Express): pay types, charge, payout
// points, sending (debits the sender with amount and charge, keeps the control number), receiving
// (credits the receiver's primary account) and tracking.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RemitRoutes {

    private RemitRoutes() {
    }

    static void register(BankServer server, Bank bank) {
        server.on("GET", "api/remittance/getActiveDetail", r -> {
            Map<String, String> types = new LinkedHashMap<>();
            types.put("B", "Bank Deposit");
            types.put("C", "Cash Pickup");
            return Bank.ok("Payment types", types);
        });
        server.on("GET", "api/remittance/charge", r -> {
            double amount = Double.parseDouble(r.param("amount"));
            return Bank.ok("Charge", Map.of("serviceCharge", charge(amount)));
        });
        server.on("GET", "api/districtName", r -> {
            Set<String> names = new LinkedHashSet<>();
            for (JsonElement e : bank.data.remitLocations) {
                String district = e.getAsJsonObject().get("district").getAsString();
                if (!district.isEmpty()) {
                    names.add(district);
                }
            }
            List<Map<String, String>> out = new ArrayList<>();
            names.forEach(n -> out.add(Map.of("districtName", n)));
            return Bank.ok("Districts", out);
        });
        server.on("GET", "get/cities", r -> {
            Set<String> names = new java.util.TreeSet<>();
            for (JsonElement e : bank.data.remitLocations) {
                names.add(e.getAsJsonObject().get("district").getAsString());
            }
            for (Bank.Customer c : bank.data.customers) {
                names.add(c.address);
            }
            names.remove("");
            List<Map<String, Object>> out = new ArrayList<>();
            names.forEach(n -> out.add(Map.of("id", (long) out.size() + 1, "name", n)));
            return Bank.ok("Cities", out);
        });
        server.on("GET", "api/remittance/locationlist", r -> page("Locations",
                locations(bank, "district", r.param("district"), "locationName", r.param("locationName")), r.param("pageNo")));
        server.on("GET", "api/remittance/list", r -> {
            List<JsonObject> banks = new ArrayList<>();
            Set<String> seen = new LinkedHashSet<>();
            for (JsonObject o : locations(bank, "district", "", "bankName", r.param("bankName"))) {
                if (seen.add(o.get("bankName").getAsString())) {
                    banks.add(o);
                }
            }
            return page("Banks", banks, r.param("pageNo"));
        });
        server.on("GET", "api/remittance/branchList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : locations(bank, "bankName", r.param("bankName"), "branchName", r.param("branchName"))) {
                if (o.get("bankName").getAsString().equals(r.param("bankName"))) {
                    out.add(o);
                }
            }
            return page("Branches", out, r.param("pageNo"));
        });
        server.on("POST", "api/remittance/payment", r -> send(bank, r));
        server.on("GET", "api/remittance/transactionDetail", r -> {
            JsonObject remit = find(bank, "pinNo", r.param("transactionPin"));
            if (remit == null || !"UNPAID".equals(remit.get("status").getAsString())
                    || Double.parseDouble(remit.get("payoutAmount").getAsString()) != parse(r.param("payoutAmount"))) {
                return Bank.failure(400, "No remittance found for this reference number and amount");
            }
            return Bank.ok("Remittance", remit);
        });
        server.on("POST", "api/remittance/payTransactionConfirm", r -> receive(bank, r));
        server.on("GET", "api/remittance/remittanceDetail", r -> {
            String mobile = bank.customerForToken(r.header("Authorization")).mobile;
            List<Map<String, Object>> sent = new ArrayList<>();
            for (JsonObject remit : bank.data.remittances) {
                if (remit.has("sender") && remit.get("sender").getAsString().equals(mobile)) {
                    sent.add(Map.of("id", remit.get("id").getAsLong(), "transactionIdentifier",
                            remit.get("transactionIdentifier").getAsString()));
                }
            }
            return Bank.ok("Sent remittances", sent);
        });
        server.on("GET", "api/remittance/status", r -> {
            JsonObject remit = find(bank, "transactionIdentifier", r.param("transactionIdentifier"));
            if (remit == null) {
                return Bank.failure(400, "No remittance with this transaction identifier");
            }
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("status", remit.get("status").getAsString());
            status.put("response", "PAID".equals(remit.get("status").getAsString()) ? "Paid out" : "Ready for payout");
            status.put("message", "Rs " + remit.get("payoutAmount").getAsString() + " to " + remit.get("receiverName").getAsString());
            status.put("pinNo", remit.get("pinNo").getAsString());
            status.put("referenceID", remit.get("transactionIdentifier").getAsString());
            return Bank.ok("Remittance status", status);
        });
        server.on("GET", "api/remittance/getAllRemittance", r -> {
            String mobile = bank.customerForToken(r.header("Authorization")).mobile;
            List<Map<String, Object>> received = new ArrayList<>();
            for (JsonObject remit : bank.data.remittances) {
                if (remit.has("receiverContact") && remit.get("receiverContact").getAsString().equals(mobile)) {
                    received.add(Map.of("id", remit.get("id").getAsLong(), "pinNo", remit.get("pinNo").getAsString(),
                            "status", remit.get("status").getAsString(), "user", remit.get("receiverName").getAsString()));
                }
            }
            return Bank.ok("Received remittances", received);
        });
    }

    /** City Express's charge: 1% of the amount, at least Rs 100. */
    static double charge(double amount) {
        return Math.max(100, Math.round(amount) / 100.0);
    }

    /**
     * The list's page `pageNo` (pages of 10 counted from 0; the whole list when no page is asked for),
     * with the number of pages the pickers read before asking for more.
     */
    @SuppressWarnings("unchecked")
    private static BankServer.Reply page(String message, List<JsonObject> all, String pageNo) {
        List<JsonObject> rows = all;
        if (pageNo != null) {
            int from = Math.min(all.size(), Integer.parseInt(pageNo) * 10);
            rows = all.subList(from, Math.min(all.size(), from + 10));
        }
        BankServer.Reply reply = Bank.ok(message, rows);
        ((Map<String, Object>) reply.body).put("totalPageNo", (all.size() + 9) / 10);
        return reply;
    }

    private static double parse(String number) {
        try {
            return Double.parseDouble(number);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** Payout points whose `key` equals `value` (any when value is null) and whose `nameKey` contains `name`. */
    private static List<JsonObject> locations(Bank bank, String key, String value, String nameKey, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : bank.data.remitLocations) {
            JsonObject o = e.getAsJsonObject();
            boolean keyMatches = value == null || o.get(key).getAsString().equalsIgnoreCase(value);
            boolean nameMatches = name == null || o.get(nameKey).getAsString().toLowerCase().contains(name.toLowerCase());
            if (keyMatches && nameMatches && !o.get(nameKey).getAsString().isEmpty()) {
                out.add(o);
            }
        }
        return out;
    }

    private static JsonObject find(Bank bank, String key, String value) {
        for (JsonObject remit : bank.data.remittances) {
            if (remit.has(key) && remit.get(key).getAsString().equals(value)) {
                return remit;
            }
        }
        return null;
    }

    private static BankServer.Reply send(Bank bank, BankServer.Request r) {
        Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
        if (!customer.pin.equals(r.param("mPin"))) {
            return Bank.failure(400, "Invalid mPin");
        }
        JsonObject request = r.json().getAsJsonObject();
        Bank.Account from = Bank.own(customer, request.get("accountNumber").getAsString());
        if (from == null) {
            return Bank.failure(400, "Invalid account");
        }
        double amount = request.get("amount").getAsDouble();
        if (amount < 100) {
            return Bank.failure(400, "Amount shouldn't be less than 100");
        }
        double charge = charge(amount);
        String pinNo = "CE" + (20000001 + bank.data.remittances.size());
        Bank.Transaction debit = bank.transfer(from, null, amount + charge, "Remittance", pinNo);
        JsonObject remit = request.deepCopy();
        remit.remove("otp");
        remit.addProperty("id", bank.data.remittances.size() + 1);
        remit.addProperty("pinNo", pinNo);
        remit.addProperty("transactionIdentifier", debit.id);
        remit.addProperty("charge", charge);
        remit.addProperty("payoutAmount", String.valueOf(amount));
        remit.addProperty("payoutLocation", request.has("locationName") && !request.get("locationName").isJsonNull()
                ? request.get("locationName").getAsString() : request.get("bankName").getAsString());
        remit.addProperty("status", "UNPAID");
        remit.addProperty("sender", customer.mobile);
        bank.data.remittances.add(remit);
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("transactionIdentifier", debit.id);
        details.put("status", "Success");
        details.put("message", "Remittance sent");
        details.put("pinNo", pinNo);
        details.put("payoutAmount", String.valueOf(amount));
        details.put("payoutLocation", remit.get("payoutLocation").getAsString());
        details.put("agentSessionID", String.valueOf(remit.get("id").getAsInt()));
        return Bank.ok("Remittance sent", details);
    }

    private static BankServer.Reply receive(Bank bank, BankServer.Request r) {
        Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
        if (!customer.pin.equals(r.param("mPin"))) {
            return Bank.failure(400, "Invalid mPin");
        }
        JsonObject remit = find(bank, "id", r.param("id"));
        if (remit == null || "PAID".equals(remit.get("status").getAsString())) {
            return Bank.failure(400, "No remittance waiting for payout");
        }
        Bank.Account to = null;
        for (Bank.Account account : customer.accounts) {
            if (account.primary) {
                to = account;
            }
        }
        double amount = remit.get("payoutAmount").getAsDouble();
        Bank.Transaction credit = bank.credit(to, amount, "Remittance", remit.get("pinNo").getAsString());
        remit.addProperty("status", "PAID");
        remit.addProperty("paidTo", to.number);
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("confirmId", credit.id);
        details.put("message", "Rs " + remit.get("payoutAmount").getAsString() + " received into " + to.number);
        details.put("paidDate", credit.date);
        details.put("referenceNo", remit.get("pinNo").getAsString());
        return Bank.ok("Remittance received", details);
    }
}
