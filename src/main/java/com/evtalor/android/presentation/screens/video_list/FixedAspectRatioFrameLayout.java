/*
 * A FrameLayout that forces its own size to a width-to-height ratio read from layout attributes,
 * defaulting to 4:3. It fills the offered width and derives the height from it. When the parent
 * bounds the height and the derived height would not fit, it shrinks the width instead. Children
 * are then measured against those exact sizes.
 */
package com.evtalor.android.presentation.screens.video_list;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.evtalor.android.R;

public class FixedAspectRatioFrameLayout extends FrameLayout {

    private int mAspectRatioWidth;
    private int mAspectRatioHeight;


    public FixedAspectRatioFrameLayout(Context context) {
        super(context);
        // no attributes: fall back to the default ratio
        init(context, null);
    }

    public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.FixedAspectRatioFrameLayout);
        // Both values are read by index into the styleable array; the width falls back to 4 and
        // the height to 3.
        mAspectRatioWidth = attributes.getInt(1, 4);
        mAspectRatioHeight = attributes.getInt(0, 3);
        // The TypedArray must be recycled once the values have been read.
        attributes.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
        int originalHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Example at 4:3: a width of 400 gives 400 * 3 / 4 = 300, with integer division truncating
        // any remainder.
        int calculatedHeight = originalWidth * mAspectRatioHeight / mAspectRatioWidth;

        int finalWidth, finalHeight;

        // When the height is UNSPECIFIED, as inside a vertical scroll, the height always follows
        // the width.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED
                && calculatedHeight > originalHeight) {
            // Example: with a width of 400 and a height limit of 200, the derived 300 exceeds 200,
            // so the width becomes 200 * 4 / 3 = 266 and the height stays 200.
            finalWidth = originalHeight * mAspectRatioWidth / mAspectRatioHeight;
            finalHeight = originalHeight;
        } else {
            finalWidth = originalWidth;
            finalHeight = calculatedHeight;
        }

        super.onMeasure(
                MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY));

    }
}
