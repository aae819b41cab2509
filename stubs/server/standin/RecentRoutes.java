// Stand-in for the bank's HTTP API: the endpoints of the recent transactions in the payment screens, saved payments and favourite accounts.
package standin;

final class RecentRoutes {

    private RecentRoutes() {
    }

    static void register(BankServer server, Bank bank) {
    }
}
