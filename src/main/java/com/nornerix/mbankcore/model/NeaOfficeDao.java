/*
 * Stores NeaOffice objects in the NEA_OFFICE SQLite table through greenDAO's AbstractDao, with no
 * primary key column. The key type is Void, and readKey and getKey both give null. bindValues
 * copies an entity's three strings into a statement, and the readEntity pair builds or refills an
 * entity from a cursor. STATUS, OFFICE_CODE and OFFICE hold positions 0, 1 and 2 in the
 * Properties, the CREATE TABLE text and every cursor offset, so these must change together.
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
 * DAO for table "NEA_OFFICE".
*/
public class NeaOfficeDao extends AbstractDao<NeaOffice, Void> {

    public static final String TABLENAME = "NEA_OFFICE";

    /**
     * Properties of entity NeaOffice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * No property is marked as primary key: the fourth argument is false for all three.
         */
        public final static Property Status = new Property(0, String.class, "status", false, "STATUS");
        public final static Property OfficeCode = new Property(1, String.class, "officeCode", false, "OFFICE_CODE");
        public final static Property Office = new Property(2, String.class, "office", false, "OFFICE");
    }


    public NeaOfficeDao(DaoConfig config) {
        super(config);
    }
    
    public NeaOfficeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // OFFICE_CODE is UNIQUE, so inserting a second row with an office code already stored
        // fails the constraint. SQLite still allows several rows whose code is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"NEA_OFFICE\" (" + //
                "\"STATUS\" TEXT," + // 0: status
                "\"OFFICE_CODE\" TEXT UNIQUE ," + // 1: officeCode
                "\"OFFICE\" TEXT);"); // 2: office
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEA_OFFICE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NeaOffice entity) {
        // Clearing first lets a null field stay NULL instead of reusing a value bound for an
        // earlier entity. Bind indexes 1 to 3 follow column positions 0 to 2.
        stmt.clearBindings();
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(1, status);
        }
 
        String officeCode = entity.getOfficeCode();
        if (officeCode != null) {
            stmt.bindString(2, officeCode);
        }
 
        String office = entity.getOffice();
        if (office != null) {
            stmt.bindString(3, office);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NeaOffice entity) {
        // Same binding for Android's SQLiteStatement. Keep it identical to the DatabaseStatement
        // overload.
        stmt.clearBindings();
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(1, status);
        }
 
        String officeCode = entity.getOfficeCode();
        if (officeCode != null) {
            stmt.bindString(2, officeCode);
        }
 
        String office = entity.getOffice();
        if (office != null) {
            stmt.bindString(3, office);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so nothing is read and every row's key is null.
        return null;
    }    

    @Override
    public NeaOffice readEntity(Cursor cursor, int offset) {
        // Each NULL column becomes a null field, so an office stored without a code reads back
        // with officeCode null.
        NeaOffice entity = new NeaOffice( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // status
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // officeCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // office
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NeaOffice entity, int offset) {
        entity.setStatus(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOfficeCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOffice(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(NeaOffice entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(NeaOffice entity) {
        // Gives null for every entity, matching readKey, because there is no key column.
        return null;
    }

    @Override
    public boolean hasKey(NeaOffice entity) {
        // Gives false for every entity, consistent with getKey returning null.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
