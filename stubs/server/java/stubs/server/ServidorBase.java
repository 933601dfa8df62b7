package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * What both stand-in servers share: a JDK HttpServer on a free loopback port, form fields of the query and
 * the body, and answers that are always HTTP 200 (compact UTF-8 JSON, a PNG or a small HTML page).
 */
public abstract class ServidorBase {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private volatile HttpServer http;

    /** Answers one request. path is lower-cased with repeated slashes collapsed; form keeps repeated keys in order. */
    protected abstract Object responder(String path, Map<String, List<String>> form, HttpExchange ex) throws Exception;

    public void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::atender);
        http.start();
    }

    /** Not synchronized: stop() waits for the dispatcher, which may be waiting for the state lock. */
    public void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** Base URL without a trailing slash, e.g. http://127.0.0.1:41234 */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void atender(HttpExchange ex) throws IOException {
        byte[] corpo;
        String tipo = "application/json; charset=utf-8";
        try {
            String uri = ex.getRequestURI().toString(); // as sent: getRawPath() would take "//api/..." for an authority
            int q = uri.indexOf('?');
            String path = (q < 0 ? uri : uri.substring(0, q)).replaceAll("/+", "/").toLowerCase(Locale.ROOT);
            Map<String, List<String>> form = new LinkedHashMap<>();
            ler(q < 0 ? null : uri.substring(q + 1), form);
            ler(new String(ex.getRequestBody().readAllBytes(), UTF_8), form);
            Object r;
            synchronized (this) { r = responder(path, form, ex); }
            if (r instanceof byte[]) { corpo = (byte[]) r; tipo = "image/png"; }
            else if (r instanceof String) { corpo = ((String) r).getBytes(UTF_8); tipo = "text/html; charset=utf-8"; }
            else corpo = GSON.toJson((JsonElement) r).getBytes(UTF_8);
        } catch (Exception e) {
            corpo = GSON.toJson(o("status", "fail", "message", String.valueOf(e))).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", tipo);
        ex.sendResponseHeaders(200, corpo.length);
        ex.getResponseBody().write(corpo);
        ex.close();
    }

    /** application/x-www-form-urlencoded; a value that is not valid percent-encoding is kept as sent. */
    private static void ler(String texto, Map<String, List<String>> form) {
        if (texto == null || texto.isEmpty()) return;
        for (String par : texto.split("&")) {
            int i = par.indexOf('=');
            String k = decodificar(i < 0 ? par : par.substring(0, i)), v = i < 0 ? "" : decodificar(par.substring(i + 1));
            form.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String decodificar(String s) {
        try { return URLDecoder.decode(s, UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    static String campo(Map<String, List<String>> form, String k) {
        List<String> v = form.get(k);
        return v == null ? null : v.get(0);
    }

    static JsonObject carregar(File arquivo) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(arquivo.toPath()), UTF_8)).getAsJsonObject();
    }

    /** JSON object from key/value pairs, in order. */
    static JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) r.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return r;
    }

    /** Minutes from now (as the data files give them) to epoch milliseconds. */
    static long minutos(JsonElement m) {
        return System.currentTimeMillis() + m.getAsLong() * 60000L;
    }

    static String data(long ms, String padrao) {
        return new SimpleDateFormat(padrao).format(new Date(ms));
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** A 16x16 PNG of one colour. */
    static byte[] png(int rgb) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
