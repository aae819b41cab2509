// Stand-in for the bank's HTTP API: the endpoints of the market (product list and payment on
// delivery) and the states list.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MarketRoutes {

    /** The market's settlement account, its products (the app's Products fields) and the orders. */
    static final class Market {
        Bank.Account account;
        List<JsonObject> products = new ArrayList<>();
        List<JsonObject> orders = new ArrayList<>();
    }

    private MarketRoutes() {
    }

    static void register(BankServer server, Bank bank) {
        server.on("GET", "getMarketProductList", r -> {
            if (!bank.data.clientId.equals(r.param("clientId"))) {
                return Bank.failure(404, "Unknown client");
            }
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("id", bank.data.clientId);
            list.put("products", bank.data.market.products);
            return Bank.ok("Market products", list);
        });
        server.on("GET", "get/states", r -> Bank.ok("States", bank.data.states));
        // Payment on delivery: the bank charges the product's own price times the quantity.
        server.on("POST", "api/market/payment", r -> {
            Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
            if (!customer.pin.equals(r.param("mPin"))) {
                return Bank.failure(400, "Invalid MPIN");
            }
            JsonObject order = r.json().getAsJsonObject();
            JsonObject product = null;
            for (JsonObject p : bank.data.market.products) {
                if (p.get("id").getAsString().equals(text(order, "productId"))) {
                    product = p;
                }
            }
            if (product == null || !product.get("hashValue").getAsString().equals(text(order, "hashValue"))) {
                return Bank.failure(400, "Product not found");
            }
            int quantity = Integer.parseInt(text(order, "quantity"));
            boolean unlimited = product.get("stock_unlimited").getAsBoolean();
            if (quantity < 1 || (!unlimited && quantity > product.get("stock").getAsInt())) {
                return Bank.failure(400, "Out of stock");
            }
            Bank.Account from = Bank.own(customer, text(order, "accountNo"));
            if (from == null) {
                return Bank.failure(400, "Invalid account number");
            }
            double total = product.get("price").getAsDouble() * quantity;
            Bank.Transaction t = bank.transfer(from, bank.data.market.account, total, "Market",
                    product.get("name").getAsString());
            bank.data.market.orders.add(order);
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("transactionIdentifier", t.id);
            return Bank.ok(String.format("Order placed for %d x %s: NPR %.2f paid.",
                    quantity, product.get("name").getAsString(), total), details);
        });
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
