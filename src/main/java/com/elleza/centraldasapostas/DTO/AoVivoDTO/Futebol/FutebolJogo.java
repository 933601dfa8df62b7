/*
 * Mutable holder for one live football match: score numbers, teams, events and scalar match
 * fields, all set by ParseJsonAoVivo from one match JSON object. Numeric fields hold -1 when the
 * JSON lacked them or held a non-number.
 */
package com.elleza.centraldasapostas.DTO.AoVivoDTO.Futebol;

import com.elleza.centraldasapostas.DTO.GeralTimes;

import java.util.ArrayList;
import java.util.List;

public class FutebolJogo
{
    public List<Events> Eventos;
    public List<Integer> Placar;
    public List<GeralTimes> Times;
    public boolean AoVivo;
    public Integer CampeonatoId;
    public int Completion;
    public String Estadio;
    public int ESTID;
    public int Winner;
    public int RegularTimeCompletion;
    public int GT;
    public String GTD;
    public String Stime;
    public int PreciseGt;
    public String UrlCampo;
    public int STID;
    public int LTID;
    public int ID;
    public int SportID;

    /**
     * Starts all three lists empty so they are never null. The parser appends events straight into
     * Eventos but replaces Placar and Times with lists it builds itself.
     */
    public FutebolJogo()
    {
        this.Eventos = new ArrayList<>();
        this.Placar = new ArrayList<>();
        this.Times = new ArrayList<>();
    }
}
