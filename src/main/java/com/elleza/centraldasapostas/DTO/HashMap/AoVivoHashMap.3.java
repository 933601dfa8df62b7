package com.elleza.centraldasapostas.DTO.HashMap;

import com.elleza.centraldasapostas.DTO.ResultFootbolAoVivo;

public final class AoVivoHashMap {

    public enum StatusAposta {Aberto, Perdendo, Ganhando, Devolvido, NaoSuportado }
    private static StatusAposta ProcessaHandicapDeGol(ResultFootbolAoVivo resultFootbolAoVivo) {
        // Every field is lowercased, trimmed and stripped of accents in place, so later
        // comparisons use plain lowercase literals. The caller's object keeps these normalized
        // strings.
        resultFootbolAoVivo.BetNome = RemoveAccents(resultFootbolAoVivo.BetNome.toLowerCase().trim());
        resultFootbolAoVivo.OptionNome = RemoveAccents(resultFootbolAoVivo.OptionNome.toLowerCase().trim());
        resultFootbolAoVivo.NomeTime1 = RemoveAccents(resultFootbolAoVivo.NomeTime1.toLowerCase().trim());
        resultFootbolAoVivo.NomeTime2 = RemoveAccents(resultFootbolAoVivo.NomeTime2.toLowerCase().trim());

        // Only these six exact names are settled here. Any other bet name returns Aberto before
        // any goals are touched.
        if (!resultFootbolAoVivo.BetNome.equals("handicap 0:1") &&
                !resultFootbolAoVivo.BetNome.equals("handicap 0:2") &&
                !resultFootbolAoVivo.BetNome.equals("handicap 0:3") &&
                !resultFootbolAoVivo.BetNome.equals("handicap 1:0") &&
                !resultFootbolAoVivo.BetNome.equals("handicap 2:0") &&
                !resultFootbolAoVivo.BetNome.equals("handicap 3:0"))
            return StatusAposta.Aberto;

        // The advantage digits are read by position from the normalized name, so "handicap 2:0"
        // gives 2 for the home side (third character from the end) and 0 for the away side (last
        // character). This only works because the check above admits single-digit names of exactly
        // this shape.
        double Time1Vantagem = Double.parseDouble(Character.toString(resultFootbolAoVivo.BetNome.charAt(resultFootbolAoVivo.BetNome.length() - 3)));
        double Time2Vantagem = Double.parseDouble(Character.toString(resultFootbolAoVivo.BetNome.charAt(resultFootbolAoVivo.BetNome.length() - 1)));

        // This adds the handicap into the caller's goal fields, not a local copy. After this runs,
        // the object holds adjusted scores. For "handicap 0:2" with a real score of 1–0, it now
        // holds 1–2.
        resultFootbolAoVivo.Time1Gols += Time1Vantagem;
        resultFootbolAoVivo.Time2Gols += Time2Vantagem;

        // The home test comes first and uses contains, so an option holding both team names, or a
        // name that is part of the other, is settled as a home pick. A draw under the handicap
        // makes a home pick Perdendo.
        if (resultFootbolAoVivo.OptionNome.contains(resultFootbolAoVivo.NomeTime1) || resultFootbolAoVivo.OptionNome.contains("casa"))
            return resultFootbolAoVivo.Time1Gols > resultFootbolAoVivo.Time2Gols ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.contains(resultFootbolAoVivo.NomeTime2) || resultFootbolAoVivo.OptionNome.contains("fora") || resultFootbolAoVivo.OptionNome.contains("visitante"))
            return resultFootbolAoVivo.Time2Gols > resultFootbolAoVivo.Time1Gols ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        // "x" is accepted as an alternative spelling of a draw pick. It is compared with equals,
        // unlike the team checks above.
        if (resultFootbolAoVivo.OptionNome.equals("empate") || resultFootbolAoVivo.OptionNome.equals("x"))
            return resultFootbolAoVivo.Time1Gols == resultFootbolAoVivo.Time2Gols ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        return StatusAposta.Aberto;
    }
    private static StatusAposta ProcessaResultadoCorreto(ResultFootbolAoVivo resultFootbolAoVivo) {
        resultFootbolAoVivo.BetNome = resultFootbolAoVivo.BetNome.toLowerCase().trim();
        resultFootbolAoVivo.OptionNome = resultFootbolAoVivo.OptionNome.toLowerCase().trim();

        //Remove todos os caracteres indesejados
        String aux = resultFootbolAoVivo.OptionNome;
        // Only digits, '-' and ':' are kept, so an option such as "2 - 1" becomes "2-1" before
        // splitting.
        resultFootbolAoVivo.OptionNome = FilterString(resultFootbolAoVivo.OptionNome, new char[] {'0','1','2','3','4','5','6','7','8','9','-',':' });

        // The original option text is put back whenever the method does not settle the bet, so the
        // caller sees its string unchanged.
        if (!resultFootbolAoVivo.BetNome.equals("resultado exato")) {
            resultFootbolAoVivo.OptionNome = aux;
            return StatusAposta.Aberto;
        }

        //Divide por Dois pontos, hifen
        String resultados[] = resultFootbolAoVivo.OptionNome.split("-|\\:");

        //Caso contrario, considerara que nao esta na categoria
        resultFootbolAoVivo.OptionNome = aux;
        // Anything other than exactly two numbers, such as "2-1-0" or a string with no separator,
        // is left open rather than settled.
        if (resultados.length != 2)
            return StatusAposta.Aberto;

        //Formata os resultados
        double OptionTime1 = Double.parseDouble(resultados[0]);
        // An empty side, for example from "-1", makes parseDouble throw NumberFormatException,
        // which this method does not catch.
        double OptionTime2 = Double.parseDouble(resultados[1]);

        // Only an exact match on both full-time scores wins. Any other score, including the
        // reverse result, is Perdendo.
        return resultFootbolAoVivo.Time1Gols == OptionTime1 && resultFootbolAoVivo.Time2Gols == OptionTime2 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
    }

    /**
     * Full-time double chance, with the option text compared exactly. Unknown options stay Aberto.
     */
    private static StatusAposta ProcessaChanceDupla(ResultFootbolAoVivo resultFootbolAoVivo) {
        resultFootbolAoVivo.BetNome = resultFootbolAoVivo.BetNome.toLowerCase().trim();
        resultFootbolAoVivo.OptionNome = resultFootbolAoVivo.OptionNome.toLowerCase().trim();
        resultFootbolAoVivo.NomeTime1 = resultFootbolAoVivo.NomeTime1.toLowerCase().trim();
        resultFootbolAoVivo.NomeTime2 = resultFootbolAoVivo.NomeTime2.toLowerCase().trim();

        if (!resultFootbolAoVivo.BetNome.equals("chance dupla"))
            return StatusAposta.Aberto;

        // Wins on a home win or a draw. Only an away win loses.
        if (resultFootbolAoVivo.OptionNome.equals("casa ou empate"))
            return resultFootbolAoVivo.Time1Gols > resultFootbolAoVivo.Time2Gols || resultFootbolAoVivo.Time1Gols == resultFootbolAoVivo.Time2Gols ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("empate ou fora"))
            return resultFootbolAoVivo.Time1Gols == resultFootbolAoVivo.Time2Gols || resultFootbolAoVivo.Time2Gols > resultFootbolAoVivo.Time1Gols ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        // Wins on any result except a draw.
        if (resultFootbolAoVivo.OptionNome.equals("casa ou fora"))
            return resultFootbolAoVivo.Time1Gols > resultFootbolAoVivo.Time2Gols || resultFootbolAoVivo.Time2Gols > resultFootbolAoVivo.Time1Gols ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        return StatusAposta.Aberto;
    }

    /**
     * Same rules as the full-time version, but applied to the second-half goal fields.
     */
    private static StatusAposta ProcessaChanceDuplaSegundoTempo(ResultFootbolAoVivo resultFootbolAoVivo) {
        resultFootbolAoVivo.BetNome = resultFootbolAoVivo.BetNome.toLowerCase().trim();
        resultFootbolAoVivo.OptionNome = resultFootbolAoVivo.OptionNome.toLowerCase().trim();
        resultFootbolAoVivo.NomeTime1 = resultFootbolAoVivo.NomeTime1.toLowerCase().trim();
        resultFootbolAoVivo.NomeTime2 = resultFootbolAoVivo.NomeTime2.toLowerCase().trim();

        // The name includes "º" and this method does not remove accents, so the literal must keep
        // that character.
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
     * Settles a combined pick made of a half-time result and a full-time result, each given as a
     * lowercase team name or "empate".
     */
    private static StatusAposta VenceaoIntervaloVenceaoFinaldoJogo(ResultFootbolAoVivo resultFootbolAoVivo) {
        resultFootbolAoVivo.BetNome = RemoveAccents(resultFootbolAoVivo.BetNome.toLowerCase().trim());
        resultFootbolAoVivo.OptionNome = RemoveAccents(resultFootbolAoVivo.OptionNome.toLowerCase().trim());
        resultFootbolAoVivo.NomeTime1 = RemoveAccents(resultFootbolAoVivo.NomeTime1.toLowerCase().trim());
        resultFootbolAoVivo.NomeTime2 = RemoveAccents(resultFootbolAoVivo.NomeTime2.toLowerCase().trim());

        //Obtem o vencedor (nome do time, como o usuario escolhe)
        String vencedorIntervalo = "";
        // The winners are worked out from the normalized team names, so they compare directly with
        // the user's choice after the split.
        if (resultFootbolAoVivo.Time1Gols1Tempo > resultFootbolAoVivo.Time2Gols1Tempo)
            vencedorIntervalo = resultFootbolAoVivo.NomeTime1;
        else if (resultFootbolAoVivo.Time2Gols1Tempo > resultFootbolAoVivo.Time1Gols1Tempo)
            vencedorIntervalo = resultFootbolAoVivo.NomeTime2;
        else vencedorIntervalo = "empate";

        String vencedorFina = "";
        if (resultFootbolAoVivo.Time1Gols > resultFootbolAoVivo.Time2Gols)
            vencedorFina = resultFootbolAoVivo.NomeTime1;
        else if (resultFootbolAoVivo.Time2Gols > resultFootbolAoVivo.Time1Gols)
            vencedorFina = resultFootbolAoVivo.NomeTime2;
        else vencedorFina = "empate";


        if (!resultFootbolAoVivo.BetNome.equals("vence ao intervalo/vence ao final do jogo"))
            return StatusAposta.Aberto;

        // The option must be "a/b". A team name that contains '/' yields more than two parts and
        // is left open.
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
     * Parity of full-time total goals. A total of zero counts as even.
     */
    private static StatusAposta ProcessaTotalDeGolsParOuImpar(ResultFootbolAoVivo resultFootbolAoVivo) {
        resultFootbolAoVivo.BetNome = resultFootbolAoVivo.BetNome.toLowerCase().trim();
        resultFootbolAoVivo.OptionNome = resultFootbolAoVivo.OptionNome.toLowerCase().trim();
        double TotalDeGols = resultFootbolAoVivo.Time1Gols + resultFootbolAoVivo.Time2Gols;

        // Without accent removal, the bet name and the "ímpar" option must keep their accented
        // "í".
        if (!resultFootbolAoVivo.BetNome.equals("par ou ímpar?"))
            return StatusAposta.Aberto;

        if (resultFootbolAoVivo.OptionNome.equals("ímpar"))
            return TotalDeGols % 2 == 1 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        if (resultFootbolAoVivo.OptionNome.equals("par"))
            return TotalDeGols % 2 == 0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        return StatusAposta.Aberto;
    }

    /**
     * Same parity rule, applied to home goals only.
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
     * Same parity rule, applied to away goals only.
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
     * Settles first-half goal totals using over/under lines, exact counts and "or more" options.
     */
    private static StatusAposta ProcessaQuantosGolsSeraoMarcadosNoPrimeiroTempo(ResultFootbolAoVivo resultFootbolAoVivo) {
        resultFootbolAoVivo.BetNome = resultFootbolAoVivo.BetNome.toLowerCase().trim();
        resultFootbolAoVivo.OptionNome = resultFootbolAoVivo.OptionNome.toLowerCase().trim();

        double TotalGolsPrimeiroTempo = resultFootbolAoVivo.Time1Gols1Tempo + resultFootbolAoVivo.Time2Gols1Tempo;

        // Both phrasings collapse to "acima" or "abaixo", and the comma becomes a dot, so "mais de
        // 1,5" ends as "acima 1.5". The ",5" alternatives checked below can no longer occur after
        // this step.
        resultFootbolAoVivo.OptionNome = resultFootbolAoVivo.OptionNome.replace("mais de", "acima");
        // Runs after the "mais de" replacement, so "acima de 2,5" also ends as "acima 2.5".
        resultFootbolAoVivo.OptionNome = resultFootbolAoVivo.OptionNome.replace("acima de", "acima");
        resultFootbolAoVivo.OptionNome = resultFootbolAoVivo.OptionNome.replace("menos de", "abaixo");
        resultFootbolAoVivo.OptionNome = resultFootbolAoVivo.OptionNome.replace("abaixo de", "abaixo");
        // This rewrites every comma in the option, not only decimal ones.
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

        // This is the only exact-style option that is open-ended. It wins with 8 or more
        // first-half goals.
        if (resultFootbolAoVivo.OptionNome.equals("8 or more goals"))
            return TotalGolsPrimeiroTempo >= 8 ? StatusAposta.Ganhando : StatusAposta.Perdendo;

        // The "ou mais" options are inclusive. For example, "2 gols ou mais" wins with exactly 2.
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

        // Any unlisted line or label, such as "acima 8.5", stays Aberto.
        return StatusAposta.Aberto;
    }
}
