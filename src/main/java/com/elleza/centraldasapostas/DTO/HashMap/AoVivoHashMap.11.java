package com.elleza.centraldasapostas.DTO.HashMap;

import com.elleza.centraldasapostas.DTO.ResultFootbolAoVivo;

/**
 * Evaluates live football bets, working out whether a bet on goals scored by team 2
 * or by team 1 in the first half is winning, losing or still open.
 */
public final class AoVivoHashMap
{
    public enum StatusAposta {
        Aberto,
        Perdendo,
        Ganhando,
        Devolvido,
        NaoSuportado
    }

    /**
     * Settles a live bet on team 2's goal count by matching the normalized bet and option names.
     * Any bet name other than the two accepted spellings, and any unmatched option, yields Aberto,
     * so an unknown market stays open rather than being settled as lost.
     */
    private static StatusAposta ProcessaTime2GolsFeitosAoVivo(ResultFootbolAoVivo partida) {
        // Both names are lowercased and trimmed in place on the passed object, so the caller sees
        // the normalized strings afterwards. A null BetNome or OptionNome throws
        // NullPointerException here.
        partida.BetNome = partida.BetNome.toLowerCase().trim();
        partida.OptionNome = partida.OptionNome.toLowerCase().trim();
        // The goal count is compared as a double, so exact-value options such as "2" win only when
        // the stored count is exactly 2.0.
        double time2Gols = partida.Time2Gols;

        // Two spellings name the same market, and both map to identical option rules.
        if (partida.BetNome.equals("time 2: gols feitos (ao vivo)") || partida.BetNome.equals("time 2: gols marcados (ao vivo)")) {
            if (partida.OptionNome.equals("nenhum gol") || partida.OptionNome.equals("nenhum")) {
                // "nenhum gol" and "nenhum" are alternative labels for the zero-goals option.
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
                // "N ou mais" and "N+" are equivalent labels. Each is an open lower bound: with 3
                // goals, "1+", "2+" and "3+" win and "4+" loses.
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
                // The lower bound of 0 excludes only negative counts, so any non-negative count up
                // to 1 wins.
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

            // The bet name matched but the option label did not, for example "11+" or "0-7", so
            // the bet is left pending.
            return StatusAposta.Aberto; //Se não encontrou retorno pendente.
        }

        // This bet name belongs to another market and is not handled by this method.
        return StatusAposta.Aberto;
    }

    /**
     * Settles a live bet on team 1's first-half goals using the same option vocabulary as the team
     * 2 market. It accepts only the single bet name checked below.
     */
    private static StatusAposta ProcessaTime1GolsNoPrimeiroTempoAoVivo(ResultFootbolAoVivo partida) {
        // Normalizes in place, as in the team 2 method. Null names throw before any matching is
        // done.
        partida.BetNome = partida.BetNome.toLowerCase().trim();
        partida.OptionNome = partida.OptionNome.toLowerCase().trim();
        // Only the first-half count is read, so goals scored later in the match never affect this
        // result.
        double time1Gols1Tempo = partida.Time1Gols1Tempo;


        // An early return replaces the wrapping if used by the team 2 method; every other bet name
        // is left open.
        if (!partida.BetNome.equals("time 1: gols no 1º tempo (ao vivo)")) {
            return StatusAposta.Aberto;
        }


        // The option chain mirrors the team 2 method exactly. A change to one list of labels or
        // bounds needs the same change in the other to keep both markets consistent.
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
            // For example, with 2 first-half goals, "1 ou mais" and "2+" win while "3+" loses.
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

        // No option label matched, so the bet stays pending instead of being marked as lost.
        return StatusAposta.Aberto; //Se não encontrou retorno pendente.
    }


}
