// Stand-in for the bank behind the app's HTTP API: an in-memory store seeded from stubs/bank.json
// (customers, accounts, transactions, branches, services), with the bank's rules: PIN and device
// checks, OTPs, access tokens.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Bank {

    public static class Account {
        public String number;
        public String type;
        public String branchCode;
        public double balance;
        public boolean primary;
    }

    public static class Customer {
        public String mobile;
        public String pin;
        public String otp;
        public String name;
        public String email;
        public String address;
        public String idType;
        public String idNumber;
        public List<String> devices = new ArrayList<>();
        public List<Account> accounts = new ArrayList<>();
        public String pushToken;
    }

    public static class Transaction {
        public String id;
        public String account;
        public String date;
        public String service;
        public String serviceTo;
        public double amount;
        public boolean credit;
        public String status = "Complete";
    }

    public static class Data {
        public String clientId;
        public String clientSecret;
        public String name;
        public String shortCode;
        public JsonArray services = new JsonArray();
        public JsonArray branches = new JsonArray();
        public JsonArray categories = new JsonArray();
        public Map<String, List<String>> banners = new HashMap<>();
        public List<Customer> customers = new ArrayList<>();
        public List<Transaction> transactions = new ArrayList<>();
        /** Account holders at the bank (mobile number on file, OTP, accounts) without mobile banking yet. */
        public List<Customer> holders = new ArrayList<>();
        public JsonArray forex = new JsonArray();
        public Map<String, JsonObject> contacts = new HashMap<>();
        public JsonArray merchants = new JsonArray();
        public JsonArray serviceApps = new JsonArray();
        public JsonArray loanTypes = new JsonArray();
        public List<JsonObject> complaints = new ArrayList<>();
        public List<JsonObject> loanRequests = new ArrayList<>();
        /** Each customer's beneficiaries (by mobile number), OTP on bank transfers, suggestions. */
        public Map<String, List<JsonObject>> beneficiaries = new HashMap<>();
        public Map<String, Boolean> transferOtp = new HashMap<>();
        public List<JsonObject> suggestions = new ArrayList<>();
        /** Ids of the pushed notices each customer has read on the device, by mobile number. */
        public Map<String, List<Long>> readNotices = new HashMap<>();
        /** Yearly interest rate (percent) of each account type. */
        public Map<String, Double> interestRates = new HashMap<>();
        /** Cashback percentage of a payment service, by service id. */
        public Map<String, JsonObject> cashbacks = new HashMap<>();
        /** Khanepani (water) counters {name, value} and the open bills, each naming its counter and customer. */
        public JsonArray khanepaniCounters = new JsonArray();
        public JsonArray khanepaniBills = new JsonArray();
        /** Internet subscribers by service and username, with their renewal packages (amounts in paisa). */
        public JsonArray internetAccounts = new JsonArray();
        /** Other banks and co-operatives reached by interbank transfer: branches and account holders. */
        public JsonArray ipsBanks = new JsonArray();
        /** Interbank transfer charges: the first band whose upTo covers the amount. */
        public JsonArray ipsCharges = new JsonArray();
        /** Banks a customer can load funds from through the payment gateway (BankListResponseModel's data). */
        public JsonArray loadBanks = new JsonArray();
        /** The gateway's settlement account that pays completed loads into customers' accounts. */
        public Account gatewayAccount;
        /** Service charges by associated service id: the first band whose upTo covers the amount. */
        public JsonArray serviceCharges = new JsonArray();
        /** Wallets a customer can load (WalletDetail's fields), each with its known users. */
        public JsonArray wallets = new JsonArray();
        /** Uploaded profile photos: the customer's mobile number to the photo's path, the path to its content. */
        public Map<String, String> profileImages = new HashMap<>();
        public Map<String, String> uploads = new HashMap<>();
        /** Cheque books issued (account, first and last cheque number) and cheques stopped (account, number). */
        public List<JsonObject> chequeBooks = new ArrayList<>();
        public List<JsonObject> stoppedCheques = new ArrayList<>();
        /** Banks whose ATMs pay cardless cash (cardlessBankId, cardlessBankName, fee), and the OTPs issued. */
        public JsonArray cardlessBanks = new JsonArray();
        public List<JsonObject> cardlessCash = new ArrayList<>();
        /** Remittance companies (id, company) and the customers' requests to receive a remittance. */
        public JsonArray remitCompanies = new JsonArray();
        public List<JsonObject> remitRequests = new ArrayList<>();
        /** Loans, each serviced from a customer's account (account, loanAccount, product, rate, dates, amounts). */
        public List<JsonObject> loans = new ArrayList<>();
        /** Remittances by control number: sent ones and ones waiting at the bank for payout. */
        public List<JsonObject> remittances = new ArrayList<>();
        /** The remittance network's payout points: agents (district, locationId, locationName), banks and branches. */
        public JsonArray remitLocations = new JsonArray();
        /** Merchants taking QR payments: code, QPay payload, name, fixed amount (or none), account. */
        public List<QrRoutes.Merchant> qrMerchants = new ArrayList<>();
        /** Bills of outside billers (water, traffic chits, revenue vouchers, ...), by biller. */
        public JsonObject bills = new JsonObject();
        /** The bank's market: the seller's settlement account, the products, and the orders placed. */
        public MarketRoutes.Market market;
        /** The country's states (provinces) {id, name}. */
        public JsonArray states = new JsonArray();
        /** Keys of the merchant payment API (access key to {secretKey, mobile}): whose account a request pays from. */
        public Map<String, JsonObject> merchantApiKeys = new HashMap<>();
        /** Movie shows (showId, movie, theatre, auditorium, dateTime, price, the theatre's account) and their seat rows. */
        public List<MovieRoutes.Show> movieShows = new ArrayList<>();
        /** Customers' saved payments (by mobile number): kind, service id and identifier, reminder, the payment's data. */
        public List<JsonObject> savedPayments = new ArrayList<>();
        /** NEA offices (officeCode, office) and bills (office, SC number, customer id, unpaid payments in paisa). */
        public JsonArray neaOffices = new JsonArray();
        public JsonArray neaBills = new JsonArray();
        /** Data packs by service identifier: id, name and amount in rupees. */
        public JsonObject dataPacks = new JsonObject();
        /** Pathao riders whose wallets can be loaded: mobileNo and name. */
        public JsonArray pathaoRiders = new JsonArray();
        /** Insurance policies: service, policy number, date of birth, holder, plan, due date and premium due (rupees). */
        public JsonArray insurancePolicies = new JsonArray();
        /** Tootle users whose accounts can be topped up: mobile_number, type (customer or rider) and name. */
        public JsonArray tootleUsers = new JsonArray();
        /** Credit card issuers (BankListResponseModel's data) with their charge bands and the cards they issued. */
        public JsonArray cardIssuers = new JsonArray();
        /** School fees: school categories, schools (a group's campuses name their parent), the forms, students' dues. */
        public JsonObject schools = new JsonObject();
        /** Demat: the depository participants (by service) with their demat accounts, the packages and fee rates. */
        public JsonObject demat = new JsonObject();
    }

    public final Data data;
    private final Map<String, Customer> tokens = new HashMap<>();

    public Bank(Data data) {
        this.data = data;
    }

    public static Bank load(Path file) throws IOException {
        return new Bank(new Gson().fromJson(new String(Files.readAllBytes(file), StandardCharsets.UTF_8), Data.class));
    }

    /** The bank seeded from stubs/bank.json of the project that runs it. */
    public static Bank seeded() throws IOException {
        return load(Path.of("stubs", "bank.json"));
    }

    public Customer customer(String mobile) {
        for (Customer customer : data.customers) {
            if (customer.mobile.equals(mobile)) {
                return customer;
            }
        }
        return null;
    }

    /** The customer an "Authorization: Bearer TOKEN" header belongs to, or null. */
    public synchronized Customer customerForToken(String authorization) {
        if (authorization == null) {
            return null;
        }
        return tokens.get(authorization.replaceFirst("(?i)^bearer\\s+", "").trim());
    }

    public synchronized Map<String, Object> issueToken(Customer customer) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, customer);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("access_token", token);
        body.put("token_type", "bearer");
        body.put("refresh_token", UUID.randomUUID().toString());
        body.put("expires_in", 3600);
        body.put("scope", "read write");
        return body;
    }

    /** Ends every token of the customer, as a later login or a logout does. */
    public synchronized void revokeTokens(Customer customer) {
        tokens.values().removeIf(c -> c == customer);
    }

    /** The account with that number at the bank (any customer's or holder's), or null. */
    public Account account(String number) {
        for (List<Customer> people : List.of(data.customers, data.holders)) {
            for (Customer customer : people) {
                for (Account account : customer.accounts) {
                    if (account.number.equals(number)) {
                        return account;
                    }
                }
            }
        }
        return null;
    }

    /** The customer's own account with that number, or null. */
    public static Account own(Customer customer, String number) {
        for (Account account : customer.accounts) {
            if (account.number.equals(number)) {
                return account;
            }
        }
        return null;
    }

    /**
     * Moves money: debits `from` (refused when it is short), credits `to` when it is an account of this
     * bank (null for a payment out of the bank), and records the transaction on both sides. Returns the
     * debit's record.
     */
    public synchronized Transaction transfer(Account from, Account to, double amount, String service, String serviceTo) {
        if (amount <= 0) {
            throw new IllegalArgumentException("Invalid amount");
        }
        if (from.balance < amount) {
            throw new IllegalArgumentException("Insufficient balance");
        }
        from.balance -= amount;
        Transaction debit = record(from.number, amount, false, service, serviceTo);
        if (to != null) {
            to.balance += amount;
            record(to.number, amount, true, service, from.number);
        }
        return debit;
    }

    /** Credits money from outside the bank (a remittance paid out) and records it. */
    public synchronized Transaction credit(Account to, double amount, String service, String serviceTo) {
        to.balance += amount;
        return record(to.number, amount, true, service, serviceTo);
    }

    private Transaction record(String account, double amount, boolean credit, String service, String serviceTo) {
        Transaction t = new Transaction();
        t.id = "TXN" + (1001 + data.transactions.size());
        t.account = account;
        t.amount = amount;
        t.credit = credit;
        t.service = service;
        t.serviceTo = serviceTo;
        t.date = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        data.transactions.add(t);
        return t;
    }

    /** The account's transactions, newest first. */
    public List<Transaction> history(String account) {
        List<Transaction> out = new ArrayList<>();
        for (Transaction t : data.transactions) {
            if (t.account.equals(account)) {
                out.add(0, t);
            }
        }
        return out;
    }

    public static BankServer.Reply ok(String message, Object details) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", "M0000");
        body.put("status", "success");
        body.put("message", message);
        body.put("details", details);
        return new BankServer.Reply(200, body);
    }

    public static BankServer.Reply failure(int status, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", "M0001");
        body.put("status", "failure");
        body.put("message", message);
        return new BankServer.Reply(status, body);
    }

    public static BankServer.Reply oauthError(int status, String error, String description) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error", error);
        body.put("error_description", description);
        return new BankServer.Reply(status, body);
    }
}
