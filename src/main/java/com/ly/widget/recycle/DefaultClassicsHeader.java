package com.ly.widget.recycle;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * The app's default pull-to-refresh header: the library's classic header as it is.
 */
public class DefaultClassicsHeader extends ClassicsHeader {

    public DefaultClassicsHeader(Context context) {
        // Only the code constructor exists, so this header is created in code, not inflated from
        // XML.
        super(context);
    }
}
