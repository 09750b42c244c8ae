/*
 * Plays a generated silent WAV through Audio.playAudio, then inspects the default mixer's source
 * lines to find the Clip it left open. clipAbierto waits briefly, then checks that exactly one
 * line exists and that it holds the whole tone. The @After method closes every line, so each test
 * starts with none open.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Line;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests of Audio on the null sound device of stubs/asound.conf, which plays at once.
 */
public class AudioTest
{
    /**
     * At 8000 Hz these 4000 frames last 0.5 s; at 2 bytes per frame they take 8000 zero bytes.
     */
    private static final int CUADROS = 4000;

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    private File wav() throws Exception
    {
        File wav = carpeta.newFile("tono.wav");
        // 16-bit signed, mono, little-endian.
        AudioFormat formato = new AudioFormat(8000f, 16, 1, true, false);
        byte[] muestras = new byte[CUADROS * formato.getFrameSize()];
        AudioInputStream audio = new AudioInputStream(new ByteArrayInputStream(muestras), formato, CUADROS);
        AudioSystem.write(audio, AudioFileFormat.Type.WAVE, wav);
        return wav;
    }

    /**
     * The one Clip that playAudio left open, after it has played for a short while.
     */
    private Clip clipAbierto() throws Exception
    {
        // Gives playback time to advance before its position is read.
        Thread.sleep(500);
        Line lineas[] = AudioSystem.getMixer(null).getSourceLines();
        assertEquals(1, lineas.length);
        Clip clip = (Clip) lineas[0];
        // Confirms that the clip loaded every frame of the tone.
        assertEquals(CUADROS, clip.getFrameLength());
        return clip;
    }

    @After
    public void cerrarLineas()
    {
        // Leftover lines would break the one-line count of the next test.
        for (Line linea : AudioSystem.getMixer(null).getSourceLines())
        {
            linea.close();
        }
    }

    @Test
    public void playAudioConURLTocaUnaVezYRepiteAlMasFrecuenciaVeces() throws Exception
    {
        int frecuencia = 2;
        Audio.playAudio(wav().toURI().toURL(), frecuencia);
        long tocados = clipAbierto().getLongFramePosition();
        // A whole number of passes leaves no remainder; with frecuencia 2 the position may range
        // from 4000 to 12000.
        assertEquals(0, tocados % CUADROS);
        assertTrue("pasadas " + tocados / CUADROS, tocados >= CUADROS && tocados <= (1 + frecuencia) * CUADROS);
    }

    @Test
    public void playAudioConFlujoTocaSinFin() throws Exception
    {
        Audio.playAudio(new BufferedInputStream(new FileInputStream(wav())));
        // Endless looping must have finished at least one full pass.
        assertTrue(clipAbierto().getLongFramePosition() >= CUADROS);
    }

    @Test
    public void unFlujoQueNoEsAudioNoAbreNingunaLinea()
    {
        Audio.playAudio(new ByteArrayInputStream("no es audio".getBytes()));
        // Input that is not audio must open no line, and playAudio must not throw.
        assertEquals(0, AudioSystem.getMixer(null).getSourceLines().length);
    }
}
