/*
 * One entry of a Bet's Options list, with a float Odd, a lock flag, its own Id and IdBet.
 */
package com.elleza.centraldasapostas.Simulador_Class.Model;

public class Option {

    public boolean Locked;
    public float Odd;
    public int Id, IdBet;
    public String Nome;

}
