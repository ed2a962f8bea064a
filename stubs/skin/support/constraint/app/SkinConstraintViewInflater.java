/* Stand-in for skin-support's SkinConstraintViewInflater (skin.support.constraint.app), which no registry
 * here serves: skinning views is a renderer's job, so it changes nothing. */
package skin.support.constraint.app;

public class SkinConstraintViewInflater {
}
