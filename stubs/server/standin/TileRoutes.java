// Stand-in for the bank's HTTP API: the endpoints of the login screen's tiles (QR merchants, the bank
// calendar, products, services and offers, complaints, loan requests).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class TileRoutes {

    /** Merchants a page of /get/qPayMerchantDetails holds. */
    static final int MERCHANT_PAGE_SIZE = 10;

    private TileRoutes() {
    }

    static void register(BankServer server, Bank bank) {
        server.on("GET", "get/qPayMerchantDetails", r -> merchants(bank, r));
        server.on("GET", "mbank/calendar/{file}", r -> (bank.data.clientId + ".pdf").equals(r.param("file"))
                ? new BankServer.Reply(200, calendar(bank.data.name, LocalDate.now().getYear()), "application/pdf")
                : Bank.failure(404, "No calendar " + r.param("file")));
        server.on("GET", "get/serviceapp", r -> {
            if (!knownClient(bank, r)) {
                return Bank.failure(404, "Unknown client");
            }
            String type = r.param("type");
            JsonArray details = new JsonArray();
            for (JsonElement item : bank.data.serviceApps) {
                String itemType = item.getAsJsonObject().get("type").getAsString();
                if (type == null ? !itemType.equals("offer") : itemType.equalsIgnoreCase(type)) {
                    details.add(item);
                }
            }
            return Bank.ok(type == null ? "Products and services" : "Services of type " + type, details);
        });
        server.on("POST", "submitcontactus", r -> complaint(bank, r.json().getAsJsonObject()));
        server.on("GET", "request/loanType", r -> {
            if (!knownClient(bank, r)) {
                return Bank.failure(404, "Unknown client");
            }
            JsonArray types = new JsonArray();
            for (JsonElement item : bank.data.loanTypes) {
                JsonObject type = item.getAsJsonObject().deepCopy();
                type.remove("purposes");
                types.add(type);
            }
            return Bank.ok("Loan types", types);
        });
        server.on("GET", "request/loanPurpose", r -> {
            if (!knownClient(bank, r)) {
                return Bank.failure(404, "Unknown client");
            }
            JsonObject type = loanType(bank, r.param("loanTypeId"));
            return type == null ? Bank.failure(404, "Unknown loan type")
                    : Bank.ok("Loan purposes", type.get("purposes"));
        });
        server.on("POST", "request/loan", r -> knownClient(bank, r)
                ? loanRequest(bank, r.json().getAsJsonObject())
                : Bank.failure(404, "Unknown client"));
    }

    private static boolean knownClient(Bank bank, BankServer.Request r) {
        return bank.data.clientId.equals(r.header("client"));
    }

    /** One page (pageNo from 1, the first when absent) of the merchants whose name holds merchantName. */
    private static BankServer.Reply merchants(Bank bank, BankServer.Request r) {
        int page;
        try {
            page = r.param("pageNo") == null ? 1 : Integer.parseInt(r.param("pageNo"));
        } catch (NumberFormatException e) {
            return Bank.failure(400, "Invalid page number");
        }
        if (page < 1) {
            return Bank.failure(400, "Invalid page number");
        }
        String name = r.param("merchantName") == null ? "" : r.param("merchantName").trim().toLowerCase(Locale.ROOT);
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement merchant : bank.data.merchants) {
            if (merchant.getAsJsonObject().get("merchantName").getAsString().toLowerCase(Locale.ROOT).contains(name)) {
                found.add(merchant);
            }
        }
        JsonArray details = new JsonArray();
        for (int i = (page - 1) * MERCHANT_PAGE_SIZE; i < Math.min(found.size(), page * MERCHANT_PAGE_SIZE); i++) {
            details.add(found.get(i));
        }
        return Bank.ok("Merchants", details);
    }

    /** The bank's calendar of the year: a PDF of two pages, six months a page. */
    static byte[] calendar(String bankName, int year) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Document document = new Document();
        try {
            PdfWriter.getInstance(document, out);
            document.open();
            for (int half = 0; half < 2; half++) {
                if (half > 0) {
                    document.newPage();
                }
                document.add(new Paragraph(bankName + " calendar " + year));
                for (int m = 1 + half * 6; m <= 6 + half * 6; m++) {
                    YearMonth month = YearMonth.of(year, m);
                    document.add(new Paragraph(Month.of(m).getDisplayName(TextStyle.FULL, Locale.ENGLISH) + ": "
                            + month.lengthOfMonth() + " days, from "
                            + month.atDay(1).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH)));
                }
            }
        } catch (DocumentException e) {
            throw new IllegalStateException(e);
        }
        document.close();
        return out.toByteArray();
    }

    private static String field(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString().trim() : "";
    }

    /** A complaint from someone not logged in: name, number, email and message are all needed. */
    private static BankServer.Reply complaint(Bank bank, JsonObject body) {
        for (String name : new String[]{"name", "number", "email", "message"}) {
            if (field(body, name).isEmpty()) {
                return Bank.failure(400, "The " + name + " is required");
            }
        }
        JsonObject complaint = new JsonObject();
        int id = bank.data.complaints.size() + 1;
        complaint.addProperty("id", id);
        for (String name : new String[]{"name", "number", "email", "message"}) {
            complaint.addProperty(name, field(body, name));
        }
        complaint.addProperty("date", LocalDateTime.now().toString());
        bank.data.complaints.add(complaint);
        return Bank.ok("Complaint " + id + " received", null);
    }

    private static JsonObject loanType(Bank bank, String id) {
        for (JsonElement item : bank.data.loanTypes) {
            if (item.getAsJsonObject().get("loanTypeId").getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static BankServer.Reply loanRequest(Bank bank, JsonObject body) {
        JsonObject type = loanType(bank, field(body, "loanTypeId"));
        if (type == null) {
            return Bank.failure(400, "Unknown loan type");
        }
        JsonObject purpose = null;
        for (JsonElement item : type.getAsJsonArray("purposes")) {
            if (item.getAsJsonObject().get("loanPurposeId").getAsString().equals(field(body, "loanPurposeId"))) {
                purpose = item.getAsJsonObject();
            }
        }
        if (purpose == null) {
            return Bank.failure(400, "The purpose is not one of the " + type.get("loanType").getAsString());
        }
        for (String name : new String[]{"fullName", "mobileNumber", "address", "amount"}) {
            if (field(body, name).isEmpty()) {
                return Bank.failure(400, "The " + name + " is required");
            }
        }
        if (!field(body, "mobileNumber").matches("\\d{10}")) {
            return Bank.failure(400, "Invalid mobile number");
        }
        double amount;
        try {
            amount = Double.parseDouble(field(body, "amount"));
        } catch (NumberFormatException e) {
            return Bank.failure(400, "Invalid amount");
        }
        if (amount <= 0) {
            return Bank.failure(400, "Invalid amount");
        }
        JsonObject request = new JsonObject();
        int id = bank.data.loanRequests.size() + 1;
        request.addProperty("id", id);
        request.addProperty("loanType", type.get("loanType").getAsString());
        request.addProperty("loanPurpose", purpose.get("loanPurpose").getAsString());
        for (String name : new String[]{"fullName", "mobileNumber", "email", "address"}) {
            request.addProperty(name, field(body, name));
        }
        request.addProperty("amount", amount);
        bank.data.loanRequests.add(request);
        return Bank.ok(String.format(Locale.ROOT, "Loan request %d: %s (%s) of NPR %.2f for %s received",
                id, type.get("loanType").getAsString(), purpose.get("loanPurpose").getAsString(), amount,
                field(body, "fullName")), null);
    }
}
