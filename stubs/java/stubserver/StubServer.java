// Stand-in for the app's API server (the real service is not rebuilt here): a small HTTP server that
// answers every endpoint ApiManage calls, from in-memory state seeded from stubs/server/data.json.
// Start: StubServer.start(port) (0 = a free port) from tests, or main(port [data file]) from a shell.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * v1 answers {data, status{code, message}} with code "0" for success; v2 (under /app-web/) answers
 * {errorCode, errorMessage, data, totalCount} with 200 for success. Failures use the codes the app
 * handles (net/ErrorCode: 200021 unknown SIM, 200018 empty cart, 200029 invalid cart line, 200022
 * not enough SIM value, 200019 top-up failed, 200050 member token invalid, 70112/70113/70114
 * coupons) and "404" for an unknown id, "401" for a wrong member password.
 */
public final class StubServer {
    public static final String DATA_FILE = "stubs/server/data.json";
    private static final String V1 = "/SimApi/";
    private static final String V2 = "/app-web/app/v1.0.0/hahasim/";
    private static final int PENDING = 1;
    private static final int PAID = 2;

    private final HttpServer http;
    private final JsonObject data;
    private final JsonObject statics;
    private final List<JsonObject> cart = new ArrayList<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, JsonObject> payOrders = new LinkedHashMap<>();
    private final List<JsonObject> transactions = new ArrayList<>();
    private String registeredIccid;
    private String memberToken;
    private String pushSwitch = "open";
    private boolean cardPays;
    /** The app version the request being answered names (its "version" header). */
    private String appVersion;
    private int nextId = 1;

    private StubServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
        this.statics = data.getAsJsonObject("static");
    }

    /** Starts on port (0 picks a free one) with the data file under the working directory. */
    public static StubServer start(int port) throws IOException {
        return start(port, Paths.get(DATA_FILE));
    }

    public static StubServer start(int port, Path dataFile) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer server = new StubServer(http, seed);
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The value for the app's afs.domain setting (ApiUrl.DOMAIN). */
    public String domain() {
        return "http://127.0.0.1:" + getPort() + V1;
    }

    /** The value for the app's afs.newDomain setting (ApiUrl.NEW_DOMAIN). */
    public String newDomain() {
        return "http://127.0.0.1:" + getPort() + "/app-web/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Whether the card payment page (WIRECARD_PAY) pays; it answers unpaid until a caller sets this. */
    public synchronized void setCardPayment(boolean pays) {
        cardPays = pays;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("Stub server on port " + server.getPort() + "; run the app with -Dafs.domain="
                + server.domain() + " -Dafs.newDomain=" + server.newDomain());
    }

    // ---- HTTP plumbing

    private static final class Reply {
        int status = 200;
        String body = "";
        String type = "application/json; charset=utf-8";
        String location;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
            Map<String, String> params = new HashMap<>();
            readForm(exchange.getRequestURI().getRawQuery(), params);
            byte[] raw = readAll(exchange.getRequestBody());
            String body = new String(raw, StandardCharsets.UTF_8);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                readForm(body, params);
            }
            synchronized (this) {
                appVersion = exchange.getRequestHeaders().getFirst("version");
                reply = route(exchange.getRequestMethod(), path, params, body, exchange.getRequestHeaders().getFirst("loginToken"));
            }
        } catch (RuntimeException e) {
            reply = json(v1Fail("500", String.valueOf(e)));
            reply.status = 500;
        }
        if (reply.location != null) {
            exchange.getResponseHeaders().set("Location", reply.location);
        }
        byte[] out = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream is = in) {
            return is.readAllBytes();
        }
    }

    private static void readForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static Reply json(JsonElement envelope) {
        Reply reply = new Reply();
        reply.body = envelope.toString();
        return reply;
    }

    private static JsonObject v1(JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.add("data", data == null ? JsonNull.INSTANCE : data);
        envelope.add("status", status("0", "success"));
        return envelope;
    }

    private static JsonObject v1Fail(String code, String message) {
        JsonObject envelope = new JsonObject();
        envelope.add("data", JsonNull.INSTANCE);
        envelope.add("status", status(code, message));
        return envelope;
    }

    private static JsonObject status(String code, String message) {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("message", message);
        return status;
    }

    private static JsonObject v2(JsonElement data, int totalCount) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("errorCode", 200);
        envelope.addProperty("errorMessage", "success");
        envelope.add("data", data == null ? JsonNull.INSTANCE : data);
        envelope.addProperty("totalCount", totalCount);
        return envelope;
    }

    private static JsonObject v2Fail(int code, String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("errorCode", code);
        envelope.addProperty("errorMessage", message);
        envelope.add("data", JsonNull.INSTANCE);
        envelope.addProperty("totalCount", 0);
        return envelope;
    }

    private static Reply notFound(String what) {
        return json(v1Fail("404", what + " not found"));
    }

    /** The segments that "*" stands for when path matches pattern, else null. */
    private static String[] match(String path, String pattern) {
        String[] p = pattern.split("/");
        String[] s = path.split("/");
        if (p.length != s.length) {
            return null;
        }
        List<String> found = new ArrayList<>();
        for (int i = 0; i < p.length; i++) {
            if (p[i].equals("*")) {
                found.add(s[i]);
            } else if (!p[i].equals(s[i])) {
                return null;
            }
        }
        return found.toArray(new String[0]);
    }

    // ---- routing

    private Reply route(String method, String path, Map<String, String> params, String body, String loginToken) {
        if (path.startsWith(V2)) {
            return routeV2(path.substring(V2.length()), params, body);
        }
        if (!path.startsWith(V1)) {
            return notFound(path);
        }
        String p = path.substring(V1.length());
        String[] m;
        switch (p) {
            case "app/search/collection":
                return json(v1(search(params.getOrDefault("name", ""))));
            case "app/product/category/collection":
                return json(v1(data.get("categories")));
            case "app/product/collection/hotDestination": {
                JsonArray hot = new JsonArray();
                for (JsonElement product : data.getAsJsonArray("products")) {
                    if (product.getAsJsonObject().get("hot").getAsBoolean()) {
                        hot.add(product);
                    }
                }
                return json(v1(hot));
            }
            case "app/cart":
                return addCart(params);
            case "app/cart/collection":
                return json(v1(cartInfo()));
            case "app/cartDays":
                return updateCartDays(body);
            case "app/updateCartProduct":
                return deleteCart(body);
            case "app/order/create":
                return createOrder(body);
            case "app/order/fup/create":
                return createFupOrder(params.get("fupId"));
            case "app/order/userMySimValue":
                return payWithSimValue(params.get("orderNo"));
            case "app/order/addValue": {
                JsonObject order = newOrder("addValue", Double.parseDouble(params.get("price")), new JsonArray());
                double value = Double.parseDouble(params.getOrDefault("beforePointRedeemPrice", params.get("price")));
                // named by what was bought (the history row shows the order type "Add value" beside it)
                order.addProperty("name", String.format(Locale.ROOT, "SIM value HK$%.2f", value));
                order.addProperty("beforePointRedeemPrice", value);
                order.addProperty("mbPointUsed", Integer.parseInt(params.getOrDefault("mbPointUsed", "0")));
                order.addProperty("mbPointEarned", Integer.parseInt(params.getOrDefault("mbPointEarned", "0")));
                return json(v1(order.get("orderNo")));
            }
            case "app/Register/sim":
                return registerSim(params.get("ICCID"), params.get("Mobile"));
            case "app/Register/logout":
                registeredIccid = null;
                return json(v1(new JsonObject()));
            case "app/mysim":
                return mySim(params.get("cardNo"));
            case "app/myPlan/collectionV2":
                return json(v1(data.get("myPlans")));
            case "app/pay/googlepay":
                return googlePay(params.get("requestId"), params.get("receipt"));
            case "app/pay/enetsormpgspay":
                return cardPage(null);
            case "app/pay/payment":
                return page("Payment " + params.get("returnCode"));
            case "app/pay/order/history/collection":
                return json(v1(page(transactions, params.get("pageNo"), params.get("pageSize"))));
            case "app/inbox/list":
                return inboxList(params.get("page"), params.get("size"));
            case "app/inbox/unread/count": {
                JsonObject count = new JsonObject();
                count.addProperty("unreadCount", unreadCount());
                return json(v1(count));
            }
            case "app/getPushSwitch":
                return json(v1(new com.google.gson.JsonPrimitive(pushSwitch)));
            case "app/updatePushSwitch":
                pushSwitch = params.getOrDefault("pushSwitch", pushSwitch);
                return json(v1(new JsonObject()));
            case "app/vourcherRedemption/sim":
                return redeemTopUpCard(params.get("redemptionCode"));
            case "member/login":
                return memberLogin(params);
            case "member/logout":
                return memberLogout(loginToken);
            case "app/version":
                return json(v1(appVersionCheck()));
            case "member/userProfile":
                return memberProfile(loginToken, -1);
            case "member/checkRedeemPoint":
                return memberProfile(loginToken, Integer.parseInt(params.getOrDefault("mbPointUsed", "0")));
            case "test/error": {
                Reply reply = json(v1Fail("500", "test failure"));
                reply.status = 500;
                return reply;
            }
            default:
                break;
        }
        if ((m = match(p, "app/product/details/*")) != null || (m = match(p, "app/product/autoRenewalDetails/*")) != null) {
            JsonObject product = product(m[0]);
            return product == null ? notFound("product " + m[0]) : json(v1(product));
        }
        if ((m = match(p, "app/product/collection/*")) != null) {
            JsonArray list = new JsonArray();
            for (JsonElement product : data.getAsJsonArray("products")) {
                if (product.getAsJsonObject().get("categoryId").getAsString().equals(m[0])) {
                    list.add(product);
                }
            }
            return json(v1(list));
        }
        if ((m = match(p, "app/product/autoRenewal/*")) != null) {
            JsonObject plan = find(data.getAsJsonArray("myPlans"), "offerId", m[0]);
            if (plan == null) {
                return notFound("offer " + m[0]);
            }
            plan.addProperty("autoRenewalStatus", JsonParser.parseString(body).getAsJsonObject().get("autoRenewal").getAsBoolean());
            return json(v1(null));
        }
        if ((m = match(p, "app/cart/fup/*")) != null) {
            return fupInfo(m[0]);
        }
        if ((m = match(p, "app/pay/create/*")) != null) {
            return createPayOrder(m[0]);
        }
        if ((m = match(p, "app/pay/status/*")) != null) {
            JsonObject payOrder = payOrders.get(m[0]);
            return payOrder == null ? notFound("pay order " + m[0]) : json(v1(payOrder));
        }
        if ((m = match(p, "app/pay/alipay/*")) != null) {
            return payOrders.containsKey(m[0]) ? json(v1(new com.google.gson.JsonPrimitive("alipay-order-" + m[0])))
                    : notFound("pay order " + m[0]);
        }
        if ((m = match(p, "app/pay/wirecard/*/*")) != null) {
            // The card page names the pay order by its request id (cart and add-value pages alike).
            return cardPage(m[0]);
        }
        if ((m = match(p, "app/order/memoNo/*")) != null) {
            JsonObject order = orders.get(m[0]);
            if (order == null) {
                return notFound("order " + m[0]);
            }
            JsonObject memo = new JsonObject();
            memo.addProperty("type", 1);
            memo.addProperty("memoNo", "MEMO-" + m[0]);
            memo.addProperty("memoNo_Prepayment", "");
            return json(v1(memo));
        }
        if ((m = match(p, "app/pay/order/detail/*")) != null) {
            JsonObject order = orders.get(m[0]);
            return order == null || !order.get("paid").getAsBoolean() ? notFound("paid order " + m[0]) : json(v1(transactionDetail(order)));
        }
        if ((m = match(p, "app/inbox/detail/*")) != null) {
            JsonObject item = find(data.getAsJsonArray("inbox"), "id", m[0]);
            if (item == null) {
                return notFound("message " + m[0]);
            }
            item.addProperty("read", true);
            JsonObject detail = new JsonObject();
            detail.add("detail", item);
            return json(v1(detail));
        }
        if (statics.has(p)) {
            return json(v1(statics.get(p)));
        }
        return notFound(p);
    }

    private Reply routeV2(String p, Map<String, String> params, String body) {
        String[] m;
        switch (p) {
            case "ecoupon/collection":
                return json(v1(data.get("coupons")));
            case "ecoupon/available": {
                JsonArray list = new JsonArray();
                for (JsonElement coupon : data.getAsJsonArray("coupons")) {
                    if (!coupon.getAsJsonObject().get("used").getAsBoolean()) {
                        list.add(coupon);
                    }
                }
                return json(v1(list));
            }
            case "hot/product":
                return json(v2(data.get("travelProducts"), data.getAsJsonArray("travelProducts").size()));
            case "category":
                return json(v2(data.get("travelCategories"), data.getAsJsonArray("travelCategories").size()));
            case "insurance":
                return json(v2(data.get("insurances"), data.getAsJsonArray("insurances").size()));
            case "cart/coupon":
                return applyCoupon(JsonParser.parseString(body).getAsJsonObject());
            default:
                break;
        }
        if ((m = match(p, "ecoupon/detail/*")) != null) {
            JsonObject coupon = find(data.getAsJsonArray("coupons"), "id", m[0]);
            return coupon == null ? notFound("coupon " + m[0]) : json(v1(coupon));
        }
        if ((m = match(p, "insurance/*")) != null) {
            JsonObject insurance = find(data.getAsJsonArray("insurances"), "id", m[0]);
            return insurance == null ? json(v2Fail(404, "insurance " + m[0] + " not found")) : json(v2(insurance, 1));
        }
        if ((m = match(p, "category/*/product")) != null || (m = match(p, "category/*/filter")) != null) {
            if (find(data.getAsJsonArray("travelCategories"), "id", m[0]) == null) {
                return json(v2Fail(404, "category " + m[0] + " not found"));
            }
            return p.endsWith("/filter") ? travelFilter(m[0], params) : travelProducts(m[0], params);
        }
        if (statics.has(p)) {
            JsonElement value = statics.get(p);
            return json(v2(value, value.isJsonArray() ? value.getAsJsonArray().size() : 1));
        }
        return json(v2Fail(404, p + " not found"));
    }

    /** The travel products of a category with the sub-category (cateId) and brands ("::"-joined brandIds) asked for. */
    private List<JsonObject> travelProducts(String categoryId, String cate, String brands) {
        List<String> brandIds = brands == null ? null : java.util.Arrays.asList(brands.split("::"));
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("travelProducts")) {
            JsonObject product = element.getAsJsonObject();
            if (product.get("categoryId").getAsString().equals(categoryId)
                    && (cate == null || cate.equals(product.get("cateId").getAsString()))
                    && (brandIds == null || brandIds.contains(product.get("brandId").getAsString()))) {
                products.add(product);
            }
        }
        return products;
    }

    /** The price a product sells at: its discount price when it has one. */
    private static double finalPrice(JsonObject product) {
        double discount = product.get("discountPrice").getAsDouble();
        return discount > 0 ? discount : product.get("price").getAsDouble();
    }

    /**
     * The filter sheet's choices for a category: the sub-categories and the brands (of the chosen
     * sub-category) found in its products, and the price range of those matching sub-category and brands.
     */
    private Reply travelFilter(String categoryId, Map<String, String> params) {
        Map<String, JsonObject> cates = new LinkedHashMap<>();
        for (JsonObject product : travelProducts(categoryId, null, null)) {
            JsonObject cate = new JsonObject();
            cate.add("cateId", product.get("cateId"));
            cate.add("cateName", product.get("cateName"));
            cates.putIfAbsent(product.get("cateId").getAsString(), cate);
        }
        Map<String, JsonObject> brands = new LinkedHashMap<>();
        for (JsonObject product : travelProducts(categoryId, params.get("subCateCode"), null)) {
            JsonObject brand = new JsonObject();
            for (String key : new String[] {"brandId", "brandName", "brandIcon"}) {
                brand.add(key, product.get(key));
            }
            brands.putIfAbsent(product.get("brandId").getAsString(), brand);
        }
        double min = Double.MAX_VALUE;
        double max = 0;
        for (JsonObject product : travelProducts(categoryId, params.get("subCateCode"), params.get("brand"))) {
            min = Math.min(min, finalPrice(product));
            max = Math.max(max, finalPrice(product));
        }
        JsonObject filter = new JsonObject();
        filter.add("brand", new Gson().toJsonTree(brands.values()));
        filter.add("cate", new Gson().toJsonTree(cates.values()));
        filter.add("filter", new JsonArray());
        filter.addProperty("priceFrom", min > max ? 0 : min);
        filter.addProperty("priceTo", max);
        return json(v2(filter, 1));
    }

    /** A page of a category's products inside the filter and price range, in the sort order asked for. */
    private Reply travelProducts(String categoryId, Map<String, String> params) {
        String from = params.get("priceFrom");
        String to = params.get("priceTo");
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject product : travelProducts(categoryId, params.get("cate"), params.get("brand"))) {
            if ((from == null || finalPrice(product) >= Double.parseDouble(from)) && (to == null || finalPrice(product) <= Double.parseDouble(to))) {
                products.add(product);
            }
        }
        String sort = params.getOrDefault("sort", "");
        if (sort.equals("price_asc") || sort.equals("price_desc")) {
            products.sort(java.util.Comparator.comparingDouble(StubServer::finalPrice));
        } else if (sort.equals("newest")) {
            products.sort(java.util.Comparator.comparing(product -> product.get("listedDate").getAsString()));
        }
        if (sort.equals("price_desc") || sort.equals("newest")) {
            java.util.Collections.reverse(products);
        }
        return json(v2(page(products, params.get("page"), params.get("size")), products.size()));
    }

    // ---- state

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(key) && object.get(key).getAsString().equals(value)) {
                return object;
            }
        }
        return null;
    }

    private JsonObject product(String id) {
        return find(data.getAsJsonArray("products"), "id", id);
    }

    private static double money(String text) {
        try {
            return Double.parseDouble(text);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    /** Page 1 is the first; size items a page. */
    private static JsonArray page(List<?> all, String page, String size) {
        int p = Math.max(1, page == null ? 1 : Integer.parseInt(page));
        int s = size == null ? all.size() : Integer.parseInt(size);
        JsonArray out = new JsonArray();
        for (int i = (p - 1) * s; i < Math.min(all.size(), p * s); i++) {
            out.add((JsonElement) all.get(i));
        }
        return out;
    }

    private static JsonArray page(JsonArray all, String page, String size) {
        List<JsonElement> list = new ArrayList<>();
        all.forEach(list::add);
        return page(list, page, size);
    }

    private JsonArray search(String name) {
        JsonArray results = new JsonArray();
        String needle = name.toLowerCase(Locale.ROOT);
        for (JsonElement element : data.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            if (product.get("name").getAsString().toLowerCase(Locale.ROOT).contains(needle)
                    || product.get("destination").getAsString().toLowerCase(Locale.ROOT).contains(needle)) {
                JsonObject result = new JsonObject();
                result.addProperty("type", 4);
                result.add("bean", product);
                results.add(result);
            }
        }
        return results;
    }

    private static JsonObject plan(JsonObject product, int planId) {
        return find(product.getAsJsonArray("list"), "id", String.valueOf(planId));
    }

    private static double linePrice(JsonObject line) {
        JsonObject plan = find(line.getAsJsonArray("list"), "id", line.get("planId").getAsString());
        if (plan == null) {
            return 0;
        }
        boolean discount = line.get("useDiscountPrice").getAsBoolean();
        return money(plan.get(discount ? "doubleDiscountPrice" : "doublePrice").getAsString());
    }

    private JsonObject cartInfo() {
        double subtotal = 0;
        JsonArray list = new JsonArray();
        for (JsonObject line : cart) {
            subtotal += linePrice(line);
            list.add(line);
        }
        JsonObject info = new JsonObject();
        info.add("list", list);
        info.addProperty("subtotal", money(subtotal));
        info.addProperty("totalToPay", money(subtotal));
        info.addProperty("mysimvalue", simAmount());
        info.addProperty("showNewPlanAlert", false);
        return info;
    }

    private Reply addCart(Map<String, String> params) {
        JsonObject product = product(params.get("productId"));
        JsonObject plan = product == null ? null : plan(product, Integer.parseInt(params.get("planId")));
        if (plan == null) {
            return notFound("product " + params.get("productId") + " plan " + params.get("planId"));
        }
        JsonObject line = product.deepCopy();
        line.remove("hot");
        line.addProperty("cartId", nextId++);
        line.addProperty("planId", plan.get("id").getAsInt());
        line.addProperty("cartSum", Integer.parseInt(params.getOrDefault("days", plan.get("days").getAsString())));
        line.addProperty("packageType", "DAY_DAY");
        cart.add(line);
        return json(v1(cartInfo()));
    }

    private JsonObject cartLine(int cartId) {
        for (JsonObject line : cart) {
            if (line.get("cartId").getAsInt() == cartId) {
                return line;
            }
        }
        return null;
    }

    private Reply updateCartDays(String body) {
        for (JsonElement element : JsonParser.parseString(body).getAsJsonArray()) {
            JsonObject change = element.getAsJsonObject();
            JsonObject line = cartLine(change.get("cartId").getAsInt());
            if (line == null) {
                return notFound("cart line " + change.get("cartId"));
            }
            int days = change.get("up").getAsInt();
            JsonObject plan = find(line.getAsJsonArray("list"), "days", String.valueOf(days));
            if (plan != null) {
                line.addProperty("planId", plan.get("id").getAsInt());
            }
            line.addProperty("cartSum", days);
        }
        return json(v1(null));
    }

    private Reply deleteCart(String body) {
        for (JsonElement id : JsonParser.parseString(body).getAsJsonArray()) {
            JsonObject line = cartLine(id.getAsInt());
            if (line == null) {
                return notFound("cart line " + id);
            }
            cart.remove(line);
        }
        return json(v1(null));
    }

    private JsonObject newOrder(String kind, double amount, JsonArray lines) {
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "ORD" + (nextId++));
        order.addProperty("kind", kind);
        order.addProperty("amount", amount);
        // the SIM value pays what it can of a plan order (as the cart reckons it); the rest is to pay
        order.addProperty("simUsed", kind.equals("addValue") ? 0 : Math.min(money(simAmount()), amount));
        order.addProperty("paid", false);
        order.add("lines", lines);
        order.addProperty("createTime", System.currentTimeMillis());
        orders.put(order.get("orderNo").getAsString(), order);
        return order;
    }

    /** The OrderInfo the app shows: lines, totals and whether the SIM value can pay it. */
    private JsonObject orderInfo(JsonObject order, double discount) {
        double amount = order.get("amount").getAsDouble();
        JsonArray details = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("lines")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject detail = new JsonObject();
            detail.addProperty("name", line.get("name").getAsString());
            detail.addProperty("image", line.get("image").getAsString());
            detail.addProperty("icon", line.get("icon").getAsString());
            detail.addProperty("days", line.get("cartSum").getAsInt());
            detail.addProperty("doublePlanPrice", linePrice(line));
            detail.addProperty("doublePrice", money(linePrice(line)));
            detail.addProperty("useDiscountPrice", false);
            detail.addProperty("autoRenewal", false);
            detail.addProperty("autoRenewalStatus", false);
            details.add(detail);
        }
        JsonObject info = new JsonObject();
        info.addProperty("orderNo", order.get("orderNo").getAsString());
        info.add("list", details);
        info.addProperty("subtotal", money(amount + discount));
        info.addProperty("couponvalue", money(discount));
        info.addProperty("totalToPay", money(amount - order.get("simUsed").getAsDouble()));
        info.addProperty("mysimvalue", simAmount());
        info.addProperty("isCanUserMySimValue", money(simAmount()) >= amount);
        return info;
    }

    private Reply createOrder(String body) {
        JsonArray lines = new JsonArray();
        double amount = 0;
        double discount = 0;
        for (JsonElement element : JsonParser.parseString(body).getAsJsonArray()) {
            JsonObject entry = element.getAsJsonObject();
            JsonObject line = cartLine(entry.get("cartId").getAsInt());
            if (line == null) {
                return json(v1Fail("200029", "The cart holds a plan that is no longer offered"));
            }
            lines.add(line);
            amount += linePrice(line);
            if (discount == 0 && entry.has("coupon")) {
                for (JsonElement code : entry.getAsJsonArray("coupon")) {
                    JsonObject coupon = code.isJsonNull() ? null : find(data.getAsJsonArray("coupons"), "code", code.getAsString());
                    if (coupon != null && !coupon.get("used").getAsBoolean()) {
                        discount = coupon.get("discount").getAsDouble();
                    }
                }
            }
        }
        if (lines.size() == 0) {
            return json(v1Fail("200018", "The cart is empty"));
        }
        double toPay = Math.max(0, amount - discount);
        JsonObject order = newOrder("cart", toPay, lines);
        order.addProperty("name", lines.get(0).getAsJsonObject().get("name").getAsString());
        return json(v1(orderInfo(order, amount - toPay)));
    }

    private Reply fupInfo(String planCode) {
        JsonObject fup = find(data.getAsJsonArray("fupPlans"), "planCode", planCode);
        if (fup == null) {
            return notFound("top-up plan " + planCode);
        }
        JsonObject info = new JsonObject();
        info.add("data", fup);
        double price = money(fup.get("price").getAsString());
        info.addProperty("totalToPay", money(price - Math.min(money(simAmount()), price)));
        info.addProperty("fromSim", simAmount());
        info.addProperty("isCanUserMySimValue", money(simAmount()) >= price);
        return json(v1(info));
    }

    private Reply createFupOrder(String fupId) {
        JsonObject fup = find(data.getAsJsonArray("fupPlans"), "fubId", String.valueOf(fupId));
        if (fup == null) {
            return notFound("top-up plan " + fupId);
        }
        JsonObject order = newOrder("fup", money(fup.get("price").getAsString()), new JsonArray());
        order.addProperty("name", fup.get("fubName").getAsString());
        return json(v1(orderInfo(order, 0)));
    }

    private JsonObject registeredSim() {
        return registeredIccid == null ? null : find(data.getAsJsonArray("sims"), "iccid", registeredIccid);
    }

    private String simAmount() {
        JsonObject sim = registeredSim();
        return sim == null ? money(0) : sim.get("amount").getAsString();
    }

    private Reply registerSim(String iccid, String mobile) {
        JsonObject sim = iccid == null ? null : find(data.getAsJsonArray("sims"), "iccid", iccid);
        if (sim == null || !sim.get("mobile").getAsString().equals(mobile)) {
            return json(v1Fail("200021", "The SIM card does not exist"));
        }
        registeredIccid = iccid;
        return json(v1(new JsonObject()));
    }

    private Reply mySim(String cardNo) {
        JsonObject sim = registeredSim();
        if (sim == null || !sim.get("mobile").getAsString().equals(cardNo)) {
            return json(v1Fail("200021", "The SIM card does not exist"));
        }
        return json(v1(sim));
    }

    private Reply createPayOrder(String orderNo) {
        JsonObject order = orders.get(orderNo);
        if (order == null) {
            return notFound("order " + orderNo);
        }
        JsonObject payOrder = new JsonObject();
        String requestId = "REQ" + (nextId++);
        payOrder.addProperty("id", requestId);
        payOrder.addProperty("requestId", requestId);
        payOrder.addProperty("orderNo", orderNo);
        payOrder.addProperty("uniqueNo", "U" + requestId);
        payOrder.addProperty("status", order.get("paid").getAsBoolean() ? PAID : PENDING);
        double toPay = order.get("amount").getAsDouble() - order.get("simUsed").getAsDouble();
        payOrder.addProperty("amount", toPay);
        payOrder.addProperty("doubleAmount", toPay);
        payOrder.addProperty("stringAmount", money(toPay));
        payOrder.addProperty("currencies", "HKD");
        payOrder.addProperty("paymentMethod", "");
        payOrder.addProperty("createDate", System.currentTimeMillis());
        payOrders.put(requestId, payOrder);
        return json(v1(payOrder));
    }

    /** Marks the order paid: its pay orders turn to status 2, and its effects happen. */
    private void markPaid(JsonObject order, String paymentMethod) {
        if (order.get("paid").getAsBoolean()) {
            return;
        }
        order.addProperty("paid", true);
        order.addProperty("paymentMethod", paymentMethod);
        String orderNo = order.get("orderNo").getAsString();
        for (JsonObject payOrder : payOrders.values()) {
            if (payOrder.get("orderNo").getAsString().equals(orderNo)) {
                payOrder.addProperty("status", PAID);
                payOrder.addProperty("paymentMethod", paymentMethod);
            }
        }
        String kind = order.get("kind").getAsString();
        JsonObject sim = registeredSim();
        if (kind.equals("addValue") && sim != null) {
            sim.addProperty("amount", money(money(sim.get("amount").getAsString()) + order.get("beforePointRedeemPrice").getAsDouble()));
        } else if (sim != null) {
            sim.addProperty("amount", money(money(sim.get("amount").getAsString()) - order.get("simUsed").getAsDouble()));
        }
        for (JsonElement element : order.getAsJsonArray("lines")) {
            JsonObject line = element.getAsJsonObject();
            cart.remove(cartLine(line.get("cartId").getAsInt()));
            JsonObject plan = new JsonObject();
            plan.addProperty("productId", line.get("id").getAsString());
            plan.addProperty("offerId", "OF-" + orderNo + "-" + line.get("cartId").getAsInt());
            plan.addProperty("name", line.get("name").getAsString());
            plan.addProperty("days", line.get("cartSum").getAsInt());
            plan.addProperty("dayLeft", line.get("cartSum").getAsInt());
            plan.addProperty("isUnlimited", false);
            plan.addProperty("isAutoRenewal", false);
            plan.add("productList", new JsonArray());
            data.getAsJsonArray("myPlans").add(plan);
        }
        JsonObject item = new JsonObject();
        item.addProperty("ROWNO", transactions.size() + 1);
        item.addProperty("CREATE_TIME", order.get("createTime").getAsLong());
        item.addProperty("TYPE", kind.equals("addValue") ? 1 : 0);
        item.addProperty("NAME", order.get("name").getAsString());
        item.addProperty("AMOUNT", order.get("amount").getAsDouble());
        item.addProperty("ORDER_NO", orderNo);
        item.addProperty("MEMO_NO", "MEMO-" + orderNo);
        item.addProperty("PRODUCT_TYPE", kind.equals("fup") ? "1" : "0");
        transactions.add(0, item);
    }

    private JsonObject transactionDetail(JsonObject order) {
        JsonObject detail = new JsonObject();
        detail.addProperty("ORDER_NO", order.get("orderNo").getAsString());
        detail.addProperty("PURCHASE_NAME", order.get("name").getAsString());
        detail.addProperty("AMOUNT", order.get("amount").getAsDouble());
        detail.addProperty("DOUBLE_AMOUNT", order.get("amount").getAsDouble());
        detail.addProperty("CREATE_DATE", order.get("createTime").getAsLong());
        detail.addProperty("ORDER_TYPE", order.get("kind").getAsString().equals("addValue") ? 1 : 0);
        detail.addProperty("PAYMENT_METHOD", order.get("paymentMethod").getAsString());
        detail.addProperty("STATUS", PAID);
        detail.addProperty("CURRENCIES", "HKD");
        if (order.has("mbPointUsed")) {
            detail.add("USED_MB_POINT", order.get("mbPointUsed"));
            detail.add("EARNED_MB_POINT", order.get("mbPointEarned"));
        }
        return detail;
    }

    private Reply payWithSimValue(String orderNo) {
        JsonObject order = orders.get(String.valueOf(orderNo));
        JsonObject sim = registeredSim();
        if (order == null) {
            return notFound("order " + orderNo);
        }
        double amount = order.get("amount").getAsDouble();
        if (sim == null || money(sim.get("amount").getAsString()) < amount) {
            return json(v1Fail("200022", "Not enough SIM value to buy the plan"));
        }
        markPaid(order, "SIM value"); // takes the SIM value the order uses: all of it here
        return json(v1(null));
    }

    private Reply googlePay(String requestId, String receipt) {
        JsonObject payOrder = payOrders.get(String.valueOf(requestId));
        if (payOrder == null) {
            return notFound("pay order " + requestId);
        }
        if (receipt == null || receipt.isEmpty()) {
            return json(v1Fail("200019", "The payment was not completed"));
        }
        markPaid(orders.get(payOrder.get("orderNo").getAsString()), "Google Pay");
        return json(v1(null));
    }

    /** The card payment page: redirects to payment?returnCode=SUCCESS (and pays) only when set to pay. */
    private Reply cardPage(String requestId) {
        JsonObject order = payOrders.containsKey(requestId) ? orders.get(payOrders.get(requestId).get("orderNo").getAsString()) : null;
        if (order == null && requestId == null) {
            for (JsonObject payOrder : payOrders.values()) {
                if (payOrder.get("status").getAsInt() == PENDING) {
                    order = orders.get(payOrder.get("orderNo").getAsString());
                }
            }
        }
        String code = cardPays && order != null ? "SUCCESS" : "FAILED";
        if (cardPays && order != null) {
            markPaid(order, "Card");
        }
        Reply reply = page("Card payment " + code);
        reply.status = 302;
        reply.location = "http://127.0.0.1:" + getPort() + V1 + "app/pay/payment?returnCode=" + code
                + (order == null ? "" : "&orderNo=" + order.get("orderNo").getAsString());
        return reply;
    }

    private static Reply page(String text) {
        Reply reply = new Reply();
        reply.type = "text/html; charset=utf-8";
        reply.body = "<html><body><p>" + text + "</p></body></html>";
        return reply;
    }

    private Reply redeemTopUpCard(String code) {
        JsonObject card = code == null ? null : find(data.getAsJsonArray("topUpCards"), "code", code);
        JsonObject sim = registeredSim();
        if (card == null || card.get("used").getAsBoolean() || sim == null) {
            return json(v1Fail("200019", "The card can't be redeemed"));
        }
        card.addProperty("used", true);
        int amount = card.get("amount").getAsInt();
        sim.addProperty("amount", money(money(sim.get("amount").getAsString()) + amount));
        JsonObject result = new JsonObject();
        result.addProperty("amount", amount);
        return json(v1(result));
    }

    private int unreadCount() {
        int unread = 0;
        for (JsonElement item : data.getAsJsonArray("inbox")) {
            if (!item.getAsJsonObject().get("read").getAsBoolean()) {
                unread++;
            }
        }
        return unread;
    }

    private Reply inboxList(String page, String size) {
        JsonArray all = data.getAsJsonArray("inbox");
        int s = size == null ? Math.max(1, all.size()) : Integer.parseInt(size);
        JsonObject result = new JsonObject();
        result.add("list", page(all, page, String.valueOf(s)));
        result.addProperty("count", all.size());
        result.addProperty("totalPage", (all.size() + s - 1) / s);
        return json(v1(result));
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Reply memberLogin(Map<String, String> params) {
        JsonObject member = data.getAsJsonObject("member");
        String id = "E".equals(params.get("loginType")) ? params.get("email") : params.get("phone");
        boolean known = "E".equals(params.get("loginType")) ? member.get("email").getAsString().equals(id)
                : member.get("loginId").getAsString().equals(id);
        if (!known || !md5(member.get("password").getAsString()).equals(params.get("password"))) {
            return json(v1Fail("401", "Incorrect login ID or password"));
        }
        memberToken = "TOKEN" + (nextId++);
        JsonObject token = new JsonObject();
        token.addProperty("loginToken", memberToken);
        token.addProperty("loginTokenExpiryDate", "31/12/2030");
        token.addProperty("autoLoginToken", "true".equals(params.get("allowAutoLogin")) ? "AUTO" + memberToken : "");
        JsonObject balance = new JsonObject();
        balance.addProperty("pointBalance", member.get("points").getAsInt());
        balance.addProperty("pointWillExpire", 0);
        balance.addProperty("expirationDate", "31/12/2030");
        JsonObject login = new JsonObject();
        login.addProperty("uid", member.get("uid").getAsString());
        login.add("profile", member.get("profile"));
        login.add("loginToken", token);
        login.add("balance", balance);
        return json(v1(login));
    }

    private Reply memberLogout(String loginToken) {
        if (memberToken == null || !memberToken.equals(loginToken)) {
            return json(v1Fail("200050", "Please log in again"));
        }
        memberToken = null;
        JsonObject result = new JsonObject();
        result.addProperty("moneybackId", data.getAsJsonObject("member").getAsJsonObject("profile").get("mbid").getAsString());
        return json(v1(result));
    }

    /** Profile (pointsUsed -1) or a points check: fails with 200050 without a valid member token. */
    /** Whether the asking app is older than the seed's latest version, and forced when older than its minimum. */
    private JsonObject appVersionCheck() {
        JsonObject seed = data.getAsJsonObject("appVersion");
        JsonObject check = new JsonObject();
        check.addProperty("needToUpdate", compareVersions(appVersion, seed.get("latest").getAsString()) < 0);
        check.addProperty("forceUpdate", compareVersions(appVersion, seed.get("minimum").getAsString()) < 0);
        check.addProperty("message", seed.get("message").getAsString());
        check.addProperty("url", seed.get("url").getAsString());
        return check;
    }

    /** Compares dotted version numbers part by part; a missing version counts as the oldest. */
    private static int compareVersions(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private Reply memberProfile(String loginToken, int pointsUsed) {
        if (memberToken == null || !memberToken.equals(loginToken)) {
            return json(v1Fail("200050", "Please log in again"));
        }
        JsonObject member = data.getAsJsonObject("member");
        int points = member.get("points").getAsInt();
        if (pointsUsed > points) {
            return json(v1Fail("200024", "Not enough points"));
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("moneybackId", member.getAsJsonObject("profile").get("mbid").getAsString());
        profile.addProperty("cardNumber", member.getAsJsonObject("profile").get("fullCardNumber").getAsString());
        profile.addProperty("mbPointBalance", points);
        profile.add("lastTxnDate", member.get("lastTxnDate"));
        profile.addProperty("iccid", registeredIccid == null ? "" : registeredIccid);
        return json(v1(profile));
    }

    private Reply applyCoupon(JsonObject request) {
        double total = 0;
        for (JsonElement element : request.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            total += item.has("price") ? money(item.get("price").getAsString()) : 0;
        }
        List<String> codes = new ArrayList<>();
        if (request.has("coupon") && request.get("coupon").isJsonArray()) {
            for (JsonElement code : request.getAsJsonArray("coupon")) {
                if (!code.isJsonNull() && !code.getAsString().isEmpty()) {
                    codes.add(code.getAsString());
                }
            }
        }
        String check = request.has("checkCoupon") && !request.get("checkCoupon").isJsonNull() ? request.get("checkCoupon").getAsString() : null;
        double simValue = request.has("sim") && !request.get("sim").isJsonNull() ? money(request.get("sim").getAsString()) : 0;
        String status = "200";
        if (check != null && !check.isEmpty() && !codes.contains(check)) {
            JsonObject coupon = find(data.getAsJsonArray("coupons"), "code", check);
            if (coupon == null) {
                status = "70112";
            } else if (coupon.get("used").getAsBoolean()) {
                status = "70113";
            } else if (!codes.isEmpty()) {
                status = "70114";
            } else {
                codes.add(check);
            }
        }
        double discount = 0;
        for (String code : codes) {
            JsonObject coupon = find(data.getAsJsonArray("coupons"), "code", code);
            discount += coupon == null ? 0 : coupon.get("discount").getAsDouble();
        }
        discount = Math.min(discount, total);
        double deduct = Math.min(simValue, total - discount);
        JsonObject result = new JsonObject();
        result.addProperty("checkCouponStatus", status);
        result.add("coupon", new Gson().toJsonTree(codes));
        result.add("items", request.get("items"));
        result.add("rewardItems", new JsonArray());
        result.addProperty("totalAmount", total);
        result.addProperty("totalDiscount", money(discount));
        result.addProperty("totalDeduct", deduct);
        result.addProperty("totalNetAmount", total - discount - deduct);
        return json(v2(result, 1));
    }
}
