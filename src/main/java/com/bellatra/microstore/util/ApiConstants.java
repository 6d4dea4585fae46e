/*
 * Builds every back-end address once, when the class loads, by joining a base address with fixed
 * paths, so changing the system properties after that has no effect. The three non-final statics
 * hold shared screen state that any code can read or change at any time.
 */
package com.bellatra.microstore.util;

/**
 * Addresses of the back end. The base address is a setting: the system property
 * "microstore.api", by default the stub back end on this machine at the port
 * "microstore.port" (18080). The picture address is the setting "microstore.img", by default
 * the base address's "img/".
 */
public class ApiConstants {
    /**
     * The port setting is used only when "microstore.api" is unset. A given base address must end
     * in "/", because every path is appended without a separator; with the default, LOGIN_URL ends
     * in "/api/login.json".
     */
    public static final String BASE_URL = System.getProperty("microstore.api",
            "http://127.0.0.1:" + System.getProperty("microstore.port", "18080") + "/");
    public static final String APP_BASE_URL = BASE_URL + "api/";
    /**
     * Read independently of APP_BASE_URL, so pictures can come from a different host than the API.
     */
    public static final String IMG_BASE_URL = System.getProperty("microstore.img", BASE_URL + "img/");
    /**
     * A compile-time constant, so its value is copied into the code that uses it, and changing it
     * means rebuilding that code.
     */
    public static final int PAGE_SIZE = 10;

    /** login token used by the order screens */
    public static String cachedValue;
    /** state tab of the order screens */
    public static int pendingFlag;
    /** type tab of the order screens */
    public static int retryCount;

    // account
    public static final String CAPTCHA_URL = APP_BASE_URL + "captcha.json";
    public static final String LOGIN_URL = APP_BASE_URL + "login.json";
    public static final String LOGOUT_URL = APP_BASE_URL + "logout.json";
    public static final String REGISTER_URL = APP_BASE_URL + "register.json";
    public static final String SEND_REGISTER_MESSAGE_URL = APP_BASE_URL + "sms.json";
    public static final String FORGET_PASSWORD_URL = APP_BASE_URL + "password/reset.json";
    public static final String CERTIFICATION_URL = APP_BASE_URL + "certification.json";
    public static final String GETUI_BAND_URL = APP_BASE_URL + "getui/bind.json";
    public static final String LATEST_VERSION_URL = APP_BASE_URL + "version/latest.json";
    /**
     * Pages under BASE_URL, outside the "api/" path; LOGISTICS_BASE_URL and AGREEMENT_BASE_URL
     * work the same way.
     */
    public static final String VERSION_BASE_URL = BASE_URL + "page/version/";
    // user
    public static final String USER_INFO_URL = APP_BASE_URL + "user.json";
    public static final String GENDER_URL = APP_BASE_URL + "user/gender.json";
    public static final String REALNAME_URL = APP_BASE_URL + "user/realname.json";
    public static final String EMAIL_URL = APP_BASE_URL + "user/email.json";
    public static final String WEIXIN_URL = APP_BASE_URL + "user/weixin.json";
    public static final String PASSWORD_URL = APP_BASE_URL + "user/password.json";
    public static final String INVITE_INFO_URL = APP_BASE_URL + "invite.json";
    /**
     * Each data[] entry of this response matches ShareInfoBean.
     */
    public static final String SHARE_INFO_URL = APP_BASE_URL + "share_info.json";
    // shop
    public static final String SHOP_URL = APP_BASE_URL + "shop.json";
    public static final String SHOP_INFO_URL = APP_BASE_URL + "shop/info.json";
    public static final String SHOP_BASEINFO_URL = APP_BASE_URL + "shop/baseinfo.json";
    public static final String NOTICE_SETTING_URL = APP_BASE_URL + "notice/setting.json";
    public static final String QINIU_TOKEN_URL = APP_BASE_URL + "upload/token.json";
    // goods
    public static final String GOODS_URL = APP_BASE_URL + "goods.json";
    public static final String GOODS_LIST_URL = APP_BASE_URL + "goods/create.json";
    /**
     * Prefixes that end in "/" expect the caller to append the rest of the path, such as an id;
     * GOODS_SALE_URL, GOODS_SHARE_URL and LOGISTICS_URL work the same way.
     */
    public static final String GOODS_BASE_URL = APP_BASE_URL + "goods/";
    public static final String GOODS_SALE_URL = APP_BASE_URL + "goods/sale/";
    public static final String GOODS_SHARE_URL = APP_BASE_URL + "goods/share/";
    public static final String GOODS_CAT_URL = APP_BASE_URL + "goods_cat.json";
    public static final String GOODS_TAG_URL = APP_BASE_URL + "goods_tag.json";
    public static final String SHIPMENT_URL = APP_BASE_URL + "shipment.json";
    public static final String CITY_TREE_URL = APP_BASE_URL + "city_tree.json";
    // orders
    public static final String ORDER_LIST_URL = APP_BASE_URL + "orders.json";
    public static final String ORDER_DETAIL_URL = APP_BASE_URL + "order/detail.json";
    public static final String USER_CASE_URL = APP_BASE_URL + "orders/search.json";
    public static final String ORDER_PICK_URL = APP_BASE_URL + "order/pick.json";
    public static final String STAR_URL = APP_BASE_URL + "order/star.json";
    public static final String REMARKS_URL = APP_BASE_URL + "order/remarks.json";
    public static final String ORDER_PRICE_URL = APP_BASE_URL + "order/price.json";
    public static final String CLOSE_ORDER_URL = APP_BASE_URL + "order/close.json";
    /**
     * Regions of every level from this endpoint are held as ProvinceBean entries.
     */
    public static final String REGIONS_URL = APP_BASE_URL + "regions.json";
    public static final String ADDRESS_URL = APP_BASE_URL + "order/address.json";
    /**
     * This one has no ".json" and no trailing "/", so callers append "/{id}.json", as the response
     * path in OrderNoFaListBean shows.
     */
    public static final String DELIVER_GOODS_URL = APP_BASE_URL + "deliver_goods";
    public static final String SHIPMENTS_URL = APP_BASE_URL + "shipments.json";
    public static final String DELIVERY_URL = APP_BASE_URL + "delivery.json";
    public static final String LOGISTICS_URL = APP_BASE_URL + "logistics/";
    public static final String LOGISTICS_BASE_URL = BASE_URL + "page/logistics/";
    public static final String REFUND_URL = APP_BASE_URL + "refund.json";
    public static final String REFUND_DETAIL_URL = APP_BASE_URL + "refund/detail.json";
    public static final String AGREEMENT_BASE_URL = BASE_URL + "page/agreement/";
    // messages
    public static final String NOTICE_TYPE_URL = APP_BASE_URL + "notice/types.json";
    public static final String ORDER_NOTICE_URL = APP_BASE_URL + "notice/orders.json";
    public static final String WARN_NOTICE_URL = APP_BASE_URL + "notice/warnings.json";
}
