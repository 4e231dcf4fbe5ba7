// Stand-in for the app's backend and the payment gateway, which can't be had here: a local HTTP
// server that keeps accounts (seeded from accounts.tsv), OTPs and orders. The gateway answers
// unpaid: an order has no payments unless a test's own call to addPayment adds one.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class StandInServer {
    public static final class Account {
        public String mobile;
        public String userName;
        public String mpin;
        public String uniqueToken;
    }

    public final HttpServer http;
    // By mobile.
    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    // The last OTP sent to each mobile.
    public final Map<String, Integer> otps = new ConcurrentHashMap<>();
    // Backend: orders recorded with api-add-money-createorder-rzpay and api/create-order, by order id.
    public final Map<String, Map<String, String>> recordedOrders = new ConcurrentHashMap<>();
    // Gateway: the amount of each order it created, and the payments made against it, by order id.
    public final Map<String, String> gatewayOrders = new ConcurrentHashMap<>();
    public final Map<String, List<Map<String, String>>> payments = new ConcurrentHashMap<>();
    public final AtomicInteger orderCount = new AtomicInteger();
    public final Random random = new Random();
    public final Gson gson = new Gson();

    public StandInServer(int port, String accountsFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(accountsFile))) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] fields = line.split("\t");
            Account account = new Account();
            account.mobile = fields[0];
            account.userName = fields[1];
            account.mpin = fields[2];
            account.uniqueToken = fields[3];
            accounts.put(account.mobile, account);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Settings: server.port (8080; 0 takes a free one) and server.accounts (the seed file).
     */
    public static StandInServer start() throws IOException {
        return new StandInServer(Integer.getInteger("server.port", 8080),
                System.getProperty("server.accounts", "stubs/server/accounts.tsv"));
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start();
        System.out.println("Stand-in server on http://localhost:" + server.port() + "/");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /**
     * Marks a payment against a gateway order; only a test's own call does this.
     */
    public void addPayment(String orderId, String paymentId, String amount, String status) {
        Map<String, String> payment = new LinkedHashMap<>();
        payment.put("id", paymentId);
        payment.put("amount", amount);
        payment.put("status", status);
        payments.computeIfAbsent(orderId, id -> new ArrayList<>()).add(payment);
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> in = read(exchange);
        Map<String, Object> out = new LinkedHashMap<>();
        int code = 200;
        Account account = accounts.get(in.getOrDefault("mobile", ""));
        switch (path) {
            case "/api-check-security-pin":
                boolean match = account != null && account.mpin.equals(in.get("security_pin"));
                out.put("status", match);
                out.put("msg", match ? "Login successful" : "Invalid mobile number or mPIN");
                break;
            case "/api-otp-sent":
                out.put("status", account != null);
                if (account == null) {
                    out.put("msg", "Mobile number is not registered");
                } else {
                    out.put("msg", "OTP sent");
                    otps.put(account.mobile, 1000 + random.nextInt(9000));
                    out.put("otp", otps.get(account.mobile));
                }
                break;
            case "/api-recover-account":
                boolean verified = account != null && String.valueOf(otps.get(account.mobile)).equals(in.get("otp"));
                out.put("status", verified);
                if (!verified) {
                    out.put("msg", "Wrong mobile number or OTP");
                } else {
                    account.mpin = in.get("security_pin");
                    out.put("msg", "mPIN changed");
                    out.put("mobile", account.mobile);
                    out.put("unique_token", account.uniqueToken);
                    out.put("user_name", account.userName);
                }
                break;
            case "/api-check-userid-register":
                boolean taken = accounts.values().stream().anyMatch(a -> a.userName.equalsIgnoreCase(in.get("user_name")));
                out.put("status", taken);
                out.put("msg", taken ? "User name already exists" : "User name is free");
                break;
            case "/api-add-money-createorder-rzpay":
                record(in, "orderid", out);
                break;
            case "/api/create-order":
                record(in, "order_id", out);
                break;
            // Razorpay requires Basic auth and rejects a missing amount, but this stub checks
            // neither. It numbers ids order_1, order_2 and so on, echoes the amount as a string
            // rather than a number, and omits fields such as amount_due and created_at.
            case "/v1/orders":
                String id = "order_" + orderCount.incrementAndGet();
                gatewayOrders.put(id, in.get("amount"));
                out.put("id", id);
                out.put("entity", "order");
                out.put("amount", in.get("amount"));
                out.put("currency", in.get("currency"));
                out.put("status", "created");
                break;
            default:
                // Razorpay lists the real payments made on the order, but this stub lists only
                // those added through addPayment. An order id this server never created gets a 404
                // with a msg field rather than Razorpay's error object.
                String orderId = path.replaceFirst("^/v1/orders/(.+)/payments$", "$1");
                if (!orderId.equals(path) && gatewayOrders.containsKey(orderId)) {
                    List<Map<String, String>> items = payments.getOrDefault(orderId, new ArrayList<>());
                    out.put("entity", "collection");
                    out.put("count", items.size());
                    out.put("items", items);
                } else {
                    code = 404;
                    out.put("msg", "Not found: " + path);
                }
                break;
        }
        byte[] body = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(body);
        }
    }

    /**
     * Records an order with the backend when it has an order id and an amount.
     */
    public void record(Map<String, String> in, String idKey, Map<String, Object> out) {
        boolean complete = !in.getOrDefault(idKey, "").isEmpty() && !in.getOrDefault("amount", "").isEmpty();
        if (complete) {
            recordedOrders.put(in.get(idKey), in);
        }
        out.put("status", complete);
        out.put("msg", complete ? "Order " + in.get(idKey) + " recorded" : "Order id and amount are required");
    }

    /**
     * The request's fields, from a JSON object or a form body.
     */
    public Map<String, String> read(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> fields = new LinkedHashMap<>();
        if (text.isEmpty()) {
            return fields;
        }
        if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                if (!entry.getValue().isJsonNull()) {
                    fields.put(entry.getKey(), entry.getValue().getAsString());
                }
            }
        } else {
            for (String pair : text.split("&")) {
                String[] kv = pair.split("=", 2);
                fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}
