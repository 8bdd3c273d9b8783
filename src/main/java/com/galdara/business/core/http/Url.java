/*
 * Holds the app's server bases and endpoint addresses as static strings. Hosts are picked from the
 * private isFormal flag, the AppUtils.isAppDebug() result and two public debug switches,
 * isSwitchToTestUrl and mCurLocalServerIndex. The getters getBaseUrl(), getVillageUrl(),
 * getOperateUrl() and getRegisterAccountUrl() re-read those switches on every call, while
 * getNewMallAPi() looks only at isFormal. Many endpoint fields are bare relative paths. Others are
 * absolute strings built once, during static initialization, by joining getNewMallAPi(),
 * getVillageUrl() or Mall_URL with a path. Those built strings keep the switch values in effect at
 * class load, so later changes to the switches reach callers only through the getters.
 */
package com.galdara.business.core.http;

import com.xuexiang.xutil.app.AppUtils;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.annotation.DefaultDomain;

/**
 * Every member is static, and the class is used through its fields and getters. Its static
 * initializer runs once on first use and evaluates the field initializers top to bottom. That
 * includes the AppUtils.isAppDebug() calls made through getVillageUrl() for fields such as
 * GUILD_DETAIL, so first use must come after AppUtils can answer that call.
 */
public class Url {

//    正式环境开关
    private static boolean isFormal = true;

    /**
     * 村庄模块路径
     */
    public static String VILLAGE_Formal = "https://yard.bizportal.example:8090/yard/";

    /**
     * isFormal is true, so the ternary picks the same literal VILLAGE_Formal holds, and
     * VILLAGE_TEST, VILLAGE_Formal and VILLAGE_PRODUCT all end up with one host. The UAT literal
     * is used only if isFormal is false when this line runs at class load. isFormal has to stay
     * declared above this line, because Java rejects reading a static field by its simple name in
     * an initializer placed before its declaration.
     */
    public static String VILLAGE_TEST = isFormal ? "https://yard.bizportal.example:8090/yard/" : "https://uat.bizportal.example:2030/yard/";
    /**
     * VILLAGE_PRODUCT is the fallback of getVillageUrl() and the base of MALL_GET_TOKEN_2. It
     * copies whichever reference isFormal selects here, so assigning VILLAGE_TEST or
     * VILLAGE_Formal later leaves this field unchanged.
     */
    public static String VILLAGE_PRODUCT = isFormal ? VILLAGE_Formal : VILLAGE_TEST;

    /**
     * 运营模块路径
     */
    public static String OPERATE_Formal = "https://system.bizportal.example:8092/system/";

    /**
     * This follows the same pattern as the village fields: with isFormal true, the ternary yields
     * the same literal as OPERATE_Formal, so switching to the test value in getOperateUrl() does
     * not change the host.
     */
    public static String OPERATE_TEST = isFormal ? "https://system.bizportal.example:8092/system/" : "https://uat.bizportal.example:2030/system/";
    /**
     * getOperateUrl() returns this when AppUtils.isAppDebug() is false or isSwitchToTestUrl is
     * false. It is fixed at class load from isFormal and is not recomputed later.
     */
    public static String OPERATE_PRODUCT = isFormal ? OPERATE_Formal : OPERATE_TEST;

    /**
     * 商城
     */
    private static final String Mall_URL_Formal = "https://h5.mallhub.example/";
    /**
     * This field is final, but isFormal is not, so the ternary is not a compile-time constant. It
     * is evaluated during static initialization rather than inlined into calling classes, and the
     * same holds for Mall_URL and every field built from it.
     */
    private static final String Mall_URL_Test = isFormal ? "https://h5.mallhub.example/" : "http://uat.mallhub.example/";
    /**
     * Mall_URL is the base of the web-page fields such as ORDER_MANAGEMENT and WITHDRAW. It ends
     * with a slash, and those fields append a "#/..." route to it, giving for example Mall_URL +
     * "#/plugins2/Store/admin/goodsList". Neither the debug check nor the test switch affects it.
     */
    public static final String Mall_URL = isFormal ? Mall_URL_Formal : Mall_URL_Test;

    /**
     * Index into mLocalDomainList. It is read only when AppUtils.isAppDebug() returns true and
     * isSwitchToTestUrl is false. -1 means none is chosen, and valid values run from 0 to 5 for
     * the six entries. Any out-of-range value falls through to the production URL instead of
     * throwing.
     */
    public static int mCurLocalServerIndex = -1;

    /**
     * 测试环境的域名
     */
    public static boolean isSwitchToTestUrl = true;
    /**
     * The double-brace initializer builds an anonymous ArrayList subclass holding six entries, so
     * the valid indexes are 0 to 5. Each entry ends with a slash, which lets the helpers below
     * append "business-server/" or "yard/" directly. The range checks in getBaseUrl() and
     * getVillageUrl() use size(), so adding an entry here widens the accepted range of
     * mCurLocalServerIndex with no other change.
     */
    private static List<String> mLocalDomainList = new ArrayList<String>() {
        {
            // Insertion order fixes the index: this entry is index 0 and the sixth add is index 5.
            // Reordering these lines changes which server a given mCurLocalServerIndex value
            // selects.
            add("http://192.168.37.2:9004/");
            add("http://192.168.37.31:9004/");
            add("http://192.168.37.8:9004/");
            add("http://192.168.37.15:9004/");
            add("http://192.168.37.5:9004/");
            add("http://192.168.37.23:9004/");
        }
    };

    /**
     * Resolves the business-server base on each call. The test switch takes precedence over the
     * local index. The local index applies only when AppUtils.isAppDebug() returns true. Fields already
     * built at class load are not affected by later calls.
     */
    public static String getBaseUrl() {
        // When AppUtils.isAppDebug() returns false, neither isSwitchToTestUrl nor mCurLocalServerIndex has
        // any effect, and the production address is returned.
        if (AppUtils.isAppDebug()) {
            // isSwitchToTestUrl starts as true, so in a debug build this branch returns first and
            // mCurLocalServerIndex is consulted only after the switch has been set to false.
            if (isSwitchToTestUrl) {
                // This literal equals the production fallback at the end of the method and the
                // BASE_URL literal. Taking the test branch therefore gives the same
                // business-server base as a release build. Only the local-index branch yields a
                // different host.
                return "https://m.bizportal.example:9014/business-server/";
            }
            // For example, with the switch off and index 2, the check passes and the result is the
            // third list entry followed by "business-server/". The default index -1, or any value
            // of 6 or more, fails the check and falls through to the production address. The check
            // also keeps List.get from throwing IndexOutOfBoundsException in the helper.
            if (mCurLocalServerIndex >= 0 && mCurLocalServerIndex < mLocalDomainList.size()) {
                // The helper performs no bounds check of its own, so it depends on the check above
                // having passed.
                return getLocalBusinessServerList(mCurLocalServerIndex);
            }
        }
        // Reached when AppUtils.isAppDebug() returns false, or when the test switch is off and no valid
        // local index is set.
        return "https://m.bizportal.example:9014/business-server/";
    }

    /**
     * Field initializers such as GUILD_DETAIL, WANTED_CIRCULAR_DETAIL and MALL_GET_TOKEN call this
     * once at class load and keep that result. Code that needs the current switches must call the
     * method itself. The branches are tested in the same order as in getBaseUrl(): debug check,
     * then test switch, then local index.
     */
    public static String getVillageUrl() {
        // Without AppUtils.isAppDebug() returning true, the switches are not consulted.
        if (AppUtils.isAppDebug()) {
            // As in getBaseUrl(), the test switch is checked before the local index, so an index
            // set while the switch is still true has no effect.
            if (isSwitchToTestUrl) {
                // With isFormal true, VILLAGE_TEST holds the same string as VILLAGE_PRODUCT, so
                // this branch and the fallback give the same host.
                return VILLAGE_TEST;
            }
            // Unlike getBaseUrl(), an in-range local index does not select a list entry here. The
            // index only decides whether this branch is taken, and the branch returns VILLAGE_TEST
            // like the one above.
            if (mCurLocalServerIndex >= 0 && mCurLocalServerIndex < mLocalDomainList.size()) {
                // For example, index 3 with the switch off lands here and returns VILLAGE_TEST,
                // not the fourth list entry with "yard/" appended.
                return VILLAGE_TEST;
            }
        }
        // This is reached when AppUtils.isAppDebug() is false, or when the switch is off and the
        // index is out of range; the default -1 counts as out of range.
        return VILLAGE_PRODUCT;
    }

    /**
     * mCurLocalServerIndex plays no part here. Only the debug check combined with the test switch
     * can select OPERATE_TEST.
     */
    public static String getOperateUrl(){
        // Both conditions must hold. If AppUtils.isAppDebug() returns false, the switch is ignored.
        if (AppUtils.isAppDebug() && isSwitchToTestUrl) {
            // With isFormal true, OPERATE_TEST and OPERATE_PRODUCT hold the same literal, so both
            // returns give the same host.
            return OPERATE_TEST;
        }
        return OPERATE_PRODUCT;
    }

    /**
     * Appends "business-server/" to the list entry at currentPosition. For example, 0 gives the
     * first entry followed by that suffix. The index must satisfy 0 <= currentPosition < size(),
     * or List.get throws IndexOutOfBoundsException. getBaseUrl() enforces that range before
     * calling.
     */
    private static String getLocalBusinessServerList(int currentPosition){
        return mLocalDomainList.get(currentPosition) + "business-server/";
    }

    /**
     * Works like the business-server helper but appends "yard/". It has no range check of its own,
     * so a caller must ensure 0 <= currentPosition < size() first.
     */
    private static String getLocalVillageYardServerList(int currentPosition){
        return mLocalDomainList.get(currentPosition) + "yard/";
    }

    /**
     * This is a fixed literal that neither isFormal nor the debug switches select. It is public
     * and non-final, so a reassignment is seen by code that reads the field afterwards.
     */
    public static String BASE_IMAGE_URL = "http://oss.bizportal.example/";

    /**
     * This is a fixed literal, independent of isFormal and the debug switches. getMallAPi() reads
     * it on each call, so reassigning the field changes that method's result from the next call
     * on.
     */
    public static String base_mall_api = "http://203.0.113.10:8859/mall7/";

    /**
     * Returns base_mall_api as it stands at call time, with no fallback. If the field is set to
     * null, this returns null.
     */
    public static String getMallAPi (){
        return base_mall_api;
    }

    /**
     * getRegisterAccountUrl() returns this only when AppUtils.isAppDebug() is true and
     * isSwitchToTestUrl is true. Because the switch defaults to true, debug builds get this
     * address unless the switch is turned off. Like the production value, it ends in "#/", so
     * callers append a route.
     */
    public static String REGISTER_ACCOUNT_TEST = "https://uat.bizportal.example:2030/settled/#/";
    /**
     * Used whenever AppUtils.isAppDebug() returns false or the test switch is off.
     */
    public static String REGISTER_ACCOUNT_PRODUCT = "https://m.bizportal.example:9014/settled/#/";

    /**
     * The flags are evaluated on every call, and no field in this class stores the result, so
     * switch changes take effect immediately. mCurLocalServerIndex is not consulted.
     */
    public static String getRegisterAccountUrl(){
        // If either operand is false, the method falls to the production address. For example,
        // debug true with the switch false returns REGISTER_ACCOUNT_PRODUCT.
        if (AppUtils.isAppDebug() && isSwitchToTestUrl) {
            return REGISTER_ACCOUNT_TEST;
        }
        // This is also the result when AppUtils.isAppDebug() returns true but isSwitchToTestUrl is false.
        return REGISTER_ACCOUNT_PRODUCT;
    }

    /**
     * 上报店铺活跃度
     */
    public static final String APP_ACTIVE = "shop/updateShopLiveness";

    /**
     * 我提交的审批
     */
    public static final String APPROVAL_MINE_COMMIT = "";

    /**
     * 确认发货
     */
    public static final String CONFIRM_SEND_GOODS = "order/dileveryApp";

    /**
     * 获取居民IM用户ID
     */
    public static final String GET_CONVERSION_ID = "resident/getImUserId";

    /**
     * 店铺商品列表
     */
    public static final String GET_SHOP_PRODUCT_LIST = "product/getProductListNew";

    /**
     * 物流公司列表
     */
    public static final String LOGISTIC_LIST = "express/getExpressSelectApp";

    /**
     * 订单核销
     */
    public static final String ORDER_CONFIRM_WRITE = "order/checkOrder";

    /**
     * 订单详情
     */
    public static final String ORDER_DETAIL = "order/getByIdApp";

    /**
     * 订单列表
     */
    public static final String ORDER_LIST = "order/getAllApp";

    /**
     * 个人主页文章列表
     */
    public static final String PERSON_PAGE_ARTICLE_LIST = "buyer/aticle/list";

    /**
     * 个人主页风采列表
     */
    public static final String PERSON_PAGE_STYLE_LIST = "buyer/style/list";

    /**
     * getNewMallAPi() returns this field only when isFormal is false. With isFormal true, no field
     * built during static initialization picks it up.
     */
    public static String BASE_URL_Test = "http://uat.bizportal.example/store/v2/";

    /**
     * With isFormal true, every getNewMallAPi() field is this value plus a path; for example,
     * PHONE_PASSWORD_LOGIN is this base followed by "auth/app-login". Those fields are declared
     * below this line, which matters: a field above it that called getNewMallAPi() would read this
     * field while it was still null, and concatenation would produce "null" followed by the path.
     */
    public static String BASE_URL_Formal = "https://api.mallhub.example/store/v2/";

    /**
     * Unlike the other getters, this ignores AppUtils.isAppDebug(), isSwitchToTestUrl and
     * mCurLocalServerIndex, so debug and release builds reach the same store host. It reads
     * BASE_URL_Formal or BASE_URL_Test at call time, but fields already concatenated at class load
     * keep the value current at that moment.
     */
    public static String getNewMallAPi (){
        // Only isFormal decides between the two bases. Since isFormal is private and initialized
        // true, the formal base is returned unless that initializer changes.
        if ( isFormal == true)
            return BASE_URL_Formal;
        else
            return BASE_URL_Test;
    }

    @DefaultDomain
    public static String BASE_URL =
             "https://m.bizportal.example:9014/business-server/";

    /**
     * 登录或者注册跳转主页
     */
    public static String LOGIN_OR_MAIN_PAGE = "user/userType";

    /**
     * 密码登录
     */
    public static String PHONE_PASSWORD_LOGIN = getNewMallAPi() + "auth/app-login";

    /**
     * 获取阿里发送的验证码
     */
    public static String GET_ALI_CODE = "ali/sendSms";

    /**
     * 获取验证码
     */
    public static String GET_VERTIFY_CODE = getNewMallAPi() + "auth/get-code-app";

    /**
     * 创建账号
     */
    public static String CREATE_SHOP_PHONE_PASSWORD = "user/verificationCodeMessage";

    /**
     * 账号角色-商家
     */
    public static String REGISTER_BUSINESS = "check/shopRegister";

    /**
     * 账号角色-员工
     */
    public static String REGISTER_BUSINESS2 = "shop/shopRegister";

    /**
     * 账号角色-商家-所属村庄
     */
    public static String GET_WHICH_HOUSE = "yard/selectYardList";

    /**
     * 账号角色-员工-选择岗位
     */
    public static String COMMENT_INTERFACE = "merchantModule/selectDictListByKey";

    /**
     * 账号角色-员工-选择二级部门
     */
    public static String QUERY_CHILD_BY_PARENT = "dict/selectDictListBycode";

    /**
     * 上传文件
     */
    public static String UPLOAD_FILE = "https://sup.bizportal.example:14433/upload/ali/oss/upload";

    /**
     * 完善商家信息
     */
    public static String PERFECT_SHOP_INFO = "shop/perfectShopBaseInfo";

    /**
     * 修改商家信息
     */
    public static String UPDATE_SHOP_INFO = "shop/updShopBaseInfo";

    /**
     * 获取默认商家ID
     */
    public static String GET_DEFAULT_SHOP_ID = "shop/shopDetails";

    /**
     * 商家认证
     */
    public static String SHOP_AUTH = "shop/shopAttestation";

    /**
     * 安全标签内的相关文件
     */
    public static String SECURITY_TAB_INNER_LIST = getNewMallAPi() + "system/security-news-by-type";

    //设备预警
    public static String DEVICE_ALERT = "";

    /**
     * 获取安全设备
     */
    public static String DEVICE_SHOP_INNER_LIST = getNewMallAPi() + "system/list-shop-device";

    /**
     * 我的日志
     */
    public static String MINE_LOG = "workLogs/getMyWorkLogsApp";

    /**
     * 日志详情
     */
    public static String LOG_DETAIL = "workLogs/getByIdApp";

    /**
     * 抄送我的日志列表
     */
    public static String COPY_LOG = "workLogs/getCopyWorkLogsApp";

    /**
     * 商家信息详情
     */
    public static String SHOP_INFO_DETAIL = getNewMallAPi() + "store/get-store";

    /**
     * 选择抄送人
     */
    public static String SELECT_COPY_USER = "department/selectAllUser";

    // 选择部门（日志抄送人）
    public static String SELECT_DEPARTMENT_TREE = "department/selectDepartmentList";

    /**
     * 日志历史抄送人
     */
    public static String HISTORY_COPY_SEND = "workLogs/getCopyUser";

    /**
     * 员工风采
     */
    public static String EMPLOYEE_STYLE_LIST = "app/article/list";

    //员工风采详情
    public static String EMPLOYEE_STYLE_DETAIL = "app/article/getById";

    //员工风采评论 点赞 分享记录接口
    public static String EMPLOYEE_STYLE_COMMENT_DETAIL_LIST = "app/article/getCommentsById";
    //员工风采帖子点赞接口
    public static String EMPLOYEE_STYLE_POST_ZAN = "app/article/updateVoteUpStatus";
    //员工风采详情 写评论
    public static String EMPLOYEE_STYLE_DETAIL_ADD_COMMENT = "app/article/addComment";
    //文章阅读记录接口
    public static String ADD_READ_RECORD = "app/article/addView";
    //文章评论列表
    public static String EMPLOYEE_STYLE_COMMENT_LIST = "app/article/getCommentsById";
    /**
     * 查询摄像头
     */
    public static String SECURITY_VIDEO = getNewMallAPi() + "system/list-video-security";

    /**
     * 查询选项
     */
    public static String DICT_SELECT = getNewMallAPi() + "system/get-dict-select";

    /**
     * 查询选项
     */
    public static String DICT_SELECT_SIMPLE = getNewMallAPi() + "system/get-smart-select";

    /**
     * 选择设备上报
     */
    public static String SELECT_DEVICE = "pc/security/updateShopFirstVideo";

    /**
     * 志愿者--身份信息
     */
    public static String VOLUNTEER_USER_INFO = "appVolunteer/getUserInfo";

    /**
     * 志愿者--身份详情
     */
    public static String VOLUNTEER_DETAIL_INFO = "appVolunteer/getDetail";

    /**
     * 志愿者--职业类型
     */
    public static String OCCUPATION_INFO = "dict/getByParent";

    /**
     * 志愿者--活动列表
     */
    public static String VOLUNTEER_ACT = "appVolunteerActivity/publishedList";

    /**
     * 志愿者--活动详情
     */
    public static String VOLUNTEER_ACT_DETAIL = "appVolunteer/detail";

    /**
     * 志愿者--判断是否可以申请志愿
     */
    public static String VOLUNTEER_JUDGE = "appVolunteer/isVolunteer";

    /**
     * 判断登录用户是否具有一站式核酸填报权限
     */
    public static String RANDOM_CLAP_IS_BUS_OWNER = "randomEvent/getPersonnelType";

    /**
     * 志愿者活动详情--报名人列表
     */
    public static String VOLUNTEER_ACT_DETAIL_AVATARS = "appVolunteerActivity/enrollmentList";

    /**
     * 志愿活动--志愿者报名
     */
    public static String VOLUNTEER_ACT_SIGN_UP = "appVolunteer/signUp";

    /**
     * 志愿者活动--我的志愿活动记录
     */
    public static String VOLUNTEER_RECORD = "appVolunteer/listByUser";

    /**
     * Like the other relative paths in this class, it carries no host. The base it is joined with,
     * such as the BASE_URL default domain, decides which server receives it.
     */
    public static String DICT_GET = "dict/get";

    /**
     * 店铺状态
     */
    public static String GET_SHOP_SETTLED = SHOP_INFO_DETAIL;

    /**
     * 通知消息
     */
    public static String MESSAGE_NOTICE = "notice/queryNotice";

    /**
     * 访客数
     */
    public static String VISITS_NUMBER = "buyer/getBuyerVisit";

    /**
     * 关注数
     */
    public static String FOLLOW_NUMBER = "buyer/getBuyerCollect";

    /**
     * 设备详情
     */
    public static String DEVICE_DETAIL = getNewMallAPi() + "system/shop-device-info";

    /**
     * 数据概览
     */
    public static String DATA_OVERVIEW = "dataOverview/getAllApp";

    /**
     * 搜索店铺
     */
    public static String SEARCH_BUSINESS = "shop/search";

    /**
     * 关注店铺
     */
    public static String SHOP_FOLLOW = "history/attention";

    /**
     * 取消关注
     */
    public static String SHOP_CANCEL_FOLLOW = "history/cancelAttention";

    /**
     * 商品管理
     */
    public static String GOODS_MANAGER = "goods/list";

    /**
     * 下架商品
     */
    public static String DELETE_OFF_THE_SHELF_GOODS = "goods/outGoods";

    /**
     * 发布商品
     */
    public static String RELEASE_GOODS = "goods/addGoods";

    /**
     * 修改商品
     */
    public static String EDIT_GOODS = "goods/updGoods";

    /**
     * 商品详情
     */
    public static String GOODS_DETAIL = "goods/goodsDetails";

    /**
     * 获取商城商品详情
     */
    public static String PRODUCT_DETAIL = "product/detail";

    /**
     * 获取商城商品的sku
     */
    public static String PRODUCT_SPEC = "product/sku";

    /**
     * 点赞过的用户
     */
    public static String GET_CUSTOMER_LIST = "buyer/getPraiseBuyerUsers";

    /**
     * 评论过的用户
     */
    public static String GET_CUSTOMER_LIST2 = "buyer/getCommentBuyerUsers";

    /**
     * 获取收藏过用户
     */
    public static String GET_CUSTOMER_LIST3 = "buyer/getCollectBuyerUsers";

    /**
     * 评论管理
     */
    public static String COMMENT_MANAGER = "notice/commentUser";

    /**
     * 获取提交事件列表
     */
    public static String MINE_REPORT_LIST = "eventMerchant/myEvent";

    /**
     * 事件上报
     */
    public static String EVENT_REPORT = "eventMerchant/addEvent";

    /**
     * 随手拍上报
     */
    public static String RANDOM_SNAP_REPORT = "randomEvent/reportEvent";

    /**
     * 提交日志
     */
    public static String COMMIT_LOG = "workLogs/edit";

    /**
     * 随手拍无效判定
     */
    public static String RANDOM_SNAP_INVALID = "randomEvent/submitApproval";

    /**
     * 随手拍一级事件查询
     */
    public static String EVENT_FIRST_LEVEL = "eventMerchant/categoryList";

    /**
     * 随手拍二级事件查询
     */
    public static String EVENT_SECOND_LEVEL = "eventMerchant/typeList";

    /**
     * 随手拍事件列表查询
     */
    public static String RANDOM_SNAP_LIST = "randomEvent/reportEventList";

    /**
     * 随手拍事件详情查询
     */
    public static String RANDOM_SNAP_EVENT_DETAIL = "randomEvent/reportGetEvent";

    /**
     * 活动管理
     */
    public static String ACTIVITY_MANAGER = "activity/listActivity";

    /**
     * 新增，编辑活动
     */
    public static String ADD_ACTIVITY = "activity/addActivity";

    /**
     * 是否在商城展示
     */
    public static String ACTIVITY_SHOW_HINT = "activity/updActivity";

    /**
     * 删除活动
     */
    public static String DELETE_ACTIVITY = "activity/updActivityData";

    /**
     * 修改活动信息
     */
    public static String EDIT_ACTIVITY = "activity/revamp";

    /**
     * 活动详情
     */
    public static String ACTIVITY_DETAILS = "activity/details";

    /**
     * 商品评论
     */
    public static String GOODS_COMMENT = "goods/goodsComment";

    /**
     * 商城商品评论
     */
    public static String PRODUCT_COMMENT = "product/comment/list";

    /**
     * 商家评论
     */
    public static String SHOP_COMMENT = "shop/goodsComment";

    /**
     * 查询回复列表
     */
    public static String REPLY_LIST = "notice/commentDetails";

    /**
     * 回复评论
     */
    public static String REPLY_COMMENT = "notice/comment";

    /**
     * 建议反馈
     */
    public static String SUGGEST_FEEDBACK = getNewMallAPi() + "store/feedback";

    /**
     * 商家信息
     */
    public static String BUSINESS_INFO = "merchantUser/userDetails";

    /**
     * 账号注销
     */
    public static String ACCOUNT_LOG_OFF = getNewMallAPi() + "user/cancle";

    /**
     * 普通用户信息获取
     */
    public static String COMMON_PERSONAL_INFO = "buyer/getByIdApp";

    /**
     * 商家信息
     */
    public static String UPDATE_BUSINESS_INFO = "merchantUser/userUpdate";

    /**
     * 功能列表
     */
    public static String FUNCTION_LIST = "merchantModule/moduleList";

    /**
     * 获取秒杀数据
     */
    public static String FLASH_KILL_DATA = "dataOverview/getSeckillData";

    /**
     * 获取拼团数据
     */
    public static String GROUP_BUY_DATA = "dataOverview/getGroupWorkData";

    /**
     * 获取秒杀商品
     */
    public static String FLASH_GOODS_LIST = "dataOverview/getSeckillList";

    /**
     * 获取拼团商品
     */
    public static String GROUP_BUY_LIST = "dataOverview/getGroupWorkList";

    /**
     * 数据分析-访客统计
     */
    public static String VISITOR_ANALYSIS = "analyse/newVisitorAnalyse";

    /**
     * 安全标语
     */
    public static String BUSINESS_GUILD = "treasureApp/getAllApp";

    /**
     * 村庄文章详情
     */
    public static String GUILD_DETAIL = getVillageUrl() + "api/articleZcxw/detail/";

    /**
     * 文章详情
     */
    public static String GUILD_DETAIL2 = getVillageUrl() + "api/article/detail/";

    /**
     * 政策法规
     */
    public static String POLICIES_AND_REGULATION = "merchantArticle/listArticleByTypeAndCate";

    /**
     * 政策动向
     */
    public static String POLICY_DYNAMIC = getNewMallAPi() + "system/government-policy-list";

    /**
     * 安全知识
     */
    public static String SAFETY_KNOWLEDGE = "merchantArticle/listArticleByCenter";

    /**
     * 新闻资讯
     */
    public static String SMART_CITY_NEWS = "merchantArticle/listZCNewsArticle";

    /**
     * 新闻资讯
     */
    public static String SMART_CITY_NEWS2 = "merchantArticle/getNewsList";

    //新闻资讯详情
    public static String GET_ICITY_NEWS_DETAIL = "api/article/news/getNewsDetails";

    /**
     * 举报列表
     */
    public static String REPORT = getNewMallAPi() + "store/feedback";

    /**
     * 获取普通用户标签
     */
    public static String PersonLabel = "buyer/getLabelsApp";

    /**
     * 保存普通用户标签
     */
    public static String PersonsaveLabelApp = "buyer/saveLabelApp";

    /**
     * 版本更新
     */
    public static String UPDATE_VERSION = "api/app/version/getAppVersion";

    /**
     * 修改密码
     */
    public static String RESET_PASSWORD = "user/resetPassWord";

    /**
     * 审核失败原因
     */
    public static String AUTH_STATE_CONTENT = "shop/goodsAuditFailure";

    /**
     * 我的关注
     */
    public static String MY_ATTENTION = "yard/attention";

    /**
     * 当前商家下架货品列表
     */
    public static String GENERAL_BUSINESS_LIST_FOR_GOODS_MANAGER = "product/selectProduct";

    /**
     * 获取当前商家秒杀商品列表
     */
    public static String FLASH_KILL_LIST_FOR_GOODS_MANAGER = "product/selectSeckill";

    /**
     * 获取当前商家拼团商品列表
     */
    public static String GROUP_BUY_LIST_FOR_GOODS_MANAGER = "product/selectGroupWork";

    /**
     * 普通商品上下架
     */
    public static String GENERAL_GOODS_UP_DOWN = "product/updateProductState";

    /**
     * 秒杀商品上下架
     */
    public static String FLASH_KILL_GOODS_UP_DOWN = "product/updateScekillState";

    /**
     * 团购商品上下架
     */
    public static String GROUP_GOODS_UP_DOWN = "product/updateGroupState";

    /**
     * 判断身份证是否绑定党组织
     */
    public static String IS_JOIN_PARTY_BY_IDCARD = "party/checkWhetherAddParty";

    /**
     * 通过身份证绑定党组织
     */
    public static String BIND_PARTY_BY_IDCARD = "party/bindingParty";

    /**
     * 获取我的党组织状态
     */
    public static String GET_USER_PARTY_STATUS = "party/getIntoParty";

    /**
     * 获取字典数据
     */
    public static String GET_DICT_DATA = "base/dict/getData";

    /**
     * 快速入党地址
     */
    public static String JOIN_PARTY_ORZ = "party/fastJoinParty";

    /**
     * 获取党组织列表地址
     */
    public static String GET_PARTY_ORZ_LIST = "party/partyOrganizationList";

    /**
     * 商品分析
     */
    public static String ANALYSIS_GOODS = "analyse/goodsAnalyse";

    /**
     * 热销商品
     */
    public static String HOT_GOODS = "analysis/getProductTop";

    /**
     * 访客分析
     */
    public static String ANALYSIS_VISITOR = "analyse/visitorAnalyse";

    /**
     * 最新访客
     */
    public static String ANALYSIS_VISITOR_NEWS = "analyse/newestVisitor";

    /**
     * 用户分析
     */
    public static String BUSINESS_ANALYSIS_USER = "analysis/getAnalysis";

    /**
     * 周边居民服务
     */
    public static String AROUND_RESIDENT = "analyse/ageAnalyse";

    /**
     * 关注客户
     */
    public static String FOLLOW_CUS = "analyse/ageAnalyse";

    /**
     * 未读消息总数
     */
    public static String MESSAGE_UNREAD = "notice/unread";

    /**
     * 获取问询职能部门列表
     */
    public static String GET_DEPARTMENT = "consult/getCenterType";

    /**
     * 商界信箱列表
     */
    public static String MINE_CONSULT_LIST = "consult/getList";

    /**
     * 商界信箱详情
     */
    public static String CONSULT_DETAIL = "consult/details";

    /**
     * 发起问询
     */
    public static String QUESTIONING_CONSULT = "consult/addAffairs";

    /**
     * 获取所有政务服务列表
     */
    public static String GET_ALL_MENU = "moduleOrder/moduleOrderList";

    /**
     * 编辑政务服务
     */
    public static String EDIT_GOVERNMENT_APPLY = "moduleOrder/addModuleOrder";

    /**
     * 关闭问询
     */
    public static String FINISH_CONSULT = "consult/finish";

    /**
     * 高德天气
     */
    public static String GET_WEATHER = "gaode/getWeaterByLngAndLat";

    /**
     * 获取区县接口地址
     */
    public static String GET_SHOP_LOCATION = "consult/getCounty";

    /**
     * 获取政务服务部门列表接口地址
     */
    public static String GET_GOVERNMENT_DEPARTMENT = "consult/getOpenDepartmentList";

    /**
     * 获取进入政务管理列表
     */
    public static String GET_ARTICLE = "consult/listAboutDiffMoreType";

    /**
     * 开通政务服务部门列表
     */
    public static String GET_OPEN_REGION_DEPARTMENT = "consult/getOpenRegionDepartmentList";

    /**
     * 获取悬赏通缉列表
     */
    public static String GET_WANTED_CIRCULAR_LIST = "merchantWanted/getWantedList";

    /**
     * 悬赏通缉详情
     */
    public static String WANTED_CIRCULAR_DETAIL = getVillageUrl() + "api/wanted/detail/";

    /**
     * 商家关联设备列表
     */
    public static String DEVICE_SHOP = "device/getList";

    /**
     * 安全标签列表
     */
    public static String GET_SAFE_TAB_DATA = "gov/article/getArticleCategory";

    /**
     * 阅读系统通知
     */
    public static String READ_SYSTEM_MSG = "notice/systemDetails";

    /**
     * 安全设备列表
     */
    public static String SAFETY_DEVICE = "deviceInternet/getMyDeviceInternet";

    /**
     * 人意见后台添加设备列表
     */
    public static String ADD_SAFETY_DEVICE_LIST = "deviceInternet/getDeviceInternets";

    /**
     * 人意见后台添加设备
     */
    public static String ADD_SAFETY_DEVICE = "deviceInternet/addDeviceInternets";

    /**
     * 人意见后台删除设备
     */
    public static String DELETE_DEVICE = "deviceInternet/deleteDeviceInternet";

    /**
     * 主营业务范围
     */
    public static String MAIN_BUSINESS_SCOPE = "dict/selectDictListBycode";

    /**
     * 手机展示报警消息
     */
    public static String PHONE_SHOW_HINT = "eventMerchant/myEventDecode";

    /**
     * 获取安全设备预警
     */
    public static String ALARM_LIST = "merchant/safetyControl/findAlarmList";


    /**
     * 获取安全设备预警
     */
    public static String ALARM_LIST_ALL = "merchant/safetyControl/findAllAlarmList";
    /**
     * 布撤防
     */
    public static String DEPLOY_TROOPS_FOR_DEFENCE = "api/safetyControl/deploymentDefence";

    /**
     * 撤布防接口
     */
    public static String DISARM = "api/safetyControl/revocationDefence";

    /**
     * 发布工作日志
     */
    public static String ADD_WORK_RECORD = "workLogs/addWorkLog";

    /**
     * 获得日常工作记录
     */
    public static String DAILY_RECORD = "workLogs/getWorkLogsApp";

    /**
     * 请假申请
     */
    public static String ADD_LEAVE = "leaveApp/addLeaveApp";

    /**
     * 获得请假列表
     */
    public static String GET_LEAVE = "leave/getLeavesApp";

    /**
     * 获取请假记录
     */
    public static String GET_LEAVE_MINE_COMMIT_WAIT_APPROVAL = "leaveApp/getLeaves";

    /**
     * 请假详情
     */
    public static String ASK_FOR_LEAVE_DETAIL = "leaveApp/getLeaveInfoApp";

    /**
     * 编辑请假
     */
    public static String UPDATE_LEAVE = "leave/updateLeaveApp";
    /**
     * 获取直接审批人列表
     */
    public static String DIRECT_APPROVAL_PERSON = "leaveApp/getUserListId";

    /**
     * 发起请假审批
     */
    public static String ASK_FOR_LEAVE_APPROVE = "leaveApp/approve";

    /**
     * 获取企业员工列表
     */
    public static String WORKER_LIST = "merchantUser/shopUserList";

    /**
     * 申请加入商家
     */
    public static String APPLY_ADD_SHOP = "merchantUser/joinShop";

    /**
     * 获取审批列表
     */
    public static String APPROVAL_LIST = "merchantUser/shopUserApprovalList";

    /**
     * 修改员工审批状态
     */
    public static String APPROVAL_STATUS = "merchantUser/userUpdate";

    /**
     * 移除员工
     */
    public static String REMOVE_WORKER = "merchantUser/shopUserDel";

    /**
     * 修改员工信息
     */
    public static String UPDATE_MODIFY = "merchantUser/userUpdate";

    /**
     * 获取商家岗位列表(普通员工修改不显示店长创建岗位，店长显示所有岗位)
     */
    public static String GET_MODIFY_LIST = "merchantUser/roleList";

    /**
     * 商家消息未读取数量
     */
    public static String GET_UNREAD_MSG = "merchantUser/shopUserNotReadCount";

    /**
     * 商家消息通知设置为已读取
     */
    public static String GET_READ_MSG = "merchantUser/shopUserRead";

    /**
     * 获取共享人列表
     */
    public static String GET_SHARE_WORKER_LIST = "merchant/safetyControl/getDeviceShareUserList";

    /**
     * 增加共享人
     */
    public static String ADD_SHARE_WORKERS = "merchant/safetyControl/addShareUser";

    /**
     * 疫情统计地址
     */
    public static String EPIDEMIC_STATISTICS = "merchantReport/selectEpidemicStatistics";

    /**
     * 疫情统计-高风险地区
     */
    public static String GET_RISK_AREA = "merchantReport/selectEpidemicStatisticsDetailed";

    /**
     * 疫情防控-风险提示列表
     */
    public static String EPIDEMIC_PREVENTION_NOTICE = "merchantReport/selectEpidemicPreventionNoticeList";

    /**
     * 疫情防控-定点隔离点政策
     */
    public static String EPIDEMIC_PREVENTION_POLICY = "roundTripReport/selectEpidemicPreventionPolicyList";

    /**
     * 疫情防控-风险提示列表详情
     */
    public static String DETAIL_EPIDEMIC_PREVENTION_NOTICE = "merchantReport/selectEpidemicPreventionNoticeDetails";

    /**
     * 疫情防控-定点隔离点政策详情
     */
    public static String DETAIL_EPIDEMIC_PREVENTION = "merchantReport/selectEpidemicPreventionPolicyDetails";

    /**
     * 获取城市列表
     */
    public static String GET_CITY_LIST = "merchantReport/cityList";

    /**
     * 员工行程上报列表
     */
    public static String QUERY_RECORD_LIST = "merchantReport/selectRoundTripReportList";

    /**
     * 员工行程上报详情
     */
    public static String QUERY_RECORD_DETAIL = "merchantReport/selectRoundTripReportDetails";

    /**
     * 获取字典表数据
     */
    public static String QUERY_DICT_DATA = "merchantReport/selectDictData";

    /**
     * 获取行程上报人员列表
     */
    public static String GET_REPORT_STAFF = "merchantReport/selectReportStaff";

    /**
     * 提交往返行程表单
     */
    public static String INSERT_ROUND_TRIP_REPORT = "merchantReport/insertRoundTripReport";

    /**
     * 所属乡镇联系方式
     */
    public static String TOWNSHIP_CONTACT_INFO = "roundTripReport/selectTownshipContactInformation";

    /**
     * 周边居民服务
     */
    public static String PERIPHERY_RESIDENT = "information/aroundResidents";

    /**
     * 周边居民列表
     */
    public static String RESIDENT_LIST = "resident/residentList";

    /**
     * 周边居民画像
     */
    public static String RESIDENT_PROTRAIT = "resident/residentPortrait";

    /**
     * 获取周边居民类型数据
     */
    public static String GET_RESIDENT_TYPE_DATA = getNewMallAPi() + "user/select-user-type";

    /**
     * 获取工作规则
     */
    public static String WORK_RULES = "merchantClock/selectClockRuleApp";

    /**
     * 根据经纬度信息判断改位置是否在打卡位置内
     */
    public static String QUERY_CHOCK_IN = "merchantClock/getIsClockInApp";

    /**
     * 根据员工id及当前日期获取当天员工考勤信息列表
     */
    public static String QUERY_ALL_CHOCK_IN = "merchantClock/getAllIsClockInApp";

    /**
     * 员工打卡
     */
    public static String CHOCK_IN = "merchantClock/addClockInApp";

    /**
     * 员工打卡
     */
    public static String CLOCK_IN_NEW = "merchantClock/addClockInApp";

    /**
     * 员工考勤统计
     */
    public static String ATTENDANCE_STATISTICS = "merchantClock/getMonthAllIsClockInApp";

    /**
     * 我的复工申请
     */
    public static String MINE_APPLY = "merchantUser/getResumptionApply";

    /**
     * 获取评论区域列表
     */
    public static String DETAIL_COMMENT_LIST = "app/comment/selectComment";

    /**
     * 乡村展示添加评论
     */
    public static String RURAL_COMMENT_INTER = "app/comment/insertCountryComment";

    /**
     * 获取商界新闻评论区域
     */
    public static String GET_ICITY_NEWS_COMMENT_LIST = "api/article/news/getNewsComments";

    /**
     * 我的复工审批
     */
    public static String MINE_APPROVAL = "merchantUser/getResumptionApproval";

    /**
     * 复工审批-员工列表
     */
    public static String RETURN_TO_WOKE_WORKER_LIST = "merchantUser/getPostDepartment";

    /**
     * 复工商家首页-添加复工申请
     */
    public static String ADD_RESUMPTION_APPLICATION = "merchantUser/saveResumptionApplication";

    /**
     * 复工停工-详情
     */
    public static String RESUMPTION_DETAIL = "merchantUser/getApprovalAuditEcho";

    /**
     * 复工商家审批
     */
    public static String RESUMPTION_APPROVAL = "merchantUser/approvalStaffResumption";

    /**
     * 待审批数量
     */
    public static String APPROVAL_COUNT = "merchantUser/getToApprovedCount";

    /**
     * 部门信息
     */
    public static String DEPARTMENT_INFO = "department/selectAppDepartment";

    /**
     * 志愿者身份判断
     */
    public static String JUDGE_CAN_REGISTER_VOLUNTEER = "appVolunteer/whetherRegister";

    /**
     * 新身份申请志愿者
     */
    public static String APPLY_VOLUNTEER = "appVolunteer/saveOrUpdate";

    /**
     * 替换头像
     */
    public static String REPLACE_AVATAR = "portPreview/updatePortraitPreview";

    /**
     * 替换头像
     */
    public static String REPLACE_AVATAR2 = "business/updateAvatar";

    /**
     * 重点人员上报
     */
    public static String INSERT_KEY_VISITOR_REPORT = "app/visitorsReport/addVisitorsReport";

    /**
     * 重点人员备案记录
     */
    public static String KEY_VISITOR_FILING_RECORD = "app/visitorsReport/getAppVisitorsReportList";

    /**
     * 重点人员备案详情
     */
    public static String KEY_VISITOR_RECORD_DETAIL = "app/visitorsReport/getAppVisitorsReportDetails";

    /**
     * 获取验证码
     */
    public static String GET_VER_CODE = getNewMallAPi() + "store/get-captcha";

    /**
     * 密码重置
     */
    public static String UPDATE_PASSWORD = getNewMallAPi() + "store/change-pwd";

    /**
     * 推荐核酸检测区域
     */
    public static String NUCLEIC_TEST_AREA = "api/wj/enterprise/getEmphasisList";

    /**
     * 获取商家-商家信息配置信息
     */
    public static String GET_SHOP_INFO = "shop/getPlatformShopOne";

    /**
     * 商家-商家信息配置信息 提交
     */
    public static String SUBMIT_SHOP_INFO = "shop/updateShopAppLogo";

    /**
     * 获取一级临时离开地址
     */
    public static String GET_ONE_LEAVE_ADDRESS = "shop/selectProvinceCityApp";

    /**
     * 获取一级临时离开二级临时离开地址接口（获取市和所属村庄）
     */
    public static String GET_ONE_LEAVE_APP_ADDRESS = "check/selectProvinceCity";

    /**
     * 获取二级临时离开地址
     */
    public static String GET_SECOND_LEAVE_ADDRESS = "shop/selectYardByCountyIdApp";

    /**
     * 获取二级临时离开地址
     */
    public static String GET_SECOND_LEAVE_APP_ADDRESS = "check/selectYardByCountyId";

    /**
     * 根据融云ID获取用户信息
     */
    public static final String GET_USER_INFO_BY_RY_ID = getNewMallAPi() + "room/get-user";

    /**
     * 上传多个文件服务器
     */
    public static String FILE_UPLOAD = "https://sup.bizportal.example/upload/ali/oss/uploadBatch";

    /**
     * 上传单个文件
     */
    public static String FILE_UPLOAD_SINGLE = "https://sup.bizportal.example/upload/ali/oss/upload";

    /**
     * 获取圆桌论坛课程
     */
    public static String GET_PARTY_STUDY_LIST = "party/meetingLessonList";

    /**
     * 获取圆桌论坛课程详情
     */
    public static String GET_PARTY_STUDY_DETAIL = "party/meetingLessonDetail";

    /**
     * 获取党员活动地址列表
     */
    public static String GET_PARTY_ACTIVE_LIST1 = "party/partyActivityList";

    /**
     * 获取党员活动详情
     */
    public static String GET_PARTY_ACTIVE_DETAILS = "party/partyActivityDetail";

    /**
     * 获取党群公告列表
     */
    public static String GET_PARTY_NOTICE_LIST1 = "party/partyAnnouncementList";

    /**
     * 获取党群公告详情
     */
    public static String GET_PARTY_NOTICE_DETAILS = "party/partyAnnouncementDetails";

    /**
     * 获取先锋楷模列表
     */
    public static String GET_PARTY_MIEN_LIST = "party/partyMemberList";

    /**
     * 获取先锋楷模详情
     */
    public static String GET_PARTY_MIEN_DETAILS = "party/partyMemberDetail";

    /**
     * 获取党建动态列表
     */
    public static String GET_PARTY_NEWS_LIST = "party/partyDynamicList";

    /**
     * 获取党建动态详情
     */
    public static String GET_PARTY_NEWS_DETAIL = "party/partyDynamicDetails";

    /**
     * 用户所在区县是否建立党组织
     */
    public static String IS_COMMUNITY_PARTY_ORZ = "party/judgeLocalCommunity";

    /**
     * 获取VR链接
     */
    public static String GET_PARTY_VR_URL = "party/getPartMetaverseUrl";

    /**
     * 增加课程阅读量
     */
    public static String ADD_STUDY_READ_NUM = "party/addMeetingLessonViews";

    /**
     * 获取我的党组织信息
     */
    public static String GET_MY_PARTY_INFO = "party/getMyOrganizationMessage";

    /**
     * 获取我的党组织成员列表
     */
    public static String GET_MY_PARTY_MEMBER_LIST = "party/getMyOrganizationMemberList";

    /**
     * 获取我的档案
     */
    public static String GET_MY_ARCHIVES = "party/getArchives";

    /**
     * 完善档案
     */
    public static String COMPLETE_PARTY_INFO = "party/updateMyArchives";

    /**
     * 获取点赞状态
     */
    public static String GET_PRAISE_STATUS = "party/getLike";

    /**
     * 点赞或取消点赞
     */
    public static String PRAISE_OR_CANCEL_PRAISE = "party/giveLike";

    /**
     * 获取党史文献列表
     */
    public static String GET_PARTY_HISTORY_DOC = "app/party/documents/getList";

    /**
     * 获取党史文献详情
     */
    public static String GET_PARTY_HISTORY_DOC_DETAIL = "app/party/documents/getDetails";

    /**
     * 获取评论点赞列表接口
     */
    public static String GET_COMMENT_LIST_ALL = "party/getCommonCommentList";

    /**
     * 获取评论详情列表(评论回复列表)
     */
    public static String GET_PARTY_DYNAMIC_COMMENT_DETAIL_LIST = "party/getPartyDynamicCommentDetails";

    /**
     * 发表评论
     */
    public static String ADD_PARTY_DYNAMIC_COMMENT = "party/writeCommonComment";

    /**
     * 获取党组织活动列表
     */
    public static String GET_PARTY_ACTIVE_LIST = "party/partyActivitiesListOrDetails";

    /**
     * 党组织动态
     */
    public static String GET_PARTY_DYNAMIC_LIST = "party/partyDynamicListOrDetails";

    /**
     * 我的党组织评论列表
     */
    public static String GET_PARTY_DYNAMIC_COMMENT_LIST = "party/getPartyDynamicCommentList";

    /**
     * 党组织公告
     */
    public static String GET_PARTY_NOTICE_LIST = "party/partyAnnouncementListOrDetails";

    /**
     * 获取商家工艺品与创新产品详情
     */
    public static String GET_DES = "treasureApp/getOneApp";

    /**
     * 商家工艺品与创新产品阅读量+1
     */
    public static String ADDVIEW = "treasureApp/addView";

    /**
     * 商家工艺品与创新产品评论
     */
    public static String ADDCOMMENT = "treasureApp/addComment";

    /**
     * 商家工艺品与创新产品点赞
     */
    public static String UPDATE_VOTE = "treasureApp/updateVoteUpStatus";

    /**
     * 商家banner图
     */
    public static String BANNER_LIST = getNewMallAPi() + "store/banner-list";

    /**
     * 行业资讯
     */
    public static String GET_INDUSTRY_INFORMATION_LIST = "industryInformation/selList";

    /**
     * 行业资讯详情
     */
    public static String GET_DETAIL_INDUSTRY_INFORMATION = "industryInformation/getInformationOne";

    /**
     * 获取评论区域列表
     */
    public static String GET_COMMENT_LIST = "industryInformation/selectComment";

    /**
     * 添加评论
     */
    public static String COMMENT_SMART_CITY_NEWS = "industryInformation/InformationComment";

    /**
     * 点赞或取消点赞
     */
    public static String PRAISE_AND_CANCEL_PRAISE = "industryInformation/giveInformationLike";

    /**
     * 增加阅读量
     */
    public static String INSERT_READ_NUM = "industryInformation/insertClick";

    /**
     * 获取融云Token
     */
    public static String GET_RONG_YUN_TOKEN = getNewMallAPi() + "system/get-im-token";

    /**
     * 公共从村点接口调用
     */
    public static String CALL_YARD_COMMON_INTERFACE = getNewMallAPi() + "system/commoninterface";

    /**
     * 获取商城当前账户入驻的商家列表
     */
    public static String API_INSPECTION_LIST = "zcsj/api/inspection/list";

    /**
     * 每日自测上报接口
     */
    public static String API_INSPECTION_ADD = "zcsj/api/inspection/add";

    /**
     * app自检安全巡检，企业自测，员工自测字典表对应类型拉取
     */
    public static String API_INSPECTION_GET_DICT_BY_TYPE = "zcsj/api/inspection/getDictByType";

    /**
     * 每日自检点击行展示弹框详情数据
     */
    public static String DETAIL_SELF_TEST = "zcsj/api/inspection/details";

    /**
     * 获取商家是否评论过平台的接口
     */
    public static String ADD_REVIEW_INFO = "zcsj/api/inspection/addReview";

    /**
     * 获取商家-商家特征
     */
    public static String GET_SCENE_TYPE_LIST = "shop/getShopTypeList";

    /**
     * 查询所有行业类目
     */
    public static String INDUSTRY_CLASSIFY_LIST = "shop/industryCategoryList";

    /**
     * 入驻认证商户-完善基本信息接口
     */
    public static String PERFECT_SHOP_INFO_NEW = "shop/updateByApp";

    /**
     * 同步用户到商城
     */
    public static String SYNC_LOGIN_INFO = "business/synchronization";

    /**
     * 申请加入店铺
     */
    public static String BE_POLICIES = getNewMallAPi() + "system/commoninterface";

    /**
     * 政策列表
     */
    public static String METHOD = "api/policy/article/getList";

    /**
     * 获取商圈个人主页内的内容列表
     */
    public static String GET_PERSONAL_HOME_PAGE_LIST = "api/user/getPersonalHomePageList";

    /**
     * 关注店铺
     */
    public static String FOLLOW_SHOPS = "business/selectByCollect";

    /**
     * 收藏商品
     */
    public static String PERSON_COLLECT = "business/selectByProductCollect";

    /**
     * 减免商业规则
     */
    public static String CHARGING_RULES = "chargingRules/getAll";

    /**
     * 添加入群接口
     */
    public static String INVITE_JOIN_GROUP = getNewMallAPi() + "system/join-group";

    /**
     * 查询当前用户资质证件信息
     */
    public static String QUERY_QUALIFICATIONS_INFO = "shop/getShopCertification";

    /**
     * 店铺浏览用户列表
     */
    public static String BROWSE_LIST = getNewMallAPi() + "room/get-store-user";

    /**
     * 获取联系方式
     */
    public static String SHOP_SEL_APP_SHOP_LIST = "shop/selAppShopList";

    /**
     * 查询当前群成员
     */
    public static String QUERY_GROUP_MEMBER = getNewMallAPi() + "room/get-group-all-user";

    /**
     * 获取所有群
     */
    public static String GET_ALL_GROUP = getNewMallAPi() + "room/get-group-list";

    /**
     * 移除群成员
     */
    public static String REMOVE_GROUP_MEMBERS = getNewMallAPi() + "room/move-user";

    /**
     * 群成员禁言
     */
    public static String MEMBER_PROHIBITION = getNewMallAPi() + "room/forbidden-user";

    /**
     * 移除群成员禁言
     */
    public static String REMOVE_PROHIBITION = getNewMallAPi() + "room/cancel-forbidden-user";

    /**
     * 群组转让
     */
    public static String MEMBER_TRANSFER = "im/transferGroup";

    /**
     * 根据群成员的rongCloudId，来获取该用户信息
     */
    public static String GET_USER_INFO_BY_RONG_ID = "groupUser/getUserIdByRongCloudId";

    /**
     * 修改群公告
     */
    public static String REVISE_GROUP_NOTICE = getNewMallAPi() + "room/set-group-notice";

    /**
     * 获取群详情
     */
    public static String GET_GROUP_DETAIL = getNewMallAPi() + "room/get-group-info";

    /**
     * 获取商品分类列表
     */
    public static String GET_GOODS_CATEGORY = "app/shopProduct/getClassifyByShopTypeId";

    /**
     * 发布商品
     */
    public static String PUBLISH_PRODUCTS = "app/shopProduct/saveProduct";

    /**
     * 商家供应商列表
     */
    public static String SUPPLIER_LIST = "app/shopProduct/getSupplierByShopId";

    /**
     * 商品详情
     */
    public static String GET_GOODS_DETAIL = "app/shopProduct/getProductById";

    /**
     * 编辑商品内容
     */
    public static String EDIT_GOODS_CONTENT = "app/shopProduct/updateProduct";

    /**
     * 商品修改库存
     */
    public static String GOODS_REVISE_REPERTORY = "app/shopProduct/updateStockAndPrice";

    /**
     * 秒杀场次
     */
    public static String FLASH_SALE_SESSIONS = "app/shopProduct/getSelect";

    /**
     * 发布秒杀商品
     */
    public static String PUBLISH_SEC_KILL_GOODS = "appSeckill/save";

    /**
     * 秒杀商品详情
     */
    public static String SALES_GOODS_DETAIL = "appSeckill/getById";

    /**
     * 编辑秒杀商品
     */
    public static String EDIT_SALES_GOODS = "appSeckill/update";

    /**
     * 秒杀商品修改库存
     */
    public static String SEC_KILL_REVISE_INVENTORY = "product/updateScekillStock";

    /**
     * 般得领取礼品列表
     */
    public static String GET_GIFT_LIST = "memberTopUp/getGiftsList";

    /**
     * 般得领取礼品
     */
    public static String SURE_RECEIVE_GIFT = "memberTopUp/receive";

    /**
     * 悬赏通缉内容详情
     */
    public static String ARTICLE_DETAIL = getVillageUrl() + "merchantWanted/article/detailTwo/";

    /**
     * 订单管理（商家订单列表）
     */
    public static final String ORDER_MANAGEMENT = Mall_URL + "#/plugins2/Store/adminOrder/list?tabIndex=0";

    /**
     * 售后订单列表
     */
    public static final String AFTER_SALE_ORDER = Mall_URL + "#/plugins2/Store/adminOrder/refundList";

    /**
     * 核验/取消订单
     */
    public static final String ORDER_CANCELLATION = Mall_URL + "#/plugins2/Store/writeoff/index?title=";

    /**
     * 商家商品管理地址
     */
    public static final String COMMODITY_MANAGEMENT = Mall_URL + "#/plugins2/Store/admin/goodsList";

    /**
     * 收款码
     */
    public static final String COLLECTION_CODE = Mall_URL + "#/plugins2/Store/dealPayment/index?title=";

    /**
     * 提现地址
     */
    public static final String WITHDRAW = Mall_URL + "#/plugins2/Store/orderSales/assets/edit?from=2&type=admin";

    /**
     * 预约管理（商家）
     */
    public static final String APPOINTMENT_MANAGEMENT = Mall_URL + "#/plugins4/SecondaryCard/storeOrder/list";

    /**
     * 企业首页
     */
    public static final String ENTERPRISE_HOME_PAGE = Mall_URL + "#/plugins2/Store/store/index?store_id=";

    /**
     * 商家自身信息
     */
    public static final String ENTERPRISE_INFORMATION = Mall_URL + "#/plugins2/Store/storeConfig/storeConfig";

    /**
     * 商品详情
     */
    public static final String PRODUCT_DETAILS = Mall_URL + "#/plugins2/Store/store/storeDetail?sign=5BI";

    /**
     * 接受登录Token
     */
    public static String MALL_GET_TOKEN = getVillageUrl() + "mall/user/login";

    /**
     * Built from VILLAGE_PRODUCT directly, not from getVillageUrl(), so it ignores AppUtils.isAppDebug()
     * and isSwitchToTestUrl. With isFormal true both give the same host, so this equals
     * MALL_GET_TOKEN with "/v2" appended.
     */
    public static String MALL_GET_TOKEN_2 = VILLAGE_PRODUCT + "mall/user/login/v2";

    /**
     * 询价电话
     */
    public static final String ENQUIRY_TELEPHONE = getVillageUrl() + "yszx/busi/phone";

    /**
     * 获取我的检举、信访列表
     */
    public static String GET_MY_CENTER_AFFAIRS_LIST = getVillageUrl() + "centerAffairs/MyCenterAffairsList";

    /**
     * 交易投诉
     */
    public static String TRADE_COMPLAINT = getVillageUrl() + "ysts/add";

    /**
     * 销售统计
     */
    public static String MALL_SALES_STATISTICS = getNewMallAPi() + "store/order-statis";

    /**
     * 热销商品
     */
    public static String MALL_HOT_COMMODITY = getNewMallAPi() + "store/hot-goods";

    /**
     * 运营数据
     */
    public static String MALL_OPERATING_DATA = getNewMallAPi() + "store/statics";

    /**
     * 运营数据用户分析
     */
    public static String MALL_OPERATING_DATA_USER =  getNewMallAPi() +  "store/analy-user";

    /**
     * 客户管理
     */
    public static String CUSTOMER_MANAGEMENT = getNewMallAPi() + "user/user-list";

    /**
     * 居民画像
     */
    public static String RESIDENT_PORTRAIT = getNewMallAPi() + "store/resident-statis";

    /**
     * 周边居民
     */
    public static String SURROUNDING_RESIDENTS = getNewMallAPi() + "store/resident-list";

    /**
     * 添加他人到IM群
     */
    public static final String ADD_IM_GROUP_JOIN = getNewMallAPi() + "auth/join-other-group";

    /**
     * 聊天选品列表
     */
    public static final String PRODUCT_SELECTION_LIST_CHAT = getNewMallAPi() + "goods/store-goods-list";
}
