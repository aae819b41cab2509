/*
 * Maps AirlinesNationality to the keyless SQLite table AIRLINES_NATIONALITY for greenDAO. The
 * entity has no primary key, so the key type is Void: readKey, getKey and updateKeyAfterInsert
 * return null, and hasKey returns false. The name and code columns keep the same order in
 * Properties, CREATE TABLE, the binds (index = ordinal + 1) and the cursor reads (offset +
 * ordinal).
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.model.airlines.AirlinesNationality;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AIRLINES_NATIONALITY".
*/
public class AirlinesNationalityDao extends AbstractDao<AirlinesNationality, Void> {

    public static final String TABLENAME = "AIRLINES_NATIONALITY";

    /**
     * Properties of entity AirlinesNationality.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Neither property is a primary key; NationalityName is the only NOT NULL column.
         */
        public final static Property NationalityName = new Property(0, String.class, "nationalityName", false, "NATIONALITY_NAME");
        public final static Property NationalityCode = new Property(1, String.class, "nationalityCode", false, "NATIONALITY_CODE");
    }


    public AirlinesNationalityDao(DaoConfig config) {
        super(config);
    }
    
    public AirlinesNationalityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There is no key column, so rows have only SQLite's hidden rowid, and the same name and
        // code pair can be stored more than once.
        db.execSQL("CREATE TABLE " + constraint + "\"AIRLINES_NATIONALITY\" (" + //
                "\"NATIONALITY_NAME\" TEXT NOT NULL ," + // 0: nationalityName
                "\"NATIONALITY_CODE\" TEXT);"); // 1: nationalityCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AIRLINES_NATIONALITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AirlinesNationality entity) {
        stmt.clearBindings();
        // Bound without a null check to match the NOT NULL column, so the name has to be set
        // before insert.
        stmt.bindString(1, entity.getNationalityName());
 
        // A null code is left unbound, and after clearBindings it is stored as SQL NULL.
        String nationalityCode = entity.getNationalityCode();
        if (nationalityCode != null) {
            stmt.bindString(2, nationalityCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AirlinesNationality entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getNationalityName());
 
        String nationalityCode = entity.getNationalityCode();
        if (nationalityCode != null) {
            stmt.bindString(2, nationalityCode);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so every row gives null.
        return null;
    }    

    @Override
    public AirlinesNationality readEntity(Cursor cursor, int offset) {
        // The name is read as-is because its column is NOT NULL; only the code is checked for
        // NULL.
        AirlinesNationality entity = new AirlinesNationality( //
            cursor.getString(offset + 0), // nationalityName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // nationalityCode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AirlinesNationality entity, int offset) {
        entity.setNationalityName(cursor.getString(offset + 0));
        entity.setNationalityCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * The row id from SQLite is dropped because the entity has no field to hold it.
     */
    @Override
    protected final Void updateKeyAfterInsert(AirlinesNationality entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(AirlinesNationality entity) {
        return null;
    }

    @Override
    public boolean hasKey(AirlinesNationality entity) {
        // There is no key field to inspect, so the answer is false for every entity.
        return false;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
