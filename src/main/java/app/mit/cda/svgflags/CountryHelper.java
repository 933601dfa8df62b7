/*
 * Converts a three-letter country code by scanning every two-letter ISO 3166 code the runtime
 * knows and comparing each one's three-letter form.
 */
package app.mit.cda.svgflags;

import java.util.Locale;
import java.util.MissingResourceException;

public class CountryHelper {

    /**
     * ISO 3166 alpha-3 code to alpha-2 ("BRA" gives "BR"); an unknown code is returned as given.
     */
    public static String Get2CodeCountryFrom3Code(String Code3) {
        for (String code2 : Locale.getISOCountries()) {
            try {
                // Some locales have no three-letter code and throw MissingResourceException; such
                // an entry is skipped and the scan goes on. The match ignores case, so "bra" also
                // gives "BR".
                if (new Locale("", code2).getISO3Country().equalsIgnoreCase(Code3))
                    return code2;
            } catch (MissingResourceException ignored) {
            }
        }
        return Code3;
    }
}
