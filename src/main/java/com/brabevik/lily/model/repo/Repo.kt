/*
 * Formats the device's current local time as a 24-hour HH:mm:ss string, rebuilt on every read of
 * currentTime.
 */
package com.brabevik.lily.model.repo

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

open class Repo {

    val currentTime: String
        get() {
            val sdf = SimpleDateFormat("HH:mm:ss", Locale.US)
            val currentLocalTime: Date = Calendar.getInstance().time
            return sdf.format(currentLocalTime)
        }
}
