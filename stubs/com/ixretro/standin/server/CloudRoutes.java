// Stand-in for the app's back end: the REST routes of the cloud-storage store, plans and data
// top-up (the app's CloudService and SettingService card/* calls, and the calls of the store and
// top-up pages in assets). Real logic on CloudBilling: a plan or data is granted only for an order
// a payment provider reported as paid (CloudBilling.recordPayment).
package com.ixretro.standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CloudRoutes {

    private static final Pattern OUT_TRADE_NO = Pattern.compile("\"?out_trade_no\"?\\s*[:=]\\s*\"?([A-Za-z0-9_-]+)");

    private final StandInState state;
    private final CloudBilling billing;

    private CloudRoutes(StandInState state) {
        this.state = state;
        this.billing = state.billing;
    }

    static void install(StandInRestServer rest, StandInState state) {
        CloudRoutes r = new CloudRoutes(state);
        // The store and top-up pages.
        rest.route("GET", "pay/packages", r::packages);
        rest.route("POST", "pay/order", r::createOrder);
        rest.route("POST", "card/order", r::createDataOrder);
        // CloudService
        rest.route("GET", "pay/alipay/{orderId}", req -> r.aliPayOrder(req, req.pathParam("orderId")));
        rest.route("GET", "pay/wxpay/{orderId}", req -> r.weChatPayOrder(req, req.pathParam("orderId")));
        rest.route("POST", "pay/aliResult", req -> r.payResult(req, StandInRestServer.parseQuery(req.body).get("payOrderResult")));
        rest.route("POST", "pay/wxResult", req -> r.payResult(req, StandInRestServer.parseQuery(req.body).get("outTradeNo")));
        rest.route("GET", "pay/set", r::cloudDevices);
        rest.route("GET", "pay/records", r::cloudRecords);
        rest.route("GET", "pay/reminder", req -> new LinkedHashMap<>());
        rest.route("GET", "vip/devices", r::vipDevices);
        rest.route("GET", "vip/devicePackage/{auid}", r::devicePackages);
        rest.route("PUT", "vip/bind/{auid}/{setId}", r::bind);
        rest.route("DELETE", "vip/unbind/{setId}", r::unbind);
        rest.route("GET", "vip/purchaseRecord", r::purchaseRecord);
        rest.route("GET", "cloud/video", r::cloudVideo);
        rest.route("GET", "cloud/credential", r::credential);
        // SettingService card/* (4G data top-up)
        rest.route("GET", "card/alipay/{orderId}", req -> r.aliPayOrder(req, req.pathParam("orderId")));
        rest.route("GET", "card/wxpay/{orderId}", req -> r.weChatPayOrder(req, req.pathParam("orderId")));
        rest.route("GET", "card/aliResult/{orderId}", req -> r.payResult(req, req.pathParam("orderId")));
        rest.route("GET", "card/wxResult/{orderId}", req -> r.payResult(req, req.pathParam("orderId")));
        rest.route("GET", "card/data", r::simData);
    }

    // ---------------------------------------------------------------- store pages

    /** GET pay/packages?kind=cloud|data: the packages on sale, price in cents and as text. */
    private Object packages(StandInRestServer.Request req) {
        req.user();
        String kind = req.param("kind").isEmpty() ? CloudBilling.KIND_CLOUD : req.param("kind");
        List<Map<String, Object>> list = new ArrayList<>();
        for (CloudBilling.Package p : billing.packages(kind)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("packageCode", p.code);
            m.put("name", p.name);
            m.put("priceCents", p.priceCents);
            m.put("price", CloudBilling.formatPrice(p.priceCents));
            m.put("currency", p.currency);
            m.put("periodDays", p.periodDays);
            m.put("dataMb", p.dataMb);
            list.add(m);
        }
        return list;
    }

    /** POST pay/order {deviceToken?, packageCode}: an unpaid order for the user. */
    private Object createOrder(StandInRestServer.Request req) {
        StandInState.User user = req.user();
        Map<String, String> in = params(req);
        long did = 0;
        String token = in.getOrDefault("deviceToken", "");
        if (!token.isEmpty()) {
            StandInState.Device d = state.deviceByToken(token);
            if (d == null) throw new StandInException(StandInCodes.DEVICE_NOT_FOUND, "device not found");
            did = d.did;
        }
        return orderView(billing.createOrder(user.uid, did, in.getOrDefault("packageCode", "")));
    }

    /** POST card/order {iccid, packageCode}: an unpaid data top-up order. */
    private Object createDataOrder(StandInRestServer.Request req) {
        StandInState.User user = req.user();
        Map<String, String> in = params(req);
        return orderView(billing.createDataOrder(user.uid, in.getOrDefault("iccid", ""), in.getOrDefault("packageCode", "")));
    }

    private Map<String, Object> orderView(StandInState.Order o) {
        CloudBilling.Package p = billing.requirePackage(o.packageCode);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", String.valueOf(o.id));
        m.put("packageCode", p.code);
        m.put("productName", p.name);
        m.put("price", CloudBilling.formatPrice(o.amountCents));
        m.put("status", o.status);
        return m;
    }

    /** GET card/data?iccid=: the data added to a SIM card by paid top-ups. */
    private Object simData(StandInRestServer.Request req) {
        req.user();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("iccid", req.param("iccid"));
        m.put("dataMb", billing.simDataMb(req.param("iccid")));
        return m;
    }

    // ---------------------------------------------------------------- payment

    /** The order string the Alipay SDK takes, for an unpaid order of the user. */
    private Object aliPayOrder(StandInRestServer.Request req, String orderNo) {
        StandInState.Order o = billing.requirePayable(req.user().uid, orderNo);
        String biz = "{\"out_trade_no\":\"" + o.id + "\",\"total_amount\":\"" + CloudBilling.formatPrice(o.amountCents)
                + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String unsigned = "app_id=standin&biz_content=" + biz + "&method=alipay.trade.app.pay";
        return unsigned + "&sign=" + digest(unsigned);
    }

    /** The fields of a WeChat Pay request (WeCharPayResultBean), for an unpaid order of the user. */
    private Object weChatPayOrder(StandInRestServer.Request req, String orderNo) {
        StandInState.Order o = billing.requirePayable(req.user().uid, orderNo);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appId", "YOUR_WECHAT_APP_ID");
        m.put("partnerId", "standin");
        m.put("prepayId", "wx" + o.id);
        m.put("packageValue", "Sign=WXPay");
        m.put("nonceStr", digest("nonce" + o.id).substring(0, 16));
        m.put("timeStamp", String.valueOf(state.now() / 1000));
        m.put("sign", digest("prepay" + o.id));
        return m;
    }

    /**
     * pay/aliResult, pay/wxResult, card/*Result: "success" when the order (its number, or the
     * out_trade_no inside an Alipay result text) is recorded as paid; ORDER_NOT_PAID otherwise.
     */
    private Object payResult(StandInRestServer.Request req, String orderOrResult) {
        StandInState.User user = req.user();
        String orderNo = orderOrResult == null ? "" : orderOrResult.trim();
        Matcher m = OUT_TRADE_NO.matcher(orderNo);
        if (m.find()) orderNo = m.group(1);
        if (!billing.isPaid(user.uid, orderNo)) {
            throw new StandInException(CloudBilling.ORDER_NOT_PAID, "order not paid");
        }
        return "success";
    }

    // ---------------------------------------------------------------- plans

    private Map<String, Object> cloudDevice(CloudBilling.Plan p) {
        Map<String, Object> m = new LinkedHashMap<>();
        StandInState.Device d = p.did == 0 ? null : state.device(p.did);
        m.put("id", p.setId);
        m.put("userId", String.valueOf(p.uid));
        m.put("auid", d == null ? "" : d.token);
        m.put("startDate", p.startDate);
        m.put("endDate", p.did == 0 ? -1 : p.endDate);
        m.put("state", CloudBilling.VALID.equals(billing.status(p)) ? 1 : 0);
        m.put("orderId", p.orderNo);
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("name", p.productName);
        meta.put("type", p.packageCode);
        m.put("metadata", meta);
        return m;
    }

    /** GET pay/set: the user's plans (CloudDeveiceBean). */
    private Object cloudDevices(StandInRestServer.Request req) {
        List<Object> list = new ArrayList<>();
        for (CloudBilling.Plan p : billing.plansOf(req.user().uid)) list.add(cloudDevice(p));
        return list;
    }

    /** GET pay/records: the same as a result page (CloudDeveiceResultBean). */
    private Object cloudRecords(StandInRestServer.Request req) {
        List<Object> list = new ArrayList<>();
        for (CloudBilling.Plan p : billing.plansOf(req.user().uid)) list.add(cloudDevice(p));
        return StandInRestServer.page(list.size(), list);
    }

    /** GET vip/devices: the user's devices with the plan in force on each (CloudVipDeviceBean). */
    private Object vipDevices(StandInRestServer.Request req) {
        StandInState.User user = req.user();
        List<Object> list = new ArrayList<>();
        for (StandInState.Device d : state.devicesOf(user.uid)) {
            CloudBilling.Plan p = billing.currentPlan(d.did);
            if (p == null) continue;
            Map<String, Object> set = new LinkedHashMap<>();
            set.put("id", p.setId);
            set.put("userId", String.valueOf(p.uid));
            set.put("auid", d.token);
            set.put("productId", p.packageCode);
            set.put("orderId", p.orderNo);
            set.put("createdDate", p.payTime);
            set.put("updatedDate", p.startDate);
            set.put("startDate", p.startDate);
            set.put("endDate", p.endDate);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", d.remark);
            m.put("token", d.token);
            m.put("cloudSet", set);
            list.add(m);
        }
        return list;
    }

    /**
     * GET vip/devicePackage/{auid}: the plans bound to the device (ManageServiceBean); createDate
     * is the day the plan starts counting on the device, endDate the day it ends.
     */
    private Object devicePackages(StandInRestServer.Request req) {
        StandInState.Device d = deviceOf(req, req.pathParam("auid"));
        List<Object> list = new ArrayList<>();
        for (CloudBilling.Plan p : billing.plansOfDevice(d.did)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("setId", p.setId);
            m.put("productName", p.productName);
            m.put("createDate", p.startDate);
            m.put("endDate", p.endDate);
            m.put("servicePackageStatus", billing.status(p));
            list.add(m);
        }
        return list;
    }

    /** PUT vip/bind/{auid}/{setId}. */
    private Object bind(StandInRestServer.Request req) {
        StandInState.Device d = deviceOf(req, req.pathParam("auid"));
        billing.bind(req.user().uid, d.did, req.pathParam("setId"));
        return "success";
    }

    /** DELETE vip/unbind/{setId}. */
    private Object unbind(StandInRestServer.Request req) {
        billing.unbind(req.user().uid, req.pathParam("setId"));
        return "success";
    }

    /** GET vip/purchaseRecord: every plan the user paid for (BuyPackageBean). */
    private Object purchaseRecord(StandInRestServer.Request req) {
        List<Object> list = new ArrayList<>();
        for (CloudBilling.Plan p : billing.plansOf(req.user().uid)) {
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("name", p.productName);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("product", product);
            m.put("servicePackageStatus", billing.status(p));
            m.put("startTime", p.payTime);
            m.put("totalPayment", CloudBilling.formatPrice(p.priceCents));
            StandInState.Device d = p.did == 0 ? null : state.device(p.did);
            m.put("deviceName", d == null ? "" : d.remark);
            list.add(m);
        }
        return list;
    }

    // ---------------------------------------------------------------- cloud video

    /** Storage credentials for a device with a plan in force; none without one. */
    private Map<String, Object> credentialOf(StandInState.Device d, CloudBilling.Plan p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("accessKeyId", "standin-" + d.did);
        m.put("accessKeySecret", digest("secret" + d.did + p.setId));
        m.put("securityToken", digest("token" + d.did + state.now()));
        m.put("expiration", String.valueOf(Math.min(p.endDate, state.now() + 3600_000L)));
        m.put("endPoint", "");
        m.put("bucketName", "standin-cloud");
        m.put("deviceToken", d.token);
        m.put("cloudPlan", p.packageCode);
        return m;
    }

    /** GET cloud/credential: credentials for each of the user's devices with a plan in force. */
    private Object credential(StandInRestServer.Request req) {
        List<Object> list = new ArrayList<>();
        for (StandInState.Device d : state.devicesOf(req.user().uid)) {
            CloudBilling.Plan p = billing.currentPlan(d.did);
            if (p != null) list.add(credentialOf(d, p));
        }
        return list;
    }

    /**
     * GET cloud/video: with only deviceToken, the device's credentials (refused without a plan in
     * force); with a query (CloudAlbumViewModel), the page of recorded clips, none here.
     */
    private Object cloudVideo(StandInRestServer.Request req) {
        StandInState.Device d = deviceOf(req, req.param("deviceToken"));
        CloudBilling.Plan p = billing.currentPlan(d.did);
        if (req.query.size() <= 1) {
            if (p == null) throw new StandInException(StandInCodes.NO_PERMISSION, "no cloud plan in force");
            List<Object> list = new ArrayList<>();
            list.add(credentialOf(d, p));
            return list;
        }
        return StandInRestServer.page(0, new ArrayList<>());
    }

    // ---------------------------------------------------------------- helpers

    private StandInState.Device deviceOf(StandInRestServer.Request req, String token) {
        StandInState.User user = req.user();
        StandInState.Device d = state.deviceByToken(token);
        if (d == null) throw new StandInException(StandInCodes.DEVICE_NOT_FOUND, "device not found");
        state.requireDeviceOf(user.uid, d.did);
        return d;
    }

    /** The body as a JSON object or a form, else the query. */
    private static Map<String, String> params(StandInRestServer.Request req) {
        Map<String, String> in = new HashMap<>(req.query);
        String body = req.body == null ? "" : req.body.trim();
        if (body.startsWith("{")) {
            JsonObject json = new Gson().fromJson(body, JsonObject.class);
            for (String k : json.keySet()) {
                if (!json.get(k).isJsonNull()) in.put(k, json.get(k).getAsString());
            }
        } else if (!body.isEmpty()) {
            in.putAll(StandInRestServer.parseQuery(body));
        }
        return in;
    }

    private static String digest(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
