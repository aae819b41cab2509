// Stand-in for the bank's HTTP API: the endpoints of one group of the app's jobs.
package standin;

final class SettingsRoutes {

    private SettingsRoutes() {
    }

    static void register(BankServer server, Bank bank) {
    }
}
