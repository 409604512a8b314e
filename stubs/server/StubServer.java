// A stand-in for the app's unreachable web servers (uploads.example/upload_api and
// api.notices.example/send_notice), written for this project: one small HTTPS server on the JDK's
// com.sun.net.httpserver, no libraries. Run: java stubs/server/StubServer.java [port] [keystore] [password]
// (or env STUB_PORT, STUB_KEYSTORE, STUB_KEYSTORE_PASSWORD); stubs/start-server.sh does it all.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

    // ---- state (guarded by LOCK) ----
    static final Object LOCK = new Object();
    static final Map<String, byte[]> uploads = new HashMap<>();
    static final Map<String, String> uploadTypes = new HashMap<>();
    static int uploadCount;
    static Map<String, Object> lastUpload;                       // null until the first upload
    static final List<Map<String, Object>> notices = new ArrayList<>();
    static final Map<String, Set<String>> readByUser = new HashMap<>(); // user_id -> read notice ids
    static int nextNoticeId = 1;
    static final List<Object> pushes = new ArrayList<>();

    static String uploadBase;                                     // https://uploads.example[:port]

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(arg(args, 0, "STUB_PORT", "443"));
        String keystore = arg(args, 1, "STUB_KEYSTORE", ".stub-server/keystore.p12");
        String password = arg(args, 2, "STUB_KEYSTORE_PASSWORD", "changeit");
        uploadBase = "https://uploads.example" + (port == 443 ? "" : ":" + port);

        KeyStore ks = KeyStore.getInstance(new File(keystore), password.toCharArray()); // PKCS12 or JKS
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", StubServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("StubServer listening on https://127.0.0.1:" + port + " (key store " + keystore + ")");
    }

    static String arg(String[] args, int i, String env, String def) {
        if (args.length > i && !args[i].isEmpty()) return args[i];
        String v = System.getenv(env);
        return v != null && !v.isEmpty() ? v : def;
    }

    // ---- routing ----
    static void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            System.out.println(method + " " + ex.getRequestURI() + " (" + body.length + " bytes)");
            if (path.startsWith("/uploads/") && method.equals("GET")) {
                serveUpload(ex, path.substring("/uploads/".length()));
                return;
            }
            String post = method.equals("POST") ? path : null;
            String get = method.equals("GET") ? path : null;
            Object answer;
            if ("/upload_api/upload.php".equals(post)) answer = upload(ex, body);
            else if ("/upload_api/last_upload.php".equals(get)) answer = lastUpload();
            else if ("/send_notice/add_notice.php".equals(post)) answer = addNotice(jsonBody(body));
            else if ("/send_notice/get_notices.php".equals(get)) answer = getNotices(query(ex).get("user_id"));
            else if ("/send_notice/mark_notice_read.php".equals(post)) answer = markRead(jsonBody(body));
            else if ("/send_notice/send_notification.php".equals(post)) answer = sendNotification(jsonBody(body));
            else if ("/send_notice/sent_notifications.php".equals(get)) answer = sentNotifications();
            else if ("/send_notice/reset.php".equals(post)) answer = reset();
            else {
                send(ex, 404, "application/json", Json.write(fail("no such endpoint: " + method + " " + path)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", Json.write(answer).getBytes(StandardCharsets.UTF_8));
        } catch (BadRequest e) {
            send(ex, 400, "application/json; charset=utf-8", Json.write(fail(e.getMessage())).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", Json.write(fail(String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static class BadRequest extends Exception {
        BadRequest(String m) { super(m); }
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> fail(String error) {
        return obj("success", false, "error", error);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> jsonBody(byte[] body) throws BadRequest {
        Object v;
        try {
            v = Json.parse(new String(body, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            throw new BadRequest("body is not JSON: " + e.getMessage());
        }
        if (!(v instanceof Map)) throw new BadRequest("body is not a JSON object");
        return (Map<String, Object>) v;
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /** A JSON value as text: strings as they are, numbers/booleans printed, null and "" as null. */
    static String text(Object v) {
        if (v == null) return null;
        String s = v instanceof Double && (Double) v == Math.rint((Double) v) ? String.valueOf(((Double) v).longValue()) : String.valueOf(v);
        return s.isEmpty() ? null : s;
    }

    // ---- uploads ----
    static Object upload(HttpExchange ex, byte[] body) throws Exception {
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher m = ct == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (ct == null || !ct.toLowerCase().startsWith("multipart/form-data") || !m.find()) {
            return obj("status", "error", "message", "expected multipart/form-data");
        }
        List<Map<String, Object>> parts = multipart(body, m.group(1));
        List<Object> described = new ArrayList<>();
        Map<String, Object> image = null;
        for (Map<String, Object> p : parts) {
            byte[] data = (byte[]) p.get("data");
            described.add(obj("name", p.get("name"), "filename", p.get("filename"), "type", p.get("type"),
                    "size", (long) data.length, "sha256", sha256(data), "base64", Base64.getEncoder().encodeToString(data)));
            if ("image".equals(p.get("name")) && image == null) image = p;
        }
        synchronized (LOCK) {
            uploadCount++;
            Map<String, Object> answer;
            if (image == null) {
                answer = obj("status", "error", "message", "no image part in the upload");
            } else {
                String original = p(image.get("filename"), "image");
                String name = uploadCount + "_" + original.replaceAll("[^A-Za-z0-9._-]", "_");
                uploads.put(name, (byte[]) image.get("data"));
                uploadTypes.put(name, p(image.get("type"), "application/octet-stream"));
                answer = obj("status", "success", "url", uploadBase + "/uploads/" + name);
            }
            lastUpload = obj("success", true, "uploads", (long) uploadCount, "answer", answer, "parts", described);
            return answer;
        }
    }

    static String p(Object v, String def) {
        return v == null || v.toString().isEmpty() ? def : v.toString();
    }

    /** Splits a multipart/form-data body into parts: name, filename, type (may be null) and data. */
    static List<Map<String, Object>> multipart(byte[] body, String boundary) {
        List<Map<String, Object>> parts = new ArrayList<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start = skipCrlf(body, start);
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            else if (end >= 1 && body[end - 1] == '\n') end -= 1;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int dataStart = headerEnd + 4;
            if (headerEnd < 0 || headerEnd > end) {
                headerEnd = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start);
                dataStart = headerEnd + 2;
            }
            if (headerEnd >= 0 && headerEnd <= end) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                Map<String, Object> part = obj("name", null, "filename", null, "type", null);
                for (String line : headers.split("\r?\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        part.put("name", headerParam(line, "name"));
                        part.put("filename", headerParam(line, "filename"));
                    } else if (lower.startsWith("content-type:")) {
                        part.put("type", line.substring(line.indexOf(':') + 1).trim());
                    }
                }
                byte[] data = new byte[Math.max(0, end - dataStart)];
                System.arraycopy(body, dataStart, data, 0, data.length);
                part.put("data", data);
                parts.add(part);
            }
            pos = next;
        }
        return parts;
    }

    static String headerParam(String line, String key) {
        Matcher m = Pattern.compile("(?i)(?:^|[;\\s])" + key + "=(\"([^\"]*)\"|([^;\\s]*))").matcher(line);
        return m.find() ? (m.group(2) != null ? m.group(2) : m.group(3)) : null;
    }

    static int skipCrlf(byte[] b, int i) {
        if (i < b.length && b[i] == '\r') i++;
        if (i < b.length && b[i] == '\n') i++;
        return i;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String sha256(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    static void serveUpload(HttpExchange ex, String name) throws IOException {
        byte[] data;
        String type;
        synchronized (LOCK) {
            data = uploads.get(URLDecoder.decode(name, StandardCharsets.UTF_8));
            type = uploadTypes.get(URLDecoder.decode(name, StandardCharsets.UTF_8));
        }
        if (data == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, type, data);
    }

    static Object lastUpload() {
        synchronized (LOCK) {
            return lastUpload != null ? lastUpload : obj("success", true, "uploads", 0L, "answer", null, "parts", new ArrayList<>());
        }
    }

    // ---- notices ----
    static Object addNotice(Map<String, Object> in) {
        String title = text(in.get("title"));
        if (title == null) return fail("title is required");
        synchronized (LOCK) {
            String id = String.valueOf(nextNoticeId++);
            String date = text(in.get("create_date"));
            if (date == null) date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            String special = text(in.get("special_use"));
            notices.add(obj("id", id, "title", title, "message", p(text(in.get("message")), ""),
                    "create_date", date, "special_use", special == null ? "" : special,
                    "user_id", text(in.get("user_id"))));
            return obj("success", true, "id", id);
        }
    }

    /** The notices user may see: every notice without a user_id, and those added for that user. */
    static boolean visible(Map<String, Object> notice, String user) {
        Object owner = notice.get("user_id");
        return owner == null || owner.equals(user);
    }

    static Object getNotices(String user) {
        if (user == null || user.isEmpty()) return fail("user_id is required");
        synchronized (LOCK) {
            Set<String> read = readByUser.getOrDefault(user, Set.of());
            List<Object> list = new ArrayList<>();
            for (int i = notices.size() - 1; i >= 0; i--) {   // newest first
                Map<String, Object> n = notices.get(i);
                if (!visible(n, user)) continue;
                list.add(obj("id", n.get("id"), "title", n.get("title"), "message", n.get("message"),
                        "create_date", n.get("create_date"), "is_read", read.contains((String) n.get("id")),
                        "special_use", n.get("special_use")));
            }
            return obj("success", true, "notices", list);
        }
    }

    static Object markRead(Map<String, Object> in) {
        String user = text(in.get("user_id"));
        String id = text(in.get("notice_id"));
        if (user == null) return fail("user_id is required");
        if (id == null) return fail("notice_id is required");
        synchronized (LOCK) {
            Set<String> read = readByUser.computeIfAbsent(user, k -> new HashSet<>());
            if (id.equals("all")) {
                for (Map<String, Object> n : notices) if (visible(n, user)) read.add((String) n.get("id"));
                return obj("success", true);
            }
            for (Map<String, Object> n : notices) {
                if (n.get("id").equals(id) && visible(n, user)) {
                    read.add(id);
                    return obj("success", true);
                }
            }
            return fail("unknown notice: " + id);
        }
    }

    // ---- pushes ----
    static Object sendNotification(Map<String, Object> in) {
        synchronized (LOCK) {
            pushes.add(in);
            return obj("success", true);
        }
    }

    static Object sentNotifications() {
        synchronized (LOCK) {
            return new ArrayList<>(pushes);
        }
    }

    static Object reset() {
        synchronized (LOCK) {
            uploads.clear();
            uploadTypes.clear();
            uploadCount = 0;
            lastUpload = null;
            notices.clear();
            readByUser.clear();
            nextNoticeId = 1;
            pushes.clear();
            return obj("success", true);
        }
    }

    // ---- a small JSON reader/writer: objects (LinkedHashMap), arrays (ArrayList), String,
    // Long/Double, Boolean, null ----
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json p = new Json(text);
            Object v = p.value();
            p.ws();
            if (p.i != p.s.length()) throw p.err("trailing text");
            return v;
        }

        private RuntimeException err(String what) {
            return new IllegalArgumentException(what + " at " + i);
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw err("unexpected end");
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                ws();
                if (peek('}')) return m;
                do {
                    ws();
                    if (i >= s.length() || s.charAt(i) != '"') throw err("expected a key");
                    String k = string();
                    ws();
                    expect(':');
                    m.put(k, value());
                    ws();
                } while (peek(','));
                expect('}');
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (peek(']')) return l;
                do {
                    l.add(value());
                    ws();
                } while (peek(','));
                expect(']');
                return l;
            }
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
            if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String num = s.substring(start, i);
            if (num.isEmpty()) throw err("unexpected character '" + c + "'");
            try {
                return num.matches("-?\\d+") ? (Object) Long.valueOf(num) : (Object) Double.valueOf(num);
            } catch (NumberFormatException e) {
                throw err("bad number " + num);
            }
        }

        private boolean peek(char c) {
            if (i < s.length() && s.charAt(i) == c) {
                i++;
                return true;
            }
            return false;
        }

        private void expect(char c) {
            if (!peek(c)) throw err("expected '" + c + "'");
        }

        private String string() {
            i++; // opening quote
            StringBuilder sb = new StringBuilder();
            while (true) {
                if (i >= s.length()) throw err("unterminated string");
                char c = s.charAt(i++);
                if (c == '"') return sb.toString();
                if (c != '\\') {
                    sb.append(c);
                    continue;
                }
                if (i >= s.length()) throw err("unterminated string");
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': sb.append('\n'); break;
                    case 't': sb.append('\t'); break;
                    case 'r': sb.append('\r'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'u':
                        if (i + 4 > s.length()) throw err("bad \\u escape");
                        sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                        break;
                    default: sb.append(e); // \" \\ \/
                }
            }
        }

        static String write(Object v) {
            StringBuilder sb = new StringBuilder();
            write(v, sb);
            return sb.toString();
        }

        private static void write(Object v, StringBuilder sb) {
            if (v == null) {
                sb.append("null");
            } else if (v instanceof Boolean || v instanceof Long || v instanceof Integer) {
                sb.append(v);
            } else if (v instanceof Double) {
                double d = (Double) v;
                sb.append(d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) : String.valueOf(d));
            } else if (v instanceof Map) {
                sb.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    if (!first) sb.append(',');
                    first = false;
                    quote(String.valueOf(e.getKey()), sb);
                    sb.append(':');
                    write(e.getValue(), sb);
                }
                sb.append('}');
            } else if (v instanceof List) {
                sb.append('[');
                boolean first = true;
                for (Object o : (List<?>) v) {
                    if (!first) sb.append(',');
                    first = false;
                    write(o, sb);
                }
                sb.append(']');
            } else {
                quote(String.valueOf(v), sb);
            }
        }

        private static void quote(String str, StringBuilder sb) {
            sb.append('"');
            for (int k = 0; k < str.length(); k++) {
                char c = str.charAt(k);
                switch (c) {
                    case '"': sb.append("\\\""); break;
                    case '\\': sb.append("\\\\"); break;
                    case '\n': sb.append("\\n"); break;
                    case '\r': sb.append("\\r"); break;
                    case '\t': sb.append("\\t"); break;
                    default:
                        if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                        else sb.append(c);
                }
            }
            sb.append('"');
        }
    }
}
