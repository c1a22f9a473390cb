/*
 * Callback given a WheelPicker together with its old and new string values.
 */
package com.ralviren.wheel_picker

interface OnValueChangeListener {
    fun onValueChange(picker: WheelPicker, oldVal: String, newVal: String)
}
