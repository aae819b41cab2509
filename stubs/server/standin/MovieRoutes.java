// Stand-in for the bank's HTTP API: the endpoints of movie tickets.
package standin;

final class MovieRoutes {

    private MovieRoutes() {
    }

    static void register(BankServer server, Bank bank) {
    }
}
