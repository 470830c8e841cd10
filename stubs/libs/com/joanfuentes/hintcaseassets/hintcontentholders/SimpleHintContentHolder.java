// Stand-in for HintCaseAssets' SimpleHintContentHolder (not served here): the hint's title with
// its text style and margins, made into a TextView by HintCase.show().
package com.joanfuentes.hintcaseassets.hintcontentholders;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Builds the hint as one centred white title TextView: setContentStyle is ignored here, while in
 * the library it styles the hint's content text, and the margins become the TextView's padding in
 * pixels.
 */
public class SimpleHintContentHolder {

    private String title;
    private int titleStyle;
    private final int[] margins = new int[4];

    public TextView createView(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        if (titleStyle != 0) {
            view.setTextAppearance(titleStyle);
        }
        view.setGravity(Gravity.CENTER);
        view.setPadding(margins[0], margins[1], margins[2], margins[3]);
        view.setText(title);
        return view;
    }

    public static class Builder {

        private final Context context;
        private final SimpleHintContentHolder holder = new SimpleHintContentHolder();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentTitle(String title) {
            holder.title = title;
            return this;
        }

        public Builder setTitleStyle(int styleId) {
            holder.titleStyle = styleId;
            return this;
        }

        /** The hint shows a title only, so there is no content text to style. */
        public Builder setContentStyle(int styleId) {
            return this;
        }

        public Builder setMarginByResourcesId(int left, int top, int right, int bottom) {
            Resources res = context.getResources();
            holder.margins[0] = res.getDimensionPixelSize(left);
            holder.margins[1] = res.getDimensionPixelSize(top);
            holder.margins[2] = res.getDimensionPixelSize(right);
            holder.margins[3] = res.getDimensionPixelSize(bottom);
            return this;
        }

        public SimpleHintContentHolder build() {
            return holder;
        }
    }
}
