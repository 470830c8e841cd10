// Stand-in for the HintCase library (not served here): show() lays a dim overlay over the root
// view with the hint's title under (or over) the target; a touch closes it and calls the
// OnClosedListener.
package com.joanfuentes.hintcase;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.joanfuentes.hintcaseassets.hintcontentholders.SimpleHintContentHolder;
import com.joanfuentes.hintcaseassets.shapeanimators.RevealCircleShapeAnimator;
import com.joanfuentes.hintcaseassets.shapeanimators.UnrevealCircleShapeAnimator;
import com.joanfuentes.hintcaseassets.shapes.CircularShape;

public class HintCase {

    public interface OnClosedListener {
        void onClosed();
    }

    private final ViewGroup root;
    private View target;
    private SimpleHintContentHolder hintBlock;
    private OnClosedListener onClosedListener;

    public HintCase(View rootView) {
        root = (ViewGroup) rootView;
    }

    public HintCase setTarget(View target, CircularShape shape) {
        this.target = target;
        return this;
    }

    /** Here any touch on the overlay closes the hint, so the flag changes nothing. */
    public HintCase setTarget(View target, CircularShape shape, boolean isTargetClickable) {
        return setTarget(target, shape);
    }

    /** Here any touch on the overlay closes the hint, target included. */
    public HintCase setCloseOnTouchView(boolean closeOnTouchView) {
        return this;
    }

    /** The overlay appears and goes at once. */
    public HintCase setShapeAnimators(RevealCircleShapeAnimator showAnimator, UnrevealCircleShapeAnimator hideAnimator) {
        return this;
    }

    public HintCase setHintBlock(SimpleHintContentHolder hintBlock) {
        this.hintBlock = hintBlock;
        return this;
    }

    public void setOnClosedListener(OnClosedListener onClosedListener) {
        this.onClosedListener = onClosedListener;
    }

    public void show() {
        final FrameLayout overlay = new FrameLayout(root.getContext());
        overlay.setBackgroundColor(Color.argb(0xB0, 0, 0, 0));
        TextView title = hintBlock.createView(root.getContext());
        int[] rootAt = new int[2];
        int[] targetAt = new int[2];
        root.getLocationInWindow(rootAt);
        target.getLocationInWindow(targetAt);
        int top = targetAt[1] - rootAt[1];
        boolean below = top + target.getHeight() / 2 < root.getHeight() / 2;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                below ? Gravity.TOP : Gravity.BOTTOM);
        if (below) {
            params.topMargin = top + target.getHeight();
        } else {
            params.bottomMargin = root.getHeight() - top;
        }
        overlay.addView(title, params);
        overlay.setOnClickListener(v -> {
            root.removeView(overlay);
            if (onClosedListener != null) {
                onClosedListener.onClosed();
            }
        });
        root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
