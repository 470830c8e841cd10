// Stand-in for FlowLayoutManager's row alignment (not served here); see FlowLayoutManager.
package com.xiaofeng.flowlayoutmanager;

public enum Alignment {
    LEFT
}
