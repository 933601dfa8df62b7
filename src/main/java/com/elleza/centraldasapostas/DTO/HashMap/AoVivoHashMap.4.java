package com.elleza.centraldasapostas.DTO.HashMap;

import com.elleza.centraldasapostas.DTO.ResultFootbolAoVivo;

/**
 * Settles live football bets by bet name and option name. Each method returns Aberto unless the
 * bet name is its own market. Each lowercases and trims fields of the Game it is given, and those
 * changes stay on Game for the caller.
 */
public final class AoVivoHashMap
{
    /**
     * Second-half total goals. Time1Gols2Tempo and Time2Gols2Tempo must hold the goals of the
     * second half only.
     */
    private static StatusAposta ProcessaQuantosGolsSeraoMarcadosNoSegundoTempo(ResultFootbolAoVivo Game)
    {
        Game.BetNome   = Game.BetNome.toLowerCase().trim();
        Game.OptionNome = Game.OptionNome.toLowerCase().trim();
        double TGolsST  = Game.Time1Gols2Tempo + Game.Time2Gols2Tempo;
        // Order matters: "mais de 2,5" becomes "acima 2,5", and the comma step below turns it into
        // "acima 2.5". Running "acima de" first would still leave "mais de" to become "acima", so
        // the result is the same, but a new prefix must map onto "acima" or "abaixo" before the
        // matches below.
        Game.OptionNome = Game.OptionNome.replace("mais de","acima");
        Game.OptionNome = Game.OptionNome.replace("acima de","acima");
        Game.OptionNome = Game.OptionNome.replace("menos de","abaixo");
        Game.OptionNome = Game.OptionNome.replace("abaixo de","abaixo");
        // After this step OptionNome holds no commas, so the comma forms in the checks below can
        // never match. Only the dotted forms decide.
        Game.OptionNome = Game.OptionNome.replace(",",".");

        // Normalisation above runs even when the bet name does not match, so OptionNome is
        // rewritten for other markets as well.
        if ( !Game.BetNome.equals("total de gols no 2º tempo") ) { return StatusAposta.Aberto; }

        // Half-goal lines cannot tie: with 1 goal, "acima 0.5" wins and "acima 1.5" loses.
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

        // "0" and "no goal" both mean no second-half goals.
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

        // Exact counts use several labels ("4", "5 gols", "7 goals"), and only these exact strings
        // match.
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

        // "8 or more goals" and "8 gols ou mais" are settled the same way, with at least 8 goals.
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

        // An option that is not recognised leaves the bet Aberto rather than losing it.
        return StatusAposta.Aberto;
    }

    private static StatusAposta ProcessaEquipe1ParaVencerOsDoisTempos(ResultFootbolAoVivo Game)
    {
        Game.BetNome   = Game.BetNome.toLowerCase().trim();
        Game.OptionNome = Game.OptionNome.toLowerCase().trim();

        if ( !Game.BetNome.equals("casa - vence ambos os tempos?") ) { return StatusAposta.Aberto; }

        // "Yes" needs the home side to lead strictly in each half. A drawn half, such as 1-1 then
        // 2-0, makes it lose.
        if ( (     Game.OptionNome.equals("sim")  || Game.OptionNome.equals("yes")))
        { return Game.Time1Gols1Tempo > Game.Time2Gols1Tempo && Game.Time1Gols2Tempo > Game.Time2Gols2Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo; }

        // "No" is the exact complement of "yes" for the same scores.
        if ( (Game.OptionNome.equals("não") || Game.OptionNome.equals("nao") || Game.OptionNome.equals("not") || Game.OptionNome.equals("no")))
        { return Game.Time1Gols1Tempo > Game.Time2Gols1Tempo && Game.Time1Gols2Tempo > Game.Time2Gols2Tempo ? StatusAposta.Perdendo : StatusAposta.Ganhando; }

        return StatusAposta.Aberto;
    }

    private static StatusAposta ProcessaEquipe2ParaVencerOsDoisTempos(ResultFootbolAoVivo Game)
    {
        Game.BetNome   = Game.BetNome.toLowerCase().trim();
        Game.OptionNome = Game.OptionNome.toLowerCase().trim();

        if ( !Game.BetNome.equals("fora - vence ambos os tempos?") ) { return StatusAposta.Aberto; }

        // Same rule as the home version, with the sides swapped.
        if ( (Game.OptionNome.equals("sim")  || Game.OptionNome.equals("yes")))
        { return Game.Time2Gols1Tempo > Game.Time1Gols1Tempo && Game.Time2Gols2Tempo > Game.Time1Gols2Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo; }

        if (  (Game.OptionNome.equals("não") || Game.OptionNome.equals("nao") || Game.OptionNome.equals("not") || Game.OptionNome.equals("no")))
        { return Game.Time2Gols1Tempo > Game.Time1Gols1Tempo && Game.Time2Gols2Tempo > Game.Time1Gols2Tempo ? StatusAposta.Perdendo : StatusAposta.Ganhando; }

        return StatusAposta.Aberto;
    }

    /**
     * First-half exact score, read home-away, for example "2-1" or "2:1".
     */
    private static StatusAposta ProcessaResultadoCorretoPrimeiroTempo(ResultFootbolAoVivo Game)
    {
        String PlacarAposta;
        String[] split;
        double Placar1;
        double Placar2;
        Game.BetNome   = Game.BetNome.toLowerCase().trim();
        Game.OptionNome = Game.OptionNome.toLowerCase().trim();
        // The lowercased text is kept so OptionNome can be restored after the filter. Every return
        // below leaves OptionNome in lowercased, trimmed form, not filtered.
        PlacarAposta    = Game.OptionNome;
        // Keep only the digits and score separators of the option
        Game.OptionNome  = FilterString(Game.OptionNome, new char[] {'0','1','2','3','4','5','6','7','8','9','-',':'});
        if ( !Game.BetNome.equals("1º tempo - resultado exato") ) { Game.OptionNome = PlacarAposta;return StatusAposta.Aberto; }
        // "casa 2-1" filters to "2-1" and splits to ["2","1"]. An empty or one-sided option such
        // as "2-" gives fewer than 2 parts and stays Aberto. An option starting with a separator
        // gives an empty first part, and parseDouble throws NumberFormatException for it.
        split = Game.OptionNome.split("-|\\:");
        Game.OptionNome = PlacarAposta;
        if ( split.length != 2 ) { return StatusAposta.Aberto; }
        Placar1 = Double.parseDouble(split[0]);
        Placar2 = Double.parseDouble(split[1]);
        return (Game.Time1Gols1Tempo == Placar1 && Game.Time2Gols1Tempo == Placar2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
    }

    /**
     * Second-half exact score. The option must also name a side or a draw.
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
        // Without "casa", "fora", "visitante" or "empate" the side of each number is unknown, so
        // the bet stays Aberto.
        if (!PlacarAposta.contains("casa") && !PlacarAposta.contains("fora") && !PlacarAposta.contains("visitante") && !PlacarAposta.contains("empate")) { return StatusAposta.Aberto;}
        // An away-side option lists the away team's score first
        if (PlacarAposta.contains("fora") || PlacarAposta.contains("visitante")) { Placar1 = Double.parseDouble(split[1]); Placar2 = Double.parseDouble(split[0]); }
        else { Placar1 = Double.parseDouble(split[0]); Placar2 = Double.parseDouble(split[1]); }

        return (Game.Time1Gols2Tempo == Placar1 && Game.Time2Gols2Tempo == Placar2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
    }

    /**
     * First-half double chance. The team names are normalised here too, though they take no part
     * in the result.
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
     * Odd or even first-half goal total. RemoveAccents lets "ímpar" match "impar".
     */
    private static StatusAposta ProcessaTotalDeGolsPrimeiroTempoParOuImpar(ResultFootbolAoVivo Game)
    {
        Game.BetNome   = RemoveAccents(Game.BetNome.toLowerCase().trim());
        Game.OptionNome = RemoveAccents(Game.OptionNome.toLowerCase().trim());
        // Despite its name, GolsST holds first-half goals here.
        double GolsST = Game.Time1Gols1Tempo + Game.Time2Gols1Tempo;

        if ( !Game.BetNome.equals("1º tempo - impar/par") ) { return StatusAposta.Aberto; }

        // Whole goal counts give a remainder of exactly 0.0 or 1.0, so 3 goals gives 1.0, which is
        // odd.
        if ( Game.OptionNome.equals("impar") ) { return (GolsST % 2) == 1.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo; }

        else if ( Game.OptionNome.equals("par") ) { return (GolsST % 2) == 0.0 ? StatusAposta.Ganhando : StatusAposta.Perdendo; }

        return StatusAposta.Aberto;
    }

    /**
     * Odd or even second-half goal total, with the same rule as the first-half version.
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

    /**
     * The methods shown return only Aberto, Ganhando or Perdendo.
     */
    public enum StatusAposta
    {
        Aberto , Perdendo , Ganhando , Devolvido , NaoSuportado
    }
}
