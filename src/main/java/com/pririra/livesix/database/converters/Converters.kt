/*
 * Maps Date to epoch milliseconds and BigDecimal to Long for Room columns, and back.
 */
package com.pririra.livesix.database.converters

import androidx.room.TypeConverter
import java.math.BigDecimal
import java.util.Date

/**
 * desc 数据库类型转换
 */
object Converters {


    @TypeConverter
    @JvmStatic
    fun fromTimestamp(value: Long?): Date? {
        return if (value == null) null else Date(value)
    }

    @TypeConverter
    @JvmStatic
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    @JvmStatic
    fun stringToBig(intDecimal: Long): BigDecimal? {
        return BigDecimal(intDecimal)
    }

    @TypeConverter
    @JvmStatic
    fun bigToString(bigDecimal: BigDecimal): Long {
        // toLong drops any fraction, so 2.75 is stored and read back as 2.
        return bigDecimal.toLong()
    }
}
