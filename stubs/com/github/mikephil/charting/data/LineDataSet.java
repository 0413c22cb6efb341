// Stand-in for MPAndroidChart's LineDataSet: entries plus the line/fill style LineChart draws with.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    /**
     * Only LINEAR exists here; MPAndroidChart also has stepped and Bezier modes.
     */
    public enum Mode { LINEAR }

    private final List<Entry> entries;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawFilled;
    private float lineWidth = 1f;
    private boolean drawValues = true;
    private boolean drawCircles = true;
    private Drawable fillDrawable;
    private Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        // Copies the list, so later edits to the caller's list go unseen; MPAndroidChart keeps the
        // list it is given.
        this.entries = entries == null ? new ArrayList<>() : new ArrayList<>(entries);
        colors.add(Color.rgb(140, 234, 255));
    }

    public List<Integer> getColors() {
        return colors;
    }

    /** Keeps a mutable ArrayList copy, so callers may cast getColors() to ArrayList. */
    public void setColors(List<Integer> colors) {
        this.colors = colors == null ? new ArrayList<>() : new ArrayList<>(colors);
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public void addEntry(Entry e) {
        entries.add(e);
    }
}
