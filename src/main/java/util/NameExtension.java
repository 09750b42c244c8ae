package util;

import javax.swing.filechooser.FileFilter;

public class NameExtension 
{
    public static String getName(FileFilter filtro)
    {
        // The extension is read from the filter's text, between "=[" and "]"
        String idFilter = filtro.toString();
        // +2 skips "=[" itself; text ending "=[txt]" yields ".txt".
        String extension = idFilter.substring(idFilter.indexOf("=[") + 2);
        extension = extension.substring(0, extension.indexOf("]"));

        return ("." + extension);
    }
}
