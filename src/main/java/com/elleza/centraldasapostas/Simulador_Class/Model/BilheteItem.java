/*
 * Public-field record whose values are all Strings, except JaFoiPago, a boxed Boolean that may be
 * null.
 */
package com.elleza.centraldasapostas.Simulador_Class.Model;

public class BilheteItem {

    public String Id, NomeVendedor, NomeCliente, Status, PossivelRetorno, Comissao, ValorApostado, Data;
    public Boolean JaFoiPago;

}
