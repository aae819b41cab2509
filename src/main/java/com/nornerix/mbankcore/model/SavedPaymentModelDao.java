/*
 * Maps SavedPaymentModel objects to the SAVED_PAYMENT_MODEL SQLite table for greenDAO, with an
 * autoincrement id and eight nullable text columns. AbstractDao calls bindValues to fill insert
 * and update statements, readKey and readEntity to rebuild objects from cursor rows, and
 * updateKeyAfterInsert to store the assigned id on the entity. The column order (id,
 * transactionIdentifier, serviceIdentifier, message, date, serviceTo, code, responseStatus,
 * amount) is repeated in the Properties ordinals, the CREATE TABLE text, the bind indexes and the
 * cursor offsets, and all four must change together.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.model.transactionmodel.SavedPaymentModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SAVED_PAYMENT_MODEL".
*/
public class SavedPaymentModelDao extends AbstractDao<SavedPaymentModel, Long> {

    public static final String TABLENAME = "SAVED_PAYMENT_MODEL";

    /**
     * Properties of entity SavedPaymentModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column _id; each property's bind index is its ordinal plus one, so
         * Amount, with ordinal 8, binds at index 9.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TransactionIdentifier = new Property(1, String.class, "transactionIdentifier", false, "TRANSACTION_IDENTIFIER");
        public final static Property ServiceIdentifier = new Property(2, String.class, "serviceIdentifier", false, "SERVICE_IDENTIFIER");
        public final static Property Message = new Property(3, String.class, "message", false, "MESSAGE");
        /**
         * Stored as TEXT in whatever format the entity holds; no date type or conversion is
         * applied when it is written or read.
         */
        public final static Property Date = new Property(4, String.class, "date", false, "DATE");
        public final static Property ServiceTo = new Property(5, String.class, "serviceTo", false, "SERVICE_TO");
        public final static Property Code = new Property(6, String.class, "code", false, "CODE");
        public final static Property ResponseStatus = new Property(7, String.class, "responseStatus", false, "RESPONSE_STATUS");
        /**
         * Amount is stored as TEXT, so SQL ordering and comparisons on it are textual: '9.50'
         * sorts after '10.00', and any sum or range check needs the value parsed first.
         */
        public final static Property Amount = new Property(8, String.class, "amount", false, "AMOUNT");
    }


    public SavedPaymentModelDao(DaoConfig config) {
        super(config);
    }
    
    public SavedPaymentModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, the statement does nothing when the table already exists, so it can
        // run on every start without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite never reuse an _id, even after the highest row is deleted;
        // SQLite keeps an internal sequence table to do this.
        db.execSQL("CREATE TABLE " + constraint + "\"SAVED_PAYMENT_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TRANSACTION_IDENTIFIER\" TEXT," + // 1: transactionIdentifier
                "\"SERVICE_IDENTIFIER\" TEXT," + // 2: serviceIdentifier
                "\"MESSAGE\" TEXT," + // 3: message
                "\"DATE\" TEXT," + // 4: date
                "\"SERVICE_TO\" TEXT," + // 5: serviceTo
                "\"CODE\" TEXT," + // 6: code
                "\"RESPONSE_STATUS\" TEXT," + // 7: responseStatus
                "\"AMOUNT\" TEXT);"); // 8: amount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAVED_PAYMENT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SavedPaymentModel entity) {
        // Cleared first because the statement is reused, so a null field inserts NULL instead of
        // the last entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id unbound, so SQLite assigns the next autoincrement value.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each nullable column follows the same pattern: it is bound only when non-null, at its
        // ordinal plus one.
        String transactionIdentifier = entity.getTransactionIdentifier();
        if (transactionIdentifier != null) {
            stmt.bindString(2, transactionIdentifier);
        }
 
        String serviceIdentifier = entity.getServiceIdentifier();
        if (serviceIdentifier != null) {
            stmt.bindString(3, serviceIdentifier);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(4, message);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
 
        String serviceTo = entity.getServiceTo();
        if (serviceTo != null) {
            stmt.bindString(6, serviceTo);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(7, code);
        }
 
        String responseStatus = entity.getResponseStatus();
        if (responseStatus != null) {
            stmt.bindString(8, responseStatus);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(9, amount);
        }
    }

    /**
     * Duplicates the DatabaseStatement version for Android's SQLiteStatement; both overloads must
     * keep the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SavedPaymentModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String transactionIdentifier = entity.getTransactionIdentifier();
        if (transactionIdentifier != null) {
            stmt.bindString(2, transactionIdentifier);
        }
 
        String serviceIdentifier = entity.getServiceIdentifier();
        if (serviceIdentifier != null) {
            stmt.bindString(3, serviceIdentifier);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(4, message);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
 
        String serviceTo = entity.getServiceTo();
        if (serviceTo != null) {
            stmt.bindString(6, serviceTo);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(7, code);
        }
 
        String responseStatus = entity.getResponseStatus();
        if (responseStatus != null) {
            stmt.bindString(8, responseStatus);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(9, amount);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at the cursor's offset and returns null for a NULL _id rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SavedPaymentModel readEntity(Cursor cursor, int offset) {
        // Builds the entity through the nine-argument constructor in column order; with offset 3,
        // for example, id comes from column 3 and amount from column 11.
        SavedPaymentModel entity = new SavedPaymentModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // transactionIdentifier
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // serviceIdentifier
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // message
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // serviceTo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // code
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // responseStatus
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // amount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SavedPaymentModel entity, int offset) {
        // Fills an existing object in place from the row, with the same offsets and null handling
        // as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTransactionIdentifier(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setServiceIdentifier(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMessage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setServiceTo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setResponseStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAmount(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SavedPaymentModel entity, long rowId) {
        // Stores the rowid that SQLite returned on the entity, so an object inserted with a null
        // id afterwards holds its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SavedPaymentModel entity) {
        // Accepts null and returns null, unlike hasKey, which dereferences the entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SavedPaymentModel entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
