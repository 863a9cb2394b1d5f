/*
 * STAND-IN for the wallet server and the MBA service, which cannot be had here: a small HTTP server
 * on this machine (JDK HttpServer) answering the endpoints the app calls, in the JSON shape the app
 * reads. The PIN check is a plain sign-in stand-in: the PIN is the one given on the command line.
 * Tokens are random, each shown as a QR code PNG in URL-safe Base64; expiry and refresh times come from the
 * clock; accounts and footnotes come from stubs/data/wallet-data.json.
 *
 *   usage: WalletServer PIN [PORT]     (PORT defaults to 18089, the app's URL settings)
 */
package standin;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletServer {
    public static final int DEFAULT_PORT = 18089;
    private static final long HOUR_MS = 3600000L;

    private final HttpServer server;
    private final String pin;
    private final JSONObject data;
    private final SecureRandom random = new SecureRandom();

    public WalletServer(int port, String pin) throws IOException, JSONException {
        this.pin = pin;
        this.data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/data/wallet-data.json")),
                StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    answer(exchange);
                } catch (JSONException | WriterException e) {
                    send(exchange, 500, "text/plain", e.toString());
                }
            }
        });
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException, JSONException, WriterException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JSONObject custDet = new JSONObject();
        if (path.startsWith("/connection-test/")) {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        } else if (path.equals("/wallet/view")) {
            send(exchange, 200, "text/html", "<html><body><h1>Wallet</h1><p>View: "
                    + exchange.getRequestURI().getQuery() + "</p></body></html>");
            return;
        } else if (path.startsWith("/wallet/PIN_AUTH_AND_SHOW_")) {
            if (!pin.equals(form.get("pn"))) {
                sendJson(exchange, error("MW1034", "Invalid PIN<p>The PIN you entered is not correct. Please try again."));
                return;
            }
            JSONObject tokens = new JSONObject();
            tokens.put("ct", orNew(form.get("ct")));
            tokens.put("dt", orNew(form.get("dt")));
            custDet.put("tokens", tokens);
            if (path.endsWith("PAY_NOW")) {
                custDet.put("online", onlineToken(account(null)));
            }
            if (!"N".equals(form.get("ots"))) {
                custDet.put("offline", offlineToken());
            }
            exchange.getResponseHeaders().add("Set-Cookie", "WALLETSESSION=" + newToken() + "; Path=/");
        } else if (path.equals("/wallet/LIST_PAYMENT_ACCOUNTS")) {
            custDet.put("accounts", data.getJSONArray("accounts"));
            custDet.put("footnote", data.getJSONArray("footnote"));
        } else if (path.equals("/wallet/GENERATE_ONLINE_QR_CODE")) {
            JSONObject account = account(form.get("ak"));
            if (account == null) {
                sendJson(exchange, error("MW0022", "Payment Account Not Available<p>Please choose another payment account."));
                return;
            }
            custDet.put("online", onlineToken(account));
        } else if (path.equals("/mba/GET_OFFLINE_QR_CODE")) {
            custDet.put("offline", offlineToken());
        } else {
            send(exchange, 404, "text/plain", "not found");
            return;
        }
        JSONObject answer = new JSONObject();
        answer.put("success", true);
        answer.put("custDet", custDet);
        sendJson(exchange, answer);
    }

    /** The account with this key, or the default account when key is null. */
    private JSONObject account(String key) throws JSONException {
        JSONArray accounts = data.getJSONArray("accounts");
        for (int i = 0; i < accounts.length(); i++) {
            JSONObject account = accounts.getJSONObject(i);
            if (key == null ? "Y".equals(account.optString("default")) : key.equals(account.getString("ak"))) {
                return account;
            }
        }
        return null;
    }

    private JSONObject onlineToken(JSONObject account) throws JSONException, WriterException, IOException {
        JSONObject token = paymentToken("online");
        token.put("account", account);
        token.put("footnote", data.getJSONArray("footnote"));
        return token;
    }

    private JSONObject offlineToken() throws JSONException, WriterException, IOException {
        JSONObject token = paymentToken("offline");
        long now = System.currentTimeMillis();
        token.put("tkex", Long.toString(now + 24 * HOUR_MS));
        token.put("tkref", Long.toString(now + 12 * HOUR_MS));
        return token;
    }

    private JSONObject paymentToken(String type) throws JSONException, WriterException, IOException {
        String value = newToken();
        JSONObject token = new JSONObject();
        token.put("tk", qrCodePng(value));
        token.put("tkty", type);
        token.put("tktxt", value);
        return token;
    }

    private static JSONObject error(String code, String description) throws JSONException {
        JSONObject error = new JSONObject();
        error.put("ec", code);
        error.put("ecd", description);
        JSONObject answer = new JSONObject();
        answer.put("success", false);
        answer.put("error", error);
        return answer;
    }

    /** The text as a QR code, a PNG in Base64. */
    private static String qrCodePng(String text) throws WriterException, IOException {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Base64.getUrlEncoder().encodeToString(png.toByteArray());
    }

    private String newToken() {
        byte[] bytes = new byte[12];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private String orNew(String token) {
        return token == null || token.isEmpty() ? newToken() : token;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void sendJson(HttpExchange exchange, JSONObject json) throws IOException {
        send(exchange, 200, "application/json", json.toString());
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: WalletServer PIN [PORT]");
            System.exit(2);
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT;
        new WalletServer(port, args[0]).start();
        System.out.println("Stand-in wallet server on http://127.0.0.1:" + port + "/ (PIN " + args[0] + ")");
    }
}
