/*
 * Public-field record of int ids and a count, three float odds with matching lock flags, and
 * several string fields.
 */
package com.elleza.centraldasapostas.Simulador_Class.Model;

public class Jogo {

    public int Id, IdTimeCasa, IdTimeFora, IdCampeonato, IdBetVencedor, IdOddCasa, IdOddEmpate, IdOddFora, QuantidadeApostas;

    public float OddCasa, OddEmpate, OddFora;

    public boolean CasaLocked, EmpateLocked, ForaLocked;

    public String Nome, Tempo, Placar, Data, NomeCampeonato, NomePais;

}
