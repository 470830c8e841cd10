// Stand-in for HintCaseAssets' UnrevealCircleShapeAnimator (not served here): names the hide
// animation; the HintCase stand-in removes its overlay at once.
package com.joanfuentes.hintcaseassets.shapeanimators;

public class UnrevealCircleShapeAnimator {
}
