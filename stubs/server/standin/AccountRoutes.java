// Stand-in for the bank's HTTP API: the customer's accounts, statements, balances and transaction
// history, all read from the store's accounts and recorded transactions.
package standin;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountRoutes {

    /** How many of the latest transactions a mini statement lists. */
    static final int MINI_STATEMENT_ROWS = 10;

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
