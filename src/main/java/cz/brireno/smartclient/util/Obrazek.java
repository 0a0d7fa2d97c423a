/*
 * Scales an image file into a new file with Java2D and ImageIO. It computes one scale factor and
 * draws the source centred onto a white RGB canvas. It then picks an ImageIO writer from the
 * target's extension and writes with explicit JPEG compression when the format is jpg.
 */
package cz.brireno.smartclient.util;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

/**
 * Zmena velikosti obrazku (java2d, ImageIO).
 */
public class Obrazek {

    /**
     * Zmensi obrazek zdroj do souboru cil. Rezim "crop_short": obrazek se zmensi tak, aby vyplnil
     * cely rozmer sirka x vyska, a presah se orizne na stredu; jinak se vejde do sirka x vyska
     * se zachovanim pomeru stran. Kvalita 0-100 plati pro JPEG, format cile je podle pripony.
     */
    public static void resize2(String zdroj, String cil, int sirka, int vyska, String rezim, int kvalita) throws IOException {
        BufferedImage puvodni = ImageIO.read(new File(zdroj));
        if (puvodni == null) {
            throw new IOException("Nezname graficke formaty: " + zdroj);
        }
        int w = puvodni.getWidth();
        int h = puvodni.getHeight();
        boolean orez = "crop_short".equalsIgnoreCase(rezim);
        // Source 400x300 to 150x150: crop takes max(0.375, 0.5) = 0.5, and fit takes the min,
        // 0.375; factors above 1 enlarge.
        double meritko = orez ? Math.max((double) sirka / w, (double) vyska / h)
                : Math.min((double) sirka / w, (double) vyska / h);
        int novaW = Math.max(1, (int) Math.round(w * meritko));
        // Fit gives 150 by 112.5, rounded to 113, and max(1, ...) keeps a side from reaching zero.
        int novaH = Math.max(1, (int) Math.round(h * meritko));
        int cilW = orez ? sirka : novaW;
        int cilH = orez ? vyska : novaH;

        BufferedImage vysledek = new BufferedImage(cilW, cilH, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = vysledek.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        // The RGB canvas has no alpha, so transparent areas of the source come out white.
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, cilW, cilH);
        // A negative offset crops: in the crop example the 200-wide image starts at x = -25, so
        // each side loses 25 pixels.
        g.drawImage(puvodni, (cilW - novaW) / 2, (cilH - novaH) / 2, novaW, novaH, null);
        g.dispose();

        String format = cil.substring(cil.lastIndexOf('.') + 1).toLowerCase();
        if (format.equals("jpeg")) {
            format = "jpg";
        }
        Iterator<ImageWriter> writery = ImageIO.getImageWritersByFormatName(format);
        // Falls back to jpg when no writer handles the extension, while the file keeps the name
        // cil.
        if (!writery.hasNext()) {
            format = "jpg";
            writery = ImageIO.getImageWritersByFormatName(format);
        }
        ImageWriter writer = writery.next();
        ImageWriteParam param = writer.getDefaultWriteParam();
        if (format.equals("jpg")) {
            param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
            param.setCompressionQuality(kvalita / 100f);
        }
        File soubor = new File(cil);
        // Deleted first because the file-based output stream does not truncate an existing file,
        // which could leave old bytes past the new image.
        soubor.delete();
        try (ImageOutputStream out = ImageIO.createImageOutputStream(soubor)) {
            writer.setOutput(out);
            writer.write(null, new IIOImage(vysledek, null, null), param);
        } finally {
            writer.dispose();
        }
    }
}
