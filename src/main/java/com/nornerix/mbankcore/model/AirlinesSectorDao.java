/*
 * Maps AirlinesSector objects to rows of the AIRLINES_SECTOR SQLite table for greenDAO's
 * AbstractDao, which calls bindValues when writing and readEntity when reading. The entity has no
 * primary key, so the key type is Void and the key methods return only null or false. Column order
 * is shared by Properties, createTable, bindValues and both readEntity methods: index 0 is
 * SECTOR_CODE and 1 is SECTOR_NAME, and a cursor read at offset n uses columns n and n+1.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.model.airlines.AirlinesSector;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AIRLINES_SECTOR".
*/
public class AirlinesSectorDao extends AbstractDao<AirlinesSector, Void> {

    public static final String TABLENAME = "AIRLINES_SECTOR";

    /**
     * Properties of entity AirlinesSector.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column index readEntity adds to its offset; the
         * fourth argument, false, marks that this column is not a primary key.
         */
        public final static Property SectorCode = new Property(0, String.class, "sectorCode", false, "SECTOR_CODE");
        public final static Property SectorName = new Property(1, String.class, "sectorName", false, "SECTOR_NAME");
    }


    public AirlinesSectorDao(DaoConfig config) {
        super(config);
    }
    
    public AirlinesSectorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement can run on a database that already holds the table
        // without an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SECTOR_CODE is NOT NULL, which matches bindValues always binding index 1; SECTOR_NAME
        // may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"AIRLINES_SECTOR\" (" + //
                "\"SECTOR_CODE\" TEXT NOT NULL ," + // 0: sectorCode
                "\"SECTOR_NAME\" TEXT);"); // 1: sectorName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AIRLINES_SECTOR\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AirlinesSector entity) {
        // The statement is reused between entities, so clearing first makes a skipped null
        // sectorName land as SQL NULL instead of keeping the previous entity's name.
        stmt.clearBindings();
        // Bind indexes are 1-based, unlike cursor offsets; sectorCode has no null check here,
        // matching its NOT NULL column, so it must be set before saving.
        stmt.bindString(1, entity.getSectorCode());
 
        String sectorName = entity.getSectorName();
        if (sectorName != null) {
            stmt.bindString(2, sectorName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AirlinesSector entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; a
        // column change has to be made in both.
        stmt.clearBindings();
        stmt.bindString(1, entity.getSectorCode());
 
        String sectorName = entity.getSectorName();
        if (sectorName != null) {
            stmt.bindString(2, sectorName);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so no key is read from the cursor.
        return null;
    }    

    @Override
    public AirlinesSector readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so with offset 3 the code comes from column 3 and
        // the name from column 4; an SQL NULL name becomes null.
        AirlinesSector entity = new AirlinesSector( //
            cursor.getString(offset + 0), // sectorCode
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // sectorName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AirlinesSector entity, int offset) {
        // Refills an existing object in place with the same column mapping as the constructor
        // path.
        entity.setSectorCode(cursor.getString(offset + 0));
        entity.setSectorName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * rowId is dropped because the entity has no key property to store it in.
     */
    @Override
    protected final Void updateKeyAfterInsert(AirlinesSector entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(AirlinesSector entity) {
        return null;
    }

    @Override
    public boolean hasKey(AirlinesSector entity) {
        // Reports false for every entity, since none carries a key.
        return false;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
