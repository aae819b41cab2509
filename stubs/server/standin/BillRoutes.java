// Stand-in for the bank's HTTP API: bill payments to outside billers (Mahadevsthan khanepani, traffic
// fines, government revenue, demat, brokers, credit cards, school fees). Each payment checks the PIN,
// debits the customer's own account (Bank.transfer to no account of this bank) and is recorded.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class BillRoutes {

    private BillRoutes() {
    }

    static void register(BankServer server, Bank bank) {
        server.on("GET", "api/mahadevsthanKhanepani/customerDetail", r -> {
            JsonObject bill = bill(bank, "watermark", "customerId", r.param("customerId"));
            if (bill == null) {
                return Bank.failure(400, "Customer not found");
            }
            return Bank.ok("Customer details", bill);
        });
        server.on("POST", "api/mahadevsthanKhanepani/payment", r -> {
            Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
            JsonObject body = r.json().getAsJsonObject();
            JsonObject bill = bill(bank, "watermark", "customerId", string(body, "customerId"));
            if (bill == null) {
                return Bank.failure(400, "Customer not found");
            }
            Bank.Transaction t = pay(bank, customer, r.param("mPin"), r.param("accountNo"),
                    Double.parseDouble(string(body, "amount")), "Mahadevsthan Khanepani", bill.get("customerId").getAsString());
            // The payment clears the dues; what is paid above them is kept as advance.
            double total = Double.parseDouble(bill.get("grandTotal").getAsString());
            double advance = Double.parseDouble(bill.get("advanceAmount").getAsString()) + Math.max(0, t.amount - total);
            bill.addProperty("grandTotal", String.valueOf(Math.max(0, total - t.amount)));
            bill.addProperty("advanceAmount", String.valueOf(advance));
            return Bank.ok("Payment successful", receipt(t, "Water bill paid"));
        });
        server.on("GET", "api/governmentpayment/trafficFineDetail", r -> {
            JsonObject chit = bill(bank, "trafficChits", "chitNumber", r.param("chitNumber"));
            if (chit == null || !chit.get("fiscalYear").getAsString().equals(r.param("fiscalYear"))) {
                return Bank.failure(400, "Chit not found");
            }
            if (chit.get("paid").getAsBoolean()) {
                return Bank.failure(400, "Chit already paid");
            }
            JsonObject details = chit.deepCopy();
            double total = Double.parseDouble(chit.get("amount").getAsString()) + Double.parseDouble(chit.get("serviceCharge").getAsString());
            details.addProperty("totalAmount", String.valueOf(total));
            return Bank.ok("Chit details", Map.of("hashResponse", details));
        });
        server.on("GET", "api/broker/list", r -> {
            if (!bank.data.clientId.equals(r.header("client"))) {
                return Bank.failure(404, "Unknown client");
            }
            java.util.List<Map<String, String>> brokers = new java.util.ArrayList<>();
            for (JsonElement element : bank.data.bills.getAsJsonArray("brokers")) {
                JsonObject broker = element.getAsJsonObject();
                brokers.add(Map.of("code", broker.get("code").getAsString(), "name", broker.get("name").getAsString()));
            }
            return Bank.ok("Brokers", brokers);
        });
        server.on("GET", "api/broker/charge", r -> {
            JsonObject broker = bill(bank, "brokers", "code", r.param("code"));
            if (broker == null) {
                return Bank.failure(400, "Broker not found");
            }
            // The charge is flat per broker; an amount that is no number is refused (400).
            Double.parseDouble(r.param("amount"));
            return Bank.ok("Charge", broker.get("charge").getAsDouble());
        });
        server.on("POST", "api/broker/payment", r -> {
            Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
            JsonObject body = r.json().getAsJsonObject();
            JsonObject broker = bill(bank, "brokers", "code", string(body, "brokerCode"));
            if (broker == null) {
                return Bank.failure(400, "Broker not found");
            }
            double amount = Double.parseDouble(string(body, "amount"));
            Bank.Transaction t = pay(bank, customer, r.param("mPin"), string(body, "accountNumber"),
                    amount + broker.get("charge").getAsDouble(), "Broker Payment", broker.get("code").getAsString() + "/" + string(body, "clientId"));
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("status", "success");
            reply.put("message", "Payment successful");
            reply.put("details", "Rs. " + amount + " paid to " + broker.get("name").getAsString() + " for client " + string(body, "clientId"));
            reply.put("detail", Map.of("transactionIdentifier", t.id, "transactionStatus", "Success"));
            return new BankServer.Reply(200, reply);
        });
        server.on("GET", "api/governmentpayment/revenueDetail", r -> {
            JsonObject voucher = bill(bank, "revenueVouchers", "voucherCode", r.param("voucherCode"));
            if (voucher == null || voucher.get("paid").getAsBoolean()) {
                return Bank.failure(400, voucher == null ? "Voucher not found" : "Voucher already paid");
            }
            if (Double.parseDouble(r.param("amount")) != Double.parseDouble(voucher.get("amount").getAsString())) {
                return Bank.failure(400, "Amount does not match the voucher");
            }
            Map<String, String> details = new LinkedHashMap<>();
            for (String key : voucher.keySet()) {
                if (!key.equals("paid") && !key.equals("voucherCode")) {
                    details.put(key, voucher.get(key).getAsString());
                }
            }
            double total = Double.parseDouble(details.get("amount")) + Double.parseDouble(details.get("serviceCharge"));
            details.put("totalAmount", String.valueOf(total));
            return Bank.ok("Voucher details", Map.of("hashResponse", details));
        });
        server.on("POST", "api/governmentpayment/pay", r -> {
            Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
            JsonObject body = r.json().getAsJsonObject();
            if ("traffic_fine_payment".equals(r.param("service_identifier"))) {
                JsonObject chit = bill(bank, "trafficChits", "chitNumber", string(body, "voucherCode"));
                if (chit == null || chit.get("paid").getAsBoolean()) {
                    return Bank.failure(400, chit == null ? "Chit not found" : "Chit already paid");
                }
                double amount = Double.parseDouble(r.param("amount"));
                if (amount != Double.parseDouble(chit.get("amount").getAsString())) {
                    return Bank.failure(400, "Amount does not match the chit");
                }
                Bank.Transaction t = pay(bank, customer, r.param("mPin"), r.param("account_number"), amount,
                        "Traffic Fine", chit.get("chitNumber").getAsString());
                chit.addProperty("paid", true);
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("code", "M0000");
                reply.put("status", "success");
                reply.put("message", "Traffic fine paid");
                reply.put("ebpnumber", "EBP" + t.id.substring(3));
                reply.put("transactionIdentifier", t.id);
                return new BankServer.Reply(200, reply);
            }
            if ("government_revenue_payment".equals(r.param("service_identifier"))) {
                JsonObject voucher = bill(bank, "revenueVouchers", "voucherCode", string(body, "voucherCode"));
                if (voucher == null || voucher.get("paid").getAsBoolean()) {
                    return Bank.failure(400, voucher == null ? "Voucher not found" : "Voucher already paid");
                }
                double amount = Double.parseDouble(r.param("amount"));
                if (amount != Double.parseDouble(voucher.get("amount").getAsString())) {
                    return Bank.failure(400, "Amount does not match the voucher");
                }
                double charge = Double.parseDouble(voucher.get("serviceCharge").getAsString());
                Bank.Transaction t = pay(bank, customer, r.param("mPin"), r.param("account_number"), amount + charge,
                        "Government Revenue", voucher.get("voucherCode").getAsString());
                voucher.addProperty("paid", true);
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("code", "M0000");
                reply.put("status", "success");
                reply.put("message", "Revenue paid");
                reply.put("amount", String.valueOf(t.amount));
                reply.put("transactionIdentifier", t.id);
                reply.put("serviceTo", t.serviceTo);
                return new BankServer.Reply(200, reply);
            }
            return Bank.failure(400, "Unknown service");
        });
    }

    /** The biller's bill whose `key` is `value`, or null. */
    static JsonObject bill(Bank bank, String biller, String key, String value) {
        if (value == null || !bank.data.bills.has(biller)) {
            return null;
        }
        for (JsonElement element : bank.data.bills.getAsJsonArray(biller)) {
            JsonObject bill = element.getAsJsonObject();
            if (bill.has(key) && bill.get(key).getAsString().equalsIgnoreCase(value.trim())) {
                return bill;
            }
        }
        return null;
    }

    /** Checks the PIN and the account, then debits it for a payment out of the bank. */
    static Bank.Transaction pay(Bank bank, Bank.Customer customer, String pin, String accountNumber, double amount,
                                String service, String serviceTo) {
        if (customer == null) {
            throw new IllegalArgumentException("Invalid access token");
        }
        if (pin == null || !customer.pin.equals(pin)) {
            throw new IllegalArgumentException("Invalid mPin");
        }
        Bank.Account account = Bank.own(customer, accountNumber);
        if (account == null) {
            throw new IllegalArgumentException("Invalid account");
        }
        return bank.transfer(account, null, amount, service, serviceTo);
    }

    static Map<String, Object> receipt(Bank.Transaction t, String message) {
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("status", "Success");
        details.put("message", message);
        details.put("transactionIdentifier", t.id);
        details.put("referenceNo", t.id);
        details.put("transactionDate", t.date);
        details.put("serviceTo", t.serviceTo);
        details.put("amount", t.amount);
        return details;
    }

    static String string(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
