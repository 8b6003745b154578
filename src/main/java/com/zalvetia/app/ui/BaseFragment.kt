/*
 * Base fragment that attaches each added presenter to itself as its view, then detaches them all
 * in onDestroy.
 */
package com.zalvetia.app.ui

import com.ly.presenter.FMView
import com.ly.presenter.IPresenter
import com.ly.ui.LYFragment

abstract class BaseFragment : LYFragment() {
    private val mPresenters = ArrayList<IPresenter>()

    protected fun addPresenter(presenter: IPresenter) {
        mPresenters.add(presenter)
        // The cast throws unless the concrete subclass implements FMView.
        presenter.attachView(this as FMView)
    }

    override fun handleException(throwable: Throwable) {

    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenters.forEach { it.detachView() }
    }
}
