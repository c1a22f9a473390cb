/*
 * Maps wheel positions to string values and back over a min/max index range.
 */
package com.ralviren.wheel_picker

interface WheelAdapter {
    fun getValue(position: Int): String?
    fun getPosition(value: String): Int

    fun getTextWithMaximumLength(): String?

    fun getMinIndex(): Int
    fun getMaxIndex(): Int
}
