/*
 * One square piece of a cut picture.
 */
package com.jalbedor.ninecut.utils

import android.graphics.Bitmap

class ImagePiece {
    lateinit var bitmap: Bitmap
}
