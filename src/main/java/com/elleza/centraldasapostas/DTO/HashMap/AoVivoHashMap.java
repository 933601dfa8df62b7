package com.elleza.centraldasapostas.DTO.HashMap;

import android.arch.core.util.Function;

import com.elleza.centraldasapostas.DTO.ResultFootbolAoVivo;
import java.util.HashMap;

/**
 * Maps bet names to the rules that settle a bet from the current score of a match.
 */
public final class AoVivoHashMap
{
    /**
     * Rules for bets placed before the match, keyed by normalised bet name.
     */
    private static HashMap<String, Function<ResultFootbolAoVivo, StatusAposta>> DicionarioAgendado;
    /**
     * Rules for bets placed during the match, keyed by normalised bet name. All keys end in "(ao
     * vivo)".
     */
    private static HashMap<String, Function<ResultFootbolAoVivo, StatusAposta>> DicionarioAoVivo;

    /**
     * Must run before ProcessReult. Until then both maps are null, and every lookup fails and
     * comes back as Aberto.
     */
    public static void InicializarAoVivoHashMap() {
        DicionarioAoVivo = DicFunctionsAoVivo();
        DicionarioAgendado = DicFunctions();
    }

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
        // Several keys are spelling variants of the same market and share one rule, so a new
        // variant only needs another put pointing at the existing method.
        r.put("quantos gols no 1º tempo (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaGolsPrimeiroTempoAoVivo(e1));
        r.put("time 1: gols feitos (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaTime1GolsFeitosAoVivo(e1));
        r.put("time 1: gols marcados (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaTime1GolsFeitosAoVivo(e1));
        r.put("time 2: gols feitos (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaTime2GolsFeitosAoVivo(e1));
        r.put("time 2: gols marcados (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaTime2GolsFeitosAoVivo(e1));
        r.put("time 1: gols no 1º tempo (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaTime1GolsNoPrimeiroTempoAoVivo(e1));
        r.put("time 2: gols no 1º tempo (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaTime2GolsNoPrimeiroTempoAoVivo(e1));
        r.put("time 1: gols no 2º tempo (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaTime1GolsNoSegundoTempoAoVivo(e1));
        r.put("time 2: gols no 2º tempo (ao vivo)",(ResultFootbolAoVivo e1)-> ProcessaTime2GolsNoSegundoTempoAoVivo(e1));
        r.put("intervaloervalo/final (ao vivo)", (ResultFootbolAoVivo e1)-> Processaintervalo_FinalAoVivo(e1));
        r.put("numero exato de gols (ao vivo)", (ResultFootbolAoVivo e1)-> ProcessaNumeroExatodeGolsAoVivo(e1));
        r.put("gol (ao vivo)", (ResultFootbolAoVivo e1)-> ProcessaGolAoVivo(e1));

        // Both the "2.5" and "2,5" spellings are registered because the name is matched exactly,
        // and a decimal point or a decimal comma would otherwise miss.
        r.put("aposta no jogo&mais/menos 2.5 (ao vivo)", (ResultFootbolAoVivo e1)-> ProcessaApostaNoJogoEMaisMenos2_5AoVivo(e1));
        r.put("aposta no jogo&mais/menos 2,5 (ao vivo)", (ResultFootbolAoVivo e1)-> ProcessaApostaNoJogoEMaisMenos2_5AoVivo(e1));
        return r;
    }

    private static HashMap<String, Function<ResultFootbolAoVivo, StatusAposta>> DicFunctions() {
        HashMap<String, Function<ResultFootbolAoVivo, StatusAposta>> r = new HashMap<String, Function<ResultFootbolAoVivo, StatusAposta>>();

        r.put("vencedor do encontro",(ResultFootbolAoVivo e1)-> ProcessaVencedorDoEncontro(e1));
        r.put("total de gols no jogo",(ResultFootbolAoVivo e1)-> ProcessaTotalDeGolsNoJogo(e1));
        r.put("ambas as equipes marcarão na partida",(ResultFootbolAoVivo e1)-> ProcessaAmbasEquipesMarcamNaPartida(e1));
        r.put("chance dupla",(ResultFootbolAoVivo e1)-> ProcessaChanceDupla(e1));
        r.put("empate não tem aposta", (ResultFootbolAoVivo e1)-> ProcessaEmpateNaoTemAposta(e1));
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
        // Shares its rule with "faixa de gols no jogo", so both names are settled the same way.
        r.put("quantidade de gols na partida (exato)",(ResultFootbolAoVivo e1)-> ProcessaFaixaTotalDeGolsNoJogo(e1));
        // All six handicap names share one rule, so the handicap itself has to come from data
        // other than the key.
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
        r.put("1º tempo - ambas as equipas marcam",(ResultFootbolAoVivo e1)-> ProcessaAmbasEquipesMarcamPrimeiroTempo(e1));
        r.put("1º tempo - ambas as equipas para marcar",(ResultFootbolAoVivo e1)-> ProcessaAmbasEquipesMarcamPrimeiroTempo(e1));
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

        r.put("vencedor do encontro e ambas marcam", (ResultFootbolAoVivo e1)-> ProcessaVencedorDoEncontroEAmbasEquipesMarcam(e1));
        r.put("casa - quantidade exata de gols", (ResultFootbolAoVivo e1)-> ProcessaCasaFaixaTotalDeGolsNoJogo(e1));

        r.put("fora - quantidade exata de gols", (ResultFootbolAoVivo e1)-> ProcessaForaFaixaTotalDeGolsNoJogo(e1));
        r.put("total de gols no 1º tempo", (ResultFootbolAoVivo e1)-> ProcessaQuantosGolsSeraoMarcadosNoPrimeiroTempo(e1));
        r.put("2º tempo - resultado exato", (ResultFootbolAoVivo e1)-> ProcessaPlacarExatoSegundoTempo(e1));

        return r;

    }

    public static StatusAposta ProcessReult(ResultFootbolAoVivo ao)
    {
        try
        {
            // Despite the name, the key is lower-cased and trimmed, so every map key must be
            // written all lower case with no outer spaces or it can never match. A null BetNome
            // throws here and ends up as Aberto through the catch below.
            String nomeUpper = ao.BetNome.toLowerCase().trim();

            // The scheduled map is checked first, so if a name were ever added to both maps the
            // scheduled rule would win and the live one would be unreachable.
            if(DicionarioAgendado.containsKey(nomeUpper)) {
                return DicionarioAgendado.get(nomeUpper).apply(ao);
            }
            else if(DicionarioAoVivo.containsKey(nomeUpper)) {
                return DicionarioAoVivo.get(nomeUpper).apply(ao);
            }
            else {
                // A name found in neither map is reported as NaoSuportado, which is different from
                // Aberto, the result for a known bet whose option is not recognised.
                return StatusAposta.NaoSuportado;
            }

        }
        catch (Exception ex){
            // Any failure inside a rule, including a null field or an uninitialised map, is
            // reported as Aberto rather than propagated, so the bet simply stays open.
            return StatusAposta.Aberto;
        }
    }

    /**
     * Aberto means not yet decided or not recognised. Ganhando and Perdendo reflect the current
     * score rather than a final settlement.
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
     * Settles the full-time 1X2 market from the current score. "fora" and "visitante" are both
     * accepted for the away side. For example, at 2-1 "casa" gives Ganhando, while "empate" and
     * "fora" give Perdendo.
     */
    private static StatusAposta ProcessaVencedorDoEncontro(ResultFootbolAoVivo ao)
    {
        // Writes the normalised text back into the caller's object, so the fields stay lower-cased
        // and trimmed after the call returns. A null OptionNome throws on the next line.
        ao.BetNome =  ao.BetNome.toLowerCase().trim();
        ao.OptionNome = ao.OptionNome.toLowerCase().trim();

        // Guards against being called for a different market. A mismatched name yields Aberto
        // instead of settling on the wrong rule.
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
     * Same logic as the full-time winner, but using first-half goals only. For example, a 0-0
     * half-time gives Ganhando for "empate" whatever the final score is.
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

   }
