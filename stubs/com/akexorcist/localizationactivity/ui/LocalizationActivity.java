// Stand-in for Localization Activity's com.akexorcist.localizationactivity.ui.LocalizationActivity (not
// served): BaseActivity's base class. The app calls none of its language switching, so it is an
// AppCompatActivity with nothing added.
package com.akexorcist.localizationactivity.ui;

import androidx.appcompat.app.AppCompatActivity;

public abstract class LocalizationActivity extends AppCompatActivity {
}
