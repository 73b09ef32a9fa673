/*
 * Maps GpsBean to the GPS_BEAN table, which has thirteen nullable TEXT columns and no primary key.
 * Properties gives each column an index and a name; createTable lists the columns in that same
 * order. values() collects the entity's getters in that order, bindValues binds them to 1-based
 * parameters, and readEntity reads them back starting at a cursor offset. Because there is no key,
 * every key method returns null or false, so the DAO has no key to identify a row by.
 */
package com.telrelor.defangdriver.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.telrelor.defangdriver.bean.green.GpsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GPS_BEAN". GpsBean has no primary key, so the key type is Void.
 */
public class GpsBeanDao extends AbstractDao<GpsBean, Void> {

    /**
     * createTable and dropTable spell the table name out again, and GreenDaoUtil builds raw SQL
     * from this constant, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "GPS_BEAN";

    /**
     * Properties of entity GpsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Driver_id = new Property(0, String.class, "driver_id", false, "DRIVER_ID");
        public final static Property Gis_lat = new Property(1, String.class, "gis_lat", false, "GIS_LAT");
        public final static Property Gis_lng = new Property(2, String.class, "gis_lng", false, "GIS_LNG");
        public final static Property Gis_address = new Property(3, String.class, "gis_address", false, "GIS_ADDRESS");
        public final static Property Direction = new Property(4, String.class, "direction", false, "DIRECTION");
        public final static Property LocationTime = new Property(5, String.class, "locationTime", false, "LOCATION_TIME");
        public final static Property LocType = new Property(6, String.class, "locType", false, "LOC_TYPE");
        public final static Property LocTypeDescription = new Property(7, String.class, "locTypeDescription", false, "LOC_TYPE_DESCRIPTION");
        public final static Property NetworkLocationType = new Property(8, String.class, "networkLocationType", false, "NETWORK_LOCATION_TYPE");
        public final static Property Speed = new Property(9, String.class, "speed", false, "SPEED");
        public final static Property CalcSpeed = new Property(10, String.class, "calcSpeed", false, "CALC_SPEED");
        public final static Property Distance = new Property(11, String.class, "distance", false, "DISTANCE");
        public final static Property Interval = new Property(12, String.class, "interval", false, "INTERVAL");
    }


    /**
     * Builds the DAO without a session; DaoSession uses the two-argument form so that the DAO
     * belongs to its session.
     */
    public GpsBeanDao(DaoConfig config) {
        super(config);
    }

    public GpsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so a call on an
        // existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GPS_BEAN\" (" + //
                "\"DRIVER_ID\" TEXT," + // 0: driver_id
                "\"GIS_LAT\" TEXT," + // 1: gis_lat
                "\"GIS_LNG\" TEXT," + // 2: gis_lng
                "\"GIS_ADDRESS\" TEXT," + // 3: gis_address
                "\"DIRECTION\" TEXT," + // 4: direction
                "\"LOCATION_TIME\" TEXT," + // 5: locationTime
                "\"LOC_TYPE\" TEXT," + // 6: locType
                "\"LOC_TYPE_DESCRIPTION\" TEXT," + // 7: locTypeDescription
                "\"NETWORK_LOCATION_TYPE\" TEXT," + // 8: networkLocationType
                "\"SPEED\" TEXT," + // 9: speed
                "\"CALC_SPEED\" TEXT," + // 10: calcSpeed
                "\"DISTANCE\" TEXT," + // 11: distance
                "\"INTERVAL\" TEXT);"); // 12: interval
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error;
        // DevOpenHelper passes true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GPS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GpsBean entity) {
        // clearBindings resets parameters left over from the previous entity; null values are
        // skipped below, so a column left unbound is stored as SQL NULL only because of this
        // reset.
        stmt.clearBindings();
        String[] values = values(entity);
        // Example: values[0] is driver_id and binds to parameter 1, and values[12] is interval and
        // binds to parameter 13.
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                stmt.bindString(i + 1, values[i]);
            }
        }
    }

    /**
     * Binds the same way as the overload above, for the Android statement type; both share
     * values(), so the column order is kept in one place.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GpsBean entity) {
        stmt.clearBindings();
        String[] values = values(entity);
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                stmt.bindString(i + 1, values[i]);
            }
        }
    }

    /** Column values in column order. */
    private static String[] values(GpsBean entity) {
        // Keep this order in step with the Property ordinals; swapping two getters would store
        // each value in the other's column with no error, since every column is TEXT.
        return new String[]{entity.getDriver_id(), entity.getGis_lat(), entity.getGis_lng(), entity.getGis_address(),
                entity.getDirection(), entity.getLocationTime(), entity.getLocType(), entity.getLocTypeDescription(),
                entity.getNetworkLocationType(), entity.getSpeed(), entity.getCalcSpeed(), entity.getDistance(),
                entity.getInterval()};
    }

    /**
     * No key column exists, so there is nothing to read, and null stands for the Void key.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public GpsBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, and column i sits at offset +
        // i, for example speed at offset + 9; each column is checked with isNull first, so a
        // stored NULL becomes null.
        GpsBean entity = new GpsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // driver_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // gis_lat
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // gis_lng
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // gis_address
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // direction
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // locationTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // locType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // locTypeDescription
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // networkLocationType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // speed
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // calcSpeed
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // distance
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // interval
        );
        return entity;
    }

    /**
     * Refills an existing entity in place rather than creating one, using the same offset rule and
     * null checks as the form above.
     */
    @Override
    public void readEntity(Cursor cursor, GpsBean entity, int offset) {
        entity.setDriver_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGis_lat(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGis_lng(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGis_address(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDirection(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLocationTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLocType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLocTypeDescription(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNetworkLocationType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSpeed(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCalcSpeed(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDistance(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setInterval(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    /**
     * Called after an insert with the new rowid; with no key field, there is nothing to write it
     * into, so it is dropped.
     */
    @Override
    protected final Void updateKeyAfterInsert(GpsBean entity, long rowId) {
        return null;
    }

    /**
     * getKey and hasKey report that no GpsBean has a key, so no entity is tied to a stored row by
     * key.
     */
    @Override
    public Void getKey(GpsBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(GpsBean entity) {
        return false;
    }

    /**
     * Returns true, so greenDAO treats GpsBean as an updatable entity type.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
