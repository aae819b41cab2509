/*
 * Maps NoticeDetail objects from the notice package to rows of the NOTICE_DETAIL SQLite table
 * through greenDAO's AbstractDao, keyed by a long id in the _id column. createTable and dropTable
 * manage the schema. The bindValues pair writes all nine fields into a statement, and the
 * readEntity pair builds or refills an entity from a cursor. Positions 0 to 8 are shared by the
 * Properties indexes, the CREATE TABLE column order, every cursor offset and the NoticeDetail
 * constructor's argument order. Adding or moving a column means changing all of them.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.nornerix.mbankcore.notice.NoticeDetail;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NOTICE_DETAIL".
*/
public class NoticeDetailDao extends AbstractDao<NoticeDetail, Long> {

    public static final String TABLENAME = "NOTICE_DETAIL";

    /**
     * Properties of entity NoticeDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property positions double as cursor offsets, and the bind index is the position plus
         * one, so ClienCode at position 8 binds at index 9.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        public final static Property Created = new Property(3, String.class, "created", false, "CREATED");
        /**
         * Viewed and ViewedLocally are Java booleans stored in INTEGER columns as 0 or 1.
         */
        public final static Property Viewed = new Property(4, boolean.class, "viewed", false, "VIEWED");
        public final static Property ViewedLocally = new Property(5, boolean.class, "viewedLocally", false, "VIEWED_LOCALLY");
        public final static Property Channel = new Property(6, String.class, "channel", false, "CHANNEL");
        public final static Property Image = new Property(7, String.class, "image", false, "IMAGE");
        public final static Property ClienCode = new Property(8, String.class, "clienCode", false, "CLIEN_CODE");
    }


    public NoticeDetailDao(DaoConfig config) {
        super(config);
    }
    
    public NoticeDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id, VIEWED and VIEWED_LOCALLY are NOT NULL. The text columns accept NULL, which
        // bindValues relies on when it skips a null string.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTICE_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DESCRIPTION\" TEXT," + // 2: description
                "\"CREATED\" TEXT," + // 3: created
                "\"VIEWED\" INTEGER NOT NULL ," + // 4: viewed
                "\"VIEWED_LOCALLY\" INTEGER NOT NULL ," + // 5: viewedLocally
                "\"CHANNEL\" TEXT," + // 6: channel
                "\"IMAGE\" TEXT," + // 7: image
                "\"CLIEN_CODE\" TEXT);"); // 8: clienCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTICE_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NoticeDetail entity) {
        // Clearing first makes each skipped null string bind as NULL rather than a value left from
        // the previous entity.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
 
        String created = entity.getCreated();
        if (created != null) {
            stmt.bindString(4, created);
        }
        // Booleans are written as 1 or 0. For example, viewed true and viewedLocally false bind 1
        // at index 5 and 0 at index 6. Both are bound every time because those columns reject
        // NULL.
        stmt.bindLong(5, entity.getViewed() ? 1L: 0L);
        stmt.bindLong(6, entity.getViewedLocally() ? 1L: 0L);
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(7, channel);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(8, image);
        }
 
        String clienCode = entity.getClienCode();
        if (clienCode != null) {
            stmt.bindString(9, clienCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NoticeDetail entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement, and the two must
        // bind the same values at the same indexes.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
 
        String created = entity.getCreated();
        if (created != null) {
            stmt.bindString(4, created);
        }
        stmt.bindLong(5, entity.getViewed() ? 1L: 0L);
        stmt.bindLong(6, entity.getViewedLocally() ? 1L: 0L);
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(7, channel);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(8, image);
        }
 
        String clienCode = entity.getClienCode();
        if (clienCode != null) {
            stmt.bindString(9, clienCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id is the first column of this entity's block, which starts at offset in a cursor
        // that may hold other columns before it.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public NoticeDetail readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0 to 8. Booleans are read as a short, and any non-zero
        // value counts as true. A NULL text column gives null, not an empty string.
        NoticeDetail entity = new NoticeDetail( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // description
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // created
            cursor.getShort(offset + 4) != 0, // viewed
            cursor.getShort(offset + 5) != 0, // viewedLocally
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // channel
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // image
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // clienCode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NoticeDetail entity, int offset) {
        // Refills an existing NoticeDetail from the same offsets, replacing every field including
        // the id.
        entity.setId(cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreated(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setViewed(cursor.getShort(offset + 4) != 0);
        entity.setViewedLocally(cursor.getShort(offset + 5) != 0);
        entity.setChannel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setImage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setClienCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NoticeDetail entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY and so equals SQLite's rowid. An insert that returns row
        // 12 leaves the entity with id 12.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NoticeDetail entity) {
        if(entity != null) {
            // Returns the entity's id, and a null entity gives null.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NoticeDetail entity) {
        // Throws for every entity, so this DAO never answers whether an entity already has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
