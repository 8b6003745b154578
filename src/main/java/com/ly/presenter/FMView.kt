/*
 * View contract for presenters: error reporting, a loading indicator, and a holder for Rx
 * disposables.
 */
package com.ly.presenter

import com.ly.widget.loading.ILoadingIndicator
import io.reactivex.disposables.Disposable

interface FMView {
    fun handleException(throwable: Throwable)
    fun getLoadingIndicator(): ILoadingIndicator
    fun addDisposable(disposable: Disposable)
}
