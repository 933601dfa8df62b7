package com.elleza.centraldasapostas.DTO.HashMap;

import com.elleza.centraldasapostas.DTO.ResultFootbolAoVivo;

/*
 * Static helpers that decide the status of a live football bet from its bet name,
 * its option name and the goals scored by each team, in full time and in each half.
 */
public final class AoVivoHashMap
{
    public enum StatusAposta
    {
        Aberto,
        Perdendo,
        Ganhando,
        Devolvido,
        NaoSuportado
    }

    private static StatusAposta ProcessaVencedorDoSegundoTempo(ResultFootbolAoVivo aposta)
    {
        // Lower-cases and trims BetNome and OptionNome in place, so the caller's object keeps the
        // normalised text and any later checker receives it already normalised.
        aposta.BetNome = aposta.BetNome.toLowerCase().trim();
        aposta.OptionNome = aposta.OptionNome.toLowerCase().trim();

        // Any bet with another name is left Aberto, so the caller can pass the same bet to every
        // checker and only the matching one decides it.
        if (!aposta.BetNome.equals("vencedor do 2º tempo")) return StatusAposta.Aberto;

        if (aposta.OptionNome.equals("casa"))
        {
            // Only second-half goals count here. A draw in that half loses for both "casa" and
            // "fora", and only the "empate" option wins it.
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

        // An option that is not recognised leaves the bet Aberto instead of marking it lost.
        return StatusAposta.Aberto;
    }

    private static StatusAposta ProcessaTotalDeGolsNoJogo(ResultFootbolAoVivo aposta)
    {
        aposta.BetNome = aposta.BetNome.toLowerCase().trim();
        aposta.OptionNome = aposta.OptionNome.toLowerCase().trim();
        // The sum is held as a double so that it can be compared directly with the half-goal
        // lines. For example, 2 + 1 = 3.0 is above 2.5 and below 3.5.
        double totalGols = aposta.Time1Gols + aposta.Time2Gols;

        // The replacements run before the bet name is checked, so OptionNome is rewritten on the
        // caller's object even when this is not a total-goals bet.
        aposta.OptionNome = aposta.OptionNome.replace("mais de", "acima");
        // The order matters: "mais de 2,5" becomes "acima 2,5" and then "acima 2.5". The comma is
        // replaced last, so the alternatives with a comma in the checks below can no longer match.
        aposta.OptionNome = aposta.OptionNome.replace("acima de", "acima");
        aposta.OptionNome = aposta.OptionNome.replace("menos de", "abaixo");
        aposta.OptionNome = aposta.OptionNome.replace("abaixo de", "abaixo");
        aposta.OptionNome = aposta.OptionNome.replace(",", ".");

        if (!aposta.BetNome.equals("total de gols no jogo")) return StatusAposta.Aberto;

        // Each line ends in .5, so a total can never land exactly on it, and every result is
        // either Ganhando or Perdendo.
        if (aposta.OptionNome.equals("acima 0.5") || aposta.OptionNome.equals("acima 0,5")) return (totalGols > 0.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("acima 1.5") || aposta.OptionNome.equals("acima 1,5")) return (totalGols > 1.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("acima 2.5") || aposta.OptionNome.equals("acima 2,5")) return (totalGols > 2.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("acima 3.5") || aposta.OptionNome.equals("acima 3,5")) return (totalGols > 3.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("acima 4.5") || aposta.OptionNome.equals("acima 4,5")) return (totalGols > 4.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("acima 5.5") || aposta.OptionNome.equals("acima 5,5")) return (totalGols > 5.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("acima 6.5") || aposta.OptionNome.equals("acima 6,5")) return (totalGols > 6.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("acima 7.5") || aposta.OptionNome.equals("acima 7,5")) return (totalGols > 7.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("abaixo 0.5") || aposta.OptionNome.equals("abaixo 0,5")) return (totalGols < 0.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("abaixo 1.5") || aposta.OptionNome.equals("abaixo 1,5")) return (totalGols < 1.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("abaixo 2.5") || aposta.OptionNome.equals("abaixo 2,5")) return (totalGols < 2.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("abaixo 3.5") || aposta.OptionNome.equals("abaixo 3,5")) return (totalGols < 3.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("abaixo 4.5") || aposta.OptionNome.equals("abaixo 4,5")) return (totalGols < 4.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("abaixo 5.5") || aposta.OptionNome.equals("abaixo 5,5")) return (totalGols < 5.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("abaixo 6.5") || aposta.OptionNome.equals("abaixo 6,5")) return (totalGols < 6.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("abaixo 7.5") || aposta.OptionNome.equals("abaixo 7,5")) return (totalGols < 7.5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        // An exact-count option loses as soon as the live total goes past it. For example, "2"
        // reports Perdendo at 3 goals.
        if (aposta.OptionNome.equals("0") || aposta.OptionNome.equals("no goal")) return (totalGols == 0) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("1")) return (totalGols == 1) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("2")) return (totalGols == 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("3")) return (totalGols == 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("4")) return (totalGols == 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("5 gols")) return (totalGols == 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("6 gols")) return (totalGols == 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        // These option texts are compared exactly as written. Changing the wording of an option
        // makes the bet fall through to Aberto.
        if (aposta.OptionNome.equals("7 goals")) return (totalGols == 7) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        // "8 or more goals" and "8 gols ou mais" share the same rule. Any open-ended option wins
        // once the total reaches its threshold.
        if (aposta.OptionNome.equals("8 or more goals")) return (totalGols >= 8) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("1 gol ou mais")) return (totalGols >= 1) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("2 gols ou mais")) return (totalGols >= 2) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("3 gols ou mais")) return (totalGols >= 3) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("4 gols ou mais")) return (totalGols >= 4) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("5 gols ou mais")) return (totalGols >= 5) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("6 gols ou mais")) return (totalGols >= 6) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("7 gols ou mais")) return (totalGols >= 7) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        if (aposta.OptionNome.equals("8 gols ou mais")) return (totalGols >= 8) ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        // A total-goals bet with an option that is not listed stays Aberto.
        return StatusAposta.Aberto;
    }

    private static StatusAposta ProcessaAmbasEquipesMarcamNaPartida(ResultFootbolAoVivo aposta)
    {
        aposta.BetNome = aposta.BetNome.toLowerCase().trim();
        aposta.OptionNome = aposta.OptionNome.toLowerCase().trim();

        if (!aposta.BetNome.equals("ambas as equipes marcarão na partida")) return StatusAposta.Aberto;

        if (aposta.OptionNome.equals("sim") || aposta.OptionNome.equals("yes"))
        {
            // Both teams must have at least one full-time goal. A result of 0-0 or 2-0 makes "sim"
            // Perdendo.
            return (aposta.Time1Gols > 0 && aposta.Time2Gols > 0) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if (aposta.OptionNome.equals("não") || aposta.OptionNome.equals("nao") || aposta.OptionNome.equals("no") || aposta.OptionNome.equals("not"))
        {
            // This is the exact opposite of the "sim" test. "não" wins whenever at least one team
            // has no goals.
            return (aposta.Time1Gols != 0 && aposta.Time2Gols != 0) ? StatusAposta.Perdendo : StatusAposta.Ganhando;
        }

        return StatusAposta.Aberto;
    }

    private static StatusAposta ProcessaAQualEquipeIraMarcar(ResultFootbolAoVivo aposta)
    {
        aposta.BetNome = aposta.BetNome.toLowerCase().trim();
        aposta.OptionNome = aposta.OptionNome.toLowerCase().trim();

        // The name is matched exactly, including the accent and the question mark.
        if (!aposta.BetNome.equals("qual equipe irá marcar?")) return StatusAposta.Aberto;

        // "ambas as equipas", "apenas casa", "apenas fora" and "nenhum" together cover every
        // full-time score, so exactly one of these options is Ganhando at any moment.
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

    private static StatusAposta ProcessaAmbasEquipesMarcamPrimeiroTempo(ResultFootbolAoVivo aposta)
    {
        aposta.BetNome = aposta.BetNome.toLowerCase().trim();
        aposta.OptionNome = aposta.OptionNome.toLowerCase().trim();

        // Two spellings of the first-half bet name are accepted. Only the first-half goal fields
        // are used below.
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

    private static StatusAposta ProcessaAmbasEquipesMarcamSegundoTempo(ResultFootbolAoVivo aposta)
    {
        aposta.BetNome = aposta.BetNome.toLowerCase().trim();
        aposta.OptionNome = aposta.OptionNome.toLowerCase().trim();

        // This works like the first-half check, but it reads the second-half goal fields.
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
     * A draw returns the stake. A win for the chosen side is Ganhando, and a win for the other
     * side is Perdendo.
     */
    private static StatusAposta ProcessaEmpateNaoTemAposta(ResultFootbolAoVivo aposta)
    {
        aposta.BetNome = aposta.BetNome.toLowerCase().trim();
        aposta.OptionNome = aposta.OptionNome.toLowerCase().trim();
        // Accents are stripped from the option and team names so that an option given as a team
        // name still matches even when the accents differ. BetNome keeps its accents, and it is
        // compared against the accented text.
        aposta.OptionNome = RemoveAccents(aposta.OptionNome);
        aposta.NomeTime1 = aposta.NomeTime1.toLowerCase().trim();
        aposta.NomeTime2 = aposta.NomeTime2.toLowerCase().trim();
        aposta.NomeTime1 = RemoveAccents(aposta.NomeTime1);
        aposta.NomeTime2 = RemoveAccents(aposta.NomeTime2);

        if (!aposta.BetNome.equals("empate não tem aposta")) return StatusAposta.Aberto;

        // This check runs before the option is read, so during a draw the bet is Devolvido even
        // when the option is not recognised.
        if (aposta.Time1Gols == aposta.Time2Gols)
        {
            return StatusAposta.Devolvido;
        }
        // The option can name the side either by position ("casa") or by the home team's own name.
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

    private static StatusAposta ProcessaCasaNaoTemAposta(ResultFootbolAoVivo aposta)
    {
        aposta.BetNome = aposta.BetNome.toLowerCase().trim();
        aposta.OptionNome = aposta.OptionNome.toLowerCase().trim();
        aposta.OptionNome = RemoveAccents(aposta.OptionNome);
        aposta.NomeTime1 = aposta.NomeTime1.toLowerCase().trim();
        aposta.NomeTime2 = aposta.NomeTime2.toLowerCase().trim();
        aposta.NomeTime1 = RemoveAccents(aposta.NomeTime1);
        aposta.NomeTime2 = RemoveAccents(aposta.NomeTime2);

        // If the home team is leading, the stake is returned. Only draw and away options are
        // settled from the score.
        if (!aposta.BetNome.equals("casa devolve aposta")) return StatusAposta.Aberto;

        // This is decided before the option is read, so any option is Devolvido while the home
        // side is ahead.
        if (aposta.Time1Gols > aposta.Time2Gols)
        {
            return StatusAposta.Devolvido;
        }
        // Draw is accepted as "empate", "draw" or "x". A home-side option is not listed, so it
        // stays Aberto unless the home team is leading.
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

    private static StatusAposta ProcessaForaNaoTemAposta(ResultFootbolAoVivo aposta)
    {
        aposta.BetNome = aposta.BetNome.toLowerCase().trim();
        aposta.OptionNome = aposta.OptionNome.toLowerCase().trim();
        aposta.OptionNome = RemoveAccents(aposta.OptionNome);
        aposta.NomeTime1 = aposta.NomeTime1.toLowerCase().trim();
        aposta.NomeTime2 = aposta.NomeTime2.toLowerCase().trim();
        aposta.NomeTime1 = RemoveAccents(aposta.NomeTime1);
        aposta.NomeTime2 = RemoveAccents(aposta.NomeTime2);

        // This mirrors the home case: if the away team is leading, the stake is returned, and only
        // home and draw options are settled.
        if (!aposta.BetNome.equals("fora devolve aposta")) return StatusAposta.Aberto;

        // This is decided before the option is read. While the away side is ahead, every option is
        // Devolvido.
        if (aposta.Time2Gols > aposta.Time1Gols)
        {
            return StatusAposta.Devolvido;
        }
        // An away-side option is not listed here, so it stays Aberto unless the away team is
        // leading.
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

}
