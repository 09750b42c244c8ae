/*
 * Plays sampled audio through a javax.sound Clip that is opened, started and set looping, with no
 * reference kept to stop it later. Errors are printed to standard error rather than thrown.
 */
package util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

public class Audio 
{
    /**
     * Overwritten by each call to the URL overload with the clip's isActive value read right after
     * start.
     */
    public static boolean caso;
    public static void playAudio(InputStream flujo)
    {
        try 
        {
            AudioInputStream audio = AudioSystem.getAudioInputStream(flujo);
            Clip clip = AudioSystem.getClip();
            clip.open(audio);
            clip.start();
            clip.loop(Clip.LOOP_CONTINUOUSLY);
        } 
        catch (UnsupportedAudioFileException | IOException | LineUnavailableException ex) 
        {
            System.err.println(ex);
        } 
    }
    /**
     * frecuencia is passed to Clip.loop as the number of extra repetitions; Clip.LOOP_CONTINUOUSLY
     * loops without end.
     */
    public static void playAudio(URL ruta,int frecuencia)
    {
        try
        {
            AudioInputStream audio = AudioSystem.getAudioInputStream(ruta);
            Clip clip = AudioSystem.getClip();
            clip.open(audio);
            clip.start();
            caso = clip.isActive();
            clip.loop(frecuencia);
        }
        catch (UnsupportedAudioFileException | IOException | LineUnavailableException ex) 
        {
            System.err.println(ex);
        } 
    }
}
