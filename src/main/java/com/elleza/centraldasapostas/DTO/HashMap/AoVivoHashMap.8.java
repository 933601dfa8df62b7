package com.elleza.centraldasapostas.DTO.HashMap;

import com.elleza.centraldasapostas.DTO.ResultFootbolAoVivo;

/**
 * This holds the static evaluators that turn a live score and a bet/option pair into a
 * StatusAposta. Each one handles a single bet label and answers Aberto for any other label.
 */
public final class AoVivoHashMap {

    /**
     * Possible states of a bet while a match is live. The evaluators shown here only ever return
     * Aberto, Ganhando or Perdendo.
     */
    public enum StatusAposta{
        /**
         * Aberto is returned both for a bet kind the evaluator does not handle and for an option
         * it does not recognise.
         */
        Aberto,
        Perdendo,
        Ganhando,
        /**
         * Devolvido is never produced by the evaluators shown.
         */
        Devolvido,
        /**
         * NaoSuportado is never produced by the evaluators shown. An unknown option yields Aberto
         * instead.
         */
        NaoSuportado
    }

    /**
     * Evaluates an exact-goals bet on the away side only: the total is Time2Gols alone, so home
     * goals never affect the result.
     */
    private static StatusAposta ProcessaForaFaixaTotalDeGolsNoJogo(ResultFootbolAoVivo vivo){
        // BetNome and OptionNome are lowercased and trimmed in place on the caller's object, so
        // the caller sees the normalized strings afterwards. A null in either field throws
        // NullPointerException before any check runs.
        vivo.BetNome = vivo.BetNome.toLowerCase().trim();
        vivo.OptionNome = vivo.OptionNome.toLowerCase().trim();
        // The goal count is widened to double, but every comparison below uses whole numbers, so
        // an integer score compares exactly. With 3 away goals, "3" wins, "4+" loses and "2-5"
        // wins.
        double total = vivo.Time2Gols;

        // A bet of any other kind returns Aberto, so callers can run every evaluator on the same
        // record and only the matching one gives a verdict.
        if(!vivo.BetNome.equals("fora - quantidade exata de gols"))
            return StatusAposta.Aberto;

        // Plain numbers need an exact match, "N+" means at least N, and "A-B" is an inclusive
        // range, so "0-2" wins with 0, 1 or 2 goals. The labels must match exactly after
        // normalization. "11", "0-5" or "11+" are not listed, so they fall through to Aberto.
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

        // An option that is not recognised is reported as Aberto, the same as a different bet
        // kind, and never as Perdendo or NaoSuportado.
        return StatusAposta.Aberto;
    }

    /**
     * Evaluates the exact-goals bet for the second half, using the sum of both teams' second-half
     * goals. First-half and full-match counts are ignored.
     */
    private static StatusAposta ProcessaFaixaTotalDeGolsNoSegundoTempo(ResultFootbolAoVivo vivo){
        // This normalizes the same fields in place, like the away-goals evaluator, with the same
        // null behaviour.
        vivo.BetNome = vivo.BetNome.toLowerCase().trim();
        vivo.OptionNome = vivo.OptionNome.toLowerCase().trim();
        // For example, 1 home and 2 away goals in the second half give 3, so "3" and "2-4" win and
        // "4+" loses.
        double total = vivo.Time1Gols2Tempo + vivo.Time2Gols2Tempo;

        // Only this exact bet label, including the "º" character and the accented wording, is
        // handled. Anything else returns Aberto.
        if(!vivo.BetNome.equals("2º tempo - quantidade de gols (exato)"))
            return StatusAposta.Aberto;

        // The option table is the same as in the away-goals evaluator: exact counts 0 to 10, "N+"
        // for at least N, and inclusive "A-B" ranges.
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

        // An option not in the table leaves the bet Aberto.
        return StatusAposta.Aberto;
    }

    /**
     * Evaluates the winning margin using full-match goals, where "casa" is Time1 and "fora" is
     * Time2. Example: at 3-1 the home margin is 2, so "casa por 2", "casa por 2+" and "casa por
     * 1+" win, and "casa por 3" and every "fora" option lose.
     */
    private static StatusAposta ProcessaMargemDeVitoria(ResultFootbolAoVivo vivo){
        // Both names are normalized in place, so option labels must match in lowercase, such as
        // "casa por 1", whatever case the source used.
        vivo.BetNome = vivo.BetNome.toLowerCase().trim();
        vivo.OptionNome = vivo.OptionNome.toLowerCase().trim();

        // The accented "ó" must be present. Other bet kinds are left Aberto.
        if(!vivo.BetNome.equals("margem de vitória"))
            return StatusAposta.Aberto;

        // "por N" requires an exact goal difference of N, while "por N+" accepts N or more. A draw
        // makes every home and away option lose, and only "empate" wins. The subtraction runs
        // leader minus trailer, so a side that is behind gets a negative difference and loses.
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


        // Options outside the listed margins, such as "casa por 4", return Aberto.
        return StatusAposta.Aberto;
    }

}
