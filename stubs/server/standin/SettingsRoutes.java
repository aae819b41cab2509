// Stand-in for the bank's HTTP API: the endpoints of the settings jobs (change PIN, beneficiaries,
// OTP on bank transfers, suggestion box, states).
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SettingsRoutes {

    private SettingsRoutes() {
    }

    static void register(BankServer server, Bank bank) {
        server.on("POST", "api/changepin", r -> {
            Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
            String newPin = r.param("newmPin");
            if (!customer.pin.equals(r.param("oldmPin"))) {
                return Bank.failure(400, "Old mPIN did not match.");
            }
            if (newPin == null || newPin.isEmpty() || !newPin.equals(r.param("remPin"))) {
                return Bank.failure(400, "New mPIN and confirm mPIN did not match.");
            }
            customer.pin = newPin;
            return Bank.ok("mPIN changed successfully.", null);
        });
    
        server.on("GET", "api/getbeneficiary", r -> Bank.ok("Beneficiaries", beneficiaries(bank, r)));
        server.on("POST", "api/addcustomerbeneficiary", r -> {
            JsonObject beneficiary = r.json().getAsJsonObject();
            List<JsonObject> list = beneficiaries(bank, r);
            String refusal = refusal(bank, list, beneficiary);
            if (refusal != null) {
                return Bank.failure(400, refusal);
            }
            long id = 0;
            for (JsonObject existing : list) {
                id = Math.max(id, existing.get("id").getAsLong());
            }
            beneficiary.addProperty("id", id + 1);
            list.add(beneficiary);
            return Bank.ok("Beneficiary added successfully.", list);
        });
        server.on("POST", "api/editcustomerbeneficiary", r -> {
            JsonObject beneficiary = r.json().getAsJsonObject();
            List<JsonObject> list = beneficiaries(bank, r);
            int index = indexOf(list, text(beneficiary, "id"));
            if (index < 0) {
                return Bank.failure(404, "Beneficiary not found.");
            }
            String refusal = refusal(bank, list, beneficiary);
            if (refusal != null) {
                return Bank.failure(400, refusal);
            }
            list.set(index, beneficiary);
            return Bank.ok("Beneficiary updated successfully.", list);
        });
        server.on("POST", "api/deletecustomerbeneficiary", r -> {
            List<JsonObject> list = beneficiaries(bank, r);
            int index = indexOf(list, r.param("benificiaryId"));
            if (index < 0) {
                return Bank.failure(404, "Beneficiary not found.");
            }
            list.remove(index);
            return Bank.ok("Beneficiary deleted successfully.", list);
        });
        // An OTP goes to the customer's phone (the seeded one); the detail says whether bank transfers
        // need it, which is the state the customer last chose.
        server.on("GET", "api/otp/request", r -> {
            Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("message", "OTP has been sent to your mobile number " + customer.mobile + ".");
            body.put("detail", Map.of("otpRequired", bank.data.transferOtp.getOrDefault(customer.mobile, false)));
            return new BankServer.Reply(200, body);
        });
        server.on("POST", "api/changeBankTransferOtpStatus", r -> {
            Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
            if (!customer.otp.equals(r.param("otp"))) {
                return Bank.failure(400, "OTP did not match.");
            }
            boolean on = Boolean.parseBoolean(r.param("status"));
            bank.data.transferOtp.put(customer.mobile, on);
            return Bank.ok("OTP on bank transfer " + (on ? "enabled." : "disabled."), null);
        });
        server.on("POST", "api/addSuggestionBox", r -> {
            Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
            String email = r.param("email");
            String message = r.param("message");
            if (email == null || email.trim().isEmpty() || message == null || message.trim().isEmpty()) {
                return Bank.failure(400, "Email and message are required.");
            }
            JsonObject suggestion = new JsonObject();
            suggestion.addProperty("mobile", customer.mobile);
            suggestion.addProperty("email", email);
            suggestion.addProperty("message", message);
            bank.data.suggestions.add(suggestion);
            return Bank.ok("Thank you, " + customer.name, null);
        });
    }

    /** The logged-in customer's beneficiaries, for the bank's own client only. */
    private static List<JsonObject> beneficiaries(Bank bank, BankServer.Request r) {
        if (!bank.data.clientId.equals(r.header("client"))) {
            throw new IllegalArgumentException("Unknown client");
        }
        Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
        return bank.data.beneficiaries.computeIfAbsent(customer.mobile, k -> new ArrayList<>());
    }

    /** Why the bank refuses the beneficiary: its account is not at the branch, or another one has it. */
    private static String refusal(Bank bank, List<JsonObject> list, JsonObject beneficiary) {
        String number = text(beneficiary, "accountNumber");
        Bank.Account account = bank.account(number);
        if (account == null || !account.branchCode.equals(text(beneficiary, "branchCode"))) {
            return "Account not found in the selected branch.";
        }
        for (JsonObject existing : list) {
            if (number.equals(text(existing, "accountNumber")) && !text(existing, "id").equals(text(beneficiary, "id"))) {
                return "Beneficiary already exists.";
            }
        }
        return null;
    }

    private static int indexOf(List<JsonObject> list, String id) {
        for (int i = 0; i < list.size(); i++) {
            if (text(list.get(i), "id").equals(id)) {
                return i;
            }
        }
        return -1;
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }
}
