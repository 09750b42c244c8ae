/*
 * Draws 1000 random colors and checks that each red, green and blue channel falls between 0 and
 * 254.
 */
package util;

import static org.junit.Assert.assertTrue;

import java.awt.Color;
import org.junit.Test;

public class ColorRandomTest
{
    @Test
    public void cadaCanalVaDe0A254()
    {
        for (int i = 0; i < 1000; i++)
        {
            Color color = ColorRandom.getColor();
            for (int canal : new int[] {color.getRed(), color.getGreen(), color.getBlue()})
            {
                assertTrue("canal " + canal, canal >= 0 && canal <= 254);
            }
        }
    }
}
