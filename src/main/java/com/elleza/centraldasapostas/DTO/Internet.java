/*
 * Reports connectivity: true only when an active network exists and is connected or connecting,
 * and false when none is active.
 */
package com.elleza.centraldasapostas.DTO;

import android.content.Context;
import android.net.ConnectivityManager;

public class Internet {

	public boolean isOnline(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		return ((cm.getActiveNetworkInfo() != null) && cm.getActiveNetworkInfo().isConnectedOrConnecting());
    }

}
