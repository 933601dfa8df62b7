/*
 * Match summary with integer ids and completion values, plus lists of events, score numbers and
 * teams; the lists start empty, so adding needs no null check.
 */
package com.elleza.centraldasapostas.DTO;

import com.elleza.centraldasapostas.DTO.AoVivoDTO.Futebol.Events;

import java.util.ArrayList;
import java.util.List;

public class GeralBasicJogos {

    public int ID;
    public int LTID;
    public int STID;
    public int SportID;
    public int RegularTimeCompletion;
    public String GTD;
    public String Stime;
    public int Completion;
    public List<Events> Eventos = new ArrayList<Events>();
    public List<Integer> Placar = new ArrayList<Integer>();
    public List<GeralTimes> Times = new ArrayList<GeralTimes>();
    public String UrlCampo;
    public boolean AoVivo;
}
