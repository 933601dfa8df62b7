package com.elleza.centraldasapostas.DTO.HashMap;

import com.elleza.centraldasapostas.DTO.ResultFootbolAoVivo;

public final class AoVivoHashMap {
    public enum StatusAposta {
        Aberto,
        Perdendo,
        Ganhando,
        Devolvido,
        NaoSuportado
    };

    /**
     * Settles a live first-half goals bet from the combined first-half goals of both teams. It
     * returns only Ganhando or Perdendo for a recognised option, and Aberto when the bet name or
     * option is not recognised; Devolvido and NaoSuportado are never produced here.
     */
    private static StatusAposta ProcessaGolsPrimeiroTempoAoVivo(ResultFootbolAoVivo Dados) {
        // Both names are lowercased and trimmed in place, so the caller's Dados object is left
        // changed after this call; matching below relies on this, which is why every literal is
        // lowercase. A null BetNome or OptionNome throws NullPointerException here.
        Dados.BetNome = Dados.BetNome.toLowerCase().trim();
        Dados.OptionNome = Dados.OptionNome.toLowerCase().trim();

        // The sum is held as a double, so the == 0 and range tests compare whole numbers stored
        // exactly; for example 1 + 2 gives 3.0, which wins "2+" and "2-3" and loses "0-2".
        double Total = Dados.Time1Gols1Tempo + Dados.Time2Gols1Tempo;

        // Two spellings of the same market are accepted. Any other bet name falls through to
        // Aberto, even when the option itself would be valid.
        if(Dados.BetNome.equals("gols/1º tempo (ao vivo)") || Dados.BetNome.equals("quantos gols no 1º tempo (ao vivo)")){
            // "nenhum gol" and "nenhum" are aliases, and both win only when no first-half goal has
            // been scored.
            if(Dados.OptionNome.equals("nenhum gol") || Dados.OptionNome.equals("nenhum")){
                return (Total == 0) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
            }

            else if(Dados.OptionNome.equals("1 ou mais") || Dados.OptionNome.equals("1+")){
                // Each "N ou mais" / "N+" pair is an inclusive lower bound: with a total of 3, the
                // options 1+ through 3+ win and 4+ upward lose.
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
                // Ranges written "a-b" are inclusive at both ends, so "0-1" wins at 0 or 1 goals
                // and loses at 2. The lower bound of 0 is always met by a non-negative total.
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
                // From here on the ranges have a lower bound above zero, so the result is Perdendo
                // while the total is still under that bound. For "2-4", a total of 1 gives
                // Perdendo and 2 through 4 give Ganhando.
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
     * Settles a live goals bet on team 1 only, using its total goals, not its first-half goals.
     * The return rules are the same as for the first-half market: Ganhando or Perdendo for a known
     * option, Aberto otherwise.
     */
    private static StatusAposta ProcessaTime1GolsFeitosAoVivo(ResultFootbolAoVivo Dados) {
        // As in the first-half method, the names are normalised in place on the shared object, and
        // a null name throws.
        Dados.BetNome = Dados.BetNome.toLowerCase().trim();
        Dados.OptionNome = Dados.OptionNome.toLowerCase().trim();

        double GolsFeitos = Dados.Time1Gols;

        // Accepts the "gols feitos" and "gols marcados" spellings of the market; any other bet
        // name returns Aberto.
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
                // Inclusive lower bound; for example, 4 goals wins every option from "1+" to "4+".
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

        // Reached for an unrecognised bet name, or for an option not listed above such as "7-8" or
        // "11+". Because the bet is left Aberto, it is never settled by this method.
        return StatusAposta.Aberto;
    }
}
