/*
 * Holds both team names, option and bet names, and goal counts per team for the whole match and
 * for each half, stored as doubles.
 */
package com.elleza.centraldasapostas.DTO;

public class ResultFootbolAoVivo {//resposta do http: result footbol ao vivo
    public String IdJogo;
    public String NomeTime1;
    public String NomeTime2;
    public double Time1Gols;
    public double Time2Gols;
    public String OptionNome;
    public String BetNome;
    public double Time1Gols1Tempo;
    public double Time2Gols1Tempo;
    public double Time1Gols2Tempo;
    public double Time2Gols2Tempo;
}
