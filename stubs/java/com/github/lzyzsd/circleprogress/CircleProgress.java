// Stand-in for com.github.lzyzsd.circleprogress.CircleProgress (circleprogress library).
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a grey disc, the done part as a filled sector from the top, clockwise, and the
 * percentage in the middle.
 */
public class CircleProgress extends View {
    private static final int TRACK_COLOR = Color.LTGRAY;
    private static final int DONE_COLOR = 0xFF4CAF50;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mMax = 100;
    private int mProgress;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getMax() {
        return mMax;
    }

    // A max below 1 is ignored.
    public void setMax(int max) {
        if (max > 0) {
            mMax = max;
            mProgress = Math.min(mProgress, max);
            invalidate();
        }
    }

    public int getProgress() {
        return mProgress;
    }

    // Kept within 0..max.
    public void setProgress(int progress) {
        // The library's setProgress takes a value above max modulo max instead of clamping it, and
        // keeps a negative one.
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mOval.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        mPaint.setColor(TRACK_COLOR);
        canvas.drawOval(mOval, mPaint);
        mPaint.setColor(DONE_COLOR);
        canvas.drawArc(mOval, -90, 360f * mProgress / mMax, true, mPaint);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(size / 4);
        float baseline = cy - (mPaint.ascent() + mPaint.descent()) / 2;
        canvas.drawText(mProgress * 100 / mMax + "%", cx, baseline, mPaint);
    }
}
