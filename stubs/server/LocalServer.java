// Stands in for the app's remote server: the config and media files under the base URL, and the
// account API under api/. Loopback only; accounts, sessions and SMS codes live in memory, and each
// code is printed to this log instead of being texted.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.UUID;

public class LocalServer {
    public static final int SUCCESS = 200;

    static class Account {
        String phone, countryCode, password, openid, userNo, userName, userAvatar = "";
    }

    private final HttpServer http;
    private final Path root;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Account> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private final Gson gson = new Gson();

    public LocalServer(int port) throws IOException {
        this(port, Paths.get("stubs/server/www"));
    }

    public LocalServer(int port, Path root) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        System.out.println("[server] serving " + this.root + " at http://127.0.0.1:" + getPort() + "/");
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code sent to this phone for this request type, as the log prints it. */
    public synchronized String codeFor(String phone, String type) {
        return codes.get(phone + "/" + type);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/api/")) {
                Map<String, String> form = parseForm(readAll(exchange.getRequestBody()));
                Object reply;
                synchronized (this) {
                    reply = answer(path.substring("/api/".length()), form);
                }
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Path file = root.resolve(path.substring(1)).normalize();
            if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, contentType(file.toString()), Files.readAllBytes(file));
        } finally {
            exchange.close();
        }
    }

    private Object answer(String action, Map<String, String> form) {
        String phone = form.get("phone");
        switch (action) {
            case "sendCode": {
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone + "/" + form.get("type"), code);
                System.out.println("[server] SMS code for +" + form.get("countryCode") + " " + phone + " (type " + form.get("type") + "): " + code);
                return reply(SUCCESS, "code sent", null);
            }
            case "register": {
                if (accounts.containsKey(phone)) return reply(409, "this phone is already registered", null);
                if (!useCode(phone, "5", form.get("code"))) return reply(400, "wrong verification code", null);
                Account account = newAccount(phone, form.get("countryCode"));
                account.password = form.get("password");
                return reply(SUCCESS, "registered", new HashMap<>());
            }
            case "resetPassword": {
                Account account = accounts.get(phone);
                if (account == null) return reply(404, "no account with this phone", null);
                if (!useCode(phone, "3", form.get("code"))) return reply(400, "wrong verification code", null);
                account.password = form.get("password");
                return reply(SUCCESS, "password reset", null);
            }
            case "bindPhone": {
                if (!useCode(phone, "6", form.get("code"))) return reply(400, "wrong verification code", null);
                Account account = accounts.get(phone);
                if (account == null) account = newAccount(phone, null);
                account.openid = form.get("openid");
                String token = UUID.randomUUID().toString();
                sessions.put(token, account);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("token", token);
                data.put("userName", account.userName);
                data.put("userAvatar", account.userAvatar);
                data.put("userNo", account.userNo);
                return reply(SUCCESS, "signed in", data);
            }
        }
        Account account = sessions.get(form.get("token"));
        if (account == null) return reply(401, "please sign in first", null);
        switch (action) {
            case "bindMobile": {
                if (accounts.containsKey(phone) && accounts.get(phone) != account) return reply(409, "this phone is already registered", null);
                if (!useCode(phone, Boolean.parseBoolean(form.get("isChange")) ? "4" : "2", form.get("code"))) return reply(400, "wrong verification code", null);
                accounts.remove(account.phone);
                account.phone = phone;
                account.countryCode = form.get("countryCode");
                accounts.put(phone, account);
                return reply(SUCCESS, "phone bound", null);
            }
            case "updateName": {
                account.userName = form.get("name");
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("userName", account.userName);
                data.put("userAvatar", account.userAvatar);
                return reply(SUCCESS, "name changed", data);
            }
            case "changePassword":
                if (account.password == null || !account.password.equals(form.get("oldPassword"))) return reply(400, "wrong password", null);
                account.password = form.get("newPassword");
                return reply(SUCCESS, "password changed", null);
            case "logout":
                sessions.remove(form.get("token"));
                return reply(SUCCESS, "signed out", null);
            case "payLog":
                // Billing is not rebuilt: nothing is ever paid, so the log stays empty.
                return reply(SUCCESS, "ok", new ArrayList<>());
            default:
                return reply(404, "unknown request " + action, null);
        }
    }

    private boolean useCode(String phone, String type, String code) {
        String key = phone + "/" + type;
        if (code == null || !code.equals(codes.get(key))) return false;
        codes.remove(key);
        return true;
    }

    private Account newAccount(String phone, String countryCode) {
        Account account = new Account();
        account.phone = phone;
        account.countryCode = countryCode;
        account.userNo = String.valueOf(100000 + accounts.size());
        account.userName = "user" + account.userNo;
        accounts.put(phone, account);
        return account;
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        if (data != null) reply.put("data", data);
        return reply;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        if (name.endsWith(".jpg")) return "image/jpeg";
        if (name.endsWith(".mp3")) return "audio/mpeg";
        if (name.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    /** Starts on the port of the app's server setting: -Dtranslator.server, else src/main/assets/server.properties, else 8089. */
    public static void main(String[] args) throws IOException {
        Properties settings = new Properties();
        Path file = Paths.get("src/main/assets/server.properties");
        if (Files.isRegularFile(file)) {
            try (InputStream in = Files.newInputStream(file)) {
                settings.load(in);
            }
        }
        String url = System.getProperty("translator.server", settings.getProperty("url", "http://127.0.0.1:8089/"));
        new LocalServer(URI.create(url).getPort());
    }
}
