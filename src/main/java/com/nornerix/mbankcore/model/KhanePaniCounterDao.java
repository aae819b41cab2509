/*
 * Maps KhanePaniCounter objects to the KHANE_PANI_COUNTER table, which has only two nullable text
 * columns, NAME and VALUE, and no primary key, so the key type is Void. bindValues writes name and
 * value into parameters 1 and 2, and readEntity reads them back from cursor offsets 0 and 1, so
 * both must keep that order. Every key method returns null or false, so rows are never identified
 * by a key through this class.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.model.khanePani.KhanePaniCounter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "KHANE_PANI_COUNTER".
*/
public class KhanePaniCounterDao extends AbstractDao<KhanePaniCounter, Void> {

    public static final String TABLENAME = "KHANE_PANI_COUNTER";

    /**
     * Properties of entity KhanePaniCounter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
    }


    public KhanePaniCounterDao(DaoConfig config) {
        super(config);
    }
    
    public KhanePaniCounterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared PRIMARY KEY or UNIQUE, so inserting the same name twice stores two
        // separate rows.
        db.execSQL("CREATE TABLE " + constraint + "\"KHANE_PANI_COUNTER\" (" + //
                "\"NAME\" TEXT," + // 0: name
                "\"VALUE\" TEXT);"); // 1: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"KHANE_PANI_COUNTER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, KhanePaniCounter entity) {
        // Both parameters are optional. Clearing first means a null name or value is stored as SQL
        // NULL, instead of keeping a binding left on the statement from the previous entity.
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, KhanePaniCounter entity) {
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so every row reports a null key.
        return null;
    }    

    @Override
    public KhanePaniCounter readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so the two values can start at any position in the
        // cursor; isNull maps NULL columns to null strings.
        KhanePaniCounter entity = new KhanePaniCounter( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // value
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, KhanePaniCounter entity, int offset) {
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(KhanePaniCounter entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(KhanePaniCounter entity) {
        return null;
    }

    @Override
    public boolean hasKey(KhanePaniCounter entity) {
        // This always returns false, because no entity of this table carries a key value.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
