package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for the app's HTTP server (the backend under APIPath.Server, which can't be had here).
 * It answers every path the app calls, over data held in memory: the seeded data comes fresh from
 * the class-path resource /server/seed.json at each start; it and everything added to it (users
 * signed up by code, orders, uploads, transfers, jobs) last until stop().
 *
 * Replies are HTTP 200 with {code, msg, data}: code 0 on success, 1 with the msg the app shows on a
 * refusal. Paged lists are data.records (page from 1, limit); homeGoods, the home car list and
 * uploads get a bare array. Roles as UserEntity.roleId: "1" repair shop, "2" supplier, "3" staff,
 * "4" field promoter; a user signed up by code has none until updateById sets one.
 *
 * Sign-in codes go through a stand-in SMS gateway that prints them and keeps the last one per
 * phone for lastCode(phone). Images in the seed point at {host}/img/NAME.png, a solid-colour PNG
 * made here (its colour follows the name); uploads are served from the url their reply gives.
 * Listens on 127.0.0.1 only. Run on its own: java server.AppServer [port].
 */
public class AppServer {

    private static final String PREFIX = "/api/auth";
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static HttpServer server;
    private static ExecutorService pool;
    private static String base;

    private static List<JSONObject> users, banners, goodsTypes, goods, cars, companies, products,
            repertory, transfers, orders, jobs;
    /** Uploads by id: {name, bytes}. */
    private static Map<String, Object[]> files;
    private static int nextId;

    /** Starts the server once on that port (0: a free one); returns its url, http://127.0.0.1:PORT. */
    public static synchronized String start(int port) {
        if (server != null) return base;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        load();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "app-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", AppServer::handle);
        server.start();
        return base;
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
        base = null;
        codes.clear();
    }

    /** The last sign-in code "sent" to this phone, or null. */
    public static String lastCode(String phone) {
        return codes.get(phone);
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    // ---------------------------------------------------------------- data

    private static void load() {
        String text;
        try (InputStream in = AppServer.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) throw new IllegalStateException("class-path resource /server/seed.json not found");
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        JSONObject seed = JSON.parseObject(text.replace("{host}", base));
        users = list(seed, "users");
        banners = list(seed, "banners");
        goodsTypes = list(seed, "goodsTypes");
        goods = list(seed, "goods");
        cars = list(seed, "cars");
        companies = list(seed, "insuranceCompanies");
        products = list(seed, "products");
        repertory = list(seed, "repertory");
        transfers = list(seed, "transfers");
        orders = new ArrayList<>();
        jobs = new ArrayList<>();
        files = new HashMap<>();
        nextId = 20000;
        for (JSONObject u : users) {
            u.putIfAbsent("createTime", time("yyyy-MM-dd HH:mm:ss"));
            u.putIfAbsent("deleted", 0);
        }
        for (JSONObject t : transfers) t.putIfAbsent("createTime", System.currentTimeMillis());
    }

    private static List<JSONObject> list(JSONObject seed, String key) {
        List<JSONObject> l = new ArrayList<>();
        JSONArray a = seed.getJSONArray(key);
        if (a != null) for (int i = 0; i < a.size(); i++) l.add(a.getJSONObject(i));
        return l;
    }

    private static JSONObject find(List<JSONObject> l, String key, String value) {
        if (value == null) return null;
        for (JSONObject o : l) if (value.equals(o.getString(key))) return o;
        return null;
    }

    private static String id() {
        return String.valueOf(nextId++);
    }

    private static String time(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** A user as replies show it: without the password. */
    private static JSONObject pub(JSONObject user) {
        if (user == null) return null;
        JSONObject c = (JSONObject) user.clone();
        c.remove("password");
        return c;
    }

    // ---------------------------------------------------------------- http

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path.substring(5)));
                return;
            }
            if (path.startsWith("/files/")) {
                Object[] f;
                synchronized (AppServer.class) {
                    f = files.get(path.split("/")[2]);
                }
                if (f == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = URLConnection.guessContentTypeFromName((String) f[0]);
                    send(ex, 200, type == null ? "application/octet-stream" : type, (byte[]) f[1]);
                }
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type.toLowerCase();
            JSONObject reply;
            synchronized (AppServer.class) {
                if (!path.startsWith(PREFIX)) {
                    reply = null;
                } else if (type.startsWith("multipart/")) {
                    reply = "/auth/file/uploads".equals(path.substring(PREFIX.length()))
                            ? upload(Multipart.parse(body, ex.getRequestHeaders().getFirst("Content-Type"))) : null;
                } else {
                    JSONObject q = form(ex.getRequestURI().getRawQuery());
                    String text = new String(body, StandardCharsets.UTF_8).trim();
                    if (type.contains("json")) {
                        if (!text.isEmpty()) q.putAll(JSON.parseObject(text));
                    } else {
                        q.putAll(form(text));
                    }
                    reply = route(path.substring(PREFIX.length()), q);
                }
            }
            if (reply == null) {
                send(ex, 404, "application/json; charset=utf-8", reply(404, "no such path: " + path, null));
            } else {
                send(ex, 200, "application/json; charset=utf-8", JSON.toJSONBytes(reply));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", reply(500, String.valueOf(e), null));
        }
    }

    private static byte[] reply(int code, String msg, Object data) {
        return JSON.toJSONBytes(r(code, msg, data));
    }

    private static JSONObject r(int code, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        if (data != null) o.put("data", data);
        return o;
    }

    private static JSONObject ok(String msg, Object data) {
        return r(0, msg, data);
    }

    private static JSONObject fail(String msg) {
        return r(1, msg, null);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JSONObject form(String raw) {
        JSONObject q = new JSONObject();
        if (empty(raw)) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i <= 0) continue;
            q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** One page of l as {records, total, current, size}; page counts from 1 (0 reads as 1). */
    private static JSONObject page(List<JSONObject> l, JSONObject q) {
        int limit = q.getIntValue("limit") > 0 ? q.getIntValue("limit") : 10;
        int page = Math.max(1, q.getIntValue("page"));
        int from = (int) Math.min((long) (page - 1) * limit, l.size());
        int to = (int) Math.min((long) from + limit, l.size());
        JSONObject d = new JSONObject(true);
        d.put("records", new ArrayList<>(l.subList(from, to)));
        d.put("total", l.size());
        d.put("current", page);
        d.put("size", limit);
        return d;
    }

    private static JSONObject route(String path, JSONObject q) throws ParseException {
        switch (path) {
            case "/auth/note/getNote": return getNote(q);
            case "/auth/user/login": return login(q);
            case "/appUser/byId": {
                JSONObject u = find(users, "id", q.getString("id"));
                return u == null ? fail("用户不存在") : ok("成功", pub(u));
            }
            case "/appUser/updateById": return updateUser(q);
            case "/appUser/byReferralId": {
                if (empty(q.getString("referralId"))) return fail("缺少推荐人");
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject u : users) if (q.getString("referralId").equals(u.getString("referralId"))) l.add(pub(u));
                return ok("成功", page(l, q));
            }
            case "/appDataCarousel/listByPage": return ok("成功", page(banners, q));
            case "/appGoodsType/byGoodsType": return ok("成功", page(goodsTypes, q).get("records"));
            case "/appGoods/byGoods": {
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject g : goods) {
                    if (!empty(q.getString("type")) && !q.getString("type").equals(g.getString("type"))) continue;
                    if (!empty(q.getString("merchantId")) && !q.getString("merchantId").equals(g.getString("merchantId"))) continue;
                    l.add(g);
                }
                return ok("成功", page(l, q));
            }
            case "/appCarType/ByCar": {
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject c : cars) {
                    if (!empty(q.getString("name")) && !c.getString("name").contains(q.getString("name"))) continue;
                    if (!empty(q.getString("carSeries")) && !q.getString("carSeries").equals(c.getString("carSeries"))) continue;
                    l.add(c);
                }
                return ok("成功", page(l, q));
            }
            case "/appCarType/first/list": {
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject c : cars) if (c.getBooleanValue("home")) l.add(c);
                return ok("成功", l);
            }
            case "/appInsuranceCompany/listAll": {
                JSONObject d = new JSONObject();
                d.put("records", companies);
                return ok("成功", d);
            }
            case "/appDesiredOrder/addDesiredOrder": return addOrder(q);
            case "/appDesiredOrder/byDesiredOrder": return listOrders(q);
            case "/appDesiredOrder/updateDesiredOrder": return updateOrder(q, false);
            case "/appDesiredOrder/orderTwo": return updateOrder(q, true);
            case "/appDesiredOrder/updateStatus": return ship(q);
            case "/appDesiredOrder/remind": {
                JSONObject o = find(orders, "orderNumber", q.getString("orderNumber"));
                if (o == null) return fail("订单不存在");
                o.put("remindCount", o.getIntValue("remindCount") + 1);
                System.out.println("[remind] order " + o.getString("orderNumber"));
                return ok("提醒成功", null);
            }
            case "/appDesiredOrder/orderTj": return orderTj(q);
            case "/appDesiredOrder/byEqAssignment": {
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject t : transfers) {
                    if (q.containsKey("recommendStatus") && q.getIntValue("recommendStatus") != t.getIntValue("recommendStatus")) continue;
                    l.add(withUser(t));
                }
                return ok("成功", page(l, q));
            }
            case "/appEqAssignment/addEqAssignment": {
                if (empty(q.getString("headline"))) return fail("请输入标题");
                JSONObject t = new JSONObject(true);
                t.put("id", id());
                t.put("userId", q.getString("userId"));
                t.put("createdBy", q.getString("createdBy"));
                t.put("headline", q.getString("headline"));
                t.put("title", q.getString("headline"));
                t.put("content", q.getString("content"));
                t.put("imgUrl", q.getString("imgUrl"));
                t.put("type", q.getString("type"));
                t.put("viewsNumber", 0);
                t.put("recommendStatus", 0);
                t.put("createTime", System.currentTimeMillis());
                transfers.add(0, t);
                return ok("发布成功", null);
            }
            case "/appRepertory/byCompanyId": {
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject p : repertory) {
                    if (!p.getString("companyId").equals(q.getString("companyId"))) continue;
                    if (!empty(q.getString("name")) && !p.getString("name").contains(q.getString("name"))) continue;
                    l.add(p);
                }
                return ok("成功", page(l, q));
            }
            case "/appProduct/listByPage": return ok("成功", page(products, q));
            case "/appExchangeOrder/addExchangeOrder": return exchange(q);
            case "/recruit/listByPage": {
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject j : jobs) {
                    if (j.getIntValue("status") == 0) continue;
                    if (q.containsKey("status") && q.getIntValue("status") != j.getIntValue("status")) continue;
                    if (!empty(q.getString("createdBy")) && !q.getString("createdBy").equals(j.getString("createdBy"))) continue;
                    l.add(j);
                }
                return ok("成功", page(l, q));
            }
            case "/recruit/add": {
                if (empty(q.getString("station"))) return fail("请输入职位名称");
                JSONObject j = new JSONObject(true);
                j.put("id", id());
                j.put("status", 1);
                j.put("createTime", time("yyyy-MM-dd HH:mm"));
                job(j, q);
                jobs.add(0, j);
                return ok("发布成功", null);
            }
            case "/recruit/modify": {
                JSONObject j = find(jobs, "id", q.getString("id"));
                if (j == null || j.getIntValue("status") == 0) return fail("职位不存在");
                if (empty(q.getString("updateBy")) || !q.getString("updateBy").equals(j.getString("createdBy"))) return fail("只能修改自己发布的职位");
                job(j, q);
                j.put("status", q.getIntValue("status"));
                return ok(q.getIntValue("status") == 0 ? "删除成功" : "修改成功", null);
            }
            default: return null;
        }
    }

    // ---------------------------------------------------------------- sign-in and users

    private static JSONObject getNote(JSONObject q) {
        String phone = q.getString("phone");
        if (phone == null || !phone.matches("1\\d{10}")) return fail("手机号格式错误");
        String code = String.format("%06d", new Random().nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[sms] " + phone + " code " + code);
        return ok("验证码已发送", null);
    }

    private static JSONObject login(JSONObject q) {
        String phone = q.getString("phone");
        if (empty(phone)) return fail("请输入手机号");
        JSONObject u = find(users, "phone", phone);
        if (!empty(q.getString("codeNumber"))) {
            if (!q.getString("codeNumber").equals(codes.get(phone))) return fail("验证码错误");
            codes.remove(phone);
            if (u == null) {
                u = new JSONObject(true);
                u.put("id", id());
                u.put("phone", phone);
                u.put("createTime", time("yyyy-MM-dd HH:mm:ss"));
                u.put("deleted", 0);
                u.put("salt", "");
                u.put("integral", 0);
                u.put("royaltiesRatio", 0);
                users.add(u);
            }
        } else if (!empty(q.getString("password"))) {
            if (u == null || !q.getString("password").equals(u.getString("password"))) return fail("手机号或密码错误");
        } else {
            return fail("请输入验证码或密码");
        }
        JSONObject data = pub(u);
        data.put("token", UUID.randomUUID().toString().replace("-", ""));
        return ok("登录成功", data);
    }

    private static JSONObject updateUser(JSONObject q) {
        JSONObject u = find(users, "id", q.getString("id"));
        if (u == null) return fail("用户不存在");
        if (q.containsKey("password") && empty(q.getString("password"))) return fail("请输入密码");
        String role = q.getString("roleId");
        if (role != null && !"-1".equals(role) && !role.matches("[1-4]")) return fail("角色不正确");
        for (String k : new String[]{"nickname", "companyName", "address", "province", "city", "avatar", "password"}) {
            if (!empty(q.getString(k))) u.put(k, q.getString(k));
        }
        if (role != null && !"-1".equals(role)) u.put("roleId", role);
        return ok("修改成功", null);
    }

    // ---------------------------------------------------------------- uploads

    private static JSONObject upload(List<Multipart.Part> parts) {
        JSONArray out = new JSONArray();
        for (Multipart.Part p : parts) {
            if (!"file".equals(p.name) || p.filename == null) continue;
            String id = id();
            files.put(id, new Object[]{p.filename, p.data});
            JSONObject f = new JSONObject(true);
            f.put("name", p.filename);
            f.put("url", base + "/files/" + id + "/" + URLEncoder.encode(p.filename, StandardCharsets.UTF_8).replace("+", "%20"));
            out.add(f);
        }
        return out.isEmpty() ? fail("请选择文件") : ok("上传成功", out);
    }

    // ---------------------------------------------------------------- purchase requests (orders)

    private static JSONObject addOrder(JSONObject q) {
        JSONObject u = find(users, "id", q.getString("userId"));
        if (u == null) return fail("请先登录");
        if (empty(q.getString("car"))) return fail("请选择车型");
        JSONObject o = new JSONObject(true);
        String id = id();
        o.put("id", id);
        o.put("orderNumber", time("yyyyMMddHHmmss") + id);
        o.put("status", 1);
        o.put("userId", u.getString("id"));
        o.put("createdBy", empty(q.getString("createdBy")) ? u.getString("phone") : q.getString("createdBy"));
        o.put("createTime", System.currentTimeMillis());
        o.put("car", q.getString("car"));
        o.put("insuranceCompany", q.getString("insuranceCompany"));
        o.put("content", q.getString("content"));
        o.put("imgsUrl", q.getString("imgsUrl"));
        o.put("filesUrl", q.getString("filesUrl"));
        o.put("purchasingCompany", u.getString("companyName"));
        o.put("referralId", empty(q.getString("referralId")) ? u.getString("referralId") : q.getString("referralId"));
        o.put("pushMoney", 0);
        orders.add(0, o);
        return ok("发布成功", null);
    }

    /** With the owner as "user", the way the order and transfer screens read it. */
    private static JSONObject withUser(JSONObject o) {
        JSONObject c = (JSONObject) o.clone();
        c.put("user", pub(find(users, "id", o.getString("userId"))));
        return c;
    }

    /**
     * By orderNumber: that order, for anyone. Otherwise what the user's role sees: a repair shop
     * (and a user without a role) its own orders; a supplier or staff the open inquiries of others
     * plus the orders it quoted; a promoter the orders of the shops it referred.
     */
    private static JSONObject listOrders(JSONObject q) {
        List<JSONObject> l = new ArrayList<>();
        String no = q.getString("orderNumber");
        String me = q.getString("userId");
        JSONObject u = find(users, "id", me);
        String role = u == null || u.getString("roleId") == null ? "" : u.getString("roleId");
        for (JSONObject o : orders) {
            if (!empty(no)) {
                if (!no.equals(o.getString("orderNumber"))) continue;
            } else {
                if (u == null) continue;
                boolean own = me.equals(o.getString("userId"));
                boolean seen;
                if ("2".equals(role) || "3".equals(role)) {
                    seen = o.getIntValue("status") == 1 ? !own : me.equals(o.getString("orderUserId"));
                } else if ("4".equals(role)) {
                    seen = me.equals(o.getString("referralId"));
                } else {
                    seen = own;
                }
                if (!seen) continue;
                if (q.getIntValue("status") > 0 && q.getIntValue("status") != o.getIntValue("status")) continue;
                if (!empty(q.getString("car")) && !String.valueOf(o.getString("car")).contains(q.getString("car"))) continue;
                if (!empty(q.getString("insuranceCompany")) && !q.getString("insuranceCompany").equals(o.getString("insuranceCompany"))) continue;
            }
            l.add(withUser(o));
        }
        return ok("成功", page(l, q));
    }

    /** Cancel (5), first quote (2), confirm (3); again = orderTwo, a new quote by the same supplier. */
    private static JSONObject updateOrder(JSONObject q, boolean again) {
        JSONObject o = find(orders, "orderNumber", q.getString("orderNumber"));
        if (o == null) o = find(orders, "id", q.getString("id"));
        if (o == null) return fail("订单不存在");
        String me = q.getString("orderUserId");
        boolean owner = o.getString("userId").equals(me);
        int status = o.getIntValue("status");
        JSONArray list = q.getJSONArray("list");
        switch (again ? 2 : q.getIntValue("status")) {
            case 5:
                if (!owner) return fail("只能取消自己的订单");
                if (status != 1) return fail("该订单已不能取消");
                o.put("status", 5);
                return ok("取消成功", null);
            case 2: {
                JSONObject u = find(users, "id", me);
                if (u == null) return fail("请先登录");
                if (owner) return fail("不能对自己的询价订单进行报价");
                if ("4".equals(u.getString("roleId"))) return fail("地推人员不能报价");
                if (again ? status != 2 || !me.equals(o.getString("orderUserId")) : status != 1) {
                    return fail(again ? "只能修改自己的报价" : "该订单已报价");
                }
                if (list == null || list.isEmpty()) return fail("请添加配件");
                o.put("list", list);
                o.put("money", q.getDoubleValue("money"));
                o.put("number", q.getIntValue("number"));
                o.put("payType", q.getString("payType"));
                o.put("revenueType", q.getIntValue("revenueType"));
                o.put("orderUserId", me);
                o.put("quoteTime", System.currentTimeMillis());
                o.put("status", 2);
                return ok("报价成功", null);
            }
            case 3:
                if (!owner) return fail("只有下单人可以确认订单");
                if (status != 2) return fail("该订单不是待确认的报价");
                if (list == null || list.isEmpty()) return fail("请选择配件");
                o.put("list", list);
                o.put("money", q.getDoubleValue("money"));
                o.put("number", q.getIntValue("number"));
                o.put("confirmTime", System.currentTimeMillis());
                o.put("status", 3);
                return ok("下单成功", null);
            default:
                return fail("不支持的操作");
        }
    }

    /** Shipping (3 to 4): the promoter who referred the shop earns money x royaltiesRatio. */
    private static JSONObject ship(JSONObject q) {
        JSONObject o = find(orders, "orderNumber", q.getString("orderNumber"));
        if (o == null) return fail("订单不存在");
        if (q.getIntValue("status") != 4) return fail("不支持的操作");
        if (o.getIntValue("status") != 3) return fail("订单不是待发货状态");
        double ratio = q.getDoubleValue("royaltiesRatio");
        o.put("royaltiesRatio", ratio);
        o.put("pushMoney", empty(o.getString("referralId")) ? 0 : Math.round(o.getDoubleValue("money") * ratio * 100) / 100.0);
        o.put("shipTime", System.currentTimeMillis());
        o.put("status", 4);
        return ok("发货成功", null);
    }

    /** A promoter's commission list: orders of the shops it referred, created in the time range. */
    private static JSONObject orderTj(JSONObject q) throws ParseException {
        if (empty(q.getString("referralId"))) return fail("缺少推荐人");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long from = empty(q.getString("startTime")) ? Long.MIN_VALUE : f.parse(q.getString("startTime")).getTime();
        long to = empty(q.getString("endTime")) ? Long.MAX_VALUE : f.parse(q.getString("endTime")).getTime();
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : orders) {
            if (!q.getString("referralId").equals(o.getString("referralId"))) continue;
            if (!empty(q.getString("userId")) && !q.getString("userId").equals(o.getString("userId"))) continue;
            long t = o.getLongValue("createTime");
            if (t < from || t > to) continue;
            l.add(withUser(o));
        }
        return ok("成功", page(l, q));
    }

    // ---------------------------------------------------------------- points shop, jobs

    private static JSONObject exchange(JSONObject q) {
        JSONObject p = find(products, "id", q.getString("productId"));
        JSONObject u = find(users, "id", q.getString("userId"));
        if (p == null) return fail("商品不存在");
        if (u == null) return fail("请先登录");
        if (empty(q.getString("consignee")) || empty(q.getString("consigneePhone")) || empty(q.getString("consigneeAddress"))) {
            return fail("请输入收货地址信息");
        }
        int n = q.getIntValue("exchangeNumber");
        if (n < 1) return fail("兑换数量不正确");
        if (n > p.getIntValue("sumNumber")) return fail("库存不足");
        int cost = p.getIntValue("integral") * n;
        if (u.getIntValue("integral") < cost) return fail("积分不足");
        u.put("integral", u.getIntValue("integral") - cost);
        p.put("sumNumber", p.getIntValue("sumNumber") - n);
        p.put("exchangeNumber", p.getIntValue("exchangeNumber") + n);
        return ok("兑换成功", null);
    }

    private static void job(JSONObject j, JSONObject q) {
        for (String k : new String[]{"station", "workPlace", "workYears", "jobDesc", "eduAsk", "createdBy",
                "createdName", "welfare", "mobile"}) {
            if (q.containsKey(k)) j.put(k, q.getString(k));
        }
        j.put("minWage", wage(q.getString("minWage")));
        j.put("maxWage", wage(q.getString("maxWage")));
        j.put("faceDiscuss", q.getIntValue("faceDiscuss"));
        j.put("money", j.getIntValue("faceDiscuss") == 1 ? "面议" : j.get("minWage") + "-" + j.get("maxWage") + "元");
    }

    private static Number wage(String s) {
        try {
            double d = Double.parseDouble(s);
            return d == Math.rint(d) ? (Number) (long) d : (Number) d;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- placeholder images

    /** A 160x100 solid-colour PNG; the colour follows the name, so different images look different. */
    private static byte[] png(String name) throws IOException {
        int w = 160, h = 100, c = name.hashCode();
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * (1 + w * 3) + 1 + x * 3;
                raw[i] = (byte) (64 + (c & 127));
                raw[i + 1] = (byte) (64 + (c >> 7 & 127));
                raw[i + 2] = (byte) (64 + (c >> 14 & 127));
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
