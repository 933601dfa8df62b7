package com.elleza.centraldasapostas.DTO.HashMap;

import com.elleza.centraldasapostas.DTO.ResultFootbolAoVivo;

/*
 * Holds the status enum and two helpers that decide whether a live football
 * bet on total goals or on the home team's exact goals has been won, lost or
 * is still open.
 */
public final class AoVivoHashMap {

    /**
     * These are the possible settlement states of a bet. The two helpers below only ever return
     * Aberto, Perdendo or Ganhando.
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
     * This settles the "faixa de gols no jogo" and "quantidade de gols na partida (exato)" markets
     * against the combined score of both teams.
     */
    private static StatusAposta ProcessaFaixaTotalDeGolsNoJogo(ResultFootbolAoVivo AoVivo){
        // The names are lowercased and trimmed in place, so the caller's object keeps the
        // normalized text after this call. A null BetNome or OptionNome throws before any check
        // runs.
        AoVivo.BetNome = AoVivo.BetNome.toLowerCase().trim();
        AoVivo.OptionNome = AoVivo.OptionNome.toLowerCase().trim();

        // Both teams' goals are added and widened to double. For a 2-1 score placar is 3.0. The
        // integer-valued comparisons below still match exactly.
        double placar = AoVivo.Time1Gols + AoVivo.Time2Gols;

        // Any bet other than these two total-goal markets comes back as Aberto rather than
        // Perdendo. That lets other handlers be tried without this one settling the bet.
        if (!AoVivo.BetNome.equals("faixa de gols no jogo") && !AoVivo.BetNome.equals("quantidade de gols na partida (exato)")){
            return StatusAposta.Aberto;
        }

        // x --------------------------------------------------------------------------------
        if (AoVivo.OptionNome.equals("0")){
            // This is evaluated against the live score, so the result is only the current state.
            // With "0", a 0-0 score gives Ganhando, and the first goal turns it to Perdendo.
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
            // The "x+" options are at-least bets. Once placar reaches x the result stays Ganhando,
            // because goals are never subtracted.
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
            // Both bounds of an A-B range are inclusive. For "0-1", totals 0 and 1 give Ganhando
            // and 2 gives Perdendo. The lower bound of 0 always holds for a non-negative score.
            return (placar>=0&&placar<=1) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("0-2")){
            return (placar>=0&&placar<=2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("0-3")){
            return (placar>=0&&placar<=3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        } else if (AoVivo.OptionNome.equals("0-4")){
            return (placar>=0&&placar<=4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        else if (AoVivo.OptionNome.equals("1-2")){
            // A score below the lower bound gives Perdendo, even though later goals could still
            // bring it into the range. For "1-2", a 0-0 score gives Perdendo now and Ganhando
            // after one goal.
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

        // An option text that matches none of the branches, for example "11" or "6-7", is reported
        // as Aberto, not as lost.
        return StatusAposta.Aberto;
    }

    /**
     * This settles "casa - quantidade exata de gols" using the home team's goals alone. The option
     * table is the same as for the total-goals market.
     */
    private static StatusAposta ProcessaCasaFaixaTotalDeGolsNoJogo(ResultFootbolAoVivo AoVivo){
        // The names are normalized in place here as well, so the caller's object is changed. A
        // null name throws here.
        AoVivo.BetNome = AoVivo.BetNome.toLowerCase().trim();
        AoVivo.OptionNome = AoVivo.OptionNome.toLowerCase().trim();

        // Only the home side's goals count. For a 2-1 score placar is 2, so "2" is Ganhando here,
        // while the total-goals method would see 3.
        double placar = AoVivo.Time1Gols;

        if (!AoVivo.BetNome.equals("casa - quantidade exata de gols")){
            return StatusAposta.Aberto;
        }

        // x --------------------------------------------------------------------------------
        if (AoVivo.OptionNome.equals("0")){
            // Exact home-goal options compare with ==, so a home score above the chosen number
            // gives Perdendo.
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
            // An at-least option on home goals is decided only by Time1Gols, so away goals never
            // affect the result.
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
            // The home-goal ranges are inclusive at both ends, as in the total-goals method. For
            // "0-2", home scores 0, 1 and 2 win.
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

        // An option outside the listed set returns Aberto, the same as in the total-goals method.
        return StatusAposta.Aberto;
    }

}
