/*
 * Builds the request for each of the app's server endpoints and returns the call as an RxJava
 * Observable of the raw response string. API is a lazily created singleton that inherits
 * getService, createRequestBody and addCommonForObservable from Helper, and takes its endpoint
 * strings from APIPath. Most methods serialize a ReqMap to JSON with fastjson and post it as the
 * body. A few pass the map to get or post directly, and fileUpload sends a multipart form. Several
 * methods read the logged-in user from App at call time, so they depend on the session being set
 * before they run.
 */
package com.leo.xiepei.task.net;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.leo.xiepei.App;
import com.leo.xiepei.entity.UserEntity;
import com.ly.net.Helper;
import com.ly.net.ReqMap;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implementing APIPath lets every endpoint constant be used here unqualified, for example
 * phone_login in phoneLogin or JOB_LIST in getJobList.
 */
public class API extends Helper implements APIPath {

    /**
     * The single shared instance; it is only assigned inside getInstance's synchronized block.
     */
    private static volatile API mInstance;

    /**
     * Double-checked lazy creation: the synchronized block keeps two threads from each creating an
     * instance on first use, and volatile keeps a half-built one from being seen.
     */
    public static API getInstance() {
        if (mInstance == null) {
            synchronized (API.class) {
                if (mInstance == null) {
                    mInstance = new API();
                }
            }
        }
        return mInstance;
    }
    /**
     * Overrides the hook from Helper and builds a new map on each call, holding a single
     * Authorization entry with a fixed value.
     */
    @Override
    public Map<String, String> addHeader() {
        Map<String, String> map = new HashMap<>();
        map.put("Authorization","token");
        return map;
    }


    /**
     * Posts MarketId, Top and Round as a flat JSON body to the Test path. Unlike the other calls
     * here, it composes bindHttpErrLog and subscribes on RxJava's io scheduler itself instead of
     * going through addCommonForObservable.
     */
    public Observable<String> test(String mid,String top,String round) {
        ReqMap mapGb = new ReqMap();
        mapGb.put("MarketId",mid);
        mapGb.put("Top",top);
        mapGb.put("Round",round);

        return getService().postBody(Test, createRequestBody(JSON.toJSONString(mapGb)))
                .compose(this.bindHttpErrLog())
                .subscribeOn(Schedulers.io());

    }

    /**
     * The body nests Status and MarketId inside a Data object, with PageIndex at the top level
     * beside it. It shares the Test path with test.
     */
    public Observable<String> test_1(int status,int mid,int pageIndex) {
        ReqMap mapGb = new ReqMap();
        ReqMap mapGb_DaTA = new ReqMap();
        mapGb_DaTA.put("Status",status);
        mapGb_DaTA.put("MarketId",mid);
        mapGb.put("Data",mapGb_DaTA);
        mapGb.put("PageIndex",pageIndex);


        return addCommonForObservable( getService().postBody(Test,
                createRequestBody(JSON.toJSONString(mapGb))));

    }
    /***
     * 获取手机验证码
     * @param phone
     * @return
     */
    public Observable<String> getPhoneCode(String phone){
        ReqMap mapGb = new ReqMap();
        mapGb.put("phone",phone);
        // mold is fixed to "0", so callers cannot choose another value.
        mapGb.put("mold","0");

        return addCommonForObservable(getService()
                .postBody(phone_code,
                        createRequestBody(JSON.toJSONString(mapGb))));

    }
    /***
     * 登陆
     * @param phone
     * @param pwd
     * @param code
     * @return
     */
    public Observable<String> phoneLogin(String phone, String pwd,String code){
        ReqMap mapGb = new ReqMap();
        mapGb.put("phone",phone);
        // The code and the password are each added only when non-empty, so one method serves code
        // login, password login or a body with both. With both empty, only phone is sent.
        if (!TextUtils.isEmpty(code)){
            mapGb.put("codeNumber",code);
        }
        if (!TextUtils.isEmpty(pwd)){
            mapGb.put("password",pwd);
        }
        return addCommonForObservable(getService()
                .postBody(phone_login,
                        createRequestBody(JSON.toJSONString(mapGb))));
    }

    public Observable<String> getUserInfo(String id){
        ReqMap mapGb = new ReqMap();
        mapGb.put("id",id);

        // Unlike most calls here, the map is handed to post as it is rather than serialized into a
        // JSON body.
        return addCommonForObservable(getService()
                .post(user_info,mapGb));
    }

    public Observable<String> getHomeBanner(){
        ReqMap mapGb = new ReqMap();
       // Requests page 0 with five items, while the other fixed-page requests here ask for page 1.
       mapGb.put("page",0);
        mapGb.put("limit",5);

        return addCommonForObservable(getService()
                .postBody(home_banner,
                        createRequestBody(JSON.toJSONString(mapGb))));
    }

    public Observable<String> getNotices(){
        ReqMap mapGb = new ReqMap();
        // Reads from transfer_list, the same path transferList uses, narrowed by recommendStatus 1
        // to the first ten entries.
        mapGb.put("page",1);
        mapGb.put("limit",10);
        mapGb.put("recommendStatus",1);

        return addCommonForObservable(getService()
                .postBody(transfer_list,
                        createRequestBody(JSON.toJSONString(mapGb))));
    }
    /***
     * 首页商品数据
     * @return
     */
    public Observable<String> homeGoods(int index,int pageSize){
        ReqMap mapGb = new ReqMap();
        // index is sent as page unchanged, so the caller's numbering decides where paging starts.
        mapGb.put("page",index);
        mapGb.put("limit",pageSize);

        // Sent as a GET through get, with the paging map as its parameters.
        return addCommonForObservable(getService()
                .get(home_bottom_data,mapGb));
    }

    /***
     * 首页商品数据
     * @return
     */
    public Observable<String> homeGoodsIn(int index,int pageSize,String type,String goodsType){
        ReqMap mapGb = new ReqMap();
        mapGb.put("page",index);
        mapGb.put("limit",pageSize);
        mapGb.put("type",type);
        // The goodsType argument is sent under the merchantId key, and only when it is non-empty.
        if (!TextUtils.isEmpty(goodsType))
        mapGb.put("merchantId",goodsType);

        return addCommonForObservable(getService()
                .post(home_bottom_data_in,mapGb));
    }

    /***
     * 获取车名
     * @return
     */
    public Observable<String> getCarList(String carName, String carSeries){
        ReqMap mapGb = new ReqMap();
        if (!TextUtils.isEmpty(carName))
        mapGb.put("name",carName);
        // carSeries is left out both when it is empty and when it equals "其他", so that choice
        // sends no series value at all.
        if (!TextUtils.isEmpty(carSeries)&&!"其他".equals(carSeries))
        mapGb.put("carSeries",carSeries);
        mapGb.put("page",1);
        // Page 1 with a limit of Integer.MAX_VALUE asks for the whole list in a single page.
        mapGb.put("limit",Integer.MAX_VALUE);

        return addCommonForObservable(getService()
                .postBody(car_list,
                        createRequestBody(JSON.toJSONString(mapGb))));
    }
    /**
     * 获取选车首页数据
     */
    public Observable<String> getHomeCarList(){
        // Sent as a GET with no parameter map.
        return addCommonForObservable(getService()
                .get(car_home_list));
    }

    public Observable<String> fileUpload(List<File> files){
        // The FORM type makes the body multipart/form-data, so files and text fields travel as
        // separate parts.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Each file becomes its own part under the same form name "file", typed
        // application/octet-stream. An empty list leaves only the userName and type parts.
        for (File file : files) {
            builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));//创建RequestBody，把上传的文件放入
        }
        // The current user comes from App at call time, so calling this before login sends
        // whatever getCurrentUserId returns then.
        builder.addFormDataPart("userName", App.getInstance().getCurrentUserId());//上传的其他text参数
        // type is fixed to "1" for every upload made through this method.
        builder.addFormDataPart("type", "1");
        MultipartBody requestBody = builder.build();

        return addCommonForObservable(getService().uploadFiles(file_upload,requestBody));
    }

    public Observable<String> getBXCompany(){
        // The body is built from a ReqMap that is left empty.
        ReqMap mapGb = new ReqMap();

        return addCommonForObservable(getService()
                .postBody(company_insuer,
                        createRequestBody(JSON.toJSONString(mapGb))));
    }

    /***
     * 发单
     * @param carName
     * @param buyCar
     * @param content
     * @return
     */
    public Observable<String> addOrder(String carName,String buyCar,String content,String imags,String audios){
        ReqMap mapGb = new ReqMap();
        // getCurrentUser() is read several times. Each read assumes a logged-in user, because the
        // returned entity is dereferenced without a check.
        mapGb.put("userId",App.getInstance().getCurrentUser().getId());
        mapGb.put("createdBy",App.getInstance().getCurrentUser().getPhone());
        // A new order is created with status "1". buyCar is sent under insuranceCompany, and the
        // image and audio URL strings pass through as given.
        mapGb.put("status","1");
        mapGb.put("car",carName);
        mapGb.put("insuranceCompany",buyCar);
        mapGb.put("content",content);
        mapGb.put("imgsUrl",imags);
        mapGb.put("filesUrl",audios);
        // The same current user is fetched again here for the role check that follows.
        UserEntity myInfo = App.getInstance().getCurrentUser();
        //这里是修配工
        if ("1".equals(myInfo.getRoleId())){
            // referralId is copied from the user's profile only when roleId is "1". For any other
            // role the key is absent.
            mapGb.put("referralId",myInfo.getReferralId());
        }

        return addCommonForObservable(getService()
                .postBody(add_order,
                        createRequestBody(JSON.toJSONString(mapGb))));
    }
    /***
     * 获取(需求单)订单列表
     * @return
     */
    public Observable<String> orderList(int page,int pageSize,int status){
        ReqMap mapGb = new ReqMap();
        mapGb.put("page",page);
        mapGb.put("limit",pageSize);
        // A status of 0 means no status key, so orderList(1, 10, 0) sends page, limit and userId
        // without a status filter.
        if (status!=0) mapGb.put("status",status);

        UserEntity userEntity = App.getInstance().getCurrentUser();
        // userId is put even when it is empty. The car model and the insurance company are added
        // only when the id is non-empty and the field itself is non-empty.
        mapGb.put("userId",userEntity.getId());
        if (!TextUtils.isEmpty(userEntity.getId())
                ){

            if (!TextUtils.isEmpty(userEntity.getCarModel())) {
                mapGb.put("car", userEntity.getCarModel());
            }
            if (!TextUtils.isEmpty(userEntity.getInsuranceCompany())) {
                mapGb.put("insuranceCompany", userEntity.getInsuranceCompany());
            }

        }

        return addCommonForObservable(getService()
                .postBody(order_list,
                        createRequestBody(JSON.toJSONString(mapGb))));
    }

    public Observable<String> getOrderDetail(String orderNo){
        ReqMap mapGb = new ReqMap();

        mapGb.put("page",1);
        mapGb.put("limit",10);
        // Looks up one order through the list endpoint by orderNumber, using a fixed first page of
        // ten.
        mapGb.put("orderNumber",orderNo);

        return addCommonForObservable(getService()
                .postBody(order_list,
                        createRequestBody(JSON.toJSONString(mapGb))));
    }
    /***
     * 更新用户信息
     * @return
     */
    public Observable<String> updateUserInfo(String nick, String comapn, String addree, String cityCode, String provicesCode,String avatar,int role){
        ReqMap mapGb = new ReqMap();
        // id and roleId are put directly, while the text fields go through ReqMap.addStrExit.
        // provicesCode fills province and cityCode fills city, whatever their order in the
        // signature.
        mapGb.put("id",App.getInstance().getCurrentUserId());
        mapGb.addStrExit("nickname",nick);
        mapGb.addStrExit("companyName",comapn);
        mapGb.addStrExit("address",addree);
        mapGb.addStrExit("province",provicesCode);
        mapGb.addStrExit("city",cityCode);
        mapGb.addStrExit("avatar",avatar);
        mapGb.put("roleId",role);

        return addCommonForObservable(getService()
                .postBody(updateUserInfo,
                        createRequestBody(JSON.toJSONString(mapGb))));
    }

    /***
     * 设置密码
     * @param pwd
     * @return
     */
    public Observable<String> setPwd(String pwd){
        ReqMap mapGb = new ReqMap();
        // Reuses the updateUserInfo path with only id and password in the body.
        mapGb.put("id",App.getInstance().getCurrentUserId());
        mapGb.put("password",pwd);
        return addCommonForObservable(getService()
                .postBody(updateUserInfo,
                        createRequestBody(JSON.toJSONString(mapGb))));
    }
    public Observable<String> transferList(int page,int pageSize){
        ReqMap mapGb = new ReqMap();
        // Same path as getNotices but with no recommendStatus, and with the caller choosing the
        // page and its size.
        mapGb.put("page",page);
        mapGb.put("limit",pageSize);

        return addCommonForObservable(getService()
                .postBody(transfer_list,
                        createRequestBody(JSON.toJSONString(mapGb))));
    }

    public Observable<String> appDesiredOrderRemind(String orderNo){
        ReqMap mapGb = new ReqMap();
        mapGb.put("orderNumber",orderNo);
        return addCommonForObservable(getService()
                .postBody(appDesiredOrder_remind,
                        createRequestBody(JSON.toJSONString(mapGb))));
    }
    public Observable<String> transferCreate(String title,String content,String img,int role){
        ReqMap mapGb = new ReqMap();
        // role is sent under the type key. userId and createdBy come from the current user, who
        // must be set, because getCurrentUser() is dereferenced.
        mapGb.put("userId",App.getInstance().getCurrentUserId());
        mapGb.put("createdBy",App.getInstance().getCurrentUser().getPhone());
        mapGb.put("headline",title);
        mapGb.put("content",content);
        mapGb.put("imgUrl",img);
        mapGb.put("type",role);
        return addCommonForObservable(getService()
                .postBody(transfer_create,
                        createRequestBody(JSON.toJSONString(mapGb))));
    }

    public Observable<String> integralList(int page,int pageSize){
        ReqMap mapGb = new ReqMap();
        mapGb.put("page",page);
        mapGb.put("limit",pageSize);
        return addCommonForObservable(getService()
                .postBody(integral_list,
                        createRequestBody(JSON.toJSONString(mapGb))));
    }

    public Observable<String> createIntegral(String name, String cityCode, String detailCode, String phone,int number,String productId){
        ReqMap mapGb = new ReqMap();
        mapGb.put("consignee",name);
        // The cityCode argument is sent as consigneeAddress, and detailCode as detailAddress.
        mapGb.put("consigneeAddress",cityCode);
        mapGb.put("detailAddress",detailCode);
        mapGb.put("consigneePhone",phone);
        mapGb.put("exchangeNumber",number);
        mapGb.put("productId",productId);
        // The buyer is the current user, read at call time.
        mapGb.put("userId",App.getInstance().getCurrentUser().getId());
        return addCommonForObservable(getService()
                .postBody(create_integral,
                        createRequestBody(JSON.toJSONString(mapGb))));
    }

    public Observable<String> cancelOrder(String no, String orderId,int status){
        ReqMap mapGb = new ReqMap();

        // Posts to modify_order, the same path baojiaOrder uses for a first quote. The caller's
        // status value decides the change, and the current user id goes in as orderUserId.
        mapGb.put("id",orderId);
        mapGb.put("orderNumber",no);
        mapGb.put("status",status);
        mapGb.put("orderUserId",App.getInstance().getCurrentUserId());

        return addCommonForObservable(getService()
                .postBody(modify_order,
                        createRequestBody(JSON.toJSONString(mapGb))));
    }

    /***
     * 报价
     * @return
     */
    public Observable<String> baojiaOrder(ReqMap mapGb,boolean isAgain){
        // isAgain picks modify_again for a repeat quote and modify_order otherwise. The caller's
        // map is sent unchanged in either case.
        String url = isAgain ? modify_again : modify_order;

        return addCommonForObservable(getService()
                .postBody(url,
                        createRequestBody(JSON.toJSONString(mapGb))));
    }



    public Observable<String> confirmSendGoods(String no,double amount){
        ReqMap mapGb = new ReqMap();

        // status is fixed to 4, and the amount argument is sent as royaltiesRatio.
        mapGb.put("status",4);
        mapGb.put("orderNumber",no);
        mapGb.put("royaltiesRatio",amount);
        return addCommonForObservable(getService()
                .postBody(confirm_send_goods,
                        createRequestBody(JSON.toJSONString(mapGb))));
    }

    //订单库存:
    public Observable<String> orderRepertory(int page,int pageSize,String key){
        ReqMap mapGb = new ReqMap();
        mapGb.put("page",page);
        mapGb.put("limit",pageSize);
        // companyId is filled from the current user's id, and key is sent under name.
        mapGb.put("companyId",App.getInstance().getCurrentUserId());
        mapGb.put("name",key);
        return addCommonForObservable(getService()
                .postBody(order_repertory,
                        createRequestBody(JSON.toJSONString(mapGb))));
    }
    public Observable<String> tj_all_select(String id){
        ReqMap mapGb = new ReqMap();
        mapGb.put("referralId",id);
        return addCommonForObservable(getService()
                .postBody(tj_all_select,
                        createRequestBody(JSON.toJSONString(mapGb))));
    }

    public Observable<String> tj(int page,int pageSize,String userId,String startTime,String endTime,String id){
        ReqMap mapGb = new ReqMap();
        mapGb.put("page",page);
        mapGb.put("limit",pageSize);
        // The userId argument fills referralId, while id fills userId only when it is non-empty.
        // For example, tj(1, 20, "a", s, e, "") sends referralId "a" and no userId key.
        mapGb.put("referralId",userId);
        mapGb.put("startTime",startTime);
        mapGb.put("endTime",endTime);
        if (!TextUtils.isEmpty(id)){
            mapGb.put("userId",id);
        }
        return addCommonForObservable(getService()
                .postBody(tj,
                        createRequestBody(JSON.toJSONString(mapGb))));
    }

    /**
     * 获取招聘列表
     * @param mapGb
     * @return
     */
    public Observable<String> getJobList(ReqMap mapGb){

        // The caller builds the whole map; this method only serializes and posts it, as createJob
        // and modifyJob do for their paths.
        return addCommonForObservable(getService()
                .postBody(JOB_LIST,
                        createRequestBody(JSON.toJSONString(mapGb))));
    }

    public Observable<String> createJob(ReqMap mapGb){

        return addCommonForObservable(getService()
                .postBody(JOB_CREATE,
                        createRequestBody(JSON.toJSONString(mapGb))));
    }
    public Observable<String> modifyJob(ReqMap mapGb){

        return addCommonForObservable(getService()
                .postBody(JOB_Modify,
                        createRequestBody(JSON.toJSONString(mapGb))));
    }

}
