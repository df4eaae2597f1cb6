// Stand-in for the app's backend (not available): one parsed request (JSON body or multipart form, token header).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {
    public static class Part {
        public String name, fileName, contentType;
        public byte[] bytes;
    }

    public final String path;
    public final Db db;
    public JsonObject body = new JsonObject();
    public String token;
    public final Map<String, String> fields = new LinkedHashMap<>();
    public final List<Part> files = new ArrayList<>();

    public Req(Db db, String path, String token, String contentType, byte[] raw) {
        this.db = db;
        this.path = path;
        this.token = token;
        if (contentType != null && contentType.toLowerCase().startsWith("multipart/")) {
            parseMultipart(contentType, raw);
        } else if (raw.length > 0) {
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) body = JsonParser.parseString(text).getAsJsonObject();
        }
        if ((this.token == null || this.token.isEmpty()) && has("token")) this.token = s("token");
    }

    public boolean has(String k) {
        JsonElement e = body.get(k);
        return (e != null && !e.isJsonNull()) || fields.containsKey(k);
    }

    /** String value (numbers as text), null when absent or JSON null. Multipart text fields too. */
    public String s(String k) {
        JsonElement e = body.get(k);
        if (e == null || e.isJsonNull()) return fields.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public BigDecimal dec(String k) {
        String v = s(k);
        if (v == null || v.trim().isEmpty()) throw new Refuse("缺少参数" + k);
        try {
            return new BigDecimal(v.trim());
        } catch (NumberFormatException ex) {
            throw new Refuse("参数" + k + "格式错误");
        }
    }

    public double d(String k) {
        return dec(k).doubleValue();
    }

    public int i(String k) {
        return dec(k).intValue();
    }

    /** int value or the given default when absent/blank. */
    public int i(String k, int def) {
        String v = s(k);
        return v == null || v.trim().isEmpty() ? def : i(k);
    }

    public Db.User user() {
        Db.User u = db.userByToken(token);
        if (u == null) throw new Refuse("请先登录");
        return u;
    }

    private void parseMultipart(String contentType, byte[] raw) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2;
            int next = indexOf(raw, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            int end = next - 2;
            byte[] content = new byte[Math.max(0, end - (headEnd + 4))];
            System.arraycopy(raw, headEnd + 4, content, 0, content.length);
            Part part = new Part();
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = param(line, "name");
                    part.fileName = param(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            part.bytes = content;
            if (part.fileName != null) files.add(part);
            else if (part.name != null) fields.put(part.name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String param(String line, String key) {
        for (String p : line.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
