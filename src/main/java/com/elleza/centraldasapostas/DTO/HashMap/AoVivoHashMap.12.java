package com.elleza.centraldasapostas.DTO.HashMap;

import com.elleza.centraldasapostas.DTO.ResultFootbolAoVivo;

/**
 * Live-betting status checks for the second team's goals in the first half
 * and the first team's goals in the second half, deciding whether a bet is
 * open, winning, or losing.
 */
public final class AoVivoHashMap {

    public enum StatusAposta{
        Aberto,
        Perdendo,
        Ganhando,
        Devolvido,
        NaoSuportado
    }

    /**
     * Classifies a "time 2: gols no 1º tempo (ao vivo)" bet from the second team's first-half
     * goals. Side effect: BetNome and OptionNome on the passed object are overwritten with their
     * lower-cased, trimmed forms, so callers see the normalized strings afterwards. A null BetNome
     * or OptionNome throws NullPointerException here.
     */
    private static StatusAposta ProcessaTime2GolsNoPrimeiroTempoAoVivo(ResultFootbolAoVivo ao){
        // Normalizing before the comparisons is what lets "Time 2: Gols no 1º Tempo (Ao Vivo) " or
        // "Nenhum Gol" match the lower-case literals below; every literal added later must itself
        // be lower-case and untrimmed-free or it will never match.
        ao.BetNome = ao.BetNome.toLowerCase().trim();
        ao.OptionNome = ao.OptionNome.toLowerCase().trim();

        // Goals are compared as a double, so a fractional value such as 1.5 matches no exact
        // option, wins "1 ou mais", and falls inside "1-2".
        double Gols = ao.Time2Gols1Tempo;

        // Any other market is not this method's concern and is reported as Aberto, not
        // NaoSuportado.
        if(!ao.BetNome.equals("time 2: gols no 1º tempo (ao vivo)")) return StatusAposta.Aberto;

        //Primeiro Nenhum
        if(ao.OptionNome.equals("nenhum gol") || ao.OptionNome.equals("nenhum")){
            // The status reflects the current live count only; Perdendo means "not matching now",
            // not a settled loss, since later goals can still change the result.
            return (Gols == 0) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        //valores exatos 1, 2, 3, 4
        if(ao.OptionNome.equals("1")){
            // Exact options 1 to 4 only; an exact "5" or higher is not listed and ends at the
            // final Aberto.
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
            // Threshold options are inclusive: with 2 goals, "2 ou mais" and "2+" both give
            // Ganhando, "3+" gives Perdendo.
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
            // Range options are inclusive at both ends: "1-3" wins for 1, 2 or 3 goals and loses
            // for 0 or 4. A lower bound of 0 adds nothing unless the goal count can be negative.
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

        // An unrecognized option text, including "5" or "7-8", leaves the bet Aberto rather than
        // marking it lost or unsupported.
        return StatusAposta.Aberto;
    }

    /**
     * Same rules as the first-half method but reading the first team's second-half goals and
     * matching "time 1: gols no 2º tempo (ao vivo)". It also overwrites BetNome and OptionNome on
     * the passed object, and a null in either throws. The two methods hold parallel option lists,
     * so a new option must be added to both to keep them consistent.
     */
    private static StatusAposta ProcessaTime1GolsNoSegundoTempoAoVivo(ResultFootbolAoVivo ao){
        ao.BetNome = ao.BetNome.toLowerCase().trim();
        ao.OptionNome = ao.OptionNome.toLowerCase().trim();

        double Gols = ao.Time1Gols2Tempo;

        // A non-matching market returns Aberto without inspecting the option.
        if(!ao.BetNome.equals("time 1: gols no 2º tempo (ao vivo)")) return StatusAposta.Aberto;

        //Primeiro Nenhum
        if(ao.OptionNome.equals("nenhum gol") || ao.OptionNome.equals("nenhum")){
            // Ganhando only while the count is exactly 0; the first goal flips this to Perdendo.
            return (Gols == 0) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        //valores exatos 1, 2, 3, 4
        if(ao.OptionNome.equals("1")){
            // Only exact 1 to 4 are handled; larger exact values fall through to Aberto.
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
            // Inclusive threshold: 3 goals wins "1+" through "3+" and loses "4+" upwards.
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
            // Inclusive range on both ends: 4 goals wins "2-4", "3-4", "4-5" and "4-6" but loses
            // "0-3".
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

        // Unmatched option text stays Aberto.
        return StatusAposta.Aberto;
    }

}
