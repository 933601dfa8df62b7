/*
 * String record of a ticket id, its old and new status, and Data_Adicionado.
 */
package com.elleza.centraldasapostas.DTO;

public class Relatorio_Timeline {
    public String Id_Bilhete;
    public String Old_Status;
    public String New_Status;
    public String Data_Adicionado;
}
