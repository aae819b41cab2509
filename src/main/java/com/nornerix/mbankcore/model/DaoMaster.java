/*
 * Builds the greenDAO database layer for this app's entities by pairing one schema version with a
 * fixed list of DAO classes. The helpers open the database at that version, and the static create
 * and drop methods build or remove every table on first open or upgrade. The constructor registers
 * each DAO's configuration into a shared map that every session reuses, so a DaoMaster must exist
 * before a session is made. To add an entity, put its DAO in all three lists: create, drop and
 * register.
 */
package com.nornerix.mbankcore.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Both the open helpers and the base class receive this value, so raising it makes an existing
     * database upgrade on next open; with DevOpenHelper a device stored at 28 opened at 29 loses
     * every row.
     */
    public static final int SCHEMA_VERSION = 29;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO issues its own CREATE TABLE; ifNotExists true lets this run against a database
        // that already holds some of the tables, while false fails on any table already present.
        BankingServiceDao.createTable(db, ifNotExists);
        AccountDetailDao.createTable(db, ifNotExists);
        AirlinesNationalityDao.createTable(db, ifNotExists);
        AirlinesSectorDao.createTable(db, ifNotExists);
        BankDetailDao.createTable(db, ifNotExists);
        BannerDetailDao.createTable(db, ifNotExists);
        BeneficiaryDetailDao.createTable(db, ifNotExists);
        BranchDetailDao.createTable(db, ifNotExists);
        CardLessBankDao.createTable(db, ifNotExists);
        CategoryDao.createTable(db, ifNotExists);
        CityDetailDao.createTable(db, ifNotExists);
        CustomerDetail2Dao.createTable(db, ifNotExists);
        DateNtimeDetailDao.createTable(db, ifNotExists);
        FavrioteAccountModelDao.createTable(db, ifNotExists);
        FooterBannerDetailDao.createTable(db, ifNotExists);
        KhanePaniCounterDao.createTable(db, ifNotExists);
        LoginBannerDetailsDao.createTable(db, ifNotExists);
        NeaOfficeDao.createTable(db, ifNotExists);
        ServiceDetailDao.createTable(db, ifNotExists);
        ShortCodeResponseDao.createTable(db, ifNotExists);
        SmsTokenDetailsDao.createTable(db, ifNotExists);
        StateDetailDao.createTable(db, ifNotExists);
        TokenResponseDao.createTable(db, ifNotExists);
        SavedPaymentModelDao.createTable(db, ifNotExists);
        VerifyResponseDao.createTable(db, ifNotExists);
        WalletDetailDao.createTable(db, ifNotExists);
        NoticeDetailDao.createTable(db, ifNotExists);
        DataPackPackageDao.createTable(db, ifNotExists);
        RemimderModelDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // onUpgrade passes true here so a table absent from the older schema does not abort the
        // drop partway through.
        BankingServiceDao.dropTable(db, ifExists);
        AccountDetailDao.dropTable(db, ifExists);
        AirlinesNationalityDao.dropTable(db, ifExists);
        AirlinesSectorDao.dropTable(db, ifExists);
        BankDetailDao.dropTable(db, ifExists);
        BannerDetailDao.dropTable(db, ifExists);
        BeneficiaryDetailDao.dropTable(db, ifExists);
        BranchDetailDao.dropTable(db, ifExists);
        CardLessBankDao.dropTable(db, ifExists);
        CategoryDao.dropTable(db, ifExists);
        CityDetailDao.dropTable(db, ifExists);
        CustomerDetail2Dao.dropTable(db, ifExists);
        DateNtimeDetailDao.dropTable(db, ifExists);
        FavrioteAccountModelDao.dropTable(db, ifExists);
        FooterBannerDetailDao.dropTable(db, ifExists);
        KhanePaniCounterDao.dropTable(db, ifExists);
        LoginBannerDetailsDao.dropTable(db, ifExists);
        NeaOfficeDao.dropTable(db, ifExists);
        ServiceDetailDao.dropTable(db, ifExists);
        ShortCodeResponseDao.dropTable(db, ifExists);
        SmsTokenDetailsDao.dropTable(db, ifExists);
        StateDetailDao.dropTable(db, ifExists);
        TokenResponseDao.dropTable(db, ifExists);
        SavedPaymentModelDao.dropTable(db, ifExists);
        VerifyResponseDao.dropTable(db, ifExists);
        WalletDetailDao.dropTable(db, ifExists);
        NoticeDetailDao.dropTable(db, ifExists);
        DataPackPackageDao.dropTable(db, ifExists);
        RemimderModelDao.dropTable(db, ifExists);
    }
    
    /**
     * Subclasses choose the upgrade policy by overriding onUpgrade, as DevOpenHelper does; this
     * class only handles first creation.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // The Android helper compares this version with the one stored in the file, calling
            // onCreate for a new file and onUpgrade when the stored version is lower.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is enough here because onCreate runs only for a freshly created database file,
            // which has no tables yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping must come before onCreate, which creates without IF NOT EXISTS and would
            // fail on tables that still exist.
            dropAllTables(db, true);
            // The schema is rebuilt empty, so the upgrade keeps structure but no data.
            onCreate(db);
        }
    }

    public static DaoSession newDevSession(Context context, String name) {
        // Opening for writing is the point where the file is created or upgraded, so onCreate or
        // onUpgrade runs during this call.
        Database db = new DevOpenHelper(context,name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's adapter so both constructors share the
        // registration below.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each call stores one DAO's table configuration in daoConfigMap; a DAO left out here
        // cannot be reached from sessions even if its table exists.
        registerDaoClass(BankingServiceDao.class);
        registerDaoClass(AccountDetailDao.class);
        registerDaoClass(AirlinesNationalityDao.class);
        registerDaoClass(AirlinesSectorDao.class);
        registerDaoClass(BankDetailDao.class);
        registerDaoClass(BannerDetailDao.class);
        registerDaoClass(BeneficiaryDetailDao.class);
        registerDaoClass(BranchDetailDao.class);
        registerDaoClass(CardLessBankDao.class);
        registerDaoClass(CategoryDao.class);
        registerDaoClass(CityDetailDao.class);
        registerDaoClass(CustomerDetail2Dao.class);
        registerDaoClass(DateNtimeDetailDao.class);
        registerDaoClass(FavrioteAccountModelDao.class);
        registerDaoClass(FooterBannerDetailDao.class);
        registerDaoClass(KhanePaniCounterDao.class);
        registerDaoClass(LoginBannerDetailsDao.class);
        registerDaoClass(NeaOfficeDao.class);
        registerDaoClass(ServiceDetailDao.class);
        registerDaoClass(ShortCodeResponseDao.class);
        registerDaoClass(SmsTokenDetailsDao.class);
        registerDaoClass(StateDetailDao.class);
        registerDaoClass(TokenResponseDao.class);
        registerDaoClass(SavedPaymentModelDao.class);
        registerDaoClass(VerifyResponseDao.class);
        registerDaoClass(WalletDetailDao.class);
        registerDaoClass(NoticeDetailDao.class);
        registerDaoClass(DataPackPackageDao.class);
        registerDaoClass(RemimderModelDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities by key for the session's life, so loading the same
        // row twice returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets callers pick another scope, such as None, to skip that cache when fresh objects are
        // needed on every load.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
