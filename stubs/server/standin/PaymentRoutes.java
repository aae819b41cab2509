// Stand-in for the bank's HTTP API: the payments tab's top-ups and bills (top-up, the ISP payment,
// cashback). Each payment debits the customer's account (money leaving the bank) and is recorded.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class PaymentRoutes {

    private PaymentRoutes() {
    }

    static void register(BankServer server, Bank bank) {
        server.on("POST", "api/topup", r -> pay(bank, r, r.param("phone_number")));
        server.on("POST", "api/subisupay", r -> pay(bank, r, r.param("customerId")));
        // The cashback of a service: its percentage (bank.json "cashbacks") of the amount.
        server.on("GET", "api/cashback/get", r -> {
            if (bank.customerForToken(r.header("Authorization")) == null) {
                return Bank.oauthError(401, "invalid_token", "Invalid access token");
            }
            JsonObject rate = bank.data.cashbacks == null ? null : bank.data.cashbacks.get(r.param("serviceId"));
            double amount = Double.parseDouble(r.param("amount"));
            if (rate == null) {
                return Bank.failure(200, "No cashback for this service");
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", "M0000");
            body.put("status", "SUCCESS");
            body.put("message", "Cashback");
            body.put("details", Math.round(amount * rate.get("percent").getAsDouble()) / 100.0);
            return new BankServer.Reply(200, body);
        });
    }

    /**
     * A payment to a service: the logged-in customer's PIN and own account, a service the bank offers,
     * then the debit. Replies in TopUpResponse's shape (code, status, message, transactionIdentifier).
     */
    static BankServer.Reply pay(Bank bank, BankServer.Request r, String to) {
        Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
        if (customer == null) {
            return Bank.oauthError(401, "invalid_token", "Invalid access token");
        }
        if (!customer.pin.equals(r.param("mPin"))) {
            return Bank.failure(400, "Invalid MPIN");
        }
        Bank.Account account = Bank.own(customer, r.param("account_number"));
        if (account == null) {
            return Bank.failure(400, "Invalid account number");
        }
        JsonObject service = service(bank, r.param("service_identifier"));
        if (service == null) {
            return Bank.failure(400, "Unknown service");
        }
        if (to == null || to.isEmpty()) {
            return Bank.failure(400, service.get("labelName").getAsString() + " is required");
        }
        double amount;
        try {
            amount = Double.parseDouble(r.param("amount"));
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Invalid amount");
        }
        Bank.Transaction t = bank.transfer(account, null, amount, service.get("service").getAsString(), to);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", "M0000");
        body.put("status", "success");
        body.put("message", String.format("%s of Rs. %.2f to %s successful", service.get("service").getAsString(), amount, to));
        body.put("transactionIdentifier", t.id);
        return new BankServer.Reply(200, body);
    }

    static JsonObject service(Bank bank, String uniqueIdentifier) {
        for (JsonElement category : bank.data.categories) {
            for (JsonElement service : category.getAsJsonObject().getAsJsonArray("services")) {
                if (service.getAsJsonObject().get("uniqueIdentifier").getAsString().equals(uniqueIdentifier)) {
                    return service.getAsJsonObject();
                }
            }
        }
        return null;
    }
}
