/*
 * Response envelope that pairs a JsonData payload with an int status and a message, all set by the
 * constructor.
 */
package com.elleza.centraldasapostas.DTO;

import com.elleza.centraldasapostas.DTO.EXTENSIONS.JsonData;

public class JsonAoVivo {

    public JsonAoVivo(JsonData data, int status, String message) {
        this.Data = data;
        this.Status = status;
        this.Message = message;
    }

    public JsonData Data;
    public int Status;
    public String Message;
}
