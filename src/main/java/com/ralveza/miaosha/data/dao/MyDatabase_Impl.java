/*
 * Room's concrete database. createOpenHelper builds a RoomOpenHelper whose delegate creates or
 * drops my_goods, and on open keeps the database and starts invalidation tracking; it then passes
 * the helper to the configured factory under config.name. goodDao builds one GoodDaoImpl lazily,
 * and clearAllTables empties my_goods in a transaction.
 */
package com.ralveza.miaosha.data.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import goods.db.GoodDao;
import goods.db.GoodDaoImpl;

/**
 * The Room implementation of MyDatabase, loaded by Room.databaseBuilder under this name. It creates
 * table my_goods with the columns goods.db's SQL reads and writes, and hands out GoodDaoImpl.
 */
public final class MyDatabase_Impl extends MyDatabase {
    private volatile GoodDao _goodDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate's version 1 matches the @Database version; the trailing string is the
        // identity hash given to RoomOpenHelper.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `my_goods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createTime` INTEGER NOT NULL, `killTime` INTEGER NOT NULL, `pic` TEXT, `desc` TEXT, `skuInfo` TEXT, `url` TEXT, `sku` TEXT, `itemId` TEXT, `source` TEXT, `count` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `my_goods`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeps the open database for the RoomDatabase base class before the tracker is
                // set up on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Any existing table is accepted without its columns being checked.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "my_goods_v1");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only my_goods is tracked, so only writes to that table notify observers.
        return new InvalidationTracker(this, "my_goods");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // If execSQL throws before the transaction is marked successful, endTransaction rolls the
        // delete back.
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `my_goods`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public GoodDao goodDao() {
        if (_goodDao == null) {
            // The volatile check skips the lock once the dao exists; the second check inside the
            // lock stops two racing threads from each creating one.
            synchronized (this) {
                if (_goodDao == null) {
                    _goodDao = new GoodDaoImpl(this);
                }
            }
        }
        return _goodDao;
    }
}
