/*
 * Maps WalletDetail to the WALLET_DETAIL SQLite table through greenDAO. Properties gives each
 * field an ordinal that is also its column position: createTable declares the columns in that
 * order, bindValues binds ordinal n to parameter n+1, and readEntity reads column offset+n. The
 * table has no primary key, so the key type is Void and the key hooks return null or false. A
 * field that is added must be placed consistently in Properties, createTable, both bindValues
 * overloads and both readEntity methods.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class WalletDetailDao extends AbstractDao<WalletDetail, Void> {

    /**
     * Table name for queries; createTable and dropTable repeat it in quoted form.
     */
    public static final String TABLENAME = "WALLET_DETAIL";

    /**
     * Properties of entity WalletDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal and the last is the SQL column name; false
         * marks the property as not the primary key, which holds for all fourteen.
         */
        public final static Property Id = new Property(0, Integer.class, "id", false, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property DescOneFieldName = new Property(2, String.class, "descOneFieldName", false, "DESC_ONE_FIELD_NAME");
        public final static Property DescOneFieldType = new Property(3, String.class, "descOneFieldType", false, "DESC_ONE_FIELD_TYPE");
        public final static Property DescOneFixedLength = new Property(4, Boolean.class, "descOneFixedLength", false, "DESC_ONE_FIXED_LENGTH");
        public final static Property DescOneMinLength = new Property(5, Integer.class, "descOneMinLength", false, "DESC_ONE_MIN_LENGTH");
        public final static Property DescOneMaxLength = new Property(6, Integer.class, "descOneMaxLength", false, "DESC_ONE_MAX_LENGTH");
        public final static Property DescTwoFieldName = new Property(7, String.class, "descTwoFieldName", false, "DESC_TWO_FIELD_NAME");
        public final static Property DescTwoFieldType = new Property(8, String.class, "descTwoFieldType", false, "DESC_TWO_FIELD_TYPE");
        public final static Property DescTwoFixedLength = new Property(9, Boolean.class, "descTwoFixedLength", false, "DESC_TWO_FIXED_LENGTH");
        public final static Property DescTwoLength = new Property(10, Integer.class, "descTwoLength", false, "DESC_TWO_LENGTH");
        public final static Property Icon = new Property(11, String.class, "icon", false, "ICON");
        public final static Property MinAmount = new Property(12,String.class,"minAmount",false,"MIN_AMOUNT");
        public final static Property MaxAmount = new Property(13,String.class,"maxAmount",false,"MAX_AMOUNT");
    }


    /**
     * Both constructors pass the config to AbstractDao; the second also links this DAO to a
     * DaoSession.
     */
    public WalletDetailDao(DaoConfig config) {
        super(config);
    }

    public WalletDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is nullable and none is a key; the Boolean fields use INTEGER columns
        // holding 1 or 0, and the amounts use TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"WALLET_DETAIL\" (" + //
                "\"ID\" INTEGER," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"DESC_ONE_FIELD_NAME\" TEXT," + // 2: descOneFieldName
                "\"DESC_ONE_FIELD_TYPE\" TEXT," + // 3: descOneFieldType
                "\"DESC_ONE_FIXED_LENGTH\" INTEGER," + // 4: descOneFixedLength
                "\"DESC_ONE_MIN_LENGTH\" INTEGER," + // 5: descOneMinLength
                "\"DESC_ONE_MAX_LENGTH\" INTEGER," + // 6: descOneMaxLength
                "\"DESC_TWO_FIELD_NAME\" TEXT," + // 7: descTwoFieldName
                "\"DESC_TWO_FIELD_TYPE\" TEXT," + // 8: descTwoFieldType
                "\"DESC_TWO_FIXED_LENGTH\" INTEGER," + // 9: descTwoFixedLength
                "\"DESC_TWO_LENGTH\" INTEGER," + // 10: descTwoLength
                "\"ICON\" TEXT," + // 11: icon
                "\"MIN_AMOUNT\" TEXT," + // 12: minAmount
                "\"MAX_AMOUNT\" TEXT" + // 13: maxAmount
                ");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL raise an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WALLET_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WalletDetail entity) {
        // A statement is reused across entities, so old bindings are cleared first. A null field
        // then skips its bind, and its parameter stays NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        Integer id = entity.getId();
        if (id != null) {
            // SQLite parameters are numbered from 1, so ordinal 0 binds at 1; for example,
            // minAmount, ordinal 12, binds at 13.
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String descOneFieldName = entity.getDescOneFieldName();
        if (descOneFieldName != null) {
            stmt.bindString(3, descOneFieldName);
        }
 
        String descOneFieldType = entity.getDescOneFieldType();
        if (descOneFieldType != null) {
            stmt.bindString(4, descOneFieldType);
        }
 
        Boolean descOneFixedLength = entity.getDescOneFixedLength();
        if (descOneFixedLength != null) {
            // true is stored as 1 and false as 0; readEntity reads any non-zero value back as
            // true.
            stmt.bindLong(5, descOneFixedLength ? 1L: 0L);
        }
 
        Integer descOneMinLength = entity.getDescOneMinLength();
        if (descOneMinLength != null) {
            stmt.bindLong(6, descOneMinLength);
        }
 
        Integer descOneMaxLength = entity.getDescOneMaxLength();
        if (descOneMaxLength != null) {
            stmt.bindLong(7, descOneMaxLength);
        }
 
        String descTwoFieldName = entity.getDescTwoFieldName();
        if (descTwoFieldName != null) {
            stmt.bindString(8, descTwoFieldName);
        }
 
        String descTwoFieldType = entity.getDescTwoFieldType();
        if (descTwoFieldType != null) {
            stmt.bindString(9, descTwoFieldType);
        }
 
        Boolean descTwoFixedLength = entity.getDescTwoFixedLength();
        if (descTwoFixedLength != null) {
            stmt.bindLong(10, descTwoFixedLength ? 1L: 0L);
        }
 
        Integer descTwoLength = entity.getDescTwoLength();
        if (descTwoLength != null) {
            stmt.bindLong(11, descTwoLength);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(12, icon);
        }


        String minAmount = entity.getMinAmount();
        if (minAmount != null) {
            stmt.bindString(13, minAmount);
        }

        String maxAmount = entity.getMaxAmount();
        if (maxAmount != null) {
            stmt.bindString(14, maxAmount);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WalletDetail entity) {
        // Same bindings as the DatabaseStatement overload, but on a raw SQLiteStatement; the two
        // must be changed together or rows will differ by write path.
        stmt.clearBindings();
 
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String descOneFieldName = entity.getDescOneFieldName();
        if (descOneFieldName != null) {
            stmt.bindString(3, descOneFieldName);
        }
 
        String descOneFieldType = entity.getDescOneFieldType();
        if (descOneFieldType != null) {
            stmt.bindString(4, descOneFieldType);
        }
 
        Boolean descOneFixedLength = entity.getDescOneFixedLength();
        if (descOneFixedLength != null) {
            stmt.bindLong(5, descOneFixedLength ? 1L: 0L);
        }
 
        Integer descOneMinLength = entity.getDescOneMinLength();
        if (descOneMinLength != null) {
            stmt.bindLong(6, descOneMinLength);
        }
 
        Integer descOneMaxLength = entity.getDescOneMaxLength();
        if (descOneMaxLength != null) {
            stmt.bindLong(7, descOneMaxLength);
        }
 
        String descTwoFieldName = entity.getDescTwoFieldName();
        if (descTwoFieldName != null) {
            stmt.bindString(8, descTwoFieldName);
        }
 
        String descTwoFieldType = entity.getDescTwoFieldType();
        if (descTwoFieldType != null) {
            stmt.bindString(9, descTwoFieldType);
        }
 
        Boolean descTwoFixedLength = entity.getDescTwoFixedLength();
        if (descTwoFixedLength != null) {
            stmt.bindLong(10, descTwoFixedLength ? 1L: 0L);
        }
 
        Integer descTwoLength = entity.getDescTwoLength();
        if (descTwoLength != null) {
            stmt.bindLong(11, descTwoLength);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(12, icon);
        }



        String minAmount = entity.getMinAmount();
        if (minAmount != null) {
            stmt.bindString(13, minAmount);
        }

        String maxAmount = entity.getMaxAmount();
        if (maxAmount != null) {
            stmt.bindString(14, maxAmount);
        }
    }

    /**
     * No key column exists, so there is no key to read and null is returned.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public WalletDetail readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row, so its columns may
        // follow others in the same row. Each column is checked with isNull first, so a NULL stays
        // null rather than being read as a number or text. For example, with offset 0, a
        // DESC_ONE_FIXED_LENGTH of 1 gives descOneFixedLength true, and NULL gives null.
        WalletDetail entity = new WalletDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // descOneFieldName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // descOneFieldType
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // descOneFixedLength
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // descOneMinLength
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // descOneMaxLength
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // descTwoFieldName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // descTwoFieldType
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // descTwoFixedLength
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // descTwoLength
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // icon
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // minAmount
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // maxAmount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WalletDetail entity, int offset) {
        // Overwrites every field of the given entity from the row, setting null wherever a column
        // is NULL, so no earlier value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescOneFieldName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescOneFieldType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // getShort(...) != 0 turns a stored 1 into true and 0 into false.
        entity.setDescOneFixedLength(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setDescOneMinLength(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setDescOneMaxLength(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setDescTwoFieldName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDescTwoFieldType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDescTwoFixedLength(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setDescTwoLength(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setIcon(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));

        // Columns 12 and 13 hold minAmount and maxAmount, the last two columns declared by
        // createTable.
        entity.setMinAmount(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));

        entity.setMaxAmount(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));

     }
    
    /**
     * The row id SQLite assigns on insert is discarded, so the entity's id is never filled from
     * it; the ID column holds only what getId supplied at bind time.
     */
    @Override
    protected final Void updateKeyAfterInsert(WalletDetail entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * There is no key to extract, so getKey gives null for every entity.
     */
    @Override
    public Void getKey(WalletDetail entity) {
      return null;
    }

    /**
     * Reports that no entity has a key, matching the Void key type and the null results of the
     * other key hooks.
     */
    @Override
    public boolean hasKey(WalletDetail entity) {
        return false;
    }

    /**
     * Reports that entities may be updated in place from a cursor, which the three-argument
     * readEntity does field by field.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
