// Stand-in for the bank's HTTP API: interbank and inter-co-op transfers (the banks and co-operatives
// reached, their branches, destination validation, the scheme charge, the transfer out of the bank),
// and loading funds through a payment gateway, whose web page (an outside service) is stood in for by
// a plain page with links that complete or cancel the payment; and loading wallets.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class InterbankRoutes {

    private InterbankRoutes() {
    }

    static void register(BankServer server, Bank bank) {
        registerLoadFund(server, bank);
        registerWallets(server, bank);
        server.on("GET", "api/ips/bank", r -> {
            boolean coop = "true".equals(r.param("coop"));
            List<Map<String, Object>> banks = new ArrayList<>();
            for (JsonElement element : bank.data.ipsBanks) {
                JsonObject b = element.getAsJsonObject();
                if (b.get("coop").getAsBoolean() == coop) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("bankId", b.get("bankId").getAsString());
                    row.put("bankName", b.get("bankName").getAsString());
                    row.put("iconUrl", b.get("iconUrl").getAsString());
                    banks.add(row);
                }
            }
            return Bank.ok("Banks", banks);
        });
        server.on("GET", "api/ips/bank/branch", r -> {
            JsonObject b = ipsBank(bank, r.param("bank_id"));
            if (b == null) {
                return Bank.failure(400, "Unknown bank");
            }
            return Bank.ok("Branches", b.getAsJsonArray("branches"));
        });
        server.on("GET", "api/account/validation", r -> {
            JsonObject b = ipsBank(bank, r.param("destinationBankId"));
            Map<String, Object> detail = new LinkedHashMap<>();
            JsonObject holder = b == null ? null : holder(b, r.param("destinationAccountNumber"));
            if (holder == null) {
                detail.put("status", "invalid");
                detail.put("matchPercentage", 0.0);
                detail.put("message", b == null ? "Unknown destination bank" : "Account not found at " + b.get("bankName").getAsString());
            } else {
                double match = match(holder.get("name").getAsString(), r.param("destinationAccountName"));
                detail.put("status", "valid");
                detail.put("matchPercentage", match);
                detail.put("message", String.format(Locale.ROOT, "Account holder name matches %.0f%%", match));
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", "success");
            body.put("detail", detail);
            return new BankServer.Reply(200, body);
        });
        server.on("POST", "api/ips/scheme/charge", r -> {
            if (ipsBank(bank, r.param("destinationBankId")) == null) {
                return Bank.failure(400, "Unknown destination bank");
            }
            return Bank.ok("Charge", charge(bank, Double.parseDouble(r.param("amount")), "true".equals(r.param("coop"))));
        });
        server.on("POST", "api/ips/transfer", r -> {
            Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
            Bank.Account from = Bank.own(customer, r.param("account_number"));
            if (from == null) {
                return Bank.failure(400, "Invalid account");
            }
            if (!customer.pin.equals(r.param("mPin"))) {
                return Bank.failure(400, "Invalid mPin");
            }
            JsonObject b = ipsBank(bank, r.param("destination_bank_id"));
            if (b == null) {
                return Bank.failure(400, "Unknown destination bank");
            }
            JsonObject holder = holder(b, r.param("destination_account_number"));
            if (holder == null) {
                return Bank.failure(400, "Account not found at " + b.get("bankName").getAsString());
            }
            boolean coop = b.get("coop").getAsBoolean();
            double amount = Double.parseDouble(r.param("amount"));
            double charge = charge(bank, amount, coop);
            // Amount and charge leave the account in one debit, paid out of the bank.
            Bank.Transaction t = bank.transfer(from, null, amount + charge, coop ? "Coop Transfer" : "Interbank Transfer",
                    b.get("bankName").getAsString() + " " + holder.get("number").getAsString());
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("transactionIdentifier", t.id);
            detail.put("transactionStatus", "Success");
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", "success");
            body.put("message", "Transfer successful");
            body.put("details", String.format(Locale.ROOT, "Rs. %.2f sent to %s (%s), %s. Charge Rs. %.2f.",
                    amount, holder.get("name").getAsString(), holder.get("number").getAsString(), b.get("bankName").getAsString(), charge));
            body.put("detail", detail);
            return new BankServer.Reply(200, body);
        });
    }

    /** A gateway payment opened by the app's web page and not yet completed or cancelled. */
    private static final class Load {
        Bank.Account account;
        double amount;
        double charge;
        String bankName;
    }

    private static void registerLoadFund(BankServer server, Bank bank) {
        Map<String, Load> open = new HashMap<>();
        server.on("GET", "api/services/charge/get", r ->
                Bank.ok("Charge", serviceCharge(bank, r.param("associatedId"), Double.parseDouble(r.param("amount")))));
        // The gateway's page, opened in the app's web view with the token header.
        server.on("GET", "api/load_from_bank/payment", r -> {
            Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
            Load load = new Load();
            load.account = Bank.own(customer, r.param("accountNo"));
            if (load.account == null) {
                return page(400, "Payment failed", "Invalid account");
            }
            JsonObject from = null;
            for (JsonElement element : bank.data.loadBanks) {
                if (element.getAsJsonObject().get("bankCode").getAsString().equals(r.param("bankCode"))) {
                    from = element.getAsJsonObject();
                }
            }
            if (from == null && !"SCT".equals(r.param("bankCode"))) {
                return page(400, "Payment failed", "Unknown bank");
            }
            load.bankName = from == null ? "Card" : from.get("bankName").getAsString();
            load.amount = Double.parseDouble(r.param("amount"));
            load.charge = serviceCharge(bank, "26", load.amount);
            String ref = UUID.randomUUID().toString();
            synchronized (open) {
                open.put(ref, load);
            }
            return page(200, load.bankName + " payment", String.format(Locale.ROOT,
                    "Load Rs. %.2f to account %s (charge Rs. %.2f)</p><p><a id=\"complete\" href=\"/gateway/loadfund/complete?ref=%s\">Pay</a> "
                            + "<a id=\"cancel\" href=\"/gateway/loadfund/cancel?ref=%s\">Cancel</a>",
                    load.amount, load.account.number, load.charge, ref, ref));
        });
        server.on("GET", "api/load_from_bank/{type}", r -> {
            List<JsonObject> banks = new ArrayList<>();
            for (JsonElement element : bank.data.loadBanks) {
                if (element.getAsJsonObject().get("type").getAsString().equals(r.param("type"))) {
                    banks.add(element.getAsJsonObject());
                }
            }
            return new BankServer.Reply(200, Map.of("status", "success", "data", banks));
        });
        for (String step : List.of("complete", "cancel")) {
            server.on("GET", "gateway/loadfund/" + step, r -> {
                Load load;
                synchronized (open) {
                    load = open.remove(r.param("ref"));
                }
                if (load == null) {
                    return page(404, "Payment failed", "No such payment");
                }
                if (step.equals("cancel")) {
                    return page(200, "Payment cancelled", "Nothing was loaded");
                }
                // The gateway pays the amount in; the charge is taken from the account it reached.
                Bank.Transaction t = bank.transfer(bank.data.gatewayAccount, load.account, load.amount, "Load Fund", load.bankName);
                bank.transfer(load.account, null, load.charge, "Load Fund Charge", load.bankName);
                return page(200, "Payment complete", String.format(Locale.ROOT, "Rs. %.2f loaded to %s. Reference %s",
                        load.amount, load.account.number, t.id));
            });
        }
    }

    private static void registerWallets(BankServer server, Bank bank) {
        Map<String, String> validations = new HashMap<>();
        server.on("GET", "api/wallet/list", r -> {
            List<JsonObject> wallets = new ArrayList<>();
            for (JsonElement element : bank.data.wallets) {
                JsonObject wallet = element.getAsJsonObject().deepCopy();
                wallet.remove("users");
                wallets.add(wallet);
            }
            return Bank.ok("Wallets", wallets);
        });
        server.on("GET", "api/walletvalidate", r -> {
            JsonObject wallet = wallet(bank, r.param("walletId"));
            JsonObject user = wallet == null ? null : walletUser(wallet, r.param("walletUsername"));
            if (user == null) {
                return Bank.failure(400, wallet == null ? "Unknown wallet" : "No " + wallet.get("descOneFieldName").getAsString() + " " + r.param("walletUsername"));
            }
            String id = UUID.randomUUID().toString();
            synchronized (validations) {
                validations.put(id, wallet.get("id").getAsString() + "/" + user.get("id").getAsString());
            }
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("status", "success");
            details.put("message", "Customer found");
            details.put("customerName", user.get("name").getAsString());
            details.put("validationIdentifier", id);
            return new BankServer.Reply(200, Map.of("status", "success", "details", details));
        });
        server.on("POST", "api/wallet/load", r -> {
            Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
            Bank.Account from = Bank.own(customer, r.param("account_number"));
            if (from == null) {
                return Bank.failure(400, "Invalid account");
            }
            JsonObject wallet = wallet(bank, r.param("wallet_id"));
            JsonObject user = wallet == null ? null : walletUser(wallet, r.param("desc_one"));
            if (user == null) {
                return Bank.failure(400, "Unknown wallet user");
            }
            String validated;
            synchronized (validations) {
                validated = validations.remove(r.param("validationIdentifier"));
            }
            if (!"true".equals(r.param("skipValidation"))
                    && !(wallet.get("id").getAsString() + "/" + user.get("id").getAsString()).equals(validated)) {
                return Bank.failure(400, "Wallet user not validated");
            }
            double amount = Double.parseDouble(r.param("amount"));
            if (amount < wallet.get("minAmount").getAsDouble() || amount > wallet.get("maxAmount").getAsDouble()) {
                return Bank.failure(400, "Amount out of the wallet's limits");
            }
            double charge = serviceCharge(bank, wallet.get("id").getAsString(), amount);
            bank.transfer(from, null, amount + charge, "Load " + wallet.get("name").getAsString(), user.get("id").getAsString());
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("walletName", wallet.get("name").getAsString());
            details.put("amount", String.format(Locale.ROOT, "%.2f", amount));
            details.put("descOneFieldValue", user.get("id").getAsString());
            details.put("accountNumber", from.number);
            return Bank.ok("Wallet loaded", details);
        });
    }

    private static JsonObject wallet(Bank bank, String id) {
        for (JsonElement element : bank.data.wallets) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject walletUser(JsonObject wallet, String id) {
        for (JsonElement element : wallet.getAsJsonArray("users")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static BankServer.Reply page(int status, String title, String body) {
        String html = "<html><head><title>" + title + "</title></head><body><h3>" + title + "</h3><p>" + body + "</p></body></html>";
        return new BankServer.Reply(status, html.getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    static double serviceCharge(Bank bank, String associatedId, double amount) {
        if (amount <= 0) {
            throw new IllegalArgumentException("Invalid amount");
        }
        for (JsonElement element : bank.data.serviceCharges) {
            JsonObject band = element.getAsJsonObject();
            if (band.get("associatedId").getAsString().equals(associatedId) && amount <= band.get("upTo").getAsDouble()) {
                return band.get("charge").getAsDouble();
            }
        }
        return 0.0;
    }

    private static JsonObject ipsBank(Bank bank, String bankId) {
        for (JsonElement element : bank.data.ipsBanks) {
            if (element.getAsJsonObject().get("bankId").getAsString().equals(bankId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject holder(JsonObject ipsBank, String number) {
        for (JsonElement element : ipsBank.getAsJsonArray("accounts")) {
            if (element.getAsJsonObject().get("number").getAsString().equals(number)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The share of the holder's names found in the given name, in percent. */
    private static double match(String holder, String given) {
        String[] names = holder.toLowerCase(Locale.ROOT).split("\\s+");
        List<String> givenNames = List.of((given == null ? "" : given).toLowerCase(Locale.ROOT).trim().split("\\s+"));
        int found = 0;
        for (String name : names) {
            if (givenNames.contains(name)) {
                found++;
            }
        }
        return Math.round(1000.0 * found / names.length) / 10.0;
    }

    static double charge(Bank bank, double amount, boolean coop) {
        if (amount <= 0) {
            throw new IllegalArgumentException("Invalid amount");
        }
        for (JsonElement element : bank.data.ipsCharges) {
            JsonObject band = element.getAsJsonObject();
            if (band.get("coop").getAsBoolean() == coop && amount <= band.get("upTo").getAsDouble()) {
                return band.get("charge").getAsDouble();
            }
        }
        throw new IllegalArgumentException("Amount above the transfer limit");
    }
}
