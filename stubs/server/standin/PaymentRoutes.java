// Stand-in for the bank's HTTP API: the payments tab's top-ups and bills (top-up, the ISP payment,
// cashback, khanepani counters/bill/payment, internet packages/payment, NEA offices/bill/payment,
// data packs and their purchase, Pathao rider check and wallet load, Tootle user and top-up,
// insurance policy and premium). Each payment checks the PIN,
// debits the customer's own account (money leaving the bank) and is recorded in its history.
package standin;

import com.google.gson.JsonArray;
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
        khanepani(server, bank);
        internet(server, bank);
        nea(server, bank);
        dataPack(server, bank);
        pathao(server, bank);
        tootle(server, bank);
        insurance(server, bank);
    }

    /** Insurance: a policy found by service, policy number and date of birth; paying its premium clears it. */
    private static void insurance(BankServer server, Bank bank) {
        server.on("GET", "api/insurance/policy", r -> {
            if (bank.customerForToken(r.header("Authorization")) == null) {
                return Bank.oauthError(401, "invalid_token", "Invalid access token");
            }
            JsonObject policy = policy(bank, r.param("service_identifier"), r.param("username"), r.param("dob"));
            if (policy == null) {
                return Bank.failure(400, "Policy not found");
            }
            if (parse(policy.get("amount").getAsString()) == 0) {
                return Bank.failure(400, "No premium due");
            }
            Map<String, String> details = new LinkedHashMap<>();
            for (String key : new String[]{"policyNumber", "customerName", "plan", "dueDate", "amount"}) {
                details.put(key, policy.get(key).getAsString());
            }
            return Bank.ok("Policy", details);
        });
        server.on("POST", "api/insurance/pay", r -> {
            JsonObject policy = policy(bank, r.param("service_identifier"), r.param("username"), r.param("dob"));
            if (bank.customerForToken(r.header("Authorization")) != null && policy == null) {
                return Bank.failure(400, "Policy not found");
            }
            if (policy != null && parse(policy.get("amount").getAsString()) != parse(r.param("amount"))) {
                return Bank.failure(400, "Amount does not match the premium");
            }
            BankServer.Reply reply = pay(bank, r, r.param("username"));
            if (reply.status == 200) {
                policy.addProperty("amount", "0");
            }
            return reply;
        });
    }

    private static JsonObject policy(Bank bank, String service, String policyNumber, String dob) {
        for (JsonElement element : bank.data.insurancePolicies) {
            JsonObject policy = element.getAsJsonObject();
            if (policy.get("service").getAsString().equals(service) && policy.get("policyNumber").getAsString().equals(policyNumber)
                    && policy.get("dob").getAsString().equals(dob)) {
                return policy;
            }
        }
        return null;
    }

    /** Pathao: a rider is found by mobile number; the payment's fields come in the JSON body. */
    private static void pathao(BankServer server, Bank bank) {
        server.on("GET", "api/pathao/validate", r -> {
            if (bank.customerForToken(r.header("Authorization")) == null) {
                return Bank.oauthError(401, "invalid_token", "Invalid access token");
            }
            JsonObject rider = rider(bank, r.param("mobileNo"));
            if (rider == null) {
                return Bank.failure(400, "Pathao user not found");
            }
            Map<String, String> details = new LinkedHashMap<>();
            details.put("name", rider.get("name").getAsString());
            details.put("mobileNo", rider.get("mobileNo").getAsString());
            return Bank.ok("Valid user", details);
        });
        server.on("POST", "api/pathao/payment", r -> {
            for (Map.Entry<String, JsonElement> field : r.json().getAsJsonObject().entrySet()) {
                r.params.putIfAbsent(field.getKey(), field.getValue().getAsString());
            }
            if (bank.customerForToken(r.header("Authorization")) != null && rider(bank, r.param("mobileNo")) == null) {
                return Bank.failure(400, "Pathao user not found");
            }
            return pay(bank, r, r.param("mobileNo"));
        });
    }

    /** Tootle: a user found by mobile number and type; the top-up names the user in its JSON body. */
    private static void tootle(BankServer server, Bank bank) {
        server.on("GET", "api/tootle/detail", r -> {
            if (bank.customerForToken(r.header("Authorization")) == null) {
                return Bank.oauthError(401, "invalid_token", "Invalid access token");
            }
            JsonObject user = tootleUser(bank, r.param("mobile_number"), r.param("type"));
            if (user == null) {
                return Bank.failure(400, "Tootle user not found");
            }
            Map<String, String> details = new LinkedHashMap<>();
            details.put("name", user.get("name").getAsString());
            details.put("mobile_number", user.get("mobile_number").getAsString());
            return Bank.ok("Tootle user", details);
        });
        server.on("POST", "api/tootle/pay", r -> {
            JsonObject body = r.json().getAsJsonObject();
            String mobile = body.has("mobile_number") ? body.get("mobile_number").getAsString() : null;
            JsonObject user = tootleUser(bank, mobile, body.has("type") ? body.get("type").getAsString() : null);
            if (bank.customerForToken(r.header("Authorization")) != null && user == null) {
                return Bank.failure(400, "Tootle user not found");
            }
            return pay(bank, r, mobile);
        });
    }

    private static JsonObject tootleUser(Bank bank, String mobile, String type) {
        for (JsonElement element : bank.data.tootleUsers) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("mobile_number").getAsString().equals(mobile) && user.get("type").getAsString().equals(type)) {
                return user;
            }
        }
        return null;
    }

    private static JsonObject rider(Bank bank, String mobileNo) {
        for (JsonElement element : bank.data.pathaoRiders) {
            if (element.getAsJsonObject().get("mobileNo").getAsString().equals(mobileNo)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** NEA: the offices, a customer's unpaid bills at an office (paisa), and their payment, which clears them. */
    private static void nea(BankServer server, Bank bank) {
        server.on("GET", "get/neaofficecode", r -> Bank.ok("Offices", bank.data.neaOffices));
        server.on("GET", "api/getneabill", r -> {
            if (bank.customerForToken(r.header("Authorization")) == null) {
                return Bank.oauthError(401, "invalid_token", "Invalid access token");
            }
            JsonObject bill = neaBill(bank, r.param("office_code"), r.param("scno"), r.param("customerId"));
            if (bill == null) {
                return Bank.failure(400, "Customer not found");
            }
            long due = neaDue(bill);
            if (due == 0) {
                return Bank.failure(400, "No dues for this customer");
            }
            Map<String, String> hash = new LinkedHashMap<>();
            hash.put("customerName", bill.get("customerName").getAsString());
            hash.put("scNumber", bill.get("scNumber").getAsString());
            hash.put("customerId", bill.get("customerId").getAsString());
            hash.put("amount", String.valueOf(due));
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("hashResponse", hash);
            details.put("payment", bill.getAsJsonArray("payments"));
            return Bank.ok("Bill", details);
        });
        server.on("POST", "api/neapay", r -> {
            JsonObject bill = neaBill(bank, r.param("office_code"), r.param("scno"), r.param("customerId"));
            if (bank.customerForToken(r.header("Authorization")) != null && bill == null) {
                return Bank.failure(400, "Customer not found");
            }
            double paisa;
            try {
                paisa = Double.parseDouble(r.param("amount"));
            } catch (RuntimeException e) {
                throw new IllegalArgumentException("Invalid amount");
            }
            if (bill != null && paisa < neaDue(bill)) {
                return Bank.failure(400, "Amount is less than the bill");
            }
            // The app sends paisa; the account is debited in rupees.
            r.params.put("amount", String.valueOf(paisa / 100));
            BankServer.Reply reply = pay(bank, r, r.param("scno"));
            if (reply.status == 200) {
                bill.add("payments", new JsonArray());
                @SuppressWarnings("unchecked")
                Map<String, Object> body = (Map<String, Object>) reply.body;
                body.put("amount", String.valueOf(paisa / 100));
            }
            return reply;
        });
    }

    private static JsonObject neaBill(Bank bank, String office, String scNumber, String customerId) {
        for (JsonElement element : bank.data.neaBills) {
            JsonObject bill = element.getAsJsonObject();
            if (bill.get("officeCode").getAsString().equals(office) && bill.get("scNumber").getAsString().equals(scNumber)
                    && bill.get("customerId").getAsString().equals(customerId)) {
                return bill;
            }
        }
        return null;
    }

    private static long neaDue(JsonObject bill) {
        long due = 0;
        for (JsonElement payment : bill.getAsJsonArray("payments")) {
            due += payment.getAsJsonObject().get("amount").getAsLong();
        }
        return due;
    }

    /** Data packs: a service's packages, and buying one for a phone number at its price. */
    private static void dataPack(BankServer server, Bank bank) {
        server.on("GET", "api/data_pack/packages", r -> {
            if (bank.customerForToken(r.header("Authorization")) == null) {
                return Bank.oauthError(401, "invalid_token", "Invalid access token");
            }
            if (!bank.data.dataPacks.has(r.param("service_identifier"))) {
                return Bank.failure(400, "No packages for this service");
            }
            return Bank.ok("Packages", bank.data.dataPacks.getAsJsonArray(r.param("service_identifier")));
        });
        server.on("POST", "api/data_pack/pay", r -> {
            JsonObject pack = null;
            String packageId = r.json() != null && r.json().isJsonObject() && r.json().getAsJsonObject().has("packageId")
                    ? r.json().getAsJsonObject().get("packageId").getAsString() : null;
            if (bank.data.dataPacks.has(r.param("service_identifier"))) {
                for (JsonElement p : bank.data.dataPacks.getAsJsonArray(r.param("service_identifier"))) {
                    if (p.getAsJsonObject().get("id").getAsString().equals(packageId)) {
                        pack = p.getAsJsonObject();
                    }
                }
            }
            if (bank.customerForToken(r.header("Authorization")) != null && pack == null) {
                return Bank.failure(400, "Unknown package");
            }
            if (pack != null && Double.parseDouble(pack.get("amount").getAsString()) != parse(r.param("amount"))) {
                return Bank.failure(400, "Amount does not match the package");
            }
            return pay(bank, r, r.param("phone_number"));
        });
    }

    private static double parse(String amount) {
        try {
            return Double.parseDouble(amount);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Invalid amount");
        }
    }

    /** Internet (Worldlink and the like): a subscriber's packages, and paying one (amounts in paisa). */
    private static void internet(BankServer server, Bank bank) {
        server.on("GET", "api/wlinkpackages", r -> {
            if (bank.customerForToken(r.header("Authorization")) == null) {
                return Bank.oauthError(401, "invalid_token", "Invalid access token");
            }
            JsonObject subscriber = subscriber(bank, r.param("service_identifier"), r.param("wlink_username"));
            if (subscriber == null) {
                return Bank.failure(400, "Username not found");
            }
            Map<String, String> hash = new LinkedHashMap<>();
            hash.put("Customer Name", subscriber.get("customerName").getAsString());
            hash.put("Reserve Info", subscriber.get("reserveInfo").getAsString());
            hash.put("amount", subscriber.get("dues").getAsString());
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("packages", subscriber.getAsJsonArray("packages"));
            details.put("hashResponse", hash);
            return Bank.ok("Packages", details);
        });
        server.on("POST", "api/wlinkpay", r -> {
            JsonObject subscriber = subscriber(bank, r.param("service_identifier"), r.param("wlink_username"));
            if (bank.customerForToken(r.header("Authorization")) != null && subscriber == null) {
                return Bank.failure(400, "Username not found");
            }
            String packageId = r.json().getAsJsonObject().has("packageId") ? r.json().getAsJsonObject().get("packageId").getAsString() : null;
            String due = subscriber == null ? null : subscriber.get("dues").getAsString();
            if (subscriber != null) {
                for (JsonElement p : subscriber.getAsJsonArray("packages")) {
                    if (p.getAsJsonObject().get("id").getAsString().equals(packageId)) {
                        due = p.getAsJsonObject().get("amount").getAsString();
                    }
                }
            }
            if (due != null && !due.equals(r.param("amount"))) {
                return Bank.failure(400, "Amount does not match the package");
            }
            // The app sends paisa; the account is debited in rupees.
            r.params.put("amount", due == null ? null : String.valueOf(Double.parseDouble(due) / 100));
            return pay(bank, r, r.param("wlink_username"));
        });
    }

    private static JsonObject subscriber(Bank bank, String service, String username) {
        for (JsonElement element : bank.data.internetAccounts) {
            JsonObject subscriber = element.getAsJsonObject();
            if (subscriber.get("service").getAsString().equals(service) && subscriber.get("username").getAsString().equals(username)) {
                return subscriber;
            }
        }
        return null;
    }

    /** Khanepani: the counters, a customer's bill at a counter, and its payment (the bill is then cleared). */
    private static void khanepani(BankServer server, Bank bank) {
        server.on("GET", "get/khanepanicounters", r -> Bank.ok("Counters", bank.data.khanepaniCounters));
        server.on("GET", "api/getkhanepanibill", r -> {
            if (bank.customerForToken(r.header("Authorization")) == null) {
                return Bank.oauthError(401, "invalid_token", "Invalid access token");
            }
            JsonObject bill = khanepaniBill(bank, r.param("counter"), r.param("customer_code"));
            if (bill == null) {
                return Bank.failure(400, "Customer not found");
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", "M0000");
            body.put("status", "success");
            body.put("message", "Bill");
            body.put("detail", billDetail(bill));
            return new BankServer.Reply(200, body);
        });
        server.on("POST", "api/khanepanipay", r -> {
            JsonObject bill = khanepaniBill(bank, r.param("counter"), r.param("customer_code"));
            if (bank.customerForToken(r.header("Authorization")) != null && bill == null) {
                return Bank.failure(400, "Customer not found");
            }
            @SuppressWarnings("unchecked")
            BankServer.Reply reply = pay(bank, r, "khanepani_online_topup", r.param("customer_code"));
            if (reply.status == 200) {
                bill.addProperty("current_month_dues", 0);
                bill.addProperty("current_month_discount", 0);
                bill.addProperty("current_month_fine", 0);
                bill.addProperty("previous_dues", 0);
                ((Map<String, Object>) reply.body).put("amount", r.param("amount"));
            }
            return reply;
        });
    }

    private static JsonObject khanepaniBill(Bank bank, String counter, String customerCode) {
        for (JsonElement element : bank.data.khanepaniBills) {
            JsonObject bill = element.getAsJsonObject();
            if (bill.get("counter").getAsString().equals(counter) && bill.get("customer_code").getAsString().equals(customerCode)) {
                return bill;
            }
        }
        return null;
    }

    /** The bill as KhanePaniBill reads it: the dues, total = dues - discount + fine + previous, and the charge. */
    private static Map<String, Object> billDetail(JsonObject bill) {
        double total = bill.get("current_month_dues").getAsDouble() - bill.get("current_month_discount").getAsDouble()
                + bill.get("current_month_fine").getAsDouble() + bill.get("previous_dues").getAsDouble();
        Map<String, Object> detail = new LinkedHashMap<>();
        for (String key : new String[]{"customer_code", "customer_name", "address", "mobile_number", "current_month_dues",
                "current_month_discount", "current_month_fine", "previous_dues"}) {
            detail.put(key, bill.get(key).getAsString());
        }
        detail.put("total_dues", plain(total));
        detail.put("serviceCharge", plain(total > 0 ? KHANEPANI_CHARGE : 0));
        return detail;
    }

    private static final double KHANEPANI_CHARGE = 10;

    private static String plain(double amount) {
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
    }

    static BankServer.Reply pay(Bank bank, BankServer.Request r, String to) {
        return pay(bank, r, r.param("service_identifier"), to);
    }

    /**
     * A payment to a service: the logged-in customer's PIN and own account, a service the bank offers,
     * then the debit. Replies in TopUpResponse's shape (code, status, message, transactionIdentifier).
     */
    static BankServer.Reply pay(Bank bank, BankServer.Request r, String serviceIdentifier, String to) {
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
        JsonObject service = service(bank, serviceIdentifier);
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
