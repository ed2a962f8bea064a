/*
 * Service ids and ad pacing. The sign-in and ad slot ids belong to accounts this build has none
 * of, so they stay empty; the durations are in milliseconds.
 */
package com.jalbedor.module.base.sm

object ADConstant {
    const val KF_NUMBER = "123456789"
    const val WE_CHAT_ID = ""
    const val ONE_LOGIN = ""
    const val CSJ_INSERT_CODE_ID = ""
    const val GDT_INSERT_CODE_ID = ""
    const val AD_MIN_DURATION = 3 * 60 * 1000L
    const val AD_AUDITING_DURATION = 30 * 60 * 1000L
}
