// Stand-in for the candle (K-line) chart library's view: draws the last candles that fit
// (body + wick, green up / red down), scaled to the shown lows and highs.
package kline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import chartmodel.CandleData;
import java.util.ArrayList;
import java.util.List;

public class KLineView extends View {
    private static final float SLOT_DP = 8f; // horizontal space per candle
    private static final int UP = 0xFF26A69A, DOWN = 0xFFEF5350;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<CandleData> data = new ArrayList<>();
    private List<CandleData> buyData = new ArrayList<>();

    public KLineView(Context context) {
        this(context, null);
    }

    public KLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateData(List<CandleData> list) {
        data = list == null ? new ArrayList<>() : new ArrayList<>(list);
        invalidate();
    }

    public void setBuyDataList(List<CandleData> list) {
        buyData = list == null ? new ArrayList<>() : new ArrayList<>(list);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float l = getPaddingLeft(), t = getPaddingTop();
        float r = getWidth() - getPaddingRight(), b = getHeight() - getPaddingBottom();
        if (data.isEmpty() || r <= l || b <= t) return;
        float density = getResources().getDisplayMetrics().density;
        float slot = SLOT_DP * density;
        int from = Math.max(0, data.size() - Math.max(1, (int) ((r - l) / slot)));

        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for (int i = from; i < data.size(); i++) {
            min = Math.min(min, data.get(i).getLow());
            max = Math.max(max, data.get(i).getHigh());
        }
        if (max == min) { min -= 1; max += 1; } // flat prices sit mid-height
        double scale = (b - t) / (max - min);

        paint.setStrokeWidth(Math.max(1f, density));
        for (int i = from; i < data.size(); i++) {
            CandleData c = data.get(i);
            float cx = l + (i - from) * slot + slot / 2;
            paint.setColor(c.getClose() >= c.getOpen() ? UP : DOWN);
            canvas.drawLine(cx, y(c.getHigh(), b, min, scale), cx, y(c.getLow(), b, min, scale), paint);
            float top = y(Math.max(c.getOpen(), c.getClose()), b, min, scale);
            float bottom = Math.max(top + 1, y(Math.min(c.getOpen(), c.getClose()), b, min, scale));
            canvas.drawRect(cx - slot * 0.35f, top, cx + slot * 0.35f, bottom, paint);
        }
    }

    private static float y(double value, float bottom, double min, double scale) {
        return (float) (bottom - (value - min) * scale);
    }
}
