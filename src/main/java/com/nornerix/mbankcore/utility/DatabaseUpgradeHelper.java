/*
 * Handles schema upgrades for the app's greenDAO database. On a version change, onUpgrade passes a
 * fixed list of DAO classes to MigrationHelper. MigrationHelper saves those tables' rows, has
 * DaoMaster drop and recreate every table, then restores the saved rows, so new columns and tables
 * come from the generated entity schema. The nested Migration classes each pair a version number
 * with hand-written SQL for that step. getMigrations gathers them into one list ordered by
 * version.
 */
package com.nornerix.mbankcore.utility;

import android.content.Context;
import android.util.Log;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.nornerix.mbankcore.model.AccountDetailDao;
import com.nornerix.mbankcore.model.AirlinesNationalityDao;
import com.nornerix.mbankcore.model.AirlinesSectorDao;
import com.nornerix.mbankcore.model.BankDetailDao;
import com.nornerix.mbankcore.model.BankingServiceDao;
import com.nornerix.mbankcore.model.BannerDetailDao;
import com.nornerix.mbankcore.model.BeneficiaryDetailDao;
import com.nornerix.mbankcore.model.BranchDetailDao;
import com.nornerix.mbankcore.model.CardLessBankDao;
import com.nornerix.mbankcore.model.CategoryDao;
import com.nornerix.mbankcore.model.CityDetailDao;
import com.nornerix.mbankcore.model.CustomerDetail2Dao;
import com.nornerix.mbankcore.model.DaoMaster;
import com.nornerix.mbankcore.model.DataPackPackageDao;
import com.nornerix.mbankcore.model.DateNtimeDetailDao;
import com.nornerix.mbankcore.model.FavrioteAccountModelDao;
import com.nornerix.mbankcore.model.FooterBannerDetailDao;
import com.nornerix.mbankcore.model.KhanePaniCounterDao;
import com.nornerix.mbankcore.model.LoginBannerDetailsDao;
import com.nornerix.mbankcore.model.NeaOfficeDao;
import com.nornerix.mbankcore.model.NoticeDetailDao;
import com.nornerix.mbankcore.model.RemimderModelDao;
import com.nornerix.mbankcore.model.SavedPaymentModelDao;
import com.nornerix.mbankcore.model.ServiceDetailDao;
import com.nornerix.mbankcore.model.ShortCodeResponseDao;
import com.nornerix.mbankcore.model.SmsTokenDetailsDao;
import com.nornerix.mbankcore.model.StateDetailDao;
import com.nornerix.mbankcore.model.TokenResponseDao;
import com.nornerix.mbankcore.model.VerifyResponseDao;
import com.nornerix.mbankcore.model.WalletDetailDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.greendao.database.Database;

public class DatabaseUpgradeHelper extends DaoMaster.OpenHelper {
    /**
     * name is the database file name; opening and version checks happen in the
     * DaoMaster.OpenHelper superclass, whose onCreate builds all tables on a fresh install.
     */
    public DatabaseUpgradeHelper(Context context, String name) {
        super(context,name);
    }

    /**
     * Adds one TEXT column to NOTICE_DETAIL. SQLite rejects ALTER TABLE ADD COLUMN with a
     * duplicate column name error, so this step can only succeed once per database.
     */
    private class MigrationV19 implements Migration {

        @Override
        public Integer getVersion() {
            return 19;
        }

        @Override
        public void runMigration(final Database db) {



            // The column name comes from the generated DAO property, so the SQL follows the entity
            // mapping rather than a hard-coded string.
            db.execSQL("ALTER TABLE NOTICE_DETAIL ADD COLUMN " + NoticeDetailDao.Properties.ClienCode.columnName + " TEXT;");



        }
    }

    /**
     * Creates the banking service table through its DAO instead of hand-written SQL, so its
     * columns match the generated entity exactly.
     */
    private class MigrationV18 implements Migration {

        @Override
        public Integer getVersion() {
            return 18;
        }

        @Override
        public void runMigration(final Database db) {



            // The true argument makes the DAO emit CREATE TABLE IF NOT EXISTS, so running this
            // when the table is already there does nothing.
            BankingServiceDao.createTable(db, true);


        }
    }


    /**
     * Creates the banking service table if absent and adds a cash-back column to SERVICE_DETAIL.
     */
    private class MigrationV16 implements Migration {

        @Override
        public Integer getVersion() {
            return 16;
        }

        @Override
        public void runMigration(final Database db) {



            // Same IF NOT EXISTS create as in MigrationV18, so running both steps on one database
            // does not fail on the second create.
            BankingServiceDao.createTable(db, true);
            db.execSQL("ALTER TABLE SERVICE_DETAIL ADD COLUMN " + ServiceDetailDao.Properties.CashBackView .columnName + "VARCHAR(100)");



        }
    }



    /**
     * Adds one column to each of three tables. execSQL throws on the first statement that fails,
     * so the statements after it do not run.
     */
    private class MigrationV15 implements Migration {

        @Override
        public Integer getVersion() {
            return 15;
        }

        @Override
        public void runMigration(final Database db) {



            db.execSQL("ALTER TABLE CARD_LESS_BANK ADD COLUMN " + CardLessBankDao.Properties.Fee .columnName + " REAL;");
            db.execSQL("ALTER TABLE SERVICE_DETAIL ADD COLUMN " + ServiceDetailDao.Properties.IsNew.columnName + " REAL;");
            db.execSQL("ALTER TABLE NOTICE_DETAIL ADD COLUMN " + NoticeDetailDao.Properties.Image.columnName + " TEXT;");


        }
    }
    private class MigrationV14 implements Migration {

        @Override
        public Integer getVersion() {
            return 14;
        }

        @Override
        public void runMigration(final Database db) {


            // The AUTOINCREMENT primary key means ids of deleted rows are not handed out again.
            // Every other column is nullable and has no default.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + "\"SAVED_PAYMENT_MODEL\" (\"_id\" INTEGER PRIMARY KEY  AUTOINCREMENT ," +
                    "\"TRANSACTION_IDENTIFIER\"  VARCHAR(100) ," +
                    "\"SERVICE_IDENTIFIER\"  VARCHAR(100) ," +
                    "\"MESSAGE\"  TEXT ," +
                    "\"DATE\"  VARCHAR(50) ," +
                    "\"SERVICE_TO\"  VARCHAR(250) ," +
                    "\"CODE\"  VARCHAR(250) ," +
                    "\"RESPONSE_STATUS\"  VARCHAR(250) ," +
                    "\"AMOUNT\" VARCHAR(100));");



        }
    }



    /**
     * Creates LOGIN_BANNER_DETAIL with an integer key and one TEXT image column; IF NOT EXISTS
     * makes a repeat run harmless.
     */
    private class MigrationV13 implements Migration {

        @Override
        public Integer getVersion() {
            return 13;
        }

        @Override
        public void runMigration(final Database db) {

            db.execSQL("CREATE TABLE IF NOT EXISTS " + "\"LOGIN_BANNER_DETAIL\" (\"_id\" INTEGER PRIMARY KEY NOT NULL ," +
                    "\"IMAGE\" TEXT" +
                    ");");



        }
    }

    /**
     * Adds an INTEGER column to SERVICE_DETAIL; like the other ALTER steps it fails if the column
     * is already present.
     */
    private class MigrationV12 implements Migration {

        @Override
        public Integer getVersion() {
            return 12;
        }

        @Override
        public void runMigration(final Database db) {

            db.execSQL("ALTER TABLE SERVICE_DETAIL ADD COLUMN " + ServiceDetailDao.Properties.Recentservice.columnName + " INTEGER;");



        }
    }

    /**
     * Creates FOOTER_BANNER_DETAIL with the same two-column shape as the login and home banner
     * tables.
     */
    private class MigrationV11 implements Migration {

        @Override
        public Integer getVersion() {
            return 11;
        }

        @Override
        public void runMigration(final Database db) {

            db.execSQL("CREATE TABLE IF NOT EXISTS " + "\"FOOTER_BANNER_DETAIL\" (\"_id\" INTEGER PRIMARY KEY NOT NULL ," +
            "\"IMAGE\" TEXT" +
            ");");



        }
    }

    private class MigrationV10 implements Migration {

        @Override
        public Integer getVersion() {
            return 10;
        }

        @Override
        public void runMigration(final Database db) {

            // CATEGORY_ID and FAVOURITE are NOT NULL with no default, so every insert into this
            // table must supply both; all other columns may be null.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + "\"RECENT_SERVICE_DETAIL\" (\"_id\" INTEGER PRIMARY KEY NOT NULL ," +
                    "\"URL\" TEXT," +
                    "\"MERCHANT\" TEXT," +
                    "\"UNIQUE_IDENTIFIER\" TEXT," +
                    "\"SERVICE\" TEXT," +
                    "\"STATUS\" TEXT," +
                    "\"LABEL_NAME\" TEXT," +
                    "\"LABEL_MAX_LENGTH\" TEXT," +
                    "\"LABEL_MIN_LENGTH\" TEXT," +
                    "\"LABEL_SAMPLE\" TEXT," +
                    "\"LABEL_PREFIX\" TEXT," +
                    "\"INSTRUCTIONS\" TEXT," +
                    "\"PRICE_INPUT\" INTEGER," +
                    "\"PRICE_RANGE\" TEXT," +
                    "\"NOTIFICATION_URL\" TEXT," +
                    "\"MIN_VALUE\" TEXT," +
                    "\"MAX_VALUE\" TEXT," +
                    "\"ICON\" TEXT," +
                    "\"CATEGORY_ID\" INTEGER NOT NULL ," +
                    "\"SERVICE_CATEGORY_NAME\" TEXT," +
                    "\"IS_NEW\" TEXT," +
                    "\"CASH_BACK_VIEW\" TEXT," +
                    "\"FAVOURITE\" INTEGER NOT NULL " +
                    ");");



        }
    }

    /**
     * Creates WALLET_DETAIL with no primary key.
     */
    private static class MigrationV9 implements Migration {

        @Override
        public Integer getVersion() {
            return 9;
        }

        @Override
        public void runMigration(final Database db) {

            // "ID" is a plain INTEGER, not INTEGER PRIMARY KEY, so it is not SQLite's rowid alias
            // and nothing stops duplicate or null ids.
            db.execSQL("CREATE TABLE  IF NOT EXISTS " + "\"WALLET_DETAIL\" (" +
                    "\"ID\" INTEGER," +
                    "\"NAME\" TEXT," +
                    "\"DESC_ONE_FIELD_NAME\" TEXT," +
                    "\"DESC_ONE_FIELD_TYPE\" TEXT," +
                    "\"DESC_ONE_FIXED_LENGTH\" INTEGER," +
                    "\"DESC_ONE_MIN_LENGTH\" INTEGER," +
                    "\"DESC_ONE_MAX_LENGTH\" INTEGER," +
                    "\"DESC_TWO_FIELD_NAME\" TEXT," +
                    "\"DESC_TWO_FIELD_TYPE\" TEXT," +
                    "\"DESC_TWO_FIXED_LENGTH\" INTEGER," +
                    "\"DESC_TWO_LENGTH\" INTEGER," +
                    "\"ICON\" TEXT);");




        }
    }

    /**
     * Creates DATE_NTIME_DETAIL, a two-column table with no key, so several rows may share an ID.
     */
    private static class MigrationV8 implements Migration {

        @Override
        public Integer getVersion() {
            return 8;
        }

        @Override
        public void runMigration(final Database db) {

            db.execSQL("CREATE TABLE  IF NOT EXISTS " + "\"DATE_NTIME_DETAIL\" (" +
                    "\"ID\" INTEGER," +
                    "\"DATE\" TEXT);");




        }
    }

    /**
     * Creates BANNER_DETAIL, keyed by "_id" with one TEXT image column.
     */
    private static class MigrationV7 implements Migration {

        @Override
        public Integer getVersion() {
            return 7;
        }

        @Override
        public void runMigration(final Database db) {

            db.execSQL("CREATE TABLE  IF NOT EXISTS " + "\"BANNER_DETAIL\" (\"_id\" INTEGER PRIMARY KEY NOT NULL ," +
            "\"IMAGE\" TEXT);");


        }
    }

    /**
     * Creates SMS_TOKEN_DETAILS with two nullable TEXT columns and no key or uniqueness rule.
     */
    private static class MigrationV6 implements Migration {

        @Override
        public Integer getVersion() {
            return 6;
        }

        @Override
        public void runMigration(final Database db) {

            db.execSQL("CREATE TABLE  IF NOT EXISTS " + "\"SMS_TOKEN_DETAILS\" (\"TOKEN\" TEXT,\"CLIENT\" TEXT);");



        }
    }



    /**
     * Creates KHANE_PANI_COUNTER as a keyless name/value table; nothing stops two rows with the
     * same NAME.
     */
    private static class MigrationV5 implements Migration {

        @Override
        public Integer getVersion() {
            return 5;
        }

        @Override
        public void runMigration(final Database db) {


            db.execSQL("CREATE TABLE IF NOT EXISTS " + "\"KHANE_PANI_COUNTER\" (\"NAME\" TEXT,\"VALUE\" TEXT);");



        }
    }


    /**
     * Creates two airline lookup tables. Each has a NOT NULL code or name column but no key, so
     * duplicate rows are accepted.
     */
    private static class MigrationV4 implements Migration {

        @Override
        public Integer getVersion() {
            return 4;
        }

        @Override
        public void runMigration(final Database db) {


            db.execSQL("CREATE TABLE IF NOT EXISTS " + "\"AIRLINES_NATIONALITY\" (\"NATIONALITY_NAME\" TEXT NOT NULL ,\"NATIONALITY_CODE\" TEXT);");
            db.execSQL("CREATE TABLE IF NOT EXISTS " + "\"AIRLINES_SECTOR\" (\"SECTOR_CODE\" TEXT NOT NULL ,\"SECTOR_NAME\" TEXT);");



        }
    }


    /**
     * Mixes table creation with a column addition. The two CREATE statements tolerate an existing
     * table, but the ALTER fails if NOTICE_DETAIL is missing or already has the column.
     */
    private static class MigrationV3 implements Migration {

        @Override
        public Integer getVersion() {
            return 3;
        }

        @Override
        public void runMigration(final Database db) {
            Log.i("DATABASE UPGRADE HELPER", "runMigration: "+getVersion());


            // OFFICE_CODE is UNIQUE, so inserting a second row with the same non-null code raises
            // a constraint error; SQLite still allows several rows with a null code.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + "\"NEA_OFFICE\" (\"STATUS\" TEXT,\"OFFICE_CODE\" TEXT UNIQUE ," +
                    "\"OFFICE\" TEXT);");
            db.execSQL("CREATE TABLE IF NOT EXISTS " + "\"SHORT_CODE_RESPONSE\" (\"STATUS\" TEXT," +
                    "\"CODE\" TEXT," +
                    "\"MESSAGE\" TEXT,\"DETAILS\" TEXT);");

            db.execSQL("ALTER TABLE NOTICE_DETAIL ADD COLUMN " + NoticeDetailDao.Properties.Channel.columnName + " TEXT;");

        }
    }



    /**
     * oldVersion and newVersion are not read, so every upgrade, whatever the version jump, runs
     * the same full recreate. Only tables of the classes listed below have their rows saved and
     * restored; any other table DaoMaster drops comes back empty.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {

        // Migrates all listed tables, keeping their data, by recreating the schema
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                // MigrationHelper calls this after dropping the tables; ifNotExists lets it ask
                // for CREATE ... IF NOT EXISTS.
                DaoMaster.createAllTables(db, ifNotExists);
            }
            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                // Called before recreation; with ifExists set, dropping a table that is not there
                // does not raise an error.
                DaoMaster.dropAllTables(db, ifExists);

            }
        },


                AccountDetailDao.class,
                AirlinesNationalityDao.class,
                AirlinesSectorDao.class,
                BankDetailDao.class,
                BankingServiceDao.class,
                BannerDetailDao.class,
                BeneficiaryDetailDao.class,
                BranchDetailDao.class,
                CardLessBankDao.class,
                CategoryDao.class,
                CityDetailDao.class,
                CustomerDetail2Dao.class,
                DataPackPackageDao.class,
                DateNtimeDetailDao.class,
                FavrioteAccountModelDao.class,
                FooterBannerDetailDao.class,
                KhanePaniCounterDao.class,
                LoginBannerDetailsDao.class,
                NeaOfficeDao.class,
                NoticeDetailDao.class,
                RemimderModelDao.class,
                SavedPaymentModelDao.class,
                ServiceDetailDao.class,
                ShortCodeResponseDao.class,
                SmsTokenDetailsDao.class,
                StateDetailDao.class,
                TokenResponseDao.class,
                VerifyResponseDao.class,
                WalletDetailDao.class



        );

    }


    /**
     * Returns the list of schema migrations, sorted by version.
     */

    private List<Migration> getMigrations() {
        // The steps are added by hand, and the sort below puts them in version order no matter the
        // order of the add calls.
        List<Migration> migrations = new ArrayList<>();
        migrations.add(new MigrationV3());
        migrations.add(new MigrationV4());
        migrations.add(new MigrationV5());
        migrations.add(new MigrationV6());
        migrations.add(new MigrationV7());
        migrations.add(new MigrationV8());
        migrations.add(new MigrationV9());
        migrations.add(new MigrationV10());
        migrations.add(new MigrationV11());
        migrations.add(new MigrationV12());
        migrations.add(new MigrationV13());
        migrations.add(new MigrationV14());
        migrations.add(new MigrationV15());
        migrations.add(new MigrationV18());
        migrations.add(new MigrationV19());
        Collections.sort(migrations, new Comparator<Migration>() {
            @Override
            public int compare(Migration migration1, Migration migration2) {
                // getVersion returns a boxed Integer, so compareTo orders by number: 9 comes
                // before 10, unlike a string comparison. For example, comparing V18 with V19 gives
                // 18.compareTo(19) = -1, which puts V18 first.
                return migration1.getVersion().compareTo(migration2.getVersion());
            }
        });
        return migrations;
    }

    /**
     * Contract for one schema step: getVersion is its version number and the sort key in
     * getMigrations, and runMigration applies its SQL to the open database.
     */
    private  interface Migration {
        public Integer getVersion();
        public void runMigration(Database db);
    }
}
