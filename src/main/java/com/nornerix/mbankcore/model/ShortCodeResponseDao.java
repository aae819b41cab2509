/*
 * Maps ShortCodeResponse objects to rows of the SQLite table SHORT_CODE_RESPONSE through
 * greenDAO's AbstractDao. The table has four nullable TEXT columns and no primary key, so the key
 * type is Void: readKey, getKey and updateKeyAfterInsert return null, and hasKey returns false.
 * Writes go through bindValues, which fills statement parameters 1 to 4 in column order. Reads go
 * through readEntity, which takes cursor columns offset+0 to offset+3 in that same order.
 * createTable and dropTable are static, so schema setup needs no DAO instance.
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
 * DAO for table "SHORT_CODE_RESPONSE".
*/
public class ShortCodeResponseDao extends AbstractDao<ShortCodeResponse, Void> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "SHORT_CODE_RESPONSE";

    /**
     * Properties of entity ShortCodeResponse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 are the column positions used by readEntity, and the bindValues indexes
         * are these ordinals plus 1 because SQL parameters count from 1. The false argument marks
         * none of them as a primary key.
         */
        public final static Property Status = new Property(0, String.class, "status", false, "STATUS");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property Message = new Property(2, String.class, "message", false, "MESSAGE");
        public final static Property Details = new Property(3, String.class, "details", false, "DETAILS");
    }


    public ShortCodeResponseDao(DaoConfig config) {
        super(config);
    }
    
    public ShortCodeResponseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS
        // "SHORT_CODE_RESPONSE" (...). Calling it on an existing table then does nothing instead
        // of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SHORT_CODE_RESPONSE\" (" + //
                "\"STATUS\" TEXT," + // 0: status
                "\"CODE\" TEXT," + // 1: code
                "\"MESSAGE\" TEXT," + // 2: message
                "\"DETAILS\" TEXT);"); // 3: details
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHORT_CODE_RESPONSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShortCodeResponse entity) {
        // Bindings are cleared first because the statement may be reused. Without this, a null
        // field would leave the previous entity's value bound at that index instead of NULL.
        stmt.clearBindings();
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(1, status);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(3, message);
        }
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(4, details);
        }
    }

    /**
     * Binds the same way as the DatabaseStatement overload but works on the raw Android
     * SQLiteStatement. Both overloads must change together when columns are added or reordered.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ShortCodeResponse entity) {
        stmt.clearBindings();
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(1, status);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(3, message);
        }
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(4, details);
        }
    }

    /**
     * The table has no key column, so there is nothing to read.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public ShortCodeResponse readEntity(Cursor cursor, int offset) {
        // Each isNull check turns SQL NULL into a null field. Adding offset to every index lets
        // the four columns start anywhere in the cursor row.
        ShortCodeResponse entity = new ShortCodeResponse( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // status
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // message
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // details
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ShortCodeResponse entity, int offset) {
        // Refills an existing entity in place, using the same column-to-field mapping as the
        // constructor path above.
        entity.setStatus(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMessage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDetails(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /**
     * With no key field, the row id returned by the insert is dropped and the entity is left
     * unchanged.
     */
    @Override
    protected final Void updateKeyAfterInsert(ShortCodeResponse entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(ShortCodeResponse entity) {
        return null;
    }

    /**
     * Always false, because no ShortCodeResponse carries a key.
     */
    @Override
    public boolean hasKey(ShortCodeResponse entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
