// Stand-in for the ReadMoreTextView library (not served here): a text longer than 240 characters
// shows cut, followed by the collapsed label; a tap shows it whole with the expanded label, and
// a tap again cuts it.
package com.borjabravo.readmoretextview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ReadMoreTextView extends AppCompatTextView {

    private static final int TRIM_LENGTH = 240;
    private CharSequence fullText;
    private BufferType bufferType = BufferType.NORMAL;
    private boolean expanded;
    private CharSequence collapsedLabel = "Read More";
    private CharSequence expandedLabel = "Read Less";

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            expanded = !expanded;
            show();
        });
        show();
    }

    public void setTrimCollapsedText(CharSequence label) {
        collapsedLabel = label;
        show();
    }

    public void setTrimExpandedText(CharSequence label) {
        expandedLabel = label;
        show();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        fullText = text;
        bufferType = type;
        show();
    }

    private void show() {
        CharSequence text = fullText == null ? "" : fullText;
        if (collapsedLabel == null || text.length() <= TRIM_LENGTH) {
            super.setText(text, bufferType);
        } else if (expanded) {
            super.setText(new SpannableStringBuilder(text).append(" ").append(expandedLabel), bufferType);
        } else {
            super.setText(new SpannableStringBuilder(text, 0, TRIM_LENGTH).append("... ").append(collapsedLabel), bufferType);
        }
    }
}
