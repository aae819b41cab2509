/*
 * Maps AccountDetail to the SQLite table ACCOUNT_DETAIL for greenDAO. Four places must agree on
 * column order: the Properties ordinals, the CREATE TABLE order, the bind indexes (ordinal + 1,
 * since statement parameters count from 1) and the cursor reads (offset + ordinal). id is the row
 * key; inserts bind it straight from the entity, and readKey, getKey and updateKeyAfterInsert all
 * work on it.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ACCOUNT_DETAIL".
*/
public class AccountDetailDao extends AbstractDao<AccountDetail, Long> {

    /**
     * Must match the quoted name in the CREATE and DROP statements, which repeat it instead of
     * using this constant.
     */
    public static final String TABLENAME = "ACCOUNT_DETAIL";

    /**
     * Properties of entity AccountDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, type, field name, primary-key flag and column name; only Id
         * is a primary key, and it maps to "_id".
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property AccountNumber = new Property(1, String.class, "accountNumber", false, "ACCOUNT_NUMBER");
        public final static Property AccountMode = new Property(2, String.class, "accountMode", false, "ACCOUNT_MODE");
        public final static Property MainCode = new Property(3, String.class, "mainCode", false, "MAIN_CODE");
        public final static Property Bank = new Property(4, String.class, "bank", false, "BANK");
        public final static Property Branch = new Property(5, String.class, "branch", false, "BRANCH");
    }


    public AccountDetailDao(DaoConfig config) {
        super(config);
    }
    
    public AccountDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists lets setup run against a database that already has the table without
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so SQLite treats it as the rowid; the other columns are
        // nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"ACCOUNT_NUMBER\" TEXT," + // 1: accountNumber
                "\"ACCOUNT_MODE\" TEXT," + // 2: accountMode
                "\"MAIN_CODE\" TEXT," + // 3: mainCode
                "\"BANK\" TEXT," + // 4: bank
                "\"BRANCH\" TEXT);"); // 5: branch
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AccountDetail entity) {
        // Clearing drops the previous entity's values, so a null field here binds SQL NULL rather
        // than an old value.
        stmt.clearBindings();
        // id is always bound; for example, an entity made with the no-arg constructor is stored
        // with _id 0.
        stmt.bindLong(1, entity.getId());
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(2, accountNumber);
        }
 
        String accountMode = entity.getAccountMode();
        if (accountMode != null) {
            stmt.bindString(3, accountMode);
        }
 
        String mainCode = entity.getMainCode();
        if (mainCode != null) {
            stmt.bindString(4, mainCode);
        }
 
        String bank = entity.getBank();
        if (bank != null) {
            stmt.bindString(5, bank);
        }
 
        String branch = entity.getBranch();
        if (branch != null) {
            stmt.bindString(6, branch);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AccountDetail entity) {
        // Same bindings as the DatabaseStatement version above; the two must change together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(2, accountNumber);
        }
 
        String accountMode = entity.getAccountMode();
        if (accountMode != null) {
            stmt.bindString(3, accountMode);
        }
 
        String mainCode = entity.getMainCode();
        if (mainCode != null) {
            stmt.bindString(4, mainCode);
        }
 
        String bank = entity.getBank();
        if (bank != null) {
            stmt.bindString(5, bank);
        }
 
        String branch = entity.getBranch();
        if (branch != null) {
            stmt.bindString(6, branch);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; the key is the first of them.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public AccountDetail readEntity(Cursor cursor, int offset) {
        // Strings become null for NULL columns; the id needs no check because _id is NOT NULL.
        AccountDetail entity = new AccountDetail( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accountNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // accountMode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mainCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bank
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // branch
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AccountDetail entity, int offset) {
        // Overwrites every field of an existing entity, id included.
        entity.setId(cursor.getLong(offset + 0));
        entity.setAccountNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccountMode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMainCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBank(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBranch(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AccountDetail entity, long rowId) {
        // Copies SQLite's row id into the entity; because _id is the rowid, this matches the bound
        // id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AccountDetail entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AccountDetail entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Rows can be updated in place by their key.
        return true;
    }
    
}
