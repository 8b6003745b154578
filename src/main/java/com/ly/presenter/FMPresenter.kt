package com.ly.presenter

import io.reactivex.disposables.Disposable

/**
 * Base presenter holding a nullable view between attachView and detachView.
 */
abstract class FMPresenter<T : FMView> : IPresenter {
    var view: T? = null

    open override fun start() {

    }

    override fun attachView(view: FMView) {
        // Unchecked cast: a view of the wrong type is not rejected here and fails later where T is
        // used.
        this.view = view as T
    }

    override fun detachView() {
        view = null
    }

    fun addDisposable(disposable: Disposable) {
        // With no view attached, or if the view throws while adding it, the disposable is
        // disposed at once.
        try {
            view?.addDisposable(disposable) ?: disposable.dispose()
        } catch (e: Exception) {
            if (!disposable.isDisposed)
                disposable.dispose()
        }
    }
}
