// Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil), which no registry serves: only the members this app calls.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public abstract String getFormattedValue(float value);
}
