/*
 * Declares the Room database holding the single map_data table at schema version 1, with list
 * columns stored through DataConverter.
 */
package com.cylanex.dropmaps.model.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.cylanex.dropmaps.model.db.dao.MapDataDao
import com.cylanex.dropmaps.model.entities.MapData

@Database(
    entities = [MapData::class],
    version = 1
)
@TypeConverters(DataConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getMapDataDao(): MapDataDao
}
