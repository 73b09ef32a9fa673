/*
 * Stands in for the driver app's backend, which can't be had: the API under /app/driver/ (every
 * constant of util/URLs.java and the GPS and log posts of service/UpGpsUtils.java), the e-contract
 * link //yht/getUrl with its pages (/yht/page, whose form posts to /yht/sign and then moves on to
 * /yht/contract/signed), the image host (stored files at relative paths under the server root) and
 * the user agreement page /static/app/agreement/views/df.html and the help page
 * /static/app/help/views/df.html, all on one port.
 *
 * State starts from the class-path resource /stubserver/seed.json and lives in memory. Every API
 * reply is {"status","resInfo","param"} with param as JSON text: "0000" success, "9998" disabled
 * account, "9999" unknown token, "1001" any other refusal. Verification codes are printed on the
 * console in place of SMS.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    private static final String HTML = "text/html; charset=utf-8", TEXT = "text/plain; charset=utf-8";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Keys some bean reads as int, long or double: an empty value there would abort its parse, so it is left out. */
    private static final Set<String> NUMERIC = new HashSet<>(Arrays.asList("goods_weight", "status", "next_status",
            "next_if_img", "weight_status", "back_order", "contract_status", "contract_type", "valid_contract_status",
            "driver_id", "carnum", "car_num_plan", "isqueue", "if_opt", "status_code", "idx_no", "id", "type",
            "notice_flag", "opt_date_long", "create_date", "sign_date", "gps_lng", "gps_lat", "car_type", "if_ex_back",
            "carId", "transStatus"));
    /** Registration keys that describe the car; the rest describe the driver and the bank account. */
    private static final Set<String> CAR_KEYS = new HashSet<>(Arrays.asList("car_code", "license_plate_type",
            "license_plate_type_name", "car_models", "models_name", "energy_type", "energy_type_text", "self_weight",
            "car_weight", "gross_weight", "operate_license_no", "operate_start_date", "operate_end_date", "car_length",
            "car_width", "car_height", "compulsory_insur_date1", "compulsory_insur_date2", "commercial_insur_date1",
            "commercial_insur_date2", "owner", "use_character", "use_character_text", "vin_no",
            "issuing_organizations", "issue_date", "register_date", "vehicle_license_photo", "operate_license_photo",
            "business_license_photo", "sali_license_photo"));
    /** The app saves these under one name and reads them back under another. */
    private static final Map<String, String> RENAMED = new HashMap<>();

    static {
        RENAMED.put("car_models_text", "models_name");
        RENAMED.put("license_plate_type_text", "license_plate_type_name");
        RENAMED.put("bank_name_text", "bank_name_desc");
    }

    private interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Req {
        final Map<String, String> form = new HashMap<>();
        final List<Object[]> files = new ArrayList<>();   // {file name, bytes}
        Map<String, Object> data = new HashMap<>();
        Object raw;
        Map<String, Object> driver;
        String host;
    }

    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String status;
        final Object param;

        Fail(String status, String message, Object param) {
            super(message);
            this.status = status;
            this.param = param;
        }
    }

    private final HttpServer http;
    private final Map<String, Handler> open = new HashMap<>();
    private final Map<String, Handler> authed = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Random random = new Random();
    private Map<String, Object> db;
    private int seq;

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("StubServer on http://127.0.0.1:" + server.port()
                + "/ (run the app with -Ddefangdriver.server=127.0.0.1:" + server.port() + ")");
    }

    private StubServer(int port) throws IOException {
        reset();
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        ((ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** Puts all state back to the seed. */
    public synchronized void reset() {
        try (Reader in = new InputStreamReader(StubServer.class.getResourceAsStream("/stubserver/seed.json"),
                StandardCharsets.UTF_8)) {
            db = GSON.fromJson(in, new TypeToken<Map<String, Object>>() { }.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        images.clear();
        codes.clear();
        lastCodes.clear();
        seq = 90000;
        for (Map.Entry<String, Object> e : map(db.get("images")).entrySet()) {
            images.put(e.getKey(), Base64.getDecoder().decode((String) e.getValue()));
        }
    }

    /** The last verification code sent to this phone (registration or password reset), or null. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** The GPS points stored for a driver, oldest first, each as the app sent it. */
    public synchronized List<Map<String, Object>> gpsPoints(String userId) {
        return copy(where("gps", "user_id", userId));
    }

    /** The device logs (saveCrudLog) stored for a driver, oldest first. */
    public synchronized List<Map<String, Object>> logs(String userId) {
        return copy(where("logs", "user_id", userId));
    }

    /** A waybill's status, or null. */
    public synchronized String orderStatus(String sendId) {
        Map<String, Object> w = find("waybills", "send_id", sendId);
        return w == null ? null : s(w, "status");
    }

    /** A queue application's status, or null. */
    public synchronized String queueStatus(String queueId) {
        Map<String, Object> q = find("queues", "queue_id", queueId);
        return q == null ? null : s(q, "status");
    }

    /** A field of the driver with this phone (reg_status, status, driver_name, ...), or null. */
    public synchronized String driver(String phone, String key) {
        Map<String, Object> dr = find("drivers", "phone", phone);
        return dr == null ? null : s(dr.containsKey(key) ? dr : map(dr.get("info")), key);
    }

    /** Sets a field of the driver with this phone, as the back office does when it reviews or disables one. */
    public synchronized void setDriver(String phone, String key, String value) {
        find("drivers", "phone", phone).put(key, value);
    }

    // ---------------------------------------------------------------- routing

    private void routes() {
        open.put("login/v1/login", this::login);
        open.put("reg/v1/getCustomerLine", r -> db.get("customer_line"));
        open.put("reg/v1/getVerifyCode", r -> sendCode("reg", r));
        open.put("reg/v1/getUpdataPwdVerifyCode", r -> sendCode("pwd", r));
        open.put("reg/v1/saveAccount", this::saveAccount);
        open.put("reg/v1/saveUpdataPwd", this::resetPassword);
        open.put("reg/v1/getInfo", r -> info(byPhone(r)));
        open.put("reg/v1/saveReg", this::saveReg);
        open.put("reg/v1/saveBankAccount", this::saveBank);
        open.put("reg/v1/saveDriverInfo", this::saveDriverInfo);
        authed.put("login/v1/updatePassword", this::changePassword);
        authed.put("login/v1/getAreaAndCar", this::areaAndCar);
        authed.put("login/v1/getDriverCars", this::areaAndCar);
        authed.put("login/v1/saveDriverGPS", this::saveGps);
        authed.put("login/v1/saveCrudLog", this::saveLog);
        for (String u : new String[]{"queue/v1/saveImgInfo", "order/v1/saveImgInfo", "order/v1/saveBackOrderImg",
                "order/v1/saveBackWeightImg", "order/v1/saveExImgInfo"}) {
            authed.put(u, this::upload);
        }
        authed.put("queue/v1/apply", this::apply);
        authed.put("queue/v1/resetQueue", this::resetQueue);
        authed.put("queue/v1/getStatus", r -> {
            Map<String, Object> q = currentQueue(r.driver);
            return q == null ? new LinkedHashMap<>() : alias(queueOut(q), false);
        });
        authed.put("queue/v1/getOrderList", this::cargoList);
        authed.put("queue/v1/getProvinceList", r -> regions(""));
        authed.put("queue/v1/getCityList", r -> regions(d(r, "provinceId")));
        authed.put("queue/v1/getCountyList", r -> regions(d(r, "cityId")));
        authed.put("order/v1/getCurrOrder", this::currentOrder);
        authed.put("order/v1/updateStatus", this::updateStatus);
        authed.put("order/v1/updateRejectStatus", this::refuse);
        authed.put("order/v1/getCompleteOrder", r -> orders(r, "done"));
        authed.put("order/v1/getBackOrderList", r -> orders(r, "back"));
        authed.put("order/v1/getBackWeightList", r -> orders(r, "1".equals(d(r, "backWeight")) ? "rejected" : "pound"));
        authed.put("order/v1/getCompleteOrderDetail", this::orderDetail);
        authed.put("order/v1/saveOrderBack", this::saveOrderBack);
        authed.put("order/v1/saveBackWeight", this::saveBackWeight);
        authed.put("order/v1/saveExcepInfo", this::saveException);
        authed.put("order/v1/getOrderNum", this::orderNum);
        authed.put("order/v1/contractList", this::contractList);
        authed.put("yht/getUrl", this::contractUrl);
        authed.put("order/v1/viewContract", r -> contractLink(r, "1"));
        authed.put("order/v1/saveSignContract", r -> sign(contractFor(r)));
        authed.put("contract/v1/contract", r -> contractLink(r, "0"));
        authed.put("order/v1/getComplaintType", r -> of("complaintObj", alias(db.get("complaint_obj"), false),
                "complaintType", alias(db.get("complaint_type"), false)));
        authed.put("order/v1/saveComplaint", this::saveComplaint);
        authed.put("notice/v1/getNoticeList", this::notices);
        authed.put("notice/v1/sendRead", this::markRead);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String uri = ex.getRequestURI().toString();
            String path = uri.replaceFirst("[?#].*", "").replaceAll("/{2,}", "/").replaceFirst("^/", "");
            Map<String, String> query = new HashMap<>();
            formDecode(uri.contains("?") ? uri.substring(uri.indexOf('?') + 1) : "", query);
            byte[] body = read(ex.getRequestBody());
            if (path.startsWith("app/driver/") || path.equals("yht/getUrl")) {
                api(ex, path.replaceFirst("^app/driver/", ""), body);
            } else if (path.equals("yht/page")) {
                send(ex, 200, HTML, contractPage(query));
            } else if (path.equals("yht/sign")) {
                formDecode(new String(body, StandardCharsets.UTF_8), query);
                String refusal = signPage(query);
                if (refusal == null) {
                    String flow = URLEncoder.encode(query.get("flowId"), "UTF-8");
                    ex.getResponseHeaders().set("Location", "/yht/contract/signed?flowId=" + flow);
                    send(ex, 303, HTML, new byte[0]);
                } else {
                    send(ex, 200, HTML, html("签署失败", "<p>" + esc(refusal) + "</p>"));
                }
            } else if (path.equals("yht/contract/signed")) {
                send(ex, 200, HTML, html("签署成功", "<p>合同签署成功</p>"));
            } else if (path.equals("static/app/agreement/views/df.html")) {
                send(ex, 200, HTML, s(db, "agreement_html").getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("static/app/help/views/df.html")) {
                send(ex, 200, HTML, s(db, "help_html").getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] img;
                synchronized (this) {
                    img = images.get(path);
                }
                if (img == null) {
                    send(ex, 404, TEXT, ("not found: " + path).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", img);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, TEXT, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void api(HttpExchange ex, String name, byte[] body) throws Exception {
        Handler h = authed.containsKey(name) ? authed.get(name) : open.get(name);
        if (h == null) {
            send(ex, 404, TEXT, ("no such endpoint: " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Req r = parse(ex, body);
        Map<String, Object> reply = new LinkedHashMap<>();
        synchronized (this) {
            try {
                r.driver = find("drivers", "token", r.form.get("token"));
                if (authed.containsKey(name) && r.driver == null) {
                    throw new Fail("9999", "登录已失效，请重新登录", null);
                }
                checkEnabled(r.driver);
                Object param = h.handle(r);
                reply.put("status", "0000");
                reply.put("resInfo", "操作成功");
                reply.put("param", param == null ? "" : GSON.toJson(tidy(param)));
            } catch (Fail f) {
                reply.put("status", f.status);
                reply.put("resInfo", f.getMessage());
                reply.put("param", f.param == null ? "" : GSON.toJson(f.param));
            }
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static Req parse(HttpExchange ex, byte[] body) {
        Req r = new Req();
        r.host = ex.getRequestHeaders().getFirst("Host");
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            multipart(body, type.replaceFirst(".*boundary=", "").replaceFirst(";.*$", "").replace("\"", ""), r);
        } else {
            formDecode(new String(body, StandardCharsets.UTF_8), r.form);
        }
        String data = r.form.get("data");
        if (data != null && !data.trim().isEmpty()) {
            try {
                r.raw = GSON.fromJson(data, Object.class);
            } catch (JsonParseException e) {
                r.raw = null;
            }
            r.data = r.raw instanceof Map ? map(r.raw) : new HashMap<>();
        }
        return r;
    }

    /**
     * Splits a multipart body. Plain parts become form fields; file parts keep their file name. The
     * app smuggles extra text into the file name ({@code Status0_1",;filename=a.jpg}, which OkHttp
     * sends with the quote as %22, or {@code a.jpg,30}): the real name follows the last
     * "filename=", and a trailing ",status" is dropped.
     */
    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String disposition = head.replaceAll("(?is).*content-disposition:([^\r\n]*).*", "$1");
            Matcher name = Pattern.compile("[;\\s]name=\"([^\"]*)\"").matcher(disposition);
            int f = disposition.indexOf("filename=");
            if (f < 0) {
                r.form.put(name.find() ? name.group(1) : "", new String(content, StandardCharsets.UTF_8));
            } else {
                String file = disposition.substring(f + 9).trim().replaceAll("^\"|\"$", "");
                file = file.substring(file.lastIndexOf("filename=") < 0 ? 0 : file.lastIndexOf("filename=") + 9);
                if (file.matches(".*,\\d+")) {
                    file = file.substring(0, file.lastIndexOf(','));
                }
                r.files.add(new Object[]{file, content});
            }
            pos = next;
        }
    }

    // ---------------------------------------------------------------- account and registration

    private Object login(Req r) {
        String phone = d(r, "userName", "phoneNo");
        Map<String, Object> dr = find("drivers", "phone", phone);
        deny(dr == null || !d(r, "password").equals(s(dr, "password")), "用户名或密码错误");
        checkEnabled(dr);
        if (s(dr, "token").isEmpty()) {
            dr.put("token", UUID.randomUUID().toString().replace("-", ""));
        }
        return session(dr);
    }

    /** The Login and Register beans' fields, under camelCase, snake_case and UPPER_SNAKE names. */
    private Object session(Map<String, Object> dr) {
        List<Map<String, Object>> cars = carsOf(dr);
        Map<String, Object> car = cars.isEmpty() ? null : cars.get(0);
        String phone = s(dr, "phone");
        return alias(of("regStatus", s(dr, "reg_status"), "userId", s(dr, "user_id"), "userName", s(dr, "user_name"),
                "linkMobile", phone, "accountId", phone, "status", s(dr, "status"), "carId", s(car, "car_id"),
                "carCode", s(car, "car_code"), "userType", s(dr, "user_type"), "companyId", s(dr, "company_id"),
                "token", s(dr, "token"), "approveRemark", s(dr, "approve_remark"), "prefix", s(dr, "prefix")), true);
    }

    private Object sendCode(String kind, Req r) {
        String phone = d(r, "phoneNo", "phone_no", "phone");
        deny(!phone.matches("1\\d{10}"), "手机号格式不正确");
        boolean known = find("drivers", "phone", phone) != null;
        deny(kind.equals("reg") && known, "该手机号已注册");
        deny(kind.equals("pwd") && !known, "该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(kind + ":" + phone, code);
        lastCodes.put(phone, code);
        System.out.println("[SMS] " + phone + " 验证码：" + code);
        return null;
    }

    private void checkCode(String kind, String phone, String code) {
        deny(code.isEmpty() || !code.equals(codes.get(kind + ":" + phone)), "验证码错误");
        codes.remove(kind + ":" + phone);
    }

    private Object saveAccount(Req r) {
        String phone = d(r, "phoneNo", "phone_no");
        deny(find("drivers", "phone", phone) != null, "该手机号已注册");
        checkCode("reg", phone, d(r, "verifyCode", "code"));
        deny(d(r, "password").isEmpty(), "请设置密码");
        Map<String, Object> dr = of("user_id", String.valueOf(++seq), "phone", phone, "password", d(r, "password"),
                "user_name", phone, "reg_status", "0", "status", "1", "user_type", "1", "company_id",
                s(db, "company_id"), "prefix", s(db, "prefix"), "approve_remark", "",
                "token", UUID.randomUUID().toString().replace("-", ""), "info", new LinkedHashMap<>());
        t("drivers").add(dr);
        return session(dr);
    }

    private Object resetPassword(Req r) {
        String phone = d(r, "phoneNo", "phone_no", "phone");
        Map<String, Object> dr = find("drivers", "phone", phone);
        deny(dr == null, "该手机号未注册");
        checkCode("pwd", phone, d(r, "verifyCode", "captcha", "code", "checkCode"));
        String pwd = d(r, "password", "newPwd", "NEW_PWD", "pwd");
        deny(pwd.isEmpty(), "请输入新密码");
        dr.put("password", pwd);
        dr.put("token", "");
        return null;
    }

    private Object changePassword(Req r) {
        deny(!d(r, "OLD_PWD", "oldPwd").equals(s(r.driver, "password")), "原密码错误");
        deny(d(r, "NEW_PWD", "newPwd").isEmpty(), "请输入新密码");
        r.driver.put("password", d(r, "NEW_PWD", "newPwd"));
        r.driver.put("token", "");
        return null;
    }

    /** The driver named by phoneNo/phone_no in data, else the token's driver. */
    private Map<String, Object> byPhone(Req r) {
        String phone = d(r, "phoneNo", "phone_no");
        Map<String, Object> dr = phone.isEmpty() ? r.driver : find("drivers", "phone", phone);
        deny(dr == null, "用户不存在");
        checkEnabled(dr);
        return dr;
    }

    private static void checkEnabled(Map<String, Object> dr) {
        if (dr != null && "0".equals(s(dr, "status"))) {
            throw new Fail("9998", "账号已停用", null);
        }
    }

    /** One object for both DriverInfoBean and CarMsgListBean: flat BASEINFO with car_info, PHOTOINFO, dictionaries. */
    private Object info(Map<String, Object> dr) {
        Map<String, Object> base = new LinkedHashMap<>(map(dr.get("info")));
        List<Map<String, Object>> cars = carsOf(dr);
        if (!cars.isEmpty()) {
            for (Map.Entry<String, Object> e : cars.get(0).entrySet()) {
                base.putIfAbsent(e.getKey(), e.getValue());
            }
        }
        base.put("reg_id", s(dr, "user_id"));
        base.put("link_mobile", s(dr, "phone"));
        base.put("status", s(dr, "reg_status"));
        base.put("approve_remark", s(dr, "approve_remark"));
        base.put("car_info", cars);
        Map<String, Object> out = of("BASEINFO", base, "PHOTOINFO", base);
        out.putAll(map(db.get("dict")));
        return out;
    }

    private Object saveReg(Req r) {
        Map<String, Object> dr = byPhone(r);
        deny("30".equals(s(dr, "reg_status")), "资料已审核通过，无需重复提交");
        require(r, "注册资料不完整", "driver_name", "id_card_code", "car_code", "bank_name", "bank_account");
        store(dr, r);
        dr.put("reg_status", "10");
        return null;
    }

    private Object saveBank(Req r) {
        Map<String, Object> dr = byPhone(r);
        require(r, "请完善银行卡信息", "bank_name", "bank_branch", "account_holder", "bank_account");
        store(dr, r);
        return null;
    }

    private Object saveDriverInfo(Req r) {
        Map<String, Object> dr = byPhone(r);
        require(r, "请完善个人资料", "driver_name", "id_card_code");
        store(dr, r);
        return null;
    }

    /**
     * Stores registration fields: car keys on the car with that car_code (a new one when there is none), the
     * rest on the driver, photos as files.
     */
    private void store(Map<String, Object> dr, Req r) {
        Map<String, Object> car = null;
        String code = d(r, "car_code");
        if (!code.isEmpty()) {
            List<Map<String, Object>> cars = carsOf(dr);
            for (Map<String, Object> c : cars) {
                car = code.equals(s(c, "car_code")) ? c : car;
            }
            if (car == null && !cars.isEmpty() && !"30".equals(s(dr, "reg_status"))) {
                car = cars.get(0);   // a registration under review or rejected corrects its one car
            }
            if (car == null) {
                car = of("car_id", String.valueOf(++seq), "driver_id", s(dr, "user_id"), "trans_status", "1",
                        "status", "1");
                t("cars").add(car);
            }
        }
        Map<String, Object> info = map(dr.get("info"));
        dr.put("info", info);
        for (String key : r.data.keySet()) {
            String k = RENAMED.containsKey(key) ? RENAMED.get(key) : key;
            String v = s(r.data, key);
            if (k.equals("phone_no") || k.endsWith("_path")) {
                continue;
            }
            if (k.endsWith("_photo") || k.equals("id_card_front") || k.equals("id_card_back")) {
                v = image(v);
            }
            (car != null && CAR_KEYS.contains(k) ? car : info).put(k, v);
        }
        if (info.containsKey("driver_license_type")) {
            info.put("driver_license_name",
                    dictName("DRIVER_LICENSE_TYPE", "kind_code", s(info, "driver_license_type"), "kind_name"));
        }
        if (r.data.containsKey("bank_name") && !r.data.containsKey("bank_name_text")) {
            info.put("bank_name_desc", dictName("BANK_NAME", "ID", s(info, "bank_name"), "TEXT"));
        }
        if (!s(info, "driver_name").isEmpty()) {
            dr.put("user_name", s(info, "driver_name"));
        }
    }

    /** A stored path is kept; base64 (with or without a data: prefix) becomes a new stored file. */
    private String image(String v) {
        String path = v.replaceFirst("^/+", "");
        if (v.isEmpty() || images.containsKey(path) || (!v.startsWith("data:") && v.contains("."))) {
            return path;
        }
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(v.substring(v.indexOf(',') + 1));
            return storeFile(bytes.length > 3 && bytes[1] == 'P' && bytes[2] == 'N' ? "photo.png" : "photo.jpg", bytes);
        } catch (IllegalArgumentException e) {
            throw fail("图片格式错误");
        }
    }

    private String storeFile(String name, byte[] bytes) {
        String ext = name.matches(".*\\.[A-Za-z0-9]{1,5}") ? name.substring(name.lastIndexOf('.')).toLowerCase()
                : ".jpg";
        String path = "files/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + (++seq) + ext;
        images.put(path, bytes);
        return path;
    }

    private String dictName(String dict, String idKey, String id, String nameKey) {
        for (Map<String, Object> row : list(map(db.get("dict")).get(dict))) {
            if (id.equals(s(row, idKey))) {
                return s(row, nameKey);
            }
        }
        return "";
    }

    // ---------------------------------------------------------------- cars, GPS, uploads

    private Object areaAndCar(Req r) {
        List<Object> cars = new ArrayList<>();
        for (Map<String, Object> c : carsOf(r.driver)) {
            cars.add(of("carId", s(c, "car_id"), "carCode", s(c, "car_code"), "transStatus", s(c, "trans_status")));
        }
        return alias(of("driverList", cars, "areaList", db.get("areas")), false);
    }

    private Object saveGps(Req r) {
        deny(!(r.raw instanceof List), "GPS数据格式错误");
        for (Object point : (List<?>) r.raw) {
            Map<String, Object> p = new LinkedHashMap<>(map(point));
            p.put("user_id", s(r.driver, "user_id"));
            p.put("received_at", now());
            t("gps").add(p);
        }
        return null;
    }

    private Object saveLog(Req r) {
        t("logs").add(of("user_id", s(r.driver, "user_id"), "phone_no", r.form.get("phoneNo"), "account_id",
                r.form.get("accountId"), "device_id", r.form.get("deviceId"), "phone_model",
                r.form.get("phoneBrand") + " " + r.form.get("phoneModel"), "app_version", r.form.get("appVersionName"),
                "log_time", now()));
        return null;
    }

    /** Stores each "file" part; replies {"imgList":[{"imgName","imgStr"}]}, imgStr being where it is served. */
    private Object upload(Req r) {
        deny(r.files.isEmpty(), "请选择要上传的图片");
        List<Object> items = new ArrayList<>();
        for (Object[] f : r.files) {
            items.add(of("imgName", f[0], "imgStr", storeFile((String) f[0], (byte[]) f[1])));
        }
        return of("imgList", items);
    }

    // ---------------------------------------------------------------- queue and cargo sources

    private Object apply(Req r) {
        Map<String, Object> dr = r.driver;
        deny(!"30".equals(s(dr, "reg_status")), "资料审核通过后才能排队");
        Map<String, Object> car = find("cars", "car_id", d(r, "carId"));
        deny(car == null || !s(car, "driver_id").equals(s(dr, "user_id")), "请选择排队车辆");
        deny(!"1".equals(s(car, "trans_status")), "该车辆不是空闲状态");
        Map<String, Object> cur = currentQueue(dr);
        deny(cur != null && Arrays.asList("1", "2").contains(s(cur, "status")), "您已在排队中，请勿重复申请");
        String id = String.valueOf(++seq);
        Map<String, Object> q = of("queue_id", id, "driver_id", s(dr, "user_id"), "car_id", s(car, "car_id"),
                "car_code", s(car, "car_code"), "status", "1", "audit_remark", "", "is_used", "1", "if_apply", "1",
                "gps_lng", d(r, "gpsLng"), "gps_lat", d(r, "gpsLat"), "gps_address", d(r, "gpsAddress"),
                "apply_date", now());
        String orderId = d(r, "orderId");
        if (!orderId.isEmpty()) {
            Map<String, Object> o = find("cargo", "order_id", orderId);
            deny(o == null, "货源不存在");
            deny(num(s(o, "carnum")) <= 0, "该货源已派车完成");
            q.put("order_id", orderId);
            q.put("queue_area", s(o, "start_area_id"));
            q.put("area_name", s(o, "start_address"));
        } else {
            Map<String, Object> a = find("areas", "areaId", d(r, "queueArea"));
            deny(a == null || s(a, "areaId").length() <= 2, "请选择排队区域");
            q.put("queue_area", s(a, "areaId"));
            q.put("area_name", s(a, "fullName"));
        }
        List<Object> imgs = new ArrayList<>();
        List<Map<String, Object>> given = list(r.data.get("imgList"));
        for (int i = 0; i < given.size(); i++) {
            imgs.add(of("idx_no", String.valueOf(i + 1), "queue_id", id, "file_name", s(given.get(i), "imgName"),
                    "file_url", s(given.get(i), "imgStr").replaceFirst("^/+", "")));
        }
        q.put("img_url", imgs);
        t("queues").add(q);
        car.put("trans_status", "2");
        return null;
    }

    private Object resetQueue(Req r) {
        Map<String, Object> q = find("queues", "queue_id", d(r, "queueId"));
        deny(q == null || !s(q, "driver_id").equals(s(r.driver, "user_id")), "排队记录不存在");
        Map<String, Object> car = find("cars", "car_id", s(q, "car_id"));
        String status = s(q, "status");
        if ("2".equals(d(r, "resetType"))) {
            deny(!Arrays.asList("1", "2").contains(status), "当前排队不能撤销");
            q.put("status", "5");
            car.put("trans_status", "1");
        } else if ("1".equals(d(r, "resetType"))) {
            deny(!Arrays.asList("3", "4").contains(status) || q != currentQueue(r.driver)
                    || !"1".equals(s(car, "trans_status")), "当前排队不能重新提交");
            q.put("status", "1");
            q.put("audit_remark", "");
            car.put("trans_status", "2");
        } else {
            throw fail("未知的操作类型");
        }
        return null;
    }

    /** The driver's latest queue application while it is still to be shown (1 审核中, 2 排队成功, 3 未通过, 4 作废). */
    private Map<String, Object> currentQueue(Map<String, Object> dr) {
        Map<String, Object> cur = null;
        for (Map<String, Object> q : where("queues", "driver_id", s(dr, "user_id"))) {
            cur = cur == null || num(s(q, "queue_id")) > num(s(cur, "queue_id")) ? q : cur;
        }
        return cur != null && Arrays.asList("1", "2", "3", "4").contains(s(cur, "status")) ? cur : null;
    }

    private Map<String, Object> queueOut(Map<String, Object> q) {
        Map<String, Object> out = new LinkedHashMap<>(q);
        Map<String, Object> o = find("cargo", "order_id", s(q, "order_id"));
        boolean waiting = Arrays.asList("1", "2").contains(s(q, "status")) && (o == null || num(s(o, "carnum")) > 0);
        out.put("isqueue", waiting ? "1" : "0");
        out.put("list", o == null ? new ArrayList<>() : Collections.singletonList(o));
        return out;
    }

    private Object cargoList(Req r) {
        String from = d(r, "startArea"), to = d(r, "endArea"), id = d(r, "orderId");
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> o : t("cargo")) {
            if (num(s(o, "carnum")) > 0 && inArea(s(o, "start_area_id"), from) && inArea(s(o, "end_area_id"), to)
                    && (id.isEmpty() || id.equals(s(o, "order_id")))) {
                rows.add(o);
            }
        }
        Map<String, Object> provinces = of("status", "0000", "resInfo", "", "param", GSON.toJson(regions("")));
        return of("list", page(r, rows), "provincelist", GSON.toJson(provinces));
    }

    /** A province (370000) or city (370100) code covers the codes under it; "" covers all. */
    private static boolean inArea(String code, String filter) {
        return code.startsWith(filter.replaceFirst("(00)+$", ""));
    }

    /** Entry 0 is the whole parent level (全国, or the parent itself), then its children. */
    private Map<String, Object> regions(String parent) {
        List<Object> out = new ArrayList<>();
        if (parent.isEmpty()) {
            out.add(of("ID", "", "TEXT", "全国"));
        } else {
            Map<String, Object> p = find("regions", "ID", parent);
            deny(p == null, "地区不存在");
            out.add(of("ID", parent, "TEXT", s(p, "TEXT")));
        }
        for (Map<String, Object> x : where("regions", "parent", parent)) {
            out.add(of("ID", s(x, "ID"), "TEXT", s(x, "TEXT")));
        }
        return of("list", out);
    }

    // ---------------------------------------------------------------- waybills

    /**
     * The waybill under way (accepted, not signed) flattened at top level, the current queue for a cargo order
     * in "queue" (area queues come from getStatus), and the dispatched waybills awaiting the driver in "order".
     */
    private Object currentOrder(Req r) {
        Map<String, Object> out = new LinkedHashMap<>();
        Map<String, Object> active = null;
        List<Object> offers = new ArrayList<>();
        for (Map<String, Object> w : waybillsOf(r.driver)) {
            int st = num(s(w, "status"));
            if (st > 10 && !isFinal(w) && (active == null || st > num(s(active, "status")))) {
                active = w;
            }
            if (st == 10) {
                offers.add(waybillOut(w));
            }
        }
        if (active != null) {
            out.putAll(waybillOut(active));
        }
        Map<String, Object> q = currentQueue(r.driver);
        if (q != null && !s(q, "order_id").isEmpty()) {
            out.put("queue", queueOut(q));
        }
        out.put("order", offers);
        return out;
    }

    private Object updateStatus(Req r) {
        Map<String, Object> w = waybill(r);
        String next = nextOf(s(w, "status"));
        deny(next.isEmpty() || !next.equals(d(r, "nextStatus", "next_status")), "运单状态已变更，请刷新后重试");
        Map<String, Object> target = step(next);
        Map<String, Object> contract = find("contracts", "send_id", s(w, "send_id"));
        deny("10".equals(s(w, "status")) && contract != null && !"20".equals(s(contract, "status")), "请先签署运输合同");
        List<String> imgs = imgs(r.data.get("imgList"));
        deny("1".equals(s(step(s(w, "status")), "next_if_img")) && imgs.isEmpty(), "请上传磅单照片");
        String side = s(target, "weights");
        deny(side.equals("end") && d(r, "end_note_no").isEmpty(), "请输入收货磅单单号");
        if (!side.isEmpty()) {
            weights(r, w, side);
            w.put(side + "_img_url", String.join("||", imgs));
        }
        if (side.equals("end")) {
            w.put("end_note_no", d(r, "end_note_no"));
        }
        w.put("status", next);
        if (isFinal(w)) {
            w.put("date50", now());
            w.put("weight_status", "1");
            w.put("back_order", "1");
            freeCar(w);
        }
        log(w, next, String.join("||", imgs), s(target, "status_memo"));
        return null;
    }

    private void weights(Req r, Map<String, Object> w, String side) {
        BigDecimal tare = dec(d(r, side + "_tare_weight")), rough = dec(d(r, side + "_rough_weight"));
        deny(tare == null || rough == null || tare.signum() <= 0, "请输入正确的皮重和毛重");
        deny(rough.compareTo(tare) <= 0, "毛重必须大于皮重");
        w.put(side + "_tare_weight", tare.stripTrailingZeros().toPlainString());
        w.put(side + "_rough_weight", rough.stripTrailingZeros().toPlainString());
        w.put(side + "_net_weight", rough.subtract(tare).stripTrailingZeros().toPlainString());
    }

    private Object refuse(Req r) {
        Map<String, Object> w = waybill(r);
        deny(!"10".equals(s(w, "status")), "当前运单不能拒绝");
        w.put("status", "0");
        w.put("status_name", "已拒单");
        w.put("remark", d(r, "remark", "reason"));
        freeCar(w);
        Map<String, Object> o = find("cargo", "order_id", s(w, "order_id"));
        if (o != null) {
            o.put("carnum", String.valueOf(num(s(o, "carnum")) + 1));
        }
        log(w, "0", "", "司机拒绝接单");
        return null;
    }

    private Object orders(Req r, String kind) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> w : waybillsOf(r.driver)) {
            boolean done = isFinal(w);
            String ws = s(w, "weight_status");
            if (kind.equals("done") ? done : kind.equals("back") ? done && !"2".equals(s(w, "back_order"))
                    : kind.equals("pound") ? done && "1".equals(ws) : "4".equals(ws)) {
                rows.add(waybillOut(w));
            }
        }
        return of("orderList", page(r, rows));
    }

    private Object orderDetail(Req r) {
        Map<String, Object> w = waybill(r);
        return of("orderLog", list(w.get("log")), "exList", list(w.get("ex")), "orderList",
                Collections.singletonList(waybillOut(w)));
    }

    private Object saveOrderBack(Req r) {
        Map<String, Object> w = waybill(r);
        List<String> imgs = imgs(r.data.get("imgList"));
        deny(!isFinal(w), "运单未签收");
        deny("2".equals(s(w, "back_order")), "回单已返回");
        deny(imgs.isEmpty(), "请上传回单照片");
        w.put("back_order", "2");
        w.put("back_date", now());
        w.put("back_img_url", String.join("||", imgs));
        w.put("back_memo", d(r, "back_memo"));
        return null;
    }

    /** First upload of the pound ticket (imgList), or the re-upload of a rejected one (startImgList/endImgList). */
    private Object saveBackWeight(Req r) {
        Map<String, Object> w = waybill(r);
        if (r.data.containsKey("startImgList") || r.data.containsKey("endImgList")) {
            List<String> start = imgs(r.data.get("startImgList")), end = imgs(r.data.get("endImgList"));
            deny(!"4".equals(s(w, "weight_status")), "该磅单未被驳回");
            deny(start.isEmpty() || end.isEmpty(), "请上传发货和收货磅单");
            deny(d(r, "end_note_no").isEmpty(), "请输入收货磅单单号");
            Map<String, Object> changed = new HashMap<>();
            weights(r, changed, "start");
            weights(r, changed, "end");
            w.putAll(changed);
            w.put("start_img_url", String.join("||", start));
            w.put("end_img_url", String.join("||", end));
            w.put("end_note_no", d(r, "end_note_no"));
        } else {
            List<String> imgs = imgs(r.data.get("imgList"));
            deny(!isFinal(w) || !"1".equals(s(w, "weight_status")), "该运单没有待上传的磅单");
            deny(imgs.isEmpty(), "请上传磅单照片");
            w.put("weight_img_url", String.join("||", imgs));
            w.put("weight_memo", d(r, "back_memo"));
        }
        w.put("weight_status", "2");
        w.put("upload_date", now());
        return null;
    }

    private Object saveException(Req r) {
        Map<String, Object> w = waybill(r);
        deny(isFinal(w) || num(s(w, "status")) <= 10, "运单不在运输中，不能上报异常");
        Map<String, Object> type = null;
        for (Map<String, Object> x : list(db.get("ex_types"))) {
            type = d(r, "ex_type").equals(s(x, "ex_code")) ? x : type;
        }
        deny(type == null, "请选择异常类型");
        List<String> imgs = imgs(r.data.get("imgList"));
        deny(imgs.isEmpty(), "请上传异常照片");
        String id = String.valueOf(++seq);
        Map<String, Object> detail = of("ex_id", id, "ex_status", "1", "ex_status_name", "待审核", "opt_date", now(),
                "img_url", String.join("||", imgs), "audit_memo", "", "user_name", s(r.driver, "user_name"));
        List<Map<String, Object>> exList = list(w.get("ex"));
        w.put("ex", exList);
        exList.add(of("ex_id", id, "send_id", s(w, "send_id"), "ex_status", "1", "ex_status_name", "待审核",
                "order_status", s(w, "status"), "ex_type", s(type, "ex_code"), "ex_type_name", s(type, "ex_name"),
                "ex_memo", d(r, "ex_memo"), "ex_start_date", d(r, "ex_start_date"), "ex_location", d(r, "ex_location"),
                "ex_date", now(), "ex_detail", new ArrayList<>(Collections.singletonList(detail))));
        w.put("ex_id", id);
        w.put("ex_status", "1");
        return null;
    }

    private Object orderNum(Req r) {
        int done = 0, back = 0, pound = 0, rejected = 0;
        for (Map<String, Object> w : waybillsOf(r.driver)) {
            if (isFinal(w)) {
                done++;
                back += "2".equals(s(w, "back_order")) ? 0 : 1;
                pound += "1".equals(s(w, "weight_status")) ? 1 : 0;
            }
            rejected += "4".equals(s(w, "weight_status")) ? 1 : 0;
        }
        return of("orderNum", of("num1", String.valueOf(done), "num2", String.valueOf(back), "num3",
                String.valueOf(pound), "num4", String.valueOf(rejected)));
    }

    private Map<String, Object> waybill(Req r) {
        Map<String, Object> w = find("waybills", "send_id", d(r, "sendId", "send_id"));
        deny(w == null || !s(w, "driver_id").equals(s(r.driver, "user_id")), "运单不存在");
        return w;
    }

    private List<Map<String, Object>> waybillsOf(Map<String, Object> dr) {
        List<Map<String, Object>> rows = where("waybills", "driver_id", s(dr, "user_id"));
        rows.sort((a, b) -> s(b, "send_id").compareTo(s(a, "send_id")));
        return rows;
    }

    /** A waybill with its step texts, timeline (all_status), exception types and contract state. */
    private Map<String, Object> waybillOut(Map<String, Object> w) {
        Map<String, Object> out = new LinkedHashMap<>(w);
        out.remove("log");
        out.remove("ex");
        Map<String, Object> step = step(s(w, "status"));
        if (step != null) {
            for (String k : new String[]{"status_name", "status_btn", "next_if_img", "status_color"}) {
                out.put(k, s(step, k));
            }
        }
        out.put("next_status", nextOf(s(w, "status")));
        out.put("weight_status_name", s(map(db.get("weight_status")), s(w, "weight_status")));
        out.put("cur_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        List<Object> all = new ArrayList<>();
        for (Map<String, Object> e : list(db.get("ladder"))) {
            Map<String, Object> done = null;
            for (Map<String, Object> l : list(w.get("log"))) {
                done = s(e, "status").equals(s(l, "status")) ? l : done;
            }
            all.add(of("status_code", s(e, "status"), "status_name", s(e, "status_name"), "status_memo",
                    s(e, "status_memo"), "if_opt", done == null ? "0" : "1", "opt_date", s(done, "opt_date")));
        }
        out.put("all_status", all);
        out.put("ex_type", db.get("ex_types"));
        Map<String, Object> c = find("contracts", "send_id", s(w, "send_id"));
        out.put("if_contract", c == null ? "0" : "1");
        // 1 e-contract (signed on its page), 0 a contract viewed and agreed to in the app
        out.put("contract_switch", c == null ? "0" : "0".equals(s(c, "contract_switch")) ? "0" : "1");
        if (c != null) {
            for (String k : new String[]{"contract_id", "yht_contract_id", "flow_id", "signer", "contract_type"}) {
                out.put(k, s(c, k));
            }
            out.put("contract_status", s(c, "status"));
            out.put("valid_contract_status", s(c, "status"));
            out.put("contract_status_name", s(c, "status_name"));
        }
        return out;
    }

    private Map<String, Object> step(String status) {
        for (Map<String, Object> e : list(db.get("ladder"))) {
            if (status.equals(s(e, "status"))) {
                return e;
            }
        }
        return null;
    }

    /** The status after this one on the ladder, or "" at its end or off it. */
    private String nextOf(String status) {
        List<Map<String, Object>> ladder = list(db.get("ladder"));
        for (int i = 0; i + 1 < ladder.size(); i++) {
            if (status.equals(s(ladder.get(i), "status"))) {
                return s(ladder.get(i + 1), "status");
            }
        }
        return "";
    }

    private boolean isFinal(Map<String, Object> w) {
        return step(s(w, "status")) != null && nextOf(s(w, "status")).isEmpty();
    }

    private void freeCar(Map<String, Object> w) {
        Map<String, Object> car = find("cars", "car_id", s(w, "car_id"));
        if (car != null) {
            car.put("trans_status", "1");
        }
    }

    private void log(Map<String, Object> w, String status, String img, String memo) {
        List<Map<String, Object>> log = list(w.get("log"));
        w.put("log", log);
        String name = step(status) != null ? s(step(status), "status_name") : s(w, "status_name");
        log.add(of("status", status, "status_name", name, "status_memo", memo, "opt_date", now(), "img_url", img));
    }

    // ---------------------------------------------------------------- contracts

    private Object contractList(Req r) {
        String status = d(r, "status"), sendId = d(r, "send_id", "sendId");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : where("contracts", "driver_id", s(r.driver, "user_id"))) {
            if ((status.isEmpty() || status.equals(s(c, "status"))) && s(c, "send_id").contains(sendId)) {
                rows.add(c);
            }
        }
        rows.sort((a, b) -> s(b, "create_date").compareTo(s(a, "create_date")));
        return of("list", page(r, rows));
    }

    /** The signing (urlType 0) or preview (1) page's address as a JSON string; refusals carry their text as param. */
    private Object contractUrl(Req r) {
        Map<String, Object> c = find("contracts", "flow_id", r.form.get("flowId"));
        String type = "1".equals(r.form.get("urlType")) ? "1" : "0";
        String refusal = c == null || !s(c, "driver_id").equals(s(r.driver, "user_id")) ? "合同不存在"
                : !s(c, "signer").equals(r.form.get("signer")) ? "签署方不符"
                : type.equals("0") && "20".equals(s(c, "status")) ? "合同已签署" : null;
        if (refusal != null) {
            throw new Fail("1001", refusal, refusal);
        }
        return link(c, type, r.host);
    }

    /** For DzHeTongBean and HeTongBean: the contract's page (0 sign, 1 preview) and the contract's own fields. */
    private Map<String, Object> contractLink(Req r, String type) {
        Map<String, Object> c = contractFor(r);
        Map<String, Object> out = of("driverId", s(r.driver, "user_id"), "linkUrl", link(c, type, r.host),
                "contractId", s(c, "contract_id"));
        out.putAll(c);
        return out;
    }

    private static String link(Map<String, Object> c, String type, String host) {
        try {
            return "http://" + host + "/yht/page?flowId=" + URLEncoder.encode(s(c, "flow_id"), "UTF-8")
                    + "&signer=" + URLEncoder.encode(s(c, "signer"), "UTF-8") + "&urlType=" + type;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The contract named by contract id, flow id or waybill in data, else the driver's first unsigned one. */
    private Map<String, Object> contractFor(Req r) {
        String id = d(r, "contract_id", "contractId"), flow = d(r, "flow_id", "flowId"), send = d(r, "send_id", "sendId");
        Map<String, Object> c = !id.isEmpty() ? find("contracts", "contract_id", id)
                : !flow.isEmpty() ? find("contracts", "flow_id", flow) : find("contracts", "send_id", send);
        if (id.isEmpty() && flow.isEmpty() && send.isEmpty()) {
            for (Map<String, Object> x : where("contracts", "driver_id", s(r.driver, "user_id"))) {
                c = c == null && "10".equals(s(x, "status")) ? x : c;
            }
        }
        deny(c == null || !s(c, "driver_id").equals(s(r.driver, "user_id")), "合同不存在");
        return c;
    }

    private Object sign(Map<String, Object> c) {
        deny("20".equals(s(c, "status")), "合同已签署");
        c.put("status", "20");
        c.put("status_name", "已签署");
        c.put("sign_date", String.valueOf(System.currentTimeMillis()));
        c.put("sign_date_text", now());
        return null;
    }

    private synchronized byte[] contractPage(Map<String, String> q) {
        Map<String, Object> c = find("contracts", "flow_id", q.get("flowId"));
        if (c == null || !s(c, "signer").equals(q.get("signer"))) {
            return html("电子合同", "<p>合同不存在</p>");
        }
        StringBuilder b = new StringBuilder("<h3>" + esc(s(c, "contract_name")) + "</h3>");
        String[][] rows = {{"编号", "contract_code"}, {"类型", "contract_type_name"}, {"运单号", "send_id"},
                {"车牌号", "car_code"}, {"甲方", "party_a_address"}, {"乙方", "party_b_address"},
                {"状态", "status_name"}, {"签署时间", "sign_date_text"}};
        for (String[] row : rows) {
            b.append("<p>").append(row[0]).append("：").append(esc(s(c, row[1]))).append("</p>");
        }
        b.append("<div>").append(esc(s(c, "content"))).append("</div>");
        if ("0".equals(q.get("urlType")) && "10".equals(s(c, "status"))) {
            b.append("<form method=\"post\" action=\"/yht/sign\"><input type=\"hidden\" name=\"flowId\" value=\"")
                    .append(esc(s(c, "flow_id"))).append("\"><input type=\"hidden\" name=\"signer\" value=\"")
                    .append(esc(s(c, "signer"))).append("\"><button type=\"submit\">确认签署</button></form>");
        }
        return html("电子合同", b.toString());
    }

    /** Signs from the page's form; null when done (the page then moves on to /yht/contract/signed), else why not. */
    private synchronized String signPage(Map<String, String> form) {
        Map<String, Object> c = find("contracts", "flow_id", form.get("flowId"));
        try {
            deny(c == null || !s(c, "signer").equals(form.get("signer")), "合同不存在");
            sign(c);
            return null;
        } catch (Fail f) {
            return f.getMessage();
        }
    }

    private static byte[] html(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body
                + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- complaints and notices

    private Object saveComplaint(Req r) {
        String obj = d(r, "complaintObj"), types = d(r, "complaintType"), text = d(r, "complaintContent");
        deny(find("complaint_obj", "kind_code", obj) == null, "请选择投诉对象");
        deny(text.isEmpty(), "请输入投诉内容");
        for (String type : types.split(",")) {
            deny(!type.isEmpty() && find("complaint_type", "kind_code", type) == null, "投诉类型不存在");
        }
        t("complaints").add(of("complaint_id", String.valueOf(++seq), "user_id", s(r.driver, "user_id"),
                "complaint_obj", obj, "complaint_type", types, "complaint_content", text, "opt_date", now()));
        return null;
    }

    /** The driver's unread notices as a JSON array; sendRead then marks those delivered as read. */
    private Object notices(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> n : where("notices", "driver_id", s(r.driver, "user_id"))) {
            if (!"1".equals(s(n, "read"))) {
                n.put("delivered", "1");
                Map<String, Object> m = new LinkedHashMap<>(n);
                m.keySet().removeAll(Arrays.asList("driver_id", "read", "delivered"));
                out.add(m);
            }
        }
        return out;
    }

    private Object markRead(Req r) {
        for (Map<String, Object> n : where("notices", "driver_id", s(r.driver, "user_id"))) {
            if ("1".equals(s(n, "delivered"))) {
                n.put("read", "1");
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- helpers

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object o) {
        return o instanceof List ? (List<Map<String, Object>>) o : new ArrayList<>();
    }

    private List<Map<String, Object>> t(String table) {
        if (!(db.get(table) instanceof List)) {
            db.put(table, new ArrayList<>());
        }
        return list(db.get(table));
    }

    private static String s(Map<String, ?> m, String key) {
        Object v = m == null ? null : m.get(key);
        if (v instanceof Double && (Double) v % 1 == 0) {
            return String.valueOf(((Double) v).longValue());
        }
        return v == null ? "" : String.valueOf(v);
    }

    /** The first non-empty of these keys in the request's data. */
    private static String d(Req r, String... keys) {
        for (String k : keys) {
            if (!s(r.data, k).trim().isEmpty()) {
                return s(r.data, k).trim();
            }
        }
        return "";
    }

    private static void require(Req r, String message, String... keys) {
        for (String k : keys) {
            if (d(r, k).isEmpty()) {
                throw fail(message);
            }
        }
    }

    private Map<String, Object> find(String table, String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (Map<String, Object> row : t(table)) {
            if (value.equals(s(row, key))) {
                return row;
            }
        }
        return null;
    }

    private List<Map<String, Object>> where(String table, String key, String value) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : t(table)) {
            if (value.equals(s(row, key))) {
                rows.add(row);
            }
        }
        return rows;
    }

    private List<Map<String, Object>> carsOf(Map<String, Object> dr) {
        return where("cars", "driver_id", s(dr, "user_id"));
    }

    /** The stored paths of an imgList as the app sends it back ([{"imgName","imgStr"}], or "" for none). */
    private static List<String> imgs(Object imgList) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> m : list(imgList)) {
            if (!s(m, "imgStr").isEmpty()) {
                out.add(s(m, "imgStr").replaceFirst("^/+", ""));
            }
        }
        return out;
    }

    /** Page pageCountInt (from 1) of pageNumInt rows; the whole list when either is missing. */
    private static List<Object> page(Req r, List<?> rows) {
        int page = num(d(r, "pageCountInt")), size = num(d(r, "pageNumInt"));
        if (page <= 0 || size <= 0) {
            return new ArrayList<>(rows);
        }
        int from = Math.min((page - 1) * size, rows.size());
        return new ArrayList<>(rows.subList(from, Math.min(from + size, rows.size())));
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static BigDecimal dec(String s) {
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Fail fail(String message) {
        return new Fail("1001", message, null);
    }

    /** Refuses the request with this message when the condition holds. */
    private static void deny(boolean when, String message) {
        if (when) {
            throw fail(message);
        }
    }

    private static Map<String, Object> of(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static List<Map<String, Object>> copy(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            out.add(new LinkedHashMap<>(row));
        }
        return out;
    }

    /** A deep copy that adds each key's snake_case and camelCase twins (and UPPER_SNAKE when asked). */
    private static Object alias(Object o, boolean upper) {
        if (o instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object x : (List<?>) o) {
                out.add(alias(x, upper));
            }
            return out;
        }
        if (!(o instanceof Map)) {
            return o;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : map(o).entrySet()) {
            Object v = alias(e.getValue(), upper);
            String snake = e.getKey().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
            Matcher m = Pattern.compile("_([a-z0-9])").matcher(snake);
            StringBuffer camel = new StringBuffer();
            while (m.find()) {
                m.appendReplacement(camel, m.group(1).toUpperCase());
            }
            m.appendTail(camel);
            out.put(e.getKey(), v);
            out.putIfAbsent(snake, v);
            out.putIfAbsent(camel.toString(), v);
            if (upper) {
                out.putIfAbsent(snake.toUpperCase(), v);
            }
        }
        return out;
    }

    /** A deep copy for a reply, leaving out empty values under numeric keys. */
    private static Object tidy(Object o) {
        if (o instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object x : (List<?>) o) {
                out.add(tidy(x));
            }
            return out;
        }
        if (!(o instanceof Map)) {
            return o;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : map(o).entrySet()) {
            if (!(NUMERIC.contains(e.getKey()) && "".equals(e.getValue()))) {
                out.put(e.getKey(), tidy(e.getValue()));
            }
        }
        return out;
    }

    private static void formDecode(String body, Map<String, String> into) {
        for (String kv : body.split("&")) {
            if (kv.isEmpty()) {
                continue;
            }
            int i = kv.indexOf('=');
            try {
                into.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"),
                        i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                throw new IllegalArgumentException("bad form field: " + kv, e);
            }
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
