// Stand-in for the bank's HTTP API: the customer's accounts, statements, balances and transaction
// history, all read from the store's accounts and recorded transactions.
package standin;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountRoutes {

    /** How many of the latest transactions a mini statement lists. */
    static final int MINI_STATEMENT_ROWS = 10;
    /** Rows in a page of the transaction history. */
    static final int HISTORY_PAGE = 10;

    private AccountRoutes() {
    }

    static void register(BankServer server, Bank bank) {
        server.on("GET", "api/ministatement", r -> {
            Bank.Account account = authorised(bank, r, r.param("account_number"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Bank.Transaction t : bank.history(account.number)) {
                if (rows.size() == MINI_STATEMENT_ROWS) {
                    break;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("transactionDate", t.date);
                row.put("amount", money(t.amount));
                row.put("isCredit", t.credit);
                rows.add(row);
            }
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("ministatementList", rows);
            details.put("availableBalance", money(account.balance));
            details.put("balanceDate", now());
            return Bank.ok("Mini statement", details);
        });
        server.on("GET", "api/v2/getbalance", r -> {
            Bank.Account account = authorised(bank, r, r.param("account_number"));
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("accountNumber", account.number);
            details.put("balance", money(account.balance));
            details.put("date", now());
            details.put("bank", bank.data.name);
            return Bank.ok("Balance", details);
        });
        // The customer's transactions over all their accounts in the date range, newest first, a page
        // at a time.
        server.on("GET", "api/transactionhistory", r -> {
            Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
            if (!customer.pin.equals(r.param("mPin"))) {
                throw new IllegalArgumentException("Invalid mPIN");
            }
            LocalDate from = date(r.param("from_date"), "from date");
            LocalDate to = date(r.param("to_date"), "to date");
            if (from.isAfter(to)) {
                throw new IllegalArgumentException("From date should not be after To date");
            }
            List<Bank.Transaction> found = new ArrayList<>();
            for (Bank.Transaction t : customerHistory(bank, customer)) {
                if (!day(t).isBefore(from) && !day(t).isAfter(to)) {
                    found.add(t);
                }
            }
            int page = r.param("page_no") == null ? 1 : Math.max(1, Integer.parseInt(r.param("page_no")));
            int lastPage = Math.max(1, (found.size() + HISTORY_PAGE - 1) / HISTORY_PAGE);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Bank.Transaction t : found.subList(Math.min(found.size(), (page - 1) * HISTORY_PAGE),
                    Math.min(found.size(), page * HISTORY_PAGE))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("transactionIdentifier", t.id);
                row.put("date", t.date);
                row.put("service", t.service);
                row.put("serviceTo", t.serviceTo);
                row.put("amount", t.amount);
                row.put("status", t.status);
                rows.add(row);
            }
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("transactionList", rows);
            details.put("currentPage", page);
            details.put("lastPage", lastPage);
            return Bank.ok("Transaction history", details);
        });
        server.on("GET", "api/gettransactionreceiptpdf", r -> {
            Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
            Bank.Transaction t = transaction(bank, customer, r.param("transactionId"));
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", "M0000");
            body.put("status", "SUCCESS");
            body.put("message", "Receipt");
            body.put("detail", Map.of("URL", "receipt/pdf/" + t.id));
            return new BankServer.Reply(200, body);
        });
        server.on("GET", "receipt/pdf/{id}", r -> {
            for (Bank.Transaction t : bank.data.transactions) {
                if (t.id.equals(r.param("id"))) {
                    return new BankServer.Reply(200, pdf("Receipt " + t.id + "\nDate " + t.date + "\nService " + t.service
                            + "\nTo " + t.serviceTo + "\nAmount " + money(t.amount) + "\nStatus " + t.status), "application/pdf");
                }
            }
            return Bank.failure(404, "No such receipt");
        });
        server.on("GET", "api/accountStatement", r -> {
            Bank.Account account = authorised(bank, r, r.param("accountNumber"));
            LocalDate from = date(r.param("fromDate"), "from date");
            LocalDate to = date(r.param("toDate"), "to date");
            if (from.isAfter(to)) {
                throw new IllegalArgumentException("From date should not be after To date");
            }
            return Bank.ok("Account statement", statement(bank, account, from, to));
        });
        // The statement's PDF, as the app downloads it from BASE_URL + pdfUrl.
        server.on("GET", "statement/pdf/{account}/{from}/{to}", r -> {
            Bank.Account account = bank.account(r.param("account"));
            if (account == null) {
                return Bank.failure(404, "No such statement");
            }
            Map<String, Object> details = statement(bank, account, date(r.param("from"), "from date"), date(r.param("to"), "to date"));
            StringBuilder text = new StringBuilder("Statement of " + account.number + " from " + r.param("from") + " to " + r.param("to"));
            text.append("\nOpening balance ").append(details.get("openingBalance"));
            for (Object row : (List<?>) details.get("accountStatementDto")) {
                text.append("\n").append(row);
            }
            text.append("\nClosing balance ").append(details.get("closingBalance"));
            return new BankServer.Reply(200, pdf(text.toString()), "application/pdf");
        });
    }

    /**
     * The account's statement from `from` to `to` (whole days), oldest first with the running
     * balance, as the app's FullStatementModel reads it; the opening balance is worked back from the
     * present balance over the recorded transactions since.
     */
    static Map<String, Object> statement(Bank bank, Bank.Account account, LocalDate from, LocalDate to) {
        List<Bank.Transaction> history = bank.history(account.number);
        double balance = account.balance;
        for (Bank.Transaction t : history) {
            if (!day(t).isBefore(from)) {
                balance -= t.credit ? t.amount : -t.amount;
            }
        }
        double opening = balance;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = history.size() - 1; i >= 0; i--) {
            Bank.Transaction t = history.get(i);
            if (day(t).isBefore(from) || day(t).isAfter(to)) {
                continue;
            }
            balance += t.credit ? t.amount : -t.amount;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("transactionDate", t.date);
            row.put("debit", t.credit ? "0.00" : money(t.amount));
            row.put("credit", t.credit ? money(t.amount) : "0.00");
            row.put("balance", money(balance));
            row.put("remarks", t.service + (t.serviceTo == null ? "" : " " + t.serviceTo));
            rows.add(row);
        }
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("accountStatementDto", rows);
        details.put("pdfUrl", "statement/pdf/" + account.number + "/" + from + "/" + to);
        details.put("fromDate", from.toString());
        details.put("toDate", to.toString());
        details.put("openingBalance", money(opening));
        details.put("closingBalance", money(balance));
        details.put("accountNumber", account.number);
        return details;
    }

    /** The transactions of all the customer's accounts, newest first. */
    static List<Bank.Transaction> customerHistory(Bank bank, Bank.Customer customer) {
        List<Bank.Transaction> out = new ArrayList<>();
        for (Bank.Transaction t : bank.data.transactions) {
            if (Bank.own(customer, t.account) != null) {
                out.add(0, t);
            }
        }
        return out;
    }

    /** The customer's transaction with that id; refused when there is none. */
    static Bank.Transaction transaction(Bank bank, Bank.Customer customer, String id) {
        for (Bank.Transaction t : customerHistory(bank, customer)) {
            if (t.id.equals(id)) {
                return t;
            }
        }
        throw new IllegalArgumentException("Transaction not found");
    }

    private static LocalDate day(Bank.Transaction t) {
        return LocalDate.parse(t.date.substring(0, 10));
    }

    private static LocalDate date(String value, String name) {
        try {
            return LocalDate.parse(value);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Invalid " + name);
        }
    }

    /** A one-page PDF showing the text's lines. */
    static byte[] pdf(String text) {
        StringBuilder content = new StringBuilder("BT /F1 10 Tf 40 800 Td 14 TL");
        for (String line : text.split("\n")) {
            content.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        content.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /**
     * The logged-in customer's own account of that number once the request's mPin is the customer's
     * PIN; refuses (a 400 failure with the message) a wrong PIN or an account not the customer's.
     */
    static Bank.Account authorised(Bank bank, BankServer.Request r, String number) {
        Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
        if (!customer.pin.equals(r.param("mPin"))) {
            throw new IllegalArgumentException("Invalid mPIN");
        }
        Bank.Account account = number == null ? null : Bank.own(customer, number);
        if (account == null) {
            throw new IllegalArgumentException("Invalid account number");
        }
        return account;
    }

    static String money(double amount) {
        return String.format("%.2f", amount);
    }

    static String now() {
        return LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }
}
