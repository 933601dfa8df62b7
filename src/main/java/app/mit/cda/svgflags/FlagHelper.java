/*
 * Returns the drawable resource id named after a country code in lower case, first converting any
 * code that is not two characters long through CountryHelper.
 */
package app.mit.cda.svgflags;

import android.content.Context;

import java.util.Locale;

public class FlagHelper {

    public static int GetResourceIdByCountryCode(Context Context, String CountryCode) {
        if(CountryCode.length()!=2) {
            CountryCode = CountryHelper.Get2CodeCountryFrom3Code(CountryCode);
        }
        return Context.getResources().getIdentifier(CountryCode.toLowerCase(Locale.ROOT), "drawable", Context.getPackageName());
    }
}
