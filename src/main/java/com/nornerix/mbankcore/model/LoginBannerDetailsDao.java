/*
 * Maps LoginBannerDetails objects to rows of the LOGIN_BANNER_DETAIL SQLite table through
 * greenDAO's AbstractDao. createTable and dropTable manage the schema. The bindValues pair copies
 * an entity into a statement, and readKey and readEntity turn a cursor row back into an entity.
 * The column order is fixed at _id in position 0 and IMAGE in position 1. The Properties indexes,
 * the CREATE TABLE text and every cursor offset all use that order, so they must change together.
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
 * DAO for table "LOGIN_BANNER_DETAIL".
*/
public class LoginBannerDetailsDao extends AbstractDao<LoginBannerDetails, Long> {

    public static final String TABLENAME = "LOGIN_BANNER_DETAIL";

    /**
     * Properties of entity LoginBannerDetails.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Image = new Property(1, String.class, "image", false, "IMAGE");
    }


    public LoginBannerDetailsDao(DaoConfig config) {
        super(config);
    }
    
    public LoginBannerDetailsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_BANNER_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"IMAGE\" TEXT);"); // 1: image
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_BANNER_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginBannerDetails entity) {
        // Clearing comes first because a null image is skipped below. Without it, that slot could
        // keep the string bound for an earlier entity instead of becoming NULL.
        stmt.clearBindings();
        // Bind indexes are one-based, so position 0 (id) binds at 1 and position 1 (image) binds
        // at 2.
        stmt.bindLong(1, entity.getId());
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(2, image);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginBannerDetails entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(2, image);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public LoginBannerDetails readEntity(Cursor cursor, int offset) {
        // A NULL IMAGE column becomes a null image, not an empty string. The id column is NOT
        // NULL, so it is read directly.
        LoginBannerDetails entity = new LoginBannerDetails( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // image
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LoginBannerDetails entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setImage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LoginBannerDetails entity, long rowId) {
        // _id is declared INTEGER PRIMARY KEY, which makes it SQLite's rowid, so the row id from
        // the insert is the entity's id. For example, an insert returning 7 sets id to 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LoginBannerDetails entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LoginBannerDetails entity) {
        // This throws for every entity, so it cannot tell new entities from stored ones.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
