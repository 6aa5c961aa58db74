/*
 * Room database at version 1, with the GoodInfoDb entity and GoodDao as its one accessor.
 * getInstance builds the database from the application context and caches it in instance.
 */
package com.ralveza.miaosha.data.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ralveza.miaosha.data.bean.GoodInfoDb
import goods.db.GoodDao

@Database(entities = [GoodInfoDb::class], version = 1, exportSchema = false)
abstract class MyDatabase : RoomDatabase() {

    abstract fun goodDao(): GoodDao

    companion object {
        /**
         * Null until the first call to getInstance.
         */
        var instance: MyDatabase? = null

        /**
         * Builds "base_db" once; later calls hand out the same database.
         */
        @JvmStatic
        fun getInstance(context: Context): MyDatabase = instance
            ?: Room.databaseBuilder(context.applicationContext, MyDatabase::class.java, "base_db").build()
                .also { instance = it }
    }
}
