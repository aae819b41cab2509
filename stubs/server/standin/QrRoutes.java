// Stand-in for the bank's HTTP API: QR payments (a bank merchant's code paid through api/qr/pay, a QPay
// payload looked up and paid through api/qpay/*) and the customer's own QR (api/generateAndQRCode, an
// image drawn with zxing and served under qr/{file}), and a merchant's payment request paid with merchant
// API keys (MerchantPayment). Payments move money into the merchant's account.
package standin;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

final class QrRoutes {

    /** A merchant that takes QR payments (bank.json "qrMerchants"); a fixed amount is part of its QR. */
    public static class Merchant {
        public String merchantCode;
        public String merchantName;
        public String payload;
        public String amount;
        public Bank.Account account;
    }

    private QrRoutes() {
    }

    static void register(BankServer server, Bank bank) {
        server.on("POST", "api/qpay/merchant_detail", r -> {
            Merchant merchant = byPayload(bank, r.param("pay_load"));
            if (merchant == null) {
                return Bank.failure(400, "No merchant for this QR");
            }
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("accountName", merchant.merchantName);
            account.put("accountNumber", merchant.account.number);
            account.put("bankName", bank.data.name);
            account.put("branchCode", merchant.account.branchCode);
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("merchantName", merchant.merchantName);
            details.put("amount", merchant.amount);
            details.put("accountDetails", account);
            return Bank.ok("Merchant details", details);
        });
        server.on("POST", "api/qpay/payment", r -> pay(bank, r, byPayload(bank, r.param("pay_load")),
                r.param("account_number"), r.param("amount")));
        server.on("POST", "api/qr/pay", r -> {
            JsonObject body = r.json().getAsJsonObject();
            return pay(bank, r, byCode(bank, text(body, "merchantCode")), text(body, "accountNumber"), text(body, "amount"));
        });

        // A merchant's payment request paid with the payer's merchant API keys (no bank token): from the
        // key holder's primary account to the merchant named by service_identifier; replies CartDetail.
        server.on("POST", "MerchantPayment", r -> {
            JsonObject key = r.header("access_key") == null ? null : bank.data.merchantApiKeys.get(r.header("access_key"));
            if (key == null || !java.util.Objects.equals(text(key, "secretKey"), r.header("secret_key"))) {
                return Bank.failure(401, "Invalid access key or secret key");
            }
            Merchant merchant = byCode(bank, r.param("service_identifier"));
            if (merchant == null) {
                return Bank.failure(400, "Unknown merchant");
            }
            Bank.Account from = null;
            for (Bank.Account a : bank.customer(text(key, "mobile")).accounts) {
                from = a.primary ? a : from;
            }
            Bank.Transaction t = bank.transfer(from, merchant.account, Double.parseDouble(r.param("payment_amount")),
                    "Merchant Payment", merchant.merchantName + " " + r.param("transaction_identifier"));
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("message", String.format("Rs. %.2f paid to %s for %s. Transaction id %s", t.amount,
                    merchant.merchantName, r.param("transaction_identifier"), t.id));
            return new BankServer.Reply(200, body);
        });

        Map<String, byte[]> images = new ConcurrentHashMap<>();
        server.on("GET", "api/generateAndQRCode", r -> {
            Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
            // The account the QR pays into: the one named, else the customer's primary account.
            Bank.Account account = Bank.own(customer, r.param("customerBankAccountId"));
            for (Bank.Account a : customer.accounts) {
                if (account == null && a.primary) {
                    account = a;
                }
            }
            JsonObject content = new JsonObject();
            content.addProperty("name", r.param("customerName"));
            content.addProperty("accountNumber", account.number);
            content.addProperty("bankCode", bank.data.shortCode);
            String file = customer.mobile + ".png";
            images.put(file, png(content.toString()));
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("qrCodePath", "qr/" + file);
            return Bank.ok("QR generated", details);
        });
        server.on("GET", "qr/{file}", r -> images.containsKey(r.param("file"))
                ? new BankServer.Reply(200, images.get(r.param("file")), "image/png")
                : Bank.failure(404, "No such QR"));
    }

    /** Pays a merchant from the customer's own account after the PIN check; replies {status, message}. */
    private static BankServer.Reply pay(Bank bank, BankServer.Request r, Merchant merchant, String accountNumber, String amount) {
        Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
        if (!customer.pin.equals(r.param("mPin"))) {
            return Bank.failure(400, "Invalid MPIN");
        }
        if (merchant == null) {
            return Bank.failure(400, "Invalid QR code");
        }
        Bank.Account from = Bank.own(customer, accountNumber);
        if (from == null) {
            return Bank.failure(400, "Invalid account number");
        }
        double value;
        try {
            value = Double.parseDouble(amount);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Invalid amount");
        }
        if (merchant.amount != null && !merchant.amount.isEmpty() && Double.parseDouble(merchant.amount) != value) {
            return Bank.failure(400, "Amount does not match the QR");
        }
        Bank.Transaction t = bank.transfer(from, merchant.account, value, "QR Payment", merchant.merchantName);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", "success");
        body.put("message", String.format("Rs. %.2f paid to %s. Transaction id %s", value, merchant.merchantName, t.id));
        return new BankServer.Reply(200, body);
    }

    private static Merchant byPayload(Bank bank, String payload) {
        for (Merchant m : bank.data.qrMerchants) {
            if (m.payload.equals(payload)) {
                return m;
            }
        }
        return null;
    }

    private static Merchant byCode(Bank bank, String code) {
        for (Merchant m : bank.data.qrMerchants) {
            if (m.merchantCode.equals(code)) {
                return m;
            }
        }
        return null;
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    private static byte[] png(String content) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
