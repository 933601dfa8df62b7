/*
 * Groups one country's football championships with its counts and name; the constructor starts the
 * championship list empty until the parser replaces it.
 */
package com.elleza.centraldasapostas.DTO.AoVivoDTO.Futebol;

import java.util.ArrayList;
import java.util.List;

public class FutebolPais
{
    public List<FutebolCampeonato> Campeonatos;
    public int GamesCount;
    public int ID;
    public int LiveCount;
    public String Nome;
    public String NotReal;

    public FutebolPais()
    {
        this.Campeonatos = new ArrayList<>();
    }
}
