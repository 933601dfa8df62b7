package com.elleza.centraldasapostas.DTO.HashMap;

import com.elleza.centraldasapostas.DTO.ResultFootbolAoVivo;

import java.text.Normalizer;
import java.util.regex.Pattern;

public final class AoVivoHashMap {
    /**
     * Aberto also stands for "not this market" or "option not recognised", not only a pending bet.
     */
    public enum StatusAposta {
        Aberto,
        Perdendo,
        Ganhando,
        Devolvido,
        NaoSuportado
    }

//region PARTIDA (AO VIVO)
    private static String FilterString(String text, char[] chars){
        //REMOVER CARACTERES INDESEJADOS
        char[] arrayAux = text.toCharArray();
        StringBuilder builder = new StringBuilder();

        for (char c: arrayAux) {
            for(int i = 0; i < chars.length; i++){
                if(c == chars[i]){
                    builder.append(c);
                    break;
                }
            }
        }

        return builder.toString();
    }

    /**
     * NFD splits each accented letter into a base letter plus combining marks, and those marks are
     * then removed, so "não" becomes "nao". The pattern is compiled on every call.
     */
    private static String RemoveAccents(String str) {
        String nfdNormalizedString = Normalizer.normalize(str, Normalizer.Form.NFD);

        Pattern pattern = Pattern.compile("[\\p{InCombiningDiacriticalMarks}]");

        return pattern.matcher(nfdNormalizedString).replaceAll("");
    }

    private static StatusAposta ProcessaPartidaAoVivo(ResultFootbolAoVivo ResultF) {
        // Each Processa* method lower-cases and trims BetNome and OptionNome on the passed object
        // in place, so the caller's data changes even when the bet name does not match. Both
        // fields must be non-null, or toLowerCase throws NullPointerException.
        ResultF.BetNome = ResultF.BetNome.toLowerCase().trim();
        ResultF.OptionNome = ResultF.OptionNome.toLowerCase().trim();
        
        // When the bet name does not match, the result is Aberto, the same as an unknown option. A
        // caller cannot tell "wrong market" apart from "option not recognised" by the result
        // alone.
        if(!ResultF.BetNome.equals("partida (ao vivo)")) return StatusAposta.Aberto;

        if(ResultF.OptionNome.equals("1")) {
            // A settled-looking outcome is still reported as Ganhando or Perdendo, never
            // Devolvido. Those values describe the live score at the moment of the call.
            return ResultF.Time1Gols > ResultF.Time2Gols ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("x")) {
            return ResultF.Time1Gols == ResultF.Time2Gols ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("2")) {
            return ResultF.Time2Gols > ResultF.Time1Gols ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        return StatusAposta.Aberto;
    }
//endregion

//region CHANCE DUPLA (AO VIVO)
    private static StatusAposta ProcessaChanceDuplaAoVivo(ResultFootbolAoVivo ResultF){
        ResultF.BetNome = ResultF.BetNome.toLowerCase().trim();
        ResultF.OptionNome = ResultF.OptionNome.toLowerCase().trim();

        if(!ResultF.BetNome.equals("chance dupla (ao vivo)")) return StatusAposta.Aberto;

        if(ResultF.OptionNome.equals("12")||ResultF.OptionNome.equals("21")) {
            // "12" wins on any result that is not a draw. A 1-1 score gives Perdendo.
            return ResultF.Time1Gols > ResultF.Time2Gols || ResultF.Time2Gols > ResultF.Time1Gols ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("1x") || ResultF.OptionNome.equals("x1")) {
            return ResultF.Time1Gols > ResultF.Time2Gols || ResultF.Time1Gols == ResultF.Time2Gols ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("x2") || ResultF.OptionNome.equals("2x")){
            return ResultF.Time2Gols > ResultF.Time1Gols || ResultF.Time1Gols == ResultF.Time2Gols ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        return StatusAposta.Aberto;
    }
//endregion

//region INTERVALO (AO VIVO)
    private static StatusAposta ProcessaintervaloAoVivo(ResultFootbolAoVivo ResultF) {
        ResultF.BetNome = ResultF.BetNome.toLowerCase().trim();
        ResultF.OptionNome = ResultF.OptionNome.toLowerCase().trim();

        if(!ResultF.BetNome.equals("intervalo (ao vivo)")) return StatusAposta.Aberto;

        if(ResultF.OptionNome.equals("1")) {
            // Only the first-half goal fields Time1Gols1Tempo and Time2Gols1Tempo are compared
            // here, not the full-match totals.
            return ResultF.Time1Gols1Tempo > ResultF.Time2Gols1Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("x")) {
            return ResultF.Time1Gols1Tempo == ResultF.Time2Gols1Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("2")) {
            return ResultF.Time2Gols1Tempo > ResultF.Time1Gols1Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        return StatusAposta.Aberto;
    }
//endregion

//region 2\u00ba TEMPO (AO VIVO)
    private static StatusAposta ProcessaSegundoTempoAoVivo(ResultFootbolAoVivo ResultF) {
        ResultF.BetNome = ResultF.BetNome.toLowerCase().trim();
        ResultF.OptionNome = ResultF.OptionNome.toLowerCase().trim();

        if(!ResultF.BetNome.equals("2\u00ba tempo (ao vivo)")) return StatusAposta.Aberto;

        if(ResultF.OptionNome.equals("1")) {
            return ResultF.Time1Gols2Tempo > ResultF.Time2Gols2Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("x")) {
            return ResultF.Time1Gols2Tempo == ResultF.Time2Gols2Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("2")) {
            return ResultF.Time2Gols2Tempo > ResultF.Time1Gols2Tempo ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        return StatusAposta.Aberto;
    }
//endregion

//region AMBAS AS EQUIPES MARCAM (AO VIVO)
    private static StatusAposta ProcessaAmbasAsEquipesMarcamAoVivo(ResultFootbolAoVivo ResultF) {
        ResultF.BetNome = ResultF.BetNome.toLowerCase().trim();
        ResultF.OptionNome = ResultF.OptionNome.toLowerCase().trim();

        if (!ResultF.BetNome.equals("ambas as equipes marcam (ao vivo)")) return StatusAposta.Aberto;
        
        if(ResultF.OptionNome.equals("sim") || ResultF.OptionNome.equals("yes")) {
            return ResultF.Time1Gols > 0 && ResultF.Time2Gols > 0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("n\u00e3o") || ResultF.OptionNome.equals("nao") || ResultF.OptionNome.equals("no") || ResultF.OptionNome.equals("not")){
            // This is the inverse of "sim". The bet loses only when both sides have scored, so 0-0
            // or 2-0 gives Ganhando.
            return ResultF.Time1Gols != 0 && ResultF.Time2Gols != 0 ? StatusAposta.Perdendo : StatusAposta.Ganhando;
        }

        return StatusAposta.Aberto;
    }
//endregion

//region AMBAS AS EQUIPES MARCAM/1\u00ba TEMPO (AO VIVO)
    private static StatusAposta ProcessaAmbasAsEquipesMarcamPrimeiroTempoAoVivo(ResultFootbolAoVivo ResultF){
        ResultF.BetNome = ResultF.BetNome.toLowerCase().trim();
        ResultF.OptionNome = ResultF.OptionNome.toLowerCase().trim();

        // The expected name reads "ambas os times marcam", not the "ambas as equipes marcam" in
        // the region header. Only the text written here matches.
        if (!ResultF.BetNome.equals("ambas os times marcam/1\u00ba tempo (ao vivo)")) return StatusAposta.Aberto;

        if(ResultF.OptionNome.equals("sim") || ResultF.OptionNome.equals("yes")) {
            return ResultF.Time1Gols1Tempo > 0 && ResultF.Time2Gols1Tempo > 0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("n\u00e3o") || ResultF.OptionNome.equals("nao") || ResultF.OptionNome.equals("no") || ResultF.OptionNome.equals("not")){
            return ResultF.Time1Gols1Tempo != 0 && ResultF.Time2Gols1Tempo != 0 ? StatusAposta.Perdendo : StatusAposta.Ganhando;
        }

        return StatusAposta.Aberto;
    }
//endregion

//region RESULTADO DO JOGO:PAR/ \u00cdMPAR (AO VIVO)
    private static StatusAposta ProcessaResultadoDoJogoParImparAoVivo(ResultFootbolAoVivo ResultF){
        ResultF.BetNome = ResultF.BetNome.toLowerCase().trim();
        ResultF.OptionNome = ResultF.OptionNome.toLowerCase().trim();
        
        // The total is worked out before the name check, but it is only used once the bet name
        // matches.
        double total = ResultF.Time1Gols + ResultF.Time2Gols;

        if(!ResultF.BetNome.equals("resultado do jogo: par/\u00edmpar (ao vivo)")) return StatusAposta.Aberto;

        if(ResultF.OptionNome.equals("\u00edmpar") || ResultF.OptionNome.equals("impar")) {
            // For an integer total, total % 2 is 0 or 1. Three goals gives 3 % 2 == 1, which is
            // odd. A fractional total matches neither branch of the ternary and so counts as
            // Perdendo for both ímpar and par.
            return total % 2 == 1 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("par")){
            return total % 2 == 0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        return StatusAposta.Aberto;
    }
//endregion

//region RESULTADO (AO VIVO)
    private static StatusAposta ProcessaResultadoAoVivo(ResultFootbolAoVivo ResultF){
        ResultF.BetNome = ResultF.BetNome.toLowerCase().trim();
        ResultF.OptionNome = ResultF.OptionNome.toLowerCase().trim();

        // Filtering runs before the bet-name check and rewrites OptionNome on the shared object
        // even when the name does not match, so a caller that tries several Processa* methods on
        // one object sees the filtered option afterwards.
        ResultF.OptionNome = FilterString(ResultF.OptionNome, new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '-', ':' });

        if(!ResultF.BetNome.equals("resultado (ao vivo)")) return StatusAposta.Aberto;
        
        // The pattern splits on either '-' or ':', so "2-1" and "2:1" both give {"2","1"}. Java
        // drops trailing empty strings, so "2-" gives one part and returns Aberto.
        String[] gols = ResultF.OptionNome.split("-|\\:");

        if(gols.length != 2) return StatusAposta.Aberto;

        // Only digits, '-' and ':' survive FilterString, so "2 x 1" becomes "21" and gives one
        // part, which returns Aberto. A bare "-3" splits into "" and "3", and parsing "" throws
        // NumberFormatException.
        double time1Gols = Double.parseDouble(gols[0]);
        double time2Gols = Double.parseDouble(gols[1]);

        return (ResultF.Time1Gols == time1Gols && ResultF.Time2Gols == time2Gols) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
    }
//endregion

//region MEIO TEMPO-RESULTADO (AO VIVO)
    private static StatusAposta ProcessaMeioTempoResultadoAoVivo(ResultFootbolAoVivo ResultF){
        ResultF.BetNome = ResultF.BetNome.toLowerCase().trim();
        ResultF.OptionNome = ResultF.OptionNome.toLowerCase().trim();

        // This rewrites OptionNome before the name check, just like ProcessaResultadoAoVivo, so a
        // later check on the same object sees only digits, '-' and ':'.
        ResultF.OptionNome = FilterString(ResultF.OptionNome, new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '-', ':' });

        if(!ResultF.BetNome.equals("meio tempo-resultado (ao vivo)")) return StatusAposta.Aberto;
        
        String[] gols = ResultF.OptionNome.split("-|\\:");

        if(gols.length != 2) return StatusAposta.Aberto;

        // The same parse rules apply here as in ProcessaResultadoAoVivo: "1:0" parses to 1 and 0,
        // and an empty side such as "1-" or "-1" throws NumberFormatException.
        double time1Gols = Double.parseDouble(gols[0]);
        double time2Gols = Double.parseDouble(gols[1]);

        // The score is compared against the first-half fields, not the full-match goals.
        return (ResultF.Time1Gols1Tempo == time1Gols && ResultF.Time2Gols1Tempo == time2Gols) ? StatusAposta.Ganhando : StatusAposta.Perdendo;
    }
//endregion

//region QUANTOS GOLS (AO VIVO)
    private static StatusAposta ProcessaQuantosGolsAoVivo(ResultFootbolAoVivo ResultF){
        ResultF.BetNome = ResultF.BetNome.toLowerCase().trim();
        ResultF.OptionNome = ResultF.OptionNome.toLowerCase().trim();

        double total = ResultF.Time1Gols + ResultF.Time2Gols;

        if(!ResultF.BetNome.equals("quantos gols (ao vivo)")) return StatusAposta.Aberto;
        
        // Options are compared after lower-casing and trimming, so "Nenhum Gol " matches. Any text
        // not listed falls through to Aberto.
        if(ResultF.OptionNome.equals("nenhum gol") || ResultF.OptionNome.equals("nenhum")) {
            return total == 0 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("1 ou mais") || ResultF.OptionNome.equals("1+")){
            return total >= 1 ? StatusAposta.Ganhando : StatusAposta.Perdendo ;
        }
        else if(ResultF.OptionNome.equals("2 ou mais") || ResultF.OptionNome.equals("2+")){
            return total >= 2 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("3 ou mais") || ResultF.OptionNome.equals("3+")){
            return total >= 3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("4 ou mais") || ResultF.OptionNome.equals("4+")){
            return total >= 4 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("5 ou mais") || ResultF.OptionNome.equals("5+")){
            return total >= 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("6 ou mais") || ResultF.OptionNome.equals("6+")){
            return total >= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("7 ou mais") || ResultF.OptionNome.equals("7+")){
            return total >= 7 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("8 ou mais") || ResultF.OptionNome.equals("8+")){
            return total >= 8 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("9 ou mais") || ResultF.OptionNome.equals("9+")){
            return total >= 9 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("10 ou mais") || ResultF.OptionNome.equals("10+")){
            return total >= 10 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("0-1")){
            // Ranges include both ends. "0-1" wins on 0 or 1 total goals, so a 1-0 score wins and
            // 1-1 loses. No goal is below 0, so the lower bound of 0 always holds.
            return total >= 0 && total <= 1 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("0-2")){
            return total >= 0 && total <= 2 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("0-3")){
            return total >= 0 && total <= 3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("0-4")){
            return total >= 0 && total <= 4 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("0-5")){
            return total >= 0 && total <= 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("0-6")){
            return total >= 0 && total <= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("1-2")){
            return total >= 1 && total <= 2 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("1-3")){
            return total >= 1 && total <= 3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("1-4")){
            return total >= 1 && total <= 4 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("1-5")){
            return total >= 1 && total <= 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("1-6")){
            return total >= 1 && total <= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("2-3")){
            return total >= 2 && total <= 3 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("2-4")){
            return total >= 2 && total <= 4 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("2-5")){
            return total >= 2 && total <= 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("2-6")){
            return total >= 2 && total <= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("3-4")){
            return total >= 3 && total <= 4 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("3-5")){
            return total >= 3 && total <= 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("3-6")){
            return total >= 3 && total <= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("4-5")){
            return total >= 4 && total <= 5 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("4-6")){
            return total >= 4 && total <= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }
        else if(ResultF.OptionNome.equals("5-6")){
            return total >= 5 && total <= 6 ? StatusAposta.Ganhando : StatusAposta.Perdendo;
        }

        return StatusAposta.Aberto;
    }
//endregion
}
