/*
 * Plays the raw notification sound by creating a new MediaPlayer on every call and starting it at
 * once.
 */
package com.elleza.centraldasapostas.DTO;

import android.content.Context;
import android.media.MediaPlayer;

import com.elleza.centraldasapostas.R;

public class NotificationSound {
	
	public static void PlayNotificationSound(Context mContext){
		MediaPlayer mp = MediaPlayer.create(mContext, R.raw.notification); 
		mp.start();	
	}
	

}
