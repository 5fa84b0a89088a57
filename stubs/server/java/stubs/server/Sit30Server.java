// Stands in for the app's server (api.Api, api_chat.ChatApi, the raw posts of inet and PostActivity):
// a small HTTP server on 127.0.0.1:8930 (R.string.HOST) that keeps its state in memory and answers
// each call from it with the JSON names the app's Gson classes read.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * Routes: {@link #route(String, Handler)} binds a path ("/api/chat_v1/add_chat.php"); a path ending
 * with "/" binds everything below it. Other areas put theirs in stubs/server/&lt;Area&gt;Routes.java
 * with a {@code public static void register()} that calls route(); start() calls register() of every
 * *Routes class beside this one. Settings (the staff, ad switches, the offered app version; a valid coupon
 * only where test code sets one) come from stubs/server/sit30-server.properties (or -Dsit30.server.settings=FILE).
 * Run alone: {@code java -cp <gson.jar>:<classes> stubs.server.Sit30Server}.
 */
public class Sit30Server {
    public static final int PORT = 8930;
    /** Answer code of a call without a valid token. */
    public static final int CODE_NO_AUTH = 401;

    public interface Handler {
        void handle(Req r) throws Exception;
    }

    /** One user: the account, its profile and what the calls set on it. */
    public static class User {
        public int id;
        public String account, login, name = "", city = "", bottomText = "", imgPath = "", cupon = "";
        public boolean showVes, showRost;
        public int notif = 1;
        public int lastNotyf;
        public final Map<String, String> info = new HashMap<>();
        public final Map<Integer, Integer> postStatus = new HashMap<>();
        public final Map<String, List<JsonObject>> tables = new HashMap<>();
        public final Map<String, Integer> tableVersion = new HashMap<>();
    }

    public static class Post {
        public int id, idUser, isPro, del;
        public String title, msg, lang;
    }

    public static class Chat {
        public int id, idPost, idUser, idParent, idUserParent;
        public String msg, msgParent, img, imgMin, dt;
    }

    private static final Gson GSON = new Gson();
    private static final Map<String, Handler> ROUTES = new ConcurrentHashMap<>();
    private static HttpServer server;
    public static Properties settings = new Properties();

    // State
    public static final Map<Integer, User> users = new LinkedHashMap<>();
    public static final Map<String, User> byAccount = new HashMap<>();
    public static final Map<String, User> byToken = new HashMap<>();
    public static final Map<String, User> byInstall = new HashMap<>();
    public static final Map<Integer, Post> posts = new LinkedHashMap<>();
    public static final Map<Integer, Chat> chats = new LinkedHashMap<>();
    public static final Map<String, byte[]> files = new HashMap<>();
    public static final Map<String, Integer> siteSessions = new HashMap<>();
    public static final Map<Integer, String> translations = new HashMap<>();
    private static int nextId = 1;

    /** Keeps the uploaded "file" under name and returns the name; without a file answers an error and returns null. */
    static String keepUpload(Req r, String name) throws Exception {
        byte[] f = r.files.get("file");
        if (f == null || f.length == 0) {
            r.json(map("code", 1, "error", "Нет файла"));
            return null;
        }
        files.put(name, f);
        return name;
    }

    public static synchronized int newId() {
        return nextId++;
    }

    public static void route(String path, Handler h) {
        ROUTES.put(path, h);
    }

    public static synchronized void start() {
        if (server != null) return;
        loadSettings();
        registerCore();
        registerAreas();
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (BindException e) {
            System.out.println("Sit30Server: port " + PORT + " in use, another stand-in serves it");
            return;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", Sit30Server::dispatch);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static void main(String[] args) {
        start();
        System.out.println("Sit30Server on http://127.0.0.1:" + PORT + "/");
    }

    private static void loadSettings() {
        File f = new File(System.getProperty("sit30.server.settings", "stubs/server/sit30-server.properties"));
        if (!f.exists()) return;
        try (InputStream in = new FileInputStream(f)) {
            settings.load(new java.io.InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static int setting(String key, int def) {
        return Integer.parseInt(settings.getProperty(key, "" + def).trim());
    }

    /** 1 when the user's e-mail is in the settings' list ("admins" or "moderators", comma-separated), else 0. */
    static int staff(User u, String list) {
        for (String mail : settings.getProperty(list, "").split(",")) {
            if (!mail.trim().isEmpty() && mail.trim().equalsIgnoreCase(u.login)) return 1;
        }
        return 0;
    }

    static boolean isStaff(User u) {
        return staff(u, "admins") + staff(u, "moderators") > 0;
    }

    /** True for staff; to anyone else it answers the refusal of a staff-only call. */
    static boolean staffOnly(Req r, User u) throws Exception {
        if (isStaff(u)) return true;
        r.json(map("code", 1, "error", "Доступно только администраторам и модераторам"));
        return false;
    }

    /** Calls register() of every stubs.server.*Routes class that sits beside this one. */
    private static void registerAreas() {
        try {
            URL here = Sit30Server.class.getResource("Sit30Server.class");
            if (here == null || !"file".equals(here.getProtocol())) return;
            File[] list = new File(here.toURI()).getParentFile().listFiles();
            if (list == null) return;
            for (File c : list) {
                String n = c.getName();
                if (n.endsWith("Routes.class") && !n.contains("$")) {
                    Class.forName("stubs.server." + n.substring(0, n.length() - 6), true, Sit30Server.class.getClassLoader())
                            .getMethod("register").invoke(null);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- request handling ----

    public static class Req {
        public final HttpExchange ex;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        /** The raw body of a request that is neither a form nor multipart (the JSON of synch). */
        public byte[] body = new byte[0];
        boolean answered;

        Req(HttpExchange ex) throws Exception {
            this.ex = ex;
            this.path = ex.getRequestURI().getPath();
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else {
                this.body = body;
            }
        }

        private void parseForm(String s) throws Exception {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8");
                params.putIfAbsent(k, v);
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            String s = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : s.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h);
                String data = part.substring(h + 4);
                if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!m.find()) continue;
                byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=")) {
                    files.put(m.group(1), bytes);
                } else {
                    params.putIfAbsent(m.group(1), new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        public String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int i(String name) {
            try {
                return Integer.parseInt(p(name).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public boolean b(String name) {
            return p(name).equals("true") || p(name).equals("1");
        }

        /** The user of a valid token, or null. */
        public User user() {
            synchronized (Sit30Server.class) {
                return byToken.get(p("token"));
            }
        }

        /** The user of a valid token; without one it answers CODE_NO_AUTH and returns null. */
        public User auth() throws Exception {
            User u = user();
            if (u == null) json(map("code", CODE_NO_AUTH, "error", "Требуется вход в аккаунт"));
            return u;
        }

        public String host() {
            return "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        }

        public void json(Object o) throws Exception {
            json(200, o);
        }

        public void json(int status, Object o) throws Exception {
            send(status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }

        public void send(int status, String type, byte[] data) throws Exception {
            answered = true;
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
            if (data.length > 0) ex.getResponseBody().write(data);
            ex.close();
        }
    }

    private static void dispatch(HttpExchange ex) {
        try {
            Req r = new Req(ex);
            Handler h = ROUTES.get(r.path);
            if (h == null) {
                String best = null;
                for (String k : ROUTES.keySet()) {
                    if (k.endsWith("/") && r.path.startsWith(k) && (best == null || k.length() > best.length())) best = k;
                }
                if (best != null) h = ROUTES.get(best);
            }
            if (h == null) {
                r.json(404, map("code", 404, "error", "no route " + r.path));
                return;
            }
            synchronized (Sit30Server.class) {
                h.handle(r);
            }
            if (!r.answered) r.send(204, "text/plain", new byte[0]);
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                ex.sendResponseHeaders(500, -1);
            } catch (Exception ignore) {
            }
            ex.close();
        }
    }

    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    // ---- sign-in ----

    /** The account a sign-in token names: the payload (sub, email, name) of an unsigned JWT. */
    static JsonObject idToken(String token) {
        try {
            String[] p = token.split("\\.");
            return new JsonParser().parse(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    /** Finds or makes the account's user, binds the install id and issues a new token. */
    public static Map<String, Object> signIn(String account, String login, String name, String install) {
        User u = byAccount.get(account);
        if (u == null) {
            u = new User();
            u.id = newId();
            u.account = account;
            u.login = login;
            u.name = name;
            users.put(u.id, u);
            byAccount.put(account, u);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(token, u);
        byInstall.put(install, u);
        return map("code", 0, "is_auth", 1, "id_user", u.id, "id_id", u.id, "login", u.login, "my_name", u.name,
                "img_dir", "", "img_path", u.imgPath, "is_add_post", 1, "is_admin", staff(u, "admins"),
                "is_moderator", staff(u, "moderators"), "cup", u.cupon, "device", map("token", token));
    }

    // ---- the app's calls ----

    static void registerCore() {
        route("/api/chat_v1/auth.php", r -> {
            JsonObject t = idToken(r.p("token"));
            if (t == null || str(t, "sub").isEmpty()) {
                r.json(401, map("code", CODE_NO_AUTH, "error", "Неверный токен входа"));
                return;
            }
            r.json(signIn(str(t, "iss") + ":" + str(t, "sub"), str(t, "email"), str(t, "name"), r.p("android_id_install")));
        });
        route("/api/ca_v1/auth_huawei.php", r -> {
            JsonObject t = idToken(r.p("token"));
            String account = t != null ? str(t, "iss") + ":" + str(t, "sub") : (r.p("uid").isEmpty() ? "" : "huawei:" + r.p("uid"));
            if (account.isEmpty() || account.endsWith(":")) {
                r.json(401, map("code", CODE_NO_AUTH, "error", "Неверный токен входа"));
                return;
            }
            r.json(signIn(account, t != null ? str(t, "email") : "", t != null ? str(t, "name") : "", r.p("android_id_install")));
        });
        route("/api_sit30/get_user.php", r -> {
            User u = r.user();
            String cup = settings.getProperty("cupon", "");
            boolean valid = u != null && !u.cupon.isEmpty() && u.cupon.equals(cup);
            r.json(map("code", 0, "is_auth", u == null ? 0 : 1, "id_user", u == null ? 0 : u.id,
                    "ads", setting("ads", 2), "time_pause_for_full_ads", setting("time_pause_for_full_ads", 120),
                    "time_change_banner_ads", setting("time_change_banner_ads", 60),
                    "banner_chat_hsize", setting("banner_chat_hsize", 120), "banner_chat", setting("banner_chat", 1),
                    "banner_full_osnov", setting("banner_full_osnov", 1), "banner_full_chat", setting("banner_full_chat", 1),
                    "cupon", valid ? map("cupon", u.cupon) : null));
        });
        route("/api_sit30/setcupon.php", r -> {
            User u = r.auth();
            if (u == null) return;
            String cup = settings.getProperty("cupon", "");
            boolean valid = !cup.isEmpty() && cup.equalsIgnoreCase(r.p("cupon").trim());
            u.cupon = valid ? cup : "";
            r.json(map("code", 0, "is_pro_cupon", valid ? 1 : 0, "cup", u.cupon));
        });
        route("/api_sit30/setinfo.php", r -> {
            User u = r.auth();
            if (u == null) return;
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                if (!e.getKey().equals("token")) u.info.put(e.getKey(), e.getValue());
            }
            r.json(map("code", 0));
        });
        route("/api_sit30/delete_user.php", r -> {
            User u = r.auth();
            if (u == null) return;
            users.remove(u.id);
            byAccount.values().remove(u);
            byToken.values().removeIf(x -> x == u);
            byInstall.values().removeIf(x -> x == u);
            r.json(map("code", 0));
        });
        route("/api/chat_v1/auth_site_session.php", r -> {
            User u = r.auth();
            if (u == null) return;
            if (r.p("session_id").isEmpty()) {
                r.json(map("code", 1, "error", "Сессия не найдена"));
                return;
            }
            siteSessions.put(r.p("session_id"), u.id);
            r.json(map("code", 0, "error", "Вход на сайт выполнен"));
        });
        route("/update/sit30/version.php", r -> r.json(map("code", 0, "data", map(
                "code_version", setting("version_code", 1), "name_version", settings.getProperty("version_name", "1.0"),
                "title", settings.getProperty("version_title", "Обновление"), "note", settings.getProperty("version_note", ""),
                "url", settings.getProperty("version_url", "market://details?id=com.elvetor.sit30")))));
        route("/api/ca_v1/get_translate.php", r -> {
            String text = settings.getProperty("translate_text", "");
            int id = setting("translate_id", 1);
            if (text.isEmpty() || translations.containsKey(id)) {
                r.json(map("code", 1, "error", "Нет фраз для перевода"));
                return;
            }
            r.json(map("code", 0, "text", text, "id", id, "db", settings.getProperty("translate_db", "strings")));
        });
        route("/api/ca_v1/set_translate.php", r -> {
            if (r.auth() == null) return;
            translations.put(r.i("id"), r.p("text"));
            r.json(map("code", 0));
        });
        route("/api/chat_v1/new_name.php", r -> {
            User u = r.auth();
            if (u == null) return;
            u.name = r.p("name");
            u.city = r.p("city");
            u.showVes = r.b("is_show_ves");
            u.showRost = r.b("is_show_rost");
            u.bottomText = r.p("bottom_text");
            r.json(map("code", 0));
        });
        route("/api/chat_v1/set_notif_device.php", r -> {
            User u = r.auth();
            if (u == null) return;
            u.notif = r.i("notif");
            r.json(map("code", 0));
        });
        route("/api/chat_v1/set_avatar.php", r -> {
            User u = r.auth();
            if (u == null) return;
            String name = keepUpload(r, "avatars/" + u.id + "_" + newId() + ".png");
            if (name == null) return;
            u.imgPath = r.host() + name;
            r.json(map("code", 0, "img_path", u.imgPath));
        });
        Handler file = r -> {
            byte[] f = files.get(r.path.substring(1));
            if (f == null) r.json(404, map("code", 404));
            else r.send(200, r.path.endsWith(".txttmp") ? "text/plain" : "image/png", f);
        };
        route("/avatars/", file);
        route("/chat_images/", file);
        route("/visio/", Sit30Server::visio);

        // topics
        route("/api/chat_v1/get_list_posts.php", r -> {
            User u = r.auth();
            if (u == null) return;
            List<Object> data = new ArrayList<>();
            for (Post p : posts.values()) data.add(postJson(p, u));
            r.json(map("code", 0, "cnt_points", ChatRoutes.pointsOf(u.id), "is_add_post", 1, "is_admin", staff(u, "admins"),
                    "is_moderator", staff(u, "moderators"),
                    "my_name", u.name, "my_city", u.city, "is_show_ves", u.showVes, "is_show_rost", u.showRost,
                    "bottom_text", u.bottomText, "data", data));
        });
        route("/api/chat_v1/add_post.php", r -> {
            User u = r.auth();
            if (u == null) return;
            if (r.p("title").trim().isEmpty()) {
                r.json(map("code", 1, "error", "Пустой заголовок"));
                return;
            }
            Post p = new Post();
            p.id = newId();
            p.idUser = u.id;
            p.title = r.p("title");
            p.msg = r.p("msg");
            p.isPro = r.b("is_pro") ? 1 : 0;
            p.lang = r.p("lang");
            posts.put(p.id, p);
            r.json(map("code", 0, "id", p.id));
        });
        route("/api/chat_v1/edit_post.php", r -> {
            User u = r.auth();
            if (u == null) return;
            Post p = ownPost(r, u, r.i("id"));
            if (p == null) return;
            p.title = r.p("title");
            p.msg = r.p("msg");
            p.isPro = r.b("is_pro") ? 1 : 0;
            r.json(map("code", 0));
        });
        route("/api/chat_v1/del_post.php", r -> {
            User u = r.auth();
            if (u == null) return;
            Post p = ownPost(r, u, r.i("id_post"));
            if (p == null) return;
            p.del = 1;
            r.json(map("code", 0));
        });
        route("/api/chat_v1/set_status.php", r -> {
            User u = r.auth();
            if (u == null) return;
            u.postStatus.put(r.i("id_post"), r.i("status"));
            r.json(map("code", 0));
        });
        route("/api/chat_v1/get_post_by_id.php", r -> {
            User u = r.auth();
            if (u == null) return;
            Post p = posts.get(r.i("id_post"));
            if (p == null || p.del == 1) {
                r.json(map("code", 1, "error", "Тема не найдена"));
                return;
            }
            r.json(map("code", 0, "id_post", p.id, "title", p.title, "post_msg", p.msg, "is_admin", staff(u, "admins"),
                    "is_moderator", staff(u, "moderators")));
        });

        // chat messages
        // get_list_chat.php: ChatRoutes, with the marks it keeps
        route("/api/chat_v1/add_chat.php", r -> addChat(r, null, null));
        route("/api/chat_v1/add_chat_images.php", r -> addChat(r, r.p("img"), r.p("img_min")));
        route("/api/chat_v1/upload_photo.php", r -> {
            User u = r.auth();
            if (u == null) return;
            String name = keepUpload(r, "chat_images/" + newId() + ".png");
            if (name == null) return;
            r.json(map("code", 0, "img", r.host() + name, "img_min", r.host() + name));
        });
        route("/api/chat_v1/edit_chat.php", r -> {
            User u = r.auth();
            if (u == null) return;
            Chat c = ownChat(r, u, false);
            if (c == null) return;
            c.msg = r.p("msg");
            r.json(map("code", 0));
        });
        route("/api/chat_v1/del_chat.php", r -> {
            User u = r.auth();
            if (u == null) return;
            Chat c = ownChat(r, u, true);
            if (c == null) return;
            chats.remove(c.id);
            r.json(map("code", 0));
        });
        route("/api/chat_v1/get_notyf_chat.php", r -> {
            User u = r.user();
            if (u == null) {
                r.json(401, map("code", CODE_NO_AUTH, "error", "Требуется вход в аккаунт"));
                return;
            }
            List<Object> out = new ArrayList<>();
            for (Chat c : chats.values()) {
                Post p = posts.get(c.idPost);
                if (c.id > u.lastNotyf && c.idUser != u.id && p != null && u.postStatus.getOrDefault(p.id, 1) == 1) {
                    User w = users.get(c.idUser);
                    out.add(map("id_post", p.id, "id_chat", c.id, "title", p.title, "post_msg", p.msg,
                            "name", w == null ? "" : w.name, "msg", c.msg, "is_admin", staff(u, "admins"),
                            "is_moderator", staff(u, "moderators")));
                }
                if (c.idUser != u.id) u.lastNotyf = Math.max(u.lastNotyf, c.id);
            }
            r.json(out);
        });
        route("/api/chat_v1/get_notyf_me_chat.php", r -> {
            User u = r.auth();
            if (u == null) return;
            Chat c = chats.get(r.i("id_chat"));
            Post p = c == null ? null : posts.get(c.idPost);
            if (p == null) {
                r.json(map("code", 1, "error", "Сообщение не найдено"));
                return;
            }
            User w = users.get(c.idUser);
            r.json(map("code", 0, "id_post", p.id, "title", p.title, "post_msg", p.msg, "is_admin", staff(u, "admins"),
                    "is_moderator", staff(u, "moderators"), "name", w == null ? "" : w.name, "msg", c.msg));
        });

        // diary sync (inet.getPost to R.string.GET_SYNCH)
        route("/api_sit30/synch.php", Sit30Server::synch);
    }

    /** The topic, when it is the user's own or the user is staff; otherwise answers the refusal and returns null. */
    static Post ownPost(Req r, User u, int id) throws Exception {
        Post p = posts.get(id);
        if (p == null) {
            r.json(map("code", 1, "error", "Тема не найдена"));
            return null;
        }
        if (p.idUser != u.id && !staffOnly(r, u)) return null;
        return p;
    }

    /** The message, when it is the user's own (or staffToo and the user is staff); otherwise answers the refusal and returns null. */
    static Chat ownChat(Req r, User u, boolean staffToo) throws Exception {
        Chat c = chats.get(r.i("id_chat"));
        if (c == null || c.idUser != u.id && !staffToo) {
            r.json(map("code", 1, "error", "Сообщение не найдено"));
            return null;
        }
        if (c.idUser != u.id && !staffOnly(r, u)) return null;
        return c;
    }

    static Map<String, Object> postJson(Post p, User u) {
        return map("id", p.id, "title", p.title, "msg", p.msg, "is_pro", p.isPro, "del", p.del,
                "enabled", u.postStatus.getOrDefault(p.id, 1), "is_edit_user_moderator", p.idUser == u.id || isStaff(u));
    }

    static void addChat(Req r, String img, String imgMin) throws Exception {
        User u = r.auth();
        if (u == null) return;
        if (ChatRoutes.banned.contains(u.id)) {
            r.json(map("code", 1, "error", "Вы заблокированы в чате"));
            return;
        }
        Post p = posts.get(r.i("id_post"));
        if (p == null || p.del == 1) {
            r.json(map("code", 1, "error", "Тема не найдена"));
            return;
        }
        if (r.p("msg").trim().isEmpty() && (img == null || img.isEmpty())) {
            r.json(map("code", 1, "error", "Пустое сообщение"));
            return;
        }
        Chat c = new Chat();
        c.id = newId();
        c.idPost = p.id;
        c.idUser = u.id;
        c.msg = r.p("msg");
        c.idParent = r.i("id_parent");
        c.idUserParent = r.i("id_user_parent");
        c.msgParent = r.p("msg_parent");
        c.img = img;
        c.imgMin = imgMin;
        c.dt = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        chats.put(c.id, c);
        r.json(map("code", 0, "id", c.id));
    }

    static Map<String, Object> chatJson(Chat c, User me) {
        User w = users.get(c.idUser);
        Chat parent = chats.get(c.idParent);
        User pw = parent == null ? users.get(c.idUserParent) : users.get(parent.idUser);
        Map<String, Object> m = map("id", c.id, "msg", c.msg, "name", w == null ? "" : w.name, "city", w == null ? "" : w.city,
                "id_user", c.idUser, "img_path", w == null ? "" : w.imgPath, "dt", c.dt, "is_owner", c.idUser == me.id,
                "is_edit", c.idUser == me.id, "id_parent", c.idParent, "id_user_parent", c.idUserParent,
                "msg_parent", c.msgParent, "name_parent", pw == null ? "" : pw.name,
                "is_show_ves", w != null && w.showVes, "is_show_rost", w != null && w.showRost, "tip", 1,
                // as setinfo.php received them ("72.5"); ObjChat reads rost as a whole number
                "ves", w == null ? null : w.info.get("ves"), "super_ves", w == null ? null : w.info.get("super_ves"),
                "rost", w == null ? 0 : (int) Double.parseDouble(w.info.getOrDefault("rost", "0")));
        if (c.img != null && !c.img.isEmpty()) {
            m.put("tip", 2);
            m.put("img_chat_json", c.img);
            m.put("img_chat_min_json", c.imgMin);
            JsonArray a = new JsonParser().parse(c.img).getAsJsonArray();
            JsonArray b = new JsonParser().parse(c.imgMin).getAsJsonArray();
            if (a.size() > 0) m.put("img_chat", a.get(0).getAsJsonObject().get("path").getAsString());
            if (b.size() > 0) m.put("img_chat_min", b.get(0).getAsJsonObject().get("path").getAsString());
        }
        return m;
    }

    /** The fields each synced table's server rows carry, with their empty values. */
    static final Map<String, Object[]> SYNCH_FIELDS = new HashMap<>();

    static {
        SYNCH_FIELDS.put("meals", new Object[]{"del", 0, "date_create", "", "name", "", "time_vib", "", "tip", 1});
        SYNCH_FIELDS.put("dnevnik", new Object[]{"del", 0, "date", "", "date_create", "", "name", "", "id_meals", 0,
                "id_prod", 0, "gr", 0, "b", 0, "g", 0, "u", 0, "kkal", 0, "tip", 1, "is_apply", 0});
    }

    /**
     * {"table","version",table:[rows]}: tip_edit 1 rows are stored under a new id_out (the answer
     * echoes the device's id), tip_edit 2 rows update theirs; each store raises the table's version.
     * Rows stored after the device's version that it did not send come back whole as tip_edit 3.
     */
    static void synch(Req r) throws Exception {
        User u = r.auth();
        if (u == null) return;
        JsonObject in = new JsonParser().parse(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject();
        String table = in.get("table").getAsString();
        Object[] fields = SYNCH_FIELDS.get(table);
        if (fields == null) {
            r.json(map("code", 1, "error", "Неизвестная таблица " + table));
            return;
        }
        int since = in.has("version") ? in.get("version").getAsInt() : 0;
        List<JsonObject> rows = u.tables.computeIfAbsent(table, k -> new ArrayList<>());
        int version = u.tableVersion.getOrDefault(table, 0);
        List<Object> data = new ArrayList<>();
        List<Integer> sent = new ArrayList<>();
        JsonArray items = in.has(table) ? in.getAsJsonArray(table) : new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            int tipEdit = item.get("tip_edit").getAsInt();
            JsonObject row = null;
            if (tipEdit == 1) {
                row = new JsonObject();
                for (int i = 0; i < fields.length; i += 2) row.add((String) fields[i], GSON.toJsonTree(fields[i + 1]));
                row.addProperty("id_out", newId());
                rows.add(row);
            } else if (tipEdit == 2) {
                for (JsonObject x : rows) if (x.get("id_out").getAsInt() == item.get("id_out").getAsInt()) row = x;
            }
            if (row == null) continue;
            for (int i = 0; i < fields.length; i += 2) {
                String k = (String) fields[i];
                if (item.has(k) && !item.get(k).isJsonNull()) row.add(k, item.get(k));
            }
            row.addProperty("version_out", ++version);
            sent.add(row.get("id_out").getAsInt());
            Map<String, Object> ack = map("tip_edit", tipEdit, "id_out", row.get("id_out").getAsInt(), "version_out", version);
            if (tipEdit == 1) ack.put("id", item.get("id").getAsInt());
            data.add(ack);
        }
        for (JsonObject row : rows) {
            if (row.get("version_out").getAsInt() > since && !sent.contains(row.get("id_out").getAsInt())) {
                JsonObject full = row.deepCopy();
                full.addProperty("tip_edit", 3);
                data.add(full);
            }
        }
        u.tableVersion.put(table, version);
        r.json(map("code", 0, "data", data, "new_version", version));
    }

    /** Body pictures for VisioActivity: visio/&lt;man|girl&gt;/body/sit_visio_girl_layers_&lt;shadow|base&gt;_NN.pngtmp, tip.txttmp. */
    static void visio(Req r) throws Exception {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("/visio/(man|girl)/(tip\\.txttmp|body/sit_visio_girl_layers_(shadow|base)_(\\d\\d)\\.pngtmp)").matcher(r.path);
        if (!m.matches() || (m.group(4) != null && (Integer.parseInt(m.group(4)) < 3 || Integer.parseInt(m.group(4)) > 49))) {
            r.json(404, map("code", 404));
            return;
        }
        if (m.group(3) == null) {
            r.send(200, "text/plain", m.group(1).getBytes(StandardCharsets.UTF_8));
            return;
        }
        // One solid figure each: grey shadow, blue (man) or pink (girl) body, wider for a higher number.
        int n = Integer.parseInt(m.group(4));
        BufferedImage img = new BufferedImage(200, 400, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(m.group(3).equals("shadow") ? new Color(0x80, 0x80, 0x80, 0x80)
                : m.group(1).equals("man") ? new Color(0x42, 0x7A, 0xD8) : new Color(0xE0, 0x5A, 0x8C));
        int w = 40 + n * 3;
        g.fillOval(100 - w / 2, 20, w, 360);
        g.dispose();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bos);
        r.send(200, "image/png", bos.toByteArray());
    }
}
