/*
 * Request parameter map whose addStrExit skips empty values, leaving any existing entry for that
 * key unchanged.
 */
package com.ly.net

import android.text.TextUtils

class ReqMap : HashMap<String, Any>() {

    fun addStrExit(key: String, value: String) {
        if (TextUtils.isEmpty(value)) {
            return
        }
        this[key] = value
    }
}
