/*
 * Stores BankDetail objects in the BANK_DETAIL table, whose only column _id is the primary key and
 * maps to the entity's long id. greenDAO's AbstractDao calls bindValues to write, readKey and
 * readEntity to read, and updateKeyAfterInsert after an insert so the SQLite row id lands back in
 * the entity. Because id is a primitive long it always has a value, so getKey never returns null
 * for a non-null entity and hasKey throws instead of answering.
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
 * DAO for table "BANK_DETAIL".
*/
public class BankDetailDao extends AbstractDao<BankDetail, Long> {

    public static final String TABLENAME = "BANK_DETAIL";

    /**
     * Properties of entity BankDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * true marks _id as the primary key; declared INTEGER PRIMARY KEY, it serves as SQLite's
         * row id.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
    }


    public BankDetailDao(DaoConfig config) {
        super(config);
    }
    
    public BankDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BANK_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BANK_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BankDetail entity) {
        stmt.clearBindings();
        // The id is always bound, so an entity left at the default 0 is stored with key 0 rather
        // than receiving a new row id.
        stmt.bindLong(1, entity.getId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BankDetail entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the same column readEntity uses for id.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public BankDetail readEntity(Cursor cursor, int offset) {
        BankDetail entity = new BankDetail( //
            cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BankDetail entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BankDetail entity, long rowId) {
        // Writes the row id back so the entity and its key match the stored row; a row inserted
        // with id 5 reports rowId 5 and keeps id 5.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BankDetail entity) {
        if(entity != null) {
            // Boxes the primitive id, so an entity with id 0 yields key 0L, not null.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BankDetail entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
