// Stand-in for ycuwq DatePicker's com.ycuwq.datepicker.date.DatePicker (not served): custom_birthdate_dialog
// declares it but nothing calls it, so it is a plain empty View.
package com.ycuwq.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DatePicker extends View {
    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
