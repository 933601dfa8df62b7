/*
 * Holds three string fields, IdPartidaBR, DataJogo and CountEvent, with no behavior.
 */
package com.elleza.centraldasapostas.DTO;

public class BD_Events {

    public String IdPartidaBR;
    
    public String DataJogo;
    
    public String CountEvent;

}
