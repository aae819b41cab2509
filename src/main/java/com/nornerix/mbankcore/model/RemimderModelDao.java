/*
 * Maps RemimderModel objects to rows of the REMIMDER_MODEL SQLite table for greenDAO. AbstractDao
 * drives it: bindValues fills insert and update statements, readKey and readEntity turn cursor
 * rows back into objects, and updateKeyAfterInsert writes the new row id into the entity. Every
 * step depends on one column order (id, service, uniqueIdentifier, service_id), held in the
 * Properties ordinals, the CREATE TABLE text, the 1-based bind indexes and the cursor offsets;
 * changing one without the others misplaces values.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.topup.mobiletopup.model.RemimderModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REMIMDER_MODEL".
*/
public class RemimderModelDao extends AbstractDao<RemimderModel, Long> {

    public static final String TABLENAME = "REMIMDER_MODEL";

    /**
     * Properties of entity RemimderModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key and maps to the _id column; a property's bind index is its
         * ordinal plus one, and its cursor column is offset plus ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Service = new Property(1, String.class, "service", false, "SERVICE");
        public final static Property UniqueIdentifier = new Property(2, String.class, "uniqueIdentifier", false, "UNIQUE_IDENTIFIER");
        /**
         * Primitive long backed by a NOT NULL column, so it always has a value and is bound and
         * read with no null checks.
         */
        public final static Property Service_id = new Property(3, long.class, "service_id", false, "SERVICE_ID");
    }


    public RemimderModelDao(DaoConfig config) {
        super(config);
    }
    
    public RemimderModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, the statement does nothing when the table already exists, so it can
        // run on every start without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Without AUTOINCREMENT, _id is the SQLite rowid, so an insert with a NULL id gets a fresh
        // rowid and the ids of deleted rows can be reused, unlike in SAVED_PAYMENT_MODEL.
        db.execSQL("CREATE TABLE " + constraint + "\"REMIMDER_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SERVICE\" TEXT," + // 1: service
                "\"UNIQUE_IDENTIFIER\" TEXT," + // 2: uniqueIdentifier
                "\"SERVICE_ID\" INTEGER NOT NULL );"); // 3: service_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REMIMDER_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RemimderModel entity) {
        // Statements are reused between entities, so clearing the bindings first makes a null
        // field insert NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Left unbound when null, so SQLite assigns the key itself.
            stmt.bindLong(1, id);
        }
 
        String service = entity.getService();
        if (service != null) {
            stmt.bindString(2, service);
        }
 
        String uniqueIdentifier = entity.getUniqueIdentifier();
        if (uniqueIdentifier != null) {
            stmt.bindString(3, uniqueIdentifier);
        }
        stmt.bindLong(4, entity.getService_id());
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, but for Android's SQLiteStatement; a
     * change to one must be made to both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RemimderModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String service = entity.getService();
        if (service != null) {
            stmt.bindString(2, service);
        }
 
        String uniqueIdentifier = entity.getUniqueIdentifier();
        if (uniqueIdentifier != null) {
            stmt.bindString(3, uniqueIdentifier);
        }
        stmt.bindLong(4, entity.getService_id());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RemimderModel readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so with offset 4, id is read
        // from column 4 and service_id from column 7.
        RemimderModel entity = new RemimderModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // service
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uniqueIdentifier
            cursor.getLong(offset + 3) // service_id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RemimderModel entity, int offset) {
        // Refreshes an existing object in place, using the same column layout.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setService(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUniqueIdentifier(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setService_id(cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RemimderModel entity, long rowId) {
        // Copies the rowid that SQLite returned into the entity, so an object inserted with a null
        // id afterwards holds its new key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RemimderModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RemimderModel entity) {
        // Requires a non-null entity; only getKey handles null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
