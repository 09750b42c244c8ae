/*
 * Builds a random opaque color; each channel is 255 times nextDouble truncated, so it ranges from
 * 0 to 254.
 */
package util;

import java.awt.Color;
import java.util.Random;

public class ColorRandom
{
    public static Color getColor()
    {
        Random num = new Random();
        int Rojo = (int)(255.00*num.nextDouble());
        int Verde = (int)(255.00*num.nextDouble());
        int Azul = (int)(255.00*num.nextDouble());
        return new Color(Rojo,Verde,Azul);
    }
}
