/*
 * Plain holder for one football match event, filled by ParseJsonAoVivo.
 */
package com.elleza.centraldasapostas.DTO.AoVivoDTO.Futebol;

public class Events
{
    public int Tipo;
    public int Time;
    public String GTD;
    public String Jogador;
}
