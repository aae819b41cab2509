/*
 * Maps DateNtimeDetail objects to DATE_NTIME_DETAIL, which has an INTEGER ID column and a TEXT
 * DATE column. Unlike CityDetailDao, id is not the primary key: its pk flag is false, the key type
 * is Void and every key method returns null or false. Fields bind at ordinal + 1 and are read at
 * offset + ordinal.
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
 * DAO for table "DATE_NTIME_DETAIL".
*/
public class DateNtimeDetailDao extends AbstractDao<DateNtimeDetail, Void> {

    public static final String TABLENAME = "DATE_NTIME_DETAIL";

    /**
     * Properties of entity DateNtimeDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The column is "ID" rather than "_id", and pk is false, so no key-based lookup uses it.
         */
        public final static Property Id = new Property(0, Integer.class, "id", false, "ID");
        public final static Property Date = new Property(1, String.class, "date", false, "DATE");
    }


    public DateNtimeDetailDao(DaoConfig config) {
        super(config);
    }
    
    public DateNtimeDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There is no PRIMARY KEY or UNIQUE clause, so inserting the same ID twice adds two rows.
        db.execSQL("CREATE TABLE " + constraint + "\"DATE_NTIME_DETAIL\" (" + //
                "\"ID\" INTEGER," + // 0: id
                "\"DATE\" TEXT);"); // 1: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DATE_NTIME_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DateNtimeDetail entity) {
        // The statement is reused, so clearing first makes a skipped null field bind as SQL NULL.
        stmt.clearBindings();
 
        Integer id = entity.getId();
        if (id != null) {
            // The Integer widens to long for bindLong. A null id is skipped and stored as NULL.
            stmt.bindLong(1, id);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DateNtimeDetail entity) {
        stmt.clearBindings();
 
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so this returns null for every row.
        return null;
    }    

    @Override
    public DateNtimeDetail readEntity(Cursor cursor, int offset) {
        // The id is read with getInt to match its Integer field. A NULL column gives a null id or
        // date.
        DateNtimeDetail entity = new DateNtimeDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DateNtimeDetail entity, int offset) {
        // Refills an existing instance in place, replacing both fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(DateNtimeDetail entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(DateNtimeDetail entity) {
        return null;
    }

    @Override
    public boolean hasKey(DateNtimeDetail entity) {
        // Always false, even when id is set, because id is not treated as a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
