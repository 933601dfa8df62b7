/*
 * Generic key/value pair whose constructor can URL-encode the value once, at creation.
 */
package com.elleza.centraldasapostas.Helper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * A request parameter for HttpsHelper, which joins key=value as given.
 */
public class Tuple<K, V> {
    public K key;
    public V value;

    /**
     * With encode true the value is stored URL-encoded (UTF-8), ready for the query or form body.
     */
    @SuppressWarnings("unchecked")
    public Tuple(K key, V value, boolean encode) {
        this.key = key;
        if (encode && value != null) {
            try {
                // The cast is unchecked: after encoding, value holds a String whatever V is, e.g.
                // "a b" becomes "a+b".
                this.value = (V) URLEncoder.encode(String.valueOf(value), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Every Java platform must support UTF-8, so this branch does not run in practice.
                throw new IllegalStateException(e);
            }
        } else {
            // A null value, or encode false, keeps the value exactly as passed.
            this.value = value;
        }
    }
}
