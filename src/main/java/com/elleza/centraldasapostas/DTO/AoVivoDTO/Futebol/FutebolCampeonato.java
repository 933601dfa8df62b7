/*
 * Plain data holder: public fields filled from the live football feed, plus a game list that
 * starts non-null.
 */
package com.elleza.centraldasapostas.DTO.AoVivoDTO.Futebol;

import java.util.ArrayList;
import java.util.List;

/**
 * A football championship with its games, as read from the live feed.
 */
public class FutebolCampeonato implements Cloneable
{
    /**
     * Because clone is shallow, adding or removing games on a clone also changes the source's
     * list.
     */
    public List<FutebolJogo> Jogos;
    public int CID;
    public int GamesCount;
    public int ID;
    public int LiveCount;
    public String Nome;
    public int SID;
    public String SName;

    /**
     * Starts with an empty game list rather than null.
     */
    public FutebolCampeonato()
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
            // Object.clone copies each field, so the ints and Strings on the copy can be
            // reassigned without affecting the source.
            obj = super.clone();
        }
        catch (Exception ex)
        {
            return null;
        }
        return obj;
    }
}
