/*
 * Holds one tip record: the match date, both teams' names and ids, counters such as Wins, Loses
 * and CountDicas, and a Dicas list that starts empty.
 */
package com.elleza.centraldasapostas.DTO;

import java.util.ArrayList;
import java.util.List;

public class ObjDicasFree {
    public String DataJogo;
    public String NomeTime1;
    public String NomeTime2;
    public String Text;
    public int IdTime1;
    public int IdTime2;
    public int CampeonatoId;
    public int Status;
    public int InsightId;
    public int PercentAcert;
    public int Wins;
    public int Loses;
    public int CountDicas;
    public int STID;
    public int SID;
    public int Jogo_Id;
    public String Recomend;
    public List<String> Dicas = new ArrayList<String>();

}
