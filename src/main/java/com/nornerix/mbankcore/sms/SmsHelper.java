package com.nornerix.mbankcore.sms;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.SmsManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ShortCodeResponse;
import com.nornerix.mbankcore.model.SmsTokenDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * SMS banking for when there is no internet: builds request messages and sends them to the bank's
 * SMS short code (the stored ShortCodeResponse details). Each message starts with the stored SMS
 * token, then a keyword and its values separated by spaces, e.g. "<token> FT <from> <to> <amount>
 * <purpose> <remarks>". A compose method returns "" when no SMS token is stored.
 */
public class SmsHelper {

    public interface SmsCallback {
        void onSmsSent(String message);

        void onSmsFailed(String message);
    }

    private static final String TRANSACTION = "TXN";
    private static final String STATEMENT = "STMT";
    private static final String FUND_TRANSFER = "FT";

    private final DaoSession daoSession;
    private final Context context;

    public SmsHelper(DaoSession daoSession, Context context) {
        this.daoSession = daoSession;
        this.context = context;
    }

    public String composeTransactionSms(DaoSession daoSession, String accountNumber) {
        return compose(daoSession, TRANSACTION, accountNumber);
    }

    public String composeBalanceSms(DaoSession daoSession, String accountNumber) {
        return compose(daoSession, "BAL", accountNumber);
    }

    public String composeStatementSms(DaoSession daoSession, String fromDate, String toDate) {
        return compose(daoSession, STATEMENT, fromDate, toDate);
    }

    public String composeFundTransferSms(DaoSession daoSession, String fromAccount, String toAccount, long amount,
                                         String purpose, String remarks) {
        return compose(daoSession, FUND_TRANSFER, fromAccount, toAccount, String.valueOf(amount), purpose, remarks);
    }

    private String compose(DaoSession daoSession, String keyword, String... values) {
        List<SmsTokenDetails> tokens = daoSession.getSmsTokenDetailsDao().loadAll();
        if (tokens.isEmpty() || TextUtils.isEmpty(tokens.get(0).getToken())) {
            return "";
        }
        StringBuilder message = new StringBuilder(tokens.get(0).getToken()).append(' ').append(keyword);
        for (String value : values) {
            message.append(' ');
            if (!TextUtils.isEmpty(value)) {
                message.append(value.trim().replaceAll("\\s+", "_"));
            }
        }
        // An empty value keeps its slot between spaces; empty values at the end are left off.
        return message.toString().trim();
    }

    /**
     * Hands the message to the phone's SMS manager for the short code. Fails without the
     * SEND_SMS permission, without a stored short code, or when the SMS manager refuses it.
     */
    public void sendSMS(String message, SmsCallback callback) {
        if (TextUtils.isEmpty(message)) {
            callback.onSmsFailed("Unable to compose the SMS request.");
            return;
        }
        List<ShortCodeResponse> shortCodes = daoSession.getShortCodeResponseDao().loadAll();
        if (shortCodes.isEmpty() || TextUtils.isEmpty(shortCodes.get(0).getDetails())) {
            callback.onSmsFailed("SMS banking number is not available.");
            return;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
            callback.onSmsFailed("Permission to send SMS is not granted.");
            return;
        }
        try {
            SmsManager smsManager = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? context.getSystemService(SmsManager.class) : SmsManager.getDefault();
            ArrayList<String> parts = smsManager.divideMessage(message);
            smsManager.sendMultipartTextMessage(shortCodes.get(0).getDetails(), null, parts, null, null);
            callback.onSmsSent("Your request has been sent by SMS. You will receive a reply SMS shortly.");
        } catch (RuntimeException e) {
            e.printStackTrace();
            callback.onSmsFailed("Unable to send the SMS request.");
        }
    }
}
