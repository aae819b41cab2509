// Stand-in for the bank's HTTP API: the endpoint of the notice jobs (notices read on the device).
package standin;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

final class PushRoutes {

    private PushRoutes() {
    }

    static void register(BankServer server, Bank bank) {
        // The app reports the ids of the pushed notices the customer has read.
        server.on("POST", "api/updatenotices", r -> {
            Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
            List<Long> read = bank.data.readNotices.computeIfAbsent(customer.mobile, mobile -> new ArrayList<>());
            for (JsonElement id : r.json().getAsJsonArray()) {
                read.add(id.getAsLong());
            }
            return Bank.ok("Notices updated.", null);
        });
    }
}
