// Stand-in for MPAndroidChart's YAxis (com.github.mikephil), which no registry serves: only the members this app calls.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
