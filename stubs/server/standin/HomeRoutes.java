// Stand-in for the bank's HTTP API: the home dashboard (balance graph and recent activities), the
// recent services and the profile photo.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(BankServer server, Bank bank) {
        // The last 30 days of an own account: the balance at the end of each day, and each
        // transaction with the balance after it, worked back from today's balance.
        server.on("GET", "api/graph/balance", r -> {
            Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
            if (customer == null) {
                return Bank.oauthError(401, "invalid_token", "Invalid access token");
            }
            Bank.Account account = Bank.own(customer, String.valueOf(r.param("accountNumber")));
            if (account == null) {
                return Bank.failure(400, "Account not found");
            }
            LocalDate today = LocalDate.now();
            LocalDate first = today.minusDays(29);
            List<Bank.Transaction> history = bank.history(account.number);
            List<Map<String, Object>> statement = new ArrayList<>();
            double after = account.balance;
            double opening = account.balance;
            for (Bank.Transaction t : history) {
                LocalDate day = LocalDate.parse(t.date.substring(0, 10));
                if (!day.isBefore(first)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("transactionDate", t.date);
                    row.put("remarks", t.service + " " + t.serviceTo);
                    row.put("debit", t.credit ? null : money(t.amount));
                    row.put("credit", t.credit ? money(t.amount) : null);
                    row.put("balance", money(after));
                    statement.add(row);
                    opening -= t.credit ? t.amount : -t.amount;
                }
                after -= t.credit ? t.amount : -t.amount;
            }
            List<Map<String, Object>> balances = new ArrayList<>();
            double max = 0;
            for (LocalDate day = first; !day.isAfter(today); day = day.plusDays(1)) {
                double closing = account.balance;
                for (Bank.Transaction t : history) {
                    if (LocalDate.parse(t.date.substring(0, 10)).isAfter(day)) {
                        closing -= t.credit ? t.amount : -t.amount;
                    }
                }
                max = Math.max(max, closing);
                Map<String, Object> point = new LinkedHashMap<>();
                point.put("day", day.getDayOfMonth());
                point.put("balance", closing);
                balances.add(point);
            }
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("openingBalance", opening);
            details.put("closingBalance", account.balance);
            details.put("maximumBalance", max);
            details.put("balanceList", balances);
            details.put("accountStatementList", statement);
            return Bank.ok("Balance graph", details);
        });
        // The catalogue's services the customer has paid for, newest first, each once: a
        // transaction's service names a service by its name or unique identifier.
        server.on("GET", "api/services/recent", r -> {
            Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
            if (customer == null) {
                return Bank.oauthError(401, "invalid_token", "Invalid access token");
            }
            List<Bank.Transaction> paid = new ArrayList<>();
            for (Bank.Account account : customer.accounts) {
                for (Bank.Transaction t : bank.history(account.number)) {
                    if (!t.credit) {
                        paid.add(t);
                    }
                }
            }
            paid.sort((a, b) -> b.date.compareTo(a.date));
            Map<String, JsonObject> recent = new LinkedHashMap<>();
            for (Bank.Transaction t : paid) {
                for (JsonElement category : bank.data.categories) {
                    for (JsonElement element : category.getAsJsonObject().getAsJsonArray("services")) {
                        JsonObject service = element.getAsJsonObject();
                        if (t.service.equals(service.get("service").getAsString())
                                || t.service.equals(service.get("uniqueIdentifier").getAsString())) {
                            JsonObject row = service.deepCopy();
                            row.addProperty("categoryId", category.getAsJsonObject().get("id").getAsLong());
                            row.addProperty("serviceCategoryName", category.getAsJsonObject().get("name").getAsString());
                            recent.putIfAbsent(service.get("uniqueIdentifier").getAsString(), row);
                        }
                    }
                }
            }
            return Bank.ok("Recent services", new ArrayList<>(recent.values()));
        });
        // A multipart upload of the part "image": kept as the customer's photo, whose path the
        // reply's detail gives (the app loads it from the base URL).
        server.on("POST", "api/profilePicture/upload", r -> {
            Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
            String type = String.valueOf(r.header("Content-Type"));
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            Matcher part = boundary.find() ? Pattern.compile("name=\"image\"; filename=\"([^\"]*)\"\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n--"
                    + Pattern.quote(boundary.group(1)), Pattern.DOTALL).matcher(r.body) : null;
            if (part == null || !part.find() || part.group(2).isEmpty()) {
                return Bank.failure(400, "Image is required");
            }
            String path = "mbank/profile/" + customer.mobile + "/" + (bank.data.uploads.size() + 1) + "-" + part.group(1);
            bank.data.uploads.put(path, part.group(2));
            bank.data.profileImages.put(customer.mobile, path);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", "M0000");
            body.put("status", "success");
            body.put("message", "Profile picture uploaded");
            body.put("detail", path);
            return new BankServer.Reply(200, body);
        });
        server.on("GET", "mbank/profile/{mobile}/{file}", r -> {
            String content = bank.data.uploads.get("mbank/profile/" + r.param("mobile") + "/" + r.param("file"));
            return content == null ? Bank.failure(404, "No such image")
                    : new BankServer.Reply(200, content.getBytes(StandardCharsets.UTF_8), "image/*");
        });
    }

    private static String money(double amount) {
        return String.format("%.2f", amount);
    }
}
