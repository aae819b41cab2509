// Stand-in for the bank's HTTP API: the endpoints of one group of the app's jobs.
package standin;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(BankServer server, Bank bank) {
    }
}
