/*
 * Groups one country's basketball championships with its counts and name; the championship list
 * starts empty until the parser assigns the parsed one.
 */
package com.elleza.centraldasapostas.DTO.Basquete;

import java.util.ArrayList;
import java.util.List;

public class BasquetePais
{
    public List<BasqueteCampeonato> Campeonatos;
    public int GamesCount;
    public int ID;
    public int LiveCount;
    public String Nome;
    public String NotReal;

    public BasquetePais()
    {
        this.Campeonatos = new ArrayList<>();
    }
}
