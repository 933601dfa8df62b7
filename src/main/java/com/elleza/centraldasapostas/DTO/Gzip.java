/*
 * Round-trips a string through gzip in memory: compress encodes with the platform default charset
 * and gzips, and decompress inflates in 32-byte reads and decodes with that same default charset.
 */
package com.elleza.centraldasapostas.DTO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class Gzip {

    public static byte[] compress(String str) throws IOException {
        // The string length is only an initial capacity; the buffer grows as needed.
        ByteArrayOutputStream out = new ByteArrayOutputStream(str.length());
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(str.getBytes());
        // close() finishes the gzip stream and writes its trailer, so it must come before
        // toByteArray or the output is cut short.
        gzip.close();
        byte [] output = out.toByteArray();
        out.close();
        return output;
    }

    public static String decompress(byte[] compressed) throws IOException {

        final int BUFFER_SIZE = 32;
        ByteArrayInputStream is = new ByteArrayInputStream(compressed);
        GZIPInputStream gis = new GZIPInputStream(is, BUFFER_SIZE);
        // Junta todos os bytes antes de decodificar para não partir caracteres multibyte
        ByteArrayOutputStream string = new ByteArrayOutputStream();
        byte[] data = new byte[BUFFER_SIZE];
        int byteData;
        while ((byteData = gis.read(data)) != -1)
        {string.write(data, 0, byteData);}
        gis.close();
        is.close();
        return new String(string.toByteArray());
    }

}
