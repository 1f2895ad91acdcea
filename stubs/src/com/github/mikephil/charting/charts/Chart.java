// Stand-in for MPAndroidChart (not served here): the chart view LineChart and BarChart share; it draws its data plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class Chart<T extends ChartData<?>> extends View {
    /**
     * The description is kept but never drawn here, while MPAndroidChart draws its text in the
     * chart's bottom-right corner when it is enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueFormatter axisLabels = new ValueFormatter();
    private T data;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    /** Kept for callers; only the left axis is drawn. */
    public YAxis getAxisRight() { return axisRight; }

    public T getData() { return data; }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    // This chart neither zooms nor draws a grid background.
    public void setPinchZoom(boolean enabled) {}

    public void setDrawGridBackground(boolean enabled) {}

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this stub draws nothing at all, whereas MPAndroidChart shows its no-data
        // text in the view.
        if (data == null) return;
        float dp = getResources().getDisplayMetrics().density;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (IDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) return;
        float span = yMax > yMin ? yMax - yMin : 1;
        yMin = axisLeft.axisMinimum(yMin, span);
        yMax += span * axisLeft.getSpaceTop() / 100f;

        // Room for the legend above, the value axis on the left and the x labels below.
        paint.setStyle(Paint.Style.FILL);
        float top = 8 * dp + (legend.isEnabled() ? legend.getTextSize() * dp * 1.5f : 0) + data.getValueTextSize() * dp;
        float left = 8 * dp;
        if (axisLeft.isEnabled()) {
            text(axisLeft.getTextSize(), axisLeft.getTypeface());
            left += Math.max(paint.measureText(label(yMin)), paint.measureText(label(yMax))) + 4 * dp;
        }
        text(xAxis.getTextSize(), xAxis.getTypeface());
        Entry[] xs = data.getDataSets().isEmpty() ? new Entry[0] : data.getDataSets().get(0).getEntries().toArray(new Entry[0]);
        float labelLength = paint.getTextSize();
        if (xAxis.isEnabled() && xAxis.getLabelRotationAngle() != 0) {
            for (Entry e : xs) labelLength = Math.max(labelLength, paint.measureText(xAxis.getValueFormatter().getFormattedValue(e.getX())));
        }
        float bottom = getHeight() - 8 * dp - (xAxis.isEnabled() ? labelLength + 4 * dp : 0);
        float right = getWidth() - 8 * dp;
        if (bottom <= top || right <= left) return;
        float xSpan = xMax - xMin + 1, ySpan = yMax - yMin;

        paint.setColor(0xFF888888);
        paint.setStrokeWidth(dp);
        canvas.drawLine(left, top, left, bottom, paint);
        canvas.drawLine(left, bottom, right, bottom, paint);
        if (axisLeft.isEnabled()) {
            text(axisLeft.getTextSize(), axisLeft.getTypeface());
            paint.setTextAlign(Paint.Align.RIGHT);
            // Always five left-axis labels and no grid lines, whereas MPAndroidChart draws grid
            // lines by default and spaces labels by the axis's label count.
            for (int i = 0; i <= 4; i++) {
                float v = yMin + ySpan * i / 4;
                canvas.drawText(label(v), left - 4 * dp, bottom - (bottom - top) * i / 4, paint);
            }
        }
        if (xAxis.isEnabled()) {
            text(xAxis.getTextSize(), xAxis.getTypeface());
            paint.setTextAlign(Paint.Align.LEFT);
            for (Entry e : xs) {
                float x = left + (e.getX() - xMin + 0.5f) / xSpan * (right - left), y = bottom + 4 * dp;
                canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), x, y);
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(e.getX()), x, y + paint.getTextSize() / 2, paint);
                canvas.restore();
            }
        }

        float zero = bottom - (Math.max(0, yMin) - yMin) / ySpan * (bottom - top);
        float barWidth = data instanceof BarData ? ((BarData) data).getBarWidth() : 0;
        for (IDataSet set : data.getDataSets()) {
            Path line = new Path();
            int i = 0;
            for (Entry e : set.getEntries()) {
                float x = left + (e.getX() - xMin + 0.5f) / xSpan * (right - left);
                float y = bottom - (e.getY() - yMin) / ySpan * (bottom - top);
                paint.setColor(set.getColor(set instanceof IBarDataSet ? i : 0));
                paint.setStyle(Paint.Style.FILL);
                if (set instanceof IBarDataSet) {
                    float half = barWidth / xSpan * (right - left) / 2;
                    canvas.drawRect(x - half, Math.min(y, zero), x + half, Math.max(y, zero), paint);
                } else {
                    canvas.drawCircle(x, y, 3 * dp, paint);
                    if (i == 0) line.moveTo(x, y); else line.lineTo(x, y);
                }
                text(data.getValueTextSize(), data.getValueTypeface());
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(data.getValueFormatter().getFormattedValue(e.getY()), x, (set instanceof IBarDataSet ? Math.min(y, zero) : y) - 4 * dp, paint);
                i++;
            }
            if (!(set instanceof IBarDataSet)) {
                paint.setColor(set.getColor(0));
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2 * dp);
                canvas.drawPath(line, paint);
            }
        }

        // The legend goes in a row above the plot, while MPAndroidChart by default places it at
        // the bottom left.
        if (legend.isEnabled()) {
            text(legend.getTextSize(), legend.getTypeface());
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.LEFT);
            float x = left, size = paint.getTextSize();
            for (IDataSet set : data.getDataSets()) {
                if (set.getLabel() == null) continue;
                paint.setColor(set.getColor(0));
                canvas.drawRect(x, 4 * dp, x + size * 0.7f, 4 * dp + size * 0.7f, paint);
                paint.setColor(0xFF333333);
                canvas.drawText(set.getLabel(), x + size, 4 * dp + size * 0.7f, paint);
                x += size * 1.5f + paint.measureText(set.getLabel());
            }
        }
    }

    private void text(float size, android.graphics.Typeface typeface) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF333333);
        paint.setTextSize(size * getResources().getDisplayMetrics().density);
        paint.setTypeface(typeface);
    }

    /**
     * Left-axis labels come from this chart's own default formatter, while MPAndroidChart formats
     * them with the axis's value formatter.
     */
    private String label(float value) {
        return axisLabels.getFormattedValue(value);
    }
}
