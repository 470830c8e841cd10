// Stand-in for Jay-Goo's RangeSeekBar (not served here): a one-thumb SeekBar over [min, max] in
// steps of 1; the thumb gives the left value, the right value is max, and the indicator text is
// drawn above the thumb.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.text.DecimalFormat;

public class RangeSeekBar extends SeekBar {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min;
    private float max = 100;
    private DecimalFormat format = new DecimalFormat("0.##");
    private String indicatorText;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
        setPadding(getPaddingLeft(), getPaddingTop() + (int) textPaint.getFontSpacing(), getPaddingRight(), getPaddingBottom());
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onRangeChanged(RangeSeekBar.this, min + progress, max, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(RangeSeekBar.this, true);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(RangeSeekBar.this, true);
                }
            }
        });
    }

    /** minInterval keeps two thumbs apart; with one thumb it has nothing to hold apart. */
    public void setRange(float min, float max, float minInterval) {
        this.min = min;
        this.max = max;
        // Fractional spans are rounded to whole steps here, unlike the library's float range: with
        // min 0.5 and max 10, Math.round(9.5) gives setMax(10), so the last step reports 10.5.
        setMax(Math.round(max - min));
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        format = new DecimalFormat(pattern);
        invalidate();
    }

    public void setIndicatorText(String text) {
        indicatorText = text;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = indicatorText != null ? indicatorText : format.format(min + getProgress());
        float x = getThumb() != null ? getPaddingLeft() - getThumbOffset() + getThumb().getBounds().centerX() : getWidth() / 2f;
        canvas.drawText(text, x, textPaint.getFontSpacing() - textPaint.descent(), textPaint);
    }
}
