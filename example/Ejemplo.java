/*
 * Runs every helper of package util once, from a command line given a text file path and a WAV
 * file path. The text file is read through each Archivo reader, both as a plain path and as a file
 * URI, and each result is printed. Its lines and its last line's fields are then written to two
 * new files. Finally the WAV file is played, and main sleeps long enough for every pass to finish.
 */
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;
import javax.swing.filechooser.FileNameExtensionFilter;
import util.Archivo;
import util.Audio;
import util.ColorRandom;
import util.NameExtension;

/**
 * Uses each helper of package util on a text file of comma-separated lines and a WAV file.
 * Run: java -cp target/classes example/Ejemplo.java datos.csv sonido.wav
 */
public class Ejemplo
{
    public static void main(String[] args) throws Exception
    {
        String ruta = args[0];
        // The URI form is for readURIFile and readFile, which take URL strings rather than file
        // paths.
        String url = new File(ruta).toURI().toString();
        ArrayList<String> lineas = Archivo.leerArchivo(ruta);
        System.out.println("leerArchivo: " + lineas);
        System.out.println("openFile: " + Archivo.openFile(ruta));
        System.out.println("readURIFile: " + Archivo.readURIFile(url));
        System.out.println("readFile: " + Archivo.readFile(url));
        String campos[] = Archivo.lecturaArchivo(ruta);
        System.out.println("lecturaArchivo: " + Arrays.toString(campos));

        String extension = NameExtension.getName(new FileNameExtensionFilter("Texto", "txt"));
        // With datos.csv and ".txt" this gives datos.csv.copia.txt.
        String copia = ruta + ".copia" + extension;
        String archivoCampos = ruta + ".campos" + extension;
        Archivo.grabarArchivo(copia, lineas);
        // Each field of the last line becomes one line of its own file.
        Archivo.grabarArchivo(archivoCampos, campos);
        System.out.println("grabarArchivo: " + copia + ", " + archivoCampos);
        System.out.println("ColorRandom: " + ColorRandom.getColor());

        URL sonido = new File(args[1]).toURI().toURL();
        int frecuencia = 1;
        Audio.playAudio(sonido, frecuencia);
        AudioFileFormat formato = AudioSystem.getAudioFileFormat(sonido);
        // Duration in seconds is frames divided by frames per second; for example, 16000 frames at
        // 8000 Hz gives 2.0 s.
        float segundos = formato.getFrameLength() / formato.getFormat().getFrameRate();
        System.out.println("playAudio: " + args[1] + ", " + (1 + frecuencia) + " veces de " + segundos + " s");
        // With a 2 s clip and frecuencia 1 this sleeps 1000*2*2+500 = 4500 ms, which covers both
        // passes plus a margin.
        Thread.sleep((long) (1000 * segundos * (1 + frecuencia)) + 500);
    }
}
