package com.elleza.centraldasapostas.DTO.HashMap;

import com.elleza.centraldasapostas.DTO.ResultFootbolAoVivo;

/*
 * Live-match bet evaluators that decide a bet's status from the score and the
 * bet and option names, and the StatusAposta enum.
 */
public final class AoVivoHashMap {

    /**
     * Status of a live bet. Ganhando and Perdendo reflect the current score; Aberto is what the
     * evaluators here return for a bet or option they do not recognise.
     */
    public enum StatusAposta {
        Aberto,
        Perdendo,
        Ganhando,
        Devolvido,
        NaoSuportado
    }
    

    

    /**
     * Judges the second-half goal bets for team 2 from Time2Gols2Tempo. Returns Ganhando or
     * Perdendo for known options and Aberto for anything else, including any other bet name.
     */
    private static StatusAposta ProcessaTime2GolsNoSegundoTempoAoVivo(ResultFootbolAoVivo aoVivo){
        // These assignments overwrite the caller's BetNome and OptionNome with the lowercased,
        // trimmed text. The object leaves this method changed even when the bet name does not
        // match.
        aoVivo.BetNome = aoVivo.BetNome.toLowerCase().trim();
        aoVivo.OptionNome = aoVivo.OptionNome.toLowerCase().trim();
        double Time2GolsNoSegundoTempo = aoVivo.Time2Gols2Tempo;

        if(aoVivo.BetNome.equals("time 2: gols no 2\u00ba tempo (ao vivo)"))
        {
            // Exact options compare with ==. The goal count is a double, so a whole-number count
            // such as 2.0 matches "2" exactly.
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
                // An option that matches none of the listed names or ranges returns Aberto, so an
                // unrecognised option is reported the same way as a bet this method does not
                // handle.
                return StatusAposta.Aberto;
            }


        }
        return StatusAposta.Aberto;

    }
    private static StatusAposta ProcessaNumeroExatodeGolsAoVivo(ResultFootbolAoVivo aoVivo){
        aoVivo.BetNome = aoVivo.BetNome.toLowerCase().trim();
        aoVivo.OptionNome = aoVivo.OptionNome.toLowerCase().trim();
        // Exact-goals bets use the combined current score. For example, 2-1 gives 3.0 and wins
        // only option "3".
        double TotalGols = aoVivo.Time1Gols + aoVivo.Time2Gols;

        if(aoVivo.BetNome.equals("numero exato de gols (ao vivo)"))
        {
            // "nenhum gol", "nenhum" and "0" are all treated as the zero-goal option. Counts above
            // 10 match no option and stay Aberto.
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

    private static StatusAposta Processaintervalo_FinalAoVivo(ResultFootbolAoVivo aoVivo){
        // Unlike the goal methods, this one also rewrites NomeTime1 and NomeTime2 on the shared
        // object, after lowercasing, trimming and passing each through RemoveAccents. Later
        // readers of aoVivo see the normalised names.
        aoVivo.BetNome = RemoveAccents(aoVivo.BetNome.toLowerCase().trim());
        aoVivo.OptionNome = RemoveAccents(aoVivo.OptionNome.toLowerCase().trim());
        aoVivo.NomeTime1 = RemoveAccents(aoVivo.NomeTime1.toLowerCase().trim());
        aoVivo.NomeTime2 = RemoveAccents(aoVivo.NomeTime2.toLowerCase().trim());

        // Holds the half-time leader's normalised name, or "empate" when the first-half goals are
        // level. For example, 1-0 at half time gives NomeTime1.
        String time1 = aoVivo.Time1Gols1Tempo > aoVivo.Time2Gols1Tempo ? aoVivo.NomeTime1 :
                aoVivo.Time2Gols1Tempo > aoVivo.Time1Gols1Tempo ? aoVivo.NomeTime2 : "empate";
        // Holds the current full-score leader's name, or "empate" when level. This is what the
        // second half of the option is compared against.
        String time2 = aoVivo.Time1Gols > aoVivo.Time2Gols ? aoVivo.NomeTime1 :
                aoVivo.Time2Gols > aoVivo.Time1Gols ? aoVivo.NomeTime2 : "empate";

        if(aoVivo.BetNome.equals("intervalo/final (ao vivo)"))
        {
            // The option must have exactly one "/", as in "teama/empate". "a/b/c" or a name with
            // no slash yields Aberto rather than a loss.
            String[] split = aoVivo.OptionNome.split("/");
            if(split.length != 2)
                return StatusAposta.Aberto;
            String timeIntervalo = split[0].trim();
            String timeFinal = split[1].trim();

            // "draw" is mapped to "empate" so that it compares equal to the value time1 and time2
            // use for a level score.
            if(timeIntervalo.equals("draw"))
                timeIntervalo = "empate";
            if(timeFinal.equals("draw"))
                timeFinal = "empate";

            // Either side naming something other than the two teams or a draw leaves the bet
            // Aberto instead of Perdendo.
            if(!(timeIntervalo.equals(aoVivo.NomeTime1) || timeIntervalo.equals(aoVivo.NomeTime2) || timeIntervalo.equals("empate") || timeIntervalo.equals("draw")))
                return StatusAposta.Aberto;
            if(!(timeFinal.equals(aoVivo.NomeTime1) || timeFinal.equals(aoVivo.NomeTime2) || timeFinal.equals("empate") || timeFinal.equals("draw")))
                return StatusAposta.Aberto;


            // Ganhando only when both the half-time leader and the current leader match the
            // option. For example, half time 0-0 and now 2-1 for team 1 wins "empate/<team1>".
            return (time1.equals(timeIntervalo) && time2.equals(timeFinal))
                    ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        return StatusAposta.Aberto;

    }

    private static StatusAposta ProcessaApostaNoJogoEMaisMenos2_5AoVivo(ResultFootbolAoVivo aoVivo)
    {
        aoVivo.BetNome = RemoveAccents(aoVivo.BetNome.toLowerCase().trim());
        aoVivo.OptionNome = RemoveAccents(aoVivo.OptionNome.toLowerCase().trim());
        aoVivo.NomeTime1 = RemoveAccents(aoVivo.NomeTime1.toLowerCase().trim());
        aoVivo.NomeTime2 = RemoveAccents(aoVivo.NomeTime2.toLowerCase().trim());
        // The Portuguese and English wordings are rewritten to "mais" and "menos", and a decimal
        // comma becomes a dot. The checks below then only need to look for "mais", "menos" and
        // "2.5"; for example, "acima de 2,5" becomes "mais 2.5".
        aoVivo.OptionNome = aoVivo.OptionNome
                .replace("abaixo de", "menos")
                .replace("acima de", "mais")
                .replace(",", ".")
                .replace("over", "mais")
                .replace("under", "menos");

        // Total of both teams' current goals; it is compared against the fixed 2.5 line.
        double TotalGols = aoVivo.Time1Gols + aoVivo.Time2Gols;

        // Both spellings of the line are accepted. The comma is not rewritten in BetNome, only in
        // OptionNome.
        if(aoVivo.BetNome.equals("aposta no jogo&mais/menos 2.5 (ao vivo)")
            || aoVivo.BetNome.equals("aposta no jogo&mais/menos 2,5 (ao vivo)"))
        {

            // Team 1 is tested before the draw and team 2, so an option containing team 1's name
            // is always judged as a team 1 bet. Reordering these branches changes which bet a name
            // that contains the other is taken as.
            if(aoVivo.OptionNome.contains(aoVivo.NomeTime1))
            {
                // With whole-number goals the total can never equal 2.5, so "mais" and "menos"
                // between them cover every score. A total of 3 goals with team 1 ahead, such as
                // 2-1, wins "mais".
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
     * Decides "score / don't score" bets for one named team. The team is chosen by finding its
     * name inside the option text.
     */
    private static StatusAposta ProcessaGolAoVivo(ResultFootbolAoVivo aoVivo) {

        aoVivo.BetNome = aoVivo.BetNome.toLowerCase().trim();
        aoVivo.OptionNome = aoVivo.OptionNome.toLowerCase().trim();
        // Team names here are lowercased and trimmed but not passed through RemoveAccents. An
        // option must therefore carry the same accents as the team name to be matched.
        aoVivo.NomeTime1 = aoVivo.NomeTime1.toLowerCase().trim();
        aoVivo.NomeTime2 = aoVivo.NomeTime2.toLowerCase().trim();

        if(aoVivo.BetNome.equals("gol (ao vivo)"))
        {
            // Team 1 is checked first, so if team 2's name contains team 1's name, that option is
            // evaluated against Time1Gols.
            if(aoVivo.OptionNome.contains(aoVivo.NomeTime1))
            {
                // The phrase is matched with its accented "ã". No accent removal is applied in
                // this method, so an unaccented "nao" falls through to Aberto.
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
