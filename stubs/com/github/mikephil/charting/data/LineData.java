// Stand-in for MPAndroidChart's LineData: the list of data sets a LineChart shows.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> sets;

    public LineData(LineDataSet... sets) {
        this.sets = new ArrayList<>(Arrays.asList(sets));
    }

    public LineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < sets.size() ? sets.get(index) : null;
    }

    public int getDataSetCount() {
        return sets.size();
    }

    public void addEntry(Entry e, int dataSetIndex) {
        LineDataSet set = getDataSetByIndex(dataSetIndex);
        if (set != null) set.addEntry(e);
    }

    /** Nothing is cached here; LineChart recomputes ranges on every draw. */
    public void notifyDataChanged() {
    }
}
