// Stand-in for the MPAndroidChart library (not served by any registry): draws each data set as a polyline in its colour,
// with a legend, y values and x labels from the x axis formatter.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    private static final int STEPS = 4;
    private final XAxis mXAxis = new XAxis();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData mData;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mFillPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    // a description has no text here: nothing to draw
    public void setDescription(Description description) {
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data nothing is drawn, whereas MPAndroidChart draws its no-data text.
        if (mData == null) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        float rangeX = maxX > minX ? maxX - minX : 1, rangeY = maxY > minY ? maxY - minY : 1;
        float density = getResources().getDisplayMetrics().density, text = mFillPaint.getTextSize();
        float left = text * 3, top = text * (0.8f + 1.2f * legendRows(left, text)), right = getWidth() - text * 2, bottom = getHeight() - text * 2;
        ValueFormatter formatter = mXAxis.getValueFormatter();
        mFillPaint.setColor(Color.GRAY);
        mLinePaint.setColor(Color.LTGRAY);
        mLinePaint.setStrokeWidth(density);
        // Unlike MPAndroidChart, which places x labels above the plot by default and picks its own
        // label count, this draws five labels per axis at fixed quarters, with y rounded to one
        // decimal and x labels below.
        for (int i = 0; i <= STEPS; i++) {
            float y = bottom - (bottom - top) * i / STEPS, x = left + (right - left) * i / STEPS;
            canvas.drawLine(left, y, right, y, mLinePaint);
            canvas.drawText(String.valueOf(Math.round((minY + rangeY * i / STEPS) * 10) / 10f), 0, y, mFillPaint);
            float valueX = minX + rangeX * i / STEPS;
            String label = formatter != null ? formatter.getFormattedValue(valueX) : String.valueOf(valueX);
            canvas.drawText(label, x - mFillPaint.measureText(label) / 2, getHeight() - text / 2, mFillPaint);
        }
        // The legend runs along the top and wraps into rows, unlike MPAndroidChart's default
        // bottom-left legend, and no value text is drawn at the points.
        float legendX = left, legendY = text;
        for (ILineDataSet set : mData.getDataSets()) {
            Path path = new Path();
            boolean first = true;
            mFillPaint.setColor(set.getCircleColor());
            for (Entry e : set.getEntries()) {
                float x = left + (e.getX() - minX) / rangeX * (right - left);
                float y = bottom - (e.getY() - minY) / rangeY * (bottom - top);
                if (first) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                first = false;
                canvas.drawCircle(x, y, set.getCircleRadius() * density, mFillPaint);
            }
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, mLinePaint);
            mFillPaint.setColor(set.getColor());
            String label = set.getLabel() == null ? "" : set.getLabel();
            float width = mFillPaint.measureText(label);
            if (legendX > left && legendX + width > getWidth()) {
                legendX = left;
                legendY += text * 1.2f;
            }
            canvas.drawText(label, legendX, legendY, mFillPaint);
            legendX += width + text;
        }
    }

    // legend labels wrap onto further rows above the plot
    private int legendRows(float left, float text) {
        int rows = 1;
        float x = left;
        for (ILineDataSet set : mData.getDataSets()) {
            float width = mFillPaint.measureText(set.getLabel() == null ? "" : set.getLabel());
            if (x > left && x + width > getWidth()) {
                rows++;
                x = left;
            }
            x += width + text;
        }
        return rows;
    }
}
