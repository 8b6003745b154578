/*
 * Adds click-listener extensions to views; the filtered one ignores clicks arriving within delay
 * milliseconds of the last accepted click, tracked per view.
 */
package com.landavan.lib_util.ktxutil

import android.view.View

/**
 * 点击事件
 */
fun View.click(block: (view: View) -> Unit) = setOnClickListener { block(this) }

/**
 * 设置防抖动的点击事件
 * @param delay 点击事件最小间隔时间
 */
fun <T : View> T.clickFilter(delay: Long = 500, block: (view: View) -> Unit) = setOnClickListener {
    clickDelayEnable(delay).run {
        if (this) {
            block(this@clickFilter)
        }
    }
}
/**
 * 事件是否可以触发
 * @param delay 点击事件最小间隔时间，默认0.5s
 * @return Boolean true: 能触发，false：距离上次触发事件不满足时间间隔
 */
private fun <T : View> T.clickDelayEnable(delay: Long = 500): Boolean {
    // With no tag stored yet, -1 is used, so the first click always passes.
    val lastTime = getTag(id)?.let { return@let it as Long } ?: -1L
    val currentTime = System.currentTimeMillis()
    return (currentTime - lastTime > delay).apply {
        if (this) {
            // Only accepted clicks reset the timer, so rejected clicks do not extend the wait.
            setTag(id, currentTime)
        }
    }
}
