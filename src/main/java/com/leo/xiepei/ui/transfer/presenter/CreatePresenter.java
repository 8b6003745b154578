/*
 * Publishes a transfer post in one or two network steps. When image paths are given, they are
 * uploaded first, the returned file URLs are joined into one string, and only then is the post
 * created with that string; with no images the post is created at once with an empty image string.
 * Both requests use the view's loading indicator, deliver on the Android main thread and are
 * registered with addDisposable. Every outcome (success, server error code or network failure)
 * reaches the view through onPublishResult, which carries a locally built entity only on success.
 */
package com.leo.xiepei.ui.transfer.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.leo.xiepei.App;
import com.leo.xiepei.task.net.API;
import com.leo.xiepei.ui.transfer.entity.TransferEntity;
import com.ly.presenter.FMPresenter;
import com.ly.presenter.FMView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreatePresenter extends FMPresenter<CreatePresenter.View> {
 /**
  * Entry point for publishing; nothing starts without a view. A null or empty list skips the
  * upload, so create receives "" as imgUrl.
  */
 public void  uploadFiles(String headline, String content, int type, List<String> files){
     if (getView() == null) return;
     if (files == null||files.size()==0){
         create(headline, content, "", type);
         return;
     }
     List<File> photos = new ArrayList<>();
     for (String s : files) {
         photos.add(new File(s));
     }
    addDisposable(API.getInstance().fileUpload(photos).compose(getView().getLoadingIndicator().bindLoading())
     .observeOn(AndroidSchedulers.mainThread())
     .subscribe(new Consumer<String>() {
         @Override
         public void accept(String s) throws Exception {
             // The view is checked again because the response arrives asynchronously and getView()
             // may return null by then.
             if (getView() == null) return;
             JSONObject obj = JSON.parseObject(s);
             int code = obj.getIntValue("code");
             // Code 0 is success; any other code reports the server's msg and stops here, so
             // create is never called after a failed upload.
             if (code==0){
                 //获取文件地址
                 JSONArray data = obj.getJSONArray("data");
                 String datas = "";
                 for (int i = 0; i < data.size(); i++) {
                     JSONObject o = data.getJSONObject(i);
                     // Each URL is followed by the "&@&" separator, so the string also ends with
                     // one: two uploads give "u1&@&u2&@&", and an empty data array gives "".
                     datas = datas + o.getString("url") + "&@&";
                 }
                 // The post is created with the headline, content and type captured by the
                 // original uploadFiles call.
                 create(headline, content, datas, type);

             }else {
                 getView().onPublishResult(false,obj.getString("msg"),null);
             }

         }
     }, new Consumer<Throwable>() {
         @Override
         public void accept(Throwable throwable) throws Exception {
             if (getView() == null) return;
             getView().onPublishResult(false,"网络错误~",null);
         }
     }));
 }


    /**
     * Second step of publishing; imgUrl is sent to transferCreate and also stored on the returned
     * entity.
     */
    private void create(String headline, String content, String imgUrl, int type) {
        if (getView() == null) return;
        addDisposable(API.getInstance().transferCreate(headline,content,imgUrl,type)
        .compose(getView().getLoadingIndicator().bindLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (getView() == null) return;
                        JSONObject obj = JSON.parseObject(s);
                        int code = obj.getIntValue("code");
                        if (code==0){
                            // The entity is assembled on the client rather than read from the
                            // response: current user, that user's phone as creator, zero views and
                            // the local clock as creation time.
                            TransferEntity transferEntity = new TransferEntity();
                            transferEntity.setUser(App.getInstance().getCurrentUser());
                            transferEntity.setCreatedBy(App.getInstance().getCurrentUser().getPhone());
                            transferEntity.setViewsNumber(0);
                            transferEntity.setHeadline(headline);
                            transferEntity.setContent(content);
                            transferEntity.setCreateTime(System.currentTimeMillis());
                            transferEntity.setImgUrl(imgUrl);
                            // The numeric type is stored as its decimal string, e.g. 3 becomes
                            // "3".
                            transferEntity.setType(""+type);
                            getView().onPublishResult(true,obj.getString("msg"),transferEntity);
                        }else {
                            getView().onPublishResult(false,obj.getString("msg"),null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) return;
                        // A network failure gives the fixed message and a null entity, the same
                        // shape as a server error.
                        getView().onPublishResult(false,"网络错误~",null);

                    }
                }));
    }

    public interface View extends FMView{

        void onPublishResult(boolean isSuccess, String msg, TransferEntity entity);
    }
}
