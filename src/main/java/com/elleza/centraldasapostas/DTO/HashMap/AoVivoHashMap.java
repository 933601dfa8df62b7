/*
 * Settles a football bet from the score held in a ResultFootbolAoVivo record. ProcessReult
 * lower-cases and trims the bet name, looks it up first in the map of plain market names and then
 * in the map of "(ao vivo)" names, and runs the rule it finds. Each rule writes normalised text
 * back into the record, checks again that the bet name is one it handles, matches the option
 * against a fixed set of spellings and compares it with full-match, first-half or second-half goal
 * counts. Both maps are static state built once by the static initialiser, and every lookup
 * depends on them. FilterString and RemoveAccents are the shared text helpers that the score-based
 * and name-based rules call.
 */
package com.elleza.centraldasapostas.DTO.HashMap;

import android.arch.core.util.Function;

import com.elleza.centraldasapostas.DTO.ResultFootbolAoVivo;
import java.util.HashMap;
import java.text.Normalizer;
import java.util.regex.Pattern;

/**
 * Maps bet names to the rules that settle a bet from the current score of a match.
 */
public final class AoVivoHashMap
{
    /**
     * Maps lower-case, trimmed market names that have no "(ao vivo)" suffix to their rules.
     * ProcessReult looks here first. Keys must be stored in that normalised form, because the
     * lookup key is lower-cased and trimmed before the search and a key with capitals or outer
     * spaces could never match. Filled only by InicializarAoVivoHashMap.
     */
    private static HashMap<String, Function<ResultFootbolAoVivo, StatusAposta>> DicionarioAgendado;
    /**
     * Maps market names ending in "(ao vivo)" to their rules. ProcessReult reaches it only when
     * the first map has no entry. No name is registered in both maps here, but if one were added
     * to both, the first map's rule would always win and this entry would never run.
     */
    private static HashMap<String, Function<ResultFootbolAoVivo, StatusAposta>> DicionarioAoVivo;

    /**
     * Runs once from the static initialiser below, before any ProcessReult.
     */
    public static void InicializarAoVivoHashMap() {
        // Each call builds two new maps and replaces both fields, so calling it again throws away
        // the current maps rather than adding to them. The static block below makes the first call
        // when the class is initialised, which is why ProcessReult can use the fields without a
        // null check.
        DicionarioAoVivo = DicFunctionsAoVivo();
        DicionarioAgendado = DicFunctions();
    }

    static { InicializarAoVivoHashMap(); }

    /**
     * Builds the map for live markets. Each lambda just forwards the record to a private rule.
     * Every rule repeats its own equals test on BetNome, so a key added here must also be accepted
     * by that test; otherwise the lookup succeeds but the rule returns Aberto for every bet. Where
     * one rule serves two keys, as with the two wordings of first-half goals, the rule's test
     * lists both strings.
     */
    private static HashMap<String, Function<ResultFootbolAoVivo, StatusAposta>> DicFunctionsAoVivo() {
        HashMap<String, Function<ResultFootbolAoVivo, StatusAposta>> r = new HashMap<String, Function<ResultFootbolAoVivo, StatusAposta>>();

        r.put("partida (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaPartidaAoVivo(e1));
        r.put("chance dupla (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaChanceDuplaAoVivo(e1));
        r.put("intervalo (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaintervaloAoVivo(e1));
        r.put("2º tempo (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaSegundoTempoAoVivo(e1));
        r.put("ambas as equipes marcam (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaAmbasAsEquipesMarcamAoVivo(e1));
        r.put("ambas os times marcam/1º tempo (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaAmbasAsEquipesMarcamPrimeiroTempoAoVivo(e1));
        r.put("resultado do jogo: par/ímpar (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaResultadoDoJogoParImparAoVivo(e1));
        r.put("resultado (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaResultadoAoVivo(e1));
        r.put("meio tempo-resultado (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaMeioTempoResultadoAoVivo(e1));
        r.put("quantos gols (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaQuantosGolsAoVivo(e1));
        r.put("gols/1º tempo (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaGolsPrimeiroTempoAoVivo(e1));
        // Second wording of the first-half goals market. It shares
        // ProcessaGolsPrimeiroTempoAoVivo, whose name test accepts both this string and "gols/1º
        // tempo (ao vivo)".
        r.put("quantos gols no 1º tempo (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaGolsPrimeiroTempoAoVivo(e1));
        r.put("time 1: gols feitos (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaTime1GolsFeitosAoVivo(e1));
        // "marcados" wording of the home-goals market. ProcessaTime1GolsFeitosAoVivo accepts both
        // this and the "feitos" form.
        r.put("time 1: gols marcados (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaTime1GolsFeitosAoVivo(e1));
        r.put("time 2: gols feitos (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaTime2GolsFeitosAoVivo(e1));
        // "marcados" wording of the away-goals market. ProcessaTime2GolsFeitosAoVivo checks for
        // both spellings.
        r.put("time 2: gols marcados (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaTime2GolsFeitosAoVivo(e1));
        r.put("time 1: gols no 1º tempo (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaTime1GolsNoPrimeiroTempoAoVivo(e1));
        r.put("time 2: gols no 1º tempo (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaTime2GolsNoPrimeiroTempoAoVivo(e1));
        r.put("time 1: gols no 2º tempo (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaTime1GolsNoSegundoTempoAoVivo(e1));
        r.put("time 2: gols no 2º tempo (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaTime2GolsNoSegundoTempoAoVivo(e1));
        r.put("intervalo/final (ao vivo)", (ResultFootbolAoVivo e1)-> Processaintervalo_FinalAoVivo(e1));
        r.put("numero exato de gols (ao vivo)", (ResultFootbolAoVivo e1)-> ProcessaNumeroExatodeGolsAoVivo(e1));
        r.put("gol (ao vivo)", (ResultFootbolAoVivo e1)-> ProcessaGolAoVivo(e1));

        // The dot and comma spellings of 2.5 are both registered because the lookup key is not
        // rewritten before the search. The rule accepts both names and converts the comma to a dot
        // only inside the option text.
        r.put("aposta no jogo&mais/menos 2.5 (ao vivo)", (ResultFootbolAoVivo e1)-> ProcessaApostaNoJogoEMaisMenos2_5AoVivo(e1));
        r.put("aposta no jogo&mais/menos 2,5 (ao vivo)", (ResultFootbolAoVivo e1)-> ProcessaApostaNoJogoEMaisMenos2_5AoVivo(e1));
        return r;
    }

    /**
     * Builds the map for markets without the live suffix. The same pairing rule applies: each key
     * must also pass the name test in its rule. Several keys share one rule: two wordings of
     * first-half and of second-half "both teams score" go to one rule each, and all six handicap
     * names go to one rule that reads the goal offsets from the name itself.
     */
    private static HashMap<String, Function<ResultFootbolAoVivo, StatusAposta>> DicFunctions() {
        HashMap<String, Function<ResultFootbolAoVivo, StatusAposta>> r = new HashMap<String, Function<ResultFootbolAoVivo, StatusAposta>>();

        r.put("vencedor do encontro",(ResultFootbolAoVivo e1)-> ProcessaVencedorDoEncontro(e1));
        r.put("total de gols no jogo",(ResultFootbolAoVivo e1)-> ProcessaTotalDeGolsNoJogo(e1));
        r.put("ambas as equipes marcarão na partida",(ResultFootbolAoVivo e1)-> ProcessaAmbasEquipesMarcamNaPartida(e1));
        r.put("chance dupla",(ResultFootbolAoVivo e1)-> ProcessaChanceDupla(e1));
        r.put("empate não tem aposta", (ResultFootbolAoVivo e1)-> ProcessaEmpateNaoTemAposta(e1));
        // The accented "ímpar" in this key must match exactly, since ProcessReult does not strip
        // accents from the lookup key.
        r.put("par ou ímpar?", (ResultFootbolAoVivo e1)-> ProcessaTotalDeGolsParOuImpar(e1));

        r.put("vencedor do 1º tempo", (ResultFootbolAoVivo e1)-> ProcessaVencedorDoPrimeiroTempo(e1));
        r.put("vence ao intervalo/vence ao final do jogo", (ResultFootbolAoVivo e1)-> VenceaoIntervaloVenceaoFinaldoJogo(e1));
        r.put("1º tempo - chance dupla", (ResultFootbolAoVivo e1)-> ProcessaDuplaChanceAoIntervalo(e1));
        r.put("casa devolve aposta", (ResultFootbolAoVivo e1)-> ProcessaCasaNaoTemAposta(e1));
        r.put("fora devolve aposta", (ResultFootbolAoVivo e1)-> ProcessaForaNaoTemAposta(e1));

        r.put("casa - vence sem levar gols?",(ResultFootbolAoVivo e1)-> ProcessaEquipe1VenceraSemSofrerGols(e1));
        r.put("fora - vence sem levar gols?",(ResultFootbolAoVivo e1)-> ProcessaEquipe2VenceraSemSofrerGols(e1));
        r.put("casa - par ou ímpar?",(ResultFootbolAoVivo e1)-> ProcessaCasaTotalDeGolsParOuImpar(e1));
        r.put("fora - par ou ímpar?",(ResultFootbolAoVivo e1)-> ProcessaForaTotalDeGolsParOuImpar(e1));
        r.put("casa - total de gols no jogo",(ResultFootbolAoVivo e1)-> ProcessaQuantosGolsMarcaraAEquipe1NoJogo(e1));
        r.put("fora - total de gols no jogo",(ResultFootbolAoVivo e1)-> ProcessaQuantosGolasMarcaraAEquipe2NoJogo(e1));
        r.put("faixa de gols no jogo",(ResultFootbolAoVivo e1)-> ProcessaFaixaTotalDeGolsNoJogo(e1));
        r.put("1º tempo - resultado exato",(ResultFootbolAoVivo e1)-> ProcessaResultadoCorretoPrimeiroTempo(e1));
        // Second name for the exact-goals market. ProcessaFaixaTotalDeGolsNoJogo tests for this
        // string and "faixa de gols no jogo", so both keys settle with the same option list.
        r.put("quantidade de gols na partida (exato)",(ResultFootbolAoVivo e1)-> ProcessaFaixaTotalDeGolsNoJogo(e1));
        // All six handicap keys call one rule, which takes the goals to add from the last three
        // characters of the name. A new handicap key only works if it ends in the same
        // single-digit "a:b" form and is added to that rule's list of accepted names.
        r.put("handicap 0:1",(ResultFootbolAoVivo e1)-> ProcessaHandicapDeGol(e1));
        r.put("handicap 0:2",(ResultFootbolAoVivo e1)-> ProcessaHandicapDeGol(e1));
        r.put("handicap 0:3",(ResultFootbolAoVivo e1)-> ProcessaHandicapDeGol(e1));
        r.put("handicap 1:0",(ResultFootbolAoVivo e1)-> ProcessaHandicapDeGol(e1));
        r.put("handicap 2:0",(ResultFootbolAoVivo e1)-> ProcessaHandicapDeGol(e1));
        r.put("handicap 3:0",(ResultFootbolAoVivo e1)-> ProcessaHandicapDeGol(e1));
        r.put("vencedor do 2º tempo",(ResultFootbolAoVivo e1)-> ProcessaVencedorDoSegundoTempo(e1));
        r.put("total de gols no 2º tempo",(ResultFootbolAoVivo e1)-> ProcessaQuantosGolsSeraoMarcadosNoSegundoTempo(e1));
        r.put("tempo do jogo com mais gols",(ResultFootbolAoVivo e1)-> ProcessaEmQueTempoSeraoMarcadosMaisGols(e1));
        r.put("casa - vence ambos os tempos?",(ResultFootbolAoVivo e1)-> ProcessaEquipe1ParaVencerOsDoisTempos(e1));
        r.put("vencedor do encontro e total de gols",(ResultFootbolAoVivo e1)-> ProcessaResultadoETotalDeGols(e1));
        r.put("casa - marca em ambos os tempos?",(ResultFootbolAoVivo e1)-> ProcessaEquipe1MarcaraNosDoisTempos(e1));
        r.put("fora - vence ambos os tempos?",(ResultFootbolAoVivo e1)-> ProcessaEquipe2ParaVencerOsDoisTempos(e1));
        r.put("fora - marca em ambos os tempos?",(ResultFootbolAoVivo e1)-> ProcessaEquipe2MarcaraNosDoisTempos(e1));
        // Two wordings of first-half "both teams score". ProcessaAmbasEquipesMarcamPrimeiroTempo
        // accepts either string.
        r.put("1º tempo - ambas as equipas marcam",(ResultFootbolAoVivo e1)-> ProcessaAmbasEquipesMarcamPrimeiroTempo(e1));
        r.put("1º tempo - ambas as equipas para marcar",(ResultFootbolAoVivo e1)-> ProcessaAmbasEquipesMarcamPrimeiroTempo(e1));
        // Two wordings of second-half "both teams score", both accepted by
        // ProcessaAmbasEquipesMarcamSegundoTempo.
        r.put("2º tempo - ambas as equipas marcam",(ResultFootbolAoVivo e1)-> ProcessaAmbasEquipesMarcamSegundoTempo(e1));
        r.put("2º tempo - ambas as equipas para marcar",(ResultFootbolAoVivo e1)-> ProcessaAmbasEquipesMarcamSegundoTempo(e1));
        r.put("casa - tempo do jogo com mais gols",(ResultFootbolAoVivo e1)-> ProcessaEmQueParteEquipe1MarcaraMaisGols(e1));
        r.put("fora - tempo do jogo com mais gols",(ResultFootbolAoVivo e1)-> ProcessaEmQueParteEquipe2MarcaraMaisGols(e1));
        r.put("qual equipe irá marcar?", (ResultFootbolAoVivo e1)-> ProcessaAQualEquipeIraMarcar(e1));
        r.put("2º tempo - impar/par", (ResultFootbolAoVivo e1)-> ProcessaTotalDeGolsSegundoTempoParOuImpar(e1));
        r.put("2º tempo - chance dupla", (ResultFootbolAoVivo e1)-> ProcessaChanceDuplaSegundoTempo(e1));
        r.put("2º tempo - quantidade de gols (exato)", (ResultFootbolAoVivo e1)-> ProcessaFaixaTotalDeGolsNoSegundoTempo(e1));
        r.put("1º tempo - impar/par", (ResultFootbolAoVivo e1)-> ProcessaTotalDeGolsPrimeiroTempoParOuImpar(e1));
        r.put("margem de vitória", (ResultFootbolAoVivo e1)-> ProcessaMargemDeVitoria(e1));
        r.put("resultado exato", (ResultFootbolAoVivo e1)-> ProcessaResultadoCorreto(e1));

        // A combined market. The option text must be one of the exact result-and-yes/no phrases
        // that the rule lists, such as "casa e sim".
        r.put("vencedor do encontro e ambas marcam", (ResultFootbolAoVivo e1)-> ProcessaVencedorDoEncontroEAmbasEquipesMarcam(e1));
        r.put("casa - quantidade exata de gols", (ResultFootbolAoVivo e1)-> ProcessaCasaFaixaTotalDeGolsNoJogo(e1));

        r.put("fora - quantidade exata de gols", (ResultFootbolAoVivo e1)-> ProcessaForaFaixaTotalDeGolsNoJogo(e1));
        r.put("total de gols no 1º tempo", (ResultFootbolAoVivo e1)-> ProcessaQuantosGolsSeraoMarcadosNoPrimeiroTempo(e1));
        r.put("2º tempo - resultado exato", (ResultFootbolAoVivo e1)-> ProcessaPlacarExatoSegundoTempo(e1));

        return r;

    }

    /**
     * Only the lookup key is normalised here; the BetNome on the record keeps its original text
     * until the chosen rule overwrites it. Example: "  Chance Dupla " becomes "chance dupla", is
     * found in the first map and runs ProcessaChanceDupla. NaoSuportado means the name has no rule
     * at all. That is different from Aberto, which a known rule returns when it cannot decide.
     */
    public static StatusAposta ProcessReult(ResultFootbolAoVivo ao)
    {
        try
        {
            // Lower-casing and trimming turn the input into the same form as the stored keys, so
            // case and outer spaces do not affect the lookup.
            String nomeUpper = ao.BetNome.toLowerCase().trim();

            // The plain-name map is checked before the live map. containsKey followed by get does
            // two lookups on the same key, and both use the same normalised string.
            if(DicionarioAgendado.containsKey(nomeUpper)) {
                return DicionarioAgendado.get(nomeUpper).apply(ao);
            }
            else if(DicionarioAoVivo.containsKey(nomeUpper)) {
                return DicionarioAoVivo.get(nomeUpper).apply(ao);
            }
            else {
                // Returned only when neither map has the name. A known market with an unrecognised
                // option never reaches this line; its rule decides, usually with Aberto.
                return StatusAposta.NaoSuportado;
            }

        }
        catch (Exception ex){
            // Any failure inside a rule, including a null field, is
            // reported as Aberto rather than propagated, so the bet simply stays open.
            return StatusAposta.Aberto;
        }
    }

    /**
     * Results a rule can return, each computed from the goal counts in the record at the time of
     * the call. Ganhando and Perdendo mean the chosen option currently holds or fails. Devolvido
     * comes only from the three refund markets. Aberto is the result when a rule cannot match the
     * name or option, or when ProcessReult catches an exception. NaoSuportado comes only from
     * ProcessReult, for names found in neither map.
     */
    public enum StatusAposta
    {
        Aberto,
        Perdendo,
        Ganhando,
        Devolvido,
        NaoSuportado
    }

    /**
     * Full-match result (home, draw, away) from Time1Gols and Time2Gols. The away side is accepted
     * as "fora" or "visitante". Example: at 2-1, "casa" gives Ganhando and both "empate" and
     * "fora" give Perdendo. Any other option, including a team's own name, gives Aberto.
     */
    private static StatusAposta ProcessaVencedorDoEncontro(ResultFootbolAoVivo ao)
    {
        // Normalisation is written back into the record, so after the call the caller sees the
        // lower-cased, trimmed BetNome and OptionNome instead of the original text.
        ao.BetNome =  ao.BetNome.toLowerCase().trim();
        ao.OptionNome = ao.OptionNome.toLowerCase().trim();

        // Repeats the map's name match. Through ProcessReult it fails only if a map key that is
        // not this exact string is paired with this rule.
        if (!ao.BetNome.equals("vencedor do encontro"))
            return StatusAposta.Aberto;
        else if (ao.OptionNome.equals("casa"))
            return ao.Time1Gols > ao.Time2Gols ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if (ao.OptionNome.equals("empate"))
            return ao.Time1Gols == ao.Time2Gols ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if (ao.OptionNome.equals("fora") || ao.OptionNome.equals("visitante"))
            return ao.Time2Gols > ao.Time1Gols ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else
            return StatusAposta.Aberto;
    }
    /**
     * Same three-way result as the full-match rule, but using the first-half fields
     * Time1Gols1Tempo and Time2Gols1Tempo. Example: at half-time 0-0, "empate" gives Ganhando even
     * if the match later ends 2-0.
     */
    private static StatusAposta ProcessaVencedorDoPrimeiroTempo(ResultFootbolAoVivo ao)
    {
        ao.BetNome =  ao.BetNome.toLowerCase().trim();
        ao.OptionNome = ao.OptionNome.toLowerCase().trim();

        if (!ao.BetNome.equals("vencedor do 1º tempo"))
            return StatusAposta.Aberto;
        else if (ao.OptionNome.equals("casa"))
            return ao.Time1Gols1Tempo > ao.Time2Gols1Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if (ao.OptionNome.equals("empate"))
            return ao.Time1Gols1Tempo == ao.Time2Gols1Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if (ao.OptionNome.equals("fora") || ao.OptionNome.equals("visitante"))
            return ao.Time2Gols1Tempo > ao.Time1Gols1Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else
            return StatusAposta.Aberto;
    }

    /**
     * Second-half winner, using only the goals scored after the break (Time1Gols2Tempo and
     * Time2Gols2Tempo). Example: first half 2-0, second half 0-1 gives Ganhando to "fora" here,
     * while the full-match rule would still favour the home side.
     */
    private static StatusAposta ProcessaVencedorDoSegundoTempo(ResultFootbolAoVivo aposta)
    {
        aposta.BetNome = aposta.BetNome.toLowerCase().trim();
        aposta.OptionNome = aposta.OptionNome.toLowerCase().trim();

        if (!aposta.BetNome.equals("vencedor do 2º tempo")) return StatusAposta.Aberto;

        if (aposta.OptionNome.equals("casa"))
        {
            return (aposta.Time1Gols2Tempo > aposta.Time2Gols2Tempo) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if (aposta.OptionNome.equals("empate"))
        {
            return (aposta.Time1Gols2Tempo == aposta.Time2Gols2Tempo) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if (aposta.OptionNome.equals("fora") || aposta.OptionNome.equals("visitante"))
        {
            return (aposta.Time2Gols2Tempo > aposta.Time1Gols2Tempo) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        return StatusAposta.Aberto;
    }

    /**
     * Over/under and exact-count bets on total match goals. The option is first rewritten to a
     * short form: "mais de" and "acima de" become "acima", "menos de" and "abaixo de" become
     * "abaixo", and a comma becomes a dot. Example: "Mais de 2,5" becomes "mais de 2,5", then
     * "acima 2,5", then "acima 2.5"; with a 2-1 score the total of 3 is greater than 2.5, so
     * Ganhando.
     */
    private static StatusAposta ProcessaTotalDeGolsNoJogo(ResultFootbolAoVivo aposta)
    {
        aposta.BetNome = aposta.BetNome.toLowerCase().trim();
        aposta.OptionNome = aposta.OptionNome.toLowerCase().trim();
        // The total is computed before the name check. It is only read after the check passes, so
        // an unmatched name still returns Aberto.
        double totalGols = aposta.Time1Gols + aposta.Time2Gols;

        // "mais de" is replaced first. An option already written "acima de" is caught by the next
        // line, and one written "acima" needs no change.
        aposta.OptionNome = aposta.OptionNome.replace("mais de", "acima");
        aposta.OptionNome = aposta.OptionNome.replace("acima de", "acima");
        aposta.OptionNome = aposta.OptionNome.replace("menos de", "abaixo");
        aposta.OptionNome = aposta.OptionNome.replace("abaixo de", "abaixo");
        // Turning the decimal comma into a dot lets "2,5" and "2.5" options reach the same
        // comparison.
        aposta.OptionNome = aposta.OptionNome.replace(",", ".");

        if (!aposta.BetNome.equals("total de gols no jogo")) return StatusAposta.Aberto;

        // Every line ends in .5, so a whole-number total can never sit exactly on it. Each over
        // option uses a strict > and each under option a strict <, which always gives Ganhando or
        // Perdendo, never a refund.
        if (aposta.OptionNome.equals("acima 0.5") || aposta.OptionNome.equals("acima 0,5")) return (totalGols > 0.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("acima 1.5") || aposta.OptionNome.equals("acima 1,5")) return (totalGols > 1.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("acima 2.5") || aposta.OptionNome.equals("acima 2,5")) return (totalGols > 2.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("acima 3.5") || aposta.OptionNome.equals("acima 3,5")) return (totalGols > 3.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("acima 4.5") || aposta.OptionNome.equals("acima 4,5")) return (totalGols > 4.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("acima 5.5") || aposta.OptionNome.equals("acima 5,5")) return (totalGols > 5.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("acima 6.5") || aposta.OptionNome.equals("acima 6,5")) return (totalGols > 6.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("acima 7.5") || aposta.OptionNome.equals("acima 7,5")) return (totalGols > 7.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        // Under lines mirror the over lines. Example: total 2 against "abaixo 2.5" gives 2 < 2.5,
        // so Ganhando.
        if (aposta.OptionNome.equals("abaixo 0.5") || aposta.OptionNome.equals("abaixo 0,5")) return (totalGols < 0.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("abaixo 1.5") || aposta.OptionNome.equals("abaixo 1,5")) return (totalGols < 1.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("abaixo 2.5") || aposta.OptionNome.equals("abaixo 2,5")) return (totalGols < 2.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("abaixo 3.5") || aposta.OptionNome.equals("abaixo 3,5")) return (totalGols < 3.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("abaixo 4.5") || aposta.OptionNome.equals("abaixo 4,5")) return (totalGols < 4.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("abaixo 5.5") || aposta.OptionNome.equals("abaixo 5,5")) return (totalGols < 5.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("abaixo 6.5") || aposta.OptionNome.equals("abaixo 6,5")) return (totalGols < 6.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("abaixo 7.5") || aposta.OptionNome.equals("abaixo 7,5")) return (totalGols < 7.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        // Exact counts 0 to 4 are plain digits ("0" or "no goal" for zero). Counts 5 to 7 carry a
        // suffix word, so a bare "5" matches nothing and falls through to Aberto.
        if (aposta.OptionNome.equals("0") || aposta.OptionNome.equals("no goal")) return (totalGols == 0) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("1")) return (totalGols == 1) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("2")) return (totalGols == 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("3")) return (totalGols == 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("4")) return (totalGols == 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("5 gols")) return (totalGols == 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("6 gols")) return (totalGols == 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("7 goals")) return (totalGols == 7) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        // The "or more" options use >=, so "3 gols ou mais" is already Ganhando at exactly 3
        // goals.
        if (aposta.OptionNome.equals("8 or more goals")) return (totalGols >= 8) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("1 gol ou mais")) return (totalGols >= 1) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("2 gols ou mais")) return (totalGols >= 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("3 gols ou mais")) return (totalGols >= 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("4 gols ou mais")) return (totalGols >= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("5 gols ou mais")) return (totalGols >= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("6 gols ou mais")) return (totalGols >= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("7 gols ou mais")) return (totalGols >= 7) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("8 gols ou mais")) return (totalGols >= 8) ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        // Reached when the rewritten option matches none of the fixed spellings above.
        return StatusAposta.Aberto;
    }

    /**
     * "Both teams score" on full-match goals. "sim" or "yes" wins only when each side has at least
     * one goal. "não", "nao", "no" and "not" win otherwise. Example: at 1-0, "sim" gives Perdendo
     * and "nao" gives Ganhando. Once both sides score, the result cannot change back.
     */
    private static StatusAposta ProcessaAmbasEquipesMarcamNaPartida(ResultFootbolAoVivo aposta)
    {
        aposta.BetNome = aposta.BetNome.toLowerCase().trim();
        aposta.OptionNome = aposta.OptionNome.toLowerCase().trim();

        if (!aposta.BetNome.equals("ambas as equipes marcarão na partida")) return StatusAposta.Aberto;

        if (aposta.OptionNome.equals("sim") || aposta.OptionNome.equals("yes"))
        {
            return (aposta.Time1Gols > 0 && aposta.Time2Gols > 0) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if (aposta.OptionNome.equals("não") || aposta.OptionNome.equals("nao") || aposta.OptionNome.equals("no") || aposta.OptionNome.equals("not"))
        {
            // The negative branch inverts the positive condition, written with != 0 instead of >
            // 0. For goal counts of zero or more the two tests agree.
            return (aposta.Time1Gols != 0 && aposta.Time2Gols != 0) ? StatusAposta.Perdendo : StatusAposta.Ganhando;
        }

        return StatusAposta.Aberto;
    }

    /**
     * Four options that between them cover every score: both teams scored, only the home side,
     * only the away side, or "nenhum" (neither). Example: at 0-2, "apenas fora" gives Ganhando and
     * the other three give Perdendo. Option text must match exactly after lower-casing.
     */
    private static StatusAposta ProcessaAQualEquipeIraMarcar(ResultFootbolAoVivo aposta)
    {
        aposta.BetNome = aposta.BetNome.toLowerCase().trim();
        aposta.OptionNome = aposta.OptionNome.toLowerCase().trim();

        if (!aposta.BetNome.equals("qual equipe irá marcar?")) return StatusAposta.Aberto;

        if (aposta.OptionNome.equals("ambas as equipas"))
        {
            return (aposta.Time1Gols > 0 && aposta.Time2Gols > 0) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if (aposta.OptionNome.equals("apenas casa"))
        {
            return (aposta.Time1Gols > 0 && aposta.Time2Gols == 0) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if (aposta.OptionNome.equals("apenas fora"))
        {
            return (aposta.Time1Gols == 0 && aposta.Time2Gols > 0) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if (aposta.OptionNome.equals("nenhum"))
        {
            return (aposta.Time1Gols == 0 && aposta.Time2Gols == 0) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        return StatusAposta.Aberto;
    }

    /**
     * First-half "both teams score", using the half-time goal fields. The rule accepts two
     * wordings of the name, matching the two map keys that point here. Example: half-time 1-1 with
     * "sim" gives Ganhando even if the second half adds nothing.
     */
    private static StatusAposta ProcessaAmbasEquipesMarcamPrimeiroTempo(ResultFootbolAoVivo aposta)
    {
        aposta.BetNome = aposta.BetNome.toLowerCase().trim();
        aposta.OptionNome = aposta.OptionNome.toLowerCase().trim();

        if (!aposta.BetNome.equals("1º tempo - ambas as equipas marcam") && !aposta.BetNome.equals("1º tempo - ambas as equipas para marcar")) return StatusAposta.Aberto;

        if (aposta.OptionNome.equals("sim") || aposta.OptionNome.equals("yes"))
        {
            return (aposta.Time1Gols1Tempo > 0 && aposta.Time2Gols1Tempo > 0) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if (aposta.OptionNome.equals("não") || aposta.OptionNome.equals("nao") || aposta.OptionNome.equals("no") || aposta.OptionNome.equals("not"))
        {
            return (aposta.Time1Gols1Tempo != 0 && aposta.Time2Gols1Tempo != 0) ? StatusAposta.Perdendo : StatusAposta.Ganhando;
        }

        return StatusAposta.Aberto;
    }

    /**
     * Second-half version of "both teams score". Only goals scored after the break count, so a 1-1
     * first half followed by 1-0 gives Perdendo to "sim".
     */
    private static StatusAposta ProcessaAmbasEquipesMarcamSegundoTempo(ResultFootbolAoVivo aposta)
    {
        aposta.BetNome = aposta.BetNome.toLowerCase().trim();
        aposta.OptionNome = aposta.OptionNome.toLowerCase().trim();

        if (!aposta.BetNome.equals("2º tempo - ambas as equipas marcam") && !aposta.BetNome.equals("2º tempo - ambas as equipas para marcar")) return StatusAposta.Aberto;

        if (aposta.OptionNome.equals("sim") || aposta.OptionNome.equals("yes"))
        {
            return (aposta.Time1Gols2Tempo > 0 && aposta.Time2Gols2Tempo > 0) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if (aposta.OptionNome.equals("não") || aposta.OptionNome.equals("nao") || aposta.OptionNome.equals("no") || aposta.OptionNome.equals("not"))
        {
            return (aposta.Time1Gols2Tempo != 0 && aposta.Time2Gols2Tempo != 0) ? StatusAposta.Perdendo : StatusAposta.Ganhando;
        }

        return StatusAposta.Aberto;
    }

    /**
     * Draw-no-bet. A level score returns Devolvido before the option is even read, so on a draw
     * any option, recognised or not, is marked for refund. Otherwise the home side may be named as
     * "casa" or the home team's name, and the away side as "fora", "visitante" or the away team's
     * name. Example: 2-1 with "casa" gives Ganhando; 1-1 gives Devolvido.
     */
    private static StatusAposta ProcessaEmpateNaoTemAposta(ResultFootbolAoVivo aposta)
    {
        aposta.BetNome = aposta.BetNome.toLowerCase().trim();
        aposta.OptionNome = aposta.OptionNome.toLowerCase().trim();
        // The option and both team names go through RemoveAccents, so an option "Águia" and a
        // stored team name "AGUIA" both become "aguia" and compare equal. BetNome is only
        // lower-cased and keeps its accent for the check on "não".
        aposta.OptionNome = RemoveAccents(aposta.OptionNome);
        aposta.NomeTime1 = aposta.NomeTime1.toLowerCase().trim();
        aposta.NomeTime2 = aposta.NomeTime2.toLowerCase().trim();
        aposta.NomeTime1 = RemoveAccents(aposta.NomeTime1);
        aposta.NomeTime2 = RemoveAccents(aposta.NomeTime2);

        if (!aposta.BetNome.equals("empate não tem aposta")) return StatusAposta.Aberto;

        // The refund test runs before option matching, so a draw settles every option of this
        // market in the same way.
        if (aposta.Time1Gols == aposta.Time2Gols)
        {
            return StatusAposta.Devolvido;
        }
        // The home check comes first. If both team names normalise to the same string, an option
        // with that name is treated as the home side.
        if (aposta.OptionNome.equals("casa") || aposta.OptionNome.equals(aposta.NomeTime1))
        {
            return (aposta.Time1Gols > aposta.Time2Gols) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if (aposta.OptionNome.equals("fora") || aposta.OptionNome.equals("visitante") || aposta.OptionNome.equals(aposta.NomeTime2))
        {
            return (aposta.Time2Gols > aposta.Time1Gols) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        return StatusAposta.Aberto;
    }

    /**
     * Home-refund market. A home win returns Devolvido straight away. Otherwise the draw is
     * accepted as "empate", "draw" or "x", and the away side as "fora", "visitante", "away" or the
     * away team's accent-stripped name. Example: 0-0 with "x" gives Ganhando; 2-0 gives Devolvido
     * whatever the option.
     */
    private static StatusAposta ProcessaCasaNaoTemAposta(ResultFootbolAoVivo aposta)
    {
        aposta.BetNome = aposta.BetNome.toLowerCase().trim();
        aposta.OptionNome = aposta.OptionNome.toLowerCase().trim();
        aposta.OptionNome = RemoveAccents(aposta.OptionNome);
        aposta.NomeTime1 = aposta.NomeTime1.toLowerCase().trim();
        aposta.NomeTime2 = aposta.NomeTime2.toLowerCase().trim();
        aposta.NomeTime1 = RemoveAccents(aposta.NomeTime1);
        aposta.NomeTime2 = RemoveAccents(aposta.NomeTime2);

        if (!aposta.BetNome.equals("casa devolve aposta")) return StatusAposta.Aberto;

        // Refund first. Because a home win never reaches the option checks, no "casa" option
        // exists for this market and one would fall through to Aberto.
        if (aposta.Time1Gols > aposta.Time2Gols)
        {
            return StatusAposta.Devolvido;
        }
        if (aposta.OptionNome.equals("empate") || aposta.OptionNome.equals("draw") || aposta.OptionNome.equals("x"))
        {
            return (aposta.Time1Gols == aposta.Time2Gols) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if (aposta.OptionNome.equals("fora") || aposta.OptionNome.equals("visitante") || aposta.OptionNome.equals("away") || aposta.OptionNome.equals(aposta.NomeTime2))
        {
            return (aposta.Time2Gols > aposta.Time1Gols) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        return StatusAposta.Aberto;
    }

    /**
     * Away-refund market, the mirror image of the home-refund rule. An away win returns Devolvido.
     * The remaining options are the home side ("casa", "home" or the home team's name) and the
     * draw ("empate", "draw", "x"). Example: 1-0 with "home" gives Ganhando; 1-2 gives Devolvido.
     */
    private static StatusAposta ProcessaForaNaoTemAposta(ResultFootbolAoVivo aposta)
    {
        aposta.BetNome = aposta.BetNome.toLowerCase().trim();
        aposta.OptionNome = aposta.OptionNome.toLowerCase().trim();
        aposta.OptionNome = RemoveAccents(aposta.OptionNome);
        aposta.NomeTime1 = aposta.NomeTime1.toLowerCase().trim();
        aposta.NomeTime2 = aposta.NomeTime2.toLowerCase().trim();
        aposta.NomeTime1 = RemoveAccents(aposta.NomeTime1);
        aposta.NomeTime2 = RemoveAccents(aposta.NomeTime2);

        if (!aposta.BetNome.equals("fora devolve aposta")) return StatusAposta.Aberto;

        if (aposta.Time2Gols > aposta.Time1Gols)
        {
            return StatusAposta.Devolvido;
        }
        if (aposta.OptionNome.equals("casa") || aposta.OptionNome.equals("home") || aposta.OptionNome.equals(aposta.NomeTime1))
        {
            return (aposta.Time1Gols > aposta.Time2Gols) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if (aposta.OptionNome.equals("empate") || aposta.OptionNome.equals("draw") || aposta.OptionNome.equals("x"))
        {
            return (aposta.Time1Gols == aposta.Time2Gols) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        return StatusAposta.Aberto;
    }

    /**
     * Goal handicap. The offsets are read from the bet name and added to the goal counts, then
     * home, away and draw are judged on the adjusted score. Example: "handicap 0:2" at 1-0 makes
     * the home side 1 and the away side 2, so "casa" gives Perdendo and "fora" gives Ganhando.
     * Home and away options are found with contains, so extra words around "casa" or a team name
     * still match.
     */
    private static StatusAposta ProcessaHandicapDeGol(ResultFootbolAoVivo resultFootbolAoVivo) {
        resultFootbolAoVivo.BetNome = RemoveAccents(resultFootbolAoVivo.BetNome.toLowerCase().trim());
        resultFootbolAoVivo.OptionNome = RemoveAccents(resultFootbolAoVivo.OptionNome.toLowerCase().trim());
        resultFootbolAoVivo.NomeTime1 = RemoveAccents(resultFootbolAoVivo.NomeTime1.toLowerCase().trim());
        resultFootbolAoVivo.NomeTime2 = RemoveAccents(resultFootbolAoVivo.NomeTime2.toLowerCase().trim());

        // Only these six exact names continue. That guarantees the name ends with digit, colon,
        // digit, which the fixed character offsets below depend on.
        if (!resultFootbolAoVivo.BetNome.equals("handicap 0:1") &&
                !resultFootbolAoVivo.BetNome.equals("handicap 0:2") &&
                !resultFootbolAoVivo.BetNome.equals("handicap 0:3") &&
                !resultFootbolAoVivo.BetNome.equals("handicap 1:0") &&
                !resultFootbolAoVivo.BetNome.equals("handicap 2:0") &&
                !resultFootbolAoVivo.BetNome.equals("handicap 3:0"))
            return StatusAposta.Aberto;

        // charAt(length - 3) is the first digit and charAt(length - 1) the second. For "handicap
        // 1:0" this gives 1.0 for the home side and 0.0 for the away side.
        double Time1Vantagem = Double.parseDouble(Character.toString(resultFootbolAoVivo.BetNome.charAt(resultFootbolAoVivo.BetNome.length() - 3)));
        double Time2Vantagem = Double.parseDouble(Character.toString(resultFootbolAoVivo.BetNome.charAt(resultFootbolAoVivo.BetNome.length() - 1)));

        // The offsets are added to the record's own fields, so after the call Time1Gols and
        // Time2Gols hold the handicapped score. Any later reader of this record sees those
        // adjusted values.
        resultFootbolAoVivo.Time1Gols += Time1Vantagem;
        resultFootbolAoVivo.Time2Gols += Time2Vantagem;

        // The home test runs first. An option containing both team names, or both "casa" and
        // "fora", is settled as a home bet. The draw test uses equals instead, so only the exact
        // words "empate" or "x" count.
        if (resultFootbolAoVivo.OptionNome.contains(resultFootbolAoVivo.NomeTime1) || resultFootbolAoVivo.OptionNome.contains("casa"))
            return resultFootbolAoVivo.Time1Gols > resultFootbolAoVivo.Time2Gols ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.contains(resultFootbolAoVivo.NomeTime2) || resultFootbolAoVivo.OptionNome.contains("fora") || resultFootbolAoVivo.OptionNome.contains("visitante"))
            return resultFootbolAoVivo.Time2Gols > resultFootbolAoVivo.Time1Gols ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("empate") || resultFootbolAoVivo.OptionNome.equals("x"))
            return resultFootbolAoVivo.Time1Gols == resultFootbolAoVivo.Time2Gols ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        return StatusAposta.Aberto;
    }
    /**
     * Correct score at full time. The option is reduced to digits and separators, split on '-' or
     * ':', and both numbers must equal the current score. Example: "Casa 2 - 1" is filtered to
     * "2-1", split into 2 and 1, and a 2-1 score gives Ganhando. The record's OptionNome is put
     * back to its lower-cased, unfiltered text before any number is parsed.
     */
    private static StatusAposta ProcessaResultadoCorreto(ResultFootbolAoVivo resultFootbolAoVivo) {
        resultFootbolAoVivo.BetNome = resultFootbolAoVivo.BetNome.toLowerCase().trim();
        resultFootbolAoVivo.OptionNome = resultFootbolAoVivo.OptionNome.toLowerCase().trim();

        //Remove todos os caracteres indesejados
        String aux = resultFootbolAoVivo.OptionNome;
        // The filter drops letters and spaces but keeps every digit. For example, "2-1 (90)"
        // becomes "2-190" and is read as 2 and 190, which cannot match a real score.
        resultFootbolAoVivo.OptionNome = FilterString(resultFootbolAoVivo.OptionNome, new char[] {'0','1','2','3','4','5','6','7','8','9','-',':' });

        if (!resultFootbolAoVivo.BetNome.equals("resultado exato")) {
            resultFootbolAoVivo.OptionNome = aux;
            return StatusAposta.Aberto;
        }

        //Divide por Dois pontos, hifen
        String resultados[] = resultFootbolAoVivo.OptionNome.split("-|\\:");

        //Caso contrario, considerara que nao esta na categoria
        resultFootbolAoVivo.OptionNome = aux;
        // Anything other than exactly two parts is left open. "2-1-0" gives three parts; "2" or "2
        // x 1" (filtered to "21") gives one. A leading separator such as "-1" gives an empty first
        // part, which parseDouble rejects with an exception that ProcessReult turns into Aberto.
        if (resultados.length != 2)
            return StatusAposta.Aberto;

        //Formata os resultados
        double OptionTime1 = Double.parseDouble(resultados[0]);
        double OptionTime2 = Double.parseDouble(resultados[1]);

        // Whole-number goals parse to exact doubles, so == compares them reliably.
        return resultFootbolAoVivo.Time1Gols == OptionTime1 && resultFootbolAoVivo.Time2Gols == OptionTime2 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
    }

    /**
     * Double chance at full time. "casa ou empate" wins unless the away side leads, "empate ou
     * fora" unless the home side leads, and "casa ou fora" unless the score is level. Example: 0-0
     * gives Ganhando to the first two options and Perdendo to the third. The option must be
     * exactly one of these three phrases.
     */
    private static StatusAposta ProcessaChanceDupla(ResultFootbolAoVivo resultFootbolAoVivo) {
        resultFootbolAoVivo.BetNome = resultFootbolAoVivo.BetNome.toLowerCase().trim();
        resultFootbolAoVivo.OptionNome = resultFootbolAoVivo.OptionNome.toLowerCase().trim();
        resultFootbolAoVivo.NomeTime1 = resultFootbolAoVivo.NomeTime1.toLowerCase().trim();
        resultFootbolAoVivo.NomeTime2 = resultFootbolAoVivo.NomeTime2.toLowerCase().trim();

        if (!resultFootbolAoVivo.BetNome.equals("chance dupla"))
            return StatusAposta.Aberto;

        // The two-part condition is the same as "home goals >= away goals".
        if (resultFootbolAoVivo.OptionNome.equals("casa ou empate"))
            return resultFootbolAoVivo.Time1Gols > resultFootbolAoVivo.Time2Gols || resultFootbolAoVivo.Time1Gols == resultFootbolAoVivo.Time2Gols ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("empate ou fora"))
            return resultFootbolAoVivo.Time1Gols == resultFootbolAoVivo.Time2Gols || resultFootbolAoVivo.Time2Gols > resultFootbolAoVivo.Time1Gols ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("casa ou fora"))
            return resultFootbolAoVivo.Time1Gols > resultFootbolAoVivo.Time2Gols || resultFootbolAoVivo.Time2Gols > resultFootbolAoVivo.Time1Gols ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        return StatusAposta.Aberto;
    }

    /**
     * Second-half double chance, using only the goals scored after the break. Example: first half
     * 2-0, second half 0-1 means "empate ou fora" gives Ganhando here.
     */
    private static StatusAposta ProcessaChanceDuplaSegundoTempo(ResultFootbolAoVivo resultFootbolAoVivo) {
        resultFootbolAoVivo.BetNome = resultFootbolAoVivo.BetNome.toLowerCase().trim();
        resultFootbolAoVivo.OptionNome = resultFootbolAoVivo.OptionNome.toLowerCase().trim();
        resultFootbolAoVivo.NomeTime1 = resultFootbolAoVivo.NomeTime1.toLowerCase().trim();
        resultFootbolAoVivo.NomeTime2 = resultFootbolAoVivo.NomeTime2.toLowerCase().trim();

        if (!resultFootbolAoVivo.BetNome.equals("2º tempo - chance dupla"))
            return StatusAposta.Aberto;

        if (resultFootbolAoVivo.OptionNome.equals("casa ou empate"))
            return resultFootbolAoVivo.Time1Gols2Tempo > resultFootbolAoVivo.Time2Gols2Tempo || resultFootbolAoVivo.Time1Gols2Tempo == resultFootbolAoVivo.Time2Gols2Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("empate ou fora"))
            return resultFootbolAoVivo.Time1Gols2Tempo == resultFootbolAoVivo.Time2Gols2Tempo || resultFootbolAoVivo.Time2Gols2Tempo > resultFootbolAoVivo.Time1Gols2Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("casa ou fora"))
            return resultFootbolAoVivo.Time1Gols2Tempo > resultFootbolAoVivo.Time2Gols2Tempo || resultFootbolAoVivo.Time2Gols2Tempo > resultFootbolAoVivo.Time1Gols2Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        return StatusAposta.Aberto;
    }

    /**
     * Half-time/full-time with team names. The real half-time and final winners are first worked
     * out as a team name or "empate". The option is then split on "/", each side is trimmed and
     * checked against the two team names and "empate", and both sides must match the real winners.
     * Example: half-time 0-0, final 2-1, home team "Águia", option "Empate / Águia" becomes
     * "empate" and "aguia", so Ganhando. Options using "casa" or "fora" fail the check and give
     * Aberto.
     */
    private static StatusAposta VenceaoIntervaloVenceaoFinaldoJogo(ResultFootbolAoVivo resultFootbolAoVivo) {
        resultFootbolAoVivo.BetNome = RemoveAccents(resultFootbolAoVivo.BetNome.toLowerCase().trim());
        resultFootbolAoVivo.OptionNome = RemoveAccents(resultFootbolAoVivo.OptionNome.toLowerCase().trim());
        resultFootbolAoVivo.NomeTime1 = RemoveAccents(resultFootbolAoVivo.NomeTime1.toLowerCase().trim());
        resultFootbolAoVivo.NomeTime2 = RemoveAccents(resultFootbolAoVivo.NomeTime2.toLowerCase().trim());

        //Obtem o vencedor (nome do time, como o usuario escolhe)
        String vencedorIntervalo = "";
        // A level half-time gives "empate", the same word the option uses for a draw, so the final
        // string comparison handles draws without special cases.
        if (resultFootbolAoVivo.Time1Gols1Tempo > resultFootbolAoVivo.Time2Gols1Tempo)
            vencedorIntervalo = resultFootbolAoVivo.NomeTime1;
        else if (resultFootbolAoVivo.Time2Gols1Tempo > resultFootbolAoVivo.Time1Gols1Tempo)
            vencedorIntervalo = resultFootbolAoVivo.NomeTime2;
        else vencedorIntervalo = "empate";

        // Final winner, worked out the same way from full-match goals.
        String vencedorFina = "";
        if (resultFootbolAoVivo.Time1Gols > resultFootbolAoVivo.Time2Gols)
            vencedorFina = resultFootbolAoVivo.NomeTime1;
        else if (resultFootbolAoVivo.Time2Gols > resultFootbolAoVivo.Time1Gols)
            vencedorFina = resultFootbolAoVivo.NomeTime2;
        else vencedorFina = "empate";


        // Both winners are computed before the name check. That work is simply discarded when the
        // name does not match.
        if (!resultFootbolAoVivo.BetNome.equals("vence ao intervalo/vence ao final do jogo"))
            return StatusAposta.Aberto;

        // A team name that itself contains "/" would split the option into more than two parts and
        // leave the bet open.
        String[] BetOption = resultFootbolAoVivo.OptionNome.split("/");
        if (BetOption.length != 2)
            return StatusAposta.Aberto;

        //Escolha do usuario no vencedor do intervalo
        String vencedorIntervaloUsuario = BetOption[0].trim();
        String vencedorFinalUsuario = BetOption[1].trim();

        //Determina se o usuario digitou um time valido
        if (!vencedorIntervaloUsuario.equals(resultFootbolAoVivo.NomeTime1) &&
                !vencedorIntervaloUsuario.equals(resultFootbolAoVivo.NomeTime2) &&
                !vencedorIntervaloUsuario.equals("empate"))
            return StatusAposta.Aberto;

        //Determina se o usuario digitou um time valido
        if (!vencedorFinalUsuario.equals(resultFootbolAoVivo.NomeTime1) &&
                !vencedorFinalUsuario.equals(resultFootbolAoVivo.NomeTime2) &&
                !vencedorFinalUsuario.equals("empate"))
            return StatusAposta.Aberto;

        //Determina se o usuario ganhou a aposta
        return vencedorIntervalo.equals(vencedorIntervaloUsuario) && vencedorFina.equals(vencedorFinalUsuario) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
    }

    /**
     * Odd or even total match goals. Only the exact strings "ímpar" (with the accent) and "par"
     * are accepted, since nothing strips accents here. Zero goals counts as even. Example: 2-1
     * gives a total of 3, 3 % 2 is 1, so "ímpar" gives Ganhando.
     */
    private static StatusAposta ProcessaTotalDeGolsParOuImpar(ResultFootbolAoVivo resultFootbolAoVivo) {
        resultFootbolAoVivo.BetNome = resultFootbolAoVivo.BetNome.toLowerCase().trim();
        resultFootbolAoVivo.OptionNome = resultFootbolAoVivo.OptionNome.toLowerCase().trim();
        double TotalDeGols = resultFootbolAoVivo.Time1Gols + resultFootbolAoVivo.Time2Gols;

        if (!resultFootbolAoVivo.BetNome.equals("par ou ímpar?"))
            return StatusAposta.Aberto;

        if (resultFootbolAoVivo.OptionNome.equals("ímpar"))
            return TotalDeGols % 2 == 1 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("par"))
            return TotalDeGols % 2 == 0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        return StatusAposta.Aberto;
    }

    /**
     * Odd or even goals for the home side only (Time1Gols). Example: home 2 gives 2 % 2 = 0, so
     * "par" gives Ganhando, whatever the away side has scored.
     */
    private static StatusAposta ProcessaCasaTotalDeGolsParOuImpar(ResultFootbolAoVivo resultFootbolAoVivo) {
        resultFootbolAoVivo.BetNome = resultFootbolAoVivo.BetNome.toLowerCase().trim();
        resultFootbolAoVivo.OptionNome = resultFootbolAoVivo.OptionNome.toLowerCase().trim();
        double TotalDeGols = resultFootbolAoVivo.Time1Gols;

        if (!resultFootbolAoVivo.BetNome.equals("casa - par ou ímpar?"))
            return StatusAposta.Aberto;

        if (resultFootbolAoVivo.OptionNome.equals("ímpar"))
            return TotalDeGols % 2 == 1 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("par"))
            return TotalDeGols % 2 == 0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        return StatusAposta.Aberto;
    }


    /**
     * Odd or even goals for the away side only (Time2Gols). The accepted option spellings match
     * those of the home-side rule.
     */
    private static StatusAposta ProcessaForaTotalDeGolsParOuImpar(ResultFootbolAoVivo resultFootbolAoVivo) {
        resultFootbolAoVivo.BetNome = resultFootbolAoVivo.BetNome.toLowerCase().trim();
        resultFootbolAoVivo.OptionNome = resultFootbolAoVivo.OptionNome.toLowerCase().trim();
        double TotalDeGols = resultFootbolAoVivo.Time2Gols;

        if (!resultFootbolAoVivo.BetNome.equals("fora - par ou ímpar?"))
            return StatusAposta.Aberto;

        if (resultFootbolAoVivo.OptionNome.equals("ímpar"))
            return TotalDeGols % 2 == 1 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("par"))
            return TotalDeGols % 2 == 0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        return StatusAposta.Aberto;
    }

    /**
     * Over/under and exact counts on first-half total goals. It uses the same rewrite and option
     * list as the full-match total rule, but with Time1Gols1Tempo plus Time2Gols1Tempo. Example:
     * half-time 1-1 gives a total of 2; "Menos de 2,5" becomes "abaixo 2.5" and 2 < 2.5 gives
     * Ganhando.
     */
    private static StatusAposta ProcessaQuantosGolsSeraoMarcadosNoPrimeiroTempo(ResultFootbolAoVivo resultFootbolAoVivo) {
        resultFootbolAoVivo.BetNome = resultFootbolAoVivo.BetNome.toLowerCase().trim();
        resultFootbolAoVivo.OptionNome = resultFootbolAoVivo.OptionNome.toLowerCase().trim();

        // Both teams' first-half goals added together. This sum is the only score value this rule
        // compares.
        double TotalGolsPrimeiroTempo = resultFootbolAoVivo.Time1Gols1Tempo + resultFootbolAoVivo.Time2Gols1Tempo;

        resultFootbolAoVivo.OptionNome = resultFootbolAoVivo.OptionNome.replace("mais de", "acima");
        resultFootbolAoVivo.OptionNome = resultFootbolAoVivo.OptionNome.replace("acima de", "acima");
        resultFootbolAoVivo.OptionNome = resultFootbolAoVivo.OptionNome.replace("menos de", "abaixo");
        resultFootbolAoVivo.OptionNome = resultFootbolAoVivo.OptionNome.replace("abaixo de", "abaixo");
        // Comma-to-dot conversion, as in the full-match total rule, so either decimal style
        // reaches the same comparison.
        resultFootbolAoVivo.OptionNome = resultFootbolAoVivo.OptionNome.replace(",", ".");

        if (!resultFootbolAoVivo.BetNome.equals("total de gols no 1º tempo"))
            return StatusAposta.Aberto;

        //Acima
        if (resultFootbolAoVivo.OptionNome.equals("acima 0.5") || resultFootbolAoVivo.OptionNome.equals("acima 0,5"))
            return TotalGolsPrimeiroTempo > 0.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("acima 1.5") || resultFootbolAoVivo.OptionNome.equals("acima 1,5"))
            return TotalGolsPrimeiroTempo > 1.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("acima 2.5") || resultFootbolAoVivo.OptionNome.equals("acima 2,5"))
            return TotalGolsPrimeiroTempo > 2.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("acima 3.5") || resultFootbolAoVivo.OptionNome.equals("acima 3,5"))
            return TotalGolsPrimeiroTempo > 3.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("acima 4.5") || resultFootbolAoVivo.OptionNome.equals("acima 4,5"))
            return TotalGolsPrimeiroTempo > 4.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("acima 5.5") || resultFootbolAoVivo.OptionNome.equals("acima 5,5"))
            return TotalGolsPrimeiroTempo > 5.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("acima 6.5") || resultFootbolAoVivo.OptionNome.equals("acima 6,5"))
            return TotalGolsPrimeiroTempo > 6.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("acima 7.5") || resultFootbolAoVivo.OptionNome.equals("acima 7,5"))
            return TotalGolsPrimeiroTempo > 7.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        //Abaixo

        if (resultFootbolAoVivo.OptionNome.equals("abaixo 0.5") || resultFootbolAoVivo.OptionNome.equals("abaixo 0,5"))
            return TotalGolsPrimeiroTempo < 0.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("abaixo 1.5") || resultFootbolAoVivo.OptionNome.equals("abaixo 1,5"))
            return TotalGolsPrimeiroTempo < 1.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("abaixo 2.5") || resultFootbolAoVivo.OptionNome.equals("abaixo 2,5"))
            return TotalGolsPrimeiroTempo < 2.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("abaixo 3.5") || resultFootbolAoVivo.OptionNome.equals("abaixo 3,5"))
            return TotalGolsPrimeiroTempo < 3.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("abaixo 4.5") || resultFootbolAoVivo.OptionNome.equals("abaixo 4,5"))
            return TotalGolsPrimeiroTempo < 4.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("abaixo 5.5") || resultFootbolAoVivo.OptionNome.equals("abaixo 5,5"))
            return TotalGolsPrimeiroTempo < 5.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("abaixo 6.5") || resultFootbolAoVivo.OptionNome.equals("abaixo 6,5"))
            return TotalGolsPrimeiroTempo < 6.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("abaixo 7.5") || resultFootbolAoVivo.OptionNome.equals("abaixo 7,5"))
            return TotalGolsPrimeiroTempo < 7.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        //GOLS

        if (resultFootbolAoVivo.OptionNome.equals("0") || resultFootbolAoVivo.OptionNome.equals("no goal"))
            return TotalGolsPrimeiroTempo == 0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("1"))
            return TotalGolsPrimeiroTempo == 1 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("2"))
            return TotalGolsPrimeiroTempo == 2 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("3"))
            return TotalGolsPrimeiroTempo == 3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("4"))
            return TotalGolsPrimeiroTempo == 4 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("5 gols"))
            return TotalGolsPrimeiroTempo == 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("6 gols"))
            return TotalGolsPrimeiroTempo == 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("7 goals"))
            return TotalGolsPrimeiroTempo == 7 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("8 or more goals"))
            return TotalGolsPrimeiroTempo >= 8 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("1 gol ou mais"))
            return TotalGolsPrimeiroTempo >= 1 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("2 gols ou mais"))
            return TotalGolsPrimeiroTempo >= 2 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("3 gols ou mais"))
            return TotalGolsPrimeiroTempo >= 3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("4 gols ou mais"))
            return TotalGolsPrimeiroTempo >= 4 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("5 gols ou mais"))
            return TotalGolsPrimeiroTempo >= 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("6 gols ou mais"))
            return TotalGolsPrimeiroTempo >= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("7 gols ou mais"))
            return TotalGolsPrimeiroTempo >= 7 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("8 gols ou mais"))
            return TotalGolsPrimeiroTempo >= 8 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        return StatusAposta.Aberto;
    }

    /**
     * Over/under and exact counts on second-half total goals (Time1Gols2Tempo plus
     * Time2Gols2Tempo). The rewrite and option list match the first-half and full-match total
     * rules. Example: second half 2-1 gives 3; "acima de 2,5" becomes "acima 2.5" and 3 > 2.5
     * gives Ganhando.
     */
    private static StatusAposta ProcessaQuantosGolsSeraoMarcadosNoSegundoTempo(ResultFootbolAoVivo Game)
    {
        Game.BetNome   = Game.BetNome.toLowerCase().trim();
        Game.OptionNome = Game.OptionNome.toLowerCase().trim();
        // Goals scored after the break by both sides; first-half goals play no part in this
        // market.
        double TGolsST  = Game.Time1Gols2Tempo + Game.Time2Gols2Tempo;
        Game.OptionNome = Game.OptionNome.replace("mais de","acima");
        Game.OptionNome = Game.OptionNome.replace("acima de","acima");
        Game.OptionNome = Game.OptionNome.replace("menos de","abaixo");
        Game.OptionNome = Game.OptionNome.replace("abaixo de","abaixo");
        Game.OptionNome = Game.OptionNome.replace(",",".");

        if ( !Game.BetNome.equals("total de gols no 2º tempo") ) { return StatusAposta.Aberto; }

        if ( Game.OptionNome.equals("acima 0.5")  || Game.OptionNome.equals("acima 0,5")) { return TGolsST  > 0.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo; }
        if ( Game.OptionNome.equals("acima 1.5")  || Game.OptionNome.equals("acima 1,5")) { return TGolsST  > 1.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo; }
        if ( Game.OptionNome.equals("acima 2.5")  || Game.OptionNome.equals("acima 2,5")) { return TGolsST  > 2.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo; }
        if ( Game.OptionNome.equals("acima 3.5")  || Game.OptionNome.equals("acima 3,5")) { return TGolsST  > 3.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo; }
        if ( Game.OptionNome.equals("acima 4.5")  || Game.OptionNome.equals("acima 4,5")) { return TGolsST  > 4.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo; }
        if ( Game.OptionNome.equals("acima 5.5")  || Game.OptionNome.equals("acima 5,5")) { return TGolsST  > 5.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo; }
        if ( Game.OptionNome.equals("acima 6.5")  || Game.OptionNome.equals("acima 6,5")) { return TGolsST  > 6.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo; }
        if ( Game.OptionNome.equals("acima 7.5")  || Game.OptionNome.equals("acima 7,5")) { return TGolsST  > 7.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo; }

        if ( Game.OptionNome.equals("abaixo 0.5") || Game.OptionNome.equals("abaixo 0,5")) { return TGolsST  < 0.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo; }
        if ( Game.OptionNome.equals("abaixo 1.5") || Game.OptionNome.equals("abaixo 1,5")) { return TGolsST  < 1.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo; }
        if ( Game.OptionNome.equals("abaixo 2.5") || Game.OptionNome.equals("abaixo 2,5")) { return TGolsST  < 2.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo; }
        if ( Game.OptionNome.equals("abaixo 3.5") || Game.OptionNome.equals("abaixo 3,5")) { return TGolsST  < 3.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo; }
        if ( Game.OptionNome.equals("abaixo 4.5") || Game.OptionNome.equals("abaixo 4,5")) { return TGolsST  < 4.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo; }
        if ( Game.OptionNome.equals("abaixo 5.5") || Game.OptionNome.equals("abaixo 5,5")) { return TGolsST  < 5.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo; }
        if ( Game.OptionNome.equals("abaixo 6.5") || Game.OptionNome.equals("abaixo 6,5")) { return TGolsST  < 6.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo; }
        if ( Game.OptionNome.equals("abaixo 7.5") || Game.OptionNome.equals("abaixo 7,5")) { return TGolsST  < 7.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo; }

        // The exact-count options compare with 0.0, 1.0 and so on, which give the same results as
        // the integer literals used in the other total rules.
        if( Game.OptionNome.equals("0") || Game.OptionNome.equals("no goal") ) { return TGolsST  == 0.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo; }

        if( Game.OptionNome.equals("1") )
        {
            return TGolsST == 1.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        if(Game.OptionNome.equals("2"))
        {
            return TGolsST == 2.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        if(Game.OptionNome.equals("3"))
        {
            return TGolsST == 3.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        if(Game.OptionNome.equals("4"))
        {
            return TGolsST == 4.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        if(Game.OptionNome.equals("5 gols"))
        {
            return TGolsST == 5.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        if(Game.OptionNome.equals("6 gols"))
        {
            return TGolsST == 6.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        if(Game.OptionNome.equals("7 goals"))
        {
            return TGolsST == 7.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        if(Game.OptionNome.equals("8 or more goals"))
        {
            return TGolsST >= 8.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        if(Game.OptionNome.equals("1 gol ou mais"))
        {
            return TGolsST >= 1.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        if(Game.OptionNome.equals("2 gols ou mais"))
        {
            return TGolsST >= 2.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        if(Game.OptionNome.equals("3 gols ou mais"))
        {
            return TGolsST >= 3.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        if(Game.OptionNome.equals("4 gols ou mais"))
        {
            return TGolsST >= 4.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        if(Game.OptionNome.equals("5 gols ou mais"))
        {
            return TGolsST >= 5.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        if(Game.OptionNome.equals("6 gols ou mais"))
        {
            return TGolsST >= 6.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        if(Game.OptionNome.equals("7 gols ou mais"))
        {
            return TGolsST >= 7.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        if(Game.OptionNome.equals("8 gols ou mais"))
        {
            return TGolsST >= 8.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        return StatusAposta.Aberto;
    }

    /**
     * Home side wins both halves. "sim" or "yes" needs a strict home lead in each half on its own;
     * "não", "nao", "not" or "no" wins whenever that fails. Example: halves 1-0 and 1-1 leave the
     * second half level, so "sim" gives Perdendo and "nao" gives Ganhando.
     */
    private static StatusAposta ProcessaEquipe1ParaVencerOsDoisTempos(ResultFootbolAoVivo Game)
    {
        Game.BetNome   = Game.BetNome.toLowerCase().trim();
        Game.OptionNome = Game.OptionNome.toLowerCase().trim();

        if ( !Game.BetNome.equals("casa - vence ambos os tempos?") ) { return StatusAposta.Aberto; }

        if ( (     Game.OptionNome.equals("sim")  || Game.OptionNome.equals("yes")))
        { return Game.Time1Gols1Tempo > Game.Time2Gols1Tempo && Game.Time1Gols2Tempo > Game.Time2Gols2Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo; }

        if ( (Game.OptionNome.equals("não") || Game.OptionNome.equals("nao") || Game.OptionNome.equals("not") || Game.OptionNome.equals("no")))
        { return Game.Time1Gols1Tempo > Game.Time2Gols1Tempo && Game.Time1Gols2Tempo > Game.Time2Gols2Tempo ? StatusAposta.Perdendo : StatusAposta.Ganhando; }

        return StatusAposta.Aberto;
    }

    /**
     * Away side wins both halves, the mirror of the home rule. Both half results must show a
     * strict away lead. Example: halves 0-1 and 0-2 give Ganhando to "sim".
     */
    private static StatusAposta ProcessaEquipe2ParaVencerOsDoisTempos(ResultFootbolAoVivo Game)
    {
        Game.BetNome   = Game.BetNome.toLowerCase().trim();
        Game.OptionNome = Game.OptionNome.toLowerCase().trim();

        if ( !Game.BetNome.equals("fora - vence ambos os tempos?") ) { return StatusAposta.Aberto; }

        if ( (Game.OptionNome.equals("sim")  || Game.OptionNome.equals("yes")))
        { return Game.Time2Gols1Tempo > Game.Time1Gols1Tempo && Game.Time2Gols2Tempo > Game.Time1Gols2Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo; }

        if (  (Game.OptionNome.equals("não") || Game.OptionNome.equals("nao") || Game.OptionNome.equals("not") || Game.OptionNome.equals("no")))
        { return Game.Time2Gols1Tempo > Game.Time1Gols1Tempo && Game.Time2Gols2Tempo > Game.Time1Gols2Tempo ? StatusAposta.Perdendo : StatusAposta.Ganhando; }

        return StatusAposta.Aberto;
    }

    /**
     * Correct score at half-time. It uses the same filter, split and parse steps as the full-time
     * correct-score rule, but compares with Time1Gols1Tempo and Time2Gols1Tempo. Example: "1:0" at
     * half-time 1-0 gives Ganhando. The original lower-cased option is kept in PlacarAposta and
     * written back before any parsing.
     */
    private static StatusAposta ProcessaResultadoCorretoPrimeiroTempo(ResultFootbolAoVivo Game)
    {
        String PlacarAposta;
        String[] split;
        double Placar1;
        double Placar2;
        Game.BetNome   = Game.BetNome.toLowerCase().trim();
        Game.OptionNome = Game.OptionNome.toLowerCase().trim();
        PlacarAposta    = Game.OptionNome;
        // Keep only the digits and score separators of the option
        Game.OptionNome  = FilterString(Game.OptionNome, new char[] {'0','1','2','3','4','5','6','7','8','9','-',':'});
        // When the name does not match, the unfiltered option is put back so the record is not
        // left with the digits-only text.
        if ( !Game.BetNome.equals("1º tempo - resultado exato") ) { Game.OptionNome = PlacarAposta;return StatusAposta.Aberto; }
        split = Game.OptionNome.split("-|\\:");
        // Written back before the length check, so every normal return leaves the record with the
        // lower-cased, unfiltered option.
        Game.OptionNome = PlacarAposta;
        if ( split.length != 2 ) { return StatusAposta.Aberto; }
        // A part that is not a number, such as an empty string from a leading separator, makes
        // parseDouble throw; ProcessReult then reports Aberto.
        Placar1 = Double.parseDouble(split[0]);
        Placar2 = Double.parseDouble(split[1]);
        return (Game.Time1Gols1Tempo == Placar1 && Game.Time2Gols1Tempo == Placar2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
    }

    /**
     * Correct score in the second half. Besides the digits, the option must contain "casa",
     * "fora", "visitante" or "empate", or the bet stays open. When it names the away side the two
     * numbers are swapped, because such an option lists the away score first. Example: "fora 2-1"
     * sets 1 as the home target and 2 as the away target; a second half of 1-2 gives Ganhando.
     */
    private static StatusAposta ProcessaPlacarExatoSegundoTempo(ResultFootbolAoVivo Game)
    {
        String PlacarAposta;
        String[] split;
        double Placar1;
        double Placar2;
        Game.BetNome   = Game.BetNome.toLowerCase().trim();
        Game.OptionNome = Game.OptionNome.toLowerCase().trim();
        PlacarAposta    = Game.OptionNome;
        Game.OptionNome  = FilterString(Game.OptionNome, new char[] {'0','1','2','3','4','5','6','7','8','9','-',':'});

        if ( !Game.BetNome.equals("2º tempo - resultado exato") ) { Game.OptionNome = PlacarAposta; return StatusAposta.Aberto; }

        split = Game.OptionNome.split("-|\\:");
        Game.OptionNome = PlacarAposta;
        if ( split.length != 2 ) { return StatusAposta.Aberto; }
        // This side-word check reads the unfiltered text kept in PlacarAposta, since the filtered
        // copy no longer contains any letters.
        if (!PlacarAposta.contains("casa") && !PlacarAposta.contains("fora") && !PlacarAposta.contains("visitante") && !PlacarAposta.contains("empate")) { return StatusAposta.Aberto;}
        // An away-side option lists the away team's score first
        if (PlacarAposta.contains("fora") || PlacarAposta.contains("visitante")) { Placar1 = Double.parseDouble(split[1]); Placar2 = Double.parseDouble(split[0]); }
        else { Placar1 = Double.parseDouble(split[0]); Placar2 = Double.parseDouble(split[1]); }

        // Compares only the goals scored after the break, never the full-match score.
        return (Game.Time1Gols2Tempo == Placar1 && Game.Time2Gols2Tempo == Placar2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
    }

    /**
     * Double chance at half-time, using the first-half fields. It has the same three options as
     * the full-time version. Example: half-time 0-1 gives Ganhando to "empate ou fora" and to
     * "casa ou fora", and Perdendo to "casa ou empate".
     */
    private static StatusAposta ProcessaDuplaChanceAoIntervalo(ResultFootbolAoVivo Game)
    {
        Game.BetNome   = Game.BetNome.toLowerCase().trim();
        Game.OptionNome = Game.OptionNome.toLowerCase().trim();
        Game.NomeTime1  = Game.NomeTime1.toLowerCase().trim();
        Game.NomeTime2  = Game.NomeTime2.toLowerCase().trim();

        if ( !Game.BetNome.equals("1º tempo - chance dupla") ) { return StatusAposta.Aberto; }

        if ( Game.OptionNome.equals("casa ou empate") ) {return (Game.Time1Gols1Tempo > Game.Time2Gols1Tempo || Game.Time1Gols1Tempo == Game.Time2Gols1Tempo) ? StatusAposta.Ganhando : StatusAposta.Perdendo;}
        else if ( Game.OptionNome.equals("empate ou fora") ) {return (Game.Time1Gols1Tempo == Game.Time2Gols1Tempo || Game.Time2Gols1Tempo > Game.Time1Gols1Tempo) ? StatusAposta.Ganhando : StatusAposta.Perdendo;}
        else if ( Game.OptionNome.equals("casa ou fora") ) {return (Game.Time1Gols1Tempo > Game.Time2Gols1Tempo  || Game.Time2Gols1Tempo > Game.Time1Gols1Tempo) ? StatusAposta.Ganhando : StatusAposta.Perdendo;}
        return StatusAposta.Aberto;
    }

    /**
     * Odd or even first-half total. The bet name and the option both go through RemoveAccents, so
     * "ímpar" and "impar" both become "impar" and match. Example: half-time 1-0 gives 1 % 2 = 1,
     * so "impar" gives Ganhando.
     */
    private static StatusAposta ProcessaTotalDeGolsPrimeiroTempoParOuImpar(ResultFootbolAoVivo Game)
    {
        Game.BetNome   = RemoveAccents(Game.BetNome.toLowerCase().trim());
        Game.OptionNome = RemoveAccents(Game.OptionNome.toLowerCase().trim());
        double GolsST = Game.Time1Gols1Tempo + Game.Time2Gols1Tempo;

        if ( !Game.BetNome.equals("1º tempo - impar/par") ) { return StatusAposta.Aberto; }

        if ( Game.OptionNome.equals("impar") ) { return (GolsST % 2) == 1.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo; }

        else if ( Game.OptionNome.equals("par") ) { return (GolsST % 2) == 0.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo; }

        return StatusAposta.Aberto;
    }

    /**
     * Odd or even second-half total, with the same accent stripping as the first-half rule.
     * Example: second half 1-1 gives 2 % 2 = 0, so "par" gives Ganhando.
     */
    private static StatusAposta ProcessaTotalDeGolsSegundoTempoParOuImpar(ResultFootbolAoVivo Game)
    {
        Game.BetNome   = RemoveAccents(Game.BetNome.toLowerCase().trim());
        Game.OptionNome = RemoveAccents(Game.OptionNome.toLowerCase().trim());
        double GolsST = Game.Time1Gols2Tempo + Game.Time2Gols2Tempo;

        if ( !Game.BetNome.equals("2º tempo - impar/par") ) { return StatusAposta.Aberto; }

        if ( Game.OptionNome.equals("impar") ) { return (GolsST % 2) == 1.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo; }

        else if ( Game.OptionNome.equals("par") ) { return (GolsST % 2) == 0.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo; }

        return StatusAposta.Aberto;
    }

    //region [ProcessaQuantosGolsMarcaraAEquipe1NoJogo]
    
    private static StatusAposta ProcessaQuantosGolsMarcaraAEquipe1NoJogo(ResultFootbolAoVivo result)
    {
        // Over/under and exact counts for the home side's full-match goals. The rewrite changes
        // only "mais de" to "acima", "menos de" to "abaixo" and a comma to a dot. Example: "Mais
        // de 1,5" becomes "acima 1.5", and a home tally of 2 gives Ganhando. The exact options are
        // "0" or "no goal", "1", "2", "3" and "3+".
        result.BetNome = result.BetNome.toLowerCase().trim();
        result.OptionNome = result.OptionNome.toLowerCase().trim();
        // Only the home side's goals are read; the away score plays no part in this market.
        double VlParcialAtual = result.Time1Gols;

        result.OptionNome = result.OptionNome.replace("mais de", "acima");
        result.OptionNome = result.OptionNome.replace("menos de", "abaixo");
        result.OptionNome = result.OptionNome.replace(",", ".");

        if(!result.BetNome.equals("casa - total de gols no jogo"))
            return StatusAposta.Aberto;

        //Acima 0,5 ==========[        
        if(result.OptionNome.equals("acima 0.5") || result.OptionNome.equals("acima 0,5")){
            return VlParcialAtual > 0.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Acima 1,5 ==========[        
        else if (result.OptionNome.equals("acima 1.5") || result.OptionNome.equals("acima 1,5")){
            return VlParcialAtual > 1.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Acima 2,5 ==========[        
        else if (result.OptionNome.equals("acima 2.5") || result.OptionNome.equals("acima 2,5")){
            return VlParcialAtual > 2.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Acima 3,5 ==========[        
        else if (result.OptionNome.equals("acima 3.5") || result.OptionNome.equals("acima 3,5")){
            return VlParcialAtual > 3.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Acima 4,5 ==========[        
        else if (result.OptionNome.equals("acima 4.5") || result.OptionNome.equals("acima 4,5")){
            return VlParcialAtual > 4.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Acima 5,5 ==========[        
        else if (result.OptionNome.equals("acima 5.5") || result.OptionNome.equals("acima 5,5")){
            return VlParcialAtual > 5.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Acima 6,5 ==========[        
        else if (result.OptionNome.equals("acima 6.5") || result.OptionNome.equals("acima 6,5")){
            return VlParcialAtual > 6.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Acima 7,5 ==========[        
        else if (result.OptionNome.equals("acima 7.5") || result.OptionNome.equals("acima 7,5")){
            return VlParcialAtual > 7.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Abaixo 0,5 ==========[        
        else if(result.OptionNome.equals("abaixo 0.5") || result.OptionNome.equals("abaixo 0,5")){
            return VlParcialAtual < 0.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Abaixo 1,5 ==========[        
        else if (result.OptionNome.equals("abaixo 1.5") || result.OptionNome.equals("abaixo 1,5")){
            return VlParcialAtual < 1.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Abaixo 2,5 ==========[        
        else if (result.OptionNome.equals("abaixo 2.5") || result.OptionNome.equals("abaixo 2,5")){
            return VlParcialAtual < 2.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Abaixo 3,5 ==========[        
        else if (result.OptionNome.equals("abaixo 3.5") || result.OptionNome.equals("abaixo 3,5")){
            return VlParcialAtual < 3.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Abaixo 4,5 ==========[        
        else if (result.OptionNome.equals("abaixo 4.5") || result.OptionNome.equals("abaixo 4,5")){
            return VlParcialAtual < 4.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Abaixo 5,5 ==========[        
        else if (result.OptionNome.equals("abaixo 5.5") || result.OptionNome.equals("abaixo 5,5")){
            return VlParcialAtual < 5.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Abaixo 6,5 ==========[        
        else if (result.OptionNome.equals("abaixo 6.5") || result.OptionNome.equals("abaixo 6,5")){
            return VlParcialAtual < 6.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Abaixo 7,5 ==========[        
        else if (result.OptionNome.equals("abaixo 7.5") || result.OptionNome.equals("abaixo 7,5")){
            return VlParcialAtual < 7.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Time1Gols ==========[
        else if (result.OptionNome.equals("1")){
            // Exact counts use ==, so "1" gives Perdendo as soon as the home side reaches 2.
            return VlParcialAtual ==1 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Time1Gols ==========[
        else if (result.OptionNome.equals("2")){
            return VlParcialAtual ==2 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Time1Gols ==========[
        else if (result.OptionNome.equals("3")){
            return VlParcialAtual ==3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Time1Gols ==========[
        else if (result.OptionNome.equals("3+")){
            // "3+" uses >= while "3" uses ==, so at exactly 3 home goals both options give
            // Ganhando.
            return VlParcialAtual >=3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Time1Gols ==========[
        else if (result.OptionNome.equals("no goal") || result.OptionNome.equals("0")){
             return VlParcialAtual ==0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Default ==========[
        else{
            return StatusAposta.Aberto;
        }        
    }

    //endregion
    
    //region [ProcessaQuantosGolasMarcaraAEquipe2NoJogo]
    
    private static StatusAposta ProcessaQuantosGolasMarcaraAEquipe2NoJogo(ResultFootbolAoVivo result)
    {
        // Away-side version of the team-total market. It reads Time2Gols and uses the same rewrite
        // and option list as the home rule. Example: away 0 against "menos de 0,5" becomes "abaixo
        // 0.5", and 0 < 0.5 gives Ganhando.
        result.BetNome = result.BetNome.toLowerCase().trim();
        result.OptionNome = result.OptionNome.toLowerCase().trim();

        // Only the away side's full-match goals are compared.
        double VlParcialAtual = result.Time2Gols;

        result.OptionNome = result.OptionNome.replace("mais de", "acima");
        result.OptionNome = result.OptionNome.replace("menos de", "abaixo");
        result.OptionNome = result.OptionNome.replace(",", ".");

        if(!result.BetNome.equals("fora - total de gols no jogo"))
            return StatusAposta.Aberto;

        //Acima 0,5 ==========[        
        if(result.OptionNome.equals("acima 0.5") || result.OptionNome.equals("acima 0,5")){
            return VlParcialAtual > 0.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Acima 1,5 ==========[        
        else if (result.OptionNome.equals("acima 1.5") || result.OptionNome.equals("acima 1,5")){
            return VlParcialAtual > 1.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Acima 2,5 ==========[        
        else if (result.OptionNome.equals("acima 2.5") || result.OptionNome.equals("acima 2,5")){
            return VlParcialAtual > 2.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Acima 3,5 ==========[        
        else if (result.OptionNome.equals("acima 3.5") || result.OptionNome.equals("acima 3,5")){
            return VlParcialAtual > 3.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Acima 4,5 ==========[        
        else if (result.OptionNome.equals("acima 4.5") || result.OptionNome.equals("acima 4,5")){
            return VlParcialAtual > 4.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Acima 5,5 ==========[        
        else if (result.OptionNome.equals("acima 5.5") || result.OptionNome.equals("acima 5,5")){
            return VlParcialAtual > 5.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Acima 6,5 ==========[        
        else if (result.OptionNome.equals("acima 6.5") || result.OptionNome.equals("acima 6,5")){
            return VlParcialAtual > 6.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Acima 7,5 ==========[        
        else if (result.OptionNome.equals("acima 7.5") || result.OptionNome.equals("acima 7,5")){
            return VlParcialAtual > 7.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Abaixo 0,5 ==========[        
        else if(result.OptionNome.equals("abaixo 0.5") || result.OptionNome.equals("abaixo 0,5")){
            return VlParcialAtual < 0.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Abaixo 1,5 ==========[        
        else if (result.OptionNome.equals("abaixo 1.5") || result.OptionNome.equals("abaixo 1,5")){
            return VlParcialAtual < 1.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Abaixo 2,5 ==========[        
        else if (result.OptionNome.equals("abaixo 2.5") || result.OptionNome.equals("abaixo 2,5")){
            return VlParcialAtual < 2.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Abaixo 3,5 ==========[        
        else if (result.OptionNome.equals("abaixo 3.5") || result.OptionNome.equals("abaixo 3,5")){
            return VlParcialAtual < 3.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Abaixo 4,5 ==========[        
        else if (result.OptionNome.equals("abaixo 4.5") || result.OptionNome.equals("abaixo 4,5")){
            return VlParcialAtual < 4.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Abaixo 5,5 ==========[        
        else if (result.OptionNome.equals("abaixo 5.5") || result.OptionNome.equals("abaixo 5,5")){
            return VlParcialAtual < 5.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Abaixo 6,5 ==========[        
        else if (result.OptionNome.equals("abaixo 6.5") || result.OptionNome.equals("abaixo 6,5")){
            return VlParcialAtual < 6.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Abaixo 7,5 ==========[        
        else if (result.OptionNome.equals("abaixo 7.5") || result.OptionNome.equals("abaixo 7,5")){
            return VlParcialAtual < 7.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Time2Gols ==========[
        else if (result.OptionNome.equals("1")){
            return VlParcialAtual ==1 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Time2Gols ==========[
        else if (result.OptionNome.equals("2")){
            return VlParcialAtual ==2 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Time2Gols ==========[
        else if (result.OptionNome.equals("3")){
            return VlParcialAtual ==3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Time2Gols ==========[
        else if (result.OptionNome.equals("3+")){
            return VlParcialAtual >=3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Time2Gols ==========[
        else if (result.OptionNome.equals("no goal") || result.OptionNome.equals("0")){
             return VlParcialAtual ==0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Default ==========[
        else{
            return StatusAposta.Aberto;
        }        
    }

    //endregion
    
    //region [ProcessaEmQueTempoSeraoMarcadosMaisGols]
    
    private static StatusAposta ProcessaEmQueTempoSeraoMarcadosMaisGols(ResultFootbolAoVivo result)
    {
        // Which half has more goals. The options are "1º tempo" or "1st half", "2º tempo" or "2nd
        // half", and "empate" or "igual" for equal halves. Example: halves 1-0 and 1-1 give totals
        // of 1 and 2, so "2nd half" gives Ganhando.
        result.BetNome = result.BetNome.toLowerCase().trim();
        result.OptionNome = result.OptionNome.toLowerCase().trim();

        // The first sum is both teams' first-half goals and the second is both teams' second-half
        // goals, despite the team-style variable names.
        double Time1GolsTotal = result.Time1Gols1Tempo + result.Time2Gols1Tempo;
        double Time2GolsTotal = result.Time1Gols2Tempo + result.Time2Gols2Tempo;

        if(!result.BetNome.equals("tempo do jogo com mais gols"))
            return StatusAposta.Aberto;

        //Primeiro Tempo ==========[        
        if ((result.OptionNome.equals("1º tempo")) || (result.OptionNome.equals("1st half"))){
            return Time1GolsTotal > Time2GolsTotal ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Segundo Tempo ==========[        
        else if ((result.OptionNome.equals("2º tempo")) || (result.OptionNome.equals("2nd half"))){
            return Time2GolsTotal > Time1GolsTotal ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Empate ==========[        
        else if ((result.OptionNome.equals("empate")) || (result.OptionNome.equals("igual"))){
            return Time1GolsTotal == Time2GolsTotal ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Default ==========[
        else{     
           return StatusAposta.Aberto;
        }
    }

    //endregion

    //region [ProcessaEmQueParteEquipe1MarcaraMaisGols]
    
    private static StatusAposta ProcessaEmQueParteEquipe1MarcaraMaisGols(ResultFootbolAoVivo result)
    {
        result.BetNome = result.BetNome.toLowerCase().trim();
        result.OptionNome = result.OptionNome.toLowerCase().trim();

        // Which half the home side scores more in, comparing its own first-half and second-half
        // goals. The equal-halves option here is "empate" or "iguais" (plural), unlike the "igual"
        // of the match-wide rule. Example: home goals 0 then 2 give Ganhando to "2º tempo".
        double Time1Gols1Tempo = result.Time1Gols1Tempo;
        double Time1Gols2Tempo = result.Time1Gols2Tempo;

        if(!result.BetNome.equals("casa - tempo do jogo com mais gols"))
            return StatusAposta.Aberto;

        //Primeiro Tempo ==========[        
        if ((result.OptionNome.equals("1º tempo")) || (result.OptionNome.equals("1st half"))){
            return Time1Gols1Tempo > Time1Gols2Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Segundo Tempo ==========[        
        else if ((result.OptionNome.equals("2º tempo")) || (result.OptionNome.equals("2nd half"))){
            return Time1Gols2Tempo > Time1Gols1Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Empate ==========[        
        else if ((result.OptionNome.equals("empate")) || (result.OptionNome.equals("iguais"))){
            return Time1Gols2Tempo == Time1Gols1Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Default ==========[
        else{     
           return StatusAposta.Aberto;
        }
    }

    //endregion
    
    //region [ProcessaEmQueParteEquipe2MarcaraMaisGols]

    private static StatusAposta ProcessaEmQueParteEquipe2MarcaraMaisGols(ResultFootbolAoVivo result)
    {
        result.BetNome = result.BetNome.toLowerCase().trim();
        result.OptionNome = result.OptionNome.toLowerCase().trim();

        // Which half the away side scores more in, the mirror of the home-side rule, reading
        // Time2Gols1Tempo and Time2Gols2Tempo.
        double Time2Gols1Tempo = result.Time2Gols1Tempo;
        double Time2Gols2Tempo = result.Time2Gols2Tempo;

        if(!result.BetNome.equals("fora - tempo do jogo com mais gols"))
            return StatusAposta.Aberto;

        //Primeiro Tempo ==========[        
        if ((result.OptionNome.equals("1º tempo")) || (result.OptionNome.equals("1st half"))){
            return Time2Gols1Tempo > Time2Gols2Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Segundo Tempo ==========[        
        else if ((result.OptionNome.equals("2º tempo")) || (result.OptionNome.equals("2nd half"))){
            return Time2Gols2Tempo > Time2Gols1Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Empate ==========[        
        else if ((result.OptionNome.equals("empate")) || (result.OptionNome.equals("iguais"))){
            return Time2Gols2Tempo == Time2Gols1Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Default ==========[
        else{     
           return StatusAposta.Aberto;
        }
    }

    //endregion

    //region [ProcessaEquipe1MarcaraNosDoisTempos]

    private static StatusAposta ProcessaEquipe1MarcaraNosDoisTempos(ResultFootbolAoVivo result)
    {
        // Home side scores in both halves. Only the exact options "sim" and "não" are recognised;
        // "nao", "yes" and "no" fall through to Aberto. "não" wins when either half has no home
        // goal. Example: home goals 1 then 0 give Perdendo to "sim".
        result.BetNome = result.BetNome.toLowerCase().trim();
        result.OptionNome = result.OptionNome.toLowerCase().trim();

        if(!result.BetNome.equals("casa - marca em ambos os tempos?"))
            return StatusAposta.Aberto;
        
        

        //Option ==========[        
        if (result.OptionNome.equals("sim")){
            return  (result.Time1Gols1Tempo > 0 && result.Time1Gols2Tempo > 0) ? StatusAposta.Ganhando :  StatusAposta.Perdendo;
        }
        //Option ==========[        
        else if (result.OptionNome.equals("não")){
            return  (result.Time1Gols1Tempo ==0 || result.Time1Gols2Tempo ==0) ? StatusAposta.Ganhando :  StatusAposta.Perdendo;
        }        
        //Default ==========[
        else{
            return StatusAposta.Aberto;
        }        
    }

    //endregion

    //region [ProcessaEquipe2MarcaraNosDoisTempos]
    
    private static StatusAposta ProcessaEquipe2MarcaraNosDoisTempos(ResultFootbolAoVivo result)
    {
        // Away side scores in both halves, the mirror of the home rule, with the same two exact
        // options.
        result.BetNome = result.BetNome.toLowerCase().trim();
        result.OptionNome = result.OptionNome.toLowerCase().trim();

        
        if(!result.BetNome.equals("fora - marca em ambos os tempos?"))
            return StatusAposta.Aberto;
        
        //Option ==========[        
        if (result.OptionNome.equals("sim")){
            return  (result.Time2Gols1Tempo > 0 && result.Time2Gols2Tempo > 0) ? StatusAposta.Ganhando :  StatusAposta.Perdendo;
        }
        //Option ==========[        
        else if (result.OptionNome.equals("não")){
            return  (result.Time2Gols1Tempo ==0 || result.Time2Gols2Tempo ==0) ? StatusAposta.Ganhando :  StatusAposta.Perdendo;
        }        
        //Default ==========[
        else{
            return StatusAposta.Aberto;
        }        
    }

    //endregion

    //region [ProcessaEquipe1VenceraSemSofrerGols]
    
    private static StatusAposta ProcessaEquipe1VenceraSemSofrerGols(ResultFootbolAoVivo result) {
        // Home win without conceding. "sim" needs a home lead and zero away goals, and "não" is
        // the exact opposite. Only these two exact spellings are accepted. Example: 1-0 gives
        // Ganhando to "sim"; 2-1 gives Ganhando to "não".
        result.BetNome = result.BetNome.toLowerCase().trim();
        result.OptionNome = result.OptionNome.toLowerCase().trim();

        //Invalida Bet ==========[
        if(!result.BetNome.equals("casa - vence sem levar gols?"))
            return StatusAposta.Aberto;

        //Vence sem Tomar Gols ==========[
        if (result.OptionNome.equals("sim")){
            // The zero-away-goals test alone does not decide the bet; at 0-0 the lead test also
            // fails, so "sim" gives Perdendo.
            return (result.Time1Gols > result.Time2Gols && result.Time2Gols == 0) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Não vence Sem Tomar Gols ==========[
        else if (result.OptionNome.equals("não")){
            return (result.Time1Gols > result.Time2Gols && result.Time2Gols == 0) ? StatusAposta.Perdendo : StatusAposta.Ganhando;
        }
        //Default ==========[
        else{
            return StatusAposta.Aberto;
        }        
    }

    //endregion

    //region [ProcessaEquipe2VenceraSemSofrerGols]
    
    private static StatusAposta ProcessaEquipe2VenceraSemSofrerGols(ResultFootbolAoVivo result)
    {
        // Away win without conceding, the mirror of the home rule. Example: 0-2 gives Ganhando to
        // "sim"; 1-2 gives Perdendo.
        result.BetNome = result.BetNome.toLowerCase().trim();
        result.OptionNome = result.OptionNome.toLowerCase().trim();

        //Invalida Bet ==========[
        if(!result.BetNome.equals("fora - vence sem levar gols?"))
            return StatusAposta.Aberto;

        //Vence sem Tomar Gols ==========[
        if (result.OptionNome.equals("sim")){
            return (result.Time2Gols > result.Time1Gols && result.Time1Gols == 0) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Não vence Sem Tomar Gols ==========[
        else if (result.OptionNome.equals("não")){
            return (result.Time2Gols > result.Time1Gols && result.Time1Gols == 0) ? StatusAposta.Perdendo : StatusAposta.Ganhando;
        }
        //Default ==========[
        else{
            return StatusAposta.Aberto;
        }        
    }

    //endregion

    /// <summary> Processa o vencedor do encontro e se ambos equipes irão marcar
    /// </summary>
    private static StatusAposta ProcessaVencedorDoEncontroEAmbasEquipesMarcam(ResultFootbolAoVivo aoVivo)
    {
        aoVivo.BetNome = aoVivo.BetNome.toLowerCase().trim();  // PEGA O NOME DA APOSTA (MERCADO)
        aoVivo.OptionNome = aoVivo.OptionNome.toLowerCase().trim(); // PEGA O NOME DO TIME QUE SERA APOSTADO E OU SE AMBAS MARCAM
        
        // The option must be exactly one of six phrases pairing a result ("casa", "fora",
        // "empate") with "e sim" or "e não". "empate e não" also accepts "& não". Any other text,
        // including accent-free "nao", gives Aberto.
        if(!aoVivo.BetNome.equals("vencedor do encontro e ambas marcam"))  // VERIFICA SE E SOBRE O MERCADO "vencedor do encontro"
            return StatusAposta.Aberto;

        if(aoVivo.OptionNome.equals("casa e sim")) // SE APOSTOU NO TIME DA CASA E SE AMBAS MARCARÁ
            if(aoVivo.Time1Gols > aoVivo.Time2Gols && aoVivo.Time1Gols > 0 && aoVivo.Time2Gols > 0) // SE TIME1(CASA) TIVER MAIS GOLS QUE TIME2, E AMBOS APRESENTAM + DE 0 GOLS A APOSTA ESTA GANHANDO
                return StatusAposta.Ganhando;
            else
                return StatusAposta.Perdendo;
        // "casa e não" needs a home lead with the away side still at zero. Example: 2-0 gives
        // Ganhando, 2-1 gives Perdendo.
        if(aoVivo.OptionNome.equals("casa e não"))
            if(aoVivo.Time1Gols > aoVivo.Time2Gols && aoVivo.Time2Gols == 0) // SE TIME1(CASA) TIVER MAIS GOLS QUE TIME2, E O TIME2 APRESENTAR 0 GOLS A APOSTA ESTA GANHANDO
                return StatusAposta.Ganhando;
            else
                return StatusAposta.Perdendo;
        if(aoVivo.OptionNome.equals("fora e sim"))
            if(aoVivo.Time2Gols > aoVivo.Time1Gols && aoVivo.Time1Gols > 0 && aoVivo.Time2Gols > 0) // SE TIME2 TIVER MAIS GOLS QUE TIME1, E AMBOS APRESENTAM + DE 0 GOLS A APOSTA ESTA GANHANDO
                return StatusAposta.Ganhando;
            else
                return StatusAposta.Perdendo;
        if(aoVivo.OptionNome.equals("fora e não"))
            if(aoVivo.Time2Gols > aoVivo.Time1Gols && aoVivo.Time1Gols == 0) //SE TIME2(FORA) TIVER MAIS GOLS QUE TIME1, E O TIME1 APRESENTAR 0 GOLS A APOSTA ESTA GANHANDO
                return StatusAposta.Ganhando;
            else
                return StatusAposta.Perdendo;
        if(aoVivo.OptionNome.equals("empate e sim"))
            if(aoVivo.Time1Gols == aoVivo.Time2Gols && aoVivo.Time1Gols > 0 && aoVivo.Time2Gols > 0) // SE TIME1 E TIME2 ESTIVEREM EMPATADOS E AMBOS COM + DE 0 GOLS A APOSTA ESTA GANHANDO
                return StatusAposta.Ganhando;
            else
                return StatusAposta.Perdendo;
        // A draw in which not both sides scored can only be 0-0, so this option wins only while
        // the score is goalless.
        if(aoVivo.OptionNome.equals("empate e não") || aoVivo.OptionNome.equals("empate & não"))
            if(aoVivo.Time2Gols == 0 && aoVivo.Time1Gols == 0) // SE TIME1 E TIME2 ESTIVEREM EMPATADOS E COM 0 GOLS A APOSTA ESTA GANHANDO
                return StatusAposta.Ganhando;
            else
                return StatusAposta.Perdendo;

		return StatusAposta.Aberto;
	}
    /// <summary> Processa o resultado do encontro e o total de gols
    /// </summary>
    private static StatusAposta ProcessaResultadoETotalDeGols(ResultFootbolAoVivo aoVivo)
    {
        // Result combined with a total-goals line. The option is sorted by contains: "casa" first,
        // then "empate", then "fora", so an option holding more than one of those words is read as
        // the first found. Each branch then looks for "mais" or "menos" together with a line
        // written with a comma, "0,5" to "5,5". Example: "Casa e Acima de 2,5" becomes "casa e
        // mais 2,5", and a 2-1 score gives Ganhando.
        aoVivo.BetNome = aoVivo.BetNome.toLowerCase().trim();  // PEGA O NOME DA APOSTA (MERCADO)
        aoVivo.OptionNome = AoVivoHashMap.RemoveAccents(aoVivo.OptionNome.toLowerCase().trim()); // PEGA O NOME DO TIME QUE SERA APOSTADO
        aoVivo.NomeTime1 = AoVivoHashMap.RemoveAccents(aoVivo.NomeTime1.toLowerCase().trim()); // PEGA O NOME DO TIME 1
        aoVivo.NomeTime2 = AoVivoHashMap.RemoveAccents(aoVivo.NomeTime2.toLowerCase().trim()); // PEGA O NOME DO TIME 2

        // Rewriting "abaixo de" and "acima de" to "menos" and "mais" brings those wordings to the
        // same contains tests as options already written "mais de" or "menos de".
        aoVivo.OptionNome = aoVivo.OptionNome.replace("abaixo de", "menos");
        aoVivo.OptionNome = aoVivo.OptionNome.replace("acima de", "mais");
		
        double totalGols = aoVivo.Time1Gols + aoVivo.Time2Gols;  //SOMA DOS GOLS DE TIME 1 E TIME DOIS

        if(!aoVivo.BetNome.equals("vencedor do encontro e total de gols"))  // VERIFICA SE E SOBRE O MERCADO "vencedor do encontro"
            return StatusAposta.Aberto;

        if(aoVivo.OptionNome.contains("casa")) // se o time escolhido pra aposta foi o primeiro citado no enfrentamento
        {
			
            // Within each branch the over lines are tried in rising order before any under line;
            // the first threshold string found in the option decides the result.
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("0,5")) // mais de 0,5 (acima de 0.5)
            {
				
                if(aoVivo.Time1Gols > aoVivo.Time2Gols && totalGols > 0.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("1,5")) // mais de 1,5 (acima de 1.5)
            {
				
                if(aoVivo.Time1Gols > aoVivo.Time2Gols && totalGols > 1.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("2,5")) // mais de 2,5 (acima de 2.5)
            {
				
                if(aoVivo.Time1Gols > aoVivo.Time2Gols && totalGols > 2.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("3,5")) // mais de 3,5 (acima de 3.5)
            {
				
                if(aoVivo.Time1Gols > aoVivo.Time2Gols && totalGols > 3.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("4,5")) // mais de 4,5 (acima de 4.5)
            {
				
                if(aoVivo.Time1Gols > aoVivo.Time2Gols && totalGols > 4.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("5,5")) // mais de 5,5 (acima de 5.5)
            {
				
                if(aoVivo.Time1Gols > aoVivo.Time2Gols && totalGols > 5.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }


            // Under lines for a home win. "menos 0,5" can never give Ganhando, because a home lead
            // needs at least one goal.
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("0,5")) // menos 0,5
            {
				
                if(aoVivo.Time1Gols > aoVivo.Time2Gols && totalGols < 0.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("1,5")) // menos de 1,5
            {
				
                if(aoVivo.Time1Gols > aoVivo.Time2Gols && totalGols < 1.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("2,5")) // menos de 2,5
            {
				
                if(aoVivo.Time1Gols > aoVivo.Time2Gols && totalGols < 2.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("3,5")) // menos de 3,5
            {
				
                if(aoVivo.Time1Gols > aoVivo.Time2Gols && totalGols < 3.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("4,5")) // menos de 4,5
            {
				
                if(aoVivo.Time1Gols > aoVivo.Time2Gols && totalGols < 4.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("5,5")) // menos de 5,5
            {
				
                if(aoVivo.Time1Gols > aoVivo.Time2Gols && totalGols < 5.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
        }
        else if(aoVivo.OptionNome.contains("empate"))
        {
			
            // Draw branch: the same lines as the home branch, with the result test changed to
            // equal scores. Example: 1-1 against "empate e mais 1,5" gives a total of 2 > 1.5, so
            // Ganhando.
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("0,5")) // mais de 0,5 (acima de 0.5)
            {
				
                if(aoVivo.Time1Gols == aoVivo.Time2Gols && totalGols > 0.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("1,5")) // mais de 1,5 (acima de 1.5)
            {
				
                if(aoVivo.Time1Gols == aoVivo.Time2Gols && totalGols > 1.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("2,5")) // mais de 2,5 (acima de 2.5)
            {
				
                if(aoVivo.Time1Gols == aoVivo.Time2Gols && totalGols > 2.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("3,5")) // mais de 3,5 (acima de 3.5)
            {
				
                if(aoVivo.Time1Gols == aoVivo.Time2Gols && totalGols > 3.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("4,5")) // mais de 4,5 (acima de 4.5)
            {
				
                if(aoVivo.Time1Gols == aoVivo.Time2Gols && totalGols > 4.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("5,5")) // mais de 5,5 (acima de 5.5)
            {

				
				
                if(aoVivo.Time1Gols == aoVivo.Time2Gols && totalGols > 5.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }

            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("0,5")) // menos 0,5
            {
				
                if(aoVivo.Time1Gols == aoVivo.Time2Gols && totalGols < 0.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("1,5")) // menos de 1,5
            {
				
                if(aoVivo.Time1Gols == aoVivo.Time2Gols && totalGols < 1.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("2,5")) // menos de 2,5
            {
				
                if(aoVivo.Time1Gols == aoVivo.Time2Gols && totalGols < 2.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("3,5")) // menos de 3,5
            {
				
                if(aoVivo.Time1Gols == aoVivo.Time2Gols && totalGols < 3.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("4,5")) // menos de 4,5
            {
				
                if(aoVivo.Time1Gols == aoVivo.Time2Gols && totalGols < 4.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("5,5")) // menos de 5,5
            {
				
                if(aoVivo.Time1Gols == aoVivo.Time2Gols && totalGols < 5.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
        }
        else if(aoVivo.OptionNome.contains("fora"))
        {
			
            // Away branch, written as Time1Gols < Time2Gols, which is the same as an away lead.
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("0,5")) // mais de 0,5 (acima de 0.5)
            {
				
                if(aoVivo.Time1Gols < aoVivo.Time2Gols && totalGols > 0.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("1,5")) // mais de 1,5 (acima de 1.5)
            {
				
                if(aoVivo.Time1Gols < aoVivo.Time2Gols && totalGols > 1.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("2,5")) // mais de 2,5 (acima de 2.5)
            {
				
                if(aoVivo.Time1Gols < aoVivo.Time2Gols && totalGols > 2.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("3,5")) // mais de 3,5 (acima de 3.5)
            {
				
                if(aoVivo.Time1Gols < aoVivo.Time2Gols && totalGols > 3.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("4,5")) // mais de 4,5 (acima de 4.5)
            {
				
                if(aoVivo.Time1Gols < aoVivo.Time2Gols && totalGols > 4.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("5,5")) // mais de 5,5 (acima de 5.5)
            {
				
                if(aoVivo.Time1Gols < aoVivo.Time2Gols && totalGols > 5.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }

            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("0,5")) // menos 0,5
            {
				
                if(aoVivo.Time1Gols < aoVivo.Time2Gols && totalGols < 0.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("1,5")) // menos de 1,5
            {
				
                if(aoVivo.Time1Gols < aoVivo.Time2Gols && totalGols < 1.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("2,5")) // menos de 2,5
            {
				
                if(aoVivo.Time1Gols < aoVivo.Time2Gols && totalGols < 2.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("3,5")) // menos de 3,5
            {
				
                if(aoVivo.Time1Gols < aoVivo.Time2Gols && totalGols < 3.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("4,5")) // menos de 4,5
            {
				
                if(aoVivo.Time1Gols < aoVivo.Time2Gols && totalGols < 4.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
            if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("5,5")) // menos de 5,5
            {
				
                if(aoVivo.Time1Gols < aoVivo.Time2Gols && totalGols < 5.5)
                    return StatusAposta.Ganhando;
                else
                    return StatusAposta.Perdendo;
            }
        }

		// Reached when the option has none of the three side words, or has one but no recognised
		// line.
		return StatusAposta.Aberto;
	}

    /**
     * Exact or banded count of total match goals. The options are an exact number "0" to "10",
     * "N+" from "1+" to "10+", and inclusive bands drawn from a fixed list ("0-1" to "0-4", "1-2"
     * to "1-5", up to "5-6" to "5-9"). Example: a total of 3 wins "3", "2+" and "2-4" and loses
     * "4-5". A band outside the list, such as "0-5", gives Aberto.
     */
    private static StatusAposta ProcessaFaixaTotalDeGolsNoJogo(ResultFootbolAoVivo AoVivo){
        AoVivo.BetNome = AoVivo.BetNome.toLowerCase().trim();
        AoVivo.OptionNome = AoVivo.OptionNome.toLowerCase().trim();

        double placar = AoVivo.Time1Gols + AoVivo.Time2Gols;

        // Accepts both market names that the pre-match map sends here.
        if (!AoVivo.BetNome.equals("faixa de gols no jogo") && !AoVivo.BetNome.equals("quantidade de gols na partida (exato)")){
            return StatusAposta.Aberto;
        }

        // x --------------------------------------------------------------------------------
        if (AoVivo.OptionNome.equals("0")){
            return (placar == 0) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("1")){
            return (placar == 1) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("2")){
            return (placar == 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("3")){
            return (placar == 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("4")){
            return (placar == 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("5")){
            return (placar == 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("6")){
            return (placar == 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("7")){
            return (placar == 7) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("8")){
            return (placar == 8) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("9")){
            return (placar == 9) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("10")){
            return (placar == 10) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } 

        // x+ --------------------------------------------------------------------------------
        else if (AoVivo.OptionNome.equals("1+")){
            return (placar >= 1) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("2+")){
            return (placar >= 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("3+")){
            return (placar >= 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("4+")){
            return (placar >= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("5+")){
            return (placar >= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("6+")){
            return (placar >= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("7+")){
            return (placar >= 7) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("8+")){
            return (placar >= 8) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("9+")){
            return (placar >= 9) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("10+")){
            return (placar >= 10) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } 
        
        // A-B --------------------------------------------------------------------------------
        else if (AoVivo.OptionNome.equals("0-1")){
            // Bands include both ends. A lower bound of 0 never rejects a goal total, so only the
            // upper bound matters for "0-N".
            return (placar>=0&&placar<=1) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("0-2")){
            return (placar>=0&&placar<=2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("0-3")){
            return (placar>=0&&placar<=3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("0-4")){
            return (placar>=0&&placar<=4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        else if (AoVivo.OptionNome.equals("1-2")){
            return (placar>=1&&placar<=2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("1-3")){
            return (placar>=1&&placar<=3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("1-4")){
            return (placar>=1&&placar<=4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("1-5")){
            return (placar>=1&&placar<=5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        else if (AoVivo.OptionNome.equals("2-3")){
            return (placar>=2&&placar<=3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("2-4")){
            return (placar>=2&&placar<=4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("2-5")){
            return (placar>=2&&placar<=5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("2-6")){
            return (placar>=2&&placar<=6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        else if (AoVivo.OptionNome.equals("3-4")){
            return (placar>=3&&placar<=4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("3-5")){
            return (placar>=3&&placar<=5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("3-6")){
            return (placar>=3&&placar<=6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("3-7")){
            return (placar>=3&&placar<=7) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        else if (AoVivo.OptionNome.equals("4-5")){
            return (placar>=4&&placar<=5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("4-6")){
            return (placar>=4&&placar<=6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("4-7")){
            return (placar>=4&&placar<=7) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("4-8")){
            return (placar>=4&&placar<=8) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        else if (AoVivo.OptionNome.equals("5-6")){
            return (placar>=5&&placar<=6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("5-7")){
            return (placar>=5&&placar<=7) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("5-8")){
            return (placar>=5&&placar<=8) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("5-9")){
            return (placar>=5&&placar<=9) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        return StatusAposta.Aberto;
    }

    /**
     * The same option list as the match-wide exact-goals rule, applied to the home side's goals
     * only. Example: home 2 wins "2", "1+" and "1-3"; it loses "3-4".
     */
    private static StatusAposta ProcessaCasaFaixaTotalDeGolsNoJogo(ResultFootbolAoVivo AoVivo){
        AoVivo.BetNome = AoVivo.BetNome.toLowerCase().trim();
        AoVivo.OptionNome = AoVivo.OptionNome.toLowerCase().trim();

        double placar = AoVivo.Time1Gols;

        if (!AoVivo.BetNome.equals("casa - quantidade exata de gols")){
            return StatusAposta.Aberto;
        }

        // x --------------------------------------------------------------------------------
        if (AoVivo.OptionNome.equals("0")){
            return (placar == 0) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("1")){
            return (placar == 1) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("2")){
            return (placar == 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("3")){
            return (placar == 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("4")){
            return (placar == 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("5")){
            return (placar == 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("6")){
            return (placar == 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("7")){
            return (placar == 7) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("8")){
            return (placar == 8) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("9")){
            return (placar == 9) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("10")){
            return (placar == 10) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } 

        // x+ --------------------------------------------------------------------------------
        else if (AoVivo.OptionNome.equals("1+")){
            return (placar >= 1) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("2+")){
            return (placar >= 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("3+")){
            return (placar >= 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("4+")){
            return (placar >= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("5+")){
            return (placar >= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("6+")){
            return (placar >= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("7+")){
            return (placar >= 7) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("8+")){
            return (placar >= 8) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("9+")){
            return (placar >= 9) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("10+")){
            return (placar >= 10) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } 
        
        // A-B --------------------------------------------------------------------------------
        else if (AoVivo.OptionNome.equals("0-1")){
            return (placar>=0&&placar<=1) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("0-2")){
            return (placar>=0&&placar<=2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("0-3")){
            return (placar>=0&&placar<=3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("0-4")){
            return (placar>=0&&placar<=4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        else if (AoVivo.OptionNome.equals("1-2")){
            return (placar>=1&&placar<=2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("1-3")){
            return (placar>=1&&placar<=3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("1-4")){
            return (placar>=1&&placar<=4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("1-5")){
            return (placar>=1&&placar<=5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        else if (AoVivo.OptionNome.equals("2-3")){
            return (placar>=2&&placar<=3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("2-4")){
            return (placar>=2&&placar<=4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("2-5")){
            return (placar>=2&&placar<=5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("2-6")){
            return (placar>=2&&placar<=6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        else if (AoVivo.OptionNome.equals("3-4")){
            return (placar>=3&&placar<=4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("3-5")){
            return (placar>=3&&placar<=5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("3-6")){
            return (placar>=3&&placar<=6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("3-7")){
            return (placar>=3&&placar<=7) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        else if (AoVivo.OptionNome.equals("4-5")){
            return (placar>=4&&placar<=5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("4-6")){
            return (placar>=4&&placar<=6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("4-7")){
            return (placar>=4&&placar<=7) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("4-8")){
            return (placar>=4&&placar<=8) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        else if (AoVivo.OptionNome.equals("5-6")){
            return (placar>=5&&placar<=6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("5-7")){
            return (placar>=5&&placar<=7) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("5-8")){
            return (placar>=5&&placar<=8) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("5-9")){
            return (placar>=5&&placar<=9) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        return StatusAposta.Aberto;
    }

    /**
     * Away-side version of the exact or banded goal count, reading Time2Gols with the same fixed
     * option list. Example: away 0 wins "0" and "0-1" and loses "1+".
     */
    private static StatusAposta ProcessaForaFaixaTotalDeGolsNoJogo(ResultFootbolAoVivo vivo){
        vivo.BetNome = vivo.BetNome.toLowerCase().trim();
        vivo.OptionNome = vivo.OptionNome.toLowerCase().trim();
        double total = vivo.Time2Gols;

        if(!vivo.BetNome.equals("fora - quantidade exata de gols"))
            return StatusAposta.Aberto;

        if(vivo.OptionNome.equals("0"))
            return total == 0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("1"))
            return total == 1 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("2"))
            return total == 2 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("3"))
            return total == 3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("4"))
            return total == 4 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("5"))
            return total == 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("6"))
            return total == 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("7"))
            return total == 7 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("8"))
            return total == 8 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("9"))
            return total == 9 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("10"))
            return total == 10 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        else if(vivo.OptionNome.equals("1+"))
            return total >= 1 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("2+"))
            return total >= 2 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("3+"))
            return total >= 3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("4+"))
            return total >= 4 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("5+"))
            return total >= 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("6+"))
            return total >= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("7+"))
            return total >= 7 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("8+"))
            return total >= 8 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("9+"))
            return total >= 9 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("10+"))
            return total >= 10 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        else if(vivo.OptionNome.equals("0-1"))
            return total >= 0 && total <= 1 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("0-2"))
            return total >= 0 && total <= 2 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("0-3"))
            return total >= 0 && total <= 3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("0-4"))
            return total >= 0 && total <= 4 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        else if(vivo.OptionNome.equals("1-2"))
            return total >= 1 && total <= 2 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("1-3"))
            return total >= 1 && total <= 3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("1-4"))
            return total >= 1 && total <= 4 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("1-5"))
            return total >= 1 && total <= 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        else if(vivo.OptionNome.equals("2-3"))
            return total >= 2 && total <= 3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("2-4"))
            return total >= 2 && total <= 4 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("2-5"))
            return total >= 2 && total <= 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("2-6"))
            return total >= 2 && total <= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        else if(vivo.OptionNome.equals("3-4"))
            return total >= 3 && total <= 4 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("3-5"))
            return total >= 3 && total <= 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("3-6"))
            return total >= 3 && total <= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("3-7"))
            return total >= 3 && total <= 7 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        else if(vivo.OptionNome.equals("4-5"))
            return total >= 4 && total <= 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("4-6"))
            return total >= 4 && total <= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("4-7"))
            return total >= 4 && total <= 7 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("4-8"))
            return total >= 4 && total <= 8 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        else if(vivo.OptionNome.equals("5-6"))
            return total >= 5 && total <= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("5-7"))
            return total >= 5 && total <= 7 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("5-8"))
            return total >= 5 && total <= 8 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("5-9"))
            return total >= 5 && total <= 9 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        return StatusAposta.Aberto;
    }

    /**
     * Exact or banded count of second-half goals, summing both teams' goals after the break and
     * using the same fixed option list. Example: a second half of 2-2 gives 4, which wins "4",
     * "3+" and "4-6".
     */
    private static StatusAposta ProcessaFaixaTotalDeGolsNoSegundoTempo(ResultFootbolAoVivo vivo){
        vivo.BetNome = vivo.BetNome.toLowerCase().trim();
        vivo.OptionNome = vivo.OptionNome.toLowerCase().trim();
        double total = vivo.Time1Gols2Tempo + vivo.Time2Gols2Tempo;

        if(!vivo.BetNome.equals("2º tempo - quantidade de gols (exato)"))
            return StatusAposta.Aberto;

        if(vivo.OptionNome.equals("0"))
            return total == 0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("1"))
            return total == 1 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("2"))
            return total == 2 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("3"))
            return total == 3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("4"))
            return total == 4 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("5"))
            return total == 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("6"))
            return total == 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("7"))
            return total == 7 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("8"))
            return total == 8 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("9"))
            return total == 9 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("10"))
            return total == 10 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        else if(vivo.OptionNome.equals("1+"))
            return total >= 1 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("2+"))
            return total >= 2 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("3+"))
            return total >= 3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("4+"))
            return total >= 4 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("5+"))
            return total >= 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("6+"))
            return total >= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("7+"))
            return total >= 7 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("8+"))
            return total >= 8 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("9+"))
            return total >= 9 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("10+"))
            return total >= 10 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        else if(vivo.OptionNome.equals("0-1"))
            return total >= 0 && total <= 1 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("0-2"))
            return total >= 0 && total <= 2 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("0-3"))
            return total >= 0 && total <= 3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("0-4"))
            return total >= 0 && total <= 4 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        else if(vivo.OptionNome.equals("1-2"))
            return total >= 1 && total <= 2 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("1-3"))
            return total >= 1 && total <= 3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("1-4"))
            return total >= 1 && total <= 4 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("1-5"))
            return total >= 1 && total <= 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        else if(vivo.OptionNome.equals("2-3"))
            return total >= 2 && total <= 3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("2-4"))
            return total >= 2 && total <= 4 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("2-5"))
            return total >= 2 && total <= 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("2-6"))
            return total >= 2 && total <= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        else if(vivo.OptionNome.equals("3-4"))
            return total >= 3 && total <= 4 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("3-5"))
            return total >= 3 && total <= 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("3-6"))
            return total >= 3 && total <= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("3-7"))
            return total >= 3 && total <= 7 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        else if(vivo.OptionNome.equals("4-5"))
            return total >= 4 && total <= 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("4-6"))
            return total >= 4 && total <= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("4-7"))
            return total >= 4 && total <= 7 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("4-8"))
            return total >= 4 && total <= 8 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        else if(vivo.OptionNome.equals("5-6"))
            return total >= 5 && total <= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("5-7"))
            return total >= 5 && total <= 7 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("5-8"))
            return total >= 5 && total <= 8 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        else if(vivo.OptionNome.equals("5-9"))
            return total >= 5 && total <= 9 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        return StatusAposta.Aberto;
    }

    /**
     * Winning margin from the goal difference. "casa por N" needs exactly N and "casa por N+" at
     * least N, with "fora" mirroring them and "empate" for a level score. Example: 3-1 gives a
     * difference of 2, so "casa por 2" and "casa por 1+" give Ganhando and "casa por 3" gives
     * Perdendo. The name check uses the accented "vitória", and nothing strips accents from it.
     */
    private static StatusAposta ProcessaMargemDeVitoria(ResultFootbolAoVivo vivo){
        vivo.BetNome = vivo.BetNome.toLowerCase().trim();
        vivo.OptionNome = vivo.OptionNome.toLowerCase().trim();

        if(!vivo.BetNome.equals("margem de vitória"))
            return StatusAposta.Aberto;

        if(vivo.OptionNome.equals("casa por 1"))
            return vivo.Time1Gols - vivo.Time2Gols == 1 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        else if(vivo.OptionNome.equals("casa por 1+"))
            return vivo.Time1Gols - vivo.Time2Gols >= 1 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        else if(vivo.OptionNome.equals("casa por 2"))
            return vivo.Time1Gols - vivo.Time2Gols == 2 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        else if(vivo.OptionNome.equals("casa por 2+"))
            return vivo.Time1Gols - vivo.Time2Gols >= 2 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        else if(vivo.OptionNome.equals("casa por 3"))
            return vivo.Time1Gols - vivo.Time2Gols == 3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        else if(vivo.OptionNome.equals("casa por 3+"))
            return vivo.Time1Gols - vivo.Time2Gols >= 3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        else if(vivo.OptionNome.equals("empate"))
            return vivo.Time1Gols == vivo.Time2Gols ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        else if(vivo.OptionNome.equals("fora por 1"))
            return vivo.Time2Gols - vivo.Time1Gols == 1 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        else if(vivo.OptionNome.equals("fora por 1+"))
            return vivo.Time2Gols - vivo.Time1Gols >= 1 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        else if(vivo.OptionNome.equals("fora por 2"))
            return vivo.Time2Gols - vivo.Time1Gols == 2 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        else if(vivo.OptionNome.equals("fora por 2+"))
            return vivo.Time2Gols - vivo.Time1Gols >= 2 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        else if(vivo.OptionNome.equals("fora por 3"))
            return vivo.Time2Gols - vivo.Time1Gols == 3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        else if(vivo.OptionNome.equals("fora por 3+"))
            return vivo.Time2Gols - vivo.Time1Gols >= 3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;


        return StatusAposta.Aberto;
    }

//region PARTIDA (AO VIVO)
    private static String FilterString(String text, char[] chars){
        //REMOVER CARACTERES INDESEJADOS
        char[] arrayAux = text.toCharArray();
        // Keeps, in their original order, only the characters of text that appear in chars;
        // everything else is dropped. Example: "casa 2 : 1" with the digit-and-separator set gives
        // "2:1", while "2 x 1" gives "21", which has no separator and makes the score rules return
        // Aberto. An empty input gives an empty string.
        StringBuilder builder = new StringBuilder();

        for (char c: arrayAux) {
            for(int i = 0; i < chars.length; i++){
                // The break stops the inner search at the first match, so each input character is
                // appended at most once.
                if(c == chars[i]){
                    builder.append(c);
                    break;
                }
            }
        }

        return builder.toString();
    }

    /**
     * Removes accents by decomposing to Unicode NFD, which splits a letter such as "ã" into "a"
     * plus a combining tilde, then deleting every character in the combining-diacritical-marks
     * block. Example: "não" becomes "nao" and "ímpar" becomes "impar". Rules call it after
     * lower-casing, so their comparisons ignore both case and accents.
     */
    private static String RemoveAccents(String str) {
        String nfdNormalizedString = Normalizer.normalize(str, Normalizer.Form.NFD);

        // The pattern is compiled again on every call; its character class covers only the
        // combining-mark block.
        Pattern pattern = Pattern.compile("[\\p{InCombiningDiacriticalMarks}]");

        return pattern.matcher(nfdNormalizedString).replaceAll("");
    }

    /**
     * Live 1X2 on full-match goals: "1" for a home lead, "x" for level, "2" for an away lead.
     * Example: 0-1 gives Ganhando to "2". Other text, such as "casa", gives Aberto.
     */
    private static StatusAposta ProcessaPartidaAoVivo(ResultFootbolAoVivo ResultF) {
        ResultF.BetNome = ResultF.BetNome.toLowerCase().trim();
        ResultF.OptionNome = ResultF.OptionNome.toLowerCase().trim();
        
        if(!ResultF.BetNome.equals("partida (ao vivo)")) return StatusAposta.Aberto;

        if(ResultF.OptionNome.equals("1")) {
            return ResultF.Time1Gols > ResultF.Time2Gols ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("x")) {
            return ResultF.Time1Gols == ResultF.Time2Gols ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("2")) {
            return ResultF.Time2Gols > ResultF.Time1Gols ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        return StatusAposta.Aberto;
    }
//endregion

//region CHANCE DUPLA (AO VIVO)
    private static StatusAposta ProcessaChanceDuplaAoVivo(ResultFootbolAoVivo ResultF){
        // Live double chance in compact form, each pair accepted in either order: "12" or "21"
        // (either side wins), "1x" or "x1" (home does not lose), "x2" or "2x" (away does not
        // lose). Example: 1-1 gives Ganhando to "1x" and "x2" and Perdendo to "12".
        ResultF.BetNome = ResultF.BetNome.toLowerCase().trim();
        ResultF.OptionNome = ResultF.OptionNome.toLowerCase().trim();

        if(!ResultF.BetNome.equals("chance dupla (ao vivo)")) return StatusAposta.Aberto;

        if(ResultF.OptionNome.equals("12")||ResultF.OptionNome.equals("21")) {
            return ResultF.Time1Gols > ResultF.Time2Gols || ResultF.Time2Gols > ResultF.Time1Gols ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("1x") || ResultF.OptionNome.equals("x1")) {
            return ResultF.Time1Gols > ResultF.Time2Gols || ResultF.Time1Gols == ResultF.Time2Gols ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("x2") || ResultF.OptionNome.equals("2x")){
            return ResultF.Time2Gols > ResultF.Time1Gols || ResultF.Time1Gols == ResultF.Time2Gols ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        return StatusAposta.Aberto;
    }
//endregion

//region INTERVALO (AO VIVO)
    private static StatusAposta ProcessaintervaloAoVivo(ResultFootbolAoVivo ResultF) {
        // Live half-time 1X2, reading the first-half fields. Example: half-time 1-0 gives Ganhando
        // to "1" even if the match is later level.
        ResultF.BetNome = ResultF.BetNome.toLowerCase().trim();
        ResultF.OptionNome = ResultF.OptionNome.toLowerCase().trim();

        if(!ResultF.BetNome.equals("intervalo (ao vivo)")) return StatusAposta.Aberto;

        if(ResultF.OptionNome.equals("1")) {
            return ResultF.Time1Gols1Tempo > ResultF.Time2Gols1Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("x")) {
            return ResultF.Time1Gols1Tempo == ResultF.Time2Gols1Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("2")) {
            return ResultF.Time2Gols1Tempo > ResultF.Time1Gols1Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        return StatusAposta.Aberto;
    }
//endregion

//region 2\u00ba TEMPO (AO VIVO)
    private static StatusAposta ProcessaSegundoTempoAoVivo(ResultFootbolAoVivo ResultF) {
        // Live 1X2 on the second half alone, reading Time1Gols2Tempo and Time2Gols2Tempo. The name
        // check is the escaped form of "2º", the same character as in the map key.
        ResultF.BetNome = ResultF.BetNome.toLowerCase().trim();
        ResultF.OptionNome = ResultF.OptionNome.toLowerCase().trim();

        if(!ResultF.BetNome.equals("2\u00ba tempo (ao vivo)")) return StatusAposta.Aberto;

        if(ResultF.OptionNome.equals("1")) {
            return ResultF.Time1Gols2Tempo > ResultF.Time2Gols2Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("x")) {
            return ResultF.Time1Gols2Tempo == ResultF.Time2Gols2Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("2")) {
            return ResultF.Time2Gols2Tempo > ResultF.Time1Gols2Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        return StatusAposta.Aberto;
    }
//endregion

//region AMBAS AS EQUIPES MARCAM (AO VIVO)
    private static StatusAposta ProcessaAmbasAsEquipesMarcamAoVivo(ResultFootbolAoVivo ResultF) {
        // Live "both teams score", with the same accepted spellings and negation as the pre-match
        // rule. Example: 2-0 gives Perdendo to "yes" and Ganhando to "não".
        ResultF.BetNome = ResultF.BetNome.toLowerCase().trim();
        ResultF.OptionNome = ResultF.OptionNome.toLowerCase().trim();

        if (!ResultF.BetNome.equals("ambas as equipes marcam (ao vivo)")) return StatusAposta.Aberto;
        
        if(ResultF.OptionNome.equals("sim") || ResultF.OptionNome.equals("yes")) {
            return ResultF.Time1Gols > 0 && ResultF.Time2Gols > 0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("n\u00e3o") || ResultF.OptionNome.equals("nao") || ResultF.OptionNome.equals("no") || ResultF.OptionNome.equals("not")){
            return ResultF.Time1Gols != 0 && ResultF.Time2Gols != 0 ? StatusAposta.Perdendo : StatusAposta.Ganhando;
        }

        return StatusAposta.Aberto;
    }
//endregion

//region AMBAS AS EQUIPES MARCAM/1\u00ba TEMPO (AO VIVO)
    private static StatusAposta ProcessaAmbasAsEquipesMarcamPrimeiroTempoAoVivo(ResultFootbolAoVivo ResultF){
        // Live first-half "both teams score". The name must read "ambas os times marcam/1º tempo
        // (ao vivo)", the same text as the map key.
        ResultF.BetNome = ResultF.BetNome.toLowerCase().trim();
        ResultF.OptionNome = ResultF.OptionNome.toLowerCase().trim();

        if (!ResultF.BetNome.equals("ambas os times marcam/1\u00ba tempo (ao vivo)")) return StatusAposta.Aberto;

        if(ResultF.OptionNome.equals("sim") || ResultF.OptionNome.equals("yes")) {
            return ResultF.Time1Gols1Tempo > 0 && ResultF.Time2Gols1Tempo > 0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("n\u00e3o") || ResultF.OptionNome.equals("nao") || ResultF.OptionNome.equals("no") || ResultF.OptionNome.equals("not")){
            return ResultF.Time1Gols1Tempo != 0 && ResultF.Time2Gols1Tempo != 0 ? StatusAposta.Perdendo : StatusAposta.Ganhando;
        }

        return StatusAposta.Aberto;
    }
//endregion

//region RESULTADO DO JOGO:PAR/ \u00cdMPAR (AO VIVO)
    private static StatusAposta ProcessaResultadoDoJogoParImparAoVivo(ResultFootbolAoVivo ResultF){
        // Live odd/even total. It accepts both "ímpar" and "impar" directly instead of stripping
        // accents. Example: 0-0 gives 0 % 2 = 0, so "par" gives Ganhando.
        ResultF.BetNome = ResultF.BetNome.toLowerCase().trim();
        ResultF.OptionNome = ResultF.OptionNome.toLowerCase().trim();
        
        double total = ResultF.Time1Gols + ResultF.Time2Gols;

        if(!ResultF.BetNome.equals("resultado do jogo: par/\u00edmpar (ao vivo)")) return StatusAposta.Aberto;

        if(ResultF.OptionNome.equals("\u00edmpar") || ResultF.OptionNome.equals("impar")) {
            return total % 2 == 1 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("par")){
            return total % 2 == 0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        return StatusAposta.Aberto;
    }
//endregion

//region RESULTADO (AO VIVO)
    private static StatusAposta ProcessaResultadoAoVivo(ResultFootbolAoVivo ResultF){
        // Live correct score at full time. Unlike the pre-match version, the filtered digits-only
        // text replaces OptionNome and is not restored, so after the call the record holds
        // something like "2-1" instead of the original option. Example: "Resultado 1:0" becomes
        // "1:0", giving targets 1 and 0.
        ResultF.BetNome = ResultF.BetNome.toLowerCase().trim();
        ResultF.OptionNome = ResultF.OptionNome.toLowerCase().trim();

        ResultF.OptionNome = FilterString(ResultF.OptionNome, new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '-', ':' });

        if(!ResultF.BetNome.equals("resultado (ao vivo)")) return StatusAposta.Aberto;
        
        String[] gols = ResultF.OptionNome.split("-|\\:");

        // Exactly two numeric parts are needed; "1" alone or "1-0-0" leaves the bet open.
        if(gols.length != 2) return StatusAposta.Aberto;

        double time1Gols = Double.parseDouble(gols[0]);
        double time2Gols = Double.parseDouble(gols[1]);

        return (ResultF.Time1Gols == time1Gols && ResultF.Time2Gols == time2Gols) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
    }
//endregion

//region MEIO TEMPO-RESULTADO (AO VIVO)
    private static StatusAposta ProcessaMeioTempoResultadoAoVivo(ResultFootbolAoVivo ResultF){
        // Live half-time correct score. It parses the option exactly like the live full-time rule,
        // also leaving the filtered text in OptionNome, but compares with the first-half fields.
        // Example: "0-0" at half-time 0-0 gives Ganhando.
        ResultF.BetNome = ResultF.BetNome.toLowerCase().trim();
        ResultF.OptionNome = ResultF.OptionNome.toLowerCase().trim();

        ResultF.OptionNome = FilterString(ResultF.OptionNome, new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '-', ':' });

        if(!ResultF.BetNome.equals("meio tempo-resultado (ao vivo)")) return StatusAposta.Aberto;
        
        String[] gols = ResultF.OptionNome.split("-|\\:");

        if(gols.length != 2) return StatusAposta.Aberto;

        double time1Gols = Double.parseDouble(gols[0]);
        double time2Gols = Double.parseDouble(gols[1]);

        return (ResultF.Time1Gols1Tempo == time1Gols && ResultF.Time2Gols1Tempo == time2Gols) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
    }
//endregion

//region QUANTOS GOLS (AO VIVO)
    private static StatusAposta ProcessaQuantosGolsAoVivo(ResultFootbolAoVivo ResultF){
        // Live total goals with text-based options: "nenhum gol" or "nenhum" for zero, "N ou mais"
        // or "N+" for N up to 10, and inclusive bands from "0-1" to "5-6". The band list includes
        // "0-5", "0-6" and "1-6", which the pre-match exact-goals rule lacks. Example: a total of
        // 4 wins "3+" and "3-4" and loses "5-6".
        ResultF.BetNome = ResultF.BetNome.toLowerCase().trim();
        ResultF.OptionNome = ResultF.OptionNome.toLowerCase().trim();

        double total = ResultF.Time1Gols + ResultF.Time2Gols;

        if(!ResultF.BetNome.equals("quantos gols (ao vivo)")) return StatusAposta.Aberto;
        
        if(ResultF.OptionNome.equals("nenhum gol") || ResultF.OptionNome.equals("nenhum")) {
            return total == 0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("1 ou mais") || ResultF.OptionNome.equals("1+")){
            return total >= 1 ? StatusAposta.Ganhando : StatusAposta.Perdendo ;
        }
        else if(ResultF.OptionNome.equals("2 ou mais") || ResultF.OptionNome.equals("2+")){
            return total >= 2 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("3 ou mais") || ResultF.OptionNome.equals("3+")){
            return total >= 3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("4 ou mais") || ResultF.OptionNome.equals("4+")){
            return total >= 4 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("5 ou mais") || ResultF.OptionNome.equals("5+")){
            return total >= 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("6 ou mais") || ResultF.OptionNome.equals("6+")){
            return total >= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("7 ou mais") || ResultF.OptionNome.equals("7+")){
            return total >= 7 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("8 ou mais") || ResultF.OptionNome.equals("8+")){
            return total >= 8 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("9 ou mais") || ResultF.OptionNome.equals("9+")){
            return total >= 9 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("10 ou mais") || ResultF.OptionNome.equals("10+")){
            return total >= 10 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("0-1")){
            return total >= 0 && total <= 1 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("0-2")){
            return total >= 0 && total <= 2 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("0-3")){
            return total >= 0 && total <= 3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("0-4")){
            return total >= 0 && total <= 4 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("0-5")){
            return total >= 0 && total <= 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("0-6")){
            return total >= 0 && total <= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("1-2")){
            return total >= 1 && total <= 2 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("1-3")){
            return total >= 1 && total <= 3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("1-4")){
            return total >= 1 && total <= 4 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("1-5")){
            return total >= 1 && total <= 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("1-6")){
            return total >= 1 && total <= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("2-3")){
            return total >= 2 && total <= 3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("2-4")){
            return total >= 2 && total <= 4 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("2-5")){
            return total >= 2 && total <= 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("2-6")){
            return total >= 2 && total <= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("3-4")){
            return total >= 3 && total <= 4 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("3-5")){
            return total >= 3 && total <= 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("3-6")){
            return total >= 3 && total <= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("4-5")){
            return total >= 4 && total <= 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("4-6")){
            return total >= 4 && total <= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("5-6")){
            return total >= 5 && total <= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        return StatusAposta.Aberto;
    }
//endregion

    private static StatusAposta ProcessaGolsPrimeiroTempoAoVivo(ResultFootbolAoVivo Dados) {
        // Live first-half total goals, with the same option list as the live full-match total. The
        // whole option chain sits inside the name test, so an unmatched name skips straight to the
        // final Aberto. Example: half-time 1-1 wins "2 ou mais" and "1-2".
        Dados.BetNome = Dados.BetNome.toLowerCase().trim();
        Dados.OptionNome = Dados.OptionNome.toLowerCase().trim();

        // Both teams' first-half goals; later goals do not affect this market.
        double Total = Dados.Time1Gols1Tempo + Dados.Time2Gols1Tempo;

        // Both map keys that point here are accepted by this test.
        if(Dados.BetNome.equals("gols/1º tempo (ao vivo)") || Dados.BetNome.equals("quantos gols no 1º tempo (ao vivo)")){
            if(Dados.OptionNome.equals("nenhum gol") || Dados.OptionNome.equals("nenhum")){
                return (Total == 0) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("1 ou mais") || Dados.OptionNome.equals("1+")){
                return (Total >= 1) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("2 ou mais") || Dados.OptionNome.equals("2+")){
                return (Total >= 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("3 ou mais") || Dados.OptionNome.equals("3+")){
                return (Total >= 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("4 ou mais") || Dados.OptionNome.equals("4+")){
                return (Total >= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("5 ou mais") || Dados.OptionNome.equals("5+")){
                return (Total >= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("6 ou mais") || Dados.OptionNome.equals("6+")){
                return (Total >= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("7 ou mais") || Dados.OptionNome.equals("7+")){
                return (Total >= 7) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("8 ou mais") || Dados.OptionNome.equals("8+")){
                return (Total >= 8) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("9 ou mais") || Dados.OptionNome.equals("9+")){
                return (Total >= 9) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("10 ou mais") || Dados.OptionNome.equals("10+")){
                return (Total >= 10) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("0-1")){
                return (Total >= 0 && Total <= 1) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("0-2")){
                return (Total >= 0 && Total <= 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("0-3")){
                return (Total >= 0 && Total <= 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("0-4")){
                return (Total >= 0 && Total <= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("0-5")){
                return (Total >= 0 && Total <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("0-6")){
                return (Total >= 0 && Total <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("1-2")){
                return (Total >= 1 && Total <= 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("1-3")){
                return (Total >= 1 && Total <= 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("1-4")){
                return (Total >= 1 && Total <= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("1-5")){
                return (Total >= 1 && Total <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("1-6")){
                return (Total >= 1 && Total <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("2-3")){
                return (Total >= 2 && Total <= 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("2-4")){
                return (Total >= 2 && Total <= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("2-5")){
                return (Total >= 2 && Total <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("2-6")){
                return (Total >= 2 && Total <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("3-4")){
                return (Total >= 3 && Total <= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("3-5")){
                return (Total >= 3 && Total <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("3-6")){
                return (Total >= 3 && Total <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("4-5")){
                return (Total >= 4 && Total <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("4-6")){
                return (Total >= 4 && Total <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("5-6")){
                return (Total >= 5 && Total <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }
        }

        //O padrão é Aberto, pois não encontramos uma aposta para o tipo.
        return StatusAposta.Aberto;
    }

    /**
     * Live home-team goals. The options are "nenhum gol" or "nenhum", the exact counts "1" to "4",
     * "N ou mais" or "N+" up to 10, and bands "0-1" to "5-6". A bare "0" is not listed and gives
     * Aberto. Example: home 3 wins "3", "2+" and "2-4".
     */
    private static StatusAposta ProcessaTime1GolsFeitosAoVivo(ResultFootbolAoVivo Dados) {
        Dados.BetNome = Dados.BetNome.toLowerCase().trim();
        Dados.OptionNome = Dados.OptionNome.toLowerCase().trim();

        double GolsFeitos = Dados.Time1Gols;

        // Accepts the "feitos" and "marcados" wordings, matching both map keys.
        if(Dados.BetNome.equals("time 1: gols feitos (ao vivo)") || Dados.BetNome.equals("time 1: gols marcados (ao vivo)")){
            if(Dados.OptionNome.equals("nenhum gol") || Dados.OptionNome.equals("nenhum")){
                return (GolsFeitos == 0) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("1")){
                return (GolsFeitos == 1) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("2")){
                return (GolsFeitos == 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("3")){
                return (GolsFeitos == 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("4")){
                return (GolsFeitos == 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("1 ou mais") || Dados.OptionNome.equals("1+")){
                return (GolsFeitos >= 1) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("2 ou mais") || Dados.OptionNome.equals("2+")){
                return (GolsFeitos >= 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("3 ou mais") || Dados.OptionNome.equals("3+")){
                return (GolsFeitos >= 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("4 ou mais") || Dados.OptionNome.equals("4+")){
                return (GolsFeitos >= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("5 ou mais") || Dados.OptionNome.equals("5+")){
                return (GolsFeitos >= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("6 ou mais") || Dados.OptionNome.equals("6+")){
                return (GolsFeitos >= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("7 ou mais") || Dados.OptionNome.equals("7+")){
                return (GolsFeitos >= 7) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("8 ou mais") || Dados.OptionNome.equals("8+")){
                return (GolsFeitos >= 8) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("9 ou mais") || Dados.OptionNome.equals("9+")){
                return (GolsFeitos >= 9) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("10 ou mais") || Dados.OptionNome.equals("10+")){
                return (GolsFeitos >= 10) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("0-1")){
                return (GolsFeitos >= 0 && GolsFeitos <= 1) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("0-2")){
                return (GolsFeitos >= 0 && GolsFeitos <= 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("0-3")){
                return (GolsFeitos >= 0 && GolsFeitos <= 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("0-4")){
                return (GolsFeitos >= 0 && GolsFeitos <= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("0-5")){
                return (GolsFeitos >= 0 && GolsFeitos <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("0-6")){
                return (GolsFeitos >= 0 && GolsFeitos <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("1-2")){
                return (GolsFeitos >= 1 && GolsFeitos <= 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("1-3")){
                return (GolsFeitos >= 1 && GolsFeitos <= 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("1-4")){
                return (GolsFeitos >= 1 && GolsFeitos <= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("1-5")){
                return (GolsFeitos >= 1 && GolsFeitos <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("1-6")){
                return (GolsFeitos >= 1 && GolsFeitos <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("2-3")){
                return (GolsFeitos >= 2 && GolsFeitos <= 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("2-4")){
                return (GolsFeitos >= 2 && GolsFeitos <= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("2-5")){
                return (GolsFeitos >= 2 && GolsFeitos <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("2-6")){
                return (GolsFeitos >= 2 && GolsFeitos <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("3-4")){
                return (GolsFeitos >= 3 && GolsFeitos <= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("3-5")){
                return (GolsFeitos >= 3 && GolsFeitos <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("3-6")){
                return (GolsFeitos >= 3 && GolsFeitos <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("4-5")){
                return (GolsFeitos >= 4 && GolsFeitos <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("4-6")){
                return (GolsFeitos >= 4 && GolsFeitos <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("5-6")){
                return (GolsFeitos >= 5 && GolsFeitos <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }
        }

        return StatusAposta.Aberto;
    }

    /**
     * Live away-team goals, the mirror of the home-team rule, reading Time2Gols and accepting both
     * the "feitos" and "marcados" names.
     */
    private static StatusAposta ProcessaTime2GolsFeitosAoVivo(ResultFootbolAoVivo partida) {
        partida.BetNome = partida.BetNome.toLowerCase().trim();
        partida.OptionNome = partida.OptionNome.toLowerCase().trim();
        double time2Gols = partida.Time2Gols;

        if (partida.BetNome.equals("time 2: gols feitos (ao vivo)") || partida.BetNome.equals("time 2: gols marcados (ao vivo)")) {
            if (partida.OptionNome.equals("nenhum gol") || partida.OptionNome.equals("nenhum")) {
                return (time2Gols == 0) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("1")) {
                return (time2Gols == 1) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("2")) {
                return (time2Gols == 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("3")) {
                return (time2Gols == 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("4")) {
                return (time2Gols == 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("1 ou mais") || partida.OptionNome.equals("1+")) {
                return (time2Gols >= 1) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("2 ou mais") || partida.OptionNome.equals("2+")) {
                return (time2Gols >= 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("3 ou mais") || partida.OptionNome.equals("3+")) {
                return (time2Gols >= 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("4 ou mais") || partida.OptionNome.equals("4+")) {
                return (time2Gols >= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("5 ou mais") || partida.OptionNome.equals("5+")) {
                return (time2Gols >= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("6 ou mais") || partida.OptionNome.equals("6+")) {
                return (time2Gols >= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("7 ou mais") || partida.OptionNome.equals("7+")) {
                return (time2Gols >= 7) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("8 ou mais") || partida.OptionNome.equals("8+")) {
                return (time2Gols >= 8) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("9 ou mais") || partida.OptionNome.equals("9+")) {
                return (time2Gols >= 9) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("10 ou mais") || partida.OptionNome.equals("10+")) {
                return (time2Gols >= 10) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("0-1")) {
                return (time2Gols >= 0 && time2Gols <= 1) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("0-2")) {
                return (time2Gols >= 0 && time2Gols <= 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("0-3")) {
                return (time2Gols >= 0 && time2Gols <= 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("0-4")) {
                return (time2Gols >= 0 && time2Gols <= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("0-5")) {
                return (time2Gols >= 0 && time2Gols <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("0-6")) {
                return (time2Gols >= 0 && time2Gols <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("1-2")) {
                return (time2Gols >= 1 && time2Gols <= 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("1-3")) {
                return (time2Gols >= 1 && time2Gols <= 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("1-4")) {
                return (time2Gols >= 1 && time2Gols <= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("1-5")) {
                return (time2Gols >= 1 && time2Gols <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("1-6")) {
                return (time2Gols >= 1 && time2Gols <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("2-3")) {
                return (time2Gols >= 2 && time2Gols <= 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("2-4")) {
                return (time2Gols >= 2 && time2Gols <= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("2-5")) {
                return (time2Gols >= 2 && time2Gols <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("2-6")) {
                return (time2Gols >= 2 && time2Gols <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("3-4")) {
                return (time2Gols >= 3 && time2Gols <= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("3-5")) {
                return (time2Gols >= 3 && time2Gols <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("3-6")) {
                return (time2Gols >= 3 && time2Gols <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("4-5")) {
                return (time2Gols >= 4 && time2Gols <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("4-6")) {
                return (time2Gols >= 4 && time2Gols <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            } else if (partida.OptionNome.equals("5-6")) {
                return (time2Gols >= 5 && time2Gols <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            return StatusAposta.Aberto; //Se não encontrou retorno pendente.
        }

        return StatusAposta.Aberto;
    }

    /**
     * Live home goals in the first half (Time1Gols1Tempo), with the same option list as the live
     * team-goals rules. Example: home 1 at half-time wins "1" and "0-1" and loses "2+".
     */
    private static StatusAposta ProcessaTime1GolsNoPrimeiroTempoAoVivo(ResultFootbolAoVivo partida) {
        partida.BetNome = partida.BetNome.toLowerCase().trim();
        partida.OptionNome = partida.OptionNome.toLowerCase().trim();
        double time1Gols1Tempo = partida.Time1Gols1Tempo;


        if (!partida.BetNome.equals("time 1: gols no 1º tempo (ao vivo)")) {
            return StatusAposta.Aberto;
        }


        if (partida.OptionNome.equals("nenhum gol") || partida.OptionNome.equals("nenhum")) {
            return (time1Gols1Tempo == 0) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("1")) {
            return (time1Gols1Tempo == 1) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("2")) {
            return (time1Gols1Tempo == 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("3")) {
            return (time1Gols1Tempo == 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("4")) {
            return (time1Gols1Tempo == 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("1 ou mais") || partida.OptionNome.equals("1+")) {
            return (time1Gols1Tempo >= 1) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("2 ou mais") || partida.OptionNome.equals("2+")) {
            return (time1Gols1Tempo >= 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("3 ou mais") || partida.OptionNome.equals("3+")) {
            return (time1Gols1Tempo >= 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("4 ou mais") || partida.OptionNome.equals("4+")) {
            return (time1Gols1Tempo >= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("5 ou mais") || partida.OptionNome.equals("5+")) {
            return (time1Gols1Tempo >= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("6 ou mais") || partida.OptionNome.equals("6+")) {
            return (time1Gols1Tempo >= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("7 ou mais") || partida.OptionNome.equals("7+")) {
            return (time1Gols1Tempo >= 7) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("8 ou mais") || partida.OptionNome.equals("8+")) {
            return (time1Gols1Tempo >= 8) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("9 ou mais") || partida.OptionNome.equals("9+")) {
            return (time1Gols1Tempo >= 9) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("10 ou mais") || partida.OptionNome.equals("10+")) {
            return (time1Gols1Tempo >= 10) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("0-1")) {
            return (time1Gols1Tempo >= 0 && time1Gols1Tempo <= 1) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("0-2")) {
            return (time1Gols1Tempo >= 0 && time1Gols1Tempo <= 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("0-3")) {
            return (time1Gols1Tempo >= 0 && time1Gols1Tempo <= 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("0-4")) {
            return (time1Gols1Tempo >= 0 && time1Gols1Tempo <= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("0-5")) {
            return (time1Gols1Tempo >= 0 && time1Gols1Tempo <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("0-6")) {
            return (time1Gols1Tempo >= 0 && time1Gols1Tempo <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("1-2")) {
            return (time1Gols1Tempo >= 1 && time1Gols1Tempo <= 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("1-3")) {
            return (time1Gols1Tempo >= 1 && time1Gols1Tempo <= 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("1-4")) {
            return (time1Gols1Tempo >= 1 && time1Gols1Tempo <= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("1-5")) {
            return (time1Gols1Tempo >= 1 && time1Gols1Tempo <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("1-6")) {
            return (time1Gols1Tempo >= 1 && time1Gols1Tempo <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("2-3")) {
            return (time1Gols1Tempo >= 2 && time1Gols1Tempo <= 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("2-4")) {
            return (time1Gols1Tempo >= 2 && time1Gols1Tempo <= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("2-5")) {
            return (time1Gols1Tempo >= 2 && time1Gols1Tempo <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("2-6")) {
            return (time1Gols1Tempo >= 2 && time1Gols1Tempo <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("3-4")) {
            return (time1Gols1Tempo >= 3 && time1Gols1Tempo <= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("3-5")) {
            return (time1Gols1Tempo >= 3 && time1Gols1Tempo <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("3-6")) {
            return (time1Gols1Tempo >= 3 && time1Gols1Tempo <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("4-5")) {
            return (time1Gols1Tempo >= 4 && time1Gols1Tempo <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("4-6")) {
            return (time1Gols1Tempo >= 4 && time1Gols1Tempo <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (partida.OptionNome.equals("5-6")) {
            return (time1Gols1Tempo >= 5 && time1Gols1Tempo <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        return StatusAposta.Aberto; //Se não encontrou retorno pendente.
    }

    /**
     * Live away goals in the first half (Time2Gols1Tempo). The checks are separate ifs instead of
     * an else-if chain, but every branch returns, so the first matching option still decides.
     */
    private static StatusAposta ProcessaTime2GolsNoPrimeiroTempoAoVivo(ResultFootbolAoVivo ao){
        ao.BetNome = ao.BetNome.toLowerCase().trim();
        ao.OptionNome = ao.OptionNome.toLowerCase().trim();

        double Gols = ao.Time2Gols1Tempo;

        if(!ao.BetNome.equals("time 2: gols no 1º tempo (ao vivo)")) return StatusAposta.Aberto;

        //Primeiro Nenhum
        if(ao.OptionNome.equals("nenhum gol") || ao.OptionNome.equals("nenhum")){
            // Zero is written only as "nenhum gol" or "nenhum"; a bare "0" reaches none of the
            // branches and gives Aberto.
            return (Gols == 0) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        //valores exatos 1, 2, 3, 4
        if(ao.OptionNome.equals("1")){
            return (Gols == 1) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("2")){
            return (Gols == 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("3")){
            return (Gols == 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("4")){
            return (Gols == 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        //"1 ou mais", "1+"
        if(ao.OptionNome.equals("1 ou mais") || ao.OptionNome.equals("1+")){
            return (Gols >= 1) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("2 ou mais") || ao.OptionNome.equals("2+")){
            return (Gols >= 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("3 ou mais") || ao.OptionNome.equals("3+")){
            return (Gols >= 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("4 ou mais") || ao.OptionNome.equals("4+")){
            return (Gols >= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("5 ou mais") || ao.OptionNome.equals("5+")){
            return (Gols >= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("6 ou mais") || ao.OptionNome.equals("6+")){
            return (Gols >= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("7 ou mais") || ao.OptionNome.equals("7+")){
            return (Gols >= 7) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("8 ou mais") || ao.OptionNome.equals("8+")){
            return (Gols >= 8) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("9 ou mais") || ao.OptionNome.equals("9+")){
            return (Gols >= 9) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("10 ou mais") || ao.OptionNome.equals("10+")){
            return (Gols >= 10) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        //primeiro =>  "0-1","0-2","0-3","0-4","0-5","0-6","1-2","1-3","1-4","1-5","1-6","2-3","2-4","2-5","2-6",
        //                    "3-4","3-5","3-6","4-5","4-6","5-6"
        if(ao.OptionNome.equals("0-1")){
            return (Gols >= 0 && Gols <= 1) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("0-2")){
            return (Gols >= 0 && Gols <= 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("0-3")){
            return (Gols >= 0 && Gols <= 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("0-4")){
            return (Gols >= 0 && Gols <= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("0-5")){
            return (Gols >= 0 && Gols <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("0-6")){
            return (Gols >= 0 && Gols <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("1-2")){
            return (Gols >= 1 && Gols <= 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("1-3")){
            return (Gols >= 1 && Gols <= 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("1-4")){
            return (Gols >= 1 && Gols <= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("1-5")){
            return (Gols >= 1 && Gols <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("1-6")){
            return (Gols >= 1 && Gols <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("2-3")){
            return (Gols >= 2 && Gols <= 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("2-4")){
            return (Gols >= 2 && Gols <= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("2-5")){
            return (Gols >= 2 && Gols <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("2-6")){
            return (Gols >= 2 && Gols <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("3-4")){
            return (Gols >= 3 && Gols <= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("3-5")){
            return (Gols >= 3 && Gols <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("3-6")){
            return (Gols >= 3 && Gols <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("4-5")){
            return (Gols >= 4 && Gols <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("4-6")){
            return (Gols >= 4 && Gols <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("5-6")){
            return (Gols >= 5 && Gols <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        return StatusAposta.Aberto;
    }

    /**
     * Live home goals in the second half (Time1Gols2Tempo), with the same option list and check
     * order as the first-half away rule. Example: home 2 after the break wins "2" and "1-3".
     */
    private static StatusAposta ProcessaTime1GolsNoSegundoTempoAoVivo(ResultFootbolAoVivo ao){
        ao.BetNome = ao.BetNome.toLowerCase().trim();
        ao.OptionNome = ao.OptionNome.toLowerCase().trim();

        double Gols = ao.Time1Gols2Tempo;

        if(!ao.BetNome.equals("time 1: gols no 2º tempo (ao vivo)")) return StatusAposta.Aberto;

        //Primeiro Nenhum
        if(ao.OptionNome.equals("nenhum gol") || ao.OptionNome.equals("nenhum")){
            return (Gols == 0) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        //valores exatos 1, 2, 3, 4
        if(ao.OptionNome.equals("1")){
            return (Gols == 1) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("2")){
            return (Gols == 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("3")){
            return (Gols == 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("4")){
            return (Gols == 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        //"1 ou mais", "1+"
        if(ao.OptionNome.equals("1 ou mais") || ao.OptionNome.equals("1+")){
            return (Gols >= 1) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("2 ou mais") || ao.OptionNome.equals("2+")){
            return (Gols >= 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("3 ou mais") || ao.OptionNome.equals("3+")){
            return (Gols >= 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("4 ou mais") || ao.OptionNome.equals("4+")){
            return (Gols >= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("5 ou mais") || ao.OptionNome.equals("5+")){
            return (Gols >= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("6 ou mais") || ao.OptionNome.equals("6+")){
            return (Gols >= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("7 ou mais") || ao.OptionNome.equals("7+")){
            return (Gols >= 7) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("8 ou mais") || ao.OptionNome.equals("8+")){
            return (Gols >= 8) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("9 ou mais") || ao.OptionNome.equals("9+")){
            return (Gols >= 9) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("10 ou mais") || ao.OptionNome.equals("10+")){
            return (Gols >= 10) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        //primeiro =>  "0-1","0-2","0-3","0-4","0-5","0-6","1-2","1-3","1-4","1-5","1-6","2-3","2-4","2-5","2-6",
        //                    "3-4","3-5","3-6","4-5","4-6","5-6"
        if(ao.OptionNome.equals("0-1")){
            return (Gols >= 0 && Gols <= 1) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("0-2")){
            return (Gols >= 0 && Gols <= 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("0-3")){
            return (Gols >= 0 && Gols <= 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("0-4")){
            return (Gols >= 0 && Gols <= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("0-5")){
            return (Gols >= 0 && Gols <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("0-6")){
            return (Gols >= 0 && Gols <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("1-2")){
            return (Gols >= 1 && Gols <= 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("1-3")){
            return (Gols >= 1 && Gols <= 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("1-4")){
            return (Gols >= 1 && Gols <= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("1-5")){
            return (Gols >= 1 && Gols <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("1-6")){
            return (Gols >= 1 && Gols <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("2-3")){
            return (Gols >= 2 && Gols <= 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("2-4")){
            return (Gols >= 2 && Gols <= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("2-5")){
            return (Gols >= 2 && Gols <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("2-6")){
            return (Gols >= 2 && Gols <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("3-4")){
            return (Gols >= 3 && Gols <= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("3-5")){
            return (Gols >= 3 && Gols <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("3-6")){
            return (Gols >= 3 && Gols <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("4-5")){
            return (Gols >= 4 && Gols <= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("4-6")){
            return (Gols >= 4 && Gols <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        if(ao.OptionNome.equals("5-6")){
            return (Gols >= 5 && Gols <= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        return StatusAposta.Aberto;
    }

    /**
     * Live away goals in the second half (Time2Gols2Tempo). The band options sit in a nested else
     * block, but the accepted strings and results match the other live team-goal rules. Example:
     * away 0 wins "nenhum" and "0-2".
     */
    private static StatusAposta ProcessaTime2GolsNoSegundoTempoAoVivo(ResultFootbolAoVivo aoVivo){
        aoVivo.BetNome = aoVivo.BetNome.toLowerCase().trim();
        aoVivo.OptionNome = aoVivo.OptionNome.toLowerCase().trim();
        double Time2GolsNoSegundoTempo = aoVivo.Time2Gols2Tempo;

        if(aoVivo.BetNome.equals("time 2: gols no 2\u00ba tempo (ao vivo)"))
        {
            if(aoVivo.OptionNome.equals("nenhum gol") || aoVivo.OptionNome.equals("nenhum"))
                return Time2GolsNoSegundoTempo == 0.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            else if(aoVivo.OptionNome.equals("1"))
                return Time2GolsNoSegundoTempo == 1.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            else if(aoVivo.OptionNome.equals("2"))
                return Time2GolsNoSegundoTempo == 2.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            else if(aoVivo.OptionNome.equals("3"))
                return Time2GolsNoSegundoTempo == 3.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            else if(aoVivo.OptionNome.equals("4"))
                return Time2GolsNoSegundoTempo == 4.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            else if(aoVivo.OptionNome.equals("1 ou mais") || aoVivo.OptionNome.equals("1+"))
                return Time2GolsNoSegundoTempo >= 1.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            else if(aoVivo.OptionNome.equals("2 ou mais") || aoVivo.OptionNome.equals("2+"))
                return Time2GolsNoSegundoTempo >= 2.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            else if(aoVivo.OptionNome.equals("3 ou mais") || aoVivo.OptionNome.equals("3+"))
                return Time2GolsNoSegundoTempo >= 3.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            else if(aoVivo.OptionNome.equals("4 ou mais") || aoVivo.OptionNome.equals("4+"))
                return Time2GolsNoSegundoTempo >= 4.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            else if(aoVivo.OptionNome.equals("5 ou mais") || aoVivo.OptionNome.equals("5+"))
                return Time2GolsNoSegundoTempo >= 5.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            else if (aoVivo.OptionNome.equals("6 ou mais") || aoVivo.OptionNome.equals("6+"))
                return Time2GolsNoSegundoTempo >= 6.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            else if (aoVivo.OptionNome.equals("7 ou mais") || aoVivo.OptionNome.equals("7+"))
                return Time2GolsNoSegundoTempo >= 7.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            else if (aoVivo.OptionNome.equals("8 ou mais") || aoVivo.OptionNome.equals("8+"))
                return Time2GolsNoSegundoTempo >= 8.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            else if (aoVivo.OptionNome.equals("9 ou mais") || aoVivo.OptionNome.equals("9+"))
                return Time2GolsNoSegundoTempo >= 9.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            else if (aoVivo.OptionNome.equals("10 ou mais") || aoVivo.OptionNome.equals("10+"))
                return Time2GolsNoSegundoTempo >= 10.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            else
            {
                //0-1 0-2 0-3 0-4 0-5 0-6 1-2 1-3 1-4 1-5 1-6 2-3 2-4 2-5 2-6 3-4 3-5 3-6 4-5 4-6 5-6
                if (aoVivo.OptionNome.equals("0-1"))
                    return Time2GolsNoSegundoTempo >= 0 && Time2GolsNoSegundoTempo <= 1 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                else if (aoVivo.OptionNome.equals("0-2"))
                    return Time2GolsNoSegundoTempo >= 0 && Time2GolsNoSegundoTempo <= 2 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                else if (aoVivo.OptionNome.equals("0-3"))
                    return Time2GolsNoSegundoTempo >= 0 && Time2GolsNoSegundoTempo <= 3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                else if (aoVivo.OptionNome.equals("0-4"))
                    return Time2GolsNoSegundoTempo >= 0 && Time2GolsNoSegundoTempo <= 4 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                else if (aoVivo.OptionNome.equals("0-5"))
                    return Time2GolsNoSegundoTempo >= 0 && Time2GolsNoSegundoTempo <= 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                else if (aoVivo.OptionNome.equals("0-6"))
                    return Time2GolsNoSegundoTempo >= 0 && Time2GolsNoSegundoTempo <= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                else if (aoVivo.OptionNome.equals("1-2"))
                    return Time2GolsNoSegundoTempo >= 1 && Time2GolsNoSegundoTempo <= 2 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                else if (aoVivo.OptionNome.equals("1-3"))
                    return Time2GolsNoSegundoTempo >= 1 && Time2GolsNoSegundoTempo <= 3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                else if (aoVivo.OptionNome.equals("1-4"))
                    return Time2GolsNoSegundoTempo >= 1 && Time2GolsNoSegundoTempo <= 4 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                else if (aoVivo.OptionNome.equals("1-5"))
                    return Time2GolsNoSegundoTempo >= 1 && Time2GolsNoSegundoTempo <= 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                else if (aoVivo.OptionNome.equals("1-6"))
                    return Time2GolsNoSegundoTempo >= 1 && Time2GolsNoSegundoTempo <= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                else if (aoVivo.OptionNome.equals("2-3"))
                    return Time2GolsNoSegundoTempo >= 2 && Time2GolsNoSegundoTempo <= 3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                else if (aoVivo.OptionNome.equals("2-4"))
                    return Time2GolsNoSegundoTempo >= 2 && Time2GolsNoSegundoTempo <= 4 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                else if (aoVivo.OptionNome.equals("2-5"))
                    return Time2GolsNoSegundoTempo >= 2 && Time2GolsNoSegundoTempo <= 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                else if (aoVivo.OptionNome.equals("2-6"))
                    return Time2GolsNoSegundoTempo >= 2 && Time2GolsNoSegundoTempo <= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                else if (aoVivo.OptionNome.equals("3-4"))
                    return Time2GolsNoSegundoTempo >= 3 && Time2GolsNoSegundoTempo <= 4 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                else if (aoVivo.OptionNome.equals("3-5"))
                    return Time2GolsNoSegundoTempo >= 3 && Time2GolsNoSegundoTempo <= 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                else if (aoVivo.OptionNome.equals("3-6"))
                    return Time2GolsNoSegundoTempo >= 3 && Time2GolsNoSegundoTempo <= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                else if (aoVivo.OptionNome.equals("4-5"))
                    return Time2GolsNoSegundoTempo >= 4 && Time2GolsNoSegundoTempo <= 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                else if (aoVivo.OptionNome.equals("4-6"))
                    return Time2GolsNoSegundoTempo >= 4 && Time2GolsNoSegundoTempo <= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                else if (aoVivo.OptionNome.equals("5-6"))
                    return Time2GolsNoSegundoTempo >= 5 && Time2GolsNoSegundoTempo <= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                // Reached when the name matched but the option is none of the listed spellings.
                return StatusAposta.Aberto;
            }


        }
        return StatusAposta.Aberto;

    }
    /**
     * Live exact total goals. "0", "nenhum gol" or "nenhum" mean zero, and "1" to "10" mean exact
     * counts. No "or more" or band options exist here, so "3+" gives Aberto. Example: 2-2 wins
     * "4".
     */
    private static StatusAposta ProcessaNumeroExatodeGolsAoVivo(ResultFootbolAoVivo aoVivo){
        aoVivo.BetNome = aoVivo.BetNome.toLowerCase().trim();
        aoVivo.OptionNome = aoVivo.OptionNome.toLowerCase().trim();
        double TotalGols = aoVivo.Time1Gols + aoVivo.Time2Gols;

        if(aoVivo.BetNome.equals("numero exato de gols (ao vivo)"))
        {
            if(aoVivo.OptionNome.equals("nenhum gol") || aoVivo.OptionNome.equals("nenhum") || aoVivo.OptionNome.equals("0"))
                return TotalGols == 0.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            else if(aoVivo.OptionNome.equals("1"))
                return TotalGols == 1.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            else if(aoVivo.OptionNome.equals("2"))
                return TotalGols == 2.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            else if(aoVivo.OptionNome.equals("3"))
                return TotalGols == 3.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            else if(aoVivo.OptionNome.equals("4"))
                return TotalGols == 4.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            else if(aoVivo.OptionNome.equals("5"))
                return TotalGols == 5.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            else if(aoVivo.OptionNome.equals("6"))
                return TotalGols == 6.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            else if(aoVivo.OptionNome.equals("7"))
                return TotalGols == 7.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            else if(aoVivo.OptionNome.equals("8"))
                return TotalGols == 8.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            else if(aoVivo.OptionNome.equals("9"))
                return TotalGols == 9.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            else if(aoVivo.OptionNome.equals("10"))
                return TotalGols == 10.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            else
                return StatusAposta.Aberto;
        }
        return StatusAposta.Aberto;

    }

    /**
     * Live half-time/full-time, working like the pre-match rule: the real half-time and final
     * winners are each reduced to a team name or "empate", and the option's two "/" parts must
     * equal them. Here "draw" on either side is first rewritten to "empate". Example: half-time
     * 1-0 and final 1-1 with home team "Águia" means "aguia/draw" gives Ganhando.
     */
    private static StatusAposta Processaintervalo_FinalAoVivo(ResultFootbolAoVivo aoVivo){
        aoVivo.BetNome = RemoveAccents(aoVivo.BetNome.toLowerCase().trim());
        aoVivo.OptionNome = RemoveAccents(aoVivo.OptionNome.toLowerCase().trim());
        aoVivo.NomeTime1 = RemoveAccents(aoVivo.NomeTime1.toLowerCase().trim());
        aoVivo.NomeTime2 = RemoveAccents(aoVivo.NomeTime2.toLowerCase().trim());

        // The first string holds the half-time outcome and the second the full-time outcome, each
        // as a normalised team name or "empate".
        String time1 = aoVivo.Time1Gols1Tempo > aoVivo.Time2Gols1Tempo ? aoVivo.NomeTime1 :
                aoVivo.Time2Gols1Tempo > aoVivo.Time1Gols1Tempo ? aoVivo.NomeTime2 : "empate";
        String time2 = aoVivo.Time1Gols > aoVivo.Time2Gols ? aoVivo.NomeTime1 :
                aoVivo.Time2Gols > aoVivo.Time1Gols ? aoVivo.NomeTime2 : "empate";

        if(aoVivo.BetNome.equals("intervalo/final (ao vivo)"))
        {
            String[] split = aoVivo.OptionNome.split("/");
            if(split.length != 2)
                return StatusAposta.Aberto;
            String timeIntervalo = split[0].trim();
            String timeFinal = split[1].trim();

            // Mapping "draw" to "empate" before validation lets it compare equal with the outcome
            // strings, which never contain "draw".
            if(timeIntervalo.equals("draw"))
                timeIntervalo = "empate";
            if(timeFinal.equals("draw"))
                timeFinal = "empate";

            // Rejects parts that are neither team nor a draw word, leaving such options open
            // instead of lost.
            if(!(timeIntervalo.equals(aoVivo.NomeTime1) || timeIntervalo.equals(aoVivo.NomeTime2) || timeIntervalo.equals("empate") || timeIntervalo.equals("draw")))
                return StatusAposta.Aberto;
            if(!(timeFinal.equals(aoVivo.NomeTime1) || timeFinal.equals(aoVivo.NomeTime2) || timeFinal.equals("empate") || timeFinal.equals("draw")))
                return StatusAposta.Aberto;


            return (time1.equals(timeIntervalo) && time2.equals(timeFinal))
                    ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        return StatusAposta.Aberto;

    }

    /**
     * Live result combined with over/under 2.5. The option is reduced to a common form ("abaixo
     * de" or "under" become "menos", "acima de" or "over" become "mais", a comma becomes a dot),
     * then matched by contains: the home team's name, then "empate" or "draw", then the away
     * team's name. Example: home team "Águia", option "Águia & Over 2,5", score 2-1 becomes "aguia
     * & mais 2.5", with a home lead and 3 > 2.5, so Ganhando.
     */
    private static StatusAposta ProcessaApostaNoJogoEMaisMenos2_5AoVivo(ResultFootbolAoVivo aoVivo)
    {
        aoVivo.BetNome = RemoveAccents(aoVivo.BetNome.toLowerCase().trim());
        aoVivo.OptionNome = RemoveAccents(aoVivo.OptionNome.toLowerCase().trim());
        aoVivo.NomeTime1 = RemoveAccents(aoVivo.NomeTime1.toLowerCase().trim());
        aoVivo.NomeTime2 = RemoveAccents(aoVivo.NomeTime2.toLowerCase().trim());
        aoVivo.OptionNome = aoVivo.OptionNome
                .replace("abaixo de", "menos")
                .replace("acima de", "mais")
                .replace(",", ".")
                .replace("over", "mais")
                .replace("under", "menos");

        // Full-match total compared with the 2.5 line. A whole-number total is never equal to it,
        // so each branch gives Ganhando or Perdendo.
        double TotalGols = aoVivo.Time1Gols + aoVivo.Time2Gols;

        if(aoVivo.BetNome.equals("aposta no jogo&mais/menos 2.5 (ao vivo)")
            || aoVivo.BetNome.equals("aposta no jogo&mais/menos 2,5 (ao vivo)"))
        {

            // The home name is tested first, so an option containing both team names is settled as
            // a home bet, and one containing the home name and "draw" never reaches the draw
            // branch.
            if(aoVivo.OptionNome.contains(aoVivo.NomeTime1))
            {
                if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("2.5"))
                    return aoVivo.Time1Gols > aoVivo.Time2Gols && TotalGols > 2.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                else if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("2.5"))
                    return aoVivo.Time1Gols > aoVivo.Time2Gols && TotalGols < 2.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                else
                    return StatusAposta.Aberto;
            }
            else if(aoVivo.OptionNome.contains("empate") || aoVivo.OptionNome.contains("draw") )
            {
                if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("2.5"))
                    return aoVivo.Time1Gols == aoVivo.Time2Gols && TotalGols > 2.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                else if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("2.5"))
                    return aoVivo.Time1Gols == aoVivo.Time2Gols && TotalGols < 2.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                else
                    return StatusAposta.Aberto;

            }
            else if(aoVivo.OptionNome.contains(aoVivo.NomeTime2) )
            {
                if(aoVivo.OptionNome.contains("mais") && aoVivo.OptionNome.contains("2.5"))
                    return aoVivo.Time1Gols < aoVivo.Time2Gols && TotalGols > 2.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                else if(aoVivo.OptionNome.contains("menos") && aoVivo.OptionNome.contains("2.5"))
                    return aoVivo.Time1Gols < aoVivo.Time2Gols && TotalGols < 2.5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

                else
                    return StatusAposta.Aberto;
            }
            else
                return StatusAposta.Aberto;


        }


        return StatusAposta.Aberto;

    }

    /**
     * Live "team scores" bet. The option must contain a team name and one of two phrases: "não
     * marca gol" (that team still has 0) or "marca 1 ou mais gols" (at least one). The home name
     * is checked first. Names and option are only lower-cased, not accent-stripped, so accents in
     * the option must match those in the team name. Example: "Águia marca 1 ou mais gols" with
     * home team "Águia" and home goals 1 gives Ganhando.
     */
    private static StatusAposta ProcessaGolAoVivo(ResultFootbolAoVivo aoVivo) {

        aoVivo.BetNome = aoVivo.BetNome.toLowerCase().trim();
        aoVivo.OptionNome = aoVivo.OptionNome.toLowerCase().trim();
        aoVivo.NomeTime1 = aoVivo.NomeTime1.toLowerCase().trim();
        aoVivo.NomeTime2 = aoVivo.NomeTime2.toLowerCase().trim();

        if(aoVivo.BetNome.equals("gol (ao vivo)"))
        {
            if(aoVivo.OptionNome.contains(aoVivo.NomeTime1))
            {
                // The escaped sequence is "ã", so this phrase reads "não marca gol" and needs the
                // accented spelling.
                if(aoVivo.OptionNome.contains("n\u00e3o marca gol"))
                    return aoVivo.Time1Gols == 0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                else if(aoVivo.OptionNome.contains("marca 1 ou mais gols"))
                {
                    return aoVivo.Time1Gols >= 1  ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                }
                else
                    return StatusAposta.Aberto;
            }
            else if(aoVivo.OptionNome.contains(aoVivo.NomeTime2) )
            {
                if(aoVivo.OptionNome.contains("n\u00e3o marca gol"))
                    return aoVivo.Time2Gols == 0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                else if(aoVivo.OptionNome.contains("marca 1 ou mais gols"))
                    return aoVivo.Time2Gols >= 1  ? StatusAposta.Ganhando : StatusAposta.Perdendo;
                else
                    return StatusAposta.Aberto;
            }
            else
                return StatusAposta.Aberto;
        }
        else
            return StatusAposta.Aberto;

    }
   }
