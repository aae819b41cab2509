// Stand-in for the bank's HTTP API: the endpoints of one group of the app's jobs (fund transfers,
// cheques, cardless cash, remittance requests, loans).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class TransferRoutes {

    private TransferRoutes() {
    }

    static void register(BankServer server, Bank bank) {
        server.on("GET", "api/account/validation", r -> validation(bank, r));
        server.on("POST", "api/fundtransfer", r -> fundTransfer(bank, r));
        server.on("POST", "api/chequerequest", r -> chequeBook(bank, r));
        server.on("POST", "api/chequeblockrequest", r -> stopCheque(bank, r));
        server.on("GET", "api/cardlessbank", r -> bank.data.clientId.equals(r.header("client"))
                ? Bank.ok("Cardless banks", bank.data.cardlessBanks) : Bank.failure(404, "Unknown client"));
        server.on("POST", "api/cardlesscash", r -> cardlessCash(bank, r));
        server.on("GET", "api/request/remittance/company", r -> Bank.ok("Remittance companies", bank.data.remitCompanies));
        server.on("POST", "api/request/remittance", r -> remitRequest(bank, r));
        server.on("GET", "api/loan/details", r -> loanDetails(bank, r));
        server.on("GET", "api/loan/schedule", r -> loanSchedule(bank, r));
        server.on("GET", "api/loan/statement", r -> loanStatement(bank, r));
    }

    /** The branch with that id, or null. */
    static JsonObject branch(Bank bank, String id) {
        for (JsonElement branch : bank.data.branches) {
            if (branch.getAsJsonObject().get("id").getAsString().equals(id)) {
                return branch.getAsJsonObject();
            }
        }
        return null;
    }

    /** The name of the customer (or account holder) who holds the account, or null. */
    static String holderName(Bank bank, String number) {
        for (List<Bank.Customer> people : List.of(bank.data.customers, bank.data.holders)) {
            for (Bank.Customer customer : people) {
                if (Bank.own(customer, number) != null) {
                    return customer.name;
                }
            }
        }
        return null;
    }

    /** How many of the holder's names the given name holds, in percent. */
    static double match(String holder, String given) {
        List<String> names = Arrays.asList(holder.toLowerCase(Locale.ROOT).split("\\s+"));
        List<String> words = Arrays.asList(given.trim().toLowerCase(Locale.ROOT).split("\\s+"));
        long found = words.stream().filter(names::contains).distinct().count();
        return 100.0 * found / Math.max(names.size(), words.size());
    }

    /** The destination account: the branch's code and the number typed after it, and its holder's name. */
    private static BankServer.Reply validation(Bank bank, BankServer.Request r) {
        String otherBank = r.param("destinationBankId");
        if (otherBank != null && !otherBank.isEmpty() && !otherBank.equals("null")) {
            return null; // another bank's account: InterbankRoutes answers
        }
        JsonObject branch = branch(bank, r.param("destinationBranchId"));
        String number = r.param("destinationAccountNumber");
        String holder = branch == null || number == null ? null
                : holderName(bank, branch.get("branchCode").getAsString() + number.trim());
        if (holder == null) {
            // The app reads this refusal's message from its "detail".
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", "M0001");
            body.put("status", "failure");
            body.put("message", "Account not found");
            body.put("detail", Map.of("message", "Account not found"));
            return new BankServer.Reply(400, body);
        }
        double percent = match(holder, r.param("destinationAccountName") == null ? "" : r.param("destinationAccountName"));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("status", "valid");
        detail.put("matchPercentage", percent);
        detail.put("message", percent > 90 ? "The account holder's name matches"
                : String.format(Locale.ROOT, "The account holder's name matches %.0f%%", percent));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", "M0000");
        body.put("status", "success");
        body.put("message", "Account validation");
        body.put("detail", detail);
        return new BankServer.Reply(200, body);
    }

    /** The customer's own account named by the field, refusing a wrong PIN first. */
    static Bank.Account payer(Bank.Customer customer, String number, String pin) {
        if (!customer.pin.equals(pin)) {
            throw new IllegalArgumentException("Invalid MPIN");
        }
        Bank.Account from = number == null ? null : Bank.own(customer, number);
        if (from == null) {
            throw new IllegalArgumentException("Invalid source account");
        }
        return from;
    }

    static double amount(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            throw new IllegalArgumentException("Invalid amount");
        }
    }

    private static BankServer.Reply fundTransfer(Bank bank, BankServer.Request r) {
        Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
        Bank.Account from = payer(customer, r.param("from_account_number"), r.param("mPin"));
        // With the customer's OTP on bank transfers on, the code sent to the phone must come along.
        if (bank.data.transferOtp.getOrDefault(customer.mobile, false) && !customer.otp.equals(r.param("otp"))) {
            return Bank.failure(400, r.param("otp") == null || r.param("otp").isEmpty() ? "OTP required" : "Invalid OTP");
        }
        String toNumber = r.param("to_account_number");
        Bank.Account to = toNumber == null ? null : bank.account(toNumber);
        if (to == null) {
            return Bank.failure(400, "Account not found");
        }
        if (to == from) {
            return Bank.failure(400, "Cannot transfer to the same account");
        }
        double amount = amount(r.param("amount"));
        Bank.Transaction t = bank.transfer(from, to, amount, "Fund Transfer", to.number);
        return Bank.ok(String.format(Locale.ROOT, "NPR %.2f transferred from %s to %s (%s). Transaction id %s",
                amount, from.number, to.number, holderName(bank, to.number), t.id), null);
    }

    private static String field(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString().trim() : null;
    }

    /** Issues a book of the leaves asked for: the next cheque numbers of the bank. */
    private static BankServer.Reply chequeBook(Bank bank, BankServer.Request r) {
        JsonObject body = r.json().getAsJsonObject();
        Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
        Bank.Account account = payer(customer, field(body, "accountNumber"), field(body, "mPin"));
        int leaves;
        try {
            leaves = Integer.parseInt(field(body, "noOfLeaves"));
        } catch (NumberFormatException | NullPointerException e) {
            return Bank.failure(400, "Invalid number of leaves");
        }
        if (leaves <= 0) {
            return Bank.failure(400, "Invalid number of leaves");
        }
        long first = 100001;
        for (JsonObject book : bank.data.chequeBooks) {
            first = Math.max(first, book.get("last").getAsLong() + 1);
        }
        JsonObject book = new JsonObject();
        book.addProperty("account", account.number);
        book.addProperty("first", first);
        book.addProperty("last", first + leaves - 1);
        bank.data.chequeBooks.add(book);
        return Bank.ok(String.format(Locale.ROOT, "Cheque book of %d leaves (%d-%d) requested for %s",
                leaves, first, first + leaves - 1, account.number), null);
    }

    /** Stops a cheque of a book issued to the account, once. */
    private static BankServer.Reply stopCheque(Bank bank, BankServer.Request r) {
        JsonObject body = r.json().getAsJsonObject();
        Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
        Bank.Account account = payer(customer, field(body, "accountNumber"), field(body, "mPin"));
        long number;
        try {
            number = Long.parseLong(field(body, "chequeNumber"));
        } catch (NumberFormatException | NullPointerException e) {
            return Bank.failure(400, "Invalid cheque number");
        }
        boolean issued = bank.data.chequeBooks.stream().anyMatch(book -> book.get("account").getAsString().equals(account.number)
                && book.get("first").getAsLong() <= number && number <= book.get("last").getAsLong());
        if (!issued) {
            return Bank.failure(400, "Cheque " + number + " is not issued to " + account.number);
        }
        if (bank.data.stoppedCheques.stream().anyMatch(c -> c.get("number").getAsLong() == number)) {
            return Bank.failure(400, "Cheque " + number + " is already stopped");
        }
        JsonObject stopped = new JsonObject();
        stopped.addProperty("account", account.number);
        stopped.addProperty("number", number);
        bank.data.stoppedCheques.add(stopped);
        return Bank.ok("Cheque " + number + " of " + account.number + " stopped", null);
    }

    /**
     * Cardless cash: the amount (a multiple of 500, at most 25000) and the ATM bank's fee are held
     * from the account, and an OTP for the customer's own mobile number is issued.
     */
    private static BankServer.Reply cardlessCash(Bank bank, BankServer.Request r) {
        Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
        Bank.Account account = payer(customer, r.param("account_number"), r.param("mPin"));
        JsonObject atm = null;
        for (JsonElement item : bank.data.cardlessBanks) {
            if (item.getAsJsonObject().get("cardlessBankId").getAsString().equals(r.param("cardlessbank_id"))) {
                atm = item.getAsJsonObject();
            }
        }
        if (atm == null) {
            return Bank.failure(400, "Unknown cardless bank");
        }
        if (!customer.mobile.equals(r.param("phone_number"))) {
            return Bank.failure(400, "Cardless cash is sent to the customer's own mobile number");
        }
        double amount = amount(r.param("amount"));
        if (amount < 500 || amount % 500 != 0 || amount > 25000) {
            return Bank.failure(400, "Amount must be a multiple of 500 from 500 to 25000");
        }
        double fee = atm.get("fee").getAsDouble();
        Bank.Transaction hold = bank.transfer(account, null, amount + fee, "Cardless Cash",
                atm.get("cardlessBankName").getAsString());
        JsonObject otp = new JsonObject();
        otp.addProperty("account", account.number);
        otp.addProperty("mobile", customer.mobile);
        otp.addProperty("bank", atm.get("cardlessBankName").getAsString());
        otp.addProperty("amount", amount);
        otp.addProperty("fee", fee);
        otp.addProperty("otp", String.format(Locale.ROOT, "%06d", (hold.id.hashCode() & 0x7fffffff) % 1000000));
        otp.addProperty("transaction", hold.id);
        bank.data.cardlessCash.add(otp);
        return Bank.ok("OTP sent to " + customer.mobile, null);
    }

    /**
     * A request to receive a remittance into one of the customer's accounts (by its id in
     * api/accounts, counted from 1): the company, the remit PIN and the beneficiary's document.
     */
    private static BankServer.Reply remitRequest(Bank bank, BankServer.Request r) {
        Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
        if (!customer.pin.equals(r.param("mPin"))) {
            return Bank.failure(400, "Invalid MPIN");
        }
        JsonObject body = r.json().getAsJsonObject();
        JsonObject company = null;
        for (JsonElement item : bank.data.remitCompanies) {
            if (item.getAsJsonObject().get("id").getAsString().equals(field(body, "remittanceCompanyId"))) {
                company = item.getAsJsonObject();
            }
        }
        if (company == null) {
            return Bank.failure(400, "Unknown remittance company");
        }
        int accountId;
        try {
            accountId = Integer.parseInt(field(body, "customerBankAccountId"));
        } catch (NumberFormatException | NullPointerException e) {
            accountId = 0;
        }
        if (accountId < 1 || accountId > customer.accounts.size()) {
            return Bank.failure(400, "Invalid account");
        }
        for (String name : new String[]{"beneficiaryName", "beneficiaryMobileNumber", "beneficiaryDocumentType",
                "beneficiaryDocumentId", "remitPin"}) {
            if (field(body, name) == null || field(body, name).isEmpty()) {
                return Bank.failure(400, "The " + name + " is required");
            }
        }
        JsonObject request = body.deepCopy();
        int id = bank.data.remitRequests.size() + 1;
        request.addProperty("id", id);
        request.addProperty("company", company.get("company").getAsString());
        request.addProperty("account", customer.accounts.get(accountId - 1).number);
        bank.data.remitRequests.add(request);
        return Bank.ok(String.format(Locale.ROOT, "Remittance request %d (%s, PIN %s) for %s, to %s", id,
                company.get("company").getAsString(), field(body, "remitPin"), field(body, "beneficiaryName"),
                customer.accounts.get(accountId - 1).number), null);
    }

    /**
     * The loan whose account, or the account it is serviced from, is the customer's account named by the
     * request, refusing a wrong PIN, or null.
     */
    private static JsonObject loanOf(Bank bank, BankServer.Request r) {
        Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
        Bank.Account account = payer(customer, r.param("accountNumber"), r.param("mPin"));
        for (JsonObject item : bank.data.loans) {
            if (item.get("account").getAsString().equals(account.number)
                    || item.get("loanAccount").getAsString().equals(account.number)) {
                return item;
            }
        }
        return null;
    }

    /** The monthly instalments of the loan (equal instalments), each with its principal and interest. */
    private static BankServer.Reply loanSchedule(Bank bank, BankServer.Request r) {
        JsonObject loan = loanOf(bank, r);
        List<Map<String, Object>> rows = new java.util.ArrayList<>();
        if (loan != null) {
            java.time.LocalDate issued = java.time.LocalDate.parse(loan.get("issuedOn").getAsString());
            int months = loan.get("durationMonths").getAsInt();
            double balance = loan.get("disbursedAmount").getAsDouble();
            double rate = loan.get("interestRate").getAsDouble() / 1200;
            double instalment = balance * rate / (1 - Math.pow(1 + rate, -months));
            for (int i = 1; i <= months; i++) {
                double interest = balance * rate;
                balance -= instalment - interest;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("scheduleNumber", String.valueOf(i));
                row.put("scheduleDate", issued.plusMonths(i).toString());
                row.put("scheduleAmount", String.format(Locale.ROOT, "%.2f", instalment));
                row.put("principal", String.format(Locale.ROOT, "%.2f", instalment - interest));
                row.put("interest", String.format(Locale.ROOT, "%.2f", interest));
                rows.add(row);
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", "M0000");
        body.put("status", "success");
        body.put("message", "Loan schedule");
        body.put("scheduleDetails", rows);
        return new BankServer.Reply(200, body);
    }

    /** The loan serviced from the customer's account, refusing a wrong PIN; null details when there is none. */
    private static BankServer.Reply loanDetails(Bank bank, BankServer.Request r) {
        JsonObject loan = loanOf(bank, r);
        if (loan == null) {
            return Bank.ok("No loan", null);
        }
        java.time.LocalDate issued = java.time.LocalDate.parse(loan.get("issuedOn").getAsString());
        int months = loan.get("durationMonths").getAsInt();
        double principal = loan.get("disbursedAmount").getAsDouble();
        double rate = loan.get("interestRate").getAsDouble() / 1200;
        double instalment = principal * rate / (1 - Math.pow(1 + rate, -months));
        // The balance after the instalments paid so far (one a month since issue).
        int paid = (int) Math.min(months, java.time.temporal.ChronoUnit.MONTHS.between(issued, java.time.LocalDate.now()));
        double balance = principal;
        for (int i = 0; i < paid; i++) {
            balance -= instalment - balance * rate;
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("product", loan.get("product").getAsString());
        detail.put("accountNumber", loan.get("loanAccount").getAsString());
        detail.put("interestRate", String.format(Locale.ROOT, "%.2f", loan.get("interestRate").getAsDouble()));
        detail.put("issuedOn", issued.toString());
        detail.put("maturesOn", issued.plusMonths(months).toString());
        detail.put("duration", months + " months");
        detail.put("interestType", loan.get("interestType").getAsString());
        detail.put("disbursedAmount", String.format(Locale.ROOT, "%.2f", principal));
        detail.put("balance", String.format(Locale.ROOT, "%.2f", balance));
        detail.put("interestInstallments", String.valueOf(paid));
        detail.put("principleInstallments", String.valueOf(paid));
        return Bank.ok("Loan details", detail);
    }

    /**
     * The loan's movements from fromDate to toDate (yyyy-MM-dd): its disbursement and the monthly
     * instalments paid so far (one a month since issue), each with the balance after it.
     */
    private static BankServer.Reply loanStatement(Bank bank, BankServer.Request r) {
        java.time.LocalDate from;
        java.time.LocalDate to;
        try {
            from = java.time.LocalDate.parse(r.param("fromDate"));
            to = java.time.LocalDate.parse(r.param("toDate"));
        } catch (java.time.format.DateTimeParseException | NullPointerException e) {
            return Bank.failure(400, "Invalid date");
        }
        if (from.isAfter(to)) {
            return Bank.failure(400, "To date should not be less than From date");
        }
        JsonObject loan = loanOf(bank, r);
        List<Map<String, Object>> rows = new java.util.ArrayList<>();
        if (loan != null) {
            java.time.LocalDate issued = java.time.LocalDate.parse(loan.get("issuedOn").getAsString());
            int months = loan.get("durationMonths").getAsInt();
            double balance = loan.get("disbursedAmount").getAsDouble();
            double rate = loan.get("interestRate").getAsDouble() / 1200;
            double instalment = balance * rate / (1 - Math.pow(1 + rate, -months));
            java.time.LocalDate today = java.time.LocalDate.now();
            for (int i = 0; i <= months && !issued.plusMonths(i).isAfter(today); i++) {
                java.time.LocalDate date = issued.plusMonths(i);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("tranDate", date.toString());
                row.put("interestDate", date.toString());
                row.put("statementReference", i == 0 ? "Disbursement" : "Instalment " + i);
                if (i == 0) {
                    row.put("issuedAmount", String.format(Locale.ROOT, "%.2f", balance));
                } else {
                    double interest = balance * rate;
                    balance -= instalment - interest;
                    row.put("payment", String.format(Locale.ROOT, "%.2f", instalment));
                    row.put("principal", String.format(Locale.ROOT, "%.2f", instalment - interest));
                    row.put("interest", String.format(Locale.ROOT, "%.2f", interest));
                }
                row.put("balance", String.format(Locale.ROOT, "%.2f", Math.abs(balance)));
                if (!date.isBefore(from) && !date.isAfter(to)) {
                    rows.add(row);
                }
            }
        }
        return Bank.ok("Loan statement", rows);
    }
}
