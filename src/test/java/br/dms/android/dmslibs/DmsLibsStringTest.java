/*
 * Pins down the DmsLibsString conversions with small inputs whose results can be checked by hand.
 * They cover cutting text by count or separator, left zero padding, removing characters and
 * ordering lists. They also cover formatting a date stamp by the default locale and converting
 * between arrays and lists. Several helpers have String, String[] and ArrayList forms that apply
 * the same cut to each element.
 */
package br.dms.android.dmslibs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DmsLibsStringTest {

	private static ArrayList<String> lista(String... itens) {
		return new ArrayList<String>(Arrays.asList(itens));
	}

	@Test
	public void rightExtraiPorQuantidadeOuAteOTexto() {
		assertEquals("cd", DmsLibsString.right("abcd", 2));
		// Given a String, right returns what follows the last "/".
		assertEquals("arquivo.txt", DmsLibsString.right("/mnt/sdcard/arquivo.txt", "/"));
		assertArrayEquals(new String[] {"a", "b"}, DmsLibsString.right(new String[] {"/x/a", "/y/b"}, "/"));
	}

	@Test
	public void removeLeftERemoveRightCortamOCaminho() {
		// 12 is the length of "/mnt/sdcard/", so both forms cut the same prefix.
		assertEquals("qualquercoisa", DmsLibsString.removeLeft("/mnt/sdcard/qualquercoisa", 12));
		assertEquals("qualquercoisa", DmsLibsString.removeLeft("/mnt/sdcard/qualquercoisa", "/mnt/sdcard/"));
		// A prefix that does not match leaves the text unchanged; text equal to the prefix becomes
		// empty.
		assertEquals("/outro/a", DmsLibsString.removeLeft("/outro/a", "/mnt/"));
		assertEquals("", DmsLibsString.removeLeft("/mnt/", "/mnt/"));
		assertArrayEquals(new String[] {"a", "b"}, DmsLibsString.removeLeft(new String[] {"/m/a", "/m/b"}, "/m/"));
		assertEquals(lista("a", "b"), DmsLibsString.removeLeft(lista("/m/a", "/m/b"), "/m/"));
		// removeRight drops the last "/" and everything after it.
		assertEquals("/mnt/sdcard", DmsLibsString.removeRight("/mnt/sdcard/arquivo.txt", "/"));
	}

	@Test
	public void zeroEsquerdaPreencheETrunca() {
		assertEquals("00123", DmsLibsString.zeroEsquerda("123", 5));
		// Longer input is truncated from the left, keeping the rightmost n characters.
		assertEquals("345", DmsLibsString.zeroEsquerda("12345", 3));
	}

	@Test
	public void removeDaStringTiraCadaCaractereLiteralmente() {
		assertEquals("12345678900", DmsLibsString.RemoveDaString("123.456.789-00", ".-"));
		// [ and * are removed as plain characters, not read as regular-expression syntax.
		assertEquals("ab", DmsLibsString.RemoveDaString("a*[b", "[*"));
		assertEquals("12345678900", DmsLibsString.OnlyNumbers("123.456.789-00"));
	}

	@Test
	public void ordenaCrescenteEDecrescente() {
		ArrayList<String> entrada = lista("b", "C", "a");

		// Mode 0 sorts ignoring case; mode 1 sorts descending by character code, where uppercase C
		// falls below lowercase letters. The input list is left unchanged.
		assertEquals(lista("a", "b", "C"), DmsLibsString.ordena(entrada, 0));
		assertEquals(lista("b", "a", "C"), DmsLibsString.ordena(entrada, 1));
		assertEquals(lista("b", "C", "a"), entrada);
	}

	@Test
	public void retornaStringDataSegueOPaisEVoltaAoPadrao() {
		Locale antes = Locale.getDefault();
		try {
			Locale.setDefault(new Locale("pt", "BR"));
			// The stamp reads as ddMMyyyy_HHmmss, and the day and month order of the output
			// follows the default locale. The locale is restored in finally so other tests keep
			// theirs.
			assertEquals("22/06/2012 23:45:40", DmsLibsString.retornaStringData("22062012_234540"));
			// An unparsable stamp falls back to 01/01/2000 01:01:01.
			assertEquals("01/01/2000 01:01:01", DmsLibsString.retornaStringData("xx062012_234540"));
			Locale.setDefault(Locale.US);
			assertEquals("06/22/2012 23:45:40", DmsLibsString.retornaStringData("22062012_234540"));
		} finally {
			Locale.setDefault(antes);
		}
	}

	@Test
	public void conversoesDeListaEArray() {
		assertEquals(lista("a", "b"), DmsLibsString.ordena(DmsLibsString.removeDuplicadaArrayList(lista("b", "a", "b")), 0));
		assertArrayEquals(new String[] {"a", "b"}, DmsLibsString.array2string(lista("a", "b")));
		assertEquals(lista("a", "b"), DmsLibsString.string2arrayList(new String[] {"a", "b"}));
		// CortaArray keeps the first n entries, which drops the trailing null here.
		assertArrayEquals(new String[] {"a", "b"}, DmsLibsString.CortaArray(new String[] {"a", "b", null}, 2));
	}

	@Test
	public void boolean0ou1() {
		assertEquals(1, DmsLibsString.boolean0ou1(true));
		assertEquals(0, DmsLibsString.boolean0ou1(false));
		assertEquals("1", DmsLibsString.boolean0ou1c(true));
	}

	@Test
	public void tokenizeStringSeparaEConverteOCaractere() {
		// tokenizeString splits on runs of whitespace and turns the given character into a space
		// within each token.
		assertArrayEquals(new String[] {"12 34", "56"}, new EscondeNumeroFunc().tokenizeString("12_34  56", '_'));
	}
}
