// Stand-in for MPAndroidChart's Description: the stand-in's description has no text, so enabled or
// not it draws nothing.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
