package br.dms.android.dmslibs;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public class DmsLibsString {


// Remove items duplicadas em um ArrayList
	public static ArrayList<String> removeDuplicadaArrayList(
			ArrayList<String> ArrayEntrada) {
		// ---------------ELIMINA DUPLICIDADES E RETORNA----------
		List<String> novaLista = new ArrayList<String>(new HashSet<String>(
				ArrayEntrada));
		// The HashSet loses the original order of the items.
		return (ArrayList<String>) novaLista;
	}

	// Extrai do Item string à direita
	public static String right(String _string, int quantidade) {
		int tam = _string.length();
		return _string.substring(tam - quantidade, tam);
	}

	// Extrai do Item string à direita até texto
	public static String right(String _string, String ateStr) {

		int len = _string.length();
		int po = _string.lastIndexOf(ateStr);
		// When ateStr is absent, po becomes ateStr.length() - 1, so the result is not the whole
		// string.
		po = po + ateStr.length();

		return _string.substring(po, len);
	}

	// Extrai do Item string à direita até texto em todo o array
	public static String[] right(String[] _string, String ateStr) {
		String[] tmp = _string.clone();

		int len = tmp.length;
		for (int i = 0; i < len; i++) {
			tmp[i] = right(_string[i], ateStr);
		}
		return tmp;
	}

	/**
	 * Throws StringIndexOutOfBoundsException when ateStr is absent, since lastIndexOf gives -1.
	 */
	public static String removeRight(String _string, String ateStr) {
		int po = _string.lastIndexOf(ateStr);
		return _string.substring(0, po);
	}

	// Converte um ArrayList de Strings para array de String
	public static String[] array2string(ArrayList<String> ArrayEntrada) {
		int len = ArrayEntrada.size();
		String[] resultado = new String[len];
		for (int i = 0; i < len; i++) {
			resultado[i] = ArrayEntrada.get(i);
			Log.i(String.valueOf(i), resultado[i]);
		}
		return resultado;
	}

	// Converte um array de String para ArrayList
	public static ArrayList<String> string2arrayList(String[] StringEntrada) {
		int len = StringEntrada.length;
		ArrayList<String> resultado = new ArrayList<String>();
		for (int i = 0; i < len; i++) {
			resultado.add(StringEntrada[i]);
		}
		return resultado;

	}

	// Adiciona Zeros à esquerda e trunca à direita
	public static String zeroEsquerda(String _str, int tamanho) {
		// The 19-zero prefix pads inputs up to 19 characters; longer inputs are cut from the left,
		// e.g. ("123", 5) gives "00123".
		String str = "0000000000000000000" + _str;
		return right(str, tamanho);
	}

	// Corta os itens desnecessarios em um array, mantendo os primeiros Quantidade
	public static String[] CortaArray(String[] entrada, int Quantidade) {
		String[] saida = new String[Quantidade];


		for (int i = 0; i < Quantidade; i++) {
			saida[i] = entrada[i];
		}

		return saida;
	}

	/**
	 * Removes every occurrence of each character of chrParaRetirar in turn, each taken literally.
	 */
	public static String RemoveDaString(String StrEntrada, String chrParaRetirar) {

		String tmp;
		int tamanhoStr = chrParaRetirar.length();

		tmp = StrEntrada;
		if (tamanhoStr >= 1) {
			String primeiroChr = chrParaRetirar.substring(0, 1);

			tmp = StrEntrada.replace(primeiroChr, "");// remove os caracteres


			tmp = RemoveDaString(tmp, chrParaRetirar.substring(1, tamanhoStr));
		}
		return tmp;
	}


    public static String OnlyNumbers(String StrEntrada){

        StringBuffer sb = new StringBuffer();
        char[] caracteres = StrEntrada.toCharArray();
        for (Character caracter : caracteres)
        {
            if(Character.isDigit(caracter))
                sb.append(caracter);
        }

        return sb.toString();
    }



    //Extrai o caminho colocando a quantidade de caracteres de redu\u00e7\u00e3o
    //Ex: na string /mnt/sdcard/qualquercoisa retorna/qualquercoisa
    // in=Caminho Completo
    // tamanho=Quantidade de caracteres a serem removidos da esquerda

    public static String removeLeft(String in, int tamanho) {
        return right(in, in.length() - tamanho);
    }

    //Extrai o caminho colocando o Path que sera retirado da esquerda
    //Ex:  Path="/mnt/sdcard/" -- na string /mnt/sdcard/qualquercoisa retorna/qualquercoisa
    public static String removeLeft(String in, String remover) {
        String retorno=in;
        String tmp;
        int po;
        int tam_remove=remover.length();

        // Removes remover only when in starts with it; a remover equal to or longer than a
        // matching in gives "".
        po=in.indexOf(remover);
        if (po==0){
            if (tam_remove >= in.length()) {
                retorno = "";
            } else {
                tmp=in.substring(po,tam_remove);

                if (remover.equalsIgnoreCase(tmp)){
                    retorno=right(in, in.length()-tam_remove);
                }

            }
        }

        return retorno;
    }

    //Extrai o caminho colocando o Path que sera retirado da esquerda -- recebe um vetor e gera outro

    public static String[] removeLeft(String[] in, String remover) {
        String out[] = in.clone();

        for (int i=0; i < in.length;i++) {
            out[i]=removeLeft(in[i], remover);
        }
        return out;
    }


    public static ArrayList<String> removeLeft(ArrayList<String> in, String remover) {
        ArrayList<String> out = (ArrayList<String>) in.clone();
        for (int i=0; i < in.size();i++) {
            out.set(i,removeLeft(in.get(i), remover)) ;
        }
        return out;
    }

    //Ordena uma entrada de ArrayList e gera uma saida na mesma ordem alfab\u00e9tica.
    //Ordem 0=Crescente
    //Ordem 1=Decrescente

    public static ArrayList<String> ordena(ArrayList<String> _list, int ordem ) {
        ArrayList<String> list = (ArrayList<String>) _list.clone();
        if (ordem==0) {Collections.sort(list, String.CASE_INSENSITIVE_ORDER);}
        // Descending order is case-sensitive, unlike ascending; any other value of ordem returns
        // an unsorted copy.
        if (ordem==1) {Collections.sort(list, Collections.reverseOrder());}

        return list;
    }

    //Função que converte uma String no formato "22062012_234540" para "22/06/2012 23:45:40"
    //(ou "06/22/2012 23:45:40" quando o pais do Locale for US)
    public static String retornaStringData(String str) {
        // Needs at least 15 characters or substring throws; the character at index 8 is skipped.
        String xDay = str.substring(0, 2);
        String xMonth = str.substring(2, 4);
        String xYear = str.substring(4, 8);
        String xHour = str.substring(9, 11);
        String xMin = str.substring(11, 13);
        String xSec = str.substring(13, 15);
        try {
            Integer.parseInt(xDay);
            Integer.parseInt(xMonth);
            Integer.parseInt(xYear);
            Integer.parseInt(xHour);
            Integer.parseInt(xMin);
            Integer.parseInt(xSec);
        } catch (Exception e) {
            Log.e("DmsLibsString_ConverteData", e.toString());
            // Non-numeric parts all fall back to 01/01/2000 01:01:01.
            xDay = "01";
            xMonth = "01";
            xYear = "2000";
            xHour = "01";
            xMin = "01";
            xSec = "01";
        }
        String data;
        Locale locale = Locale.getDefault();
        String time = xHour + ":" + xMin + ":" + xSec;
        Log.i("Locale", locale.getCountry());
        if (locale.getCountry().equalsIgnoreCase("US")) data = xMonth + "/" + xDay + "/" + xYear + " " + time;
        else data = xDay + "/" + xMonth + "/" + xYear + " " + time;

        return data;

    }


    /**
     * Unboxing a null bo throws NullPointerException.
     */
    public static int boolean0ou1(Boolean bo) {
        if (bo) {
            return 1;
        } else {
            return 0;
        }
    }

    public static String boolean0ou1c(Boolean bo) {

        if (boolean0ou1(bo) == 1) {
            return "1";
        } else {
            return "0";
        }
    }

}
