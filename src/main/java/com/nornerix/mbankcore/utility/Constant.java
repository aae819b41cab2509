/*
 * Holds app-wide configuration as static members: request codes, intent and broadcast keys, asset
 * paths, server endpoints, feature and per-bank flags, banner lists, biometric service handles and
 * two enums of service identifiers. The final fields are compile-time constants. The non-final
 * ones are shared mutable state that any code can reassign at runtime, so their initial values are
 * only defaults. Every boolean flag starts false, so each feature stays off until some code sets
 * it.
 */
package com.nornerix.mbankcore.utility;

import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;

import java.util.ArrayList;
import java.util.List;

public class Constant {

    /**
     * These credentials and account fields are non-final and start empty; code that reads them
     * relies on something having assigned them first.
     */
    public static String CLIENT_ID = "";
    public static String CLIENT_SECRET = "";
    public static String Account_Number = "";
    public static String MOBILE_NUMBER = "";
    public static final String GRANT_TYPE = "password";
    /**
     * The request codes here and below all differ from each other, so onActivityResult can tell
     * the results apart. Any new code must not reuse one of these values.
     */
    public static final int CONTACT_PICKER_REQUEST = 7777;
    public static final int CITY_PICKER_REQUEST = 7778;
    public static final int DATA_PICKER_REQUEST = 2181;
    public static String BANK = "";
    /**
     * Non-final, so this default can be replaced at runtime like the other mutable settings.
     */
    public static String SETUP_NUMBER = "9800000000";
    /**
     * Key names for location data and its broadcast action. Sender and receiver match only if both
     * use these constants.
     */
    public static final String LOC_DATA = "locationData";
    public static final String LOC_UPDATE_BROADCAST = "locationUpdateBroadcast";
    /**
     * Relative paths, inside the app assets, to the font files used by default.
     */
    public static final String DEFAULT_FONT_PATH = "fonts/OpenSans-Regular.ttf";
    public static final String DEFAULT_MEDIUM_FONT_PATH = "fonts/OpenSans-SemiBold.ttf";
    public static final String MOVIES_IMG = "http://services.khalti.com";
    public static final int TOP_UP_REQ_CODE = 1122;
    public static final int ADD_BENEFICIARY_REQ_CODE = 8765;
    public static final int EDIT_BENEFICIARY_REQ = 37654;
    /**
     * Partial image paths rather than full URLs.
     */
    public static final String BANNER_IMG = "homescreen/images/mBank";
    public static final String SERVICE_IMG = "mbank/serviceIcon/";
    public static final String SMS_NUMBER = "34001";
    public static final String REQUEST_CHANNEL_MOBILE = "MOBILE";
    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 123;
    public static final int SELECT_BENEFICIARY_REQ = 9988;
    /**
     * Intent-extra and bundle keys. Each value is used exactly as spelled, including any odd
     * spelling, so both sides of a transfer must reference the constant instead of retyping the
     * text.
     */
    public static final String SELECTED_BENEFICIARY = "selected_beneficiary";
    public static final String EDIT_BENEFICIARY = "editBeneficiary";
    public static final String BENEFICIARY_DETAIL = "beneficiaryDetail";
    public static final String BENEFICIARY_LIST = "beneficiary_list";
    public static final String NOTIFICATION_TITLE = "notificationTitle";
    public static final String NOTIFICATION_MSG = "notificationMsg";
    public static final String NOTIFICATION_ID = "notificaitonId";
    public static final String NOTIFICATION_DATE_TIME = "notificationDateTime";
    public static final String NOTIFICATION_BROADCAST = "notificationBroadcast";
    public static final String NOTIFICATION_CLIENT_CODE = "code";
    public static final String NOTIFICATION_IMAGE = "image";
    public static final String STATEMENT_LIST = "statement_list";
    public static final String TRANSACTION_LIST = "transaction_list";
    public static final String QR_DATA_TO_TRANSFER = "QR_DATA_TO_TRANSFER";
    /**
     * Unlike the keys above it, this one is non-final, so its value can be replaced at runtime.
     */
    public static String APP_VERSION = "appversion";
    public static String FIREBASE_TOKEN = "";
    public static final int READ_PHONE_STATE_REQ = 1010;
    public static int Statement = 0;

    /**
     * Server base address. It is non-final, so it can be switched at runtime before requests are
     * built from it.
     */
    public static String BaseURL = "https://172.16.55.3:9091";
    public static String FCM_PROJECT = "";

    /**
     * Returns whatever token was last stored in FIREBASE_TOKEN, which is empty until assigned.
     */
    public static String getFirebaseToken() {
        return FIREBASE_TOKEN;
    }

    /**
     * Feature switches checked by other screens; each one stays false unless code sets it.
     */
    public static boolean HAS_INTRO = false;
    public static boolean HAS_PRODUCTS = false;
    public static boolean HAS_LOANS = false;
    public static boolean HAS_CREDIT_CARDS = false;
    public static boolean HAS_LOAD_FUNDS = false;
    public static boolean HAS_SERVICES = false;
    public static boolean HAS_OTP_VERIFICATION = false;
    public static boolean HAS_OTP_VERIFICATION_ON_BANK_TRANSFER = false;
    public static boolean HAS_MARKET = false;
    public static boolean HAS_COOP_TRANSFER = false;
    public static boolean IS_MITERI_FUND_TRANSFER = false;
    public static boolean IS_MITERI_NCHL = false;
    public static boolean HAS_ProdNServ = false;

    //bank flags
    public static boolean IS_SINDHU_NCHL = false;
    /**
     * Bank-specific switches, in the same all-false default state as the feature flags.
     */
    public static boolean IS_GURKHA_CARDLESS = false;
    public static boolean IS_BHAKTAPUR_UNION = false;
    public static boolean IS_CENTUARY_FINGERPRINT = false;
    public static boolean IS_ICFC_FINGERPRINT = false;
    public static boolean IS_KANKAI = false;
    public static boolean IS_DIALOGUE = false;
    public static boolean IS_BANKTRANSFER = false;
    public static boolean IS_GOODWILL = false;

    /**
     * These lists start empty and are shared by every reader; adding to them changes what all
     * screens see.
     */
    public static List<String> BANNER_LIST = new ArrayList<>();
    public static List<String> LOGIN_BANNER_LIST = new ArrayList<>();
    public static boolean Is_LOGIN_SLIDER_BANNER = false;
    public static boolean Is_FULLSTATEMENT = false;
    public static final String AIRLINES_IMAGE_BASE_URL = "https://images.example/";
    /**
     * These two lists start as null, unlike the others, so readers must wait for an assignment or
     * check for null.
     */
    public static List<String> HTBANKBANNERHEADER_LIST;
    public static List<String> HTBANKBANNERFOOTER_LIST;
    public static List<String> HTBANNER_LIST = new ArrayList<>();
    public static List<String> HTBANNER_LIST_LOAN_REQ = new ArrayList<>();
    public static List<String> HTBANNER_LIST_NEW = new ArrayList<>();

    //biometrics
    public static KeyguardManager keyguardManager;
    /**
     * The biometric handles and helper are null until some code assigns them.
     */
    public static FingerprintManager fingerprintManager;
    public static BiometricHelper biometricHelper;

    /**
     * Top-up type identifiers. ADSL and NCEll are not final, so unlike the rest they can be
     * reassigned.
     */
    public static class TopUpType {

        public static String ADSL = "ADSL";
        public static final String HELLO = "HELLO";
        public static String NCEll = "NCELL";
        public static final String NTC_PREPAID = "NTC_PREPAID";
        public static final String NTCPOSTPAID = "NTCPOSTPAID";
        public static final String NTLANDLINE = "NT_LANDLINE";
        public static final String SMART_CELL = "SMART_CELL";
        public static final String UTL = "UTL";
        public static final String CDMA = "CDMA";

    }

    /**
     * Service identifiers whose constant names are the identifiers themselves. Renaming one
     * changes its name() and what valueOf accepts, and reordering changes ordinals.
     */
    public enum Service {
        dishhome_online_topup,
        smartcell_topup,
        ntc_prepaid_topup,
        ntc_postpaid_topup,
        ncell_prepaid_topup,
        worldlink_online_topup,
        subisu_online_topup,
        prabhutv_topup,
        simtv_online_topup,
        pstn_online_topup,
        adslu_online_topup,
        adslv_online_topup,
        cdma_online_topup,
        nea_online_topup,
        utl_online_topup,
        broadlink_topup,
        broadtel_online_payment,
        smartcell_online_payment,
        dishhome_online_payment,
        vianet_online_topup,
        ARS,
        khanepani_online_topup,
        khanipani,
        movie_ticket_booking,
        insurance_payment,
        arrownet_topup,
        hotel_booking,
        hetauda_kanipani,
        websurfer_topup,
        classictech_topup,
        techmind_topup,
        barahi_topup,
        sunfarmer_topup,
        Sky_topup,
        reliant_topup,
        royalnetwork_topup,
        virtualnetwork_topup,
        webnetwork_topup,
        pokharainternet_topup,
        eastlink_topup,
        nettv_online_payment,
        alisha_topup,
        infonet_topup,
        metrolink_topup,
        nt_wimax_internet_topup,
        nt_ftth_internet_topup,
        loop_topup,
        skyinternet_topup,
        prabhutv_ott_topup,
        mero_tv,
        max_topup,
        nepal_life_insurance,
        prabhu_life_insurance,
        reliance_life_insurance,
        sura_life_insurance,
        jyoti_life_insurance,
        union_life_insurance,
        sagarmatha_insurance,
        nlg_insurance,
        premier_insurance,
        general_insurance,
        siddhartha_insurance_non_life,
        himalayan_general_insurance_non_life,
        prabhu_insurance_non_life,
        ajod_insurance,
        ncell_data_pack,
        ultranet_topup,
        credit_card_payment,
        firstlink_topup,
        broker_payment,
        prabhu_capital_demat,
        sunrise_capital_demat,
        laxmi_capital_demat,
        sanima_capital_demat,
        nicasia_capital_demat,
        siddhartha_capital_demat,
        premier_securities_capital_demat,
        primo_securities_capital_demat,
        imperial_securities_capital_demat,
        dipshikha_capital_demat,
        civil_capital_demat,
        online_securities_capital_demat,
        crystal_kanchanjunga_capital_demat,
        muktinath_capital_demat,
        secured_securities_capital_demat,
        national_merchant_capital_demat,
        abc_securities_capital_demat,
        naasa_securities_capital_demat,
        south_asian_securities_capital_demat,
        himalayan_capital_demat,
        kcl_astute_capital_demat,
        bhrikuti_capital_demat,
        nabil_capital_demat,
        nibl_capital_demat,
        agrawal_securities_demat,
        trishul_securities_demat,
        bok_capital_demat,
        deevyaa_securities_demat,
        kumari_capital_demat,
        dakshinkali_securities_demat,
        dynamic_securities_demat,
        kriti_capital_demat,
        vision_securities_demat, tootle_topup, government_revenue_payment, watermark_payment, traffic_fine_payment, bus_sewa, pathao_topup,
        ntc_data_pack, school_fee_payment
    }

    /**
     * Identifiers for in-app banking features. As with Service, renaming or reordering changes
     * name() results and ordinals.
     */
    public enum BankingService {
        bank_transfer,
        load_fund,
        load_wallet,
        credit_card,
        qr_payment,
        cardless_transfer,
        remittance,
        fund_transfer_dashboard,
        downloaded_pdf,
        change_mpin,
        suggestion_box,
        coop_transfer
    }
}
