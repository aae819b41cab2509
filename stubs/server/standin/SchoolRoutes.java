// Stand-in for the bank's HTTP API: the endpoints of demat, credit card and school fees payments.
// Credit cards: the issuers, their charge bands and the cards they issued come from the store; a
// payment checks the PIN and the card, and debits the amount and the charge (Bank.transfer).
// Demat: a participant's demat account brings the packages and fee rates; a payment must be the
// chosen rate times the package's years, checks the PIN and debits the account.
// School fees: categories, schools (a group lists its campuses), each school's forms, the student
// lookup and the payment, which checks the PIN and the student's dues and debits the account.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SchoolRoutes {

    private SchoolRoutes() {
    }

    static void register(BankServer server, Bank bank) {
        creditCard(server, bank);
        school(server, bank);
        demat(server, bank);
    }

    private static void demat(BankServer server, Bank bank) {
        server.on("GET", "api/demat/detail", r -> {
            JsonObject participant = find(bank.data.demat.getAsJsonArray("participants"), "serviceIdentifier", r.param("service_identifier"));
            if (participant == null) {
                return Bank.failure(400, "Unknown depository participant");
            }
            if (r.param("demat_account_number") != null
                    && find(participant.getAsJsonArray("accounts"), "boid", r.param("demat_account_number").trim()) == null) {
                return Bank.failure(400, "Demat account not found at " + participant.get("name").getAsString());
            }
            return Bank.ok("Demat details", Map.of("packages", bank.data.demat.get("packages"), "rates", bank.data.demat.get("rates")));
        });
        server.on("POST", "api/demat/pay", r -> {
            Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
            JsonObject body = r.json().getAsJsonObject();
            JsonObject participant = find(bank.data.demat.getAsJsonArray("participants"), "serviceIdentifier", r.param("service_identifier"));
            JsonObject account = participant == null ? null
                    : find(participant.getAsJsonArray("accounts"), "boid", String.valueOf(BillRoutes.string(body, "demat_account_number")).trim());
            if (account == null) {
                return Bank.failure(400, "Demat account not found");
            }
            JsonObject pack = find(bank.data.demat.getAsJsonArray("packages"), "duration", BillRoutes.string(body, "duration"));
            JsonObject rate = find(bank.data.demat.getAsJsonArray("rates"), "type", BillRoutes.string(body, "type"));
            if (pack == null || rate == null) {
                return Bank.failure(400, "Unknown package or rate");
            }
            double fee = rate.get("amount").getAsDouble() * pack.get("years").getAsInt();
            if (Double.parseDouble(r.param("amount")) != fee) {
                return Bank.failure(400, "Amount does not match the fee of Rs. " + fee);
            }
            Bank.Transaction t = BillRoutes.pay(bank, customer, r.param("mPin"), r.param("account_number"), fee,
                    "Demat Payment", participant.get("name").getAsString() + " " + account.get("boid").getAsString());
            account.addProperty("renewedYears", account.get("renewedYears").getAsInt() + pack.get("years").getAsInt());
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("code", "M0000");
            reply.put("status", "success");
            reply.put("message", "Rs. " + fee + " paid to " + participant.get("name").getAsString() + " for demat account "
                    + account.get("boid").getAsString() + " (" + pack.get("duration").getAsString() + "), " + t.id);
            return new BankServer.Reply(200, reply);
        });
    }

    private static void creditCard(BankServer server, Bank bank) {
        server.on("GET", "api/credit_card/issuer/list", r -> {
            List<Map<String, String>> issuers = new ArrayList<>();
            for (JsonElement element : bank.data.cardIssuers) {
                JsonObject issuer = element.getAsJsonObject();
                Map<String, String> row = new LinkedHashMap<>();
                for (String key : List.of("bankCode", "bankName", "imageUrl", "type")) {
                    row.put(key, issuer.get(key).getAsString());
                }
                issuers.add(row);
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", "success");
            body.put("data", issuers);
            return new BankServer.Reply(200, body);
        });
        server.on("GET", "api/credit_card/charge", r -> {
            JsonObject issuer = find(bank.data.cardIssuers, "bankCode", r.param("bankCode"));
            if (issuer == null) {
                return Bank.failure(400, "Unknown card issuer");
            }
            return Bank.ok("Charge", charge(issuer, Double.parseDouble(r.param("amount"))));
        });
        server.on("POST", "api/credit_card/payment", r -> {
            Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
            JsonObject body = r.json().getAsJsonObject();
            JsonObject issuer = find(bank.data.cardIssuers, "bankCode", BillRoutes.string(body, "bankCode"));
            if (issuer == null) {
                return Bank.failure(400, "Unknown card issuer");
            }
            String card = String.valueOf(BillRoutes.string(body, "cardNumber")).replaceAll("[^0-9]", "");
            boolean issued = false;
            for (JsonElement element : issuer.getAsJsonArray("cards")) {
                issued |= element.getAsJsonObject().get("number").getAsString().equals(card);
            }
            if (!issued) {
                return Bank.failure(400, "Card not found at " + issuer.get("bankName").getAsString());
            }
            double amount = Double.parseDouble(BillRoutes.string(body, "amount"));
            double charge = amount > 0 ? charge(issuer, amount) : 0;
            Bank.Transaction t = BillRoutes.pay(bank, customer, r.param("mPin"), BillRoutes.string(body, "accountNumber"),
                    amount + charge, "Credit Card Payment", issuer.get("bankCode").getAsString() + " " + card);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("status", "success");
            reply.put("message", "Payment successful");
            reply.put("details", "Rs. " + amount + " paid to the " + issuer.get("bankName").getAsString() + " card ending "
                    + card.substring(card.length() - 4) + ". Charge Rs. " + charge + ".");
            reply.put("detail", Map.of("transactionIdentifier", t.id, "transactionStatus", "Success"));
            return new BankServer.Reply(200, reply);
        });
    }

    /** The issuer's charge: that of the first band whose upTo covers the amount. */
    private static double charge(JsonObject issuer, double amount) {
        for (JsonElement band : issuer.getAsJsonArray("charges")) {
            if (amount <= band.getAsJsonObject().get("upTo").getAsDouble()) {
                return band.getAsJsonObject().get("charge").getAsDouble();
            }
        }
        throw new IllegalArgumentException("Amount is above the card's limit");
    }

    private static void school(BankServer server, Bank bank) {
        server.on("GET", "api/school/category", r -> Bank.ok("School categories", schools(bank).getAsJsonArray("categories")));
        server.on("GET", "api/school/list", r -> Bank.ok("Schools", page(bank, "category", r.param("categoryId"))));
        server.on("GET", "api/school/childList", r -> Bank.ok("Schools", page(bank, "parent", r.param("parentId"))));
        server.on("GET", "api/school/schoolDetail", r -> {
            JsonObject school = find(schools(bank).getAsJsonArray("schools"), "idx", r.param("schoolId"));
            if (school == null) {
                return Bank.failure(400, "School not found");
            }
            JsonObject details = school.deepCopy();
            JsonArray types = schools(bank).getAsJsonArray("types");
            details.add("types", types);
            JsonObject forms = new JsonObject();
            for (JsonElement type : types) {
                forms.add(type.getAsJsonObject().get("idx").getAsString(), form(bank, "lookupForm", school));
            }
            details.add("forms", forms);
            return Bank.ok("School details", details);
        });
        server.on("GET", "api/school/fieldDetail", r -> {
            if (!schools(bank).has(String.valueOf(r.param("apiUrl")))) {
                return Bank.failure(400, "No such list");
            }
            return Bank.ok("Options", Map.of("_default_", schools(bank).get(r.param("apiUrl"))));
        });
        server.on("POST", "api/school/lookup", r -> {
            JsonObject body = r.json().getAsJsonObject();
            JsonObject school = schoolOf(bank, r.param("apiUrl"), "lookup");
            JsonObject student = student(bank, school, BillRoutes.string(body, "studentId"));
            JsonObject details = new JsonObject();
            JsonObject info = student.deepCopy();
            info.remove("school");
            details.add("studentInfo", info);
            details.add("form", form(bank, "paymentForm", school));
            details.addProperty("log", "LOOKUP-" + student.get("studentId").getAsString());
            return Bank.ok("Student found", details);
        });
        server.on("POST", "api/school/payment", r -> {
            Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
            JsonObject body = r.json().getAsJsonObject();
            JsonObject school = schoolOf(bank, r.param("apiUrl"), "pay");
            JsonObject student = student(bank, school, BillRoutes.string(body, "studentId"));
            if (find(schools(bank).getAsJsonArray("months"), "value", BillRoutes.string(body, "month")) == null) {
                return Bank.failure(400, "Unknown month");
            }
            double amount = Double.parseDouble(BillRoutes.string(body, "amount"));
            double due = student.get("dueBalance").getAsDouble();
            if (amount > due) {
                return Bank.failure(400, "Amount is more than the due balance of Rs. " + due);
            }
            Bank.Transaction t = BillRoutes.pay(bank, customer, r.param("mPin"), r.param("accountNo"), amount,
                    "School Fee", school.get("idx").getAsString() + "/" + student.get("studentId").getAsString());
            student.addProperty("dueBalance", String.valueOf(due - amount));
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("code", "M0000");
            reply.put("status", "success");
            reply.put("message", "Rs. " + amount + " paid to " + school.get("name").getAsString() + " for " + student.get("name").getAsString());
            Map<String, String> details = new HashMap<>();
            details.put("transactionIdentifier", t.id);
            details.put("dueBalance", String.valueOf(due - amount));
            reply.put("details", details);
            return new BankServer.Reply(200, reply);
        });
    }

    private static JsonObject schools(Bank bank) {
        return bank.data.schools;
    }

    /** The schools whose `key` is `value`, as one page (SchoolResponse) with no next page. */
    private static Map<String, Object> page(Bank bank, String key, String value) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement element : schools(bank).getAsJsonArray("schools")) {
            JsonObject school = element.getAsJsonObject();
            if (school.has(key) && school.get(key).getAsString().equals(value)) {
                records.add(school);
            }
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("current_page", "1");
        page.put("total_pages", "1");
        page.put("total_records", String.valueOf(records.size()));
        page.put("records", records);
        return page;
    }

    /** The school's copy of a form, submitted to "<school>/<form idx>". */
    private static JsonObject form(Bank bank, String name, JsonObject school) {
        JsonObject form = schools(bank).getAsJsonObject(name).deepCopy();
        form.add("submit_api", new JsonObject());
        form.getAsJsonObject("submit_api").addProperty("url", school.get("idx").getAsString() + "/" + form.get("idx").getAsString());
        return form;
    }

    /** The school a form's submit url names, when the url is that of the given form. */
    private static JsonObject schoolOf(Bank bank, String apiUrl, String form) {
        String[] parts = String.valueOf(apiUrl).split("/");
        JsonObject school = find(schools(bank).getAsJsonArray("schools"), "idx", parts[0]);
        if (school == null || parts.length != 2 || !parts[1].equals(form)) {
            throw new IllegalArgumentException("Unknown form");
        }
        return school;
    }

    private static JsonObject student(Bank bank, JsonObject school, String studentId) {
        for (JsonElement element : schools(bank).getAsJsonArray("students")) {
            JsonObject student = element.getAsJsonObject();
            if (student.get("school").getAsString().equals(school.get("idx").getAsString())
                    && student.get("studentId").getAsString().equalsIgnoreCase(String.valueOf(studentId).trim())) {
                return student;
            }
        }
        throw new IllegalArgumentException("No student " + studentId + " at " + school.get("name").getAsString());
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            JsonObject o = element.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }
}
