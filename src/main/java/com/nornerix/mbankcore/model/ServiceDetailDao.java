/*
 * Maps ServiceDetail entities to the SERVICE_DETAIL SQLite table for greenDAO: it creates and
 * drops the table, binds an entity's fields into insert and update statements, and rebuilds
 * entities from cursor rows. Four places must agree on one column order: the Properties ordinals,
 * the CREATE TABLE column list, the bind positions (ordinal plus one) and the cursor offsets
 * (offset plus ordinal). The primitive long id in column _id is the key, and insert writes the new
 * SQLite row id back into the entity. A query cached on first use lists the service details that
 * belong to a given categoryId.
 */
package com.nornerix.mbankcore.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "SERVICE_DETAIL".
*/
public class ServiceDetailDao extends AbstractDao<ServiceDetail, Long> {

    /**
     * The table name used by the SQL in createTable and dropTable.
     */
    public static final String TABLENAME = "SERVICE_DETAIL";

    /**
     * Properties of entity ServiceDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Each Property holds an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. Id is the only one flagged as the primary key, stored in column _id at
         * ordinal 0.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property Url = new org.greenrobot.greendao.Property(1, String.class, "url", false, "URL");
        public final static org.greenrobot.greendao.Property Merchant = new org.greenrobot.greendao.Property(2, String.class, "merchant", false, "MERCHANT");
        public final static org.greenrobot.greendao.Property UniqueIdentifier = new org.greenrobot.greendao.Property(3, String.class, "uniqueIdentifier", false, "UNIQUE_IDENTIFIER");
        public final static org.greenrobot.greendao.Property Service = new org.greenrobot.greendao.Property(4, String.class, "service", false, "SERVICE");
        public final static org.greenrobot.greendao.Property Status = new org.greenrobot.greendao.Property(5, String.class, "status", false, "STATUS");
        public final static org.greenrobot.greendao.Property LabelName = new org.greenrobot.greendao.Property(6, String.class, "labelName", false, "LABEL_NAME");
        public final static org.greenrobot.greendao.Property LabelMaxLength = new org.greenrobot.greendao.Property(7, String.class, "labelMaxLength", false, "LABEL_MAX_LENGTH");
        public final static org.greenrobot.greendao.Property LabelMinLength = new org.greenrobot.greendao.Property(8, String.class, "labelMinLength", false, "LABEL_MIN_LENGTH");
        public final static org.greenrobot.greendao.Property LabelSample = new org.greenrobot.greendao.Property(9, String.class, "labelSample", false, "LABEL_SAMPLE");
        public final static org.greenrobot.greendao.Property LabelPrefix = new org.greenrobot.greendao.Property(10, String.class, "labelPrefix", false, "LABEL_PREFIX");
        public final static org.greenrobot.greendao.Property Instructions = new org.greenrobot.greendao.Property(11, String.class, "instructions", false, "INSTRUCTIONS");
        /**
         * PriceInput is the only boolean declared as the Boolean wrapper, so its column may be
         * NULL. IsNew, Favourite and Recentservice are primitive booleans in NOT NULL columns.
         */
        public final static org.greenrobot.greendao.Property PriceInput = new org.greenrobot.greendao.Property(12, Boolean.class, "priceInput", false, "PRICE_INPUT");
        public final static org.greenrobot.greendao.Property PriceRange = new org.greenrobot.greendao.Property(13, String.class, "priceRange", false, "PRICE_RANGE");
        public final static org.greenrobot.greendao.Property NotificationUrl = new org.greenrobot.greendao.Property(14, String.class, "notificationUrl", false, "NOTIFICATION_URL");
        public final static org.greenrobot.greendao.Property MinValue = new org.greenrobot.greendao.Property(15, String.class, "minValue", false, "MIN_VALUE");
        public final static org.greenrobot.greendao.Property MaxValue = new org.greenrobot.greendao.Property(16, String.class, "maxValue", false, "MAX_VALUE");
        public final static org.greenrobot.greendao.Property Icon = new org.greenrobot.greendao.Property(17, String.class, "icon", false, "ICON");
        /**
         * CategoryId is the column the category relation query filters on; it is a primitive long,
         * so the column is NOT NULL.
         */
        public final static org.greenrobot.greendao.Property CategoryId = new org.greenrobot.greendao.Property(18, long.class, "categoryId", false, "CATEGORY_ID");
        public final static org.greenrobot.greendao.Property ServiceCategoryName = new org.greenrobot.greendao.Property(19, String.class, "serviceCategoryName", false, "SERVICE_CATEGORY_NAME");
        public final static org.greenrobot.greendao.Property IsNew = new org.greenrobot.greendao.Property(20, boolean.class, "isNew", false, "IS_NEW");
        public final static org.greenrobot.greendao.Property CashBackView = new org.greenrobot.greendao.Property(21, String.class, "cashBackView", false, "CASH_BACK_VIEW");
        public final static org.greenrobot.greendao.Property Favourite = new org.greenrobot.greendao.Property(22, boolean.class, "favourite", false, "FAVOURITE");
        /**
         * Recentservice at ordinal 23 is the last column, which makes 24 columns and 24 bind
         * positions.
         */
        public final static org.greenrobot.greendao.Property Recentservice = new org.greenrobot.greendao.Property(23, boolean.class, "recentservice", false, "RECENTSERVICE");
    }

    /**
     * Built lazily by the relation query below and then reused for every later call.
     */
    private Query<ServiceDetail> category_ServiceDetailArrayListQuery;

    public ServiceDetailDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This variant also passes the DaoSession to AbstractDao.
     */
    public ServiceDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // again when the table exists does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order; primitive fields get NOT NULL, and all booleans are
        // stored as INTEGER 0 or 1.
        db.execSQL("CREATE TABLE " + constraint + "\"SERVICE_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"URL\" TEXT," + // 1: url
                "\"MERCHANT\" TEXT," + // 2: merchant
                "\"UNIQUE_IDENTIFIER\" TEXT," + // 3: uniqueIdentifier
                "\"SERVICE\" TEXT," + // 4: service
                "\"STATUS\" TEXT," + // 5: status
                "\"LABEL_NAME\" TEXT," + // 6: labelName
                "\"LABEL_MAX_LENGTH\" TEXT," + // 7: labelMaxLength
                "\"LABEL_MIN_LENGTH\" TEXT," + // 8: labelMinLength
                "\"LABEL_SAMPLE\" TEXT," + // 9: labelSample
                "\"LABEL_PREFIX\" TEXT," + // 10: labelPrefix
                "\"INSTRUCTIONS\" TEXT," + // 11: instructions
                "\"PRICE_INPUT\" INTEGER," + // 12: priceInput
                "\"PRICE_RANGE\" TEXT," + // 13: priceRange
                "\"NOTIFICATION_URL\" TEXT," + // 14: notificationUrl
                "\"MIN_VALUE\" TEXT," + // 15: minValue
                "\"MAX_VALUE\" TEXT," + // 16: maxValue
                "\"ICON\" TEXT," + // 17: icon
                "\"CATEGORY_ID\" INTEGER NOT NULL ," + // 18: categoryId
                "\"SERVICE_CATEGORY_NAME\" TEXT," + // 19: serviceCategoryName
                "\"IS_NEW\" INTEGER NOT NULL ," + // 20: isNew
                "\"CASH_BACK_VIEW\" TEXT," + // 21: cashBackView
                "\"FAVOURITE\" INTEGER NOT NULL ," + // 22: favourite
                "\"RECENTSERVICE\" INTEGER NOT NULL );"); // 23: recentservice
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SERVICE_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ServiceDetail entity) {
        // A statement may be reused, and null fields below are skipped rather than bound. Clearing
        // first turns every skipped position into NULL instead of leaving the previous entity's
        // value in place.
        stmt.clearBindings();
        // Bind positions are 1-based, so the id at ordinal 0 goes to position 1 and every later
        // field goes to its ordinal plus one.
        stmt.bindLong(1, entity.getId());
 
        // A nullable string is bound only when it is non-null; otherwise its position stays NULL
        // after clearBindings.
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
 
        String merchant = entity.getMerchant();
        if (merchant != null) {
            stmt.bindString(3, merchant);
        }
 
        String uniqueIdentifier = entity.getUniqueIdentifier();
        if (uniqueIdentifier != null) {
            stmt.bindString(4, uniqueIdentifier);
        }
 
        String service = entity.getService();
        if (service != null) {
            stmt.bindString(5, service);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }
 
        String labelName = entity.getLabelName();
        if (labelName != null) {
            stmt.bindString(7, labelName);
        }
 
        String labelMaxLength = entity.getLabelMaxLength();
        if (labelMaxLength != null) {
            stmt.bindString(8, labelMaxLength);
        }
 
        String labelMinLength = entity.getLabelMinLength();
        if (labelMinLength != null) {
            stmt.bindString(9, labelMinLength);
        }
 
        String labelSample = entity.getLabelSample();
        if (labelSample != null) {
            stmt.bindString(10, labelSample);
        }
 
        String labelPrefix = entity.getLabelPrefix();
        if (labelPrefix != null) {
            stmt.bindString(11, labelPrefix);
        }
 
        String instructions = entity.getInstructions();
        if (instructions != null) {
            stmt.bindString(12, instructions);
        }
 
        // A null priceInput leaves its column NULL, while TRUE is bound as 1 and FALSE as 0,
        // matching readEntity's NULL check followed by a non-zero test.
        Boolean priceInput = entity.getPriceInput();
        if (priceInput != null) {
            stmt.bindLong(13, priceInput ? 1L: 0L);
        }
 
        String priceRange = entity.getPriceRange();
        if (priceRange != null) {
            stmt.bindString(14, priceRange);
        }
 
        String notificationUrl = entity.getNotificationUrl();
        if (notificationUrl != null) {
            stmt.bindString(15, notificationUrl);
        }
 
        String minValue = entity.getMinValue();
        if (minValue != null) {
            stmt.bindString(16, minValue);
        }
 
        String maxValue = entity.getMaxValue();
        if (maxValue != null) {
            stmt.bindString(17, maxValue);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(18, icon);
        }
        // categoryId is bound on every call with no null check because the column is NOT NULL.
        stmt.bindLong(19, entity.getCategoryId());
 
        String serviceCategoryName = entity.getServiceCategoryName();
        if (serviceCategoryName != null) {
            stmt.bindString(20, serviceCategoryName);
        }
        // Primitive booleans are always bound as 1 or 0, so these NOT NULL columns never receive
        // NULL.
        stmt.bindLong(21, entity.getIsNew() ? 1L: 0L);
 
        String cashBackView = entity.getCashBackView();
        if (cashBackView != null) {
            stmt.bindString(22, cashBackView);
        }
        stmt.bindLong(23, entity.getFavourite() ? 1L: 0L);
        // Position 24 holds the last column, recentservice, ordinal 23.
        stmt.bindLong(24, entity.getRecentservice() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ServiceDetail entity) {
        stmt.clearBindings();
        // The id is bound to position 1 on every call, as in the other overload.
        stmt.bindLong(1, entity.getId());
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
 
        String merchant = entity.getMerchant();
        if (merchant != null) {
            stmt.bindString(3, merchant);
        }
 
        String uniqueIdentifier = entity.getUniqueIdentifier();
        if (uniqueIdentifier != null) {
            stmt.bindString(4, uniqueIdentifier);
        }
 
        String service = entity.getService();
        if (service != null) {
            stmt.bindString(5, service);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }
 
        String labelName = entity.getLabelName();
        if (labelName != null) {
            stmt.bindString(7, labelName);
        }
 
        String labelMaxLength = entity.getLabelMaxLength();
        if (labelMaxLength != null) {
            stmt.bindString(8, labelMaxLength);
        }
 
        String labelMinLength = entity.getLabelMinLength();
        if (labelMinLength != null) {
            stmt.bindString(9, labelMinLength);
        }
 
        String labelSample = entity.getLabelSample();
        if (labelSample != null) {
            stmt.bindString(10, labelSample);
        }
 
        String labelPrefix = entity.getLabelPrefix();
        if (labelPrefix != null) {
            stmt.bindString(11, labelPrefix);
        }
 
        String instructions = entity.getInstructions();
        if (instructions != null) {
            stmt.bindString(12, instructions);
        }
 
        // Same null handling for priceInput as the other overload: null stays NULL, TRUE becomes 1
        // and FALSE becomes 0.
        Boolean priceInput = entity.getPriceInput();
        if (priceInput != null) {
            stmt.bindLong(13, priceInput ? 1L: 0L);
        }
 
        String priceRange = entity.getPriceRange();
        if (priceRange != null) {
            stmt.bindString(14, priceRange);
        }
 
        String notificationUrl = entity.getNotificationUrl();
        if (notificationUrl != null) {
            stmt.bindString(15, notificationUrl);
        }
 
        String minValue = entity.getMinValue();
        if (minValue != null) {
            stmt.bindString(16, minValue);
        }
 
        String maxValue = entity.getMaxValue();
        if (maxValue != null) {
            stmt.bindString(17, maxValue);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(18, icon);
        }
        stmt.bindLong(19, entity.getCategoryId());
 
        String serviceCategoryName = entity.getServiceCategoryName();
        if (serviceCategoryName != null) {
            stmt.bindString(20, serviceCategoryName);
        }
        stmt.bindLong(21, entity.getIsNew() ? 1L: 0L);
 
        String cashBackView = entity.getCashBackView();
        if (cashBackView != null) {
            stmt.bindString(22, cashBackView);
        }
        stmt.bindLong(23, entity.getFavourite() ? 1L: 0L);
        // The final position, 24, matches the last bind in the other overload.
        stmt.bindLong(24, entity.getRecentservice() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the _id column at the entity's first offset.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ServiceDetail readEntity(Cursor cursor, int offset) {
        // Builds the entity through its all-arguments constructor in column order. The offset lets
        // the entity's columns start anywhere in a wider cursor row, so column i is read at offset
        // plus i.
        ServiceDetail entity = new ServiceDetail( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // merchant
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // uniqueIdentifier
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // service
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // status
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // labelName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // labelMaxLength
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // labelMinLength
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // labelSample
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // labelPrefix
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // instructions
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // priceInput
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // priceRange
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // notificationUrl
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // minValue
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // maxValue
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // icon
            cursor.getLong(offset + 18), // categoryId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // serviceCategoryName
            cursor.getShort(offset + 20) != 0, // isNew
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // cashBackView
            cursor.getShort(offset + 22) != 0, // favourite
            cursor.getShort(offset + 23) != 0 // recentservice
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ServiceDetail entity, int offset) {
        // Refills an existing instance in place, using the same offsets and null rules as the
        // constructor-based readEntity.
        entity.setId(cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMerchant(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUniqueIdentifier(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setService(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLabelName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLabelMaxLength(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLabelMinLength(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLabelSample(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLabelPrefix(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setInstructions(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // The same three-way mapping as on construction: NULL gives null, 0 gives false, and any
        // other value gives true.
        entity.setPriceInput(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setPriceRange(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setNotificationUrl(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMinValue(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMaxValue(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIcon(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCategoryId(cursor.getLong(offset + 18));
        entity.setServiceCategoryName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIsNew(cursor.getShort(offset + 20) != 0);
        entity.setCashBackView(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setFavourite(cursor.getShort(offset + 22) != 0);
        entity.setRecentservice(cursor.getShort(offset + 23) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ServiceDetail entity, long rowId) {
        // The row id SQLite assigned on insert becomes the entity's id and is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ServiceDetail entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // true lets AbstractDao update existing rows of this table.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(ServiceDetail entity) {
        // Every call throws; callers must use getKey instead.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }
    
    /** Internal query to resolve the "serviceDetailArrayList" to-many relationship of Category. */
    public List<ServiceDetail> _queryCategory_ServiceDetailArrayList(long categoryId) {
        // The lock covers only the one-time build, so two threads cannot both create and store the
        // query.
        synchronized (this) {
            if (category_ServiceDetailArrayListQuery == null) {
                QueryBuilder<ServiceDetail> queryBuilder = queryBuilder();
                // eq(null) sets a placeholder for parameter 0, which each call fills with its
                // categoryId.
                queryBuilder.where(Properties.CategoryId.eq(null));
                category_ServiceDetailArrayListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy of the query, so the setParameter call
        // below does not change another thread's parameters.
        Query<ServiceDetail> query = category_ServiceDetailArrayListQuery.forCurrentThread();
        // Parameter 0 is the CATEGORY_ID placeholder set up when the query was built.
        query.setParameter(0, categoryId);
        // Runs the query and returns every row whose CATEGORY_ID equals the given id; if no row
        // matches, the list is empty.
        return query.list();
    }

}
