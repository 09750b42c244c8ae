/*
 * Static helpers that read text files into lines, comma-split fields or one newline-joined string,
 * and write lines back. leerArchivo, lecturaArchivo and both grabarArchivo overloads end the
 * process with status -1 on an I/O error, while readURIFile, readFile and openFile print a message
 * and return null. No state is shared between calls.
 */
package util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Archivo 
{
    /**
     * Collects each line in order, without terminators; an empty file yields an empty list. Any
     * IOException, including a missing file, exits the process, so callers never receive a failure
     * result.
     */
    public static ArrayList<String> leerArchivo(String archivo)
    {
        ArrayList<String> Lineas = new ArrayList<>();
        try
        {
            FileReader flujo = new FileReader(archivo);
            BufferedReader buffer = new BufferedReader(flujo);
            String Linea = buffer.readLine();
            while(Linea != null)
            {
                Lineas.add(Linea);
                Linea = buffer.readLine();
            }
            buffer.close();
            flujo.close();
        }
        catch(IOException e)
        {
            System.out.println("Error de lectura");
            System.exit(-1);
        }
        return Lineas;
    }
    /**
     * The URL is converted to a URI and then a File, so it must name a local file. The first line
     * seeds the result and later lines are appended after "\n", so lines "a" and "b" give "a\nb".
     * An empty file or any caught error leaves the result null.
     */
    public static String readURIFile(String direccion)
    {
        String Linea;
        String Lineas = null;
        try (FileReader reader = new FileReader(new File(new URL(direccion).toURI()));
            BufferedReader buffer = new BufferedReader(reader))
        {
            Linea = buffer.readLine();
            Lineas = Linea;
            Linea = buffer.readLine();
            while (Linea != null)
            {
                Lineas = Lineas + "\n" + Linea;
                Linea = buffer.readLine();
            }
        } 
        catch (MalformedURLException ex) 
        {
            System.out.println("Error de URL");
        }
        catch (IOException ex)
        {
            System.out.println("El archivo no existe");
        } 
        catch (URISyntaxException ex) 
        {
            Logger.getLogger(Archivo.class.getName()).log(Level.SEVERE, null, ex);
        }
        return Lineas;
    }
    /**
     * Opens the stream through the URL's protocol handler, so it is not limited to local files,
     * and decodes it with the platform default charset. Joining and the null result match
     * readURIFile.
     */
    public static String readFile(String direccion)
    {
        String Linea;
        String Lineas = null;
        try (InputStreamReader reader = new InputStreamReader(new URL(direccion).openStream());
            BufferedReader buffer = new BufferedReader(reader))
        {
            Linea = buffer.readLine();
            Lineas = Linea;
            Linea = buffer.readLine();
            while (Linea != null)
            {
                Lineas = Lineas + "\n" + Linea;
                Linea = buffer.readLine();
            }
        } 
        catch (MalformedURLException ex) 
        {
            System.out.println("Error de URL");
        }
        catch (IOException ex)
        {
            System.out.println("El archivo no existe");
        }
        return Lineas;
    }
    /**
     * Same joining and null result as readURIFile, but read from a plain path.
     */
    public static String openFile(String ruta)
    {
        String Linea;
        String Lineas = null;
        try (FileReader flujo = new FileReader(ruta);
            BufferedReader buffer = new BufferedReader(flujo))
        {
            Linea = buffer.readLine();
            Lineas = Linea;
            Linea = buffer.readLine();
            while(Linea != null)
            {
                Lineas = Lineas + "\n" + Linea;
                Linea = buffer.readLine();
            }
        }
        catch(IOException e)
        {
            System.out.println("Error de lectura");
        }
        return Lineas;
    }
    /**
     * An empty file returns the zero-length array allocated below. For lines "1,2" and "3,4,5" the
     * result is {"3","4","5"}; split drops trailing empty fields, so "a,b," gives {"a","b"}.
     */
    public static String[] lecturaArchivo(String archivo)
    {
        ArrayList<String> Lineas = new ArrayList<>();
        try
        {
            FileReader flujo = new FileReader(archivo);
            BufferedReader buffer = new BufferedReader(flujo);
            String Linea = buffer.readLine();
            while(Linea != null)
            {
                Lineas.add(Linea);
                Linea = buffer.readLine();
            }
            buffer.close();
            flujo.close();
        }
        catch(IOException e)
        {
            System.out.println("Error de lectura");
            System.exit(-1);
        }
        // Each line replaces the previous result, so only the last line's comma-separated fields are returned
        String Array[] = new String[Lineas.size()];
        for(String elemento : Lineas)
            Array = elemento.split(",");
        return Array;
    }
    /**
     * FileWriter creates or truncates the file, and each element is followed by the platform line
     * separator. Closing the BufferedWriter flushes the text; an IOException is printed and the
     * process exits with -1.
     */
    public static void grabarArchivo(String archivo,ArrayList<String> lineas)
    {
        try
        {
            FileWriter flujo = new FileWriter(archivo);
            BufferedWriter buffer = new BufferedWriter(flujo);
            for(String linea : lineas)
            {
                buffer.write(linea);
                buffer.newLine();
            }
            buffer.close();
            flujo.close();
        }
        catch(IOException er)
        {
            System.out.println(er);
            System.exit(-1);
        }
    }
    /**
     * Array overload with the same overwrite, separator and exit behavior as the list version.
     */
    public static void grabarArchivo(String archivo,String lineas[])
    {
        try
        {
            FileWriter flujo = new FileWriter(archivo);
            BufferedWriter buffer = new BufferedWriter(flujo);
            for(String linea : lineas)
            {
                buffer.write(linea);
                buffer.newLine();
            }
            buffer.close();
            flujo.close();
        }
        catch(IOException er)
        {
            System.out.println(er);
            System.exit(-1);
        }
    }
}
