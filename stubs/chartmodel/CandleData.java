// Stand-in for the candle chart library's data model: one candle (open, close, high, low; the
// chart reads no more of what the constructor is given).
package chartmodel;

public class CandleData {
    private final double open, close, high, low;

    public CandleData(double open, double close, double high, double low, double volume,
                      float total, long time, int count) {
        this.open = open;
        this.close = close;
        this.high = high;
        this.low = low;
    }

    public double getOpen() { return open; }

    public double getClose() { return close; }

    public double getHigh() { return high; }

    public double getLow() { return low; }
}
