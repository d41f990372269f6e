// Stand-in for the MPAndroidChart library (not served by any registry): one labelled, coloured line.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
    private final List<Entry> mEntries;
    private String mLabel;
    private int[] mColors = {Color.BLUE};
    private int mCircleColor = Color.BLUE;
    private float mLineWidth = 1f, mCircleRadius = 4f;

    public LineDataSet(List<Entry> entries, String label) {
        mEntries = entries;
        mLabel = label;
    }

    @Override
    public List<Entry> getEntries() {
        return mEntries;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    @Override
    public int getColor() {
        return mColors[0];
    }

    public void setColors(int... colors) {
        mColors = colors;
    }

    @Override
    public int getCircleColor() {
        return mCircleColor;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    // values are not drawn as text
    public void setValueTextColor(int color) {
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    /**
     * The width is stored as given and LineChart scales it by density, whereas MPAndroidChart
     * clamps it to 0 to 10 dp.
     */
    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    @Override
    public float getCircleRadius() {
        return mCircleRadius;
    }

    public void setCircleRadius(float radius) {
        mCircleRadius = radius;
    }
}
