/*
 * Base activity that attaches presenters to itself and detaches them all in onDestroy. It also
 * wires an app bar back button to onBackPressed, routes view clicks to an id-based hook, and maps
 * a Response onto a toast and the loading indicator.
 */
package com.leo.xiepei.ui

import android.text.TextUtils
import android.view.View
import com.leo.xiepei.livedata.Response
import com.ly.presenter.FMView
import com.ly.presenter.IPresenter
import com.ly.ui.LYActivity
import com.ly.utils.single.ToastUtil
import com.ly.widget.CommonAppbar

abstract class BaseActivity : LYActivity() {


    private val mPresenters = ArrayList<IPresenter>()

    /**
     * The activity must implement FMView, or this cast throws ClassCastException; presenters stay
     * registered until onDestroy.
     */
    protected fun addPresenter(presenter: IPresenter) {
        mPresenters.add(presenter)
        presenter.attachView(this as FMView)
    }

    override fun onDestroy() {
        super.onDestroy()
        for (mPresenter in mPresenters) {
            mPresenter.detachView()
        }
    }

    fun initBack(appbar: CommonAppbar) {
        appbar.setBackListener(object : CommonAppbar.OnBackListener {
            override fun onBack() {
                runOnUiThread { onBackPressed() }
            }
        })
    }


    override fun handleException(throwable: Throwable) {}

    open fun onClick(view: View) {
        onClick(view.id)
    }

    /**
     * A null response is ignored. Otherwise any non-empty msg is toasted, and the indicator is
     * shown while isLoading is true and dismissed in every other case.
     */
    protected fun <T> loading(response: Response<T>?) {
        if (response == null) {
            return
        }
        if (!TextUtils.isEmpty(response.msg)) {
            ToastUtil.showToast(response.msg)
        }
        if (response.isLoading) {
            loadingIndicator.showLoading()
        } else {
            loadingIndicator.dismissLoading()
        }
    }

    open fun onClick(id: Int) {

    }
}
