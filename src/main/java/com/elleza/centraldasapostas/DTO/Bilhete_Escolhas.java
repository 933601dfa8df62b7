/*
 * One selection inside a ticket: game, odd and bet names, status, scores and progress fields,
 * mostly as strings, plus live-game flags and team and match ids.
 */
package com.elleza.centraldasapostas.DTO;

//Objeto interno de Bilhete_Data não usado isoladamente
//Somento como jogo interno do objeto Bilhete_Data
public class Bilhete_Escolhas {
	public String Id_Bilhete;
	public int Id;
	public String Id_365;
    /**
     * GetEscolhasDataMin parses this with the pattern dd/MM/yyyy HH:mm:ss, and skips values that
     * do not parse.
     */
    public String Data;
    public String Inverter;
	public String Tipo;
    public String Nome_Esporte;
    public String Nome_Jogo;
    public String Nome_Odd;
    public String Nome_Bet;
    public String Status;
    public String Valor_Odd;
    public String Id_Campeonato;
    public String NomeCampeonato;
    public String ProgresCompletion;
    public String RegularProgressTotal;
    public String ActiveProgress;
    public String PlacarTime1;
    public String PlacarTime2;
    public String IdPais;
    public int Tipo_AoVivo;
    public boolean AoVivo_Actived;
    public String IdPartidaBR;
    public String IdTime1BR;
    public String IdTime2BR;
}
