/*
 * Dumps the logcat buffer, filtered to one tag, and appends it to logcat.log under a given
 * directory. The file is started over once it passes 100000 bytes. saveStringToFile does the
 * writing and can also be called on its own; msgPrint prints to standard output.
 */
package br.dms.android.dmslibs;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class DmsLibsLogs {


    /**
     * Serves as the logcat filter and as the tag for this class's own errors, so those errors also
     * appear in later dumps.
     */
    private static String LOG_TAG = "DMS_ESCONDE";


    public static void generateLogCatFile(String filePath) {
        StringBuilder sb = new StringBuilder();
        try {
            // -d dumps the buffer and exits. "-v time" adds timestamps, the tag is shown at
            // Verbose, and "*:S" silences every other tag. Runtime.exec splits the command on
            // whitespace, so the doubled spaces are harmless.
            String baseCommand = "logcat -d ";

            baseCommand += " -v time " + LOG_TAG;
            baseCommand += ":V ";
            baseCommand += " *:S ";


            // If exec or a read throws, sb keeps whatever was read, possibly nothing, and that is
            // still written below.
            Process process = Runtime.getRuntime().exec(baseCommand);
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(process.getInputStream()));



            String line = "";

            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line + "\n");
            }
            bufferedReader.close();
            process.destroy();

        } catch (IOException e) {
            Log.e(LOG_TAG, "Erro ao gerar LOG", e);
        }

        File logcat = new File(filePath +  File.separator+"logcat.log");

        File dir = new File(filePath);

        if (!dir.exists()) {
            dir.mkdirs();
        }

        // The old file is removed only above 100000 bytes; otherwise the new lines are appended.
        if (logcat.exists()) {	//zera arquivo apenas se ficar grande
            if (logcat.length() >100000) {//100KB
                logcat.delete();
            }
        }





        // deleteIfExists is false, so this call appends to whatever file survived the size check.
        saveStringToFile(sb.toString(), filePath + File.separator + "logcat.log",false);

    }


    //Função para gravar uma String em um arquivo
    public static boolean saveStringToFile(String string, String filename,boolean deleteIfExists) {

        boolean save = true;
        Log.i("DmsLibsLogs file", filename);

        try {
            File file = new File(filename);
            if (deleteIfExists) {
                if (file.exists()) {
                    file.delete();
                }
            }
            byte[] data = string.getBytes();

            boolean appendFile = !deleteIfExists;

            try (FileOutputStream fos = new FileOutputStream(file,appendFile)) {
                fos.write(data);
                fos.flush();

            } catch (FileNotFoundException e) {
                save = false;
                Log.e(LOG_TAG, "SaveStringToFile - Arquivo nao existe", e);
            } catch (IOException e) {
                save = false;
                Log.e(LOG_TAG, "SaveStringToFile - Erro de IO", e);
            }
        } catch (Exception e) {
            save = false;
            Log.e(LOG_TAG, "SaveStringToFile - Erro geral", e);
        }
        return save;
    }



    public static void msgPrint(String str1, String str2 ) {
        System.out.println(str1+" "+str2);
    }
}
