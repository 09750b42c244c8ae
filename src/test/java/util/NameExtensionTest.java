/*
 * Expects getName to give the filter's extension with a leading dot: "txt" gives ".txt".
 */
package util;

import static org.junit.Assert.assertEquals;

import javax.swing.filechooser.FileNameExtensionFilter;
import org.junit.Test;

public class NameExtensionTest
{
    @Test
    public void getNameDaLaExtensionDelFiltro()
    {
        assertEquals(".txt", NameExtension.getName(new FileNameExtensionFilter("Texto", "txt")));
    }
}
