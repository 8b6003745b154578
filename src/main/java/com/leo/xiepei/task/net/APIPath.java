/*
 * Holds every server endpoint as a string constant, built by appending a route to one base URL.
 * Host reads the server host from a system property with a fallback, and Server appends /api/auth
 * to that host. Each route is then concatenated onto Server, and API implements this interface to
 * use the constants unqualified.
 */
package com.leo.xiepei.task.net;

public interface APIPath {
    /**
     * The server's host, from the JVM system property "xiepei.server" where one is set.
     */
    final class Host {
        /**
         * The value comes from a method call, so it is not a compile-time constant. It is read
         * once, when Host is initialized, and changing the property after any path has first been
         * used has no effect.
         */
        public static final String URL = System.getProperty("xiepei.server", "https://server.example");
    }

    /**
     * Every path below starts with this prefix. A route written as "/auth/user/login" therefore
     * resolves to the host followed by /api/auth/auth/user/login.
     */
    String Server = Host.URL + "/api/auth";
    //获取市场
    String Test = Server+"/Trade/GetMarket";
    /***
     * 获取手机验证码
     */
    String phone_code = Server+"/auth/note/getNote";
    /**
     * 登陆
     */
    String phone_login = Server+"/auth/user/login";
    /**
     * 获取个人信息
     */
    String user_info = Server+"/appUser/byId";

    /**
     * 首页顶部banner
     */
    String home_banner = Server+"/appDataCarousel/listByPage";

    //获取贸易通告
    String notice = Server+"/appTransaction/listAll";
    //首页底部活动入口
    String home_bottom_data = Server+"/appGoodsType/byGoodsType";
    //首页底部活动数据
    String home_bottom_data_in = Server+"/appGoods/byGoods";
    //首页商品汽车底部ItemData
    String home_goods = Server+"/appGoods/listAll";
    //辅助车型
    String car_list = Server+"/appCarType/ByCar";
    //选车第一次请求
    String car_home_list = Server+"/appCarType/first/list";
    /**
     * 上传文件
     */
    String file_upload = Server+"/auth/file/uploads";
    //保险公司 / 服务中心
    String company_insuer = Server+"/appInsuranceCompany/listAll";
    //下单
    String add_order = Server+"/appDesiredOrder/addDesiredOrder";
    //获取需求单列表
    String order_list = Server+"/appDesiredOrder/byDesiredOrder";
//用户修改信息
    String updateUserInfo = Server+"/appUser/updateById";
    /***
     * 转单列表
     */
    String transfer_list = Server+"/appDesiredOrder/byEqAssignment";
    /**
     * 催单
     */
    String appDesiredOrder_remind = Server+"/appDesiredOrder/remind";
    /**
     * 转单创建
     */
    String transfer_create = Server+"/appEqAssignment/addEqAssignment";
    /**
     * 积分商品
     */
    String integral_list = Server+"/appProduct/listByPage";
    /**
     * 创建积分订单
     */
    String create_integral = Server+"/appExchangeOrder/addExchangeOrder";
    /***
     * 修改订单（取消、报价）
     */
    String modify_order = Server+"/appDesiredOrder/updateDesiredOrder";
    /**
     * 再次报价
     */
    String modify_again = Server+"/appDesiredOrder/orderTwo";
    /***
     * 确认发货
     */
    String confirm_send_goods = Server+"/appDesiredOrder/updateStatus";

    String order_repertory = Server+"/appRepertory/byCompanyId";

    String tj_all_select = Server+"/appUser/byReferralId";

    String tj = Server+"/appDesiredOrder/orderTj";


    /**
     * The job routes used by getJobList, createJob and modifyJob, each of which posts a map built
     * by the caller.
     */
    String JOB_LIST = Server+"/recruit/listByPage";
    String JOB_CREATE = Server+"/recruit/add";
    String JOB_Modify = Server+"/recruit/modify";

}
