/*
 * Static helpers for file work on Android: writing and reading whole text files, copying single
 * files and directory trees, recursive listing and name search, recursive delete, and zip/unzip.
 * Most public methods catch their own exceptions, log them and signal failure through the return
 * value (false, an int error code, an empty string or a partial list); copiaDir is the exception
 * and declares IOException. The recursive helpers thread one list through every call and add to it
 * in post-order. zip and unzip rely on DmsLibsString.removeLeft/removeRight to build entry names
 * and parent directories, and unzip checks every entry with _dentroDe before writing it.
 */
package br.dms.android.dmslibs;

import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class DmsLibsArquivo {

    /**
     * Joins path and arquivo with the platform separator and writes texto in the default charset.
     * Any existing content is replaced because the stream is not opened for append. Returns false
     * and logs on any exception, for example when the directory does not exist.
     */
    public static boolean grava_arquivo(String path, String arquivo, String texto) {
        boolean retorno = true;

        try {
                File myFile = new File(path + File.separator + arquivo);
                // The boolean result is ignored; when the file already exists, the stream below
                // truncates it anyway.
                myFile.createNewFile();
                try (FileOutputStream fOut = new FileOutputStream(myFile);
                        OutputStreamWriter myOutWriter = new OutputStreamWriter(fOut)) {
                    myOutWriter.append(texto);
                }

        } catch (Exception e) {
            retorno = false;
            Log.e("erro gravar", e.getMessage());
        }

        return retorno;

    }


    /**
     * Reads the file line by line and appends "\n" after each line, so "a\r\nb" comes back as
     * "a\nb\n". On any failure it returns "", which looks the same as an empty file.
     */
    public static String le_arquivo(String path, String arquivo) {
        String aBuffer = "";

        try {
                File myFile = new File(path + File.separator + arquivo);

                FileInputStream fIn = new FileInputStream(myFile);

                BufferedReader myReader = new BufferedReader(new InputStreamReader(fIn));
                String aDataRow = "";

                while ((aDataRow = myReader.readLine()) != null) {
                    aBuffer += aDataRow + "\n";
                }
                myReader.close();


        } catch (Exception e) {
            aBuffer = "";
            Log.e("erro leitura", e.getMessage());
        }
        return aBuffer;

    }

	public static int copia_arquivo(String entrada,	String saida) {
		File fileDe = new File(entrada);
		File filePara = new File(saida);

		return copia_arquivo(fileDe, filePara);

	}

	/**
	 * Returns 0 on success. It returns 1 if the source can't be opened, and 2 if the destination
	 * can't be opened (the source channel is closed first). It returns 3 if the transfer throws,
	 * and 4 if closing fails after a good transfer. The destination is truncated because it is not
	 * opened for append.
	 */
	public static int copia_arquivo(File fileDe, File filePara) {
        int Err = 0; //Sem Erros ainda.
        FileChannel oriChannel;
        try {
            oriChannel = new FileInputStream(fileDe).getChannel();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.i("Copia_arquivo", "N\u00e3o consegui ler entrada:" + fileDe.toString());

            return 1;
        }

        FileChannel destChannel;
        try {

            destChannel = new FileOutputStream(filePara).getChannel();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.i("Copia_arquivo", "N\u00e3o consegui gravar saida:" + filePara.toString());
            try {
                oriChannel.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            return 2;
        }

        if (Err==0) {
            try {


                // Writes from position 0 of the destination, with a count equal to the source's
                // size when this call starts.
                destChannel.transferFrom(oriChannel, 0, oriChannel.size());

            } catch (IOException e) {
                e.printStackTrace();
                Log.i("Copia_arquivo", "N\u00e3o consegui copiar " + fileDe.toString() + " para " + filePara.toString());
                Err=3;
            }
        }
        // The channels are closed after the transfer whether or not it failed; 4 is returned only
        // when the transfer itself succeeded.
        try {
            oriChannel.close();
            destChannel.close();

        } catch (IOException e) {
            e.printStackTrace();
            Log.i("Copia_arquivo", "N\u00e3o consegui fechar " + fileDe.toString() + " e/ou " + filePara.toString());
            if (Err==0) {
                Err=4;
            }
        }

        return Err;

	}

//Fun\u00e7\u00e3o Para criar um diret\u00f3rio, se "Boolean CriaSubs" for true, cria subdiretorios


	public static boolean cria_dir(String PathDir, Boolean CriaSubs) {
		// mkdirs also creates missing parents, while mkdir fails when the parent is missing. Both
		// return false when the directory already exists, so false does not mean the directory is
		// absent.
		boolean success;
		if (CriaSubs) {
			success = new File(PathDir).mkdirs();
		} else {
			success = new File(PathDir).mkdir();
		}
		return success;


    }




	/**
	 * Returns only the bare names of the direct children, not full paths. Returns null when path
	 * is not a directory.
	 */
	public static String[] ListaArquivos(String path) {
		String[] dirList = null;

		File storageDir = new File(path);

		if (storageDir.isDirectory()) {
			dirList = storageDir.list();
			}
		return dirList;
		}


	/**
	 * Returns every path under diretorio, in post-order, including diretorio itself. A path that
	 * is not a directory, even a nonexistent one, gives a one-element list holding just that path.
	 * If a listing throws, the catch below returns the entries gathered so far, because the helper
	 * fills this same list object.
	 */
	public static ArrayList<String> ListaArquivosSub(String diretorio) {
		File dir = new File(diretorio);
        Log.i("dir.getAbsolutePath()", dir.getAbsolutePath());
        Log.i("dir.getPath()", dir.getPath());
		ArrayList<String> lista = new ArrayList<String>();
		try {
			lista = ListaArquivosSub_private(dir, lista);
		} catch (Exception e) {
			Log.i("ListaArquivosSub", "Caminho Inv\u00e1lido:" + diretorio);
		}

		return lista;
	}

	/**
	 * Example: a directory d holding file f yields [d/f, d]. Paths keep the form of the input
	 * File, so a relative start gives relative paths.
	 */
	private static ArrayList<String> ListaArquivosSub_private(File arquivo,
                                                              ArrayList<String> lista) {

		if (arquivo.isDirectory()) {
			File[] subPastas = arquivo.listFiles();
			for (int i = 0; i < subPastas.length; i++) {
				lista = ListaArquivosSub_private(subPastas[i], lista);
			}
			// The directory's own path is added once, after its children.
			lista.add(arquivo.getPath());
		} else {
			lista.add(arquivo.getPath());
		}
		return lista;
	}


    public static int copiaDir(String srcDir, String dstDir) throws IOException {
        File pathDe = new File(srcDir);
        File pathPara = new File(dstDir);

        return copiaDir(pathDe, pathPara);
    }



	/**
	 * Returns the number of files whose copia_arquivo code was nonzero, so 0 means everything
	 * copied; a tree with three files and one unreadable file returns 1. Each level is created
	 * with mkdir before its children are visited, so parents always exist. A file passed as srcDir
	 * is copied straight to the dstDir path. A nonexistent srcDir counts as one failed copy.
	 */
	public static int copiaDir(File srcDir, File dstDir) throws IOException {
        int resultado=0;
		if (srcDir.isDirectory()) {
			if (!dstDir.exists()) {
				dstDir.mkdir();
			}
			String[] children = srcDir.list();
			for (int i = 0; i < children.length; i++) {
				resultado += copiaDir(new File(srcDir, children[i]),
						new File(dstDir, children[i]));
			}
		} else {
            int resultCopia =copia_arquivo(srcDir, dstDir);
            if (resultCopia!=0) {
                resultado++;
            }
		}
            return resultado;
	}



	/**
	 * Searches the tree rooted at caminhoInicial, that root included, for entries whose name, not
	 * full path, contains palavra ignoring case. For example, "Foto" matches "minhafoto.jpg". An
	 * empty palavra matches every entry. PathAbsoluto chooses absolute or as-given paths. On an
	 * exception the matches found so far are returned.
	 */
	public static ArrayList<String> buscarArquivoPorNome(String palavra,
			String caminhoInicial, Boolean PathAbsoluto) {

		ArrayList<String> lista = new ArrayList<String>();
		try {
			File arquivo = new File(caminhoInicial);
			lista = buscar(arquivo, palavra, lista, PathAbsoluto);
		} catch (Exception e) {
			Log.i("buscarArquivoPorNome", "Caminho Inv\u00e1lido:" + caminhoInicial);
		}

		return lista;
	}

	private static ArrayList<String> buscar(File arquivo, String palavra,
			ArrayList<String> lista, Boolean PathAbsoluto) {

		// The lowercased word is passed to the children, so lowercasing is repeated but gives the
		// same result at every level.
		String s = palavra.toLowerCase();
		if (arquivo.isDirectory()) {
			File[] subPastas = arquivo.listFiles();

			for (int i = 0; i < subPastas.length; i++) {
				lista = buscar(subPastas[i], s, lista, PathAbsoluto);
			}
			// A matching directory is added once, after its children.
			if (arquivo.getName().equalsIgnoreCase(s)) {
				if (PathAbsoluto) {
					lista.add(arquivo.getAbsolutePath());
				} else {
					lista.add(arquivo.getPath());
				}
			} else if (arquivo.getName().toLowerCase().indexOf(s) > -1) {
				if (PathAbsoluto) {
					lista.add(arquivo.getAbsolutePath());
				} else {
					lista.add(arquivo.getPath());
				}
			}
		} else {
			if (arquivo.getName().equalsIgnoreCase(s)) {
				if (PathAbsoluto) {
					lista.add(arquivo.getAbsolutePath());
				} else {
					lista.add(arquivo.getPath());
				}
            } else if (arquivo.getName().toLowerCase().indexOf(s) > -1) {
				if (PathAbsoluto) {
					lista.add(arquivo.getAbsolutePath());
				} else {
					lista.add(arquivo.getPath());
				}
			}
		}



		return lista;
	}


    public static Boolean exist(String path) {
        File pathF = new File(path);
        return pathF.exists();
    }

    public static Boolean isDir(String path) {
        File pathF = new File(path);
        return pathF.isDirectory();
    }


    /**
     * Deletes depth first so each directory is empty before its own delete; returns whether path
     * itself was deleted.
     */
    public static Boolean deleteDir(String path) {
        File diretorio = new File(path);
        Boolean ok=false;

        if (diretorio.isDirectory()) {
            for (File file : diretorio.listFiles()) {
                deleteDir(file.toString());
            }
        }

        Log.i("deletando", diretorio.toString());
        // A directory whose children could not all be deleted is not empty, so this returns false.
        // The children's own results are ignored.
        ok = diretorio.delete();
        return ok;

    }

    /**
     * Number of bytes per read in zip; also used as the size of BufferedInputStream's buffer.
     */
    static final int BUFFER = 2048;

// Objetivo: compacta os arquivos do array files
// e grava em zipFile - files: Array de String com o caminho completo e nome do arquivo
// zipFile : Caminho completo do arquivo que sera gravado o ZIP. Ex: /mnt/sdcard/saida.zip
// Default_path : prefixo retirado da esquerda do caminho de cada entrada

    public static void zip(String[] files, String zipFile, String Default_path) {

        String xfiles;


        try {
            BufferedInputStream origin = null;
            FileOutputStream dest = new FileOutputStream(zipFile);
            ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(
                    dest));
            byte data[] = new byte[BUFFER];

            for (int i = 0; i < files.length; i++) {
                Log.v("Compress", "Adding: " + files[i]);
                FileInputStream fi = new FileInputStream(files[i]);
                origin = new BufferedInputStream(fi, BUFFER);

                xfiles = files[i]; //Caminho para o zip
                // With an empty Default_path the entry name is the full path exactly as given.
                if (Default_path.length() != 0) {
                    xfiles = DmsLibsString.removeLeft(xfiles, Default_path);
                }

                ZipEntry entry = new ZipEntry(xfiles);
                // Putting the next entry also closes the previous one, so entries are not closed
                // explicitly in the loop.
                out.putNextEntry(entry);
                int count;

                while ((count = origin.read(data, 0, BUFFER)) != -1) {
                    out.write(data, 0, count);
                }
                origin.close();
            }

            // Closing writes the archive's central directory, which the zip needs before it can be
            // read.
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * location is concatenated with entry names directly, so it must end with a separator:
     * "/sdcard/out/" + "a/b.txt". Entries that would land outside location are skipped with a
     * warning. Any exception stops extraction and is only logged.
     */
    public static void unzip(String zipFile, String location) {

        _dirChecker("", location);

        try {
            FileInputStream fin = new FileInputStream(zipFile);
            ZipInputStream zin = new ZipInputStream(fin);
            FileOutputStream fout;

            ZipEntry ze = null;
            while ((ze = zin.getNextEntry()) != null) {
                Log.v("Decompress", "Unzipping " + ze.getName());

                if (!_dentroDe(location, ze.getName())) {
                    Log.w("Decompress", "Ignorando " + ze.getName());
                    continue;
                }

                if (ze.isDirectory()) {
                    _dirChecker(ze.getName(), location);
                } else {


                    String outfile = location + ze.getName();
                //checa se o diretorio de destino existe
                    _dirChecker(DmsLibsString.removeRight(outfile, File.separator), "");

                    fout = new FileOutputStream(location + ze.getName());
                    // Copies one byte at a time until -1 marks the end of the current entry.
                    for (int c = zin.read(); c != -1; c = zin.read()) {
                        fout.write(c);
                    }

                    zin.closeEntry();

                    fout.close();
                }
            }
            zin.close();
        } catch (Exception e) {
            Log.e("Decompress", "unzip", e);
        }

    }

    /**
     * Same extraction as the two-argument unzip, but the archive is opened by name from the app's
     * assets through ctx.
     */
    public static void unzip(String zipFileAssets, String location, Context ctx) {

        InputStream fin;

        _dirChecker("", location);

        try {
            fin = ctx.getAssets().open(zipFileAssets);
            ZipInputStream zin = new ZipInputStream(fin);
            FileOutputStream fout;

            ZipEntry ze = null;
            while ((ze = zin.getNextEntry()) != null) {
                Log.v("Decompress", "Unzipping " + ze.getName());

                if (!_dentroDe(location, ze.getName())) {
                    Log.w("Decompress", "Ignorando " + ze.getName());
                    continue;
                }

                if (ze.isDirectory()) {
                    _dirChecker(ze.getName(), location);
                } else {


                    String outfile = location + ze.getName();
                    //checa se o diretorio de destino existe
                    _dirChecker(DmsLibsString.removeRight(outfile, File.separator), "");

                    fout = new FileOutputStream(location + ze.getName());
                    for (int c = zin.read(); c != -1; c = zin.read()) {
                        fout.write(c);
                    }

                    zin.closeEntry();

                    fout.close();
                }
            }
            zin.close();
        } catch (Exception e) {
            Log.e("Decompress", "unzip", e);
        }

    }


    /**
     * The mkdirs result is ignored, so a failure only shows up later, when the output stream is
     * opened.
     */
    private static void _dirChecker(String dir, String _location) {
		File f = new File(_location + dir);

		if (!f.isDirectory()) {
			f.mkdirs();
		}
	}

    //verifica se o destino da entrada fica dentro do diretorio de destino
    private static boolean _dentroDe(String _location, String nome) throws IOException {
        // Canonical paths resolve ".." and symbolic links. With location "/sdcard/out/" and entry
        // "../x", destino is "/sdcard/x", which fails the check. The trailing separator on prefixo
        // keeps "/sdcard/out2/x" from counting as inside "/sdcard/out". An IOException here
        // propagates to unzip's catch and ends extraction.
        String base = new File(_location).getCanonicalPath();
        String destino = new File(_location + nome).getCanonicalPath();
        String prefixo = base.endsWith(File.separator) ? base : base + File.separator;
        return destino.equals(base) || destino.startsWith(prefixo);
    }


    /**
     * Keeps input order. Directories are kept unless tiraDirs is set and regular files unless
     * tiraFiles is set; paths that are neither, such as nonexistent ones, are dropped. tmp is
     * sized to the input, and CortaArray trims it to the j kept entries.
     */
    public static String[] retiraDiroFiles(String[] Entrada, Boolean tiraFiles, Boolean tiraDirs) {


        int len = Entrada.length;
        String[] tmp = new String[len];
        int j = 0;
        for (int i = 0; i < len; i++) {
            File f = new File(Entrada[i]);
            if (f.isDirectory() && !tiraDirs) { //soh acrescenta Dir se n\u00e3o for para tirar Dirs
                tmp[j] = Entrada[i];
                j++;
            }

            if (f.isFile() && !tiraFiles) {//soh acrescenta Arquivo se n\u00e3o for para tirar Arquivos
                tmp[j] = Entrada[i];
                j++;
            }
        }


        String[] saida = DmsLibsString.CortaArray(tmp, j);
        return saida;
    }


}
