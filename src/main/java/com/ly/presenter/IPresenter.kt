/*
 * Presenter lifecycle: bind a view, unbind it, and start work.
 */
package com.ly.presenter

interface IPresenter {
    fun attachView(view: FMView)

    fun detachView()

    fun start()
}
