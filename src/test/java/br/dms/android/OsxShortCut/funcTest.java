/*
 * Checks func's three helpers against the app's real assets and a temporary file: listing the www
 * folder, reading one asset page, and reading a file by path. The listing must hold every category
 * page and every page named in OsxSingleOn's Mac list.
 */
package br.dms.android.OsxShortCut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class funcTest {
	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	private final Context contexto = RuntimeEnvironment.getApplication();

	@Test
	public void assetsRetornaListaAsPaginasDeWww() {
		List<String> paginas = Arrays.asList(func.Assets_retorna(contexto, "www", 0));

		assertTrue(paginas.containsAll(Arrays.asList("specialkeys.html", "deletekeys.html",
				"ScreenCapture.html", "emergency.html", "otherkeys.html")));
		assertTrue(paginas.containsAll(Arrays.asList(OsxSingleOn.getInstance().getListaMacs())));
	}

	@Test
	public void loadDataFromAssetLeUmaPagina() {
		assertTrue(func.loadDataFromAsset(contexto, "www/deletekeys.html").contains("<h1>Delete Keys</h1>"));
	}

	@Test
	public void readFileAsStringLeUmArquivo() throws Exception {
		File arquivo = pasta.newFile("texto.txt");
		// The file ends in a newline after each line, which the expected value below shows is not
		// kept.
		Files.write(arquivo.toPath(), "linha 1\nlinha 2\n".getBytes());

		// readFileAsString drops line breaks, so the two lines come back joined with no separator.
		assertEquals("linha 1linha 2", func.readFileAsString(contexto, arquivo.getPath()));
	}
}
