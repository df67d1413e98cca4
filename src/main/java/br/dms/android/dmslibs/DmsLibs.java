/*
 * Static Android utilities used across apps: case-insensitive search in a string list, a simple
 * alert dialog, starting a phone call or a Play Store page, reading a raw resource as text,
 * drawing a random integer, broadcasting a widget update and reading the first Google account
 * name.
 */
package br.dms.android.dmslibs;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.telephony.PhoneNumberUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

public class DmsLibs {
	/**
	 * Returns the index of the first entry equal to procura ignoring case, e.g. "b" in ["A","B"]
	 * gives 1; an empty list, an empty search text or no match gives -1.
	 */
	public static int procuraNumeroLista(ArrayList<String> lista, String procura) {
		int returnInt;
		DmsLibsLogs.msgPrint("vou procurar", procura);
		if (lista.size() <= 0) {
			returnInt=-1;
			DmsLibsLogs.msgPrint("lista zerada na procura","");
		}
		else if (procura.equals("")) {
			returnInt=-1;
		}
		else {
			int index = 0;
			returnInt=-1;//ninguem foi achado!
			while(index < lista.size()) {
				if (lista.get(index).toUpperCase().equals(procura.toUpperCase())){
					returnInt=index;
					System.out.println("numero lista:"+lista.get(index));
					break;
				} else {
					System.out.println("There is no existing number in list.");
				}
				index++;
			}
		}
		return returnInt;
	}

	
	public static void mostraAlerta(Context cx, String titulo,
			String conteudo, String msgBotao) {
		AlertDialog.Builder dialogo = new AlertDialog.Builder(cx);
		dialogo.setTitle(titulo);
		dialogo.setMessage(conteudo);
		// A null listener means the button only closes the dialog.
		dialogo.setNeutralButton(msgBotao, null);
		dialogo.show();
	}

	// coloca pro sistema discar
	public static void discaNumero(final Context cx, String numero,
			boolean newTask, boolean mascara) {
		// When mascara is set the number is first passed through PhoneNumberUtils.formatNumber.
		if (mascara){numero=PhoneNumberUtils.formatNumber(numero);}

		// ACTION_CALL places the call at once rather than opening the dialer.
		Intent callIntent = new Intent(Intent.ACTION_CALL);
		callIntent.setData(Uri.parse("tel:" + numero));

		if (newTask) {
			// Needed when cx is not an Activity, since starting an activity from another context
			// requires a new task.
			callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		cx.startActivity(callIntent);
	}

	// mostra entrada na Play Store
	public static void mostraPlay(final Context cx, String app) {
		Intent intender = new Intent(Intent.ACTION_VIEW, // Para Play funcionar
				Uri.parse("market://details?id=" + app));
		intender.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
				| Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		cx.startActivity(intender);
	}

	// ok le resources (arquivos txt em res) e coloca num string
	public static String readTextFromResource(Context context, int resourceID) {
		InputStream raw = context.getResources().openRawResource(resourceID);
		ByteArrayOutputStream stream = new ByteArrayOutputStream();

		int i;
		try {
			// Copies the resource byte by byte until read returns -1; on IOException the bytes
			// read so far are still returned, decoded with the default charset.
			i = raw.read();
			while (i != -1) {
				stream.write(i);
				i = raw.read();
			}
			raw.close();
		} catch (IOException e) {e.printStackTrace();}
		return stream.toString();

	}

	public static int sorteia(int min, int max){
		// sorteia um numero entre o minimo e o maximo (inclusive). Pra sorteio, minimo=0 e máximo= size()-1 
		Random r = new Random();
		// Inclusive range: min 0 and max 15 give nextInt(16), so 0 to 15.
		return r.nextInt(max - min + 1) + min;
	}
	
	public static void updateMyWidgets(final Context context, Parcelable dataToSend, Class<?> classJava,String extraid,String extraData) {
		 AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		 ComponentName thisWidget = new ComponentName(context,classJava);

		 // Collects the ids of every widget of the given provider class and broadcasts an update
		 // carrying them under extraid and the payload under extraData.
		 int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

		 Intent updateIntent = new Intent();
		 updateIntent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
		 updateIntent.putExtra(extraid, appWidgetIds);
		 updateIntent.putExtra(extraData,dataToSend);
		 context.sendBroadcast(updateIntent);
	}
	
	
	public static String pegaEmailConta(Context cx){
        AccountManager manager = AccountManager.get(cx); 
        Account[] accounts = manager.getAccountsByType("com.google"); 
        String eMail="";
        
        // Uses the first Google account found; with none the empty string is returned.
        if (accounts.length!=0){
            Account account = accounts[0]; 
            Log.i(account.name,account.toString());
            eMail=account.name;
        } 
        
      return eMail;
	}
}
