/*
 * TextWatcher with empty defaults for the before/after callbacks, so implementers only write
 * onTextChanged.
 */
package th.co.allevo.project_helderly.base

import android.text.Editable
import android.text.TextWatcher

interface TextChangedWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
