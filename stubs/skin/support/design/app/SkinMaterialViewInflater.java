/* Stand-in for skin-support's SkinMaterialViewInflater (skin.support.design.app), which no registry
 * here serves: skinning views is a renderer's job, so it changes nothing. */
package skin.support.design.app;

public class SkinMaterialViewInflater {
}
