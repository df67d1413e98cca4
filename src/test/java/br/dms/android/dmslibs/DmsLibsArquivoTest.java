/*
 * Exercises the DmsLibsArquivo file helpers on a small tree rebuilt under a TemporaryFolder before
 * each test, so no test sees another's changes. The tests pin down return conventions. le_arquivo
 * gives "" for a missing file and ends every line with a newline. copia_arquivo and copiaDir
 * return 0 on success, ListaArquivos returns null for a plain file, and unzip skips any entry
 * whose path leaves the target directory.
 */
package br.dms.android.dmslibs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DmsLibsArquivoTest {
	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	private String raiz;

	/** raiz/a.txt, raiz/sub/{b.txt, c.txt, vazia/} */
	@Before
	public void criaArvore() {
		// raiz does not exist yet; cria_dir with true creates it together with sub and vazia in
		// one call.
		raiz = pasta.getRoot().getPath() + "/raiz";
		assertTrue(DmsLibsArquivo.cria_dir(raiz + "/sub/vazia", true));
		DmsLibsArquivo.grava_arquivo(raiz, "a.txt", "A");
		DmsLibsArquivo.grava_arquivo(raiz + "/sub", "b.txt", "B");
		DmsLibsArquivo.grava_arquivo(raiz + "/sub", "c.txt", "C");
	}

	/**
	 * Sorts in place and returns the same list, so the order ListaArquivosSub walks the tree in
	 * does not affect the comparison.
	 */
	private static ArrayList<String> ordenada(ArrayList<String> lista) {
		Collections.sort(lista);
		return lista;
	}

	@Test
	public void gravaELeArquivo() {
		assertTrue(DmsLibsArquivo.grava_arquivo(raiz, "texto.txt", "linha 1\nlinha 2"));
		// le_arquivo appends a newline after each line read, so the text comes back with one extra
		// trailing \n.
		assertEquals("linha 1\nlinha 2\n", DmsLibsArquivo.le_arquivo(raiz, "texto.txt"));
		assertEquals("", DmsLibsArquivo.le_arquivo(raiz, "nenhum.txt"));
		// Writing into a directory that does not exist fails instead of creating it.
		assertFalse(DmsLibsArquivo.grava_arquivo(raiz + "/nenhuma", "x.txt", "x"));
	}

	@Test
	public void copiaArquivoEOCodigoDeOrigemAusente() {
		assertEquals(0, DmsLibsArquivo.copia_arquivo(raiz + "/a.txt", raiz + "/copia.txt"));
		assertEquals("A\n", DmsLibsArquivo.le_arquivo(raiz, "copia.txt"));

		// 1 is the code for a missing source, and no destination file is left behind.
		assertEquals(1, DmsLibsArquivo.copia_arquivo(raiz + "/nenhum.txt", raiz + "/outra.txt"));
		assertFalse(DmsLibsArquivo.exist(raiz + "/outra.txt"));
	}

	@Test
	public void criaDirSoComSubsCriaOsPais() {
		// Without the subs flag only the last level is made, so x/y fails while x is still absent.
		assertFalse(DmsLibsArquivo.cria_dir(raiz + "/x/y", false));
		assertTrue(DmsLibsArquivo.cria_dir(raiz + "/x", false));
		assertTrue(DmsLibsArquivo.isDir(raiz + "/x"));
		assertFalse(DmsLibsArquivo.isDir(raiz + "/a.txt"));
		assertTrue(DmsLibsArquivo.exist(raiz + "/a.txt"));
		assertFalse(DmsLibsArquivo.exist(raiz + "/nenhum"));
	}

	@Test
	public void listaArquivos() {
		String[] nomes = DmsLibsArquivo.ListaArquivos(raiz);
		Arrays.sort(nomes);
		assertArrayEquals(new String[] {"a.txt", "sub"}, nomes);
		// A path to a plain file yields null, not an empty array.
		assertNull(DmsLibsArquivo.ListaArquivos(raiz + "/a.txt"));
	}

	@Test
	public void listaArquivosSubListaCadaPastaUmaVez() {
		// The root itself is part of the result, and the empty folder vazia still appears as its
		// own path.
		assertEquals(Arrays.asList(raiz, raiz + "/a.txt", raiz + "/sub", raiz + "/sub/b.txt", raiz + "/sub/c.txt", raiz + "/sub/vazia"),
				ordenada(DmsLibsArquivo.ListaArquivosSub(raiz)));
	}

	@Test
	public void copiaDirCopiaAArvore() throws Exception {
		String destino = pasta.getRoot().getPath() + "/destino";

		assertEquals(0, DmsLibsArquivo.copiaDir(raiz, destino));
		assertEquals("B\n", DmsLibsArquivo.le_arquivo(destino + "/sub", "b.txt"));
		assertTrue(DmsLibsArquivo.isDir(destino + "/sub/vazia"));
	}

	@Test
	public void buscarArquivoPorNomeAchaCadaNomeUmaVez() {
		// Matching ignores case and accepts part of a name; each hit comes back once, built from
		// raiz when the flag is false and as an absolute path when it is true.
		assertEquals(Arrays.asList(raiz + "/sub"), DmsLibsArquivo.buscarArquivoPorNome("SUB", raiz, false));
		assertEquals(Arrays.asList(raiz + "/sub/vazia"), DmsLibsArquivo.buscarArquivoPorNome("vaz", raiz, false));
		assertEquals(Arrays.asList(raiz + "/sub/b.txt"), DmsLibsArquivo.buscarArquivoPorNome("B.TXT", raiz, false));
		assertEquals(Arrays.asList(new File(raiz + "/a.txt").getAbsolutePath()), DmsLibsArquivo.buscarArquivoPorNome("a.t", raiz, true));
	}

	@Test
	public void deleteDirApagaEDizSeApagou() {
		// True when the tree was removed, false on a second call with nothing left to delete.
		assertTrue(DmsLibsArquivo.deleteDir(raiz));
		assertFalse(DmsLibsArquivo.exist(raiz));
		assertFalse(DmsLibsArquivo.deleteDir(raiz));
	}

	@Test
	public void retiraDiroFiles() {
		String[] entrada = {raiz + "/a.txt", raiz + "/sub", raiz + "/nenhum"};

		// With (true, false) only the directory survives and with (false, true) only the file; the
		// path that does not exist is dropped either way.
		assertArrayEquals(new String[] {raiz + "/sub"}, DmsLibsArquivo.retiraDiroFiles(entrada, true, false));
		assertArrayEquals(new String[] {raiz + "/a.txt"}, DmsLibsArquivo.retiraDiroFiles(entrada, false, true));
	}

	@Test
	public void zipEUnzipDeUmaArvore() throws Exception {
		String zip = pasta.getRoot().getPath() + "/arvore.zip";
		// The trailing slash lets destino + "sub" below form a valid path.
		String destino = pasta.getRoot().getPath() + "/destino/";

		// Entries are stored relative to the third argument, so a.txt and sub/b.txt unpack into
		// the same layout under destino.
		DmsLibsArquivo.zip(new String[] {raiz + "/a.txt", raiz + "/sub/b.txt"}, zip, raiz + "/");
		DmsLibsArquivo.unzip(zip, destino);

		assertEquals("A\n", DmsLibsArquivo.le_arquivo(destino, "a.txt"));
		assertEquals("B\n", DmsLibsArquivo.le_arquivo(destino + "sub", "b.txt"));
	}

	@Test
	public void unzipDeixaDeForaUmaEntradaQueSaiDoDestino() throws Exception {
		String zip = pasta.getRoot().getPath() + "/fuga.zip";
		try (ZipOutputStream saida = new ZipOutputStream(new FileOutputStream(zip))) {
			// ../x would land beside the target directory; unzip must skip it yet still extract
			// the entry that follows.
			saida.putNextEntry(new ZipEntry("../x"));
			saida.write('x');
			saida.putNextEntry(new ZipEntry("dentro.txt"));
			saida.write('d');
		}

		DmsLibsArquivo.unzip(zip, raiz + "/destino/");

		assertFalse(DmsLibsArquivo.exist(raiz + "/x"));
		assertTrue(DmsLibsArquivo.exist(raiz + "/destino/dentro.txt"));
	}
}
