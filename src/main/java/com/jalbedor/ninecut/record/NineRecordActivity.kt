/*
 * Opens the inherited share screen on a saved record, setting the static cache's NineData before
 * the parent's onCreate runs.
 */
package com.jalbedor.ninecut.record

import android.os.Bundle
import com.jalbedor.ninecut.datapro.NineData
import com.jalbedor.ninecut.show.NineShareActivity

class NineRecordActivity : NineShareActivity() {

    companion object {
        var cache: NineData? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setMData(cache)
        super.onCreate(savedInstanceState)
    }

}
