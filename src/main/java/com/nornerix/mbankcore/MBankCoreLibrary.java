/*
 * Configures the banking core for a host app. The constructor copies each option into static
 * fields of Constant, stores the base URL in NetworkUtil and logs the configuration with the
 * secret and token masked. Builder collects the options with defaults and passes them to the
 * constructor by position, so building is the moment the global state changes. Building again
 * overwrites the earlier settings, and code that reads Constant before any build sees whatever
 * those fields held before. startSplashActivity then opens the first screen.
 */
package com.nornerix.mbankcore;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.splash.SplashActivity;
import com.nornerix.mbankcore.utility.Constant;

import java.util.List;

public class MBankCoreLibrary{

    /**
     * build() passes these arguments by position, and many neighbours are booleans, so a swap
     * still compiles but crosses two flags. Any added or reordered parameter needs the same change
     * in build().
     */
    public MBankCoreLibrary(String bank, String clientId, String cilentSerect, String fcmProject,
                            String fcmToken, List<String> bannerList, boolean hasProducts, boolean hasLoans,
                            boolean hasServices, boolean hasIntro, boolean hasProdNServ,
                            boolean isGoodwill, boolean isKankai, boolean isIcfcFingerprint,
                            boolean isCentuaryFingerprint, boolean isGurkhaCardless,
                            boolean isDialogue, boolean isMiteriNchl, boolean isFullStatement,
                            boolean isLoginSlideBanner, boolean isMiteriFundTransfer,
                            boolean isBankTransfer, String baseUrl,String appVersion) {
        // These are static assignments, so the values outlive this object and are shared by all
        // code that reads Constant. Nothing is validated, so a String never set on the Builder is
        // stored as null.
        Constant.BANK = bank;
        Constant.CLIENT_ID = clientId;
        Constant.CLIENT_SECRET = cilentSerect;
        Constant.FCM_PROJECT = fcmProject;
        Constant.FIREBASE_TOKEN = fcmToken;
        Constant.BANNER_LIST = bannerList;
        Constant.HAS_PRODUCTS = hasProducts;
        Constant.HAS_LOANS = hasLoans;
        Constant.HAS_SERVICES = hasServices;
        Constant.HAS_INTRO = hasIntro;
        Constant.HAS_ProdNServ = hasProdNServ;
        Constant.IS_GOODWILL = isGoodwill;
        Constant.IS_ICFC_FINGERPRINT = isIcfcFingerprint;
        Constant.IS_CENTUARY_FINGERPRINT = isCentuaryFingerprint;
        Constant.IS_KANKAI = isKankai;
        Constant.IS_GURKHA_CARDLESS = isGurkhaCardless;
        Constant.IS_DIALOGUE = isDialogue;
        Constant.IS_MITERI_NCHL = isMiteriNchl;
        Constant.Is_FULLSTATEMENT = isFullStatement;
        Constant.Is_LOGIN_SLIDER_BANNER = isLoginSlideBanner;
        Constant.IS_MITERI_FUND_TRANSFER = isMiteriFundTransfer;
        Constant.IS_BANKTRANSFER = isBankTransfer;
        // The app version comes from the Builder, where it defaults to "3.0".
        Constant.APP_VERSION = appVersion;
        // The base URL is kept in NetworkUtil rather than Constant; MyFirebaseMessagingService
        // uses it as the prefix for notification image paths.
        NetworkUtil.BASE_URL = baseUrl;

        // Secrets are masked so they never reach the log
        Log.i("MBankCoreLibrary", "bank='" + bank + '\'' +
                ", clientId='" + clientId + '\'' +
                ", clientSecret='" + "****" + '\'' +
                ", fcmProject='" + fcmProject + '\'' +
                ", fcmToken='" + "****" + '\'' +
                ", bannerList='" + "" + '\'' +
                ", hasProducts='" + hasProducts + '\'' +
                ", hasLoans='" + hasLoans + '\'' +
                ", hasIntro='" + hasIntro + '\'' +
                ", hasServices='" + hasServices + '\'' +
                ", hasProdNServ='" + hasProdNServ + '\'' +
                ", isGoodwill='" + isGoodwill + '\'' +
                ", isIcfcFingerprint='" + isIcfcFingerprint + '\'' +
                ", isKankai='" + isKankai + '\'' +
                ", isGurkhaCardless='" + isGurkhaCardless + '\'' +
                ", isMiteriNchl='" + isMiteriNchl + '\'' +
                ", isFullStatement='" + isFullStatement + '\'' +
                ", isLoginSlideBanner='" + isLoginSlideBanner + '\'' +
                ", isMiteriFundTransfer='" + isMiteriFundTransfer + '\'' +
                ", isBankTtransfer='" + isBankTransfer + '\'' +
                ", baseUrl='" + NetworkUtil.BASE_URL + '\'');
    }

    /**
     * Expects a context that can start activities directly, because the intent carries no new-task
     * flag.
     */
    public void startSplashActivity(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        context.startActivity(intent);
    }

    /**
     * Each setter assigns one field and returns the builder, so calls can be chained in any order.
     * build() reads the fields as they are at that moment, so one builder can be changed and built
     * again.
     */
    public static class Builder {

        /**
         * Strings and the banner list not set stay null. Booleans without an initializer are
         * false, so products, loans and services are off unless their setters are called.
         */
        String bank;
        String clientId;
        String clientSecret;
        String fcmProject;
        String fcmToken;
        String baseUrl;
        List<String> bannerList;
        boolean hasProducts;
        boolean hasLoans;
        boolean hasServices;
        boolean hasIntro = false;
        /**
         * hasProdNServ is the only flag that starts as true; call setHasProdNServ(false) to turn
         * it off.
         */
        boolean hasProdNServ = true;
        boolean isGoodwill = false;
        boolean isIcfcFingerprint = false;
        boolean isCentuaryFingerprint = false;
        boolean isKankai = false;
        boolean isGurkhaCardless = false;
        boolean isDialogue = false;
        boolean isMiteriNchl = false;
        boolean isFullStatement = false;
        boolean isLoginSlideBanner = false;
        boolean isMiteriFundTransfer = false;
        boolean isBankTransfer = false;
        /**
         * Default used when setAppVersion is never called. Passing null replaces it with null, and
         * that null is copied into Constant.APP_VERSION.
         */
        String appversion = "3.0";

        public Builder setBank(String bank) {
            this.bank = bank;
            return this;
        }

        public Builder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        /**
         * The secret stays in a plain field until build() copies it into Constant.CLIENT_SECRET.
         */
        public Builder setClientSecret(String clientSecret) {
            this.clientSecret = clientSecret;
            return this;
        }

        public Builder setFcmProject(String fcmProject) {
            this.fcmProject = fcmProject;
            return this;
        }

        public Builder setFcmToken(String fcmToken) {
            this.fcmToken = fcmToken;
            return this;
        }

        public Builder setBannerList(List<String> bannerList) {
            this.bannerList = bannerList;
            return this;
        }

        public Builder setHasProducts(boolean hasProducts) {
            this.hasProducts = hasProducts;
            return this;
        }

        public Builder setHasLoans(boolean hasLoans) {
            this.hasLoans = hasLoans;
            return this;
        }

        public Builder setHasServices(boolean hasServices) {
            this.hasServices = hasServices;
            return this;
        }

        public Builder setHasIntro(boolean mHasIntro) {
            this.hasIntro = mHasIntro;
            return this;
        }

        public Builder setHasProdNServ(boolean mHasProdNServ) {
            this.hasProdNServ = mHasProdNServ;
            return this;
        }

        public Builder setIsGoodwill(boolean mIsGoodwill) {
            this.isGoodwill = mIsGoodwill;
            return this;
        }

        public Builder setIsIcfcFingerprint(boolean mIsIcfcFingerprint) {
            this.isIcfcFingerprint = mIsIcfcFingerprint;
            return this;
        }

        public Builder setIsCentuaryFingerprint(boolean mIsCentuaryFingerprint) {
            this.isCentuaryFingerprint = mIsCentuaryFingerprint;
            return this;
        }

        public Builder setIsKankai(boolean mIsKankai) {
            this.isKankai = mIsKankai;
            return this;
        }

        public Builder setIsGurkhaCardless(boolean mIsGurkhaCardless) {
            this.isGurkhaCardless = mIsGurkhaCardless;
            return this;
        }

        public Builder setIsDialogue(boolean mIsDialogue) {
            this.isDialogue = mIsDialogue;
            return this;
        }

        public Builder setIsMiteriNchl(boolean mIsMiteriNchl) {
            this.isMiteriNchl = mIsMiteriNchl;
            return this;
        }

        public Builder setIsFullStatement(boolean isFullStatement) {
            this.isFullStatement = isFullStatement;
            return this;
        }

        public Builder setIsLoginSlideBanner(boolean mIsLoginSlideBanner) {
            this.isLoginSlideBanner = mIsLoginSlideBanner;
            return this;
        }

        public Builder setIsMiteriFundTransfer(boolean mIsMiteriFundTransfer) {
            this.isMiteriFundTransfer = mIsMiteriFundTransfer;
            return this;
        }

        public Builder setIsBankTransfer(boolean mIsBankTransfer) {
            this.isBankTransfer = mIsBankTransfer;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setAppVersion(String appVersion){
            this.appversion = appVersion;
            return this;
        }
        /**
         * Each call creates a new instance and rewrites the shared static configuration, so the
         * most recent build wins. For example, building with baseUrl A and then B leaves
         * NetworkUtil.BASE_URL as B.
         */
        public MBankCoreLibrary build() {
            return new MBankCoreLibrary(bank, clientId, clientSecret, fcmProject, fcmToken, bannerList,
                    hasProducts, hasLoans, hasServices, hasIntro, hasProdNServ, isGoodwill, isKankai,
                    isIcfcFingerprint, isCentuaryFingerprint, isGurkhaCardless, isDialogue,
                    isMiteriNchl, isFullStatement, isLoginSlideBanner, isMiteriFundTransfer, isBankTransfer, baseUrl, appversion);
        }
    }
}
