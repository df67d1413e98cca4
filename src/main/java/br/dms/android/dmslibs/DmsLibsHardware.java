/*
 * Reports on the device's hardware keys. temBotaoMenu combines the SDK level with
 * ViewConfiguration, temBotaoBack asks KeyCharacterMap, and temStatusBar is true only when neither
 * method reports a key.
 */
package br.dms.android.dmslibs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public class DmsLibsHardware {

    /**
     * Retorna verdadeiro se possui Botão Menu
     */
    @SuppressLint("NewApi")
    public static boolean temBotaoMenu(Context cx) {
        boolean temBotaoMenuX;

            // API levels 11 to 13 always count as having no menu key, and levels 10 and below
            // always count as having one. From level 14, hasPermanentMenuKey decides, and
            // short-circuiting keeps it from being called on older levels.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1
                    && (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH
                    || !ViewConfiguration.get(cx).hasPermanentMenuKey())) {
                temBotaoMenuX = false;
            } else {
                temBotaoMenuX = true;
            }
        return temBotaoMenuX;
    }

    /**
     * Retorna verdadeiro se possui Botão Back
     */
    public static boolean temBotaoBack(Context cx){
        return KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
    }

    /**
     * Retorna verdadeiro se não possui Botão Back e Menu
     */
    public static boolean temStatusBar(Context cx){
        return !(temBotaoBack(cx) || temBotaoMenu(cx));
    }
}
