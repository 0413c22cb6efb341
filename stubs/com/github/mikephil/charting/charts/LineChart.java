// Stand-in for MPAndroidChart's LineChart: a plain View that draws each data set's line and fill
// over a scrollable x window (no axes, labels, legend or touch handling).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import java.util.List;

public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private float visibleXRange; // 0: show all x values
    private float rightX = Float.NaN; // NaN: right edge follows the last x

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    /**
     * These three setters ignore their argument; MPAndroidChart uses them to handle touch and
     * pinch zoom and to draw a grid background.
     */
    public void setTouchEnabled(boolean enabled) { }

    public void setPinchZoom(boolean enabled) { }

    public void setDrawGridBackground(boolean enabled) { }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        rightX = Float.NaN;
        invalidate();
    }

    /** No animation: the chart is simply redrawn. */
    public void animateX(int millis) { invalidate(); }

    public void notifyDataSetChanged() { invalidate(); }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRange = range;
        invalidate();
    }

    /** Scrolls so that x is the right edge of the visible window. */
    public void moveViewToX(float x) {
        // MPAndroidChart's moveViewToX puts x at the left edge of the viewport; here it becomes
        // the right edge, which onDraw clamps to lie between the first x plus the window width and
        // the last x.
        rightX = x;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        float l = getPaddingLeft(), t = getPaddingTop();
        float r = getWidth() - getPaddingRight(), b = getHeight() - getPaddingBottom();
        if (r <= l || b <= t) return;

        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            for (Entry e : data.getDataSetByIndex(i).getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
            }
        }
        if (minX > maxX) return; // no entries
        float lo = minX, hi = maxX;
        if (visibleXRange > 0 && maxX - minX > visibleXRange) {
            hi = Float.isNaN(rightX) ? maxX : Math.max(minX + visibleXRange, Math.min(maxX, rightX));
            lo = hi - visibleXRange;
        }
        // The y range comes only from entries inside the visible x window, so the line rescales as
        // the window scrolls; MPAndroidChart by default keeps the y range of all the data.
        float minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            for (Entry e : data.getDataSetByIndex(i).getEntries()) {
                if (e.getX() < lo || e.getX() > hi) continue;
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minY > maxY) return; // nothing inside the window
        if (hi == lo) { lo -= 1; hi += 1; }       // a single x sits mid-width
        if (maxY == minY) { minY -= 1; maxY += 1; } // a flat line sits mid-height
        float sx = (r - l) / (hi - lo), sy = (b - t) / (maxY - minY);

        canvas.save();
        canvas.clipRect(l, t, r, b);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = data.getDataSetByIndex(i);
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) continue;
            Path line = new Path();
            float firstX = 0, prevX = 0;
            for (int j = 0; j < entries.size(); j++) {
                Entry e = entries.get(j);
                float px = l + (e.getX() - lo) * sx, py = b - (e.getY() - minY) * sy;
                if (j == 0) {
                    line.moveTo(px, py);
                    firstX = px;
                } else {
                    line.lineTo(px, py);
                }
                prevX = px;
            }
            Drawable fill = set.getFillDrawable();
            if (set.isDrawFilledEnabled() && fill != null) {
                Path area = new Path(line);
                area.lineTo(prevX, b);
                area.lineTo(firstX, b);
                area.close();
                canvas.save();
                canvas.clipPath(area);
                fill.setBounds((int) l, (int) t, (int) r, (int) b);
                fill.draw(canvas);
                canvas.restore();
            }
            List<Integer> colors = set.getColors();
            linePaint.setColor(colors == null || colors.isEmpty() ? 0xFF8CEAFF : colors.get(0));
            linePaint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(line, linePaint);
        }
        canvas.restore();
    }
}
