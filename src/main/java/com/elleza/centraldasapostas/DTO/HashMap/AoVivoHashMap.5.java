package com.elleza.centraldasapostas.DTO.HashMap;

import com.elleza.centraldasapostas.DTO.ResultFootbolAoVivo;

/**
 * Settles live football bets from the current score. Each method returns the bet's standing at
 * this moment, not a final result, and none of them return Devolvido or NaoSuportado.
 */
public final class AoVivoHashMap
{
    public enum StatusAposta
    {
        Aberto, Perdendo, Ganhando, Devolvido, NaoSuportado
    }

    //region [ProcessaQuantosGolsMarcaraAEquipe1NoJogo]
    
    private static StatusAposta ProcessaQuantosGolsMarcaraAEquipe1NoJogo(ResultFootbolAoVivo result)
    {
        // Every method overwrites BetNome and OptionNome on the caller's object with the
        // lowercased, trimmed text, so the caller keeps the normalized values afterwards. A null
        // name throws before any check runs.
        result.BetNome = result.BetNome.toLowerCase().trim();
        result.OptionNome = result.OptionNome.toLowerCase().trim();
        double VlParcialAtual = result.Time1Gols;

        // These replacements must come after toLowerCase, because they only match lowercase text.
        // For example, "Mais de 2,5" becomes "mais de 2,5" and then "acima 2.5".
        result.OptionNome = result.OptionNome.replace("mais de", "acima");
        result.OptionNome = result.OptionNome.replace("menos de", "abaixo");
        // Commas become dots here, so every option reaches the comparisons below in dot form, such
        // as "acima 1.5".
        result.OptionNome = result.OptionNome.replace(",", ".");

        // A different bet name returns Aberto rather than an error, so a caller can offer the same
        // result to every method and only the matching one settles it.
        if(!result.BetNome.equals("casa - total de gols no jogo"))
            return StatusAposta.Aberto;

        //Acima 0,5 ==========[        
        if(result.OptionNome.equals("acima 0.5") || result.OptionNome.equals("acima 0,5")){
            // The half-goal lines mean an integer score can never tie the threshold. For example,
            // with 1 goal, "acima 0.5" is Ganhando and "acima 1.5" is Perdendo.
            return VlParcialAtual > 0.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Acima 1,5 ==========[        
        else if (result.OptionNome.equals("acima 1.5") || result.OptionNome.equals("acima 1,5")){
            return VlParcialAtual > 1.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Acima 2,5 ==========[        
        else if (result.OptionNome.equals("acima 2.5") || result.OptionNome.equals("acima 2,5")){
            return VlParcialAtual > 2.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Acima 3,5 ==========[        
        else if (result.OptionNome.equals("acima 3.5") || result.OptionNome.equals("acima 3,5")){
            return VlParcialAtual > 3.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Acima 4,5 ==========[        
        else if (result.OptionNome.equals("acima 4.5") || result.OptionNome.equals("acima 4,5")){
            return VlParcialAtual > 4.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Acima 5,5 ==========[        
        else if (result.OptionNome.equals("acima 5.5") || result.OptionNome.equals("acima 5,5")){
            return VlParcialAtual > 5.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Acima 6,5 ==========[        
        else if (result.OptionNome.equals("acima 6.5") || result.OptionNome.equals("acima 6,5")){
            return VlParcialAtual > 6.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Acima 7,5 ==========[        
        else if (result.OptionNome.equals("acima 7.5") || result.OptionNome.equals("acima 7,5")){
            return VlParcialAtual > 7.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Abaixo 0,5 ==========[        
        else if(result.OptionNome.equals("abaixo 0.5") || result.OptionNome.equals("abaixo 0,5")){
            // Under lines flip to Perdendo as soon as the count reaches the next whole number. For
            // example, "abaixo 0.5" holds only while the home side has 0 goals.
            return VlParcialAtual < 0.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Abaixo 1,5 ==========[        
        else if (result.OptionNome.equals("abaixo 1.5") || result.OptionNome.equals("abaixo 1,5")){
            return VlParcialAtual < 1.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Abaixo 2,5 ==========[        
        else if (result.OptionNome.equals("abaixo 2.5") || result.OptionNome.equals("abaixo 2,5")){
            return VlParcialAtual < 2.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Abaixo 3,5 ==========[        
        else if (result.OptionNome.equals("abaixo 3.5") || result.OptionNome.equals("abaixo 3,5")){
            return VlParcialAtual < 3.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Abaixo 4,5 ==========[        
        else if (result.OptionNome.equals("abaixo 4.5") || result.OptionNome.equals("abaixo 4,5")){
            return VlParcialAtual < 4.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Abaixo 5,5 ==========[        
        else if (result.OptionNome.equals("abaixo 5.5") || result.OptionNome.equals("abaixo 5,5")){
            return VlParcialAtual < 5.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Abaixo 6,5 ==========[        
        else if (result.OptionNome.equals("abaixo 6.5") || result.OptionNome.equals("abaixo 6,5")){
            return VlParcialAtual < 6.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Abaixo 7,5 ==========[        
        else if (result.OptionNome.equals("abaixo 7.5") || result.OptionNome.equals("abaixo 7,5")){
            return VlParcialAtual < 7.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Time1Gols ==========[
        else if (result.OptionNome.equals("1")){
            return VlParcialAtual ==1 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Time1Gols ==========[
        else if (result.OptionNome.equals("2")){
            return VlParcialAtual ==2 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Time1Gols ==========[
        else if (result.OptionNome.equals("3")){
            return VlParcialAtual ==3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Time1Gols ==========[
        else if (result.OptionNome.equals("3+")){
            return VlParcialAtual >=3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Time1Gols ==========[
        else if (result.OptionNome.equals("no goal") || result.OptionNome.equals("0")){
             return VlParcialAtual ==0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Default ==========[
        else{
            return StatusAposta.Aberto;
        }        
    }

    //endregion
    
    //region [ProcessaQuantosGolasMarcaraAEquipe2NoJogo]
    
    private static StatusAposta ProcessaQuantosGolasMarcaraAEquipe2NoJogo(ResultFootbolAoVivo result)
    {
        result.BetNome = result.BetNome.toLowerCase().trim();
        result.OptionNome = result.OptionNome.toLowerCase().trim();

        double VlParcialAtual = result.Time2Gols;

        result.OptionNome = result.OptionNome.replace("mais de", "acima");
        result.OptionNome = result.OptionNome.replace("menos de", "abaixo");
        result.OptionNome = result.OptionNome.replace(",", ".");

        // Only the "fora" name settles here. A "casa" bet falls through as Aberto.
        if(!result.BetNome.equals("fora - total de gols no jogo"))
            return StatusAposta.Aberto;

        //Acima 0,5 ==========[        
        if(result.OptionNome.equals("acima 0.5") || result.OptionNome.equals("acima 0,5")){
            return VlParcialAtual > 0.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Acima 1,5 ==========[        
        else if (result.OptionNome.equals("acima 1.5") || result.OptionNome.equals("acima 1,5")){
            return VlParcialAtual > 1.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Acima 2,5 ==========[        
        else if (result.OptionNome.equals("acima 2.5") || result.OptionNome.equals("acima 2,5")){
            return VlParcialAtual > 2.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Acima 3,5 ==========[        
        else if (result.OptionNome.equals("acima 3.5") || result.OptionNome.equals("acima 3,5")){
            return VlParcialAtual > 3.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Acima 4,5 ==========[        
        else if (result.OptionNome.equals("acima 4.5") || result.OptionNome.equals("acima 4,5")){
            return VlParcialAtual > 4.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Acima 5,5 ==========[        
        else if (result.OptionNome.equals("acima 5.5") || result.OptionNome.equals("acima 5,5")){
            return VlParcialAtual > 5.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Acima 6,5 ==========[        
        else if (result.OptionNome.equals("acima 6.5") || result.OptionNome.equals("acima 6,5")){
            return VlParcialAtual > 6.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Acima 7,5 ==========[        
        else if (result.OptionNome.equals("acima 7.5") || result.OptionNome.equals("acima 7,5")){
            return VlParcialAtual > 7.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Abaixo 0,5 ==========[        
        else if(result.OptionNome.equals("abaixo 0.5") || result.OptionNome.equals("abaixo 0,5")){
            return VlParcialAtual < 0.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Abaixo 1,5 ==========[        
        else if (result.OptionNome.equals("abaixo 1.5") || result.OptionNome.equals("abaixo 1,5")){
            return VlParcialAtual < 1.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Abaixo 2,5 ==========[        
        else if (result.OptionNome.equals("abaixo 2.5") || result.OptionNome.equals("abaixo 2,5")){
            return VlParcialAtual < 2.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Abaixo 3,5 ==========[        
        else if (result.OptionNome.equals("abaixo 3.5") || result.OptionNome.equals("abaixo 3,5")){
            return VlParcialAtual < 3.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Abaixo 4,5 ==========[        
        else if (result.OptionNome.equals("abaixo 4.5") || result.OptionNome.equals("abaixo 4,5")){
            return VlParcialAtual < 4.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Abaixo 5,5 ==========[        
        else if (result.OptionNome.equals("abaixo 5.5") || result.OptionNome.equals("abaixo 5,5")){
            return VlParcialAtual < 5.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Abaixo 6,5 ==========[        
        else if (result.OptionNome.equals("abaixo 6.5") || result.OptionNome.equals("abaixo 6,5")){
            return VlParcialAtual < 6.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }        
        //Abaixo 7,5 ==========[        
        else if (result.OptionNome.equals("abaixo 7.5") || result.OptionNome.equals("abaixo 7,5")){
            return VlParcialAtual < 7.5? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Time2Gols ==========[
        else if (result.OptionNome.equals("1")){
            return VlParcialAtual ==1 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Time2Gols ==========[
        else if (result.OptionNome.equals("2")){
            return VlParcialAtual ==2 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Time2Gols ==========[
        else if (result.OptionNome.equals("3")){
            return VlParcialAtual ==3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Time2Gols ==========[
        else if (result.OptionNome.equals("3+")){
            return VlParcialAtual >=3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Time2Gols ==========[
        else if (result.OptionNome.equals("no goal") || result.OptionNome.equals("0")){
             return VlParcialAtual ==0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Default ==========[
        else{
            return StatusAposta.Aberto;
        }        
    }

    //endregion
    
    //region [ProcessaEmQueTempoSeraoMarcadosMaisGols]
    
    private static StatusAposta ProcessaEmQueTempoSeraoMarcadosMaisGols(ResultFootbolAoVivo result)
    {
        result.BetNome = result.BetNome.toLowerCase().trim();
        result.OptionNome = result.OptionNome.toLowerCase().trim();

        // Despite the names, Time1GolsTotal is the first-half total for both teams and
        // Time2GolsTotal is the second-half total. For example, 1+1 against 0+1 makes "1º tempo"
        // Ganhando.
        double Time1GolsTotal = result.Time1Gols1Tempo + result.Time2Gols1Tempo;
        double Time2GolsTotal = result.Time1Gols2Tempo + result.Time2Gols2Tempo;

        if(!result.BetNome.equals("tempo do jogo com mais gols"))
            return StatusAposta.Aberto;

        //Primeiro Tempo ==========[        
        if ((result.OptionNome.equals("1º tempo")) || (result.OptionNome.equals("1st half"))){
            return Time1GolsTotal > Time2GolsTotal ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Segundo Tempo ==========[        
        else if ((result.OptionNome.equals("2º tempo")) || (result.OptionNome.equals("2nd half"))){
            return Time2GolsTotal > Time1GolsTotal ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Empate ==========[        
        else if ((result.OptionNome.equals("empate")) || (result.OptionNome.equals("igual"))){
            // With no goals at all, 0 == 0, so the draw option is Ganhando and both half options
            // are Perdendo.
            return Time1GolsTotal == Time2GolsTotal ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Default ==========[
        else{     
           return StatusAposta.Aberto;
        }
    }

    //endregion

    //region [ProcessaEmQueParteEquipe1MarcaraMaisGols]
    
    private static StatusAposta ProcessaEmQueParteEquipe1MarcaraMaisGols(ResultFootbolAoVivo result)
    {
        result.BetNome = result.BetNome.toLowerCase().trim();
        result.OptionNome = result.OptionNome.toLowerCase().trim();

        double Time1Gols1Tempo = result.Time1Gols1Tempo;
        double Time1Gols2Tempo = result.Time1Gols2Tempo;

        if(!result.BetNome.equals("casa - tempo do jogo com mais gols"))
            return StatusAposta.Aberto;

        //Primeiro Tempo ==========[        
        if ((result.OptionNome.equals("1º tempo")) || (result.OptionNome.equals("1st half"))){
            return Time1Gols1Tempo > Time1Gols2Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Segundo Tempo ==========[        
        else if ((result.OptionNome.equals("2º tempo")) || (result.OptionNome.equals("2nd half"))){
            return Time1Gols2Tempo > Time1Gols1Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Empate ==========[        
        else if ((result.OptionNome.equals("empate")) || (result.OptionNome.equals("iguais"))){
            return Time1Gols2Tempo == Time1Gols1Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Default ==========[
        else{     
           return StatusAposta.Aberto;
        }
    }

    //endregion
    
    //region [ProcessaEmQueParteEquipe2MarcaraMaisGols]

    private static StatusAposta ProcessaEmQueParteEquipe2MarcaraMaisGols(ResultFootbolAoVivo result)
    {
        result.BetNome = result.BetNome.toLowerCase().trim();
        result.OptionNome = result.OptionNome.toLowerCase().trim();

        double Time2Gols1Tempo = result.Time2Gols1Tempo;
        double Time2Gols2Tempo = result.Time2Gols2Tempo;

        if(!result.BetNome.equals("fora - tempo do jogo com mais gols"))
            return StatusAposta.Aberto;

        //Primeiro Tempo ==========[        
        if ((result.OptionNome.equals("1º tempo")) || (result.OptionNome.equals("1st half"))){
            return Time2Gols1Tempo > Time2Gols2Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Segundo Tempo ==========[        
        else if ((result.OptionNome.equals("2º tempo")) || (result.OptionNome.equals("2nd half"))){
            return Time2Gols2Tempo > Time2Gols1Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Empate ==========[        
        else if ((result.OptionNome.equals("empate")) || (result.OptionNome.equals("iguais"))){
            return Time2Gols2Tempo == Time2Gols1Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Default ==========[
        else{     
           return StatusAposta.Aberto;
        }
    }

    //endregion

    //region [ProcessaEquipe1MarcaraNosDoisTempos]

    private static StatusAposta ProcessaEquipe1MarcaraNosDoisTempos(ResultFootbolAoVivo result)
    {
        result.BetNome = result.BetNome.toLowerCase().trim();
        result.OptionNome = result.OptionNome.toLowerCase().trim();

        if(!result.BetNome.equals("casa - marca em ambos os tempos?"))
            return StatusAposta.Aberto;
        
        

        //Option ==========[        
        if (result.OptionNome.equals("sim")){
            // This needs at least one home goal in each half. For example, 2 in the first half and
            // 0 in the second is still Perdendo.
            return  (result.Time1Gols1Tempo > 0 && result.Time1Gols2Tempo > 0) ? StatusAposta.Ganhando :  StatusAposta.Perdendo;
        }
        //Option ==========[        
        else if (result.OptionNome.equals("não")){
            // This option wins as long as either half has no home goal, which includes a 0-0
            // score.
            return  (result.Time1Gols1Tempo ==0 || result.Time1Gols2Tempo ==0) ? StatusAposta.Ganhando :  StatusAposta.Perdendo;
        }        
        //Default ==========[
        else{
            return StatusAposta.Aberto;
        }        
    }

    //endregion

    //region [ProcessaEquipe2MarcaraNosDoisTempos]
    
    private static StatusAposta ProcessaEquipe2MarcaraNosDoisTempos(ResultFootbolAoVivo result)
    {
        result.BetNome = result.BetNome.toLowerCase().trim();
        result.OptionNome = result.OptionNome.toLowerCase().trim();

        
        if(!result.BetNome.equals("fora - marca em ambos os tempos?"))
            return StatusAposta.Aberto;
        
        //Option ==========[        
        if (result.OptionNome.equals("sim")){
            return  (result.Time2Gols1Tempo > 0 && result.Time2Gols2Tempo > 0) ? StatusAposta.Ganhando :  StatusAposta.Perdendo;
        }
        //Option ==========[        
        else if (result.OptionNome.equals("não")){
            return  (result.Time2Gols1Tempo ==0 || result.Time2Gols2Tempo ==0) ? StatusAposta.Ganhando :  StatusAposta.Perdendo;
        }        
        //Default ==========[
        else{
            return StatusAposta.Aberto;
        }        
    }

    //endregion

    //region [ProcessaEquipe1VenceraSemSofrerGols]
    
    private static StatusAposta ProcessaEquipe1VenceraSemSofrerGols(ResultFootbolAoVivo result) {
        result.BetNome = result.BetNome.toLowerCase().trim();
        result.OptionNome = result.OptionNome.toLowerCase().trim();

        //Invalida Bet ==========[
        if(!result.BetNome.equals("casa - vence sem levar gols?"))
            return StatusAposta.Aberto;

        //Vence sem Tomar Gols ==========[
        if (result.OptionNome.equals("sim")){
            return (result.Time1Gols > result.Time2Gols && result.Time2Gols == 0) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Não vence Sem Tomar Gols ==========[
        else if (result.OptionNome.equals("não")){
            // The condition is the same as for "sim" with the outcomes swapped, which keeps the
            // two options complementary.
            return (result.Time1Gols > result.Time2Gols && result.Time2Gols == 0) ? StatusAposta.Perdendo : StatusAposta.Ganhando;
        }
        //Default ==========[
        else{
            return StatusAposta.Aberto;
        }        
    }

    //endregion

    //region [ProcessaEquipe2VenceraSemSofrerGols]
    
    private static StatusAposta ProcessaEquipe2VenceraSemSofrerGols(ResultFootbolAoVivo result)
    {
        result.BetNome = result.BetNome.toLowerCase().trim();
        result.OptionNome = result.OptionNome.toLowerCase().trim();

        //Invalida Bet ==========[
        if(!result.BetNome.equals("fora - vence sem levar gols?"))
            return StatusAposta.Aberto;

        //Vence sem Tomar Gols ==========[
        if (result.OptionNome.equals("sim")){
            return (result.Time2Gols > result.Time1Gols && result.Time1Gols == 0) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        //Não vence Sem Tomar Gols ==========[
        else if (result.OptionNome.equals("não")){
            return (result.Time2Gols > result.Time1Gols && result.Time1Gols == 0) ? StatusAposta.Perdendo : StatusAposta.Ganhando;
        }
        //Default ==========[
        else{
            return StatusAposta.Aberto;
        }        
    }

    //endregion
}
