/*
 * Thin wrappers for user-facing messages: cancelling a notification by id, showing an alert dialog
 * with one button, and showing a toast. complain logs the error and then shows it through alert.
 */
package br.dms.android.dmslibs;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class DmsLibsMsg {

    ///cancela notificação
    public static void cancelNotification(Context ctx, int notifyId) {
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancel(notifyId);
    }


    //Fun\u00e7\u00e3o para mostrar Alerta Simples
    public static void mostraAlerta(Context context, String titulo, String msg, String botao) {
        AlertDialog.Builder dialogo = new AlertDialog.Builder(context);
        dialogo.setTitle(titulo);
        dialogo.setMessage(msg);
        // A null listener makes the button simply dismiss the dialog.
        dialogo.setNeutralButton(botao, null);
        dialogo.show();
    }


    //Fun\u00e7\u00e3o para mostrar msg Breve
    public static void msgBreve(Context context, String msg, int duration) {
        // duration is passed straight to Toast.makeText, so it takes Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        Toast toast = Toast.makeText(context, msg, duration);
        toast.show();
    }

    // mostra uma mensagem de erro
    public static void complain(Context cx,String message) {
        // The context's toString serves as the log tag.
        Log.e(cx.toString(), "**** Error: " + message);
        alert(cx,"Error: " + message);
    }

    //Mostra um dialogo na tela
    public static void alert(Context cx,String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(cx);
        bld.setMessage(message);
        bld.setNeutralButton("OK", null);
        Log.d(cx.toString(), "Showing alert dialog: " + message);
        bld.create().show();
    }


}
