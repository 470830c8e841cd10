// Stand-in for DiscreteScrollView's ScaleTransformer (not served here): an item at the centre
// keeps its size, one an item's width or more away shrinks to minScale.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer {

    private float minScale = 0.8f;

    /** position: the item's distance from the centre, in item widths. */
    public void transformItem(View item, float position) {
        float scale = 1 - (1 - minScale) * Math.min(1f, Math.abs(position));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {

        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float minScale) {
            transformer.minScale = minScale;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
