/*
 * Maps CardLessBank to the CARD_LESS_BANK SQLite table through greenDAO, with three nullable
 * columns and no primary key. The bindValues pair writes only non-null fields into slots 1 to 3,
 * the readEntity pair reads them back from a cursor starting at a given offset, and the key
 * methods return null or false because the Void key type leaves nothing to identify a row by.
 * Column positions in Properties, the CREATE statement, the bind slots and the cursor offsets must
 * match.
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
 * DAO for table "CARD_LESS_BANK".
*/
public class CardLessBankDao extends AbstractDao<CardLessBank, Void> {

    public static final String TABLENAME = "CARD_LESS_BANK";

    /**
     * Properties of entity CardLessBank.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * CardlessBankId is an ordinary column, not a primary key, and has no unique constraint,
         * so the same id can appear in several rows.
         */
        public final static Property CardlessBankId = new Property(0, Long.class, "cardlessBankId", false, "CARDLESS_BANK_ID");
        public final static Property CardlessBankName = new Property(1, String.class, "cardlessBankName", false, "CARDLESS_BANK_NAME");
        public final static Property Fee = new Property(2, Double.class, "fee", false, "FEE");
    }


    public CardLessBankDao(DaoConfig config) {
        super(config);
    }
    
    public CardLessBankDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER and REAL columns without NOT NULL, matching the boxed Long and Double fields.
        db.execSQL("CREATE TABLE " + constraint + "\"CARD_LESS_BANK\" (" + //
                "\"CARDLESS_BANK_ID\" INTEGER," + // 0: cardlessBankId
                "\"CARDLESS_BANK_NAME\" TEXT," + // 1: cardlessBankName
                "\"FEE\" REAL);"); // 2: fee
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CARD_LESS_BANK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CardLessBank entity) {
        // Clearing matters because null fields are skipped; a cleared slot is stored as NULL
        // instead of a reused statement's earlier value.
        stmt.clearBindings();
 
        Long cardlessBankId = entity.getCardlessBankId();
        if (cardlessBankId != null) {
            stmt.bindLong(1, cardlessBankId);
        }
 
        String cardlessBankName = entity.getCardlessBankName();
        if (cardlessBankName != null) {
            stmt.bindString(2, cardlessBankName);
        }
 
        Double fee = entity.getFee();
        if (fee != null) {
            // Stored as an SQLite REAL, a binary double, so a fee such as 0.1 reads back as the
            // nearest double rather than an exact decimal.
            stmt.bindDouble(3, fee);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CardLessBank entity) {
        // Platform statement twin of the overload above; both must bind the same slots.
        stmt.clearBindings();
 
        Long cardlessBankId = entity.getCardlessBankId();
        if (cardlessBankId != null) {
            stmt.bindLong(1, cardlessBankId);
        }
 
        String cardlessBankName = entity.getCardlessBankName();
        if (cardlessBankName != null) {
            stmt.bindString(2, cardlessBankName);
        }
 
        Double fee = entity.getFee();
        if (fee != null) {
            stmt.bindDouble(3, fee);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public CardLessBank readEntity(Cursor cursor, int offset) {
        // Boxed results keep SQL NULL as Java null; with offset 0, fee is read from column 2.
        CardLessBank entity = new CardLessBank( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // cardlessBankId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cardlessBankName
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2) // fee
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CardLessBank entity, int offset) {
        // Refills an existing instance using the same offsets and null handling.
        entity.setCardlessBankId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCardlessBankName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFee(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
     }
    
    /**
     * No key property exists, so the rowid from the insert is discarded.
     */
    @Override
    protected final Void updateKeyAfterInsert(CardLessBank entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(CardLessBank entity) {
        return null;
    }

    @Override
    public boolean hasKey(CardLessBank entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
