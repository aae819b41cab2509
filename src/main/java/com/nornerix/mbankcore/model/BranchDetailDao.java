/*
 * Maps BranchDetail to the BRANCH_DETAIL SQLite table through greenDAO, keyed by the entity's id
 * in the _id column. The bindValues pair writes all eight fields into statement slots 1 to 8 for
 * inserts and updates, readKey and the readEntity pair read them back from a cursor at a given
 * offset, and updateKeyAfterInsert copies the new row id into the entity. Property ordinals,
 * CREATE column order, bind slots and cursor offsets must stay aligned, since each is addressed by
 * position only.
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
 * DAO for table "BRANCH_DETAIL".
*/
public class BranchDetailDao extends AbstractDao<BranchDetail, Long> {

    public static final String TABLENAME = "BRANCH_DETAIL";

    /**
     * Properties of entity BranchDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key; it maps to _id rather than an upper-case
         * column name.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property BranchCode = new Property(2, String.class, "branchCode", false, "BRANCH_CODE");
        public final static Property Address = new Property(3, String.class, "address", false, "ADDRESS");
        public final static Property Email = new Property(4, String.class, "email", false, "EMAIL");
        public final static Property MobileNumber = new Property(5, String.class, "mobileNumber", false, "MOBILE_NUMBER");
        public final static Property TelephoneNumber = new Property(6, String.class, "telephoneNumber", false, "TELEPHONE_NUMBER");
        public final static Property BranchManager = new Property(7, String.class, "branchManager", false, "BRANCH_MANAGER");
    }


    public BranchDetailDao(DaoConfig config) {
        super(config);
    }
    
    public BranchDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY NOT NULL, which in SQLite makes it an alias of the table's
        // rowid; the other seven columns are nullable text.
        db.execSQL("CREATE TABLE " + constraint + "\"BRANCH_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"BRANCH_CODE\" TEXT," + // 2: branchCode
                "\"ADDRESS\" TEXT," + // 3: address
                "\"EMAIL\" TEXT," + // 4: email
                "\"MOBILE_NUMBER\" TEXT," + // 5: mobileNumber
                "\"TELEPHONE_NUMBER\" TEXT," + // 6: telephoneNumber
                "\"BRANCH_MANAGER\" TEXT);"); // 7: branchManager
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BRANCH_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BranchDetail entity) {
        stmt.clearBindings();
        // The primitive id is bound on every write, so two entities whose id was never set are
        // both written with key 0 and map to the same row.
        stmt.bindLong(1, entity.getId());
 
        // Null strings are skipped, leaving the cleared slot as NULL in SQLite.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String branchCode = entity.getBranchCode();
        if (branchCode != null) {
            stmt.bindString(3, branchCode);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String mobileNumber = entity.getMobileNumber();
        if (mobileNumber != null) {
            stmt.bindString(6, mobileNumber);
        }
 
        String telephoneNumber = entity.getTelephoneNumber();
        if (telephoneNumber != null) {
            stmt.bindString(7, telephoneNumber);
        }
 
        String branchManager = entity.getBranchManager();
        if (branchManager != null) {
            stmt.bindString(8, branchManager);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BranchDetail entity) {
        // Same mapping as the DatabaseStatement overload; keep the two in step.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String branchCode = entity.getBranchCode();
        if (branchCode != null) {
            stmt.bindString(3, branchCode);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String mobileNumber = entity.getMobileNumber();
        if (mobileNumber != null) {
            stmt.bindString(6, mobileNumber);
        }
 
        String telephoneNumber = entity.getTelephoneNumber();
        if (telephoneNumber != null) {
            stmt.bindString(7, telephoneNumber);
        }
 
        String branchManager = entity.getBranchManager();
        if (branchManager != null) {
            stmt.bindString(8, branchManager);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id is NOT NULL, so no null check is needed before reading it.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public BranchDetail readEntity(Cursor cursor, int offset) {
        // Reads field i at column offset + i; with offset 5, id is at 5, name at 6 and
        // branchManager at 12.
        BranchDetail entity = new BranchDetail( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // branchCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // address
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // email
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mobileNumber
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // telephoneNumber
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // branchManager
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BranchDetail entity, int offset) {
        // Overwrites every field of an instance already in memory, id included.
        entity.setId(cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBranchCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEmail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMobileNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTelephoneNumber(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBranchManager(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BranchDetail entity, long rowId) {
        // rowId equals _id here because _id aliases the rowid, so storing it keeps the entity's id
        // equal to its row's key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BranchDetail entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BranchDetail entity) {
        // A primitive id always holds some value, so whether a key has been assigned cannot be
        // told; the DAO throws instead of answering.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
