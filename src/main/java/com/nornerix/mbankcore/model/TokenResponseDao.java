/*
 * Maps TokenResponse objects to and from the TOKEN_RESPONSE SQLite table through greenDAO's
 * AbstractDao. The column order is the same in Properties, createTable, bindValues and readEntity:
 * ordinals 0 to 4 in the cursor are bind indexes 1 to 5, because SQL parameters count from one.
 * The table has no key column, so every key method reports no key.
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
 * DAO for table "TOKEN_RESPONSE".
*/
public class TokenResponseDao extends AbstractDao<TokenResponse, Void> {

    public static final String TABLENAME = "TOKEN_RESPONSE";

    /**
     * Properties of entity TokenResponse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 here is cursor column offset+0 in readEntity and bind index 1 in bindValues;
         * false marks the column as not the primary key, and the last argument is the SQL column
         * name.
         */
        public final static Property AccessToken = new Property(0, String.class, "accessToken", false, "ACCESS_TOKEN");
        public final static Property TokenType = new Property(1, String.class, "tokenType", false, "TOKEN_TYPE");
        public final static Property RefreshToken = new Property(2, String.class, "refreshToken", false, "REFRESH_TOKEN");
        public final static Property ExpiresIn = new Property(3, Integer.class, "expiresIn", false, "EXPIRES_IN");
        public final static Property Scope = new Property(4, String.class, "scope", false, "SCOPE");
    }


    public TokenResponseDao(DaoConfig config) {
        super(config);
    }
    
    public TokenResponseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false, execSQL fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column has a NOT NULL constraint, which matches bindValues: a null field is left
        // unbound and so is stored as SQL NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TOKEN_RESPONSE\" (" + //
                "\"ACCESS_TOKEN\" TEXT," + // 0: accessToken
                "\"TOKEN_TYPE\" TEXT," + // 1: tokenType
                "\"REFRESH_TOKEN\" TEXT," + // 2: refreshToken
                "\"EXPIRES_IN\" INTEGER," + // 3: expiresIn
                "\"SCOPE\" TEXT);"); // 4: scope
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOKEN_RESPONSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TokenResponse entity) {
        // A statement may be reused across entities, and null fields are skipped below, so without
        // this clear a null field would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(1, accessToken);
        }
 
        String tokenType = entity.getTokenType();
        if (tokenType != null) {
            stmt.bindString(2, tokenType);
        }
 
        String refreshToken = entity.getRefreshToken();
        if (refreshToken != null) {
            stmt.bindString(3, refreshToken);
        }
 
        Integer expiresIn = entity.getExpiresIn();
        if (expiresIn != null) {
            // The Integer is unboxed and widened to long for bindLong; for example, an expiresIn
            // of 3600 binds as 3600L.
            stmt.bindLong(4, expiresIn);
        }
 
        String scope = entity.getScope();
        if (scope != null) {
            stmt.bindString(5, scope);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TokenResponse entity) {
        // Does the same binding as the DatabaseStatement overload above, but on the raw Android
        // SQLiteStatement; the two must stay in step if a column is added.
        stmt.clearBindings();
 
        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(1, accessToken);
        }
 
        String tokenType = entity.getTokenType();
        if (tokenType != null) {
            stmt.bindString(2, tokenType);
        }
 
        String refreshToken = entity.getRefreshToken();
        if (refreshToken != null) {
            stmt.bindString(3, refreshToken);
        }
 
        Integer expiresIn = entity.getExpiresIn();
        if (expiresIn != null) {
            stmt.bindLong(4, expiresIn);
        }
 
        String scope = entity.getScope();
        if (scope != null) {
            stmt.bindString(5, scope);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The key type is Void and no column serves as a key, so this always returns null.
        return null;
    }    

    @Override
    public TokenResponse readEntity(Cursor cursor, int offset) {
        // Each cell is null-checked first because getInt cannot return null; without the check, a
        // NULL EXPIRES_IN cell would come back as a number instead of null.
        TokenResponse entity = new TokenResponse( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // accessToken
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tokenType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // refreshToken
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // expiresIn
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // scope
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TokenResponse entity, int offset) {
        // Fills an existing instance in place using the same offsets, so a column change must be
        // made both here and in the constructor call above.
        entity.setAccessToken(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTokenType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRefreshToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExpiresIn(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setScope(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(TokenResponse entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * With no key column, getKey always returns null and hasKey below always returns false for
     * every entity.
     */
    @Override
    public Void getKey(TokenResponse entity) {
        return null;
    }

    @Override
    public boolean hasKey(TokenResponse entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
