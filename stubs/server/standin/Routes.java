// Stand-in for the bank's HTTP API: the endpoints that the app's start and login call.
package standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Routes {

    private Routes() {
    }

    static void register(BankServer server, Bank bank) {
        server.on("GET", "appServiceManagement/appServices/bank/app/{clientId}", r ->
                bank.data.clientId.equals(r.param("clientId"))
                        ? Bank.ok("Banking services", bank.data.services)
                        : Bank.failure(404, "Unknown client"));
        server.on("GET", "get/bankbranches", r -> knownClient(bank, r)
                ? Bank.ok("Bank branches", bank.data.branches)
                : Bank.failure(404, "Unknown client"));
        server.on("GET", "get/bannerimage", r -> {
            if (!knownClient(bank, r)) {
                return Bank.failure(404, "Unknown client");
            }
            if (r.header("type") == null) {
                // The home screen's banners (BannerResponse): no type header, images as objects.
                List<Map<String, Object>> images = new ArrayList<>();
                for (String image : bank.data.banners.getOrDefault("HomeBanner", List.of())) {
                    images.add(Map.of("id", images.size() + 1, "image", image));
                }
                return Bank.ok("Banners", images);
            }
            List<String> banners = bank.data.banners.get(r.header("type"));
            return Bank.ok("Banners", banners == null ? List.of() : banners);
        });
        // Each banner image it hands out is one plain placeholder, a solid block (stubs/banner.png).
        server.on("GET", "mbank/{folder}/{file}", r -> bank.data.banners.values().stream()
                .anyMatch(images -> images.contains(r.path.substring(1))) ? placeholder() : null);
        server.on("GET", "get/sparrowshortcode", r -> Bank.ok("Short code", bank.data.shortCode));
        server.on("POST", "oauth/token", r -> token(bank, r));
        server.on("POST", "delete/oauthtoken", r -> {
            // The username is the client id followed by the mobile number, as in the password grant.
            String username = r.param("username") == null ? "" : r.param("username");
            Bank.Customer customer = username.startsWith(bank.data.clientId)
                    ? bank.customer(username.substring(bank.data.clientId.length())) : null;
            if (customer == null) {
                return Bank.failure(404, "Unknown user");
            }
            bank.revokeTokens(customer);
            return Bank.ok("Token deleted", null);
        });
        server.on("POST", "api/setdevicetoken", r -> {
            bank.customerForToken(r.header("Authorization")).pushToken = r.param("device_token");
            return Bank.ok("Device token saved", null);
        });
    }

    private static BankServer.Reply placeholder() {
        try {
            return new BankServer.Reply(200, Files.readAllBytes(Path.of("stubs", "banner.png")), "image/png");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static boolean knownClient(Bank bank, BankServer.Request r) {
        return bank.data.clientId.equals(r.header("client"));
    }

    /** The password grant: the username is the client id followed by the mobile number. */
    private static BankServer.Reply token(Bank bank, BankServer.Request r) {
        if (!bank.data.clientId.equals(r.param("client_id")) || !bank.data.clientSecret.equals(r.param("client_secret"))) {
            return Bank.oauthError(401, "invalid_client", "Bad client credentials");
        }
        String username = r.param("username") == null ? "" : r.param("username");
        Bank.Customer customer = username.startsWith(bank.data.clientId)
                ? bank.customer(username.substring(bank.data.clientId.length())) : null;
        if (customer == null || !customer.pin.equals(r.param("password"))) {
            return Bank.oauthError(400, "invalid_grant", "Bad credentials");
        }
        String device = r.param("deviceUniqueIdentifier");
        if (!customer.devices.contains(device)) {
            String otp = r.param("otp");
            if (otp == null || otp.isEmpty() || !otp.equals(customer.otp)) {
                return Bank.oauthError(400, "invalid_grant", "unauthorized device.");
            }
            customer.devices.add(device);
        }
        return new BankServer.Reply(200, bank.issueToken(customer));
    }
}
