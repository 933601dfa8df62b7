/*
 * Turns a live-results JSON response into typed football, basketball and tennis trees and
 * publishes them in Global.ArrAoVivo. ParseJson reads the data object and its three arrays, hands
 * each to a per-sport builder, then wraps the results with status and message into a JsonAoVivo.
 * Each builder walks country, championship and match levels (tennis starts at championships),
 * reading numbers with optInt defaulting to -1, while strings, booleans and arrays use getters
 * that throw when the key is missing. A builder that hits any exception returns null for its whole
 * sport rather than a partial list.
 */
package com.elleza.centraldasapostas.DTO.EXTENSIONS;

import com.elleza.centraldasapostas.DTO.AoVivoDTO.Futebol.Events;
import com.elleza.centraldasapostas.DTO.AoVivoDTO.Futebol.FutebolCampeonato;
import com.elleza.centraldasapostas.DTO.AoVivoDTO.Futebol.FutebolJogo;
import com.elleza.centraldasapostas.DTO.AoVivoDTO.Futebol.FutebolPais;
import com.elleza.centraldasapostas.DTO.Basquete.BasqueteCampeonato;
import com.elleza.centraldasapostas.DTO.Basquete.BasqueteJogo;
import com.elleza.centraldasapostas.DTO.Basquete.BasquetePais;
import com.elleza.centraldasapostas.DTO.GeralTimes;
import com.elleza.centraldasapostas.DTO.JsonAoVivo;
import com.elleza.centraldasapostas.DTO.Tenis.TenisCampeonato;
import com.elleza.centraldasapostas.DTO.Tenis.TenisJogo;
import com.elleza.centraldasapostas.DTO.Tenis.TenisTime;
import com.elleza.centraldasapostas.Global;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParseJsonAoVivo
{
    /**
     * Returns true only after Global.ArrAoVivo has been replaced. A missing data object, sport
     * array, status or message ends in false and leaves the previous global value in place. A
     * failing sport builder does not make this false, because builders return null instead of
     * throwing, so the stored JsonData may hold null lists.
     */
    public static boolean ParseJson(JSONObject jsonObject)
    {
        try
        {
            JSONObject data = jsonObject.getJSONObject("data");

            JSONArray FutebolPaises = data.getJSONArray("futebolPaises");
            JSONArray BasquetePaises = data.getJSONArray("basquetePaises");
            JSONArray TenisCampeonatos = data.getJSONArray("tenisCampeonatos");

            List<FutebolPais> LiveFutebol = ProcessFotebol(FutebolPaises);
            List<BasquetePais> LiveBasquete = ProcessBasquete(BasquetePaises);
            List<TenisCampeonato> LiveTenis = ProcessTenis(TenisCampeonatos);

            JsonData JData = new JsonData(LiveFutebol, LiveBasquete, LiveTenis);

            // Status and message are read after all three sports are built, so a missing status
            // throws away that work; the message is trimmed of surrounding whitespace.
            int status = jsonObject.getInt("status");
            String mensage = jsonObject.getString("message").trim();

            JsonAoVivo jsonAoVivo = new JsonAoVivo(JData, status, mensage);

            // The global is assigned as the last step, so any failure earlier in this method
            // leaves the value from the previous successful call.
            Global.ArrAoVivo = jsonAoVivo;

            return true;
        }
        catch (Exception ex)
        {
            return false;
        }
    }

    /**
     * Builds the football tree: countries, their championships, and each championship's matches
     * with scores, events and teams. An empty array gives an empty list. A single bad element
     * anywhere gives null for all football; for example, one match lacking estadio discards every
     * country.
     */
    private static List<FutebolPais> ProcessFotebol(JSONArray FutebolPaises)
    {
        try
        {
            List<FutebolPais> p = new ArrayList<>();
            for (int b = 0; b < FutebolPaises.length(); b++)
            {
                FutebolPais fp = new FutebolPais();
                // The cast expects every element to be a JSON object; any other element throws
                // ClassCastException, which is caught below and nulls the result.
                JSONObject futebolPaisJSONObject = (JSONObject) FutebolPaises.get(b);

                // A missing or non-numeric count or id becomes -1, so -1 here means absent, not
                // zero.
                fp.GamesCount = futebolPaisJSONObject.optInt("gamesCount", -1);
                fp.ID = futebolPaisJSONObject.optInt("id", -1);
                fp.LiveCount = futebolPaisJSONObject.optInt("liveCount", -1);
                // nome, notReal and the campeonatos array are required: the getters throw when a
                // key is missing.
                fp.Nome = futebolPaisJSONObject.getString("nome");
                fp.NotReal = futebolPaisJSONObject.getString("notReal");
                JSONArray campeonatos = futebolPaisJSONObject.getJSONArray("campeonatos");

                List<FutebolCampeonato> campeonatosList = new ArrayList<>();
                for (int i = 0; i < campeonatos.length(); i++)
                {
                    FutebolCampeonato futebolCampeonato = new FutebolCampeonato();
                    JSONObject objectcampeonato = (JSONObject) campeonatos.get(i);

                    // Same rule as the country level: numbers fall back to -1, while nome, sName
                    // and the jogos array must be present.
                    futebolCampeonato.CID = objectcampeonato.optInt("cid", -1);
                    futebolCampeonato.GamesCount = objectcampeonato.optInt("gamesCount", -1);
                    futebolCampeonato.ID = objectcampeonato.optInt("id", -1);
                    futebolCampeonato.LiveCount = objectcampeonato.optInt("liveCount", -1);
                    futebolCampeonato.Nome = objectcampeonato.getString("nome");
                    futebolCampeonato.SID = objectcampeonato.optInt("sid", -1);
                    futebolCampeonato.SName = objectcampeonato.getString("sName");
                    JSONArray jogosList = objectcampeonato.getJSONArray("jogos");

                    List<FutebolJogo> jogos = new ArrayList<>();
                    for (int j = 0; j < jogosList.length(); j++)
                    {
                        // A fresh score list is made per match, so scores from one match are not
                        // carried into the next.
                        List<Integer> p2 = new ArrayList<>();
                        FutebolJogo jogo = new FutebolJogo();
                        JSONObject jogoObject = jogosList.getJSONObject(j);
                        JSONArray jogoArrPlacar = jogoObject.getJSONArray("placar");
                        JSONArray jogoArrEventos = jogoObject.getJSONArray("eventos");

                        for (int l = 0; l < jogoArrPlacar.length(); l++)
                        {
                            // Each non-numeric score entry becomes -1, which keeps positions
                            // aligned; for example [2, "x", 1] becomes [2, -1, 1].
                            p2.add(jogoArrPlacar.optInt(l, -1));
                        }

                        // An empty eventos array leaves Eventos as the empty list made by the
                        // FutebolJogo constructor.
                        if (jogoArrEventos.length() > 0)
                        {
                            for (int l = 0; l < jogoArrEventos.length(); l++)
                            {
                                // Events go straight into jogo.Eventos, while scores and teams are
                                // built in local lists and assigned afterwards. Each event needs
                                // gtd and jogador strings, and a missing one fails the whole
                                // football result.
                                Events f3 = new Events();
                                f3.Tipo = jogoArrEventos.getJSONObject(l).optInt("tipo", -1);
                                f3.Time = jogoArrEventos.getJSONObject(l).optInt("time", -1);
                                f3.GTD = jogoArrEventos.getJSONObject(l).getString("gtd");
                                f3.Jogador = jogoArrEventos.getJSONObject(l).getString("jogador");
                                jogo.Eventos.add(f3);
                            }
                        }

                        // Replaces the constructor's empty score list with the parsed one.
                        jogo.Placar = p2;
                        JSONArray times = jogoObject.getJSONArray("times");
                        List<GeralTimes> geralTimes = new ArrayList<>();
                        // Teams keep the JSON order; cid, id and sid default to -1, and nome is
                        // required.
                        for (int m = 0; m < times.length(); m++)
                        {
                            GeralTimes geralTime = new GeralTimes();
                            JSONObject timeJson = times.getJSONObject(m);
                            geralTime.CID = timeJson.optInt("cid", -1);
                            geralTime.ID = timeJson.optInt("id", -1);
                            geralTime.Nome = timeJson.getString("nome");
                            geralTime.SID = timeJson.optInt("sid", -1);
                            geralTimes.add(geralTime);
                        }
                        jogo.Times = geralTimes;
                        // aoVivo is required; a missing key throws and nulls all football.
                        jogo.AoVivo = jogoObject.getBoolean("aoVivo");
                        // The optInt result is boxed into the Integer field, so CampeonatoId is
                        // never null after parsing and absence shows as -1.
                        jogo.CampeonatoId = jogoObject.optInt("campeonatoId", -1);
                        jogo.Completion = jogoObject.optInt("completion", -1);
                        // estadio, gtd, stime and urlCampo are required strings, unlike the
                        // numeric fields around them, which default.
                        jogo.Estadio = jogoObject.getString("estadio");
                        jogo.ESTID = jogoObject.optInt("estid", -1);
                        jogo.Winner = jogoObject.optInt("winner", -1);
                        jogo.RegularTimeCompletion = jogoObject.optInt("regularTimeCompletion", -1);
                        jogo.GT = jogoObject.optInt("gt", -1);
                        jogo.GTD = jogoObject.getString("gtd");
                        jogo.Stime = jogoObject.getString("stime");
                        jogo.PreciseGt = jogoObject.optInt("preciseGt", -1);
                        jogo.UrlCampo = jogoObject.getString("urlCampo");
                        jogo.STID = jogoObject.optInt("stid", -1);
                        jogo.LTID = jogoObject.optInt("ltid", -1);
                        jogo.ID = jogoObject.optInt("id", -1);
                        jogo.SportID = jogoObject.optInt("sportID", -1);
                        jogos.add(jogo);
                    }

                    // The championship gets its finished match list only after every match has
                    // parsed.
                    futebolCampeonato.Jogos = jogos;
                    campeonatosList.add(futebolCampeonato);
                }

                fp.Campeonatos = campeonatosList;
                p.add(fp);
            }
            return p;
        }
        catch (Exception ex)
        {
            // Any exception discards all countries built so far; the caller gets null, not a
            // partial list.
            return null;
        }
    }

    /**
     * Mirrors the football builder for basketball, with the same country and championship levels
     * and the same -1 defaults. Championships read no sName, and matches carry no events, estadio,
     * estid or gtd. Returns null on any failure.
     */
    private static List<BasquetePais> ProcessBasquete(JSONArray BasquetePaises)
    {
        try
        {
            List<BasquetePais> p = new ArrayList<>();
            for (int b = 0; b < BasquetePaises.length(); b++)
            {
                BasquetePais fp = new BasquetePais();
                JSONObject futebolPaisJSONObject = (JSONObject) BasquetePaises.get(b);

                fp.GamesCount = futebolPaisJSONObject.optInt("gamesCount", -1);
                fp.ID = futebolPaisJSONObject.optInt("id", -1);
                fp.LiveCount = futebolPaisJSONObject.optInt("liveCount", -1);
                fp.Nome = futebolPaisJSONObject.getString("nome");
                fp.NotReal = futebolPaisJSONObject.getString("notReal");
                JSONArray campeonatos = futebolPaisJSONObject.getJSONArray("campeonatos");

                List<BasqueteCampeonato> campeonatosList = new ArrayList<>();
                for (int i = 0; i < campeonatos.length(); i++)
                {
                    BasqueteCampeonato futebolCampeonato = new BasqueteCampeonato();
                    // The cast expects each championship element to be a JSON object; anything
                    // else throws and nulls the basketball result.
                    JSONObject objectcampeonato = (JSONObject) campeonatos.get(i);

                    futebolCampeonato.CID = objectcampeonato.optInt("cid", -1);
                    futebolCampeonato.GamesCount = objectcampeonato.optInt("gamesCount", -1);
                    futebolCampeonato.ID = objectcampeonato.optInt("id", -1);
                    futebolCampeonato.LiveCount = objectcampeonato.optInt("liveCount", -1);
                    futebolCampeonato.Nome = objectcampeonato.getString("nome");
                    futebolCampeonato.SID = objectcampeonato.optInt("sid", -1);
                    JSONArray jogosList = objectcampeonato.getJSONArray("jogos");

                    List<BasqueteJogo> jogos = new ArrayList<>();
                    for (int j = 0; j < jogosList.length(); j++)
                    {
                        List<Integer> p2 = new ArrayList<>();
                        BasqueteJogo jogo = new BasqueteJogo();
                        JSONObject jogoObject = jogosList.getJSONObject(j);
                        // Basketball matches read only the placar and times arrays; an eventos
                        // key, if present, is ignored.
                        JSONArray jogoArrPlacar = jogoObject.getJSONArray("placar");

                        for (int l = 0; l < jogoArrPlacar.length(); l++)
                        {
                            // Non-numeric score entries become -1 in place, as in football.
                            p2.add(jogoArrPlacar.optInt(l, -1));
                        }

                        jogo.Placar = p2;
                        JSONArray times = jogoObject.getJSONArray("times");
                        List<GeralTimes> geralTimes = new ArrayList<>();
                        for (int m = 0; m < times.length(); m++)
                        {
                            GeralTimes geralTime = new GeralTimes();
                            JSONObject timeJson = times.getJSONObject(m);
                            // The team fields follow the same rules as football: the numbers
                            // default to -1 and nome is required.
                            geralTime.CID = timeJson.optInt("cid", -1);
                            geralTime.ID = timeJson.optInt("id", -1);
                            geralTime.Nome = timeJson.getString("nome");
                            geralTime.SID = timeJson.optInt("sid", -1);
                            geralTimes.add(geralTime);
                        }
                        jogo.Times = geralTimes;
                        // aoVivo must be present or the whole basketball list is lost.
                        jogo.AoVivo = jogoObject.getBoolean("aoVivo");
                        jogo.CampeonatoId = jogoObject.optInt("campeonatoId", -1);
                        jogo.Completion = jogoObject.optInt("completion", -1);
                        jogo.Winner = jogoObject.optInt("winner", -1);
                        jogo.RegularTimeCompletion = jogoObject.optInt("regularTimeCompletion", -1);
                        jogo.GT = jogoObject.optInt("gt", -1);
                        // urlCampo and stime are the required strings at match level; a missing
                        // one nulls the whole basketball result.
                        jogo.UrlCampo = jogoObject.getString("urlCampo");
                        jogo.Stime = jogoObject.getString("stime");
                        jogo.PreciseGt = jogoObject.optInt("preciseGt", -1);
                        jogo.STID = jogoObject.optInt("stid", -1);
                        jogo.LTID = jogoObject.optInt("ltid", -1);
                        jogo.ID = jogoObject.optInt("id", -1);
                        jogo.SportID = jogoObject.optInt("sportID", -1);
                        jogos.add(jogo);
                    }

                    futebolCampeonato.Jogos = jogos;
                    campeonatosList.add(futebolCampeonato);
                }

                fp.Campeonatos = campeonatosList;
                p.add(fp);
            }
            return p;
        }
        catch (Exception ex)
        {
            // Any failure returns null for basketball only; football and tennis are parsed on
            // their own.
            return null;
        }
    }

    /**
     * Builds tennis straight from championships, with no country level above them. Each match's
     * teams become TenisTime objects that also require sNome and symbolicName strings. Matches
     * read no urlCampo, estadio, gtd or ltid. Returns null on any failure.
     */
    private static List<TenisCampeonato> ProcessTenis(JSONArray TenisCampeonatos)
    {
        try
        {
            List<TenisCampeonato> p = new ArrayList<>();

            for (int b = 0; b < TenisCampeonatos.length(); b++)
            {
                TenisCampeonato tn = new TenisCampeonato();
                // A non-object element throws ClassCastException and nulls the tennis result.
                JSONObject tenisCampeonatoObject = (JSONObject) TenisCampeonatos.get(b);
                tn.CID = tenisCampeonatoObject.optInt("cid", -1);
                tn.GamesCount = tenisCampeonatoObject.optInt("gamesCount", -1);
                tn.ID = tenisCampeonatoObject.optInt("id", -1);
                tn.LiveCount = tenisCampeonatoObject.optInt("liveCount", -1);
                // nome and the jogos array are required at championship level; the numeric fields
                // default to -1.
                tn.Nome = tenisCampeonatoObject.getString("nome");
                tn.SID = tenisCampeonatoObject.optInt("sid", -1);

                JSONArray jogosList = tenisCampeonatoObject.getJSONArray("jogos");

                List<TenisJogo> jogos = new ArrayList<>();
                for (int j = 0; j < jogosList.length(); j++)
                {
                    // A new score list per match keeps scores separate between matches.
                    List<Integer> p2 = new ArrayList<>();
                    TenisJogo jogo = new TenisJogo();
                    JSONObject jogoObject = jogosList.getJSONObject(j);
                    JSONArray jogoArrPlacar = jogoObject.getJSONArray("placar");

                    for (int l = 0; l < jogoArrPlacar.length(); l++)
                    {
                        // Non-numeric score entries become -1 so positions stay aligned.
                        p2.add(jogoArrPlacar.optInt(l, -1));
                    }

                    jogo.Placar = p2;
                    JSONArray times = jogoObject.getJSONArray("times");
                    List<TenisTime> geralTimes = new ArrayList<>();
                    for (int m = 0; m < times.length(); m++)
                    {
                        TenisTime geralTime = new TenisTime();
                        JSONObject timeJson = times.getJSONObject(m);
                        geralTime.CID = timeJson.optInt("cid", -1);
                        geralTime.ID = timeJson.optInt("id", -1);
                        geralTime.Nome = timeJson.getString("nome");
                        geralTime.SID = timeJson.optInt("sid", -1);
                        // Beyond the fields shared with other sports, tennis teams need sNome and
                        // symbolicName; a missing one throws.
                        geralTime.SNome = timeJson.getString("sNome");
                        geralTime.SymbolicName = timeJson.getString("symbolicName");
                        geralTimes.add(geralTime);
                    }

                    jogo.Times = geralTimes;
                    // aoVivo is required, as in the other sports.
                    jogo.AoVivo = jogoObject.getBoolean("aoVivo");
                    jogo.CampeonatoId = jogoObject.optInt("campeonatoId", -1);
                    jogo.Completion = jogoObject.optInt("completion", -1);
                    jogo.Winner = jogoObject.optInt("winner", -1);
                    jogo.RegularTimeCompletion = jogoObject.optInt("regularTimeCompletion", -1);
                    jogo.GT = jogoObject.optInt("gt", -1);
                    // stime is the only string the tennis match level requires.
                    jogo.Stime = jogoObject.getString("stime");
                    jogo.PreciseGt = jogoObject.optInt("preciseGt", -1);
                    jogo.STID = jogoObject.optInt("stid", -1);
                    jogo.ID = jogoObject.optInt("id", -1);
                    jogo.SportID = jogoObject.optInt("sportID", -1);
                    jogos.add(jogo);
                }

                // The championship gets its match list only after all its matches have parsed.
                tn.Jogos = jogos;
                p.add(tn);
            }
            return p;
        }
        catch (Exception ex)
        {
            // Any exception discards every tennis championship built so far and returns null.
            return null;
        }
    }
}
