// Stand-in for the bank's HTTP API: the endpoints of the settings jobs (change PIN, beneficiaries,
// OTP on bank transfers, suggestion box, states).
package standin;

final class SettingsRoutes {

    private SettingsRoutes() {
    }

    static void register(BankServer server, Bank bank) {
        server.on("POST", "api/changepin", r -> {
            Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
            String newPin = r.param("newmPin");
            if (!customer.pin.equals(r.param("oldmPin"))) {
                return Bank.failure(400, "Old mPIN did not match.");
            }
            if (newPin == null || newPin.isEmpty() || !newPin.equals(r.param("remPin"))) {
                return Bank.failure(400, "New mPIN and confirm mPIN did not match.");
            }
            customer.pin = newPin;
            return Bank.ok("mPIN changed successfully.", null);
        });
    }
}
