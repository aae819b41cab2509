/*
 * Maps FavrioteAccountModel objects to a five-column table of nullable text values that has no
 * primary key. The static methods create and drop the table. The two bindValues overloads write an
 * entity's fields into statement parameters 1 to 5, and the two readEntity overloads read the same
 * fields back from cursor columns offset to offset plus 4, one building a new object and one
 * refilling an existing one. Because the key type is Void, every key method reports that no key
 * exists, so rows cannot be found or matched by key.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.model.favrioute_account.model.FavrioteAccountModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FAVRIOTE_ACCOUNT_MODEL".
*/
public class FavrioteAccountModelDao extends AbstractDao<FavrioteAccountModel, Void> {

    /**
     * Unquoted table name; the SQL in createTable and dropTable quotes the same name.
     */
    public static final String TABLENAME = "FAVRIOTE_ACCOUNT_MODEL";

    /**
     * Properties of entity FavrioteAccountModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag (false for all
         * five) and column name. The ordinal is the cursor position relative to offset, and one
         * less than the bind index; for example, AccountNumber has ordinal 2, binds at 3 and is
         * read from offset plus 2.
         */
        public final static Property BankName = new Property(0, String.class, "bankName", false, "BANK_NAME");
        public final static Property BankId = new Property(1, String.class, "bankId", false, "BANK_ID");
        public final static Property AccountNumber = new Property(2, String.class, "accountNumber", false, "ACCOUNT_NUMBER");
        public final static Property AcccountHolderName = new Property(3, String.class, "acccountHolderName", false, "ACCCOUNT_HOLDER_NAME");
        public final static Property Amount = new Property(4, String.class, "amount", false, "AMOUNT");
    }


    /**
     * Builds the object without a session, so it cannot reach one.
     */
    public FavrioteAccountModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The constructor used by DaoSession, which links this object to its owning session.
     */
    public FavrioteAccountModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table does nothing instead of failing. No column is declared as a key and
        // all are TEXT, so duplicates and nulls are accepted and amount is stored as text.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FAVRIOTE_ACCOUNT_MODEL\" (" + //
                "\"BANK_NAME\" TEXT," + // 0: bankName
                "\"BANK_ID\" TEXT," + // 1: bankId
                "\"ACCOUNT_NUMBER\" TEXT," + // 2: accountNumber
                "\"ACCCOUNT_HOLDER_NAME\" TEXT," + // 3: acccountHolderName
                "\"AMOUNT\" TEXT);"); // 4: amount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAVRIOTE_ACCOUNT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FavrioteAccountModel entity) {
        // Clearing first matters because the statement may be reused: a null field skips its bind,
        // leaving that parameter as SQL NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        String bankName = entity.getBankName();
        if (bankName != null) {
            stmt.bindString(1, bankName);
        }
 
        String bankId = entity.getBankId();
        if (bankId != null) {
            stmt.bindString(2, bankId);
        }
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(3, accountNumber);
        }
 
        String acccountHolderName = entity.getAcccountHolderName();
        if (acccountHolderName != null) {
            stmt.bindString(4, acccountHolderName);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(5, amount);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FavrioteAccountModel entity) {
        stmt.clearBindings();
 
        String bankName = entity.getBankName();
        if (bankName != null) {
            stmt.bindString(1, bankName);
        }
 
        String bankId = entity.getBankId();
        if (bankId != null) {
            stmt.bindString(2, bankId);
        }
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(3, accountNumber);
        }
 
        String acccountHolderName = entity.getAcccountHolderName();
        if (acccountHolderName != null) {
            stmt.bindString(4, acccountHolderName);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(5, amount);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is never a key to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public FavrioteAccountModel readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward, so this works when the row starts partway through a
        // wider cursor. For example, with offset 5 bankName comes from column 5 and amount from
        // column 9. A SQL NULL becomes a Java null rather than an empty string.
        FavrioteAccountModel entity = new FavrioteAccountModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // bankName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bankId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // accountNumber
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // acccountHolderName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // amount
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FavrioteAccountModel entity, int offset) {
        // Refills an existing object through its setters, in the same column order as the
        // constructor call above.
        entity.setBankName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBankId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccountNumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAcccountHolderName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAmount(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(FavrioteAccountModel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(FavrioteAccountModel entity) {
        // With no key, hasKey returns false, so greenDAO's save() always inserts and never
        // updates. As a result, saving the same object twice stores two rows.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FavrioteAccountModel entity) {
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, matching the in-place readEntity overload above that writes fields back
        // through setters.
        return true;
    }
    
}
