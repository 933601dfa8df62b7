/*
 * Serves live-score answers over HTTP from one JSON file. The constructor loads the file into
 * dados and indexes every game by id in jogos. It writes sport, championship, country and the
 * start instant t0 into the game objects themselves, so both structures hold the same objects.
 * responder rebuilds each answer from those objects on every call, taking the game minute from the
 * clock. The test controls change the objects in place under this object's lock, so the next
 * answer shows the change. pointAppAt must run first so the app's URLs reach this server.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's live-score backend (the URLs in DTO/Http_Constantes), written from the app's calls:
 * /api/aovivo/Login, /api/aovivo/appaovivo, /api/AoVivo/AppAoVivoObterTimes, /api/AoVivo/AppAoVivoObterDica,
 * /api/AoVivo/GameCenter, /Home/GetParceiros, /FeedBack/SendFeedBack, plus the partner images and a pitch page.
 * Games, tips and partners come from stubs/server/data/aovivo.json (start times in minutes from now); game ids
 * are the betting-shop site's IdPartidaBR. It demands no token and never rejects, so the app never has to log in.
 */
public class ServidorAoVivo extends ServidorBase {
    /** stid per sportID (1 football, 2 basketball, 3 tennis). */
    private static final int[] AGENDADO = {0, 2, 12, 23}, FIM = {0, 3, 13, 24}, AO_VIVO = {0, 6, 16, 27};
    /**
     * Status codes that count as not live: the scheduled and finished code of each sport, plus 5
     * and 128. aoVivo treats every other stid as live.
     */
    private static final Set<Integer> PARADO = Set.of(2, 3, 5, 128, 12, 13, 23, 24);

    /**
     * The parsed file, kept for the lists read on each request. Its game objects are the very ones
     * in jogos, so changes made through jogos also show in appaovivo answers.
     */
    private final JsonObject dados;
    /**
     * File order is kept, so when times() matches by team names the first matching game in the
     * file wins; a repeated id keeps only the later game.
     */
    private final Map<Integer, JsonObject> jogos = new LinkedHashMap<>();
    private final List<Map<String, String>> feedbacks = new ArrayList<>();

    public ServidorAoVivo() throws IOException {
        this(new File("stubs/server/data/aovivo.json"));
    }

    /**
     * Football and basketball are grouped by country, whose id becomes each game's pais; tennis
     * has no country level, so each championship's own cid stands in.
     */
    public ServidorAoVivo(File arquivo) throws IOException {
        dados = carregar(arquivo);
        for (int s = 1; s <= 2; s++)
            for (JsonElement p : dados.getAsJsonArray(s == 1 ? "futebol" : "basquete"))
                for (JsonElement c : p.getAsJsonObject().getAsJsonArray("campeonatos"))
                    indexar(c.getAsJsonObject(), s, p.getAsJsonObject().get("id").getAsInt());
        for (JsonElement c : dados.getAsJsonArray("tenis"))
            indexar(c.getAsJsonObject(), 3, c.getAsJsonObject().get("cid").getAsInt());
    }

    private void indexar(JsonObject campeonato, int esporte, int pais) {
        for (JsonElement e : campeonato.getAsJsonArray("jogos")) {
            JsonObject g = e.getAsJsonObject();
            g.addProperty("sportID", esporte);
            g.addProperty("campeonatoId", campeonato.get("id").getAsInt());
            g.addProperty("pais", pais);
            // t0 is an epoch-millisecond instant, since minuto() subtracts it from
            // currentTimeMillis and divides by 60000.
            g.addProperty("t0", minutos(g.get("inicio")));
            jogos.put(g.get("id").getAsInt(), g);
        }
    }

    /** Points every public static URL field of the given class (Http_Constantes) at base, keeping each path. */
    public static void pointAppAt(Class<?> constantes, String base) throws IllegalAccessException {
        for (Field f : constantes.getFields()) {
            // Final fields cannot be set and non-String fields hold no URL, so both are skipped.
            if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers()) || f.getType() != String.class) continue;
            String v = (String) f.get(null);
            // Scheme and host are cut off without regard to case and base is put in front, so the
            // path and query stay; null values and values not starting with http or https are left
            // as they are.
            if (v != null && v.matches("(?i)https?://.*")) f.set(null, base + v.replaceFirst("(?i)^https?://[^/]*", ""));
        }
    }

    // ---- the test's own controls ----

    /** A goal (or point) for team 1 (home) or 2 (away), with its event in football. */
    public synchronized void goal(int id, int time) {
        score(id, time, 1);
        // Only football games (sportID 1) get a goal event, with an empty player name.
        if (jogos.get(id).get("sportID").getAsInt() == 1) event(id, 0, time, "");
    }

    /** Adds points to team 1 or 2: the score, the first half (until minute 45) and the regular time. */
    public synchronized void score(int id, int time, int pontos) {
        JsonObject g = jogos.get(id);
        JsonArray p = g.getAsJsonArray("placar");
        // placar holds home/away pairs: 0/1 the score, 2/3 the first half, 4/5 regular time. Team
        // 1 therefore walks 0, 2, 4 and team 2 walks 1, 3, 5. Past minute 45 the first-half slot
        // (time + 1) is skipped, so team 2 at minute 60 grows only 1 and 5. A negative entry
        // counts as 0 before the points are added. placar needs at least six entries.
        for (int i = time - 1; i < 6; i += 2)
            if (i != time + 1 || minuto(g) <= 45) p.set(i, GSON.toJsonTree(Math.max(0, p.get(i).getAsInt()) + pontos));
    }

    /** An event: tipo 0 goal, 1 yellow card, 2 red card, 3 missed penalty; time 1 home, 2 away. */
    public synchronized void event(int id, int tipo, int time, String jogador) {
        JsonObject g = jogos.get(id);
        // gtd is the whole current minute with an apostrophe, such as 12'; the game's eventos
        // array must already exist.
        g.getAsJsonArray("eventos").add(o("tipo", tipo, "time", time, "gtd", minuto(g) + "'", "jogador", jogador));
    }

    public synchronized void setLive(int id) {
        JsonObject g = jogos.get(id);
        g.addProperty("stid", AO_VIVO[g.get("sportID").getAsInt()]);
        JsonArray p = g.getAsJsonArray("placar");
        // Negative entries become 0, so a game set live shows no negative score.
        for (int i = 0; i < p.size(); i++) if (p.get(i).getAsInt() < 0) p.set(i, GSON.toJsonTree(0));
    }

    public synchronized void endGame(int id) {
        JsonObject g = jogos.get(id);
        // With the finishing code, jogo() reports gtd Fim, gt 90, completion 100 and a winner
        // taken from the score.
        g.addProperty("stid", FIM[g.get("sportID").getAsInt()]);
    }

    /** What SendFeedBack received, oldest first (keys EMAIL, MENSAGEM, FIREBASEID). */
    public synchronized List<Map<String, String>> feedbacks() { return new ArrayList<>(feedbacks); }

    // ---- HTTP ----

    @Override
    protected Object responder(String path, Map<String, List<String>> form, HttpExchange ex) throws Exception {
        // The cases are lower case, so path must arrive lower-cased for the mixed-case app URLs to
        // match.
        switch (path) {
            case "/api/aovivo/login":
                return o("status", "0", "message", "", "login", o("key", "token-local", "tkey", 1));
            case "/api/aovivo/appaovivo":
                JsonArray tenis = new JsonArray();
                for (JsonElement c : dados.getAsJsonArray("tenis"))
                    tenis.add(campeonato(c.getAsJsonObject(), c.getAsJsonObject().get("cid").getAsInt(), 3));
                return o("status", 0, "message", "", "data",
                        o("futebolPaises", paises("futebol", 1), "basquetePaises", paises("basquete", 2), "tenisCampeonatos", tenis));
            case "/api/aovivo/appaovivoobtertimes":
                return o("status", "0", "message", "", "times", times(form));
            case "/api/aovivo/appaovivoobterdica":
                return o("status", "0", "message", "", "dicas", dicas());
            case "/api/aovivo/gamecenter": {
                JsonArray r = new JsonArray();
                // Ids are trimmed, and blank, non-numeric or unknown ones are dropped without
                // error, so the bare array can be shorter than ListaJogos; a repeated id is
                // answered twice.
                for (String id : form.getOrDefault("ListaJogos", List.of()))
                    if (id.trim().matches("\\d+") && jogos.containsKey(Integer.parseInt(id.trim()))) r.add(jogo(jogos.get(Integer.parseInt(id.trim()))));
                return r;
            }
            case "/home/getparceiros": {
                JsonObject r = new JsonObject();
                for (Map.Entry<String, JsonElement> p : dados.getAsJsonObject("parceiros").entrySet())
                    r.add(p.getKey(), o("img", url() + "/img/" + p.getValue().getAsString()));
                return r;
            }
            case "/feedback/sendfeedback":
                Map<String, String> f = new LinkedHashMap<>();
                for (String k : new String[]{"EMAIL", "MENSAGEM", "FIREBASEID"}) f.put(k, campo(form, k));
                feedbacks.add(f);
                return o("status", "0", "message", "Feedback recebido.");
        }
        // An opaque colour from the path's hash, so one image name always gets the same colour.
        if (path.startsWith("/img/")) return png(0xFF000000 | path.hashCode());
        // A non-numeric id after /campo/ makes parseInt throw out of responder, while an unknown
        // number falls through to the not-found answer. The page reads like "Home 1 x 0 Away 23'",
        // with negative scores shown as 0.
        if (path.startsWith("/campo/") && jogos.containsKey(Integer.parseInt(path.substring(7)))) {
            JsonObject j = jogo(jogos.get(Integer.parseInt(path.substring(7))));
            JsonArray t = j.getAsJsonArray("times"), p = j.getAsJsonArray("placar");
            return "<html><body><p>" + t.get(0).getAsJsonObject().get("nome").getAsString() + " " + Math.max(0, p.get(0).getAsInt()) + " x "
                    + Math.max(0, p.get(1).getAsInt()) + " " + t.get(1).getAsJsonObject().get("nome").getAsString() + " " + j.get("gtd").getAsString() + "</p></body></html>";
        }
        // Any other path gets status "2" in the body, not an HTTP error.
        return o("status", "2", "message", "Recurso não encontrado.");
    }

    private static long minuto(JsonObject g) {
        // Whole minutes since t0, rounded down and 0 before the start: 125 s after t0 gives 2.
        return Math.max(0, (System.currentTimeMillis() - g.get("t0").getAsLong()) / 60000);
    }

    private static boolean aoVivo(JsonObject g) {
        return !PARADO.contains(g.get("stid").getAsInt());
    }

    /**
     * Builds the game as the app reads it; the teams are deep copies with cid and sid added, so
     * the stored teams stay unchanged. While live, gt is the elapsed minute with no cap, gtd caps
     * at 90', and completion is gt × 100 / 90 capped at 99 (minute 45 gives 50, minute 120 gives
     * 99). A finished game gives 90, Fim and 100; any other gives 0, an empty gtd and 0. winner
     * stays -1 until the end, then 1 for home, 2 for away or 0 for a draw.
     */
    private JsonObject jogo(JsonObject g) {
        int s = g.get("sportID").getAsInt(), stid = g.get("stid").getAsInt(), id = g.get("id").getAsInt();
        boolean vivo = aoVivo(g), fim = stid == FIM[s];
        long m = minuto(g);
        JsonArray p = g.getAsJsonArray("placar"), times = new JsonArray();
        for (JsonElement t : g.getAsJsonArray("times")) {
            JsonObject c = t.getAsJsonObject().deepCopy();
            c.addProperty("cid", g.get("pais").getAsInt());
            c.addProperty("sid", s);
            times.add(c);
        }
        int casa = p.get(0).getAsInt(), fora = p.get(1).getAsInt(), gt = (int) (vivo ? m : fim ? 90 : 0);
        return o("id", id, "sportID", s, "campeonatoId", g.get("campeonatoId"), "ltid", id, "stid", stid, "estid", 0, "gt", gt, "preciseGt", gt,
                "gtd", vivo ? Math.min(m, 90) + "'" : fim ? "Fim" : "", "stime", data(g.get("t0").getAsLong(), "dd-MM-yyyy HH:mm"),
                "completion", vivo ? Math.min(99, gt * 100 / 90) : fim ? 100 : 0, "regularTimeCompletion", vivo ? Math.min(99, gt * 100 / 90) : fim ? 100 : 0,
                "winner", fim ? (casa > fora ? 1 : fora > casa ? 2 : 0) : -1, "aoVivo", vivo,
                "estadio", g.has("estadio") ? g.get("estadio").getAsString() : "", "urlCampo", url() + "/campo/" + id,
                "placar", p, "eventos", g.get("eventos"), "times", times);
    }

    /**
     * gamesCount counts every game; liveCount counts only those aoVivo accepts.
     */
    private JsonObject campeonato(JsonObject c, int cid, int esporte) {
        JsonArray lista = new JsonArray();
        int vivos = 0;
        for (JsonElement g : c.getAsJsonArray("jogos")) {
            lista.add(jogo(g.getAsJsonObject()));
            if (aoVivo(g.getAsJsonObject())) vivos++;
        }
        return o("id", c.get("id"), "cid", cid, "sid", esporte, "nome", c.get("nome"), "sName", c.get("nome"),
                "gamesCount", lista.size(), "liveCount", vivos, "jogos", lista);
    }

    private JsonArray paises(String chave, int esporte) {
        JsonArray r = new JsonArray();
        for (JsonElement e : dados.getAsJsonArray(chave)) {
            JsonObject p = e.getAsJsonObject();
            JsonArray campeonatos = new JsonArray();
            int total = 0, vivos = 0;
            for (JsonElement c : p.getAsJsonArray("campeonatos")) {
                JsonObject cj = campeonato(c.getAsJsonObject(), p.get("id").getAsInt(), esporte);
                total += cj.get("gamesCount").getAsInt();
                vivos += cj.get("liveCount").getAsInt();
                campeonatos.add(cj);
            }
            r.add(o("id", p.get("id"), "nome", p.get("nome"), "notReal", "false", "gamesCount", total, "liveCount", vivos, "campeonatos", campeonatos));
        }
        return r;
    }

    /** B3: each pick (groups of repeated keys, paired by position) is linked to a game by Jogo_Id, else by its team names. */
    private JsonArray times(Map<String, List<String>> form) {
        JsonArray r = new JsonArray();
        List<String> escolhas = form.getOrDefault("Escolha_Id", List.of()), nomes = form.getOrDefault("NomesJogos", List.of()),
                ids = form.getOrDefault("Jogo_Id", List.of());
        for (int i = 0; i < escolhas.size(); i++) {
            // NomesJogos splits on " x " or " - " into at most two parts; a name with neither
            // gives one part and cannot match by names.
            String[] n = i < nomes.size() ? nomes.get(i).split(" x | - ", 2) : new String[0];
            // A numeric Jogo_Id of a known game wins; otherwise the loop below takes the first
            // game whose two names match in either order.
            JsonObject g = i < ids.size() && ids.get(i).trim().matches("\\d+") ? jogos.get(Integer.parseInt(ids.get(i).trim())) : null;
            for (JsonObject j : jogos.values()) if (g == null && n.length == 2 && (nome(j, 0, n[0]) && nome(j, 1, n[1]) || nome(j, 1, n[0]) && nome(j, 0, n[1]))) g = j;
            // Picks that match no game are left out, so the answer can be shorter than Escolha_Id.
            if (g == null) continue;
            // inverter is 2 when the pick names the away team first, which swaps idTme1 and idTme2
            // so that idTme1 is always the team named first. With stored teams [A, B], the pick "B
            // x A" gives inverter 2 and idTme1 = B's id.
            int inverter = n.length == 2 && nome(g, 1, n[0]) && nome(g, 0, n[1]) ? 2 : 1;
            JsonArray t = g.getAsJsonArray("times");
            // A non-numeric Escolha_Id makes parseInt throw.
            r.add(o("idEscolha", Integer.parseInt(escolhas.get(i).trim()),
                    "idTme1", t.get(inverter - 1).getAsJsonObject().get("id"), "idTme2", t.get(2 - inverter).getAsJsonObject().get("id"),
                    "ltid", g.get("id"), "idCampeonato", g.get("campeonatoId"), "partidaID", g.get("id"), "paisId", g.get("pais"),
                    "sportId", g.get("sportID"), "inverter", inverter));
        }
        return r;
    }

    private static boolean nome(JsonObject g, int i, String nome) {
        // Only the request's name is trimmed; the stored name must match it exactly apart from
        // case.
        return g.getAsJsonArray("times").get(i).getAsJsonObject().get("nome").getAsString().equalsIgnoreCase(nome.trim());
    }

    private JsonArray dicas() {
        JsonArray r = new JsonArray();
        for (JsonElement e : dados.getAsJsonArray("dicas")) {
            // Each tip's jogo must be a known game id, otherwise g is null and the next line
            // throws.
            JsonObject d = e.getAsJsonObject(), g = jogos.get(d.get("jogo").getAsInt());
            JsonObject t1 = g.getAsJsonArray("times").get(0).getAsJsonObject(), t2 = g.getAsJsonArray("times").get(1).getAsJsonObject();
            // percentAcert is an integer percentage rounded down: 2 wins and 1 loss give 66, and
            // no results at all give 0.
            int w = d.get("winds").getAsInt(), l = d.get("loses").getAsInt();
            r.add(o("insight_ID", d.get("insight_ID"), "sid", g.get("sportID"), "jogO_ID", g.get("id"), "campeonatoId", g.get("campeonatoId"),
                    "dataJogo", data(g.get("t0").getAsLong(), "dd-MM-yyyy HH:mm"), "jogoSTID", g.get("stid"), "idTime1", t1.get("id"),
                    "idTime2", t2.get("id"), "nometime1", t1.get("nome"), "nometime2", t2.get("nome"), "countDicas", d.getAsJsonArray("dicas").size(),
                    "winds", w, "loses", l, "percentAcert", w + l == 0 ? 0 : w * 100 / (w + l), "text", d.get("text"), "recomend", d.get("recomend"),
                    "dicas", d.get("dicas")));
        }
        return r;
    }
}
