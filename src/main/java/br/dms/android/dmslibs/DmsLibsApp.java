package br.dms.android.dmslibs;

import android.content.Context;
import android.telephony.TelephonyManager;

public class DmsLibsApp {
	/**
	 * Reports an emulator when the network operator name is "Android", ignoring case.
	 */
	public static boolean isEmulator(Context ctx) {
		TelephonyManager mTeleManager  = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
		
		if(mTeleManager.getNetworkOperatorName().equalsIgnoreCase("Android")) {
		  //Emulator
			return true;
		} else {
			//phone!
			return false;
		}
	}
}
