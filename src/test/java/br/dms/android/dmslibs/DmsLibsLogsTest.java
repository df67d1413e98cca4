/*
 * Tests DmsLibsLogs file writing. saveStringToFile replaces the file when its last argument is
 * true and appends when it is false. It returns false when the parent folder is missing.
 * generateLogCatFile appends to logcat.log in the given folder while the file is small, but leaves
 * it under 100000 bytes once it has grown past that.
 */
package br.dms.android.dmslibs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DmsLibsLogsTest {
	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	@Test
	public void saveStringToFileTrocaAcrescentaOuFalha() {
		String arquivo = pasta.getRoot().getPath() + "/log.txt";

		assertTrue(DmsLibsLogs.saveStringToFile("um\n", arquivo, true));
		// false appends, so "dois" follows "um" instead of replacing it.
		assertTrue(DmsLibsLogs.saveStringToFile("dois\n", arquivo, false));
		assertEquals("um\ndois\n", DmsLibsArquivo.le_arquivo(pasta.getRoot().getPath(), "log.txt"));
		assertTrue(DmsLibsLogs.saveStringToFile("tres\n", arquivo, true));
		assertEquals("tres\n", DmsLibsArquivo.le_arquivo(pasta.getRoot().getPath(), "log.txt"));

		// The folder nenhuma is never created, so the write has nowhere to go and reports false.
		assertFalse(DmsLibsLogs.saveStringToFile("x", pasta.getRoot().getPath() + "/nenhuma/log.txt", true));
	}

	@Test
	public void generateLogCatFileAcrescentaAteOs100KB() {
		String dir = pasta.getRoot().getPath() + "/logs";
		File logcat = new File(dir, "logcat.log");
		DmsLibsArquivo.cria_dir(dir, true);
		DmsLibsLogs.saveStringToFile("antigo\n", logcat.getPath(), true);

		DmsLibsLogs.generateLogCatFile(dir);
		// The file is still under the limit, so the old content stays at the start.
		assertTrue(DmsLibsArquivo.le_arquivo(dir, "logcat.log").startsWith("antigo\n"));

		// 100001 'x' characters push the file past 100000 bytes, so the next call must leave it
		// smaller.
		DmsLibsLogs.saveStringToFile(new String(new char[100001]).replace('\0', 'x'), logcat.getPath(), true);
		DmsLibsLogs.generateLogCatFile(dir);
		assertTrue(logcat.length() < 100000);
	}
}
