/*
 * Checks Archivo's readers and writers against small files made in a fresh temporary folder. The
 * readers are also checked against a local HTTP server. Each test writes its own input through the
 * archivo helper. The tests fix the edge cases of these methods: a missing file, a malformed URL
 * or an empty file yields null, and lecturaArchivo yields an empty array instead.
 */
package util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests of Archivo's readers and writers on files in a temporary folder.
 */
public class ArchivoTest
{
    /**
     * JUnit creates the folder before each test and deletes it afterwards, so tests never see each
     * other's files.
     */
    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    /**
     * Creates a uniquely named file in the folder and fills it with texto.
     */
    private File archivo(String texto) throws Exception
    {
        File archivo = carpeta.newFile();
        Files.writeString(archivo.toPath(), texto);
        return archivo;
    }

    @Test
    public void leerArchivoDaLasLineasEnOrden() throws Exception
    {
        File archivo = archivo("uno\ndos\ntres\n");
        assertEquals(Arrays.asList("uno", "dos", "tres"), Archivo.leerArchivo(archivo.getPath()));
    }

    @Test
    public void grabarArchivoReemplazaElArchivoUnaLineaCadaVez() throws Exception
    {
        // Each written line is expected to end in the platform separator, including the last one.
        String n = System.lineSeparator();
        // The old content shows that grabarArchivo replaces the file rather than appending to it.
        File archivo = archivo("texto anterior que se reemplaza\n");
        Archivo.grabarArchivo(archivo.getPath(), new ArrayList<>(Arrays.asList("a", "b")));
        assertEquals("a" + n + "b" + n, Files.readString(archivo.toPath()));
        // The array overload must also shrink the file, from two lines down to one.
        Archivo.grabarArchivo(archivo.getPath(), new String[] {"c"});
        assertEquals("c" + n, Files.readString(archivo.toPath()));
    }

    @Test
    public void openFileUneLasLineasSinSaltoFinal() throws Exception
    {
        // The trailing newline is dropped: "a\nb\n" comes back as "a\nb".
        assertEquals("a\nb", Archivo.openFile(archivo("a\nb\n").getPath()));
    }

    @Test
    public void readURIFileLeeUnaURLDeArchivo() throws Exception
    {
        assertEquals("a\nb", Archivo.readURIFile(archivo("a\nb\n").toURI().toString()));
    }

    @Test
    public void readFileLeeUnaURLHttp() throws Exception
    {
        // Port 0 lets the system pick a free port on the loopback address.
        HttpServer servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        servidor.createContext("/", intercambio ->
        {
            byte[] cuerpo = "a\nb\n".getBytes();
            intercambio.sendResponseHeaders(200, cuerpo.length);
            try (OutputStream salida = intercambio.getResponseBody())
            {
                salida.write(cuerpo);
            }
        });
        servidor.start();
        try
        {
            // The context "/" matches any path, so "/texto" is served the same body.
            String url = "http://127.0.0.1:" + servidor.getAddress().getPort() + "/texto";
            assertEquals("a\nb", Archivo.readFile(url));
        }
        finally
        {
            // Stopping the server in finally frees the port even when the assertion fails.
            servidor.stop(0);
        }
    }

    @Test
    public void lecturaArchivoParteLaUltimaLineaEnCampos() throws Exception
    {
        // Only the last line is split, and the empty trailing fields of "a,b,," are expected to
        // vanish.
        File archivo = archivo("x,y,z\na,b,,\n");
        assertArrayEquals(new String[] {"a", "b"}, Archivo.lecturaArchivo(archivo.getPath()));
    }

    @Test
    public void unArchivoQueNoExisteOUnaURLMalFormadaDanNull() throws Exception
    {
        // The file is never created.
        File falta = new File(carpeta.getRoot(), "no-existe.txt");
        assertNull(Archivo.openFile(falta.getPath()));
        assertNull(Archivo.readURIFile(falta.toURI().toString()));
        assertNull(Archivo.readFile(falta.toURI().toString()));
        // A malformed URL string must give null and not throw.
        assertNull(Archivo.readURIFile("no es una url"));
        assertNull(Archivo.readFile("no es una url"));
    }

    @Test
    public void unArchivoVacioDaNullOUnArregloVacio() throws Exception
    {
        File vacio = archivo("");
        assertNull(Archivo.openFile(vacio.getPath()));
        assertNull(Archivo.readURIFile(vacio.toURI().toString()));
        assertNull(Archivo.readFile(vacio.toURI().toString()));
        assertEquals(0, Archivo.lecturaArchivo(vacio.getPath()).length);
    }
}
