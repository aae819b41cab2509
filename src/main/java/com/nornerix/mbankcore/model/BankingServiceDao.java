/*
 * Maps BankingService objects to rows of the BANKING_SERVICE table for greenDAO's AbstractDao:
 * bindValues turns an entity into insert or update parameters and readEntity turns a cursor row
 * back into one. The table has no primary key, so the key type is Void; readKey, getKey and
 * updateKeyAfterInsert return null and hasKey returns false. Six columns keep one fixed order
 * across Properties, createTable, bindValues and both readEntity methods; five are nullable text
 * and IS_NEW_SERVICE is a NOT NULL integer holding the boolean as 1 or 0.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.home.model.BankingService;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BANKING_SERVICE".
*/
public class BankingServiceDao extends AbstractDao<BankingService, Void> {

    public static final String TABLENAME = "BANKING_SERVICE";

    /**
     * Properties of entity BankingService.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property indexes 0 to 5 are the cursor offsets used in readEntity and one less than the
         * bind indexes in bindValues; none is marked as primary key.
         */
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
        public final static Property UniqueIdentifier = new Property(1, String.class, "uniqueIdentifier", false, "UNIQUE_IDENTIFIER");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Status = new Property(3, String.class, "status", false, "STATUS");
        public final static Property ImageUrl = new Property(4, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property IsNewService = new Property(5, boolean.class, "isNewService", false, "IS_NEW_SERVICE");
    }


    public BankingServiceDao(DaoConfig config) {
        super(config);
    }
    
    public BankingServiceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IS_NEW_SERVICE is the only NOT NULL column, and bindValues always fills it because the
        // boolean is primitive.
        db.execSQL("CREATE TABLE " + constraint + "\"BANKING_SERVICE\" (" + //
                "\"NAME\" TEXT," + // 0: name
                "\"UNIQUE_IDENTIFIER\" TEXT," + // 1: uniqueIdentifier
                "\"TYPE\" TEXT," + // 2: type
                "\"STATUS\" TEXT," + // 3: status
                "\"IMAGE_URL\" TEXT," + // 4: imageUrl
                "\"IS_NEW_SERVICE\" INTEGER NOT NULL );"); // 5: isNewService
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BANKING_SERVICE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BankingService entity) {
        // Clearing first makes every null string field land as SQL NULL, since those indexes are
        // skipped rather than bound and would otherwise keep the previous entity's values on this
        // reused statement.
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String uniqueIdentifier = entity.getUniqueIdentifier();
        if (uniqueIdentifier != null) {
            stmt.bindString(2, uniqueIdentifier);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(4, status);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(5, imageUrl);
        }
        // The boolean is stored as an integer: true binds 1 and false binds 0.
        stmt.bindLong(6, entity.getIsNewService() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BankingService entity) {
        // Mirrors the DatabaseStatement overload for the platform SQLiteStatement; a column change
        // has to be made in both.
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String uniqueIdentifier = entity.getUniqueIdentifier();
        if (uniqueIdentifier != null) {
            stmt.bindString(2, uniqueIdentifier);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(4, status);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(5, imageUrl);
        }
        stmt.bindLong(6, entity.getIsNewService() ? 1L: 0L);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public BankingService readEntity(Cursor cursor, int offset) {
        // Each text column is checked with isNull so SQL NULL becomes a Java null; with offset 0
        // the name is column 0 and the flag is column 5, read as a short where any non-zero value
        // counts as true, so a stored 1 gives true and 0 gives false.
        BankingService entity = new BankingService( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uniqueIdentifier
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // status
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imageUrl
            cursor.getShort(offset + 5) != 0 // isNewService
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BankingService entity, int offset) {
        // Refills an existing entity with the same offsets and null handling as the constructor
        // path; all six setters run, so every field is overwritten.
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUniqueIdentifier(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImageUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsNewService(cursor.getShort(offset + 5) != 0);
     }
    
    /**
     * No key column exists, so the SQLite row id is not stored on the entity.
     */
    @Override
    protected final Void updateKeyAfterInsert(BankingService entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(BankingService entity) {
        return null;
    }

    /**
     * Reports false for every entity, since none carries a key.
     */
    @Override
    public boolean hasKey(BankingService entity) {
        return false;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
