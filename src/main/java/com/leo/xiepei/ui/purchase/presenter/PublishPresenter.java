/*
 * Sends a publish order built from a list of PublishEntity items, and loads the BXCompanyEntity
 * list for the view. uploadFiles compresses every non-text item on an io thread and uploads the
 * results in one request. It then copies each returned URL back onto its item and calls create.
 * create joins the items into separator-terminated strings and posts them with addOrder. Outcomes
 * reach the view on the main thread through onPublishResult or onBXGet, and each subscription is
 * registered with addDisposable.
 */
package com.leo.xiepei.ui.purchase.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.leo.xiepei.App;
import com.leo.xiepei.task.net.API;
import com.leo.xiepei.ui.purchase.entity.BXCompanyEntity;
import com.leo.xiepei.ui.purchase.entity.PublishEntity;
import com.ly.presenter.FMPresenter;
import com.ly.presenter.FMView;
import com.ly.utils.single.BitmapUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishPresenter extends FMPresenter<PublishPresenter.View> {
    /**
     * The leading header items (one or two) are texts of type 0 or 1, so the loops here and in
     * create pass over them: only files are uploaded and only items of type 2 are sent.
     */
    public void uploadFiles(final String carType, final String companyId, final List<PublishEntity> paths) {
        if (getView() == null) {
            return;
        }
        // Maps each compressed file's name to its item, so the URLs in the upload reply can be
        // written back onto the right entity; the map lives only for this call.
        final Map<String, PublishEntity> cacheData = new HashMap<>();
        addDisposable(Observable.create(new ObservableOnSubscribe<List<File>>() {
            @Override
            public void subscribe(ObservableEmitter<List<File>> emitter) throws Exception {
                List<File> files = new ArrayList<>();
                for (int i = 0; i < paths.size(); i++) {
                    // Any item whose contentType is not 0, images and voice alike, goes through
                    // BitmapUtil.compress, which also receives the item index.
                    if (paths.get(i).getContentType() != 0) {
                        File source = new File(paths.get(i).getContent());
                        File toUpload = BitmapUtil.compress(App.getInstance(), source, i, 50);
                        files.add(toUpload);
                        // The compressed file, not the source path, is what gets uploaded and
                        // stored on the entity.
                        paths.get(i).setFile(toUpload);
                        cacheData.put(toUpload.getName(), paths.get(i));
                    }
                }
                // With nothing to upload, the order is created straight away from this background
                // subscribe. The empty list emitted next makes the consumer return early, so
                // create runs only once.
                if (files.size() == 0) {
                    create(carType, companyId, paths);
                }
                emitter.onNext(files);
                emitter.onComplete();
            }
        }).compose(getView().getLoadingIndicator().<List<File>>bindLoading())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        if (files.size() == 0) {
                            return;
                        }
                        // The upload is a second request started from the first consumer; its
                        // Disposable is added separately so it can be cancelled too.
                        Disposable d = API.getInstance().fileUpload(files)
                                .compose(getView().getLoadingIndicator().<String>bindLoading())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String result) throws Exception {
                                        if (getView() == null) {
                                            return;
                                        }
                                        JSONObject object = JSON.parseObject(result);
                                        if (object.getIntValue("code") == 0) {
                                            JSONArray imgArray = object.getJSONArray("data");
                                            for (int i = 0; i < imgArray.size(); i++) {
                                                // match the returned name, without extension, to the local entity
                                                String name = imgArray.getJSONObject(i).getString("name");
                                                // Drops the extension from the returned name before
                                                // the lookup, e.g. "x.jpg" becomes "x"; a name
                                                // without a dot is used as is.
                                                int index = name.lastIndexOf(".");
                                                if (index != -1) {
                                                    name = name.substring(0, index);
                                                }
                                                PublishEntity entity = cacheData.get(name);
                                                // Returned entries with no matching key are ignored,
                                                // which leaves that item's uploadUrl null so create
                                                // omits it.
                                                if (entity != null) {
                                                    entity.setUploadUrl(imgArray.getJSONObject(i).getString("url"));
                                                }
                                            }
                                            // The order is created only after the whole reply is
                                            // processed, once for the batch.
                                            create(carType, companyId, paths);
                                        } else {
                                            // A non-zero code ends the publish here with the
                                            // server msg, and no order is sent.
                                            getView().onPublishResult(false, object.getString("msg"));
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        if (getView() == null) {
                                            return;
                                        }
                                        getView().onPublishResult(false, "网络错误~");
                                    }
                                });
                        addDisposable(d);
                    }
                }, new Consumer<Throwable>() {
                    // Exceptions from the compress step land here and are reported with the same
                    // fixed message as a failed request.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().onPublishResult(false, "网络错误~");
                    }
                }));
    }

    /**
     * Builds the three order fields from the items and posts them. It is called directly when
     * nothing needed uploading, or else after the upload reply.
     */
    private void create(String carType, String companyId, List<PublishEntity> paths) {
        if (getView() == null) {
            return;
        }
        String textUrl = "";
        String imgUrl = "";
        String voiceUrl = "";
        for (int i = 0; i < paths.size(); i++) {
            PublishEntity entity = paths.get(i);
            // Only items with type 2 are sent, so the header items are passed over.
            if (entity.getType() == 2) {
                switch (entity.getContentType()) {
                    case 0:
                        // Every value, the last included, is followed by "&@&": texts "a" and "b"
                        // give "a&@&b&@&", and no text items give an empty string.
                        textUrl += entity.getContent() + "&@&";
                        break;
                    case 1:
                        // Image and voice items whose upload produced no URL are dropped rather
                        // than sent empty.
                        if (!TextUtils.isEmpty(entity.getUploadUrl())) {
                            imgUrl += entity.getUploadUrl() + "&@&";
                        }
                        break;
                    case 2:
                        if (!TextUtils.isEmpty(entity.getUploadUrl())) {
                            voiceUrl += entity.getUploadUrl() + "&@&";
                        }
                        break;
                }
            }
        }
        Disposable d = API.getInstance().addOrder(carType, companyId,
                textUrl, imgUrl, voiceUrl)
                .compose(getView().getLoadingIndicator().<String>bindLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        // Success means code 0; msg is passed to the view whether or not it
                        // succeeded.
                        getView().onPublishResult(JSON.parseObject(s).getIntValue("code") == 0,
                                JSON.parseObject(s).getString("msg"));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().onPublishResult(false, "网络错误~");
                    }
                });
        addDisposable(d);

    }

    public void getBXCompany(boolean isLoading) {
        if (getView() == null) {
            return;
        }
        Observable<String> o = API.getInstance().getBXCompany();
        // isLoading picks whether the loading indicator is bound to this request, so the list can
        // also be fetched without showing it.
        Disposable d = (isLoading ? o.compose(getView().getLoadingIndicator().<String>bindLoading()) : o)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        JSONObject object = JSON.parseObject(s);
                        if (object.getIntValue("code") == 0) {
                            // On code 0 the list comes from data.records, as in
                            // CarPresenter.getCars.
                            List<BXCompanyEntity> list = JSON.parseArray(object.getJSONObject("data").getString("records"), BXCompanyEntity.class);
                            getView().onBXGet(true, list, object.getString("msg"));
                        } else {
                            getView().onBXGet(false, null, object.getString("msg"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().onBXGet(false, null, "网络错误~");
                    }
                });
        addDisposable(d);
    }

    /**
     * err carries the server msg or a fixed network message, and onBXGet gets a null list whenever
     * status is false.
     */
    public interface View extends FMView {
        void onPublishResult(boolean status, String err);

        void onBXGet(boolean status, List<BXCompanyEntity> companyEntities, String err);
    }
}
