/*
 * Class names of the splash and main screens, recorded at start; the splash callback starts
 * start_Act again when the app comes back from the background.
 */
package com.jalbedor.module.base.sm

object AppConstant {
    var start_Act: String = ""
    var main_Act: String = ""
}
