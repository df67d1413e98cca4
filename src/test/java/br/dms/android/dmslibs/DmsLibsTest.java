/*
 * Checks the DmsLibs Android helpers under Robolectric, reading what the framework recorded
 * through shadows. That covers the latest dialog and toast, posted notifications, intents started
 * or broadcast by the application, the account list, the operator name and the menu-key setting.
 * Each test sets that state itself, calls the helper, then asserts what it left behind. Results
 * therefore rest only on Robolectric's defaults and the values set here.
 */
package br.dms.android.dmslibs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewConfiguration;

@RunWith(RobolectricTestRunner.class)
public class DmsLibsTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private static AlertDialog ultimoDialogo() {
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	private static String mensagem(AlertDialog dialogo) {
		return shadowOf(dialogo).getMessage().toString();
	}

	@Test
	public void dialogosMostramTituloMensagemEBotao() throws Exception {
		// getActivityInfo throws if Dms_libsActivity is not registered, failing the test before
		// any dialog is built.
		app.getPackageManager().getActivityInfo(new ComponentName(app, Dms_libsActivity.class), 0);
		Context activity = Robolectric.setupActivity(Dms_libsActivity.class);

		DmsLibs.mostraAlerta(activity, "Titulo", "Conteudo", "Fechar");
		AlertDialog dialogo = ultimoDialogo();
		assertTrue(dialogo.isShowing());
		assertEquals("Titulo", shadowOf(dialogo).getTitle().toString());
		assertEquals("Conteudo", mensagem(dialogo));
		// Each dialog has one button, the neutral one, carrying the label passed in.
		assertEquals("Fechar", dialogo.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());

		DmsLibsMsg.mostraAlerta(activity, "Outro", "Texto", "Ok");
		assertEquals("Outro", shadowOf(ultimoDialogo()).getTitle().toString());
		assertEquals("Texto", mensagem(ultimoDialogo()));

		DmsLibsMsg.alert(activity, "aviso");
		assertEquals("aviso", mensagem(ultimoDialogo()));
		// alert supplies its own OK label; complain, below, prefixes the text with "Error: ".
		assertEquals("OK", ultimoDialogo().getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());

		DmsLibsMsg.complain(activity, "falhou");
		assertEquals("Error: falhou", mensagem(ultimoDialogo()));
	}

	@Test
	public void msgBreveUsaADuracaoECancelNotificationCancela() {
		DmsLibsMsg.msgBreve(app, "oi", Toast.LENGTH_LONG);
		assertEquals("oi", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

		NotificationManager gerente = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Two notifications are posted so the test shows only id 7 is cancelled and 8 remains.
		gerente.notify(7, new Notification());
		gerente.notify(8, new Notification());
		DmsLibsMsg.cancelNotification(app, 7);
		assertEquals(1, shadowOf(gerente).size());
		assertEquals(null, shadowOf(gerente).getNotification(7));
	}

	@Test
	public void intentsDeDiscarPlayEWidgets() {
		DmsLibs.discaNumero(app, "5551234", true, false);
		Intent chamada = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, chamada.getAction());
		assertEquals("tel:5551234", chamada.getDataString());
		// FLAG_ACTIVITY_NEW_TASK lets the call start from an application context rather than an
		// activity.
		assertTrue((chamada.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		DmsLibs.mostraPlay(app, "br.dms.android.OsxShortCut");
		Intent play = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, play.getAction());
		assertEquals("market://details?id=br.dms.android.OsxShortCut", play.getDataString());

		Bundle dados = new Bundle();
		dados.putString("chave", "valor");
		// No widgets exist here, so the broadcast carries an empty id array under "ids" and the
		// bundle under "dados", the keys passed in.
		DmsLibs.updateMyWidgets(app, dados, Dms_libsActivity.class, "ids", "dados");
		Intent difusao = shadowOf(app).getBroadcastIntents().get(0);
		assertEquals("android.appwidget.action.APPWIDGET_UPDATE", difusao.getAction());
		assertEquals(0, difusao.getIntArrayExtra("ids").length);
		assertEquals("valor", ((Bundle) difusao.getParcelableExtra("dados")).getString("chave"));
	}

	@Test
	public void aparelhoContaEmuladorEBotoes() {
		// With no account the result is ""; once a com.google account is added, its name is
		// returned.
		assertEquals("", DmsLibs.pegaEmailConta(app));
		shadowOf(AccountManager.get(app)).addAccount(new Account("dms@gmail.com", "com.google"));
		assertEquals("dms@gmail.com", DmsLibs.pegaEmailConta(app));

		TelephonyManager telefonia = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		// isEmulator decides by operator name: "Android" counts as an emulator, "Vivo" does not.
		shadowOf(telefonia).setNetworkOperatorName("Android");
		assertTrue(DmsLibsApp.isEmulator(app));
		shadowOf(telefonia).setNetworkOperatorName("Vivo");
		assertFalse(DmsLibsApp.isEmulator(app));

		// With a permanent menu key temStatusBar is false; without one it is the opposite of
		// temBotaoBack.
		ShadowViewConfiguration.setHasPermanentMenuKey(true);
		assertTrue(DmsLibsHardware.temBotaoMenu(app));
		assertFalse(DmsLibsHardware.temStatusBar(app));
		ShadowViewConfiguration.setHasPermanentMenuKey(false);
		assertFalse(DmsLibsHardware.temBotaoMenu(app));
		assertEquals(!DmsLibsHardware.temBotaoBack(app), DmsLibsHardware.temStatusBar(app));
	}

	@Test
	public void procuraNumeroLista() {
		ArrayList<String> lista = new ArrayList<String>(Arrays.asList("Ana", "bia"));

		// Matching ignores case and returns the index; a missing name, an empty name or an empty
		// list gives -1.
		assertEquals(1, DmsLibs.procuraNumeroLista(lista, "BIA"));
		assertEquals(-1, DmsLibs.procuraNumeroLista(lista, "Eva"));
		assertEquals(-1, DmsLibs.procuraNumeroLista(lista, ""));
		assertEquals(-1, DmsLibs.procuraNumeroLista(new ArrayList<String>(), "Ana"));
	}

	@Test
	public void sorteiaFicaNosLimites() {
		Set<Integer> sorteados = new HashSet<Integer>();
		// 200 draws must hit 3, 4 and 5 and nothing outside them, showing both bounds are
		// inclusive.
		for (int i = 0; i < 200; i++) {
			sorteados.add(DmsLibs.sorteia(3, 5));
		}
		assertEquals(new HashSet<Integer>(Arrays.asList(3, 4, 5)), sorteados);
	}
}
