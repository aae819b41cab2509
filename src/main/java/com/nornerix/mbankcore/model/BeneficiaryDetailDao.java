/*
 * Maps BeneficiaryDetail to the BENEFICIARY_DETAIL SQLite table through greenDAO. createTable and
 * dropTable manage the schema, the bindValues pair writes an entity's four fields into an insert
 * or update statement, and the readEntity pair turns a cursor row back into an entity. The table
 * has no primary key column, so the key type is Void and the key methods return null or false.
 * Column order in Properties, in the CREATE statement, in the bind slots and in the cursor offsets
 * must stay the same, since each is addressed by position only.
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
 * DAO for table "BENEFICIARY_DETAIL".
*/
public class BeneficiaryDetailDao extends AbstractDao<BeneficiaryDetail, Void> {

    public static final String TABLENAME = "BENEFICIARY_DETAIL";

    /**
     * Properties of entity BeneficiaryDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 give each column's position; none is flagged as primary key, and id has
         * no property, so it is never written.
         */
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
        public final static Property AccountNumber = new Property(1, String.class, "accountNumber", false, "ACCOUNT_NUMBER");
        public final static Property BranchCode = new Property(2, String.class, "branchCode", false, "BRANCH_CODE");
        public final static Property BankBranchId = new Property(3, long.class, "bankBranchId", false, "BANK_BRANCH_ID");
    }


    public BeneficiaryDetailDao(DaoConfig config) {
        super(config);
    }
    
    public BeneficiaryDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // BANK_BRANCH_ID is NOT NULL to match the primitive long field; the three text columns may
        // hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"BENEFICIARY_DETAIL\" (" + //
                "\"NAME\" TEXT," + // 0: name
                "\"ACCOUNT_NUMBER\" TEXT," + // 1: accountNumber
                "\"BRANCH_CODE\" TEXT," + // 2: branchCode
                "\"BANK_BRANCH_ID\" INTEGER NOT NULL );"); // 3: bankBranchId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BENEFICIARY_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BeneficiaryDetail entity) {
        // Clearing first matters because null strings are skipped rather than bound; a cleared
        // slot is NULL in SQLite, whereas a reused statement would otherwise keep the previous
        // entity's value there.
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(2, accountNumber);
        }
 
        String branchCode = entity.getBranchCode();
        if (branchCode != null) {
            stmt.bindString(3, branchCode);
        }
        // Bound with no null check, since a primitive cannot be null; an unset value is stored as
        // 0.
        stmt.bindLong(4, entity.getBankBranchId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BeneficiaryDetail entity) {
        // Same mapping as the DatabaseStatement overload, for the platform statement type; the two
        // must change together.
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(2, accountNumber);
        }
 
        String branchCode = entity.getBranchCode();
        if (branchCode != null) {
            stmt.bindString(3, branchCode);
        }
        stmt.bindLong(4, entity.getBankBranchId());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public BeneficiaryDetail readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so field i is read at offset +
        // i; with offset 0, BANK_BRANCH_ID is read at 3. The null checks keep SQL NULL text as
        // Java null.
        BeneficiaryDetail entity = new BeneficiaryDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accountNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // branchCode
            cursor.getLong(offset + 3) // bankBranchId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BeneficiaryDetail entity, int offset) {
        // Refills an existing instance with the same offsets; its id is left as it was.
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAccountNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBranchCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBankBranchId(cursor.getLong(offset + 3));
     }
    
    /**
     * The new SQLite rowid is dropped, since the entity has no key property to hold it.
     */
    @Override
    protected final Void updateKeyAfterInsert(BeneficiaryDetail entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(BeneficiaryDetail entity) {
        return null;
    }

    @Override
    public boolean hasKey(BeneficiaryDetail entity) {
        // Reports that no entity carries a key.
        return false;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
