/* Stand-in for skin-support's SkinAppCompatViewInflater (skin.support.app), which no registry
 * here serves: skinning views is a renderer's job, so it changes nothing. */
package skin.support.app;

public class SkinAppCompatViewInflater {
}
