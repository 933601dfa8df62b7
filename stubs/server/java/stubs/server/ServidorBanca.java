package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the betting-shop site (the app's saved Url_Banca), written from the app's calls:
 * /api/public/{Login,Bilhetes,campeonatos,jogos,apostas,ticket,finalizar}.aspx and /api/img/logo.png.
 * Tickets, championships and games come from stubs/server/data/banca.json (times in minutes from now);
 * each client (A_K header, else remote address) has one coupon (ticket.aspx lists it, or removes `deletar`), and
 * finalizar.aspx (`valor`) turns it into a new ticket whose code is answered as the PIN. The simulator's calls need
 * the session that Login.aspx (without `id`) opens; without one they are answered "not-authorized".
 * Market ids are game id * 10 + n and odd ids market id * 10 + n, n counting from 1 in data order.
 */
public class ServidorBanca extends ServidorBase {
    private static final Map<String, String> ESPORTES = Map.of("102", "Futebol", "190", "Basquete", "8", "Tênis");

    /** One selectable odd and where it belongs. */
    private static class Odd {
        int id, idBet;
        JsonObject jogo;
        String bet, nome;
        double valor;
    }

    private final JsonObject dados;
    private final Map<Integer, JsonObject> campeonatos = new LinkedHashMap<>(), jogos = new LinkedHashMap<>();
    private final Map<Integer, Odd> odds = new LinkedHashMap<>();
    private final Map<String, JsonObject> bilhetes = new LinkedHashMap<>();
    private final Map<String, List<Integer>> cupons = new LinkedHashMap<>();
    private final Set<String> sessoes = new HashSet<>();
    private String modo = "ok";
    private boolean sessaoBilhetes = true;

    public ServidorBanca() throws IOException {
        this(new File("stubs/server/data/banca.json"));
    }

    public ServidorBanca(File arquivo) throws IOException {
        dados = carregar(arquivo);
        for (JsonElement c : dados.getAsJsonArray("campeonatos"))
            campeonatos.put(c.getAsJsonObject().get("Id").getAsInt(), c.getAsJsonObject());
        for (JsonElement e : dados.getAsJsonArray("jogos")) {
            JsonObject j = e.getAsJsonObject();
            j.addProperty("t0", minutos(j.get("inicio")));
            jogos.put(j.get("Id").getAsInt(), j);
            int idBet = j.get("Id").getAsInt() * 10;
            for (Map.Entry<String, JsonElement> m : j.getAsJsonObject("mercados").entrySet()) {
                int idOdd = ++idBet * 10;
                for (Map.Entry<String, JsonElement> op : m.getValue().getAsJsonObject().entrySet()) {
                    Odd o = new Odd();
                    o.id = ++idOdd; o.idBet = idBet; o.jogo = j; o.bet = m.getKey(); o.nome = op.getKey();
                    o.valor = op.getValue().getAsDouble();
                    odds.put(o.id, o);
                }
            }
        }
        for (JsonElement e : dados.getAsJsonArray("bilhetes")) {
            JsonObject b = e.getAsJsonObject();
            JsonArray escolhas = new JsonArray();
            for (JsonElement p : b.getAsJsonArray("escolhas")) {
                JsonArray a = p.getAsJsonArray();
                escolhas.add(o("odd", acharOdd(a.get(0).getAsInt(), a.get(1).getAsString(), a.get(2).getAsString()).id, "Status", a.get(3).getAsString()));
            }
            b.add("escolhas", escolhas);
            b.addProperty("t", minutos(b.get("aposta")));
            bilhetes.put(b.get("CodigoBilhete").getAsString(), b);
        }
    }

    private Odd acharOdd(int jogo, String bet, String nome) {
        for (Odd o : odds.values())
            if (o.jogo.get("Id").getAsInt() == jogo && o.bet.equals(bet) && o.nome.equals(nome)) return o;
        throw new IllegalArgumentException("odd " + jogo + "/" + bet + "/" + nome);
    }

    // ---- the test's own controls ----

    /** What Login.aspx answers: "ok" (default), "not-enabled", "fail", "need-update" or "not-authorized". */
    public synchronized void setModo(String status) { modo = status; }

    /** Ticket status: 0 Aberto, 1 Perdido, 2 Ganhou, 3 Cancelado, 4 Devolvido. */
    public synchronized void setStatus(String codigo, int status) {
        bilhetes.get(codigo).addProperty("Status", String.valueOf(status));
    }

    /** Status (same codes) of the pick at index (from 0) of a ticket. */
    public synchronized void setPickStatus(String codigo, int indice, int status) {
        bilhetes.get(codigo).getAsJsonArray("escolhas").get(indice).getAsJsonObject().addProperty("Status", String.valueOf(status));
    }

    /** Ends the app's session for tickets: Bilhetes.aspx answers "not-authorized" until Login.aspx answers "ok". */
    public synchronized void expirarSessaoBilhetes() { sessaoBilhetes = false; }

    /** Ends the simulator sessions, as the site does when they expire. */
    public synchronized void expirarSessoes() { sessoes.clear(); }

    /** Codes of all tickets, in the order they were made (a finished bet is the last one). */
    public synchronized List<String> codigos() { return new ArrayList<>(bilhetes.keySet()); }

    // ---- HTTP ----

    @Override
    protected Object responder(String path, Map<String, List<String>> form, HttpExchange ex) throws Exception {
        String cliente = ex.getRequestHeaders().getFirst("A_K");
        if (cliente == null) cliente = ex.getRemoteAddress().getAddress().getHostAddress();
        List<Integer> cupom = cupons.computeIfAbsent(cliente, k -> new ArrayList<>());
        if (path.matches("/api/public/(campeonatos|jogos|apostas|ticket|finalizar)\\.aspx") && !sessoes.contains(cliente))
            return o("status", "not-authorized", "message", "");
        switch (path) {
            case "/api/public/login.aspx":
                if (!modo.equals("ok")) return o("status", modo, "message", mensagemModo());
                sessaoBilhetes = true;
                if (campo(form, "id") == null) { // a new simulator session starts with an empty coupon
                    sessoes.add(cliente);
                    cupom.clear();
                }
                return o("status", "ok", "message", "", "PremioMaximo", dados.get("premioMaximo").getAsDouble());
            case "/api/public/bilhetes.aspx": {
                if (!sessaoBilhetes) return o("status", "not-authorized", "message", "");
                String id = campo(form, "id");
                JsonObject b = id == null ? null : bilhetes.get(id.trim().toUpperCase(Locale.ROOT));
                return b == null ? o("status", "fail", "message", "Bilhete não encontrado.") : o("status", "ok", "message", "", "data", bilhete(b));
            }
            case "/api/public/campeonatos.aspx": {
                Map<String, JsonObject> paises = new LinkedHashMap<>();
                for (JsonObject c : campeonatos.values()) {
                    if (!c.get("esporte").getAsString().equals(campo(form, "esporteid"))) continue;
                    String pais = c.get("Pais").getAsString();
                    paises.computeIfAbsent(pais, p -> o("Key", p, "CC", c.get("CC"), "Value", new JsonArray()))
                            .getAsJsonArray("Value").add(o("Nome", c.get("Nome"), "Id", c.get("Id"), "Pais", pais));
                }
                return o("status", "ok", "message", "", "data", paises.values());
            }
            case "/api/public/jogos.aspx":
                if (campo(form, "parametro") != null) return adicionar(cupom, campo(form, "parametro").split("-"));
                JsonArray lista = new JsonArray();
                jogos.values().stream().filter(j -> j.get("IdCampeonato").getAsString().equals(campo(form, "campeonatoid")) && aberto(j))
                        .sorted((a, b) -> Long.compare(a.get("t0").getAsLong(), b.get("t0").getAsLong())).forEach(j -> lista.add(jogo(j)));
                return o("status", "ok", "message", "", "data", lista);
            case "/api/public/apostas.aspx": {
                if (campo(form, "parametro") != null) return adicionar(cupom, campo(form, "parametro").split("_"));
                String[] tag = campo(form, "partida").split("_");
                int id = Integer.parseInt(tag[tag.length - 3]);
                Map<Integer, JsonObject> mercados = new LinkedHashMap<>();
                for (Odd o : odds.values()) {
                    if (o.jogo.get("Id").getAsInt() != id) continue;
                    mercados.computeIfAbsent(o.idBet, k -> o("Nome", o.bet, "Id", o.idBet, "IdPartida", id, "Options", new JsonArray()))
                            .getAsJsonArray("Options").add(o("Id", o.id, "IdBet", o.idBet, "Odd", o.valor, "Nome", o.nome));
                }
                return o("status", "ok", "message", "", "data", mercados.values());
            }
            case "/api/public/ticket.aspx":
                if (campo(form, "deletar") != null) cupom.remove(Integer.valueOf(campo(form, "deletar").trim()));
                return listarCupom(cupom);
            case "/api/public/finalizar.aspx":
                return finalizar(cupom, form);
            case "/api/img/logo.png":
                return png(0x1B5E20);
            default:
                return o("status", "fail", "message", "Página não encontrada.");
        }
    }

    private String mensagemModo() {
        switch (modo) {
            case "not-enabled": return "A central desta banca está desativada.";
            case "need-update": return "Atualize o aplicativo para continuar.";
            case "fail": return "Banca indisponível no momento.";
            default: return "";
        }
    }

    /** Games are open for bets until they start. */
    private static boolean aberto(JsonObject j) {
        return j.get("t0").getAsLong() > System.currentTimeMillis();
    }

    private JsonObject jogo(JsonObject j) {
        JsonObject c = campeonatos.get(j.get("IdCampeonato").getAsInt());
        Odd[] x = new Odd[3]; // Casa, Empate, Fora of the first market
        int idBet = j.get("Id").getAsInt() * 10 + 1, quantidade = 0;
        for (Odd o : odds.values()) {
            if (o.jogo != j) continue;
            quantidade++;
            int k = List.of("Casa", "Empate", "Fora").indexOf(o.nome);
            if (o.idBet == idBet && k >= 0) x[k] = o;
        }
        return o("Id", j.get("Id"), "IdBetVencedor", idBet, "IdCampeonato", c.get("Id"), "Nome", j.get("Nome"),
                "NomeCampeonato", c.get("Nome"), "NomePais", c.get("Pais"), "Data", data(j.get("t0").getAsLong(), "dd/MM/yyyy HH:mm"),
                "QuantidadeApostas", quantidade,
                "OddCasa", x[0] == null ? 0 : x[0].valor, "IdOddCasa", x[0] == null ? 0 : x[0].id, "IdTimeCasa", j.get("IdTimeCasa"),
                "OddEmpate", x[1] == null ? 0 : x[1].valor, "IdOddEmpate", x[1] == null ? 0 : x[1].id,
                "OddFora", x[2] == null ? 0 : x[2].valor, "IdOddFora", x[2] == null ? 0 : x[2].id, "IdTimeFora", j.get("IdTimeFora"));
    }

    /** A5 (parametro split on '-') and A7 (split on '_'): the odd id is the fourth part. */
    private JsonObject adicionar(List<Integer> cupom, String[] parametro) {
        Odd o = odds.get(Integer.parseInt(parametro[3].trim()));
        if (o == null) return o("status", "fail", "message", "Aposta não encontrada.");
        if (!aberto(o.jogo)) return o("status", "fail", "message", "Este jogo já começou.");
        for (int id : cupom)
            if (odds.get(id).jogo == o.jogo) return o("status", "fail", "message", "O cupom já tem uma aposta deste jogo.");
        cupom.add(o.id);
        return o("status", "ok", "message", "", "data", cupom.size(), "Cotacao", cotacao(cupom));
    }

    private double cotacao(List<Integer> cupom) {
        double c = 1;
        for (int id : cupom) c *= odds.get(id).valor;
        return r2(c);
    }

    private JsonObject listarCupom(List<Integer> cupom) {
        if (cupom.isEmpty()) return o("status", "empty", "message", "");
        JsonArray data = new JsonArray();
        for (int id : cupom) {
            Odd o = odds.get(id);
            JsonObject c = campeonatos.get(o.jogo.get("IdCampeonato").getAsInt());
            data.add(o("IdOdd", o.id, "IdPartida", o.jogo.get("Id"), "IdBet", o.idBet, "IdCampeonato", c.get("Id"), "ValorOdd", o.valor,
                    "NomeOdd", o.nome, "NomeBet", o.bet, "NomeJogo", o.jogo.get("Nome"), "NomeEsporte", ESPORTES.get(c.get("esporte").getAsString()),
                    "ValorApostado", 0.0, "Data", data(o.jogo.get("t0").getAsLong(), "dd/MM/yyyy HH:mm")));
        }
        return o("status", "ok", "message", "", "cotacao", cotacao(cupom), "premioMaximo", dados.get("premioMaximo").getAsDouble(), "data", data);
    }

    /** Turns the coupon into a new open ticket with a fresh 9-character code, sent as "pin" (read by FinalizarApostaActivity). */
    private JsonObject finalizar(List<Integer> cupom, Map<String, List<String>> form) {
        if (cupom.isEmpty()) return o("status", "empty", "message", "");
        String v = campo(form, "valor");
        double valor = v != null && v.trim().matches("\\d+([.,]\\d+)?") ? Double.parseDouble(v.trim().replace(',', '.')) : 0;
        if (valor <= 0) return o("status", "fail", "message", "Valor da aposta inválido.");
        for (int id : cupom)
            if (!aberto(odds.get(id).jogo)) return o("status", "fail", "message", "O jogo " + odds.get(id).jogo.get("Nome").getAsString() + " já começou.");
        SecureRandom r = new SecureRandom();
        String codigo;
        do {
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < 9; i++) s.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(r.nextInt(32)));
            codigo = s.toString();
        } while (bilhetes.containsKey(codigo));
        JsonArray escolhas = new JsonArray();
        for (int id : cupom) escolhas.add(o("odd", id, "Status", "0"));
        bilhetes.put(codigo, o("CodigoBilhete", codigo, "NomeCliente", "Cliente",
                "t", System.currentTimeMillis(), "ValorAposta", valor, "Status", "0", "escolhas", escolhas));
        cupom.clear();
        return o("status", "ok", "message", "", "pin", codigo);
    }

    private JsonObject bilhete(JsonObject b) {
        JsonArray escolhas = new JsonArray();
        double cotacao = 1;
        for (JsonElement e : b.getAsJsonArray("escolhas")) {
            Odd o = odds.get(e.getAsJsonObject().get("odd").getAsInt());
            JsonObject c = campeonatos.get(o.jogo.get("IdCampeonato").getAsInt());
            cotacao *= o.valor;
            escolhas.add(o("ValorOdd", dec(o.valor), "NomeOdd", o.nome, "NomeBet", o.bet,
                    "NomeCampeonato", c.get("Pais").getAsString() + " - " + c.get("Nome").getAsString(), "NomeJogo", o.jogo.get("Nome"),
                    "NomeEsporte", ESPORTES.get(c.get("esporte").getAsString()), "Data", data(o.jogo.get("t0").getAsLong(), "dd/MM/yyyy HH:mm:ss"),
                    "Status", e.getAsJsonObject().get("Status"), "IdPartidaBR", o.jogo.get("Id")));
        }
        double valor = b.get("ValorAposta").getAsDouble();
        return o("NomeVendedor", dados.get("vendedor"), "NomeCliente", b.get("NomeCliente"), "CodigoBilhete", b.get("CodigoBilhete"),
                "DataAposta", data(b.get("t").getAsLong(), "dd/MM/yyyy HH:mm:ss"), "ValorAposta", dec(valor),
                "PossivelRetorno", dec(Math.min(valor * cotacao, dados.get("premioMaximo").getAsDouble())), "Status", b.get("Status"),
                "QuantidadeEscolhas", String.valueOf(escolhas.size()), "Cotacao", dec(cotacao), "Comissao", "0.00",
                "PercentualPremioCambista", "0", "Escolhas", escolhas);
    }

    private static String dec(double v) {
        return String.format(Locale.US, "%.2f", v);
    }
}
