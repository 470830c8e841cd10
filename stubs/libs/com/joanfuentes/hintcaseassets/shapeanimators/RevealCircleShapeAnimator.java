// Stand-in for HintCaseAssets' RevealCircleShapeAnimator (not served here): names the show
// animation; the HintCase stand-in shows its overlay at once.
package com.joanfuentes.hintcaseassets.shapeanimators;

public class RevealCircleShapeAnimator {
}
