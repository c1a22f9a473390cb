// Stand-in for MPAndroidChart's ComponentBase: what legend, description and axes share.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected float xOffset = 5f;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Space in dp between the component and the chart content. */
    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        // Stored as given; MPAndroidChart converts dp to pixels here.
        this.xOffset = xOffset;
    }
}
