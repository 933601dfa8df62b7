/*
 * Bundles the three parsed sport lists into one value that ParseJsonAoVivo passes to JsonAoVivo.
 * The constructor stores the references as given, and any of them may be null when that sport's
 * builder failed.
 */
package com.elleza.centraldasapostas.DTO.EXTENSIONS;

import com.elleza.centraldasapostas.DTO.AoVivoDTO.Futebol.FutebolPais;
import com.elleza.centraldasapostas.DTO.Basquete.BasquetePais;
import com.elleza.centraldasapostas.DTO.Tenis.TenisCampeonato;

import java.util.List;

public class JsonData
{
    public List<FutebolPais> FutebolPaises;
    public List<BasquetePais> BasquetePaises;
    public List<TenisCampeonato> TenisCampeonatos;

    public JsonData(List<FutebolPais> f, List<BasquetePais> b, List<TenisCampeonato> t)
    {
        this.FutebolPaises = f;
        this.BasquetePaises = b;
        this.TenisCampeonatos = t;
    }
}
