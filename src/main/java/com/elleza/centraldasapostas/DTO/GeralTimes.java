/*
 * Team entry with a name and three integer ids, used by GeralBasicJogos.Times.
 */
package com.elleza.centraldasapostas.DTO;

public class GeralTimes {

    public String Nome;
    public int ID;
    public int CID;
    public int SID;
}
