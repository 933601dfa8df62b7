/*
 * Its static ip() method returns a null InetAddress reference.
 */
package com.elleza.centraldasapostas.DTO;

import java.net.InetAddress;

public class GetUserData {

    public static InetAddress ip()
    {
        InetAddress ip = null;
        return ip;
    }
}
