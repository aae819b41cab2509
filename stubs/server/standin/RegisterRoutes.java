// Stand-in for the bank's HTTP API: the endpoints of one group of the app's jobs.
// Self-registration (an account holder without mobile banking asks for an OTP, verifies it and sets a
// PIN) and the reset of a forgotten PIN (OTP for mobile and account, verify, new PIN).
package standin;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class RegisterRoutes {

    /** An OTP sent for a sign-up or a reset, until the PIN is set. */
    private static final class Pending {
        final Bank.Customer customer;
        final String account;
        boolean verified;

        Pending(Bank.Customer customer, String account) {
            this.customer = customer;
            this.account = account;
        }
    }

    private RegisterRoutes() {
    }

    static void register(BankServer server, Bank bank) {
        Map<String, Pending> signUps = new HashMap<>();
        Map<String, Pending> resets = new HashMap<>();

        server.on("POST", "customer/signup", r -> {
            checkClient(bank, r);
            String mobile = field(r, "mobileNumber");
            String account = field(r, "accountNumber");
            if (mobile.isEmpty() || account.isEmpty()) {
                return Bank.failure(400, "Mobile number and account number are required");
            }
            Bank.Customer customer = bank.customer(mobile);
            if (customer != null) {
                return customer.accounts.stream().anyMatch(a -> a.number.equals(account))
                        ? signUpReply("You are already registered for mobile banking. Please log in.", false)
                        : Bank.failure(400, "This mobile number is already registered for mobile banking");
            }
            Bank.Customer holder = holderOf(bank, account);
            if (holder == null) {
                return Bank.failure(404, ownerOf(bank, account) != null
                        ? "This account is already registered for mobile banking"
                        : "Account " + account + " not found");
            }
            if (!mobile.equals(holder.mobile)) {
                return Bank.failure(400, "The mobile number does not match the account's record");
            }
            signUps.put(mobile, new Pending(holder, account));
            return signUpReply("An OTP has been sent to " + mobile + ". Please enter it to continue.", true);
        });
        server.on("POST", "customer/signup/otp/resend", r -> {
            checkClient(bank, r);
            Pending pending = signUp(signUps, r);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", "success");
            body.put("message", "The OTP has been sent again to " + pending.customer.mobile);
            return new BankServer.Reply(200, body);
        });
        server.on("POST", "customer/signup/otp", r -> {
            checkClient(bank, r);
            Pending pending = signUp(signUps, r);
            if (!pending.customer.otp.equals(r.param("otp"))) {
                return Bank.failure(400, "OTP did not match. Please try again.");
            }
            pending.verified = true;
            return new BankServer.Reply(200, bank.issueToken(pending.customer));
        });
        server.on("POST", "customer/signup/setpin", r -> {
            checkClient(bank, r);
            Pending pending = signUp(signUps, r);
            if (!pending.verified || !pending.customer.otp.equals(field(r, "otp"))) {
                return Bank.failure(400, "Please verify the OTP first");
            }
            String pin = field(r, "mPin");
            if (pin.isEmpty()) {
                return Bank.failure(400, "mPIN is required");
            }
            Bank.Customer customer = pending.customer;
            customer.pin = pin;
            bank.data.holders.remove(customer);
            bank.data.customers.add(customer);
            signUps.remove(customer.mobile);
            return Bank.ok("Your mPIN has been set. Please log in with your mobile number and mPIN.", null);
        });

        server.on("POST", "customer/reset/send", r -> {
            checkClient(bank, r);
            String mobile = r.param("mobileNumber") == null ? "" : r.param("mobileNumber");
            String account = r.param("accountNumber") == null ? "" : r.param("accountNumber");
            Bank.Customer customer = bank.customer(mobile);
            if (customer == null) {
                return Bank.failure(404, "No mobile banking customer with mobile number " + mobile);
            }
            if (customer.accounts.stream().noneMatch(a -> a.number.equals(account))) {
                return Bank.failure(400, "The account number does not match this mobile number");
            }
            resets.put(mobile, new Pending(customer, account));
            return Bank.ok("An OTP has been sent to " + mobile, null);
        });
        server.on("POST", "customer/reset/verify", r -> {
            checkClient(bank, r);
            Pending pending = reset(resets, r);
            if (!pending.customer.otp.equals(r.param("otp"))) {
                return Bank.failure(400, "OTP did not match. Please try again.");
            }
            pending.verified = true;
            return Bank.ok("OTP verified", null);
        });
        server.on("POST", "customer/reset/setPin", r -> {
            checkClient(bank, r);
            Pending pending = reset(resets, r);
            if (!pending.verified || !pending.customer.otp.equals(r.param("otp"))) {
                return Bank.failure(400, "Please verify the OTP first");
            }
            String pin = r.param("mPin") == null ? "" : r.param("mPin");
            if (pin.isEmpty()) {
                return Bank.failure(400, "mPIN is required");
            }
            pending.customer.pin = pin;
            bank.revokeTokens(pending.customer);
            resets.remove(pending.customer.mobile);
            return Bank.ok("Your mPIN has been changed", null);
        });
    }

    private static void checkClient(Bank bank, BankServer.Request r) {
        if (!bank.data.clientId.equals(r.param("clientId"))) {
            throw new IllegalArgumentException("Unknown client");
        }
    }

    /** A field of the JSON body (SignUpParam), or "". */
    private static String field(BankServer.Request r, String name) {
        JsonObject body = r.json().getAsJsonObject();
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString().trim() : "";
    }

    /** The sign-up the body's mobile and account number asked an OTP for. */
    private static Pending signUp(Map<String, Pending> signUps, BankServer.Request r) {
        Pending pending = signUps.get(field(r, "mobileNumber"));
        if (pending == null || !pending.account.equals(field(r, "accountNumber"))) {
            throw new IllegalArgumentException("No sign-up in progress for this mobile and account number");
        }
        return pending;
    }

    private static Pending reset(Map<String, Pending> resets, BankServer.Request r) {
        Pending pending = resets.get(r.param("mobileNumber"));
        if (pending == null) {
            throw new IllegalArgumentException("Please request an OTP first");
        }
        return pending;
    }

    private static Bank.Customer holderOf(Bank bank, String account) {
        for (Bank.Customer holder : bank.data.holders) {
            if (holder.accounts.stream().anyMatch(a -> a.number.equals(account))) {
                return holder;
            }
        }
        return null;
    }

    private static Bank.Customer ownerOf(Bank bank, String account) {
        for (Bank.Customer customer : bank.data.customers) {
            if (customer.accounts.stream().anyMatch(a -> a.number.equals(account))) {
                return customer;
            }
        }
        return null;
    }

    /** SignUpDetailsResponse: status, message and detail {otpSent, message}. */
    private static BankServer.Reply signUpReply(String message, boolean otpSent) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("otpSent", otpSent);
        detail.put("message", message);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", "SUCCESS");
        body.put("message", message);
        body.put("detail", detail);
        return new BankServer.Reply(200, body);
    }
}
