/*
 * Receives transfer progress as an amount out of a total.
 */
package com.ly.net.filedownupload;

public interface UpAndDownListener {


    /**
     * 上传进度
     */
    void onProgress(long progress, long total, boolean done);
}
