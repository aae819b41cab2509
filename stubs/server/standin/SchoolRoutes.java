// Stand-in for the bank's HTTP API: the endpoints of demat, credit card and school fees payments.
package standin;

final class SchoolRoutes {

    private SchoolRoutes() {
    }

    static void register(BankServer server, Bank bank) {
    }
}
