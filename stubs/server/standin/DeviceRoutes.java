// Stand-in for the bank's HTTP API: the endpoints of one group of the app's jobs (device verification).
package standin;

import java.util.List;

final class DeviceRoutes {

    private DeviceRoutes() {
    }

    static void register(BankServer server, Bank bank) {
        // After oauth/token with the OTP has registered the device, the app asks for the device's
        // binding: the details name the customer's most recently registered device.
        server.on("GET", "api/getToken", r -> {
            Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
            List<String> devices = customer.devices;
            return devices.isEmpty()
                    ? Bank.failure(404, "No device registered")
                    : Bank.ok("Device verified", devices.get(devices.size() - 1));
        });
    }
}
