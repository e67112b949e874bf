// Stand-in for the maker's resource API server: tags of tags.json, paged, with solid-colour PNG placeholders.
package resserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import stark.common.bean.StkResBean;

public class ResServer {
    static class Tag {
        String hashid;
        String name;
        int count;
        int hue;
        int w = 360;
        int h = 640;
        List<Tag> children = new ArrayList<>();
    }

    private static final Gson GSON = new Gson();
    private static final Map<String, Tag> TAGS = new HashMap<>();
    private static HttpServer sServer;
    private static String sBase;

    public static synchronized String start() throws IOException {
        if (sServer != null) {
            return sBase;
        }
        Tag[] tags = GSON.fromJson(new InputStreamReader(ResServer.class.getResourceAsStream("/resserver/tags.json"), StandardCharsets.UTF_8), Tag[].class);
        for (Tag tag : tags) {
            TAGS.put(tag.hashid, tag);
            for (Tag child : tag.children) {
                TAGS.put(child.hashid, child);
            }
        }
        sServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        sServer.createContext("/", ResServer::handle);
        sServer.start();
        sBase = "http://127.0.0.1:" + sServer.getAddress().getPort();
        System.setProperty("stk.res.base", sBase);
        return sBase;
    }

    // GET /api/tag/{getTagResourceList|getChildTagAndResource}/{hashid}?page=&pageSize=, /img/{hashid}/{i}.png, /thumb/{hashid}/{i}.png
    private static void handle(HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().split("/");
        byte[] body = null;
        String type = "application/json";
        if (parts.length == 5 && parts[1].equals("api") && parts[2].equals("tag") && TAGS.containsKey(parts[4])) {
            Tag tag = TAGS.get(parts[4]);
            Map<String, String> query = new HashMap<>();
            String raw = ex.getRequestURI().getQuery();
            for (String kv : raw == null ? new String[0] : raw.split("&")) {
                String[] pair = kv.split("=", 2);
                query.put(pair[0], pair.length > 1 ? pair[1] : "");
            }
            int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
            int size = Integer.parseInt(query.getOrDefault("pageSize", "20"));
            Object data = null;
            if (parts[3].equals("getTagResourceList")) {
                data = page(tag, page, size);
            } else if (parts[3].equals("getChildTagAndResource")) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Tag child : tag.children) {
                    Map<String, Object> map = new LinkedHashMap<>();
                    map.put("hashid", child.hashid);
                    map.put("name", child.name);
                    map.put("resList", page(child, 1, size));
                    list.add(map);
                }
                data = list;
            }
            body = data == null ? null : GSON.toJson(data).getBytes(StandardCharsets.UTF_8);
        } else if (parts.length == 4 && (parts[1].equals("img") || parts[1].equals("thumb")) && TAGS.containsKey(parts[2])) {
            Tag tag = TAGS.get(parts[2]);
            int i = Integer.parseInt(parts[3].replace(".png", ""));
            if (i >= 0 && i < tag.count) {
                int scale = parts[1].equals("img") ? 1 : 2;
                BufferedImage img = new BufferedImage(tag.w / scale, tag.h / scale, BufferedImage.TYPE_INT_RGB);
                int rgb = Color.HSBtoRGB(tag.hue / 360f + i * 0.618034f, 0.6f, 0.9f);
                for (int y = 0; y < img.getHeight(); y++) {
                    for (int x = 0; x < img.getWidth(); x++) {
                        img.setRGB(x, y, rgb);
                    }
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "png", out);
                body = out.toByteArray();
                type = "image/png";
            }
        }
        int code = body == null ? 404 : 200;
        if (body == null) {
            body = "not found".getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static List<StkResBean> page(Tag tag, int page, int size) {
        List<StkResBean> list = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(page * size, tag.count); i++) {
            String path = "/" + tag.hashid + "/" + i + ".png";
            list.add(new StkResBean(sBase + "/img" + path, sBase + "/thumb" + path, tag.name + " " + (i + 1)));
        }
        return list;
    }
}
