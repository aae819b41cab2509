/*
 * Keeps the app's persisted settings and session data in one private Android SharedPreferences
 * file, mostly as a getter and setter pair per key. Every setter writes through edit().apply(), so
 * later getters see the new value at once while the disk write runs in the background and reports
 * no failure. When a key is unset, each getter returns its own default: null, "", false, true, 0
 * or a fixed placeholder string, and callers must handle that value. The MPIN, the TPIN and the
 * secret key pass through encrypted() when written and decrypted() when read; every other value is
 * stored exactly as given. The only requirement is to construct the class with a Context before
 * calling any accessor.
 */
package com.nornerix.mbankcore.persitance;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.nornerix.mbankcore.utility.AESHelper;

@SuppressWarnings("unused")
public class TmkSharedPreferences {
    /**
     * Name of the preference file. Changing it makes getSharedPreferences open a different, empty
     * file, so every value saved under the old name would stop being readable.
     */
    private static final String SHARED_NAME = "tmkPreference";
    /**
     * This constant and the ones below are the literal key strings inside the file. Editing any
     * string loses access to values already saved under the old spelling.
     */
    private static String BANK_NAME = "BANK_NAME";


    private static String BANK_DETAILS_ALL="allBankDetails";
    private static String MBANK_DETAILS_ALL="mBankDetails";

    private static final String NEA_DETAILS = "NEA_DETAILS";
    private static final String USER_DETAILS = "USER_DETAILS";
    private final String DEVICE_HASHMAP = "DEVICE_HASHMAP";
    private final String MARKET_IMAGE_LOCATION ="market_imageLocation";
    /**
     * Set once in the constructor and used by every accessor, so each read and write goes to the
     * single file named by SHARED_NAME.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Held only so that getContext can hand it back.
     */
    private Context context;
    private static final String DEVICE_TOKEN = "firebaseDeviceToken";
    private static final String USERNAME = "username";
    private static final String downloadedCalenderPath = "downloadedCalenderPath";
    private static final String CUSTOMER_NAME = "customer_name";
    private static final String NOTICE_RETRIEVED_DATE = "noticeRetrievedDate";
    private static final String CUSTOMER_BALANCE = "customer_balance";
    private static final String CUSTOMER_ACCOUNT_NO = "customer_no";
    private static final String PRIMARY_ACCOUNT_ID = "PRIMARY_ACCOUNT_ID";
    private static final String ACCESS_KEY = "accessKey";
    private static final String SECRET_KEY = "secretKey";
    private static final String SERVICE_FIRST_CALL = "serviceFirstCall";
    private static final String WALLET_FIRST_CALL = "walletFirstCall";
    private static final String ACCOUNT_FIRST_CALL = "accountsFirstCall";
    private static final String CHANGE_MPIN_USERNAME = "CHANGE_MPIN_USERNAME";

    private static final String MPIN = "mpin";
    private static final String PIN = "pin";
    private static final String CurrentPage = "CurrentPage";
    private static final String LastPage = "LastPage";
    private static final String TOKEN_EXPIRED = "tokenExpired";
    private String SMS_MODE = "sms_mode";
    private String NEP_LANG = "nepalese_language";
    private static final String PROFILE_IMAGE_DETAILS = "PROFILE_IMAGE_DETAILS";
    private static final String TTO = "TO";
    private static final String TFROM = "FROM";

    /**
     * MODE_PRIVATE keeps the file readable by this app alone. Android caches preferences by name
     * within a process, so separate instances built here share one store and see each other's
     * writes.
     */
    public TmkSharedPreferences(Context context) {
        this.context = context;
        mSharedPreferences = context.getSharedPreferences(SHARED_NAME,
                Context.MODE_PRIVATE);
    }

    public String getMarketLocation(){
       // Returns "" rather than null when no location has been saved.
       return mSharedPreferences.getString(MARKET_IMAGE_LOCATION,"");
    }

    public void setMarketLocation(String marketLocation){
        mSharedPreferences.edit().putString(MARKET_IMAGE_LOCATION,marketLocation).apply();
    }
    public void setDEVICE_HASHMAP(String deviceHash) {
        mSharedPreferences.edit().putString(DEVICE_HASHMAP, deviceHash).apply();
    }

    public String getDEVICE_HASHMAP() {
        return mSharedPreferences.getString(DEVICE_HASHMAP, "");
    }

    //getSetBankName
    public String getBankName() {
        // Falls back to the literal "Bank" when no name is stored, so a caller always gets a
        // non-null display value.
        return mSharedPreferences.getString(BANK_NAME, "Bank");
    }

    public void setBankName(String bankName) {
        mSharedPreferences.edit().putString(BANK_NAME, bankName).apply();
    }

    //getSetBankDetails
    public String getBankDetails() {
        // Returns null when unset, unlike the getters that default to "", so any code that parses
        // this string must check for null first.
        return mSharedPreferences.getString(BANK_DETAILS_ALL, null);
    }

    public void setBankDetails(String bankDetails) {
        mSharedPreferences.edit().putString(BANK_DETAILS_ALL, bankDetails).apply();
    }


    //getSetmBankDetails
    public String getMBankDetails() {
        return mSharedPreferences.getString(MBANK_DETAILS_ALL, null);
    }

    public void setMBankDetails(String mbankDetails) {
        mSharedPreferences.edit().putString(MBANK_DETAILS_ALL, mbankDetails).apply();
    }




    /**
     * Returns 0 when unset, so a stored id of 0 cannot be told apart from no id at all.
     */
    public long getPrimaryAcoountId() {
        return mSharedPreferences.getLong(PRIMARY_ACCOUNT_ID, 0);
    }

    public void setPrimaryAcoountId(long accountId) {
        mSharedPreferences.edit().putLong(PRIMARY_ACCOUNT_ID, accountId).apply();
    }

    public Context getContext() {
        return context;
    }

    public void setAccessKey(String accessKey) {
        mSharedPreferences.edit().putString(ACCESS_KEY, accessKey).apply();
    }

    public String getAccessKey() {
        return mSharedPreferences.getString(ACCESS_KEY, "");
    }

    public void setSecretKey(String secretKey) {
        // Only the encrypted form reaches the file. If encryption fails, the null that comes back
        // deletes any secret key stored earlier instead of keeping it.
        mSharedPreferences.edit().putString(SECRET_KEY, encrypted(secretKey)).apply();
    }

    public String getSecretKey() {
        // The stored text goes through decrypted(), so the caller gets the AESHelper.decrypt
        // result, or the raw stored text if decryption throws.
        return decrypted(mSharedPreferences.getString(SECRET_KEY, ""));
    }

    public void setCustomerName(String custormerName) {
        mSharedPreferences.edit().putString(CUSTOMER_NAME, custormerName).apply();
    }

    public String getCustomerName() {
        // When no name is stored, a fixed placeholder string comes back instead of null, so a null
        // check cannot detect a missing name.
        return mSharedPreferences.getString(CUSTOMER_NAME, "Rtr Err");
    }

    public void setAccBalance(String balance) {
        mSharedPreferences.edit().putString(CUSTOMER_BALANCE, balance).apply();
    }

    public String getAccBalance() {
        // As with the customer name, a fixed placeholder string is returned when no balance has
        // been stored.
        return mSharedPreferences.getString(CUSTOMER_BALANCE, "Rs 420");
    }

    public void setAccNo(String acNo) {
        mSharedPreferences.edit().putString(CUSTOMER_ACCOUNT_NO, acNo).apply();
    }

    public String getAccNo() {
        // Returns "-1" when unset, a value callers can compare against to detect a missing account
        // number.
        return mSharedPreferences.getString(CUSTOMER_ACCOUNT_NO, "-1");
    }

    public void setServiceFirstCall(boolean isfirstCall) {
        mSharedPreferences.edit().putBoolean(SERVICE_FIRST_CALL, isfirstCall).apply();
    }

    public boolean isServiceFirstCall() {
        // Defaults to true, so the first read on a fresh install reports a first call until
        // something stores false. The wallet and accounts flags below follow the same rule.
        return mSharedPreferences.getBoolean(SERVICE_FIRST_CALL, true);
    }

    public boolean isWalletFirstCall() {
        return mSharedPreferences.getBoolean(WALLET_FIRST_CALL, true);
    }

    public void setWalletFirstCall(boolean isfirstCall) {
        mSharedPreferences.edit().putBoolean(WALLET_FIRST_CALL, isfirstCall).apply();
    }

    public boolean isAccountsFirstCall() {
        return mSharedPreferences.getBoolean(ACCOUNT_FIRST_CALL, true);
    }

    public void setAccountsFirstCall(boolean isfirstCall) {
        mSharedPreferences.edit().putBoolean(ACCOUNT_FIRST_CALL, isfirstCall).apply();
    }

    public void setUsername(String username) {
        mSharedPreferences.edit().putString(USERNAME, username).apply();
    }

    public String getUsername() {
        return mSharedPreferences.getString(USERNAME, "");
    }

    public void setMpin(String mpin) {
        // Stored through encrypted() just like the secret key, so a failed encryption removes the
        // previously saved MPIN.
        mSharedPreferences.edit().putString(MPIN, encrypted(mpin)).apply();
    }

    public String getMpin() {
        return decrypted(mSharedPreferences.getString(MPIN, ""));
    }

    private static final String RandomUniqueID = "uniqueID";

    public void setRandomUniqueID(String uniqueID) {
        // Logs at error level on every update. The value itself is not logged.
        Log.e("inside_shared", "unique ID updated");
        mSharedPreferences.edit().putString(RandomUniqueID, uniqueID).apply();
    }

    public String getRandomUniqueID() {
        return mSharedPreferences.getString(RandomUniqueID, "");
    }


    /**
     * The key string ends with a space, and lookups match it exactly, so any other code reading
     * this entry must include that space.
     */
    private static final String IsScrennoFill = "ScrennoFill ";

    public void setIsScrennoFill(boolean isScrennoFill) {
        mSharedPreferences.edit().putBoolean(IsScrennoFill, isScrennoFill).apply();
    }

    public boolean isScreennoFill() {
        return mSharedPreferences.getBoolean(IsScrennoFill, false);
    }


    public void setMpinForEnableBiometric(String mpin) {
        // Written under the lowercase "pin" key. SharedPreferences keys are case-sensitive, so
        // this entry is separate from the TPIN entry under "PIN". This value is stored without the
        // encrypted() step.
        mSharedPreferences.edit().putString(PIN, mpin).apply();
    }

    public String getMpinForEnableBiometric() {
        return mSharedPreferences.getString(PIN, "");
    }

    public void setAppSmsMode(boolean isSmsMode) {
        mSharedPreferences.edit().putBoolean(SMS_MODE, isSmsMode).apply();
    }

    public boolean isSmsMde() {
        // Returns false until setAppSmsMode stores a value.
        return mSharedPreferences.getBoolean(SMS_MODE, false);
    }


    public void setAppLanguage(boolean isNepal) {
        mSharedPreferences.edit().putBoolean(NEP_LANG, isNepal).apply();
    }

    public boolean isNepaleseLanguage() {
        return mSharedPreferences.getBoolean(NEP_LANG, false);
    }

    public boolean hasTokenExpired() {
        // Stays false until setTokenExpired(true) is called. The flag remains set across restarts
        // until it is written false again.
        return mSharedPreferences.getBoolean(TOKEN_EXPIRED, false);
    }

    public void setTokenExpired(boolean Istokenexpired) {
        mSharedPreferences.edit().putBoolean(TOKEN_EXPIRED, Istokenexpired).apply();
    }

    public void setNoticeRetrievedDate(String noticeRetrievedDate) {
        mSharedPreferences.edit().putString(NOTICE_RETRIEVED_DATE, noticeRetrievedDate).apply();
    }

    public String getNoticeRetrievedDate() {
        return mSharedPreferences.getString(NOTICE_RETRIEVED_DATE, "");
    }

    public void setDeviceToken(String token) {
        mSharedPreferences.edit().putString(DEVICE_TOKEN, token).apply();
    }

    public String getDeviceToken() {
        return mSharedPreferences.getString(DEVICE_TOKEN, "");
    }

    private static final String FINGER_PRINT_ENABLE_LOGIN_CLICKED = "finger_print_enable_login_clicked";

    public void setFingerPrintLoginEnableClicked(boolean enablelogin) {
        mSharedPreferences.edit().putBoolean(FINGER_PRINT_ENABLE_LOGIN_CLICKED, enablelogin).apply();
    }

    public boolean getFingerPrintLoginEnableClicked() {
        return mSharedPreferences.getBoolean(FINGER_PRINT_ENABLE_LOGIN_CLICKED, false);
    }

    private static final String FINGER_PRINT_ENABLE_PAYMENT_CLICKED = "finger_print_enable_payment_clicked";

    public void setFingerPrintPaymentEnableClicked(boolean enablePayment) {
        mSharedPreferences.edit().putBoolean(FINGER_PRINT_ENABLE_PAYMENT_CLICKED, enablePayment).apply();
    }

    public boolean getFingerPrintPaymentEnableClicked() {
        return mSharedPreferences.getBoolean(FINGER_PRINT_ENABLE_PAYMENT_CLICKED, false);
    }

    private static final String FINGER_PRINT_LOGIN_CLICKED = "finger_print_login_clicked";

    public void setFingerPrintLoginClicked(boolean enableLoginClicked) {
        mSharedPreferences.edit().putBoolean(FINGER_PRINT_LOGIN_CLICKED, enableLoginClicked).apply();
    }

    public boolean getFingerPrintLoginClicked() {
        return mSharedPreferences.getBoolean(FINGER_PRINT_LOGIN_CLICKED, false);
    }

    private static final String FINGER_PRINT_LOGIN_CANCEL_CLICKED = "finger_print_login_cancel_clicked";

    public void setFingerPrintLoginCancelClicked(boolean enableLoginCancelClicked) {
        mSharedPreferences.edit().putBoolean(FINGER_PRINT_LOGIN_CANCEL_CLICKED, enableLoginCancelClicked).apply();
    }

    public boolean getFingerPrintLoginCancelClicked() {
        return mSharedPreferences.getBoolean(FINGER_PRINT_LOGIN_CANCEL_CLICKED, false);
    }

    private static final String FINGER_PRINT_DIALOG = "finger_print_dialog";

    public void setFingerPrintDialog(boolean enableFingerPrintDialog) {
        mSharedPreferences.edit().putBoolean(FINGER_PRINT_DIALOG, enableFingerPrintDialog).apply();
    }

    public boolean getFingerPrintDialog() {
        return mSharedPreferences.getBoolean(FINGER_PRINT_DIALOG, false);
    }

    private static final String FINGER_PRINT_TRANSACTION = "finger_print_transaction";

    /**
     * Nothing in this class writes this key, so the result here is false unless other code stores
     * it in the same file.
     */
    public boolean getFingerPrintTransaction() {
        return mSharedPreferences.getBoolean(FINGER_PRINT_TRANSACTION, false);
    }

    //Merchant details..

    private static final String MERCHANT_CODE = "mcode";

    public void setMerchantCode(String merchantcode) {
        mSharedPreferences.edit().putString(MERCHANT_CODE, merchantcode).apply();
    }

    public String getMerchantCode() {
        return mSharedPreferences.getString(MERCHANT_CODE, "");
    }

    private static final String TPIN = "PIN";

    /**
     * The parameter shadows the constant of the same name, so this.TPIN is required to select the
     * key "PIN". Writing the bare TPIN would use the PIN value itself as the key.
     */
    public void setTPIN(String TPIN) {
        mSharedPreferences.edit().putString(this.TPIN, encrypted(TPIN)).apply();
    }

    public String getTPIN() {
        return decrypted(mSharedPreferences.getString(TPIN, ""));
    }

    /**
     * Here this.TFROM selects the key "FROM", because the parameter hides the constant of the same
     * name.
     */
    public void setTFROM(String TFROM) {
        mSharedPreferences.edit().putString(this.TFROM, TFROM).apply();
    }

    public String getTFROM() {
        return mSharedPreferences.getString(TFROM, "");
    }

    /**
     * Here this.TTO selects the key "TO", because the parameter hides the constant of the same
     * name.
     */
    public void setTTO(String TTO) {
        mSharedPreferences.edit().putString(this.TTO, TTO).apply();
    }

    public String getTTO() {
        return mSharedPreferences.getString(TTO, "");
    }

    /**
     * Here this.LastPage selects the "LastPage" key rather than the incoming value.
     */
    public void setLastPage(String LastPage) {
        mSharedPreferences.edit().putString(this.LastPage, LastPage).apply();
    }

    public String getLastPage() {
        return mSharedPreferences.getString(LastPage, "");
    }

    /**
     * Here this.CurrentPage selects the "CurrentPage" key rather than the incoming value.
     */
    public void setCurrentPage(String CurrentPage) {
        mSharedPreferences.edit().putString(this.CurrentPage, CurrentPage).apply();
    }

    /**
     * Reads the same "CurrentPage" key that setCurrentPage writes, even though the method name
     * differs.
     */
    public String getTCurrentPage() {
        return mSharedPreferences.getString(CurrentPage, "");
    }

    public void setNeaDetails(String neaDetails) {
        mSharedPreferences.edit().putString(NEA_DETAILS, neaDetails).apply();
    }

    public String getNeaDetails() {
        return mSharedPreferences.getString(NEA_DETAILS, null);
    }

    public void setProfileImageDetails(String ProfileImageDetails) {
        mSharedPreferences.edit().putString(PROFILE_IMAGE_DETAILS, ProfileImageDetails).apply();
    }

    public String getProfileImageDetails() {
        return mSharedPreferences.getString(PROFILE_IMAGE_DETAILS, null);
    }


    //Ishideview is flag to show or hide mybanking wallet

    private static final String isShowHideChecked = "showHide";


    public void setIshideShowUserView(boolean isShown) {

        mSharedPreferences.edit().putBoolean(isShowHideChecked, isShown).apply();
    }

    public boolean getIshideShowUserView() {
        // Defaults to true, so the view counts as shown until false is stored.
        return mSharedPreferences.getBoolean(isShowHideChecked, true);
    }

    private static final String last30DaysStatement = "last30DaysStatement";
    public void setLast30DaysStatement(String statement) {
        mSharedPreferences.edit().putString(last30DaysStatement, statement).apply();
    }

    public String getLast30DaysStatement() {
        return mSharedPreferences.getString(last30DaysStatement, null);
    }

    private static final String isSavePaymentsChecked = "isSavePaymentsChecked";
    public void setIsSavePaymentsChecked(boolean isSavePaymentsNeeded) {
        mSharedPreferences.edit().putBoolean(isSavePaymentsChecked, isSavePaymentsNeeded).apply();
    }

    public boolean getIsSavePaymentsChecked() {
        // Defaults to true, so saving payments counts as enabled until the user turns it off.
        return mSharedPreferences.getBoolean(isSavePaymentsChecked, true);

    }


    public void setUserDetails(String userDetails) {
        mSharedPreferences.edit().putString(USER_DETAILS, userDetails).apply();
    }

    public String getUserDetails() {
        return mSharedPreferences.getString(USER_DETAILS, null);
    }


    //isaddFavriouteTransaction
    private static final String isaddFavriouteTransaction = "isaddFavriouteTransaction";

    public void setAddToFavriouteTransactionChecked(boolean isaddFavriouteTransactions) {
        mSharedPreferences.edit().putBoolean(isaddFavriouteTransaction, isaddFavriouteTransactions).apply();
    }

    public boolean getAddToFavriouteChecked() {
        return mSharedPreferences.getBoolean(isaddFavriouteTransaction, false);

    }


    /**
     * The PDF path is stored under the downloadedCalenderPath key, and getDownloadedPdfPath reads
     * the same key back.
     */
    public void setDownloadedPdfPath(String pdfPath) {
        mSharedPreferences.edit().putString(downloadedCalenderPath, pdfPath).apply();
    }

    public String getDownloadedPdfPath() {
        return mSharedPreferences.getString(downloadedCalenderPath, null);
    }

    private static final String BANKING_SERVICES = "BANKING_SERVICES";

    public void setBankingServices(String bankingServices) {
        mSharedPreferences.edit().putString(BANKING_SERVICES, bankingServices).apply();
    }

    public String getBankingServices() {
        return mSharedPreferences.getString(BANKING_SERVICES, null);
    }


    /**
     * This key also ends with a space, which any other code reading the entry must reproduce
     * exactly.
     */
    private static final String IsGraphStatementFirstCall = "IsGraphStatementFirstCall ";

    public void setGraphStatementFirstCall(boolean isGraphStatementFirstCall) {
        mSharedPreferences.edit().putBoolean(IsGraphStatementFirstCall, isGraphStatementFirstCall).apply();
    }

    /**
     * Unlike the other first-call flags, which default to true, this one defaults to false.
     */
    public boolean getGraphStatementFirstCall() {
        return mSharedPreferences.getBoolean(IsGraphStatementFirstCall, false);
    }

    public void setChangeMpinUsername(String username) {
        mSharedPreferences.edit().putString(CHANGE_MPIN_USERNAME, username).apply();
    }

    public String getChangeMpinUsername() {
        return mSharedPreferences.getString(CHANGE_MPIN_USERNAME, "");
    }

    /**
     * The PINs and the secret key are kept AES-encrypted (AESHelper), not as plain text. A null
     * value removes the entry, as putString(key, null) does.
     */
    private static String encrypted(String value) {
        // Every write of a PIN or the secret key goes through this method, so changing the cipher
        // here also changes how existing stored values must be read.
        try {
            return AESHelper.encrypt(value);
        } catch (Exception e) {
            // Any exception from AESHelper is swallowed here, and the caller cannot tell a failed
            // encryption from a successful one, except that the entry disappears.
            return null;
        }
    }

    /**
     * A value stored before encryption, or the "" default, is returned as it is.
     */
    private static String decrypted(String value) {
        // Every read of a PIN or the secret key goes through this method, giving the read side
        // that matches encrypted().
        try {
            return AESHelper.decrypt(value);
        } catch (Exception e) {
            // Because every exception is caught, stored text that will not decrypt, corrupted text
            // included, reaches the caller unchanged in place of the plain value.
            return value;
        }
    }
}
