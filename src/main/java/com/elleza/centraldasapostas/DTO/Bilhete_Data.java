/*
 * Ticket detail data: code, seller and client names, quote, amounts and status, mostly as strings,
 * plus an Escolhas array that Inicializar_Escolhas fills.
 */
package com.elleza.centraldasapostas.DTO;

//Objeto usado para serializar o json dos dados do bilhete
public class Bilhete_Data {

	public String Codigo_Do_Bilhete;
	public String Comissao;
	public String Cotacao;
	public String Nome_Do_Vendedor;
    public String Nome_Do_Cliente;
    public float Possivel_Retorno;
    public String Quantidade_De_Escolhas;
    public String Data_Da_Aposta;
    public String Valor_Da_Aposta;
    public String Status;
    public Bilhete_Escolhas[] Escolhas;
    
    /**
     * Replaces Escolhas with Quantidade new empty Bilhete_Escolhas, so no element is null; 0 gives
     * an empty array.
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
