// Stands in for the chat calls of ChatActivity that Sit30Server lacks: like, favourite, points (set_*),
// complaint (appeal), ban and block (staff only: Sit30Server.staffOnly); and the message list with what
// they change (counts, flags).
package stubs.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChatRoutes {

    /** Per message id: the users who liked it, put it in favourites, gave it a point. */
    public static final Map<Integer, Set<Integer>> likes = new HashMap<>();
    public static final Map<Integer, Set<Integer>> favs = new HashMap<>();
    public static final Map<Integer, Set<Integer>> points = new HashMap<>();
    /** Users banned from the chat; per user, the users whose messages they blocked. */
    public static final Set<Integer> banned = new HashSet<>();
    public static final Map<Integer, Set<Integer>> blocked = new HashMap<>();
    /** Complaints as sent (appeal.php). */
    public static final List<Map<String, String>> appeals = new ArrayList<>();

    public static void register() {
        Sit30Server.route("/api/chat_v1/set_like.php", r -> mark(r, likes));
        Sit30Server.route("/api/chat_v1/set_fav.php", r -> mark(r, favs));
        Sit30Server.route("/api/chat_v1/set_point.php", r -> mark(r, points));
        Sit30Server.route("/api/chat_v1/appeal.php", r -> {
            if (r.auth() == null) return;
            appeals.add(new HashMap<>(r.params));
            r.json(Sit30Server.map("code", 0));
        });
        Sit30Server.route("/api/chat_v1/ban_chat.php", r -> {
            Sit30Server.User u = r.auth();
            if (u == null || !Sit30Server.staffOnly(r, u)) return;
            if (r.i("tip") == 1) banned.add(r.i("id_user"));
            else banned.remove(r.i("id_user"));
            r.json(Sit30Server.map("code", 0));
        });
        Sit30Server.route("/api/chat_v1/block_user.php", r -> {
            Sit30Server.User u = r.auth();
            if (u == null || !Sit30Server.staffOnly(r, u)) return;
            Set<Integer> set = blocked.computeIfAbsent(u.id, k -> new HashSet<>());
            if (r.i("tip") == 1) set.add(r.i("id_user"));
            else set.remove(r.i("id_user"));
            r.json(Sit30Server.map("code", 0));
        });
        // The newest 30 messages, or the 30 before first_id for tip "1", with the marks above;
        // messages of users the reader blocked are left out.
        Sit30Server.route("/api/chat_v1/get_list_chat.php", r -> {
            Sit30Server.User u = r.user();
            if (u == null) {
                r.json(401, Sit30Server.map("code", Sit30Server.CODE_NO_AUTH, "error", "Требуется вход в аккаунт"));
                return;
            }
            Set<Integer> hidden = blocked.getOrDefault(u.id, new HashSet<>());
            List<Sit30Server.Chat> list = new ArrayList<>();
            for (Sit30Server.Chat c : Sit30Server.chats.values()) {
                if (c.idPost == r.i("id_post") && !hidden.contains(c.idUser)
                        && (!r.p("tip").equals("1") || c.id < r.i("first_id"))) list.add(c);
            }
            List<Object> out = new ArrayList<>();
            for (Sit30Server.Chat c : list.subList(Math.max(0, list.size() - 30), list.size())) {
                Map<String, Object> m = Sit30Server.chatJson(c, u);
                m.put("is_like", has(likes, c.id, u.id));
                m.put("cnt_like", count(likes, c.id));
                m.put("is_favorite", has(favs, c.id, u.id));
                m.put("cnt_favorite", count(favs, c.id));
                m.put("is_point", has(points, c.id, u.id));
                m.put("cnt_point", count(points, c.id));
                m.put("is_ban", banned.contains(c.idUser) ? 1 : 0);
                out.add(m);
            }
            r.json(out);
        });
    }

    /** tip 1 marks the message for the caller, tip 0 takes the mark back. */
    static void mark(Sit30Server.Req r, Map<Integer, Set<Integer>> marks) throws Exception {
        Sit30Server.User u = r.auth();
        if (u == null) return;
        if (!Sit30Server.chats.containsKey(r.i("id_chat"))) {
            r.json(Sit30Server.map("code", 1, "error", "Сообщение не найдено"));
            return;
        }
        Set<Integer> set = marks.computeIfAbsent(r.i("id_chat"), k -> new HashSet<>());
        if (r.i("tip") == 1) set.add(u.id);
        else set.remove(u.id);
        r.json(Sit30Server.map("code", 0, "cnt", set.size()));
    }

    /** Points given to the user's messages. */
    static int pointsOf(int idUser) {
        int n = 0;
        for (Sit30Server.Chat c : Sit30Server.chats.values()) {
            if (c.idUser == idUser) n += count(points, c.id);
        }
        return n;
    }

    static boolean has(Map<Integer, Set<Integer>> marks, int idChat, int idUser) {
        return marks.containsKey(idChat) && marks.get(idChat).contains(idUser);
    }

    static int count(Map<Integer, Set<Integer>> marks, int idChat) {
        return marks.containsKey(idChat) ? marks.get(idChat).size() : 0;
    }
}
