package com.evtalor.android.presentation.screens.video_list;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * View that draws a progress arc clockwise from the top and, optionally, the percentage in the
 * centre.
 */
public class CircularProgressBar extends View {
    /**
     * In Canvas angles -90 degrees is twelve o'clock, so the arc starts at the top.
     */
    private final float mStartAngle = -90.0f; // start angle
    private final Paint mPaint;
    /**
     * Progress is stored only as this angle, and the percentage shown is derived back from it.
     */
    private float mSweepAngle = 0; // sweep angle
    private float mMaxSweepAngle = 360.0f; // max value of sweep angle
    private int mProgressColor = Color.BLACK;
    private int mTextColor = Color.BLACK;
    private int mViewWidth;
    private int mViewHeight;
    private int mStrokeWidth = 20;
    private int mAnimationDuration = 400; // in millisecond
    private int mMaxProgress = 100; // max value of progress
    private boolean mDrawText = true;
    private boolean mRoundedCorners = true;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init paint
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // init measurements
        initMeasurments();

        // draw outline arcs
        drawOutlineArc(canvas);

        // draw the text in center (progress)
        if (mDrawText) {
            drawText(canvas);
        }
    }

    /**
     * Inits the measurments.
     */
    private void initMeasurments() {
        // Sizes are read on every draw, so a size change is picked up without extra handling.
        mViewWidth = getWidth();
        mViewHeight = getHeight();
    }

    /**
     * Draw outline arc (progress line).
     *
     * @param canvas
     *            the canvas
     */
    private void drawOutlineArc(Canvas canvas) {
        // The arc fits the smaller side and is anchored at the top-left, so in a non-square view
        // it is not centred along the longer side.
        int diameter = Math.min(mViewWidth, mViewHeight);
        // Half the stroke is inset on every side so the stroke stays inside the bounds. With width
        // 20 the oval spans 10 to diameter minus 10.
        float pad = mStrokeWidth / 2.0f;
        RectF outerOval = new RectF(pad, pad, diameter - pad, diameter - pad);

        mPaint.setColor(mProgressColor);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(mRoundedCorners ? Cap.ROUND : Cap.BUTT);
        mPaint.setStyle(Style.STROKE);

        canvas.drawArc(outerOval, mStartAngle, mSweepAngle, false, mPaint);
    }

    /**
     * Draw text in the middle (progress).
     *
     * @param canvas
     *            the canvas
     */
    private void drawText(Canvas canvas) {
        mPaint.setTextSize(Math.min(mViewWidth, mViewHeight) / 5f);
        mPaint.setTextAlign(Align.CENTER);
        // The paint is shared with the arc, so each draw method sets the attributes it relies on
        // before drawing.
        mPaint.setStrokeWidth(0);
        mPaint.setColor(mTextColor);

        // center text
        int centerX = canvas.getWidth() / 2;
        // Descent plus ascent is negative, so subtracting half of it moves the baseline down and
        // centres the glyphs vertically.
        int centerY = (int) (canvas.getHeight() / 2 - (mPaint.descent() + mPaint.ascent()) / 2);
        // center text progress
        canvas.drawText(calcProgressFromSweepAngle(mSweepAngle) + "%", centerX, centerY, mPaint);
    }

    /**
     * Calc sweep angle from progress.
     *
     * @param progress
     *            the progress
     * @return the float
     */
    private float calcSweepAngleFromProgress(int progress) {
        // With the defaults, progress 25 gives 360 / 100 * 25 = 90 degrees. Values above
        // mMaxProgress are not clamped and sweep past a full circle.
        return (mMaxSweepAngle / mMaxProgress) * progress;
    }

    /**
     * <p>Calcs the progress from sweep angle.</p>
     *
     * @param sweepAngle the sweep angle
     * @return the progress as int.
     */
    private int calcProgressFromSweepAngle(float sweepAngle) {
        // The cast truncates, so a sweep of 89.9 degrees shows 24%, not 25%.
        return (int) (sweepAngle * mMaxProgress / mMaxSweepAngle);
    }

    /**
     * Sets the progress, animating the arc to it.
     *
     * @param progress
     *            the new progress
     */
    public void setProgress(int progress) {
        // set mSweepAngle to match progress value (in degrees)
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(mSweepAngle, calcSweepAngleFromProgress(progress));
        // set interpolator to Decelerate (Ease out)
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        // set animation duration
        valueAnimator.setDuration(mAnimationDuration);

        // Each animation starts from the current sweep angle, so a call made mid-animation
        // continues from wherever the arc is.
        valueAnimator.addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Every frame stores the new angle and redraws, so setProgress never jumps
                // straight to the target.
                mSweepAngle = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        // start animation
        valueAnimator.start();
    }

    /**
     * Sets the progress color.
     *
     * @param color
     *            the new color
     */
    public void setProgressColor(int color) {
        mProgressColor = color;
        invalidate();
    }

    /**
     * Sets the progress width (in pixels).
     *
     * @param width
     *            the new progress width
     */
    public void setProgressWidth(int width) {
        mStrokeWidth = width;
        invalidate();
    }

    /**
     * Sets the text color.
     *
     * @param color
     *            the new text color
     */
    public void setTextColor(int color) {
        mTextColor = color;
        invalidate();
    }

    /**
     * Determine text drawing.
     *
     * @param drawText
     *            true to draw progress text
     */
    public void showProgressText(boolean drawText) {
        mDrawText = drawText;
        invalidate();
    }

    /**
     * Determine LineCap to Round or Butt.
     *
     * @param roundedCorners
     *            true to make round line cap
     */
    public void useRoundedCorners(boolean roundedCorners) {
        mRoundedCorners = roundedCorners;
        invalidate();
    }

}
