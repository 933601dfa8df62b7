/*
 * Holds one basketball match parsed from live JSON: scores, teams and scalar fields, with no event
 * list, plus a clone method for copying.
 */
package com.elleza.centraldasapostas.DTO.Basquete;

import com.elleza.centraldasapostas.DTO.GeralTimes;

import java.util.ArrayList;
import java.util.List;

public class BasqueteJogo implements Cloneable
{
    public List<Integer> Placar;
    public List<GeralTimes> Times;
    public boolean AoVivo;
    public int CampeonatoId;
    public int Completion;
    public int Winner;
    public int RegularTimeCompletion;
    public int GT;
    public String UrlCampo;
    public String Stime;
    public int PreciseGt;
    public int STID;
    public int LTID;
    public int ID;
    public int SportID;

    public BasqueteJogo()
    {
        this.Placar = new ArrayList<>();
        this.Times = new ArrayList<>();
    }

    /**
     * Uses Object.clone, which copies field by field, so the copy shares the same Placar and Times
     * list objects with the original and changes to those lists show in both. If super.clone
     * throws, null is returned instead of an exception.
     */
    @Override
    public Object clone()
    {
        Object obj = null;
        try
        {
            obj = super.clone();
        }
        catch (Exception ex)
        {
            return null;
        }
        return obj;
    }
}
