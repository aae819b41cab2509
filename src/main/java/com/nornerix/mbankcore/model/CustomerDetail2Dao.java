/*
 * Maps CustomerDetail2 objects to and from the CUSTOMER_DETAIL2 SQLite table, which has eight TEXT
 * columns and no primary key. Properties fixes each field's column ordinal, bindValues binds each
 * field at ordinal + 1, and readEntity reads it at offset + ordinal, so all three must keep the
 * same order. Because the key type is Void, every key method returns null or false, so greenDAO
 * has no key to identify a stored row by, and rows differ only by their content.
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
 * DAO for table "CUSTOMER_DETAIL2".
*/
public class CustomerDetail2Dao extends AbstractDao<CustomerDetail2, Void> {

    public static final String TABLENAME = "CUSTOMER_DETAIL2";

    /**
     * Properties of entity CustomerDetail2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Every pk flag is false and there is no "_id" column, so the table keeps only SQLite's
         * hidden rowid, which this DAO never reads.
         */
        public final static Property FullName = new Property(0, String.class, "fullName", false, "FULL_NAME");
        public final static Property FirstName = new Property(1, String.class, "firstName", false, "FIRST_NAME");
        public final static Property LastName = new Property(2, String.class, "lastName", false, "LAST_NAME");
        public final static Property Email = new Property(3, String.class, "email", false, "EMAIL");
        public final static Property MobileNumber = new Property(4, String.class, "mobileNumber", false, "MOBILE_NUMBER");
        public final static Property Landline = new Property(5, String.class, "landline", false, "LANDLINE");
        public final static Property AddressOne = new Property(6, String.class, "addressOne", false, "ADDRESS_ONE");
        public final static Property AddressTwo = new Property(7, String.class, "addressTwo", false, "ADDRESS_TWO");
    }


    public CustomerDetail2Dao(DaoConfig config) {
        super(config);
    }
    
    public CustomerDetail2Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The column list has no key clause. Adding a column means extending Properties, both
        // bindValues methods and both readEntity methods at the next index; for example, a ninth
        // column would take ordinal 8, bind index 9 and offset + 8.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CUSTOMER_DETAIL2\" (" + //
                "\"FULL_NAME\" TEXT," + // 0: fullName
                "\"FIRST_NAME\" TEXT," + // 1: firstName
                "\"LAST_NAME\" TEXT," + // 2: lastName
                "\"EMAIL\" TEXT," + // 3: email
                "\"MOBILE_NUMBER\" TEXT," + // 4: mobileNumber
                "\"LANDLINE\" TEXT," + // 5: landline
                "\"ADDRESS_ONE\" TEXT," + // 6: addressOne
                "\"ADDRESS_TWO\" TEXT);"); // 7: addressTwo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table deletes every stored customer row. With ifExists false, the call
        // fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOMER_DETAIL2\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomerDetail2 entity) {
        // The statement is reused, so clearing first makes each skipped null field bind as SQL
        // NULL instead of a value from the previous entity.
        stmt.clearBindings();
 
        // The bind index is the property ordinal plus one: fullName is ordinal 0 and binds at 1,
        // and addressTwo is ordinal 7 and binds at 8.
        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(1, fullName);
        }
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(2, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(3, lastName);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(4, email);
        }
 
        String mobileNumber = entity.getMobileNumber();
        if (mobileNumber != null) {
            stmt.bindString(5, mobileNumber);
        }
 
        String landline = entity.getLandline();
        if (landline != null) {
            stmt.bindString(6, landline);
        }
 
        String addressOne = entity.getAddressOne();
        if (addressOne != null) {
            stmt.bindString(7, addressOne);
        }
 
        String addressTwo = entity.getAddressTwo();
        if (addressTwo != null) {
            stmt.bindString(8, addressTwo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomerDetail2 entity) {
        stmt.clearBindings();
 
        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(1, fullName);
        }
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(2, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(3, lastName);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(4, email);
        }
 
        String mobileNumber = entity.getMobileNumber();
        if (mobileNumber != null) {
            stmt.bindString(5, mobileNumber);
        }
 
        String landline = entity.getLandline();
        if (landline != null) {
            stmt.bindString(6, landline);
        }
 
        String addressOne = entity.getAddressOne();
        if (addressOne != null) {
            stmt.bindString(7, addressOne);
        }
 
        String addressTwo = entity.getAddressTwo();
        if (addressTwo != null) {
            stmt.bindString(8, addressTwo);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so this returns null whatever the cursor holds.
        return null;
    }    

    @Override
    public CustomerDetail2 readEntity(Cursor cursor, int offset) {
        // Reads columns offset + 0 through offset + 7 in constructor order. A NULL column gives a
        // null field.
        CustomerDetail2 entity = new CustomerDetail2( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // fullName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // firstName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lastName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // email
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mobileNumber
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // landline
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // addressOne
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // addressTwo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CustomerDetail2 entity, int offset) {
        // Refills an existing instance from the same eight columns, replacing every field, with
        // null wherever the column is NULL.
        entity.setFullName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFirstName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLastName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEmail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMobileNumber(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLandline(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAddressOne(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAddressTwo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /**
     * The generated row id is dropped because the entity has no field to hold it.
     */
    @Override
    protected final Void updateKeyAfterInsert(CustomerDetail2 entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(CustomerDetail2 entity) {
        // Always null, even for a customer read from the table.
        return null;
    }

    @Override
    public boolean hasKey(CustomerDetail2 entity) {
        // False even for stored entities, since no field can act as a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
