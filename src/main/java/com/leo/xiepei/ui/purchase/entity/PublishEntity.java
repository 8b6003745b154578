/*
 * Carries one item of a publish list: a type fixed at construction and one piece of content whose
 * kind the chained setContent methods record in contentType (0 text, 1 image, 2 voice).
 * PublishPresenter later attaches the compressed file and the URL returned by the upload.
 */
package com.leo.xiepei.ui.purchase.entity;

import android.net.Uri;

import java.io.File;

public class PublishEntity {
    private final int type;
    private int contentType;//0文本 1图片 2语音
    private String content;
    private String icon;
    private String uploadUrl;//上传返回url
    private File file;
    public PublishEntity(int type){
        this.type = type;
    }
    public PublishEntity setContentText(String text){
        this.contentType = 0;
        this.content = text;
        return this;
    }
    private Uri uri;
    /**
     * Keeps the local path in content, which the upload step opens as a file path, and the Uri
     * separately. A later setContent call changes contentType but leaves uri and time as they
     * were.
     */
    public PublishEntity setContentImg(Uri uri,String localPath){
        this.contentType = 1;
        this.uri = uri;
        this.content = localPath;
        return this;
    }
    private long time;
    public PublishEntity setContentVoice(String localPath,long time){
        this.contentType = 2;
        this.content = localPath;
        this.time = time;
        return this;
    }

    public long getTime() {
        return time;
    }

    public Uri getUri() {
        return uri;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }



    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
