/*
 * Base Application that sets up the framework when the process starts. onCreate runs initConfig
 * and then the subclass's initApp, so the activity manager, utilities, storage keys and logging
 * exist before app setup runs. Subclasses supply the debug flag, the FileProvider authority and
 * initApp. It also offers helpers that start an activity with string extras.
 */
package com.ly.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.multidex.MultiDex
import com.ly.Utils
import com.ly.storage.SPUtil
import com.ly.utils.LogUtil
import com.ly.widget.recycle.DefaultClassicsHeader
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer

abstract class LYApplication : Application() {
    //是否debug模式
    open fun isDebug() = false

    //第三方fileprovider authorities
    abstract fun getFileProviderAuthorities(): String

    /**
     * Passes null params, so no extras are added.
     */
    open fun launch(from: Context, cls: Class<*>) {
        launch(from, cls, null)
    }

    open fun launch(from: Context, cls: Class<*>, params: Map<String, String>?) {
        val intent = Intent(from, cls)
        if (params != null) {
            // Each map entry becomes a string extra under the same key; e.g. mapOf("id" to "7")
            // gives extra id = "7".
            for (key in params.keys) {
                intent.putExtra(key, params.get(key))
            }
        }
        from.startActivity(intent)
    }

    override fun onCreate() {
        super.onCreate()

        initConfig()

        initApp()
    }

    protected open fun initConfig() {
        MultiDex.install(this)
        // Registered here, before initApp, so activities started from app setup are tracked.
        LYActivityManger.instance.init(this)
        Utils.getInstance().init(this)
        SPUtil.initKey(this)
        // Debug builds log from verbose level; other builds log only warnings and above.
        LogUtil.init(isDebug(), packageName, if (isDebug()) Log.VERBOSE else Log.WARN)
        //加载刷新控件的header和footer
        SmartRefreshLayout.setDefaultRefreshInitializer(object :DefaultRefreshInitializer{
            // SmartRefreshLayout calls this for each layout it initializes, giving every refresh
            // view this header and footer.
            override fun initialize(context: Context, layout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                layout.setRefreshHeader(DefaultClassicsHeader(context))//设置经典风格的Header
                layout.setRefreshFooter(ClassicsFooter(context))//设置经典风格的Footer
            }
        })
    }

    abstract fun initApp()
}
