/*
 * Holds one tennis game's fields; the constructor starts Times and Placar as empty lists, so
 * callers can add to them without a null check.
 */
package com.elleza.centraldasapostas.DTO.Tenis;

import java.util.ArrayList;
import java.util.List;

public class TenisJogo
{
    public List<Integer> Placar;
    public int Completion;
    public int Winner;
    public int SportID;
    public int STID;
    public int ID;
    public boolean AoVivo;
    public int CampeonatoId;
    public String Stime;

    public int GT;
    public int PreciseGt;

    public int RegularTimeCompletion;

  public List<TenisTime> Times;

    public TenisJogo()
    {
        Times = new ArrayList<TenisTime>();
        Placar = new ArrayList<Integer>();
    }
}
