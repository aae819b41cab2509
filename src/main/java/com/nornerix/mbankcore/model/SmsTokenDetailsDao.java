/*
 * Maps SmsTokenDetails objects to rows of the keyless SQLite table SMS_TOKEN_DETAILS through
 * greenDAO's AbstractDao. Both columns are nullable TEXT. bindValues writes token and client to
 * statement parameters 1 and 2, and readEntity reads them back from cursor columns offset+0 and
 * offset+1. Because the key type is Void, every key method returns null or false, and a saved row
 * cannot be found again by key.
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
 * DAO for table "SMS_TOKEN_DETAILS".
*/
public class SmsTokenDetailsDao extends AbstractDao<SmsTokenDetails, Void> {

    public static final String TABLENAME = "SMS_TOKEN_DETAILS";

    /**
     * Properties of entity SmsTokenDetails.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is token and ordinal 1 is client. bindValues uses each ordinal plus 1 as its
         * parameter index.
         */
        public final static Property Token = new Property(0, String.class, "token", false, "TOKEN");
        public final static Property Client = new Property(1, String.class, "client", false, "CLIENT");
    }


    public SmsTokenDetailsDao(DaoConfig config) {
        super(config);
    }
    
    public SmsTokenDetailsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true adds IF NOT EXISTS, so repeating the call on an existing table is harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SMS_TOKEN_DETAILS\" (" + //
                "\"TOKEN\" TEXT," + // 0: token
                "\"CLIENT\" TEXT);"); // 1: client
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Passing false makes the drop fail with an SQL error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SMS_TOKEN_DETAILS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SmsTokenDetails entity) {
        // Clearing first ensures a null token or client is stored as NULL rather than keeping a
        // value bound for an earlier entity.
        stmt.clearBindings();
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(1, token);
        }
 
        String client = entity.getClient();
        if (client != null) {
            stmt.bindString(2, client);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for the Android SQLiteStatement; keep the two
     * identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SmsTokenDetails entity) {
        stmt.clearBindings();
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(1, token);
        }
 
        String client = entity.getClient();
        if (client != null) {
            stmt.bindString(2, client);
        }
    }

    /**
     * No key column exists, so this always yields null.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public SmsTokenDetails readEntity(Cursor cursor, int offset) {
        // SQL NULL in either column becomes a null field.
        SmsTokenDetails entity = new SmsTokenDetails( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // token
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // client
        );
        return entity;
    }
     
    /**
     * Overwrites both fields of the given entity with the row's values, nulls included.
     */
    @Override
    public void readEntity(Cursor cursor, SmsTokenDetails entity, int offset) {
        entity.setToken(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setClient(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * The insert's row id has no field to go into, so it is discarded.
     */
    @Override
    protected final Void updateKeyAfterInsert(SmsTokenDetails entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(SmsTokenDetails entity) {
        return null;
    }

    /**
     * Always false, because no SmsTokenDetails carries a key.
     */
    @Override
    public boolean hasKey(SmsTokenDetails entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
