// Stand-in for the bank's HTTP API: the endpoints of the market: product list and payment on delivery; the states list.
package standin;

final class MarketRoutes {

    private MarketRoutes() {
    }

    static void register(BankServer server, Bank bank) {
    }
}
