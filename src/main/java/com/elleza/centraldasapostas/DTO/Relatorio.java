/*
 * Report row for a ticket, with amounts, dates and status as strings and an Escolhas array filled
 * by Inicializar_Escolhas.
 */
package com.elleza.centraldasapostas.DTO;

public class Relatorio {
    public String Id_Bilhete;
    public String Data_Aposta;
    public String Data_Adicionado;
    public String Ultima_Verificacao;
    public String Valor_Aposta;
    public String Possivel_Retorno;
    public String Status;
    public String Quantidade_De_Escolhas;
    public Bilhete_Escolhas[] Escolhas;

    /**
     * Creates Quantidade fresh Bilhete_Escolhas so that no element is null; 0 gives an empty
     * array.
     */
    public void Inicializar_Escolhas(int Quantidade)
    {
        Escolhas = new Bilhete_Escolhas[Quantidade];
        for(int x = 0; x < Escolhas.length; x++)
        {
            Escolhas[x] = new Bilhete_Escolhas();
        }
    }
}
