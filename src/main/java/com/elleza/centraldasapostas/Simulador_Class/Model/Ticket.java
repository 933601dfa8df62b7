/*
 * Public-field record of int ids, float stake and odd values, and descriptive strings.
 */
package com.elleza.centraldasapostas.Simulador_Class.Model;

public class Ticket {

    public int IdPartida, IdCampeonato, IdBet, IdOdd;

    public float ValorApostado, ValorOdd;

    public String NomeJogo, NomeBet, NomeOdd, NomeEsporte, Data;

}
