/*
 * Plain holder of one competitor's names and numeric ids.
 */
package com.elleza.centraldasapostas.DTO.Tenis;

public class TenisTime
{
    public String Nome;
    public String SNome;
    public int ID;
    public int SID;
    public int CID;
    public String SymbolicName;

}
