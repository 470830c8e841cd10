// Stand-in for HintCaseAssets' CircularShape (not served here): names the highlight's shape; the
// HintCase stand-in draws a plain overlay.
package com.joanfuentes.hintcaseassets.shapes;

public class CircularShape {
}
