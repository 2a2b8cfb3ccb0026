/*
 * Formats the current moment, or a moment shifted back by days or months, as text, and converts
 * date strings between patterns. Every member builds a new SimpleDateFormat on each call, so no
 * formatter instance is shared. Shifts use Calendar.add, starting from now or, in getDayAgo, from
 * a given start date.
 */
package com.dalverix.android.forms.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateUtil {

    companion object {
        val nowDateTime: String
            get() {
                // No locale is passed here, so the default locale applies, as in nowTime,
                // nowTimeDetail and getFormatTime.
                val sdfDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                return sdfDate.format(Date())
            }

        val nowDate: String
            get() {
                val sdfDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                return sdfDate.format(Date())
            }

        val nowTime: String
            get() {
                val sdfDate = SimpleDateFormat("HH:mm:ss")
                return sdfDate.format(Date())
            }

        /**
         * 取HH:mm:ss.SSS
         */
        val nowTimeDetail: String
            get() = SimpleDateFormat("HH:mm:ss.SSS").format(Date())

        @JvmOverloads
        fun getFormatTime(format: String = ""): String {
            var sdfDate = SimpleDateFormat("yyyyMMddHHmmss")
            // An empty format falls back to the 14-digit yyyyMMddHHmmss pattern.
            if (format.isNotEmpty())
                sdfDate = SimpleDateFormat(format)
            return sdfDate.format(Date())
        }

        /**
         * 轉換成指定格式, if the conversion fails, just return the origin value
         * @param origin value to be transformed
         * @param format time format eg: yyyyMMdd, YYYY-MM-dd HH:mm:ss
         * @param toFormat target time format
         */
        fun convertFormatTime(origin: String, format: String, toFormat: String): String {
            var result = origin
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            val formattedDate = SimpleDateFormat(toFormat, Locale.getDefault())

            try {
                // A parse exception or null result leaves result as origin, so bad input comes
                // back unchanged instead of throwing.
                val date = sdf.parse(origin)
                if (date != null)
                    result = formattedDate.format(date)
            } catch (e: Exception) {
            }

            return result
        }

        /**
         * 取七天前的時間
         */
        val weekAgo: String
            get() {
                val date = Calendar.getInstance()
                date.time = Date()
                // Calendar.add carries the 7-day shift across month and year boundaries.
                date.add(Calendar.DATE, -7)
                return SimpleDateFormat("yyyy-MM-dd",
                    Locale.getDefault()).format(date.time)
            }

        fun getMonthAgo(month: Int): String {
            val date = Calendar.getInstance()
            date.time = Date()
            // Calendar clamps to the target month's last day. For example, one month back from a
            // 31st lands on the 30th when the earlier month has 30 days.
            date.add(Calendar.MONTH, -month)
            return SimpleDateFormat("yyyy-MM-dd",
                Locale.getDefault()).format(date.time)
        }

        /**
         * 取得幾天前的時間, getDayAgo(2, startdate)代表2天前的時間
         *
         * @param day 距今幾天
         * @param startDate 起始時間
         * @param format 要回傳的時間格式
         * @return 時間字串
         */
        @JvmOverloads
        fun getDayAgo(day: Int, startDate: Date = Date(), format: String = "yyyy-MM-dd"): String {
            val date = Calendar.getInstance()
            date.time = startDate
            // A negative day moves forward, and 0 returns the start date itself in the given
            // format.
            date.add(Calendar.DAY_OF_YEAR, -day)
            return SimpleDateFormat(format,
                Locale.getDefault()).format(date.time)
        }
    }
}
