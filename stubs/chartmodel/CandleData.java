// Stand-in for the candle chart library's data model: one candle (prices, volume, total, time, count).
package chartmodel;

public class CandleData {
    private final double open, close, high, low, volume;
    private final float total;
    private final long time;
    private final int count;

    public CandleData(double open, double close, double high, double low, double volume,
                      float total, long time, int count) {
        this.open = open;
        this.close = close;
        this.high = high;
        this.low = low;
        this.volume = volume;
        this.total = total;
        this.time = time;
        this.count = count;
    }

    public double getOpen() { return open; }

    public double getClose() { return close; }

    public double getHigh() { return high; }

    public double getLow() { return low; }

    public double getVolume() { return volume; }

    public float getTotal() { return total; }

    public long getTime() { return time; }

    public int getCount() { return count; }
}
