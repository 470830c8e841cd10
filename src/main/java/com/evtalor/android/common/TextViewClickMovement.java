/*
 * Replaces a TextView's default link handling. Every touch goes to a GestureDetector, and taps and
 * long presses are resolved to the ClickableSpan under the finger; the span's visible text goes to
 * the listener instead of the span's own click action. onTouchEvent stores the widget and buffer
 * of the current event in fields that the gesture callbacks read, so those callbacks depend on
 * being reached from onTouchEvent. A tap outside any span reports nothing, while a long press
 * outside one reports the whole text.
 */
package com.evtalor.android.common;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Reports taps on a TextView's links by their visible text, and long presses, to a listener
 * instead of opening the link.
 */
public class TextViewClickMovement extends LinkMovementMethod {

    private final OnTextViewClickMovementListener mListener;
    /**
     * Built from the constructor's context; it uses event timing to decide whether a sequence is a
     * tap or a long press.
     */
    private final GestureDetector mGestureDetector;
    /**
     * Overwritten on each touch event, so an instance shared by several TextViews acts on the one
     * touched last.
     */
    private TextView mWidget;
    private Spannable mBuffer;

    public enum LinkType {
        WEB_URL,
        NONE
    }

    public interface OnTextViewClickMovementListener {
        void onLinkClicked(String linkText, LinkType linkType);

        void onLongClick(String text);
    }

    public TextViewClickMovement(OnTextViewClickMovementListener listener, Context context) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new LinkGestureListener());
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        mWidget = widget;
        mBuffer = buffer;
        mGestureDetector.onTouchEvent(event);
        // Never calls the superclass, so a span's own onClick does not run; returning true marks
        // every event as consumed.
        return true;
    }

    private class LinkGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent event) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            ClickableSpan span = getSpanAt(event);
            if (span != null) {
                // The text between the span's start and end: a span over "terms" in "Read terms"
                // gives "terms", not the span's URL.
                String linkText = mBuffer.subSequence(mBuffer.getSpanStart(span), mBuffer.getSpanEnd(span)).toString();
                LinkType linkType = LinkType.NONE;
                // Any URLSpan whose URL starts with "http" counts as a web link, so both http and
                // https match; other spans, and schemes such as mailto, report NONE.
                if (span instanceof URLSpan && ((URLSpan) span).getURL().startsWith("http")) {
                    linkType = LinkType.WEB_URL;
                }
                mListener.onLinkClicked(linkText, linkType);
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent event) {
            ClickableSpan span = getSpanAt(event);
            if (span != null) {
                mListener.onLongClick(mBuffer.subSequence(mBuffer.getSpanStart(span), mBuffer.getSpanEnd(span)).toString());
            } else {
                mListener.onLongClick(mBuffer.toString());
            }
        }

        private ClickableSpan getSpanAt(MotionEvent event) {
            Layout layout = mWidget.getLayout();
            // Layout is null before the TextView has been laid out; the touch then counts as
            // outside any span.
            if (layout == null) {
                return null;
            }
            // Moves the touch point from view coordinates into layout coordinates by removing
            // padding and adding scroll: x 120 with 16 px total left padding and no scroll gives
            // 104.
            int x = (int) event.getX() - mWidget.getTotalPaddingLeft() + mWidget.getScrollX();
            int y = (int) event.getY() - mWidget.getTotalPaddingTop() + mWidget.getScrollY();
            // Finds the line at that height, then the character offset closest to x on that line.
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            ClickableSpan[] spans = mBuffer.getSpans(offset, offset, ClickableSpan.class);
            // Where spans overlap at the offset, the first one in the returned array is used.
            return spans.length > 0 ? spans[0] : null;
        }
    }
}
