/*
 * Basketball counterpart of the championship holder: public fields from the feed and a game list
 * created empty in the constructor.
 */
package com.elleza.centraldasapostas.DTO.Basquete;

import java.util.ArrayList;
import java.util.List;

/**
 * A basketball championship with its games, as read from the live feed.
 */
public class BasqueteCampeonato implements Cloneable
{
    /**
     * The Jogos list object is shared with every clone, so games added through a clone appear in
     * the source too.
     */
    public List<BasqueteJogo> Jogos;
    public int CID;
    public int GamesCount;
    public int ID;
    public int LiveCount;
    public String Nome;
    public int SID;

    /**
     * Starts with an empty game list rather than null.
     */
    public BasqueteCampeonato()
    {
        this.Jogos = new ArrayList<>();
    }

    /**
     * Shallow copy: the clone shares the same Jogos list as the source. Returns null instead of
     * throwing if copying fails.
     */
    @Override
    public Object clone()
    {
        Object obj = null;
        try
        {
            // Copies each field value, so the ints and Nome on the copy can be reassigned
            // independently.
            obj = super.clone();
        }
        catch (Exception ex)
        {
            return null;
        }
        return obj;
    }
}
