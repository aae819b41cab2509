// Stand-in for the bank's HTTP API: what the main screen loads after login (the customer, the
// accounts, the payment services and their categories, the footer banners).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MainRoutes {

    private MainRoutes() {
    }

    static void register(BankServer server, Bank bank) {
        // One endpoint, two shapes the app reads: the contact (fullName, mobileNumber, ...) and, with
        // additionalDetails, also the bank, the image and every account with its balances.
        server.on("GET", "api/customerdetails", r -> {
            Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
            Map<String, Object> details = contact(customer);
            if ("true".equals(r.param("additionalDetails"))) {
                boolean primaryOnly = "true".equals(r.param("getBalanceOfPrimaryOnly"));
                List<Map<String, Object>> accounts = new ArrayList<>();
                for (Bank.Account account : customer.accounts) {
                    accounts.add(accountDetail(bank, customer, account, !primaryOnly || account.primary));
                    if (account.primary) {
                        details.put("bankBranch", branchName(bank, account.branchCode));
                    }
                }
                details.put("bank", bank.data.name);
                details.put("imageUrl", bank.data.profileImages.get(customer.mobile));
                details.put("accountDetail", accounts);
            }
            return Bank.ok("Customer details", details);
        });
        server.on("GET", "api/accounts", r -> {
            if (!bank.data.clientId.equals(r.header("client"))) {
                return Bank.failure(404, "Unknown client");
            }
            Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
            List<Map<String, Object>> accounts = new ArrayList<>();
            for (Bank.Account account : customer.accounts) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", accounts.size() + 1);
                row.put("accountNumber", account.number);
                row.put("accountMode", account.type);
                row.put("mainCode", account.number);
                row.put("bank", bank.data.name);
                row.put("branch", branchName(bank, account.branchCode));
                accounts.add(row);
            }
            return Bank.ok("Accounts", accounts);
        });
        server.on("GET", "api/services", r -> Bank.ok("Services", services(bank)));
        server.on("GET", "api/category", r -> {
            boolean withServices = "true".equals(r.param("withService"));
            List<Map<String, Object>> categories = new ArrayList<>();
            for (JsonElement element : bank.data.categories) {
                JsonObject category = element.getAsJsonObject();
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", category.get("id").getAsLong());
                row.put("name", category.get("name").getAsString());
                row.put("serviceDetailArrayList", withServices ? servicesOf(category) : List.of());
                categories.add(row);
            }
            return Bank.ok("Categories", categories);
        });
        server.on("GET", "get/footerimages", r -> {
            if (bank.customerForToken(r.header("Authorization")) == null) {
                return Bank.oauthError(401, "invalid_token", "Invalid access token");
            }
            List<Map<String, Object>> images = new ArrayList<>();
            for (String image : bank.data.banners.getOrDefault("FooterBanner", List.of())) {
                images.add(Map.of("id", images.size() + 1, "image", image));
            }
            return Bank.ok("Footer banners", images);
        });
    }

    private static Map<String, Object> contact(Bank.Customer customer) {
        Map<String, Object> details = new LinkedHashMap<>();
        String[] names = customer.name.split(" ");
        details.put("fullName", customer.name);
        details.put("firstName", names[0]);
        details.put("lastName", names[names.length - 1]);
        details.put("email", customer.email);
        details.put("mobileNumber", customer.mobile);
        details.put("addressOne", customer.address);
        details.put("idType", customer.idType);
        details.put("idNumber", customer.idNumber);
        return details;
    }

    private static Map<String, Object> accountDetail(Bank bank, Bank.Customer customer, Bank.Account account, boolean withBalance) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("accountNumber", account.number);
        row.put("accountHolderName", customer.name);
        row.put("mainCode", account.number);
        row.put("accountType", account.type);
        row.put("branchCode", account.branchCode);
        if (withBalance) {
            row.put("availableBalance", String.format("%.2f", account.balance));
            row.put("actualBalance", String.format("%.2f", account.balance));
        }
        row.put("clientCode", bank.data.clientId);
        double rate = bank.data.interestRates.getOrDefault(account.type, 0.0);
        row.put("interestRate", String.valueOf(rate));
        // Interest accrued on the balance since the month began.
        row.put("accruedInterest", String.format("%.2f", account.balance * rate / 100 * (java.time.LocalDate.now().getDayOfMonth() - 1) / 365));
        row.put("primary", String.valueOf(account.primary));
        return row;
    }

    private static String branchName(Bank bank, String branchCode) {
        for (JsonElement branch : bank.data.branches) {
            if (branch.getAsJsonObject().get("branchCode").getAsString().equals(branchCode)) {
                return branch.getAsJsonObject().get("name").getAsString();
            }
        }
        return null;
    }

    /** Every payment service of every category, each naming its category. */
    private static List<JsonObject> services(Bank bank) {
        List<JsonObject> services = new ArrayList<>();
        for (JsonElement category : bank.data.categories) {
            services.addAll(servicesOf(category.getAsJsonObject()));
        }
        return services;
    }

    private static List<JsonObject> servicesOf(JsonObject category) {
        List<JsonObject> services = new ArrayList<>();
        for (JsonElement element : category.getAsJsonArray("services")) {
            JsonObject service = element.getAsJsonObject().deepCopy();
            service.addProperty("categoryId", category.get("id").getAsLong());
            service.addProperty("serviceCategoryName", category.get("name").getAsString());
            services.add(service);
        }
        return services;
    }
}
